/*
 * restListener and oklikeListener both hand back the list of ValueLabelEntity filters and the pop,
 * either possibly null.
 */
package com.dalvitro.dalvitro.listener

import com.garrivan.domain.entity.ValueLabelEntity
import com.lxj.xpopup.core.BasePopupView

interface OrderCollectionCaterageListener {
    fun restListener(mFilter: List<ValueLabelEntity>?, mBasePopupView: BasePopupView?)
    fun oklikeListener(mFilter: List<ValueLabelEntity>?, mBasePopupView: BasePopupView?)
}
