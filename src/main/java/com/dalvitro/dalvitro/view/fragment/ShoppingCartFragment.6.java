package com.dalvitro.dalvitro.view.fragment;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.CollectionActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.activity.SelectCouponActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.constant.CountryInterceptorConstant;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shopping cart screen. Renders the bag the presenter delivers through bagDetail and routes row
 * actions from BagAdapter either to the presenter or to other screens.
 */
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    private FragmentShoppingcartBinding mViewBinding;
    private BagEntity bagEntity;
    private BagAdapter bagAdapter;
    private String token;
    private String currency;
    /**
     * Static, so the value is shared by every instance and outlives this fragment; it stays -1
     * until switchStatus or the invalid-address branch in bagDetail sets it.
     */
    public static int currentStatus = -1;
    private LinearLayoutManager manager;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetAddBuy;
    private EditVariantOutFitsBottomSheet editVariantBottomSheetEditProduct;
    private MyDialog mMyDialog;
    @Inject
    ShoppingCartPresenter presenter;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    public boolean isSelectALL = false;//是否全选，默认不是全选状态
    /**
     * True until the first cart detail event has been sent.
     */
    private boolean isCartDetailBoolean = true;
    private boolean editSelectAllState = false;//购物车编辑全选状态
    private boolean isEmptyCart = true;
    ShopCartReCommendedModule shopCartModule = new ShopCartReCommendedModule();
    private BasePopupView xpopDialogConfigAndCancelTwoButton;///提示用户删除赠品弹出框

    /**
     * Set when edit is pressed on a gift; bagDetail consumes it after the list is rebuilt, and an
     * empty bag clears it.
     */
    public boolean flagDelect = false;//购物车的赠品是否点击了编辑

    /**
     * Receives the row list and the raw bag from the presenter. Returns at once if the host
     * activity is gone, since every step touches views or the activity. A null list means an empty
     * bag; a non-null list, even an empty one, takes the filled path.
     */
    @Override
    public void bagDetail(List<Object> list, BagEntity entity) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        this.bagEntity = entity;
        // The country is stored only when the whole chain down to a non-empty value exists, so a
        // bag without an address never clears the stored country or the interceptor's country.
        if (!(bagEntity == null || bagEntity.shippingDetail == null || bagEntity.shippingDetail.country == null || TextUtils.isEmpty(bagEntity.shippingDetail.country.value))) {
            MmkvUtil.INSTANCE.encode("current_country_constant_mmkv_constant", bagEntity.shippingDetail.country.value);
            CountryInterceptorConstant.Companion.setCountrySelectCountry(bagEntity.shippingDetail.country.value);
        }
        //是否展示该弹窗
        if (editVariantBottomSheetAddBuy != null && editVariantBottomSheetAddBuy.getDialog() != null && editVariantBottomSheetAddBuy.getDialog().isShowing()) {
            // An open variant sheet is closed on every refresh so it does not stay over the
            // updated list; dismissAllowingStateLoss is used because this callback can arrive
            // after the fragment state is saved.
            editVariantBottomSheetAddBuy.dismissAllowingStateLoss();
        }
        //是否展示该弹窗
        if (editVariantBottomSheetEditProduct != null && editVariantBottomSheetEditProduct.getDialog() != null && editVariantBottomSheetEditProduct.getDialog().isShowing()) {
            editVariantBottomSheetEditProduct.dismissAllowingStateLoss();
        }
        // The sign-in banner shows only for guests with a stored email. Logged-in users and other
        // guests never see it; for a logged-in first order the shipping message is written into
        // tvEnjoy while the banner stays hidden.
        if (!BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(MmkvUtil.INSTANCE.decodeString("email_mmkv", ""))) {
            mViewBinding.relativeEnjoy.setVisibility(View.VISIBLE);
            mViewBinding.tvSignin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class)
                            .putExtra("clickSourceNeedJump", false)
                            .putExtra("clickMaiDianConetent", "购买中"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (BaseApplication.getMessSession().hasLogin()) {
            if (bagEntity != null && bagEntity.messages != null && !TextUtils.isEmpty(bagEntity.messages.shippingMsg) && bagEntity.isFirstOrder) {
                mViewBinding.tvEnjoy.setText(Html.fromHtml(bagEntity.messages.shippingMsg));
                mViewBinding.tvSignin.setVisibility(View.GONE);
                mViewBinding.relativeEnjoy.setVisibility(View.GONE);
            } else {
                mViewBinding.relativeEnjoy.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.relativeEnjoy.setVisibility(View.GONE);
        }



        // The free-shipping strip depends only on shippingMsg; the Add link and icon appear only
        // when shippingMsgLink is also non-empty. The exposure event fires on every refresh that
        // shows the strip.
        if (bagEntity != null && bagEntity.messages != null && !TextUtils.isEmpty(bagEntity.messages.shippingMsg)) {
            mViewBinding.llEnjoyShip.setVisibility(View.VISIBLE);
            mViewBinding.tvMessage.setText(CommonExtKt.toHtml(TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.messages.shippingMsg), 0));
            if (!TextUtils.isEmpty(bagEntity.messages.shippingMsgLink)) {
                mViewBinding.ivShipFree.setVisibility(View.VISIBLE);
                mViewBinding.tvAdd.setVisibility(View.VISIBLE);
                mViewBinding.tvAdd.setText(getString(R.string.add) + " >");
            } else {
                mViewBinding.ivShipFree.setVisibility(View.GONE);
                mViewBinding.tvAdd.setVisibility(View.GONE);
            }
            // Tracking errors are caught so they cannot stop the rest of the bag from rendering.
            try {
                //购物车-再添购 曝光和点击
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure",

                        "cart",
                        "1",
                        "23",
                        "shipping_addmore",
                        "",
                        pageStringTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mViewBinding.llEnjoyShip.setVisibility(View.GONE);
        }


        if (BagDataMapper.selectProduct == BagDataMapper.selectAllProduct) {
            isSelectALL = false;
            mViewBinding.cbAll.setImageResource(R.drawable.ic_check_l);
        } else {
            isSelectALL = true;
            mViewBinding.cbAll.setImageResource(R.drawable.ic_uncheck_l);
        }

        // Everything in this block is skipped when the entity is null, so the labels keep the
        // values from the previous call.
        if (bagEntity != null) {
            if (bagEntity.currency != null) {
                // Only a non-null currency is saved, so a bag without one keeps the previously
                // stored unit.
                MmkvUtil.INSTANCE.encode("currency_unity", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.currency));
            }

            if (bagEntity.isSupportPaypal) {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            } else {
                mViewBinding.rlPaypalQuick.setVisibility(View.GONE);
            }

            // The count comes from the session, not from the list; zero gives the bare title, and
            // 3 gives the shopping_bag text followed by "(3)".
            if (BaseApplication.getMessSession().shoppingCartItemCount == 0) {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            } else {
                mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag) +
                        "(" + BaseApplication.getMessSession().shoppingCartItemCount
                        + ")");
            }
//购物车没有东西了，给一个默认文字
            if (BagDataMapper.selectProductCount == 0) {
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out));

                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out));

                // isEmptyCart follows the selected count, not the list size, so a bag that has
                // items but none selected is treated as empty here.
                isEmptyCart = true;
            } else {
                isEmptyCart = false;
                ///这个是设置购买的数量
                mViewBinding.btCheckOut.setText(getResources().getString(R.string.check_out) +
                        "(" + BagDataMapper.selectProductCount
                        + ")");

                // Both checkout buttons carry the same label; with 2 selected items each reads the
                // check_out text followed by "(2)".
                mViewBinding.btNormalCheckout.setText(getResources().getString(R.string.check_out) +
                        "(" + BagDataMapper.selectProductCount
                        + ")");

            }

        }
//列表为空时，就展示购物车是空的
        if (list == null) {
            // For an empty bag the gift edit flag and session count are reset before the empty
            // view is shown, and an existing adapter is handed the null list so old rows are
            // dropped.
            flagDelect = false;

            BaseApplication.getMessSession().shoppingCartItemCount = 0;

            showEmpty();

            mViewBinding.tvBag.setText(getResources().getString(R.string.shopping_bag));
            if (bagAdapter != null) {
                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(list, methodList);
                bagAdapter.notifyDataSetChanged();
            }
        } else {

            //处于登录中
            if (BagDataMapper.isLogin) {
                switchStatus(1);
            } else if (bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()) {
                //获取Token的状态
                if (TextUtils.isEmpty(token)) {
                    switchStatus(1);
                }
            } else {
                if (BaseApplication.getMessSession().hasLogin()) {
                    switchStatus(1);
                } else {
                    switchStatus(0);
                }
                // An invalid address overrides the status set just above with 4, so this
                // assignment has to stay after the switchStatus calls.
                if (bagEntity.shippingDetail != null && !bagEntity.shippingDetail.isAddressValid()) {
                    currentStatus = 4;
                }
            }


            hideEmpty();
            // The adapter and all its listeners are built once, on the first non-null list; later
            // calls only push the new bag and list into the existing adapter.
            if (bagAdapter == null) {
                bagAdapter = new BagAdapter(this, getContext(), pageStringTitle);
                bagAdapter.setBagEntity(bagEntity);
                // The recommendation module is attached only if it already has products when the
                // adapter is built; later refreshes do not attach it.
                if (shopCartModule.listProduct != null && shopCartModule.listProduct.size() > 0) {
                    bagAdapter.shopCartReCommendedModule = shopCartModule;
                }
                bagAdapter.setList(list, methodList);
                bagAdapter.setOnVariantChangeListener(new OnVariantInventoryChangeListener());
                bagAdapter.setOnRefreshBagListener(this::refresh);
                bagAdapter.setOnButtonClickListener(new BagAdapter.OnButtonClickListener() {
                    @Override
                    public void onShowInsuranceDialog(String insuranceTitle) {
                        subscribeClose();
                        if (!TextUtils.isEmpty(insuranceTitle)) {
                            showInsuranceDialog(insuranceTitle);
                        }
                    }

                    @Override
                    public void onDelectSelectAll(List<BagEditVariant> listEdit) {
                        // Edit-mode select-all turns on only when every entry counted is selected;
                        // the first unselected entry turns it off and ends the loop. Null entries
                        // are skipped but still count toward size, so a list holding a null never
                        // reaches nCount == size and leaves the state unchanged unless an
                        // unselected entry is found. An empty or null list leaves it unchanged
                        // too.
                        if (listEdit != null && listEdit.size() > 0) {
                            int nCount = 0;
                            for (int nIndex = 0; nIndex < listEdit.size(); nIndex++) {
                                BagEditVariant editVariant = listEdit.get(nIndex);
                                if (editVariant != null) {
                                    if (editVariant.editSelect) {
                                        nCount++;
                                        if (nCount == listEdit.size()) {///全选
                                            editSelectAllState = true;
                                            setEidtSelectAllImage(editSelectAllState);
                                        }
                                    } else {
                                        editSelectAllState = false;
                                        setEidtSelectAllImage(editSelectAllState);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onShowInsuranceTitileDialog(String insuranceTitle, String insurcneDetails) {
                        subscribeClose();
                        showInsuranceDialog(insuranceTitle, insurcneDetails);
                    }

                    @Override
                    public void onDeleteVariant(String variantId) {
                        subscribeClose();
                        // The delete request is sent only after the user confirms; cancelling
                        // leaves the bag unchanged.
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    presenter.deleteVariants(variantId, false);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void onDeleteGift(String variantId) {
                        subscribeClose();
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    presenter.deleteGiftVariants(variantId);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void onshowMeeasge(String message) {
                        subscribeClose();
                        if (message != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void onDeleteFireGift(String message) {
                        if (getActivity() == null) return;
                        if (getActivity().isFinishing()) return;
                        subscribeClose();
                        ///不能删除弹出框
                        if (xpopDialogConfigAndCancelTwoButton == null) {
                            xpopDialogConfigAndCancelTwoButton = new XpopDialogUtils().xpopDialogConfigAndCancelTwoButton(false, false, true, false, getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                                @Override
                                public void dialogConfirm(BasePopupView dialog) {
                                }

                                @Override
                                public void dialogCancel(BasePopupView dialog) {
                                    if (bagAdapter != null) {
                                        bagAdapter.notifyDataSetChanged();
                                    }
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            }, "", getString(R.string.please_remove_free), getString(R.string.ok), "");
                        }

                        if (xpopDialogConfigAndCancelTwoButton != null) {
                            xpopDialogConfigAndCancelTwoButton.show();
                        }

                    }

                    @Override
                    public void showPopuWindows() {
                        showPopwWindow();
                    }
                });

                bagAdapter.setOnButtonAllClickListener(new BagAdapter.OnButtonlectDelectAllClickListener() {
                    @Override
                    public void onShowInsuranceDialog(String insuranceTitle) {
                        subscribeClose();
                        if (insuranceTitle != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(insuranceTitle);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void updataQuantity(BagVariantEntity bagVariantEntity, int nQuantity) {
                        subscribeClose();
                        if (bagVariantEntity != null) {
                            presenter.adjustInventory(bagVariantEntity.getId(), nQuantity);
                        }
                    }

                    @Override
                    public void onDeleteVariantAll(List<BagVariantNoneEntity> listVariant) {
                        subscribeClose();
                        deleteVariantsAall(listVariant);
                    }

                    @Override
                    public void selectPaymentId(String paymentId) {
                        selectPaymentIdType(paymentId);
                    }


                    @Override
                    public void selectShippingMethod(String shippingId) {
                        subscribeClose();
                        presenter.selectShippingMethod(getApiConnect(), shippingId, ShoppingCartFragment.this);
                    }

                    @Override
                    public void useMercadoCoupon(String cuponCode) {
                        subscribeClose();
                        selsectUseCoupon(cuponCode);
                    }

                    @Override
                    public void showMessageM1024() {
                        subscribeClose();
                        // Nothing is shown when the session has no message under this key or its
                        // text is null.
                        MessageEntity message = BaseApplication.getMessSession().allMessages.get("M1204");
                        if (message != null && message.message != null) {
                            SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message.message);
                            if (getActivity() != null) {
                                dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
                            }
                        }
                    }

                    @Override
                    public void moveWishListId(BagVariantEntity bagVariantEntity) {
                        moveToWishListProduct(bagVariantEntity);
                    }

                    @Override
                    public void deepLink(DeepLinkEntity deepLink) {
                        subscribeClose();
                        NavigatorUtils.Companion.navigateNextStep(deepLink, getActivity(), null, null, null, true,
                        "", "", "", "",
                        "cart", "1", "5", "AddMore"
                        );
                    }

                    @Override
                    public void startGiftCollectionId(String id) {
                        // Request code 11 tells this result apart from the coupon screen's code 5
                        // when results come back.
                        if (bagEntity != null) {
                            Intent intent = CollectionActivity.Companion.navigator(context(),
                                    id,
                                    getString(R.string.free_gifts),
                                    "FreeGifts");
                            intent.putExtra("GIFTCOUNT", bagEntity.giftCount);
                            intent.putExtra("canBuyGift", bagEntity.giftInfo.canBuyGift);
                            intent.putExtra("giftWarnMsg", bagEntity.giftInfo.giftWarnMsg);
                            startActivityForResult(intent, 11);
                        }
                    }

                    @Override
                    public void goHome() {
                        subscribeClose();
                        Intent intent = new Intent(getContext(), MainActivity.class);
                        // CLEAR_TOP brings an existing MainActivity forward and removes the
                        // screens above it instead of stacking a new one; tabId 0 is passed with
                        // it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("tabId", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void goCoupon() {
                        subscribeClose();
                        // id and id2 are added only when the coupon and its id are both non-null,
                        // so the coupon screen may receive either, both or neither.
                        Intent intent = new Intent(getActivity(),
                                SelectCouponActivity.class);
                        //带着优惠券ID进入筛选页面
                        if (bagEntity.coupon != null) {
                            if (bagEntity.coupon.id != null) {
                                intent.putExtra("id", bagEntity.coupon.id);
                            }
                        }
                        if (bagEntity.coupon2 != null) {
                            if (bagEntity.coupon2.id != null) {
                                intent.putExtra("id2", bagEntity.coupon2.id);
                            }
                        }
                        intent.putExtra("resourcepageTitle", "cart");
                        intent.putExtra("resourcePosition", "1");
                        intent.putExtra("resourceType", "5");
                        intent.putExtra("resourceContent", "AddMore");
                         startActivityForResult(intent, 5);
                    }


                    @Override
                    public void editBag(BagVariantEntity bagVariantEntity) {
                        subscribeClose();
                        editProduct(bagVariantEntity, false);
                    }

                    @Override
                    public void editBagMith(ProductEntity proEntity, String style) {
                        subscribeClose();
                        editProductAddBuy(proEntity, false, "cart", "1", "4", "You Might Like to Fill it With");
                    }

                    @Override
                    public void showShipWarnWeightMessageDialog(String shipWarnWeightMessage) {
                        BasePopupView popupView = new XpopDialogUtils().xpopDialogConfigAndCancel(false, true, true, true,
                                getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                                    @Override
                                    public void dialogConfirm(BasePopupView dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void dialogCancel(BasePopupView dialog) {

                                    }
                                }, getString(R.string.shipping_info), shipWarnWeightMessage, "", getString(R.string.confirm));
                        if (popupView != null) {
                            popupView.show();
                        }
                    }

                    @Override
                    public void showFreeGiftDialog(GiftInfoMoudle model, List<ProductEntity> productList, List<BagVariantEntity> canBuyProduct) {
                        freeGiftDialog(model, productList, canBuyProduct);
                    }

                    @Override
                    public void selectSizeOfProduct(BagVariantEntity product, String sizeOfProduct/*宝贝尺寸*/, GiftInfoMoudle model) {
                        // A null product is ignored; the gift model is not used by this handler.
                        if (product == null) return;
                        showChangeSize(product, sizeOfProduct, true);
                    }

                    @Override
                    public void reMoveVariantId(String variantId, String getGiftWay) {
                        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean sure) {
                                if (sure) {
                                    delectFreeGifts(variantId, getGiftWay);
                                }
                            }
                        });
                        mMyDialog.show();
                    }

                    @Override
                    public void walletClickListener(Boolean checked, BagWalletCredits walletCredits) {
                        // Unchecking the wallet calls openWallet with "0" at once; checking goes
                        // through the wallet dialog with "1".
                        if (!checked) {
                            openWallet("0");
                        } else {
                            showWalletDialog(walletCredits, "1");
                        }
                    }

                    @Override
                    public void bootomFreeGiftSelectSize(BagVariantEntity product) {
                        editProduct(product, true);
                    }

                    @Override
                    public void toShopBag() {
                    }

                    @Override
                    public void switchCheckout(BagVariantEntity product) {

                    }
                });

                /*给所购物车列表添加布局*/


                manager = new HsWrapContentLayoutManager(context());
                mViewBinding.rcvBag.setLayoutManager(manager);
                mViewBinding.rcvBag.setAdapter(bagAdapter);
                // Local payment methods are loaded only when the adapter is first built, and only
                // when the selected method's type is among the available types.
                if (bagEntity.selectedPayMethod != null && bagEntity.selectedPayMethod.type != null && bagEntity.getAvailablePayMethodType().contains(bagEntity.selectedPayMethod.type)) {
                    dlocalMethods();
                }
            } else {
                bagAdapter.setBagEntity(bagEntity);
                bagAdapter.setList(list, methodList);
                bagAdapter.notifyDataSetChanged();
            }
            // A pending gift edit survives the reload; the flag is cleared before editBag so edit
            // mode is entered only once per request.
            if (flagDelect) {
                flagDelect = false;
                editBag();
            }
        }
        try {
            // The cart detail event is sent once per fragment instance. The flag is cleared even
            // when the USD total is null, so a missing total skips the event for the life of the
            // fragment. Exceptions are caught so tracking never stops isShowCouponse from running.
            if (isCartDetailBoolean) {
                if (bagEntity.getProductTotalWithUSD() != null) {
                    ShenceBuryingPointUtils.Companion.shoppingcarDetail(BaseApplication.getMessSession().getShoppingcartNotHavelose() + "", TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.getProductTotalWithUSD().amount));
                }
                isCartDetailBoolean = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //优惠券是否正常展示
        isShowCouponse();
    }

}
