/*
 * Shows the wallet screen: the current balance, links to points, coupons, saved cards and a
 * payment policy page, and a paged list of wallet history records filtered by one of four tabs.
 * The type field (0 all, 1 received, 2 spent, 3 expired) picks which endpoint loadMore calls, and
 * skip is the offset sent with a page size of 24. A tab click or pull-to-refresh resets skip and
 * replaces the list. A load-more appends the next page through OverseaProductListSubscriber, which
 * advances skip or turns off further loading when a page comes back short. The balance is fetched
 * in every onResume, so it is reloaded after returning from screens opened here.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityWalletBinding;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.adapter.WalletListAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.CashHistoryRecordBean;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends RxActivity {

    ImageView ib_back;

    public TextView tv_title;


    RelativeLayout rl_credit, rl_coupon, rl_mycredis;

    private WalletListAdapter walletListAdapter;

    private ActivityWalletBinding binding;

    /**
     * Selected tab, 0 to 3; isType reads it for highlighting and loadMore reads it to choose the
     * endpoint.
     */
    private int type = 0;

    /**
     * Offset of the next page: reset to 0 for a fresh load and increased by the page length only
     * after a full page.
     */
    private int skip = 0;

    private TextView tvPurchases;

    private ImageView ivRight;

    /**
     * Holds only the most recently received page, not the whole history, because it is cleared and
     * refilled on each success.
     */
    private List<CashHistoryRecordBean> allModuleOfWalletList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // Resets the immersion settings, then applies a dark status bar with light icons and fits
        // content below the system bars.
        ImmersionBar.with(this)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_222222)
                .statusBarDarkFont(false)
                .init();
        // initView must run first, because initData and initListener use the views it looks up.
        initView();
        initData();
        initListener();
    }

    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        ib_back = findViewById(R.id.ib_back);
        rl_credit = findViewById(R.id.rl_credit);
        rl_coupon = findViewById(R.id.rl_coupon);
        rl_mycredis = findViewById(R.id.rl_mycredis);
        tvPurchases = findViewById(R.id.tvPurchases);
        // The right icon lives inside the included toolbar, so it is looked up within that view.
        ivRight = findViewById(R.id.include_toolbar).findViewById(R.id.iv_right);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.geeko_white_have_request);
        initWalletView();
    }

    private void initWalletView() {
        // The guard keeps the adapter and layout manager from being set twice; the subscriber
        // calls this again only if the adapter is still null.
        if (walletListAdapter == null) {
            walletListAdapter = new WalletListAdapter();
            binding.rvMyWalletView.setLayoutManager(new HsWrapContentLayoutManager(mContext, RecyclerView.VERTICAL, false));
            binding.rvMyWalletView.setAdapter(walletListAdapter);
        }
    }

    public void initData() {
        tv_title.setText(getString(R.string.title_my_wallet));
        tvPurchases.setText(String.format(getString(R.string.wallet_applicable_purchases), getString(R.string.app_name)));

        ib_back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 积分
        rl_credit.setOnClickListener(v -> {


            Intent intent1 = new Intent(mContext, MyPonitsActivity.class);
            startActivityForResult(intent1, 200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 优惠券
        rl_coupon.setOnClickListener(v -> {
            Intent intent1  = CreditAndCouponActivity.Companion.navigator(this,0);
            startActivity(intent1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 信用卡
        rl_mycredis.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyCreditCardsActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // The first load uses type 0 (all) from offset 0.
        loadMore(false);
    }

    private void initListener() {

        ivRight.setOnClickListener(v -> {
            // Opens the web page at AppConstants.WALLET_PAY_POLICY with an empty second argument.
            startActivity(WebActivity.navigator(this, AppConstants.WALLET_PAY_POLICY, ""));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 全部
        binding.tvAll.setOnClickListener(v -> {
            // Each tab sets type first, then isType highlights it, then a fresh load from offset 0
            // replaces the list for that type.
            type = 0;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 已获得
        binding.tvRecived.setOnClickListener(v -> {
            type = 1;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 花费
        binding.tvUsed.setOnClickListener(v -> {
            type = 2;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 已过期
        binding.tvExpired.setOnClickListener(v -> {
            type = 3;
            isType();
            loadMore(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Load-more keeps skip and appends; refresh restarts at offset 0 for the current type.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadMore(false);
            }
        });

    }

    /**
     * 功能描述：高亮当前选中的钱包记录类型
     */
    private void isType() {

        // All four tabs are reset to grey with no underline, then only the tab matching type gets
        // dark text and an underline; a type outside 0 to 3 leaves every tab grey.
        binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        binding.tvAll.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvRecived.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvUsed.setBackgroundResource(R.drawable.text_underline_false);
        binding.tvExpired.setBackgroundResource(R.drawable.text_underline_false);
        switch (type) {
            case 0:
                binding.tvAll.setBackgroundResource(R.drawable.text_underline);
                binding.tvAll.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 1:
                binding.tvRecived.setBackgroundResource(R.drawable.text_underline);
                binding.tvRecived.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 2:
                binding.tvUsed.setBackgroundResource(R.drawable.text_underline);
                binding.tvUsed.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            case 3:
                binding.tvExpired.setBackgroundResource(R.drawable.text_underline);
                binding.tvExpired.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                break;
            default:
                break;
        }

    }

    private void loadMore(boolean isLoadMore) {
        // A fresh load restarts at offset 0 and shows the blocking indicator; a load-more relies
        // on the refresh layout's footer instead.
        if (!isLoadMore) {
            skip = 0;
            showIndicator();
        }
        Observable observable = null;
        switch (type) {
            case 0:

                // Each case asks for 24 records starting at skip; for example, after two full
                // pages of All the call is getCashAll(48, 24).
                observable = getApiConnect().getCashAll(skip, 24);
                break;
            case 1:

                observable = getApiConnect().getCashRecived(skip, 24);
                break;

            case 2:

                observable = getApiConnect().getCashUsed(skip, 24);
                break;
            case 3:

                observable = getApiConnect().getCashEpired(skip, 24);
                break;
            default:
                break;
        }
        // The subscriber remembers whether this was a load-more, which decides both how the list
        // is updated and which spinner is stopped.
        execute(new OverseaProductListSubscriber(isLoadMore), observable);

    }


    /**
     * 功能描述：获取余额
     */
    private void getWalletAmount() {
        requestApiConnectComplete(getApiConnect().walletGetCash(), new OnRespListener<BaseResponse<PriceEntity>>() {
            @Override
            public void onSuccess(BaseResponse<PriceEntity> response) {
                // A positive parsable amount shows PriceEntity.toString(). Zero or negative shows
                // the unit text followed by 0.00. An unparsable amount falls into the catch and
                // shows the unit plus the raw amount. A blank amount shows only the unit.
                if (response != null && response.result != null) {
                    PriceEntity amount = response.result;
                    if (!TextUtils.isEmpty(amount.amount)) {

                        try {

                            BigDecimal bigDecimal = new BigDecimal(amount.amount);
                            if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                                binding.tvMoney.setText(amount.toString());
                            } else {
                                binding.tvMoney.setText(TextNotEmptyUtilsKt.isEmptyNotNull(amount.unit) + "0.00");
                            }
                        } catch (Exception e) {
                            binding.tvMoney.setText(TextNotEmptyUtilsKt.isEmptyNotNull(amount.unit) + TextNotEmptyUtilsKt.isEmptyNotNull(amount.amount));
                        }
                    } else {
                        binding.tvMoney.setText(TextNotEmptyUtilsKt.isEmptyNotNull(amount.unit));
                    }
                } else {
                    // A missing response or result clears the balance text.
                    binding.tvMoney.setText("");
                }
            }

            @Override
            public void onNetWorkError(Throwable e) {
                // Network and server errors show a toast but leave the previous balance text in
                // place.
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException e) {
                UIUitls.showOfWebSiteError(e);
            }

            @Override
            public void onFail(Throwable e) {
                // Any other failure clears the balance text.
                binding.tvMoney.setText("");
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the balance is requested once after
        // onCreate and again after each return.
        getWalletAmount();
    }


    /**
     * Subscriber for one page request; isLoadMore fixes whether the page replaces or extends the
     * list.
     */
    private class OverseaProductListSubscriber extends BaseObserver<List<CashHistoryRecordBean>> {

        private boolean isLoadMore;

        private OverseaProductListSubscriber(boolean isLoadMore) {

            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onHandleSuccess(List<CashHistoryRecordBean> response) {
            // Stops the spinner that started this load; a fresh load also re-enables load-more,
            // which an earlier short page may have turned off.
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore(true);
            } else {
                binding.smartRefreshLayout.finishRefresh(true);
                binding.smartRefreshLayout.setNoMoreData(false);
            }
            hideIndicator();

            // The list is reused and emptied each time, so after addAll it holds only this page.
            if (allModuleOfWalletList == null) {
                allModuleOfWalletList = new ArrayList<>();
            } else if (allModuleOfWalletList.size() > 0) {
                allModuleOfWalletList.clear();
            }

            allModuleOfWalletList.addAll(response);
            if (walletListAdapter == null) {
                initWalletView();
            }
            // A fresh load scrolls to the top and replaces the adapter contents; a load-more
            // appends only this page, so earlier pages stay in the adapter.
            if (!isLoadMore) {
                UIUitls.recyclerViewScrollToPosition(binding.rvMyWalletView, 0);
                if (walletListAdapter != null) {
                    walletListAdapter.setList(allModuleOfWalletList);
                }
            } else {
                if (walletListAdapter != null) {
                    walletListAdapter.addData(allModuleOfWalletList);
                }
            }

            // A page with fewer than 24 records, including an empty one, means the end was
            // reached: no-more-data is set and skip is unchanged. For example, 24 items from skip
            // 0 move skip to 24, and a following page of 10 ends loading with skip still 24.
            if ((response == null || response != null && response.size() == 0) || (response == null || response != null && response.size() < 24)) {
                if (isLoadMore) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                skip += response.size();
            }
        }

        @Override
        protected void handleServerError(ApiException ex) {
            // The base handling runs first, then the site error toast is shown.
            super.handleServerError(ex);
            UIUitls.showOfWebSiteError(ex);
        }

        @Override
        protected void onNetWorkError(Throwable e) {
            super.onNetWorkError(e);
            UIUitls.showNetError();
        }

        @Override
        protected void dissMissShowDialog() {

            // Hides the indicator and ends the matching refresh or load-more as failed, so its
            // spinner does not stay open.
            hideIndicator();
            if (isLoadMore) {
                binding.smartRefreshLayout.finishLoadMore(false);
            } else {
                binding.smartRefreshLayout.finishRefresh(false);
            }
        }
    }
}
