/*
 * Shows a bottom sheet listing a showcase's products so the user can toggle which ones are
 * selected, then returns the chosen products through a listener. editProduct packs the showcase
 * into the fragment arguments. onCreateView reads it back, takes its existing selection into
 * listProduct and calls initData. initData pre-marks the already chosen products, builds the list
 * adapter and wires the close and done buttons. Toggling a row flips isSelected on the showcase's
 * own product objects, and done rebuilds listProduct from those flags before calling onEdit.
 * onStart sizes the sheet to nearly full screen, expands it and stops it being hidden by dragging.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dalvitro.dalvitro.databinding.ViewEditproductcaseBinding
import com.dalvitro.dalvitro.view.adapter.ShowCaseListAdapter
import com.garrivan.domain.entity.ProductShowCaseModule
import com.garrivan.domain.entity.ShowCaseProductModule
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.shape.R

import java.io.Serializable

/**
 * Bottom sheet dialog for editing which products are selected in a showcase.
 */
class EditShowCaseBottimDialog : BottomSheetDialogFragment() {

    var mViewBinding: ViewEditproductcaseBinding? = null
    var product: ShowCaseProductModule? = null
    var onClickProductListener: OnClickProductListener? = null
    /**
     * Starts empty and is replaced by the showcase's productsSelect list itself (a cast, not a
     * copy) when that is non-null, so the later clear and add calls change that list too.
     */
    var listProduct: ArrayList<ProductShowCaseModule> = arrayListOf()
    var mdapter: ShowCaseListAdapter? = null


    companion object {
        @JvmStatic
        fun editProduct(product: ShowCaseProductModule): EditShowCaseBottimDialog {
            val editDialog = EditShowCaseBottimDialog()
            val args = Bundle()
            // The key must match the one read in onCreateView.
            args.putSerializable("products", product as Serializable)
            editDialog.arguments = args
            return editDialog
        }
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog?
        val bottomSheetDialog = dialog
        bottomSheetDialog!!
        val window = bottomSheetDialog.getWindow()
        // Makes the sheet container transparent, so only the inflated layout draws a background.
        window!!.findViewById<View>(R.id.design_bottom_sheet).background =
            ColorDrawable(Color.TRANSPARENT)
        val bottomSheetInternal =  bottomSheetDialog.delegate
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheetInternal != null) {
            val layoutParams =
                bottomSheetInternal.layoutParams
            // Height and peek height both use peekHeight, so the sheet opens fully expanded at
            // that size.
            layoutParams.height = peekHeight
            bottomSheetInternal.layoutParams = layoutParams
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheetInternal)
            behavior.peekHeight = peekHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val contentView = view!!
        // The sheet must not be dismissible by dragging it down
        contentView.post {
            val parent = contentView.parent as View
            val params1 = parent.layoutParams
            val behavior1 = (params1 as CoordinatorLayout.LayoutParams).behavior
            (behavior1 as BottomSheetBehavior<*>).setHideable(false)
        }
    }

    protected val peekHeight: Int
        get() = resources.displayMetrics.heightPixels - 100


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewEditproductcaseBinding.inflate(inflater, container, false)
        // The dialog must be built through editProduct, because a missing argument makes this
        // non-null cast throw.
        product = arguments?.get("products") as ShowCaseProductModule
        if (product?.productsSelect != null) {
            listProduct = product?.productsSelect as ArrayList<ProductShowCaseModule>
        }
        initData()
        return  if(mViewBinding != null)mViewBinding!!.root else null
    }


    fun initData() {
        mViewBinding!!.ivClose.setOnClickListener { v: View? ->
            dismiss()
        }
        mViewBinding!!.tvDone.setOnClickListener { ls->
            if (product != null) {
                // The selection is rebuilt only from the isSelected flags; if products is empty,
                // listProduct keeps whatever it already held.
                if (product!!.products != null && product!!.products.size > 0) {
                    listProduct.clear()
                    for (p in product!!.products) {
                        if (p.isSelected) {
                            listProduct.add(p)
                        }
                    }
                }
            }
            // The listener is optional; without one, done only dismisses the sheet.
            if (onClickProductListener != null) {
                onClickProductListener!!.onEdit(listProduct)
            }
            dismiss()
        }
        if (product != null && product!!.products != null) {
            // Mark the products that were already chosen as selected
            if (listProduct.size > 0) {
                // Matches by productId in a nested loop and skips entries with a null id; flags
                // are only ever set to true here, so flags already set on these product objects
                // stay set.
                for (l in listProduct) {
                    if (l.productId != null) {
                        for (p in product!!.products) {
                            if (l.productId == p.productId) {
                                p.isSelected=true
                            }
                        }
                    }
                }
            }
            mdapter = ShowCaseListAdapter(product!!.products, activity)
            mViewBinding!!.listGals.adapter = mdapter
            mdapter!!.setClickListener(object : ShowCaseListAdapter.OnClickProductDetailListener {
                override fun ClickProductPosition(position: Int) {
                    // Flips the flag on the showcase's product object at that position and then
                    // redraws the whole list.
                    product!!.products[position].isSelected = !product!!.products[position].isSelected
                    mdapter!!.notifyDataSetChanged()
                }

            })
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the sheet be added even after the host's state is saved; if
        // the transaction throws, the standard show is used instead.
        try {
            val transaction: FragmentTransaction? = manager.beginTransaction()
            transaction?.add(this, tag)
            transaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }

    /**
     * Receives the selected products when editing is done.
     */
    interface OnClickProductListener {
        /**
         * Receives the listProduct list itself, not a copy.
         */
        fun onEdit(prod:List<ProductShowCaseModule>)
    }

}
