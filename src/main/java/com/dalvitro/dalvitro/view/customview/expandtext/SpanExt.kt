package com.dalvitro.dalvitro.view.customview.expandtext

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils

/**
 * Small builders of styled text: each wraps the text in one span, and withCharSequence joins the
 * pieces into a TextView so their links can be tapped.
 */
private fun CharSequence.span(what: Any): CharSequence =
    SpannableString(this).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun CharSequence.toScale(proportion: Float): CharSequence = span(RelativeSizeSpan(proportion))

fun toBold(text: CharSequence): CharSequence = text.span(StyleSpan(Typeface.BOLD))

fun toForeground(text: CharSequence, color: Int): CharSequence = text.span(ForegroundColorSpan(color))

/**
 * A tappable piece in [color]; [pressedAlpha] is the alpha (0..1) of that colour behind it (0:
 * none), [underline] draws a line under it.
 */
fun CharSequence.toClickWithEffect(color: Int, pressedAlpha: Float = 0f, underline: Boolean = false, onClick: (View) -> Unit): CharSequence =
    span(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
            ds.bgColor = if (pressedAlpha > 0f) ColorUtils.setAlphaComponent(color, (pressedAlpha * 255).toInt()) else Color.TRANSPARENT
        }
    })

fun toClickWithEffect(text: CharSequence, color: Int, onClick: (View) -> Unit): CharSequence =
    text.toClickWithEffect(color, 0f, false, onClick)

fun TextView.withCharSequence(vararg pieces: CharSequence?) {
    val builder = SpannableStringBuilder()
    pieces.forEach { if (it != null) builder.append(it) }
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
    text = builder
}
