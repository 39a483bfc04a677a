/*
 * Counts down whole seconds with RxJava and reports each tick and the finish to a
 * CountDownListener. countDownTime first disposes any running countdown. It then emits
 * countDownSeconds values one second apart, starting at once, maps them to the seconds remaining,
 * and delivers them on the main thread bound to the given lifecycle owner. The listener is read on
 * every callback, so it can be set, replaced or cleared while a countdown runs.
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

//处理倒计时
public class CountDownSuspensionUtils {

    /**
     * Subscription of the current countdown, captured in onSubscribe so that the stop methods can
     * dispose it.
     */
    private var disposable: Disposable? = null

    private var mCountDownListener: CountDownListener? = null

    fun countDownTime(mLifeOwner: LifecycleOwner, countDownSeconds: Long) {
        stopDisposable()
        val observable = Observable.intervalRange(
            0,//从0开始
            countDownSeconds,//一共发送countDownSeconds次
            0,//延时0秒执行
            1,//每秒执行一次，即间隔一秒执行一次
            TimeUnit.SECONDS
        )
        // Example: with countDownSeconds 3 the interval emits 0, 1, 2 and the map gives 3, 2, 1,
        // so the listener never sees 0 and downTimeFinish marks the end. With 0 nothing is
        // emitted, and only downTimeFinish fires.
        observable.map { countDownSeconds - it }//利用map将取值变成countDownSeconds到1
            .subscribeOn(Schedulers.io())//执行内部在io线程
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
                    mCountDownListener?.downTimeFinish()
                }
            })
    }

    /**
     * 停止倒计时计时
     */
    fun stopDisposable() {
        if (disposable != null) {
            if (!disposable!!.isDisposed)
                disposable!!.dispose()
        }
    }

    /**
     * Disposes like stopDisposable and also drops the listener reference, so a later countdown
     * reports nothing until a new listener is set.
     */
    fun stopIsDisposable() {
        if (disposable != null) {
            if (!disposable!!.isDisposed)
                disposable!!.dispose()
        }
        mCountDownListener = null
    }


    fun setmCountDownListener(mCountDownListener: CountDownListener?) {
        this.mCountDownListener = mCountDownListener
    }

}
