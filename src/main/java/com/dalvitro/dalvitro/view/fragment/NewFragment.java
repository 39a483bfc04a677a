/*
 * Runs the "New" home tab: a server-configured shop section, a category tab bar and a paged
 * staggered product grid, plus a WebView that can take the grid's place. The first lazyLoad call
 * runs getData, which fills shopViewBeans and, from a type 27 entry, menus; updateMenuView then
 * builds the tabs and calls refresh. Each product request asks for 24 items from offset skip, and
 * ObservableProductEntity either replaces or appends the grid and moves skip forward. A
 * LiveEventBus event switches between the WebView and the product area, and login events reload
 * the WebView URL. The WebViewClient sends app links, login requests and some external URLs out of
 * the WebView, and it loads every other URL itself through WebViewHeaderUtils.
 */
package com.dalvitro.dalvitro.view.fragment;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.TypefaceCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentNewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.ExpiredCouponsListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.UrlParamFetcher;
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils;
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.NotificationActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.ProductListNewFragmentAdapter;
import com.dalvitro.dalvitro.view.adapter.ShopFragmentAdapter;
import com.dalvitro.dalvitro.view.customview.UnInstalledWebview;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the New tab; as a ScreenAutoTracker it supplies its screen name and page properties
 * through getScreenUrl and getTrackProperties.
 */
@SensorsDataFragmentTitle(title = "New")
public class NewFragment extends RxFragment implements ScreenAutoTracker {

    /**
     * Injected in onActivityCreated; refresh and loadMoreData call it without a null check, so
     * they rely on that injection having already run.
     */
    @Inject
    AppApi appApi;

    /**
     * At most one SSL error dialog is kept here; onReceivedSslError replaces it and onDestroy
     * dismisses it if it is still showing.
     */
    private AlertDialog handleWhiteWebViewDialog;

    /**
     * Offset for the next product page. It is reset to 0 on a refresh and grows by each delivered
     * page size: 24 items after a refresh give 24, then 24 more from a load-more give 48.
     */
    int skip = 0;
    private ProductListNewFragmentAdapter productListAdapter;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Category tabs taken from the type 27 shop-view entry in getData; tab position i shows
     * menus.get(i), and onDestroy clears and nulls the list.
     */
    private ArrayList<Shopv2Module.ResultBean.ShopViewBean.CategoriesModule> menus; //分类栏信息
    /**
     * Kept so updateMenuView can detach the previous listener before rebuilding the tabs, so an
     * older listener is not left attached alongside the new one.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Index of the selected tab in menus. It can point past the end after menus is replaced, so
     * refresh and loadMoreData each fall back to index 0.
     */
    public int selectPostion = 0;

    /**
     * Filled by getData with the server's shop-view list, which is also handed to
     * shopFragmentAdapter; onDestroy clears it and sets it to null.
     */
    public List<Shopv2Module.ResultBean.ShopViewBean> shopViewBeans = new ArrayList<>(); //首页配置内部具体功能

    private FragmentNewBinding mBinding;
    private ShopFragmentAdapter shopFragmentAdapter;
    /**
     * URL shown in the home WebView. loadUrlOfHomeWeb builds it only while it is empty, login
     * events rebuild it, and pull-to-refresh and token refresh reload it.
     */
    private String urlWeb;
    public int adsTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Set before initView because ShopFragmentAdapter's constructor receives pageStringTitle.
        pageStringTitle="New";
        // attachToParent is false because the fragment returns the root itself and the container
        // attaches it.
        mBinding = FragmentNewBinding.inflate(inflater, container, false);
        initView();
        initListener();
        return mBinding.getRoot();
    }


    /**
     * 刷新（全部刷新）
     */
    public void refresh() {
        // Starting from offset 0 asks for the first page; the observer built with false then
        // replaces the grid rather than appending to it.
        skip = 0;

        try {
            // While getData has not yet delivered categories, menus is null and no product request
            // is made.
            if (menus != null) {
                String categoryId = menus.get(selectPostion).id;
                FilterEntity filterEntity = new FilterEntity();
                filterEntity.categoryId = categoryId;
                // Requests a page of 24 products starting at skip, limited to the selected
                // category's id.
                Observable<BaseResponse<List<ProductEntity>>> observable = appApi.collectionNewIn(skip, 24, filterEntity);
                execute(new ObservableProductEntity(false), observable);
            }
        } catch (Exception e) {
            // selected position is invalid, fall back to the first category
            selectPostion = 0;
            if (menus != null) {
                // Example: if menus holds 3 entries and selectPostion is 5, get throws
                // IndexOutOfBoundsException and this retry loads the category at index 0.
                String categoryId = menus.get(0).id;
                FilterEntity filterEntity = new FilterEntity();
                filterEntity.categoryId = categoryId;
                Observable<BaseResponse<List<ProductEntity>>> observable = appApi.collectionNewIn(skip, 24, filterEntity);
                execute(new ObservableProductEntity(false), observable);
            }
        }

    }

    /**
     * Only the first call does any work. hasLoadOnce is never cleared in this class, so initData
     * and getData run once per fragment instance.
     */
    @Override
    protected void lazyLoad() {
        // 若已初始化过布局内容，则直接返回。这是懒加载能解决的第一个问题。
        if (hasLoadOnce) {
            return;
        }
        hasLoadOnce = true; // 标志位标志作用

        initData();
        getData();
    }


    /**
     * Guard flag for lazyLoad; it is set once and never cleared here.
     */
    private boolean hasLoadOnce;

    private void initListener() {
        // 刷新和加载更多
        mBinding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
            }
            refreshLayout.finishRefresh(3000);
        });
        // Reaching the end of the product grid asks loadMoreData for the next page at the current
        // skip.
        mBinding.smartRefreshProductLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData());
    }


    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        // inject runs before the super call, so appApi is set by the time the rest of the
        // lifecycle runs.
        MainActivityComponent mainActivityComponent = getComponent(MainActivityComponent.class);
        mainActivityComponent.inject(this);
        super.onActivityCreated(savedInstanceState);
    }


    public void initView() {
        // Ties the custom WebView to this fragment's lifecycle.
        mBinding.webView.setLifecycleOwner(this);
        //init product list
        if (productListAdapter == null) {
            productListAdapter = new ProductListNewFragmentAdapter();
            layoutManager = RecyclerViewHelper.StaggeredLayoutHightDisplay(mBinding.rcvProductList, productListAdapter);
        }

        //首页配置下载
        if (shopFragmentAdapter == null) {
            shopFragmentAdapter = new ShopFragmentAdapter(shopViewBeans, this, getActivity(), "newin", pageStringTitle,true);
            // Buy clicks from shop sections go to buyNow; category selection coming from the
            // adapter is ignored.
            shopFragmentAdapter.onButtonListener = new ShopFragmentAdapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity item, int position, String supersaleViewFlag, String flashSalelistName, String flashSaleId, String bundleId) {
                    buyNow(item, position, supersaleViewFlag, flashSalelistName, flashSaleId, bundleId);
                }

                @Override
                public void setTabSelectId(String categoryId) {

                }
            };
            mBinding.rcvShop.setLayoutManager(new HsWrapContentLayoutManager(getContext()));
            mBinding.rcvShop.setAdapter(shopFragmentAdapter);
        }


        mBinding.includeToolbar.ibSearch.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });

        // Registering these child ids is what makes the item child listener below fire for the
        // heart icon and for the card.
        productListAdapter.addChildClickViewIds(R.id.ib_like, R.id.ll_container);
        // Heart clicks toggle the wishlist, with isWishlist choosing between like and unlike; card
        // clicks open the product page. Any exception, such as a failed cast of the item, is only
        // printed.
        productListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                ProductEntity productEntity = (ProductEntity) adapter.getItem(position);
                ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, getActivity());
                int id = view.getId();
                if (id == R.id.ib_like) {
                    // Logged-out users are sent to login instead of changing the wishlist.
                    if (!BaseApplication.getMessSession().hasLogin()) {
                        loginIn();
                    } else {
                        if (!productListViewModule.isWishlist()) {
                            likeProduct(productEntity.id);
                        } else {
                            unLikeProduct(productEntity.id);
                        }
                    }
                } else if (id == R.id.ll_container) {
                    jumpProductActivity(productEntity.id, productListViewModule.getProductMainImages(), position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // 喜欢列表
        mBinding.includeToolbar.ivLike.setOnClickListener(v -> {
            // A click can arrive after the fragment is detached, when getActivity() is null, so
            // nothing is started then.
            if (getActivity() != null) {
                if (BaseApplication.getMessSession().hasLogin()) {
                    getActivity().startActivity(new Intent(getContext(), WishListActivity.class));
                } else {
                    // Logged-out users go to the login screen; clickSourceNeedJump false is passed
                    // to it as an extra.
                    startActivity(new Intent(getActivity(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "收藏页"));
                }
            }
        });
        // 购物车
        mBinding.includeToolbar.ibBag.setOnClickListener(v -> {
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), ShoppingCartGeekoActivity.class));
            }
        });

        // 通知列表
        mBinding.includeToolbar.notificationView.setOnClickListener(v -> {
            if (getActivity() != null) {
                if (!BaseApplication.getMessSession().hasLogin()) {
                    startActivity(new Intent(getContext(), LoginBtfeelActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), NotificationActivity.class));
                }
            }
        });

        // WebView setup and observers come after the bindings exist. initObserve uses
        // getViewLifecycleOwner, so its observers end with the view.
        initWebView(mBinding.webView);
        initObserve();
    }

    /**
     * 初始化首页webview
     */
    private void initWebView(UnInstalledWebview mWebView) {
        WebViewHeaderUtils.Companion.initWebviewsetting(mWebView);
        if (mWebView != null) {
            // Checks run in this order and the first match wins. Every branch returns true, which
            // stops the WebView from navigating by itself, except the failing case of the
            // external-intent branch. Example: a URL with isouter=1 and no earlier match opens
            // WebActivity with the FAQ title.
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The notification-settings link opens system settings only when notifications
                    // are off; otherwise it is consumed and nothing happens.
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/open-notification")) {
                        if (!UIUitls.isNotificationEnabled(getActivity())) {
                            UIUitls.gotoSet(getActivity());
                        }
                        return true;
                    } else if (url.contains("chic-me://chic.me/loginRoot") || url.contains("chic-me://chic.me/i/login") || url.contains("/i/login")) {
                        // A logged-in user with a token is not sent to login: getExpiredCoupons
                        // runs, and once its token listener fires, urlWeb is reloaded rather than
                        // the clicked URL.
                        if (BaseApplication.getMessSession().hasLogin() && !TextUtils.isEmpty(BaseApplication.getMessSession().getAccessToken())) {
                            getExpiredCoupons(new ExpiredCouponsListener() {
                                @Override
                                public void refreshTookenSuccessListener(String accessToken) {
                                    WebViewHeaderUtils.Companion.loadUrlOfHeader(view, urlWeb, getActivity());
                                }
                            }, getActivity());
                        } else {
                            //抽奖活动
                            if (url.contains("token")) {
                                // token and source query values are stored in the session before
                                // login starts, so they are available after login.
                                String token = UrlParamFetcher.getParamByKey(url, "token");
                                BaseApplication.getMessSession().lotteryToken = token;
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
                        } else if (url.contains("chic-me://chic.me/shoppingcart") || url.contains("chic-me://chic.me/cart")) {
                            DeepLinkUtils.getInstance().deepLink(getActivity(), url);
                        } else {
                            DeepLinkUtils.getInstance().deepLink(getActivity(), url);
                        }
                        return true;
                    } else if (TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("chic-me://chic.me/") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("iv-rose://ivrose.com") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("boutique-feel://boutiquefeel.com") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/chic-me/") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/boutique-feel/") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("/iv-rose/")
                    ) {
                        DeepLinkUtils.getInstance().deepLink(getActivity(), url);
                        return true;
                    } else if (url.contains("mailto:copyright")) {
                        return true;
                    } else if (url.contains("whatsapp")) {
                        // Messaging links open in an external app only when they contain http;
                        // others are consumed without action.
                        if (url.contains("http")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                        return true;
                    } else if (url.endsWith(".apk")) {
                        return true;
                    } else if (url.startsWith("tel:")) {
                        return true;
                    } else if (url.startsWith("mailto:")) {
                        return true;
                    } else if (url.startsWith("baidu")) {
                        return true;
                    } else if (url.contains("https://m.me/")) {
                        if (TextUtils.isEmpty(url)) {
                            return false;
                        }
                        // If no app can handle the intent, startActivity throws
                        // ActivityNotFoundException; returning false then lets the WebView load
                        // the URL itself.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return false;
                        }
                    } else if (url.contains("isouter=1")) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("title", getString(R.string.faq));
                        intent.putExtra("url", url);
                        startActivity(intent);
                        return true;
                    } else {
                        // Every other URL is loaded through the header helper, and the return
                        // below cancels the WebView's own load, so only one load happens.
                        WebViewHeaderUtils.Companion.loadUrlOfHeader(view, url, getActivity());
                    }
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // A new dialog is built for each SSL error, replacing any earlier one. If the
                    // helper returns no dialog, super is called, and by default it cancels the load.
                    if (!UIUitls.handleCustomerAgreeSslError(sslErrorHandler)) {
                        // Any earlier dialog is dismissed and dropped, so each SSL error gets a
                        // dialog bound to its own handler.
                        if (handleWhiteWebViewDialog != null) {
                            if (handleWhiteWebViewDialog.isShowing()) {
                                handleWhiteWebViewDialog.dismiss();
                            }
                            handleWhiteWebViewDialog = null;
                        }
                        if (handleWhiteWebViewDialog == null) {
                            handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(webView, sslErrorHandler);
                            if (handleWhiteWebViewDialog == null) {
                                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                            } else {
                                UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                            }
                        } else {
                            UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                        }
                    }
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int newProgress) {
                    super.onProgressChanged(webView, newProgress);
                    //设置进度值
                    mBinding.pbWebLoad.setProgress(newProgress);
                    // The bar is only switched from INVISIBLE to VISIBLE; INVISIBLE keeps its
                    // layout space while hidden at 100%.
                    if (newProgress < 100) {
                        //网页加载进度小于100的时候,让加载框显示
                        if (mBinding.pbWebLoad.getVisibility() == View.INVISIBLE) {
                            mBinding.pbWebLoad.setVisibility(View.VISIBLE);
                        }
                    } else if (newProgress == 100) {
                        //网页加载进度等于100的时候,隐藏加载框
                        mBinding.pbWebLoad.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                }
            });
        }
    }

    private void initObserve() {
        //首页底部切换webview
        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet", HomePagerChangeWebviewEventBean.class).observe(getViewLifecycleOwner(), (bean) -> {
            // Only events whose notice position is 2 are handled by this tab; all others are
            // ignored.
            if (bean != null && bean.getNoticePostion() == 2) {
                loadUrlOfHomeWeb(bean.getWebViewUrl());
            }
        });
        //登录失败
        LiveEventBus.get("loginFail_by_logout", String.class).observe(getViewLifecycleOwner(), (post) -> {
            // Runs only while the WebView is showing: urlWeb is rebuilt with noUnRepeatUrl(urlWeb,
            // true) and urlJoinShenceEvent with four empty values, then reloaded.
            if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.noUnRepeatUrl(urlWeb, true), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""));
                WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
            }
        });

        LiveEventBus.get("Login_success_live_bus_constant", String.class).observe(getViewLifecycleOwner(), (post) -> {
            //刷新首页头像
            try {
                // Reloads the toolbar avatar for the current customer, with iv_head_clog as the
                // fallback image; any exception from the session lookup or loading is printed.
                GlideUtils.loadImageView(getActivity(), TextNotEmptyUtilsKt.isEmptyNoBlank(UrlMapper.getFaceImageUrl(BaseApplication.getMessSession().getCustomer().id)), mBinding.includeToolbar.ivHead, R.drawable.iv_head_clog);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mBinding.rlWebView.getVisibility() == View.VISIBLE) {
                urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.noUnRepeatUrl(urlWeb, true), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""));
                WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
            }
        });
    }

    /**
     * 加载首页底部webview的url
     */
    private void loadUrlOfHomeWeb(String url) {
        // A non-empty URL shows the WebView and hides the product area, and an empty one does the
        // reverse. urlWeb is built only while it is empty, so a later event with another URL only
        // toggles visibility and keeps showing the first page.
        if (!TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(urlWeb)) {
                urlWeb = WebViewHeaderUtils.Companion.urlJoinShenceEvent(WebViewHeaderUtils.Companion.setWebViewIsApp(url), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""), TextNotEmptyUtilsKt.isEmptyNoBlank(""));
                WebViewHeaderUtils.Companion.loadUrlOfHeader(mBinding.webView, urlWeb, getActivity());
                KlogUtils.e("当前加载的web地址是:" + urlWeb);
            }
            //adapter显示web
            mBinding.rlWebView.setVisibility(View.VISIBLE);
            mBinding.coorLayout.setVisibility(View.GONE);
        } else {
            //adapter显示商品
            mBinding.rlWebView.setVisibility(View.GONE);
            mBinding.coorLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Load-more request built from the current skip offset. Unlike refresh, it bounds-checks
     * selectPostion instead of catching the exception, and it passes true so results are appended.
     */
    public void loadMoreData() {
        String categoryId = "";
        // With no categories loaded, no request is made at all.
        if (menus != null) {
            if (selectPostion < menus.size()) {
                categoryId = menus.get(selectPostion).id;
            } else {
                // Out-of-range positions use the first category, but selectPostion itself is left
                // unchanged.
                categoryId = menus.get(0).id;
            }
            FilterEntity filterEntity = new FilterEntity();
            filterEntity.categoryId = categoryId;
            Observable<BaseResponse<List<ProductEntity>>> observable = appApi.collectionNewIn(skip, 24, filterEntity);
            execute(new ObservableProductEntity(true), observable);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order: clear the WebView, dismiss the SSL dialog, empty and null both lists,
        // stop the adapter's countdown views, then unbind the binding.
        super.onDestroy();

        UIUitls.clearWebview(mBinding.webView,getActivity());

        if (handleWhiteWebViewDialog != null && handleWhiteWebViewDialog.isShowing()) {
            handleWhiteWebViewDialog.dismiss();
        }
        if (shopViewBeans != null) {
            shopViewBeans.clear();
            shopViewBeans = null;
        }
        if (menus != null) {
            menus.clear();
            menus = null;
        }

        if (shopFragmentAdapter != null) {
            shopFragmentAdapter.destryTimeDownView();
        }
        if (mBinding != null) {
            mBinding.unbind();
        }

    }


    /**
     * Result handler for one product request. isFlag true means the page is appended as a
     * load-more; false means it replaces the grid as a refresh. Each request gets a new instance.
     */
    private class ObservableProductEntity extends BaseObserver<List<ProductEntity>> {
        boolean isFlag;

        public ObservableProductEntity(boolean isFlag) {
            this.isFlag = isFlag;
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            // Results that arrive after the activity is gone or finishing are dropped.
            if (getActivity() == null) {
                return;
            } else if (getActivity().isFinishing()) {
                return;
            }
            // Code 1 is sent on every success; code 2 below is sent when the last page is reached,
            // and code 0 comes from dissMissShowDialog.
            UIUitls.setRefreshAndLoadMore(mBinding.smartRefreshProductLayout, 1, isFlag);
            //处理属性名集合
            if (productEntities != null) {
                // Each product list is passed through ProductListViewItem.getLstInfoList before it
                // is shown.
                productEntities = ProductListViewItem.getLstInfoList(getActivity(), productEntities);
            }

            if (!isFlag) {
                // skip is reset here and then grows by the page size below, so after a refresh it
                // equals the number of items shown.
                skip = 0;
                try {
                    mBinding.rcvProductList.smoothScrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                productListAdapter.setList(productEntities);
            } else {
                productListAdapter.addData(productEntities);
            }

            // A page smaller than 24 ends load-more. Example: 23 items end it, while exactly 24
            // leave it enabled until a later page comes back empty.
            if (productEntities == null || productEntities.size() == 0 || productEntities.size() < 24) {
                UIUitls.setRefreshAndLoadMore(mBinding.smartRefreshProductLayout, 2, isFlag);
            }
            if (productEntities != null && productEntities.size() > 0) {
                // Example: skip 24 plus a 10-item load-more gives 34, the offset for any further
                // request.
                skip += productEntities.size();
            }
            if (productListAdapter != null && productListAdapter.getData() != null) {
                // Reports the total number of items now in the grid to the analytics helper with
                // the labels "New" and "indexhome".
                AmazonEventNameUtils.productListRefreshFilter(productListAdapter.getData().size(), "New", "indexhome");
            }
        }

        @Override
        protected void dissMissShowDialog() {
            // Sends code 0 for the same refresh-or-load-more mode.
            UIUitls.setRefreshAndLoadMore(mBinding.smartRefreshProductLayout, 0, isFlag);
        }
    }


    // 更新分类栏数据
    public void updateMenuView() {
        // Tabs are rebuilt while no listener is attached. The first tab is then selected
        // automatically without firing onTabSelected, so the explicit refresh below is the only
        // load. Any exception, such as menus being null, is printed.
        try {
            if (tabSelectedListener != null) {
                mBinding.tabProduct.removeOnTabSelectedListener(tabSelectedListener);
            }
            mBinding.tabProduct.removeAllTabs();
            for (int i = 0; i < menus.size(); i++) {
                TabLayout.Tab tab = mBinding.tabProduct.newTab();
                tab.setCustomView(getTabView(i));
                mBinding.tabProduct.addTab(tab);
            }

            refresh();

            // The listener is attached only after the tabs are built, and it is kept in the field
            // so the next rebuild can remove it.
            mBinding.tabProduct.addOnTabSelectedListener(tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selecting a tab stores its position and reloads page one for that category.
                    // The title becomes dark and bold, and the analytics SDK records the tab
                    // selection.
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(R.id.tv_tab_title);
                        if (menus != null) {
                            selectPostion = tab.getPosition();
                            refresh();
                        }

                        if (getActivity() != null) {
                            textView.setTextColor(getActivity().getColor(R.color.color_222222));
                        }
                        textView.getPaint().setFakeBoldText(true);
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = customView.findViewById(R.id.tv_tab_title);
                        if (getActivity() != null) {
                            textView.setTextColor(getActivity().getColor(R.color.color_222222));
                            textView.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.futura_book_font, "", Typeface.NORMAL));
                            textView.getPaint().setFakeBoldText(false);
                        }
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    View getTabView(int position) {
        // Inflating with a null parent ignores the root's layout params; TabLayout supplies its
        // own.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_custom_tab, null);
        TextView textView = view.findViewById(R.id.tv_tab_title);
        // Tab 0 starts bold to match the automatic selection of the first added tab; other tabs
        // get the normal font.
        if (position == 0) {
            if (getActivity() != null) {
                textView.setTextColor(getActivity().getColor(R.color.color_222222));
                textView.getPaint().setFakeBoldText(true);
            }
        } else {
            if (getActivity() != null) {
                textView.setTextColor(getActivity().getColor(R.color.color_222222));
                textView.setTypeface(TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.futura_book_font, "", Typeface.NORMAL));
                textView.getPaint().setFakeBoldText(false);
            }
        }
        // A title is set only when the position is inside menus; otherwise the tab stays blank.
        if (menus != null && menus.size() > position) {
            textView.setText(menus.get(position).title);
        }
        return view;
    }


    /**
     * Adds an item straight to the cart with no option dialog. A click event is logged first, and
     * a detail event is logged with the position as a string only when the add succeeds.
     */
    public void buyNow(ProductEntity item, int position, @Nullable String supersaleViewFlag, @Nullable String flashSalelistName, @Nullable String flashSaleId, @Nullable String bundleId) {
        // Calls during teardown or with a null item return before any event or request.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing())) {
            return;
        }
        if (item == null) {
            return;
        }
        AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("newin", "true", "", "newin", item);
        //默认没有弹窗直接加车
        addGoodsToShoppingcart(item.id, null, true, false, false, true, new AddGoodToShoppingCartListener() {
            @Override
            public void goodToShoppingcartListener(boolean addCartSuccessfulStatus, VariantEntity variantEntity, int skuMaxStockNumber, boolean hasSkuStockNumber, String clickSourceKry, String upSkuId, String abcTestTag, String abcTestLog) {
                if (addCartSuccessfulStatus) {
                    try {
                        AmazonEventNameUtils.SensorsHomeAddToCartDetail("", "", String.valueOf(position), item.id, item, "New");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "New", supersaleViewFlag, flashSalelistName, flashSaleId, bundleId, true, "", null);
    }


    /**
     * Fetches the page configuration for code M1388 on the io scheduler. RxLife.asOnMain delivers
     * the result on the main thread and disposes the subscription with this fragment's lifecycle.
     */
    public void getData() {

        ApiConnection.getInstance(getActivity())
                .createApi(AppApi.class)
                .shopV2MessageCode2("M1388")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))//自动管理取消订阅
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse response) {
                        if (getActivity() == null) {
                            return;
                        } else if (getActivity().isFinishing()) {
                            return;
                        }

                        if (response != null && response.success) {
                            // BaseResponse has no type argument here, so result is written back to
                            // JSON and parsed as Shopv2Module.ResultBean to get typed objects.
                            shopViewBeans.clear();
                            String resultBeanDataString = RetrofitGsonFactory.getSingletonGson().toJson(response.result);
                            Shopv2Module.ResultBean resultBean = RetrofitGsonFactory.getSingletonGson().fromJson(resultBeanDataString, Shopv2Module.ResultBean.class);

                            if (resultBean != null && resultBean.getShopView() != null) {
                                // The adapter gets the new list together with the server time.
                                shopViewBeans = resultBean.getShopView();
                                shopFragmentAdapter.setData(shopViewBeans, resultBean.getServerTime());
                                //这是tab内容
                                for (Shopv2Module.ResultBean.ShopViewBean shopViewBean : shopViewBeans) {
                                    // Every type 27 entry with categories replaces menus and
                                    // rebuilds the tabs, so when there are several such entries
                                    // the last one is the one that stays.
                                    if (shopViewBean.getType() == 27) {
                                        if (shopViewBean.categories != null && shopViewBean.categories.size() > 0) {
                                            menus = shopViewBean.categories;
                                            //初始化tab数量
                                            updateMenuView();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void notifyShoppingcartNumber() {
        // Refreshes the cart badge on the toolbar bag button.
        setShoppingCartNewNumer(mBinding.includeToolbar.ibBag);
    }

    // app事件
    @Override
    public String getScreenUrl() {
        // The screen name is this class's canonical name.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // The only tracked property is page_title with the value "New".
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "New");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * 喜欢/取消喜欢产品
     */
    private void likeProduct(String pId) {
        // Like request through the shared connection. Its fail, network-error and server-error
        // callbacks are empty, so a failure leaves the local set and the UI unchanged.
        requestApiConnectComplete(getApiConnect().likeProduct(pId), new OnRespListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> respGoodList) {
                // On success the id is added to allWannalistIds, keeping the local wishlist set in
                // step.
                if (!BaseApplication.getMessSession().allWannalistIds.contains(pId)) {
                    BaseApplication.getMessSession().allWannalistIds.add(pId);
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }
        });
    }

    public void unLikeProduct(String id) {
        // The id is removed from the local wishlist set only when the response reports success.
        requestApiConnectComplete(getApiConnect().unlikeProduct(id), new OnRespListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> resp) {
                if (resp != null && resp.success) {
                    BaseApplication.getMessSession().allWannalistIds.remove(id);
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }
        });
    }

    private void jumpProductActivity(String puuid, ArrayList<String> mainImages, int position) {
        // Nothing opens without an activity or a product id.
        if (getActivity() == null || TextUtils.isEmpty(puuid)) {
            return;
        }
        // Opens the product page with its main images and "home" as the source, adding the grid
        // position as a string extra.
        Intent intent = ProductActivity.Companion.navigator(getActivity(), puuid, mainImages, "home").putExtra("position", String.valueOf(position));
        getActivity().startActivity(intent);
    }


    /**
     * Body is empty; lazyLoad still calls it before getData.
     */
    public void initData() {
    }

    public void setTimeLong(int time) {
    }
}
