/*
 * Drives autoplay and pausing of video items in a staggered RecyclerView from its scroll
 * callbacks, and pauses Glide image loads while the list is dragged. Each scroll event goes
 * through loadDataIsNeedStartPlay, which debounces by reposting a DealWithPlayRunnable 300 ms out.
 * When that runs, getVisIbleCoutMuch bounds how many layout children to inspect, pauseVideo stops
 * the current player if it has scrolled mostly out of view, and on idle playVideo gathers the
 * well-visible video items and posts a PlayRunnable 400 ms later that hands them to the adapter.
 * The adapter is kept in a shared field and cast to one of two adapter types at each use, and
 * after removeHandler nothing more is scheduled.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.glidemodule.GlideApp
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class ScrollCalculatorNoFootHelper {


    /**
     * Adapter that pause and play calls are routed to. It is set from each onScrollStateChanged
     * call and replaced in loadDataIsNeedStartPlay when the list's adapter is a
     * ProductCollectionVideoNoFootAdapter. An adapter of any other type is stored but matches
     * neither type check, and while this is null playVideo and pauseVideo return without acting.
     */
    private var productCollectionVideoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    fun onScrollStateChanged(mRecyclerView: RecyclerView, state: Int, isNeedPlay: Boolean, isGlide: Boolean, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?, layoutManager: StaggeredGridLayoutManager?) {
        productCollectionVideoAdapter = adapter
        // Only idle and dragging are handled; SCROLL_STATE_SETTLING leaves Glide paused after a
        // drag until the list comes to rest.
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (isGlide) {
                    GlideApp.with(mRecyclerView.context).resumeRequests()
                }
                if (isNeedPlay) {
                    // Passing true here is what lets playVideo run; the calls from onScroll only
                    // check for pausing.
                    loadDataIsNeedStartPlay(mRecyclerView, mRecyclerView.context, layoutManager, true)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                if (isGlide) {
                    GlideApp.with(mRecyclerView.context).pauseRequests()
                }
            }
        }
    }

    fun onScroll(mRecyclerView: RecyclerView?, layoutManager: StaggeredGridLayoutManager?) {
        mRecyclerView?.apply {
            // Called on every scroll step with isNeedPlay false, so moving the list can pause the
            // current video but never starts one; starting waits for the idle state.
            loadDataIsNeedStartPlay(mRecyclerView, mRecyclerView.context, layoutManager, false)
        }
    }

    /**
     * Count of video items found at least 80% visible by the last playVideo pass. PlayRunnable
     * reads this field when it runs, not a copy, to tell the adapter whether more than one player
     * is a candidate.
     */
    private var videoPlayerMany = 0
    /**
     * Index within the collected list, not the adapter position, of the item that is already the
     * adapter's current player; meaningful only when isExistVideo is true.
     */
    private var cureentPlayPostion = 0
    private var isExistVideo = false


    private fun playVideo(mRecyclerView: RecyclerView?, position: Int) {
        if (mRecyclerView == null) {
            return
        }
        // A count of zero means no children are in range, so there is nothing to inspect.
        if (position == 0) return
        // Autoplay is attempted only when UIUitls.isConnectWifi reports true; otherwise any
        // pending PlayRunnable is left as it was.
        if (!UIUitls.isConnectWifi(mRecyclerView.context)) {
            return
        }
        val lm = mRecyclerView.layoutManager
        if (lm == null) {
            return
        }
        if (productCollectionVideoAdapter == null) {
            return
        }

        try {
            // The counters are reset on each pass because they are fields shared with
            // PlayRunnable.
            videoPlayerMany = 0

            cureentPlayPostion = 0
            isExistVideo = false

            val urlVideosList = ArrayList<ImageView>()
            // getChildAt indexes the layout's attached child views, not adapter positions, and
            // indexes past the child count give null and are skipped. Example: if children 1 and 3
            // hold video items at least 80% visible and child 3's content layout is the adapter's
            // current player view, the list becomes the play icons of 1 and 3, videoPlayerMany 2,
            // cureentPlayPostion 1 and isExistVideo true.
            for (i in 0 until position) {
                if (lm.getChildAt(i) != null) {
                    if (lm.getChildAt(i)!!.findViewById<View>(R.id.youtubePlayerView) != null) {
                        val mVideoLayout = lm.getChildAt(i)!!.findViewById<LinearLayout>(R.id.llContent)
                        if (UIUitls.getViewVisiblePercent(mVideoLayout) >= 0.8f) {
                            videoPlayerMany++
                            urlVideosList.add(lm.getChildAt(i)!!.findViewById<ImageView>(R.id.ivPlay))
                            if (productCollectionVideoAdapter != null) {
                                if (productCollectionVideoAdapter is ProductCollectionVideoAdapter) {

                                    if (((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).getCurrentPlayerView() != null) {
                                        if (mVideoLayout == ((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).getCurrentPlayerView()) {
                                            //正在播放中的视频Idex
                                            cureentPlayPostion = videoPlayerMany - 1
                                            isExistVideo = true
                                        }
                                    }
                                } else if (productCollectionVideoAdapter is ProductCollectionVideoNoFootAdapter) {
                                    if (((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).getCurrentPlayerView() != null) {
                                        if (mVideoLayout == ((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).getCurrentPlayerView()) {
                                            //正在播放中的视频Idex
                                            cureentPlayPostion = videoPlayerMany - 1
                                            isExistVideo = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any pending play request is cancelled before the early returns below, so a pass that
            // finds no suitable video still stops an earlier one from firing.
            if (runnable != null) {
                playHandler?.removeCallbacks(runnable!!)
                runnable = null
            }
            if (videoPlayerMany == 0) {
                return
            }
            if (urlVideosList.size <= 0) {
                return
            }
            runnable = PlayRunnable(urlVideosList, cureentPlayPostion, isExistVideo)
            // Runs 400 ms later, after the 300 ms debounce in loadDataIsNeedStartPlay. Once
            // removeHandler has nulled playHandler, nothing is posted.
            playHandler?.postDelayed(runnable!!, 400)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 当前播放的视频可见比例低于一半时暂停
     */
    private fun pauseVideo(mRecyclerView: RecyclerView?, position: Int) {
        if (mRecyclerView == null) {
            return
        }
        if (position == 0) return


        val lm = mRecyclerView.layoutManager
        if (lm == null) {
            return
        }
        if (productCollectionVideoAdapter == null) {
            return
        }

        // Only the child whose content layout is the adapter's current player view is paused,
        // using the YouTubePlayerView found inside that view. The try sits inside the loop, so one
        // failing child does not stop the scan.
        for (i in 0 until position) {
            if (lm.getChildAt(i) != null) {
                if (lm.getChildAt(i)!!.findViewById<View>(R.id.youtubePlayerView) != null) {
                    val mVideoLayout = lm.getChildAt(i)!!.findViewById<LinearLayout>(R.id.llContent)
                    try {
                        // This 0.5 threshold is lower than the 0.8 needed in playVideo, so an item
                        // between 50% and 80% visible keeps playing but is not collected for
                        // starting.
                        if (UIUitls.getViewVisiblePercent(mVideoLayout) < 0.5f) {
                            if (productCollectionVideoAdapter != null) {
                                if (productCollectionVideoAdapter is ProductCollectionVideoNoFootAdapter) {
                                    if (((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).getCurrentPlayerView() != null) {
                                        if (mVideoLayout == ((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).getCurrentPlayerView()) {
                                            ((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).setVideoPlayerPause(((productCollectionVideoAdapter) as ProductCollectionVideoNoFootAdapter).getCurrentPlayerView()!!.findViewById<YouTubePlayerView>(R.id.youtubePlayerView))
                                        }
                                    }
                                } else if (productCollectionVideoAdapter is ProductCollectionVideoAdapter) {
                                    if (((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).getCurrentPlayerView() != null) {
                                        if (mVideoLayout == ((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).getCurrentPlayerView()) {
                                            ((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).setVideoPlayerPause(((productCollectionVideoAdapter) as ProductCollectionVideoAdapter).getCurrentPlayerView()!!.findViewById<YouTubePlayerView>(R.id.youtubePlayerView))
                                        }
                                    }
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }
    }


    /**
     * 延迟 300 毫秒后处理可见视频的播放或暂停
     */
    fun loadDataIsNeedStartPlay(mRecyclerView: RecyclerView?, mContext: Context?, layoutManager: StaggeredGridLayoutManager?, isNeedPlay: Boolean) {
        if (mRecyclerView == null) {
            return
        }
        if (mContext == null) {
            return
        }
        if (layoutManager == null) {
            return
        }

        try {
            // Only a non-empty ProductCollectionVideoNoFootAdapter replaces the stored adapter;
            // other adapter types keep whatever onScrollStateChanged stored.
            if (mRecyclerView.adapter != null) {
                if (mRecyclerView.adapter!!.itemCount > 0) {
                    try {
                        if (mRecyclerView.adapter is ProductCollectionVideoNoFootAdapter) {
                            productCollectionVideoAdapter = mRecyclerView.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


            // Cancelling before reposting collapses rapid scroll events into one check that runs
            // 300 ms after the last of them. The isNeedPlay value of that last call is the one
            // used, so a later false replaces an earlier pending true.
            if (mDealWithPlayRunnable != null) {
                dealWithHandler?.removeCallbacks(mDealWithPlayRunnable!!)
                mDealWithPlayRunnable = null
            }
            mDealWithPlayRunnable = DealWithPlayRunnable(layoutManager, mRecyclerView, isNeedPlay)
            dealWithHandler?.postDelayed(mDealWithPlayRunnable!!, 300)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Holds the collected play icons, the index of the already-playing item and whether one was
     * found. It passes them to whichever of the two adapter types is stored when it runs. The
     * first argument compares the shared videoPlayerMany field with 1 at that time.
     */
    private inner class PlayRunnable(var gsyBaseVideoPlayerOne: ArrayList<ImageView>? = null, var cureentPlay: Int = 0, var isExistVideoPlay: Boolean = false) : Runnable {
        override fun run() {
            if (gsyBaseVideoPlayerOne == null) {
                return
            }

            if (productCollectionVideoAdapter != null) {
                if (productCollectionVideoAdapter is ProductCollectionVideoNoFootAdapter) {

                    ((productCollectionVideoAdapter!!)
                            as ProductCollectionVideoNoFootAdapter).setIsTwoPlayerWillPlay(videoPlayerMany > 1, gsyBaseVideoPlayerOne, cureentPlay, isExistVideoPlay)
                } else if (productCollectionVideoAdapter is ProductCollectionVideoAdapter) {

                    ((productCollectionVideoAdapter!!)
                            as ProductCollectionVideoAdapter).setIsTwoPlayerWillPlay(videoPlayerMany > 1, gsyBaseVideoPlayerOne, cureentPlay, isExistVideoPlay)
                }
            }
        }
    }

    /**
     * Both handlers are made with the no-argument Handler constructor, which binds them to the
     * looper of the thread creating this helper. That thread must have a looper, and all scheduled
     * work runs on it.
     */
    private var playHandler: Handler? = Handler()
    private var runnable: PlayRunnable? = null

    private var dealWithHandler: Handler? = Handler()
    private var mDealWithPlayRunnable: DealWithPlayRunnable? = null

    /**
     * Carries the arguments of the latest loadDataIsNeedStartPlay call to getVisIbleCoutMuch after
     * the delay.
     */
    private inner class DealWithPlayRunnable(var layoutManager: StaggeredGridLayoutManager, var mRecyclerView: RecyclerView, var isNeedPlay: Boolean) : Runnable {
        override fun run() {
            getVisIbleCoutMuch(layoutManager, mRecyclerView, isNeedPlay)
        }
    }

    fun getVisIbleCoutMuch(layoutManager: StaggeredGridLayoutManager?, mRecyclerView: RecyclerView?, isNeedPlay: Boolean) {
        if (layoutManager == null) {
            return
        }
        try {
            // The span count is first visible position of the first span to last visible position
            // of the last span; e.g. first [4,5] and last [9,10] give 10 - 4 + 1 = 7, so children 0 to
            // 6 are checked.
            val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(IntArray(layoutManager.spanCount))
            val maxCount = lastVisibleItemPositions.last()
            // Passing null lets the layout manager allocate the array; only the first span's entry
            // is used.
            val minCount = layoutManager.findFirstVisibleItemPositions(null).let {
                if (it.size > 0) {
                    it[0]
                } else 0
            }
            // A single visible item gives a count of 1, so its child is checked.
            val visibleNeedCount = maxCount - minCount + 1
            // Pausing is always checked, and playing only on the idle path.
            pauseVideo(mRecyclerView, visibleNeedCount)
            if (isNeedPlay) {
                playVideo(mRecyclerView, visibleNeedCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every pending callback and drops both handlers. After that the null-safe calls make
     * loadDataIsNeedStartPlay and playVideo schedule nothing, so the helper does nothing further.
     */
    fun removeHandler() {
        if (playHandler != null) {
            playHandler?.removeCallbacksAndMessages(null)
            playHandler = null
        }
        runnable = null

        if (dealWithHandler != null) {
            dealWithHandler?.removeCallbacksAndMessages(null)
            dealWithHandler = null
        }
        mDealWithPlayRunnable = null

    }
}
