package com.dalvitro.dalvitro.view.customview.style;

import com.hjq.toast.style.BlackToastStyle;

/**
 * The app's toast: Toaster's dark rounded box with white text.
 */
public class BlackCustomToastStyle extends BlackToastStyle {
}
