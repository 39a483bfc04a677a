package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ItemProductViewHorizontalBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductWishBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductWisilistViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductflashViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProductliveViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemProdutheadYoutubeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRankproductViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemReviewedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSearchWordBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectCouponexpiredBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSelfQuestionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShippingMethodBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCollectionGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShopCrazyZoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingBagMiniAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftOfManZengBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftOfManZengShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartOrderItemWaitBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShoppingcatLine2pxBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemShowsProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemSimpleProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTicketViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemTrackorderBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemValleygirlCollcitonBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVendorspotlightViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemVoteshowViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemWalletCheckedBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemWalletUseHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemZoneProductBindingImpl;
import com.dalvitro.dalvitro.databinding.NotifyItemTicketNotiftyBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetail01HeadviewBindingImpl;
import com.dalvitro.dalvitro.databinding.OrderDetailHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowsGiftsWindowsBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowsListpaymentBindingImpl;
import com.dalvitro.dalvitro.databinding.PopuwindowsShoppingcartBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinRegisterBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwinResetPasswardBindingImpl;
import com.dalvitro.dalvitro.databinding.PopwwindowsCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadReviewesBindingImpl;
import com.dalvitro.dalvitro.databinding.ProductHeadViewBindingImpl;
import com.dalvitro.dalvitro.databinding.PwinViewIndicatorBindingImpl;

/**
 * Maps layout identifiers to their generated binding implementations,
 * checking the supplied tag before creating each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Handles the layout identifiers 251 to 300.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below either returns a new binding or throws, so none falls through into the next
    // even without break statements. A new case must end the same way, or control would run into
    // the following case and test the wrong tag. Only identifiers 251 to 300 are matched; any
    // other value skips the switch entirely.
    switch(internalId) {
      // The case number is the only link between an identifier and its layout in this method, and
      // the tag check is what catches a mismatch. If two case numbers were swapped without their
      // tags and classes, both layouts would start throwing instead of quietly binding the wrong
      // class.
      case 251:
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException. A null tag therefore reaches the throw below, and the message ends
        // in "Received: null". The match is exact and case-sensitive, and covers both the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/item_product_view_horizontal_0".equals(tag)) {
          // The binding receives the same component and view that were passed in. A new instance
          // is created on every call, and nothing is kept in this class between calls.
          return new ItemProductViewHorizontalBindingImpl(component, view);
        }
        // Throwing here rather than returning null stops a view whose tag names another layout
        // from being bound with this class. For example, identifier 251 with the tag
        // "layout/item_product_wish_0" fails here instead of building an
        // ItemProductViewHorizontalBindingImpl over a wish item's views.
        throw new IllegalArgumentException("The tag for item_product_view_horizontal is invalid. Received: " + tag);
      case  252:
        if ("layout/item_product_wish_0".equals(tag)) {
          return new ItemProductWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_wish is invalid. Received: " + tag);
      case  253:
        if ("layout/item_product_wisilist_view_0".equals(tag)) {
          return new ItemProductWisilistViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_wisilist_view is invalid. Received: " + tag);
      case  254:
        if ("layout/item_productflash_view_0".equals(tag)) {
          return new ItemProductflashViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productflash_view is invalid. Received: " + tag);
      case  255:
        if ("layout/item_productlive_view_0".equals(tag)) {
          return new ItemProductliveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_productlive_view is invalid. Received: " + tag);
      case  256:
        if ("layout/item_produthead_youtube_0".equals(tag)) {
          return new ItemProdutheadYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_produthead_youtube is invalid. Received: " + tag);
      case  257:
        if ("layout/item_rankproduct_view_0".equals(tag)) {
          return new ItemRankproductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rankproduct_view is invalid. Received: " + tag);
      case  258:
        if ("layout/item_recommended_product_0".equals(tag)) {
          return new ItemRecommendedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommended_product is invalid. Received: " + tag);
      case  259:
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      case  260:
        if ("layout/item_reviewed_head_0".equals(tag)) {
          return new ItemReviewedHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviewed_head is invalid. Received: " + tag);
      case  261:
        if ("layout/item_search_product_0".equals(tag)) {
          return new ItemSearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product is invalid. Received: " + tag);
      case  262:
        if ("layout/item_search_word_0".equals(tag)) {
          return new ItemSearchWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_word is invalid. Received: " + tag);
      case  263:
        if ("layout/item_select_address_0".equals(tag)) {
          return new ItemSelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
      case  264:
        if ("layout/item_select_coupon_0".equals(tag)) {
          return new ItemSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
      case  265:
        if ("layout/item_select_couponexpired_0".equals(tag)) {
          return new ItemSelectCouponexpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_couponexpired is invalid. Received: " + tag);
      case  266:
        if ("layout/item_select_items_0".equals(tag)) {
          return new ItemSelectItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_items is invalid. Received: " + tag);
      case  267:
        if ("layout/item_self_question_0".equals(tag)) {
          return new ItemSelfQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_self_question is invalid. Received: " + tag);
      case  268:
        if ("layout/item_shipping_method_0".equals(tag)) {
          return new ItemShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
      case  269:
        if ("layout/item_shop_collection_0".equals(tag)) {
          return new ItemShopCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_collection is invalid. Received: " + tag);
      case  270:
        // Likewise "layout/item_shop_collection_0" from 269 does not satisfy this case; only the
        // full tag that includes "_gals" does.
        if ("layout/item_shop_collection_gals_0".equals(tag)) {
          return new ItemShopCollectionGalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_collection_gals is invalid. Received: " + tag);
      case  271:
        if ("layout/item_shop_crazy_zone_0".equals(tag)) {
          return new ItemShopCrazyZoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_crazy_zone is invalid. Received: " + tag);
      case  272:
        if ("layout/item_shopping_bag_mini_address_0".equals(tag)) {
          return new ItemShoppingBagMiniAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_bag_mini_address is invalid. Received: " + tag);
      case  273:
        if ("layout/item_shoppingcart_gift_0".equals(tag)) {
          return new ItemShoppingcartGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcart_gift is invalid. Received: " + tag);
      case  274:
        // The tags for 273, 274 and 275 share a prefix, but the comparison covers the whole
        // string. So "layout/item_shoppingcart_gift_0" satisfies only 273 and never 274 or 275,
        // and each of the longer tags satisfies only its own case.
        if ("layout/item_shoppingcart_gift_of_man_zeng_0".equals(tag)) {
          return new ItemShoppingcartGiftOfManZengBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcart_gift_of_man_zeng is invalid. Received: " + tag);
      case  275:
        if ("layout/item_shoppingcart_gift_of_man_zeng_shoppingcart_0".equals(tag)) {
          return new ItemShoppingcartGiftOfManZengShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcart_gift_of_man_zeng_shoppingcart is invalid. Received: " + tag);
      case  276:
        if ("layout/item_shoppingcart_order_item_wait_0".equals(tag)) {
          return new ItemShoppingcartOrderItemWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcart_order_item_wait is invalid. Received: " + tag);
      case  277:
        if ("layout/item_shoppingcat_line_2px_0".equals(tag)) {
          return new ItemShoppingcatLine2pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shoppingcat_line_2px is invalid. Received: " + tag);
      case  278:
        if ("layout/item_shows_product_0".equals(tag)) {
          return new ItemShowsProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shows_product is invalid. Received: " + tag);
      case  279:
        if ("layout/item_simple_product_0".equals(tag)) {
          return new ItemSimpleProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_product is invalid. Received: " + tag);
      case  280:
        if ("layout/item_ticket_view_0".equals(tag)) {
          return new ItemTicketViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_view is invalid. Received: " + tag);
      case  281:
        if ("layout/item_trackorder_0".equals(tag)) {
          return new ItemTrackorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trackorder is invalid. Received: " + tag);
      case  282:
        if ("layout/item_valleygirl_collciton_0".equals(tag)) {
          return new ItemValleygirlCollcitonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_valleygirl_collciton is invalid. Received: " + tag);
      case  283:
        if ("layout/item_vendorspotlight_view_0".equals(tag)) {
          return new ItemVendorspotlightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vendorspotlight_view is invalid. Received: " + tag);
      case  284:
        if ("layout/item_voteshow_view_0".equals(tag)) {
          return new ItemVoteshowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voteshow_view is invalid. Received: " + tag);
      case  285:
        if ("layout/item_wallet_checked_0".equals(tag)) {
          return new ItemWalletCheckedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_checked is invalid. Received: " + tag);
      case  286:
        if ("layout/item_wallet_use_history_0".equals(tag)) {
          return new ItemWalletUseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_use_history is invalid. Received: " + tag);
      case  287:
        if ("layout/item_zone_product_0".equals(tag)) {
          return new ItemZoneProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zone_product is invalid. Received: " + tag);
      case  288:
        if ("layout/notify_item_ticket_notifty_0".equals(tag)) {
          return new NotifyItemTicketNotiftyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_item_ticket_notifty is invalid. Received: " + tag);
      case  289:
        if ("layout/order_detail01_headview_0".equals(tag)) {
          return new OrderDetail01HeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail01_headview is invalid. Received: " + tag);
      case  290:
        // order_detail01_headview at 289 and order_detail_head_view here are separate layouts with
        // separate classes. An identifier for one paired with the tag of the other throws rather
        // than binding.
        if ("layout/order_detail_head_view_0".equals(tag)) {
          return new OrderDetailHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_head_view is invalid. Received: " + tag);
      case  291:
        if ("layout/popuwindow_country_0".equals(tag)) {
          return new PopuwindowCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindow_country is invalid. Received: " + tag);
      case  292:
        if ("layout/popuwindows_gifts_windows_0".equals(tag)) {
          return new PopuwindowsGiftsWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindows_gifts_windows is invalid. Received: " + tag);
      case  293:
        if ("layout/popuwindows_listpayment_0".equals(tag)) {
          return new PopuwindowsListpaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindows_listpayment is invalid. Received: " + tag);
      case  294:
        if ("layout/popuwindows_shoppingcart_0".equals(tag)) {
          return new PopuwindowsShoppingcartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popuwindows_shoppingcart is invalid. Received: " + tag);
      case  295:
        if ("layout/popwin_register_0".equals(tag)) {
          return new PopwinRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwin_register is invalid. Received: " + tag);
      case  296:
        if ("layout/popwin_reset_passward_0".equals(tag)) {
          return new PopwinResetPasswardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwin_reset_passward is invalid. Received: " + tag);
      case  297:
        if ("layout/popwwindows_coupon_0".equals(tag)) {
          return new PopwwindowsCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwwindows_coupon is invalid. Received: " + tag);
      case  298:
        if ("layout/product_head_reviewes_0".equals(tag)) {
          return new ProductHeadReviewesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_head_reviewes is invalid. Received: " + tag);
      case  299:
        // product_head_reviewes at 298 and product_head_view here differ only after
        // "product_head_", and the exact match keeps them apart.
        if ("layout/product_head_view_0".equals(tag)) {
          return new ProductHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_head_view is invalid. Received: " + tag);
      // Identifier 300 is the top of this method's range; a layout numbered above 300 gets null
      // from this method.
      case  300:
        if ("layout/pwin_view_indicator_0".equals(tag)) {
          return new PwinViewIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwin_view_indicator is invalid. Received: " + tag);
    }
    // Reached only for identifiers outside 251 to 300, since every matched case returns or throws.
    // A null result therefore means this method does not handle the identifier, never that a tag
    // was wrong; a wrong tag always ends in an IllegalArgumentException instead.
    return null;
  }
}
