/*
 * Shows a bottom sheet listing the products of a PruductsGalsModule, passed in serialized through
 * the fragment arguments. editProduct stores the module, onCreateView inflates the binding and
 * reads it back, and initData fills the title and the list. Tapping a row opens ProductActivity
 * for that product, while the adapter's own click callback hands the product to
 * onClickProductListener. show commits allowing state loss.
 */
package com.dalvitro.dalvitro.view.customview

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.FragmentManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ViewEditgalsBinding
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.adapter.GalsListAdapter
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.PruductsGalsModule
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class EditGalsProductBottomSheet : BottomSheetDialogFragment() {
    var mdapter: GalsListAdapter? = null
    var product: PruductsGalsModule? = null
    var mViewBinding: ViewEditgalsBinding? = null
    /**
     * Must be set before the adapter's click callback fires, since that callback dereferences it
     * with !!.
     */
    var onClickProductListener: OnClickProductListener? = null

    interface OnClickProductListener {
        fun onEdit(product: ProductEntity)
    }

    companion object {
        @JvmStatic
        fun editProduct(product: PruductsGalsModule): EditGalsProductBottomSheet {
            val fragment = EditGalsProductBottomSheet()
            val args = Bundle()
            // The key "product" must match the one read back in onCreateView.
            args.putSerializable("product", product)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewEditgalsBinding.inflate(inflater, container, false)
        // Must run before initData, which reads product to build the title and the adapter.
        product = arguments?.get("product") as PruductsGalsModule
        initData()
        return mViewBinding?.root
    }

    fun initData() {
        // With no module or no product list, the title and list stay unset and no listeners are
        // attached.
        if (product == null || product!!.products == null) {
            return
        }
        mViewBinding!!.tvTitle.text =
            activity!!.resources.getString(R.string.shop_multiple_sets) + "(" + product!!.products.size + ")"
        mdapter = GalsListAdapter(product!!.products, activity)
        mViewBinding!!.listGals.setAdapter(mdapter)
        mViewBinding!!.listGals.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val intent: Intent =
                    ProductActivity.Companion.navigator(context!!, product!!.products!!.get(position).id)
                        .putExtra("frompage", "indexHome")
                        .putExtra("relatedId3", "ChicmeGals")
                if (context != null) {
                    context!!.startActivity(intent)
                }
            }
        mdapter!!.setClickListener(object : GalsListAdapter.OnClickProductDetailListener {
            override fun ClickProductPosition(position: Int) {
                // Passes only the product, not its position.
                onClickProductListener!!.onEdit(product!!.products.get(position))
            }

        })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Commit allowing state loss; fall back to the default show if that fails
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            // Used if the state-loss transaction throws.
            super.show(manager, tag)
        }

    }
}
