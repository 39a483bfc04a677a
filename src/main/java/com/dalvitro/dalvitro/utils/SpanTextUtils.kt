/*
 * Builds a video item's caption on a CollapsedTextView. Each tag becomes a "#label " span that is
 * passed through toClickWithEffect with the given color and then toBold, and the spans are
 * followed by the item's description. Tapping a span asks VshopSearchListActivity.jumpActivity for
 * an intent and starts it only if one is returned. Without tags, the description alone is passed
 * to withCharSequence.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.dalvitro.dalvitro.view.activity.VshopSearchListActivity
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView
import com.dalvitro.dalvitro.view.customview.expandtext.toBold
import com.dalvitro.dalvitro.view.customview.expandtext.toClickWithEffect
import com.dalvitro.dalvitro.view.customview.expandtext.withCharSequence
import com.garrivan.domain.entity.ShowrealityMoudle

class SpanTextUtils {

    companion object {

        fun setSpanVideoText(
            item: ShowrealityMoudle?,
            mContext: Context?,
            mTextView: CollapsedTextView?,
            colorDraw: Int
        ) {
            // With no context or item, nothing is written, so the view keeps whatever text it had.
            if (mContext == null || item == null) return
            val sBuilder = SpannableStringBuilder()
            val tagList = item.tags
            // A null or empty tag list goes to the else branch instead.
            if (tagList!=null && tagList.size>0) {
                for (list in tagList) {
                    // A nameless tag is labeled by its value; a tag with neither name nor value
                    // adds nothing.
                    if (TextUtils.isEmpty(list.name)) {
                        if (!TextUtils.isEmpty(list.value)) {
                            sBuilder.append(
                                toBold(
                                    toClickWithEffect("#${list.value} ", mContext.getColor(colorDraw)) { v ->
                                        if (!TextUtils.isEmpty(list.value)) {
                                            // The value serves as both search arguments because
                                            // there is no name.
                                            val intent = VshopSearchListActivity.jumpActivity(mContext, list.value, list.value)
                                            if (intent != null) {
                                                mContext.startActivity(intent)
                                            }
                                        }
                                    })
                            )
                        }
                    } else {
                        // A named tag always shows its name, but tapping it does nothing when its
                        // value is empty.
                        sBuilder.append(
                            toBold(
                                toClickWithEffect("#${list.name} ", mContext.getColor(colorDraw)) { v ->
                                    if (!TextUtils.isEmpty(list.value)) {
                                        val intent = VshopSearchListActivity.jumpActivity(mContext, list.value, list.name)
                                        if (intent != null) {
                                            mContext.startActivity(intent)
                                        }
                                    }
                                })
                        )
                    }



                }
                // A null description appends "", so tags "a" and "b" give "#a #b ".
                sBuilder.append(isEmptyNoBlank(item.description))
                mTextView?.text = sBuilder
            }else{
                mTextView?.withCharSequence(isEmptyNoBlank(item.description))
            }
        }


    }

}
