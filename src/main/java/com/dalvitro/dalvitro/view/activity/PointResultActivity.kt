/*
 * Shows the points result screen, whose two action buttons lead to routes from the M1544 message.
 * onCreate starts two independent requests. One is a Retrofit call whose M1544 entity is stored in
 * msgEntity1544. The other is the "surprise" observable, whose PointEntity fills the title and
 * content texts through SurpriseSubscriber. Each button reads msgEntity1544 when it is clicked. If
 * routes are loaded, it navigates to the first or second route and finishes. Otherwise it opens
 * MyPonitsActivity. The placeholder view is hidden on success, completion or error.
 */
package com.dalvitro.dalvitro.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.data.net.Api.AppApi
import com.dalvitro.data.net.ApiConnection
import com.garrivan.domain.entity.MessageEntityM1544
import com.garrivan.domain.entity.PointEntity
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.interactor.BaseObserver
import com.garrivan.domain.module.BaseResponse
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointResultActivity:RxActivity<Any>() {

    private var ibBack: ImageButton? = null
    private var tvFuncShop: TextView? = null
    private var tvFuncGetMore: TextView? = null
    private var tvPointsTitle: TextView? = null
    private var tvPointsContent: TextView? = null
    /**
     * Stays null until the M1544 callback assigns it, so a click before the response arrives, or
     * after it fails, opens MyPonitsActivity.
     */
    private var msgEntity1544: MessageEntityM1544? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_result)
        // The callback only assigns msgEntity1544 and reads no views, so it does not depend on the
        // views found below.
        getM1544Data()
        ibBack = findViewById(R.id.ib_back) as ImageButton?
        ibBack?.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvFuncShop = findViewById(R.id.tv_func_shop) as TextView
        tvFuncShop?.setOnClickListener {
            // M1544 routes
            if(msgEntity1544?.app != null) {
                // With routes present the activity finishes even when there are too few routes to
                // navigate.
                if (msgEntity1544!!.app.size >= 1)
                    NavigatorUtils.navigate(msgEntity1544!!.app[0], this)
                finish()
            } else
                startActivity(Intent(this,MyPonitsActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvFuncGetMore = findViewById(R.id.tv_func_get_more) as TextView
        tvFuncGetMore?.setOnClickListener {
            // M1544 routes
            if(msgEntity1544?.app != null) {
                // Needs at least two routes, because this button uses the second one.
                if (msgEntity1544!!.app.size >= 2)
                    NavigatorUtils.navigate(msgEntity1544!!.app[1], this)
                finish()
            } else
                startActivity(Intent(this,MyPonitsActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvPointsTitle = findViewById(R.id.tv_points_title) as TextView
        tvPointsContent = findViewById(R.id.tv_points_content) as TextView
        // The result of this request is handled by SurpriseSubscriber.
        var observable = getApplicationComponent().api().surprise
        executable(SurpriseSubscriber(), observable)
    }

    /**
     * 调用M1544获取积分活动路由
     */
    fun getM1544Data(){
        val api = ApiConnection.getInstance(this).createApi(AppApi::class.java)
        val call = api.shopV2MessageCodeM1544("M1544")
        call.enqueue(object: Callback<BaseResponse<MessageEntityM1544?>>{
            override fun onResponse(call: Call<BaseResponse<MessageEntityM1544?>>, response: Response<BaseResponse<MessageEntityM1544?>>) {
                val gson = Gson()
                // Both the body and its result must be non-null. Otherwise msgEntity1544 keeps its
                // previous value.
                if(response.body() != null && response.body()!!.result !=null){
                    Log.d("getM1544Data",response.toString())
                    // The result is turned back into JSON and parsed as MessageEntityM1544, so
                    // whatever form Gson gave the generic result becomes the entity type.
                    var msgEntity = gson.fromJson<MessageEntityM1544>(gson.toJson(response.body()!!.result),MessageEntityM1544::class.java)
                    if(msgEntity != null){
                        msgEntity1544 = msgEntity
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<MessageEntityM1544?>>, t: Throwable) {
                // A failure is only logged, and the buttons keep their MyPonitsActivity fallback.
                Log.d("getM1544Data","onFailure")
            }
        })
    }

    inner class SurpriseSubscriber : BaseObserver<com.garrivan.domain.entity.PointEntity>() {

        /**
         * Errors go to the base handling. Since onComplete does not follow an error, the
         * placeholder is hidden here.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            findViewById<View>(R.id.view_place_holder).visibility = View.GONE
        }

        override fun onComplete() {
            super.onComplete()
            findViewById<View>(R.id.view_place_holder).visibility = View.GONE
        }

        /**
         * Has an empty body, so this subscriber does nothing when this hook is called.
         */
        override fun dissMissShowDialog() {

        }

        override fun handleServerError(e: ApiException) {
            super.handleServerError(e)
        }

        override fun onHandleSuccess(result: PointEntity?) {
            findViewById<View>(R.id.view_place_holder).visibility = View.GONE
            // A null result shows 0 in both texts.
            val data: Any? = if (result != null) result.data else 0
            tvPointsTitle?.let {
                // The points value fills the num_points format string, and the congratulations
                // text below uses the same value.
                it.text = String.format(getString(R.string.num_points), data)
            }
            tvPointsContent?.let {
                it.text = String.format(getString(R.string.content_congratulations), data)
            }
        }
    }

    companion object {
        private const val TAG = "PointResultActivity"
    }

}
