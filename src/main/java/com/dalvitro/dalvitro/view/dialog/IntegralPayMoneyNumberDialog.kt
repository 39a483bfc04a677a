/*
 * Bottom popup where the user enters how many points to use, capped at
 * bagCreditCoupon.expectedPoints. onCreate finds the views, attaches the click handlers and text
 * watcher, then fills the data. Because initData runs after the watcher is attached, its clearing
 * of the field goes through the watcher and disables the apply button. "All" fills in the maximum,
 * the question icon forwards pointsDescription, and apply passes the trimmed text to the listener.
 * setBagCreditCouponData swaps the credits object and repeats that refresh.
 */
package com.dalvitro.dalvitro.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.WalletSelectPayListener
import com.dalvitro.dalvitro.modules.BagCredits
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

//使用积分 弹窗
@SuppressLint("UseCompatLoadingForDrawables")
class IntegralPayMoneyNumberDialog(
    var mConext: Context,
    var walletSelectPayListener: WalletSelectPayListener?,
    var bagCreditCoupon: BagCredits?
) : BottomPopupView(mConext) {
    private var ivClose: FrameLayout? = null

    // 填写 积分数量
    private var etWalletNumber: EditText? = null
    private var tvUnit: TextView? = null //单位 积分

    /**可用 积分*/
    private var tvAll: TextView? = null
    private var shapeApplyView: ShapeTextView? = null //应用

    /** 有问题 图标*/
    private var ivHaveQuestion: ImageView? = null
    private var tvTotalCont: TextView? = null

    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
    }

    private fun initView() {

        ivClose = findViewById(R.id.flClose)
        etWalletNumber = findViewById(R.id.etWalletNumber)

        tvAll = findViewById(R.id.tvAll) as TextView?
        shapeApplyView = findViewById(R.id.shapeApplyView) as ShapeTextView?
        ivHaveQuestion = findViewById(R.id.ivHaveQuestion) as ImageView?
        tvTotalCont = findViewById(R.id.tvTotalCont) as TextView?
        tvUnit = findViewById(R.id.tvUnit)
        // Restricts typed input to digits, with no sign or decimal point.
        etWalletNumber?.inputType = InputType.TYPE_CLASS_NUMBER
        tvUnit?.text = ""
        etWalletNumber?.hint = "0"
        findViewById<TextView>(R.id.tvUseTitle).text = mConext.getString(R.string.shoppingcart_use_point)
    }

    private fun initListener() {

        setOnclickNoRepeat(tvAll, shapeApplyView, ivClose, ivHaveQuestion) {
            when (it.id) {
                R.id.ivHaveQuestion -> {
                    // Forwards only a non-empty description; otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(bagCreditCoupon?.pointsDescription)) {
                        walletSelectPayListener?.haveQuestionListener(
                            this,
                            isEmptyNoBlank(bagCreditCoupon?.pointsDescription)
                        )
                    }
                }
                R.id.tvAll -> {
                    if (bagCreditCoupon != null && etWalletNumber != null) {
                        // Writes the full maximum, which the watcher then leaves alone because it
                        // is not greater than itself.
                        etWalletNumber?.setText(bagCreditCoupon?.expectedPoints.toString())
                        try {
                            // Moves the cursor to the end of the new text.
                            etWalletNumber?.setSelection(etWalletNumber?.text.toString().length)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
                R.id.flClose -> {
                    dismiss()
                }
                R.id.shapeApplyView -> {
                    // Sends the field's trimmed text, which can be empty.
                    walletSelectPayListener?.applyListener(
                        this,
                        isEmptyNoBlank(etWalletNumber?.text.toString().trim())
                    )
                }

            }
        }
        etWalletNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Clamps the entry. With expectedPoints 500, typing 800 compares greater, so the text
            // is reset to 500 and the cursor moved to the end. That nested setText re-enters this
            // method, where 500 is not greater, so it stops. Typing 300 is left as is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etWalletNumber != null) {
                    // Apply is enabled only while the trimmed text is non-empty.
                    shapeApplyView?.isEnabled = (etWalletNumber?.text.toString().trim().length > 0)

                    try {
                        if (etWalletNumber!!.text.toString().trim().length > 0) {
                            val betPrizeNumber =
                                BigDecimal(etWalletNumber!!.text.toString().trim())
                            val betPrizeNumberS =
                                BigDecimal(bagCreditCoupon!!.expectedPoints)
                            if (betPrizeNumber.compareTo(betPrizeNumberS) > 0) {
                                etWalletNumber?.setText(bagCreditCoupon!!.expectedPoints.toString())
                                etWalletNumber?.setSelection(etWalletNumber?.text.toString().length)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Clears the field, then shows the max-available label followed by expectedPoints. The label
     * is blank when there are no credits or when building it throws.
     */
    private fun initData() {
        etWalletNumber?.setText("")
        try {
            if (bagCreditCoupon != null) {
                if (tvTotalCont != null) {
                    tvTotalCont?.text = mConext.getString(R.string.wallet_max_available) + bagCreditCoupon!!.expectedPoints
                }
            } else {
                tvTotalCont?.setText("")
            }
        } catch (e: Exception) {
            tvTotalCont?.setText("")
        }
    }

    /**
     * Safe to call before onCreate. The views are still null then, so only the field is stored,
     * and onCreate later runs initData again.
     */
    fun setBagCreditCouponData(bagEntity: BagCredits?) {
        bagCreditCoupon = bagEntity
        initData()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wallet_paymonet_number
    }
}
