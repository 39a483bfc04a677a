/*
 * Copies a string to the system clipboard through the application context and then shows a
 * centered success toast. A null context makes the call do nothing, so no toast is shown either.
 */
package com.dalvitro.dalvitro.utils

import android.content.ClipboardManager
import android.content.Context
import com.dalvitro.dalvitro.R

class CliboardServerUtils {
    companion object {

        fun copyClipboard(mContext: Context?, string:String) {
            mContext?.let {
                val clipboard = it.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.text = string
                UIUitls.showCenterToast( R.string.copy_complete_success)
            }
        }

    }
}
