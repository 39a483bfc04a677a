/*
 * Binds a list of collection spotlight modules to RecyclerView rows. Each row gets a cover image
 * and a title image, both sized from the screen width, plus a description and a click that opens
 * CollectionActivity with the module's id and name. The tags list drives the row count and
 * binding. selectionEntity is a separate list that setEntityArrayList swaps in (refreshing every
 * row) and getEntityArrayList reads back. The constructor's context must be non-null for
 * inflation, image loading and navigation.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemCollectionVendorsBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.mapper.UrlMapper
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.activity.CollectionActivity
import com.garrivan.domain.entity.CollectionsSpotlightModule

class VendorsCollecionAdapter(
    tags: List<CollectionsSpotlightModule?>,
    mContext: Context?
) : RecyclerView.Adapter<VendorsCollecionAdapter.ItemViewHolder>() {
    private var tags: List<CollectionsSpotlightModule?>? = tags
    private var context: Context? = mContext
    /**
     * Starts empty; setEntityArrayList replaces it with the caller's own list object rather than a
     * copy.
     */
    private var selectionEntity: ArrayList<CollectionsSpotlightModule> = ArrayList()
    private var onupdateProduct: updataProductFilterColltion? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemCollectionVendorsBinding.inflate(
            LayoutInflater.from(
                context!!
            ), parent, false
        )
        return ItemViewHolder(binding)
    }

    fun getEntityArrayList(): ArrayList<CollectionsSpotlightModule> {
        return selectionEntity
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null tags yields zero rows, so this binds only from a non-null list; a null element
        // inside tags fails at the non-null assertion on the next line.
        val module = if (tags != null) tags!![position] else null
        holder.bind(module!!)
    }

    fun setEntityArrayList(selectionEntity: List<CollectionsSpotlightModule?>) {
        // The cast succeeds only if the runtime list is an ArrayList, otherwise it throws
        // ClassCastException. The refresh rebinds rows from tags, not from this list.
        this.selectionEntity = selectionEntity as ArrayList<CollectionsSpotlightModule>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (tags == null) 0 else tags!!.size
    }

    inner class ItemViewHolder(var binding: ItemCollectionVendorsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(s: CollectionsSpotlightModule) {
            // Image heights are derived from half the screen width minus both side margins
            val imageMinusWHeight =
                BaseApplication.getContext().resources.getDimension(R.dimen.x30).toInt() * 2
            // The cast assumes both images sit directly inside a LinearLayout.
            val lp = binding.ivPcImage.layoutParams as LinearLayout.LayoutParams
            // Example: screen width 1080 and x30 of 30px give margins of 60, (1080 - 60) / 2 = 510
            // by integer division, and 510 * 1.25 = 637.5, truncated to 637.
            lp.height =
                ((ScreenUtils.getScreenWidth() - imageMinusWHeight) / 2 * 1.25).toInt()
            binding.ivPcImage.layoutParams = lp

            GlideApp.with(context!!).load(UrlMapper.getMediumBitmapUrlColletion(s.pcImage))
                .into(binding.ivPcImage)

            val lp2 = binding.ivTitle.layoutParams as LinearLayout.LayoutParams
            // With the same numbers, 510 * 0.23 = 117.3, truncated to 117, so the title strip is
            // much shorter than the cover.
            lp2.height =
                ((ScreenUtils.getScreenWidth() - imageMinusWHeight) / 2 * 0.23).toInt()
            binding.ivTitle.layoutParams = lp2

            GlideApp.with(context!!).load(UrlMapper.getMediumBitmapUrlColletion(s.mobileImage))
                .into(binding.ivTitle)
            binding.tvDescription.text = s.description

            binding.root.setOnClickListener(View.OnClickListener {
                enterSearchResultPage(
                    s
                )
            })


        }
    }

    private fun enterSearchResultPage(s: CollectionsSpotlightModule) {
        // Navigation uses the adapter's stored context, not the clicked view's, so that context
        // must be able to start an activity.
        context!!.startActivity(CollectionActivity.navigator(context!!, s.id, s.name))
    }

    interface updataProductFilterColltion {
        fun updateProduct()
    }

    fun setOnButtonClickListener(onupdateProduct: updataProductFilterColltion?) {
        this.onupdateProduct = onupdateProduct
    }
}
