package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ActivityResetPasswordBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsagainBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityReviewsuccessBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySettleaccountBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityShowImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityShowcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySplashBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivitySuggetionv2BindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityTicketListBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityUpdateReturnLogisticsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVShopSearchListBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVendorsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVipRightsInterestsBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVisualimgBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityVisualsearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityWalletBindingImpl;
import com.dalvitro.dalvitro.databinding.ActivityWebviewBindBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemCreditBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemOnlyTextNewsBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemProductBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemProductListBindingImpl;
import com.dalvitro.dalvitro.databinding.AlertItemSmallImageBindingImpl;
import com.dalvitro.dalvitro.databinding.DaialogResetPhonePasswordsFirstCheckBindingImpl;
import com.dalvitro.dalvitro.databinding.DaialogResetPhonePasswordsSendCheckBindingImpl;
import com.dalvitro.dalvitro.databinding.DialogFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.DrawerMenuBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentClogBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentCouponsBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentDetaiClogBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentEfficacyCouponsBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentGeekoShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentHomeWebviewBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentHometabBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentMeBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentNewBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentNotificationBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentNotificationOtherBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentOrderlistBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentProductListBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShopBindingImpl;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBindingImpl;

/**
 * Binding lookup for the internal layout ids 51 to 100. Each id maps to exactly one layout name,
 * one expected root tag string and one binding class. The three must change together: renaming a
 * layout without updating the tag literal makes every inflation of it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles internal layout ids 51 to 100; the view's tag must match the layout's generated tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. Any id outside 51 to 100 falls through to the trailing return
    // null instead of throwing.
    switch(internalId) {
      case 51:
        // The literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It simply fails the comparison and ends in the
        // IllegalArgumentException below, with "null" in the message.
        if (!"layout/activity_reset_password_0".equals(tag)) {
          // The received tag is appended so a mismatch shows which layout's root actually reached
          // this id. For example, passing id 51 a view tagged "layout/activity_search_0" names
          // that tag in the message.
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // The binding is only constructed after the tag check passes, so a binding class never
        // wraps a view inflated from a different layout.
        return new ActivityResetPasswordBindingImpl(component, view);
      case 52:
        if (!"layout/activity_returnlogistics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_returnlogistics is invalid. Received: " + tag);
        }
        // The comparison is exact equality, not a prefix test. A view tagged for
        // activity_returnlogisticsagain (id 53) is rejected here even though its name starts with
        // activity_returnlogistics.
        return new ActivityReturnlogisticsBindingImpl(component, view);
      // The spelling of the tag literal and of the class name is kept as it stands. The literal
      // must match the layout file name character for character, including the trailing "_0".
      case 53:
        if (!"layout/activity_returnlogisticsagain_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_returnlogisticsagain is invalid. Received: " + tag);
        }
        return new ActivityReturnlogisticsagainBindingImpl(component, view);
      case 54:
        if (!"layout/activity_reviewsuccess_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_reviewsuccess is invalid. Received: " + tag);
        }
        return new ActivityReviewsuccessBindingImpl(component, view);
      case 55:
        if (!"layout/activity_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        return new ActivitySearchBindingImpl(component, view);
      case 56:
        if (!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new ActivitySettingBindingImpl(component, view);
      case 57:
        if (!"layout/activity_settleaccount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_settleaccount is invalid. Received: " + tag);
        }
        return new ActivitySettleaccountBindingImpl(component, view);
      case 58:
        if (!"layout/activity_show_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
        }
        return new ActivityShowImageBindingImpl(component, view);
      case 59:
        if (!"layout/activity_showcase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_showcase is invalid. Received: " + tag);
        }
        return new ActivityShowcaseBindingImpl(component, view);
      case 60:
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBindingImpl(component, view);
      case 61:
        if (!"layout/activity_suggetionv2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_suggetionv2 is invalid. Received: " + tag);
        }
        return new ActivitySuggetionv2BindingImpl(component, view);
      case 62:
        if (!"layout/activity_ticket_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
        }
        return new ActivityTicketListBindingImpl(component, view);
      case 63:
        if (!"layout/activity_update_return_logistics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_update_return_logistics is invalid. Received: " + tag);
        }
        return new ActivityUpdateReturnLogisticsBindingImpl(component, view);
      case 64:
        if (!"layout/activity_v_shop_search_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_v_shop_search_list is invalid. Received: " + tag);
        }
        return new ActivityVShopSearchListBindingImpl(component, view);
      case 65:
        if (!"layout/activity_vendors_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vendors is invalid. Received: " + tag);
        }
        return new ActivityVendorsBindingImpl(component, view);
      case 66:
        if (!"layout/activity_vip_rights_interests_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_vip_rights_interests is invalid. Received: " + tag);
        }
        return new ActivityVipRightsInterestsBindingImpl(component, view);
      case 67:
        if (!"layout/activity_visualimg_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_visualimg is invalid. Received: " + tag);
        }
        return new ActivityVisualimgBindingImpl(component, view);
      case 68:
        if (!"layout/activity_visualsearch_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_visualsearch is invalid. Received: " + tag);
        }
        return new ActivityVisualsearchBindingImpl(component, view);
      case 69:
        if (!"layout/activity_wallet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        return new ActivityWalletBindingImpl(component, view);
      case 70:
        if (!"layout/activity_webview_bind_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_webview_bind is invalid. Received: " + tag);
        }
        return new ActivityWebviewBindBindingImpl(component, view);
      case 71:
        if (!"layout/alert_item_collection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_collection is invalid. Received: " + tag);
        }
        return new AlertItemCollectionBindingImpl(component, view);
      case 72:
        if (!"layout/alert_item_coupon_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_coupon is invalid. Received: " + tag);
        }
        return new AlertItemCouponBindingImpl(component, view);
      case 73:
        if (!"layout/alert_item_credit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_credit is invalid. Received: " + tag);
        }
        return new AlertItemCreditBindingImpl(component, view);
      case 74:
        if (!"layout/alert_item_only_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_only_text is invalid. Received: " + tag);
        }
        // Ids 74 and 75 differ only by the "_news" suffix. Swapping their numbers without swapping
        // the literals would make both layouts fail their check.
        return new AlertItemOnlyTextBindingImpl(component, view);
      case 75:
        if (!"layout/alert_item_only_text_news_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_only_text_news is invalid. Received: " + tag);
        }
        // Same exact-match rule: a view tagged "layout/alert_item_only_text_0" fails here and only
        // succeeds under id 74.
        return new AlertItemOnlyTextNewsBindingImpl(component, view);
      case 76:
        if (!"layout/alert_item_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_product is invalid. Received: " + tag);
        }
        return new AlertItemProductBindingImpl(component, view);
      case 77:
        if (!"layout/alert_item_product_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_product_list is invalid. Received: " + tag);
        }
        return new AlertItemProductListBindingImpl(component, view);
      case 78:
        if (!"layout/alert_item_small_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_small_image is invalid. Received: " + tag);
        }
        return new AlertItemSmallImageBindingImpl(component, view);
      case 79:
        // The layout name in this literal is used as spelled. Correcting the spelling here alone,
        // without renaming the layout, would reject every view inflated from it.
        if (!"layout/daialog_reset_phone_passwords_first_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for daialog_reset_phone_passwords_first_check is invalid. Received: " + tag);
        }
        return new DaialogResetPhonePasswordsFirstCheckBindingImpl(component, view);
      case 80:
        // Shares the same spelling and prefix as id 79. Only the "send_check" part distinguishes
        // the two, and the exact comparison keeps them apart.
        if (!"layout/daialog_reset_phone_passwords_send_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for daialog_reset_phone_passwords_send_check is invalid. Received: " + tag);
        }
        return new DaialogResetPhonePasswordsSendCheckBindingImpl(component, view);
      case 81:
        if (!"layout/dialog_filter_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_filter_view is invalid. Received: " + tag);
        }
        return new DialogFilterViewBindingImpl(component, view);
      case 82:
        if (!"layout/drawer_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for drawer_menu is invalid. Received: " + tag);
        }
        return new DrawerMenuBindingImpl(component, view);
      case 83:
        if (!"layout/fragment_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        return new FragmentCategoryBindingImpl(component, view);
      case 84:
        if (!"layout/fragment_clog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_clog is invalid. Received: " + tag);
        }
        return new FragmentClogBindingImpl(component, view);
      case 85:
        if (!"layout/fragment_coupons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_coupons is invalid. Received: " + tag);
        }
        return new FragmentCouponsBindingImpl(component, view);
      case 86:
        if (!"layout/fragment_detai_clog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_detai_clog is invalid. Received: " + tag);
        }
        return new FragmentDetaiClogBindingImpl(component, view);
      case 87:
        if (!"layout/fragment_efficacy_coupons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_efficacy_coupons is invalid. Received: " + tag);
        }
        return new FragmentEfficacyCouponsBindingImpl(component, view);
      case 88:
        if (!"layout/fragment_geeko_shoppingcart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_geeko_shoppingcart is invalid. Received: " + tag);
        }
        return new FragmentGeekoShoppingcartBindingImpl(component, view);
      case 89:
        if (!"layout/fragment_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Ids 89, 90 and 91 all start with fragment_home. Only an exact match selects the right
        // one, so their order in the switch does not matter.
        return new FragmentHomeBindingImpl(component, view);
      case 90:
        if (!"layout/fragment_home_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_webview is invalid. Received: " + tag);
        }
        // Accepts only "layout/fragment_home_webview_0". A view tagged for fragment_home (id 89)
        // fails here.
        return new FragmentHomeWebviewBindingImpl(component, view);
      case 91:
        if (!"layout/fragment_hometab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_hometab is invalid. Received: " + tag);
        }
        return new FragmentHometabBindingImpl(component, view);
      case 92:
        if (!"layout/fragment_me_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        return new FragmentMeBindingImpl(component, view);
      case 93:
        if (!"layout/fragment_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        return new FragmentNewBindingImpl(component, view);
      case 94:
        if (!"layout/fragment_notification_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Ids 94 and 95 differ only by the "_other" suffix. Each binding class is tied to its own
        // layout and will not accept the other's view.
        return new FragmentNotificationBindingImpl(component, view);
      case 95:
        if (!"layout/fragment_notification_other_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_notification_other is invalid. Received: " + tag);
        }
        return new FragmentNotificationOtherBindingImpl(component, view);
      case 96:
        if (!"layout/fragment_orderlist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_orderlist is invalid. Received: " + tag);
        }
        return new FragmentOrderlistBindingImpl(component, view);
      case 97:
        if (!"layout/fragment_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
        }
        // Ids 97 and 98 differ only by the "_list" suffix. The check here rejects a
        // fragment_product_list view, and id 98 rejects a fragment_product view.
        return new FragmentProductBindingImpl(component, view);
      case 98:
        if (!"layout/fragment_product_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
        }
        return new FragmentProductListBindingImpl(component, view);
      case 99:
        if (!"layout/fragment_shop_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        return new FragmentShopBindingImpl(component, view);
      case 100:
        // The last id handled in this method. Id 101 or higher returns null from here rather than
        // reaching any case.
        if (!"layout/fragment_shoppingcart_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
        }
        return new FragmentShoppingcartBindingImpl(component, view);
    }
    // Null here means the id is not handled by this range. Callers must check for null rather than
    // assume a binding. A non-null return always has a matching tag.
    return null;
  }
}
