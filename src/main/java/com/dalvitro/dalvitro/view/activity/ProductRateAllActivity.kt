/*
 * Lets the buyer review every item of one order and send all reviews in one request. onCreate
 * turns the JSON order items into one CommentSaveModule per item inside the adapter, and the
 * adapter callbacks write into the entry at their position. submit sends that list, with the
 * adapter's size information, through appApi. On success it moves to ReviewSuccessfullyActivity
 * for the same order.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule
import com.dalvitro.dalvitro.internal.dl.modules.ProductFilterModule
import com.dalvitro.dalvitro.listener.OnRespListener
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.adapter.RateListViewAdater
import com.garrivan.domain.entity.ComentOrderIdModule
import com.garrivan.domain.entity.CommentSaveModule
import com.garrivan.domain.entity.OrderRateListModule
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Reviews for the items of one order: a score and a text per item (RateListViewAdater), sent
 * together; then the review-success screen.
 */
class ProductRateAllActivity : BaseActivity() {

    @Inject
    lateinit var appApi: AppApi
    private lateinit var mAdapter: RateListViewAdater
    private var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so appApi is already set when the base class's
        // onCreate runs and before any click can reach submit.
        DaggerProductFilterComponent.builder()
            .applicationComponent(applicationComponent)
            .categoryModule(CategoryModule())
            .productFilterModule(ProductFilterModule())
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_productrateall)
        findViewById<TextView>(R.id.tv_title).setText(R.string.review)
        findViewById<View>(R.id.ib_back).setOnClickListener { finish() }
        orderId = intent.getStringExtra("orderId")
        // Gson returns null for a missing extra, and orderItemList may itself be null. Either case
        // leaves an empty list, so the screen shows no rows.
        val items = Gson().fromJson(intent.getStringExtra("orderItems"), OrderRateListModule::class.java)?.orderItemList ?: ArrayList()
        mAdapter = RateListViewAdater(R.layout.item_rate_product, items)
        val customerId = BaseApplication.getMessSession().customer?.id
        // One picture list and one CommentSaveModule are appended per item, in item order, so
        // index i in both lists and in the adapter callbacks refers to item i.
        for (item in items) {
            mAdapter.picList.add(ArrayList())
            mAdapter.commentSaveModuleList.add(CommentSaveModule().apply {
                // The name is qualified because inside apply the bare name would mean the module's
                // own orderId.
                orderId = this@ProductRateAllActivity.orderId
                customerId?.let { this.customerId = it }
                productId = item.productId
                varaintId = item.variantId
                color = item.color
            })
        }
        mAdapter.setOnButtonClickListener(object : RateListViewAdater.onPhotoImgClickListener {
            override fun onPhotoImg(position: Int) {
            }

            override fun onPreview(position: Int) {
            }

            // Each edit replaces the item's content and sets iscontent, so the last text typed is
            // what submit sends.
            override fun onEditText(position: Int, text: String?) {
                mAdapter.commentSaveModuleList[position].content = text
                mAdapter.commentSaveModuleList[position].iscontent = true
            }

            // Only the isscore flag is set here; this callback receives no score value.
            override fun onRatings(position: Int) {
                mAdapter.commentSaveModuleList[position].isscore = true
            }
        })
        val recyclerView = findViewById<RecyclerView>(R.id.rcv_rate)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        findViewById<View>(R.id.bt_submit).setOnClickListener { submit() }
    }

    private fun submit() {
        val comment = ComentOrderIdModule()
        // The adapter's own list is sent, so it carries every edit made through the callbacks up
        // to this click.
        comment.comments = mAdapter.commentSaveModuleList
        comment.mySizeInformation = mAdapter.mySizeInformationModule
        requestApiConnectComplete(appApi.commentSave(comment), object : OnRespListener<BaseResponse<Any>> {
            override fun onSuccess(t: BaseResponse<Any>?) {
                // The order id is passed on to the success screen. finish drops this screen, so
                // Back does not return to a review that was already sent.
                startActivity(Intent(this@ProductRateAllActivity, ReviewSuccessfullyActivity::class.java).putExtra("orderId", orderId))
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
         * orderItems must be JSON matching OrderRateListModule, because onCreate parses it back
         * with Gson.
         */
        @JvmStatic
        fun navigator(context: Context, orderId: String?, orderItems: String?): Intent {
            return Intent(context, ProductRateAllActivity::class.java)
                .putExtra("orderId", orderId)
                .putExtra("orderItems", orderItems)
        }
    }
}
