/*
 * Runs the personal-centre screen: a one-row header list bound to MeAdapter, and below it a
 * staggered product grid that shows either the signed-in user's wishlist or recommended products,
 * switched by two tabs through isWishlist. Requests go out through the injected MePresenter and
 * the user-info API, and results come back through the MeView callbacks, mainly feeds for the
 * header and mayLikeProduct for the grid. lazyLoad performs the first load until feeds sets
 * hasLoadOnce, after which onResume refreshes the header instead. LiveEventBus observers,
 * registered once per instance, react to profile-image, login, logout, wishlist and currency
 * events. ListScrollListener pages the grid, with isLoading keeping one page request in flight.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentMeBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.modules.HomePagerChangeWebviewEventBean;
import com.dalvitro.dalvitro.pattern.LoginStatus;
import com.dalvitro.dalvitro.pattern.Scenario;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.BioEditActivity;
import com.dalvitro.dalvitro.view.activity.EditProfileActivity;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.MyPonitsActivity;
import com.dalvitro.dalvitro.view.activity.SearchActivity;
import com.dalvitro.dalvitro.view.activity.SettingActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;
import com.dalvitro.dalvitro.view.adapter.MeAdapter;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.customview.OneFuncDialog;
import com.dalvitro.dalvitro.view.customview.TwoButtonDialog;
import com.dalvitro.dalvitro.view.mvpview.MeView;
import com.dalvitro.dalvitro.view.presenter.MePresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.utils.KlogUtils;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.DialogEntity;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.LikeEntity;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SensorWishClickResultEntity;
import com.garrivan.domain.entity.SensorWishExposeEntity;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MeView so the presenter can deliver results through its callbacks, and
 * ScreenAutoTracker so getScreenUrl and getTrackProperties describe this page to the analytics
 * SDK.
 */
public class MeFragment extends MvpLazyFragment<MeView, MePresenter> implements MeView, ScreenAutoTracker {

    /**
     * Selects what the product grid shows: true for the wishlist, false for recommendations. The
     * tab handlers set it before calling isWishlist(), and mayLikeProduct compares it with each
     * response's flag.
     */
    public boolean isWishlist = true;

    /**
     * Set by the scroll listener when it asks for the next page and cleared only in
     * mayLikeProduct, so no second page request starts while one is outstanding.
     */
    private boolean isLoading;
    private StaggeredGridLayoutManager layoutManager;
    private ProductCollectionVideoAdapter productListAdapter;
    /**
     * Sized to the span count on the first scroll. Only last is passed to the layout manager as
     * the buffer for both position lookups.
     */
    private int[] first;
    private int[] last;

    @Inject
    MePresenter mePresenter;

    /**
     * True until lazyLoad has made its first product-list request with both the binding and the
     * presenter available. The early returns inside that block leave it true, so a later lazyLoad
     * tries again.
     */
    boolean flag = true;
    /**
     * Holds the last non-negative unpaid count passed to getUnpaid.
     */
    int unPaid = 0;
    private MeAdapter mAdapter;
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
    private FeedsEntity feeds;
    private FragmentMeBinding mViewBinding;
    /**
     * Backing list for the header adapter. onCreateView resets it to the single entry 0, so the
     * header always has exactly one row.
     */
    private ArrayList<Integer> mMelist;
    /**
     * Makes getM1578 a once-per-instance request. Unlike hasLoadOnce, the logout observer does not
     * reset it.
     */
    private boolean mePoints;
    /**
     * Set by feeds() and cleared by the logout observer. While it is true, lazyLoad returns at
     * once and onResume performs the refresh instead.
     */
    private boolean hasLoadOnce;
    /**
     * Latest profile image received through the update_profile event, either as a Uri here or as a
     * path in imagePath. onEditProfile forwards whichever ones are set.
     */
    private Uri imageUri;
    private String imagePath;
    /**
     * The observers are bound to the fragment itself, not to its view. onCreateView can run again
     * for a new view, and without this guard each run would add another set of observers that all
     * fire.
     */
    private boolean observersBound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before initEvent, because the product adapter's constructor receives
        // pageStringTitle.
        pageStringTitle = "个人中心";
        mViewBinding = FragmentMeBinding.inflate(inflater, container, false);
        // The header adapter survives view recreation. Only the binding and the layout managers
        // are rebuilt.
        if (mAdapter == null) {
            mAdapter = new MeAdapter(getActivity());
        }

        if (mMelist == null) {
            mMelist = new ArrayList<>();
        } else if (mMelist.size() > 0) {
            mMelist.clear();
        }

        if (mMelist != null) {
            mMelist.add(0);
            // The header list is set up on every new view. initEvent later stores the product
            // list's staggered manager in this same field, and paging and mayLikeProduct use that
            // one.
            layoutManager = RecyclerViewHelper.headDisplay(mViewBinding.rcvMe, mAdapter, mMelist);
        }
        // With no item animator, the frequent notifyItemChanged(0) calls on the header redraw in
        // place without the default change animation.
        mViewBinding.rcvMe.setItemAnimator(null);

        // Runs after mAdapter exists, because initEvent installs the header adapter's button
        // listener.
        initEvent();
        if (!observersBound) {
            observersBound = true;
            initObserve();
        }
        return mViewBinding.getRoot();
    }

    private void initEvent() {
        // A new helper for each view. onDestroy removes its handler.
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        mViewBinding.ivSignInCalendar.setOnClickListener(view -> {
            // Signed-out users go to login. Signed-in users open the points screen marked as
            // coming from the calendar, and only that path logs the CheckIn analytics event.
            if (!BaseApplication.getMessSession().hasLogin()) {
                loginIn();
            } else {
                Intent intent1 = new Intent(getActivity(), MyPonitsActivity.class);
                intent1.putExtra("isJumpFromCalendar", true);
                intent1.putExtra("geekoReferrer", "meTitlePonit");
                getActivity().startActivity(intent1);
                AmazonEventNameUtils.SensorsMePitPositionCick("CheckIn", "Me", "个人中心");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The adapter is created once per fragment instance; each new view gets its own layout
        // manager and a single scroll listener.
        if (productListAdapter == null) {
            // The first setWishList(true) and analytics tags only match the tab state at creation
            // time. isWishlist() updates both whenever the tab changes.
            productListAdapter = new ProductCollectionVideoAdapter(getActivity(), getLifecycle(), this, "", "", "", "", pageStringTitle);
            productListAdapter.setWishList(true);
            if (isWishlist) {
                if (productListAdapter != null) {
                    productListAdapter.setShenceIntentInfo("me", "1", "11", "wishlist");
                }
            } else {
                productListAdapter.setShenceIntentInfo("me", "1", "4", "You may also like");
            }
        }
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(mViewBinding.rcvProductList, productListAdapter);

        mViewBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
        mViewBinding.ibBag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ShoppingCartGeekoActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.noticeLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state is chosen from the login status at click time. Signed in opens the
                // wishlist screen; signed out opens login with the wishlist-page source tag and no
                // follow-up jump.
                Scenario scenario1 = new Scenario();
                scenario1.setState(BaseApplication.getMessSession().hasLogin() ? new LoginStatus.LoginState() {
                    @Override
                    public void process() {
                        startActivity(new Intent(getActivity(), WishListActivity.class));
                    }
                } : new LoginStatus.LogOutState() {
                    @Override
                    public void process() {
                        startActivity(new Intent(getActivity(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "收藏页"));
                    }
                });

                scenario1.process();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        mViewBinding.tvWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is set first because isWishlist() reads it to decide styling and which
                // list to load.
                isWishlist = true;
                isWishlist();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mViewBinding.tvAlso.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isWishlist = false;
                isWishlist();

                // The recommendations branch of isWishlist() does not touch the wishlist
                // empty-state panel, so it is hidden here so it does not cover the recommended
                // products.
                mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mAdapter.setOnButtonListener(new MeAdapter.OnButtonListener() {
            @Override
            public void onEditBio(String s) {
                Intent intent1 = new Intent(getContext(), BioEditActivity.class);
                intent1.putExtra("bioString", s);
                // Opens the bio editor with the current text under request code 200.
                startActivityForResult(intent1, 200);
            }

            @Override
            public void onLogin() {
                loginIn();
            }

            @Override
            public void onLikes() {
                // Opens the likes popup, whose counts come from the last feeds result.
                showTest("");
            }

            @Override
            public void onWishlist(boolean isWishlist) {
            }

            @Override
            public void onLoginVip() {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickMaiDianConetent", "").putExtra("clickSourceNeedJump", true).putExtra("ClickSource", "MefragmentToVipRightsAndInterestsActivity"));
            }

            @Override
            public void onLoginWallet() {
                startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickMaiDianConetent", "").putExtra("clickSourceNeedJump", true).putExtra("ClickSource", "MefragmentToWalletactivity"));
            }

            @Override
            public void onLoginReferfriend() {

            }

            @Override
            public void onPointsWindow(View view) {

            }

            @Override
            public void onRegister() {
                loginRegister();
            }

            @Override
            public void onEditProfile() {
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                // Each extra is added only if a profile-image event has delivered that form of the
                // image since this fragment was created.
                if (imageUri != null){
                    intent.putExtra("image_uri",imageUri.toString());
                }
                if (imagePath != null){
                    intent.putExtra("image_path",imagePath);
                }
                startActivity(intent);
            }

            @Override
            public void onSave(int position, String id, boolean like) {

            }

            @Override
            public void onBuy(ProductEntity products) {

            }

            @Override
            public void verifyMailboxListener() {
                verifyMailbox();
            }
        });

        mViewBinding.includeWishlist.tvSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button reads "go shopping" when signed in: it posts a sticky tab-change
                // event for tab 0, which EventBus also delivers to subscribers that register
                // later. When signed out it reads "sign in" and opens login.
                if (BaseApplication.getMessSession().hasLogin()) {
                    EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                } else {
                    loginIn();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mViewBinding.ivZixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Opens search with the takePhotoer extra only while the fragment is attached,
                    // because getActivity() is null otherwise.
                    startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("takePhotoer", "1"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mViewBinding.ibSetting.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        productListAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
            @Override
            public void onLike(int position, String id, boolean isLiked) {

                // Un-liking from the grid always asks first. Title and message both use the
                // delete_item text, and the LikeEntity carries the row position, product id and
                // like state through to the dialog's confirm button.
                showDialog(new DialogEntity(getString(R.string.delete_item), getString(R.string.delete_item), getString(R.string.confirm), getString(R.string.cancel), 2), new LikeEntity(position, id, isLiked, false));
            }

            @Override
            public void onBuy(ProductEntity product, int position, String i, String c, String category, String categoryTitle) {

                AddGoodToShoppingCartListener addGoodToShoppingCartListener = new AddGoodToShoppingCartListener() {
                    @Override
                    public void goodToShoppingcartListener(boolean isVipProduct, VariantEntity variantEntity, int number, boolean IsBuyNow, String type, String categoryTitle, String btnName, String productNameString) {
                    }
                };

                // Both calls add the product by its id and differ only in the analytics tags,
                // which match those given to setShenceIntentInfo for the current tab.
                if (isWishlist) {
                    addGoodsToShoppingcart(TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), null,
                            true, false, false, true, addGoodToShoppingCartListener, "个人中心", "me", "1", "11", "wishlist", true, "", null);
                } else {
                    addGoodsToShoppingcart(TextNotEmptyUtilsKt.isEmptyNoBlank(product.id), null,
                            true, false, false, true, addGoodToShoppingCartListener, "个人中心", "me", "1", "4", "You may also like", true, "", null);
                }
            }

            @Override
            public void onLogin() {

            }
        });
    }

    private void showDialog(DialogEntity dialogEntity, LikeEntity likeEntity) {
        // The first button confirms and the second cancels, both with the labels taken from the
        // DialogEntity.
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.Companion.forMessage(dialogEntity.title, dialogEntity.firstFunc, dialogEntity.secondFunc);
        twoButtonDialog.setClickListener(new TwoButtonDialog.OnBottomBottonClickListener() {
            @Override
            public void onFirstButtonClick() {
                // Confirming hands the stored position, id and like state to the presenter's save
                // request.
                mePresenter.saveProduct(likeEntity.position, likeEntity.id, likeEntity.like);
            }

            @Override
            public void onSecondButtonClick() {
                // Cancelling only records the cancel action for analytics. The product stays in
                // the list.
                AmazonEventNameUtils.SensorsWishResultClick(new SensorWishClickResultEntity("wishlist", "收藏夹页", likeEntity.id, "cancel", true, ""));
            }
        }).show(requireActivity().getSupportFragmentManager(), "like");
    }

    @Override
    protected void lazyLoad() {
        // Once feeds has loaded, repeat visibility changes do nothing here. onResume refreshes the
        // header instead, until a logout clears hasLoadOnce.
        if (hasLoadOnce){
            return;
        }
        if (!mePoints) {
            mePoints = true;
            if (mePresenter != null && context() != null) {
                // Needs both the presenter and an attached activity. Because mePoints is set
                // first, a detached first call never makes this request later.
                mePresenter.getM1578(getApiConnect(), this);
            }
        }

        // Does nothing unless a user is signed in.
        getUserInfo();

        if (mePresenter != null) {
            mePresenter.getUnpaid();
        }
        if (mePresenter != null && context() != null) {
            mePresenter.initialize();
        }
        if (flag) {
            if (mViewBinding==null){
                return;
            }
            if (mePresenter == null){
                return;
            }

            if (isWishlist) {
                // false asks for a fresh first page, as opposed to true from the scroll listener's
                // paging. The empty-state panel is hidden now, and mayLikeProduct shows it again
                // if the wishlist turns out empty.
                if (BaseApplication.getMessSession().hasLogin()) {
                    mePresenter.wishList(false);
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.add_your_to));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.go_shopping));
                } else {
                    // Signed-out users see the sign-in prompt instead of any wishlist request.
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
                }
            } else {
                if (mePresenter != null && context() != null) {
                    mePresenter.relativeProduct(false);
                }
            }
            flag = false;
        }

        //检查本地是否开启通知
        if (!UIUitls.isNotificationEnabled(getActivity())) {
            mViewBinding.tvSetting.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvSetting.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //个人中心返回刷新
        if (hasLoadOnce) {
            getUserInfo();

            if (mePresenter != null) {
                mePresenter.getUnpaid();
            }

            if (mePresenter != null && context() != null) {
                mePresenter.initialize();
            }
        }
    }

    private void getUserInfo() {
        if (BaseApplication.getMessSession() != null && BaseApplication.getMessSession().hasLogin()) {
            // The request runs on an IO thread, and the result is delivered on the main thread,
            // bound to this fragment's lifecycle through RxLife.
            ApiConnection.getInstance(getActivity()).createApi(AppApi.class).getCredisNumberV3()
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(this))
                    .subscribe(new BaseThrowbackObserver<CustomerEntity>() {
                        @Override
                        protected void onHandleSuccess(BaseResponse<CustomerEntity> data) {
                            // The result is used only if the activity is still alive and the
                            // response succeeded with a customer.
                            if (getActivity() != null && !getActivity().isFinishing() && data != null && data.success && data.result != null) {
                                CustomerEntity result = data.result;
                                // The session is updated first, then header row 0 is redrawn so it
                                // can read the new customer.
                                BaseApplication.getMessSession().setCustomer(result);
                                if (mAdapter != null) {
                                    try {
                                        mAdapter.notifyItemChanged(0);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // On the wishlist tab, each successful profile fetch also reloads
                                // the first wishlist page and resets the empty-state text to the
                                // signed-in wording.
                                if (isWishlist) {
                                    if (BaseApplication.getMessSession().hasLogin()) {
                                        mePresenter.wishList(false);
                                        mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                                        mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.add_your_to));
                                        mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.go_shopping));
                                    } else {
                                        mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                                        mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                                        mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Even on failure the header is redrawn, so it reflects whatever the
                            // session already holds.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                if (mAdapter != null) {
                                    try {
                                        mAdapter.notifyItemChanged(0);
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    private void initObserve() {
        // The event carries either a Uri or a String path. Each is stored and pushed into the
        // header adapter; values of any other type are ignored.
        LiveEventBus.get("update_profile_live_event_bus", Object.class).observe(this, o -> {
            if (o != null) {
                if (o instanceof Uri) {
                    imageUri = (Uri) o;
                    mAdapter.setImageUri(imageUri);
                } else if (o instanceof String) {
                    imagePath = (String) o;
                    mAdapter.setImagePath(imagePath);
                    // A string path is also written to the session as the user's photo.
                    BaseApplication.getMessSession().setUserPhotoUser(TextNotEmptyUtilsKt.isEmptyNoBlank(imagePath));
                }
            }
        });

        LiveEventBus.get("homepage_change_bootom_button_change_webview_live_bus_evnet", HomePagerChangeWebviewEventBean.class).observe(this, bean -> {
            if (bean != null && !TextUtils.isEmpty(bean.getWebViewUrl())) {
                // Only entries for position 4 with a non-empty URL are logged. Nothing else in the
                // screen changes.
                if (bean.getNoticePostion() == 4) {
                    KlogUtils.e("当前的webviewMeeFrgament是多少:" + bean.getWebViewUrl());
                }
            }
        });
        LiveEventBus.get("loginFail_by_logout", String.class).observe(this, s -> {
            try {
                // On logout the session and feeds are dropped. On the wishlist tab the grid is
                // emptied and the sign-in prompt is shown.
                BaseApplication.getMessSession().clear();
                feeds = null;

                if (isWishlist) {
                    if (productListAdapter != null) {
                        productListAdapter.setProducts(new ArrayList<>());
                        productListAdapter.notifyDataSetChanged();
                    }
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
                }
                // Clearing this makes the next lazyLoad reload the header, and it stops onResume
                // from refreshing until feeds sets it again.
                hasLoadOnce = false;

                if (mAdapter != null) {
                    mAdapter.setFeeds(feeds);
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        LiveEventBus.get("Login_success_live_bus_constant", String.class).observe(this, s -> {
            try {
                // Reacts only while the page is visible and the session reports a login. It then
                // reloads the header data and, on the wishlist tab, the first wishlist page.
                if (isVisible) {
                    if (BaseApplication.getMessSession().hasLogin()) {
                        mePresenter.initialize();
                        if (isWishlist) {
                            mePresenter.wishList(false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        LiveEventBus.get("wishlist_all_live_bus_constant", String.class).observe(this, s -> {
            // Another screen changed the wishlist, so the first page is refetched, but only while
            // this tab shows the wishlist and a user is signed in.
            if (isWishlist && BaseApplication.getMessSession().hasLogin()) {
                mePresenter.wishList(false);
            }
        });

        LiveEventBus.get("addresschange_currency_unity_finish_constant", String.class).observe(this, s -> {
            // Prices shown depend on the address and currency, so the current tab's first page is
            // requested again. A signed-out wishlist tab has no products, so only the header is
            // redrawn.
            if (isWishlist) {
                if (BaseApplication.getMessSession().hasLogin()) {
                    if (mePresenter != null) {
                        mePresenter.wishList(false);
                    }
                } else {
                    if (mAdapter!=null){
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (mePresenter != null) {
                    mePresenter.relativeProduct(false);
                }
            }
        });
    }

    @Override
    public void mayLikeProduct(List<ProductEntity> products, boolean isSetDataMore, boolean isWishlistLotifity) {
        // Cleared before the tab check, so even a response for the other tab releases the paging
        // guard.
        isLoading = false;
        // A response is used only if it belongs to the tab now shown. For example, a wishlist page
        // arriving after the user switched to recommendations (isWishlist false, flag true) is
        // dropped.
        if (isWishlist == isWishlistLotifity) {
            if (!isSetDataMore) {
                try {
                    // A first page starts at the top, and appended pages keep the scroll position.
                    mViewBinding.rcvProductList.scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                // Reattaches the stored manager and adapter if the grid lost them, before any data
                // is applied.
                if (mViewBinding.rcvProductList.getLayoutManager() == null) {
                    mViewBinding.rcvProductList.setLayoutManager(layoutManager);
                }
                if (mViewBinding.rcvProductList.getAdapter() == null) {
                    mViewBinding.rcvProductList.setAdapter(productListAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isWishlist && !isSetDataMore) {
                // An empty first wishlist page clears the grid, sets footer status 1 and shows the
                // "add your" prompt with a "go shopping" button.
                if (products == null || products.size() == 0) {
                    productListAdapter.getProducts().clear();
                    productListAdapter.notifyDataSetChanged();
                    productListAdapter.setFooterStatus(1);
                    //loadover and data is empty the view is visibility  VISIBLE
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                    mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.add_your_to));
                    mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.go_shopping));
                } else {
                    mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
                    AmazonEventNameUtils.SensorsWishExpose(new SensorWishExposeEntity("wishlist", "收藏夹页", "", "more_choice"));
                }
            }

            // Any empty page, first or later, sets footer status 1 and returns before the scroll
            // helper check at the end.
            if (products == null || products.size() == 0) {
                productListAdapter.setFooterStatus(1);
                return;
            } else {
                // The session's wishlist id set is cleared on a first page and each page's
                // products are added to it.
                if (isWishlist) {
                    if (!isSetDataMore) {
                        BaseApplication.getMessSession().allWannalistIds.clear();
                    }
                    for (ProductEntity e : products) {
                        BaseApplication.getMessSession().allWannalistIds.add(e.id);
                    }
                }

                List<ProductEntity> productList = ProductListViewItem.getLstInfoList(getActivity(), products);
                AmazonEventNameUtils.ProductListRefresh();
                if (!isSetDataMore) {
                    // A first page replaces the adapter's list. The cast succeeds only if
                    // getLstInfoList returns an ArrayList.
                    productListAdapter.setProducts((ArrayList<ProductEntity>) productList);
                    productListAdapter.notifyDataSetChanged();
                    //this method is refresh data and set adpater
                    mViewBinding.rcvProductList.setAdapter(productListAdapter);
                } else {
                    // Appending notifies only the new range. For example, with 20 products shown
                    // and 10 arriving, rows 20 to 29 are reported as inserted at position 20.
                    int position = productListAdapter.getProducts().size();
                    ArrayList<ProductEntity> productList1 = productListAdapter.getProducts();
                    productList1.addAll(productList);
                    productListAdapter.setProducts(productList1);
                    productListAdapter.notifyItemRangeInserted(position, productList.size());
                }
            }
            isLoading = false;
            if (scrollCalculatorHelper != null) {
                // Lets the scroll helper recheck the visible rows after the data change.
                scrollCalculatorHelper.loadDataIsNeedStartPlay(mViewBinding.rcvProductList, getActivity(), layoutManager, true);
            }
        }
    }

    @Override
    public void refreshItem(int position) {
        // Positions here refer to the header adapter, not the product grid.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeSuccess(boolean isLike, int position) {
        // Redraws the product row, then shows a snackbar: after a like it offers a jump to the
        // wishlist screen, after an unlike it has no action. The host activity must be a
        // BaseActivity for the cast.
        productListAdapter.notifyItemChanged(position);
        if (isLike) {
            View.OnClickListener onClickListener = view -> {
                startActivity(new Intent(context(), WishListActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };
            ((BaseActivity) getActivity()).showSnackBar(getString(R.string.snack_add_wishlist), getString(R.string.snack_go_to_wishlist), onClickListener, null);
        } else {
            ((BaseActivity) getActivity()).showSnackBar(getString(R.string.remove_wishlist), null, null, null);
        }
    }

    /**
     * Non-negative counts are applied, so a zero replaces the previously shown value.
     */
    @Override
    public void getUnpaid(int unpaid) {
        if (unpaid >= 0) {
            unPaid = unpaid;
            // Negative counts skip this, so neither unPaid nor the adapter changes.
            mAdapter.NotichangePositon(unpaid);
        }
    }

    @Override
    public void feeds(FeedsEntity feeds) {
        this.feeds = feeds;
        mAdapter.setFeeds(this.feeds);
        mAdapter.notifyItemChanged(0);
        // Marks the first load complete, which turns lazyLoad into a no-op and enables the
        // onResume refresh.
        hasLoadOnce = true;
    }

    @Override
    public void getPonitsShowMudole(PonitsShowMudole ponitsShowMudole) {
        mAdapter.showPonits(ponitsShowMudole);
    }

    @Override
    public void refresh(int position) {
        try {
            // Removes the row, then renumbers the rows after it. For example, with 5 products and
            // position 2, removal leaves 4, so rows 2 to 3 are reported changed (4 - 2 = 2). An
            // out-of-range position is caught and logged.
            productListAdapter.getProducts().remove(position);
            productListAdapter.notifyItemRemoved(position);
            productListAdapter.notifyItemRangeChanged(position, productListAdapter.getProducts().size() - position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection happens before super.onActivityCreated, so mePresenter is already set when
        // that call runs.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void loginIn() {
        // Opens login tagged as coming from the Me page, with no jump afterwards.
        startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "Me页面"));
    }

    public void loginRegister() {
        // Same as loginIn, plus the isRegister extra.
        startActivity(new Intent(getContext(), LoginBtfeelActivity.class).putExtra("isRegister", true).putExtra("clickSourceNeedJump", false).putExtra("clickMaiDianConetent", "Me页面"));
    }

    /**
     * Restyles both tabs so the active one has the medium font, the underline drawable and the
     * darker colour, then loads the active list. The adapter's mode and analytics tags are updated
     * last.
     */
    public void isWishlist() {
        if (isWishlist) {
            mViewBinding.tvWishlist.setBackgroundResource(R.drawable.text_meline);
            mViewBinding.tvAlso.setBackgroundResource(R.drawable.text_meline_false);

            mViewBinding.tvAlso.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
            Typeface monserrat_is = TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.acuminpro_medium, "", Typeface.NORMAL);
            mViewBinding.tvWishlist.setTypeface(monserrat_is);
            Typeface monserrat = TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.acumin_rpro, "", Typeface.NORMAL);
            mViewBinding.tvAlso.setTypeface(monserrat);
            mViewBinding.tvWishlist.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            if (BaseApplication.getMessSession().hasLogin()) {
                // 刷新页面
                mePresenter.wishList(false);
                mViewBinding.includeWishlist.getRoot().setVisibility(View.GONE);
            } else {
                // A signed-out user has no wishlist, so the grid is emptied with footer status 1
                // and the sign-in prompt is shown.
                productListAdapter.getProducts().clear();
                productListAdapter.notifyDataSetChanged();
                productListAdapter.setFooterStatus(1);
                //未登录：
                mViewBinding.includeWishlist.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.includeWishlist.tvMeassgeWishlist.setText(getResources().getString(R.string.wishlist_login));
                mViewBinding.includeWishlist.tvSignUp.setText(getResources().getString(R.string.sign_in));
            }
        } else {
            // The recommendations' first page is requested before the tabs are restyled.
            mePresenter.relativeProduct(false);
            Typeface monserrat_is = TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.acuminpro_medium, "", Typeface.NORMAL);
            mViewBinding.tvAlso.setTypeface(monserrat_is);
            Typeface monserrat = TypefaceCompat.createFromResourcesFontFile(getActivity(), getActivity().getResources(), R.font.acumin_rpro, "", Typeface.NORMAL);
            mViewBinding.tvWishlist.setTypeface(monserrat);
            mViewBinding.tvWishlist.setBackgroundResource(R.drawable.text_meline_false);
            mViewBinding.tvAlso.setBackgroundResource(R.drawable.text_meline);
            mViewBinding.tvAlso.setTextColor(getActivity().getResources().getColor(R.color.color_222222));
            mViewBinding.tvWishlist.setTextColor(getActivity().getResources().getColor(R.color.color_666666));
        }
        productListAdapter.setWishList(isWishlist);
        if (isWishlist) {
            if (productListAdapter != null) {
                productListAdapter.setShenceIntentInfo("me", "1", "11", "wishlist");
            }
        } else {
            productListAdapter.setShenceIntentInfo("me", "1", "4", "You may also like");
        }
    }

    @Override
    public MePresenter getPresenter() {
        return mePresenter;
    }

    @Override
    public Context context() {
        // Returns the host activity, which is null while detached. Callers such as lazyLoad check
        // it before using the presenter.
        return getActivity();
    }


    /**
     * Shows the likes popup.
     */
    private void showTest(String i) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_likes, null);
        // A focusable full-screen popup. The interceptor returns false, so outside touches still
        // reach the popup's own handling and can dismiss it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView bt_check_out = view.findViewById(com.geeko.boutiquefeel.R.id.bt_check_out);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView tv_clogs = view.findViewById(R.id.tv_clogs);
        TextView tvLikes = view.findViewById(R.id.tv_likes);
        ImageView iv_close = view.findViewById(R.id.iv_my_close);
        // The like and showing counts are filled only after feeds has delivered data. Before that
        // the layout's own text remains.
        if (feeds != null) {
            tvLikes.setText(String.valueOf(feeds.likeNumOfShowing));
            tv_clogs.setText(String.valueOf(feeds.showingNum));
        }
        dialogTitle.setText(getActivity().getResources().getString(R.string.likes));
        bt_check_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截// 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // Shown as a drop-down anchored to the header list.
        popupWindow.showAsDropDown(mViewBinding.rcvMe);
    }

    /**
     * Drives paging for the product grid and forwards every scroll event to the video scroll
     * helper.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {
        boolean scrollState = false;
        int firstVisibleItemPosition = 0;
        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Both buffers are created once with the span count at first scroll, and are reused
            // for every later scroll.
            if (first == null) {
                first = new int[layoutManager.getSpanCount()];
            }
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }

            // The layout manager fills one entry per span. Sorting puts the smallest first, so for
            // spans showing items 4 and 5 the first visible position is 4. The value must be read
            // before the next call, which reuses the same array.
            int[] last1 = layoutManager.findFirstVisibleItemPositions(last);
            Arrays.sort(last1);
            if (last1.length > 0) {
                firstVisibleItemPosition = last1[0];
            }
            int[] last2 = layoutManager.findLastVisibleItemPositions(last);
            Arrays.sort(last2);
            // After sorting, the largest entry across spans is the last visible position.
            lastVisibleItemPosition = last2[last2.length - 1];
            int[] ints = layoutManager.findFirstVisibleItemPositions(null);
            Arrays.sort(ints);
            if (dy > 0) {
                // Paging triggers only when scrolling down and the last visible position equals
                // the product count, the row after the last product. For example, with 20 products
                // it triggers at position 20.
                if (lastVisibleItemPosition == productListAdapter.getProducts().size()) {
                    if (isLoading) {
                        return;
                    }
                    isLoading = true;
                    productListAdapter.setFooterStatus(0);
                    // Fewer than 10 products is treated as the end: footer status 1 is set and no
                    // request is made. isLoading then stays true until the next mayLikeProduct
                    // call.
                    if (productListAdapter.getProducts().size() < 10) {
                        productListAdapter.setFooterStatus(1);
                    } else {
                        if (isWishlist) {
                            mePresenter.wishList(true);
                        } else {
                            mePresenter.relativeProduct(true);
                        }
                    }
                }
            }
            // Forwarded on every scroll, paging or not, so the helper can track which rows are on
            // screen.
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (scrollCalculatorHelper != null) {
                // The helper also receives the adapter and layout manager, along with every state
                // change.
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true,false,productListAdapter, layoutManager);
            }
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrollState = false;
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrollState = true;
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    scrollState = true;
                    break;
            }
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void isFinishAlreadSmartRefresh(Boolean s) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public String getScreenUrl() {
        // Analytics identify this screen by the fragment's canonical class name.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        try {
            // Every tracked screen event carries the personal-centre page title.
            jsonObject.put("page_title", "个人中心");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    private void verifyMailbox() {
        try {
            // Reads the signed-in customer's email from the session. If there is no customer, the
            // exception is caught and logged, and no request is sent.
            String email = BaseApplication.getMessSession().getCustomer().email;
            requestApiConnectComplete(getApiConnect().senEmail(email), new OnRespListener<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            if (baseResponse != null) {
                                if (baseResponse.success) {
                                    // Only a successful response shows the confirmation dialog.
                                    // Network and server errors use the shared UIUitls messages.
                                    OneFuncDialog.Companion.forMessage(getString(R.string.verify_mailbox_text), getString(R.string.ok)).setClickListener(() -> {
                                    }).show(getActivity().getSupportFragmentManager(), "sendEmail");
                                }
                            }
                        }

                        @Override
                        public void onNetWorkError(Throwable e) {
                            UIUitls.showNetError();
                        }

                        @Override
                        public void onHandleServerError(ApiException serverException) {
                            UIUitls.showOfWebSiteError(serverException);
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    },
                    true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyShoppingcartNumber() {
        // Redraws the cart count badge on the bag button.
        setShoppingCartNewNumer(mViewBinding.ibBag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scroll helper's handler and both adapters, and empties the header list.
        // onCreateView creates a new list if it runs again.
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        if (productListAdapter != null) {
            productListAdapter.isDestroy();
        }
        if (mMelist != null) {
            mMelist.clear();
            mMelist = null;
        }
        if (feeds != null) {
            feeds = null;
        }
        if (mAdapter != null) {
            mAdapter.isDestroy();
        }
        if (mViewBinding != null){
            mViewBinding.unbind();
        }
    }
}
