package com.dalvitro.dalvitro.view.fragment;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.FullEventDiacountLoadMoreListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener;
import com.dalvitro.dalvitro.listener.WalletSelectPayListener;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoNoFootAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog;
import com.dalvitro.dalvitro.view.dialog.FullEventDiscountProductDialog;
import com.dalvitro.dalvitro.view.dialog.WalletPayMoneyNumberDialog;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Page title that Sensors Analytics attaches to screen events from this fragment. The
 * freeGiftClick and add-to-cart events below pass the same string, so keep them matching.
 */
@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {

    @Inject
    ShoppingCartPresenter presenter;
    private BasePopupView switchShipDialog;
    private FullEventDiscountProductDialog fullEventDiscountProductSelectDialog;
    private WalletPayMoneyNumberDialog walletPayDialog;

    /**
     * Starts at 0. The free-gift dialog's load-more callback overwrites it with the index it
     * reports.
     */
    private int skipIndex = 0;
    /**
     * Collection id that the free-gift load-more request uses.
     */
    private String collectionIdOfFreeGift;

    /**
     * Builds the free-gift dialog on the first call only. Later calls reuse it and just swap in
     * goodsList and giftMoudle. The listener therefore keeps the freeGiftList of the first call,
     * and onBuy tests that list.
     */
    private void freeGiftDialog(GiftInfoMoudle giftMoudle, List<ProductEntity> goodsList, List<BagVariantEntity> freeGiftList) {
        if (fullEventDiscountProductSelectDialog == null) {
            fullEventDiscountProductSelectDialog = (FullEventDiscountProductDialog) new XpopDialogUtils().fullEventDiscountProductSelectDialog(getActivity(), getLifecycle(), true, true, false,
                    goodsList, new FullEventDiacountLoadMoreListener() {
                        @Override
                        public void onBuy(List<? extends BagVariantEntity> list, ProductEntity product, int variantIndex, GiftInfoMoudle giftInfoMoudle, String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
                            if (product == null) {
                                return;
                            }
                            // If a gift can be bought and the bag already holds free gifts, the
                            // add waits for the message dialog. Only onCancel carries it on.
                            // close() does nothing, so that path drops the add.
                            if (giftInfoMoudle != null && giftInfoMoudle.canBuyGift && freeGiftList != null && freeGiftList.size() > 0) {
                                SimpleMessageSearchDialog dialog = SimpleMessageSearchDialog.Companion.forMessage(getString(R.string.sorry_only_choose), getString(R.string.free_gifts), getString(R.string.cancel), getString(R.string.confirm));
                                dialog.setOnFinishClick(new SimpleMessageSearchDialog.OnFinishClickListener() {
                                    @Override
                                    public void onCancel() {
                                        addBuy(product, variantIndex, true, giftInfoMoudle, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                                    }

                                    @Override
                                    public void close() {
                                    }
                                });
                                dialog.show(getActivity().getFragmentManager(), "search");
                                return;
                            }
                            addBuy(product, variantIndex, true, giftInfoMoudle, addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent);
                        }

                        @Override
                        public void onLogin() {
                            startActivity(new Intent(getActivity(), LoginBtfeelActivity.class));
                        }

                        @Override
                        public void loadMoreListener(int index, ProductCollectionVideoNoFootAdapter mFreeGiftAdapter, SmartRefreshLayout mSmartRefreshLayout) {
                            // Stored before the fetch so skipIndex already holds the dialog's page
                            // index while getFreeGiftList runs for the same collection.
                            skipIndex = index;
                            getFreeGiftList(collectionIdOfFreeGift, true, mFreeGiftAdapter, mSmartRefreshLayout);
                        }

                        @Override
                        public void onLike(int position, String productId, boolean isLike) {

                        }


                    }, giftMoudle, "", "", "", "", pageStringTitle);

        } else {
            fullEventDiscountProductSelectDialog.setListFreeGift(goodsList, giftMoudle, "", "", "", "");
        }
        // The cast result is null-checked because this line also runs on the reuse path.
        if (fullEventDiscountProductSelectDialog != null) {
            fullEventDiscountProductSelectDialog.show();
        }
        // Fires on every call, whether the dialog was just built or reused.
        ShenceBuryingPointUtils.Companion.freeGiftClick("购物车页");
    }

    /**
     * Loads full product detail, then opens the variant sheet. The chosen variant goes to the gift
     * endpoint or the normal add endpoint. A null productBean makes no request.
     */
    private void addBuy(ProductEntity productBean, int index, Boolean freebuy, GiftInfoMoudle giftMoudle, String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
        if (productBean == null) {
            return;
        }
        requestApiConnectComplete(getApiConnect().productDetail3(TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ProductDetailEntity> t) {
                if (t != null && t.success && t.result != null) {
                    ProductDetailEntity productEntity = t.result;
                    EditVariantOutFitsBottomSheet mDialogChangeSigle = EditVariantOutFitsBottomSheet.editProduct(productEntity);
                    //赠品赠品加入购物车，后台的赠品规格
                    if (giftMoudle != null && giftMoudle.canBuyGift) {
                        productEntity.isGift = true;
                    } else {
                        productEntity.isGift = false;
                    }
                    // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                    // throws once the activity has saved its state. In that case the sheet may not
                    // be restored.
                    getActivity().getSupportFragmentManager().beginTransaction().add(mDialogChangeSigle, "edit").commitAllowingStateLoss();

                    // Setting the listener after commit still works: the transaction only runs
                    // later on the main thread, so no edit can arrive first.
                    mDialogChangeSigle.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                        @Override
                        public void onEdit(VariantEntity variantBean, int buyNum) {
                            if (productBean == null && variantBean != null) {
                                return;
                            }
                            // Gift path only when freebuy is true and the module allows buying a
                            // gift. freeGiftDialog always passes true, so from there a null module
                            // or canBuyGift false leads to the normal add. freebuy is unboxed here
                            // and must not be null.
                            if (freebuy && giftMoudle != null && giftMoudle.canBuyGift) {
                                // The gift endpoint gets only the variant id. buyNum is used for
                                // tracking alone.
                                requestApiConnectComplete(getApiConnect().addGiftProductsObservable(TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.id)), new OnRespListener<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse t) {
                                        if (t != null && t.success) {
                                            // Tracking is wrapped so that any exception building
                                            // the event is only printed. The toast, dismissal and
                                            // refresh below then still run.
                                            try {
                                                // Gift adds report fixed source values ("cart", "1",
                                                // "6", "Gift") instead of the caller's source
                                                // arguments. The last flag is true to mark a gift.
                                                ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", "cart", "1", "6", "Gift"), "购物车页",
                                                        true,
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                        "" + buyNum,
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                        true);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            UIUitls.showToast(getString(R.string.add_success));
                                            // Only a successful gift add closes the free-gift
                                            // dialog. The normal add path leaves it open.
                                            if (fullEventDiscountProductSelectDialog != null) {
                                                fullEventDiscountProductSelectDialog.dismiss();
                                            }
                                            // presenter is checked because this callback can
                                            // arrive later, and the field is only set by
                                            // injection.
                                            if (presenter != null) {
                                                presenter.initialize();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onNetWorkError(Throwable e) {
                                        UIUitls.showToast(getString(R.string.net_unavailable));
                                    }

                                    @Override
                                    public void onHandleServerError(ApiException e) {
                                        if (e != null && !TextUtils.isEmpty(e.result)) {
                                            UIUitls.showToast(e.result);
                                        } else {
                                            UIUitls.showToast(getString(R.string.net_unavailable));
                                        }

                                    }

                                    @Override
                                    public void onFail(Throwable t) {

                                    }
                                }, true);

                            } else {
                                // The add endpoint takes a list. Here it always holds exactly one
                                // entry: the chosen variant and quantity.
                                ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                                // Writes the chosen variant onto the same ProductEntity that was
                                // passed in, so the caller's object changes too.
                                productBean.variantSlelect = variantBean;
                                List<ShopthisOutfitModule> products = new ArrayList<>();
                                shopthisOutfitModule.variantId = variantBean.id;
                                shopthisOutfitModule.quantity = buyNum;
                                shopthisOutfitModule.pointsMallSales = variantBean.pointsMallSales;
                                // Warehouse fields are filled only when domestic delivery is
                                // present and enabled. Otherwise they stay unset on the entry.
                                if (variantBean.domesticDelivery != null && variantBean.domesticDelivery.enabled) {
                                    shopthisOutfitModule.unifiedId = variantBean.unifiedId;
                                    shopthisOutfitModule.warehouseId = variantBean.domesticDelivery.warehouseId;
                                    shopthisOutfitModule.shippedCountryCode = variantBean.domesticDelivery.countryCode;
                                }
                                products.add(shopthisOutfitModule);
                                // Body is the JSON array of that single entry, sent as UTF-8 JSON.
                                RequestBody addProductsBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RetrofitGsonFactory.getSingletonGson().toJson(products));
                                //正常加入购物车
                                requestApiConnectComplete(getApiConnect().addProductsAll2(addProductsBody), new OnRespListener<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse response) {
                                        UIUitls.showToast(getString(R.string.add_success));
                                        if (presenter != null) {
                                            presenter.initialize();
                                        }
                                        try {
                                            // Normal adds report the caller's source values, and
                                            // the last flag is false because this is not a gift.
                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent), "购物车页",
                                                    true,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                    "" + buyNum,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                    false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onNetWorkError(Throwable e) {
                                        UIUitls.showToast(getString(R.string.net_unavailable));
                                    }

                                    @Override
                                    public void onHandleServerError(ApiException e) {
                                        if (e != null && !TextUtils.isEmpty(e.result)) {
                                            UIUitls.showToast(e.result);
                                        } else {
                                            UIUitls.showToast(getString(R.string.net_unavailable));
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable t) {
                                        try {
                                            // Same event as on success, but the third argument is
                                            // false to record a failed add.
                                            ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null, "", addCartResourceShenceTitle, addCartResourceShencePosition, addCartResourceShenceType, addCartResourceShenceContent),
                                                    "购物车页",
                                                    false,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(productBean.id),
                                                    "" + buyNum,
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.getSalesPriceWithUSD().amount),
                                                    TextNotEmptyUtilsKt.isEmptyNoBlank(variantBean.size),
                                                    false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }

            @Override
            public void onHandleServerError(ApiException e) {
                if (e != null && !TextUtils.isEmpty(e.result)) {
                    UIUitls.showToast(e.result);
                } else {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }

    /**
     * Opens the variant sheet for an existing bag line so a gift's size can be changed. A null
     * entry makes no request. canBuyGift is unboxed below and must not be null.
     */
    private void showChangeSize(BagVariantEntity bagVariantEntity, String getGiftWay, Boolean canBuyGift) {
        if (bagVariantEntity != null) {
            requestApiConnectComplete(getApiConnect().productDetail3(TextNotEmptyUtilsKt.isEmptyNoBlank(bagVariantEntity.productId),null), new OnRespListener<BaseResponse<ProductDetailEntity>>() {
                @Override
                public void onSuccess(BaseResponse<ProductDetailEntity> t) {
                    if (t != null && t.success && t.result != null) {
                        ProductDetailEntity productEntity = t.result;
                        // Attaching the bag line and isProductCart puts the sheet in
                        // edit-an-existing-line mode, not a fresh add.
                        productEntity.bagVariantEntity = bagVariantEntity;
                        productEntity.isProductCart = true;
                        if (canBuyGift) {
                            productEntity.isGift = true;
                        } else {
                            productEntity.isGift = false;
                        }
                        EditVariantOutFitsBottomSheet mDialogChangeSigle = EditVariantOutFitsBottomSheet.editProduct(productEntity);
                        getActivity().getSupportFragmentManager().beginTransaction().add(mDialogChangeSigle, "edit").commitAllowingStateLoss();
                        mDialogChangeSigle.setOnEditVariantListener(new EditVariantOutFitsBottomSheet.OnEditVariantListener() {
                            @Override
                            public void onEdit(VariantEntity variantEntity, int count) {
                                // The same sheet is reused, so the chosen variant goes to
                                // changeSizeOfNet together with the original line and gift way.
                                changeSizeOfNet(bagVariantEntity, variantEntity, count, getGiftWay);
                            }
                        });
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                    } else {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);

        }

    }

    /**
     * Sends the newly chosen variant id with getGiftWay to the gift endpoint. Both entities must
     * be non-null or nothing is sent.
     */
    private void changeSizeOfNet(BagVariantEntity bagVariantEntity, VariantEntity variantEntity, int count, String getGiftWay) {
        if (variantEntity != null && bagVariantEntity != null) {
            requestApiConnectComplete(getApiConnect().addGiftProductsObservable(variantEntity.id, getGiftWay), new OnRespListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse t) {
                    // The cart refreshes only when the server reports success. Failures only show
                    // a toast or do nothing.
                    if (t != null && t.success && presenter != null) {
                        presenter.initialize();
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showToast(getString(R.string.net_unavailable));
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    if (e != null && !TextUtils.isEmpty(e.result)) {
                        UIUitls.showToast(e.result);
                    } else {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);
        }

    }

    /**
     * Removes the bag line with that id. A null or empty id makes no request. The returned bag
     * goes straight to the presenter instead of a full reload.
     */
    private void delectFreeGifts(String shenceBagId, String giftId) {
        if (!TextUtils.isEmpty(shenceBagId)) {
            requestApiConnectComplete(getApiConnect().removeShoppingcartItems(shenceBagId), new OnRespListener<BaseResponse<BagEntity>>() {
                @Override
                public void onSuccess(BaseResponse<BagEntity> t) {
                    if (t != null && t.success) {
                        if (presenter != null) {
                            presenter.shoppingcartDetailDeal(t.result);
                        }
                    }
                }

                @Override
                public void onNetWorkError(Throwable e) {
                    UIUitls.showNetError();
                }

                @Override
                public void onHandleServerError(ApiException e) {
                    UIUitls.showOfWebSiteError(e);
                }

                @Override
                public void onFail(Throwable t) {

                }
            }, true);
        }
    }

    /**
     * Closes an open wallet dialog before building a new one, so at most one shows at a time.
     * isChecked is kept for the apply step.
     */
    private void showWalletDialog(BagWalletCredits useCashMoudleS, String isChecked) {
        if (walletPayDialog != null && walletPayDialog.isShow()) {
            walletPayDialog.dismiss();
        }
        walletPayDialog = (WalletPayMoneyNumberDialog) new XpopDialogUtils().shoppingcartShowWallet(getActivity(), getLifecycle(), true, true, true, new WalletSelectPayListener() {
            @Override
            public void haveQuestionListener(BasePopupView dialog, String content) {
                // Empty help content opens nothing.
                if (!TextUtils.isEmpty(content)) {
                    showInsuranceDialog(content);
                }
            }

            @Override
            public void applyListener(BasePopupView dialog, String inputNum) {
                // Empty input is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(inputNum)) {
                    changeWalletAmount(inputNum, dialog, isChecked);
                }
            }


        }, useCashMoudleS);
        if (walletPayDialog != null) {
            walletPayDialog.show();
        }
    }

    /**
     * The returned bag goes to the presenter when a result is present. The success flag is not
     * read here.
     */
    private void openWallet(String isChecked) {
        requestApiConnectComplete(getApiConnect().openCashUse(isChecked), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> t) {
                if (t != null && t.result != null) {
                    BagEntity bag = t.result;
                    if (presenter != null) {
                        presenter.shoppingcartDetailDeal(bag);
                    }
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }


    /**
     * Two requests in order: first update the amount, then call openWallet with the same isChecked
     * to get the updated bag. The dialog closes on any response that reaches onSuccess. On errors
     * it stays open.
     */
    private void changeWalletAmount(String applyNum, BasePopupView mDialog, String isChecked) {
        requestApiConnectComplete(getApiConnect().updateCashUse(applyNum), new OnRespListener<BaseResponse<BagEntity>>() {
            @Override
            public void onSuccess(BaseResponse<BagEntity> t) {
                if (t != null && t.result != null) {
                    openWallet(isChecked);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onFail(Throwable t) {

            }
        }, true);
    }

    /**
     * Adapter callbacks for shipping and inventory changes on bag lines. Unlike the other
     * callbacks, these use presenter without a null check.
     */
    private class OnVariantInventoryChangeListener implements BagAdapter.OnVariantChangeListener {

        @Override
        public void onSwitchShip(String variantId) {
            // Any earlier switch dialog is closed first, even when variantId turns out empty and
            // no new dialog is shown.
            if (switchShipDialog != null) {
                switchShipDialog.dismiss();
            }
            if (!TextUtils.isEmpty(variantId)) {
                switchShipDialog = new XpopDialogUtils().xpopDialogLeftAndRightConfigAndCancel(false, true, false,
                        getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                            @Override
                            public void dialogConfirm(BasePopupView mDialog) {
                                // The switch request is sent before the dialog closes. Cancel only
                                // closes it.
                                presenter.switchShip(variantId);
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }

                            @Override
                            public void dialogCancel(BasePopupView mDialog) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }
                            }
                        }, "", getString(R.string.shopingcart_overseas_warehouse), getString(R.string.cancel), getString(R.string.ok));

                if (switchShipDialog != null) {
                    switchShipDialog.show();
                }
            }
        }

        @Override
        public void onHandInventory(String variantId, int quantity) {
            // Skips the adjustment once the activity is gone or finishing, since nothing is left
            // to show the result.
            if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
                return;
            }
            // An empty variant id is ignored without notice.
            if (TextUtils.isEmpty(variantId)) {

                return;
            }

            presenter.adjustInventory(variantId, quantity);
        }
    }


    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    public void getMexiCoPublickkey() {

    }
}
