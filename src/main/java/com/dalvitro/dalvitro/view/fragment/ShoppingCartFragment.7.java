package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.SafeCharge3DActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter;
import com.dalvitro.dalvitro.view.adapter.ShopOrderAdapter;
import com.dalvitro.dalvitro.view.customview.ClockViewWaiting;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.SimpleMessageDialog;
import com.dalvitro.dalvitro.view.customview.SimpleV2MessageDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PayPalPlaceOrderEntity;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.garrivan.domain.entity.ZipPayModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {
    /**
     * Static, so one value is shared by every instance and outlives this fragment. It records the
     * last layout applied by switchStatus.
     */
    public static int currentStatus = -1;
    @Inject
    ShoppingCartPresenter presenter;
    private String price;
    private String currency;
    public String orderId;
    PayMethod currentPayment;
    List<PaymentMethodEntity> methodList = new ArrayList<>();
    private String payMethedWayOfShence;
    private BagEntity bagEntity;
    private BagAdapter bagAdapter;
    ClockViewWaiting clockViewWaiting;
    private View emptyView;
    private MyDialog mMyDialog;
    private FragmentShoppingcartBinding mViewBinding;
    private LinearLayoutManager manager;
    private ProductMatchWithAdapter productmatchWithAdapter;
    private boolean editSelectAllState = false;//是否是编辑状态下的全选
    ShopCartReCommendedModule shopCartModule = new ShopCartReCommendedModule();


    /**
     * Static. It is overwritten with the numeric order total each time a PayPal order result
     * passes the checks in payPalNormalPlaceOrder.
     */
    public static double numberDouble = 0;

    @Override
    public void couponImgView(String url) {
        showCouponsDialogPopwWindow(url);
    }

    //购物车推荐商品
    @Override
    public void shoppingCartProducts(List<ProductEntity> productEntities) {
        // View callbacks can arrive after the fragment has lost its activity or while it is
        // finishing. Touching views or starting screens then would fail, so they return early.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (productEntities != null && productEntities.size() > 0) {
            ShopCartReCommendedModule moduleReCommeded = new ShopCartReCommendedModule();
            moduleReCommeded.listProduct = productEntities;
            if (bagAdapter != null && bagAdapter.getList() != null && bagAdapter.getList().size() > 0) {
                // Index size - 1 puts the recommendations just before the last item, not at the
                // end. It runs only when the list already has at least one item.
                bagAdapter.getList().add(bagAdapter.getList().size() - 1, moduleReCommeded);
                bagAdapter.shopCartReCommendedModule = moduleReCommeded;
                bagAdapter.notifyDataSetChanged();
            }
            if (productmatchWithAdapter != null) {
                productmatchWithAdapter.setProductEntities(productEntities);
                if (null != emptyView) {
                    emptyView.findViewById(R.id.linear_Recommend).setVisibility(View.VISIBLE);
                }
            }
        }
        // This runs even for a null or empty list, so shopCartModule always holds the latest
        // response. That includes a module whose listProduct is null.
        ShopCartReCommendedModule moduleReCommeded = new ShopCartReCommendedModule();
        moduleReCommeded.listProduct = productEntities;
        this.shopCartModule = moduleReCommeded;
    }

    public boolean flagDelect = false;
    private String token;

    /**
     * 等待支付
     *
     * @param orderHistoryEntity
     */
    @Override
    public void waitingForPayment(final OrderHistoryEntity orderHistoryEntity) {
        if ((null != getActivity() && !getActivity().isFinishing())) {
            // Precondition: emptyView has been inflated before this callback. Unlike
            // shoppingCartProducts, there is no null check here.
            emptyView.findViewById(R.id.linear_waiting).setVisibility(View.VISIBLE);
            // The clock view id is read from the com.geeko.boutiquefeel R class, not from this
            // module's R.
            clockViewWaiting = (ClockViewWaiting) emptyView.findViewById(com.geeko.boutiquefeel.R.id.cv_flash_deal);
            emptyView.findViewById(R.id.tv_vieworder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                    intent.putExtra("orderId", orderHistoryEntity.id);
                    // Every screen started from this fragment uses request code 5, so their
                    // results cannot be told apart by code alone.
                    startActivityForResult(intent, 5);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            RecyclerView recycler_payment = (RecyclerView) emptyView.findViewById(R.id.recycler_payment);
            recycler_payment.setLayoutManager(new HsWrapContentLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            final ShopOrderAdapter shopOrder = new ShopOrderAdapter(getActivity());
            recycler_payment.setAdapter(shopOrder);
            shopOrder.setProductEntities(orderHistoryEntity.orderItems);
            // A countdown is shown only for a positive leftTime. Zero or a negative value hides
            // both the clock and its icon.
            if (orderHistoryEntity.leftTime() > 0) {
                clockViewWaiting.setTime(orderHistoryEntity.leftTime());
                clockViewWaiting.setVisibility(View.VISIBLE);
                emptyView.findViewById(R.id.iv_time).setVisibility(View.VISIBLE);
            } else {
                clockViewWaiting.setVisibility(View.GONE);
                emptyView.findViewById(R.id.iv_time).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void zipPaymentData(ZipPayModule zipPayModule) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (zipPayModule == null) {
            return;
        }
        // Without a selected payment, nothing is launched and the user gets no message.
        if (currentPayment == null) {
            return;
        }
        // Request code 5 again. The Shence pay-method label travels as an extra so the next screen
        // can report it.
        startActivityForResult(SafeCharge3DActivity.Companion.zipPayment(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.name), TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.key), TextNotEmptyUtilsKt.isEmptyNoBlank(currentPayment.id), TextNotEmptyUtilsKt.isEmptyNoBlank(zipPayModule.orderId)).putExtra("payMethedWayOfShence", payMethedWayOfShence), 5);
        // This runs right after the launch, not when the launched screen returns.
        presenter.initialize();
        // Analytics must not break checkout, so any exception from tracking is only printed.
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInsuranceDialog(String message) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (message == null) {
            return;
        }
        SimpleMessageDialog dialog = SimpleMessageDialog.Companion.forMessage(message);
        if (null != getActivity()) {
            dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
        }
    }


    private void showInsuranceDialog(String sku, String warrantyPrice) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        SimpleV2MessageDialog dialog = SimpleV2MessageDialog.Companion.forMessage(sku, warrantyPrice);
        dialog.show(getActivity().getFragmentManager(), "insuranceMsg");
    }//购物车有价保模块 弹层部分。

    /**
     * 打开心愿清单
     */
    public void wishList() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        // Guests are sent to login with a source label, and the wish list is not opened.
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("其他");
            return;
        }
        //心愿清单埋点
        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickWishlist");
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("wishlist ");
        getContext().startActivity(new Intent(getContext(), WishListActivity.class));
    }

    private void editBag() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("bag");
        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickBaglist");
        if (bagEntity == null) {
            return;
        }
        List<Object> objects = BagDataMapper.mapper(bagEntity, true);
        // The adapter and layout manager are created once, on the first edit. Later calls reuse
        // them and only replace the data.
        if (bagAdapter == null) {
            bagAdapter = new BagAdapter(this, getContext(), pageStringTitle);
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(objects, methodList);
            manager = new HsWrapContentLayoutManager(context());
            mViewBinding.rcvBag.setLayoutManager(manager);
            mViewBinding.rcvBag.setAdapter(bagAdapter);
        } else {
            bagAdapter.setBagEntity(bagEntity);
            bagAdapter.setList(objects, methodList);
            bagAdapter.notifyDataSetChanged();
        }
        // Edit mode is applied first, then the remembered select-all state is restored onto the
        // refreshed list.
        switchStatus(3);
        setSelectALL(editSelectAllState);
    }

    /**
     * 切换购物车底部栏的显示状态
     */
    private void switchStatus(int status) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (bagAdapter != null) {
            // The adapter status is reset to 0 on every switch, and only status 2 raises it to 2
            // again.
            bagAdapter.currentStatus(0);
        }
        mViewBinding.ibClose.setVisibility(View.VISIBLE);
        if (status == 0) {
            currentStatus = 0;
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.VISIBLE);
            if (bagEntity != null) {
                // The PayPal message is shown only when it is non-empty. It is never hidden here,
                // so it stays visible from an earlier call.
                if (bagEntity.paypalDiscountMessage != null && !bagEntity.paypalDiscountMessage.equals("")) {
                    mViewBinding.tvPaypal.setText(Html.fromHtml(bagEntity.paypalDiscountMessage));
                    mViewBinding.tvPaypal.setVisibility(View.VISIBLE);
                }
                // Requires orderSummary and orderTotal to be non-null whenever bagEntity is set.
                mViewBinding.tvNormalTotalPaypal.setText(bagEntity.orderSummary.orderTotal.toString());
            }
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.GONE);
        } else if (status == 1) {
            currentStatus = 1;
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.VISIBLE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.GONE);
            if (bagEntity != null) {
                // price and currency receive the same toUnitString value. price is later passed to
                // OrderConfirmActivity.
                price = bagEntity.orderSummary.orderTotal.toUnitString();
                currency = bagEntity.orderSummary.orderTotal.toUnitString();
                mViewBinding.tvNormalTotal.setText(bagEntity.orderSummary.orderTotal.toString());
            }
        } else if (status == 2) {
            currentStatus = 2;
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.ivLikeAll.setVisibility(View.VISIBLE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.VISIBLE);
            mViewBinding.llEdit.setVisibility(View.GONE);
            if (bagAdapter != null) {
                bagAdapter.currentStatus(2);
            }
        } else if (status == 3) {
            currentStatus = 3;
            mViewBinding.ibClose.setVisibility(View.GONE);
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.VISIBLE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.GONE);
            mViewBinding.llEdit.setVisibility(View.VISIBLE);
            mViewBinding.ivLikeAll.setVisibility(View.GONE);
        } else if (status == 4) {
            currentStatus = 5;
            mViewBinding.tvEdit.setVisibility(View.GONE);
            mViewBinding.tvDone.setVisibility(View.GONE);
            mViewBinding.llNoAddress.setVisibility(View.GONE);
            mViewBinding.llNormal.setVisibility(View.GONE);
            mViewBinding.btPlaceOrder.setVisibility(View.VISIBLE);
            mViewBinding.llEdit.setVisibility(View.GONE);
        }
    }


    /**
     * “编辑状态”的完成事件
     */
    private void saveEditBag() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        mViewBinding.tvDone.setVisibility(View.GONE);
        subscribeClose();
        presenter.initialize();
    }

    private void moveToWishListProduct(BagVariantEntity unit) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("其他");
            return;
        }
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.are_you_moving_product), getResources().getString(R.string.no), getResources().getString(R.string.yes), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    // A single variant passes its id and product id directly, with no comma
                    // joining.
                    presenter.moveToWishList(unit.getId(), unit.productId);
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickAddtoWishlist");
                }
            }
        });
        mMyDialog.show();
    }

    private void moveToWishList() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        if (!BaseApplication.getMessSession().hasLogin()) {
            login("收藏页");
            return;
        }
        // Precondition: bagAdapter already exists, which editBag guarantees once it has run with a
        // bag.
        List<BagEditVariant> variants = bagAdapter.getEditSelectVariants();
        if (variants.isEmpty()) {
            return;
        }
        // Both lists are built with a trailing comma that is cut off on confirm. For example, ids
        // 12 and 34 give "12,34," and then "12,34". The isEmpty check above ensures there is at
        // least one entry to trim.
        final StringBuilder ids = new StringBuilder(16);
        final StringBuilder productId = new StringBuilder(16);
        for (BagEditVariant item : variants) {
            ids.append(item.bagVariantEntity.getId());
            ids.append(",");
            productId.append(item.bagVariantEntity.productId);
            productId.append(",");
        }
        // Set before the dialog is shown, so it stays true even when the user answers no.
        flagDelect = true;
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.are_you_moving_products), getString(R.string.no), getResources().getString(R.string.yes), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    presenter.moveToWishList(ids.substring(0, ids.length() - 1), productId.substring(0, productId.length() - 1));
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickAddtoWishlist");
                }
            }
        });
        mMyDialog.show();
    }


    private void deleteVariants() {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        subscribeClose();
        // The list is captured now, and the ids are read only when the user confirms.
        final List<BagEditVariant> variants = bagAdapter.getEditSelectVariants();
        if (variants.isEmpty()) {
            return;
        }
        final StringBuilder ids = new StringBuilder();
        mMyDialog = new MyDialog(getActivity(), R.style.mdialog, getResources().getString(R.string.sure_to_delete), getResources().getString(R.string.delete), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    // Only items with editSelect set are joined. The trim below expects at least
                    // one of them.
                    for (BagEditVariant item : variants) {
                        if (item.editSelect) {
                            ids.append(item.bagVariantEntity.getId()).append(",");
                        }
                    }
                    flagDelect = true;
                    presenter.deleteVariants(ids.substring(0, ids.length() - 1), true);
                }
            }
        });
        mMyDialog.show();
    }

    private void deleteVariantsAall(List<BagVariantNoneEntity> variants) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        // variants must be non-null here; isEmpty is called before the null check inside the
        // dialog.
        if (variants.isEmpty()) {
            return;
        }
        final StringBuilder ids = new StringBuilder(16);
        new AlertDialog.Builder(getContext()).
                setMessage(R.string.sure_to_delete).setPositiveButton(R.string.yes, (dialog, which) -> {
            if (variants != null && variants.size() > 0) {
                for (BagVariantNoneEntity item : variants) {
                    ids.append(item.getId()).append(",");
                    // One delete event is sent per variant, keyed by variantId, before the single
                    // batched delete request.
                    EventSendUtils.Companion.shoppingCartDeletEvent("" + item.variantId);
                }
                // All ids go to the presenter in one comma-separated call, for example "7,9".
                presenter.deleteVariants(ids.substring(0, ids.length() - 1), true);
            }
            // Reports the dialog click to Sensors auto-tracking after the delete request is
            // issued.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }).setNegativeButton(R.string.no, null).show();
    }


    //PayPal 支付的 token
    @Override
    public String payPalToken() {
        return token;
    }

    //PayPal 下单结果
    @Override
    public void payPalNormalPlaceOrder(PayPalPlaceOrderEntity payPalPlaceOrderEntity) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (payPalPlaceOrderEntity == null) {
            return;
        }
        // Past the null check, a result is usable only with both a transactionId and an order.
        // Otherwise a generic error is shown.
        if (payPalPlaceOrderEntity == null || TextUtils.isEmpty(payPalPlaceOrderEntity.transactionId) || payPalPlaceOrderEntity.order == null) {
            showError(getString(R.string.check_unknown_error));
            return;
        }
        // Requires bagEntity to be set, and the amount string must parse as a double. For example,
        // "59.90" becomes 59.9.
        numberDouble = Double.valueOf(bagEntity.orderSummary.orderTotal.toAmountString());
        if (payPalPlaceOrderEntity.success) {
            if (payPalPlaceOrderEntity.transactionId == null) {
                return;
            }

            if (currentPayment != null) {
                recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
            }

            // A known customer is confirmed with their id and communication email. Otherwise the
            // guest's shipping email is used when present, else an empty one.
            if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().getCustomer() != null) {
                startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id), null, TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().communicationEmail)), 5);
                if (currentPayment != null) {
                    recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                }
            } else {
                if (!BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(bagEntity.shippingDetail.email)) {
                    startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(""), null, TextNotEmptyUtilsKt.isEmptyNoBlank(bagEntity.shippingDetail.email)), 5);
                } else {
                    startActivityForResult(OrderConfirmActivity.Companion.navigator(context(), payPalPlaceOrderEntity.transactionId, price, TextNotEmptyUtilsKt.isEmptyNoBlank(""), null, TextNotEmptyUtilsKt.isEmptyNoBlank("")), 5);
                }
                if (currentPayment != null) {
                    recordAmazonEventData(payPalPlaceOrderEntity.transactionId, currentPayment.type);
                }
            }
        } else {
            // A failed order that still got a token continues in PayPal's web checkout, opened in
            // a Custom Tab with that token.
            if (payPalPlaceOrderEntity.tokenSuccess) {
                //成功的话 就直接调用PayPal的网页支付
                this.orderId = payPalPlaceOrderEntity.orderId;
                String payPalurl = "https://www.paypal.com/checkoutnow?useraction=commit&token=" + payPalPlaceOrderEntity.TOKEN;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(getResources().getColor(R.color.trans_80_black));
                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(getActivity(), Uri.parse(payPalurl));
                AmazonEventNameUtils.SensorsHomePlaceOrderButtonClick(orderId, bagEntity);
                try {
                    ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(true, "", payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a token, PayPal's L_LONGMESSAGE0 is shown to the user and also sent with
                // the failed checkout event.
                showError(payPalPlaceOrderEntity.L_LONGMESSAGE0);
                try {
                    ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, payPalPlaceOrderEntity.L_LONGMESSAGE0, payMethedWayOfShence);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
