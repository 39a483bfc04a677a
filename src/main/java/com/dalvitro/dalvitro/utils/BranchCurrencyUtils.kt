/*
 * Converts a currency string to Branch's CurrencyType by passing the input through isEmptyNoBlank
 * and then to CurrencyType.getValue.
 */
package com.dalvitro.dalvitro.utils

import io.branch.referral.util.CurrencyType

class BranchCurrencyUtils {
    fun getBranchCurrentcy(currencyStr: String): CurrencyType {
        return CurrencyType.getValue(currencyStr.isEmptyNoBlank())
    }
}
