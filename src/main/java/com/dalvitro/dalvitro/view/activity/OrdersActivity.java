/*
 * Hosts the order tabs: a ViewPager of order fragments linked to a TabLayout, opened at the tab
 * index given in the "position" extra. OrderPageAdapter creates fragments lazily and caches them
 * by index in fragments; index returnOrderType gets a ReturnOrderListFragment and every other
 * index gets an OrderListFragment. Selecting a tab reloads that tab's cached fragment and restyles
 * the tabs. The activity also builds a Dagger component exposed through getComponent, finishes
 * itself on a sticky tab-change EventBus event, and shows a guide popup on the history button when
 * no "historyWindow" value is cached. onDestroy unregisters it from EventBus and tears down these
 * pieces.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityOrdersBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerOrdersActivityComponent;
import com.dalvitro.dalvitro.internal.dl.components.OrdersActivityComponent;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.utils.TabUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.customview.GuidePopWin;
import com.dalvitro.dalvitro.view.fragment.MvpFragment;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;
import com.dalvitro.dalvitro.view.mvpview.OrderDetailView;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.data.utils.AcacheUtils;
import com.git.navmenu.PixelUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrdersActivity extends BaseActivity implements HasComponent<OrdersActivityComponent>, ScreenAutoTracker {
    private ActivityOrdersBinding mViewBinding;
    protected OrdersActivityComponent ordersActivityComponent;
    /**
     * Cache keyed by page index; getItem fills it and the tab listener reads it. onDestroy clears
     * it and sets it to null.
     */
    private SparseArray<MvpFragment<OrderDetailView, OrderDetailPresenter>> fragments = new SparseArray<>();
    private String[] titles;
    private GuidePopWin guidePopWin;
    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    /**
     * This page index holds return orders; getItem compares each position with it.
     */
    private int returnOrderType = 5;

    /**
     * position is the tab to open; getItem also passes it into every fragment it creates.
     */
    public static Intent navigator(Context context, int position) {
        Intent intent = new Intent(context, OrdersActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    //通知跳转
    public static Intent navigator(String str, Context context, int position) {
        Intent intent = new Intent(context, OrdersActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("notification_fcm", str);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_orders);
        // Matches the "order" page_title reported in getTrackProperties.
        this.pageStringTitle = "order";

        // Built before initEvent sets up the pager, so getComponent returns a non-null component
        // from then on.
        this.initializeInjector();
        // Must be loaded before initEvent, because getCount, the offscreen limit and the tab
        // styling all read titles.
        titles = getResources().getStringArray(R.array.order_title);

        mViewBinding.includeToolbar.tvTitle.setText(getString(R.string.orders_my));

        initEvent(this);
        initEventBus(this);

        initMenu();
    }

    private void initializeInjector() {
        this.ordersActivityComponent = DaggerOrdersActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .orderModule(new OrderModule(getmContext(this.mContext)))
                .build();
    }

    private void initEvent(Context context) {
        mViewBinding.includeToolbar.ivRight.setImageResource(R.drawable.iv_my_online_help);
        mViewBinding.includeToolbar.ivHistory.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, OrderHistoryActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.includeToolbar.ivRight.setOnClickListener(v -> {
            //跳转聊天窗口
            Intent intent = WebActivity.navigator(context, AppConstants.URL_SUPPORT, context.getString(R.string.contact_us));
            context.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewBinding.vpOrders.setAdapter(new OrderPageAdapter(getSupportFragmentManager()));
        // Builds one tab per adapter page, using getPageTitle for the labels.
        mViewBinding.tabOrder.setupWithViewPager(mViewBinding.vpOrders);
        // Defaults to the first tab when the extra is missing.
        int position = getIntent().getIntExtra("position", 0);
        mViewBinding.vpOrders.setCurrentItem(position);
        // A limit equal to the page count keeps every page's fragment alive, so cached fragments
        // stay usable for reloads.
        mViewBinding.vpOrders.setOffscreenPageLimit(titles.length);

        //刷新接口
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabUtils.Companion.changeTabStyle(context, tab, titles, false);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The entry is null until the pager has created that page; each fragment type has
                // its own loadDataAll, so both checks are needed.
                MvpFragment<OrderDetailView, OrderDetailPresenter> fragment = fragments.get(tab.getPosition());
                if (fragment != null && fragment instanceof OrderListFragment) {
                    ((OrderListFragment) fragment).loadDataAll();
                }
                if (fragment != null && fragment instanceof ReturnOrderListFragment) {
                    ((ReturnOrderListFragment) fragment).loadDataAll();
                }
                TabUtils.Companion.changeTabStyle(context, tab, titles, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mViewBinding.tabOrder.addOnTabSelectedListener(onTabSelectedListener);
        mViewBinding.tabOrder.getTabAt(position).select();
    }

    private void initEventBus(Context context) {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the cache releases the fragment references the activity holds.
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (titles != null) {
            titles = null;
        }
        if (mViewBinding.tabOrder != null) {
            mViewBinding.tabOrder.removeAllTabs();
            mViewBinding.tabOrder.removeOnTabSelectedListener(onTabSelectedListener);
            mViewBinding.tabOrder.removeAllViews();
        }
        if (mViewBinding.includeToolbar.ivHistory != null) {
            mViewBinding.includeToolbar.ivHistory.removeCallbacks(null);
        }
        // The popup is dismissed only when it is still showing.
        if (guidePopWin != null && guidePopWin.isShowing() == true) {
            guidePopWin.dismiss();
            guidePopWin = null;
        }
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }
    }

    /**
     * Because it is sticky, it also receives an EVENT_TAB_CHANGE posted before registration, such
     * as the one posted from the empty view in OrderHistoryActivity, and then closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTabChange(MessageEvent messageEvent) {
        if (messageEvent.message.equals(MessageEvent.EVENT_TAB_CHANGE)) {
            finish();
        }
    }

    @Override
    public OrdersActivityComponent getComponent() {
        return ordersActivityComponent;
    }

    private class OrderPageAdapter extends FragmentPagerAdapter {
        public OrderPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses the cached fragment for this index, so each page is built at most once per
            // cache.
            MvpFragment fragment = fragments.get(position);
            if (fragment == null) {
                //判断是否是退货类型
                if (returnOrderType == position) {
                    // Both fragment types get their own page index plus the tab index the activity
                    // was opened with.
                    fragment = ReturnOrderListFragment.navigator(position, getIntent().getIntExtra("position", 0));
                } else {
                    fragment = OrderListFragment.navigator(position, getIntent().getIntExtra("position", 0));
                }
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public void initMenu() {
        // A non-empty cached "historyWindow" value means the guide was already shown, so it is
        // skipped. The value is saved with 43200 before the popup is shown, so later launches
        // return early while it is cached.
        if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("historyWindow", "", ""))) {
            return;
        }
        AcacheUtils.Companion.saveMmkvAcache("historyWindow", "historyWindow", 43200);
        if (guidePopWin == null) {
            // Created once; the focus listener closes it when its content view loses focus.
            guidePopWin = new GuidePopWin(mContext, v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }, getString(R.string.click_here_tocheck), PixelUtil.dpToPx(this, 320),
                    PixelUtil.dpToPx(this, 70));
            guidePopWin.getContentView().setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    guidePopWin.dismiss();
                }
            });
        }
        guidePopWin.setFocusable(true);
        // Showing is posted to the history icon so it runs on the UI thread after the current
        // work, and it is skipped if the activity is already finishing.
        mViewBinding.includeToolbar.ivHistory.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                PopupWindowCompat.showAsDropDown(guidePopWin,
                        mViewBinding.includeToolbar.ivHistory,
                        PixelUtil.dpToPx(mContext, 32), 0,
                        Gravity.END);
            }
        });

        guidePopWin.update();
        try {
            // Closes the guide automatically after 10000 ms if it still exists.
            mViewBinding.includeToolbar.ivHistory.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (guidePopWin != null) {
                        guidePopWin.dismiss();
                    }
                }
            }, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenUrl() {
        // Reports the class's canonical name, passed through isEmptyNoBlank, as the screen URL.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        try {
            // Uses the same "order" value that onCreate puts in pageStringTitle.
            properties.put("page_title", "order");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }
}
