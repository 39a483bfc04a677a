/*
 * Adapter for a RecyclerView that shows product cards followed by one footer row, which exists
 * only while the list is non-empty. Card and image sizes come from the screen width, split into 3
 * columns on a pad and 2 otherwise, with heights taken from the session app config's aspect ratio
 * or 0.8. The noMoreData flag outlives the footer holder, so a footer created after
 * setFooterStatus(1) still shows the no-more-data text. In a staggered grid the footer spans all
 * columns, and taps on a card are passed to onButtonClickListener.onShop.
 */
package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.ItemGalsViewBinding
import com.dalvitro.dalvitro.utils.ScreenUtils
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.data.utils.DeviceUtils
import com.garrivan.domain.entity.PruductsGalsModule
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductGalsAdapter(private var context: Context?) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {


    var products: ArrayList<PruductsGalsModule> = ArrayList()
    var onButtonClickListener: OnButtonClickListener? = null

    private var recyclerView: RecyclerView? = null
    private var footerViewHolder: FooterViewHolder? = null
    private var noMoreData = false
    private val VIEW_TYPE_FOOTER = 1
    private var VIEW_TYPE_ITEM = 0

    /**
     * Uses the constructor context when it is non-null and the application instance otherwise, so
     * resources and the pad check still resolve.
     */
    private fun getContext(mContext: Context?): Context {
        return mContext ?: BaseApplication.getInstance()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // Footer positions and an empty list bind nothing; only product rows receive data.
        if (products.size == 0) return
        if (viewType == VIEW_TYPE_ITEM) {
            (holder as ItemProductViewHolder).bind(products[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == VIEW_TYPE_ITEM) {
            return ItemProductViewHolder(ItemGalsViewBinding.inflate(inflater, parent, false))
        } else {
            val footer_view = inflater.inflate(R.layout.view_load_footer, parent, false)
            // Each new footer holder replaces the stored one, so setFooterStatus always acts on
            // the latest footer.
            footerViewHolder = FooterViewHolder(footer_view)
            // Reapplies a no-more-data state that was set before this footer view existed.
            if (noMoreData) {
                setFooterStatus(1)
            }
            return footerViewHolder!!
        }
    }

    /**
     * The position one past the last product is the footer; with 5 products, position 5 is the
     * footer and positions 0 to 4 are items.
     */
    override fun getItemViewType(position: Int): Int = if (position == products.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM


    /**
     * An empty list gives 0, so no footer row shows; 5 products give 6 rows.
     */
    override fun getItemCount(): Int = if (products.size != 0) products.size + 1 else 0

    /**
     * 0 shows the spinner, 1 shows the no-more-data text and sets a flag that 0 and 2 clear,
     * 2 hides both; other values are ignored.
     */
    @Synchronized
    fun setFooterStatus(status: Int) {
        // With no footer holder created yet, only noMoreData changes, and onCreateViewHolder
        // applies it later.
        when (status) {
            0 -> {
                noMoreData = false
                footerViewHolder?.pb_load?.visibility = View.VISIBLE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
            1 -> {
                noMoreData = true
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.VISIBLE
            }
            2 -> {
                noMoreData = false
                footerViewHolder?.pb_load?.visibility = View.GONE
                footerViewHolder?.tv_no_data?.visibility = View.GONE
            }
        }

    }



    private inner class FooterViewHolder(footer_view: View) : ViewHolder(footer_view) {
        var tv_no_data: TextView = footer_view.findViewById(R.id.tv_no_data)
        var pb_load: ProgressBar = footer_view.findViewById(R.id.pb_load)

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder with no layout params yet is skipped.
        val lp = holder.itemView.layoutParams ?: return
        // 处理 FullSpan
        if (holder.itemViewType == VIEW_TYPE_FOOTER && lp is StaggeredGridLayoutManager.LayoutParams) {
            // Only the footer is made full span, and only under a StaggeredGridLayoutManager, so
            // it sits under all columns.
            lp.isFullSpan = true
        }
    }


    /**
     * Screen width minus one x30 gap per column plus one, divided by the column count. For a phone
     * with width 1080 and x30 = 30: (1080 - 90) / 2 = 495; for a pad: (1080 - 120) / 3 = 320.
     */
    fun getItemWidth():Int {
        val x30 = getContext(context).resources.getDimension(R.dimen.x30).toInt()
        val width = ScreenUtils.getScreenWidth()
        var itemWidth = 0
        //是pad还是phone
        itemWidth = if (DeviceUtils.isPad(getContext(context))) {
            (width - x30 * (3 + 1)) / 3
        }else{
            (width - x30 * (2 + 1)) / 2
        }
        return itemWidth
    }


    /**
     * 商品item
     */
    private inner class ItemProductViewHolder(var binding: ItemGalsViewBinding) : ViewHolder(binding.root) {

        fun bind(product: PruductsGalsModule, position: Int) {
            binding.pick = product
            // Applies the binding now rather than on the next frame.
            binding.executePendingBindings()


            val  lp = binding.iv1.layoutParams
            lp.width = getItemWidth()

            // Height is width divided by the config aspect ratio, falling back to 0.8 when there
            // is no config or the ratio is 0.0. For width 495: a ratio of 1.0 gives 495, and 0.8
            // gives 618.
            if(BaseApplication.getMessSession().appConfig != null){
                val aspectRatio=BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio !=0.0){
                    lp.height = (getItemWidth()/BaseApplication.getMessSession().appConfig.aspectRatio).toInt()
                }else{
                    lp.height = (getItemWidth()/0.8).toInt()
                }
            }else {
                lp.height = (getItemWidth()/0.8).toInt()
            }

            val x10 = getContext(context).resources.getDimension(R.dimen.x10).toInt()

            val lp2 = binding.iv2.layoutParams
            // The four small images share the card width after four x10 gaps. For width 495 and
            // x10 = 10, (495 - 40) / 4 = 113.
            lp2.width = (getItemWidth()-x10*4)/4
            if(BaseApplication.getMessSession().appConfig != null){
                val aspectRatio=BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio !=0.0){
                    // getItemWidth()/4 is integer division before dividing by the ratio. For width
                    // 495, 495 / 4 = 123, and 123 / 0.8 gives 153.
                    lp2.height = (getItemWidth()/4/BaseApplication.getMessSession().appConfig.aspectRatio).toInt()

                }else{
                    lp2.height = (getItemWidth()/4/0.8).toInt()
                }
            }else {
                lp2.height = (getItemWidth()/4/0.8).toInt()
            }

            val lp3 = binding.iv3.layoutParams
            lp3.width = (getItemWidth()-x10*4)/4
            if(BaseApplication.getMessSession().appConfig != null){
                val aspectRatio=BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio !=0.0){
                    lp3.height = (getItemWidth()/4/BaseApplication.getMessSession().appConfig.aspectRatio).toInt()

                }else{
                    lp3.height = (getItemWidth()/4/0.8).toInt()
                }
            }else {
                lp3.height = (getItemWidth()/4/0.8).toInt()
            }

            val lp4 = binding.iv4.layoutParams
            lp4.width = (getItemWidth()-x10*4)/4
            if(BaseApplication.getMessSession().appConfig != null){
                val aspectRatio=BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio !=0.0){
                    lp4.height = (getItemWidth()/4/BaseApplication.getMessSession().appConfig.aspectRatio).toInt()

                }else{
                    lp4.height = (getItemWidth()/4/0.8).toInt()
                }
            }else {
                lp4.height = (getItemWidth()/4/0.8).toInt()
            }

            val lp5 = binding.iv5.layoutParams
            lp5.width = (getItemWidth()-x10*4)/4
            if(BaseApplication.getMessSession().appConfig != null){
                val aspectRatio=BaseApplication.getMessSession().appConfig.aspectRatio
                if (BaseApplication.getMessSession().appConfig.aspectRatio !=0.0){
                    lp5.height = (getItemWidth()/4/BaseApplication.getMessSession().appConfig.aspectRatio).toInt()

                }else{
                    lp5.height = (getItemWidth()/4/0.8).toInt()
                }
            }else {
                lp5.height = (getItemWidth()/4/0.8).toInt()
            }

            // Setting the params again makes iv1 request a layout with its new size.
            binding.iv1.layoutParams= lp

            // The position passed to onShop is the one captured at bind time. The click is also
            // recorded through SensorsDataAutoTrackHelper.
            binding.root.setOnClickListener {
                onButtonClickListener!!.onShop(product, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * Implemented by the host and set on onButtonClickListener to receive card taps.
     */
    interface OnButtonClickListener {
        fun onShop(product: PruductsGalsModule, position: Int)
    }

}
