/*
 * Callbacks of a country pop: closeListener passes the pop, itemClickListener the pop and the
 * tapped CountryEntity.
 */
package com.dalvitro.dalvitro.listener

import com.garrivan.domain.entity.CountryEntity
import com.lxj.xpopup.core.BasePopupView

interface FullCountrySelectListener {
    fun closeListener(mBasePop: BasePopupView?)
    fun itemClickListener(mBasePop: BasePopupView?, mCountryEntity: CountryEntity?)
}
