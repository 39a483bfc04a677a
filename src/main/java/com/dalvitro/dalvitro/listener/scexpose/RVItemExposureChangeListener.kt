/*
 * Watches a RecyclerView and reports each adapter position once to an IOnExposureListener when its
 * item becomes mostly visible, then hands the new positions over in batches while scrolling is
 * idle. The constructor adds two hooks: a global layout listener that runs one delayed check after
 * the first layout with children, and a scroll listener that checks again, either after a
 * lifecycle-bound countdown or right away. checkChildExposeStatus calls checkExposure, which
 * records positions in mExposureList to skip repeats and in mUploadList to hold them until
 * onUpload accepts them. clearExposeAndUpdataList resets both lists and checks again, and
 * isDestroy stops the countdown and detaches the layout listener.
 */
package com.dalvitro.dalvitro.listener.scexpose

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_SETTLING

import com.dalvitro.dalvitro.listener.CountDownListener
import com.dalvitro.dalvitro.utils.CountDownExposeUtils

import kotlin.math.abs

/**
 *    function: 处理rv滚动过程中item的可见状态，即是否当前可见，实现可见item曝光不可见item不曝光需求
 */
class RVItemExposureChangeListener {
    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so uploads are allowed before any scroll
     * happens.
     */
    private var mScrollState = 0
    private val mExposureList: MutableList<Int>
    /**
     * Holds positions already reported to onExposure that onUpload has not yet accepted.
     */
    private val mUploadList: MutableList<Int>
    private val mRecyclerView: RecyclerView?
    private val dealeDelayedTime: Long = 1000

    /**
     * 是否允许曝光，用于曝光统计过程中，不希望增量添加的情况
     */
    var isEnableExposure = true

    /**
     * 标识是否需要监听onGlobalLayout的曝光事件，防止一直无效重复调用
     */
    private var mCheckChildViewExposure = true
    /**
     * One Rect is reused for every child, so no new Rect is made per check.
     */
    private val mViewVisible = Rect()
    private val mExposureListener: IOnExposureListener?
    private var mLifecycleOwner:LifecycleOwner?=null
    private var countDownExposeUtils:CountDownExposeUtils?=null
    private var mGlobalLayoutListener: OnGlobalLayoutListener? = null

    constructor(lifecycleOwner: LifecycleOwner?, recyclerView: RecyclerView?, exposureListener: IOnExposureListener?) {
        mLifecycleOwner = lifecycleOwner
        mExposureListener = exposureListener
        mRecyclerView = recyclerView
        mExposureList = ArrayList()
        mUploadList = ArrayList()
        if (mRecyclerView != null) {
            countDownExposeUtils= CountDownExposeUtils()
            mRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutListener {
                // The flag turns false only inside the delayed runnable, so each layout pass in
                // the 1000 ms before it runs posts another check. The repeats add nothing, because
                // checkExposure skips known positions.
                if (mRecyclerView.childCount == 0 || !mCheckChildViewExposure) {
                    return@OnGlobalLayoutListener
                }
                try {
                    mRecyclerView.postDelayed(Runnable {
                        checkChildExposeStatus()
                        uploadList()
                        // After this, layout passes no longer trigger checks; later checks come
                        // from scrolling or from clearExposeAndUpdataList.
                        mCheckChildViewExposure = false
                    }, dealeDelayedTime)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.also { mGlobalLayoutListener = it })
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Every state change tries an upload, but uploadList returns early unless the
                    // new state is idle.
                    mScrollState = newState
                    uploadList()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!isEnableExposure) {
                        return
                    }
                    if (mLifecycleOwner!=null) {
                        // Cancelling the running countdown before starting a new one means the
                        // check runs only after scroll events pause for dealeDelayedTime, which is
                        // 1000 ms.
                        countDownExposeUtils?.stopDisposable()
                        countDownExposeUtils?.countDownTime(mLifecycleOwner!!,dealeDelayedTime, object :
                            CountDownListener{
                            override fun downTime(mTime: Long) {

                            }

                            // uploadList still returns early here unless the last scroll state was
                            // idle.
                            override fun downTimeFinish() {
                                checkChildExposeStatus()
                                uploadList()
                            }

                        })
                    }else{
                        // Without a lifecycle owner, every scroll event runs a check except fling
                        // frames moving more than 50 pixels: dy = -80 while settling is skipped,
                        // and dy = 30 is checked. No upload happens here.
                        if (mScrollState == SCROLL_STATE_SETTLING && abs(dy) > 50) {
                            return
                        }
                        checkChildExposeStatus()
                    }
                }
            })
        }
    }


    /**
     * 检测可见的item
     */
    fun checkChildExposeStatus() {
        if (mRecyclerView == null) {
            return
        }
        if (!isEnableExposure) {
            return
        }
        val childCount = mRecyclerView.childCount
        if (childCount == 0) {
            return
        }
        for (i in 0 until childCount) {
            val childAt: View = mRecyclerView.getChildAt(i)?:continue
            childAt.getLocalVisibleRect(mViewVisible)
            // A child counts as visible when more than height/1.6 of it shows, which is 62.5%. A
            // 160-pixel item needs more than 100 visible pixels.
            if (mViewVisible.height() > childAt.height / 1.6 && mViewVisible.top < mRecyclerView.bottom) {
                checkExposure(childAt)
            }
        }
    }

    /**
     * 处理可见的item是否已调用曝光事件
     *
     * @param childView
     * @return 是否调用过曝光事件
     */
    private fun checkExposure(childView: View): Boolean {
        if (mRecyclerView == null) {
            return false
        }
        val position: Int = mRecyclerView.getChildAdapterPosition(childView)
        // getChildAdapterPosition returns a negative value for children that have no adapter
        // position, and those are skipped.
        if (position < 0) {
            return false
        }
        if (!mExposureList.contains(position)) {
            mExposureList.add(position)
            mUploadList.add(position)
            if (mExposureListener != null) {
                mExposureListener.onExposure(position)
            }
            return true
        }
        return false
    }

    /**
     * 手势已结束时，上传调用过曝光的数据
     */
    private fun uploadList() {
        if (mScrollState != SCROLL_STATE_IDLE) {
            return
        }
        if (mUploadList.size <= 0) {
            return
        }
        // The live list is passed, not a copy. If onUpload returns false, the positions stay and
        // are offered again at the next idle upload.
        if (mExposureListener != null && mExposureListener.onUpload(mUploadList)) {
            mUploadList.clear()
        }
    }

    /**
     * 清除item曝光状态，并进行可见item的重新分析，
     * 保证数据更新后可见区域内的item可正常调起曝光事件
     */
    fun clearExposeAndUpdataList() {
        mExposureList?.clear()
        mUploadList?.clear()
        // Both lists are cleared even when exposure is disabled; only the recheck is skipped.
        if(!isEnableExposure){
            return
        }
        mRecyclerView?.apply {
            try {
                // The recheck reads the children as they are laid out 300 ms later. No upload
                // follows, so new positions wait for the next idle state change or countdown
                // finish.
                postDelayed({
                    checkChildExposeStatus()
                }, 300)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

    }

    fun isDestroy(){
        countDownExposeUtils?.apply {
            stopDisposable()
        }
        // isAlive is checked first, because removing a listener from a ViewTreeObserver that is no
        // longer alive throws.
        mGlobalLayoutListener?.let { listener ->
            mRecyclerView?.viewTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(listener)
        }
        mGlobalLayoutListener = null
       mExposureList?.clear()
       mUploadList?.clear()
    }

    /**
     * recyclerView可见item的曝光状态监听*
     */
    interface IOnExposureListener {
        /**
         * 已被调用曝光的item的position
         *
         * @param position
         */
        fun onExposure(position: Int)

        /**
         * 手势已结束时，进行可见的且未被过调用曝光事件的item的上传接口
         *
         * @param exposureList 曝光集合
         * @return 是否需要clear集合
         */
        fun onUpload(exposureList: List<Int>): Boolean
    }
}
