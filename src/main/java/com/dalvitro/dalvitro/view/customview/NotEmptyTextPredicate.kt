/*
 * Predicate that is true when the given text has at least one character.
 */
package com.dalvitro.dalvitro.view.customview

import android.text.TextUtils

internal object NotEmptyTextPredicate : Function1<CharSequence, Boolean> {
    override fun invoke(t: CharSequence): Boolean {
        return !TextUtils.isEmpty(t)
    }
}
