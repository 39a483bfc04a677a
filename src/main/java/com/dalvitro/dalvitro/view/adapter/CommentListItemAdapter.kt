/*
 * Binds product comments into item_comments rows: the author name, body, creation date, a like
 * icon with its like count, and a complaint area that hides once the comment has been reported.
 * Values flow straight from each ShowingComment into the views in convert. Each text and
 * visibility is written on every branch, so recycled holders never keep another row's state.
 */
package com.dalvitro.dalvitro.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.garrivan.domain.entity.ShowingComment

/**
 * 文  件：商品评论列表适配器
 */
class CommentListItemAdapter: BaseQuickAdapter<ShowingComment, BaseViewHolder>(R.layout.item_comments) {
    override fun convert(helper: BaseViewHolder, item: ShowingComment) {
        val context = context
        val view_cardview = helper.getView<LinearLayout>(R.id.ll_cardview)
        // Set visible on every bind so the card shows whatever state the reused holder had before.
        view_cardview.visibility = View.VISIBLE
        // A null customerName writes an empty string, so a recycled holder does not keep the
        // previous author's name.
        if (item.customerName != null) {
            helper.setText(R.id.tv_name,item.customerName.toString())
        } else {
            helper.setText(R.id.tv_name,"")
        }
        helper.setText(R.id.tv_body,isEmptyNoBlank(item.comments))
        helper.setText(R.id.tv_time,isEmptyNoBlank(item.createDate))
        val like = isEmptyNoBlank(item.liked)
        // A like counts when the value is the text true or 1; any other value shows the unliked
        // icon.
        if ("true".equals(like) || "1".equals(like)) {
            // 赞了
            GlideUtils.loadImageView(context, R.mipmap.icon_look_true, helper.getView<ImageView>(R.id.iv_like))
        } else {
            // 没赞
            GlideUtils.loadImageView(context, R.mipmap.icon_look_select, helper.getView<ImageView>(R.id.iv_like))
        }
        // The like count is passed as the format argument of the product_comment_like string
        // resource.
        var like_number_text = context.getString(R.string.product_comment_like,isEmptyNoBlankDef(item.numberOfLike.toString(),"0"))
        like_number_text = String.format(like_number_text)
        helper.setText(R.id.tv_like_num,isEmptyNoBlank(like_number_text))
        // A report counts as the text true or 1. The two checks pass different fallbacks, false
        // and 2, and neither matches its own comparison, so whenever a fallback is used the
        // complaint area stays visible.
        if ("true".equals(isEmptyNoBlankDef(item.reported, "false")) || "1".equals(isEmptyNoBlankDef(item.reported,"2"))) {
            // 已经投诉
            helper.getView<LinearLayout>(R.id.llCommend).visibility = View.GONE
        } else {
            // 未投诉
            helper.getView<LinearLayout>(R.id.llCommend).visibility = View.VISIBLE
        }
    }
}
