package com.dalvitro.dalvitro;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalvitro.dalvitro.databinding.HeadShowPreviewBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadShowVoteBindingImpl;
import com.dalvitro.dalvitro.databinding.HeadTrackViewBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderMeFragmentBindingImpl;
import com.dalvitro.dalvitro.databinding.HeaderProductDetailViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeAddbagHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeBillingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeFilterViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdercomfirmedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderconfirmationHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrderdetailsTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdernumberHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdersubmittedHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeOrdertotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludePaymentorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturnorderHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeReturntotalViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSearchresultViewBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeSecurecheckoutBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeShippingaddressHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeViewlineHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.IncludeWisilistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemAdapterProductOrderPageBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemAwaitingReviewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBabiesbannerBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagCreditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagEditBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftInfoBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagGiftlistBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagOverseasDeliveryv2BindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagPaymentListBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagReturnInsuranceBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagmethodViewBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBagmethodViewMethodBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBannerImageNewPatternBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemBoutiqueTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCardproductBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryHomeBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryTitleBindingImpl;
import com.dalvitro.dalvitro.databinding.ItemCategoryViewBindingImpl;

/**
 * This class turns a layout id and the root view's tag into the binding class for that layout.
 * Each id is paired with exactly one expected tag string and one BindingImpl class. Changing any
 * one of the three in a case without the other two breaks that layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps a layout id from 101 to 150 to its matching binding implementation,
   * checking the layout tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The integer id alone picks the case, and the tag is checked only after that. The ids run
    // without gaps from 101 to 150, and the layout names follow in sorted order. For example,
    // head_track_view comes before header_me_fragment because "_" sorts before "e".
    switch(internalId) {
          // Every case block ends in a return or a throw, so none falls through to the next one
          // even without a break. A new case must keep that shape. Otherwise it would run into the
          // next id's tag check and throw with the wrong layout name.
          case  101: {
          // The literal is on the left of equals, so a null tag is just unequal and causes no
          // NullPointerException. A view with no tag reaches the throw below, and the message
          // reads "Received: null". The match is exact, including the "layout/" prefix and the
          // "_0" suffix, because equals does no trimming or case folding.
          if ("layout/head_show_preview_0".equals(tag)) {
            // A new binding is built on every successful call. Nothing in this method caches or
            // reuses one per view.
            return new HeadShowPreviewBindingImpl(bindingComponent, view);
          }
          // A mismatched tag is an error, not a fallback to null. A view inflated from another
          // layout under this id fails here, before any binding is built whose fields could point
          // at the wrong views. The name in the message is the layout expected for this id. The
          // received value is whatever tag the view carried.
          throw new IllegalArgumentException("The tag for head_show_preview is invalid. Received: " + tag);
        }
          case  102: {
          if ("layout/head_show_vote_0".equals(tag)) {
            return new HeadShowVoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_show_vote is invalid. Received: " + tag);
        }
          case  103: {
          if ("layout/head_track_view_0".equals(tag)) {
            return new HeadTrackViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for head_track_view is invalid. Received: " + tag);
        }
          case  104: {
          if ("layout/header_me_fragment_0".equals(tag)) {
            return new HeaderMeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_me_fragment is invalid. Received: " + tag);
        }
          case  105: {
          if ("layout/header_product_detail_view_0".equals(tag)) {
            return new HeaderProductDetailViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_product_detail_view is invalid. Received: " + tag);
        }
          case  106: {
          if ("layout/include_addbag_head_0".equals(tag)) {
            return new IncludeAddbagHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_addbag_head is invalid. Received: " + tag);
        }
          case  107: {
          if ("layout/include_billingaddress_head_0".equals(tag)) {
            return new IncludeBillingaddressHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_billingaddress_head is invalid. Received: " + tag);
        }
          case  108: {
          if ("layout/include_filter_view_0".equals(tag)) {
            return new IncludeFilterViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_filter_view is invalid. Received: " + tag);
        }
          case  109: {
          if ("layout/include_ordercomfirmed_head_0".equals(tag)) {
            // Case 119 differs from this one only by "result" after "search". Each has its own tag
            // and binding.
            return new IncludeOrdercomfirmedHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordercomfirmed_head is invalid. Received: " + tag);
        }
          case  110: {
          if ("layout/include_orderconfirmation_head_0".equals(tag)) {
            return new IncludeOrderconfirmationHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_orderconfirmation_head is invalid. Received: " + tag);
        }
          case  111: {
          if ("layout/include_orderdetails_title_0".equals(tag)) {
            return new IncludeOrderdetailsTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_orderdetails_title is invalid. Received: " + tag);
        }
          case  112: {
          if ("layout/include_ordernumber_head_0".equals(tag)) {
            // Case 137 is a separate layout whose tag adds "_none". Because equals compares
            // exactly, neither tag matches the other.
            return new IncludeOrdernumberHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordernumber_head is invalid. Received: " + tag);
        }
          case  113: {
          // Case 142 adds "_method" to this layout's name and is a separate binding. Exact
          // matching keeps the two apart.
          if ("layout/include_ordersubmitted_head_0".equals(tag)) {
            return new IncludeOrdersubmittedHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordersubmitted_head is invalid. Received: " + tag);
        }
          case  114: {
          // The next three cases share the item_category prefix. Each tag must match in full, so a
          // view tagged for item_category_home is rejected here and accepted only under 148.
          if ("layout/include_ordertotal_view_0".equals(tag)) {
            return new IncludeOrdertotalViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordertotal_view is invalid. Received: " + tag);
        }
          case  115: {
          if ("layout/include_paymentorder_head_0".equals(tag)) {
            return new IncludePaymentorderHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_paymentorder_head is invalid. Received: " + tag);
        }
          case  116: {
          if ("layout/include_returnorder_head_0".equals(tag)) {
            return new IncludeReturnorderHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_returnorder_head is invalid. Received: " + tag);
        }
          case  117: {
          if ("layout/include_returntotal_view_0".equals(tag)) {
            return new IncludeReturntotalViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_returntotal_view is invalid. Received: " + tag);
        }
          case  118: {
          if ("layout/include_search_view_0".equals(tag)) {
            return new IncludeSearchViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_search_view is invalid. Received: " + tag);
        }
          case  119: {
          if ("layout/include_searchresult_view_0".equals(tag)) {
            return new IncludeSearchresultViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_searchresult_view is invalid. Received: " + tag);
        }
          case  120: {
          if ("layout/include_securecheckout_0".equals(tag)) {
            return new IncludeSecurecheckoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_securecheckout is invalid. Received: " + tag);
        }
          case  121: {
          if ("layout/include_shippingaddress_head_0".equals(tag)) {
            return new IncludeShippingaddressHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_shippingaddress_head is invalid. Received: " + tag);
        }
          case  122: {
          if ("layout/include_viewline_head_0".equals(tag)) {
            return new IncludeViewlineHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_viewline_head is invalid. Received: " + tag);
        }
          case  123: {
          if ("layout/include_wisilist_0".equals(tag)) {
            return new IncludeWisilistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_wisilist is invalid. Received: " + tag);
        }
          case  124: {
          if ("layout/item_adapter_product_order_page_0".equals(tag)) {
            return new ItemAdapterProductOrderPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_adapter_product_order_page is invalid. Received: " + tag);
        }
          case  125: {
          if ("layout/item_awaiting_review_0".equals(tag)) {
            return new ItemAwaitingReviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_awaiting_review is invalid. Received: " + tag);
        }
          case  126: {
          if ("layout/item_babiesbanner_0".equals(tag)) {
            return new ItemBabiesbannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_babiesbanner is invalid. Received: " + tag);
        }
          case  127: {
          if ("layout/item_bag_coupon_0".equals(tag)) {
            return new ItemBagCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_coupon is invalid. Received: " + tag);
        }
          case  128: {
          if ("layout/item_bag_credit_0".equals(tag)) {
            return new ItemBagCreditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_credit is invalid. Received: " + tag);
        }
          case  129: {
          if ("layout/item_bag_domestic_country_0".equals(tag)) {
            return new ItemBagDomesticCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_domestic_country is invalid. Received: " + tag);
        }
          case  130: {
          if ("layout/item_bag_edit_0".equals(tag)) {
            return new ItemBagEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_edit is invalid. Received: " + tag);
        }
          case  131: {
          if ("layout/item_bag_gift_info_0".equals(tag)) {
            return new ItemBagGiftInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_gift_info is invalid. Received: " + tag);
        }
          case  132: {
          if ("layout/item_bag_giftlist_0".equals(tag)) {
            return new ItemBagGiftlistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_giftlist is invalid. Received: " + tag);
        }
          case  133: {
          if ("layout/item_bag_overseas_delivery_0".equals(tag)) {
            return new ItemBagOverseasDeliveryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_overseas_delivery is invalid. Received: " + tag);
        }
          case  134: {
          if ("layout/item_bag_overseas_deliveryv2_0".equals(tag)) {
            return new ItemBagOverseasDeliveryv2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_overseas_deliveryv2 is invalid. Received: " + tag);
        }
          case  135: {
          if ("layout/item_bag_payment_list_0".equals(tag)) {
            return new ItemBagPaymentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_payment_list is invalid. Received: " + tag);
        }
          case  136: {
          if ("layout/item_bag_product_0".equals(tag)) {
            return new ItemBagProductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_product is invalid. Received: " + tag);
        }
          case  137: {
          if ("layout/item_bag_product_none_0".equals(tag)) {
            return new ItemBagProductNoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_product_none is invalid. Received: " + tag);
        }
          case  138: {
          if ("layout/item_bag_return_insurance_0".equals(tag)) {
            return new ItemBagReturnInsuranceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_return_insurance is invalid. Received: " + tag);
        }
          case  139: {
          if ("layout/item_bag_shipping_address_0".equals(tag)) {
            return new ItemBagShippingAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_shipping_address is invalid. Received: " + tag);
        }
          case  140: {
          if ("layout/item_bag_summary_0".equals(tag)) {
            return new ItemBagSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bag_summary is invalid. Received: " + tag);
        }
          case  141: {
          if ("layout/item_bagmethod_view_0".equals(tag)) {
            return new ItemBagmethodViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bagmethod_view is invalid. Received: " + tag);
        }
          case  142: {
          if ("layout/item_bagmethod_view_method_0".equals(tag)) {
            return new ItemBagmethodViewMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bagmethod_view_method is invalid. Received: " + tag);
        }
          case  143: {
          if ("layout/item_banner_image_new_pattern_0".equals(tag)) {
            return new ItemBannerImageNewPatternBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_image_new_pattern is invalid. Received: " + tag);
        }
          case  144: {
          if ("layout/item_boutique_0".equals(tag)) {
            return new ItemBoutiqueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_boutique is invalid. Received: " + tag);
        }
          case  145: {
          if ("layout/item_boutique_title_0".equals(tag)) {
            return new ItemBoutiqueTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_boutique_title is invalid. Received: " + tag);
        }
          case  146: {
          if ("layout/item_cardproduct_0".equals(tag)) {
            return new ItemCardproductBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cardproduct is invalid. Received: " + tag);
        }
          case  147: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
          case  148: {
          if ("layout/item_category_home_0".equals(tag)) {
            return new ItemCategoryHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_home is invalid. Received: " + tag);
        }
          case  149: {
          if ("layout/item_category_title_0".equals(tag)) {
            return new ItemCategoryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
        }
          case  150: {
          if ("layout/item_category_view_0".equals(tag)) {
            return new ItemCategoryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_view is invalid. Received: " + tag);
        }
    }
    // Reached only when internalId is outside 101 to 150, since every case in that range returns
    // or throws. Here null means "not this range", not "bad tag". A known id with a wrong tag
    // never returns null.
    return null;
  }

}
