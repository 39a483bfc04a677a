/*
 * Shows a drop-down popup with a two-handle slider for picking a minimum and maximum price, and
 * reports the choice to an OrderCollectionPriceListListener. onCreate binds the views and wires
 * the slider and buttons. It then calls setSortList, whose initData resets the slider to 0..amount
 * of endFilterPrice and sets currentUnit. After that, setMaxProgress can restore a previous
 * startPrice/enPrice. slipMinValuePrice and slipMaxValuePrice hold the current ends and are what
 * Apply sends. onShow and onDismiss change the icon and font of two views owned by the caller.
 */
package com.dalvitro.dalvitro.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.TypefaceCompat

import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.OrderCollectionPriceListListener
import com.dalvitro.dalvitro.utils.GlideUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.isEmptyNoBlankDef
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.garrivan.domain.entity.PriceEntity
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.lxj.xpopup.impl.PartShadowPopupView

class PricePopwindowDialog(
    context: Context,
    var sortImageview: ImageView?,
    var tvPrice: TextView?,
    var endFilterPrice: PriceEntity?,
    var mListener: OrderCollectionPriceListListener?,
    var startPrice: String?,
    var enPrice: String?
) :PartShadowPopupView(context){
    var mContext: Context = context
    /**
     * Prefix for the min/max labels, set only by initData, so it must run before setMaxProgress or
     * onRangeChanged format labels.
     */
    private var currentUnit:String?=null


    private var tvTitle: TextView? = null
    private var sbRangeSeekBar:RangeSeekBar?=null
    private var tvMinPrice:TextView?=null
    private var tvMaxPrice:TextView?=null
    private var tvReset:TextView?=null
    private var tvApply:TextView?=null
    /**
     * Whole-number strings of the slider ends, written by initData, setMaxProgress and
     * onRangeChanged, and read by Apply.
     */
    private var slipMaxValuePrice:String?=null
    private var slipMinValuePrice:String?=null


    override fun getImplLayoutId() = R.layout.dialog_price_ordercollection
    override fun getMaxWidth(): Int = 0
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        // This resets to the full range first, so the saved bounds applied next override it; if
        // both are empty the slider stays at 0..amount.
        setSortList(endFilterPrice)
        if(!TextUtils.isEmpty(enPrice)||!TextUtils.isEmpty(startPrice)){
            setMaxProgress(startPrice,enPrice)
        }
    }

    private fun initView(){
        tvTitle = findViewById(R.id.tvTitle)
        tvMinPrice = findViewById(R.id.tvMinPrice)
        tvMaxPrice = findViewById(R.id.tvMaxPrice)
        tvApply = findViewById(R.id.tvApply)
        tvReset = findViewById(R.id.tvReset)
        sbRangeSeekBar = findViewById(R.id.sbRangeSeekBar)
    }
    @SuppressLint("SetTextI18n")
    private fun initListener(){
        sbRangeSeekBar?.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(view: RangeSeekBar?, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                try {
                    // toInt truncates, so a handle at 49.7 becomes "49".
                    slipMinValuePrice = leftValue.toInt().toString()
                    slipMaxValuePrice = rightValue.toInt().toString()
                    tvMinPrice?.text = currentUnit + isEmptyNoBlank(slipMinValuePrice)
                    tvMaxPrice?.text = currentUnit + isEmptyNoBlank(slipMaxValuePrice)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        setOnclickNoRepeat(tvApply, tvReset){
            when (it.id) {
                R.id.tvApply -> {
                    // Sends the last slider values as strings together with the popup itself.
                    mListener?.priceSelect(slipMinValuePrice, slipMaxValuePrice,this)

                }
                R.id.tvReset -> {
                    // initData restores 0..amount before the listener hears the reset. The max is
                    // passed as the raw amount string, with "100" as the default argument.
                    initData()
                    mListener?.priceRest("0", isEmptyNoBlankDef(endFilterPrice?.amount, "100"),this)

                }
                else -> {
                }
            }
        }
    }

    fun setSortList(endFilterPrice: PriceEntity?) {
        this.endFilterPrice = endFilterPrice
        initData()

    }


    @SuppressLint("SetTextI18n")
    private fun initData(){
        // With no entity the title is blank and the unit is "$".
        if(endFilterPrice!=null){
            tvTitle?.text = isEmptyNoBlank(mContext.getString(R.string.price_range) + "(" + endFilterPrice?.currency + ")")
            tvMinPrice?.text =  endFilterPrice?.unit + isEmptyNoBlank("0")
            try {
                // An amount like "99.5" makes toInt throw, and the catch leaves the max label
                // unchanged.
                tvMaxPrice?.text = endFilterPrice?.unit + isEmptyNoBlankDef(endFilterPrice?.amount,"100").toInt()
            }catch (e:Exception){
                e.printStackTrace()
            }
            currentUnit = isEmptyNoBlank(endFilterPrice?.unit)
        }else{
            tvTitle?.text = ""
            tvMinPrice?.text = isEmptyNoBlank(endFilterPrice?.unit)+isEmptyNoBlank("0")
            tvMaxPrice?.text = isEmptyNoBlank(endFilterPrice?.unit)+isEmptyNoBlank("100")
            currentUnit = isEmptyNoBlank("$")
        }
        // Set outside the try so the min is always "0". If the parse below throws, the max string
        // and the slider range keep their old values.
        slipMinValuePrice = "0"
        try {
            slipMaxValuePrice = isEmptyNoBlankDef(endFilterPrice?.amount,"100").toInt().toString()
            // Range and progress share one bound, so both handles sit at the ends. For example,
            // amount "250" gives range 0..250 and progress 0..250.
            sbRangeSeekBar?.setRange(0f,isEmptyNoBlankDef(endFilterPrice?.amount,"100").toInt().toFloat())
            sbRangeSeekBar?.setProgress(0f, isEmptyNoBlankDef(endFilterPrice?.amount,"100").toInt().toFloat())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Parses each bound, with "0" and "100" as the default arguments, and moves the handles and
     * labels to them. For example, ("20", null) gives handles 20..100 and labels unit+"20" and
     * unit+"100". If a parse throws, no step after it runs.
     */
    fun setMaxProgress(minProgress:String?,maxprogress:String?){
        try {
            sbRangeSeekBar?.setProgress(isEmptyNoBlankDef(minProgress,"0").toInt().toFloat(), isEmptyNoBlankDef(maxprogress,"100").toInt().toFloat())
            slipMinValuePrice =  isEmptyNoBlankDef(minProgress,"0").toInt().toString()
            slipMaxValuePrice =  isEmptyNoBlankDef(maxprogress,"100").toInt().toString()
            tvMinPrice?.text = currentUnit + isEmptyNoBlank(slipMinValuePrice)
            tvMaxPrice?.text = currentUnit + isEmptyNoBlank(slipMaxValuePrice)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * While open, the caller's sort icon shows iv_color_top and its price label uses acumin_bdpro;
     * onDismiss switches both back.
     */
    override fun onShow() {
        super.onShow()
        sortImageview?.run { GlideUtils.loadImageView(mContext,R.mipmap.iv_color_top,this) }
        try {
            val typeface = TypefaceCompat.createFromResourcesFontFile(mContext,mContext.resources, R.font.acumin_bdpro,"",0)
            tvPrice?.typeface = typeface
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDismiss() {
        try {
            val typeface = TypefaceCompat.createFromResourcesFontFile(mContext,mContext.resources, R.font.acumin_rpro,"",0)
            tvPrice?.typeface = typeface
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The font is restored before the base dismissal and the icon after it.
        super.onDismiss()
        sortImageview?.run { GlideUtils.loadImageView(mContext,R.mipmap.iv_color_arrows,this) }
        Log.e("tag", "CustomPartShadowPopupView onDismiss")
    }
}
