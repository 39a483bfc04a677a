/*
 * Parses the whole text as a decimal Int; empty or non-numeric text throws NumberFormatException.
 */
package com.dalvitro.dalvitro.view.customview

internal object ParseTextToInt : Function1<CharSequence, Int> {
    override fun invoke(text: CharSequence): Int {
        return Integer.parseInt(text.toString())
    }
}
