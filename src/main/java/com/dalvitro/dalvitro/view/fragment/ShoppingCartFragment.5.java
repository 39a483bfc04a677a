package com.dalvitro.dalvitro.view.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentShoppingcartBinding;
import com.dalvitro.dalvitro.internal.dl.components.ShoppingCartComponent;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.CreditCardPayActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.activity.SettleAccountActivity;
import com.dalvitro.dalvitro.view.adapter.BagAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductMatchWithAdapter;
import com.dalvitro.dalvitro.view.customview.SelectCardBottomSheet;
import com.dalvitro.dalvitro.view.customview.SelectPaymentV1ButtonDialog;
import com.dalvitro.dalvitro.view.mvpview.ShoppingCartView;
import com.dalvitro.dalvitro.view.presenter.ShoppingCartPresenter;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.QuickPayRecord;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import javax.inject.Inject;

@SensorsDataFragmentTitle(title = "购物车页")
public class ShoppingCartFragment extends MvpFragment<ShoppingCartView, ShoppingCartPresenter> implements ShoppingCartView, ScreenAutoTracker {

    @Inject
    ShoppingCartPresenter presenter;
    private FragmentShoppingcartBinding mViewBinding;
    private BagAdapter bagAdapter;
    private BagEntity bagEntity;
    private View emptyView;
    private String token;
    private String payerId;
    private AlertDialog errorDialog;
    /**
     * Static, so the value is shared by every instance of this fragment. It starts at -1. Statuses
     * 4 and 0 send checkout to AddressActivity instead of paying.
     */
    public static int currentStatus = -1;
    private String payMethedWayOfShence;
    public boolean flagDelect = false;
    ShopCartReCommendedModule shopCartModule = new ShopCartReCommendedModule();
    private ProductMatchWithAdapter productmatchWithAdapter;

    private SelectPaymentV1ButtonDialog mSelectPaymentV1ButtonDialog;
    private SelectCardBottomSheet selectCardBottomSheet;
    MessageEntity message1250;
    PayMethod currentPayment;

    /**
     * When payModel is 2, the prepay path runs. It skips the sheet dismissal and does not store
     * payCpf.
     */
    private void oceanPay(String amount, String payCpf, QuickPayRecord quickPayRecord) {
        if (bagEntity.payModel == 2) {
            oceanPrePay(amount, payCpf);
        } else {
            String payMethedAmountPrance = amount;
            
            if (selectCardBottomSheet != null) {
                selectCardBottomSheet.dismissAllowingStateLoss();
            }

            // Written to the session customer before any branch runs, including the early returns
            // below.
            BaseApplication.getMessSession().getCustomer().payCpf = payCpf;
            MessageEntity message = message1250;
            // Method "18" skips the M1250 check entirely and goes straight to getOrderId.
            if (quickPayRecord != null && quickPayRecord.payMethod.equals("18")) {
                getOrderId(quickPayRecord.payMethod);
                return;
            }
            // Uses the cached message1250 first, then the session's "M1250". If neither exists,
            // message1250(true, ...) is called with the payment arguments and this call returns
            // without paying.
            if (message == null) {
                message = BaseApplication.getMessSession().allMessages.get("M1250");
                if (message == null) {
                    message1250(true, payMethedAmountPrance, payCpf, quickPayRecord);
                    return;
                }
            }
            // When M1250 is enabled, the presenter always pays. When it is disabled, method "3"
            // opens CreditCardPayActivity with request code 5.
            if (message != null && message.enable) {
                presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
            } else if (message == null) {
                if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                    startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                } else {
                    presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
                }

            } else if (message != null && !message.enable) {
                if (quickPayRecord != null && quickPayRecord.payMethod.equals("3")) {
                    startActivityForResult(CreditCardPayActivity.Companion.forPayUrl(getActivity(), currentPayment.name), 5);
                } else {
                    presenter.oceanPay(payMethedAmountPrance, payCpf, payMethedWayOfShence);
                }

            }
        }
    }

    private void oceanPrePay(String payMethedAmountPrance, String payCpf) {
        presenter.oceanPrePay(payMethedAmountPrance, payCpf);
    }

    private void payPalNormalPay() {

        // Statuses other than 4 and 0 pay directly, but only if at least one item is selected.
        if (currentStatus != 4 && currentStatus != 0) {
            if (BagDataMapper.selectProductCount == 0) {

                showError(getString(R.string.select_items));
                return;
            }
            setLoggerCheckout();
            presenter.payPalNormalPay();

            return;
        }


        // Request code 5 is the same code used for the other address and card screens in this
        // class.
        startActivityForResult(AddressActivity.Companion.navigator(getContext()), 5);
        try {
            ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未填地址", payMethedWayOfShence);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void payPalQuickPlaceOrder() {

        subscribeClose();
        presenter.payPalQuickPlaceOrder(token, payerId);
    }

    private void noAddressCardPay() {

        subscribeClose();
        if (bagAdapter.getCurrentPayment() == null) {
            // Posted to the RecyclerView so the scroll runs after the pending layout. It only
            // scrolls when there are more than 5 items. Example: with 8 items, a logged-in user
            // goes to position 3 and a guest to position 5.
            mViewBinding.rcvBag.post(new Runnable() {
                @Override
                public void run() {
                    if (BaseApplication.getMessSession().hasLogin()) {
                        if (bagAdapter.getList().size() > 5) {
                            mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 5);
                        }
                    } else {
                        if (bagAdapter.getList().size() > 5) {
                            mViewBinding.rcvBag.smoothScrollToPosition(bagAdapter.getList().size() - 3);
                        }
                    }
                }
            });
            if (mSelectPaymentV1ButtonDialog != null) {
                // getDialog() returns null until the DialogFragment has created its dialog; the
                // catch absorbs that case.
                try {
                    if (mSelectPaymentV1ButtonDialog.getDialog().isShowing()) {
                        mSelectPaymentV1ButtonDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // A new payment dialog is created on every call, after any showing one is dismissed.
            mSelectPaymentV1ButtonDialog = SelectPaymentV1ButtonDialog.Companion.forMessage();
            if (mSelectPaymentV1ButtonDialog != null) {
                mSelectPaymentV1ButtonDialog.show(getFragmentManager(), "shopping");
            }
            try {
                ShenceBuryingPointUtils.Companion.shoppingcartCheckOut(false, "未选择支付方式", payMethedWayOfShence);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Reached only when the adapter already has a payment selected.
        showGusetPopwWindow();

    }

    private void quickPay() {

        subscribeClose();
        if (BagDataMapper.selectProductCount == 0) {
            showError(getString(R.string.select_items));
            return;
        }
        // parseFloat throws if the amount is null or not numeric. A zero total with status 4 or 0
        // goes to the address page. Any other case calls payPalQuickPay.
        if (Float.parseFloat(bagEntity.orderSummary.orderTotal.amount) == 0) {
            if (currentStatus == 4 || currentStatus == 0) {
                startActivityForResult(AddressActivity.Companion.navigator(context()), 5);
                return;
            }
        }

        presenter.payPalQuickPay();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection happens before super.onActivityCreated, so presenter is set before the base
        // class runs. Without the component, presenter stays null.
        if (this.getComponent(ShoppingCartComponent.class) != null) {
            this.getComponent(ShoppingCartComponent.class).inject(this);
        }
        super.onActivityCreated(savedInstanceState);
        getMexiCoPublickkey();
        presenter.getRecommentProduct();
        getAmountrate();
        // Preloads M1250 with no payment arguments, so oceanPay can usually read the cached
        // message.
        message1250(false,null,null,null);
    }

    @Override
    public ShoppingCartPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading() {
        showIndicator();
    }

    @Override
    public void hideLoading() {
        hideIndicator();
    }


    public void showEmpty() {
        // A ViewStub can only be inflated once, so later calls reuse emptyView. The click
        // listeners are set again on every call.
        if (!mViewBinding.vsShoppingcart.isInflated()) {
            emptyView = mViewBinding.vsShoppingcart.getViewStub().inflate();
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mViewBinding.tvEdit.setVisibility(View.GONE);
        emptyView.findViewById(R.id.bt_shop_now).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tabId", 0);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!BaseApplication.getMessSession().hasLogin()) {
            emptyView.findViewById(R.id.bt_login).setOnClickListener(v -> {
                login("空车");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            emptyView.findViewById(R.id.bt_login).setVisibility(View.VISIBLE);
        } else {
            // Only logged-in users query pending payments; guests get the login button instead.
            presenter.waitForPayment(getApiConnect(),this);
            emptyView.findViewById(R.id.bt_login).setVisibility(View.GONE);
        }
        emptyView.findViewById(R.id.linear_waiting).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) emptyView.findViewById(R.id.recyclerViewRecommend);
        // Vertical scrolling is disabled so the 3-column grid scrolls with its parent instead of
        // by itself.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A null module gives the adapter a null list; the section is then hidden below.
        if (shopCartModule == null) {
            productmatchWithAdapter = new ProductMatchWithAdapter(getActivity(), "1", pageStringTitle, null);

        } else {
            productmatchWithAdapter = new ProductMatchWithAdapter(getActivity(), "1", pageStringTitle, shopCartModule.listProduct);
        }

        productmatchWithAdapter.setOnMatchWithClickListener(new ProductMatchWithAdapter.OnMatchWithClickListener() {
            @Override
            public void onBuy(ProductEntity item, int position) {
                editProductAddBuy(item, false, "cart", "1", "4", "You Might Like to Fill it With");
            }
        });
        LinearLayout linearLayout = emptyView.findViewById(R.id.linear_Recommend);
        if (linearLayout != null) {
            // The recommendation block shows only when the list is non-null and non-empty.
            if (productmatchWithAdapter.getProductEntities() != null && productmatchWithAdapter.getProductEntities().size() > 0) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }
        recyclerView.setAdapter(productmatchWithAdapter);
        mViewBinding.flBuy.setVisibility(View.GONE);
    }


    public void hideEmpty() {
        // emptyView is null until showEmpty has inflated it. The buy bar is shown either way.
        if (emptyView != null) {
            mViewBinding.tvEdit.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
        mViewBinding.flBuy.setVisibility(View.VISIBLE);
    }

    public void showErrorDialog(String message, String orderId) {

        // Built once and then reused; later calls only replace the message. It cannot be dismissed
        // without pressing OK.
        if (errorDialog == null) {
            errorDialog = new AlertDialog.Builder(getContext())
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the order only when an order id is present; a null or empty id
                            // just closes the dialog.
                            if (orderId != null && !orderId.equals("")) {
                                Intent intent = new Intent(getActivity(), SettleAccountActivity.class);
                                intent.putExtra("orderId", orderId);
                                startActivity(intent);
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setCancelable(false)
                    .create();
        }
        errorDialog.setMessage(message);

        errorDialog.show();
    }

    @Override
    public void showError(String message) {

        // The snackbar needs an attached BaseActivity. flagDelect is reset even when detached.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showSnackBar(message);
        }
        flagDelect = false;
    }

    @Override
    public Context context() {
        // Returns null while the fragment is detached.
        return getActivity();
    }
}
