/*
 * Popup callbacks: each passes the popup view, and homeClick also passes an email string.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

interface HomePagerClickListener {
   fun homeClick(basePopupViewDialog: BasePopupView, eMail: String)
   fun goRigstPager(basePopupViewDialog: BasePopupView)
   fun closeDialog(basePopupViewDialog: BasePopupView)
}
