package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.databinding.HeadTrackViewBinding
import com.dalvitro.dalvitro.databinding.ItemGetlookViewholderBinding
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBinding
import com.dalvitro.dalvitro.databinding.ItemReviewedHeadBinding
import com.dalvitro.dalvitro.events.MessageEvent
import com.dalvitro.dalvitro.utils.CliboardServerUtils
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.MainActivity
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.OrderHistoryEntity
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import org.greenrobot.eventbus.EventBus

// Nested view holders bind the review, tracking, product image and points headers.
class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var logisticsmoudle: OrderHistoryEntity.LogisticsMoudle? = null
    private var mWebViewList: ArrayList<WebView>? = null
    var onToReviewClickListener: OnToReviewClickListener? = null
    var orderHistoryList: ArrayList<OrderHistoryEntity>? = null
    var packagesMudole: OrderHistoryEntity.LogisticsMoudle.packagesModule? = null
    var promptHtml: String? = null
    var context: Context? = null

    private inner class ItemGetLookViewHolder(var binding: ItemGetlookViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only the first product's main image is shown; a null or empty list loads nothing.
            if (products != null && products.size > 0) {
                GlideUtils.loadImageViewListObject(context!!, products[0].pcMainImage, binding.ivGetlook)
            }
        }

    }

    interface OnToReviewClickListener {
        fun toFinish()
        fun toMyPonits()
        fun onToReView(orderEntity: OrderHistoryEntity)
    }

    inner class ItemReviewViewHolder(var binding: ItemReviewedHeadBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.tvGetMore.setOnClickListener { onToReviewClickListener?.toMyPonits() }
            // The list is created on first bind, and every bind appends this holder's WebView,
            // including a rebind of the same holder.
            if (mWebViewList == null) {
                mWebViewList = arrayListOf()
            }
            mWebViewList?.add(binding.webView)
            binding.tvShopnow.setOnClickListener {
                val intent = Intent(context, MainActivity::class.java)
                context!!.startActivity(intent)
                // Posted sticky so that MainActivity still receives the tab switch to index 0 if
                // it subscribes after this post.
                EventBus.getDefault().postSticky(MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0))
            }
            // A null or empty promptHtml shows the static header instead of the WebView.
            if (!TextUtils.isEmpty(promptHtml)) {
                val settings: WebSettings = binding.webView.settings
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                binding.webView.webViewClient = PromptWebViewClient(this@ProductCollectionVideoNoFootAdapter)
                var data = UIUitls.getHtmlData(promptHtml!!)
                var webView = binding.webView
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
                JSHookAop.loadDataWithBaseURL(binding.webView, null, data, "text/html", "utf-8", null)
                binding.webView.visibility = View.VISIBLE
                binding.linearHead.visibility = View.GONE
            } else {
                binding.linearHead.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
            }

            // A null or empty order list hides the awaiting-review block entirely.
            if (orderHistoryList != null && orderHistoryList!!.size > 0) {
                binding.includeReview.visibility = View.VISIBLE
                var itemReviewedHeadVpAdapter1 = AwaitingReviewAdapter(R.layout.item_awaiting_review)
                // Each bind builds a fresh inner adapter and layout manager for the order list.
                binding.includeReview.findViewById<RecyclerView>(R.id.recyclerView_order).layoutManager = HsWrapContentLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.includeReview.findViewById<RecyclerView>(R.id.recyclerView_order).adapter = itemReviewedHeadVpAdapter1
                itemReviewedHeadVpAdapter1.setList(orderHistoryList)
                itemReviewedHeadVpAdapter1.setOnItemClickListener(AwaitingReviewItemClickListener(this@ProductCollectionVideoNoFootAdapter))
                binding.includeReview.findViewById<TextView>(R.id.tv_viewmore).text = context!!.getString(R.string.view_more) + " >"
                binding.includeReview.findViewById<TextView>(R.id.tv_viewmore).setOnClickListener {
                    onToReviewClickListener?.toFinish()
                }
            } else {
                binding.includeReview.visibility = View.GONE
            }

        }

    }

    inner class ItemTrackViewHolder(var binding: HeadTrackViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept across binds of this holder so the previously chosen package tab is restored after
         * the tabs are rebuilt.
         */
        var selectTab = 0

        fun bind() {
            if (logisticsmoudle != null) {
                // The tabs are cleared first so that rebinding does not add a second set of tabs.
                binding.tabIndicator.removeAllTabs()
                // Requires packages to be non-null whenever logisticsmoudle is set.
                for (i in 0 until logisticsmoudle!!.packages!!.size) {
                    var newTab = binding.tabIndicator.newTab()
                    newTab.customView = getTabView(i, logisticsmoudle!!.packages)
                    // The tag holds the package index that TrackTabSelectedListener reads back.
                    newTab.tag = i
                    binding.tabIndicator.addTab(newTab)
                }
                // Requires selectTab to be below the tab count, so an empty package list fails
                // here. The tab is selected before the listener is attached, so the details are
                // filled in explicitly below.
                binding.tabIndicator.getTabAt(selectTab)!!.select()
                binding.tabIndicator.addOnTabSelectedListener(TrackTabSelectedListener(this, this@ProductCollectionVideoNoFootAdapter))
                if (logisticsmoudle?.packages != null && logisticsmoudle!!.packages!!.size > selectTab) {
                    var packagesMudole1 = logisticsmoudle!!.packages!!.get(selectTab)
                    updateView(packagesMudole1, binding)
                }
                // selectTab is read at click time, so this copies the tracking number of whichever
                // tab is current.
                binding.ivCopy.setOnClickListener {
                    if (context != null) {
                        CliboardServerUtils.copyClipboard(context!!, logisticsmoudle?.packages?.get(selectTab)?.trackingNumber.isEmptyNoBlank())
                    }
                }
            } else if (packagesMudole != null) {
                updateView(packagesMudole!!, binding)
                binding.ivCopy.setOnClickListener {
                    if (context != null) {
                        CliboardServerUtils.copyClipboard(context!!, packagesMudole?.trackingNumber.isEmptyNoBlank())
                    }
                }
            }
        }

    }

    inner class ItemMyPonitsViewHolder(var binding: ItemMyponitsHeadBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Swaps the shown package when a tab is picked, and restyles tab titles between bold black with an
 * underline and gray with none.
 */
private class TrackTabSelectedListener : TabLayout.OnTabSelectedListener {
    private var viewHolder: ProductCollectionVideoNoFootAdapter.ItemTrackViewHolder

    private var adapter: ProductCollectionVideoNoFootAdapter

    constructor(viewHolder: ProductCollectionVideoNoFootAdapter.ItemTrackViewHolder, adapter: ProductCollectionVideoNoFootAdapter) {
        this.viewHolder = viewHolder
        this.adapter = adapter
    }

    public override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tag is always the Int index set when the tab was built.
            viewHolder.selectTab = (tab?.tag as Int?)!!
            var adapter = adapter
            var packages = adapter!!.logisticsmoudle?.packages?.get(viewHolder.selectTab)
            if (packages != null) {
                adapter?.updateView(packages, viewHolder.binding)
            }
        }
        var textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        textView?.setTextAppearance(R.style.black_bold_fonts_tv)
        var view = tab?.customView?.findViewById<View>(R.id.view_line)
        view?.visibility = View.VISIBLE
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        var textView = tab?.customView?.findViewById<TextView>(R.id.tv_title)
        textView?.setTextAppearance(R.style.gray_bold_fonts_tv)
        var view = tab?.customView?.findViewById<View>(R.id.view_line)
        view?.visibility = View.GONE
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}

/**
 * Forwards the clicked order to onToReView; the clicked position must hold an OrderHistoryEntity.
 */
private class AwaitingReviewItemClickListener : OnItemClickListener {
    constructor(adapter: ProductCollectionVideoNoFootAdapter) {
        this.adapte = adapter
    }

    var adapte: ProductCollectionVideoNoFootAdapter
    public override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var data: OrderHistoryEntity? = adapter.getItem(position) as OrderHistoryEntity?

        adapte?.onToReviewClickListener?.onToReView(data!!)
    }

}
