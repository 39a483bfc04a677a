/*
 * Dialog with a fixed layout and no arguments; forMessage() only constructs it.
 */
package com.dalvitro.dalvitro.view.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dalvitro.dalvitro.R

/**
 * 请选择支付方式: shown when checkout is tapped with no payment method chosen; any tap closes it.
 */
class SelectPaymentV1ButtonDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_selectpayment_button, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss() lets the tap close the dialog even after the host has saved
        // its state, where dismiss() would throw.
        view.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun forMessage(): SelectPaymentV1ButtonDialog {
            return SelectPaymentV1ButtonDialog()
        }
    }
}
