/*
 * Shows a bottom sheet listing the products of a ShowingDetailInfo, passed in serialized through
 * the fragment arguments under "products". onCreateView inflates the binding and reads the info
 * back, then initData sets a counted title and fills the list. Tapping a row starts
 * ProductActivity for that product's id. The adapter's click callback reports both the product and
 * its position to onClickProductListener, and show commits allowing state loss.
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
import com.dalvitro.dalvitro.databinding.ViewEditproductBinding
import com.dalvitro.dalvitro.view.activity.ProductActivity
import com.dalvitro.dalvitro.view.adapter.GalsListAdapter
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShowingDetailInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class EditLiveBottimDialog : BottomSheetDialogFragment() {
    var mdapter: GalsListAdapter? = null
    var product: ShowingDetailInfo? = null
    var mViewBinding: ViewEditproductBinding? = null
    /**
     * Must be set before the adapter's click callback fires, since that callback dereferences it
     * with !!.
     */
    var onClickProductListener: OnClickProductListener? = null

    interface OnClickProductListener {
        fun onEdit(product: ProductEntity, position: Int)
    }

    companion object {
        @JvmStatic
        fun editProduct(product: ShowingDetailInfo): EditLiveBottimDialog {
            val fragment = EditLiveBottimDialog()
            val args = Bundle()
            // The key "products" must match the one read back in onCreateView.
            args.putSerializable("products", product)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = ViewEditproductBinding.inflate(inflater, container, false)
        // Must run before initData, which reads product to build the title and the adapter.
        product = arguments?.get("products") as ShowingDetailInfo
        initData()
        return mViewBinding?.root
    }

    fun initData() {
        // With no info or no product list, the title and list stay unset and no listeners are
        // attached.
        if (product == null || product!!.products == null) {
            return
        }
        mViewBinding!!.tvTitle.text =
            activity!!.resources.getString(R.string.product) + "(" + product!!.products.size + ")"

        mdapter = GalsListAdapter(product!!.products, activity)
        mViewBinding!!.listGals.setAdapter(mdapter)
        mViewBinding!!.listGals.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val intent: Intent =
                    ProductActivity.Companion.navigator(context!!, product!!.products.get(position).id)
                        .putExtra("frompage", "indexHome")
                        .putExtra("relatedId3", "ChicmeGals")
                if (context != null) {
                    context!!.startActivity(intent)
                }
            }
        mdapter!!.setClickListener(object : GalsListAdapter.OnClickProductDetailListener {
            override fun ClickProductPosition(position: Int) {
                // Passes the position along with the product, so the listener can tell which row
                // was chosen.
                onClickProductListener!!.onEdit(product!!.products.get(position), position)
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
