/*
 * BaseQuickAdapter that shows ProductEntity rows with the item_product_v3_no_new_view layout
 * through data binding. Each holder gets a binding once at creation. convert wraps the item in a
 * ProductListViewModule, which supplies the image size and URL, and sets it on that binding.
 */
package com.dalvitro.dalvitro.view.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemProductV3NoNewViewBinding
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule
import com.dalvitro.dalvitro.utils.GlideUtils
import com.garrivan.domain.entity.ProductEntity

class ProductListNewFragmentAdapter : BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_product_v3_no_new_view) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets convert fetch it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        val binding = (helper.getBinding() as ItemProductV3NoNewViewBinding?)
        val module = ProductListViewModule(item,context)
        // With no binding attached, the row is left unchanged.
        if(binding != null){

            // Errors from sizing or loading the image are printed and swallowed, so the module is
            // still set on the binding below.
            try {
                val lp = binding.ivProduct.layoutParams
                lp.width = module.itemScreenWidth
                lp.height = module.itemScreenHeight
                binding.ivProduct.layoutParams= lp

                GlideUtils.loadImageViewListObject(context, module.getMediumImageUrl(), binding.ivProduct)


            }catch (e:Exception){
                e.printStackTrace()
            }
            binding.setVariable(1, module)
        }
    }


}
