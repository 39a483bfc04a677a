/*
 * Turns layout ids into data-binding objects for 368 bound layouts, and answers the reverse
 * lookups that the data-binding runtime asks of a mapper. A static SparseIntArray first turns each
 * R.layout value into a compact internal code from 1 to 368. getDataBinder then picks one of eight
 * helper methods by the block of fifty that the code falls in, and that helper checks the root
 * view's tag before it builds the matching binding class. The tag strings accepted there are the
 * same keys that InnerLayoutIdLookup maps back to layout ids for getLayoutId, so both directions
 * must be edited together. InnerBrLookup serves convertBrIdToString, and collectDependencies
 * returns seven mappers from other packages.
 */
package com.dalvitro.dalvitro;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import com.dalvitro.dalvitro.databinding.ViewNormalToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderConfirmHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrderItemHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewOrdersToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewPreOrderBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductOutSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductSelectListItemBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewProductshowImageBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchHistoryBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSearchResultBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewSelectVariantBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewShopthelookHeadBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewTrackToolbarBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewVariantSelectBindingImpl;
import com.dalvitro.dalvitro.databinding.ViewViewPagerBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Instances carry no fields of their own. Every table is static and is filled in a static
 * initializer, so all instances answer the same way. The two nested lookup classes are initialized
 * on their own, only when getLayoutId or convertBrIdToString first reads their sKeys field.
 * Inflating bindings alone therefore never builds the string-keyed map or the Br name table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout values and values are the internal codes declared below. The capacity of 368
   * equals the number of put calls in the static block, so the backing arrays hold every entry
   * without growing. A layout id that was never put reads back as 0 from SparseIntArray.get. That
   * is why getDataBinder tests for a code greater than zero instead of asking whether the key is
   * present.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(368);
  /**
   * Internal codes start at 1, not 0, because 0 is the value SparseIntArray returns for a missing
   * key. A layout given code 0 would look exactly like an unknown layout, and getDataBinder would
   * return null for it without checking its tag. The codes also drive the block arithmetic in
   * getDataBinder: code 1 gives (1 - 1) / 50 = 0 and is therefore served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYABOUTCHICME = 1;
  private static final int LAYOUT_ACTIVITYADDRESS = 2;
  private static final int LAYOUT_ACTIVITYBABIESLOOK = 3;
  private static final int LAYOUT_ACTIVITYBEHINDCM = 4;
  private static final int LAYOUT_ACTIVITYBIOEDIT = 5;
  private static final int LAYOUT_ACTIVITYCATEGORYDETAILDOUBLESEEKBAR = 6;
  private static final int LAYOUT_ACTIVITYCATEGORYDETAILNOFOOTDOUBLESEEK = 7;
  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 8;
  private static final int LAYOUT_ACTIVITYCHANGEENVIRONMENT = 9;
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;
  private static final int LAYOUT_ACTIVITYCLOGPERSONAGE = 11;
  private static final int LAYOUT_ACTIVITYCOLLECTIONFLASH = 12;
  private static final int LAYOUT_ACTIVITYCOUNTRIES = 13;
  private static final int LAYOUT_ACTIVITYCREDITANDCOUPON = 14;
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;
  private static final int LAYOUT_ACTIVITYEMPTY = 16;
  private static final int LAYOUT_ACTIVITYEMPTYSHOPPINGCART = 17;
  private static final int LAYOUT_ACTIVITYFACEBOOKLIVE = 18;
  private static final int LAYOUT_ACTIVITYFOLLOWING = 19;
  private static final int LAYOUT_ACTIVITYFREEGIFTSELECT = 20;
  private static final int LAYOUT_ACTIVITYFULLEVENTDISCOUNT = 21;
  private static final int LAYOUT_ACTIVITYGETTHELOOK = 22;
  private static final int LAYOUT_ACTIVITYKLARNA = 23;
  private static final int LAYOUT_ACTIVITYLIVEVIDEO = 24;
  private static final int LAYOUT_ACTIVITYLOGINBTFEEL = 25;
  private static final int LAYOUT_ACTIVITYLOGISTICSCOMPANY = 26;
  private static final int LAYOUT_ACTIVITYLOOKBOOKOFSHOP = 27;
  private static final int LAYOUT_ACTIVITYLOOKBOOK = 28;
  /**
   * Worked dispatch for this code: the static block maps the activity_main layout id to 29, and
   * getDataBinder computes (29 - 1) / 50 = 0 and calls internalGetViewDataBinding0. Its case 29
   * builds ActivityMainBindingImpl only if the root view's tag is exactly
   * "layout/activity_main_0". Any other non-null tag on that view ends in an
   * IllegalArgumentException, not a null result.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 29;
  private static final int LAYOUT_ACTIVITYMEASUREMENTS = 30;
  private static final int LAYOUT_ACTIVITYMYPONITS = 31;
  private static final int LAYOUT_ACTIVITYMYPREFERENCE = 32;
  private static final int LAYOUT_ACTIVITYNAMEEDIT = 33;
  private static final int LAYOUT_ACTIVITYNICKNAME = 34;
  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 35;
  private static final int LAYOUT_ACTIVITYOOTD = 36;
  private static final int LAYOUT_ACTIVITYOOTDDETAILS = 37;
  private static final int LAYOUT_ACTIVITYORDERCOLLECTIONPAGER = 38;
  private static final int LAYOUT_ACTIVITYORDERPAGECONFIRM = 39;
  private static final int LAYOUT_ACTIVITYORDERHISTORY = 40;
  private static final int LAYOUT_ACTIVITYORDERS = 41;
  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 42;
  private static final int LAYOUT_ACTIVITYPLAYYOUTUBEVIDEOLIST = 43;
  private static final int LAYOUT_ACTIVITYPOINTSHISTORY = 44;
  private static final int LAYOUT_ACTIVITYPONITSRULE = 45;
  private static final int LAYOUT_ACTIVITYPREVIEW = 46;
  private static final int LAYOUT_ACTIVITYPRODUCT = 47;
  private static final int LAYOUT_ACTIVITYPRODUCTRATE = 48;
  private static final int LAYOUT_ACTIVITYPRODUCTRATEALL = 49;
  /**
   * This is the last code of the first block, since (50 - 1) / 50 = 0 under integer division, so
   * internalGetViewDataBinding0 must carry its case. If this value changed while the case stayed
   * in that helper, getDataBinder would route the layout to a helper whose switch lacks it, and
   * the call would return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYREDEEMCOUPON = 50;
  /**
   * This is the first code of the second block: (51 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1. The helpers split at 50, 100, 150 and so on because of this
   * formula. Renumbering a layout across such a boundary therefore also means moving its case into
   * the neighbouring helper.
   */
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 51;
  private static final int LAYOUT_ACTIVITYRETURNLOGISTICS = 52;
  private static final int LAYOUT_ACTIVITYRETURNLOGISTICSAGAIN = 53;
  private static final int LAYOUT_ACTIVITYREVIEWSUCCESS = 54;
  private static final int LAYOUT_ACTIVITYSEARCH = 55;
  private static final int LAYOUT_ACTIVITYSETTING = 56;
  private static final int LAYOUT_ACTIVITYSETTLEACCOUNT = 57;
  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 58;
  private static final int LAYOUT_ACTIVITYSHOWCASE = 59;
  private static final int LAYOUT_ACTIVITYSPLASH = 60;
  private static final int LAYOUT_ACTIVITYSUGGETIONV2 = 61;
  private static final int LAYOUT_ACTIVITYTICKETLIST = 62;
  private static final int LAYOUT_ACTIVITYUPDATERETURNLOGISTICS = 63;
  private static final int LAYOUT_ACTIVITYVSHOPSEARCHLIST = 64;
  private static final int LAYOUT_ACTIVITYVENDORS = 65;
  private static final int LAYOUT_ACTIVITYVIPRIGHTSINTERESTS = 66;
  private static final int LAYOUT_ACTIVITYVISUALIMG = 67;
  private static final int LAYOUT_ACTIVITYVISUALSEARCH = 68;
  private static final int LAYOUT_ACTIVITYWALLET = 69;
  /**
   * Codes 70 and 71 sit in the same block, since (70 - 1) / 50 = 1 and (71 - 1) / 50 = 1. The
   * change of layout-name prefix here, from activity_ to alert_item_, has no effect on dispatch.
   * Only the numeric value decides which helper runs.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWBIND = 70;
  private static final int LAYOUT_ALERTITEMCOLLECTION = 71;
  private static final int LAYOUT_ALERTITEMCOUPON = 72;
  private static final int LAYOUT_ALERTITEMCREDIT = 73;
  private static final int LAYOUT_ALERTITEMONLYTEXT = 74;
  private static final int LAYOUT_ALERTITEMONLYTEXTNEWS = 75;
  private static final int LAYOUT_ALERTITEMPRODUCT = 76;
  private static final int LAYOUT_ALERTITEMPRODUCTLIST = 77;
  private static final int LAYOUT_ALERTITEMSMALLIMAGE = 78;
  private static final int LAYOUT_DAIALOGRESETPHONEPASSWORDSFIRSTCHECK = 79;
  private static final int LAYOUT_DAIALOGRESETPHONEPASSWORDSSENDCHECK = 80;
  private static final int LAYOUT_DIALOGFILTERVIEW = 81;
  private static final int LAYOUT_DRAWERMENU = 82;
  /**
   * Fragment layouts take the same path as activity layouts, with no separate table for each kind
   * of layout. Code 83 lands in internalGetViewDataBinding1 because (83 - 1) / 50 = 82 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCATEGORY = 83;
  private static final int LAYOUT_FRAGMENTCLOG = 84;
  private static final int LAYOUT_FRAGMENTCOUPONS = 85;
  private static final int LAYOUT_FRAGMENTDETAICLOG = 86;
  private static final int LAYOUT_FRAGMENTEFFICACYCOUPONS = 87;
  private static final int LAYOUT_FRAGMENTGEEKOSHOPPINGCART = 88;
  private static final int LAYOUT_FRAGMENTHOME = 89;
  private static final int LAYOUT_FRAGMENTHOMEWEBVIEW = 90;
  private static final int LAYOUT_FRAGMENTHOMETAB = 91;
  private static final int LAYOUT_FRAGMENTME = 92;
  private static final int LAYOUT_FRAGMENTNEW = 93;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 94;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONOTHER = 95;
  private static final int LAYOUT_FRAGMENTORDERLIST = 96;
  private static final int LAYOUT_FRAGMENTPRODUCT = 97;
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 98;
  private static final int LAYOUT_FRAGMENTSHOP = 99;
  /**
   * Code 100 still belongs to the second block, since (100 - 1) / 50 = 99 / 50 = 1. Its case is
   * the last one in internalGetViewDataBinding1. The next code, 101, gives 100 / 50 = 2 and
   * belongs to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 100;
  /**
   * (101 - 1) / 50 = 2, so this is the first code served by internalGetViewDataBinding2. The
   * layout name moves here from fragment_ to head_, which matters to nothing except the tag string
   * its case compares.
   */
  private static final int LAYOUT_HEADSHOWPREVIEW = 101;
  private static final int LAYOUT_HEADSHOWVOTE = 102;
  private static final int LAYOUT_HEADTRACKVIEW = 103;
  private static final int LAYOUT_HEADERMEFRAGMENT = 104;
  private static final int LAYOUT_HEADERPRODUCTDETAILVIEW = 105;
  private static final int LAYOUT_INCLUDEADDBAGHEAD = 106;
  private static final int LAYOUT_INCLUDEBILLINGADDRESSHEAD = 107;
  private static final int LAYOUT_INCLUDEFILTERVIEW = 108;
  private static final int LAYOUT_INCLUDEORDERCOMFIRMEDHEAD = 109;
  private static final int LAYOUT_INCLUDEORDERCONFIRMATIONHEAD = 110;
  private static final int LAYOUT_INCLUDEORDERDETAILSTITLE = 111;
  private static final int LAYOUT_INCLUDEORDERNUMBERHEAD = 112;
  private static final int LAYOUT_INCLUDEORDERSUBMITTEDHEAD = 113;
  private static final int LAYOUT_INCLUDEORDERTOTALVIEW = 114;
  private static final int LAYOUT_INCLUDEPAYMENTORDERHEAD = 115;
  private static final int LAYOUT_INCLUDERETURNORDERHEAD = 116;
  private static final int LAYOUT_INCLUDERETURNTOTALVIEW = 117;
  /**
   * The codes here follow sorted layout names. That is why include_search_view gets 118 before
   * include_searchresult_view gets 119: the underscore after "search" sorts below the letter r.
   * Beyond that order, a code only has to be unique, lie between 1 and 368 and match its put and
   * its case.
   */
  private static final int LAYOUT_INCLUDESEARCHVIEW = 118;
  private static final int LAYOUT_INCLUDESEARCHRESULTVIEW = 119;
  private static final int LAYOUT_INCLUDESECURECHECKOUT = 120;
  private static final int LAYOUT_INCLUDESHIPPINGADDRESSHEAD = 121;
  private static final int LAYOUT_INCLUDEVIEWLINEHEAD = 122;
  private static final int LAYOUT_INCLUDEWISILIST = 123;
  private static final int LAYOUT_ITEMADAPTERPRODUCTORDERPAGE = 124;
  private static final int LAYOUT_ITEMAWAITINGREVIEW = 125;
  private static final int LAYOUT_ITEMBABIESBANNER = 126;
  private static final int LAYOUT_ITEMBAGCOUPON = 127;
  private static final int LAYOUT_ITEMBAGCREDIT = 128;
  private static final int LAYOUT_ITEMBAGDOMESTICCOUNTRY = 129;
  private static final int LAYOUT_ITEMBAGEDIT = 130;
  private static final int LAYOUT_ITEMBAGGIFTINFO = 131;
  private static final int LAYOUT_ITEMBAGGIFTLIST = 132;
  private static final int LAYOUT_ITEMBAGOVERSEASDELIVERY = 133;
  private static final int LAYOUT_ITEMBAGOVERSEASDELIVERYV2 = 134;
  private static final int LAYOUT_ITEMBAGPAYMENTLIST = 135;
  private static final int LAYOUT_ITEMBAGPRODUCT = 136;
  private static final int LAYOUT_ITEMBAGPRODUCTNONE = 137;
  private static final int LAYOUT_ITEMBAGRETURNINSURANCE = 138;
  private static final int LAYOUT_ITEMBAGSHIPPINGADDRESS = 139;
  private static final int LAYOUT_ITEMBAGSUMMARY = 140;
  private static final int LAYOUT_ITEMBAGMETHODVIEW = 141;
  private static final int LAYOUT_ITEMBAGMETHODVIEWMETHOD = 142;
  private static final int LAYOUT_ITEMBANNERIMAGENEWPATTERN = 143;
  private static final int LAYOUT_ITEMBOUTIQUE = 144;
  private static final int LAYOUT_ITEMBOUTIQUETITLE = 145;
  private static final int LAYOUT_ITEMCARDPRODUCT = 146;
  private static final int LAYOUT_ITEMCATEGORY = 147;
  private static final int LAYOUT_ITEMCATEGORYHOME = 148;
  private static final int LAYOUT_ITEMCATEGORYTITLE = 149;
  private static final int LAYOUT_ITEMCATEGORYVIEW = 150;
  private static final int LAYOUT_ITEMCLEARANCEHEAD = 151;
  private static final int LAYOUT_ITEMCLEARTITLE = 152;
  private static final int LAYOUT_ITEMCOLLECTIONSELECT = 153;
  private static final int LAYOUT_ITEMCOLLECTIONTYPE = 154;
  private static final int LAYOUT_ITEMCOLLECTIONVENDORS = 155;
  private static final int LAYOUT_ITEMCOLLETIONTITLE = 156;
  private static final int LAYOUT_ITEMCOUPONPROGRESS = 157;
  private static final int LAYOUT_ITEMCOUPONREDEEM = 158;
  private static final int LAYOUT_ITEMCOUPONSTIMEWINDOWS = 159;
  private static final int LAYOUT_ITEMCREDITVIEW = 160;
  private static final int LAYOUT_ITEMDALINEWTITLE = 161;
  private static final int LAYOUT_ITEMDETAILREVIEW = 162;
  private static final int LAYOUT_ITEMDRAWERFILTER = 163;
  private static final int LAYOUT_ITEMEARLYBIRDLIST = 164;
  private static final int LAYOUT_ITEMELLIPSIS = 165;
  private static final int LAYOUT_ITEMEXPECTEDSHIPPINGINGINSURANCEVIEWMETHOD = 166;
  private static final int LAYOUT_ITEMFASHIONCOLLTION = 167;
  /**
   * The order of codes differs from the order of the import list here.
   * ItemFilterCategoryBalckBindingImpl is imported before ItemFilterCategoryBindingImpl, yet
   * item_filter_category takes 168 and item_filter_category_balck takes 169, following the layout
   * names. Only the pairing matters: this constant, its put in the static block and case 168 in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMFILTERCATEGORY = 168;
  private static final int LAYOUT_ITEMFILTERCATEGORYBALCK = 169;
  private static final int LAYOUT_ITEMFILTERV2 = 170;
  private static final int LAYOUT_ITEMFILTERVIEW = 171;
  private static final int LAYOUT_ITEMFLASHSALEPRODUCTS = 172;
  private static final int LAYOUT_ITEMFREEPROGRAM = 173;
  private static final int LAYOUT_ITEMFREESHIPPINGENJOY = 174;
  private static final int LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECT = 175;
  private static final int LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECTSHOPPINGCART = 176;
  private static final int LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECTSHOPPINGCARTORDER = 177;
  private static final int LAYOUT_ITEMFULLEVENTSHOPPINGCARTDISCOUNTGIFTORDER = 178;
  private static final int LAYOUT_ITEMGALSVIEW = 179;
  private static final int LAYOUT_ITEMGETLOOKVIEWHOLDER = 180;
  private static final int LAYOUT_ITEMGIFTFRESS = 181;
  private static final int LAYOUT_ITEMHOTCOLLECION = 182;
  /**
   * Codes rise by one from here to 368. Each must stay unique within the class, since a lookup
   * that yields a code cannot tell apart two layouts sharing it.
   */
  private static final int LAYOUT_ITEMHOTSEARCH = 183;
  /**
   * item_hot_search takes 183 and item_hotcollection_home takes 184 because, in the sorted names,
   * the underscore comes before the letter c. Code 184 stays in the fourth block, since (184 - 1)
   * / 50 = 183 / 50 = 3, so internalGetViewDataBinding3 builds its binding.
   */
  private static final int LAYOUT_ITEMHOTCOLLECTIONHOME = 184;
  private static final int LAYOUT_ITEMHOTV2SEARCH = 185;
  private static final int LAYOUT_ITEMHOTV3SEARCH = 186;
  private static final int LAYOUT_ITEMIMAGE = 187;
  private static final int LAYOUT_ITEMIMAGEOFVIDEO = 188;
  private static final int LAYOUT_ITEMIMAGESHOPTHELOOKOFVIDEO = 189;
  private static final int LAYOUT_ITEMINPUTTITLE = 190;
  private static final int LAYOUT_ITEMLILYAPPARELCOLLCITON = 191;
  private static final int LAYOUT_ITEMLILYAPPARELTITLE = 192;
  private static final int LAYOUT_ITEMLINEVIEW = 193;
  private static final int LAYOUT_ITEMLISTADDRESS = 194;
  private static final int LAYOUT_ITEMLIVEVIDEOLIVE = 195;
  private static final int LAYOUT_ITEMLIVEVIDEO = 196;
  private static final int LAYOUT_ITEMLOOKBOOKGALSVIEW = 197;
  private static final int LAYOUT_ITEMMATCHPRODUCT = 198;
  private static final int LAYOUT_ITEMMATCHV1DIALOGPRODUCT = 199;
  /**
   * (200 - 1) / 50 = 199 / 50 = 3, so this is the final code that internalGetViewDataBinding3
   * receives. Its case is the last one before that helper's return null.
   */
  private static final int LAYOUT_ITEMMATCHV2DIALOGPRODUCT = 200;
  /**
   * (201 - 1) / 50 = 4, so this is the first code that reaches internalGetViewDataBinding4, the
   * helper that is private but not final.
   */
  private static final int LAYOUT_ITEMMATCHV2PRODUCT = 201;
  private static final int LAYOUT_ITEMMESSAGECODE = 202;
  private static final int LAYOUT_ITEMMYPONITSHEAD = 203;
  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 204;
  private static final int LAYOUT_ITEMOODTSVIEW = 205;
  private static final int LAYOUT_ITEMOOTDLEVEL = 206;
  private static final int LAYOUT_ITEMOOTDVIEW = 207;
  private static final int LAYOUT_ITEMOOTDSPRODUCT = 208;
  private static final int LAYOUT_ITEMORDERHISTORY = 209;
  private static final int LAYOUT_ITEMORDERPAGETITLESHIPPINGMETHED = 210;
  private static final int LAYOUT_ITEMORDERPRODUCT = 211;
  private static final int LAYOUT_ITEMORDERRETURN = 212;
  private static final int LAYOUT_ITEMORDERVIEW = 213;
  private static final int LAYOUT_ITEMORDERVIEWPRODUCT = 214;
  private static final int LAYOUT_ITEMORDERV2VIEW = 215;
  private static final int LAYOUT_ITEMPAYMETHODWAYVIEW = 216;
  private static final int LAYOUT_ITEMPAYMENTIMGVIEW = 217;
  private static final int LAYOUT_ITEMPAYMENTIMGVIEWCENTER = 218;
  private static final int LAYOUT_ITEMPAYMENTVIEW = 219;
  private static final int LAYOUT_ITEMPAYMENTVIEWSHOPPINGCART = 220;
  private static final int LAYOUT_ITEMPAYMENTV2VIEW = 221;
  /**
   * A constant name such as ITEMPAYMENV2TVIEW follows its layout name letter for letter and is
   * only a label. What must agree is the value 222 here, the put in the static block that stores
   * it and case 222 in internalGetViewDataBinding4, which compares the tag
   * "layout/item_paymenv2t_view_0".
   */
  private static final int LAYOUT_ITEMPAYMENV2TVIEW = 222;
  private static final int LAYOUT_ITEMPICKVIEW = 223;
  private static final int LAYOUT_ITEMPONITSCOUPON = 224;
  private static final int LAYOUT_ITEMPONITSCOUPONSIGN = 225;
  private static final int LAYOUT_ITEMPONITSHISTORY = 226;
  private static final int LAYOUT_ITEMPOPUWINDOWSHOME = 227;
  private static final int LAYOUT_ITEMPREPRODUCT = 228;
  private static final int LAYOUT_ITEMPREV2PRODUCT = 229;
  private static final int LAYOUT_ITEMPREV3PRODUCT = 230;
  private static final int LAYOUT_ITEMPREV4PRODUCT = 231;
  private static final int LAYOUT_ITEMPRODUCTALLVIEW = 232;
  private static final int LAYOUT_ITEMPRODUCTCATEGORYVIDEOVIEW = 233;
  private static final int LAYOUT_ITEMPRODUCTCLOG = 234;
  private static final int LAYOUT_ITEMPRODUCTCOLLECTION = 235;
  private static final int LAYOUT_ITEMPRODUCTMATCHSHOPPINGCARTVIEW = 236;
  private static final int LAYOUT_ITEMPRODUCTMATCHVIEW = 237;
  private static final int LAYOUT_ITEMPRODUCTORDERVIEW = 238;
  private static final int LAYOUT_ITEMPRODUCTPRODUCTTHREEVIEW = 239;
  private static final int LAYOUT_ITEMPRODUCTPRODUCTVIEW = 240;
  private static final int LAYOUT_ITEMPRODUCTSELECTVIEW = 241;
  private static final int LAYOUT_ITEMPRODUCTSMARTCARD = 242;
  private static final int LAYOUT_ITEMPRODUCTSMARTCARDSTYLEFOUR = 243;
  private static final int LAYOUT_ITEMPRODUCTV2VIEW = 244;
  private static final int LAYOUT_ITEMPRODUCTV3NONEWVIEW = 245;
  private static final int LAYOUT_ITEMPRODUCTV3VIEW = 246;
  private static final int LAYOUT_ITEMPRODUCTVSHOPSEARCH = 247;
  private static final int LAYOUT_ITEMPRODUCTVIDEOCATEGORYVIEW = 248;
  private static final int LAYOUT_ITEMPRODUCTVIEW = 249;
  /**
   * (250 - 1) / 50 = 249 / 50 = 4, so the final case of internalGetViewDataBinding4 is this code.
   * item_product_view_home shares that helper with item_product_view at 249.
   */
  private static final int LAYOUT_ITEMPRODUCTVIEWHOME = 250;
  /**
   * (251 - 1) / 50 = 5 moves dispatch to internalGetViewDataBinding5, whose cases have no braces
   * and rely on their throw statements to end each case.
   */
  private static final int LAYOUT_ITEMPRODUCTVIEWHORIZONTAL = 251;
  private static final int LAYOUT_ITEMPRODUCTWISH = 252;
  private static final int LAYOUT_ITEMPRODUCTWISILISTVIEW = 253;
  private static final int LAYOUT_ITEMPRODUCTFLASHVIEW = 254;
  private static final int LAYOUT_ITEMPRODUCTLIVEVIEW = 255;
  private static final int LAYOUT_ITEMPRODUTHEADYOUTUBE = 256;
  private static final int LAYOUT_ITEMRANKPRODUCTVIEW = 257;
  private static final int LAYOUT_ITEMRECOMMENDEDPRODUCT = 258;
  private static final int LAYOUT_ITEMREVIEW = 259;
  private static final int LAYOUT_ITEMREVIEWEDHEAD = 260;
  private static final int LAYOUT_ITEMSEARCHPRODUCT = 261;
  private static final int LAYOUT_ITEMSEARCHWORD = 262;
  private static final int LAYOUT_ITEMSELECTADDRESS = 263;
  private static final int LAYOUT_ITEMSELECTCOUPON = 264;
  private static final int LAYOUT_ITEMSELECTCOUPONEXPIRED = 265;
  private static final int LAYOUT_ITEMSELECTITEMS = 266;
  private static final int LAYOUT_ITEMSELFQUESTION = 267;
  private static final int LAYOUT_ITEMSHIPPINGMETHOD = 268;
  private static final int LAYOUT_ITEMSHOPCOLLECTION = 269;
  private static final int LAYOUT_ITEMSHOPCOLLECTIONGALS = 270;
  private static final int LAYOUT_ITEMSHOPCRAZYZONE = 271;
  private static final int LAYOUT_ITEMSHOPPINGBAGMINIADDRESS = 272;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFT = 273;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENG = 274;
  private static final int LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENGSHOPPINGCART = 275;
  private static final int LAYOUT_ITEMSHOPPINGCARTORDERITEMWAIT = 276;
  private static final int LAYOUT_ITEMSHOPPINGCATLINE2PX = 277;
  private static final int LAYOUT_ITEMSHOWSPRODUCT = 278;
  private static final int LAYOUT_ITEMSIMPLEPRODUCT = 279;
  private static final int LAYOUT_ITEMTICKETVIEW = 280;
  private static final int LAYOUT_ITEMTRACKORDER = 281;
  private static final int LAYOUT_ITEMVALLEYGIRLCOLLCITON = 282;
  private static final int LAYOUT_ITEMVENDORSPOTLIGHTVIEW = 283;
  private static final int LAYOUT_ITEMVOTESHOWVIEW = 284;
  private static final int LAYOUT_ITEMWALLETCHECKED = 285;
  private static final int LAYOUT_ITEMWALLETUSEHISTORY = 286;
  private static final int LAYOUT_ITEMZONEPRODUCT = 287;
  /**
   * From 288 on, the layout names no longer start with item_, but dispatch is unchanged. (288 - 1)
   * / 50 = 287 / 50 = 5, so this code is still served by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_NOTIFYITEMTICKETNOTIFTY = 288;
  private static final int LAYOUT_ORDERDETAIL01HEADVIEW = 289;
  private static final int LAYOUT_ORDERDETAILHEADVIEW = 290;
  private static final int LAYOUT_POPUWINDOWCOUNTRY = 291;
  private static final int LAYOUT_POPUWINDOWSGIFTSWINDOWS = 292;
  private static final int LAYOUT_POPUWINDOWSLISTPAYMENT = 293;
  private static final int LAYOUT_POPUWINDOWSSHOPPINGCART = 294;
  private static final int LAYOUT_POPWINREGISTER = 295;
  private static final int LAYOUT_POPWINRESETPASSWARD = 296;
  private static final int LAYOUT_POPWWINDOWSCOUPON = 297;
  private static final int LAYOUT_PRODUCTHEADREVIEWES = 298;
  private static final int LAYOUT_PRODUCTHEADVIEW = 299;
  /**
   * (300 - 1) / 50 = 5, so this is the last case of internalGetViewDataBinding5. The next code,
   * 301, gives 6.
   */
  private static final int LAYOUT_PWINVIEWINDICATOR = 300;
  /**
   * (301 - 1) / 50 = 6, so this is the first code handled by internalGetViewDataBinding6. That
   * helper covers the shop_ and toolbar_ layouts and the first view_ layouts.
   */
  private static final int LAYOUT_SHOPBOUTIQUEBAR = 301;
  private static final int LAYOUT_SHOPCOLLECTIONBANNER = 302;
  private static final int LAYOUT_SHOPCOLLECTIONFLASH = 303;
  private static final int LAYOUT_SHOPCOLLECTIONV2 = 304;
  private static final int LAYOUT_SHOPDALIYNEWV2 = 305;
  private static final int LAYOUT_SHOPGALSHOMEPRODUCT = 306;
  private static final int LAYOUT_SHOPITEMATHOME = 307;
  private static final int LAYOUT_SHOPITEMBANNER = 308;
  private static final int LAYOUT_SHOPITEMBANNERHADTITLE = 309;
  private static final int LAYOUT_SHOPITEMCARD = 310;
  private static final int LAYOUT_SHOPITEMCLASSIFY = 311;
  private static final int LAYOUT_SHOPITEMEDITPICKS = 312;
  private static final int LAYOUT_SHOPITEMFLASHDEAL = 313;
  private static final int LAYOUT_SHOPITEMGALS = 314;
  private static final int LAYOUT_SHOPITEMHOMETITLE = 315;
  private static final int LAYOUT_SHOPITEMIMGVIEW = 316;
  private static final int LAYOUT_SHOPITEMNEWARRIVAL = 317;
  private static final int LAYOUT_SHOPITEMNEWTRENDINGNOW = 318;
  private static final int LAYOUT_SHOPITEMNONEVIEW = 319;
  private static final int LAYOUT_SHOPITEMOUTFITS = 320;
  private static final int LAYOUT_SHOPITEMOUTFITSLIST = 321;
  private static final int LAYOUT_SHOPITEMPREORDER = 322;
  private static final int LAYOUT_SHOPITEMVIDEO = 323;
  private static final int LAYOUT_SHOPITEMVIEWFLIPPER = 324;
  private static final int LAYOUT_SHOPSALEVIEW = 325;
  private static final int LAYOUT_SHOPPINGFRAGMENTITEMTIMEDOWN = 326;
  private static final int LAYOUT_TOOLBARCATEGORY = 327;
  private static final int LAYOUT_TOOLBARFILTERDIALOG = 328;
  private static final int LAYOUT_TOOLBARHOME = 329;
  private static final int LAYOUT_TOOLBARHOMECATEGORY = 330;
  private static final int LAYOUT_TOOLBARMAIN = 331;
  private static final int LAYOUT_TOOLBARPRODUCT = 332;
  private static final int LAYOUT_TOOLBARPRODUCTMAIN = 333;
  private static final int LAYOUT_TOOLBARSHOWCASE = 334;
  private static final int LAYOUT_TOOLBARVOTE = 335;
  private static final int LAYOUT_VIEWALLREVIEWHEAD = 336;
  private static final int LAYOUT_VIEWCOUNTDOWN = 337;
  private static final int LAYOUT_VIEWDRAWERFILTERDOUBLESEEK = 338;
  private static final int LAYOUT_VIEWEDITVARIANT = 339;
  private static final int LAYOUT_VIEWEDITVARIANTOUT = 340;
  private static final int LAYOUT_VIEWEDITGALS = 341;
  private static final int LAYOUT_VIEWEDITPRODUCT = 342;
  private static final int LAYOUT_VIEWEDITPRODUCTCASE = 343;
  private static final int LAYOUT_VIEWEMPTY = 344;
  private static final int LAYOUT_VIEWFUNCTOOLBAR = 345;
  private static final int LAYOUT_VIEWINCLUDESELECTVARIANT = 346;
  private static final int LAYOUT_VIEWINDICATOR = 347;
  private static final int LAYOUT_VIEWITEMREVIEW = 348;
  private static final int LAYOUT_VIEWMODELINFO = 349;
  /**
   * (350 - 1) / 50 = 6 keeps this code in internalGetViewDataBinding6. It is the last code in the
   * class matched by a literal number in a case label.
   */
  private static final int LAYOUT_VIEWNORMALBALCKTOOLBAR = 350;
  /**
   * (351 - 1) / 50 = 7. From here on, internalGetViewDataBinding7 matches these constants by name
   * instead of by literal number. That works because each is a private static final int with a
   * literal initializer, which Java accepts as a case label.
   */
  private static final int LAYOUT_VIEWNORMALTOOLBAR = 351;
  private static final int LAYOUT_VIEWORDERCONFIRMHEAD = 352;
  private static final int LAYOUT_VIEWORDERITEMHEAD = 353;
  private static final int LAYOUT_VIEWORDERSTOOLBAR = 354;
  private static final int LAYOUT_VIEWPREORDER = 355;
  private static final int LAYOUT_VIEWPRODUCTHEAD = 356;
  private static final int LAYOUT_VIEWPRODUCTIMAGE = 357;
  private static final int LAYOUT_VIEWPRODUCTOUTSELECT = 358;
  private static final int LAYOUT_VIEWPRODUCTSELECT = 359;
  private static final int LAYOUT_VIEWPRODUCTSELECTLISTITEM = 360;
  private static final int LAYOUT_VIEWPRODUCTSHOWIMAGE = 361;
  private static final int LAYOUT_VIEWSEARCHHISTORY = 362;
  private static final int LAYOUT_VIEWSEARCHRESULT = 363;
  private static final int LAYOUT_VIEWSELECTVARIANT = 364;
  private static final int LAYOUT_VIEWSHOPTHELOOKHEAD = 365;
  private static final int LAYOUT_VIEWTRACKTOOLBAR = 366;
  private static final int LAYOUT_VIEWVARIANTSELECT = 367;
  /**
   * This is the highest code, in the only block that is partly filled: (368 - 1) / 50 = 7, and 368
   * - 351 + 1 = 18 layouts reach internalGetViewDataBinding7. A new layout numbered 369 would
   * still dispatch to that helper and need a case there. Code 401 would give 8, for which
   * getDataBinder has no case, so the call would return null.
   */
  private static final int LAYOUT_VIEWVIEWPAGER = 368;

  static {
    // This block runs once, when the class is initialized, before any getDataBinder call can read
    // the table. Each line pairs a layout id with the code whose helper case builds that layout's
    // binding. A layout left out of this block reads as 0 from the lookup, so getDataBinder
    // returns null for its views even if a case for its code exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_about_chicme, LAYOUT_ACTIVITYABOUTCHICME);
    // The key of each put is an R.layout value and the value is one of the codes above. Putting
    // the same key twice would keep only the later code, and giving two keys the same code would
    // send both to one case that accepts only one tag. Each layout must therefore appear exactly
    // once, with its own code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_babieslook, LAYOUT_ACTIVITYBABIESLOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_behindcm, LAYOUT_ACTIVITYBEHINDCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_bioedit, LAYOUT_ACTIVITYBIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_category_detail_double_seekbar, LAYOUT_ACTIVITYCATEGORYDETAILDOUBLESEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_category_detail_nofoot_double_seek, LAYOUT_ACTIVITYCATEGORYDETAILNOFOOTDOUBLESEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_change_environment, LAYOUT_ACTIVITYCHANGEENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_clogpersonage, LAYOUT_ACTIVITYCLOGPERSONAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_collection_flash, LAYOUT_ACTIVITYCOLLECTIONFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_countries, LAYOUT_ACTIVITYCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_credit_and_coupon, LAYOUT_ACTIVITYCREDITANDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_empty_shoppingcart, LAYOUT_ACTIVITYEMPTYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_facebooklive, LAYOUT_ACTIVITYFACEBOOKLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_free_gift_select, LAYOUT_ACTIVITYFREEGIFTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_full_event_discount, LAYOUT_ACTIVITYFULLEVENTDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_getthelook, LAYOUT_ACTIVITYGETTHELOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_klarna, LAYOUT_ACTIVITYKLARNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_livevideo, LAYOUT_ACTIVITYLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_loginbtfeel, LAYOUT_ACTIVITYLOGINBTFEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_logisticscompany, LAYOUT_ACTIVITYLOGISTICSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_look_book_of_shop, LAYOUT_ACTIVITYLOOKBOOKOFSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_lookbook, LAYOUT_ACTIVITYLOOKBOOK);
    // activity_main gets code 29 here. This put is the only link between that layout id and case
    // 29 in internalGetViewDataBinding0. Without it, getDataBinder would return null for
    // activity_main views without reading their tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_measurements, LAYOUT_ACTIVITYMEASUREMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_myponits, LAYOUT_ACTIVITYMYPONITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_mypreference, LAYOUT_ACTIVITYMYPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_nameedit, LAYOUT_ACTIVITYNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_ootd, LAYOUT_ACTIVITYOOTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_ootddetails, LAYOUT_ACTIVITYOOTDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_order_collection_pager, LAYOUT_ACTIVITYORDERCOLLECTIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_order_page_confirm, LAYOUT_ACTIVITYORDERPAGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_orderhistory, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_playvideo, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_playyoutube_video_list, LAYOUT_ACTIVITYPLAYYOUTUBEVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_pointshistory, LAYOUT_ACTIVITYPOINTSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_ponitsrule, LAYOUT_ACTIVITYPONITSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_product_rate, LAYOUT_ACTIVITYPRODUCTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_productrateall, LAYOUT_ACTIVITYPRODUCTRATEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_redeemcoupon, LAYOUT_ACTIVITYREDEEMCOUPON);
    // This is the first layout of the second block: activity_reset_password resolves to 51, and
    // (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1. There, the negated-check case
    // throws unless the tag equals "layout/activity_reset_password_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_returnlogistics, LAYOUT_ACTIVITYRETURNLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_returnlogisticsagain, LAYOUT_ACTIVITYRETURNLOGISTICSAGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_reviewsuccess, LAYOUT_ACTIVITYREVIEWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_settleaccount, LAYOUT_ACTIVITYSETTLEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_showcase, LAYOUT_ACTIVITYSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_suggetionv2, LAYOUT_ACTIVITYSUGGETIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_update_return_logistics, LAYOUT_ACTIVITYUPDATERETURNLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_v_shop_search_list, LAYOUT_ACTIVITYVSHOPSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_vendors, LAYOUT_ACTIVITYVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_vip_rights_interests, LAYOUT_ACTIVITYVIPRIGHTSINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_visualimg, LAYOUT_ACTIVITYVISUALIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_visualsearch, LAYOUT_ACTIVITYVISUALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.activity_webview_bind, LAYOUT_ACTIVITYWEBVIEWBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_collection, LAYOUT_ALERTITEMCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_coupon, LAYOUT_ALERTITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_credit, LAYOUT_ALERTITEMCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_only_text, LAYOUT_ALERTITEMONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_only_text_news, LAYOUT_ALERTITEMONLYTEXTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_product, LAYOUT_ALERTITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_product_list, LAYOUT_ALERTITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.alert_item_small_image, LAYOUT_ALERTITEMSMALLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.daialog_reset_phone_passwords_first_check, LAYOUT_DAIALOGRESETPHONEPASSWORDSFIRSTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.daialog_reset_phone_passwords_send_check, LAYOUT_DAIALOGRESETPHONEPASSWORDSSENDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.dialog_filter_view, LAYOUT_DIALOGFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.drawer_menu, LAYOUT_DRAWERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_clog, LAYOUT_FRAGMENTCLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_coupons, LAYOUT_FRAGMENTCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_detai_clog, LAYOUT_FRAGMENTDETAICLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_efficacy_coupons, LAYOUT_FRAGMENTEFFICACYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_geeko_shoppingcart, LAYOUT_FRAGMENTGEEKOSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_home_webview, LAYOUT_FRAGMENTHOMEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_hometab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_notification_other, LAYOUT_FRAGMENTNOTIFICATIONOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_orderlist, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.fragment_shoppingcart, LAYOUT_FRAGMENTSHOPPINGCART);
    // head_show_preview gets 101, which opens the third block. After this put, a view of that
    // layout reaches internalGetViewDataBinding2 through (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.head_show_preview, LAYOUT_HEADSHOWPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.head_show_vote, LAYOUT_HEADSHOWVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.head_track_view, LAYOUT_HEADTRACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.header_me_fragment, LAYOUT_HEADERMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.header_product_detail_view, LAYOUT_HEADERPRODUCTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_addbag_head, LAYOUT_INCLUDEADDBAGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_billingaddress_head, LAYOUT_INCLUDEBILLINGADDRESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_filter_view, LAYOUT_INCLUDEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_ordercomfirmed_head, LAYOUT_INCLUDEORDERCOMFIRMEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_orderconfirmation_head, LAYOUT_INCLUDEORDERCONFIRMATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_orderdetails_title, LAYOUT_INCLUDEORDERDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_ordernumber_head, LAYOUT_INCLUDEORDERNUMBERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_ordersubmitted_head, LAYOUT_INCLUDEORDERSUBMITTEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_ordertotal_view, LAYOUT_INCLUDEORDERTOTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_paymentorder_head, LAYOUT_INCLUDEPAYMENTORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_returnorder_head, LAYOUT_INCLUDERETURNORDERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_returntotal_view, LAYOUT_INCLUDERETURNTOTALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_search_view, LAYOUT_INCLUDESEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_searchresult_view, LAYOUT_INCLUDESEARCHRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_securecheckout, LAYOUT_INCLUDESECURECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_shippingaddress_head, LAYOUT_INCLUDESHIPPINGADDRESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_viewline_head, LAYOUT_INCLUDEVIEWLINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.include_wisilist, LAYOUT_INCLUDEWISILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_adapter_product_order_page, LAYOUT_ITEMADAPTERPRODUCTORDERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_awaiting_review, LAYOUT_ITEMAWAITINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_babiesbanner, LAYOUT_ITEMBABIESBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_coupon, LAYOUT_ITEMBAGCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_credit, LAYOUT_ITEMBAGCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_domestic_country, LAYOUT_ITEMBAGDOMESTICCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_edit, LAYOUT_ITEMBAGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_gift_info, LAYOUT_ITEMBAGGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_giftlist, LAYOUT_ITEMBAGGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_overseas_delivery, LAYOUT_ITEMBAGOVERSEASDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_overseas_deliveryv2, LAYOUT_ITEMBAGOVERSEASDELIVERYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_payment_list, LAYOUT_ITEMBAGPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_product, LAYOUT_ITEMBAGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_product_none, LAYOUT_ITEMBAGPRODUCTNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_return_insurance, LAYOUT_ITEMBAGRETURNINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_shipping_address, LAYOUT_ITEMBAGSHIPPINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bag_summary, LAYOUT_ITEMBAGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bagmethod_view, LAYOUT_ITEMBAGMETHODVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_bagmethod_view_method, LAYOUT_ITEMBAGMETHODVIEWMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_banner_image_new_pattern, LAYOUT_ITEMBANNERIMAGENEWPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_boutique, LAYOUT_ITEMBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_boutique_title, LAYOUT_ITEMBOUTIQUETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_cardproduct, LAYOUT_ITEMCARDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_category_home, LAYOUT_ITEMCATEGORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_category_view, LAYOUT_ITEMCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_clearance_head, LAYOUT_ITEMCLEARANCEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_cleartitle, LAYOUT_ITEMCLEARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_collection_select, LAYOUT_ITEMCOLLECTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_collection_type, LAYOUT_ITEMCOLLECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_collection_vendors, LAYOUT_ITEMCOLLECTIONVENDORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_colletion_title, LAYOUT_ITEMCOLLETIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_coupon_progress, LAYOUT_ITEMCOUPONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_couponredeem, LAYOUT_ITEMCOUPONREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_couponstime_windows, LAYOUT_ITEMCOUPONSTIMEWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_credit_view, LAYOUT_ITEMCREDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_dalinew_title, LAYOUT_ITEMDALINEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_detail_review, LAYOUT_ITEMDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_drawer_filter, LAYOUT_ITEMDRAWERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_early_bird_list, LAYOUT_ITEMEARLYBIRDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ellipsis, LAYOUT_ITEMELLIPSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_expectedshipping_inginsurance_view_method, LAYOUT_ITEMEXPECTEDSHIPPINGINGINSURANCEVIEWMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_fashion_colltion, LAYOUT_ITEMFASHIONCOLLTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_filter_category, LAYOUT_ITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_filter_category_balck, LAYOUT_ITEMFILTERCATEGORYBALCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_filter_v2, LAYOUT_ITEMFILTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_filter_view, LAYOUT_ITEMFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_flashsale_products, LAYOUT_ITEMFLASHSALEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_freeprogram, LAYOUT_ITEMFREEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_freeshipping_enjoy, LAYOUT_ITEMFREESHIPPINGENJOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select, LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select_shoppingcart, LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select_shoppingcart_order, LAYOUT_ITEMFULLEVENTDISCOUNTGIFTSELECTSHOPPINGCARTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_full_event_shoppingcart_discount_gift_order, LAYOUT_ITEMFULLEVENTSHOPPINGCARTDISCOUNTGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_gals_view, LAYOUT_ITEMGALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_getlook_viewholder, LAYOUT_ITEMGETLOOKVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_gift_fress, LAYOUT_ITEMGIFTFRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_hot_collecion, LAYOUT_ITEMHOTCOLLECION);
    // Every put uses a named constant rather than a literal, so the codes are written only once in
    // this class. The helpers for codes 1 to 350 repeat them as literal case labels, and those
    // labels must be kept equal to the constants by hand.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_hot_search, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_hotcollection_home, LAYOUT_ITEMHOTCOLLECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_hotv2_search, LAYOUT_ITEMHOTV2SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_hotv3_search, LAYOUT_ITEMHOTV3SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_image_of_video, LAYOUT_ITEMIMAGEOFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_image_shop_the_look_of_video, LAYOUT_ITEMIMAGESHOPTHELOOKOFVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_input_title, LAYOUT_ITEMINPUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_lilyapparel_collciton, LAYOUT_ITEMLILYAPPARELCOLLCITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_lilyapparel_title, LAYOUT_ITEMLILYAPPARELTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_line_view, LAYOUT_ITEMLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_list_address, LAYOUT_ITEMLISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_live_videolive, LAYOUT_ITEMLIVEVIDEOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_livevideo, LAYOUT_ITEMLIVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_lookbook_gals_view, LAYOUT_ITEMLOOKBOOKGALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_match_product, LAYOUT_ITEMMATCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_matchv1_dialog_product, LAYOUT_ITEMMATCHV1DIALOGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_matchv2_dialog_product, LAYOUT_ITEMMATCHV2DIALOGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_matchv2_product, LAYOUT_ITEMMATCHV2PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_message_code, LAYOUT_ITEMMESSAGECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_myponits_head, LAYOUT_ITEMMYPONITSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_oodts_view, LAYOUT_ITEMOODTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ootd_level, LAYOUT_ITEMOOTDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ootd_view, LAYOUT_ITEMOOTDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ootds_product, LAYOUT_ITEMOOTDSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_page_title_shipping_methed, LAYOUT_ITEMORDERPAGETITLESHIPPINGMETHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_product, LAYOUT_ITEMORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_return, LAYOUT_ITEMORDERRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_view, LAYOUT_ITEMORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_order_view_product, LAYOUT_ITEMORDERVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_orderv2_view, LAYOUT_ITEMORDERV2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pay_method_way_view, LAYOUT_ITEMPAYMETHODWAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_payment_imgview, LAYOUT_ITEMPAYMENTIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_payment_imgview_center, LAYOUT_ITEMPAYMENTIMGVIEWCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_payment_view, LAYOUT_ITEMPAYMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_payment_view_shoppingcart, LAYOUT_ITEMPAYMENTVIEWSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_paymentv2_view, LAYOUT_ITEMPAYMENTV2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_paymenv2t_view, LAYOUT_ITEMPAYMENV2TVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pick_view, LAYOUT_ITEMPICKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ponits_coupon, LAYOUT_ITEMPONITSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ponits_coupon_sign, LAYOUT_ITEMPONITSCOUPONSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ponits_history, LAYOUT_ITEMPONITSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_popuwindows_home, LAYOUT_ITEMPOPUWINDOWSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pre_product, LAYOUT_ITEMPREPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pre_v2_product, LAYOUT_ITEMPREV2PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pre_v3_product, LAYOUT_ITEMPREV3PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_pre_v4_product, LAYOUT_ITEMPREV4PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_all_view, LAYOUT_ITEMPRODUCTALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_category_video_view, LAYOUT_ITEMPRODUCTCATEGORYVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_clog, LAYOUT_ITEMPRODUCTCLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_collection, LAYOUT_ITEMPRODUCTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_match_shoppingcart_view, LAYOUT_ITEMPRODUCTMATCHSHOPPINGCARTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_match_view, LAYOUT_ITEMPRODUCTMATCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_order_view, LAYOUT_ITEMPRODUCTORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_product_three_view, LAYOUT_ITEMPRODUCTPRODUCTTHREEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_product_view, LAYOUT_ITEMPRODUCTPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_select_view, LAYOUT_ITEMPRODUCTSELECTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_smartcard, LAYOUT_ITEMPRODUCTSMARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_smartcard_style_four, LAYOUT_ITEMPRODUCTSMARTCARDSTYLEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_v2_view, LAYOUT_ITEMPRODUCTV2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_v3_no_new_view, LAYOUT_ITEMPRODUCTV3NONEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_v3_view, LAYOUT_ITEMPRODUCTV3VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_v_shop_search, LAYOUT_ITEMPRODUCTVSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_video_category_view, LAYOUT_ITEMPRODUCTVIDEOCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_view, LAYOUT_ITEMPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_view_home, LAYOUT_ITEMPRODUCTVIEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_view_horizontal, LAYOUT_ITEMPRODUCTVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_wish, LAYOUT_ITEMPRODUCTWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_product_wisilist_view, LAYOUT_ITEMPRODUCTWISILISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_productflash_view, LAYOUT_ITEMPRODUCTFLASHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_productlive_view, LAYOUT_ITEMPRODUCTLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_produthead_youtube, LAYOUT_ITEMPRODUTHEADYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_rankproduct_view, LAYOUT_ITEMRANKPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_recommended_product, LAYOUT_ITEMRECOMMENDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_reviewed_head, LAYOUT_ITEMREVIEWEDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_search_product, LAYOUT_ITEMSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_search_word, LAYOUT_ITEMSEARCHWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_select_address, LAYOUT_ITEMSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_select_coupon, LAYOUT_ITEMSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_select_couponexpired, LAYOUT_ITEMSELECTCOUPONEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_select_items, LAYOUT_ITEMSELECTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_self_question, LAYOUT_ITEMSELFQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shipping_method, LAYOUT_ITEMSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shop_collection, LAYOUT_ITEMSHOPCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shop_collection_gals, LAYOUT_ITEMSHOPCOLLECTIONGALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shop_crazy_zone, LAYOUT_ITEMSHOPCRAZYZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shopping_bag_mini_address, LAYOUT_ITEMSHOPPINGBAGMINIADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift, LAYOUT_ITEMSHOPPINGCARTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift_of_man_zeng, LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift_of_man_zeng_shoppingcart, LAYOUT_ITEMSHOPPINGCARTGIFTOFMANZENGSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shoppingcart_order_item_wait, LAYOUT_ITEMSHOPPINGCARTORDERITEMWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shoppingcat_line_2px, LAYOUT_ITEMSHOPPINGCATLINE2PX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_shows_product, LAYOUT_ITEMSHOWSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_simple_product, LAYOUT_ITEMSIMPLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_ticket_view, LAYOUT_ITEMTICKETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_trackorder, LAYOUT_ITEMTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_valleygirl_collciton, LAYOUT_ITEMVALLEYGIRLCOLLCITON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_vendorspotlight_view, LAYOUT_ITEMVENDORSPOTLIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_voteshow_view, LAYOUT_ITEMVOTESHOWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_wallet_checked, LAYOUT_ITEMWALLETCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_wallet_use_history, LAYOUT_ITEMWALLETUSEHISTORY);
    // The order of these lines does not matter to SparseIntArray. It keeps its keys sorted and
    // finds them by binary search, so each getDataBinder call costs a binary search over 368 keys,
    // whatever order the puts ran in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.item_zone_product, LAYOUT_ITEMZONEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.notify_item_ticket_notifty, LAYOUT_NOTIFYITEMTICKETNOTIFTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.order_detail01_headview, LAYOUT_ORDERDETAIL01HEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.order_detail_head_view, LAYOUT_ORDERDETAILHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popuwindow_country, LAYOUT_POPUWINDOWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popuwindows_gifts_windows, LAYOUT_POPUWINDOWSGIFTSWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popuwindows_listpayment, LAYOUT_POPUWINDOWSLISTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popuwindows_shoppingcart, LAYOUT_POPUWINDOWSSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popwin_register, LAYOUT_POPWINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popwin_reset_passward, LAYOUT_POPWINRESETPASSWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.popwwindows_coupon, LAYOUT_POPWWINDOWSCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.product_head_reviewes, LAYOUT_PRODUCTHEADREVIEWES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.product_head_view, LAYOUT_PRODUCTHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.pwin_view_indicator, LAYOUT_PWINVIEWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_boutique_bar, LAYOUT_SHOPBOUTIQUEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_collection_banner, LAYOUT_SHOPCOLLECTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_collection_flash, LAYOUT_SHOPCOLLECTIONFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_collection_v2, LAYOUT_SHOPCOLLECTIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_daliynew_v2, LAYOUT_SHOPDALIYNEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_galshome_product, LAYOUT_SHOPGALSHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_athome, LAYOUT_SHOPITEMATHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_banner, LAYOUT_SHOPITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_banner_had_title, LAYOUT_SHOPITEMBANNERHADTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_card, LAYOUT_SHOPITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_classify, LAYOUT_SHOPITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_edit_picks, LAYOUT_SHOPITEMEDITPICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_flash_deal, LAYOUT_SHOPITEMFLASHDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_gals, LAYOUT_SHOPITEMGALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_home_title, LAYOUT_SHOPITEMHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_imgview, LAYOUT_SHOPITEMIMGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_new_arrival, LAYOUT_SHOPITEMNEWARRIVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_new_trendingnow, LAYOUT_SHOPITEMNEWTRENDINGNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_none_view, LAYOUT_SHOPITEMNONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_outfits, LAYOUT_SHOPITEMOUTFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_outfits_list, LAYOUT_SHOPITEMOUTFITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_pre_order, LAYOUT_SHOPITEMPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_video, LAYOUT_SHOPITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_item_viewflipper, LAYOUT_SHOPITEMVIEWFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shop_sale_view, LAYOUT_SHOPSALEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.shoppingfragment_item_time_down, LAYOUT_SHOPPINGFRAGMENTITEMTIMEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_category, LAYOUT_TOOLBARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_filter_dialog, LAYOUT_TOOLBARFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_home_category, LAYOUT_TOOLBARHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_product, LAYOUT_TOOLBARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_product_main, LAYOUT_TOOLBARPRODUCTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_showcase, LAYOUT_TOOLBARSHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.toolbar_vote, LAYOUT_TOOLBARVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_all_review_head, LAYOUT_VIEWALLREVIEWHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_countdown, LAYOUT_VIEWCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_drawer_filter_double_seek, LAYOUT_VIEWDRAWERFILTERDOUBLESEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_edit_variant, LAYOUT_VIEWEDITVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_edit_variant_out, LAYOUT_VIEWEDITVARIANTOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_editgals, LAYOUT_VIEWEDITGALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_editproduct, LAYOUT_VIEWEDITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_editproductcase, LAYOUT_VIEWEDITPRODUCTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_func_toolbar, LAYOUT_VIEWFUNCTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_include_select_variant, LAYOUT_VIEWINCLUDESELECTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_indicator, LAYOUT_VIEWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_item_review, LAYOUT_VIEWITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_model_info, LAYOUT_VIEWMODELINFO);
    // view_normal_balck_toolbar at 350 and view_normal_toolbar at 351 sit on either side of a
    // block boundary. The first is built by internalGetViewDataBinding6 and the second by
    // internalGetViewDataBinding7, even though their names are neighbours.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_normal_balck_toolbar, LAYOUT_VIEWNORMALBALCKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_normal_toolbar, LAYOUT_VIEWNORMALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_order_confirm_head, LAYOUT_VIEWORDERCONFIRMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_order_item_head, LAYOUT_VIEWORDERITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_orders_toolbar, LAYOUT_VIEWORDERSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_pre_order, LAYOUT_VIEWPREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_product_head, LAYOUT_VIEWPRODUCTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_product_image, LAYOUT_VIEWPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_product_out_select, LAYOUT_VIEWPRODUCTOUTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_product_select, LAYOUT_VIEWPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_product_select_list_item, LAYOUT_VIEWPRODUCTSELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_productshow_image, LAYOUT_VIEWPRODUCTSHOWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_search_history, LAYOUT_VIEWSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_search_result, LAYOUT_VIEWSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_select_variant, LAYOUT_VIEWSELECTVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_shopthelook_head, LAYOUT_VIEWSHOPTHELOOKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_track_toolbar, LAYOUT_VIEWTRACKTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_variant_select, LAYOUT_VIEWVARIANTSELECT);
    // This is the last of the 368 puts, matching the capacity given at the declaration of
    // INTERNAL_LAYOUT_ID_LOOKUP. A layout added after it needs a new constant, a put here, a case
    // in internalGetViewDataBinding7 and an entry in InnerLayoutIdLookup, or some lookup for it
    // will return 0 or null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvitro.dalvitro.R.layout.view_view_pager, LAYOUT_VIEWVIEWPAGER);
  }

  /**
   * Maps a layout id and a layout tag to the matching generated binding implementation,
   * throwing an error when the tag does not fit the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this only when (internalId - 1) / 50 is 0, so internalId is between 1
    // and 50 here. The switch has one case for each of those fifty codes, each ending in a return
    // or a throw.
    switch(internalId) {
      // Tag check shared by every case: the expected string is the receiver of equals. A tag of
      // another type, such as an Integer set with View.setTag, therefore compares unequal and
      // reaches the throw, not a ClassCastException. Null tags never arrive here, because
      // getDataBinder rejects them first.
      case  1: {
        if ("layout/activity_about_chicme_0".equals(tag)) {
          // A new binding object is created on every call, and nothing in this class caches
          // bindings. Two getDataBinder calls for the same view therefore produce two separate
          // binding objects.
          return new ActivityAboutChicmeBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation, which calls its
        // toString. The exception is not caught anywhere in this class, so it reaches whoever
        // asked getDataBinder for the binding.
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
      // Matching is exact and case-sensitive. A view tagged "layout/activity_empty_1" or
      // "Layout/activity_empty_0" fails here. Only the "_0" form is accepted, and that same string
      // is the key that InnerLayoutIdLookup maps back to this layout in getLayoutId.
      case  16: {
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
      // Each case body is a braced block that always ends in return or throw, so no case can fall
      // through into the next one even though none uses break. The braces only scope the body; no
      // case declares a local variable.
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
      // Code 50 closes this helper's range. Code 51 goes to internalGetViewDataBinding1, because
      // (51 - 1) / 50 = 1, so nothing here needs to handle it.
      case  50: {
        if ("layout/activity_redeemcoupon_0".equals(tag)) {
          return new ActivityRedeemcouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeemcoupon is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId matches none of the cases above. getDataBinder returns
    // that null to its caller unchanged, so the caller gets no binding instead of an exception.
    return null;
  }

  // Handles internal layout ids 51 to 100; the view's tag must match the layout's generated tag.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // These cases test the negated match and throw first, so the return under each check runs only
    // for a matching tag. The result is the same as in the other helpers: a matching tag yields a
    // new binding, and any other non-null tag yields an IllegalArgumentException.
    switch(internalId) {
      // Case labels here have neither braces nor break. Fall-through into the next case is
      // prevented only because every path through a case ends in throw or return. A case edited to
      // do neither would run the next layout's check and could build the wrong binding.
      case 51:
        if (!"layout/activity_reset_password_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        // This is reached only after the tag check has passed. The class never inspects the
        // component argument; it is forwarded unchanged to each binding constructor, along with
        // the view.
        return new ActivityResetPasswordBindingImpl(component, view);
      case 52:
        if (!"layout/activity_returnlogistics_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_returnlogistics is invalid. Received: " + tag);
        }
        return new ActivityReturnlogisticsBindingImpl(component, view);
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
      // Worked dispatch: activity_splash maps to 60, and (60 - 1) / 50 = 59 / 50 = 1, so
      // getDataBinder calls this helper and the switch lands on this case.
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
        return new AlertItemOnlyTextBindingImpl(component, view);
      case 75:
        if (!"layout/alert_item_only_text_news_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for alert_item_only_text_news is invalid. Received: " + tag);
        }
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
      // The tag must spell the layout name character for character, because the same string is
      // this layout's key in InnerLayoutIdLookup. Renaming the layout means changing the tag and
      // message here, the key there and the put in the static block together.
      case 79:
        if (!"layout/daialog_reset_phone_passwords_first_check_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for daialog_reset_phone_passwords_first_check is invalid. Received: " + tag);
        }
        return new DaialogResetPhonePasswordsFirstCheckBindingImpl(component, view);
      case 80:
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
        return new FragmentHomeBindingImpl(component, view);
      case 90:
        if (!"layout/fragment_home_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_home_webview is invalid. Received: " + tag);
        }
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
        if (!"layout/fragment_shoppingcart_0".equals(tag)) {
          // IllegalArgumentException is unchecked, so getDataBinder does not declare it and
          // callers are not forced to catch a mismatched tag. It ends the call without returning a
          // binding.
          throw new IllegalArgumentException("The tag for fragment_shoppingcart is invalid. Received: " + tag);
        }
        return new FragmentShoppingcartBindingImpl(component, view);
    }
    // All fifty codes from 51 to 100 have a case above. This null is therefore returned only if a
    // code in that range is added to the static block without a case.
    return null;
  }

  /*
   * Maps a layout id from 101 to 150 to its matching binding implementation,
   * checking the layout tag and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The component parameter here is named bindingComponent, not component as in the other
    // helpers. The name is local to the method, and getDataBinder passes the same argument by
    // position.
    switch(internalId) {
          // Worked dispatch: the head_show_preview layout id maps to 101, and (101 - 1) / 50 = 2
          // selects this helper. With any tag other than the string compared below, this case
          // throws.
          case  101: {
          if ("layout/head_show_preview_0".equals(tag)) {
            return new HeadShowPreviewBindingImpl(bindingComponent, view);
          }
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
            return new IncludeOrdernumberHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordernumber_head is invalid. Received: " + tag);
        }
          case  113: {
          if ("layout/include_ordersubmitted_head_0".equals(tag)) {
            return new IncludeOrdersubmittedHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_ordersubmitted_head is invalid. Received: " + tag);
        }
          case  114: {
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
          // Item layouts begin in this helper. The switch mixes head_, include_ and item_ layouts
          // because cases are grouped only by numeric range, not by kind of layout.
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
          // (150 - 1) / 50 = 2 keeps this last case here. The view's tag is still checked even
          // though the code has already identified the layout. The check catches a view from a
          // different layout passed together with this layout id.
          case  150: {
          if ("layout/item_category_view_0".equals(tag)) {
            return new ItemCategoryViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_view is invalid. Received: " + tag);
        }
    }
    return null;
  }

  // Maps layout IDs 151 to 200 to their generated binding classes, checking each tag and
  // returning null for any other ID.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case passes the same two arguments, component and view, to the binding constructor.
    // The internal code and the tag are used only to choose and check; neither is forwarded.
    switch(internalId) {
      // (151 - 1) / 50 = 3, so 151 is the smallest code that selects this helper, and
      // item_clearance_head is the layout that holds it.
      case 151: {
        if ("layout/item_clearance_head_0".equals(tag)) {
          return new ItemClearanceHeadBindingImpl(component, view);
        }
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
      // A long layout name needs nothing special. The accepted tag is always "layout/" followed by
      // the full name and "_0", and equals compares the whole string.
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
      case 168: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_filter_category_balck_0".equals(tag)) {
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
      // Code 183 is the constant that carries the field comment about uniqueness. If two layouts
      // shared it, this switch could not hold two case 183 labels, since Java rejects duplicate
      // labels. The static block would also send both layout ids here, where only an
      // item_hot_search tag passes.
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
      // (200 - 1) / 50 = 3, so this is the final case this helper receives. Code 201 belongs to
      // internalGetViewDataBinding4.
      case 200: {
        if ("layout/item_matchv2_dialog_product_0".equals(tag)) {
          return new ItemMatchv2DialogProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_matchv2_dialog_product is invalid. Received: " + tag);
      }
    }
    return null;
  }

    /**
     * Unlike the other helpers, this one is not declared final, which changes nothing: a private
     * method cannot be overridden. getDataBinder calls it when (internalId - 1) / 50 equals 4, and
     * it returns a new binding, throws for a mismatched tag, or returns null for a code it has no
     * case for.
     */
    private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Internal layout ids 201-250 map to their generated binding classes.
        switch (internalId) {
        // (201 - 1) / 50 = 4, so 201 is the first code here, and item_matchv2_product is the
        // layout that holds it.
        case  201: {
          if ("layout/item_matchv2_product_0".equals(tag)) {
            return new ItemMatchv2ProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_matchv2_product is invalid. Received: " + tag);
        }
        case  202: {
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
        // This tag must equal this layout's key in InnerLayoutIdLookup character for character.
        // The digit inside the name is simply part of the string and has no meaning to either
        // lookup.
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
        // This is the last case of this helper. Code 251 reaches internalGetViewDataBinding5
        // instead, because (251 - 1) / 50 = 5.
        case  250: {
          if ("layout/item_product_view_home_0".equals(tag)) {
            return new ItemProductViewHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_view_home is invalid. Received: " + tag);
        }
      }
      // All fifty codes from 201 to 250 have a case above. getDataBinder therefore gets null here
      // only if a code in that range is added to the static block without a matching case.
      return null;
  }
  // Handles the layout identifiers 251 to 300.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // These cases have no braces. Each if returns on a match, and the throw after it ends the
    // case, which stops control from running into the next case label. Without that throw, a
    // mismatched tag would go on to the next layout's check.
    switch(internalId) {
      // Worked dispatch: item_product_view_horizontal maps to 251, and (251 - 1) / 50 = 5 brings
      // getDataBinder to this helper and this case.
      case 251:
        if ("layout/item_product_view_horizontal_0".equals(tag)) {
          return new ItemProductViewHorizontalBindingImpl(component, view);
        }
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
      // The digit and the unit in this layout name are plain characters of the tag. A view tagged
      // for any other layout fails here even if the two layouts look alike, because only the exact
      // string counts.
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
        if ("layout/product_head_view_0".equals(tag)) {
          return new ProductHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_head_view is invalid. Received: " + tag);
      // (300 - 1) / 50 = 5, so this is the highest code this helper receives, and the last case
      // before its return null.
      case  300:
        if ("layout/pwin_view_indicator_0".equals(tag)) {
          return new PwinViewIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pwin_view_indicator is invalid. Received: " + tag);
    }
    return null;
  }

  // Handles layout ids 301 through 350: checks each tag and builds the matching binding.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder calls this with the code already translated from the layout id. The shop_ and
    // toolbar_ layouts and the first view_ layouts land here, all checked the same way.
    switch(internalId) {
      // (301 - 1) / 50 = 6, so 301 is the smallest code routed here, and shop_boutique_bar is the
      // layout that holds it.
      case  301: {
        if ("layout/shop_boutique_bar_0".equals(tag)) {
          return new ShopBoutiqueBarBindingImpl(component, view);
        }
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
        if ("layout/shoppingfragment_item_time_down_0".equals(tag)) {
          return new ShoppingfragmentItemTimeDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppingfragment_item_time_down is invalid. Received: " + tag);
      }
      // Toolbar layouts are handled like any other. The only requirements checked before the
      // binding is built are a tagged root view and an exactly matching string.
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
      // This is the last literal case label in the class. The remaining 18 codes are matched by
      // constant names in internalGetViewDataBinding7.
      case  350: {
        if ("layout/view_normal_balck_toolbar_0".equals(tag)) {
          return new ViewNormalBalckToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_balck_toolbar is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles codes 351 to 368 and uses the LAYOUT_ constant names as case labels instead of
   * literals. This is legal because each constant is a private static final int with a literal
   * initializer. It also means a renumbered constant moves its case with it, unlike in the other
   * helpers. getDataBinder calls this helper when (internalId - 1) / 50 equals 7.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There are eighteen cases, one for each code from 351 to 368. With fewer than fifty codes in
    // its block, this is the shortest of the eight switches.
    switch(internalId) {
      // LAYOUT_VIEWNORMALTOOLBAR equals 351, and (351 - 1) / 50 = 7 routes view_normal_toolbar
      // views to this case.
      case  LAYOUT_VIEWNORMALTOOLBAR: {
        if ("layout/view_normal_toolbar_0".equals(tag)) {
          return new ViewNormalToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_normal_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERCONFIRMHEAD: {
        if ("layout/view_order_confirm_head_0".equals(tag)) {
          return new ViewOrderConfirmHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_confirm_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERITEMHEAD: {
        if ("layout/view_order_item_head_0".equals(tag)) {
          return new ViewOrderItemHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_item_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSTOOLBAR: {
        if ("layout/view_orders_toolbar_0".equals(tag)) {
          return new ViewOrdersToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_orders_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPREORDER: {
        if ("layout/view_pre_order_0".equals(tag)) {
          return new ViewPreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pre_order is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTHEAD: {
        if ("layout/view_product_head_0".equals(tag)) {
          return new ViewProductHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTIMAGE: {
        if ("layout/view_product_image_0".equals(tag)) {
          return new ViewProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTOUTSELECT: {
        if ("layout/view_product_out_select_0".equals(tag)) {
          return new ViewProductOutSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_out_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSELECT: {
        if ("layout/view_product_select_0".equals(tag)) {
          return new ViewProductSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSELECTLISTITEM: {
        if ("layout/view_product_select_list_item_0".equals(tag)) {
          return new ViewProductSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_select_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTSHOWIMAGE: {
        if ("layout/view_productshow_image_0".equals(tag)) {
          return new ViewProductshowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_productshow_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORY: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new ViewSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULT: {
        if ("layout/view_search_result_0".equals(tag)) {
          return new ViewSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELECTVARIANT: {
        if ("layout/view_select_variant_0".equals(tag)) {
          return new ViewSelectVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSHOPTHELOOKHEAD: {
        if ("layout/view_shopthelook_head_0".equals(tag)) {
          return new ViewShopthelookHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_shopthelook_head is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRACKTOOLBAR: {
        if ("layout/view_track_toolbar_0".equals(tag)) {
          return new ViewTrackToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_track_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVARIANTSELECT: {
        if ("layout/view_variant_select_0".equals(tag)) {
          return new ViewVariantSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_variant_select is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWVIEWPAGER is 368, the highest code. (368 - 1) / 50 = 367 / 50 = 7, so it is
      // still served by this helper.
      case  LAYOUT_VIEWVIEWPAGER: {
        if ("layout/view_view_pager_0".equals(tag)) {
          return new ViewViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_view_pager is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId through INTERNAL_LAYOUT_ID_LOOKUP,
   * requires a tag on the view, then hands off to the helper for the block its code falls in. It
   * returns null for a layout id missing from the table. It throws for an untagged view of a known
   * layout, and the helper throws for a tag that does not fit.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, such as any id outside the
    // 368 registered in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Codes start at 1 and no negative code exists, so > 0 separates known layouts from the 0 that
    // marks a missing key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered. An untagged view with an
      // unknown layout id therefore makes the method return null rather than throw.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any helper runs. The
      // helpers never see null, and they report mismatched tags with IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // The block is (code - 1) / 50 with integer division: code 1 gives 0, code 50 gives 49 /
        // 50 = 0, code 51 gives 1, and code 368 gives 7. Subtracting 1 first is what keeps 50,
        // 100, 150 and so on in the lower block.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Case 7 serves codes 351 to 368. A code of 401 or more would give 8 or above, for which
        // there is no case, so the method would fall through to the final return null.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This is reached for a layout id missing from the table. A helper that returns null has
    // already returned through one of the cases above, so this line adds no other path.
    return null;

  }

  /**
   * Overload for a layout whose root arrives as several views. It returns null for a null or empty
   * array and also for every other array. After checking that the first view of a known layout has
   * a tag, it calls no helper and builds no binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes before the lookup, so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, an untagged first view of a known layout produces a
      // RuntimeException, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;

  }

  /**
   * Reverse lookup from a tag string to a layout id, backed by InnerLayoutIdLookup. For example,
   * "layout/activity_main_0" returns the activity_main layout id, while "activity_main" without
   * prefix and suffix, or any unknown string, returns 0.
   */
  @Override
  public int getLayoutId(String key) {
    // HashMap.get would accept a null key and find nothing. Returning 0 here avoids reading
    // InnerLayoutIdLookup at all, so a null key does not trigger that class's initialization.
    if (key == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, which fills all 368 entries once. Later calls only look up the key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // The conditional has type int, so tmpVal is unboxed only on the branch where it is not null.
    // A missing key therefore returns 0 without a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a Br id from 0 to 48 to its property name through InnerBrLookup. For example, 21 gives
   * "name" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that was never put, so ids below 0 or above 48 come
    // back as null instead of throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other packages that are handed back alongside this one. A new list with
   * new mapper instances is built on every call, and nothing here is cached, so each call yields
   * distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven add calls below, so the list is filled without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry comes from the androidx.databinding base adapters package. The other six are
    // mappers from further packages, each added in the fixed order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.pickerview.DataBinderMapperImpl());
    result.add(new com.dalvitro.common.DataBinderMapperImpl());
    result.add(new com.dalvitro.data.DataBinderMapperImpl());
    result.add(new com.contrarywind.view.DataBinderMapperImpl());
    result.add(new com.telvavio.videoplayerlibrary.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the map from tag to layout id. Its static block runs only when sKeys is first
   * read, which getLayoutId does, so the 368 map entries are built only once a string lookup is
   * needed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(368) rounds its table up to 512 slots, and at the default load factor of 0.75 the
     * resize threshold is 384. The 368 puts stay below 384, so the map never rehashes while it is
     * filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(368);

    static {
      // Each key is the same tag string that the matching case in the getDataBinder helpers
      // accepts. getLayoutId and the tag checks therefore agree: a tag that passes a helper's
      // check maps back here to the layout id that led to that helper.
      sKeys.put("layout/activity_about_chicme_0", com.dalvitro.dalvitro.R.layout.activity_about_chicme);
      sKeys.put("layout/activity_address_0", com.dalvitro.dalvitro.R.layout.activity_address);
      sKeys.put("layout/activity_babieslook_0", com.dalvitro.dalvitro.R.layout.activity_babieslook);
      sKeys.put("layout/activity_behindcm_0", com.dalvitro.dalvitro.R.layout.activity_behindcm);
      sKeys.put("layout/activity_bioedit_0", com.dalvitro.dalvitro.R.layout.activity_bioedit);
      sKeys.put("layout/activity_category_detail_double_seekbar_0", com.dalvitro.dalvitro.R.layout.activity_category_detail_double_seekbar);
      sKeys.put("layout/activity_category_detail_nofoot_double_seek_0", com.dalvitro.dalvitro.R.layout.activity_category_detail_nofoot_double_seek);
      sKeys.put("layout/activity_change_email_0", com.dalvitro.dalvitro.R.layout.activity_change_email);
      sKeys.put("layout/activity_change_environment_0", com.dalvitro.dalvitro.R.layout.activity_change_environment);
      sKeys.put("layout/activity_change_password_0", com.dalvitro.dalvitro.R.layout.activity_change_password);
      sKeys.put("layout/activity_clogpersonage_0", com.dalvitro.dalvitro.R.layout.activity_clogpersonage);
      sKeys.put("layout/activity_collection_flash_0", com.dalvitro.dalvitro.R.layout.activity_collection_flash);
      sKeys.put("layout/activity_countries_0", com.dalvitro.dalvitro.R.layout.activity_countries);
      sKeys.put("layout/activity_credit_and_coupon_0", com.dalvitro.dalvitro.R.layout.activity_credit_and_coupon);
      sKeys.put("layout/activity_edit_profile_0", com.dalvitro.dalvitro.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_empty_0", com.dalvitro.dalvitro.R.layout.activity_empty);
      sKeys.put("layout/activity_empty_shoppingcart_0", com.dalvitro.dalvitro.R.layout.activity_empty_shoppingcart);
      sKeys.put("layout/activity_facebooklive_0", com.dalvitro.dalvitro.R.layout.activity_facebooklive);
      sKeys.put("layout/activity_following_0", com.dalvitro.dalvitro.R.layout.activity_following);
      sKeys.put("layout/activity_free_gift_select_0", com.dalvitro.dalvitro.R.layout.activity_free_gift_select);
      sKeys.put("layout/activity_full_event_discount_0", com.dalvitro.dalvitro.R.layout.activity_full_event_discount);
      sKeys.put("layout/activity_getthelook_0", com.dalvitro.dalvitro.R.layout.activity_getthelook);
      sKeys.put("layout/activity_klarna_0", com.dalvitro.dalvitro.R.layout.activity_klarna);
      sKeys.put("layout/activity_livevideo_0", com.dalvitro.dalvitro.R.layout.activity_livevideo);
      sKeys.put("layout/activity_loginbtfeel_0", com.dalvitro.dalvitro.R.layout.activity_loginbtfeel);
      sKeys.put("layout/activity_logisticscompany_0", com.dalvitro.dalvitro.R.layout.activity_logisticscompany);
      sKeys.put("layout/activity_look_book_of_shop_0", com.dalvitro.dalvitro.R.layout.activity_look_book_of_shop);
      sKeys.put("layout/activity_lookbook_0", com.dalvitro.dalvitro.R.layout.activity_lookbook);
      // activity_main's tag maps back to the layout id that the outer static block pairs with code
      // 29. The two tables describe the same 368 layouts, one keyed by layout id and one keyed by
      // tag.
      sKeys.put("layout/activity_main_0", com.dalvitro.dalvitro.R.layout.activity_main);
      sKeys.put("layout/activity_measurements_0", com.dalvitro.dalvitro.R.layout.activity_measurements);
      sKeys.put("layout/activity_myponits_0", com.dalvitro.dalvitro.R.layout.activity_myponits);
      sKeys.put("layout/activity_mypreference_0", com.dalvitro.dalvitro.R.layout.activity_mypreference);
      sKeys.put("layout/activity_nameedit_0", com.dalvitro.dalvitro.R.layout.activity_nameedit);
      sKeys.put("layout/activity_nickname_0", com.dalvitro.dalvitro.R.layout.activity_nickname);
      sKeys.put("layout/activity_notification_setting_0", com.dalvitro.dalvitro.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_ootd_0", com.dalvitro.dalvitro.R.layout.activity_ootd);
      sKeys.put("layout/activity_ootddetails_0", com.dalvitro.dalvitro.R.layout.activity_ootddetails);
      sKeys.put("layout/activity_order_collection_pager_0", com.dalvitro.dalvitro.R.layout.activity_order_collection_pager);
      sKeys.put("layout/activity_order_page_confirm_0", com.dalvitro.dalvitro.R.layout.activity_order_page_confirm);
      sKeys.put("layout/activity_orderhistory_0", com.dalvitro.dalvitro.R.layout.activity_orderhistory);
      sKeys.put("layout/activity_orders_0", com.dalvitro.dalvitro.R.layout.activity_orders);
      sKeys.put("layout/activity_playvideo_0", com.dalvitro.dalvitro.R.layout.activity_playvideo);
      sKeys.put("layout/activity_playyoutube_video_list_0", com.dalvitro.dalvitro.R.layout.activity_playyoutube_video_list);
      sKeys.put("layout/activity_pointshistory_0", com.dalvitro.dalvitro.R.layout.activity_pointshistory);
      sKeys.put("layout/activity_ponitsrule_0", com.dalvitro.dalvitro.R.layout.activity_ponitsrule);
      sKeys.put("layout/activity_preview_0", com.dalvitro.dalvitro.R.layout.activity_preview);
      sKeys.put("layout/activity_product_0", com.dalvitro.dalvitro.R.layout.activity_product);
      sKeys.put("layout/activity_product_rate_0", com.dalvitro.dalvitro.R.layout.activity_product_rate);
      sKeys.put("layout/activity_productrateall_0", com.dalvitro.dalvitro.R.layout.activity_productrateall);
      sKeys.put("layout/activity_redeemcoupon_0", com.dalvitro.dalvitro.R.layout.activity_redeemcoupon);
      sKeys.put("layout/activity_reset_password_0", com.dalvitro.dalvitro.R.layout.activity_reset_password);
      sKeys.put("layout/activity_returnlogistics_0", com.dalvitro.dalvitro.R.layout.activity_returnlogistics);
      sKeys.put("layout/activity_returnlogisticsagain_0", com.dalvitro.dalvitro.R.layout.activity_returnlogisticsagain);
      sKeys.put("layout/activity_reviewsuccess_0", com.dalvitro.dalvitro.R.layout.activity_reviewsuccess);
      sKeys.put("layout/activity_search_0", com.dalvitro.dalvitro.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.dalvitro.dalvitro.R.layout.activity_setting);
      sKeys.put("layout/activity_settleaccount_0", com.dalvitro.dalvitro.R.layout.activity_settleaccount);
      sKeys.put("layout/activity_show_image_0", com.dalvitro.dalvitro.R.layout.activity_show_image);
      sKeys.put("layout/activity_showcase_0", com.dalvitro.dalvitro.R.layout.activity_showcase);
      sKeys.put("layout/activity_splash_0", com.dalvitro.dalvitro.R.layout.activity_splash);
      sKeys.put("layout/activity_suggetionv2_0", com.dalvitro.dalvitro.R.layout.activity_suggetionv2);
      sKeys.put("layout/activity_ticket_list_0", com.dalvitro.dalvitro.R.layout.activity_ticket_list);
      sKeys.put("layout/activity_update_return_logistics_0", com.dalvitro.dalvitro.R.layout.activity_update_return_logistics);
      sKeys.put("layout/activity_v_shop_search_list_0", com.dalvitro.dalvitro.R.layout.activity_v_shop_search_list);
      sKeys.put("layout/activity_vendors_0", com.dalvitro.dalvitro.R.layout.activity_vendors);
      sKeys.put("layout/activity_vip_rights_interests_0", com.dalvitro.dalvitro.R.layout.activity_vip_rights_interests);
      sKeys.put("layout/activity_visualimg_0", com.dalvitro.dalvitro.R.layout.activity_visualimg);
      sKeys.put("layout/activity_visualsearch_0", com.dalvitro.dalvitro.R.layout.activity_visualsearch);
      sKeys.put("layout/activity_wallet_0", com.dalvitro.dalvitro.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_bind_0", com.dalvitro.dalvitro.R.layout.activity_webview_bind);
      sKeys.put("layout/alert_item_collection_0", com.dalvitro.dalvitro.R.layout.alert_item_collection);
      sKeys.put("layout/alert_item_coupon_0", com.dalvitro.dalvitro.R.layout.alert_item_coupon);
      sKeys.put("layout/alert_item_credit_0", com.dalvitro.dalvitro.R.layout.alert_item_credit);
      sKeys.put("layout/alert_item_only_text_0", com.dalvitro.dalvitro.R.layout.alert_item_only_text);
      sKeys.put("layout/alert_item_only_text_news_0", com.dalvitro.dalvitro.R.layout.alert_item_only_text_news);
      sKeys.put("layout/alert_item_product_0", com.dalvitro.dalvitro.R.layout.alert_item_product);
      sKeys.put("layout/alert_item_product_list_0", com.dalvitro.dalvitro.R.layout.alert_item_product_list);
      sKeys.put("layout/alert_item_small_image_0", com.dalvitro.dalvitro.R.layout.alert_item_small_image);
      sKeys.put("layout/daialog_reset_phone_passwords_first_check_0", com.dalvitro.dalvitro.R.layout.daialog_reset_phone_passwords_first_check);
      sKeys.put("layout/daialog_reset_phone_passwords_send_check_0", com.dalvitro.dalvitro.R.layout.daialog_reset_phone_passwords_send_check);
      sKeys.put("layout/dialog_filter_view_0", com.dalvitro.dalvitro.R.layout.dialog_filter_view);
      sKeys.put("layout/drawer_menu_0", com.dalvitro.dalvitro.R.layout.drawer_menu);
      sKeys.put("layout/fragment_category_0", com.dalvitro.dalvitro.R.layout.fragment_category);
      sKeys.put("layout/fragment_clog_0", com.dalvitro.dalvitro.R.layout.fragment_clog);
      sKeys.put("layout/fragment_coupons_0", com.dalvitro.dalvitro.R.layout.fragment_coupons);
      sKeys.put("layout/fragment_detai_clog_0", com.dalvitro.dalvitro.R.layout.fragment_detai_clog);
      sKeys.put("layout/fragment_efficacy_coupons_0", com.dalvitro.dalvitro.R.layout.fragment_efficacy_coupons);
      sKeys.put("layout/fragment_geeko_shoppingcart_0", com.dalvitro.dalvitro.R.layout.fragment_geeko_shoppingcart);
      sKeys.put("layout/fragment_home_0", com.dalvitro.dalvitro.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_webview_0", com.dalvitro.dalvitro.R.layout.fragment_home_webview);
      sKeys.put("layout/fragment_hometab_0", com.dalvitro.dalvitro.R.layout.fragment_hometab);
      sKeys.put("layout/fragment_me_0", com.dalvitro.dalvitro.R.layout.fragment_me);
      sKeys.put("layout/fragment_new_0", com.dalvitro.dalvitro.R.layout.fragment_new);
      sKeys.put("layout/fragment_notification_0", com.dalvitro.dalvitro.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_other_0", com.dalvitro.dalvitro.R.layout.fragment_notification_other);
      sKeys.put("layout/fragment_orderlist_0", com.dalvitro.dalvitro.R.layout.fragment_orderlist);
      sKeys.put("layout/fragment_product_0", com.dalvitro.dalvitro.R.layout.fragment_product);
      sKeys.put("layout/fragment_product_list_0", com.dalvitro.dalvitro.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_shop_0", com.dalvitro.dalvitro.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shoppingcart_0", com.dalvitro.dalvitro.R.layout.fragment_shoppingcart);
      sKeys.put("layout/head_show_preview_0", com.dalvitro.dalvitro.R.layout.head_show_preview);
      sKeys.put("layout/head_show_vote_0", com.dalvitro.dalvitro.R.layout.head_show_vote);
      sKeys.put("layout/head_track_view_0", com.dalvitro.dalvitro.R.layout.head_track_view);
      sKeys.put("layout/header_me_fragment_0", com.dalvitro.dalvitro.R.layout.header_me_fragment);
      sKeys.put("layout/header_product_detail_view_0", com.dalvitro.dalvitro.R.layout.header_product_detail_view);
      sKeys.put("layout/include_addbag_head_0", com.dalvitro.dalvitro.R.layout.include_addbag_head);
      sKeys.put("layout/include_billingaddress_head_0", com.dalvitro.dalvitro.R.layout.include_billingaddress_head);
      sKeys.put("layout/include_filter_view_0", com.dalvitro.dalvitro.R.layout.include_filter_view);
      sKeys.put("layout/include_ordercomfirmed_head_0", com.dalvitro.dalvitro.R.layout.include_ordercomfirmed_head);
      sKeys.put("layout/include_orderconfirmation_head_0", com.dalvitro.dalvitro.R.layout.include_orderconfirmation_head);
      sKeys.put("layout/include_orderdetails_title_0", com.dalvitro.dalvitro.R.layout.include_orderdetails_title);
      sKeys.put("layout/include_ordernumber_head_0", com.dalvitro.dalvitro.R.layout.include_ordernumber_head);
      sKeys.put("layout/include_ordersubmitted_head_0", com.dalvitro.dalvitro.R.layout.include_ordersubmitted_head);
      sKeys.put("layout/include_ordertotal_view_0", com.dalvitro.dalvitro.R.layout.include_ordertotal_view);
      sKeys.put("layout/include_paymentorder_head_0", com.dalvitro.dalvitro.R.layout.include_paymentorder_head);
      sKeys.put("layout/include_returnorder_head_0", com.dalvitro.dalvitro.R.layout.include_returnorder_head);
      sKeys.put("layout/include_returntotal_view_0", com.dalvitro.dalvitro.R.layout.include_returntotal_view);
      sKeys.put("layout/include_search_view_0", com.dalvitro.dalvitro.R.layout.include_search_view);
      sKeys.put("layout/include_searchresult_view_0", com.dalvitro.dalvitro.R.layout.include_searchresult_view);
      sKeys.put("layout/include_securecheckout_0", com.dalvitro.dalvitro.R.layout.include_securecheckout);
      sKeys.put("layout/include_shippingaddress_head_0", com.dalvitro.dalvitro.R.layout.include_shippingaddress_head);
      sKeys.put("layout/include_viewline_head_0", com.dalvitro.dalvitro.R.layout.include_viewline_head);
      sKeys.put("layout/include_wisilist_0", com.dalvitro.dalvitro.R.layout.include_wisilist);
      sKeys.put("layout/item_adapter_product_order_page_0", com.dalvitro.dalvitro.R.layout.item_adapter_product_order_page);
      sKeys.put("layout/item_awaiting_review_0", com.dalvitro.dalvitro.R.layout.item_awaiting_review);
      sKeys.put("layout/item_babiesbanner_0", com.dalvitro.dalvitro.R.layout.item_babiesbanner);
      sKeys.put("layout/item_bag_coupon_0", com.dalvitro.dalvitro.R.layout.item_bag_coupon);
      sKeys.put("layout/item_bag_credit_0", com.dalvitro.dalvitro.R.layout.item_bag_credit);
      sKeys.put("layout/item_bag_domestic_country_0", com.dalvitro.dalvitro.R.layout.item_bag_domestic_country);
      sKeys.put("layout/item_bag_edit_0", com.dalvitro.dalvitro.R.layout.item_bag_edit);
      sKeys.put("layout/item_bag_gift_info_0", com.dalvitro.dalvitro.R.layout.item_bag_gift_info);
      sKeys.put("layout/item_bag_giftlist_0", com.dalvitro.dalvitro.R.layout.item_bag_giftlist);
      sKeys.put("layout/item_bag_overseas_delivery_0", com.dalvitro.dalvitro.R.layout.item_bag_overseas_delivery);
      sKeys.put("layout/item_bag_overseas_deliveryv2_0", com.dalvitro.dalvitro.R.layout.item_bag_overseas_deliveryv2);
      sKeys.put("layout/item_bag_payment_list_0", com.dalvitro.dalvitro.R.layout.item_bag_payment_list);
      sKeys.put("layout/item_bag_product_0", com.dalvitro.dalvitro.R.layout.item_bag_product);
      sKeys.put("layout/item_bag_product_none_0", com.dalvitro.dalvitro.R.layout.item_bag_product_none);
      sKeys.put("layout/item_bag_return_insurance_0", com.dalvitro.dalvitro.R.layout.item_bag_return_insurance);
      sKeys.put("layout/item_bag_shipping_address_0", com.dalvitro.dalvitro.R.layout.item_bag_shipping_address);
      sKeys.put("layout/item_bag_summary_0", com.dalvitro.dalvitro.R.layout.item_bag_summary);
      sKeys.put("layout/item_bagmethod_view_0", com.dalvitro.dalvitro.R.layout.item_bagmethod_view);
      sKeys.put("layout/item_bagmethod_view_method_0", com.dalvitro.dalvitro.R.layout.item_bagmethod_view_method);
      sKeys.put("layout/item_banner_image_new_pattern_0", com.dalvitro.dalvitro.R.layout.item_banner_image_new_pattern);
      sKeys.put("layout/item_boutique_0", com.dalvitro.dalvitro.R.layout.item_boutique);
      sKeys.put("layout/item_boutique_title_0", com.dalvitro.dalvitro.R.layout.item_boutique_title);
      sKeys.put("layout/item_cardproduct_0", com.dalvitro.dalvitro.R.layout.item_cardproduct);
      sKeys.put("layout/item_category_0", com.dalvitro.dalvitro.R.layout.item_category);
      sKeys.put("layout/item_category_home_0", com.dalvitro.dalvitro.R.layout.item_category_home);
      sKeys.put("layout/item_category_title_0", com.dalvitro.dalvitro.R.layout.item_category_title);
      sKeys.put("layout/item_category_view_0", com.dalvitro.dalvitro.R.layout.item_category_view);
      sKeys.put("layout/item_clearance_head_0", com.dalvitro.dalvitro.R.layout.item_clearance_head);
      sKeys.put("layout/item_cleartitle_0", com.dalvitro.dalvitro.R.layout.item_cleartitle);
      sKeys.put("layout/item_collection_select_0", com.dalvitro.dalvitro.R.layout.item_collection_select);
      sKeys.put("layout/item_collection_type_0", com.dalvitro.dalvitro.R.layout.item_collection_type);
      sKeys.put("layout/item_collection_vendors_0", com.dalvitro.dalvitro.R.layout.item_collection_vendors);
      sKeys.put("layout/item_colletion_title_0", com.dalvitro.dalvitro.R.layout.item_colletion_title);
      sKeys.put("layout/item_coupon_progress_0", com.dalvitro.dalvitro.R.layout.item_coupon_progress);
      sKeys.put("layout/item_couponredeem_0", com.dalvitro.dalvitro.R.layout.item_couponredeem);
      sKeys.put("layout/item_couponstime_windows_0", com.dalvitro.dalvitro.R.layout.item_couponstime_windows);
      sKeys.put("layout/item_credit_view_0", com.dalvitro.dalvitro.R.layout.item_credit_view);
      sKeys.put("layout/item_dalinew_title_0", com.dalvitro.dalvitro.R.layout.item_dalinew_title);
      sKeys.put("layout/item_detail_review_0", com.dalvitro.dalvitro.R.layout.item_detail_review);
      sKeys.put("layout/item_drawer_filter_0", com.dalvitro.dalvitro.R.layout.item_drawer_filter);
      sKeys.put("layout/item_early_bird_list_0", com.dalvitro.dalvitro.R.layout.item_early_bird_list);
      sKeys.put("layout/item_ellipsis_0", com.dalvitro.dalvitro.R.layout.item_ellipsis);
      sKeys.put("layout/item_expectedshipping_inginsurance_view_method_0", com.dalvitro.dalvitro.R.layout.item_expectedshipping_inginsurance_view_method);
      sKeys.put("layout/item_fashion_colltion_0", com.dalvitro.dalvitro.R.layout.item_fashion_colltion);
      sKeys.put("layout/item_filter_category_0", com.dalvitro.dalvitro.R.layout.item_filter_category);
      sKeys.put("layout/item_filter_category_balck_0", com.dalvitro.dalvitro.R.layout.item_filter_category_balck);
      sKeys.put("layout/item_filter_v2_0", com.dalvitro.dalvitro.R.layout.item_filter_v2);
      sKeys.put("layout/item_filter_view_0", com.dalvitro.dalvitro.R.layout.item_filter_view);
      sKeys.put("layout/item_flashsale_products_0", com.dalvitro.dalvitro.R.layout.item_flashsale_products);
      sKeys.put("layout/item_freeprogram_0", com.dalvitro.dalvitro.R.layout.item_freeprogram);
      sKeys.put("layout/item_freeshipping_enjoy_0", com.dalvitro.dalvitro.R.layout.item_freeshipping_enjoy);
      sKeys.put("layout/item_full_event_discount_gift_select_0", com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select);
      sKeys.put("layout/item_full_event_discount_gift_select_shoppingcart_0", com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select_shoppingcart);
      sKeys.put("layout/item_full_event_discount_gift_select_shoppingcart_order_0", com.dalvitro.dalvitro.R.layout.item_full_event_discount_gift_select_shoppingcart_order);
      sKeys.put("layout/item_full_event_shoppingcart_discount_gift_order_0", com.dalvitro.dalvitro.R.layout.item_full_event_shoppingcart_discount_gift_order);
      sKeys.put("layout/item_gals_view_0", com.dalvitro.dalvitro.R.layout.item_gals_view);
      sKeys.put("layout/item_getlook_viewholder_0", com.dalvitro.dalvitro.R.layout.item_getlook_viewholder);
      sKeys.put("layout/item_gift_fress_0", com.dalvitro.dalvitro.R.layout.item_gift_fress);
      sKeys.put("layout/item_hot_collecion_0", com.dalvitro.dalvitro.R.layout.item_hot_collecion);
      // Entries appear in the same order as the outer class's constants, but order is irrelevant
      // to a HashMap. Only a missing or misspelled key matters, and it makes getLayoutId return 0
      // for that tag.
      sKeys.put("layout/item_hot_search_0", com.dalvitro.dalvitro.R.layout.item_hot_search);
      sKeys.put("layout/item_hotcollection_home_0", com.dalvitro.dalvitro.R.layout.item_hotcollection_home);
      sKeys.put("layout/item_hotv2_search_0", com.dalvitro.dalvitro.R.layout.item_hotv2_search);
      sKeys.put("layout/item_hotv3_search_0", com.dalvitro.dalvitro.R.layout.item_hotv3_search);
      sKeys.put("layout/item_image_0", com.dalvitro.dalvitro.R.layout.item_image);
      sKeys.put("layout/item_image_of_video_0", com.dalvitro.dalvitro.R.layout.item_image_of_video);
      sKeys.put("layout/item_image_shop_the_look_of_video_0", com.dalvitro.dalvitro.R.layout.item_image_shop_the_look_of_video);
      sKeys.put("layout/item_input_title_0", com.dalvitro.dalvitro.R.layout.item_input_title);
      sKeys.put("layout/item_lilyapparel_collciton_0", com.dalvitro.dalvitro.R.layout.item_lilyapparel_collciton);
      sKeys.put("layout/item_lilyapparel_title_0", com.dalvitro.dalvitro.R.layout.item_lilyapparel_title);
      sKeys.put("layout/item_line_view_0", com.dalvitro.dalvitro.R.layout.item_line_view);
      sKeys.put("layout/item_list_address_0", com.dalvitro.dalvitro.R.layout.item_list_address);
      sKeys.put("layout/item_live_videolive_0", com.dalvitro.dalvitro.R.layout.item_live_videolive);
      sKeys.put("layout/item_livevideo_0", com.dalvitro.dalvitro.R.layout.item_livevideo);
      sKeys.put("layout/item_lookbook_gals_view_0", com.dalvitro.dalvitro.R.layout.item_lookbook_gals_view);
      sKeys.put("layout/item_match_product_0", com.dalvitro.dalvitro.R.layout.item_match_product);
      sKeys.put("layout/item_matchv1_dialog_product_0", com.dalvitro.dalvitro.R.layout.item_matchv1_dialog_product);
      sKeys.put("layout/item_matchv2_dialog_product_0", com.dalvitro.dalvitro.R.layout.item_matchv2_dialog_product);
      sKeys.put("layout/item_matchv2_product_0", com.dalvitro.dalvitro.R.layout.item_matchv2_product);
      sKeys.put("layout/item_message_code_0", com.dalvitro.dalvitro.R.layout.item_message_code);
      sKeys.put("layout/item_myponits_head_0", com.dalvitro.dalvitro.R.layout.item_myponits_head);
      sKeys.put("layout/item_notification_setting_0", com.dalvitro.dalvitro.R.layout.item_notification_setting);
      sKeys.put("layout/item_oodts_view_0", com.dalvitro.dalvitro.R.layout.item_oodts_view);
      sKeys.put("layout/item_ootd_level_0", com.dalvitro.dalvitro.R.layout.item_ootd_level);
      sKeys.put("layout/item_ootd_view_0", com.dalvitro.dalvitro.R.layout.item_ootd_view);
      sKeys.put("layout/item_ootds_product_0", com.dalvitro.dalvitro.R.layout.item_ootds_product);
      sKeys.put("layout/item_order_history_0", com.dalvitro.dalvitro.R.layout.item_order_history);
      sKeys.put("layout/item_order_page_title_shipping_methed_0", com.dalvitro.dalvitro.R.layout.item_order_page_title_shipping_methed);
      sKeys.put("layout/item_order_product_0", com.dalvitro.dalvitro.R.layout.item_order_product);
      sKeys.put("layout/item_order_return_0", com.dalvitro.dalvitro.R.layout.item_order_return);
      sKeys.put("layout/item_order_view_0", com.dalvitro.dalvitro.R.layout.item_order_view);
      sKeys.put("layout/item_order_view_product_0", com.dalvitro.dalvitro.R.layout.item_order_view_product);
      sKeys.put("layout/item_orderv2_view_0", com.dalvitro.dalvitro.R.layout.item_orderv2_view);
      sKeys.put("layout/item_pay_method_way_view_0", com.dalvitro.dalvitro.R.layout.item_pay_method_way_view);
      sKeys.put("layout/item_payment_imgview_0", com.dalvitro.dalvitro.R.layout.item_payment_imgview);
      sKeys.put("layout/item_payment_imgview_center_0", com.dalvitro.dalvitro.R.layout.item_payment_imgview_center);
      sKeys.put("layout/item_payment_view_0", com.dalvitro.dalvitro.R.layout.item_payment_view);
      sKeys.put("layout/item_payment_view_shoppingcart_0", com.dalvitro.dalvitro.R.layout.item_payment_view_shoppingcart);
      sKeys.put("layout/item_paymentv2_view_0", com.dalvitro.dalvitro.R.layout.item_paymentv2_view);
      sKeys.put("layout/item_paymenv2t_view_0", com.dalvitro.dalvitro.R.layout.item_paymenv2t_view);
      sKeys.put("layout/item_pick_view_0", com.dalvitro.dalvitro.R.layout.item_pick_view);
      sKeys.put("layout/item_ponits_coupon_0", com.dalvitro.dalvitro.R.layout.item_ponits_coupon);
      sKeys.put("layout/item_ponits_coupon_sign_0", com.dalvitro.dalvitro.R.layout.item_ponits_coupon_sign);
      sKeys.put("layout/item_ponits_history_0", com.dalvitro.dalvitro.R.layout.item_ponits_history);
      sKeys.put("layout/item_popuwindows_home_0", com.dalvitro.dalvitro.R.layout.item_popuwindows_home);
      sKeys.put("layout/item_pre_product_0", com.dalvitro.dalvitro.R.layout.item_pre_product);
      sKeys.put("layout/item_pre_v2_product_0", com.dalvitro.dalvitro.R.layout.item_pre_v2_product);
      sKeys.put("layout/item_pre_v3_product_0", com.dalvitro.dalvitro.R.layout.item_pre_v3_product);
      sKeys.put("layout/item_pre_v4_product_0", com.dalvitro.dalvitro.R.layout.item_pre_v4_product);
      sKeys.put("layout/item_product_all_view_0", com.dalvitro.dalvitro.R.layout.item_product_all_view);
      sKeys.put("layout/item_product_category_video_view_0", com.dalvitro.dalvitro.R.layout.item_product_category_video_view);
      sKeys.put("layout/item_product_clog_0", com.dalvitro.dalvitro.R.layout.item_product_clog);
      sKeys.put("layout/item_product_collection_0", com.dalvitro.dalvitro.R.layout.item_product_collection);
      sKeys.put("layout/item_product_match_shoppingcart_view_0", com.dalvitro.dalvitro.R.layout.item_product_match_shoppingcart_view);
      sKeys.put("layout/item_product_match_view_0", com.dalvitro.dalvitro.R.layout.item_product_match_view);
      sKeys.put("layout/item_product_order_view_0", com.dalvitro.dalvitro.R.layout.item_product_order_view);
      sKeys.put("layout/item_product_product_three_view_0", com.dalvitro.dalvitro.R.layout.item_product_product_three_view);
      sKeys.put("layout/item_product_product_view_0", com.dalvitro.dalvitro.R.layout.item_product_product_view);
      sKeys.put("layout/item_product_select_view_0", com.dalvitro.dalvitro.R.layout.item_product_select_view);
      sKeys.put("layout/item_product_smartcard_0", com.dalvitro.dalvitro.R.layout.item_product_smartcard);
      sKeys.put("layout/item_product_smartcard_style_four_0", com.dalvitro.dalvitro.R.layout.item_product_smartcard_style_four);
      sKeys.put("layout/item_product_v2_view_0", com.dalvitro.dalvitro.R.layout.item_product_v2_view);
      sKeys.put("layout/item_product_v3_no_new_view_0", com.dalvitro.dalvitro.R.layout.item_product_v3_no_new_view);
      sKeys.put("layout/item_product_v3_view_0", com.dalvitro.dalvitro.R.layout.item_product_v3_view);
      sKeys.put("layout/item_product_v_shop_search_0", com.dalvitro.dalvitro.R.layout.item_product_v_shop_search);
      sKeys.put("layout/item_product_video_category_view_0", com.dalvitro.dalvitro.R.layout.item_product_video_category_view);
      sKeys.put("layout/item_product_view_0", com.dalvitro.dalvitro.R.layout.item_product_view);
      sKeys.put("layout/item_product_view_home_0", com.dalvitro.dalvitro.R.layout.item_product_view_home);
      sKeys.put("layout/item_product_view_horizontal_0", com.dalvitro.dalvitro.R.layout.item_product_view_horizontal);
      sKeys.put("layout/item_product_wish_0", com.dalvitro.dalvitro.R.layout.item_product_wish);
      sKeys.put("layout/item_product_wisilist_view_0", com.dalvitro.dalvitro.R.layout.item_product_wisilist_view);
      sKeys.put("layout/item_productflash_view_0", com.dalvitro.dalvitro.R.layout.item_productflash_view);
      sKeys.put("layout/item_productlive_view_0", com.dalvitro.dalvitro.R.layout.item_productlive_view);
      sKeys.put("layout/item_produthead_youtube_0", com.dalvitro.dalvitro.R.layout.item_produthead_youtube);
      sKeys.put("layout/item_rankproduct_view_0", com.dalvitro.dalvitro.R.layout.item_rankproduct_view);
      sKeys.put("layout/item_recommended_product_0", com.dalvitro.dalvitro.R.layout.item_recommended_product);
      sKeys.put("layout/item_review_0", com.dalvitro.dalvitro.R.layout.item_review);
      sKeys.put("layout/item_reviewed_head_0", com.dalvitro.dalvitro.R.layout.item_reviewed_head);
      sKeys.put("layout/item_search_product_0", com.dalvitro.dalvitro.R.layout.item_search_product);
      sKeys.put("layout/item_search_word_0", com.dalvitro.dalvitro.R.layout.item_search_word);
      sKeys.put("layout/item_select_address_0", com.dalvitro.dalvitro.R.layout.item_select_address);
      sKeys.put("layout/item_select_coupon_0", com.dalvitro.dalvitro.R.layout.item_select_coupon);
      sKeys.put("layout/item_select_couponexpired_0", com.dalvitro.dalvitro.R.layout.item_select_couponexpired);
      sKeys.put("layout/item_select_items_0", com.dalvitro.dalvitro.R.layout.item_select_items);
      sKeys.put("layout/item_self_question_0", com.dalvitro.dalvitro.R.layout.item_self_question);
      sKeys.put("layout/item_shipping_method_0", com.dalvitro.dalvitro.R.layout.item_shipping_method);
      sKeys.put("layout/item_shop_collection_0", com.dalvitro.dalvitro.R.layout.item_shop_collection);
      sKeys.put("layout/item_shop_collection_gals_0", com.dalvitro.dalvitro.R.layout.item_shop_collection_gals);
      sKeys.put("layout/item_shop_crazy_zone_0", com.dalvitro.dalvitro.R.layout.item_shop_crazy_zone);
      sKeys.put("layout/item_shopping_bag_mini_address_0", com.dalvitro.dalvitro.R.layout.item_shopping_bag_mini_address);
      sKeys.put("layout/item_shoppingcart_gift_0", com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift);
      sKeys.put("layout/item_shoppingcart_gift_of_man_zeng_0", com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift_of_man_zeng);
      sKeys.put("layout/item_shoppingcart_gift_of_man_zeng_shoppingcart_0", com.dalvitro.dalvitro.R.layout.item_shoppingcart_gift_of_man_zeng_shoppingcart);
      sKeys.put("layout/item_shoppingcart_order_item_wait_0", com.dalvitro.dalvitro.R.layout.item_shoppingcart_order_item_wait);
      sKeys.put("layout/item_shoppingcat_line_2px_0", com.dalvitro.dalvitro.R.layout.item_shoppingcat_line_2px);
      sKeys.put("layout/item_shows_product_0", com.dalvitro.dalvitro.R.layout.item_shows_product);
      sKeys.put("layout/item_simple_product_0", com.dalvitro.dalvitro.R.layout.item_simple_product);
      sKeys.put("layout/item_ticket_view_0", com.dalvitro.dalvitro.R.layout.item_ticket_view);
      sKeys.put("layout/item_trackorder_0", com.dalvitro.dalvitro.R.layout.item_trackorder);
      sKeys.put("layout/item_valleygirl_collciton_0", com.dalvitro.dalvitro.R.layout.item_valleygirl_collciton);
      sKeys.put("layout/item_vendorspotlight_view_0", com.dalvitro.dalvitro.R.layout.item_vendorspotlight_view);
      sKeys.put("layout/item_voteshow_view_0", com.dalvitro.dalvitro.R.layout.item_voteshow_view);
      sKeys.put("layout/item_wallet_checked_0", com.dalvitro.dalvitro.R.layout.item_wallet_checked);
      sKeys.put("layout/item_wallet_use_history_0", com.dalvitro.dalvitro.R.layout.item_wallet_use_history);
      sKeys.put("layout/item_zone_product_0", com.dalvitro.dalvitro.R.layout.item_zone_product);
      sKeys.put("layout/notify_item_ticket_notifty_0", com.dalvitro.dalvitro.R.layout.notify_item_ticket_notifty);
      sKeys.put("layout/order_detail01_headview_0", com.dalvitro.dalvitro.R.layout.order_detail01_headview);
      sKeys.put("layout/order_detail_head_view_0", com.dalvitro.dalvitro.R.layout.order_detail_head_view);
      sKeys.put("layout/popuwindow_country_0", com.dalvitro.dalvitro.R.layout.popuwindow_country);
      sKeys.put("layout/popuwindows_gifts_windows_0", com.dalvitro.dalvitro.R.layout.popuwindows_gifts_windows);
      sKeys.put("layout/popuwindows_listpayment_0", com.dalvitro.dalvitro.R.layout.popuwindows_listpayment);
      sKeys.put("layout/popuwindows_shoppingcart_0", com.dalvitro.dalvitro.R.layout.popuwindows_shoppingcart);
      sKeys.put("layout/popwin_register_0", com.dalvitro.dalvitro.R.layout.popwin_register);
      sKeys.put("layout/popwin_reset_passward_0", com.dalvitro.dalvitro.R.layout.popwin_reset_passward);
      sKeys.put("layout/popwwindows_coupon_0", com.dalvitro.dalvitro.R.layout.popwwindows_coupon);
      sKeys.put("layout/product_head_reviewes_0", com.dalvitro.dalvitro.R.layout.product_head_reviewes);
      sKeys.put("layout/product_head_view_0", com.dalvitro.dalvitro.R.layout.product_head_view);
      sKeys.put("layout/pwin_view_indicator_0", com.dalvitro.dalvitro.R.layout.pwin_view_indicator);
      sKeys.put("layout/shop_boutique_bar_0", com.dalvitro.dalvitro.R.layout.shop_boutique_bar);
      sKeys.put("layout/shop_collection_banner_0", com.dalvitro.dalvitro.R.layout.shop_collection_banner);
      sKeys.put("layout/shop_collection_flash_0", com.dalvitro.dalvitro.R.layout.shop_collection_flash);
      sKeys.put("layout/shop_collection_v2_0", com.dalvitro.dalvitro.R.layout.shop_collection_v2);
      sKeys.put("layout/shop_daliynew_v2_0", com.dalvitro.dalvitro.R.layout.shop_daliynew_v2);
      sKeys.put("layout/shop_galshome_product_0", com.dalvitro.dalvitro.R.layout.shop_galshome_product);
      sKeys.put("layout/shop_item_athome_0", com.dalvitro.dalvitro.R.layout.shop_item_athome);
      sKeys.put("layout/shop_item_banner_0", com.dalvitro.dalvitro.R.layout.shop_item_banner);
      sKeys.put("layout/shop_item_banner_had_title_0", com.dalvitro.dalvitro.R.layout.shop_item_banner_had_title);
      sKeys.put("layout/shop_item_card_0", com.dalvitro.dalvitro.R.layout.shop_item_card);
      sKeys.put("layout/shop_item_classify_0", com.dalvitro.dalvitro.R.layout.shop_item_classify);
      sKeys.put("layout/shop_item_edit_picks_0", com.dalvitro.dalvitro.R.layout.shop_item_edit_picks);
      sKeys.put("layout/shop_item_flash_deal_0", com.dalvitro.dalvitro.R.layout.shop_item_flash_deal);
      sKeys.put("layout/shop_item_gals_0", com.dalvitro.dalvitro.R.layout.shop_item_gals);
      sKeys.put("layout/shop_item_home_title_0", com.dalvitro.dalvitro.R.layout.shop_item_home_title);
      sKeys.put("layout/shop_item_imgview_0", com.dalvitro.dalvitro.R.layout.shop_item_imgview);
      sKeys.put("layout/shop_item_new_arrival_0", com.dalvitro.dalvitro.R.layout.shop_item_new_arrival);
      sKeys.put("layout/shop_item_new_trendingnow_0", com.dalvitro.dalvitro.R.layout.shop_item_new_trendingnow);
      sKeys.put("layout/shop_item_none_view_0", com.dalvitro.dalvitro.R.layout.shop_item_none_view);
      sKeys.put("layout/shop_item_outfits_0", com.dalvitro.dalvitro.R.layout.shop_item_outfits);
      sKeys.put("layout/shop_item_outfits_list_0", com.dalvitro.dalvitro.R.layout.shop_item_outfits_list);
      sKeys.put("layout/shop_item_pre_order_0", com.dalvitro.dalvitro.R.layout.shop_item_pre_order);
      sKeys.put("layout/shop_item_video_0", com.dalvitro.dalvitro.R.layout.shop_item_video);
      sKeys.put("layout/shop_item_viewflipper_0", com.dalvitro.dalvitro.R.layout.shop_item_viewflipper);
      sKeys.put("layout/shop_sale_view_0", com.dalvitro.dalvitro.R.layout.shop_sale_view);
      sKeys.put("layout/shoppingfragment_item_time_down_0", com.dalvitro.dalvitro.R.layout.shoppingfragment_item_time_down);
      sKeys.put("layout/toolbar_category_0", com.dalvitro.dalvitro.R.layout.toolbar_category);
      sKeys.put("layout/toolbar_filter_dialog_0", com.dalvitro.dalvitro.R.layout.toolbar_filter_dialog);
      sKeys.put("layout/toolbar_home_0", com.dalvitro.dalvitro.R.layout.toolbar_home);
      sKeys.put("layout/toolbar_home_category_0", com.dalvitro.dalvitro.R.layout.toolbar_home_category);
      sKeys.put("layout/toolbar_main_0", com.dalvitro.dalvitro.R.layout.toolbar_main);
      sKeys.put("layout/toolbar_product_0", com.dalvitro.dalvitro.R.layout.toolbar_product);
      sKeys.put("layout/toolbar_product_main_0", com.dalvitro.dalvitro.R.layout.toolbar_product_main);
      sKeys.put("layout/toolbar_showcase_0", com.dalvitro.dalvitro.R.layout.toolbar_showcase);
      sKeys.put("layout/toolbar_vote_0", com.dalvitro.dalvitro.R.layout.toolbar_vote);
      sKeys.put("layout/view_all_review_head_0", com.dalvitro.dalvitro.R.layout.view_all_review_head);
      sKeys.put("layout/view_countdown_0", com.dalvitro.dalvitro.R.layout.view_countdown);
      sKeys.put("layout/view_drawer_filter_double_seek_0", com.dalvitro.dalvitro.R.layout.view_drawer_filter_double_seek);
      sKeys.put("layout/view_edit_variant_0", com.dalvitro.dalvitro.R.layout.view_edit_variant);
      sKeys.put("layout/view_edit_variant_out_0", com.dalvitro.dalvitro.R.layout.view_edit_variant_out);
      sKeys.put("layout/view_editgals_0", com.dalvitro.dalvitro.R.layout.view_editgals);
      sKeys.put("layout/view_editproduct_0", com.dalvitro.dalvitro.R.layout.view_editproduct);
      sKeys.put("layout/view_editproductcase_0", com.dalvitro.dalvitro.R.layout.view_editproductcase);
      sKeys.put("layout/view_empty_0", com.dalvitro.dalvitro.R.layout.view_empty);
      sKeys.put("layout/view_func_toolbar_0", com.dalvitro.dalvitro.R.layout.view_func_toolbar);
      sKeys.put("layout/view_include_select_variant_0", com.dalvitro.dalvitro.R.layout.view_include_select_variant);
      sKeys.put("layout/view_indicator_0", com.dalvitro.dalvitro.R.layout.view_indicator);
      sKeys.put("layout/view_item_review_0", com.dalvitro.dalvitro.R.layout.view_item_review);
      sKeys.put("layout/view_model_info_0", com.dalvitro.dalvitro.R.layout.view_model_info);
      sKeys.put("layout/view_normal_balck_toolbar_0", com.dalvitro.dalvitro.R.layout.view_normal_balck_toolbar);
      // view_normal_toolbar is the first entry whose layout dispatches to
      // internalGetViewDataBinding7. The map itself has no notion of blocks; it stores only the
      // tag and the layout id.
      sKeys.put("layout/view_normal_toolbar_0", com.dalvitro.dalvitro.R.layout.view_normal_toolbar);
      sKeys.put("layout/view_order_confirm_head_0", com.dalvitro.dalvitro.R.layout.view_order_confirm_head);
      sKeys.put("layout/view_order_item_head_0", com.dalvitro.dalvitro.R.layout.view_order_item_head);
      sKeys.put("layout/view_orders_toolbar_0", com.dalvitro.dalvitro.R.layout.view_orders_toolbar);
      sKeys.put("layout/view_pre_order_0", com.dalvitro.dalvitro.R.layout.view_pre_order);
      sKeys.put("layout/view_product_head_0", com.dalvitro.dalvitro.R.layout.view_product_head);
      sKeys.put("layout/view_product_image_0", com.dalvitro.dalvitro.R.layout.view_product_image);
      sKeys.put("layout/view_product_out_select_0", com.dalvitro.dalvitro.R.layout.view_product_out_select);
      sKeys.put("layout/view_product_select_0", com.dalvitro.dalvitro.R.layout.view_product_select);
      sKeys.put("layout/view_product_select_list_item_0", com.dalvitro.dalvitro.R.layout.view_product_select_list_item);
      sKeys.put("layout/view_productshow_image_0", com.dalvitro.dalvitro.R.layout.view_productshow_image);
      sKeys.put("layout/view_search_history_0", com.dalvitro.dalvitro.R.layout.view_search_history);
      sKeys.put("layout/view_search_result_0", com.dalvitro.dalvitro.R.layout.view_search_result);
      sKeys.put("layout/view_select_variant_0", com.dalvitro.dalvitro.R.layout.view_select_variant);
      sKeys.put("layout/view_shopthelook_head_0", com.dalvitro.dalvitro.R.layout.view_shopthelook_head);
      sKeys.put("layout/view_track_toolbar_0", com.dalvitro.dalvitro.R.layout.view_track_toolbar);
      sKeys.put("layout/view_variant_select_0", com.dalvitro.dalvitro.R.layout.view_variant_select);
      // This is the last of 368 entries, one for each internal code. A layout added to the outer
      // static block without an entry here would still get a binding through getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_view_pager_0", com.dalvitro.dalvitro.R.layout.view_view_pager);
    }
  }

  /**
   * Holder for the table from Br id to name, used only by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is initialized on the first access to its sKeys field.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 49 equals the number of entries, ids 0 through 48.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Key 1 is put before key 0, which does no harm. SparseArray keeps its keys sorted and
      // places each put by binary search, so lookups do not depend on the order of these lines.
      sKeys.put(1, "Product");
      // Every name in this table is distinct. "Product" at 1 and "product" at 35 differ only by
      // letter case and stay separate strings, so convertBrIdToString returns each one only for
      // its own id.
      sKeys.put(0, "_all");
      sKeys.put(2, "address");
      sKeys.put(3, "alertEntity");
      sKeys.put(4, "alertModule");
      sKeys.put(5, "bagData");
      sKeys.put(6, "billingaddress");
      sKeys.put(7, "colletion");
      sKeys.put(8, "comment");
      sKeys.put(9, "commentEntity");
      sKeys.put(10, "coupon");
      sKeys.put(11, "credit");
      sKeys.put(12, "data");
      sKeys.put(13, "editProduct");
      sKeys.put(14, "gift");
      sKeys.put(15, "handler");
      sKeys.put(16, "imageUrl");
      sKeys.put(17, "lastMessage");
      sKeys.put(18, "m1073");
      sKeys.put(19, "message");
      sKeys.put(20, "method");
      sKeys.put(21, "name");
      sKeys.put(22, "newUser");
      sKeys.put(23, "orderConfirm");
      sKeys.put(24, "orderConfirmEntity");
      sKeys.put(25, "orderDisList");
      sKeys.put(26, "orderHistoryEntity");
      sKeys.put(27, "orderItemModule");
      sKeys.put(28, "orderModule");
      sKeys.put(29, "orderNo");
      sKeys.put(30, "orderStatus");
      sKeys.put(31, "ordernomodule");
      sKeys.put(32, "orders");
      sKeys.put(33, "pick");
      sKeys.put(34, "position");
      sKeys.put(35, "product");
      sKeys.put(36, "productDetailEntity");
      sKeys.put(37, "productEntity");
      sKeys.put(38, "promotion");
      sKeys.put(39, "promotionDelivery");
      sKeys.put(40, "question");
      sKeys.put(41, "ticketViewModule");
      sKeys.put(42, "time");
      sKeys.put(43, "type");
      sKeys.put(44, "url");
      sKeys.put(45, "useCoupon");
      sKeys.put(46, "viewModule");
      sKeys.put(47, "wishlist");
      // 48 is the highest id. convertBrIdToString(49), or any larger id, finds no entry and
      // returns null.
      sKeys.put(48, "word");
    }
  }
}
