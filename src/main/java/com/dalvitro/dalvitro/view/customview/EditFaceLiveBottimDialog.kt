/*
 * Bottom sheet that lists the products of one LiveProductModule and routes taps on them.
 * editProduct stores the module in the arguments under "products". onCreateView inflates the
 * binding, reads the module back and calls initData, which sets a counted title, fills the list
 * adapter and wires two click paths. A row tap opens ProductActivity for that product, and the
 * adapter's edit click is passed to onClickProductListener with the product and its position. show
 * adds the fragment through its own transaction.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import androidx.fragment.app.FragmentManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewEditproductBinding
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.adapter.GalsListAdapter
import com.garrivan.domain.entity.LiveProductModule
import com.garrivan.domain.entity.ProductEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EditFaceLiveBottimDialog :
    BottomSheetDialogFragment() {
    var product: LiveProductModule? = null
    var mdapter: GalsListAdapter? = null
    var mViewBinding: ViewEditproductBinding? = null
    var onClickProductListener: OnClickProductListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewEditproductBinding.inflate(inflater, container, false)
        product = arguments?.get("products") as LiveProductModule
        initData()
        return mViewBinding?.getRoot()
    }


    /**
     * Setup runs only when both the module and its product list are present; otherwise the sheet
     * keeps its inflated defaults. For example, 4 products give the product string followed by
     * "(4)".
     */
    fun initData() {
        if (product != null) {
            if (product!!.productEntities != null) {
                mViewBinding!!.tvTitle.setText(
                    activity!!
                        .resources.getString(R.string.product) + "(" + product!!.productEntities.size + ")"
                )
                mdapter = GalsListAdapter(product!!.productEntities, activity)
                mViewBinding!!.listGals.setAdapter(mdapter)
                // Row index i indexes productEntities directly, so the adapter must list products
                // in the same order. The two extras are fixed values passed to the product page.
                mViewBinding!!.listGals.setOnItemClickListener(
                    OnItemClickListener { adapterView, view, i, l ->
                        val intent: Intent =
                            ProductActivity.navigator(context!!, product!!.productEntities[i].id)
                                .putExtra("frompage", "indexHome")
                                .putExtra("relatedId3", "ChicmeGals")
                        context?.startActivity(intent)
                    })
                // onClickProductListener must be assigned before the user taps edit, because it is
                // dereferenced with !! here.
                mdapter!!.setClickListener(object : GalsListAdapter.OnClickProductDetailListener {
                    override fun ClickProductPosition(position: Int) {
                        onClickProductListener!!.onEdit(product!!.productEntities[position], position)
                    }
                })
            }
        }
    }


    interface OnClickProductListener {
        fun onEdit(product: ProductEntity, position: Int)
    }

    companion object {
        // Java callers reach this companion as EditFaceLiveBottimDialog.Companion_2
        @JvmField
        val Companion_2: Companion = this

         /**
          * The key "products" must match the one onCreateView reads; the module is stored as a
          * Serializable.
          */
         @JvmStatic
        fun editProduct(product: LiveProductModule): EditFaceLiveBottimDialog {
            val args = Bundle()
            args.putSerializable("products", product)
            val fragment = EditFaceLiveBottimDialog()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Commits with commitAllowingStateLoss so that showing after the host has saved its state does
     * not throw. If building or committing the transaction fails, the default show is tried
     * instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            if (transaction != null) {
                transaction.add(this, tag)
            }
            transaction?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }
}
