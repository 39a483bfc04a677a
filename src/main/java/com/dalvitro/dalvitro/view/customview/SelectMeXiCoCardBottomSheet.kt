/*
 * Holds the arguments and selection fields for a bottom sheet used to pick a card, inflates its
 * layout and shows itself with a commit that allows state loss. navigator writes the quick pay
 * list, payment id, count, total and cancel message into the arguments. The public fields are
 * plain values that a caller can read or set.
 */
package com.dalvitro.dalvitro.view.customview

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.fragment.app.FragmentManager
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.PayInstalmentsByCard
import com.garrivan.domain.entity.PriceEntity
import com.garrivan.domain.entity.QuickPayInfo
import com.garrivan.domain.entity.QuickPayRecord
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

/**
 * page: 选择墨西哥银行卡
 */
class SelectMeXiCoCardBottomSheet : BottomSheetDialogFragment() {

    // 支付方式
    private var paymentId: Int? = null

    private var quickPays: ArrayList<QuickPayInfo>? = null

    private var quickPayInfo: QuickPayRecord? = null

    private var price: String? = null

    private var currency: String? = null

    private var installmentAdapter: ArrayAdapter<*>? = null

    // 分期数
    var payInstallments: String? = null

    // 纳税人识别号
    var payCpf: String? = null

    private var payInstalmentsByOceanpaymentBRACreditCard: ArrayList<PayInstalmentsByCard> = arrayListOf()

    var payByCard: PayInstalmentsByCard = PayInstalmentsByCard()

    var installments: String = ""

    var bin: String = ""

    var paymentsId: String = ""

    var amount: String = ""

    var listInstallment: List<String> = arrayListOf()

    companion object {

        // cancelMsg defaults to null, so callers may omit it; it is stored with putString and
        // reads back as null when absent.
        @JvmStatic
        fun navigator(quickPays: ArrayList<QuickPayInfo>?,
                      count: Int,
                      total: PriceEntity,
                      cancelMsg: String? = null,
                      payInstalmentsByOceanpaymentBRACreditCard: ArrayList<PayInstalmentsByCard>,
                      paymentId: Int)
                : SelectMeXiCoCardBottomSheet {
            val bundle = Bundle()
            bundle.putSerializable("quickPays", quickPays)
            // The Int paymentId is boxed and stored as a Serializable, so it has to be read back
            // with getSerializable rather than getInt, unlike count on the next line.
            bundle.putSerializable("paymentId", paymentId)
            bundle.putInt("count", count)
            bundle.putSerializable("total", total)
            bundle.putString("cancelMsg", cancelMsg)
            return SelectMeXiCoCardBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    private var spinnerAdapter: SpinnerAdapter? = null


    /**
     * Inflates from the fragment's context rather than the given inflater, with attachToRoot false
     * because the bottom sheet attaches the view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = LayoutInflater.from(context).inflate(
            R.layout.view_selec_mexi_card_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    /**
     * Works the same way as show in the purchase promotion dialog: it commits while allowing state
     * loss and falls back to the default show if the transaction throws.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft?.add(this, tag)
            ft?.commitAllowingStateLoss()
        } catch (e: Exception) {
            super.show(manager, tag)
        }
    }


    /**
     * Inside this class, the name dialog resolves to this nullable ProgressDialog field, not to
     * the fragment's own dialog.
     */
    private var dialog: ProgressDialog? = null

}
