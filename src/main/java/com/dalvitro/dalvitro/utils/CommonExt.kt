package com.dalvitro.dalvitro.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View

private const val NO_REPEAT_INTERVAL = 500L
private var lastClickTime = 0L

/**
 * Gives the views one click handler that ignores a click coming within [interval] ms of the last
 * accepted one (double taps, taps on two of the views at once).
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = NO_REPEAT_INTERVAL, onClick: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onClick(it)
            }
        }
    }
}

fun setOnclickNoRepeat(vararg views: View?, listener: (View) -> Unit) {
    setOnclickNoRepeat(*views, interval = NO_REPEAT_INTERVAL, onClick = listener)
}

fun dp2px(context: Context, dp: Int): Int {
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

@JvmName("contextDp2px")
fun Context.dp2px(dp: Int): Int {
    return dp2px(this, dp)
}

fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun getScreenHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}

fun copyToClipboard(text: String?, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

fun String?.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this ?: "", flag)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this ?: "")
    }
}

/**
 * Null and "" both become "" (see isEmptyNoBlank(str)).
 */
fun String?.isEmptyNoBlank(): String = isEmptyNoBlank(this)

/**
 * The default replaces only null or "" (see isEmptyNoBlankDef(str, default)).
 */
fun String?.isEmptyNoBlankDef(default: String): String = isEmptyNoBlankDef(this, default)
