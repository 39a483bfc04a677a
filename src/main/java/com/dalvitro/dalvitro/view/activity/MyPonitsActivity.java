/*
 * Runs the points screen: a staggered grid whose first entry is a header drawn by
 * ProductCollectionVideoAdapter, followed by product pages. onCreate starts several independent
 * requests (points balance, check-in info, a points message and the first product page), and each
 * one pushes its result into the adapter and notifies it when it returns. The adapter reports taps
 * back through listener interfaces, and the activity answers with network calls: check in, load or
 * redeem coupons, switch tabs, toggle the reminder. Paging state (skip, limit, isLoadMore) is
 * shared by refreshByFilter, loadMore, ScrollListener and OverseaProductListSubscriber. Turning
 * the reminder on may detour through system notification settings, with remindMeSetting holding
 * the choice until onResume.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMyponitsBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.TimeUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.customview.SimpleMessageTitleDialog;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMessageDialog;
import com.dalvitro.dalvitro.view.customview.SimpleTitleMessageDialog;
import com.dalvitro.dalvitro.view.customview.SimpleV2MessageDialog;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;
import com.dalvitro.dalvitro.view.customview.TwoTitleButtonDialog;
import com.dalvitro.dalvitro.view.customview.TwoTitleButtonNotifyDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.MmkvUtil;
import com.garrivan.domain.entity.CouponPointsEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.GetSignInfomationModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PointsCouponModule;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ScreenAutoTracker so the analytics SDK can read this screen's identity from
 * getScreenUrl and its properties from getTrackProperties.
 */
public class MyPonitsActivity extends RxActivity  implements ScreenAutoTracker {


    /**
     * Filled by initialInjector and used for the product list, coupon list and coupon exchange;
     * the other requests build their API through ApiConnection.getInstance().createApi instead.
     * onCreate injects before refreshByFilter runs, which the first product request needs.
     */
    @Inject
    AppApi appApi;
    private ActivityMyponitsBinding binding;
    /**
     * Tab picked in the adapter header. 3 is the tab that shows only the header, and
     * pull-to-refresh does nothing while it is selected; any other value reloads products.
     */
    public int selectType = 1;
    private ProductCollectionVideoAdapter mAdapter;
    /**
     * Read by onSwichtype at index selectType - 1, and only when the list is non-empty.
     */
    public ArrayList<PointsCouponModule> pointsCouponModules = new ArrayList<>();
    /**
     * Page size sent as the count argument of every productList request.
     */
    public int limit = 24;
    /**
     * Set by loadMore and cleared when the response or error arrives. It blocks further
     * scroll-triggered pages and tells the subscriber whether to append to the list or replace it.
     */
    public boolean isLoadMore;
    /**
     * Offset of the next page. refreshByFilter resets it to 0, and the product subscriber advances
     * it by the number of products received.
     */
    public int skip;
    /**
     * Reusable buffer for the last visible position of each span. It is allocated lazily in
     * onScrolled once the span count is known.
     */
    private int[] last;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Disposed by ScrollListener whenever the scroll state leaves idle.
     */
    public Disposable subscribe;
    public int adsTime = 0;
    public FilterEntity filterEntity = new FilterEntity();
    private CreditsModule creditsModule;
    private GetSignInfomationModule getSignInfomationModule;
    /**
     * Told about every data change through loadDataIsNeedStartPlay and about every scroll event.
     * onDestroy removes its handler.
     */
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
    /**
     * Pending reminder choice while the user is in system settings: "1" turns the reminder on and
     * "0" turns it off. Empty means nothing is pending; onResume consumes the value and clears it.
     */
    private String remindMeSetting="";
    /**
     * Switch remembered by clickRemandMe so that onResume can update it after the user returns
     * from notification settings.
     */
    private SwitchIosButton mSwitchIosCompat;
    /**
     * Reminder state taken from the current check-in info when the success dialog opens. It picks
     * the dialog button label and whether confirming the dialog turns the reminder on.
     */
    boolean isNotifyBoolean = false;
    /**
     * Tracking properties naming this page and column as Points. They are built in initView.
     */
    public JSONObject jsonObject;
    /**
     * Read from the launch intent. It picks the toolbar title and is passed to the adapter through
     * setSignState. It also makes the first back press leave the check-in view instead of closing
     * the screen.
     */
    private boolean isJumpFromCalendar = false;
    private String resourceSignFrom = "";//签到来源

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: pageStringTitle must be set before initView passes it to the adapter.
        // Injection must come before refreshByFilter uses appApi. initView must create mAdapter
        // before the request callbacks write into it.
        super.onCreate(savedInstanceState);
        pageStringTitle = "签到页";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myponits);
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        isJumpFromCalendar = getIntent().getBooleanExtra("isJumpFromCalendar",false); //是否来自签到日历
        // Referrer used only to pick the tracking label in createSignIn's callbacks.
        resourceSignFrom = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("geekoReferrer"));
        initialInjector();
        initView();
        initData();
        credisNumber();
        getSignInfo();
        getPointsMallCollections();
        getPonits();

    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    /**
     * Registers with EventBus, using the guard to avoid registering twice. Then it sets up the
     * toolbar and pull-to-refresh, and creates the adapter with all of its callbacks.
     */
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        binding.includeToolbar.ivRight.setImageResource(R.mipmap.iv_wenhao);
        binding.includeToolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help icon opens the points policy page in WebActivity, titled with the bonus
                // point string.
                startActivity(WebActivity.navigator(mContext, AppConstants.POINTS_POLICY, getResources().getString(R.string.bonus_point)));
            }
        });
        if (isJumpFromCalendar){
            binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.daily_check_in));
        }else{
           binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.my_points));
        }
        binding.includeToolbar.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves like onBackPressed. When the screen came from the calendar and the
                // adapter is showing the check-in view, the first press only clears that view;
                // otherwise the activity finishes.
                if (mAdapter!=null){
                    if(mAdapter.getGoCheckIn() && isJumpFromCalendar){
                        mAdapter.setGoCheckIn(false);
                        return;
                    }
                    finish();
                }else{
                    finish();
                }

            }
        });
        // A pull reloads the first product page through refreshByFilter. On tab 3 there are no
        // products, so the spinner is stopped at once and nothing is requested.
        binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //切换tab,结束列表下拉刷新状态
                if (selectType==3){
                    binding.srl.setRefreshing(false);
                    return;
                }
                refreshByFilter();
            }
        });
        jsonObject = new JSONObject();
        try {
            jsonObject.put("page_sort", "Points");
            jsonObject.put("column", "Points");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter receives the tracking fields from the base activity, both in the constructor
        // and again through setShenceIntentInfo.
        mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(), this,pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent,pageStringTitle);
        mAdapter.setShenceIntentInfo(pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);
        mAdapter.setSignState(isJumpFromCalendar);
        mAdapter.setCollectionString("Points");
        mAdapter.setMenuId("Points");
        // Check-in callbacks from the header: the reminder switch, the rules dialog, the check-in
        // button, and the title sync when the header switches views.
        mAdapter.setOnGoCheckIn(new ProductCollectionVideoAdapter.OnGoCheckIn() {
            @Override
            public void notifyMessageNeed(boolean needMessage, SwitchIosButton mSwitchCompat) {
                clickRemandMe(needMessage,mSwitchCompat);
            }

            @Override
            public void clickCheckRule(String message) {
                // Shows the rules text the adapter supplies, with the title and button label
                // upper-cased.
                SimpleV2MessageDialog.Companion.forMessage(message,getString(R.string.daily_chck_in_rules).toUpperCase(),getString(R.string.confirm).toUpperCase())
                        .show(getFragmentManager(), "insuranceMsg");
            }

            @Override
            public void goClickSingnClick(int isTodaySign) {
                // Starts the check-in request; its success callback replaces the adapter's
                // check-in info and refreshes the balance.
                createSignIn(isTodaySign);
            }

            @Override
            public void goCheckInfoClick(boolean isTrue) {
                // Keeps the toolbar title in step with the view the adapter header is showing.
                if (isTrue){
                    binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.daily_check_in));
                }else{
                    binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.my_points));
                }
            }
        });
        // RecyclerViewHelper attaches the adapter and returns the staggered layout manager.
        // ScrollListener and scrollCalculatorHelper both depend on that manager.
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(binding.recyclerPonits, mAdapter);
        mAdapter.setOnfinishClickListener(new ProductCollectionVideoAdapter.OnFinishClickListener() {
            @Override
            public void onShowMessage(String message) {
                SimpleTitleMessageDialog.Companion.forMessage(message,getString(R.string.ok))
                        .show(getFragmentManager(), "insuranceMsg");
            }

            @Override
            public void onShowMessage() {
                // Looks up message M1624 in the session's message cache. The dialog opens only
                // when that message exists and has text; otherwise the tap does nothing.
                MessageEntity pointsmsg = BaseApplication.getMessSession().allMessages.get("M1624");
                if (pointsmsg != null && !TextUtils.isEmpty(pointsmsg.message)) {
                    final SimpleMessageTitleDialog dialog = SimpleMessageTitleDialog.Companion.forMessageTitle(pointsmsg.message,getString(R.string.buy_and_earn),getString(R.string.shop_now));
                    dialog.show(getFragmentManager(), "points");
                    dialog.setOnFinishClick(new SimpleMessageTitleDialog.OnFinishClickListener() {
                        @Override
                        public void close() {
                            // The tab-change event is posted sticky, so a subscriber that
                            // registers after this activity finishes still receives tab 0. Result
                            // code 200 is set before finishing.
                            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                            setResult(200);
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                // Posts a sticky switch to tab 3, opens MainActivity, then closes this screen.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 3));
                startActivity(new Intent(mContext,MainActivity.class));
                finish();
            }
        });

        mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
            @Override
            public void onLike(int position, String id, boolean likeStatus) {

            }

            @Override
            public void onBuy(ProductEntity productEntity, int selectIndex, String menuId, String code, String name, String index) {
                // Adds the product through the base activity's cart helper, labelled with this
                // page's title and the list position details the adapter gave. The result listener
                // ignores the outcome.
                addGoodsToShoppingcart(productEntity.id, false,true, new AddGoodToShoppingCartListener() {
                    @Override
                    public void goodToShoppingcartListener(boolean isSuccess, VariantEntity variantEntity, int sureIsSouOut, boolean noTakeStock, String message, String botTipCode, String daiXiaOrderOnlyOne, String daiXiaOrderReject) {

                    }
                },"签到页",menuId,code,name,index,true,"");
            }

            @Override
            public void onLogin() {
            }
        });



        // Tab switch from the header. Tab 3 swaps the grid to a header-only list; every other tab
        // reloads the first product page.
        mAdapter.setOnSwichClick(new ProductCollectionVideoAdapter.onSwichClickListener() {
            @Override
            public void onSwichtype(int buyOrEarns) {
                selectType = buyOrEarns;
                if (selectType==3){//选择了第三个
                    // A single placeholder ProductEntity at index 0 stands for the header, so the
                    // grid holds only the header. Footer status 1 is set for this list.
                    ArrayList<ProductEntity> list= new ArrayList<>();
                    list.add(0,new ProductEntity());
                    mAdapter.setHead(true);
                    mAdapter.setProducts(list);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setFooterStatus(1);
                    if (scrollCalculatorHelper!=null){
                        scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,MyPonitsActivity.this,layoutManager,true);
                    }
                    return;
                }
                // For tabs other than 3, selectType maps to pointsCouponModules index selectType -
                // 1. For example, tab 2 reads index 1. The products are reloaded from the first
                // page even while that list is empty, so coming back from tab 3 refills the list.
                if (pointsCouponModules.size()>0){
                    filterEntity.collectionId = pointsCouponModules.get(selectType - 1).id;
                }
                refreshByFilter();

            }

            @Override
            public void onPonitsCoupon() {
                // Loads the coupon list; OverseaCouponListSubscriber hands a non-empty result to
                // the header.
                getPointsCoupon();
            }
            //弹窗兑换
            @Override
            public void onRedeem(int position) {
                // The confirm dialog shows the points cost of the coupon at this position.
                // Confirming reads the adapter's coupon list again at click time and redeems that
                // coupon's id.
                TwoTitleButtonDialog.Companion.forMessage(getString(R.string.points_mall),String.format(getString(R.string.redeem_this_coupon),String.valueOf(mAdapter.getPointsCoupon().get(position).points)),getString(R.string.confirm),getString(R.string.cancel))
                        .setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
                    @Override
                    public void onFirstButtonClick() {
                        useCouponPoints(mAdapter.getPointsCoupon().get(position).id);
                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                }).show(getSupportFragmentManager(), "redeem");


            }
        });
    }



    /**
     * Attaches the scroll listener that drives load-more and video playback checks.
     */
    public void initData() {
        binding.recyclerPonits.addOnScrollListener(new ScrollListener());
    }

    /**
     * Fetches the points balance. Failures are ignored, so the previous balance stays on screen.
     * On success the whole adapter is notified and the playback helper re-checks visible items.
     * createSignIn calls this again after a successful check-in.
     */
    public void credisNumber() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getPoints(), new OnRespListener<BaseResponse<CreditsModule>>() {
            @Override
            public void onSuccess(BaseResponse<CreditsModule> response) {
                if (response != null && response.success) {
                    creditsModule = response.result;
                    if (mAdapter != null) {
                        mAdapter.setCreditsModule(creditsModule);
                        mAdapter.notifyDataSetChanged();
                        if (scrollCalculatorHelper!=null){
                            scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,MyPonitsActivity.this,layoutManager,true);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        });
    }


    /**
     * Loads today's check-in info. On success it stores the reminder flag under remindmeIsOpen in
     * MMKV for tracking, and gives the info to the adapter.
     */
    private void getSignInfo() {
        //获取签到信息
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).getSignIn(), new OnRespListener<BaseResponse<GetSignInfomationModule>>() {
            @Override
            public void onSuccess(BaseResponse<GetSignInfomationModule> response) {
                if (response != null && response.success) {
                    getSignInfomationModule = response.result;
                    if(response.result!=null){
                        MmkvUtil.INSTANCE.encode("remindmeIsOpen",response.result.isOpenReminder());
                    }
                    if (mAdapter != null) {
                        mAdapter.setGetSignInfomationModule(getSignInfomationModule);
                        mAdapter.notifyDataSetChanged();
                        if (scrollCalculatorHelper!=null){
                            scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,MyPonitsActivity.this,layoutManager,true);
                        }
                    }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        });

    }

    /**
     * Sends the wanted reminder state as the string "true" or "false". Only a successful response
     * updates MMKV, the switch and the adapter's check-in model, so a failed request leaves the
     * switch as it was.
     */
    private void notifySwitchCompat(boolean needMessage,SwitchIosButton mSwitchCompat) {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).signInOpenReminder(needMessage+""), new OnRespListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response != null && response.success) {
                    //更新本地埋点需要的remindme
                    MmkvUtil.INSTANCE.encode("remindmeIsOpen",needMessage);
                    // On the onResume path this is mSwitchIosCompat, which clickRemandMe stores
                    // before remindMeSetting can become non-empty.
                    mSwitchCompat.setChecked(needMessage,false,true);
                    if (mAdapter.getGetSignInfomationModule()!=null){
                        mAdapter.getGetSignInfomationModule().setOpenReminder(needMessage);
                    }

                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        },true);
    }

    /**
     * True when the calling thread is the thread of the main Looper.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Checks the user in. On success it records the first check-in on this device, shows the
     * cached pointMessage dialog when it has text, and replaces the check-in info. It then reloads
     * the balance and sends a tracking event; failure sends the same event marked false.
     */
    private void createSignIn(int isTodaySign) {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).signIn(), new OnRespListener<BaseResponse<GetSignInfomationModule>>() {
            @Override
            public void onSuccess(BaseResponse<GetSignInfomationModule> response) {
                if (response != null && response.success) {
                    //签到第一次设置签到标识,和签到时间
                    if (!MmkvUtil.INSTANCE.decodeBoolean("isSignFirstOfApp",false)){
                        MmkvUtil.INSTANCE.encode("isSignFirstOfApp",true);
                        MmkvUtil.INSTANCE.encode("signDateTime", TimeUtils.getCurrentData("yyyy年MM月dd日"));
                    }
                    if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""))) {
                        String message = AcacheUtils.Companion.getMmkvAcache("pointMessage", "", "");
                        // This return leaves onSuccess entirely. On a finishing activity, the
                        // check-in info update, balance reload and tracking below are skipped as
                        // well.
                        if (isFinishing())
                            return;

                        if (mAdapter.getGetSignInfomationModule()!=null){
                             // Read from the model the adapter holds before it is replaced further
                             // down, so it reflects the reminder state from before this check-in.
                             isNotifyBoolean = mAdapter.getGetSignInfomationModule().isOpenReminder();
                        }
                        String confirm = getString(R.string.confirm);
                        final String rigthMsg;
                        // With the reminder already on, the button just confirms. Otherwise it
                        // reads an upper-cased remind-me label, and pressing it starts the
                        // reminder flow in close().
                        if (isNotifyBoolean) {
                            rigthMsg = getString(R.string.confirm);
                        }else {
                            rigthMsg = getString(R.string.remind_Me).toUpperCase();
                        }

                        final SimplePonitsMessageDialog dialog = SimplePonitsMessageDialog.Companion.forMessage(message,rigthMsg);
                        dialog.show(getFragmentManager(), "insuranceMsg");
                        dialog.setOnFinishClick(new SimplePonitsMessageDialog.OnFinishClickListener() {
                            @Override
                            public void close() {
                                if (!isNotifyBoolean && mAdapter.getMSwitchIosCompat()!=null){
                                    //弹窗确认后，开启推送
                                    clickRemandMe(mAdapter.getMSwitchIosCompat().isChecked(),mAdapter.getMSwitchIosCompat());
                                }
                                AmazonEventNameUtils.elclickSignSuccessConfirm("CheckInSuccess","Me","CheckIn");
                            }

                            @Override
                            public void onCancel() {

                            }

                        });
                    }
                    // The server's reply replaces the adapter's check-in model and refreshes the
                    // stored reminder flag, as in getSignInfo.
                    getSignInfomationModule = response.result;
                    if(response.result!=null){
                        MmkvUtil.INSTANCE.encode("remindmeIsOpen",response.result.isOpenReminder());
                    }
                    if (mAdapter != null) {
                        mAdapter.setGetSignInfomationModule(getSignInfomationModule);
                        mAdapter.notifyDataSetChanged();
                        if (scrollCalculatorHelper!=null){
                            scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,MyPonitsActivity.this,layoutManager,true);
                        }
                    }
                    credisNumber();
                    //签到入口来源
                    String resourceEname="";
                    // Maps the referrer to a tracking label: homeBanner and meTitlePonit each have
                    // their own label. Any other value, including an empty one, gets the third
                    // label.
                    if(resourceSignFrom.equals("homeBanner")){
                        resourceEname="首页轮播";
                    }else{
                        resourceEname= resourceSignFrom.equals("meTitlePonit") ? "Me签到标识" : "Points上方按钮";
                    }
                    if(mAdapter!=null && mAdapter.getGetSignInfomationModule()!=null){
                        // Arguments, in order: whether today's index is 0, an empty field, the
                        // entry label, the login state, the reminder state (all as strings), and
                        // "true" for a successful check-in.
                        AmazonEventNameUtils.mefragmentEnterSign((mAdapter.getGetSignInfomationModule().getTodayIndex()==0)+"","",resourceEname, BaseApplication.getMessSession().hasLogin()+"",mAdapter.getGetSignInfomationModule().isOpenReminder()+"","true");
                    }
                }
            }

            // Sends the same tracking event as onSuccess, marked "false". It is sent only when the
            // adapter already holds check-in info.
            @Override
            public void onFail(Throwable throwable) {
                String resourceEname="";

                if(resourceSignFrom.equals("homeBanner")){
                    resourceEname="首页轮播";
                }else{
                    resourceEname= resourceSignFrom.equals("meTitlePonit") ? "Me签到标识" : "Points上方按钮";
                }
                if(mAdapter!=null && mAdapter.getGetSignInfomationModule()!=null){
                    AmazonEventNameUtils.mefragmentEnterSign((mAdapter.getGetSignInfomationModule().getTodayIndex()==0)+"","",resourceEname,BaseApplication.getMessSession().hasLogin()+"",mAdapter.getGetSignInfomationModule().isOpenReminder()+"","false");
                }
            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        },true);

    }

    /**
     * Screen identity for the analytics SDK: the canonical class name, passed through
     * isEmptyNoBlank.
     */
    @Override
    public String getScreenUrl() {
        String url = getClass().getCanonicalName();
        return TextNotEmptyUtilsKt.isEmptyNoBlank(url);
    }

    /**
     * Page properties for the analytics SDK. They carry only page_title, set to the same label
     * used for pageStringTitle.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "签到页"); //页面名称
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }


    /**
     * Asks for the next product page when the grid reaches its end, and forwards every scroll
     * event to scrollCalculatorHelper.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItemPosition = 0;
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Allocated once, sized to the span count, and then reused by
            // findLastVisibleItemPositions on each scroll.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            last = layoutManager.findLastVisibleItemPositions(last);

            // Each span reports its own last position, so sorting puts the largest one last. With
            // two spans reporting [25, 24], the result is 25.
            Arrays.sort(last);

            lastVisibleItemPosition = last[last.length - 1];

            int[] lastCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPositions(null);
            Arrays.sort(lastCompletelyVisibleItemPosition);

            boolean isSlidingToLast = dy > 0;

            // The trigger is a downward scroll that shows the position equal to the product count.
            // The list's index 0 is the header, so with the header and 24 products (25 entries,
            // indexes 0 to 24) it fires once position 25 is visible.
            if (isSlidingToLast && lastVisibleItemPosition == mAdapter.getProducts().size()) {
                // No page is requested while a refresh is running or another page is still
                // loading. isLoadMore stays true until the response or its failure arrives.
                if (binding.srl.isRefreshing())
                    return;
                if (isLoadMore)
                    return;
                mAdapter.setFooterStatus(0);
                // The count includes the header. A list shorter than 10 gets footer status 1 and
                // no request.
                if (mAdapter.getProducts().size() < 10) {
                    mAdapter.setFooterStatus(1);
                } else {
                    //loading status
                    //滑动底部自动加载
                    loadMore();
                }
            }
            if (scrollCalculatorHelper!=null){
                scrollCalculatorHelper.onScroll(recyclerView,layoutManager);
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle calls setTimeLong with the last visible position; any other state disposes
            // subscribe.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    setTimeLong(lastVisibleItemPosition);
                    break;
                default:
                    if (subscribe != null) {
                        subscribe.dispose();
                    }
                    break;
            }

            if (scrollCalculatorHelper!=null){
                // The playback helper sees every state change, whatever branch ran above.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView,newState,true,false,mAdapter,layoutManager);
            }
        }
    }

    public void setTimeLong(int lastVisibleItemPosition) {

    }

    /**
     * Loads the points mall products by reloading the first page.
     */
    public void getPointsMallCollections() {
        refreshByFilter();
    }
    /**
     * Shows the loading indicator. OverseaCouponListSubscriber hides it on both success and error.
     */
    public void getPointsCoupon() {
        showIndicator();
        Observable<BaseResponse<ArrayList<CouponPointsEntity>>> observable = appApi.getCouPonPointsList();
        execute(new OverseaCouponListSubscriber(), observable);
    }

    /**
     * Redeems the coupon with this id. OverseaexchangeCouponSubscriber hides the indicator and
     * reports the outcome.
     */
    public void useCouponPoints(String Id) {
        showIndicator();
        Observable<BaseResponse<String>> observable = appApi.exchangeCoupon(Id);
        execute(new OverseaexchangeCouponSubscriber(), observable);
    }

    /**
     * Starts again from the first page: skip goes to 0, and isLoadMore false makes the subscriber
     * replace the list rather than append. The request passes offset, limit, 0 and "APP0010" to
     * productList.
     */
    public void refreshByFilter() {
        skip = 0;
        showIndicator();
        isLoadMore = false;
        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.productList(skip, limit, 0, "APP0010");
        execute(new OverseaProductListSubscriber(), observable);
    }

    /**
     * Requests the page after the current skip, with no indicator shown. If the first page
     * returned 24 products, skip is 24 and this asks for items 24 to 47.
     */
    public void loadMore() {
        isLoadMore = true;
        Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.productList(skip, limit, 0, "APP0010");
        execute(new OverseaProductListSubscriber(), observable);
    }

    /**
     * Fetches message M1578 into the header's points display. Only a result with non-null points
     * is used, and only item 0 (the header) is redrawn.
     */
    public void getPonits() {
        requestApiConnectComplete(ApiConnection.getInstance().createApi(AppApi.class).MessageCodexM1578Observable("M1578"), new OnRespListener<BaseResponse<PonitsShowMudole>>() {
            @Override
            public void onSuccess(BaseResponse<PonitsShowMudole> response) {
                if (response != null && response.success) {
                      if (response.result!=null&&response.result.getPoints()!=null){
                          if (mAdapter!=null){
                              mAdapter.setPonitsShowMudole(response.result);
                              mAdapter.notifyItemChanged(0);
                          }
                      }
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCurrencyChanged(MessageEvent event) {

    }

    /**
     * Handles productList responses for both refresh and load-more, using isLoadMore to choose
     * between replacing and appending.
     */
    private class OverseaProductListSubscriber extends BaseObserver<List<ProductEntity>> {

        @Override
        public void onError(Throwable e) {
            // Clears the indicator, the refresh spinner and isLoadMore, so the next scroll to the
            // end can try again.
            super.onError(e);
            hideIndicator();
            binding.srl.setRefreshing(false);
            isLoadMore = false;
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            hideIndicator();
            binding.srl.setRefreshing(false);
            if (productEntities != null && !productEntities.isEmpty()) {
                if (!isLoadMore) {
                    // Inserts the placeholder header at index 0. The size() check that follows
                    // counts it as well; the skip advance below leaves it out.
                    productEntities.add(0, new ProductEntity());
                    mAdapter.setHead(true);
                    mAdapter.setProducts((ArrayList<ProductEntity>) productEntities);
                    mAdapter.notifyDataSetChanged();
                    // After a refresh replaces the list, the grid jumps back to the top.
                    layoutManager.scrollToPosition(0);
                    if (productEntities.size() < 10) {
                        mAdapter.setFooterStatus(1);
                    }
                } else {
                    // Appends to the adapter's own list in place and notifies only the new range.
                    // With 25 entries and 24 new products, items 25 to 48 are inserted.
                    ArrayList<ProductEntity> datas = mAdapter.getProducts();
                    int oldsize = datas.size();
                    if (!productEntities.isEmpty()) {
                        datas.addAll(productEntities);
                        mAdapter.setProducts(datas);
                        mAdapter.notifyItemRangeInserted(oldsize, productEntities.size());
                    }
                }
                // Example: a first page of 24 products becomes 25 entries with the header and
                // moves skip from 0 to 24; a following page of 24 moves it to 48.
                if (!productEntities.isEmpty()) {
                    // skip grows by the number of products just handled, leaving out the header
                    // of a first page, so the next loadMore continues right after them.
                    skip += isLoadMore ? productEntities.size() : productEntities.size() - 1;
                    mAdapter.setFooterStatus(0);
                } else {
                    mAdapter.setFooterStatus(2);
                }

                // Cleared so the next scroll to the end can request another page.
                isLoadMore = false;
                return;
            }
            //返回结果为空
            if (!isLoadMore) {
                mAdapter.setProducts(new ArrayList<ProductEntity>());
                mAdapter.notifyDataSetChanged();
                if (scrollCalculatorHelper!=null){
                    scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,MyPonitsActivity.this,layoutManager,true);
                }
            } else {
                mAdapter.setFooterStatus(1);
            }
            if (productEntities == null || productEntities.size() == 0) return;
            if (productEntities.size() % 2 == 0) {
                ProductListViewItem.getLstInfoList(MyPonitsActivity.this,productEntities);
            } else {
                productEntities.remove(productEntities.size() - 1);
                ProductListViewItem.getLstInfoList(MyPonitsActivity.this,productEntities);
            }
        }
    }

    /**
     * Coupon exchange result. Success shows a toast. An ApiException shows its result text in a
     * dialog with only a confirm label; any other error shows the network-unavailable toast.
     */
    private class OverseaexchangeCouponSubscriber extends BaseObserver<String> {


        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        protected void onHandleSuccess(String s) {
            hideIndicator();
            UIUitls.showToast(getString(R.string.successful));
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
            if (e instanceof ApiException) {
                TwoTitleButtonDialog.Companion.forMessage(getString(R.string.points_mall),((ApiException) e).result,getString(R.string.confirm),"").setClickListener(new TwoTitleButtonDialog.OnBottomBottonClickListener() {
                    @Override
                    public void onFirstButtonClick() {

                    }

                    @Override
                    public void onSecondButtonClick() {

                    }
                }).show(getSupportFragmentManager(),"redeem");
            } else {
                UIUitls.showToast(getString(R.string.net_unavailable));
            }
        }
    }

    /**
     * Coupon list result. Only a non-empty list replaces the header's coupons, and only item 0 is
     * redrawn.
     */
    private class OverseaCouponListSubscriber extends BaseObserver<ArrayList<CouponPointsEntity>> {


        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        protected void onHandleSuccess(ArrayList<CouponPointsEntity> myPointsModuleResponse) {
            hideIndicator();
            if (myPointsModuleResponse!=null&&myPointsModuleResponse.size()>0){
                mAdapter.setPointsCoupon(myPointsModuleResponse);
                mAdapter.notifyItemChanged(0);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Mirrors the toolbar back arrow: from the calendar with the check-in view open, the first
        // press only closes that view.
        if (mAdapter!=null){
            if(mAdapter.getGoCheckIn() && isJumpFromCalendar){
                mAdapter.setGoCheckIn(false);
                return;
            }
            super.onBackPressed();
        }else{
            super.onBackPressed();
        }
    }


    /**
     * Any exception from the notification check is treated as notifications being disabled.
     */
    private boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
        }
        return isOpened;
    }

    /**
     * Opens the notification settings for this app. From Android O it uses the standard package
     * extra; from Lollipop up to O it uses the app_package and app_uid extras; older versions open
     * the app details page. NEW_TASK is set on the intent.
     */
    private void gotoSet() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after the user returns from notification settings. If a choice is pending and
        // notifications are now enabled, it sends that choice and calls openPush(true). The choice
        // is cleared either way, so it is dropped when notifications are still off.
        if (!TextUtils.isEmpty(remindMeSetting)) {
            if (isNotificationEnabled(this)){
                notifySwitchCompat(remindMeSetting.equals("1"),mSwitchIosCompat);
                openPush(true);
            }
        }
        remindMeSetting="";
    }

    //点击开启推送
    private void clickRemandMe(boolean isChecked, SwitchIosButton mSwitch) {
        if (isNotificationEnabled(this)){
            notifySwitchCompat(!isChecked,mSwitch);
        }else{
            mSwitchIosCompat = mSwitch;
            TwoTitleButtonNotifyDialog.Companion.forMessage("",getString(R.string.send_open_it),getString(R.string.ok),getString(R.string.cancel))
                    .setClickListener(
                            new TwoTitleButtonNotifyDialog.OnBottomBottonClickListener() {
                        @Override
                        public void onFirstButtonClick() {
                            if (!isChecked) {
                                remindMeSetting= "1";
                            } else {
                                remindMeSetting= "0";
                            }
                            gotoSet();
                        }

                        @Override
                        public void onSecondButtonClick() {

                        }
                    }).show(getSupportFragmentManager(),"notify");
        }
    }

    /**
     * Sends the push setting as "true" or "false". On success, if a non-empty pointMessage is
     * cached and the activity is not finishing, it shows that message in a dialog. Errors are
     * ignored.
     */
    public void openPush(Boolean check) {
        requestApiConnectComplete(getApiConnect().openPush(check.toString()), new OnRespListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""))) {
                    String message = AcacheUtils.Companion.getMmkvAcache("pointMessage", "", "");
                    if (isFinishing())
                        return;
                    SimplePonitsMessageDialog.Companion.forMessage(message)
                            .show(getFragmentManager(), "insuranceMsg");
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Override
            public void onHandleServerError(ApiException apiException) {

            }

            @Override
            public void onNetWorkError(Throwable throwable) {


            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the adapter's clock, removes the playback helper's handler and tells the adapter
        // it is destroyed. It then unregisters from EventBus, which initView registered, and
        // unbinds the layout binding.
        super.onDestroy();
        if (mAdapter != null && mAdapter.getClockTime() != null)
            mAdapter.getClockTime().stop();

        if (scrollCalculatorHelper!=null){
            scrollCalculatorHelper.removeHandler();
        }

        if (mAdapter!=null){
            mAdapter.isDestroy();
        }

        EventBus.getDefault().unregister(this);
        if (binding != null)
            binding.unbind();

    }

}
