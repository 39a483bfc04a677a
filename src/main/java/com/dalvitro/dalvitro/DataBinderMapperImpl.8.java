package com.dalvitro.dalvitro;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.ShopBoutiqueBarBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionFlashBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopCollectionV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopDaliynewV2BindingImpl;
import com.dalvitro.dalvitro.databinding.ShopGalshomeProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemAthomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemBannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemBannerHadTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemCardBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemClassifyBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemEditPicksBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemFlashDealBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemGalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemHomeTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemImgviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewArrivalBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNewTrendingnowBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemOutfitsListBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemVideoBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopItemViewflipperBindingImpl;
import com.dalvitro.dalvitro.databinding.ShopSaleViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ShoppingfragmentItemTimeDownBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarFilterDialogBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarHomeCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarProductMainBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarShowcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ToolbarVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewAllReviewHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewCountdownBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewDrawerFilterDoubleSeekBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditVariantOutBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditgalsBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEditproductcaseBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewEmptyBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewFuncToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIncludeSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewIndicatorBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewItemReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewModelInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewNormalBalckToolbarBindingImpl;

/**
 * Maps layout tags to their view-binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Handles layout ids 301 through 350: checks each tag and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id picks the expected layout, and the tag must then name that same layout. For example,
    // id 329 with "layout/toolbar_home_0" builds a ToolbarHomeBindingImpl. Id 329 with
    // "layout/toolbar_main_0" throws, even though toolbar_main has its own case at 331. A mismatch
    // between id and tag is never resolved by looking the tag up elsewhere.
    switch(internalId) {
      // Case ids in this block rise with the alphabetical order of the layout names, from
      // shop_boutique_bar at 301 to view_normal_balck_toolbar at 350. That order is the quickest
      // way to find the case for a given layout name or check which name an id belongs to.
      case  301: {
        // The comparison calls equals on the literal, so a null tag never causes a
        // NullPointerException here. It fails the match and reaches the IllegalArgumentException,
        // whose message then ends in "Received: null".
        if ("layout/shop_boutique_bar_0".equals(tag)) {
          // Each successful match constructs a new binding for the given view, with the component
          // passed through unchanged. Nothing is cached or reused in this method, so two calls for
          // the same view yield two separate binding objects.
          return new ShopBoutiqueBarBindingImpl(component, view);
        }
        // The match is exact: only the "_0" form of the tag with the "layout/" prefix is accepted.
        // "layout/shop_boutique_bar_1", "shop_boutique_bar_0" or any other spelling lands on this
        // throw. Every case in this block has the same check-then-throw shape, so each error
        // message names the layout the id expected, followed by whatever tag actually arrived.
        throw new IllegalArgumentException("The tag for shop_boutique_bar is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/shop_collection_banner_0".equals(tag)) {
          return new ShopCollectionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_collection_banner is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/shop_collection_flash_0".equals(tag)) {
          return new ShopCollectionFlashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_collection_flash is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/shop_collection_v2_0".equals(tag)) {
          return new ShopCollectionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_collection_v2 is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/shop_daliynew_v2_0".equals(tag)) {
          // The tag string, the error text and the class name all use the layout name exactly as
          // spelled, "daliynew" included. Changing the spelling in one of them alone would make
          // this case throw for every view.
          return new ShopDaliynewV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_daliynew_v2 is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/shop_galshome_product_0".equals(tag)) {
          return new ShopGalshomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_galshome_product is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/shop_item_athome_0".equals(tag)) {
          return new ShopItemAthomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_athome is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/shop_item_banner_0".equals(tag)) {
          return new ShopItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_banner is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/shop_item_banner_had_title_0".equals(tag)) {
          return new ShopItemBannerHadTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_banner_had_title is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/shop_item_card_0".equals(tag)) {
          return new ShopItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_card is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/shop_item_classify_0".equals(tag)) {
          return new ShopItemClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_classify is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/shop_item_edit_picks_0".equals(tag)) {
          return new ShopItemEditPicksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_edit_picks is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/shop_item_flash_deal_0".equals(tag)) {
          return new ShopItemFlashDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_flash_deal is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/shop_item_gals_0".equals(tag)) {
          return new ShopItemGalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_gals is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/shop_item_home_title_0".equals(tag)) {
          return new ShopItemHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_home_title is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/shop_item_imgview_0".equals(tag)) {
          return new ShopItemImgviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_imgview is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/shop_item_new_arrival_0".equals(tag)) {
          return new ShopItemNewArrivalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_new_arrival is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/shop_item_new_trendingnow_0".equals(tag)) {
          return new ShopItemNewTrendingnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_new_trendingnow is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/shop_item_none_view_0".equals(tag)) {
          return new ShopItemNoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_none_view is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/shop_item_outfits_0".equals(tag)) {
          return new ShopItemOutfitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_outfits is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/shop_item_outfits_list_0".equals(tag)) {
          return new ShopItemOutfitsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_outfits_list is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/shop_item_pre_order_0".equals(tag)) {
          return new ShopItemPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_pre_order is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/shop_item_video_0".equals(tag)) {
          return new ShopItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_video is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/shop_item_viewflipper_0".equals(tag)) {
          return new ShopItemViewflipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_item_viewflipper is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/shop_sale_view_0".equals(tag)) {
          return new ShopSaleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_sale_view is invalid. Received: " + tag);
      }
      case  326: {
        // The name starts with "shoppingfragment" rather than "shop_", yet it still sorts into
        // this block and follows the same exact-match rule.
        if ("layout/shoppingfragment_item_time_down_0".equals(tag)) {
          return new ShoppingfragmentItemTimeDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppingfragment_item_time_down is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/toolbar_category_0".equals(tag)) {
          return new ToolbarCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_category is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/toolbar_filter_dialog_0".equals(tag)) {
          return new ToolbarFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_filter_dialog is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/toolbar_home_category_0".equals(tag)) {
          return new ToolbarHomeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_category is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/toolbar_product_0".equals(tag)) {
          return new ToolbarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_product is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/toolbar_product_main_0".equals(tag)) {
          return new ToolbarProductMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_product_main is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/toolbar_showcase_0".equals(tag)) {
          return new ToolbarShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_showcase is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/toolbar_vote_0".equals(tag)) {
          return new ToolbarVoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_vote is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/view_all_review_head_0".equals(tag)) {
          return new ViewAllReviewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_all_review_head is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/view_countdown_0".equals(tag)) {
          return new ViewCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_countdown is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/view_drawer_filter_double_seek_0".equals(tag)) {
          return new ViewDrawerFilterDoubleSeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawer_filter_double_seek is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/view_edit_variant_0".equals(tag)) {
          return new ViewEditVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_variant is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/view_edit_variant_out_0".equals(tag)) {
          return new ViewEditVariantOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_variant_out is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/view_editgals_0".equals(tag)) {
          return new ViewEditgalsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editgals is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/view_editproduct_0".equals(tag)) {
          return new ViewEditproductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editproduct is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/view_editproductcase_0".equals(tag)) {
          return new ViewEditproductcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_editproductcase is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/view_func_toolbar_0".equals(tag)) {
          return new ViewFuncToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_func_toolbar is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/view_include_select_variant_0".equals(tag)) {
          return new ViewIncludeSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_include_select_variant is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/view_indicator_0".equals(tag)) {
          return new ViewIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_indicator is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/view_item_review_0".equals(tag)) {
          return new ViewItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_review is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/view_model_info_0".equals(tag)) {
          return new ViewModelInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_model_info is invalid. Received: " + tag);
      }
      // This is the highest id handled here; any larger id skips every case and returns null.
      case  350: {
        if ("layout/view_normal_balck_toolbar_0".equals(tag)) {
          // As with the other cases, the tag, message and class name keep the spelling "balck".
          // The tag literal must stay identical to the one the view carries, or this case always
          // throws.
          return new ViewNormalBalckToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_balck_toolbar is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 end here with null instead of an exception. A null result therefore
    // means "this id is not in this block", while an id inside the block with the wrong tag
    // throws. Callers can tell the two outcomes apart.
    return null;
  }

}
