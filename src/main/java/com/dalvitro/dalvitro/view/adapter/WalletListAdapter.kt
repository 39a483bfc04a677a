/*
 * Binds wallet cash-history records. Each row shows a date and a time formatted from createTime, a
 * signed and coloured amount whose decimal separator depends on the currency unit, the record
 * name, and a status line. Every field is set on every bind, so recycled rows do not keep stale
 * text.
 */
package com.dalvitro.dalvitro.view.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.garrivan.domain.entity.CashHistoryRecordBean
import com.garrivan.domain.utils.DateUtils

class WalletListAdapter :
    BaseQuickAdapter<CashHistoryRecordBean, BaseViewHolder>(R.layout.item_wallet_use_history) {

    override fun convert(helper: BaseViewHolder, item: CashHistoryRecordBean) {
        val context = context
        if (!TextUtils.isEmpty(item.createTime)) {
            // Both fields are formatted from the same createTime; an empty createTime blanks both.
            helper.setText(R.id.tv_create_date, DateUtils.formatDateDate1(item.createTime))
            helper.setText(R.id.tv_create_time, DateUtils.formatDateDate2(item.createTime))
        } else {
            helper.setText(R.id.tv_create_date, "")
            helper.setText(R.id.tv_create_time, "")
        }

        if (item.amount != null) {
            if (item.isPositive) {
                helper.setTextColor(R.id.tv_ponits, context.getColor(R.color.color_198055))
                // Example: unit "R$" with amount "12.50" shows "+R$12,50", while unit "$" with
                // "12,50" shows "+$12.50". Only the matching separator is swapped.
                helper.setText(R.id.tv_ponits,
                    "+" + isEmptyNoBlank(item.amount.unit) + if ("R$" == isEmptyNoBlank(item.amount.unit)) isEmptyNoBlank(
                        item.amount.amount
                    ).replace(".", ",") else isEmptyNoBlank(
                        item.amount.amount
                    ).replace(",", "."))

            } else {
                helper.setTextColor(R.id.tv_ponits, context.getColor(R.color.color_222222))
                helper.setText(R.id.tv_ponits,
                    "-" + isEmptyNoBlank(item.amount.unit) + if ("R$" == isEmptyNoBlank(item.amount.unit)) isEmptyNoBlank(
                        item.amount.amount
                    ).replace(".", ",") else isEmptyNoBlank(
                        item.amount.amount
                    ).replace(",", "."))
            }
        } else {
            // A null amount clears the text but leaves whatever colour the recycled view had.
            helper.setText(R.id.tv_ponits, "")
        }

        //title
        helper.setText(com.geeko.boutiquefeel.R.id.tv_title, isEmptyNoBlank(item.name))

        // Order id, expired state or expiry date
        if (!TextUtils.isEmpty(item.targetId)) {
            // Order id takes priority, then an isExpired of "true" or "1", then the expiry date. A
            // record with a targetId shows its order id even if it is expired.
            helper.setText(
                R.id.tv_expiration,
                context.getString(R.string.wallet_oder_id) + item.targetId
            )
        } else if ("true" == isEmptyNoBlank(item.isExpired) || "1" == isEmptyNoBlank(item.isExpired)) {
            helper.setText(R.id.tv_expiration, context.getString(R.string.wallet_expired))
        } else {
            if (TextUtils.isEmpty(item.expiredDate)) {
                // Without an expiry date, a non-expired record shows the earned text instead of a
                // date.
                helper.setText(R.id.tv_expiration, context.getString(R.string.wallet_earned))
            } else {
                helper.setText(
                    R.id.tv_expiration,
                    DateUtils.formatDateDate3(item.expiredDate)
                )
            }
        }
    }
}
