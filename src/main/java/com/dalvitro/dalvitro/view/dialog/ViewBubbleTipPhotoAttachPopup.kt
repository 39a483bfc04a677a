package com.dalvitro.dalvitro.view.dialog

import android.content.Context

/**
 * The tip bubble of the photo review hints: white text, no close button.
 */
class ViewBubbleTipPhotoAttachPopup(context: Context, tipText: String?, tipTitle: String?) :
    ViewBubbleTipAttachPopup(context, tipText, tipTitle)
