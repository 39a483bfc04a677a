/*
 * Runs the community screen, which shows either a native layout (an image banner above a tab bar
 * whose pages are child fragments, one per tag) or an embedded WebView, depending on the URL
 * delivered over the event bus. onCreateView inflates the binding and then wires the toolbar, the
 * WebView clients, pull-to-refresh and three event-bus observers, in that order. lazyLoad fetches
 * the tab titles and the banner once, and onResume fetches browsing history whenever the user is
 * logged in. The field urlWeb is shared by the navigation event, the login and logout observers,
 * pull-to-refresh and the WebView's login redirect. menus and itemFragments are shared between the
 * tab subscriber and the pager adapter, and onDestroy clears and nulls them.
 */
package com.dalvitro.dalvitro.view.fragment;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentClogBinding;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.listener.ExpiredCouponsListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils;
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.ClogPersonageActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.ClogHeadAdapter;
import com.dalvitro.dalvitro.view.adapter.ClogImageBannerAdapter;
import com.dalvitro.dalvitro.view.customview.UnInstalledWebview;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.ClogBannerEntity;
import com.garrivan.domain.entity.ClogMoudle;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

//社区
public class ClogFragment extends RxFragment implements ScreenAutoTracker {

    /**
     * Replaced wholesale by getCode with the list parsed from the message response; onDestroy
     * clears it and sets it to null.
     */
    public ArrayList<ClogMoudle> listColgHead = new ArrayList<>();

    /**
     * Created in onCreateView before any init step, since every view access in this class goes
     * through it; unbind is called in onDestroy.
     */
    private FragmentClogBinding mBinding;
    /**
     * Created once, with null data, by initClogBanner; getBanner later pushes the banner list into
     * it through updateData.
     */
    private ClogImageBannerAdapter clogBannerAdapter;
    /**
     * At most one SSL-error dialog is kept: a new error dismisses and drops the old one first, and
     * onDestroy dismisses whatever is still showing.
     */
    private AlertDialog handleWhiteWebViewDialog;
    /**
     * Current web page address. loadUrlOfHomeWeb sets it only while it is still empty, the login
     * and logout observers rewrite it, and pull-to-refresh and the login-link branch reload it.
     */
    private String urlWeb;
    //加载一次
    private boolean hasLoadOnce;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initView, initData and initObser because all three read mBinding.
        mBinding = FragmentClogBinding.inflate(inflater, container, false);
        initView();
        initData();
        initObser();
        return mBinding.getRoot();
    }

    /**
     * Registers three event-bus observers bound to getViewLifecycleOwner, so they stop delivering
     * when the fragment's view is destroyed rather than the fragment itself.
     */
    private void initObser() {
        // On logout the avatar is reloaded with the default drawable as placeholder. If the web
        // layout is showing, urlWeb is rebuilt through noUnRepeatUrl and urlJoinShenceEvent and
        // then reloaded with headers.
        LiveEventBus.get("loginFail_by_logout", String.class)
                .observe(getViewLifecycleOwner(), o -> {
                    // One try covers both steps. If getCustomer() returns null, the .id access
                    // throws, so the web reload below is skipped as well.
                    try {
                        GlideUtils.loadImageView(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(UrlMapper.getFaceImageUrl(BaseApplication.getMessSession().getCustomer().id)), mBinding.includeToolbar.ivHead, R.drawable.iv_head_clog);
                        if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                            urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.noUnRepeatUrl(urlWeb, true),
                                    isEmptyNoBlank(""),
                                    isEmptyNoBlank(""),
                                    isEmptyNoBlank(""),
                                    isEmptyNoBlank(""));
                            WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
        // Same work as the logout observer, except that only the avatar load sits inside the try,
        // so the web reload still runs when the avatar step throws.
        LiveEventBus.get("Login_success_live_bus_constant", String.class)
                .observe(getViewLifecycleOwner(), o -> {
                    try {
                        GlideUtils.loadImageView(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(UrlMapper.getFaceImageUrl(BaseApplication.getMessSession().getCustomer().id)), mBinding.includeToolbar.ivHead, R.drawable.iv_head_clog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                        urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.noUnRepeatUrl(urlWeb, true),
                                isEmptyNoBlank(""),
                                isEmptyNoBlank(""),
                                isEmptyNoBlank(""),
                                isEmptyNoBlank(""));
                        WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
                    }
                });
        // A null bean, or any notice position other than 3, is ignored. Only position 3 passes its
        // URL on to this fragment.
        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet", HomePagerChangeWebviewEventBean.class).observe(getViewLifecycleOwner(), bean -> {
            if (bean != null) {
                if (bean.getNoticePostion() == 3) {
                    loadUrlOfHomeWeb(bean.getWebViewUrl());
                }
            }
        });
    }

    /**
     * A non-empty URL always switches to the web layout, but it is loaded only while urlWeb is
     * still empty. For example, a first event with "a" loads "a"; a later event with "b" shows the
     * web layout again and keeps "a". An empty URL switches back to the native coordinator layout.
     */
    private void loadUrlOfHomeWeb(String urlWeb2) {
        if (!TextUtils.isEmpty(urlWeb2)) {
            if (TextUtils.isEmpty(urlWeb)) {
                urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.setWebViewIsApp(urlWeb2), isEmptyNoBlank(""),
                        isEmptyNoBlank(""),
                        isEmptyNoBlank(""),
                        isEmptyNoBlank(""));
                WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
                KlogUtils.e("当前加载的web地址是:" + urlWeb);
            }
            mBinding.rlWebView.setVisibility(View.VISIBLE);
            mBinding.coorLayout.setVisibility(View.GONE);
        } else {
            mBinding.rlWebView.setVisibility(View.GONE);
            mBinding.coorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injects appApi. This happens in onActivityCreated, which the framework calls before
        // onResume, so getHistoryProduct finds the field set.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Wires the toolbar. Notification, wish-list and avatar clicks check login first and open the
     * login screen instead when the user is logged out. Each handler reports the click through
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public void initView() {
        initClogBanner();
        mBinding.webView.setLifecycleOwner(this);
        // The cart opens with no login check.
        mBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), ShoppingCartGeekoActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.includeToolbar.notificationView.setOnClickListener(v -> {
            if (!BaseApplication.getMessSession().hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            getContext().startActivity(new Intent(getContext(), NotificationActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Its listener is still set, although the button is hidden a few lines below. The login
        // intent carries a flag set to false and a Chinese source label under the odd extra keys
        // shown.
        mBinding.includeToolbar.ivLike.setOnClickListener(v -> {
            if (!BaseApplication.getMessSession().hasLogin()) {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "收藏页"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            getContext().startActivity(new Intent(getContext(), WishListActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.includeToolbar.ibSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Of the three toolbar items touched here, only the avatar stays visible.
        mBinding.includeToolbar.ibSearch.setVisibility(View.GONE);
        mBinding.includeToolbar.ivLike.setVisibility(View.GONE);
        mBinding.includeToolbar.ivHead.setVisibility(View.VISIBLE);
        // The load sits in a try because getCustomer() may return null; in that case the exception
        // is printed and the view keeps whatever it showed before.
        try {
            GlideUtils.loadImageView(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(UrlMapper.getFaceImageUrl(BaseApplication.getMessSession().getCustomer().id)), mBinding.includeToolbar.ivHead, R.drawable.iv_head_clog);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.includeToolbar.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login with this screen's label. Logged-in users open
                // ClogPersonageActivity with their own customer id passed through isEmptyNoBlank.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "社区"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                getContext().startActivity(new Intent(getContext(), ClogPersonageActivity.class).putExtra("customerId", TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs last, after the toolbar wiring.
        initWebView(mBinding.webView);
    }

    private void initWebView(UnInstalledWebview unInstalledWebview) {
        // Shared settings are applied before the null check, so the helper receives the view
        // exactly as passed.
        WebViewHeaderUtils.Companion.initWebviewsetting(unInstalledWebview);
        if (unInstalledWebview != null) {
            unInstalledWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // When notifications are disabled, the system settings screen opens. The link
                    // is consumed either way, so the page does not navigate.
                    if (isEmptyNoBlank(url).contains("/open-notification")) {
                        if (!UIUitls.isNotificationEnabled(getActivity())) {
                            UIUitls.gotoSet(getActivity());
                        }
                        return true;
                    } else {
                        // Any URL containing "/i/login" also matches the first two patterns'
                        // intent. A logged-in user with an access token gets getExpiredCoupons,
                        // and on success urlWeb, not the clicked link, is reloaded. Otherwise the
                        // token and source query values are stored on the session before loginIn
                        // starts.
                        if (url.contains("chic-me://chic.me/loginRoot") || url.contains("chic-me://chic.me/i/login") || url.contains("/i/login")) {
                            if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(BaseApplication.getMessSession().getAccessToken())) {
                                getExpiredCoupons(new ExpiredCouponsListener() {
                                    @Override
                                    public void refreshTookenSuccessListener(String tookent) {
                                        WebViewHeaderUtils.Companion.loadUrlOfHeader(view, urlWeb, getActivity());
                                    }
                                }, getActivity());
                            } else {
                                if (url.contains("token")) {
                                    String tooken = UrlParamFetcher.getParamByKey(url, "token");
                                    BaseApplication.getMessSession().lotteryToken = tooken;
                                }
                                if (url.contains("source")) {
                                    String source = UrlParamFetcher.getParamByKey(url, "source");
                                    BaseApplication.getMessSession().source = source;
                                }
                                loginIn();
                            }
                            return true;
                        } else if (url.contains("chic-me://chic.me/")) {
                            if (TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("refreshAcessToken")) {
                                WebViewHeaderUtils.Companion.interWebToRefreshTooken(view, url);
                                return true;
                            }
                            if (url.contains("chic-me://chic.me/shoppingcart")) {
                            } else if (url.contains("chic-me://chic.me/cart")) {
                            } else {
                            }
                            DeepLinkUtils.getInstance().deepLink(getActivity(), url + "");
                            return true;

                        } else if (TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("chic-me://chic.me/") ||
                                TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("iv-rose://ivrose.com")
                                || TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("boutique-feel://boutiquefeel.com")
                                || TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/chic-me/")
                                || TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/boutique-feel/")
                                || TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/iv-rose/")
                        ) {
                            // Links with the first scheme were already taken by the branch above,
                            // so this one catches the other two app schemes and any URL whose path
                            // has one of the three segments.
                            DeepLinkUtils.getInstance().deepLink(getActivity(), url + "");
                            return true;
                        } else if (url.contains("mailto:copyright")) {
                            // Consumed with no action. The same holds further down for any other
                            // "mailto:" link, for "tel:" links, for URLs starting with "baidu" and
                            // for ".apk" downloads.
                            return true;
                        } else if (url.contains("whatsapp")) {     //跳到whatsapp上
                            // Only http(s) forms are opened externally with ACTION_VIEW; other
                            // forms are consumed without opening anything.
                            if (url.contains("http")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }

                            return true;
                        } else if (url.endsWith(".apk")) {
                            return true;
                        } else if (url.startsWith("tel:"))
                        {
                            return true;
                        } else if (url.startsWith("mailto:")) {
                            return true;
                        } else if (url.startsWith("baidu")) {
                            return true;
                        } else if (url.contains("https://m.me/")) {
                            if (TextUtils.isEmpty(url)) {
                                return false;
                            }
                            // When no activity can handle the link, returning false lets the
                            // WebView try to load it itself.
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            } catch (Exception e) {
                                return false;
                            }

                            return true;
                        } else if (url.contains("isouter=1")) {
                            // Links marked isouter=1 open in a separate WebActivity titled with
                            // the FAQ string instead of this view.
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("title", getString(R.string.faq));
                            intent.putExtra("url", url);
                            startActivity(intent);
                            return true;
                        } else {
                            // Every remaining link loads in place with the app's headers and then
                            // falls through to return true.
                            WebViewHeaderUtils.Companion.loadUrlOfHeader(view, url, getActivity());
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // A new dialog is created for each error, replacing any earlier one. If the
                    // helper returns no dialog, the default WebViewClient handling runs, which
                    // cancels the load.
                    if (!UIUitls.handleCustomerAgreeSslError(handler)) {
                        if (handleWhiteWebViewDialog != null) {
                            if (handleWhiteWebViewDialog.isShowing()) {
                                handleWhiteWebViewDialog.dismiss();
                            }
                            handleWhiteWebViewDialog = null;
                        }
                        if (handleWhiteWebViewDialog == null) {
                            handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(view, handler);
                            if (handleWhiteWebViewDialog == null) {
                                super.onReceivedSslError(view, handler, error);
                            } else {
                                UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                            }
                        } else {
                            UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                        }
                    }
                }
            });
            // Only progress is handled; the title override just calls super.
            unInstalledWebview.setWebChromeClient(new WebChromeClient() {
                //进度改变监听
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    mBinding.pbWebLoad.setProgress(newProgress);//设置进度值
                    // The bar is made visible whenever progress is below 100 and it is currently
                    // invisible, and it is hidden again at exactly 100.
                    if (newProgress < 100) {
                        if (mBinding.pbWebLoad.getVisibility() == View.INVISIBLE) {
                            mBinding.pbWebLoad.setVisibility(View.VISIBLE);//显示进度条
                        }
                    } else if (newProgress == 100) {
                        mBinding.pbWebLoad.setVisibility(View.INVISIBLE);//隐藏进度条

                    }
                }

                //title声明改变
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
        }
    }

    public void initData() {

        // Pull-to-refresh reloads urlWeb only while the web layout is showing; the native tabs and
        // banner are not refetched. finishRefresh(3000) ends the spinner after a 3000 ms delay,
        // whatever the load does.
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                    WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
                }
                refreshlayout.finishRefresh(3000);
            }
        });
    }

    @Inject
    AppApi appApi;
    /**
     * Built by getCode from the parsed head list.
     */
    ClogHeadAdapter clogHeadAdapter;

    public void getFilters() {
        // Returns without requesting anything until appApi has been injected.
        if (appApi == null) return;

        Observable<BaseResponse<List<FilterSelectionEntity>>> listObservable = appApi.getClogTabTitletitles();

        // The response goes to OverseaPreOrderSubscriber, which builds the tab pager.
        execute(new OverseaPreOrderSubscriber(), listObservable);
    }

    /**
     * Casts the host; a host that is not a BaseActivity throws ClassCastException here and in
     * hideLoading.
     */
    public void showLoading() {
        ((BaseActivity) getActivity()).showIndicator();
    }

    public void hideLoading() {
        ((BaseActivity) getActivity()).hideIndicator();
    }

    @Override
    protected void lazyLoad() {
        // The flag is never reset, so the tab titles and the banner are requested at most once per
        // fragment instance.
        if (hasLoadOnce) return;
        hasLoadOnce = true;
        getFilters();
        getBanner();
    }

    /**
     * Needs at least one tab, because getTabAt(0) is dereferenced; it is called only after a
     * non-empty list has been added.
     */
    private void updateMenuView() {
        for (int i = 0; i < mBinding.tabProduct.getTabCount(); i++) {
            mBinding.tabProduct.getTabAt(i).setCustomView(mAdapter.getTabView(i));
        }
        mBinding.tabProduct.getTabAt(0).select();
    }

    private ProductPagerAdapter mAdapter;
    /**
     * Filled by appending in the tab subscriber; the adapter reads entries by position, so indexes
     * must match the tab order.
     */
    private ArrayList<FilterSelectionEntity> menus = new ArrayList<>();
    /**
     * Cache of child pages keyed by the menu value. Two menus with the same value share one
     * fragment.
     */
    private HashMap<String, ClogDetaiFragment> itemFragments = new HashMap<>(5);

    private class ProductPagerAdapter extends FragmentPagerAdapter {

        ProductPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Recreates the map if onDestroy has nulled it, then returns the cached page for this
            // value or creates and stores a new one.
            if (itemFragments == null) {
                itemFragments = new HashMap<>(5);
            }
            ClogDetaiFragment menuFragment = itemFragments.get(menus.get(position).value);
            if (menuFragment == null) {
                menuFragment = ClogDetaiFragment.forMenu(menus.get(position).value);
                itemFragments.put(menus.get(position).value, menuFragment);
            }
            return menuFragment;
        }

        /**
         * Position 0 is styled as selected (dark, bold) and its page-view event is logged here;
         * every other tab starts grey and normal.
         */
        View getTabView(int position) {
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
            TextView titleTv = tabView.findViewById(R.id.tv_tab_title);
            if (position == 0) {
                titleTv.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                AmazonEventNameUtils.SensorscLogHomepageView(false,menus.get(position).value);
            } else {
                titleTv.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // An empty title falls back to the value and is written back onto the entity. For
            // example, title "" with value "ootd" shows "#ootd", and getPageTitle then sees the
            // same title.
            if (TextUtils.isEmpty(menus.get(position).title)) {
                menus.get(position).title = menus.get(position).value;
            }
            titleTv.setText("#" + menus.get(position).title);
            return tabView;
        }

        @Override
        public int getCount() {
            // Returns 0 once onDestroy has nulled menus.
            return menus == null ? 0 : menus.size();
        }

        @Override
        public String getPageTitle(int position) {
            if (TextUtils.isEmpty(menus.get(position).title)) {
                menus.get(position).title = menus.get(position).value;
            }
            return "#" + menus.get(position).title;
        }
    }


    /**
     * Builds the tab pager when the title list arrives.
     */
    private class OverseaPreOrderSubscriber extends BaseObserver<List<FilterSelectionEntity>> {


        @Override
        protected void onHandleSuccess(List<FilterSelectionEntity> FilterSelections) {
            hideLoading();
            // With a null or empty list nothing is built, and mAdapter stays null.
            if (FilterSelections != null && FilterSelections.size() > 0) {

                // Appends rather than replaces; lazyLoad's once-only guard keeps this to a single
                // call.
                menus.addAll(FilterSelections);
                mAdapter = new ProductPagerAdapter(getChildFragmentManager());
                mBinding.vpProductv1.setAdapter(mAdapter);
                mBinding.vpProductv1.setHeaderHeight(30);
                mBinding.tabProduct.setupWithViewPager(mBinding.vpProductv1);
                // Selection restyles the tab and logs the view and click events for that menu
                // value; the click event is wrapped in a try so a failure does not stop the
                // trackTabLayoutSelected call. Unselection only restores the grey, normal style.
                mBinding.tabProduct.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            TextView titleTv = tabView.findViewById(R.id.tv_tab_title);
                            titleTv.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
                            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                            AmazonEventNameUtils.SensorscLogHomepageView(false,menus.get(tab.getPosition()).value);
                            try{
                                ShenceBuryingPointUtils.Companion.clogClogTabClick("#"+TextNotEmptyUtilsKt.isEmptyNotNull(menus.get(tab.getPosition()).value));
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            TextView titleTv = tabView.findViewById(R.id.tv_tab_title);
                            titleTv.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
                            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
                updateMenuView();
            }
        }


        @Override
        public void onError(Throwable t) {
            // Hides the loading indicator on failure as well as on success.
            super.onError(t);
            hideLoading();
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }


    /**
     * Items from each successful history response are appended; the list is cleared only in
     * onDestroy.
     */
    List<ProductShowCaseModule> productEntitiesAll = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first.
        getHistoryProduct();
    }

    public void getCode() {
        // Subscribes on the io scheduler. RxLife.asOnMain delivers the result on the main thread
        // and ties the subscription to this fragment's lifecycle.
        ApiConnection.getInstance(getActivity()).createApi(AppApi.class).getMessage("M1328").subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<MessageEntity>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<MessageEntity> t) {
                        if (t != null && t.success) {
                            if (t.result != null && t.result.message != null) {
                                // The message field holds JSON text that the shared Gson parses
                                // into a list of ClogMoudle; a response without success, result or
                                // message leaves the old list in place.
                                listColgHead = RetrofitGsonFactory.getSingletonGson().fromJson(t.result.message, new TypeToken<List<ClogMoudle>>() {
                                }.getType());
                                clogHeadAdapter = new ClogHeadAdapter(listColgHead, getActivity());
                            }

                        }
                    }
                });
    }

    private void initClogBanner() {
        // The guard lets both initView and getBanner call this without attaching the adapter and
        // listener twice.
        if (clogBannerAdapter == null) {
            clogBannerAdapter = new ClogImageBannerAdapter(null);
            mBinding.clogBanner.addBannerLifecycleObserver(this)//添加生命周期观察者
                    .setAdapter(clogBannerAdapter)
                    .setIndicator(new CircleIndicator(getContext()))//设置指示器
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {

                            // Data that is not a ClogBannerBean throws ClassCastException, which
                            // is caught here. A null bean or a null deep link does nothing.
                            try {
                                ClogBannerEntity.ClogBannerBean bean = (ClogBannerEntity.ClogBannerBean) data;
                                if (bean == null) return;
                                if (bean.getDeepLink() == null) return;
                                NavigatorUtils.Companion.navigate(bean.getDeepLink(), getActivity());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    public void getHistoryProduct() {
        // Logged-out users trigger no request. The arguments 0 and 1000 are passed to the API
        // unchanged.
        if (BaseApplication.getMessSession().hasLogin()) {
            Observable<BaseResponse<ArrayList<ProductShowCaseModule>>> listObservable = appApi.getHistoyProduct(0, 1000);
            execute(new OvserverHistoySubscriber(), listObservable);
        }
    }

    private class OvserverHistoySubscriber extends BaseObserver<List<ProductShowCaseModule>> {

        @Override
        protected void onHandleSuccess(List<ProductShowCaseModule> productEntities) {
            // A null list would throw here, since addAll dereferences its argument.
            productEntitiesAll.addAll(productEntities);

        }

        @Override
        protected void dissMissShowDialog() {

        }

    }

    @Override
    public String getScreenUrl() {
        // Reports the class's canonical name as this screen's identifier to the analytics SDK.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        try {
            // Any failure is printed and the object is still returned, without the title if the
            // put failed.
            jsonObject.put("page_title", "社区页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void getBanner() {
        requestApiConnectComplete(getApiConnect().getClogBanner(), new OnRespListener<BaseResponse<ClogBannerEntity>>() {
            @Override
            public void onSuccess(BaseResponse<ClogBannerEntity> clogBannerEntityBaseResponse) {
                // A null response, null result, null list or empty list hides the banner.
                if (clogBannerEntityBaseResponse == null || clogBannerEntityBaseResponse.result == null || clogBannerEntityBaseResponse.result.getBanners() == null || clogBannerEntityBaseResponse.result.getBanners().size() <= 0) {

                    mBinding.clogBanner.setVisibility(View.GONE);
                } else {

                    mBinding.clogBanner.setVisibility(View.VISIBLE);
                    if (clogBannerAdapter == null) {
                        initClogBanner();
                    }
                    ClogBannerEntity clogBannerEntity = clogBannerEntityBaseResponse.result;
                    try {
                        //按屏幕宽度等比缩放banner高度
                        if (!TextUtils.isEmpty(clogBannerEntity.getWidth()) && !TextUtils.isEmpty(clogBannerEntity.getHeight())) {
                            // Assumes the banner's parent is a RelativeLayout; any other parent
                            // throws ClassCastException, which the outer try catches.
                            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) mBinding.clogBanner.getLayoutParams();
                            int screenWidth = CommonExtKt.getScreenWidth(getActivity());      //得到屏幕宽
                            try {
                                BigDecimal maxDecimal = new BigDecimal(screenWidth);
                                BigDecimal minDecimal = new BigDecimal(clogBannerEntity.getWidth());
                                BigDecimal result = maxDecimal.divide(minDecimal, 2, RoundingMode.HALF_UP);
                                BigDecimal maxSubDecimal = new BigDecimal(clogBannerEntity.getHeight());
                                int maxHeight = maxSubDecimal.multiply(result).intValue();
                                linearParams.width = screenWidth;
                                linearParams.height = maxHeight;

                                mBinding.clogBanner.setLayoutParams(linearParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // The data is updated even when resizing failed, and the banner is then moved
                    // back to its first page.
                    clogBannerAdapter.updateData(clogBannerEntityBaseResponse.result.getBanners());
                    //更新后 设置位置为第一个
                    try {
                        mBinding.clogBanner.setCurrentItem(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }
        });
    }



    @Override
    public void notifyShoppingcartNumber() {
        // Refreshes the cart-count badge on the bag button through the inherited helper.
        setShoppingCartNewNumer(mBinding.includeToolbar.ibBag);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the WebView before the lists are dropped. A showing SSL dialog is also dismissed.
        UIUitls.clearWebview(mBinding.webView,getActivity());
        if (null != handleWhiteWebViewDialog && handleWhiteWebViewDialog.isShowing()) {
            handleWhiteWebViewDialog.dismiss();
        }
        // Lists are cleared and set to null; getCount and getItem check for null, so a late
        // adapter call returns zero or rebuilds the map.
        if (productEntitiesAll != null) {
            productEntitiesAll.clear();
            productEntitiesAll = null;
        }
        if (listColgHead != null) {
            listColgHead.clear();
            listColgHead = null;
        }
        if (menus != null) {
            menus.clear();
            menus = null;
        }
        if (mBinding != null) {
            // The fragment cache is cleared only when the binding still exists, right before
            // unbind.
            if (itemFragments != null) {
                itemFragments.clear();
                itemFragments = null;
            }
            mBinding.unbind();
        }
    }
}
