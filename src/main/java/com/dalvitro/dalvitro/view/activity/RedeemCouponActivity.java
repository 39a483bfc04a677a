/*
 * Lists coupons that can be bought with points and lets the user redeem one. onCreate binds the
 * layout, injects the API, wires the toolbar and list, then requests the coupon list and the point
 * balance. Tapping redeem on a row opens a confirmation dialog, and confirming sends the coupon id
 * to the exchange endpoint. Success shows a dialog offering to go shopping, then reloads both the
 * balance and the list. The list and exchange requests show the shared indicator and their
 * subscribers hide it, skipping UI work once the activity is finishing.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityRedeemcouponBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.PointsRedeemCouponAdapter;
import com.dalvitro.dalvitro.view.customview.SimpleRedemptionDialog;
import com.dalvitro.dalvitro.view.customview.TwoTitleButtonDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CouponPointsEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠兑换积分管理
 */
public class RedeemCouponActivity extends RxActivity {
    /**
     * Created by setContentView in onCreate and unbound in onDestroy.
     */
    ActivityRedeemcouponBinding binding;
    /**
     * Set by initialInjector and used by getPointsCoupon and useCouponPoints; credisNumber builds
     * its own API from ApiConnection instead.
     */
    @Inject
    AppApi appApi;
    PointsRedeemCouponAdapter pointsRedeemCouponAdapter;
    /**
     * Empty starting list given to the adapter; each later load calls setList with the response
     * list.
     */
    ArrayList<CouponPointsEntity> couponPointsEntities = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_redeemcoupon);
        // Runs before any request because getPointsCoupon dereferences appApi.
        initialInjector();
        initView();
        initData();
        getPointsCoupon();
        credisNumber();

    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public void initView() {
        this.binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.redeem_coupon));
        this.binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
        });
    }

    public void initData() {
        this.binding.recyclerViewCoupon.setLayoutManager(new HsWrapContentLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pointsRedeemCouponAdapter = new PointsRedeemCouponAdapter(couponPointsEntities);
        this.binding.recyclerViewCoupon.setAdapter(pointsRedeemCouponAdapter);
        // The message shows the row's points, read when the tap happens, e.g. a row worth 500
        // fills 500 into redeem_this_coupon. The row's id is read later, at the moment of
        // confirmation, from the adapter's current data.
        pointsRedeemCouponAdapter.setOnredeemListening(new PointsRedeemCouponAdapter.onRedeemClickListening() {
            @Override
            public void onRedeem( int position) {
                TwoTitleButtonDialog.Companion.forMessage(getString(R.string.points_mall), String.format(getString(R.string.redeem_this_coupon),
                        String.valueOf(pointsRedeemCouponAdapter.getData().get(position).points)), getString(R.string.confirm), getString(R.string.cancel)).setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
                    @Override
                    public void onFirstButtonClick() {
                        //提交积分兑换优惠卷
                        if (isFinishing()) {
                            return;
                        }

                        useCouponPoints(pointsRedeemCouponAdapter.getData().get(position).id);


                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                }).show(getSupportFragmentManager(), "redeem");

            }
        });

    }

    /**
     * Subscribes OverseaCouponListSubscriber to the coupon list request through the base class's
     * execute helper.
     */
    public void getPointsCoupon() {

        showIndicator();
        Observable<BaseResponse<ArrayList<CouponPointsEntity>>> observableCoupon = appApi.getCouPonPointsList();
        execute(new OverseaCouponListSubscriber(), observableCoupon);
    }

    public void useCouponPoints(String couponId) {
        showIndicator();
        Observable<BaseResponse<String>> observableCoupon = appApi.exchangeCoupon(couponId);
        execute(new OverseaexchangeCouponSubscriber(), observableCoupon);


    }


    /**
     * The finishing check comes first, so a response that lands after finish touches neither the
     * indicator nor the adapter.
     */
    private class OverseaCouponListSubscriber extends BaseObserver<java.util.ArrayList<CouponPointsEntity>> {
        @Override
        protected void onHandleSuccess(java.util.ArrayList<CouponPointsEntity> couponPointsEntities) {
            if (isFinishing()) {
                return;

            }
            hideIndicator();
            // A null or empty result clears the rows on screen.
            if (couponPointsEntities != null && couponPointsEntities.size() > 0) {
                pointsRedeemCouponAdapter.setList(couponPointsEntities);


            } else {
                pointsRedeemCouponAdapter.setList(new ArrayList<CouponPointsEntity>());
            }
        }

        /**
         * Left empty; this subscriber hides the indicator in onHandleSuccess and onError.
         */
        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        public void onError(Throwable e) {
            // super.onError runs before the finishing check, so the base observer's own handling
            // happens even while the screen closes.
            super.onError(e);
            if (isFinishing()) {
                return;

            }
            hideIndicator();
        }
    }

    private class OverseaexchangeCouponSubscriber extends BaseObserver<String> {

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void onHandleSuccess(String result) {
            if (isFinishing()) return;

            hideIndicator();
            if (!isFinishing()) {
                SimpleRedemptionDialog simpleRedemptionDialog = SimpleRedemptionDialog.Companion.forMessage(getString(R.string.redemption_successful), getString(R.string.go_shopping));
                simpleRedemptionDialog.show(getFragmentManager(), "insuranceMsg");
                simpleRedemptionDialog.setOnClickListener(new SimpleRedemptionDialog.OnClickListener() {
                    @Override
                    public void GoShopping() {
                        //去购物
                        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                    }
                });
            }
            credisNumber();
            getPointsCoupon();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isFinishing()) return;
            hideIndicator();
            // An ApiException's result text is shown in a dialog with only a confirm label; any
            // other throwable is reported as a network toast.
            if ( e instanceof  ApiException){
                TwoTitleButtonDialog.Companion.forMessage("", ((ApiException)e).result,getString(R.string.confirm),"").setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
                    @Override
                    public void onFirstButtonClick() {
                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                }).show(getSupportFragmentManager(), "redeem");
            }else {
                UIUitls.showToast(R.string.net_unavailable);
            }

        }
    }

    /**
     * Fetches the balance and, only for a successful response with a result, writes the my_points
     * label, a colon and the number, e.g. 120 gives label:120. Every failure callback is empty, so
     * the previous text stays.
     */
    private void credisNumber() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getPoints(), new OnRespListener<BaseResponse<CreditsModule>>() {
            @Override
            public void onSuccess(BaseResponse<CreditsModule> resp) {
                if (resp != null && resp.success && resp.result != null) {
                    binding.tvPonits.setText(getString(com.dalvitro.dalvitro.R.string.my_points) + ":" + String.valueOf(resp.result.getPoints()));
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's views after the base onDestroy; the null check covers a binding
        // that was never created.
        if (binding != null) {
            binding.unbind();
        }
    }

}
