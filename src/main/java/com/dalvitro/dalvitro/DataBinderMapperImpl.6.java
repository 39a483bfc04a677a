package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ItemMatchv2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMessageCodeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMyponitsHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemNotificationSettingBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOodtsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdLevelBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOotdsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderPageTitleShippingMethedBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderReturnBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderViewProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemOrderv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPayMethodWayViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewCenterBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymentv2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPaymenv2tViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPickViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPonitsCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPonitsCouponSignBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPonitsHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPopuwindowsHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV2ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV3ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemPreV4ProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductAllViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductCategoryVideoViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductClogBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductMatchShoppingcartViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductMatchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductOrderViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductProductThreeViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductProductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSelectViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductSmartcardStyleFourBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductV2ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductV3NoNewViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductV3ViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductVShopSearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductVideoCategoryViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductViewHomeBindingImpl;

/**
 * Turns an internal layout id plus the root view's tag into a new binding for that layout. This
 * file handles internal ids 201 to 250. A matching case builds the binding class named for that
 * layout, and a tag that doesn't match fails loudly rather than binding the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Preconditions: internalId picks the case and tag must be the tag on the inflated root view.
     * There are three outcomes: a fresh binding when both agree, IllegalArgumentException when the
     * id is known but the tag differs, and null when the id is outside 201 to 250. Each call
     * constructs a new binding instance, and nothing is cached here.
     */
    private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Internal layout ids 201-250 map to their generated binding classes.
        switch (internalId) {
        // The id alone chooses the case, and the tag is checked only against that one case. A tag
        // that belongs to another layout in this range still throws here and never falls through
        // to its own case.
        case  201: {
          // The literal sits on the left, so a null tag gives false instead of a
          // NullPointerException. A tag that is not a String also compares unequal, because
          // String.equals returns true only for a String with the same characters. The whole
          // string must match exactly, including the "layout/" prefix and the "_0" suffix, so
          // "layout/item_matchv2_product_1" would be rejected.
          if ("layout/item_matchv2_product_0".equals(tag)) {
            return new ItemMatchv2ProductBindingImpl(component, view);
          }
          // The received tag is concatenated into the message, so a null tag shows up as the text
          // "null". That lets a log tell a missing tag apart from a wrong one.
          throw new IllegalArgumentException("The tag for item_matchv2_product is invalid. Received: " + tag);
        }
        case  202: {
          // Every case repeats the same three parts: the id, the exact tag string and the binding
          // class. When a layout is added or renamed, all three must change together, or that
          // layout's id will only ever throw.
          if ("layout/item_message_code_0".equals(tag)) {
            return new ItemMessageCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_code is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/item_myponits_head_0".equals(tag)) {
            return new ItemMyponitsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myponits_head is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        case  205: {
          if ("layout/item_oodts_view_0".equals(tag)) {
            return new ItemOodtsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oodts_view is invalid. Received: " + tag);
        }
        case  206: {
          if ("layout/item_ootd_level_0".equals(tag)) {
            return new ItemOotdLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ootd_level is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/item_ootd_view_0".equals(tag)) {
            return new ItemOotdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ootd_view is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/item_ootds_product_0".equals(tag)) {
            return new ItemOotdsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ootds_product is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new ItemOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        case  210: {
          // The tag string, the message text and the class name must all use the same spelling as
          // the layout's file name. Correcting the spelling in just one of them breaks the match
          // for this case.
          if ("layout/item_order_page_title_shipping_methed_0".equals(tag)) {
            return new ItemOrderPageTitleShippingMethedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_page_title_shipping_methed is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/item_order_product_0".equals(tag)) {
            return new ItemOrderProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_product is invalid. Received: " + tag);
        }
        case  212: {
          if ("layout/item_order_return_0".equals(tag)) {
            return new ItemOrderReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_return is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/item_order_view_0".equals(tag)) {
            return new ItemOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_view is invalid. Received: " + tag);
        }
        case  214: {
          if ("layout/item_order_view_product_0".equals(tag)) {
            return new ItemOrderViewProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_view_product is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/item_orderv2_view_0".equals(tag)) {
            return new ItemOrderv2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_orderv2_view is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/item_pay_method_way_view_0".equals(tag)) {
            return new ItemPayMethodWayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_method_way_view is invalid. Received: " + tag);
        }
        case  217: {
          if ("layout/item_payment_imgview_0".equals(tag)) {
            return new ItemPaymentImgviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_imgview is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/item_payment_imgview_center_0".equals(tag)) {
            return new ItemPaymentImgviewCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_imgview_center is invalid. Received: " + tag);
        }
        case  219: {
          if ("layout/item_payment_view_0".equals(tag)) {
            return new ItemPaymentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_view is invalid. Received: " + tag);
        }
        case  220: {
          if ("layout/item_payment_view_shoppingcart_0".equals(tag)) {
            return new ItemPaymentViewShoppingcartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_view_shoppingcart is invalid. Received: " + tag);
        }
        case  221: {
          if ("layout/item_paymentv2_view_0".equals(tag)) {
            return new ItemPaymentv2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paymentv2_view is invalid. Received: " + tag);
        }
        // This tag differs from case 221's only in letter order, and the two are separate layouts
        // with separate binding classes. Each tag has to match its own layout exactly, and
        // swapping them sends both cases to the throw.
        case  222: {
          if ("layout/item_paymenv2t_view_0".equals(tag)) {
            return new ItemPaymenv2tViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paymenv2t_view is invalid. Received: " + tag);
        }
        case  223: {
          if ("layout/item_pick_view_0".equals(tag)) {
            return new ItemPickViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pick_view is invalid. Received: " + tag);
        }
        // The spelling "myponits" has to match the layout name exactly as it stands, for the same
        // reason as the tag strings above.
        case  224: {
          if ("layout/item_ponits_coupon_0".equals(tag)) {
            return new ItemPonitsCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ponits_coupon is invalid. Received: " + tag);
        }
        case  225: {
          if ("layout/item_ponits_coupon_sign_0".equals(tag)) {
            return new ItemPonitsCouponSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ponits_coupon_sign is invalid. Received: " + tag);
        }
        case  226: {
          if ("layout/item_ponits_history_0".equals(tag)) {
            return new ItemPonitsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ponits_history is invalid. Received: " + tag);
        }
        case  227: {
          if ("layout/item_popuwindows_home_0".equals(tag)) {
            return new ItemPopuwindowsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popuwindows_home is invalid. Received: " + tag);
        }
        case  228: {
          // Cases 228 to 231 are four distinct layouts that differ only by the version part of
          // their names. Each id maps to exactly one of them, so moving an id between them would
          // build the wrong binding for a valid tag.
          if ("layout/item_pre_product_0".equals(tag)) {
            return new ItemPreProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_product is invalid. Received: " + tag);
        }
        case  229: {
          if ("layout/item_pre_v2_product_0".equals(tag)) {
            return new ItemPreV2ProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_v2_product is invalid. Received: " + tag);
        }
        case  230: {
          if ("layout/item_pre_v3_product_0".equals(tag)) {
            return new ItemPreV3ProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pre_v3_product is invalid. Received: " + tag);
        }
        case  231: {
          if ("layout/item_pre_v4_product_0".equals(tag)) {
            return new ItemPreV4ProductBindingImpl(component, view);
          }
          // Case 249's tag is a prefix of case 250's, apart from the suffix. Because the
          // comparison is exact, neither tag can satisfy the other's case.
          throw new IllegalArgumentException("The tag for item_pre_v4_product is invalid. Received: " + tag);
        }
        case  232: {
          if ("layout/item_product_all_view_0".equals(tag)) {
            return new ItemProductAllViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_all_view is invalid. Received: " + tag);
        }
        case  233: {
          if ("layout/item_product_category_video_view_0".equals(tag)) {
            return new ItemProductCategoryVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_video_view is invalid. Received: " + tag);
        }
        case  234: {
          if ("layout/item_product_clog_0".equals(tag)) {
            return new ItemProductClogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_clog is invalid. Received: " + tag);
        }
        case  235: {
          if ("layout/item_product_collection_0".equals(tag)) {
            return new ItemProductCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_collection is invalid. Received: " + tag);
        }
        case  236: {
          if ("layout/item_product_match_shoppingcart_view_0".equals(tag)) {
            return new ItemProductMatchShoppingcartViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_match_shoppingcart_view is invalid. Received: " + tag);
        }
        case  237: {
          if ("layout/item_product_match_view_0".equals(tag)) {
            return new ItemProductMatchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_match_view is invalid. Received: " + tag);
        }
        case  238: {
          if ("layout/item_product_order_view_0".equals(tag)) {
            return new ItemProductOrderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_order_view is invalid. Received: " + tag);
        }
        case  239: {
          if ("layout/item_product_product_three_view_0".equals(tag)) {
            return new ItemProductProductThreeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_product_three_view is invalid. Received: " + tag);
        }
        case  240: {
          if ("layout/item_product_product_view_0".equals(tag)) {
            return new ItemProductProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_product_view is invalid. Received: " + tag);
        }
        case  241: {
          if ("layout/item_product_select_view_0".equals(tag)) {
            return new ItemProductSelectViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_select_view is invalid. Received: " + tag);
        }
        case  242: {
          if ("layout/item_product_smartcard_0".equals(tag)) {
            return new ItemProductSmartcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_smartcard is invalid. Received: " + tag);
        }
        case  243: {
          if ("layout/item_product_smartcard_style_four_0".equals(tag)) {
            return new ItemProductSmartcardStyleFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_smartcard_style_four is invalid. Received: " + tag);
        }
        case  244: {
          if ("layout/item_product_v2_view_0".equals(tag)) {
            return new ItemProductV2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_v2_view is invalid. Received: " + tag);
        }
        case  245: {
          if ("layout/item_product_v3_no_new_view_0".equals(tag)) {
            return new ItemProductV3NoNewViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_v3_no_new_view is invalid. Received: " + tag);
        }
        case  246: {
          if ("layout/item_product_v3_view_0".equals(tag)) {
            return new ItemProductV3ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_v3_view is invalid. Received: " + tag);
        }
        case  247: {
          if ("layout/item_product_v_shop_search_0".equals(tag)) {
            return new ItemProductVShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_v_shop_search is invalid. Received: " + tag);
        }
        case  248: {
          if ("layout/item_product_video_category_view_0".equals(tag)) {
            return new ItemProductVideoCategoryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_video_category_view is invalid. Received: " + tag);
        }
        case  249: {
          if ("layout/item_product_view_0".equals(tag)) {
            return new ItemProductViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_view is invalid. Received: " + tag);
        }
        case  250: {
          if ("layout/item_product_view_home_0".equals(tag)) {
            return new ItemProductViewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_view_home is invalid. Received: " + tag);
        }
      }
      // Ids outside 201 to 250 reach this point, and every handled id either returns or throws
      // before it. A null result here means no binding for the id in this range, not a tag
      // mismatch, so callers must not read null as success.
      return null;
  }
}
