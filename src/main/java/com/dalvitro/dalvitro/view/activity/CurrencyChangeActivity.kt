/*
 * Lists the currencies from normalDictionary("currency") in a single-select list and switches
 * currency when a row is tapped. Both the title and the selected row follow the stored
 * "currency_unity", which defaults to USD when nothing is stored. A tap uses changeCurrency when
 * signed in and changeLoginCurrency otherwise. Only when the server accepts does the code store
 * the value, update the title and run exchangeCurrencyUnity. Listener gives both requests the same
 * error handling.
 */
package com.dalvitro.dalvitro.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.SingleSelectAdapter
import com.dalvitro.data.utils.MmkvUtil
import com.garrivan.domain.entity.NormalDictionary
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse

/**
 * The currencies the server offers, the one in use selected. A tapped one is saved on the server
 * (on the account when signed in) and kept as "currency_unity", which the requests send; prices
 * then follow it (exchangeCurrencyUnity).
 */
class CurrencyChangeActivity : BaseActivity() {

    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private val currencies = ArrayList<NormalDictionary>()
    private lateinit var mAdapter: SingleSelectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currency_change)
        findViewById<TextView>(R.id.tv_title).text = MmkvUtil.decodeString("currency_unity", "USD")
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        mAdapter = SingleSelectAdapter(currencies, this)
        mAdapter.setOnCurrencyClickListener(object : SingleSelectAdapter.OnCurrencyClickListener {
            override fun currencyClick(position: Int) {
                // position indexes currencies, the list the adapter shows, so value is the code
                // that is sent and stored.
                changeCurrency(currencies[position].value)
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_currency)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        requestApiConnectComplete(apiConnect.normalDictionary("currency"), object : Listener<BaseResponse<List<NormalDictionary>>>() {
            override fun onSuccess(t: BaseResponse<List<NormalDictionary>>?) {
                currencies.clear()
                t?.result?.let { currencies.addAll(it) }
                val current = MmkvUtil.decodeString("currency_unity", "USD")
                // indexOfFirst gives -1 when the stored code is not offered. For example, a stored
                // EUR with only USD and GBP in the list leaves selPosition at -1.
                mAdapter.selPosition = currencies.indexOfFirst { it.value == current }
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun changeCurrency(currency: String) {
        val save = if (BaseApplication.getMessSession().hasLogin()) apiConnect.changeCurrency(currency) else apiConnect.changeLoginCurrency(currency)
        requestApiConnectComplete(save, object : Listener<BaseResponse<*>>() {
            override fun onSuccess(t: BaseResponse<*>?) {
                // Stored only after success, so a failed request keeps the old currency both in
                // storage and in the title.
                MmkvUtil.encode("currency_unity", currency)
                findViewById<TextView>(R.id.tv_title).text = currency
                exchangeCurrencyUnity()
            }
        })
    }

    /**
     * Each request supplies its own onSuccess. Server errors show their result text, network
     * errors a fixed message, and other failures nothing.
     */
    private abstract inner class Listener<T> : OnRespListener<T> {
        override fun onHandleServerError(e: ApiException) {
            showSnackBar(e.result)
        }

        override fun onNetWorkError(e: Throwable?) {
            showSnackBar(getString(R.string.net_unavailable))
        }

        override fun onFail(e: Throwable?) {
        }
    }
}
