/*
 * Shows a two-pane category browser with a row of site tabs, a first-level category list and a
 * second-level list for the selected category. The first lazyLoad fetches the menus; updataData
 * builds one tab per menu, and setSelectPosition selects the tab whose site matches
 * HeadInterceptor's current website. Categories for a website come from hashMapCategory, or from
 * presenter.initialize() when none are cached. The categories() view callback caches each result
 * and passes it to setCategory, which picks a row and hands it to setCategoryV2. The toolbar holds
 * a rotating hot-word banner fed by LiveEventBus events, plus search, photo, cart, wish list and
 * notification buttons.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentCategoryBinding;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.modules.DeeplinkJumpEntity;
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.MainCategoryAdapter;
import com.dalvitro.dalvitro.view.adapter.MainCategoryV2Adapter;
import com.dalvitro.dalvitro.view.mvpview.CategoryView;
import com.dalvitro.dalvitro.view.presenter.CategoryPresenter;
import com.dalvitro.dalvitro.view.textabanner.adapter.CustomAdapter;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.ChicMePage;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.entity.MenusModule;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lazy-loading MVP fragment that also serves as its own CategoryView; the ScreenAutoTracker
 * methods at the end give the analytics SDK the screen URL and page properties.
 */
public class CategoryFragment extends MvpLazyFragment<CategoryView, CategoryPresenter> implements CategoryView, ScreenAutoTracker {

    /**
     * Set by MainActivityComponent in onActivityCreated, so nothing may call the presenter before
     * that point; getPresenter returns this same field.
     */
    @Inject
    CategoryPresenter presenter;
    private MainCategoryAdapter mainCategoryAdapter;
    private FragmentCategoryBinding mViewBinding;
    private List<String> hotWordsList = new ArrayList<>();
    /**
     * Maps a website string to its first-level categories, keyed by HeadInterceptor.getWebsite()
     * at the moment categories() runs; tab switches read it to skip a request, and onDestroy
     * clears it and sets it to null.
     */
    public HashMap<String, List<CategoryEntity>> hashMapCategory = new HashMap<String, List<CategoryEntity>>();

    private CustomAdapter customHotAdapter;
    /**
     * Hot word last clicked in the banner; the search bar sends it to SearchActivity as
     * transmitStr and clears it when the word list is empty.
     */
    private String currentData;
    /**
     * Home bottom-tab position as a string from the home_send_pager_select_event event; only "1"
     * lets the banner autoplay, here and again in onResume.
     */
    private String currentBootomTabPostion = "0";

    /**
     * One entry per tab in the same order, so menu i describes tab i; replaced whenever
     * getM1333Data succeeds.
     */
    private ArrayList<MenusModule.AndroidBean> menus = new ArrayList<>();

    /**
     * False until the first lazyLoad; that first call fetches the menus, and later calls only
     * reselect a tab.
     */
    private boolean hasLoadOnce;
    /**
     * Tracking and navigation label "cat-" plus the lowercased refId of the selected tab's menu,
     * computed at the start of every setCategoryV2 call.
     */
    private String firstTitle;

    private TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before the init methods run because each of them reaches into its
        // views; it is inflated without attaching, and the root is returned.
        mViewBinding = FragmentCategoryBinding.inflate(inflater, container, false);
        pageStringTitle = "分类页";
        initView();
        initEvent();
        initObserve();
        return mViewBinding.getRoot();
    }

    private void initView() {
        initHotBanner();
    }

    private void initObserve() {
        // Only logs when the URL is non-empty and the notice position is 1; the page itself does
        // not change.
        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet", HomePagerChangeWebviewEventBean.class).observe(getViewLifecycleOwner(), homePagerChangeWebviewEventBean -> {
            if (homePagerChangeWebviewEventBean != null && !TextUtils.isEmpty(homePagerChangeWebviewEventBean.getWebViewUrl())) {
                if (homePagerChangeWebviewEventBean.getNoticePostion() == 1) {
                    KlogUtils.e("当前的webviewCateFrgament是多少:" + homePagerChangeWebviewEventBean.getWebViewUrl());
                }
            }
        });
        LiveEventBus.get("hometabchangehomeevent_pager_postion_live_bus_constant", DeeplinkJumpEntity.class).observe(getViewLifecycleOwner(), new Observer<DeeplinkJumpEntity>() {
            @Override
            public void onChanged(DeeplinkJumpEntity data) {
                if (data != null) {
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(data.getJumpPostion()).equals("1")) {
                    }
                }
            }
        });
        // The event payload is ignored: the list is cleared and then refilled from the JSON string
        // array stored under HotWordList, so a stored ["dress","shoes"] yields two banner items.
        LiveEventBus.get("hotWord_send_event", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (hotWordsList == null) {
                    hotWordsList = new ArrayList<>();
                }
                hotWordsList.clear();
                try {
                    String hotwordList = MmkvUtil.INSTANCE.decodeString("HotWordList", "");
                    if (!TextUtils.isEmpty(hotwordList)) {
                        List<String> list = new Gson().fromJson(hotwordList, new TypeToken<List<String>>() {
                        }.getType());
                        if (list != null) {
                            hotWordsList.addAll(list);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The event can arrive when the adapter is absent, so it is built first and
                // setData always has an adapter to call.
                if (customHotAdapter == null) {
                    initHotBanner();
                }
                customHotAdapter.setData(hotWordsList);
            }
        });
        //首页发送来得底部选中的postion.
        LiveEventBus.get("home_send_pager_select_event", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String hotwordList) {
                // Stored so onResume can restart autoplay later; isEmptyNoBlank runs before the
                // "1" test, both here and below.
                currentBootomTabPostion = TextNotEmptyUtilsKt.isEmptyNoBlank(hotwordList);
                if (TextNotEmptyUtilsKt.isEmptyNoBlank(hotwordList).equals("1")) {
                    mViewBinding.includeToolbar.textBanner.startAutoPlay();
                } else {
                    mViewBinding.includeToolbar.textBanner.stopAutoPlay();
                }
            }
        });
    }

    /**
     * Creates the banner adapter once over hotWordsList and reattaches the existing one on later
     * calls; the click listener reads hotWordsList at click time, so it follows the list's current
     * contents.
     */
    private void initHotBanner() {
        if (customHotAdapter == null) {
            customHotAdapter = new CustomAdapter(getActivity(), hotWordsList);
            mViewBinding.includeToolbar.textBanner.setAdapter(customHotAdapter);
            customHotAdapter.setItemClickListener(position -> {
                try {
                    // A click only records the word; navigation happens when the search bar is
                    // tapped, and an out-of-range position is caught, leaving currentData
                    // unchanged.
                    currentData = hotWordsList.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            mViewBinding.includeToolbar.textBanner.setAdapter(customHotAdapter);
        }
    }

    private void initEvent() {
        // The notification page needs a login; guests are sent to the login screen instead.
        mViewBinding.includeToolbar.notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通知点击的时候跳转
                if (!BaseApplication.getMessSession().hasLogin()) {
                    //没有登录
                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                } else {
                    //已经是登录的状态了。
                    context().startActivity(new Intent(context(), NotificationActivity.class));
                }
                //sensors统计点击按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        try {
            // Records an analytics event carrying the ip and page name; any exception is caught so
            // the remaining click handlers still get wired.
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.MAIN_CATEGORY)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", ChicMePage.MAIN_CATEGORY)
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //点击搜索
        mViewBinding.includeToolbar.ibSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
                //sensors统计点击按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //点击购物车
        mViewBinding.includeToolbar.ibBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ShoppingCartGeekoActivity.class));
                //sensors统计点击按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //点击收藏
        mViewBinding.includeToolbar.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    if (!BaseApplication.getMessSession().hasLogin()) {//未登陆
                        startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                    } else {
                        // Opens the wish list with clickSourceNeedJump false and a fixed
                        // clickMaiDianConetent label; a guest goes to login instead.
                        startActivity(new Intent(getContext(), WishListActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "收藏页"));
                    }
                }
                //sensors统计点击按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击拍照
        mViewBinding.includeToolbar.FlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Opens search with takePhotoer set to "1", unlike the plain search button.
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("takePhotoer", "1"));
                }
                //sensors统计点击按钮
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //点击搜索的按钮来进行跳转
        mViewBinding.includeToolbar.llSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // With no hot words, currentData is cleared so a word from an earlier list is
                    // not sent as transmitStr.
                    if (hotWordsList == null || (hotWordsList != null && hotWordsList.size() == 0)) {
                        currentData = "";
                    }
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("transmitStr", TextNotEmptyUtilsKt.isEmptyNoBlank(currentData)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mViewBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh refetches the whole menu list, which rebuilds the tabs, and the
                // refresh indicator is finished after 3000 ms whatever the response.
                getM1333Data();
                refreshLayout.finishRefresh(3000);
            }
        });

        // On selection, the website is switched to the tab's menu site first, so the cache lookup
        // and any presenter request both use the new site. The selected title turns 222222 and
        // unselected ones turn 666666.
        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    View view = tab.getCustomView();
                    //这个地方应该在这里直接设置连接的过滤
                    try {
                        // If the tab index is beyond menus, the website stays unchanged; the
                        // lookup on the next line then throws, and the inner catch falls back to
                        // presenter.initialize().
                        if (menus.size() > tab.getPosition()) {
                            HeadInterceptor.setWebsite(menus.get(tab.getPosition()).getSite());
                        }
                        //这个地方做了一层优化，第一次保存当前的site请求过的接口数据，以后切换直接拿这个数据展示就可以了
                        if (hashMapCategory.get(menus.get(tab.getPosition()).getSite()) != null) {
                            setCategory(hashMapCategory.get(menus.get(tab.getPosition()).getSite()));
                        } else {
                            // Nothing is cached for this site yet; categories() will store the
                            // result under the website set just above.
                            presenter.initialize();
                        }
                    } catch (Exception exception) {
                        presenter.initialize();
                    }

                    if (view != null) {
                        TextView txtdes = (TextView) view.findViewById(R.id.tv_tab_title);
                        txtdes.setTextColor(getActivity().getColor(R.color.color_222222));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs outside the try, so tab tracking is sent even when loading or styling
                // threw.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    View view = tab.getCustomView();

                    if (view != null) {
                        TextView txtdes = (TextView) view.findViewById(R.id.tv_tab_title);
                        txtdes.setTextColor(getActivity().getColor(R.color.color_666666));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        // Kept in a field so onDestroy can remove exactly this listener.
        mViewBinding.tabHome.addOnTabSelectedListener(onTabSelectedListener);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs before the superclass call, so presenter is already set while that call
        // executes.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Requests the tab menus with message code M1333 on the io scheduler; results arrive on the
     * main thread and are bound to this fragment through RxLife.
     */
    public void getM1333Data() {
        ApiConnection.getInstance(getActivity()).createApi(AppApi.class)
                .shopV2MessageCode2("M1333")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse result) {
                        // If the host activity is finishing, the response is dropped before any
                        // view is touched.
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        try {
                            if (result != null) {
                                if (result.result != null) {
                                    // result.result is a loosely typed object, so it is serialised
                                    // to JSON and parsed again as MenusModule to get typed menu
                                    // beans.
                                    String strResult = RetrofitGsonFactory.getSingletonGson().toJson(result.result);
                                    MenusModule menusModule = RetrofitGsonFactory.getSingletonGson().fromJson(strResult, MenusModule.class);
                                    if (menusModule != null) {
                                        if (menusModule.getAndroid() != null) {
                                            menus = (ArrayList<MenusModule.AndroidBean>) menusModule.getAndroid();
                                            // With a single menu there is nothing to switch
                                            // between, so the tab row is hidden; updataData still
                                            // runs to select that tab and load its categories.
                                            if (menus == null || menus.size() == 1) {
                                                mViewBinding.tabHome.setVisibility(View.GONE);
                                            }
                                            updataData();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The base class calls this as the page becomes visible; later visits only reselect the tab
     * matching the current website, which shows that site's cached or freshly requested
     * categories.
     */
    @Override
    protected void lazyLoad() {
        //实现lazyload的逻辑，直接把多动态逻辑加载到lazyload里面
        if (hasLoadOnce) {
            if (menus.size() > 0) {
                setSelectPosition();
            }
        } else {
            hasLoadOnce = true;
            //网络链接的的逻辑
            getM1333Data();
        }
    }

    /**
     * Clears and rebuilds the tabs from menus with index tags, then lets setSelectPosition choose
     * the tab; any exception is caught and printed.
     */
    public void updataData() {
        try {
            mViewBinding.tabHome.removeAllTabs();
            for (int i = 0; i < menus.size(); i++) {
                TabLayout.Tab tab = mViewBinding.tabHome.newTab();
                View view = getTabView(i);
                tab.setCustomView(view);
                tab.setTag(i);
                // Added with setSelected false, so building the row does not select a tab;
                // setSelectPosition does that next.
                mViewBinding.tabHome.addTab(tab, false);
            }
            setSelectPosition();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects and bolds the first tab whose site equals HeadInterceptor.getWebsite(), then shows
     * categories for that website from the cache or the presenter. If no site matches, no tab is
     * selected but categories still load.
     */
    public void setSelectPosition() {
        try {
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getSite().equals(HeadInterceptor.getWebsite())) {
                    mViewBinding.tabHome.getTabAt(i).select();

                    View view = mViewBinding.tabHome.getTabAt(i).getCustomView();
                    if (view != null) {
                        TextView txtdes = (TextView) view.findViewById(R.id.tv_tab_title);
                        txtdes.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        txtdes.getPaint().setFakeBoldText(true);
                    }
                    // Stops at the first match, so when two menus share a site only the earlier
                    // tab is selected.
                    break;
                }
            }

            //把选中的哪个postion的site显示在这里，
            if (hashMapCategory.get(HeadInterceptor.getWebsite()) != null) {
                setCategory(hashMapCategory.get(HeadInterceptor.getWebsite()));
            } else {
                presenter.initialize();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Inflates one custom tab view without a parent, giving index 0 the selected colour and the
     * others the grey colour, with the title from the menu at the same index.
     */
    View getTabView(int currentPosition) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
        TextView txtdes = (TextView) view.findViewById(R.id.tv_tab_title);
        if (currentPosition == 0) {
            txtdes.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
        } else {
            txtdes.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
        }
        txtdes.setText(menus.get(currentPosition).getTitle());
        return view;
    }

    /**
     * View callback for loaded first-level categories; a null or empty list is ignored, so nothing
     * is cached or shown.
     */
    @Override
    public void categories(List<CategoryEntity> result) {
        if (result == null || result.size() == 0) {
            return;
        }
        //对这个数据进行保存，下次直接展示出来
        if (hashMapCategory == null) {
            hashMapCategory = new HashMap<>();
        }
        // Cached under the website current when this callback runs, which the tab listener and
        // setSelectPosition then read.
        hashMapCategory.put(HeadInterceptor.getWebsite(), result);
        setCategory(result);
        hideLoading();
    }

    @Override
    public void onError() {
        // Only hides the indicator; the lists keep whatever they showed before.
        hideLoading();
    }

    /**
     * Builds a fresh first-level adapter and selects the first row flagged isDefaultSelected, or
     * row 0 if none is flagged. Flags [false,true,true] select row 1 and open its second level at
     * once.
     */
    public void setCategory(List<CategoryEntity> result) {
        // The first-level adapter is created for each list shown.
        mainCategoryAdapter = new MainCategoryAdapter(result, getActivity());
        mViewBinding.listCategory.setAdapter(mainCategoryAdapter);
        mViewBinding.listCategory.setDividerHeight(0);
        boolean isHasSetV2 = false;
        for (int i = 0; i < result.size(); i++) {
            if (result.get(i).isDefaultSelected) {
                isHasSetV2 = true;
                if (mainCategoryAdapter != null) {
                    mainCategoryAdapter.selectpPosition = i;
                }
                setCategoryV2(result, i);
                break;
            }
        }
        if (!isHasSetV2) {
            if (mainCategoryAdapter != null) {
                mainCategoryAdapter.selectpPosition = 0;
            }
            setCategoryV2(result, 0);
        }

        // The listener captures this result list, so a click always indexes the list that built
        // the current adapter.
        mViewBinding.listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mainCategoryAdapter != null) {
                    mainCategoryAdapter.selectpPosition = position;
                    mainCategoryAdapter.notifyDataSetChanged();
                }
                setCategoryV2(result, position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Builds firstTitle from the selected tab, then either navigates straight to a leaf row's deep
     * link or fills the second list with the row's children and image groups.
     */
    public void setCategoryV2(List<CategoryEntity> result, int position) {
        if (menus != null && menus.size() > 0) {
            // When no tab is selected this is -1; the size test passes, menus.get(-1) throws, and
            // the catch falls back to menu 0. A refId of Women passed through unchanged gives
            // cat-women.
            int selectPostion = mViewBinding.tabHome.getSelectedTabPosition();
            try {
                if (menus.size() > selectPostion) {
                    firstTitle = ("cat-" + TextNotEmptyUtilsKt.isEmptyNoBlank(menus.get(selectPostion).getRefId())).toLowerCase();
                } else {
                    firstTitle = ("cat-" + TextNotEmptyUtilsKt.isEmptyNoBlank(menus.get(0).getRefId())).toLowerCase();
                }
            } catch (Exception e) {
                firstTitle = ("cat-" + TextNotEmptyUtilsKt.isEmptyNoBlank(menus.get(0).getRefId())).toLowerCase();
            }
        } else {
            firstTitle = "";
        }

        List<CategoryEntity> children = result.get(position).children;
        CategoryEntity item = result.get(position);
        // A row with neither children nor image groups is a leaf: it navigates away instead of
        // filling the second list, which keeps its earlier content.
        if (children == null && item.imageGroups == null) {
            if (item.deepLink != null) {
                // The title is written into the second deep-link parameter, replacing it or
                // appending it when only one exists; null or empty params are left alone. The
                // change persists on the cached entity.
                if (item.deepLink.params != null && item.deepLink.params.size() >= 2) {
                    item.deepLink.params.set(1, item.title);
                } else if (item.deepLink.params != null && item.deepLink.params.size() == 1) {
                    item.deepLink.params.add(item.title);
                }
                try {
                    // This branch requires children to be null, so childTitle is always empty and
                    // the label ends in a hyphen.
                    String childTitle = children != null && children.size() > 0 ? TextNotEmptyUtilsKt.isEmptyNotNull(children.get(0).title) : "";
                    // The position string is 1-based for the row, so row 2 sends 3-1-1 with the
                    // fixed value 10.
                    NavigatorUtils.Companion.navigateNextStep(item.deepLink, getActivity(), null, null, null, true, "", "", "", "", firstTitle,
                            (position + 1) + "-1-1", "10", TextNotEmptyUtilsKt.isEmptyNoBlank(item.title) + "-" + childTitle);
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", firstTitle, (position + 1) + "-1-1", "10", TextNotEmptyUtilsKt.isEmptyNoBlank(item.title) + "-" + childTitle, "", pageStringTitle);
                    //曝光只上报一次
                    if (!item.isSensors) {
                        // The flag lives on the entity held in hashMapCategory, so exposure is not
                        // re-sent after a tab switch while the cache lives.
                        item.isSensors = true;
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", firstTitle, (position + 1) + "-1-1", "10", TextNotEmptyUtilsKt.isEmptyNoBlank(item.title) + "-" + childTitle, "", pageStringTitle);
                    }
                } catch (Exception e) {
                    // If the detailed navigation or reporting throws, this plain navigate call
                    // uses only the deep link and activity.
                    NavigatorUtils.Companion.navigate(item.deepLink, getActivity());
                    e.printStackTrace();
                }
            }
        } else {
            // A row with image groups but no children gets an empty list here, so both cases fill
            // the second pane the same way.
            if (children == null) {
                children = new ArrayList<>();
            }
            // Each sorted image group is wrapped as an isFlag entity and inserted at index 0, so
            // sorted groups A, B, C end up as C, B, A.
            if (children.size() == 0 && item.imageGroups != null && item.imageGroups.size() > 0) {
                List<CategoryEntity> categoryEntityList = new ArrayList<>();
                Collections.sort(item.imageGroups);//根据grid里面的postion进行排序然后扔进来处理。

                for (int groupIndex = 0; groupIndex < item.imageGroups.size(); groupIndex++) {
                    CategoryEntity.ImageGroupModule imageGroupModule = item.imageGroups.get(groupIndex);
                    CategoryEntity categoryEntity = new CategoryEntity();
                    categoryEntity.isFlag = true;
                    categoryEntity.module = imageGroupModule;
                    categoryEntityList.add(0, categoryEntity); //往前面插，起到了一个倒序的作用。
                }
                children.addAll(categoryEntityList);

            } else {
                // item.isFlag marks a row already expanded; because the expanded list is written
                // back to item.children below, this check keeps a second click from inserting the
                // groups again.
                if (!item.isFlag) {
                    //相当于前面城建了一个children 这个判断的时候直接往前面插入。
                    List<CategoryEntity> categoryEntityList = new ArrayList<>();
                    if (item.imageGroups != null && item.imageGroups.size() > 0) {
                        Collections.sort(item.imageGroups);//根据grid里面的postion进行排序然后扔进来处理。
                        for (int groupIndex = 0; groupIndex < item.imageGroups.size(); groupIndex++) {
                            CategoryEntity.ImageGroupModule imageGroupModule = item.imageGroups.get(groupIndex);
                            CategoryEntity categoryEntity = new CategoryEntity();
                            categoryEntity.isFlag = true;
                            categoryEntity.module = imageGroupModule;
                            // The groups are inserted directly ahead of the existing children, so
                            // they show first, in reverse sorted order.
                            children.add(0, categoryEntity); //往前面插，起到了一个倒序的作用。
                        }
                    }
                    children.addAll(categoryEntityList);
                }
            }
            // Marking and storing the expanded list lets a later selection of this row reuse it. A
            // row expanded by the first branch has non-empty children next time and reaches the
            // isFlag check instead.
            item.isFlag = true;
            item.children = children;
            // A new second-level adapter is built on every selection and receives the row position
            // and firstTitle for its own tracking labels.
            MainCategoryV2Adapter adapter = new MainCategoryV2Adapter(item, getActivity(), position, firstTitle, pageStringTitle);
            mViewBinding.listCategory2.setAdapter(adapter);
            mViewBinding.listCategory2.setDividerHeight(0);
            try {
                // Each selection scrolls the second list back to the top; a failure there is only
                // printed.
                mViewBinding.listCategory2.smoothScrollToPosition(0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Casts the host to BaseActivity, so this fragment needs a BaseActivity host for the loading
     * indicator to work.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showIndicator();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideIndicator();
    }

    @Override
    public Context context() {
        return getActivity();
    }

    @Override
    public CategoryPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts only if the home page last reported bottom position "1"; a blank value
        // counts as "0".
        if (TextNotEmptyUtilsKt.isEmptyNoBlankDef(currentBootomTabPostion, "0").equals("1")) {
            mViewBinding.includeToolbar.textBanner.startAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops whenever the fragment pauses; onResume decides whether it starts again.
        if (mViewBinding.includeToolbar.textBanner != null) {
            mViewBinding.includeToolbar.textBanner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the banner, empties and nulls the cached categories, hot words and menus, and
        // removes the tab listener before unbinding the view binding.
        super.onDestroy();
        if (mViewBinding.includeToolbar.textBanner != null) {
            mViewBinding.includeToolbar.textBanner.stopAutoPlay();
        }
        if (hashMapCategory != null) {
            hashMapCategory.clear();
            hashMapCategory = null;
        }
        mViewBinding.tabHome.removeOnTabSelectedListener(onTabSelectedListener);
        if (hotWordsList != null) {
            hotWordsList.clear();
            hotWordsList = null;
        }
        if (menus != null) {
            menus.clear();
            menus = null;
        }
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }
    }

    @Override
    public void notifyShoppingcartNumber() {
        // Refreshes the cart count badge on the toolbar bag button.
        setShoppingCartNewNumer(mViewBinding.includeToolbar.ibBag);
    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public String getScreenUrl() {
        // The screen URL reported to the analytics SDK is this class's canonical name.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Reports the same page title string that onCreateView assigns to pageStringTitle.
        JSONObject temp = new JSONObject();
        try {
            temp.put("page_title", "分类页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }
}
