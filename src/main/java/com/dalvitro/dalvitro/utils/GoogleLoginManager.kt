package com.dalvitro.dalvitro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Google sign-in. The Google sign-in client (Play services auth) is not part of this build, so no
 * sign-in screen opens and a result carries no token; callers treat an empty token as no sign-in.
 */
object GoogleLoginManager {

    interface OnLoginSuccessListener {
        fun onSuccessResult(result: String)
    }

    fun interface OnSignOutListener {
        fun onSignOut()
    }

    @JvmStatic
    fun initGoogle(activity: Activity, webClientId: String, requestCode: Int) {
    }

    @JvmStatic
    fun onActivityResult(requestCode: Int, data: Intent?, signInRequestCode: Int, listener: OnLoginSuccessListener?) {
        if (requestCode == signInRequestCode) {
            listener?.onSuccessResult(data?.getStringExtra("idToken") ?: "")
        }
    }

    @JvmStatic
    fun GoogleSingOut(context: Context, webClientId: String, listener: OnSignOutListener?) {
        listener?.onSignOut()
    }
}
