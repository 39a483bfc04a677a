/*
 * One callback with a sort position, an English label and the popup; each argument is nullable.
 */
package com.dalvitro.dalvitro.listener

import com.lxj.xpopup.core.BasePopupView

/**
 *排序方式
 */
interface OrderCollectionSortListListener {
   fun ordercollection(sortPostion:String?,  enLabel:String?, mBasePopupView: BasePopupView?)
}
