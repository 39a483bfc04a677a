/*
 * Shows a centered cart-retention popup built from a BagEntity.RetentionPromptWinEntity: title,
 * description, image, up to two buttons and an optional hh:mm:ss countdown to an expiration time.
 * onCreate finds the views, wires the clicks and then fills the views through
 * setRetentionPromptWin, which can be called again later to refill from a new entity. Taps on
 * close, cancel and confirm only call the listener, passing the chosen button's deep link and the
 * entity. A single CountDownTimerSupport is created on first need and reused across refills;
 * dismiss stops it and onDestroy closes it.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.PopConfirmAndCanceDeeplinklListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.toHtml
import com.dalvitro.dalvitro.view.BaseApplication
import com.dalvitro.dalvitro.view.customview.countdown.CountDownTimerSupport
import com.dalvitro.dalvitro.view.customview.countdown.OnCountDownTimerListener
import com.garrivan.domain.entity.BagEntity
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

class ShoppingCartRetentionDialog(
    var mContext: Context,
    var popConfirmAndCancelListener: PopConfirmAndCanceDeeplinklListener?,
    var retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?,
) : CenterPopupView(mContext) {

    private var flClose: FrameLayout? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvDownTime: TextView? = null
    private var llDownTime: LinearLayout? = null
    private var tvTitle: TextView? = null
    private var tvSubTitle: TextView? = null
    private var ivCar: ImageView? = null

    /**
     * Created at most once per dialog, on the first refill whose remaining time is positive, and
     * reused after that.
     */
    private var countDownTimerSupport: CountDownTimerSupport? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shopping_cart_retention
    }

    /**
     * Views must be found before setRetentionPromptWin runs; otherwise every null-safe view call
     * in initData is skipped and nothing is shown.
     */
    override fun onCreate() {
        super.onCreate()
        initview()
        initListener()
        setRetentionPromptWin(retentionPromptWinEntity)
    }

    private fun initview() {
        flClose = findViewById(R.id.flClose)
        tvCancel = findViewById(R.id.tvCancel)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvDownTime = findViewById(R.id.tvDownTime)
        llDownTime = findViewById(R.id.llDownTime)
        tvTitle = findViewById(R.id.tvTitle)
        tvSubTitle = findViewById(R.id.tvSubTitle)
        ivCar = findViewById(R.id.ivCar)
    }

    private fun initListener() {
        // One handler serves all three views and tells them apart by view id.
        setOnclickNoRepeat(flClose, tvCancel, tvConfirm) {
            when (it.id) {
                R.id.flClose -> {
                    popConfirmAndCancelListener?.dialogClose(this@ShoppingCartRetentionDialog, retentionPromptWinEntity)
                }
                R.id.tvCancel -> {
                    // This mirrors initData: with one button, the cancel view shows buttons[0], so
                    // that link is sent; with two or more, it shows buttons[1]. A null or empty
                    // list sends nothing.
                    if (retentionPromptWinEntity?.buttons != null && retentionPromptWinEntity?.buttons!!.size == 1) {
                        popConfirmAndCancelListener?.dialogCancel(this@ShoppingCartRetentionDialog, retentionPromptWinEntity?.buttons!![0].deepLink, retentionPromptWinEntity)
                    } else if (retentionPromptWinEntity?.buttons != null && retentionPromptWinEntity?.buttons!!.size > 1) {
                        popConfirmAndCancelListener?.dialogCancel(this@ShoppingCartRetentionDialog, retentionPromptWinEntity?.buttons!![1].deepLink, retentionPromptWinEntity)
                    }
                }
                R.id.tvConfirm -> {
                    // Confirm always maps to buttons[0]; with exactly one button the confirm view
                    // is hidden, so in practice this runs only when there are two or more buttons.
                    if (retentionPromptWinEntity?.buttons != null && retentionPromptWinEntity?.buttons!!.size > 0) {
                        popConfirmAndCancelListener?.dialogConfirm(this@ShoppingCartRetentionDialog, retentionPromptWinEntity?.buttons!![0].deepLink, retentionPromptWinEntity)
                    }
                }
            }
        }
    }

    // 赋值 并且刷新
    fun setRetentionPromptWin(retentionPromptWinEntity: BagEntity.RetentionPromptWinEntity?) {
        // If this is called before onCreate, the view fields are still null, so only the stored
        // entity matters; onCreate applies it again once the views exist.
        this.retentionPromptWinEntity = retentionPromptWinEntity
        initData()
    }

    private fun initData() {
        // Execution carries on after dismiss, so with a null entity the null-safe reads below hide
        // the title, subtitle, buttons and countdown.
        if (retentionPromptWinEntity == null) {
            dismiss()
        }
        // 标题
        if (TextUtils.isEmpty(retentionPromptWinEntity?.title)) {
            tvTitle?.visibility = GONE
        } else {
            tvTitle?.visibility = VISIBLE
            tvTitle?.text = isEmptyNoBlank(retentionPromptWinEntity?.title).toHtml()
        }
        // 副标题
        if (TextUtils.isEmpty(retentionPromptWinEntity?.description)) {
            tvSubTitle?.visibility = GONE
        } else {
            tvSubTitle?.visibility = VISIBLE
            tvSubTitle?.text = isEmptyNoBlank(retentionPromptWinEntity?.description).toHtml()
        }
        // 图片
        GlideUtils.loadImageView(mContext, isEmptyNoBlank(retentionPromptWinEntity?.imageURL), ivCar)
        // 按钮
        if (retentionPromptWinEntity?.buttons == null) {
            tvConfirm?.visibility = GONE
            tvCancel?.visibility = GONE
        } else if (retentionPromptWinEntity?.buttons!!.size > 1) {
            tvConfirm?.visibility = VISIBLE
            tvConfirm?.text = isEmptyNoBlank(retentionPromptWinEntity?.buttons!![0].text)
            tvCancel?.visibility = VISIBLE
            tvCancel?.text = isEmptyNoBlank(retentionPromptWinEntity?.buttons!![1].text)
        } else if (retentionPromptWinEntity?.buttons!!.size > 0) {
            tvConfirm?.visibility = GONE
            tvCancel?.visibility = VISIBLE
            tvCancel?.text = isEmptyNoBlank(retentionPromptWinEntity?.buttons!![0].text)
        }


        // 倒计时 (时:分:秒)
        if (TextUtils.isEmpty(retentionPromptWinEntity?.expirationDate)) {
            llDownTime?.visibility = GONE
        } else {
            // Starts at 0 so that an expirationDate BigDecimal cannot parse ends up hiding the
            // countdown. toLong drops any fraction. For example, 1000000 minus a returned 940000
            // gives 60000, which is taken as milliseconds because the timer ticks every 1000.
            var realTime = 0L
            try {
                realTime = (BigDecimal(retentionPromptWinEntity!!.expirationDate).toLong() - BaseApplication.getMistakeTimeOfSystermCurrentTime())
            } catch (e: Exception) {
            }
            try {
                if (realTime <= 0) {
                    llDownTime?.visibility = GONE
                    countDownTimerSupport?.stop()
                } else {
                    llDownTime?.visibility = VISIBLE
                    // The listener is attached only once. Later refills reuse the same timer and
                    // change only its duration below.
                    if (countDownTimerSupport == null) {
                        countDownTimerSupport = CountDownTimerSupport(realTime, 1000)
                        countDownTimerSupport?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                            override fun onTick(millisUntilFinished: Long) {
                                try {
                                    val hour: Int
                                    val minute: Int
                                    val second: Int
                                    // Worked example: 3725000 ms gives countdown 3725 s and mod
                                    // 125, so hour 1, minute 2, second 5, shown as "01:02:05".
                                    // Under an hour, 125 s gives 0, 2, 5. Hours are not capped, so
                                    // 100 or more print three digits.
                                    val countdown = millisUntilFinished / 1000
                                    val mod = (countdown % 3600).toInt()
                                    if (countdown >= 3600) {
                                        hour = (countdown / 3600).toInt()
                                        if (mod != 0) {
                                            if (mod >= 60) {
                                                val m: Int = mod / 60
                                                if (mod % 60 != 0) {
                                                    minute = m
                                                    second = mod % 60
                                                } else {
                                                    minute = m
                                                    second = 0
                                                }
                                            } else {
                                                minute = 0
                                                second = mod
                                            }
                                        } else {
                                            minute = 0
                                            second = 0
                                        }
                                    } else {
                                        hour = 0
                                        minute = (countdown / 60).toInt()
                                        val sec: Int = (countdown % 60).toInt()
                                        if (sec != 0) {
                                            second = sec
                                        } else {
                                            second = 0
                                        }
                                    }
                                    // Only single-digit parts get a leading zero, so each part
                                    // shows at least two digits.
                                    var tempHour = hour.toString()
                                    if (tempHour.length == 1) {
                                        tempHour = "0$tempHour"
                                    }
                                    var tempMinute = minute.toString()
                                    if (tempMinute.length == 1) {
                                        tempMinute = "0$tempMinute"
                                    }
                                    var tempSecond = second.toString()
                                    if (tempSecond.length == 1) {
                                        tempSecond = "0$tempSecond"
                                    }
                                    tvDownTime?.text = "$tempHour:$tempMinute:$tempSecond"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            // When the countdown ends, the row is hidden. The stored entity is
                            // left unchanged, so a later refill with the same expiration computes
                            // a non-positive time and keeps the row hidden.
                            override fun onFinish() {
                                llDownTime?.visibility = GONE
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                    // Setting the duration before start makes a reused timer run from the newly
                    // computed remaining time instead of its first one.
                    countDownTimerSupport?.setMillisInFuture(realTime)
                    countDownTimerSupport?.start()
                }
            } catch (e: Exception) {
                llDownTime?.visibility = GONE
                countDownTimerSupport?.stop()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The timer is stopped, not released, so a later refill can restart it; it is released
        // only in onDestroy.
        countDownTimerSupport?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerSupport?.closeCountDownTimerSupport()
    }
}
