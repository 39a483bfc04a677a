package com.dalvitro.dalvitro.utils

import android.content.Context
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.garrivan.domain.entity.DeepLinkEntity

object LinkResolveUtil {

    /**
     * Opens the screen a product's deep link points at.
     */
    @JvmStatic
    fun startLinkResolve(deepLink: DeepLinkEntity?, context: Context?) {
        NavigatorUtils.navigate(deepLink, context)
    }
}
