/*
 * Bottom sheet that lists saved cards as radio buttons and pays with the chosen one. navigator()
 * packs the arguments, and onCreateView() builds the views in code from them. The pay button hands
 * the selected card's quickpayId to pay(), which picks the cart or order request by whether
 * orderId is empty. The response goes to the OnPayListener set through setOnPayListener(); a
 * listener that is still null when the reply arrives drops it.
 */
package com.dalvitro.dalvitro.view.customview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MeXiModule;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.QuickPayInfo;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.rxjava.BaseResponseObserver;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * page: dLocal 已保存的卡 — pays the order (or the cart when orderId is empty) with the chosen saved
 * card: checkOut(transactionId) when paid, settleAccountFaile(orderId) when not; editCard for a new card.
 */
public class SelectCardDlocalSheet extends BottomSheetDialogFragment {

    /**
     * Every call site checks this for null, so an unset listener silently swallows both payment
     * results and the new-card tap.
     */
    private OnPayListener onPayListener;

    public interface OnPayListener {
        void checkOut(String transactionId);

        void settleAccountFaile(String orderId);

        void editCard();
    }

    /**
     * Only quickPays, total, paymentId and orderId go into the arguments; paymentId is stored as a
     * string because pay() sends it as one.
     */
    public static SelectCardDlocalSheet navigator(ArrayList<QuickPayInfo> quickPays, int count, PriceEntity total, String cancelMsg,
                                                  int paymentId, String currency, String country, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("quickPays", quickPays);
        bundle.putSerializable("total", total);
        bundle.putString("paymentId", String.valueOf(paymentId));
        bundle.putString("orderId", orderId);
        SelectCardDlocalSheet sheet = new SelectCardDlocalSheet();
        sheet.setArguments(bundle);
        return sheet;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<QuickPayInfo> quickPays = (ArrayList<QuickPayInfo>) getArguments().getSerializable("quickPays");
        PriceEntity total = (PriceEntity) getArguments().getSerializable("total");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup cards = new RadioGroup(getContext());
        for (int i = 0; i < quickPays.size(); i++) {
            RadioButton card = new RadioButton(getContext());
            // Ids are list index + 1, so getCheckedRadioButtonId() - 1 maps back to the list: the
            // third card gets id 3 and index 2.
            card.setId(i + 1);
            card.setText(quickPays.get(i).quickpayRecord.cardNumber);
            cards.addView(card);
        }
        // Preselects the first card so the pay button has a checked id to read without the user
        // choosing.
        cards.check(1);
        root.addView(cards);
        Button pay = new Button(getContext());
        // The total is appended through its string form, after a space, only when it was passed.
        pay.setText(getString(R.string.pay_now) + (total == null ? "" : " " + total));
        pay.setOnClickListener(v -> pay(quickPays.get(cards.getCheckedRadioButtonId() - 1).quickpayRecord.quickpayId));
        root.addView(pay);
        Button newCard = new Button(getContext());
        newCard.setText(R.string.change_card_information);
        newCard.setOnClickListener(v -> {
            if (onPayListener != null) {
                onPayListener.editCard();
            }
        });
        root.addView(newCard);
        return root;
    }

    private void pay(String token) {
        String paymentId = getArguments().getString("paymentId");
        String orderId = getArguments().getString("orderId");
        AppApi api = ApiConnection.getInstance().createApi(AppApi.class);
        // A null or empty orderId pays the cart; otherwise the order is paid and orderId is sent
        // along.
        Observable<BaseResponse<MeXiModule>> observable = TextUtils.isEmpty(orderId)
                ? api.dlocalCardPayObservable(paymentId, "1", "", token)
                : api.dlocalCardCheckoutPay(paymentId, "1", "", token, orderId);
        // The request runs on the io scheduler, and its result comes back on the main thread
        // through RxLife, tied to this sheet's lifecycle.
        observable.subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseResponseObserver<BaseResponse<MeXiModule>>() {
                    @Override
                    public void onHandleSuccess(BaseResponse<MeXiModule> response) {
                        if (onPayListener == null || response == null || response.result == null) {
                            return;
                        }
                        // Both the envelope and the inner result must report success; otherwise
                        // the failure is reported with the orderId from the response, not the one
                        // in the arguments.
                        if (response.success && response.result.success) {
                            onPayListener.checkOut(response.result.transactionId);
                        } else {
                            onPayListener.settleAccountFaile(response.result.orderId);
                        }
                    }

                    @Override
                    public void handleServerError(ApiException e) {
                        // Server errors show the message carried in the exception; errors of any
                        // other kind are ignored below.
                        UIUitls.showToast(e.result);
                    }

                    @Override
                    public void onNetWorkError(Throwable e) {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }

                    @Override
                    public void handleServerErroronErrorAll(Throwable e) {
                    }
                });
    }
}
