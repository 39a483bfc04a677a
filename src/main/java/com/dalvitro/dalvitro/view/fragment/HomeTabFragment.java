/*
 * Builds the home tab screen: a horizontally paged set of HomeFragment pages driven by a
 * server-supplied menu list, with a toolbar holding a rotating hot-word search banner, a
 * notification badge, cart and wishlist buttons, and a floating promotion icon. The menu request
 * fills `menus`, whose indexes are tab and page positions, and ProductPagerAdapter creates pages
 * on demand, caching each in `itemFragments` under the menu value. Tab and page listeners push the
 * selected menu's site into HeadInterceptor and ask the cached page to reload. LiveEventBus events
 * from other screens drive tab reset, toolbar collapse, icon sliding and banner autoplay. At
 * start-up a lucky-draw check runs first; only when it yields nothing, fails or was dismissed
 * earlier does the homepage ad popup load, whose email field can subscribe and sign the user in.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.TypefaceCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentHometabBinding;
import com.dalvitro.dalvitro.listener.CountDownListener;
import com.dalvitro.dalvitro.listener.HomePagerClickListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.PopConfirmAndCancelListener;
import com.dalvitro.dalvitro.modules.HomePagerChangeLiveEventBean;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.AnimationUtil;
import com.dalvitro.dalvitro.utils.CountDownSuspensionUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.utils.deeplink.EventSendUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMiniMessageDialog;
import com.dalvitro.dalvitro.view.dialog.HomepagerAdShopDialog;
import com.dalvitro.dalvitro.view.dialog.HomepagerAdpagerDialog;
import com.dalvitro.dalvitro.view.dialog.SimpleLuckDrawWebViewPopDialog;
import com.dalvitro.dalvitro.view.dialog.SimpleMessageXpopDialog;
import com.dalvitro.dalvitro.view.textabanner.adapter.CustomAdapter;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.ChicMePage;
import com.dalvitro.data.net.CookiesManager;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.BaseInfoResponse;
import com.garrivan.domain.entity.HomepagerAdEntity;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.entity.M1203Module;
import com.garrivan.domain.entity.MenusModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.SearchHotEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.models.ForterAccountIDType;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataFragmentTitle(title = "首页")
public class HomeTabFragment extends RxFragment implements ScreenAutoTracker {
    /**
     * Inflated in onCreateView; every method here reaches views through it, so none of them may
     * run before onCreateView has returned the binding's root.
     */
    private FragmentHometabBinding viewDataBinding;
    /**
     * Page fragments keyed by menu value, filled lazily by ProductPagerAdapter.getItem and read by
     * the tab and page listeners to refresh the visible page. onDestroy clears and nulls it, which
     * is why setSelectPosition recreates it and onTabSelected checks it for null.
     */
    private HashMap<String, Fragment> itemFragments = new HashMap<>(5);
    private CustomAdapter customHotAdapter;
    /**
     * Labels from the last hot-search response, already stripped of empty entries. It is null
     * until the first response or error arrives, and the banner click callback indexes into it by
     * position.
     */
    private List<String> hotWordsList;
    /**
     * Menu entries from the menu request; position i here is tab i and page i. The same list
     * instance is cleared and refilled on each response, because the adapter and listeners read
     * this field directly.
     */
    private ArrayList<MenusModule.AndroidBean> menus = new ArrayList<>();
    private ProductPagerAdapter mAdapter;
    /**
     * Set once onSaveInstanceState has run; isShowHomePopActivityDialog checks it before showing
     * the ad popup. Nothing in this class sets it back to false.
     */
    private boolean hasSaveState;
    private SimpleMessageXpopDialog xpopDialogConfigAndCancelDialog;
    private SimpleLuckDrawWebViewPopDialog simpleLuckDrawDialog;
    /**
     * Match counter used by the banner callback as a found flag: reset to 0 per word, raised to 1
     * when the word is already in hotWordsListShence.
     */
    private int currentSelectNumber;
    private CountDownSuspensionUtils countDownSuspensionUtils;
    /**
     * Hot word most recently handed to the banner callback; the search box click passes it to
     * SearchActivity as the prefilled query and as the reported content.
     */
    private String currentData;
    /**
     * Keeps the promotion icon exposure event to a single send per fragment instance, however
     * often the icon module response arrives.
     */
    private boolean isIconShow = false;
    /**
     * Hot words already reported as exposed, so each distinct word is reported once per fragment
     * instance.
     */
    private List<String> hotWordsListShence;
    /**
     * Bottom navigation position received as a string on "home_send_pager_select_event"; the
     * banner plays automatically only while it is "0", which is also the starting value.
     */
    private String currentBootomTabPostion = "0";
    /**
     * Ad popup built once and then reused: later promotion responses only replace its data through
     * setDataBean.
     */
    private HomepagerAdpagerDialog mAcitivityShowPopDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title used by the analytics helpers below as the page name for every click and exposure
        // they report.
        pageStringTitle = "首页";
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hometab, container, false);
        // initView runs first so the pager adapter, tab listeners and banner adapter exist before
        // the requests started by initData and getHomeSetttingPager deliver results into them.
        initView();
        initData();
        getHomeSetttingPager();
        initEvent();
        initObserve();
        return viewDataBinding.getRoot();
    }


    /**
     * Subscribes to LiveEventBus channels with the view lifecycle owner, so each observer is
     * removed when the view is destroyed and re-added when the view is recreated.
     */
    private void initObserve() {
        // Another screen asks to return to the first tab; the count check avoids selecting a tab
        // that does not exist before the menus load.
        LiveEventBus.get("hometabchangehomeevent__live_bus_constant", String.class).observe(getViewLifecycleOwner(), s-> {
            try {
                if (viewDataBinding.tabHome.getTabCount() > 0)
                    viewDataBinding.tabHome.selectTab(viewDataBinding.tabHome.getTabAt(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Toolbar collapse driven by page scrolling: a message of "true" swaps the wide search box
        // for the search icon, any other message swaps back. Each branch acts only when the box is
        // in the opposite state, so repeated events leave the views unchanged.
        LiveEventBus.get("Home_tab_scorll_change_picture_live_constant", HomePagerChangeLiveEventBean.class).observe(getViewLifecycleOwner(), bean -> {
            if (bean != null && TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getEventConstant()).equals("scorHome_Change")) {
                if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bean.getMessageStr()))) {
                    if (viewDataBinding.includeToolbar.llSeach.getVisibility() == View.VISIBLE) {
                        viewDataBinding.includeToolbar.llSeach.setVisibility(View.GONE);
                        viewDataBinding.includeToolbar.ibSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewDataBinding.includeToolbar.llSeach.getVisibility() == View.GONE) {
                        viewDataBinding.includeToolbar.llSeach.setVisibility(View.VISIBLE);
                        viewDataBinding.includeToolbar.ibSearch.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // The Boolean picks the direction of the promotion icon slide: true slides it in, false
        // slides it out and starts the countdown that brings it back.
        LiveEventBus.get("homerightpromotion_live_event_bus", Boolean.class).observe(getViewLifecycleOwner(), b -> promotionIconVisiableOrNot(b));
        // After an address or currency change the icon module and hot words are requested again,
        // since initPromotionButton issues both requests.
        LiveEventBus.get("addresschange_currency_unity_finish_constant", String.class).observe(getViewLifecycleOwner(), s -> {
            initPromotionButton();
        });
        // Remembers the bottom tab for onResume and plays the banner only on "0"; any other
        // position stops it so it does not rotate while hidden.
        LiveEventBus.get("home_send_pager_select_event", String.class).observe(getViewLifecycleOwner(), s -> {
            currentBootomTabPostion = TextNotEmptyUtilsKt.isEmptyNoBlank(s);
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(s).equals("0")) {
                viewDataBinding.includeToolbar.textBanner.startAutoPlay();
            } else {
                viewDataBinding.includeToolbar.textBanner.stopAutoPlay();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Once state is saved the ad popup must not be shown, so this flag blocks
        // isShowHomePopActivityDialog from then on.
        hasSaveState = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-selects the tab whose site matches the current HeadInterceptor website, since another
        // screen may have changed it while this one was paused.
        if (menus.size() > 0) {
            setSelectPosition();
        }
        // Restarts the banner that onPause stopped, but only when the home bottom tab is current;
        // an empty or blank position counts as "0".
        if (TextNotEmptyUtilsKt.isEmptyNoBlankDef(currentBootomTabPostion, "0").equals("0")) {
            viewDataBinding.includeToolbar.textBanner.startAutoPlay();
        }
        // The unread notification count is fetched only for a signed-in session; signed-out users
        // keep whatever badge is shown.
        if (BaseApplication.getMessSession()!=null){
            if (BaseApplication.getMessSession().hasLogin()) {
                getCustomerBaseInfo();
            }
        }
        // Lets a lucky-draw dialog created earlier resume its own content after the fragment
        // returns to the foreground.
        if (simpleLuckDrawDialog != null) {
            simpleLuckDrawDialog.showResurm();
        }
    }

    @Override
    public void notifyShoppingcartNumber() {
        // Hands the toolbar bag button to the inherited setShoppingCartNewNumer so the cart count
        // drawn on it is refreshed.
        setShoppingCartNewNumer(viewDataBinding.includeToolbar.ibBag);
    }

    /**
     * Finds the first menu whose site equals HeadInterceptor.getWebsite(), selects that tab,
     * styles its title dark and bold, and reloads its cached page. With sites [a, b, c] and
     * website b, tab 1 is chosen; with no match nothing changes. Any exception, such as a menu
     * with a null site, is caught and only printed.
     */
    public void setSelectPosition() {
        try {
            for (int i = 0; i < menus.size(); i++) {
                if (menus.get(i).getSite().equals(HeadInterceptor.getWebsite())) {
                    viewDataBinding.tabHome.getTabAt(i).select();
                    View currentTabView = viewDataBinding.tabHome.getTabAt(i).getCustomView();
                    if (currentTabView != null) {
                        TextView textView = currentTabView.findViewById(R.id.tv_tab_title);
                        textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                        textView.getPaint().setFakeBoldText(true);
                    }
                    // onDestroy nulls the cache, so it is recreated here to keep the lookup below
                    // from throwing.
                    if (null == itemFragments){
                        itemFragments = new HashMap<>(5);
                    }
                    HomeFragment homeFragment = (HomeFragment) itemFragments.get(menus.get(i).getValue());
                    if (null != homeFragment)
                        homeFragment.setDataAll();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户基础数据
     */
    public void getCustomerBaseInfo() {
        Observable<BaseResponse<BaseInfoResponse>> observable = getApiConnect().getCustomerBaseInfo();
        // The result goes to OverseashopCustomerBaseInfo, which stores the unread count in the
        // session and draws it on the badge.
        execute(new HomeTabFragment.OverseashopCustomerBaseInfo(), observable);
    }


    private void initEvent() {
        // Reports a visit to the home screen once per view creation, before any listener is
        // attached.
        AmazonEventNameUtils.EVENTS_CLICK_ENENT("index", "index");
        viewDataBinding.includeToolbar.ibSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });
        viewDataBinding.includeToolbar.notificationView.setOnClickListener(v -> {
            // Notifications require sign-in: a signed-out user is sent to the login screen with
            // extras naming this entry point, and the notification screen is not opened.
            if (!BaseApplication.getMessSession().hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickMaiDianConetent", "首页").putExtra("clickSourceNeedJump", true).putExtra("ClickSource", "HomeTabToNoNotification"));
                return;
            }
            getContext().startActivity(new Intent(getContext(), NotificationActivity.class));
        });
        viewDataBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShoppingCartGeekoActivity.class));
        });
        viewDataBinding.includeToolbar.ivLike.setOnClickListener(v -> {
            // The wishlist likewise requires sign-in; here the login screen is told not to jump
            // onward after login.
            if (!BaseApplication.getMessSession().hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "收藏页"));
                return;
            }
            getContext().startActivity(new Intent(getContext(), WishListActivity.class));
        });
        // Records the home screen event with the session's IP; the try keeps a failure here, such
        // as a missing session or config, from stopping the listeners attached below.
        try {
            BaseApplication.recordAmazonEvent(BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.MAIN_HOME)
                    .withAttribute("ip", BaseApplication.getMessSession().configInfo.ip)
                    .withAttribute("currentPage", ChicMePage.MAIN_HOME));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The camera button opens search with "takePhotoer" set to "1" instead of opening plain
        // search.
        viewDataBinding.includeToolbar.FlPhoto.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("takePhotoer","1"));
            }
        });
        viewDataBinding.includeToolbar.llSeach.setOnClickListener(v -> {
            if (getActivity() != null) {
                // With no hot words loaded the last banner word is cleared, so search opens empty
                // instead of showing a stale word. The condition is true for a null list or an
                // empty one.
                if (hotWordsList == null || hotWordsList != null && hotWordsList.size() == 0) {
                    currentData = "";
                }
                // The current banner word becomes the prefilled query and the reported content,
                // tagged with page "search", position "1" and type "13", the same tags
                // shenceHotSearch sends.
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("transmitStr", TextNotEmptyUtilsKt.isEmptyNoBlank(currentData)).putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNotNull("search")).putExtra("resourcePosition", TextNotEmptyUtilsKt.isEmptyNotNull("1")).putExtra("resourceType", TextNotEmptyUtilsKt.isEmptyNotNull("13")).putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(currentData)));
                // Reports the click only when a word is present, since shenceHotSearch skips empty
                // text.
                shenceHotSearch(TextNotEmptyUtilsKt.isEmptyNoBlank(currentData), "PitPositionClick");
            }
        });
        // Opens the icon's deep link and reports the click; the first deep-link parameter, or ""
        // when there are none, is passed as the resource id to both calls.
        viewDataBinding.ibPromotion.setOnClickListener(v -> {
            try {
                if (BaseApplication.getMessSession().fixedIconModule.deepLink != null) {
                    String id = "";
                    // Guards the parameter list so an icon without parameters still navigates,
                    // with an empty id.
                    if (BaseApplication.getMessSession().fixedIconModule.deepLink.params != null && BaseApplication.getMessSession().fixedIconModule.deepLink.params.size() > 0) {
                        id = TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().fixedIconModule.deepLink.params.get(0));
                    }
                    NavigatorUtils.Companion.navigateNextStep(BaseApplication.getMessSession().fixedIconModule.deepLink, getActivity(), null, null, null, true, "", "", "首页","","icon","1","12", TextNotEmptyUtilsKt.isEmptyNoBlank(id));
                    // Reporting is wrapped on its own so an analytics failure cannot undo the
                    // navigation that has already started.
                    try {
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick","icon", "1","12",TextNotEmptyUtilsKt.isEmptyNoBlank(id),"",pageStringTitle);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Closing the icon stores the "levitated_sphere" marker with 24*60*60 = 86400 as the third
        // argument; while getMmkvAcache returns it non-empty, the show checks below keep the icon
        // hidden.
        viewDataBinding.flCloseViewPromotion.setOnClickListener(view -> {
            AcacheUtils.Companion.saveMmkvAcache("levitated_sphere", "levitated_sphere", 24 * 60 * 60);
            promotionIconVisiableOrNot(false);
        });
    }

    /**
     * Shows or hides the floating icon. It acts only when no dismissal marker is stored and the
     * session holds an icon module with an image URL. Then true stops the countdown and slides the
     * icon in; false slides it out and starts the countdown, whose finish calls this method with
     * true, bringing it back. When the check fails the container is hidden.
     */
    private void promotionIconVisiableOrNot(boolean moadPage) {
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("levitated_sphere", "", "")) && BaseApplication.getMessSession()!=null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            // Any pending countdown is stopped first so an earlier timer cannot slide the icon
            // back in during this animation.
            openTimeDownOrSuspend(false);
            if (moadPage) {
                AnimationUtil.with().rightMoveToViewLocation(viewDataBinding.llPromotion, 800);
            } else {
                AnimationUtil.with().moveToViewRight(viewDataBinding.llPromotion, 800);
                openTimeDownOrSuspend(true);
            }
        } else {
            if (viewDataBinding.llPromotion.getVisibility() == View.VISIBLE) {
                viewDataBinding.llPromotion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts or stops the countdown that returns the icon. The same marker and module check as
     * promotionIconVisiableOrNot applies, and when it fails the countdown is stopped whatever
     * isStart says.
     */
    private void openTimeDownOrSuspend(boolean isStart) {
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("levitated_sphere", "", "")) && BaseApplication.getMessSession()!=null && BaseApplication.getMessSession().fixedIconModule != null && !TextUtils.isEmpty(BaseApplication.getMessSession().fixedIconModule.imageUrl)) {
            if (isStart) {
                // The countdown is tied to this fragment and started with 3; when it ends, the
                // listener set in getCountDownSuspensionUtils slides the icon back in.
                if (getCountDownSuspensionUtils() != null)
                    getCountDownSuspensionUtils().countDownTime(this, 3);
            } else {
                if (getCountDownSuspensionUtils() != null)
                    getCountDownSuspensionUtils().stopDisposable();
            }
        } else {
            if (getCountDownSuspensionUtils() != null)
                getCountDownSuspensionUtils().stopDisposable();
        }
    }

    public void initView() {
        // Uses the child fragment manager so the page fragments belong to this fragment, not to
        // the activity.
        mAdapter = new ProductPagerAdapter(getChildFragmentManager());
        // The screen always starts with the full search box; the icon-only form appears only after
        // a collapse event.
        if (viewDataBinding.includeToolbar.llSeach.getVisibility() == View.GONE) {
            viewDataBinding.includeToolbar.llSeach.setVisibility(View.VISIBLE);
            viewDataBinding.includeToolbar.ibSearch.setVisibility(View.INVISIBLE);
        }
        // The pager is excluded from automatic view click tracking; page and tab selections are
        // reported through the tab listener below instead.
        SensorsDataAPI.sharedInstance().ignoreView(viewDataBinding.vpHome);
        viewDataBinding.vpHome.setAdapter(mAdapter);
        viewDataBinding.vpHome.setHeaderHeight(30);
        // Tabs are generated from the adapter's titles. When the adapter's data changes, TabLayout
        // rebuilds its tabs, which is why updateMenuView reapplies the custom tab views after each
        // change.
        viewDataBinding.tabHome.setupWithViewPager(viewDataBinding.vpHome);
        viewDataBinding.vpHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page's site in HeadInterceptor before reloading that page,
                // so the site and the shown page match.
                HeadInterceptor.setWebsite(menus.get(position).getSite());
                HomeFragment currFragment = (HomeFragment) itemFragments.get(menus.get(position).getValue());

                if (null != currFragment)
                    currFragment.setDataAll();
                // Broadcasts the new page index as a string on
                // "ClickScorowHome_Notifity_live_bus".
                LiveEventBus.get("ClickScorowHome_Notifity_live_bus").post(TextNotEmptyUtilsKt.isEmptyNoBlank(position + ""));
                // Every page change slides the promotion icon back in and stops its countdown.
                promotionIconVisiableOrNot(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // All TabLayout views are excluded from automatic tracking; trackTabLayoutSelected reports
        // each selection by hand.
        SensorsDataAPI.sharedInstance().ignoreViewType(TabLayout.class);
        viewDataBinding.tabHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View currentTabView = tab.getCustomView();
                // Selecting a tab also updates the site, covering tab clicks and selections made
                // in code as well as swipes.
                HeadInterceptor.setWebsite(menus.get(tab.getPosition()).getSite());
                // After onDestroy the cache is null; the selection is still tracked, but no page
                // is refreshed or restyled.
                if (itemFragments == null) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                HomeFragment currFragment = (HomeFragment) itemFragments.get(menus.get(tab.getPosition()).getValue());

                if (null != currFragment)
                    currFragment.setDataAll();
                // Dark title colour and the acumin_bdpro font mark the selected tab;
                // onTabUnselected uses the grey colour for the rest.
                if (currentTabView != null) {
                    TextView textView = currentTabView.findViewById(R.id.tv_tab_title);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                    textView.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(),  R.font.acumin_bdpro, "", Typeface.NORMAL));
                    textView.getPaint().setFakeBoldText(false);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View currentTabView = tab.getCustomView();
                if (currentTabView != null) {
                    TextView textView = currentTabView.findViewById(R.id.tv_tab_title);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                    textView.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(),  R.font.acumin_bdpro, "", Typeface.NORMAL));
                    textView.getPaint().setFakeBoldText(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        initHotBanner();
    }


    /**
     * Requests the menu module and rebuilds the tabs from its Android list. A finishing activity,
     * a null result or a missing Android list leaves the current menus unchanged; otherwise the
     * list is replaced, the tab bar shown or hidden, the first site set, and the pager and tab
     * views refreshed.
     */
    private void getHomeSetttingPager() {
        BaseThrowbackObserver<MenusModule> observer = new BaseThrowbackObserver<MenusModule>() {
            @Override
            protected void onHandleSuccess(BaseResponse<MenusModule> response) {
                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }
                try {
                    if (response == null || response.result == null) {
                        return;
                    }
                    MenusModule homeTabBean = response.result;
                    if (homeTabBean == null || homeTabBean.getAndroid() == null) {
                        return;
                    }
                    // Clear-then-add keeps the same list object, so the adapter and listeners that
                    // read menus see the new entries.
                    if (menus == null) {
                        menus = new ArrayList<>();
                    } else if (menus.size() > 0){
                        menus.clear();
                    }

                    if (menus != null){
                        menus.addAll(homeTabBean.getAndroid());
                    }

                    // The tab bar is hidden only when there is exactly one menu: 1 entry gives
                    // GONE, while 0 or 3 entries give VISIBLE.
                    if (menus != null && (menus == null || menus.size() != 1)) {
                        viewDataBinding.tabHome.setVisibility(View.VISIBLE);
                    } else {
                        viewDataBinding.tabHome.setVisibility(View.GONE);
                    }
                    // The first menu's site becomes the default website until the user picks
                    // another tab.
                    if (null != menus && menus.size()>0) HeadInterceptor.setWebsite(menus.get(0).getSite());
                    // Custom tab views are applied here and again inside getMenus, after
                    // notifyDataSetChanged has rebuilt the tabs.
                    updateMenuView();
                    getMenus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Debug builds can switch to the "M1333P" code through an MMKV flag; release builds always
        // ask for "M1333". Every branch subscribes on the IO scheduler and delivers to the same
        // observer on the main thread, bound to this fragment's lifecycle through RxLife.
        if (AppUtils.isAppDebug()) {
            boolean appOpenViewModelOfShop = MmkvUtil.INSTANCE.decodeBoolean("app_open_view_model_of_home_mmkv", false);
            if (appOpenViewModelOfShop) {
                ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode1333("M1333P").subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(observer);
            } else {
                ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode1333("M1333").subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(observer);
            }
        } else {
            ApiConnection.getInstance(getActivity()).createApi(AppApi.class).shopV2MessageCode1333("M1333").subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(observer);
        }
    }

    /**
     * Creates the banner adapter and its callback once; later calls only reattach the existing
     * adapter to the banner.
     */
    private void initHotBanner() {
        if (null == customHotAdapter) {
            // hotWordsList may still be null here, because the hot-word response usually arrives
            // later and passes its list through setData.
            customHotAdapter = new CustomAdapter(getActivity(), hotWordsList);
            viewDataBinding.includeToolbar.textBanner.setAdapter(customHotAdapter);
            // Each callback makes the word at that position current for the search box and reports
            // an exposure event the first time that word is seen. With callbacks for A, B, A, only
            // A and B are reported.
            customHotAdapter.setItemClickListener(position -> {
                try {
                    currentData = hotWordsList.get(position);
                    if (null == hotWordsListShence) {
                        hotWordsListShence = new ArrayList<>();
                    }
                    if (!TextUtils.isEmpty(currentData)) {
                        currentSelectNumber = 0;
                        // Linear scan of the words already reported; a match raises
                        // currentSelectNumber and stops the scan.
                        if (null != hotWordsListShence && hotWordsListShence.size() > 0) {
                            for (int i = 0; i < hotWordsListShence.size(); i++) {
                                if (TextNotEmptyUtilsKt.isEmptyNotNull(hotWordsListShence.get(i)).equals(currentData)) {
                                    currentSelectNumber++;
                                    break;
                                }
                            }
                            if (currentSelectNumber == 0) {
                                hotWordsListShence.add(currentData);
                                shenceHotSearch(currentData, "PitPositionExposure");
                            }
                        } else {
                            if (null != hotWordsListShence) {
                                hotWordsListShence.add(currentData);
                                shenceHotSearch(currentData, "PitPositionExposure");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else {
            viewDataBinding.includeToolbar.textBanner.setAdapter(customHotAdapter);
        }
    }

    /**
     * Sends a hot-word event of the given type with page "search", position "1" and type "13";
     * empty words are not sent.
     */
    private void shenceHotSearch(String currentData, String type) {
        if (!TextUtils.isEmpty(currentData)) {
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick(type,"search","1","13",TextNotEmptyUtilsKt.isEmptyNoBlank(currentData),"",pageStringTitle);
        }
    }


    /**
     * Serves one HomeFragment per menu entry. Fragments come from itemFragments when one exists
     * for the menu value, so a page keeps its instance across data refreshes.
     */
    private class ProductPagerAdapter extends FragmentStatePagerAdapter {
        ProductPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position past the end of menus yields null; the count below keeps the pager from
            // asking for such a position while menus is unchanged.
            if (menus != null && menus.size() > position) {
                Fragment fragment = itemFragments.get(menus.get(position).getValue());
                if (fragment == null) {
                    // New pages receive the menu value, their position and the menu's ref id, with
                    // blank values normalised by isEmptyNoBlank, and are cached under the raw menu
                    // value.
                    fragment = HomeFragment.forMenu(TextNotEmptyUtilsKt.isEmptyNoBlank(menus.get(position).getValue()), position, TextNotEmptyUtilsKt.isEmptyNoBlank(menus.get(position).getRefId()));
                    itemFragments.put(menus.get(position).getValue(), fragment);
                }
                return fragment;
            }
            return null;
        }

        /**
         * Inflates the custom tab view with the menu title; tab 0 starts in the selected colour
         * and all others in the unselected colour.
         */
        View getTabView(int position) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
            TextView tv_CustomTitle = v.findViewById(R.id.tv_tab_title);
            if (position == 0) {
                tv_CustomTitle.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            } else {
                tv_CustomTitle.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            }
            tv_CustomTitle.setText(menus.get(position).getTitle());
            return v;
        }

        @Override
        public int getCount() {
            // A null menus, as after onDestroy, gives zero pages.
            return null == menus ? 0 : menus.size();
        }

        @Nullable
        @Override
        public String getPageTitle(int position) {
            return menus.get(position).getTitle();
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
         * request it again through getItem, which returns the cached fragment for menu values
         * already seen.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Starts three independent requests: the sUID, the lucky-draw check, which leads on to the ad
     * popup, and the promotion icon with hot words.
     */
    public void initData() {
        getSuid();
        getLuckyStarTimes();
        initPromotionButton();
    }

    /**
     * Requests the icon module and the hot-word list together; each result is handled by its own
     * observer class below.
     */
    private void initPromotionButton() {
        Observable<BaseResponse<M1203Module>> observableAndroidVersion = getApiConnect().MessageCodexM1203();
        execute(new HomeTabFragment.ObserverPromotionBaseInfo(), observableAndroidVersion);
        Observable<BaseResponse<List<SearchHotEntity>>> hotSearchObservable = getApiConnect().hotSearch();
        execute(new SearchHotEntityBaseInfo(), hotSearchObservable);
    }

    @Override
    public String getScreenUrl() {
        // The class's canonical name serves as the screen identifier for automatic screen
        // tracking.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Adds the fixed page title to the screen view event.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "首页");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return properties;
    }

    /**
     * Stores the icon module in the session and loads its image into the icon. Unless the
     * dismissal marker is stored, the icon slides in and its first exposure is reported; with the
     * marker the container stays hidden.
     */
    private class ObserverPromotionBaseInfo extends BaseObserver<M1203Module> {
        @Override
        protected void onHandleSuccess(M1203Module baseResponse) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (baseResponse != null && baseResponse.getApp() != null && baseResponse.getApp().fixedIcon!=null) {
                M1203Module.FixedIconModule fixedIconModule = baseResponse.getApp().fixedIcon;
                // Kept in the session because the show checks and the icon click read the module
                // from there, not from this response.
                BaseApplication.getMessSession().fixedIconModule = fixedIconModule;
                GlideUtils.loadImageViewListObject(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(fixedIconModule.imageUrl), viewDataBinding.ibPromotion);
                if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("levitated_sphere", "", ""))) {
                    promotionIconVisiableOrNot(true);
                    if (!isIconShow) {
                        String id = "";
                        try {
                            // The first deep-link parameter becomes the reported id; a missing
                            // deep link is caught and leaves id as "".
                            if (BaseApplication.getMessSession().fixedIconModule.deepLink.params != null && BaseApplication.getMessSession().fixedIconModule.deepLink.params.size() > 0) {
                                id = TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().fixedIconModule.deepLink.params.get(0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure","icon", "1","12",TextNotEmptyUtilsKt.isEmptyNoBlank(id),"",pageStringTitle);
                        isIconShow=true;
                    }
                } else {
                    viewDataBinding.llPromotion.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {
            // When BaseObserver calls this hook the icon container is hidden, so no stale icon
            // remains.
            viewDataBinding.llPromotion.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the unread notification count in the session and draws it on the toolbar badge.
     */
    private class OverseashopCustomerBaseInfo extends BaseObserver<BaseInfoResponse> {

        @Override
        protected void onHandleSuccess(BaseInfoResponse baseInfoResponse) {

            BaseApplication.getMessSession().noReadNotificationCount = baseInfoResponse.noReadNotificationCount;
            // The badge is capped at 99: a count of 150 shows 99, a count of 42 shows 42. The
            // session keeps the uncapped value.
            if (baseInfoResponse.noReadNotificationCount > 99) {
                viewDataBinding.includeToolbar.notificationView.setNotificationNum(99);
            } else {
                viewDataBinding.includeToolbar.notificationView.setNotificationNum(baseInfoResponse.noReadNotificationCount);

            }
        }

        @Override
        protected void dissMissShowDialog() {

        }

    }

    /**
     * Rebuilds hotWordsList from the response, keeps the banner adapter in step, saves the list as
     * JSON under "HotWordList" in MMKV, and posts on "hotWord_send_event". A null response or an
     * error leaves an empty list, which is saved and posted the same way.
     */
    private class SearchHotEntityBaseInfo extends BaseObserver<List<SearchHotEntity>> {
        @Override
        protected void onHandleSuccess(List<SearchHotEntity> listHotSearch) {
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (listHotSearch != null) {
                if (hotWordsList == null) {
                    hotWordsList = new ArrayList<>();
                }
                hotWordsList.clear();
                if (listHotSearch.size() > 0) {
                    for (int i = 0; i < listHotSearch.size(); i++) {
                        // Labels that are null or empty are dropped: ["dress", "", null, "shoes"]
                        // becomes ["dress", "shoes"].
                        if (!TextUtils.isEmpty(listHotSearch.get(i).label)) {
                            hotWordsList.add(listHotSearch.get(i).label);
                        }
                    }
                }

                // The adapter may not exist yet; initHotBanner creates it so setData always has a
                // target.
                if (customHotAdapter == null) {
                    initHotBanner();
                }
                customHotAdapter.setData(hotWordsList);
                try {
                    MmkvUtil.INSTANCE.encode("HotWordList", RetrofitGsonFactory.getSingletonGson().toJson(hotWordsList));
                    LiveEventBus.get("hotWord_send_event").post("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A null response still clears the words, so the banner and the saved list do not
                // keep words from an earlier response.
                if (hotWordsList == null) {
                    hotWordsList = new ArrayList<>();
                }
                hotWordsList.clear();
                if (customHotAdapter == null) {
                    initHotBanner();
                }
                customHotAdapter.setData(hotWordsList);
                try {
                    MmkvUtil.INSTANCE.encode("HotWordList", RetrofitGsonFactory.getSingletonGson().toJson(hotWordsList));
                    LiveEventBus.get("hotWord_send_event").post("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * On error the list is emptied and saved as well, after the same activity checks as the
         * success path.
         */
        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            if (getActivity() == null) {
                return;
            }
            if (getActivity().isFinishing()) {
                return;
            }
            if (hotWordsList == null) {
                hotWordsList = new ArrayList<>();
            }
            hotWordsList.clear();
            if (customHotAdapter == null) {
                initHotBanner();
            }
            customHotAdapter.setData(hotWordsList);
            try {
                MmkvUtil.INSTANCE.encode("HotWordList", RetrofitGsonFactory.getSingletonGson().toJson(hotWordsList));
                LiveEventBus.get("hotWord_send_event").post("");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }

    }

    /**
     * Runs only while no "productLucky" marker is stored. A non-null result creates the lucky-draw
     * dialog or updates the existing one; a null result or onFail falls through to loadPromotion,
     * and a network error does neither. With the marker stored, loadPromotion runs directly.
     */
    private void getLuckyStarTimes() {
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("productLucky", "", ""))) {
            requestApiConnectComplete(getApiConnect().getLuckyStarTimes(), new OnRespListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {

                    if (response != null && response.result != null) {
                        try {

                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if (simpleLuckDrawDialog == null) {

                                // Built once with the result as a string and "0". Cancel stores
                                // the "productLucky" marker with 86400 (24*60*60) as the third
                                // argument, which routes later start-ups straight to
                                // loadPromotion.
                                simpleLuckDrawDialog = (SimpleLuckDrawWebViewPopDialog) new XpopDialogUtils().simpleLuckDrawDialog(getActivity(), true, true, false, false, getLifecycle(), response.result.toString(), "0", new PopConfirmAndCancelListener() {

                                    @Override
                                    public void dialogConfirm(BasePopupView basePopupView) {
                                        if (basePopupView != null) {
                                            basePopupView.dismiss();
                                        }
                                    }

                                    @Override
                                    public void dialogCancel(BasePopupView basePopupView) {
                                        AcacheUtils.Companion.saveMmkvAcache("productLucky", "productLucky", 24 * 60 * 60);
                                        if (basePopupView != null) {
                                            basePopupView.dismiss();
                                        }
                                    }
                                });
                            } else {
                                // Reuses the existing dialog and only passes it the new result
                                // string and "0".
                                simpleLuckDrawDialog.updataData(response.result.toString(), "0");
                            }
                            if (simpleLuckDrawDialog != null) {

                                //先显示弹窗再立即关闭
                                simpleLuckDrawDialog.show();
                                simpleLuckDrawDialog.dismiss();
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    } else {
                        loadPromotion();
                    }
                }

                @Override
                public void onNetWorkError(Throwable throwable) {

                }

                @Override
                public void onFail(Throwable throwable) {
                    loadPromotion();
                }

                @Override
                public void onHandleServerError(ApiException apiException) {

                }
            });
        } else {
            loadPromotion();
        }
    }

    /**
     * Fetches the ad popup content and hands it to showPromotion with the server time, normalised
     * by isEmptyNotNull. Failures and empty results are ignored.
     */
    private void loadPromotion() {
        requestApiConnectComplete(getApiConnect().getHomepagePopup(), new OnRespListener<BaseResponse<HomepagerAdEntity>>() {
            @Override
            public void onSuccess(BaseResponse<HomepagerAdEntity> response) {
                if (response != null && response.result != null) {
                    showPromotion(response.result, TextNotEmptyUtilsKt.isEmptyNotNull(response.getServerTime()));
                }
            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }
        });
    }

    /**
     * Needs the "M1084" entry in the session's messages, otherwise nothing is shown. The popup
     * appears when the "home_show_picture_dialog_constant" marker is absent, or whatever the
     * marker when the message text is "0". With the marker stored and a message of "1", nothing
     * appears.
     */
    private void showPromotion(HomepagerAdEntity response, String serTime) {
        if (null == response) {
            return;
        }
        MessageEntity message = BaseApplication.getMessSession().allMessages.get("M1084");
        if (message == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("home_show_picture_dialog_constant", "", ""))) {
                showPromotionDialog(response,serTime);
            }else if ("0".equals(message.message)) {
                showPromotionDialog(response,serTime);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips ads without a background image or without an activity. The popup is built once, kept
     * after dismissal so it can be shown again, and bound to this fragment's lifecycle; later
     * calls only swap in the new entity and server time.
     */
    private void showPromotionDialog(HomepagerAdEntity response,String serTime) {
        if (response.getBackgroundImage() == null)
            return;
        if (getActivity() == null)
            return;
        if(mAcitivityShowPopDialog==null) {
            mAcitivityShowPopDialog = (HomepagerAdpagerDialog) new XPopup.Builder(getActivity())
                    .customHostLifecycle(getLifecycle()).dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .isViewMode(true)//开启View实现
                    .isDestroyOnDismiss(false)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed(@NonNull BasePopupView popupView) {

                            return false;
                        }

                        @Override
                        public void onClickOutside(@NonNull BasePopupView popupView) {
                            // A tap outside reports the subscription popup as closed without
                            // subscribing, with the last two flags "false" and "true".
                            AmazonEventNameUtils.pitHomeShowDilaog("首页订阅", "home", "popup", "false", "true");
                        }

                        @Override
                        public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {

                        }

                        @Override
                        public void onKeyBoardStateChanged(BasePopupView popupView, int height) {
                        }
                    })
                    .asCustom(new HomepagerAdpagerDialog(getActivity(), response, new HomePagerClickListener() {
                        @Override
                        public void goRigstPager(BasePopupView baseHomePopupDialog) {
                            startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "弹窗"));
                            baseHomePopupDialog.dismiss();
                        }

                        @Override
                        public void closeDialog(BasePopupView baseHomePopupDialog) {
                            baseHomePopupDialog.dismiss();
                        }

                        // Receives the text entered in the popup. Text ending in ".con" or
                        // containing "@gmai." opens a confirm dialog built from the
                        // resgist_e_mail_error string: Confirm only closes it, Cancel goes on to
                        // subscribe with that text. Any other non-empty text subscribes straight
                        // away.
                        @Override
                        public void homeClick(BasePopupView baseHomePopupDialog, String s) {
                            if (TextUtils.isEmpty(s)) {
                                return;
                            }
                            if (TextNotEmptyUtilsKt.isEmptyNoBlank(s).endsWith(".con") || TextNotEmptyUtilsKt.isEmptyNoBlank(s).contains("@gmai.")) {
                                // The confirm dialog is created on first use and reused; its text
                                // is set again below for each new entry.
                                if (xpopDialogConfigAndCancelDialog == null) {
                                    xpopDialogConfigAndCancelDialog = (SimpleMessageXpopDialog) new XpopDialogUtils().xpopDialogConfigAndCancel(false, false, false, false, getActivity(), getLifecycle(), new PopConfirmAndCancelListener() {
                                        @Override
                                        public void dialogConfirm(@NonNull BasePopupView popupView) {
                                            if (popupView != null) {
                                                popupView.dismiss();
                                            }
                                        }

                                        @Override
                                        public void dialogCancel(@NonNull BasePopupView popupView) {
                                            goShowDialogRegist(s, baseHomePopupDialog, response);
                                            if (popupView != null) {
                                                popupView.dismiss();
                                            }
                                        }
                                    }, "", String.format(getString(R.string.resgist_e_mail_error), s), getString(R.string.confirm).toUpperCase(), getString(R.string.cancel).toUpperCase());
                                }
                                try {
                                    xpopDialogConfigAndCancelDialog.setContentText(String.format(getString(R.string.resgist_e_mail_error), s));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (null != xpopDialogConfigAndCancelDialog) {
                                    xpopDialogConfigAndCancelDialog.show();
                                }
                            } else {
                                goShowDialogRegist(s, baseHomePopupDialog, response);
                            }
                        }
                    }, serTime, pageStringTitle));
        } else {
            mAcitivityShowPopDialog.setDataBean(response, serTime);

        }
        // Shows the popup if state has not been saved; this runs for both a newly built popup and
        // a reused one.
        isShowHomePopActivityDialog();


    }

    /**
     * Sends the entered address to anonSubscriptionEmail. Any success response closes the ad
     * popup; when success is set, a follow-up shop dialog opens and the returned login data
     * becomes the current session. Failures show the server's message, or the network text, in a
     * small dialog and report a failed registration.
     */
    private void goShowDialogRegist(String s, BasePopupView baseHomePopupDialog, HomepagerAdEntity adEntity) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        requestApiConnectComplete(getApiConnect().anonSubscriptionEmail(TextNotEmptyUtilsKt.isEmptyNoBlank(s)), new OnRespListener<BaseResponse<LoginInEntity>>() {
            @Override
            public void onSuccess(BaseResponse<LoginInEntity> response) {

                if (null != baseHomePopupDialog) {
                    baseHomePopupDialog.dismiss();
                }
                // Only a response with success set moves on; otherwise the popup closes with
                // nothing else shown.
                if (response != null && response.success) {
                    new XPopup.Builder(getActivity()).dismissOnTouchOutside(true).isDestroyOnDismiss(false)
                            .isViewMode(true)//开启View实现
                            .asCustom(new HomepagerAdShopDialog(getActivity(), adEntity, new HomePagerClickListener() {
                                @Override
                                public void goRigstPager(BasePopupView basePopupView) {
                                }

                                @Override
                                public void closeDialog(BasePopupView basePopupView) {
                                    if (basePopupView != null) {
                                        basePopupView.dismiss();
                                    }
                                }

                                @Override
                                public void homeClick(BasePopupView basePopupView, String s) {

                                    // Opens the ad's deep link when one exists, then requests the
                                    // ad popup again before closing this dialog.
                                    if (adEntity.getDeepLink() != null && getActivity() != null) {
                                        NavigatorUtils.Companion.navigate(adEntity.getDeepLink(), getActivity());
                                    }
                                    loadPromotion();
                                    if (basePopupView != null) {
                                        basePopupView.dismiss();
                                    }
                                }
                            })).show();
                    try {
                        if (response.result != null) {
                            LoginInEntity loginInEntity = response.result;
                            // The returned login is applied: user id to HeadInterceptor, access
                            // key to MMKV under "accessKey", then access token, customer and
                            // signed-in state in the session.
                            HeadInterceptor.setUserId(loginInEntity.customer.id);
                            MmkvUtil.INSTANCE.encode("accessKey", TextNotEmptyUtilsKt.isEmptyNoBlank(loginInEntity.accessKey));

                            BaseApplication.getMessSession().setAccessToken(loginInEntity.accessToken);
                            if (loginInEntity.customer != null) {
                                BaseApplication.getMessSession().setCustomer(loginInEntity.customer);
                            }
                            BaseApplication.getMessSession().setCurrentLoginState(true);
                            // Both wishlist collections are emptied first so lists from an earlier
                            // session are not mixed with the new account's.
                            BaseApplication.getMessSession().allWannalistIds.clear();
                            BaseApplication.getMessSession().allWannaLists.clear();
                            if (loginInEntity.wannaLists != null) {
                                BaseApplication.getMessSession().allWannaLists.addAll(loginInEntity.wannaLists);
                                if (loginInEntity.wannaLists != null && loginInEntity.wannaLists.size() > 0) {
                                    // Product ids from every returned wishlist are merged into one
                                    // id collection; lists without ids are skipped.
                                    for (int m = 0; m < loginInEntity.wannaLists.size(); m++) {
                                        if (loginInEntity.wannaLists.get(m).productIds != null) {
                                            try {
                                                BaseApplication.getMessSession().allWannalistIds.addAll(loginInEntity.wannaLists.get(m).productIds);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                            }
                            // Reports the new customer id to the analytics login and the account
                            // SDK, then records a successful popup registration.
                            SensorsDataAPI.sharedInstance().login(TextNotEmptyUtilsKt.isEmptyNoBlank(loginInEntity.customer.id));
                            try {
                                ForterSDK.getInstance().setAccountUID(ForterAccountIDType.MERCHANT_ACCOUNT_ID, TextNotEmptyUtilsKt.isEmptyNoBlank(loginInEntity.customer.id));
                                EventSendUtils.Companion.loginEvent();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            ShenceBuryingPointUtils.Companion.loginOrRegister("Register", "弹窗注册", true, "email","");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reports the popup as subscribed, with the last two flags "true" and "false".
                    AmazonEventNameUtils.pitHomeShowDilaog("首页订阅", "home", "popup", "true", "false");

                }
            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }

            @Override
            public void onFail(Throwable throwable) {
                String thowableStr = "";
                String thowableStrMsg = "";
                // A server error carries its message in result; any other throwable shows the
                // network-unavailable string. An empty message ends here with nothing reported or
                // shown.
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    if (apiException != null) {
                        thowableStr = apiException.result;
                    }
                } else {
                    thowableStr = getString(R.string.net_unavailable);
                }
                if (TextUtils.isEmpty(thowableStr))
                    return;
                thowableStrMsg = thowableStr;
                ShenceBuryingPointUtils.Companion.loginOrRegister("Register", "弹窗注册", false, "email",thowableStrMsg);
                SimplePonitsMiniMessageDialog.Companion.forMessage(thowableStrMsg, getActivity().getString(R.string.confirm)).show(getActivity().getFragmentManager(), "thowableStrMsg");

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }
        }, true);


    }

    /**
     * Shows the ad popup unless state was saved, and stores the daily marker with 86400 (24*60*60)
     * so showPromotion needs the "0" message to show it again while the marker is present.
     */
    private void isShowHomePopActivityDialog() {
        if (!hasSaveState && null != mAcitivityShowPopDialog) {
            mAcitivityShowPopDialog.show();
            AcacheUtils.Companion.saveMmkvAcache("home_show_picture_dialog_constant","home_show_picture_dialog_constant",24*60*60);
        }
    }


    /**
     * Rebuilds pages and tabs after a menu change: notify the adapter, reapply custom tab views,
     * then keep all pages alive by setting the offscreen limit to the menu count, so 4 menus give
     * a limit of 4.
     */
    public void getMenus() {
        try {
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            updateMenuView();
            if (menus != null) {
                viewDataBinding.vpHome.setOffscreenPageLimit(menus.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts a custom view from ProductPagerAdapter.getTabView on every tab; any exception, such as
     * a missing adapter or tab, stops the loop and is ignored.
     */
    private void updateMenuView() {
        try {
            for (int i = 0; i < viewDataBinding.tabHome.getTabCount(); i++) {
                viewDataBinding.tabHome.getTabAt(i).setCustomView(mAdapter.getTabView(i));
            }
        } catch (Exception e) {
        }

    }


    /**
     * Requests the sUID and, on success with a result, stores its text both as
     * CookiesManager.Cookies and in the session.
     */
    public void getSuid() {
        ApiConnection.getInstance(getActivity())
                .createApi(AppApi.class)
                .getSuidV2Post()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {

                    @Override
                    protected void onHandleSuccess(BaseResponse response) {
                        // Only a finishing activity skips the result; a null activity does not
                        // stop the handling below.
                        if (getActivity() != null && getActivity().isFinishing()) {
                            return;
                        }
                        if (response != null && response.success && response.result != null) {
                            CookiesManager.Cookies = response.result.toString();
                            // 保存 sUID
                            BaseApplication.getMessSession().setsUID(response.result.toString());
                        }
                    }
                });
    }

    /**
     * When this fragment becomes visible under a pager using visibility hints, the tab matching
     * the current website is selected again; the try covers menus being null after onDestroy.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (menus.size() > 0) {
                    setSelectPosition();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Stops the banner, removes pager and tab listeners, cancels any running icon animation,
     * unbinds the layout and drops the caches. menus and itemFragments are null afterwards, which
     * the tab listener and setUserVisibleHint allow for.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != viewDataBinding.includeToolbar.textBanner) {
            viewDataBinding.includeToolbar.textBanner.stopAutoPlay();
        }
        if (null != viewDataBinding.vpHome) {
            viewDataBinding.vpHome.clearOnPageChangeListeners();
        }
        if (null != viewDataBinding.tabHome) {
            viewDataBinding.tabHome.clearOnTabSelectedListeners();
        }
        // A TranslateAnimation held in the icon container's tag is cancelled before the view's own
        // animation is cleared.
        if (viewDataBinding.llPromotion.getTag() != null && viewDataBinding.llPromotion.getTag() instanceof TranslateAnimation) {
            ((TranslateAnimation) viewDataBinding.llPromotion.getTag()).cancel();
        }
        viewDataBinding.llPromotion.clearAnimation();
        if (viewDataBinding != null) {
            viewDataBinding.unbind();
        }
        if (itemFragments != null) {
            itemFragments.clear();
            itemFragments = null;
        }
        if (menus != null) {
            menus.clear();
            menus = null;
        }
        if (hotWordsListShence != null) {
            hotWordsListShence.clear();
            hotWordsListShence = null;
        }
    }

    @Override
    public void onPause() {
        // Pairs with onResume, which restarts autoplay only when the home bottom tab is current.
        super.onPause();
        if (null != viewDataBinding.includeToolbar.textBanner) {
            viewDataBinding.includeToolbar.textBanner.stopAutoPlay();
        }
    }

    /**
     * Creates the countdown helper on first use; each finished countdown slides the icon back in
     * through promotionIconVisiableOrNot(true). Per-tick updates are ignored.
     */
    private CountDownSuspensionUtils getCountDownSuspensionUtils() {
        if (countDownSuspensionUtils == null) {
            countDownSuspensionUtils = new CountDownSuspensionUtils();
            countDownSuspensionUtils.setmCountDownListener(new CountDownListener() {
                @Override
                public void downTimeFinish() {
                    promotionIconVisiableOrNot(true);
                }

                @Override
                public void downTime(long aLong) {

                }
            });
        }
        return countDownSuspensionUtils;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Visible popups are dismissed with the view so none stays attached to a destroyed layout,
        // and the countdown's subscription is released last.
        if (null != mAcitivityShowPopDialog && mAcitivityShowPopDialog.isShow()) {
            mAcitivityShowPopDialog.dismiss();
        }
        if (null != xpopDialogConfigAndCancelDialog && xpopDialogConfigAndCancelDialog.isShow()) {
            xpopDialogConfigAndCancelDialog.dismiss();
        }
        if (null != simpleLuckDrawDialog && simpleLuckDrawDialog.isShow()) {
            simpleLuckDrawDialog.dismiss();
        }

        if (null != mAcitivityShowPopDialog && mAcitivityShowPopDialog.isShow()) {
            mAcitivityShowPopDialog.dismiss();
        }
        if (getCountDownSuspensionUtils() != null) {
            getCountDownSuspensionUtils().stopIsDisposable();
        }
    }


}
