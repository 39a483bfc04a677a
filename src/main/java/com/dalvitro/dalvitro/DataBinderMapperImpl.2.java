package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvitro.dalvitro.databinding.ActivityAboutChicmeBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityBabieslookBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityBehindcmBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityBioeditBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailDoubleSeekbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCategoryDetailNofootDoubleSeekBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityChangeEmailBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityChangeEnvironmentBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityChangePasswordBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityClogpersonageBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCollectionFlashBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCountriesBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityCreditAndCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityEditProfileBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityEmptyBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityEmptyShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFacebookliveBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFollowingBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFreeGiftSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityFullEventDiscountBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityGetthelookBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityKlarnaBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLivevideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLoginbtfeelBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLogisticscompanyBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLookBookOfShopBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityLookbookBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMeasurementsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMyponitsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityMypreferenceBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNameeditBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNicknameBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityNotificationSettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOotdBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOotddetailsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOrderCollectionPagerBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOrderPageConfirmBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOrderhistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityOrdersBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPlayvideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPlayyoutubeVideoListBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPointshistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPonitsruleBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityPreviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityProductRateBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityProductrateallBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityRedeemcouponBindingImpl;

/**
 * Turns an internal layout id and the tag found on the inflated root view into the matching
 * generated binding class. Each id accepts exactly one tag string. This mapping must stay one to
 * one with the layout list, or a view will be bound to the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and a layout tag to the matching generated binding implementation,
   * throwing an error when the tag does not fit the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 1 to 50 with no gaps. They follow the alphabetical order of the layout
    // names, so inserting a new layout name in that order shifts every later case by one. For
    // example, activity_main is the 29th name and is matched by case 29.
    switch(internalId) {
      // Each case body sits in its own braces so it stays self-contained. Adding, removing or
      // moving a case does not affect the neighbouring cases beyond the id renumbering described
      // above.
      case  1: {
        // The literal is on the left so a null tag does not throw a NullPointerException here. A
        // null tag falls through to the IllegalArgumentException below, and the message reads
        // "Received: null".
        if ("layout/activity_about_chicme_0".equals(tag)) {
          return new ActivityAboutChicmeBindingImpl(component, view);
        }
        // The tag has to match exactly, including the "layout/" prefix and the "_0" suffix. Any
        // other suffix on the same layout name is rejected. The message drops the prefix and
        // suffix and names only the layout, followed by whatever tag arrived.
        throw new IllegalArgumentException("The tag for activity_about_chicme is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_babieslook_0".equals(tag)) {
          return new ActivityBabieslookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_babieslook is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_behindcm_0".equals(tag)) {
          return new ActivityBehindcmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_behindcm is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_bioedit_0".equals(tag)) {
          return new ActivityBioeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bioedit is invalid. Received: " + tag);
      }
      case  6: {
        // This is the longest tag in this range. Like every other case, it must be matched in
        // full; a shorter or truncated form throws rather than falling back to a similar layout.
        if ("layout/activity_category_detail_double_seekbar_0".equals(tag)) {
          return new ActivityCategoryDetailDoubleSeekbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail_double_seekbar is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_category_detail_nofoot_double_seek_0".equals(tag)) {
          return new ActivityCategoryDetailNofootDoubleSeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_detail_nofoot_double_seek is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_change_environment_0".equals(tag)) {
          return new ActivityChangeEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_environment is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_clogpersonage_0".equals(tag)) {
          return new ActivityClogpersonageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clogpersonage is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_collection_flash_0".equals(tag)) {
          return new ActivityCollectionFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_flash is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_countries_0".equals(tag)) {
          return new ActivityCountriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_countries is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_credit_and_coupon_0".equals(tag)) {
          return new ActivityCreditAndCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_and_coupon is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  16: {
        // A name that is a prefix of another sorts first. "activity_empty" is 16 and
        // "activity_empty_shoppingcart" is 17. Keep this rule in mind when placing any new name
        // that extends an existing one.
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_empty_shoppingcart_0".equals(tag)) {
          return new ActivityEmptyShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty_shoppingcart is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_facebooklive_0".equals(tag)) {
          return new ActivityFacebookliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_facebooklive is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_following_0".equals(tag)) {
          return new ActivityFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_free_gift_select_0".equals(tag)) {
          return new ActivityFreeGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_gift_select is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_full_event_discount_0".equals(tag)) {
          return new ActivityFullEventDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_event_discount is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_getthelook_0".equals(tag)) {
          return new ActivityGetthelookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_getthelook is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_klarna_0".equals(tag)) {
          return new ActivityKlarnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_klarna is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_livevideo_0".equals(tag)) {
          return new ActivityLivevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_livevideo is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_loginbtfeel_0".equals(tag)) {
          return new ActivityLoginbtfeelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginbtfeel is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_logisticscompany_0".equals(tag)) {
          return new ActivityLogisticscompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logisticscompany is invalid. Received: " + tag);
      }
      case  27: {
        // "look_book_of_shop" sorts before "lookbook" because the underscore comes before the
        // letter b. That is why it takes the lower id, 27, and lookbook takes 28.
        if ("layout/activity_look_book_of_shop_0".equals(tag)) {
          return new ActivityLookBookOfShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_book_of_shop is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_lookbook_0".equals(tag)) {
          return new ActivityLookbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lookbook is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_measurements_0".equals(tag)) {
          return new ActivityMeasurementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measurements is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_myponits_0".equals(tag)) {
          return new ActivityMyponitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myponits is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_mypreference_0".equals(tag)) {
          return new ActivityMypreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mypreference is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_nameedit_0".equals(tag)) {
          return new ActivityNameeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nameedit is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_ootd_0".equals(tag)) {
          return new ActivityOotdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ootd is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_ootddetails_0".equals(tag)) {
          return new ActivityOotddetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ootddetails is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_order_collection_pager_0".equals(tag)) {
          return new ActivityOrderCollectionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_collection_pager is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_order_page_confirm_0".equals(tag)) {
          return new ActivityOrderPageConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_page_confirm is invalid. Received: " + tag);
      }
      case  40: {
        // "orderhistory" comes before "orders" because h sorts before s. Both come after
        // "order_page_confirm" because the underscore sorts before letters. That gives ids 38
        // through 41 in that sequence.
        if ("layout/activity_orderhistory_0".equals(tag)) {
          return new ActivityOrderhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orderhistory is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_orders_0".equals(tag)) {
          return new ActivityOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_playvideo_0".equals(tag)) {
          return new ActivityPlayvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playvideo is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_playyoutube_video_list_0".equals(tag)) {
          return new ActivityPlayyoutubeVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playyoutube_video_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_pointshistory_0".equals(tag)) {
          return new ActivityPointshistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pointshistory is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_ponitsrule_0".equals(tag)) {
          return new ActivityPonitsruleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ponitsrule is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  48: {
        // "product_rate" takes 48 and "productrateall" takes 49. The underscore places the shorter
        // name first even though the two names share the same letters.
        if ("layout/activity_product_rate_0".equals(tag)) {
          return new ActivityProductRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_rate is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_productrateall_0".equals(tag)) {
          return new ActivityProductrateallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_productrateall is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id above 50, or 0 or below, skips every case and
      // reaches the null return.
      case  50: {
        if ("layout/activity_redeemcoupon_0".equals(tag)) {
          return new ActivityRedeemcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeemcoupon is invalid. Received: " + tag);
      }
    }
    // Only an internalId outside 1 to 50 reaches this line. Every matched id either returns a
    // binding or throws. Callers therefore get null for an unknown id and an exception for a known
    // id with the wrong tag, and they must handle both outcomes.
    return null;
  }
}
