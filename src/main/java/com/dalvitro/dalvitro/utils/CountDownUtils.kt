/*
 * Counts down with an Rx interval bound to a lifecycle owner, so ticks come on the main thread and
 * stop with the owner. Each call disposes the previous countdown first, and stopDisposable ends
 * the current one without calling downTimeFinish.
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
 * Counts down whole seconds: the listener gets countDownSeconds, ..., 1, one a second, then
 * downTimeFinish. It ends with the owner's lifecycle.
 */
class CountDownUtils {

    private var disposable: Disposable? = null

    fun countDownTime(mLifeOwner: LifecycleOwner, countDownSeconds: Long, mCountDownListener: CountDownListener?) {
        stopDisposable()
        // intervalRange emits 0..n-1, the first at once, and mapping n - it turns that into n..1.
        // For example, n=3 gives 3, 2, 1 at 0s, 1s and 2s, and completion follows the last tick at
        // once. n=0 gives only downTimeFinish, and a negative n throws.
        Observable.intervalRange(0, countDownSeconds, 0, 1, TimeUnit.SECONDS)
            .map { countDownSeconds - it }
            .subscribeOn(Schedulers.io())
            .`as`(RxLife.asOnMain<Long>(mLifeOwner))
            .subscribe(object : Observer<Long> {
                override fun onNext(t: Long) {
                    mCountDownListener?.downTime(t)
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                    // Called only on normal completion; a disposed countdown never reaches it.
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
