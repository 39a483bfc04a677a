package com.dalvitro.dalvitro.view.adapter

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.databinding.HeadTrackViewBinding
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.customview.SwitchIosButton
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.ProductEntity
import com.garrivan.domain.entity.ShipPoint
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class ProductCollectionVideoNoFootAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var shopOrderAdapter: ShopOrderV2Adapter? = null

    internal var context: Context? = null


    private fun updateView(mOrderHistoryEntity: OrderHistoryEntity.LogisticsMoudle.packagesModule, headTrackViewBinding: HeadTrackViewBinding) {
        if (mOrderHistoryEntity.slug != null) {
            headTrackViewBinding.tvCompany.text = mOrderHistoryEntity.slug
            headTrackViewBinding.linerCompany.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerCompany.visibility = View.GONE
        }
        if (mOrderHistoryEntity.trackingNumber != null) {
            headTrackViewBinding.tvTackingNo.text = mOrderHistoryEntity.trackingNumber
            headTrackViewBinding.linerTacking.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerTacking.visibility = View.GONE
        }
        if ((mOrderHistoryEntity.trackingStatusView ?: null) != null) {
            headTrackViewBinding.tvStatus.text = mOrderHistoryEntity.trackingStatusView
            headTrackViewBinding.linerStatus.visibility = View.VISIBLE
        } else {
            headTrackViewBinding.linerStatus.visibility = View.GONE
        }
        // The inner adapter and its single-row horizontal grid are created on the first bind only.
        // Later binds reuse them and just swap the product list.
        if (shopOrderAdapter == null) {
            headTrackViewBinding.rvOrderView.layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            shopOrderAdapter = ShopOrderV2Adapter(headTrackViewBinding.rvOrderView.context)
            headTrackViewBinding.rvOrderView.adapter = shopOrderAdapter
        }
        shopOrderAdapter?.setProductEntities(mOrderHistoryEntity.products)
        shopOrderAdapter?.notifyDataSetChanged()
        // Empties the previous list object in place before a new one replaces it, so anything else
        // still holding that old list sees it emptied.
        if (mOrderHistoryEntity.allPoints != null) {
           mOrderHistoryEntity.allPoints!!.clear()
        }
        // Rebuilt on every bind. Destination points go in first and origin points after, so the
        // list never keeps stale points from an earlier bind.
        mOrderHistoryEntity.allPoints = ArrayList()
        if (mOrderHistoryEntity.destinPoints != null) {
            mOrderHistoryEntity.destinPoints?.let { (mOrderHistoryEntity.allPoints as ArrayList<ShipPoint>).addAll(it) }
        }
        if (mOrderHistoryEntity.originPoints != null) {
            if (mOrderHistoryEntity.allPoints == null) {
                mOrderHistoryEntity.allPoints = ArrayList()
            }
            mOrderHistoryEntity.originPoints?.let { (mOrderHistoryEntity.allPoints as ArrayList<ShipPoint>).addAll(it) }
        }
        headTrackViewBinding.llDestinationContainer.removeAllViews()
        // 动态创建目的地点
        if (mOrderHistoryEntity.allPoints != null) {
            // The listener is set before the first fill. Tapping it clears the container and
            // redraws every point, so the collapsed views are not duplicated.
            headTrackViewBinding.tvViewmore.setOnClickListener {
                headTrackViewBinding.tvViewmore.visibility = View.GONE
                headTrackViewBinding.llDestinationContainer.removeAllViews()
                mOrderHistoryEntity.isFlag = true
                // The combined list is drawn reversed: the last origin point comes first and the
                // first destination point comes last.
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    headTrackViewBinding.llDestinationContainer.addView(
                            createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                    )
                }
            }
            // isFlag lives on the entity, so once "view more" has been tapped, later rebinds of
            // the same entity show every point and keep the button hidden.
            if (mOrderHistoryEntity.allPoints!!.size > 3 && !mOrderHistoryEntity.isFlag) {
                headTrackViewBinding.tvViewmore.visibility = View.VISIBLE
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    if (index < 3) {
                        // With more than three points only indices 0 to 2 are drawn, so isLast is
                        // never true here. With 5 points, size - 1 is 4 and none of the three
                        // shown views is marked last.
                        headTrackViewBinding.llDestinationContainer.addView(
                                createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                        )
                    }
                }
            } else {
                headTrackViewBinding.tvViewmore.visibility = View.GONE
                mOrderHistoryEntity.allPoints!!.asReversed().forEachIndexed { index, point ->
                    headTrackViewBinding.llDestinationContainer.addView(
                            createPointView(point, index, isDestination = true, isLast = (index == mOrderHistoryEntity.allPoints!!.size - 1))
                    )
                }
            }
        }
    }

    interface OnButtonClickListener {
        fun onLike(position: Int, id: String?, like: Boolean)
        fun onBuy(product: ProductEntity, position: Int, addCartResourceShenceTitle: String?, addCartResourceShencePosition: String?, addCartResourceShenceType: String?, addCartResourceShenceContent: String?)
        fun onLogin()

    }


    var onButtonClickListener: OnButtonClickListener? = null

    var onSwichClick: onSwichClickListener? = null

    interface onSwichClickListener {
        fun onSwichtype(type: Int)

        fun onPonitsCoupon()

        fun onRedeem(currentStatus: Int)
    }


    var goCheckIn = false
        set(mGoCheckIn) {
            field = mGoCheckIn
            notifyDataSetChanged()
            if (goCheckInfoClick != null) {
                goCheckInfoClick?.goCheckInfoClick(field)
            }
        }

    interface OnGoCheckIn {
        fun goClickSingnClick(signDay: Int)

        fun clickCheckRule(ruleStr: String?)

        fun notifyMessageNeed(needMessage: Boolean, switchCompat: SwitchIosButton?)

        fun goCheckInfoClick(mCheckInfoState: Boolean)
    }


    private var signInState = false


    private var products: ArrayList<ProductEntity> = ArrayList()

    var goCheckInfoClick: OnGoCheckIn? = null
    fun setOnGoCheckIn(goCheckInListener: OnGoCheckIn) {
        goCheckInfoClick = goCheckInListener
    }


    /**
     * The player view's tag is expected to hold its YouTubePlayer. The player is rewound to 0
     * before pausing so it restarts from the beginning. A tag of another type throws, and the
     * exception is caught and printed.
     */
    fun setVideoPlayerPause(messYoutubePlayerView: YouTubePlayerView?) {
        try {
            if (messYoutubePlayerView != null && messYoutubePlayerView.tag != null) {
                var messCurrentYoutubePlay = messYoutubePlayerView.tag as YouTubePlayer
                messCurrentYoutubePlay.seekTo(0f)
                messCurrentYoutubePlay.pause()
                currentPlayerItem = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSignState(signInState: Boolean) {
        this.signInState = signInState
    }

    private var currentPlayerItem: View? = null
    internal var gsyBaseVideoPlayerList: ArrayList<ImageView>? = null
    internal var isTwoPlayerWillPlay = false
    internal var playPostion = 0 //最新播放了第几个视频


    /**
     * The list is stored even when it is null. playPostion changes only when the index is within
     * range. A click is simulated only when no video is already playing, to start the one at that
     * index. A negative index throws, and the exception is caught.
     */
    fun setIsTwoPlayerWillPlay(isTwoPlayerWillPlay: Boolean, imagePlay: ArrayList<ImageView>?, cureentPlayPostion: Int, isExistVideoPlay: Boolean) {
        this.isTwoPlayerWillPlay = isTwoPlayerWillPlay
        gsyBaseVideoPlayerList = imagePlay
        if (imagePlay != null) {
            try {
                if (gsyBaseVideoPlayerList!!.size > cureentPlayPostion) {
                    if (gsyBaseVideoPlayerList!![cureentPlayPostion] != null) {
                        playPostion = cureentPlayPostion
                        if (!isExistVideoPlay) gsyBaseVideoPlayerList!![cureentPlayPostion].performClick()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pending Glide loads are cleared so a recycled row does not later show an image requested for
     * its old position. This step is skipped while context is null.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ItemProductViewHolder) {
            val itemProductBinding = holder.binding
            val ivProduct = itemProductBinding.ivProduct
            if (context != null) {
                GlideApp.with(context!!).clear(ivProduct)
                GlideApp.with(context!!).clear(itemProductBinding.ivBuy)
            }
            if (itemProductBinding.recyclerColor != null) {
                itemProductBinding.recyclerColor!!.removeAllViews()
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemProductVideoViewHolder) {
            val itemProductVideoBinding = holder.binding
            val ivHeadproduct = itemProductVideoBinding.ivHeadproduct
            if (context != null) {
                GlideApp.with(context!!).clear(ivHeadproduct)
                GlideApp.with(context!!).clear(itemProductVideoBinding.ivBuy)
            }
            if (itemProductVideoBinding.recyclerColor != null) {
                itemProductVideoBinding.recyclerColor!!.removeAllViews()
            }
            try {
                // The tag holds the row's YouTubePlayer. Pausing it keeps a recycled row from
                // going on playing.
                if (holder.binding.youtubePlayerView.tag != null) {
                    (holder.binding.youtubePlayerView.tag as YouTubePlayer).pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemCollectionViewHolder) {
            val itemCollectionBinding = holder.binding
            val iv01 = itemCollectionBinding.iv01
            val iv02 = itemCollectionBinding.iv02
            val iv03 = itemCollectionBinding.iv03
            val iv04 = itemCollectionBinding.iv04
            if (context != null) {
                GlideApp.with(context!!).clear(iv01)
                GlideApp.with(context!!).clear(iv02)
                GlideApp.with(context!!).clear(iv03)
                GlideApp.with(context!!).clear(iv04)
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemSmartCardViewHolder) {
            if (context != null) {
                val itemSmartCardBinding = holder.binding
                val iv01 = itemSmartCardBinding.iv01
                val iv02 = itemSmartCardBinding.iv02
                val iv03 = itemSmartCardBinding.iv03
                val iv04 = itemSmartCardBinding.iv04
                GlideApp.with(context!!).clear(iv01)
                GlideApp.with(context!!).clear(iv02)
                GlideApp.with(context!!).clear(iv03)
                GlideApp.with(context!!).clear(iv04)
            }
            try {
                // The banner is stopped before unbinding, so an off-screen row does not keep
                // rotating.
                holder.binding.banner.stop()
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemMyPonitsViewHolder) {
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemGetLookViewHolder) {
            if (context != null) {
                val ivGetlook = holder.binding.ivGetlook
                GlideApp.with(context!!).clear(ivGetlook)
            }
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (holder is ItemTrackViewHolder) {
            holder.binding.unbind()
        } else if (holder is ItemReviewViewHolder) {
            try {
                holder.binding.unbind()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    fun getCurrentPlayerView(): View? {
        return currentPlayerItem
    }

    private var pageShenceTitle: String? = null
    private var resourceShencePosition: String? = null
    private var resourceShenceType: String? = null
    private var resourceShenceContent: String? = null
    private var shenceFilterStr: String? = null

    private var mYouTubePlayerViewList: ArrayList<YouTubePlayerView>? = null
    private var mWebViewList: ArrayList<WebView>? = null
    /**
     * shenceFilterStr is left as it was. Only the HandSelect variant sets it.
     */
    fun setShenceIntentInfo(pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?) {
        this.pageShenceTitle = pageShenceTitle
        this.resourceShencePosition = resourceShencePosition
        this.resourceShenceType = resourceShenceType
        this.resourceShenceContent = resourceShenceContent
    }

    fun setShenceIntentInfoHandSelect(pageShenceTitle: String?, resourceShencePosition: String?, resourceShenceType: String?, resourceShenceContent: String?, shenceFilterStr: String?) {
        this.pageShenceTitle = pageShenceTitle
        this.resourceShencePosition = resourceShencePosition
        this.resourceShenceType = resourceShenceType
        this.resourceShenceContent = resourceShenceContent
        this.shenceFilterStr = shenceFilterStr
    }

    private var isNormalAndVideoProductExpose = false
    fun setisNormalAndVideoProductExpose(isNormalAndVideoProductExpose: Boolean) {
        this.isNormalAndVideoProductExpose = isNormalAndVideoProductExpose
    }

    /**
     * Returns the adapter's own backing list, not a copy.
     */
    fun getData(): List<ProductEntity> {
        return products
    }

    // Releases the collected web views and YouTube players
    fun isDestroy() {
        // Each list is released, emptied and set to null only when it holds views. An empty list
        // is left as it is. After this call, both fields are null only if they held views.
        if (mWebViewList != null && mWebViewList!!.size > 0) {
            for (view in mWebViewList!!) {
                UIUitls.clearWebview(view, context)
            }
            mWebViewList?.clear()
            mWebViewList = null
        }
        if (mYouTubePlayerViewList != null && mYouTubePlayerViewList!!.size > 0) {
            for (view in mYouTubePlayerViewList!!) {
                view.release()
            }
            mYouTubePlayerViewList?.clear()
            mYouTubePlayerViewList = null
        }
    }
}
