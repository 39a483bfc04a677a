package com.dalvitro.dalvitro.listener

import android.view.View
import com.dalvitro.dalvitro.view.adapter.CommentListItemAdapter
import com.garrivan.domain.entity.ShowingComment

interface CommentListListener {
    fun commentReportListener(view: View, position: Int, comment: ShowingComment, adapter: CommentListItemAdapter?)
    fun commentlikeListener(commentId: String?, comment: ShowingComment, position: Int, adapter: CommentListItemAdapter?)
    fun loginAppListener()
    fun showLoadDialog(show: Boolean)
    fun updateCommit(commentCount: String)
}
