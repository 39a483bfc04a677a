/*
 * Shows one showing's comments as a paged list in a bottom popup, with a box for posting a new
 * comment. onCreate copies the constructor values into commentId and showingIdBean, then binds the
 * views, the adapter and the listeners, but it loads nothing itself. Loading starts in initdata,
 * through setData or an outside call. Load-more calls initdata(true), which fetches from offset
 * skip and appends. A successful send bumps the comment count, refreshes the host list row and
 * reloads from the first page. Requests run on the io scheduler and deliver through
 * RxLife.asOnMain(mLifecycleOwner).
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.CommentListListener
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.CommentListItemAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.ShowingComment
import com.garrivan.domain.entity.ShowrealityMoudle
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseThrowbackObserver
import com.garrivan.domain.module.BaseResponse
import com.lxj.xpopup.core.BottomPopupView
import com.rxjava.rxlife.RxLife
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.schedulers.Schedulers

/**
 * showId and showingBean are read only once, in onCreate; after that setData can replace commentId
 * and showingIdBean.
 */
class CommentListDialog(
    var mContext: Context,
    var onCommentListListener: CommentListListener?,
    var mLifecycleOwner: LifecycleOwner,
    var showId: String?,
    var showingBean: ShowrealityMoudle?
) : BottomPopupView(mContext) {
    private var flColose: FrameLayout? = null
    private var rvCommentListView: RecyclerView? = null
    private var mCommentAdapter: CommentListItemAdapter? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Offset of the next page. It is reset to 0 on a fresh load and grows by each page's size:
     * pages of 20, 20 and 7 give offsets 0, 20, 40, then 47.
     */
    private var skip = 0
    /**
     * Page size sent to the server; a page shorter than this marks the end of loading more.
     */
    private var pagerLimit = 20
    /**
     * Id sent with both the list request and the add request, passed through isEmptyNoBlank.
     */
    private var commentId: String? = null
    /**
     * listmAdapter and currentPostion point to the host list's row, which is refreshed after a
     * comment is posted.
     */
    private var listmAdapter: BaseQuickAdapter<*, *>? = null
    private var currentPostion = 0
    private var showingIdBean: ShowrealityMoudle? = null
    private var tvComments: TextView? = null
    private var flSend: FrameLayout? = null
    private var edComment: EditText? = null
    /**
     * The fields are copied before initView because initView reads showingIdBean to fill the
     * header count.
     */
    override fun onCreate() {
        super.onCreate()
        commentId = showId
        showingIdBean = showingBean
        initView()
        initListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_list
    }

    private fun initView() {
        rvCommentListView = findViewById(R.id.rvCommentListView)
        flColose = findViewById(R.id.flColose)
        tvComments = findViewById(com.geeko.boutiquefeel.R.id.tv_comments)
        flSend = findViewById(R.id.flSend)
        edComment = findViewById(com.geeko.boutiquefeel.R.id.ed_comment)
        smartRefreshLayout = findViewById(com.geeko.boutiquefeel.R.id.smartRefreshLayout)
        initRecyclyview()
        // The header reads as the comment string followed by the count in brackets, so a
        // numberOfComment of 12 gives "(12)" after the label.
        if (showingIdBean != null) {
            if (tvComments != null) {
                tvComments!!.text =
                    mContext.getString(R.string.comment) + " (" + showingIdBean!!.numberOfComment + ")"
            }
        }
    }

    private fun initRecyclyview() {
        // The guard matters because initdata calls this again after every successful load; without
        // it the adapter would be replaced and its items lost.
        if (mCommentAdapter == null) {
            if (rvCommentListView != null) {
                rvCommentListView!!.layoutManager = HsWrapContentLayoutManager(
                    mContext, OrientationHelper.VERTICAL, false
                )
            }
            mCommentAdapter = CommentListItemAdapter()
            // Only these two child views reach the child click listener below.
            mCommentAdapter?.addChildClickViewIds(R.id.linear_add, R.id.flAddMore)
            if (mCommentAdapter != null) {
                (mCommentAdapter as CommentListItemAdapter).setOnItemChildClickListener(OnItemChildClickListener { adapter, view, i ->
                    try {
                        val item = adapter.getItem(i)
                        val beanks = item as ShowingComment
                        when (view.id) {
                            // Report handling gets the comment, its position and this dialog's
                            // adapter, with no login check.
                            R.id.flAddMore -> {
                                if (onCommentListListener != null) {
                                    onCommentListListener!!.commentReportListener(
                                        view,
                                        i,
                                        beanks,
                                        mCommentAdapter
                                    )
                                }
                            }
                            // Liking needs a listener and a logged-in session; without a session
                            // the listener is asked to log the user in instead.
                            R.id.linear_add -> {
                                if (onCommentListListener != null) {
                                    if (BaseApplication.getMessSession().hasLogin()) {
                                        if (onCommentListListener != null) {
                                            onCommentListListener?.commentlikeListener(
                                                commentId,
                                                beanks,
                                                i,
                                                adapter
                                            )
                                        }
                                    } else {
                                        if (onCommentListListener != null) {
                                            onCommentListListener?.loginAppListener()
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                })
            }
            if (rvCommentListView != null) {
                rvCommentListView!!.setAdapter(mCommentAdapter)
            }
        }
    }

    private fun initListener() {
        if (smartRefreshLayout != null) {
            // Pull-to-refresh does nothing here; only load-more fetches, appending from the
            // current skip.
            smartRefreshLayout!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {}
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    initdata(true)
                }
            })
        }
        // Close dismisses the popup. Send posts the input text when logged in and otherwise hands
        // off to loginAppListener.
        setOnclickNoRepeat(
            flColose,
            flSend
        ) { v ->
            when (v.id) {
                R.id.flColose -> {
                    dismiss()
                }
                R.id.flSend -> if (BaseApplication.getMessSession().hasLogin()) {
                    sendComment(edComment?.text.toString(), edComment)
                } else {
                    if (onCommentListListener != null) {
                        onCommentListListener?.loginAppListener()
                    }
                }
            }
        }
    }

    /**
     * Rebinds the dialog to another showing and host row, updates the header and reloads the first
     * page.
     */
    fun setData(
        commentId: String?,
        mAdapter: BaseQuickAdapter<*, *>?,
        currentPostion: Int,
        showingIdBean: ShowrealityMoudle?
    ) {
        this.commentId = commentId
        listmAdapter = mAdapter
        this.currentPostion = currentPostion
        this.showingIdBean = showingIdBean
        if (showingIdBean != null) {
            if (tvComments != null) {
                tvComments!!.text = mContext.getString(R.string.comment) + " (" + showingIdBean.numberOfComment + ")"
            }
        }
        initdata(false)
    }

    fun initdata(isLoadMore: Boolean) {
        // A fresh load restarts from offset 0, while load-more keeps the offset left by the
        // earlier pages.
        if (!isLoadMore) {
            skip = 0
        }
        if (onCommentListListener != null) {
            onCommentListListener?.showLoadDialog(true)
        }
        ApiConnection.getInstance().createApi(AppApi::class.java).getClogComment(
            isEmptyNoBlank(commentId),
            skip,
            pagerLimit
        ).subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(mLifecycleOwner))
            .subscribe(object : BaseThrowbackObserver<Any>() {

                override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {
                    if (onCommentListListener != null) {
                        onCommentListListener?.showLoadDialog(false)
                    }
                    // On every success response the layout is first updated with state 1, then
                    // again with state 2 when the page is short or missing.
                    UIUitls.setRefreshAndLoadMore(smartRefreshLayout, 1, isLoadMore)
                    if (tBaseResponse != null && tBaseResponse.success) {
                        // This only builds the adapter if it does not exist yet; otherwise it does
                        // nothing.
                        initRecyclyview()
                        if (tBaseResponse.result != null) {
                            // The result is cast unchecked to a list of ShowingComment. For
                            // example, a skip of 20 plus a page of 20 gives 40.
                            skip += (tBaseResponse.result as List<ShowingComment>).size
                        }
                        if (tBaseResponse.result != null) {
                            // With pagerLimit 20, a page of 7 sets state 2 so no further load-more
                            // is offered.
                            if ((tBaseResponse.result as List<ShowingComment>).size < pagerLimit) {
                                UIUitls.setRefreshAndLoadMore(
                                    smartRefreshLayout, 2, isLoadMore
                                )
                            }
                        } else {
                            UIUitls.setRefreshAndLoadMore(smartRefreshLayout, 2, isLoadMore)
                        }
                        // A fresh load replaces the whole list, passing a null result straight to
                        // setList. Load-more appends only a non-null page.
                        if (!isLoadMore) {
                            if (mCommentAdapter != null) {
                                mCommentAdapter!!.setList(tBaseResponse.result as List<ShowingComment>?)
                            }
                        } else {
                            if (null != tBaseResponse.result) {
                                if (mCommentAdapter != null) {
                                    mCommentAdapter!!.addData(tBaseResponse.result as List<ShowingComment>)
                                }
                            }
                        }
                    }
                    try {
                        // This runs for every success callback on a fresh load, even when success
                        // is false, so the list returns to its top.
                        if (!isLoadMore && rvCommentListView != null &&
                            mCommentAdapter != null
                        ) {
                            if (rvCommentListView != null) {
                                rvCommentListView!!.scrollToPosition(0)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    super.onNetWorkError(e)
                    UIUitls.showNetError()
                }


                override fun handleServerError(e: ApiException?) {
                    super.handleServerError(e)
                    UIUitls.showOfWebSiteError(e)
                }

                // On any error the layout gets state 0 for this load mode, and the loading dialog
                // is hidden.
                override fun handleServerErroronErrorAll() {
                    super.handleServerErroronErrorAll()
                    UIUitls.setRefreshAndLoadMore(smartRefreshLayout, 0, isLoadMore)
                    if (onCommentListListener != null) {
                        onCommentListListener?.showLoadDialog(false)
                    }
                }
            })
    }

    /**
     * TextUtils.isEmpty checks only the length, so text made only of spaces is still sent.
     */
    private fun sendComment(edCommentString: String, commentEdit: EditText?) {
        if (TextUtils.isEmpty(edCommentString)) {
            return
        }
        if (onCommentListListener != null) {
            onCommentListListener?.showLoadDialog(true)
        }
        ApiConnection.getInstance().createApi(AppApi::class.java)
            .getClogAddComment(isEmptyNoBlank(commentId), edCommentString).subscribeOn(
                Schedulers.io()
            )
            .`as`(RxLife.asOnMain(mLifecycleOwner)).subscribe(object : BaseThrowbackObserver<Any>() {

                override fun onHandleSuccess(tBaseResponse: BaseResponse<Any>?) {
                    if (onCommentListListener != null) {
                        onCommentListListener?.showLoadDialog(false)
                    }
                    if (tBaseResponse != null && tBaseResponse.success) {
                        if (showingIdBean != null) {
                            // The count is raised locally by one rather than read back from the
                            // server, then shown in the header and in the host row, and passed to
                            // updateCommit as a string.
                            showingIdBean!!.numberOfComment = showingIdBean!!.numberOfComment + 1
                            if (tvComments != null) {
                                tvComments!!.text = mContext.getString(R.string.comment) + " (" + (showingIdBean!!.numberOfComment) + ")"
                            }
                            try {
                                if (listmAdapter != null) {
                                    // A failure while notifying the host adapter is caught and
                                    // logged, so the count update still reaches updateCommit.
                                    listmAdapter!!.notifyItemChanged(currentPostion)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            if (showingIdBean != null) {
                                if (onCommentListListener != null) {
                                    onCommentListListener?.updateCommit((showingIdBean!!.numberOfComment).toString())
                                }
                            }
                        }
                        if (commentEdit != null) {
                            // The input is cleared only after a successful send, so failed text
                            // stays and can be sent again.
                            commentEdit.setText("")
                        }
                        skip = 0
                        // Reloads from the first page so the new comment appears in the list.
                        initdata(false)
                    }
                }

                override fun onNetWorkError(e: Throwable?) {
                    super.onNetWorkError(e)
                    UIUitls.showNetError()
                }


                override fun handleServerError(e: ApiException?) {
                    super.handleServerError(e)
                    UIUitls.showOfWebSiteError(e)
                }

                // On failure only the loading dialog is hidden; the count, the header and the
                // input stay unchanged.
                override fun handleServerErroronErrorAll() {
                    super.handleServerErroronErrorAll()
                    if (onCommentListListener != null) {
                        onCommentListListener?.showLoadDialog(false)
                    }
                }
            })
    }


}
