/*
 * Shows a full-screen popup where the user picks one reason for reporting a comment and submits
 * it. The reason list from the constructor goes into an adapter with a single selection index that
 * tapping a row's checkbox toggles. The submit view is enabled only while a row is selected.
 * Submitting passes the chosen reason's label and value to the listener, and the back button
 * dismisses. The content is pushed down by a top margin equal to the status bar height.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.CommentReportListener
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.view.adapter.ReportProductAdapter
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager
import com.garrivan.domain.entity.ReasonSelectionsEntity
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 评论投诉
 */
class FullScarnOfCommentDialog(var mContext: Context, var statusBarHeightCurrent:Int,var mList : List<ReasonSelectionsEntity>?,
                               var mCommentReportListener : CommentReportListener?): FullScreenPopupView(mContext) {

    private var constView: ConstraintLayout? = null
    private var ibBack: ImageButton? = null
    private var tvTitle: TextView? = null
    private var shTextView: ShapeTextView? = null
    private var rvReportView: RecyclerView? = null
    private var reportProductAdapter : ReportProductAdapter? = null


    /**
     * initView runs first because it binds rvReportView and shTextView, which the list setup and
     * the click handlers use.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
    }

    private fun initView(){
        constView = findViewById(R.id.constView)
        ibBack = findViewById(com.geeko.boutiquefeel.R.id.ib_back)
        tvTitle = findViewById(com.geeko.boutiquefeel.R.id.tv_title)
        tvTitle?.text = mContext.getString(R.string.product_comment_report)
        shTextView = findViewById(R.id.shTextView)
        rvReportView = findViewById(R.id.rvReportView)
        constView?.run {
            // If setting the margin fails, the stack trace is printed and the rest of the view
            // setup still runs.
            try {
                UIUitls.setMargins(this, 0,statusBarHeightCurrent, 0, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        initRecyclyview()
    }


    private fun initRecyclyview(){
        // The adapter, its layout manager and the checkbox listener are set up once. The list data
        // below is set again on every call.
        if (reportProductAdapter==null){
            reportProductAdapter = ReportProductAdapter()
            rvReportView?.layoutManager = HsWrapContentLayoutManager(mContext,RecyclerView.VERTICAL,false)
            rvReportView?.adapter = reportProductAdapter
            reportProductAdapter?.addChildClickViewIds(R.id.cb_product)
            reportProductAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cb_product){
                    try {
                        if (reportProductAdapter!=null){
                            // Acts as a toggle with -1 meaning nothing selected. With row 2
                            // selected, tapping row 2 gives -1 and disables submit. Tapping row 3
                            // gives 3 and enables submit.
                            if (reportProductAdapter?.checkItemPostion==position){
                                reportProductAdapter?.checkItemPostion = -1
                            }else{
                                reportProductAdapter?.checkItemPostion = position
                            }
                            if (reportProductAdapter?.checkItemPostion!=-1){
                                shTextView?.isEnabled = true
                            }else{
                                shTextView?.isEnabled = false
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
        if (reportProductAdapter!=null&&reportProductAdapter!=null){
            reportProductAdapter!!.setList(mList)
        }
    }

    private fun initListener(){
        // One handler serves both views and branches on the clicked view's id.
        setOnclickNoRepeat(ibBack,shTextView){
            when(it.id){
                com.geeko.boutiquefeel.R.id.ib_back ->dismiss()
                R.id.shTextView ->{
                    try {
                        if (reportProductAdapter!=null){
                            // The reason is looked up by the stored selection index. If the lookup
                            // throws, for example for an index of -1, the exception is caught and
                            // printed, and nothing is sent to the listener.
                            val checkCommentEntity: ReasonSelectionsEntity = reportProductAdapter!!.data.get(reportProductAdapter!!.checkItemPostion)
                            mCommentReportListener?.refreshCommentReportListener(checkCommentEntity.label,checkCommentEntity.value,this)
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    private fun initData(){

    }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_full_of_look_product
    }
}
