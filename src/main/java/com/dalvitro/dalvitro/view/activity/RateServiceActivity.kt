/*
 * Lets the user rate a service ticket as satisfied or unsatisfied, tick reason rows and add a
 * comment, then submits the rating. The ticket id arrives as an Intent extra built by navigator.
 * onCreate starts two requests at the same time, one for the reason options and one for any
 * earlier rating of this ticket. Both responses write to the shared fields rate and services and
 * to the ll_services rows. Either response can arrive first, so saved reasons wait in
 * pendingReasons until the rows exist. On confirm, rateService serializes the ticked reasons, and
 * the screen closes once the request completes.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.data.serializer.JsonSerializerUtil
import com.garrivan.domain.entity.NormalDictionary
import com.garrivan.domain.entity.TicketRate
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.rxjava.rxlife.RxLife

import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_rate_service.*

class RateServiceActivity : RxActivity<Any>(), View.OnClickListener {
    companion object {
        /**
         * Stores the id under the key "ticketId", the same key initData reads back; if the value
         * read back is empty, the activity finishes at once.
         */
        fun navigator(context: Context, ticketId: String): Intent {
            val intent = Intent(context, RateServiceActivity::class.java)
            intent.putExtra("ticketId", ticketId)
            return intent
        }
    }

    private lateinit var ticketId: String
    // 1 means unsatisfied and 5 satisfied. It starts at 5 to match the satisfied button
    // highlighted at the end of initData, and a saved rating overwrites it.
    private var rate = 5
    // Reasons whose rows are ticked. Rows add and remove entries by equality, and the whole list
    // is sent as JSON when the rating is submitted.
    private val services = ArrayList<NormalDictionary>()
    // Saved reasons that arrived before the reason rows were built.
    private var pendingReasons: List<NormalDictionary>? = null
    private var jsonSerializerUtil = JsonSerializerUtil()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate_service)
        tv_title.text = getString(R.string.rate_service)
        initData()
        initEvent()
    }

    private fun initData() {
        ticketId = intent.getStringExtra("ticketId").isEmptyNoBlank()
        // Finishing before the requests start means no network call is made without a ticket id.
        if (TextUtils.isEmpty(ticketId)) {
            finish()
            return
        }
        //获取评价的选项内容
        addDisposable(
            getApplicationComponent()
                .api()
                .normalDictionary("reviewMsg")
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this)).subscribeWith(ReviewMsgSubscriber())
        )
        //获取历史的评价状态
        addDisposable(
            getApplicationComponent().api().getHistoryServiceRate(ticketId)
                .subscribeOn(Schedulers.io())
                .`as`(RxLife.asOnMain(this))
                .subscribeWith(RateHistorySubscriber())
        )
        // The two buttons act as a pair: selecting one sets rate and resets the other to its plain
        // style. RateHistorySubscriber repeats the same styling for a saved rating.
        linear_unsatisfied.setOnClickListener {
            linear_unsatisfied.setBackgroundResource(R.drawable.bg_button_red)
            iv_unsatisfied.setImageResource(R.drawable.iv_unsatisfied_false)
            tv_unsatisfied.setTextColor(resources.getColor(R.color.white))
            rate = 1
            linear_satisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
            iv_satisfied.setImageResource(R.drawable.iv_satisfied)
            tv_satisfied.setTextColor(resources.getColor(R.color.color_222222))
        }
        linear_satisfied.setOnClickListener {
            linear_satisfied.setBackgroundResource(R.drawable.bg_button_57b936)
            iv_satisfied.setImageResource(R.drawable.iv_satisfied_false)
            tv_satisfied.setTextColor(resources.getColor(R.color.white))
            rate = 5
            linear_unsatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
            iv_unsatisfied.setImageResource(R.drawable.iv_unsatisfied)
            tv_unsatisfied.setTextColor(resources.getColor(R.color.color_222222))
        }
        // Default look for rate 5, shown before any saved rating arrives.
        linear_satisfied.setBackgroundResource(R.drawable.bg_button_57b936)
        iv_satisfied.setImageResource(R.drawable.iv_satisfied_false)
        tv_satisfied.setTextColor(resources.getColor(R.color.white))
    }

    private fun initEvent() {
        ib_back.setOnClickListener {
            finish()
        }
        bt_confirm.setOnClickListener(this)
    }

    // Handles both the confirm button and every reason row, because createServiceTypeView
    // registers this activity as each row's listener and stores the row's NormalDictionary in its
    // tag.
    override fun onClick(view: View) {
        val tag = view.tag
        when (view.id) {
            R.id.ctv_type -> {
                if (tag != null) {
                    val normalDictionary = tag as NormalDictionary
                    val ctvType = view as CheckedTextView
                    ctvType.toggle()
                    // A row that becomes ticked is added once and unticking removes it, so
                    // services follows the ticked rows.
                    if (ctvType.isChecked && !services.contains(normalDictionary)) {
                        services.add(normalDictionary)
                    } else {
                        services.remove(normalDictionary)
                    }
                }
            }
            R.id.bt_confirm -> {
                rateService()
            }
        }
    }

    /**
     * 创建售后类型View 和 事件
     * @param result List<NormalDictionary>
     */
    private fun createServiceTypeView(result: ArrayList<NormalDictionary>) {
        // An empty list builds no rows and leaves any pendingReasons waiting.
        if (result.isEmpty()) return
        for (normalDictionary in result) {
            val inflate =
                LayoutInflater.from(this).inflate(R.layout.item_rate_service, ll_services, false)
            inflate.findViewById<CheckedTextView>(R.id.ctv_type).text = normalDictionary.label
            inflate.findViewById<CheckedTextView>(R.id.ctv_type).tag = normalDictionary
            inflate.findViewById<CheckedTextView>(R.id.ctv_type).setOnClickListener(this)
            // Hides the divider under the row whose item equals the final element of the list.
            if (normalDictionary == result.last()) {
                inflate.findViewById<View>(R.id.line).visibility = View.GONE
            }
            ll_services.addView(inflate)
        }
        // Saved reasons map to rows by taking value as a 1-based position: a value of "3" ticks
        // child 2. Each value must be numeric and fall within the rows built above.
        pendingReasons?.let { saved ->
            pendingReasons = null
            for (item in saved) {
                ll_services.getChildAt(item.value.toInt() - 1)
                    .findViewById<CheckedTextView>(R.id.ctv_type)
                    .isChecked = true
            }
            services.addAll(saved)
        }
    }

    private fun rateService() {
        // The rating is sent as a string, "1" or "5", together with this trimmed comment and the
        // JSON of services.
        val content = et_comment.text.toString().trim()
        getApplicationComponent().api().rateService(
            ticketId,
            rate.toString(),
            content,
            jsonSerializerUtil.serialize(services)
        ).run {
            execute(RateSubscriber(), this)
        }
    }

    // Shows a progress dialog during the submit and hides it on completion or on either error
    // path. Only completion thanks the user and closes the screen; errors leave it open so the
    // rating can be sent again.
    inner class RateSubscriber : BaseObserver<Any>() {
        override fun onStart() {
            super.onStart()
            showDialogProgressBar()
        }

        /**
         * The response body is not used; all feedback is given in onComplete.
         */
        override fun onHandleSuccess(result: Any?) {

        }

        override fun onComplete() {
            super.onComplete()
            hidedialogProgressBar()
            showSnackBar(getString(R.string.thank_rate))
            finish()
        }

        override fun handleServerError(e: ApiException?) {
            super.handleServerError(e)
            hidedialogProgressBar()
            showSnackBar(e?.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            super.onNetWorkError(e)
            hidedialogProgressBar()
            showSnackBar(getString(R.string.net_unavailable))
        }

        /**
         * Does not hide the dialog once the activity is finishing.
         */
        override fun dissMissShowDialog() {
            if (isFinishing) {
                return
            }
            hidedialogProgressBar()
        }
    }

    /** 评价原因数据*/
    private inner class ReviewMsgSubscriber : BaseObserver<List<NormalDictionary>>() {

        /**
         * Builds the reason rows; the cast requires the delivered list to be an ArrayList.
         */
        override fun onHandleSuccess(result: List<NormalDictionary>) {
            createServiceTypeView(result as ArrayList<NormalDictionary>)
        }

        override fun dissMissShowDialog() {

        }
    }

    /** 历史评价数据*/
    private inner class RateHistorySubscriber : BaseObserver<TicketRate>() {

        /**
         * Restores an earlier rating. A null result or a missing ticketRateService leaves the
         * defaults untouched. A rate of 1 selects unsatisfied, and any other value styles the
         * satisfied button.
         */
        override fun onHandleSuccess(result: TicketRate?) {

            val ticketRateService = result?.ticketRateService ?: return
            rate = ticketRateService.rate

            if (rate == 1) {
                linear_unsatisfied.setBackgroundResource(R.drawable.bg_button_red)
                iv_unsatisfied.setImageResource(R.drawable.iv_unsatisfied_false)
                tv_unsatisfied.setTextColor(resources.getColor(R.color.white))
                linear_satisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                iv_satisfied.setImageResource(R.drawable.iv_satisfied)
                tv_satisfied.setTextColor(resources.getColor(R.color.color_222222))
            } else {
                linear_satisfied.setBackgroundResource(R.drawable.bg_button_57b936)
                iv_satisfied.setImageResource(R.drawable.iv_satisfied_false)
                tv_satisfied.setTextColor(resources.getColor(R.color.white))
                linear_unsatisfied.setBackgroundResource(R.drawable.bg_corner_mexi)
                iv_unsatisfied.setImageResource(R.drawable.iv_unsatisfied)
                tv_unsatisfied.setTextColor(resources.getColor(R.color.color_222222))
            }
            et_comment.setText(ticketRateService.message)

            // reviewMsg holds the saved reasons as a JSON list, the same form rateService sends.
            val dictionaryList =
                jsonSerializerUtil.deserializeToList(ticketRateService.reviewMsg, NormalDictionary::class.java)

            if (dictionaryList != null) {
                if (dictionaryList.isNotEmpty()) {
                    // Both requests run at the same time. Saved reasons are applied now if the
                    // reason rows were already built. Otherwise they are kept and applied once
                    // the rows are built.
                    if (ll_services.childCount > 0) {
                        // Same 1-based mapping of value to row as in createServiceTypeView.
                        for (item in dictionaryList) {
                            ll_services.getChildAt(item.value.toInt() - 1)
                                .findViewById<CheckedTextView>(R.id.ctv_type)
                                .isChecked = true
                        }
                        services.addAll(dictionaryList)
                    } else {
                        pendingReasons = dictionaryList
                    }
                }
            }
        }

        override fun dissMissShowDialog() {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the two loading subscriptions added in initData.
        dispose()
        rateView.onRateSelectListener = null
    }
}
