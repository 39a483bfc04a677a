package com.dalvitro.dalvitro.listener;

import com.garrivan.domain.entity.GetAnnouncementEntity;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Callbacks of the checkout-coupon pop; a caller overrides only those it needs.
 */
public interface PopCouponCheckOutListener {
    default void dialogConfirm(BasePopupView basePopupView, GetAnnouncementEntity entity) {
    }

    default void dialogGetDialogInfoSuccess(GetAnnouncementEntity entity) {
    }

    default boolean isShowPop() {
        return true;
    }
}
