/*
 * Runs the app's five-tab home screen: a ViewPager of fragments driven by a bottom navigation bar
 * whose labels, icons and pages come either from a cached remote app configuration or from
 * built-in defaults chosen by comparing against a hard-coded package name. initBottomNavigation
 * fills the parallel tabText, normalIcon and selectIcon arrays and the fragments list, which the
 * inner adapter then serves; two cart flags set during that build decide where the cart badge is
 * drawn. A tap on a tab may switch the page, revert to the last real page and follow a deep link,
 * open a separate shopping-cart activity, or post a web-view change event, and selectPosition
 * holds the page to revert to. Lifecycle callbacks fetch remote flags into MMKV, show a notice
 * popup and a delayed home coupon popup, handle push-message and tab-change intents, and pair
 * EventBus registration in onResume with unregistration in onPause.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMainBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.HasComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerMainActivityComponent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.listener.CountDownListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.PopCouponCheckOutListener;
import com.dalvitro.dalvitro.modules.DeeplinkJumpEntity;
import com.dalvitro.dalvitro.modules.GcmNotification;
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean;
import com.dalvitro.dalvitro.utils.CountDownUtils;
import com.dalvitro.dalvitro.utils.FixedSpeedScroller;
import com.dalvitro.dalvitro.utils.GoogleLoginManager;
import com.dalvitro.dalvitro.utils.HomeCouponCheckoutUtils;
import com.dalvitro.dalvitro.utils.HomeKeyBroadCastUtils;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.FcmUtils;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.FilterDialogJavaVersion;
import com.dalvitro.dalvitro.view.customview.bottomnav.NavMenuBootomLayout;
import com.dalvitro.dalvitro.view.dialog.NotificationMsgPopup;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment;
import com.dalvitro.dalvitro.view.fragment.HomeWebViewFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.DeviceUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.AppConfigEntity;
import com.garrivan.domain.entity.GetAnnouncementEntity;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.NoticeAlertEntity;
import com.garrivan.domain.entity.WelcomeModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.utils.LogOutUtils;
import com.facebook.login.LoginManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements HasComponent so attached fragments can ask this activity for the Dagger
 * MainActivityComponent; getComponent returns null until initializeInjector has run in onCreate.
 */
public class MainActivity extends RxActivity  implements HasComponent<MainActivityComponent> {

    /**
     * Parallel five-slot arrays: index i of tabText, normalIcon and selectIcon describes bottom
     * tab i, and entry i of fragments is its page. Icon slots hold either an Integer drawable or
     * mipmap id or a non-empty image string from the remote config, which is why they are typed
     * Object.
     */
    private String[] tabText;
    private Object[] normalIcon;
    private Object[] selectIcon;
    /**
     * Page list read live by MyAdapter, so its order must match the icon and text arrays. The
     * build methods clear and refill it; onDestroy nulls it, after which the adapter reports zero
     * pages.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private ActivityMainBinding mViewDataBinding;
    /**
     * Last page actually shown inside the pager, written only by setAtPostion and setCurrentTab.
     * When a tap leads out of the activity (a deep link or the cart activity), the bar and pager
     * are set back to this index so the tapped tab does not stay highlighted.
     */
    public int selectPosition = 0;
    private MainActivityComponent mainActivityComponent;

    private CountDownUtils countDownUtils;
    /**
     * Set in onResume and cleared in onPause; the coupon popup checks it so data that arrives
     * after the user has left home does not open a popup.
     */
    private boolean isHomeVisiable = true;
    /**
     * True only when the cart slot holds a blank placeholder Fragment, because tapping that tab
     * opens the cart activity instead of a page; setShoppingcarCount uses it to decide whether any
     * badge is drawn.
     */
    private boolean isExistShoppingcart = false;
    /**
     * True when the remote config puts the vshop/cart tab at index 2 and new arrivals at index 3;
     * false keeps new arrivals at 2 and the vshop/cart tab at 3.
     */
    private boolean isShoppingcartAsFront = false;
    /**
    * 广播类
    * */
    private HomeKeyBroadCastUtils homeKeyBroadCastUtils;
    /**
     * Built once and reused because isDestroyOnDismiss is false; later notices only replace its
     * data via setDataBean.
     */
    private NotificationMsgPopup mNotificationMsgPopup;
    /**
     * Latest notice shown; the popup's click handler reads this field rather than the entity
     * captured when the popup was built, so after reuse it follows the newest notice's deep link.
     */
    private NoticeAlertEntity mNoticeEntity;
    public static boolean isRunning = false;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long exitTime = 0;

    /**
     * Order matters: the binding must exist before initBottomNavigation touches navLayout and the
     * pager, the adapter must be set before setCurrentTab moves to a tab, and setShoppingcarCount
     * runs last because it reads the cart flags the navigation build just set.
     * finishOtherActivities leaves this as the only activity; any failure there is logged and
     * ignored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            ActivityUtils.finishOtherActivities(MainActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initBottomNavigation();
        EventBus.getDefault().register(this);
        initializeInjector();
        // A tabId extra from 0 to 4 opens that tab at once; a missing extra reads as -1 and keeps
        // tab 0, selected during navigation setup.
        int tabId = getIntent().getIntExtra("tabId",-1);//0首页，1商品分类，2活动页，3购物车,4我的
        if (tabId != -1){
            setCurrentTab(tabId);
        }
        new MessageUtils().message(this);
        // Only the launching intent's FcmMessage extra is handled; onNewIntent does not run this
        // again.
        initFcm();
        initListener();
        initObserve();
        // On API 23 and above this may show the phone-state permission dialog; the install event
        // is then tracked from the permission result.
        ActivityCompatPermissions();
        sendMessageAddToCartSuccess();
        getrefreshtooken();

        // Refreshes the cached splash configuration for the next launch; nothing on this screen
        // reads it.
        welcomeImgview();
        setShoppingcarCount();
    }

    /**
     * Prefers the token stored under fireBaseToken and falls back to fcmToken; when both are empty
     * the inherited setFireBaseTooken is not called.
     */
    private void getrefreshtooken(){
        String fcmtooken= MmkvUtil.INSTANCE.decodeString("fireBaseToken","");
        String oldfcmtooken= MmkvUtil.INSTANCE.decodeString("fcmToken","");
        if(!TextUtils.isEmpty(fcmtooken)){
            setFireBaseTooken(fcmtooken);
        }else if(!TextUtils.isEmpty(oldfcmtooken)){
            setFireBaseTooken(oldfcmtooken);
        }

    }

    /**
     * Every observer here is bound to this activity's lifecycle, so LiveEventBus delivers to it
     * only while the activity is active and drops it on destroy.
     */
    private void initObserve(){
        getDetailSearch();
        loginOut();
        // Forces tab 0 on both the bar and the pager; an exception from the views is only logged,
        // so an event arriving during teardown cannot crash the screen.
        LiveEventBus.get("hometabchangehomeevent__live_bus_constant",String.class).observe(this, s -> {
            try {
                mViewDataBinding.navLayout.setSelected(0);
                mViewDataBinding.mViewPager.setCurrentItem(0);
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // true starts the notice through the home-key helper and false closes it; getNotiftyUtils
        // creates the helper on first use, so the null checks always pass.
        LiveEventBus.get("shopbagandsignnoticetip_event_bus_constant",Boolean.class).observe(this, aBoolean -> {
            if (aBoolean){
                if (getNotiftyUtils() != null){
                    getNotiftyUtils().sendNotifyMessage(MainActivity.this,MainActivity.this);
                }
            }else {
                if (getNotiftyUtils() != null){
                    getNotiftyUtils().closeHomeKeyBroadCastUtils();
                }
            }
        });

        //接收跳转到指定的tab，供外部调用
        LiveEventBus.get("hometabchangehomeevent_pager_postion_live_bus_constant", DeeplinkJumpEntity.class).observe(this, pageLiveDeeplink -> {
            // Only a jump position of "1" is acted on, and only the bar is reselected here; any
            // other position is ignored.
            if (pageLiveDeeplink != null){
                String jumpPosition = TextNotEmptyUtilsKt.isEmptyNoBlank(pageLiveDeeplink.getJumpPostion());
                if (jumpPosition.equals("1")){
                    mViewDataBinding.navLayout.setSelected(1);
                }
            }
        });
    }

    /**
     * On a forced-logout event, a logged-in session is signed out of the Facebook and Google
     * logins, its local data is reset and open address screens are told to close.
     */
    private void loginOut(){
        LiveEventBus.get("loginFail_by_logout",String.class).observe(this, post -> {
            if (BaseApplication.getMessSession().hasLogin()){
                LoginManager.getInstance().logOut();
                String webClient_id = "YOUR_GOOGLE_WEB_CLIENT_ID";
                GoogleLoginManager.GoogleSingOut(mContext, webClient_id, () -> {
                });
                LogOutUtils.Companion.logoutDataResume(MainActivity.this);
                //数据变化情况下 关闭当前的address
                LiveEventBus.get("addresschange_currency_unity_finish_constant").post("");
            }
            // Runs whether or not a session was active, so the cart message is sent after every
            // logout event.
            sendMessageAddToCartSuccess();
        });
    }

    /**
     * Caches a server switch under key detatil_search_picture: an enabled result stores true, a
     * disabled result, an exception while reading it or a request error stores false, and an
     * unsuccessful or empty response leaves the stored value unchanged.
     */
    private void getDetailSearch() {
        ApiConnection.getInstance(this).createApi(AppApi.class).getMessage("M1652")
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<MessageEntity>() {
            @Override
            protected void onHandleSuccess(BaseResponse<MessageEntity> entity) {
                // The response can arrive after the activity starts finishing; nothing is written
                // in that case.
                if (isFinishing()) {
                    return;
                }
                if (entity != null && entity.success && entity.result != null) {
                    try {
                        if (entity.result.enable){
                            MmkvUtil.INSTANCE.encode("detatil_search_picture",true);
                        }else {
                            MmkvUtil.INSTANCE.encode("detatil_search_picture",false);
                        }
                    }catch (Exception e){
                        // Any exception while reading result.enable falls back to false, the same
                        // as a disabled switch.
                        MmkvUtil.INSTANCE.encode("detatil_search_picture",false);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                MmkvUtil.INSTANCE.encode("detatil_search_picture",false);
            }
        });
    }

    /**
     * 获取弹窗通知消息
     */
    private void getPopUpNotification() {
        // Logged-out users trigger no request at all; for logged-in users a request is made on
        // every onResume.
        if (!BaseApplication.getMessSession().hasLogin()) {
            return;
        }
        ApiConnection.getInstance(mContext).createApi(AppApi.class).getPopUpPostNotification()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<NoticeAlertEntity>() {
            @Override
            protected void onHandleSuccess(BaseResponse<NoticeAlertEntity> listBaseResponse) {
                if (isFinishing()) {
                    return;
                }
                if (listBaseResponse != null && listBaseResponse.success) {
                    if (listBaseResponse.result != null) {
                        notificationMessage(listBaseResponse.result);
                    }
                }
            }
        });
    }

    /**
     * 通知消息弹窗
     */
    private void notificationMessage(NoticeAlertEntity entity) {
        // A null notice or a finishing activity skips both building and showing the popup.
        if (entity == null){
            return;
        }
        if (isFinishing())
            return;
        mNoticeEntity = entity;
        if (mNotificationMsgPopup == null) {
            // The popup slides in from the top and follows this activity's lifecycle. Its click
            // handler ignores clicks after finishing or with no view, opens the current
            // mNoticeEntity deep link when one exists, logs navigation errors and dismisses the
            // popup in all other cases.
            mNotificationMsgPopup = (NotificationMsgPopup)new XPopup.Builder(this)
                    .customHostLifecycle(getLifecycle())
                    .isDestroyOnDismiss(false)
                    .popupAnimation(PopupAnimation.TranslateFromTop)
                    .asCustom(new NotificationMsgPopup(MainActivity.this, entity, v -> {
                        if (isFinishing() || v == null) {
                            return;
                        }
                        try {
                            if (mNoticeEntity != null && mNoticeEntity.model != null) {
                                NavigatorUtils.Companion.navigate(mNoticeEntity.model.deepLink, MainActivity.this);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        v.dismiss();
                    }));
        } else {
            // A reused popup only receives the new notice before being shown again below.
            mNotificationMsgPopup.setDataBean(entity);
        }
        showNotifityPopDialog();
    }

    private void showNotifityPopDialog(){
        if (mNotificationMsgPopup != null){
            // Each show dismisses itself after 5000 ms unless the user closes it first.
            mNotificationMsgPopup.show().delayDismiss(5000);
        }
    }

    private void initListener(){
        // Each page change posts the position as a string on home_send_pager_select_event.
        // Reaching page 0 starts the coupon countdown; any other page stops a running countdown,
        // so the coupon cannot appear over another tab.
        mViewDataBinding.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LiveEventBus.get("home_send_pager_select_event").post(position+"");
                if (position == 0){
                    //首页是 请求获取优惠券
                    showPopOfHome();
                }else {
                    if (getTimeDownView() != null){
                        getTimeDownView().stopDisposable();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * 处理fcm
     */

    private void initFcm() {
        Intent intent;
        // The FcmMessage extra is cast to GcmNotification and turned by FcmUtils into a target
        // intent; a null intent means nothing is started and this screen stays in front.
        Parcelable messageIntentParameter = getIntent().getParcelableExtra("FcmMessage");
        if (messageIntentParameter != null) {
            intent = FcmUtils.Companion.handleMessage(this, (GcmNotification) messageIntentParameter);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    private void initializeInjector() {
        // Combines the application component with the category, product-data, shop and me modules;
        // three of the modules take mContext.
        this.mainActivityComponent = DaggerMainActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .productDataModule(new ProductDataModule(mContext))
                .shopFragmentModule(new ShopFragmentModule(mContext))
                .meFragmentModule(new MeFragmentModule(mContext))
                .build();
    }

    private void initBottomNavigation() {
        try {
            // Uses reflection to swap the ViewPager's private mScroller field for a
            // FixedSpeedScroller, so page changes use that scroller's timing. If the field cannot
            // be found or set, the default scroller stays and the error is only logged.
            Field field = new ViewPager(mContext).getClass().getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mViewDataBinding.mViewPager.getContext());
            field.set(mViewDataBinding.mViewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts from an empty list; each build path below appends exactly five pages, matching
        // the five tab slots.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }else {
            if (fragments.size() > 0){
                fragments.clear();
            }
        }
        String pkName = getPackageName();
        // The cached config JSON is parsed into the session once and reused afterwards. A tab bar
        // in it selects the dynamic layout; an empty cache, a missing tab bar, a null parse or any
        // exception, even one thrown halfway through the dynamic build, falls back to the
        // defaults, which reassign every array and clear the page list, so no half-built state
        // remains.
        String appConfig = MmkvUtil.INSTANCE.decodeString("app_config_content_mmkv","");
        if (!TextUtils.isEmpty(appConfig)){//动态配置
            try {
                if (BaseApplication.getMessSession().appConfig == null){
                    BaseApplication.getMessSession().appConfig = RetrofitGsonFactory.getSingletonGson().fromJson(appConfig, AppConfigEntity.class);
                }
                if (BaseApplication.getMessSession().appConfig != null){
                    if (BaseApplication.getMessSession().appConfig.getTabBar() != null){
                        dynamicConfigurationBotto(BaseApplication.getMessSession().appConfig.getTabBar(),pkName);
                    }else {
                        defaultIconOfHomeBootom(pkName);
                    }
                }else {
                    defaultIconOfHomeBootom(pkName);
                }
            }catch (Exception e){
                defaultIconOfHomeBootom(pkName);
            }
        }else {//默认展示
            defaultIconOfHomeBootom(pkName);
        }

        // Hands the five-slot arrays to the bar with equal icon sizes and separate grey and dark
        // text colors, and selects tab 0.
        mViewDataBinding.navLayout
                .setIconRes(normalIcon)
                .setIconResSelected(selectIcon)
                .setTextRes(tabText)
                .setIconSize((int) getResources().getDimension(R.dimen.x45), (int) getResources().getDimension(R.dimen.x45))
                .setTextColor(getResources().getColor(R.color.color_999999))
                .setTextColorSelected(getResources().getColor(R.color.color_222222))
                .setSelected(0);

        // The red dot on tab 2 shows while the NEWDATE cache entry is empty; storing NEWIN with a
        // lifetime argument of 60*60*12 = 43200 hides it on later launches until that entry reads
        // empty again.
        if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("NEWDATE","",""))){
            mViewDataBinding.navLayout.showRedPoint(2);
            AcacheUtils.Companion.saveMmkvAcache("NEWDATE","NEWIN",60 * 60 * 12);
        }

        mViewDataBinding.navLayout.setOnItemSelectedListener(new NavMenuBootomLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int position) {
                // Any tap on tab 2 clears its red dot, whatever the tap leads to next.
                if (position == 2){
                    mViewDataBinding.navLayout.hideRedPoint(2);
                }
                // Tab 0 always switches the pager directly. Other tabs read the config again here
                // because it may have been cached or parsed after the bar was built.
                if (position != 0) {
                    String appConfig = MmkvUtil.INSTANCE.decodeString("app_config_content_mmkv","");
                    if (!TextUtils.isEmpty(appConfig)){
                        if (BaseApplication.getMessSession().appConfig == null){
                            try {
                                BaseApplication.getMessSession().appConfig = RetrofitGsonFactory.getSingletonGson().fromJson(appConfig, AppConfigEntity.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // With a tab bar, each tab's config decides: an empty webUrl with a deep
                        // link reverts the bar and pager to selectPosition and navigates away; an
                        // empty webUrl without a deep link just switches pages; a webUrl posts a
                        // HomePagerChangeWebviewEventBean and switches pages. Example: on page 0,
                        // tapping tab 1 whose category entry has only a deep link leaves page 0
                        // showing and opens the link.
                        if (BaseApplication.getMessSession().appConfig != null && BaseApplication.getMessSession().appConfig.getTabBar() != null) {
                            AppConfigEntity.TabBarHomeEntity homeEntity = BaseApplication.getMessSession().appConfig.getTabBar();
                            //动态配置，做兼容
                            if (position == 1){
                                if (homeEntity.getCategoryTab() != null){
                                    if (TextUtils.isEmpty(homeEntity.getCategoryTab().getWebUrl())){//deepLink
                                        if (homeEntity.getCategoryTab().getDeepLink() != null){
                                            mViewDataBinding.navLayout.setSelected(selectPosition);
                                            mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                            NavigatorUtils.Companion.navigate(homeEntity.getCategoryTab().getDeepLink(),MainActivity.this);
                                        }else {
                                            setAtPostion(position);
                                        }
                                    }else {
                                        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                .post(new HomePagerChangeWebviewEventBean(position,homeEntity.getCategoryTab().getWebUrl()));
                                        setAtPostion(position);
                                    }
                                }else {
                                    setAtPostion(position);
                                }
                            }else if (position == 2){//判断 true 显示 购物车
                                // Here tab 2 holds the vshop tab. Its web event carries 3, not the
                                // tapped 2: the first argument names the configured tab (2 new
                                // arrivals, 3 vshop) rather than its slot, and the tab-3 branch
                                // mirrors this by posting 2.
                                if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(homeEntity.getIsVshopAsFront()))){
                                    if (homeEntity.getVshopTab() != null){
                                        if (TextUtils.isEmpty(homeEntity.getVshopTab().getWebUrl())){//deepLink
                                            if (homeEntity.getVshopTab().getDeepLink() != null){
                                                mViewDataBinding.navLayout.setSelected(selectPosition);
                                                mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                                NavigatorUtils.Companion.navigate(homeEntity.getVshopTab().getDeepLink(),MainActivity.this);
                                            }else {
                                                setAtPostion(position);
                                            }
                                        }else {
                                            LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                    .post(new HomePagerChangeWebviewEventBean(3,homeEntity.getVshopTab().getWebUrl()));
                                            setAtPostion(position);
                                        }
                                    }else {
                                        // With no vshop config, the special package switches to
                                        // its own page; otherwise tab 2 holds the blank
                                        // placeholder, so the bar and pager revert and the
                                        // shopping-cart activity opens.
                                        if (pkName.equals("com.amour.chicme"))
                                        {
                                            setAtPostion(position);
                                        }else {
                                            mViewDataBinding.navLayout.setSelected(selectPosition);
                                            mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                            startActivity(new Intent(MainActivity.this, ShoppingCartGeekoActivity.class));
                                        }
                                    }
                                }else {//false
                                    // With vshop not in front, tab 2 is the new-arrivals tab and
                                    // its web event carries its own position, 2.
                                    if (homeEntity.getNewTab() != null){
                                        if (TextUtils.isEmpty(homeEntity.getNewTab().getWebUrl())){//deepLink
                                            if (homeEntity.getNewTab().getDeepLink() != null){
                                                mViewDataBinding.navLayout.setSelected(selectPosition);
                                                mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                                NavigatorUtils.Companion.navigate(homeEntity.getNewTab().getDeepLink(),MainActivity.this);
                                            }
                                            else {
                                                setAtPostion(position);
                                            }

                                        }else {
                                            LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                    .post(new HomePagerChangeWebviewEventBean(position,homeEntity.getNewTab().getWebUrl()));
                                            setAtPostion(position);
                                        }
                                    }else {
                                        setAtPostion(position);
                                    }
                                }
                            }else if (position == 3){//判断 true 显示 购物车
                                // Vshop in front moves new arrivals to tab 3; its web event still
                                // carries 2, the new-arrivals code used in the branch above.
                                if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(homeEntity.getIsVshopAsFront()))) {
                                    if (homeEntity.getNewTab() != null){
                                        if (TextUtils.isEmpty(homeEntity.getNewTab().getWebUrl())){//deepLink
                                            if (homeEntity.getNewTab().getDeepLink() != null){
                                                mViewDataBinding.navLayout.setSelected(selectPosition);
                                                mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                                NavigatorUtils.Companion.navigate(homeEntity.getNewTab().getDeepLink(),MainActivity.this);
                                            }else {
                                                setAtPostion(position);
                                            }

                                        }else {
                                            LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                    .post(new HomePagerChangeWebviewEventBean(2,homeEntity.getNewTab().getWebUrl()));
                                            setAtPostion(position);
                                        }
                                    }else {
                                        setAtPostion(position);
                                    }
                                }else {//false
                                    // Vshop not in front puts it at tab 3, so its web event
                                    // carries 3, the same code the front case posts from slot 2.
                                    if (homeEntity.getVshopTab() != null){
                                        if (TextUtils.isEmpty(homeEntity.getVshopTab().getWebUrl())){//deepLink
                                            if (homeEntity.getVshopTab().getDeepLink() != null){
                                                mViewDataBinding.navLayout.setSelected(selectPosition);
                                                mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                                NavigatorUtils.Companion.navigate(homeEntity.getVshopTab().getDeepLink(),MainActivity.this);
                                            }else {
                                                setAtPostion(position);
                                            }
                                        }else {
                                            LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                    .post(new HomePagerChangeWebviewEventBean(position,homeEntity.getVshopTab().getWebUrl()));
                                            setAtPostion(position);
                                        }
                                    }else {

                                        // Same rule as for slot 2: the special package shows its
                                        // page, any other package reverts and opens the
                                        // shopping-cart activity because this slot is the blank
                                        // placeholder.
                                        if (pkName.equals("com.amour.chicme"))
                                        {
                                            setAtPostion(position);
                                        }else {
                                            mViewDataBinding.navLayout.setSelected(selectPosition);
                                            mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                            startActivity(new Intent(MainActivity.this, ShoppingCartGeekoActivity.class));
                                        }
                                    }
                                }

                            }else if (position == 4){
                                // Tab 4 follows the same deep-link, web and plain rules using the
                                // me tab's config; any position other than 1 to 4 simply switches
                                // pages.
                                if (homeEntity.getMeTab() != null){
                                    if (TextUtils.isEmpty(homeEntity.getMeTab().getWebUrl())){//deepLink
                                        if (homeEntity.getMeTab().getDeepLink() != null){
                                            mViewDataBinding.navLayout.setSelected(selectPosition);
                                            mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                            NavigatorUtils.Companion.navigate(homeEntity.getMeTab().getDeepLink(),MainActivity.this);
                                        }else {
                                            setAtPostion(position);
                                        }

                                    }else {
                                        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet")
                                                .post(new HomePagerChangeWebviewEventBean(position,homeEntity.getMeTab().getWebUrl()));
                                        setAtPostion(position);
                                    }
                                }else {
                                    setAtPostion(position);
                                }
                            }else {
                                setAtPostion(position);
                            }
                        }else {
                            // A cached config without a tab bar means the default layout: the
                            // special package switches pages for every tab, others turn a tap on
                            // tab 3, the blank placeholder, into a revert plus the shopping-cart
                            // activity.
                            if (pkName.equals("com.amour.chicme")) {
                                setAtPostion(position);
                                return;
                            }
                            if (position == 3)
                            {
                                mViewDataBinding.navLayout.setSelected(selectPosition);
                                mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                                startActivity(new Intent(MainActivity.this, ShoppingCartGeekoActivity.class));
                            }else {
                                setAtPostion(position);
                            }
                        }
                    }else {
                        // With no cached config at all the same default rules apply.
                        if (pkName.equals("com.amour.chicme")) {
                            setAtPostion(position);
                            return;
                        }

                        if (position ==3)
                        {
                            mViewDataBinding.navLayout.setSelected(selectPosition);
                            mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
                            startActivity(new Intent(MainActivity.this, ShoppingCartGeekoActivity.class));
                        }else {
                            setAtPostion(position);
                        }
                    }
                } else {
                    setAtPostion(position);
                }
            }
        });
        // A limit of 5 is more than the four neighbours any of the five pages can have, so once
        // created no page is torn down while swiping between tabs.
        mViewDataBinding.mViewPager.setOffscreenPageLimit(5);
        // The adapter serves the list built above, so it is attached only after the build.
        mViewDataBinding.mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
    }
    /**
     * 默认图标的切换
     * */
    private void setDefaultFragment(String pkName){
        // Default order is home, category, new arrivals, slot 3, me, with the cart never in front.
        // The special package puts a real ClogFragment in slot 3; any other package puts a blank
        // Fragment there, since tapping that tab opens the cart activity, and marks the cart as
        // present for the badge.
        isShoppingcartAsFront = false;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }else {
            if (fragments.size() > 0) {
                fragments.clear();
            }
        }
        if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
            fragments.add(new HomeTabFragment());
            fragments.add(new CategoryFragment());
            fragments.add(new NewFragment());
            fragments.add(new ClogFragment());
            fragments.add(new MeFragment());
            isExistShoppingcart = false;
        }else {
            fragments.add(new HomeTabFragment());
            fragments.add(new CategoryFragment());
            fragments.add(new NewFragment());
            fragments.add(new Fragment());
            fragments.add(new MeFragment());
            isExistShoppingcart = true;
        }

    }

    private void setAtPostion(int tabpostion) {
        // Records the page as the fallback for later reverts and moves only the pager, leaving the
        // bar's selection as it is.
        selectPosition = tabpostion;
        mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
    }

    private void defaultIconOfHomeBootom(String pkName ){
        // The special package gets the clog tab in slot 3 (v_shop_tab label, mipmap icons) and any
        // other package the bag tab; the matching pages are then built so icons and pages stay
        // aligned.
        if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
            tabText = new String[]{getString(R.string.home), getString(R.string.category), getString(R.string.newword), getString(R.string.v_shop_tab), getString(R.string.me)};
            normalIcon = new Object[]{
                    R.drawable.ic_home_false
                    , R.drawable.ic_category_false
                    , R.drawable.iv_daliynew_false
                    , R.mipmap.ic_clog_false
                    , R.drawable.ic_me_false
            };
            selectIcon = new Object[]{
                    R.drawable.ic_home
                    , R.drawable.ic_category
                    , R.drawable.iv_daliynew
                    , R.mipmap.ic_clog
                    , R.drawable.ic_me
            };
        }else {
            tabText = new String[]{getString(R.string.home), getString(R.string.category), getString(R.string.newword), getString(R.string.bag), getString(R.string.me)};
            normalIcon = new Object[]{
                    R.drawable.ic_home_false
                    , R.drawable.ic_category_false
                    , R.drawable.iv_daliynew_false
                    , R.drawable.ic_bag_false
                    , R.drawable.ic_me_false
            };
            selectIcon = new Object[]{
                    R.drawable.ic_home
                    , R.drawable.ic_category
                    , R.drawable.iv_daliynew
                    , R.drawable.ic_bag
                    , R.drawable.ic_me
            };
        }
        setDefaultFragment(pkName);
    }

    private void dynamicConfigurationBotto(AppConfigEntity.TabBarHomeEntity homeEntity , String pkName){
        // Starts with no cart placeholder and fresh five-slot arrays; the flag turns true only
        // where a blank cart page is added below.
        isExistShoppingcart = false;
        normalIcon = new Object[5];
        selectIcon = new Object[5];
        tabText = new String[5];
        if ( fragments == null ) {
            fragments = new ArrayList<>();
        }else {
            if (fragments.size() > 0) {
                fragments.clear();
            }
        }
        //0
        if (homeEntity.getHomeTab() != null){
            AppConfigEntity.TabHomeBarItemEntity homeItem = homeEntity.getHomeTab();
            // Each slot uses its configured image string when non-empty and the built-in drawable
            // otherwise, and the same for the selected icon. Home, category and me labels fall
            // back to their string resources when the localized title is empty.
            if (TextUtils.isEmpty(homeItem.getImage())){
                normalIcon[0] = R.drawable.ic_home_false;
            }else {
                normalIcon[0] = TextNotEmptyUtilsKt.isEmptyNoBlank(homeItem.getImage());
            }
            if (TextUtils.isEmpty(homeItem.getSelectImage())){
                selectIcon[0] = R.drawable.ic_home;
            }else {
                selectIcon[0] = TextNotEmptyUtilsKt.isEmptyNoBlank(homeItem.getSelectImage());
            }
            tabText[0] = TextNotEmptyUtilsKt.isEmptyNoBlankDef(mulityLangageOfBottomIcon(homeItem.getTitle()),getString(R.string.home));

        }else {
            normalIcon[0] = R.drawable.ic_home_false;
            selectIcon[0] = R.drawable.ic_home;
            tabText[0] = getString(R.string.home);
        }
        //1
        if (homeEntity.getCategoryTab() != null){
            AppConfigEntity.TabHomeBarItemEntity categoryItem = homeEntity.getCategoryTab();
            if (TextUtils.isEmpty(categoryItem.getImage())){
                normalIcon[1] = R.drawable.ic_category_false;
            }else {
                normalIcon[1] = TextNotEmptyUtilsKt.isEmptyNoBlank(categoryItem.getImage());
            }

            if (TextUtils.isEmpty(categoryItem.getSelectImage())){
                selectIcon[1] = R.drawable.ic_category;
            }else {
                selectIcon[1] = TextNotEmptyUtilsKt.isEmptyNoBlank(categoryItem.getSelectImage());
            }
            tabText[1] = TextNotEmptyUtilsKt.isEmptyNoBlankDef(mulityLangageOfBottomIcon(categoryItem.getTitle()),getString(R.string.category));
        }else {
            normalIcon[1] = R.drawable.ic_category_false;
            selectIcon[1] = R.drawable.ic_category;
            tabText[1] = getString(R.string.category);
        }

        //添加左半部分
        fragments.add(new HomeTabFragment());
        // Together with the home page added just before, slots 0 and 1 are always home and
        // category, whatever the config says.
        fragments.add(new CategoryFragment());

        //右半部分
        if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(homeEntity.getIsVshopAsFront()))){
            // Only a value of exactly "true" puts vshop at slot 2 and new arrivals at 3; any other
            // value, empty included, keeps new arrivals at 2 and vshop at 3. The same test repeats
            // for slot 3, so both slots read one consistent answer.
            isShoppingcartAsFront = true;
            //2
            if (homeEntity.getVshopTab() != null){
                AppConfigEntity.TabHomeBarItemEntity tabVShopItem = homeEntity.getVshopTab();
                if (TextUtils.isEmpty(tabVShopItem.getImage())){
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                        normalIcon[2] = R.mipmap.ic_clog_false;
                    }else {
                        normalIcon[2] = R.drawable.ic_bag_false;
                    }

                }else {
                    normalIcon[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabVShopItem.getImage());
                }

                if (TextUtils.isEmpty(tabVShopItem.getSelectImage())){
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                        selectIcon[2] = R.mipmap.ic_clog;
                    }else {
                        selectIcon[2] = R.drawable.ic_bag;
                    }

                }else {
                    selectIcon[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabVShopItem.getSelectImage());
                }
                tabText[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(mulityLangageOfBottomIcon(tabVShopItem.getTitle()));
                // A configured vshop tab becomes a ClogFragment for the special package and a
                // HomeWebViewFragment for any other.
                if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                    fragments.add(new ClogFragment());
                }else {//添加购物车的
                    fragments.add(new HomeWebViewFragment());
                }
            }else {
                // Without vshop config the special package still gets its clog page; others get
                // the blank placeholder that the tap handler turns into the cart activity, and the
                // flag enables the cart badge.
                if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                    normalIcon[2] = R.mipmap.ic_clog_false;
                    selectIcon[2] = R.mipmap.ic_clog;
                    tabText[2] = getString(R.string.v_shop_tab);
                    fragments.add(new ClogFragment());
                }else {//添加空白页 - 不显示
                    normalIcon[2] = R.drawable.ic_bag_false;
                    selectIcon[2] = R.drawable.ic_bag;
                    tabText[2] = getString(R.string.bag);
                    fragments.add(new Fragment());
                    isExistShoppingcart = true;
                }
            }
        }else {//活动页刷新
            isShoppingcartAsFront = false;
            // Configured images and title are used when present, the built-in new-arrivals
            // drawables and label otherwise.
            if (homeEntity.getNewTab() != null){
                AppConfigEntity.TabHomeBarItemEntity tabNewItem = homeEntity.getNewTab();
                if (TextUtils.isEmpty(tabNewItem.getImage())){
                    normalIcon[2] = R.drawable.iv_daliynew_false;
                }else {
                    normalIcon[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabNewItem.getImage());
                }

                if (TextUtils.isEmpty(tabNewItem.getSelectImage())){
                    selectIcon[2] = R.drawable.iv_daliynew;
                }else {
                    selectIcon[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabNewItem.getSelectImage());
                }

                tabText[2] = TextNotEmptyUtilsKt.isEmptyNoBlank(mulityLangageOfBottomIcon(tabNewItem.getTitle()));
            }else {
                normalIcon[2] = R.drawable.iv_daliynew_false;
                selectIcon[2] = R.drawable.iv_daliynew;
                tabText[2] = getString(R.string.newword);
            }
            // A NewFragment is added whether or not the new-arrivals config exists, keeping slot 2
            // filled.
            fragments.add(new NewFragment());
        }

        //右半部分
        if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(homeEntity.getIsVshopAsFront()))){
            //3
            if (homeEntity.getNewTab() != null){
                // Slot 3 here is new arrivals, built with the same image and title rules as slot 2
                // in the other branch.
                AppConfigEntity.TabHomeBarItemEntity tabNewItem = homeEntity.getNewTab();
                if (TextUtils.isEmpty(tabNewItem.getImage())){
                    normalIcon[3] = R.drawable.iv_daliynew_false;
                }else {
                    normalIcon[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabNewItem.getImage());
                }

                if (TextUtils.isEmpty(tabNewItem.getSelectImage())){
                    selectIcon[3] = R.drawable.iv_daliynew;
                }else {
                    selectIcon[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabNewItem.getSelectImage());
                }

                tabText[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(mulityLangageOfBottomIcon(tabNewItem.getTitle()));
            }else {
                normalIcon[3] = R.drawable.iv_daliynew_false;
                selectIcon[3] = R.drawable.iv_daliynew;
                tabText[3] = getString(R.string.newword);
            }
            fragments.add(new NewFragment());
        }else {//false刷新购物车
            if (homeEntity.getVshopTab() != null){
                AppConfigEntity.TabHomeBarItemEntity tabVShopItem = homeEntity.getVshopTab();
                if (TextUtils.isEmpty(tabVShopItem.getImage())){
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                        normalIcon[3] = R.mipmap.ic_clog_false;
                    }else {
                        normalIcon[3] = R.drawable.ic_bag_false;
                    }

                }else {
                    normalIcon[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabVShopItem.getImage());
                }

                if (TextUtils.isEmpty(tabVShopItem.getSelectImage())){
                    if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                        selectIcon[3] = R.mipmap.ic_clog;
                    }else {
                        selectIcon[3] = R.drawable.ic_bag;
                    }

                }else {
                    selectIcon[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabVShopItem.getSelectImage());
                }
                tabText[3] = TextNotEmptyUtilsKt.isEmptyNoBlank(mulityLangageOfBottomIcon(tabVShopItem.getTitle()));

                // As for slot 2, a configured vshop tab becomes a ClogFragment for the special
                // package and a HomeWebViewFragment otherwise.
                if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                    fragments.add(new ClogFragment());
                }else {//添加购物车的
                    fragments.add(new HomeWebViewFragment());
                }

            }else {

                if (TextNotEmptyUtilsKt.isEmptyNoBlank(pkName).equals("com.amour.chicme")){
                    normalIcon[3] = R.mipmap.ic_clog_false;
                    selectIcon[3] = R.mipmap.ic_clog;
                    tabText[3] = getString(R.string.v_shop_tab);
                    fragments.add(new ClogFragment());
                }else {//添加空白页 - 不显示
                    normalIcon[3] = R.drawable.ic_bag_false;
                    selectIcon[3] = R.drawable.ic_bag;
                    tabText[3] = getString(R.string.bag);
                    fragments.add(new Fragment());
                    isExistShoppingcart = true;
                }
            }

        }

        //4
        if (homeEntity.getMeTab() != null){
            // The me tab always takes slot 4 and its MeFragment is added last, giving five pages
            // on every path through this method.
            AppConfigEntity.TabHomeBarItemEntity tabMeItem = homeEntity.getMeTab();
            if (TextUtils.isEmpty(tabMeItem.getImage())){
                normalIcon[4] = R.drawable.ic_me_false;
            }else {
                normalIcon[4] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabMeItem.getImage());
            }

            if (TextUtils.isEmpty(tabMeItem.getSelectImage())){
                selectIcon[4] = R.drawable.ic_me;
            }else {
                selectIcon[4] = TextNotEmptyUtilsKt.isEmptyNoBlank(tabMeItem.getSelectImage());
            }

            tabText[4] = TextNotEmptyUtilsKt.isEmptyNoBlankDef(mulityLangageOfBottomIcon(tabMeItem.getTitle()),getString(R.string.me));
        }else {
            normalIcon[4] = R.drawable.ic_me_false;
            selectIcon[4] = R.drawable.ic_me;
            tabText[4] = getString(R.string.me);
        }
        //最后一个
        fragments.add(new MeFragment());
    }

    /**
     * 多语言适配
     * */
    private String mulityLangageOfBottomIcon(AppConfigEntity.TabHomeTitleEntity tabHomeTitleEntity){
        // Picks the title for the system language code: en, fr, de, es and pt map to their own
        // fields and every other language uses the English one. Example: a Portuguese device reads
        // getPt(), an Italian one reads getEn(). A null title object yields "".
        if (tabHomeTitleEntity != null){
            String languageStr = LanguageUtils.getSystemLanguage().getLanguage();
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(languageStr).equals("en")){//english
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getEn());
            }else if (TextNotEmptyUtilsKt.isEmptyNoBlank(languageStr).equals("fr")){//french
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getFr());
            }else if (TextNotEmptyUtilsKt.isEmptyNoBlank(languageStr).equals("de")){//德文
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getDe());
            }else if (TextNotEmptyUtilsKt.isEmptyNoBlank(languageStr).equals("es")){//西班牙文
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getEs());
            }else if (TextNotEmptyUtilsKt.isEmptyNoBlank(languageStr).equals("pt")){//葡萄牙文
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getPt());
            }else {
                return TextNotEmptyUtilsKt.isEmptyNoBlank(tabHomeTitleEntity.getEn());
            }
        }else {
            return "";
        }
    }

    /**
     * FragmentPagerAdapter asks getItem once per position and then reuses the fragment it
     * returned, so the list order fixed at build time decides which page each tab shows.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Reports 0 after onDestroy has nulled the list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * The tab is read from the new intent argument because getIntent still returns the launching
     * intent; push messages in a new intent are not handled here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tabId = intent.getIntExtra("tabId",-1);//0首页，1商品分类，2活动页，3购物车,4我的
        if (tabId != -1){
            setCurrentTab(tabId);
        }

        try {
            ActivityUtils.finishOtherActivities(MainActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the fallback, the bar and the pager together with no range check; callers are expected
     * to pass 0 to 4 as listed for the tabId extra.
     */
    private void setCurrentTab(int tabId){
        selectPosition = tabId;
        mViewDataBinding.navLayout.setSelected(selectPosition);
        mViewDataBinding.mViewPager.setCurrentItem(selectPosition);
    }

    /**
     * Sticky, so a tab change posted before registration still arrives when onResume registers
     * again; removing the event stops it replaying on the next registration after onPause. The
     * option must be an Integer tab index, and other messages are ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onTabChange(MessageEvent event) {
        if (event.message.equals(MessageEvent.EVENT_TAB_CHANGE)) {
            EventBus.getDefault().removeStickyEvent(event);
            setCurrentTab((Integer) event.option);
        }
    }

    public synchronized void hideBottomNavigation(){
    }

    public synchronized void showBottomNavigation(){
    }

    /**
     * Returns the component built in onCreate for fragments that look it up through HasComponent.
     */
    @Override public MainActivityComponent getComponent() {
        return mainActivityComponent;
    }

    /**
     * 获取设置是否显示CHIQUEVIP方面的设置.
     * 如果开启 则显示 反之 不显示
     */
    private void setVipSetting(){
        // Stores vip_function_show_constant as true only when the result string equals "true"; an
        // unsuccessful response, a null result or any other string stores false.
        ApiConnection.getInstance(this).createApi(AppApi.class).getIsShowVip()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<String>() {
            @Override
            protected void onHandleSuccess(BaseResponse<String> response) {
                if (isFinishing()){
                    return;
                }
                if (response != null && response.success){
                    if (response.result != null){
                        if (TextNotEmptyUtilsKt.isEmptyNotNull(response.result).equals("true")){
                            MmkvUtil.INSTANCE.encode("vip_function_show_constant",true);
                        }else {
                            MmkvUtil.INSTANCE.encode("vip_function_show_constant",false);
                        }
                    }else {
                        MmkvUtil.INSTANCE.encode("vip_function_show_constant",false);
                    }
                }else {
                    MmkvUtil.INSTANCE.encode("vip_function_show_constant",false);
                }
            }
        });
    }

    private void getPointsRuleList(){
        // Same rule for coupose_init_show_enter: only a result of exactly "true" stores true. It
        // is requested again on every onResume.
        ApiConnection.getInstance().createApi(AppApi.class).getPointsRuleList()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<String>() {
            @Override
            protected void onHandleSuccess(BaseResponse<String> response) {
                if (isFinishing()) {
                    return;
                }
                if (response != null && response.success) {
                    if (response.result != null) {
                        if (TextNotEmptyUtilsKt.isEmptyNotNull(response.result).equals("true")) {
                            MmkvUtil.INSTANCE.encode("coupose_init_show_enter", true);
                        } else {
                            MmkvUtil.INSTANCE.encode("coupose_init_show_enter", false);
                        }
                    } else {
                        MmkvUtil.INSTANCE.encode("coupose_init_show_enter", false);
                    }
                } else {
                    MmkvUtil.INSTANCE.encode("coupose_init_show_enter", false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never finishes this activity: an added Filter dialog is dismissed, and otherwise a
        // HOME intent sends the app to the background while this activity stays alive.
        if (getFragmentManager().findFragmentByTag("Filter") != null){
            FilterDialogJavaVersion dialog = (FilterDialogJavaVersion) getFragmentManager().findFragmentByTag("Filter");
            if (dialog.isAdded()){
                dialog.dismissAllowingStateLoss();
            }else {
                Intent home = new Intent();
                home.setAction(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        }else {
            Intent home = new Intent();
            home.setAction(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: with exitTime 0 a press at 10000 ms is 10000 ms later, more than 2000, so the
        // toast shows and exitTime becomes 10000; a second press at 11500 ms is only 1500 ms later
        // and exits the app. Returning true consumes the back key.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000)
            {
                UIUitls.showToast(R.string.click_again_to);
                exitTime = System.currentTimeMillis();
            }
            else
            {
                AppUtils.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
    public void ActivityCompatPermissions() {
        // This code must match the case in onRequestPermissionsResult. On API 23 and above
        // phone-state access is requested when missing and the install is tracked from the result;
        // below API 23 it is tracked at once.
        int REQUEST_CODE_CONTACT = 100;//权限请求码
        //版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                //检测是否有权限
                String [] permissions=new String[]{Manifest.permission.READ_PHONE_STATE};
                ActivityCompat.requestPermissions( this,permissions, REQUEST_CODE_CONTACT);
            }
        }else {
            trackAppInstall();
        }
    }
    private void trackAppInstall() {
        try {
            // Sends the install event with a fixed Google Play channel and the device id as $gaid;
            // a JSON or SDK failure is only logged, and the analytics identity is still set to the
            // device id afterwards.
            JSONObject properties = new JSONObject();
            //下载地点：App Store、Google Play、小米、应用宝、有米、豌豆荚...
            String installSource = "Google Play";
            properties.put("DownloadChannel", installSource);
            properties.put("$gaid", TextNotEmptyUtilsKt.isEmptyNotNull(DeviceUtils.getUniqueId()));
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().identify(DeviceUtils.getUniqueId());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Tracking runs for code 100 whatever grantResults holds, so a denied request still
            // records the install.
            case 100:
                trackAppInstall();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume fetches the notice popup and both remote flags again. EventBus is registered
        // again because onPause unregisters; the isRegistered check skips the first resume after
        // onCreate's own registration, since EventBus throws when a subscriber registers twice.
        getPopUpNotification();
        if(!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        getPointsRuleList();
        setVipSetting();
        // Marks home as visible before showPopOfHome so a coupon popup started now may be shown.
        isHomeVisiable = true;
        showPopOfHome();
    }

    /**
     * A count of 0 hides the badge, 99 or more shows "99", anything else shows the number: 150
     * shows "99", 7 shows "7". The badge sits on tab 2 when the cart placeholder is in front, on
     * tab 3 when it is only present, and tab 3 is cleared otherwise; the special package always
     * clears tab 3. View errors are only logged.
     */
    private void setShoppingcarCount(){
        try {
            if (getPackageName().equals("com.amour.chicme")){
                mViewDataBinding.navLayout.hideMsg(3);
            }else {
                if (isExistShoppingcart && isShoppingcartAsFront){
                    if (BaseApplication.getMessSession().getShoppingCartCountNumber() == 0) {
                        mViewDataBinding.navLayout.hideMsg(2);
                    } else if (BaseApplication.getMessSession().getShoppingCartCountNumber() >= 99) {
                        mViewDataBinding.navLayout.setMsg(2, "99");
                    } else {
                        mViewDataBinding.navLayout.setMsg(2, BaseApplication.getMessSession().getShoppingCartCountNumber() + "");
                    }
                }else if (isExistShoppingcart){
                    if (BaseApplication.getMessSession().getShoppingCartCountNumber() == 0) {
                        mViewDataBinding.navLayout.hideMsg(3);
                    } else if (BaseApplication.getMessSession().getShoppingCartCountNumber() >= 99) {
                        mViewDataBinding.navLayout.setMsg(3, "99");
                    } else {
                        mViewDataBinding.navLayout.setMsg(3, BaseApplication.getMessSession().getShoppingCartCountNumber() + "");
                    }
                }else {
                    mViewDataBinding.navLayout.hideMsg(3);
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showPopOfHome(){
        // Runs only while page 0 shows and the Home_category_goodDtail_show_pop cache entry is
        // empty. A countdown from 10 then shows the coupon checkout if page 0 is still current;
        // the coupon info becomes a notify popup only if the activity is not finishing, page 0 is
        // still shown and home is still visible.
        if (mViewDataBinding.mViewPager != null && mViewDataBinding.mViewPager.getCurrentItem() == 0){
            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("Home_category_goodDtail_show_pop","",""))){
                return;
            }
            if (getTimeDownView() != null){
                // Only the finish callback matters; ticks are ignored. Leaving page 0 or pausing
                // stops this countdown before it finishes.
                getTimeDownView().countDownTime(this, 10, new CountDownListener() {
                    @Override
                    public void downTime(long second) {}

                    @Override
                    public void downTimeFinish() {
                        if (mViewDataBinding.mViewPager != null && mViewDataBinding.mViewPager.getCurrentItem() == 0){
                            HomeCouponCheckoutUtils.Companion.showUserCouponCheckOut(MainActivity.this, MainActivity.this, new PopCouponCheckOutListener() {
                                @Override
                                public void dialogConfirm(BasePopupView basePopupView, GetAnnouncementEntity entity) {
                                    // Confirm follows the first button's deep link with its
                                    // success message as feedback, then dismisses the popup even
                                    // when nothing was navigated.
                                    if (entity != null && !isFinishing()){
                                        if (entity.getButtons() != null && entity.getButtons().size()>0){
                                            if (entity.getButtons().get(0).getDeepLink() != null){
                                                NavigatorUtils.Companion.navigate(entity.getButtons().get(0).getDeepLink()
                                                        ,MainActivity.this,getLoadingPopupView(), TextNotEmptyUtilsKt.isEmptyNotNull(entity.getButtons().get(0).getSuccessMsg()));
                                            }
                                        }
                                    }
                                    if (basePopupView != null) {
                                        basePopupView.dismiss();
                                    }
                                }
                                @Override
                                public void dialogGetDialogInfoSuccess(GetAnnouncementEntity entity) {
                                    if (!isFinishing() && mViewDataBinding.mViewPager != null && mViewDataBinding.mViewPager.getCurrentItem() == 0){
                                        if (isHomeVisiable){
                                            HomeCouponCheckoutUtils.Companion.showNotifyPop(MainActivity.this,getLifecycle(),true,true,false,this,entity);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Base-class hook for cart count changes; redraws the badge with the current count.
     */
    @Override
    public void notifyShoppingcartNumber() {
        super.notifyShoppingcartNumber();
        setShoppingcarCount();
    }

    private void welcomeImgview(){
        // Caches the splash configuration as JSON under appwelcome; every failure callback is
        // empty, so a failed request leaves the previous cache in place.
        requestApiConnectComplete(getApiConnect().appSplashImgConfigs(), new OnRespListener<BaseResponse<WelcomeModule>>() {
            @Override
            public void onSuccess(BaseResponse<WelcomeModule> entity) {
                if (entity != null && entity.success) {
                    if (entity.result != null){
                        WelcomeModule appWelComeData = entity.result;
                        MmkvUtil.INSTANCE.encode("appwelcome", TextNotEmptyUtilsKt.isEmptyNoBlank(RetrofitGsonFactory.getSingletonGson().toJson(appWelComeData)));
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }

            @Override
            public void onNetWorkError(Throwable e) {

            }

            @Override
            public void onHandleServerError(ApiException e) {

            }
        });
    }

    /**
     * Creates the countdown helper on demand; onPause nulls it, so the next countdown after a
     * resume uses a fresh instance.
     */
    private CountDownUtils getTimeDownView(){
        if (countDownUtils == null){
            countDownUtils = new CountDownUtils();
        }
        return countDownUtils;
    }

    /**
     * Unregisters from EventBus, marks home as hidden and stops and drops the countdown, so no
     * coupon popup fires while the screen is away.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        isHomeVisiable = false;
        if (countDownUtils != null){
            countDownUtils.stopDisposable();
            countDownUtils = null;
        }
    }

    /**
     * Creates the home-key helper on first use, so this never returns null.
     */
    private HomeKeyBroadCastUtils getNotiftyUtils(){
        if (homeKeyBroadCastUtils == null){
            homeKeyBroadCastUtils = new HomeKeyBroadCastUtils();
        }
        return homeKeyBroadCastUtils;
    }

    /**
     * Releases the tab arrays and pages, so MyAdapter reports zero pages from here on, and
     * unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tabText != null ) {
            tabText = null;
        }
        if (normalIcon != null ) {
            normalIcon = null;
        }
        if (selectIcon != null ) {
            selectIcon = null;
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }

        // Only a popup currently showing is dismissed; getNotiftyUtils below creates the helper
        // first if it was never used, then closes it.
        if (mNotificationMsgPopup != null && mNotificationMsgPopup.isShow()) {
            mNotificationMsgPopup.dismiss();
        }
        if (getNotiftyUtils() != null){
            getNotiftyUtils().closeHomeKeyBroadCastUtils();
        }
        //最后在ondestory做解绑操作
        if (mViewDataBinding != null){
            mViewDataBinding.unbind();
        }
    }

}
