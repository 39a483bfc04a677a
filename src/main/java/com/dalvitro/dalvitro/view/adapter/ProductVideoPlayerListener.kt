/*
 * Drives a YouTube player inside a product video row and runs the adapter's autoplay queue.
 * onReady attaches the default UI and stores the player on the holder. On Wi-Fi it starts a muted
 * video only for the row the adapter marked as willPlayerViewItem. onStateChange switches the
 * cover image, play icon and player view between states. When a video ends, it either loops it or
 * moves the adapter's playPostion to the next entry in gsyBaseVideoPlayerList, wrapping around.
 * Shared adapter state (lastVideoPlayVideo, playPostion, currentPlayerItem) is read and written
 * here, so every row's listener affects the others.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View

import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class ProductVideoPlayerListener(
    private val holder: ProductCollectionVideoNoFootAdapter.ItemProductVideoViewHolder,
    private val productAdapter: ProductCollectionVideoNoFootAdapter
) : AbstractYouTubePlayerListener() {

    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        // 使用 DefaultPlayerUiController 构造函数初始化
        val playerUiController = DefaultPlayerUiController(holder.youTubePlayerView, youTubePlayer)
        holder.youTubePlayerView.setCustomPlayerUi(playerUiController.rootView) // 设置自定义 UI
        // Both the holder field and the view tag keep the player, so other code can reach it from
        // either the holder or the view.
        holder.mYouTubePlayer = youTubePlayer
        holder.youTubePlayerView.tag = youTubePlayer

        // Without a context or a target item there is nothing to autoplay, and the player stays
        // idle with only its UI set up.
        if (productAdapter.context == null) return
        if (productAdapter.willPlayerViewItem == null) return
        val isConnect = UIUitls.isConnectWifi(productAdapter.context)
        if (isConnect && productAdapter.gsyBaseVideoPlayerList != null && productAdapter.gsyBaseVideoPlayerList!!.size > 0) {
            // Only the listener whose target view is in the list and matches willPlayerViewItem
            // goes on to play. The loop returns after the first match.
            for (view in productAdapter.gsyBaseVideoPlayerList!!) {
                if (productAdapter.willPlayerViewItem == view) {

                    //如果上一个视频还在播放暂停上一个
                    if (productAdapter.lastVideoPlayVideo != null && productAdapter.lastVideoPlayVideo != null) {
                        productAdapter.lastVideoPlayVideo!!.pause()
                    }
                    // The two ids are compared after isEmptyNoBlank. The video is loaded only when
                    // they are equal.
                    val isTPlayVide = holder.playVideoId.isEmptyNoBlank().equals(holder.currentVideoId.isEmptyNoBlank())
                    if (isTPlayVide) {
                        youTubePlayer.mute()
                        val mLifecycle = productAdapter.mLifecycle
                        // loadOrCueVideo plays at once if the lifecycle is resumed and only cues
                        // otherwise. It starts at 0 seconds, and mLifecycle must not be null here.
                        youTubePlayer.loadOrCueVideo(
                            mLifecycle!!,
                            holder.currentVideoId,
                            0f
                        )
                    }

                    return
                }
            }
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        holder.youTubePlayerView.tag = youTubePlayer
        when (state) {
            PlayerConstants.PlayerState.ENDED -> {
                // Rewinds first so that both the loop and a later replay start from the beginning.
                youTubePlayer.seekTo(0f) // 重置到开始
                if (productAdapter.gsyBaseVideoPlayerList == null) return
                // When isTwoPlayerWillPlay is false, the same video loops and the queue does not
                // advance.
                if (!productAdapter.isTwoPlayerWillPlay) {
                    youTubePlayer.play()
                    return
                }
                //如果上一个视频还在播放暂停上一个
                if (productAdapter.lastVideoPlayVideo != null && productAdapter.lastVideoPlayVideo != null) {
                    productAdapter.lastVideoPlayVideo!!.pause()
                }
                holder.binding.ivPlay.visibility = View.VISIBLE
                holder.youTubePlayerView.visibility = View.GONE
                holder.binding.ivHeadproduct.visibility = View.VISIBLE

                if (productAdapter.gsyBaseVideoPlayerList != null && productAdapter.gsyBaseVideoPlayerList!!.size > 0) {
                    try {
                        // Wraps around at the end. For example, with 3 views at position 2, the
                        // position becomes 3, which is not below 3, so it resets to 0 and taps the
                        // first view.
                        productAdapter.playPostion++
                        if (productAdapter.playPostion < productAdapter.gsyBaseVideoPlayerList!!.size) {
                            productAdapter.gsyBaseVideoPlayerList!![productAdapter.playPostion].performClick()
                        } else {
                            productAdapter.playPostion = 0
                            productAdapter.gsyBaseVideoPlayerList!![0].performClick()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            PlayerConstants.PlayerState.PLAYING -> {
                // Marks this row's content as the adapter's current player item while it plays.
                productAdapter.currentPlayerItem = holder.binding.llContent
                holder.binding.ivHeadproduct.visibility = View.GONE
                holder.binding.ivPlay.visibility = View.INVISIBLE
                holder.youTubePlayerView.visibility = View.VISIBLE
            }
            PlayerConstants.PlayerState.PAUSED -> {
                holder.binding.ivPlay.visibility = View.VISIBLE
                holder.youTubePlayerView.visibility = View.GONE
                holder.binding.ivHeadproduct.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
}
