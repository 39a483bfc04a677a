/*
 * Shows a centered home-page popup built from a HomepagerAdEntity, in one of two modes chosen by
 * its type field: type "1" is an email sign-up form, and any other type is a tappable promotional
 * image with an optional countdown. onCreate binds the views, wires the click handlers, then calls
 * setDataBean. setDataBean checks the entity, loads the background with Glide, picks the
 * horizontal or vertical form from the image's aspect ratio and starts the countdown from endDate
 * minus the server time. One CountDownTimerSupport is reused across setDataBean calls, redraws the
 * digit cells on each tick, and is stopped on dismiss and closed on destroy.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.HomePagerClickListener
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils
import com.dalvitro.dalvitro.utils.EmailAutoTokenizer
import com.dalvitro.dalvitro.utils.FilterUtil
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNotNull
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils
import com.dalvitro.dalvitro.view.customview.countdown.CountDownTimerSupport
import com.dalvitro.dalvitro.view.customview.countdown.OnCountDownTimerListener
import com.garrivan.domain.entity.HomepagerAdEntity
import com.google.common.collect.Lists
import com.lxj.xpopup.core.CenterPopupView
import java.math.BigDecimal

/**
 * The constructor values are only stored here; nothing is shown until onCreate runs, and
 * setDataBean can later replace the entity and server time.
 */
class HomepagerAdpagerDialog(
    var mContext: Context,
    private var homepagerAdEntity: HomepagerAdEntity?,
    private var homePagerClickListener: HomePagerClickListener?,
    private var serverTime: String?,
    private var pageTitleStr: String?,
) :
    CenterPopupView(mContext) {
    /**
     * The view fields stay null until onCreate binds them, so every use goes through ?. and
     * silently does nothing before that.
     */
    private var etEmail: AppCompatMultiAutoCompleteTextView? = null
    private var etShuEmail: AppCompatMultiAutoCompleteTextView? = null
    private var viewHomeClick: TextView? = null
    private var viewShuHomeClick: TextView? = null
    private var llHengRegist: LinearLayout? = null
    private var llShuxiang: LinearLayout? = null
    private var tvDownTimeHundredHourLeft: TextView? = null
    private var tvDownTimeHourLeft: TextView? = null
    private var tvDownTimeHourRight: TextView? = null
    private var tvDownTimeMiLeft: TextView? = null
    private var tvDownTimeMiRight: TextView? = null
    private var tvDownTimeSeLeft: TextView? = null
    private var tvDownTimeSeRight: TextView? = null
    private var llDownTime: LinearLayout? = null
    private var tvHourAndMin: TextView? = null
    private var tvMinAndSen: TextView? = null
    private var tvEndsIn: TextView? = null
    private var ivBackGroud: ImageView? = null
    private var ivCloseDialog: ImageView? = null
    /**
     * Created lazily by the first setDataBean that has an endDate, then reused so its listener is
     * registered only once.
     */
    private var countDownTimerSupport: CountDownTimerSupport? = null
    /**
     * Replaced in onCreate by the split domain list before initListener reads it with !! to build
     * the dropdown adapter.
     */
    var recommendMailBox: ArrayList<String>? = ArrayList()

    /**
     * Order matters here: views must be bound before setDataBean touches them, and
     * recommendMailBox must be filled before initListener builds the adapter from it.
     */
    override fun onCreate() {
        super.onCreate()
        etEmail = findViewById(R.id.etEmail)
        etShuEmail = findViewById(R.id.etShuEmail)
        viewHomeClick = findViewById(R.id.viewHomeClick)
        viewShuHomeClick = findViewById(R.id.viewShuHomeClick)
        llHengRegist = findViewById(R.id.llHengRegist)
        llShuxiang = findViewById(R.id.llShuxiang)
        tvDownTimeHundredHourLeft = findViewById(R.id.tvDownTimeHundredHourLeft)
        tvDownTimeHourLeft = findViewById(R.id.tvDownTimeHourLeft)
        tvDownTimeHourRight = findViewById(R.id.tvDownTimeHourRight)
        tvDownTimeMiLeft = findViewById(R.id.tvDownTimeMiLeft)
        tvDownTimeMiRight = findViewById(R.id.tvDownTimeMiRight)
        tvDownTimeSeLeft = findViewById(R.id.tvDownTimeSeLeft)
        tvDownTimeSeRight = findViewById(R.id.tvDownTimeSeRight)
        llDownTime = findViewById(R.id.llDownTime)
        tvHourAndMin = findViewById(R.id.tvHourAndMin)
        tvMinAndSen = findViewById(R.id.tvMinAndSen)
        tvEndsIn = findViewById(R.id.tvEndsIn)
        ivBackGroud = findViewById(R.id.ivBackGroud)
        ivCloseDialog = findViewById(R.id.ivCloseDialog)
        // The horizontal and vertical forms each have their own button and field, so each button
        // sends the trimmed text of its own field to the listener.
        viewHomeClick?.setOnClickListener {
            homePagerClickListener?.homeClick(this, etEmail?.text.toString().trim())
        }
        viewShuHomeClick?.setOnClickListener {
            homePagerClickListener?.homeClick(this, etShuEmail?.text.toString().trim())
        }
        // Hands the dialog to the listener for the register page and logs the popup event with the
        // last flag set to "false".
        findViewById<View>(R.id.goRegistPager).setOnClickListener {
            homePagerClickListener?.goRigstPager(this@HomepagerAdpagerDialog)
            AmazonEventNameUtils.pitHomeShowDilaog("首页订阅", "home",
                "popup", "false", "false")
        }
        // Runs after the views above are bound; if the entity is null or has no background URL
        // this call dismisses the dialog at once.
        setDataBean(homepagerAdEntity, serverTime)
        // The domain suffixes are joined with "__" so that the split below turns them into one
        // dropdown entry each.
        val mailBox = "@gmail.com__@hotmail.com__@yahoo.com__@outlook.com__@icloud.com__@msn.com__@aol.com__"
            .plus("@ask.com__@live.com__@qq.com__@0355.com__@163.com__@163.net__@236.net__@3721.net__@yeah.net__")
            .plus("@googlemail.com__@mail.com__@aim.com__@walla.com__@inbox.com__@hongkong.com__@ctimail.com__")
            .plus("@hknet.com__@netvigator.com __@mail.hk.com__@swe.com.hk __@ITCCOLP.COM.HK__@BIZNETVIGATOR.COM__")
            .plus("@cyber.net.pk __@omantel.net.om__@libero.it __@webmail.co.za __@xtra.co.nz __@pacific.net.sg__")
            .plus("@FASTMAIL.FM __@emirates.net.ae __@eim.ae __@net.sy__@scs-net.org__@mail.sy __@ttnet.net.tr __")
            .plus("@superonline.com __@yemen.net.ye __@y.net.ye __@cytanet.com.cy__@twcny.rr.com__@comcast.net __")
            .plus("@warwick.net __@cs.com__@verizon.net __@bigpond.com__@otenet.gr __@cyber.net.pk__@cal3.vsnl.net.in__")
            .plus("@rediffmail.com __@sancharnet.in__@NDF.VSNL.NET.IN __@DEL3.VSNL.NET.IN__@yandex.ru__@t-online.de__")
            .plus("@NETVISION.NET.IL__@BIGPOND.NET.AU __@MAIL.RU EV__@ADSL.LOXINFO.COM __@QUALITYNET.NET __@ZAHAV.NET.IL __@netvision.net.il __")
            .plus("@xx.org.il__@hn.vnn.vn __@hcm.fpt.vn __@hcm.vnn.vn __@candel.co.jp__@zamnet.zm__@amet.com.ar")
        // The spread turns the split array into varargs for Lists.newArrayList, giving a mutable
        // list for the adapter.
        recommendMailBox = Lists.newArrayList(*mailBox.split("__").toTypedArray())
        // Called last, because it needs both the bound views and the filled recommendMailBox.
        initListener()
    }

    /**
     * Sets the image and close actions, which depend on the entity type, and gives both email
     * fields the same suggestion adapter and tokenizer.
     */
    private fun initListener() {
        ivBackGroud?.setOnClickListener {
            // Only non-"1" types treat the background as a link; on the sign-up form a tap on the
            // image does nothing.
            if ("1" != homepagerAdEntity?.type.isEmptyNoBlank()) {
                NavigatorUtils.navigateNextStep(homepagerAdEntity?.deepLink,
                    mContext,
                    null,
                    null,
                    null,
                    true,
                    "",
                    "",
                    "",
                    "",
                    "popup-activity",
                    "1",
                    "22",
                    homepagerAdEntity?.refId.isEmptyNoBlank()
                )
                // The click report is wrapped so that a throw from the tracking call cannot break
                // the click once navigation has been started.
                try {
                    ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionClick",
                        "popup-activity",
                        "1",
                        "22",
                        homepagerAdEntity?.refId.isEmptyNoBlank(),
                        "",
                        pageTitleStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The close button acts by type: the sign-up form logs and dismisses itself, while other
        // types let the listener decide how to close.
        ivCloseDialog?.setOnClickListener {
            // Same popup event as the register click, but with the last flag set to "true".
            if ("1" == homepagerAdEntity?.type.isEmptyNoBlank()) {
                AmazonEventNameUtils.pitHomeShowDilaog("首页订阅", "home",
                    "popup", "false", "true")
                this.dismiss()
            } else {
                homePagerClickListener?.closeDialog(this@HomepagerAdpagerDialog)
            }
        }
        // Assigning filters replaces any filters the layout set on these fields with the single
        // FilterUtil filter.
        etShuEmail?.filters = arrayOf(FilterUtil.noInputFilter())
        etEmail?.filters = arrayOf(FilterUtil.noInputFilter())
        // One adapter instance is shared by both fields, so both offer the same domain
        // suggestions.
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_dropdown_item_1line, recommendMailBox!!)
        etEmail?.setAdapter(adapter)
        etEmail?.setTokenizer(EmailAutoTokenizer())
        etShuEmail?.setAdapter(adapter)
        etShuEmail?.setTokenizer(EmailAutoTokenizer())
    }

    /**
     * Public so callers can refresh an open dialog with a new entity and server time; the timer
     * and views from earlier calls are reused.
     */
    fun setDataBean(mHomepagerAdEntity: HomepagerAdEntity?, serverTime: String?) {
        // The field is updated even when the entity check below dismisses; the countdown further
        // down reads the serverTime parameter, which shadows this field.
        this.serverTime = serverTime.isEmptyNoBlank()
        // A null entity leaves the previous homepagerAdEntity in place and only dismisses.
        if (mHomepagerAdEntity == null) {
            dismiss()
            return
        }
        homepagerAdEntity = mHomepagerAdEntity
        // Without a background URL there is nothing to show in either mode, so the dialog
        // dismisses itself.
        if (homepagerAdEntity?.backgroundImage == null ||
            TextUtils.isEmpty(homepagerAdEntity?.backgroundImage?.url)) {
            dismiss()
            return
        }
        // Type "1" is the sign-up form: load the image, then choose the form layout and restyle
        // its button.
        if ("1" == homepagerAdEntity?.type.isEmptyNoBlank()) {
            GlideUtils.loadImageView(mContext,
                homepagerAdEntity?.backgroundImage?.url.isEmptyNoBlank(),
                ivBackGroud)
            // The outer catch covers a width or height that cannot be turned into a BigDecimal; in
            // that case the horizontal layout is used.
            try {
                // width >= height picks the horizontal form; for example width 600 and height 800
                // gives compareTo -1 and the vertical form, while a square image counts as
                // horizontal.
                if (BigDecimal(homepagerAdEntity!!.backgroundImage.width)
                        .compareTo(BigDecimal(homepagerAdEntity!!.backgroundImage.height)) >= 0
                ) {
                    //横屏
                    llHengRegist?.visibility = View.VISIBLE
                    llShuxiang?.visibility = View.GONE
                    // Button colors come from configs as color strings; an empty string keeps the
                    // layout's color.
                    if (homepagerAdEntity?.configs != null) {
                        try {
                            // Color.parseColor throws on a malformed string, so a bad background
                            // color also skips the font color that follows, and the catch keeps
                            // the dialog open.
                            if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnBackColor)) viewHomeClick?.setBackgroundColor(
                                Color.parseColor(
                                    homepagerAdEntity?.configs?.btnBackColor))
                            if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnFontColor)) viewHomeClick?.setTextColor(
                                Color.parseColor(homepagerAdEntity?.configs?.btnFontColor))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    //竖屏
                    llHengRegist?.visibility = View.GONE
                    // Mirrors the horizontal branch, but styles the vertical form's button.
                    llShuxiang?.visibility = View.VISIBLE
                    if (homepagerAdEntity?.configs != null) {
                        try {
                            if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnBackColor)) viewShuHomeClick?.setBackgroundColor(
                                Color.parseColor(
                                    homepagerAdEntity?.configs?.btnBackColor))
                            if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnFontColor)) viewShuHomeClick?.setTextColor(
                                Color.parseColor(homepagerAdEntity?.configs?.btnFontColor))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                //横屏
                llHengRegist?.visibility = View.VISIBLE
                // Fallback styling matches the horizontal branch above, so a bad size still shows
                // a usable form.
                llShuxiang?.visibility = View.GONE
                if (homepagerAdEntity?.configs != null) {
                    try {
                        if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnBackColor)) viewHomeClick?.setBackgroundColor(
                            Color.parseColor(homepagerAdEntity?.configs?.btnBackColor))
                        if (!TextUtils.isEmpty(homepagerAdEntity?.configs?.btnFontColor)) viewHomeClick?.setTextColor(
                            Color.parseColor(homepagerAdEntity?.configs?.btnFontColor))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Non-"1" types hide both forms, so only the image, close button and countdown remain.
            llHengRegist?.visibility = View.GONE
            llShuxiang?.visibility = View.GONE
            GlideUtils.loadImageView(mContext,
                homepagerAdEntity?.backgroundImage?.url.isEmptyNotNull(),
                ivBackGroud)
            // Showing this kind of popup counts as an exposure; the position arguments match the
            // click report sent from initListener.
            ShenceBuryingPointUtils.shenceResoucePostionPitPositionClick("PitPositionExposure",
                "popup-activity",
                "1",
                "22",
                homepagerAdEntity?.refId.isEmptyNoBlank(),
                "",
                pageTitleStr)
        }
        //倒计时
        if ("1" == homepagerAdEntity?.type.isEmptyNoBlank()) {
            // Both branches start with the countdown hidden; it becomes visible only when the
            // remaining time is positive.
            llDownTime?.visibility = View.GONE
        } else {
            llDownTime?.visibility = View.GONE
            // With no endDate no timer is created or started.
            if (!TextUtils.isEmpty(homepagerAdEntity?.endDate)) {
                // Stays 0 if serverTime is empty or parsing throws, so the timer is then started
                // with 0.
                var downTime = 0L
                try {
                    if (!TextUtils.isEmpty(serverTime)) {
                        // Both strings are parsed as Long and subtracted, and the tick handler
                        // treats the result as milliseconds, so endDate and serverTime must use
                        // that same unit; for example 1,000,000 minus 996,275 gives 3,725 ms.
                        var time =
                            homepagerAdEntity?.endDate.isEmptyNoBlank().toLong() - serverTime.isEmptyNoBlank().toLong()
                        // Only visibility depends on the sign; downTime takes the difference below
                        // either way.
                        if (time > 0L) try {
                            llDownTime?.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            llDownTime?.visibility = View.VISIBLE
                        }
                        // Assigned even when the difference is zero or negative.
                        downTime = time
                    } else {
                        llDownTime?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    llDownTime?.visibility = View.GONE
                }
                // The constructor length only counts for the first call; later calls reset the
                // length through setMillisInFuture below.
                if (countDownTimerSupport == null) {
                    countDownTimerSupport = CountDownTimerSupport(downTime, 1000).apply {
                        setOnCountDownTimerListener(object : OnCountDownTimerListener {
                            override fun onTick(millisUntilFinished: Long) {
                                changeHourAndMuSends(millisUntilFinished,
                                    tvDownTimeHundredHourLeft,
                                    tvDownTimeHourLeft,
                                    tvDownTimeHourRight,
                                    tvDownTimeMiLeft,
                                    tvDownTimeMiRight,
                                    tvDownTimeSeLeft,
                                    tvDownTimeSeRight)
                            }

                            override fun onFinish() {
                                changeHourAndMuSends(0L,
                                    tvDownTimeHundredHourLeft,
                                    tvDownTimeHourLeft,
                                    tvDownTimeHourRight,
                                    tvDownTimeMiLeft,
                                    tvDownTimeMiRight,
                                    tvDownTimeSeLeft,
                                    tvDownTimeSeRight)
                                // When time runs out the cells are set to zero and the whole
                                // countdown row is hidden.
                                llDownTime?.visibility = View.GONE
                            }

                            override fun onCancel() {}
                        })
                    }
                }
                // Needed on every call so that a refreshed entity or server time restarts the
                // existing timer from the new remaining time.
                countDownTimerSupport?.setMillisInFuture(downTime)
                countDownTimerSupport?.start()
                // Custom colors apply only when style supplies timeDownFontColor and
                // timeDownBackgroudColor. Otherwise the default dark cells with white digits are used.
                if (homepagerAdEntity?.style != null && !TextUtils.isEmpty(homepagerAdEntity?.style?.timeDownFontColor)
                    && !TextUtils.isEmpty(homepagerAdEntity?.style?.timeDownBackgroudColor)) {
                    setTimeDownFontAndBackColor(homepagerAdEntity, true)
                } else {
                    setTimeDownFontAndBackColor(null, false)
                }
            } else {
                llDownTime?.visibility = View.GONE
            }
        }
    }

    /**
     * When isDef is true and the entity has a style, every digit cell, separator and label gets
     * the style colors; otherwise they get the fixed default resource colors.
     */
    private fun setTimeDownFontAndBackColor(homepagerEntity: HomepagerAdEntity?, isDef: Boolean) {
        try {
            // A false flag or a null entity always picks the defaults, whatever style the entity
            // has.
            if (isDef == false || homepagerEntity == null) {
                tvDownTimeHundredHourLeft?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeHourLeft?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeHourRight?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeMiLeft?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeMiRight?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeSeLeft?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeSeRight?.setBackgroundColor(mContext.resources.getColor(R.color.color_222222))
                tvHourAndMin?.setTextColor(mContext.resources.getColor(R.color.color_222222))
                tvMinAndSen?.setTextColor(mContext.resources.getColor(R.color.color_222222))
                tvEndsIn?.setTextColor(mContext.resources.getColor(R.color.color_222222))
                tvDownTimeHundredHourLeft?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeHourLeft?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeHourRight?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeMiLeft?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeMiRight?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeSeLeft?.setTextColor(mContext.resources.getColor(R.color.white))
                tvDownTimeSeRight?.setTextColor(mContext.resources.getColor(R.color.white))
            } else if (homepagerEntity.style != null) {
                // Each call parses the color string again; a malformed string throws on the first
                // cell, the catch stops there, and the cells after it keep their old colors.
                tvDownTimeHundredHourLeft?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeHourLeft?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeHourRight?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeMiLeft?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeMiRight?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeSeLeft?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvDownTimeSeRight?.setBackgroundColor(Color.parseColor(homepagerEntity.style?.timeDownBackgroudColor))
                tvHourAndMin?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvMinAndSen?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvEndsIn?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeHundredHourLeft?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeHourLeft?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeHourRight?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeMiLeft?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeMiRight?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeSeLeft?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
                tvDownTimeSeRight?.setTextColor(Color.parseColor(homepagerEntity.style?.timeDownFontColor))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Splits the remaining time into hours, minutes and seconds and shows them digit by digit
    private fun changeHourAndMuSends(
        millisUntilFinished: Long,
        tvDownTimeHundredHourLeft: TextView?,
        tvDownTimeHourLeft: TextView?,
        tvDownTimeHourRight: TextView?,
        tvDownTimeMiLeft: TextView?,
        tvDownTimeMiRight: TextView?,
        tvDownTimeSeLeft: TextView?,
        tvDownTimeSeRight: TextView?,
    ) {
        // Milliseconds are cut down to whole seconds, so 3,725,999 ms shows the same as 3,725,000
        // ms.
        val totalSeconds = millisUntilFinished / 1000
        // Seconds left after full hours; for 3,725 s this is 125, which the branch below splits
        // into minutes and seconds.
        var sends = (totalSeconds % 3600).toInt()
        val hour: Int
        val muniter: Int
        // Worked case of one hour or more: 3,725 s gives hour 1, 125 s left over, so 2 minutes and
        // 5 seconds.
        if (totalSeconds >= 3600L) {
            hour = (totalSeconds / 3600).toInt()
            if (sends != 0) {
                if (sends >= 60) {
                    muniter = sends / 60
                    sends %= 60
                    if (sends == 0) {
                        sends = 0
                    }
                } else {
                    muniter = 0
                }
            } else {
                muniter = 0
                sends = 0
            }
        } else {
            // Worked case of less than an hour: 125 s gives hour 0, 2 minutes and 5 seconds.
            muniter = (totalSeconds / 60).toInt()
            sends = (totalSeconds % 60).toInt()
            if (sends != 0) {
                hour = 0
            } else {
                hour = 0
                sends = 0
            }
        }
        // The hour is spread over up to three cells; at 100 hours or more the extra left cell is
        // shown, and above 999 only the last three digits appear.
        val hundredHourStr = hour.toString()
        // For example 360,000 s gives hour 100, so the cells read 1, 0, 0.
        if (hundredHourStr.length > 2) {
            tvDownTimeHundredHourLeft?.visibility = View.VISIBLE
            tvDownTimeHundredHourLeft?.text = hundredHourStr.substring(hundredHourStr.length - 3,
                hundredHourStr.length - 2)
            tvDownTimeHourLeft?.text = hundredHourStr.substring(hundredHourStr.length - 2,
                hundredHourStr.length - 1)
            tvDownTimeHourRight?.text = hundredHourStr.substring(hundredHourStr.length - 1,
                hundredHourStr.length)
        } else if (hundredHourStr.length > 1) {
            // Two-digit hours hide the hundreds cell and use the other two cells; for example 12
            // fills them with 1 and 2.
            tvDownTimeHundredHourLeft?.visibility = View.GONE
            tvDownTimeHourLeft?.text = hundredHourStr.substring(hundredHourStr.length - 2,
                hundredHourStr.length - 1)
            tvDownTimeHourRight?.text = hundredHourStr.substring(hundredHourStr.length - 1,
                hundredHourStr.length)
        } else {
            // A single-digit hour is padded, so 1 shows as 0 and 1 with the hundreds cell hidden.
            tvDownTimeHourLeft?.text = "0"
            tvDownTimeHourRight?.text = hundredHourStr
            tvDownTimeHundredHourLeft?.visibility = View.GONE
        }
        // Minutes are always below 60, so this is one or two digits, and one digit is padded with
        // a leading 0.
        val muniterStr = muniter.toString()
        if (muniterStr.length == 1) {
            tvDownTimeMiLeft?.text = "0"
            tvDownTimeMiRight?.text = muniterStr
        } else if (muniterStr.length > 1) {
            tvDownTimeMiLeft?.text = muniterStr.substring(muniterStr.length - 2, muniterStr.length - 1)
            tvDownTimeMiRight?.text = muniterStr.substring(muniterStr.length - 1, muniterStr.length)
        }
        // Seconds follow the same rule as minutes: 5 shows as 0 and 5, 42 as 4 and 2.
        val sendsStr = sends.toString()
        if (sendsStr.length == 1) {
            tvDownTimeSeLeft?.text = "0"
            tvDownTimeSeRight?.text = sendsStr
        } else if (sendsStr.length > 1) {
            tvDownTimeSeLeft?.text = sendsStr.substring(sendsStr.length - 2, sendsStr.length - 1)
            tvDownTimeSeRight?.text = sendsStr.substring(sendsStr.length - 1, sendsStr.length)
        }
    }

    /**
     * Stops the timer so a dismissed dialog no longer ticks; setDataBean calls start on it again
     * if the dialog is reused.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimerSupport?.stop()
    }

    /**
     * Releases the timer when the popup is destroyed, after any stop done by dismiss.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimerSupport?.closeCountDownTimerSupport()
    }

    /**
     * The popup content comes from this layout, which must hold every view id bound in onCreate.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_homepager_ad_show
    }

    /**
     * Overrides the width limit of CenterPopupView with 0.
     */
    override fun getMaxWidth(): Int {
        return 0
    }
}
