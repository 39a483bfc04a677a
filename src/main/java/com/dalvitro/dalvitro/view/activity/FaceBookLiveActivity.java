/*
 * Plays a Facebook live video inside a WebView and surrounds it with likes, comments, a product
 * strip and sharing. onCreate wires dependency injection and the layout, then initView loads a
 * bundled HTML page and sets up the buttons, and initData starts the detail and comment requests.
 * When the detail arrives, its video URL is pushed into the page through a javascript: call, and
 * its collection id starts the product request. The response observers fill shared fields
 * (liveVidieoModule, liveProductModule, showList, numberOfLike) that the buttons and finish read
 * later. finish hands the local like count back to the caller with result code 100.
 */
package com.dalvitro.dalvitro.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.request.FutureTarget;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityFacebookliveBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.listener.GestureListener;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.CommentLiveAdapter;
import com.dalvitro.dalvitro.view.adapter.FacebookLiveAdapter;
import com.dalvitro.dalvitro.view.customview.EditFaceLiveBottimDialog;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.MyWebView;
import com.dalvitro.dalvitro.view.customview.ShareShowsBottomDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.LiveProductModule;
import com.garrivan.domain.entity.LiveVidieoModule;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.ShowingDetailInfo;
import com.garrivan.domain.entity.Showingv1Comment;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaceBookLiveActivity extends RxActivity {
    ActivityFacebookliveBinding binding;
    @Inject
    AppApi appApi;
    /**
     * Stays null until the detail request succeeds. The share handlers and finish check it before
     * reading from it.
     */
    public LiveVidieoModule.ResultBean liveVidieoModule;
    /**
     * Built only when the product request returns a non-empty list. The shop button treats null as
     * "not loaded yet" and fetches the products instead of opening the sheet.
     */
    LiveProductModule liveProductModule;
    /**
     * Copied from the detail response just before getData(false). Any getData call made before
     * that sends a null collection id.
     */
    public String collectionId;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    private AlertDialog handleWhiteWebViewDialog;
    FacebookLiveAdapter facebookLiveAdapter;
    public String liveShowId;
    /**
     * Replaced as a whole, not merged, by each successful comments response. It starts empty, so
     * the popup header and the count in finish read 0 before the first load.
     */
    public List<Showingv1Comment> showList = new ArrayList<>();
    public String name;
    /**
     * Local like count: seeded from the server only when the server value is positive, then raised
     * by one per tap, and returned to the caller in finish.
     */
    public int numberOfLike;
    /**
     * Starts at 1 and grows with each like tap. The setTimeLong timer sends one like only while
     * this is non-zero, then sets it to 0 so later ticks send nothing.
     */
    int num = 1;
    public Disposable subscribe;
    /**
     * Countdown in timer ticks (one per second) that setTimeLong waits through before it sends its
     * like.
     */
    public int adsTime = 0;
    /**
     * Becomes true once a product detail loads for buying, whether or not anything is added to the
     * bag. It is reported by finish.
     */
    boolean if_click_addtobag = false;

    /**
     * Horizontal swipes on the top layout toggle the product strip: left() shows it and right()
     * hides it. Each returns whatever the base GestureListener returns.
     */
    private class MyGestureListener extends GestureListener {
        public MyGestureListener(Context context) {
            super(context);
        }

        public boolean left() {
            binding.recyclerViewProduct.setVisibility(View.VISIBLE);
            return super.left();
        }

        public boolean right() {
            binding.recyclerViewProduct.setVisibility(View.GONE);
            return super.right();
        }
    }


    /**
     * Order matters: the injector must fill appApi before any request, the binding must exist
     * before findViewById and initView, and liveShowId must be read before initData uses it in
     * every request.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facebooklive);
        liveShowId = getIntent().getStringExtra("liveShowId");
        RelativeLayout relative_top = (RelativeLayout) findViewById(R.id.relative_top);
        // Made long-clickable so the layout takes part in touch handling, then given the gesture
        // listener that drives the product strip.
        relative_top.setLongClickable(true);
        relative_top.setOnTouchListener(new MyGestureListener(this));
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }

    public void initView() {

        // finish is overridden below, so closing here also sets the activity result and sends the
        // exit analytics.
        binding.relativeClose.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.wbFace.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.wbFace.getSettings().setDatabaseEnabled(true);
        // JavaScript must stay enabled: the detail observer changes the page by loading
        // javascript: URLs.
        binding.wbFace.getSettings().setJavaScriptEnabled(true);
        binding.wbFace.getSettings().setSupportZoom(true);
        binding.wbFace.getSettings().setSupportZoom(true);
        binding.wbFace.getSettings().setUseWideViewPort(true);
        // Wide viewport with overview mode fits the page to the screen width; the initial scale of
        // 130 starts it at 130 percent.
        binding.wbFace.setInitialScale(130);
        binding.wbFace.getSettings().setLoadWithOverviewMode(true);
        // 允许视频无需用户点击即可自动播放
        binding.wbFace.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.wbFace.getSettings().setDefaultTextEncodingName("utf-8");
        // setMixedContentMode exists only from API 21, hence the version guard. Compatibility mode
        // lets the page load some http resources under https.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wbFace.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        MyWebView my = binding.wbFace;
        // The bundled page carries no video at first. ObservableLiveDetailShows fills it in later
        // through changeDataset.
        my.loadUrl("file:///android_asset/web/facebook.html");
        JSHookAop.loadUrl(my, "file:///android_asset/web/facebook.html");
        binding.wbFace.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The scheme checks run on the result of isEmptyNoBlank. A link that contains both
                // the app's chic-me prefix and refreshAcessToken goes to WebViewHeaderUtils and is
                // consumed by returning true. Every other link gets the default WebViewClient
                // handling.
                String url0 = TextNotEmptyUtilsKt.isEmptyNoBlank(url);
                if (url0.contains("chic-me://chic.me/") && url0.contains("refreshAcessToken")
                ) {
                    WebViewHeaderUtils.Companion.interWebToRefreshTooken(view, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // If handleCustomerAgreeSslError returns true, the error is settled and nothing
                // else happens. Otherwise any earlier SSL dialog is dismissed and dropped, and a
                // new one is requested for this handler. When no dialog comes back, the default
                // WebViewClient handling cancels the load.
                boolean b = UIUitls.handleCustomerAgreeSslError(handler);
                if (b) {
                    return;
                } else {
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

        // Likes need a login; without one the login screen opens and nothing is counted. Each tap
        // raises the shown count, bumps num, plays the like animation and sends its own
        // single-like request.
        binding.relativePraise.setOnClickListener(v -> {
            if (!BaseApplication.getMessSession().hasLogin()) {

                Intent intent = new Intent(FaceBookLiveActivity.this, LoginBtfeelActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            numberOfLike++;

            binding.tvPraise.setText(String.valueOf(numberOfLike));
            binding.tvPraise.setVisibility(View.VISIBLE);
            num++;
            binding.relativePraise.addLikeView();

            addLikeNumber();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Opens the product sheet at once if products are loaded. Otherwise it fetches them with
        // flag true so the sheet opens on arrival. If the response is empty, no sheet appears.
        binding.relativeShop.setOnClickListener(v -> {

            if (liveProductModule != null) {
                onClickProducts();
            } else {
                getData(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.relativeMessage.setOnClickListener(v -> {
            showComment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    public void initData() {
        // The horizontal product strip and the product sheet both route purchases to BuyProduct.
        facebookLiveAdapter = new FacebookLiveAdapter();
        binding.recyclerViewProduct.setLayoutManager(new HsWrapContentLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewProduct.setAdapter(facebookLiveAdapter);
        facebookLiveAdapter.setOnButtonListener(new FacebookLiveAdapter.OnButtonListener() {
            @Override
            public void onBuy(ProductEntity productEntity, int position) {
                BuyProduct(productEntity, position);
            }
        });

        // The detail response drives most of the screen. Its observer also chains the product
        // request, because that request needs the collection id from the detail.
        Observable<BaseResponse<LiveVidieoModule.ResultBean>> playDetails = appApi.getPlayDetails(liveShowId);
        execute(new ObservableLiveDetailShows(), playDetails);

        // Comments need only liveShowId, so they are requested alongside the details rather than
        // after them.
        getComments();
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        // Share results arrive through callbackManager. Success shows a toast, cancel is only
        // logged, and errors produce no feedback.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                UIUitls.showToast(R.string.success_of_text);
            }

            @Override
            public void onCancel() {
                Log.e("facebookShare", "cancel");
            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        binding.relativeShare.setOnClickListener(v -> {
            ShowingDetailInfo info = new ShowingDetailInfo();
            info.showing = new ShowingDetailInfo.Showing();
            // The share link is the base URL plus /i/sharejump with the live show id and
            // share_type=live. It is wrapped in a ShowingDetailInfo because
            // ShareShowsBottomDialog.shareProduct takes that type.
            info.showing.shareUrl = ApiConnection.getBaseSalfUrlInstance() + "/i/sharejump?id=" + liveShowId + "&share_type=live";
            ShareShowsBottomDialog shareBottomDialog = ShareShowsBottomDialog.Companion.shareProduct(info);
            shareBottomDialog.setOnShareSelect(new ShareShowsBottomDialog.OnSelectShareMethod() {
                @Override
                public void onFacebookShare(ShareLinkContent linkContent) {

                    // The Facebook dialog is shown and the sheet is dismissed even before details
                    // load. Only the analytics event waits for liveVidieoModule.
                    shareDialog.show(linkContent);
                    shareBottomDialog.dismissAllowingStateLoss();
                    if (liveVidieoModule == null) {
                        return;
                    }
                    AmazonEventNameUtils.SensorscShareClick(liveShowId, liveVidieoModule.getName(), "facebook");
                }

                @Override
                public void onInstagramShare(@NotNull String content) {
                    // Instagram sharing needs the detail's pcImage, so it does nothing until
                    // details have loaded.
                    if (liveVidieoModule == null) {
                        return;
                    }
                    AmazonEventNameUtils.SensorscShareClick(liveShowId, liveVidieoModule.getName(), "instagram");
                    // FutureTarget.get() blocks until Glide has downloaded the file (requested at
                    // 500 by 500), so this runs on a new thread. Any failure is only printed, and
                    // the user sees nothing.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                FutureTarget<File> target = GlideApp.with(FaceBookLiveActivity.this)
                                        .load(UrlMapper.getImageUrl(liveVidieoModule.getPcImage()))
                                        .downloadOnly(500, 500);
                                File sourceFile = target.get();
                                UIUitls.sharedToIns(FaceBookLiveActivity.this, sourceFile);

                            } catch (final Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }).start();

                }
            });
            shareBottomDialog.show(getSupportFragmentManager().beginTransaction(), "shareDialog");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void createInstagramIntent(String type, String mediaPath) {

        // Create the new Intent using the 'Send' action.
        Intent share = new Intent(Intent.ACTION_SEND);

        // Set the MIME type
        share.setType(type);

        // Create the URI from the media
        File media = new File(mediaPath);
        Uri uri = Uri.fromFile(media);

        // Add the URI to the Intent.
        share.putExtra(Intent.EXTRA_STREAM, uri);

        // Show the chooser for the Intent.
        startActivity(Intent.createChooser(share, "Share to"));
    }


    /**
     * Requests the first page of up to 20 products of collectionId. flag travels to the subscriber
     * and decides whether the product sheet opens when the list arrives.
     */
    public void getData(boolean flag) {
        Observable<BaseResponse<List<ProductEntity>>> videoProduct = appApi.getVideoProduct(0, 20, collectionId);
        execute(new OverseaPreOrderSubscriber(flag), videoProduct);
    }

    private class OverseaPreOrderSubscriber extends com.garrivan.domain.interactor.BaseObserver<List<ProductEntity>> {
        boolean flag;

        OverseaPreOrderSubscriber(boolean flag) {
            this.flag = flag;
        }

        @Override
        protected void onHandleSuccess(List<ProductEntity> productEntities) {
            // A null or empty list changes nothing: the model, adapter and badge keep their
            // previous state. Example: 7 products set the badge to "7".
            if (productEntities != null && productEntities.size() > 0) {
                liveProductModule = new LiveProductModule();
                liveProductModule.setProductEntities(productEntities);
                facebookLiveAdapter.setProductEntities(productEntities);
                binding.tvNumer.setText(String.valueOf(productEntities.size()));
                binding.tvNumer.setVisibility(View.VISIBLE);
                if (flag) {
                    onClickProducts();
                }
            }
        }


        @Override
        protected void dissMissShowDialog() {

        }
    }


    /**
     * Fetches the first 100 comments. The observer swaps them into showList and updates the badge.
     */
    public void getComments() {
        Observable<BaseResponse<List<Showingv1Comment>>> commentsList = appApi.getCommentsList(0, 100, liveShowId);
        execute(new ObservableCommentSubsctiber(), commentsList);
    }

    /**
     * Each call adds exactly one like on the server ("1" as the count). Both the like button and
     * the setTimeLong timer go through here.
     */
    public void addLikeNumber() {
        Observable<BaseResponse> observable = appApi.addNumberLike(liveShowId, String.valueOf(1));
        execute(new ObservableLikeLiveShows(), observable);
    }


    /**
     * Ticks every second on the io scheduler and is delivered on the main thread, bound to this
     * activity's lifecycle by RxLife. With adsTime set to 1, the first tick lowers it to 0. The
     * second tick, about 2 seconds in, sends one like if num is non-zero, sets num to 0 and
     * disposes the subscription. An error disposes it as well.
     */
    public void setTimeLong() {
        adsTime = 1;
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())           // 产生线程
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (adsTime > 0) {
                            adsTime--;
                        } else {
                            if (num == 0) return;
                            addLikeNumber();
                            num = 0;
                            if (subscribe != null) {
                                subscribe.dispose();
                            }
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (subscribe != null) {
                            subscribe.dispose();
                        }
                    }
                });
    }


    /**
     * Shows the comments in a full-screen popup anchored at the bottom. The adapter holds the list
     * that showList points to at the moment of opening; a later getComments assigns a new list to
     * the field rather than changing that one.
     */
    public void showComment() {

        View view2 = LayoutInflater.from(this).inflate(R.layout.popopw_vote, null);
        ListView list_comment = (ListView) view2.findViewById(R.id.list_comment);
        TextView tv_comments = view2.findViewById(R.id.tv_comments);
        ImageView iv_send = view2.findViewById(R.id.iv_send);
        EditText ed_comment = (EditText) view2.findViewById(R.id.ed_comment);
        RelativeLayout relative_all = (RelativeLayout) view2.findViewById(R.id.relative_all);
        CommentLiveAdapter adapter = new CommentLiveAdapter(this, showList);
        list_comment.setAdapter(adapter);
        list_comment.setDividerHeight(0);
        PopupWindow popupWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The header is the localized comment label plus the count, e.g. "(12)" for twelve loaded
        // comments.
        tv_comments.setText(getResources().getString(R.string.comment) + " (" + showList.size() + ")");
        // Sending needs a login. Only an exactly empty text is ignored, so whitespace alone is
        // still sent. The popup closes before the request, and on success
        // ObservableCommentLiveShows reloads the comments.
        iv_send.setOnClickListener(v -> {
            if (!BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(FaceBookLiveActivity.this, LoginBtfeelActivity.class);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (ed_comment.getText().toString().equals("")) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            popupWindow.dismiss();
            Observable<BaseResponse> observable = appApi.addCommentLive(liveShowId, ed_comment.getText().toString());
            execute(new FaceBookLiveActivity.ObservableCommentLiveShows(), observable);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Focusable so the EditText can take keyboard input; outside touches are delivered to the
        // popup as well.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view2, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }
        });
        // Any touch reaching relative_all dismisses the popup. Returning false leaves the event
        // unconsumed.
        relative_all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
        // Returning false from the interceptor lets every touch go through the popup's normal
        // dispatch.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    /**
     * Requires liveProductModule to be non-null: the shop button checks it, and the product
     * subscriber sets it before calling. commitAllowingStateLoss avoids an exception if state was
     * already saved.
     */
    public void onClickProducts() {
        EditFaceLiveBottimDialog editSlotBuyList = EditFaceLiveBottimDialog.Companion.editProduct(liveProductModule);
        getSupportFragmentManager().beginTransaction().add(editSlotBuyList, "edit")
                .commitAllowingStateLoss();
        editSlotBuyList.setOnClickProductListener(new EditFaceLiveBottimDialog.OnClickProductListener() {
            @Override
            public void onEdit(ProductEntity productEntity, int position) {
                BuyProduct(productEntity, position);
            }
        });

    }

    /**
     * Shows the progress indicator and fetches the product detail through Retrofit, whose
     * callbacks arrive on the main thread. On a successful body, the detail is tagged with this
     * live show's id and name, and the variant sheet opens. A failed call only hides the
     * indicator; an unsuccessful response does nothing more.
     */
    public void BuyProduct(ProductEntity productEntity, int position) {
        showIndicator();
        ApiConnection.getInstance(this).createApi(AppApi.class).productDetail2(productEntity.id, null).enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                hideIndicator();
                if (response.isSuccessful() && response.body() != null && response.body().success) {
                    if_click_addtobag = true;

                    ProductDetailEntity result = response.body().result;
                    result.belongs_contentid = liveShowId;
                    result.belongs_contentname = liveVidieoModule.getName();
                    EditVariantOutFitsBottomSheet editSlotBuyList = EditVariantOutFitsBottomSheet.editProduct(result);
                    getSupportFragmentManager().beginTransaction().add(editSlotBuyList, "edit")
                            .commitAllowingStateLoss();
                    // The chosen variant is stored on the product entity. One
                    // ShopthisOutfitModule, carrying the variant id, the quantity and
                    // pointsMallSales, is serialized as a one-element JSON array and posted to
                    // addProductsAll.
                    editSlotBuyList.setOnEditVariantListener((variantEntity, quantity) -> {
                        ShopthisOutfitModule shopthisOutfitModule = new ShopthisOutfitModule();
                        productEntity.variantSlelect = variantEntity;
                        List<ShopthisOutfitModule> shopthisOutfitModuleList = new ArrayList<>();
                        shopthisOutfitModule.variantId = variantEntity.id;
                        shopthisOutfitModule.quantity = quantity;
                        shopthisOutfitModule.pointsMallSales = variantEntity.pointsMallSales;
                        shopthisOutfitModuleList.add(shopthisOutfitModule);

                        String json = new JsonSerializerUtil().serialize(shopthisOutfitModuleList);
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                        ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                // Success shows a toast and sends the add-to-bag event. A failed
                                // body with a result shows that result's text; anything else,
                                // including network failure, shows the generic network error.
                                if (response.isSuccessful() && response.body() != null && response.body().success) {
                                    UIUitls.showToast(R.string.add_success);
                                    AmazonEventNameUtils.SensorscAddToBagDetail(liveShowId, liveVidieoModule.getName(), productEntity.id);
                                } else if (response.body() != null && response.body().result != null) {
                                    UIUitls.showToast(response.body().result.toString());
                                } else {
                                    UIUitls.showNetError();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                UIUitls.showNetError();
                            }
                        });


                    });
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                hideIndicator();
            }
        });

    }

    private class ObservableLiveDetailShows extends com.garrivan.domain.interactor.BaseObserver<LiveVidieoModule.ResultBean> {
        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }

        @Override
        protected void onHandleSuccess(LiveVidieoModule.ResultBean liveVidieoModules) {
            if (liveVidieoModules != null) {
                liveVidieoModule = liveVidieoModules;
                // Counts above 1000 are shown in thousands with two decimals, e.g. 1500 gives 1.5
                // and the text "1.50k". Exactly 1000 is not above the limit, so it shows as
                // "1000".
                if (liveVidieoModule.numberOfViewers > 1000) {
                    double v = liveVidieoModule.numberOfViewers / 1000.0;
                    DecimalFormat df = new DecimalFormat("#.00");
                    binding.tvNumbers.setText(df.format(v) + "k");
                } else {
                    binding.tvNumbers.setText(String.valueOf(liveVidieoModule.numberOfViewers));
                }
                // Only status "1" shows the live icon and label; any other status hides them.
                if (liveVidieoModules.getStatus().equals("1")) {
                    binding.ivLive.setVisibility(View.VISIBLE);
                    binding.tvLive.setVisibility(View.VISIBLE);

                } else {
                    binding.ivLive.setVisibility(View.GONE);
                    binding.tvLive.setVisibility(View.GONE);
                }
                MyWebView my = binding.wbFace;
                // Calls changeDataset in the bundled page with the '.fb-video' selector and the
                // video URL, placed between single quotes exactly as received.
                String url = "javascript:changeDataset('.fb-video','" + liveVidieoModule.getFacebookLive().fbVideoUrl + "')";
                my.loadUrl(url);
                JSHookAop.loadUrl(my, url);
                binding.tvName.setText(liveVidieoModule.getName());
                // collectionId has to be set before getData reads it. flag false means the product
                // sheet does not pop up on its own.
                collectionId = liveVidieoModule.getCollectionId();
                getData(false);
                // Only a positive server count replaces the local one. With zero, the label is
                // hidden and numberOfLike keeps its current value.
                if (liveVidieoModule.getNumberOfLike() > 0) {
                    numberOfLike = liveVidieoModule.getNumberOfLike();
                    binding.tvPraise.setText(String.valueOf(liveVidieoModule.getNumberOfLike()));
                    binding.tvPraise.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPraise.setVisibility(View.GONE);
                }

            }
        }


        @Override
        protected void dissMissShowDialog() {

        }
    }

    private class ObservableLikeLiveShows extends com.garrivan.domain.interactor.BaseObserver {
        @Override
        public void onError(Throwable t) {
            super.onError(t);
            Log.e("tag", t.toString());

        }

        @Override
        protected void onHandleSuccess(Object o) {
            Log.e("onHandleSuccess", o.toString());
        }


        @Override
        protected void dissMissShowDialog() {

        }
    }


    private class ObservableCommentSubsctiber extends com.garrivan.domain.interactor.BaseObserver<List<Showingv1Comment>> {
        @Override
        protected void onHandleSuccess(List<Showingv1Comment> showingv1Comments) {
            if (showingv1Comments != null && showingv1Comments.size() > 0) {
                showList = showingv1Comments;
                for (int i = 0; i < showList.size(); i++) {
                    String stringInfo = SPUtils.getStringInfo(FaceBookLiveActivity.this, "showids", "showidsJsons");
                    // A comment counts as liked when its id appears, wrapped in commas, in the
                    // saved "showidsJsons" string. With ",12,40," stored, ids 12 and 40 match,
                    // while id 4 does not because ",4," is absent.
                    if (stringInfo.contains("," + showList.get(i).id + ",")) {
                        showList.get(i).isLike = true;
                    }
                }
                binding.tvMessage.setText(String.valueOf(showingv1Comments.size()));
                binding.tvMessage.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessage.setVisibility(View.GONE);
            }
        }


        @Override
        protected void dissMissShowDialog() {

        }
    }

    private class ObservableCommentLiveShows extends com.garrivan.domain.interactor.BaseObserver {
        @Override
        public void onError(Throwable t) {
            super.onError(t);
            Log.e("tag", t.toString());

        }


        @Override
        protected void onHandleSuccess(Object o) {
            // After a comment is posted, the list is reloaded so the badge count and later popups
            // include it.
            getComments();
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.wbFace != null) {
            deleteDatabase("webviewCache.db");
            deleteDatabase("webview.db");
            binding.wbFace.clearCache(true);
            binding.wbFace.clearHistory();
            binding.wbFace.clearFormData();
        }
        if (handleWhiteWebViewDialog != null) {
            handleWhiteWebViewDialog.dismiss();
        }
        UIUitls.clearWebview(binding.wbFace, this);
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }


    @Override
    public void finish() {
        // Result code 100 carries the local like count back to the opening screen.
        Intent intent = new Intent();
        intent.putExtra("numberOfLike", numberOfLike);
        setResult(100, intent);
        try {
            // The exit event is sent only once details have loaded, and it mixes the caller's
            // intent extras (content_position defaults to 0) with live show values. Any exception
            // is swallowed so super.finish still runs.
            if (liveVidieoModule != null) {
                AmazonEventNameUtils.SensorschemeLineClick(getIntent().getStringExtra("entrance_content")
                        , getIntent().getStringExtra("theme_name"),
                        getIntent().getStringExtra("recommend_belongs_contentID")
                        , getIntent().getStringExtra("recommend_belongs_contentname"),
                        liveShowId, liveVidieoModule.getName(),
                        getIntent().getStringExtra("material_type"), String.valueOf(liveVidieoModule.getNumberOfLike()),
                        String.valueOf(showList.size()), String.valueOf(liveVidieoModule.numberOfViewers),
                        String.valueOf(getIntent().getIntExtra("content_position", 0)), if_click_addtobag);

            }
        } catch (Exception e) {

        }
        super.finish();

    }

    /**
     * Does blocking network I/O, so it must not run on the main thread, where Android throws
     * NetworkOnMainThreadException. The connection is wrapped by Firebase Performance, and the
     * stream and connection are always closed. It returns null for a malformed URL, an I/O error
     * or undecodable data.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);

            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(myFileUrl.openConnection());
            try {
                conn.setDoInput(true);
                conn.connect();
                try (InputStream is = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
            } finally {
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;

    }

    private void saveImageToPhotos(Context context, Bitmap bmp) {
        // Writes a full-quality JPEG under a "Boohee" folder in external storage, always with the
        // same file name, so each call overwrites the previous image. The file path is then passed
        // to shareFileText.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "chicmekkk" + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //分享图片
        String listDir = file.toString();
        UIUitls.shareFileText(this, listDir.toString());
    }


    /**
     * Saves the bitmap as a full-quality JPEG in the "erweima16" folder of the app's internal
     * files directory, overwriting the fixed file name each time. It returns 2 after writing and
     * the media scanner broadcast, or -1 if writing fails. The finally block closes the stream on
     * both paths.
     */
    public int saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(getApplicationContext().getFilesDir().getAbsolutePath(), "erweima16");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "chicme" + ".jpg";

        File file = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            // Tell the media scanner about the new file
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            return 2;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
        return -1;
    }

}
