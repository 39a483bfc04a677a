package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ItemClearanceHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCleartitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionTypeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCollectionVendorsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemColletionTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponProgressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponredeemBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCouponstimeWindowsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCreditViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDalinewTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDetailReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemDrawerFilterBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemEarlyBirdListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemEllipsisBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemExpectedshippingInginsuranceViewMethodBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFashionColltionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterCategoryBalckBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFlashsaleProductsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFreeshippingEnjoyBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFullEventDiscountGiftSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFullEventDiscountGiftSelectShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFullEventDiscountGiftSelectShoppingcartOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemFullEventShoppingcartDiscountGiftOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemGetlookViewholderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemGiftFressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotCollecionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotSearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotcollectionHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv2SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemHotv3SearchBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemImageOfVideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemImageShopTheLookOfVideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemInputTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLilyapparelTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLineViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemListAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLiveVideoliveBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLivevideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemLookbookGalsViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchv1DialogProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemMatchv2DialogProductBindingImpl;

/**
 * Maps a numeric layout ID plus the tag stored on a layout's root view to the generated binding
 * class for that layout. This file holds only the lookup for IDs 151 to 200. Every binding it
 * creates receives the same component and view it was given, unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout IDs 151 to 200 to their generated binding classes, checking each tag and
  // returning null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // Only an ID outside 151 to 200 reaches the null return below. Callers must treat null as "not
    // in this range", not as "tag rejected".
    switch(internalId) {
      // ID and tag are checked together. For example, ID 151 with tag
      // "layout/item_clearance_head_0" yields an ItemClearanceHeadBindingImpl. ID 151 with
      // "layout/item_cleartitle_0" throws, even though that tag is valid for ID 152.
      case 151: {
        // The literal is the receiver of equals, so a null tag makes the comparison false instead
        // of raising a NullPointerException. A view with no tag therefore ends in the
        // IllegalArgumentException below, with "Received: null" in the message.
        if ("layout/item_clearance_head_0".equals(tag)) {
          return new ItemClearanceHeadBindingImpl(component, view);
        }
        // The message names the layout expected for this ID and echoes whatever tag arrived. That
        // shows whether the view came from a different layout or carried no tag at all.
        throw new IllegalArgumentException("The tag for item_clearance_head is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_cleartitle_0".equals(tag)) {
          return new ItemCleartitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cleartitle is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_collection_select_0".equals(tag)) {
          return new ItemCollectionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_select is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_collection_type_0".equals(tag)) {
          return new ItemCollectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_type is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_collection_vendors_0".equals(tag)) {
          return new ItemCollectionVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_vendors is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_colletion_title_0".equals(tag)) {
          return new ItemColletionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_colletion_title is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_coupon_progress_0".equals(tag)) {
          return new ItemCouponProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_progress is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_couponredeem_0".equals(tag)) {
          return new ItemCouponredeemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couponredeem is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_couponstime_windows_0".equals(tag)) {
          return new ItemCouponstimeWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_couponstime_windows is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_credit_view_0".equals(tag)) {
          return new ItemCreditViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_view is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_dalinew_title_0".equals(tag)) {
          return new ItemDalinewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dalinew_title is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_detail_review_0".equals(tag)) {
          return new ItemDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_review is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_drawer_filter_0".equals(tag)) {
          return new ItemDrawerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_filter is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_early_bird_list_0".equals(tag)) {
          return new ItemEarlyBirdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_early_bird_list is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_ellipsis_0".equals(tag)) {
          return new ItemEllipsisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ellipsis is invalid. Received: " + tag);
      }
      // The tag literal and the binding class name must stay exactly as the layout resource spells
      // them. Changing the spelling here alone makes every tag for this ID fail the check.
      case 166: {
        if ("layout/item_expectedshipping_inginsurance_view_method_0".equals(tag)) {
          return new ItemExpectedshippingInginsuranceViewMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expectedshipping_inginsurance_view_method is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_fashion_colltion_0".equals(tag)) {
          return new ItemFashionColltionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_colltion is invalid. Received: " + tag);
      }
      // This tag is a prefix of the tag for ID 169. The match is exact equality, not startsWith,
      // so a view tagged for 169 is rejected here rather than bound to the wrong class.
      case 168: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      // These checks compare whole strings. The "_0" suffix is part of each tag, so a tag missing
      // it or carrying a different suffix is rejected.
      case 169: {
        if ("layout/item_filter_category_balck_0".equals(tag)) {
          // IDs 175 to 178 share the long "item_full_event" prefix and differ only in later words
          // and their order. Each tag must match its own ID exactly, so swapping two of these tags
          // makes both cases throw.
          return new ItemFilterCategoryBalckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category_balck is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_filter_v2_0".equals(tag)) {
          return new ItemFilterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_v2 is invalid. Received: " + tag);
      }
      case 171: {
        // The tag for ID 187 is a prefix of those for 188 and 189. Only an exact match creates
        // ItemImageBindingImpl, so views from the longer layouts are not taken by this case.
        if ("layout/item_filter_view_0".equals(tag)) {
          return new ItemFilterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_view is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_flashsale_products_0".equals(tag)) {
          return new ItemFlashsaleProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flashsale_products is invalid. Received: " + tag);
      }
      // IDs 198 to 200 share the "item_match" start. Each accepts only its own full tag, so a
      // dialog layout's view passed with ID 198 throws instead of building
      // ItemMatchProductBindingImpl.
      case 173: {
        if ("layout/item_freeprogram_0".equals(tag)) {
          return new ItemFreeprogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeprogram is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_freeshipping_enjoy_0".equals(tag)) {
          return new ItemFreeshippingEnjoyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_freeshipping_enjoy is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_full_event_discount_gift_select_0".equals(tag)) {
          return new ItemFullEventDiscountGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_event_discount_gift_select is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_full_event_discount_gift_select_shoppingcart_0".equals(tag)) {
          return new ItemFullEventDiscountGiftSelectShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_event_discount_gift_select_shoppingcart is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_full_event_discount_gift_select_shoppingcart_order_0".equals(tag)) {
          return new ItemFullEventDiscountGiftSelectShoppingcartOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_event_discount_gift_select_shoppingcart_order is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_full_event_shoppingcart_discount_gift_order_0".equals(tag)) {
          return new ItemFullEventShoppingcartDiscountGiftOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_event_shoppingcart_discount_gift_order is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_gals_view_0".equals(tag)) {
          return new ItemGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gals_view is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_getlook_viewholder_0".equals(tag)) {
          return new ItemGetlookViewholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_getlook_viewholder is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_gift_fress_0".equals(tag)) {
          return new ItemGiftFressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_fress is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_hot_collecion_0".equals(tag)) {
          return new ItemHotCollecionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_collecion is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_hot_search_0".equals(tag)) {
          return new ItemHotSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_hotcollection_home_0".equals(tag)) {
          return new ItemHotcollectionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotcollection_home is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_hotv2_search_0".equals(tag)) {
          return new ItemHotv2SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv2_search is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_hotv3_search_0".equals(tag)) {
          return new ItemHotv3SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotv3_search is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_image_of_video_0".equals(tag)) {
          return new ItemImageOfVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_of_video is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_image_shop_the_look_of_video_0".equals(tag)) {
          return new ItemImageShopTheLookOfVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_shop_the_look_of_video is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_input_title_0".equals(tag)) {
          return new ItemInputTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_input_title is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_lilyapparel_collciton_0".equals(tag)) {
          return new ItemLilyapparelCollcitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_collciton is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_lilyapparel_title_0".equals(tag)) {
          return new ItemLilyapparelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lilyapparel_title is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_line_view_0".equals(tag)) {
          return new ItemLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_line_view is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_list_address_0".equals(tag)) {
          return new ItemListAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_address is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_live_videolive_0".equals(tag)) {
          return new ItemLiveVideoliveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_videolive is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/item_livevideo_0".equals(tag)) {
          return new ItemLivevideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_livevideo is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/item_lookbook_gals_view_0".equals(tag)) {
          return new ItemLookbookGalsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lookbook_gals_view is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/item_match_product_0".equals(tag)) {
          return new ItemMatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_match_product is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/item_matchv1_dialog_product_0".equals(tag)) {
          return new ItemMatchv1DialogProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchv1_dialog_product is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/item_matchv2_dialog_product_0".equals(tag)) {
          return new ItemMatchv2DialogProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchv2_dialog_product is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched none of the cases. A rejected tag for an ID in range
    // never gets here, because that case has already thrown.
    return null;
  }

}
