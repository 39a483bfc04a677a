/*
 * A bottom popup where the user types a wallet cash amount and passes it to a
 * WalletSelectPayListener. onCreate finds the views, attaches the click and text listeners, then
 * fills the maximum-available and unit labels from bagEntity. While the user types, a text watcher
 * caps the amount at expectedCashDiscount.amount and enables the apply button only when the field
 * is non-blank. setBagEntityData replaces the data and reruns the same label refresh.
 */
package com.dalvitro.dalvitro.view.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.listener.WalletSelectPayListener
import com.dalvitro.dalvitro.modules.BagWalletCredits
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.utils.setOnclickNoRepeat
import com.dalvitro.dalvitro.utils.UIUitls
import com.dalvitro.data.utils.MmkvUtil
import com.hjq.shape.view.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView
import java.math.BigDecimal

class WalletPayMoneyNumberDialog(
    var mConext: Context,
    var walletSelectPayListener: WalletSelectPayListener?,
    var bagEntity: BagWalletCredits?
) : BottomPopupView(mConext) {
    private var ivClose: FrameLayout? = null
    private var etWalletNumber: EditText? = null
    private var tvAll: TextView? = null
    private var shapeApplyView: ShapeTextView? = null
    private var ivHaveQuestion: ImageView? = null
    private var tvTotalCont: TextView? = null
    private var tvUnit: TextView? = null
    /**
     * True only when the stored currency_unity value is "BRL" (it defaults to "USD" when unset);
     * it changes only the hint to show a comma decimal separator.
     */
    private var isBrCoin: Boolean = false
    /**
     * Order matters: listeners need the views bound in initView, and initData clears the field
     * after the watcher is attached, so the blank text disables the apply button.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        ivClose = findViewById(R.id.flClose)
        etWalletNumber = findViewById(R.id.etWalletNumber)
        tvAll = findViewById(R.id.tvAll)
        shapeApplyView = findViewById(R.id.shapeApplyView)
        ivHaveQuestion = findViewById(R.id.ivHaveQuestion)
        tvTotalCont = findViewById(R.id.tvTotalCont)
        tvUnit = findViewById(R.id.tvUnit)
        UIUitls.setPointLimit(etWalletNumber, 2)
        isBrCoin = MmkvUtil.decodeString("currency_unity", "USD") == "BRL"
        if (isBrCoin) {
            etWalletNumber?.hint = "0,00"
        }else{
            etWalletNumber?.hint = "0.00"
        }


    }

    private fun initListener() {
        setOnclickNoRepeat(tvAll, shapeApplyView, ivClose, ivHaveQuestion, onClick = {
            when (it.id) {
                R.id.flClose -> {
                    dismiss()
                }

                R.id.tvAll -> {
                    bagEntity?.let { data ->
                        data.cash?.let { cashEntity ->
                            etWalletNumber?.setText(isEmptyNoBlank(cashEntity.amount))
                            try {
                                etWalletNumber?.setSelection(etWalletNumber?.text.toString().length)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                R.id.shapeApplyView -> {
                    // The trimmed text is passed as typed, including any comma separator, so the
                    // listener must do its own parsing.
                    walletSelectPayListener?.applyListener(
                        this,
                        isEmptyNoBlank(etWalletNumber?.text.toString().trim())
                    )
                }

                R.id.ivHaveQuestion -> {
                    walletSelectPayListener?.haveQuestionListener(
                        this, isEmptyNoBlank(bagEntity?.cashDescription)
                    )
                }
            }

        })
        etWalletNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (etWalletNumber != null) {
                    // The button state follows every edit, so clearing the field always disables
                    // apply.
                    shapeApplyView?.isEnabled = etWalletNumber!!.text.toString().trim().length > 0
                    try {
                        if (etWalletNumber!!.text.toString().trim().length > 0) {
                            // Clamp the entered amount to the maximum available discount
                            bagEntity!!.expectedCashDiscount!!.let { priceData ->
                                val number = BigDecimal(etWalletNumber!!.text.toString().trim().replace(",", "."))
                                // With a cap of "20.00" and input 25, the text becomes the cap's
                                // amount string; setText re-enters this watcher, but the second
                                // pass is not greater, so it stops there.
                                if (number > BigDecimal(priceData.amount)) {
                                    etWalletNumber?.setText(bagEntity?.expectedCashDiscount?.amount.toString())
                                    etWalletNumber?.setSelection(etWalletNumber?.text.toString().length)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

    private fun initData() {
        etWalletNumber?.setText("")
        if (bagEntity != null) {
            if (bagEntity!!.expectedCashDiscount != null) {
                // The label shows the max-available string followed by the discount object, and
                // the unit label shows its unit; both labels are emptied when either bagEntity or
                // its discount is missing.
                tvTotalCont?.setText(
                    mConext.getString(R.string.wallet_max_available) + bagEntity!!.expectedCashDiscount
                )
                tvUnit?.setText(isEmptyNoBlank(bagEntity!!.expectedCashDiscount!!.unit))
            } else {
                tvTotalCont?.text = ""
                tvUnit?.text = ""
            }
        } else {
            tvTotalCont?.text = ""
            tvUnit?.text = ""
        }
    }

    /**
     * Because initData also runs setText(""), refreshing the data always clears any amount the
     * user has typed.
     */
    fun setBagEntityData(bagEntity: BagWalletCredits?) {
        this.bagEntity = bagEntity
        initData()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wallet_paymonet_number
    }

}
