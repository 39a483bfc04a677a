/*
 * Schedules one delayed completion with an Rx timer, bound to a lifecycle owner so the callback
 * comes on the main thread and the subscription ends with the owner. Only one timer is held at a
 * time: each call disposes the previous one first, and stopDisposable cancels it. onNext and
 * onError do nothing.
 */
package com.dalvitro.dalvitro.utils

import androidx.lifecycle.LifecycleOwner
import com.dalvitro.dalvitro.listener.CountDownListener
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Calls downTimeFinish once delayMillis ms have passed, unless stopped or restarted before.
 */
class CountDownExposeUtils {

    /**
     * Set in onSubscribe, before the timer can fire, so stopDisposable can always reach the live
     * timer.
     */
    private var disposable: Disposable? = null

    fun countDownTime(mLifeOwner: LifecycleOwner, delayMillis: Long, mCountDownListener: CountDownListener?) {
        // Cancels a pending timer, so only the newest call's listener is notified.
        stopDisposable()
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain<Long>(mLifeOwner))
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(e: Throwable) {
                }

                // The timer emits once and then completes, and the listener is called here rather
                // than in onNext. A disposed timer never completes, so it makes no call.
                override fun onComplete() {
                    mCountDownListener?.downTimeFinish()
                }
            })
    }

    fun stopDisposable() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }
}
