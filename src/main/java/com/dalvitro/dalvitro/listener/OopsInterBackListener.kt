/*
 * One callback that receives a pop view, which may be null.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

interface OopsInterBackListener {
    fun oopsInterBackBasePopupViewListener(customView: BasePopupView?)
}
