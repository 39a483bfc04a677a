/*
 * Shows the payment name as the title and the amount with its currency, collects a document number
 * and submits a payment. pay chooses the request by orderId: dlocalCardPayObservable when there is
 * none, dlocalCardCheckoutPay for that order otherwise. Both requests get "1" and an empty string
 * as fixed arguments. On a successful answer it opens OrderConfirmActivity with the returned
 * transactionId, sets RESULT_OK and finishes. A caller that started this screen for a result
 * therefore receives RESULT_OK only after a payment.
 */
package com.dalvitro.dalvitro.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.garrivan.domain.entity.MeXiModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * Pays with a dLocal method (payMethod) the amount shown, for the order given (or the cart when
 * there is none yet). A paid order opens its confirmation and hands RESULT_OK back.
 */
class DlocalPayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dlocal_pay)
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("payName")
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        // orEmpty drops a missing currency, while the amount is inserted as received.
        findViewById<TextView>(R.id.tv_amount).text = "${intent.getStringExtra("amount")} ${intent.getStringExtra("currency").orEmpty()}"
        findViewById<View>(R.id.bt_pay).setOnClickListener { pay() }
    }

    private fun pay() {
        val payMethod = intent.getStringExtra("payMethod")
        val orderId = intent.getStringExtra("orderId")
        val document = findViewById<EditText>(R.id.et_document).text.toString().trim()
        // A null or an empty orderId both choose the cart payment. The document is trimmed and is
        // sent even when empty.
        val observable = if (orderId.isNullOrEmpty()) apiConnect.dlocalCardPayObservable(payMethod, "1", document, "")
        else apiConnect.dlocalCardCheckoutPay(payMethod, "1", document, "", orderId)
        requestApiConnectComplete(observable, object : OnRespListener<BaseResponse<MeXiModule>> {
            override fun onSuccess(t: BaseResponse<MeXiModule>?) {
                // A missing result or a false success ends here with no message and leaves the
                // screen open for another try.
                val result = t?.result ?: return
                if (!t.success) return
                // The confirmation is started before this screen finishes, so it takes this
                // screen's place on the back stack.
                startActivity(OrderConfirmActivity.navigator(this@DlocalPayActivity, result.transactionId))
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onHandleServerError(e: ApiException) {
                showSnackBar(e.result)
            }

            override fun onNetWorkError(e: Throwable?) {
                showSnackBar(getString(R.string.net_unavailable))
            }

            override fun onFail(e: Throwable?) {
            }
        }, true)
    }

    companion object {
        /**
         * Puts the extras that onCreate and pay read. orderId may be null, which makes pay use the
         * cart request.
         */
        fun forPayUrl(context: Context, payMethod: String?, country: String?, amount: String?, currency: String?,
                      payName: String?, orderId: String?): Intent {
            return Intent(context, DlocalPayActivity::class.java)
                .putExtra("payMethod", payMethod)
                .putExtra("country", country)
                .putExtra("amount", amount)
                .putExtra("currency", currency)
                .putExtra("payName", payName)
                .putExtra("orderId", orderId)
        }
    }
}
