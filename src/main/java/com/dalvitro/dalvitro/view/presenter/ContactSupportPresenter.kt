/*
 * Every ticket call goes through fetch or send. Both show loading and then pass the observable to
 * request. request subscribes on the io scheduler, binds delivery to the LifecycleOwner recorded
 * by initLifecycleOwner, and routes success, server error, network error and the catch-all error
 * back to the view. initialize does nothing, so the owner is the only state a caller must set up
 * before any request.
 */
package com.dalvitro.dalvitro.view.presenter

import androidx.lifecycle.LifecycleOwner
import com.dalvitro.dalvitro.view.mvpview.ContactSupportView
import com.dalvitro.data.net.Api.AppApi
import com.garrivan.domain.entity.OrderHistoryEntity
import com.garrivan.domain.entity.OrderTicket
import com.garrivan.domain.exception.ApiException
import com.garrivan.domain.module.BaseResponse
import com.garrivan.domain.rxjava.BaseResponseObserver
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Loads a support ticket (an order's, a given one, or the platform one) and sends messages to it;
 * after a message is sent the ticket is loaded again so the view shows the new reply.
 */
class ContactSupportPresenter @Inject constructor(private val api: AppApi) : MvpBasePresenter<ContactSupportView>() {
    /**
     * Null until initLifecycleOwner runs. request needs it to bind each subscription to the
     * owner's lifecycle through RxLife.
     */
    private var mOwner: LifecycleOwner? = null

    override fun initialize() {
    }

    override fun initLifecycleOwner(owner: LifecycleOwner) {
        mOwner = owner
    }

    fun orderTicket(order: OrderHistoryEntity) {
        fetch(api.orderTicket(order.id))
    }

    fun ticket(ticketId: String) {
        fetch(api.getTicket(ticketId))
    }

    fun platformTicket() {
        fetch(api.platformTicket())
    }

    fun sendOrderTicket(message: String, orderId: String?, subject: String, file: MultipartBody.Part?) {
        send(api.sendOrderTicket(text(orderId), text(message), text(subject), file)) {
            // A null orderId becomes an empty string both in the sent form part and in the reload.
            // In that case the reload asks api.orderTicket for the empty id.
            fetch(api.orderTicket(orderId ?: ""))
        }
    }

    fun createPlatformTicket(message: String, subject: String, file: MultipartBody.Part?) {
        // The third form part is always sent empty. send discards the response, so no new ticket
        // id is available and the reload fetches the platform ticket.
        send(api.createPlatformTicket(text(message), text(subject), text(""), file)) {
            platformTicket()
        }
    }

    fun replyPlatformTicket(id: String?, message: String, subject: String, file: MultipartBody.Part?) {
        send(api.replyPlatformTicket(text(id), text(message), text(subject), file)) {
            // Example: id "42" reloads getTicket("42"). A null or empty id falls back to the
            // platform ticket and is sent as an empty form part.
            if (id.isNullOrEmpty()) platformTicket() else ticket(id)
        }
    }

    /**
     * Every form field is sent as a text/plain part. Null becomes an empty body, so the API call
     * always gets a part rather than null.
     */
    private fun text(value: String?): RequestBody = (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())

    private fun fetch(observable: Observable<BaseResponse<OrderTicket>>) {
        view?.showLoading()
        request(observable) { view?.ticketFetch(it) }
    }

    private fun send(observable: Observable<BaseResponse<Any>>, then: () -> Unit) {
        view?.showLoading()
        // The send result is ignored. then runs only from onHandleSuccess, so a failed send
        // triggers no reload.
        request(observable) { then() }
    }

    private fun <T> request(observable: Observable<BaseResponse<T>>, onResult: (T?) -> Unit) {
        // Without an owner, nothing is subscribed and no callback runs. A call before
        // initLifecycleOwner does nothing after showLoading.
        val owner = mOwner ?: return
        observable.subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain(owner))
            .subscribe(object : BaseResponseObserver<BaseResponse<T>>() {
                override fun onHandleSuccess(tBaseResponse: BaseResponse<T>?) {
                    view?.hideLoading()
                    // result may be null, and fetch still passes it on to ticketFetch.
                    onResult(tBaseResponse?.result)
                }

                override fun handleServerError(error: ApiException) {
                    view?.hideLoading()
                    // A server error shows ApiException.result. A network error shows the
                    // exception message, or an empty string when it has none.
                    view?.showError(error.result)
                }

                override fun onNetWorkError(error: Throwable) {
                    view?.hideLoading()
                    view?.showError(error.message ?: "")
                }

                // The catch-all error path only hides loading and shows no message.
                override fun handleServerErroronErrorAll(error: Throwable) {
                    view?.hideLoading()
                }
            })
    }
}
