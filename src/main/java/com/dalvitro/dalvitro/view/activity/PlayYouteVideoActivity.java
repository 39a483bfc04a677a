/*
 * Plays one showing's YouTube video at full width and lets the user like it, comment on it, share
 * it and add its products to the bag. onCreate reads the "showingId" extra, blurs the showing's
 * image into the background, wires the share, like, comment and close buttons, and starts two
 * requests in parallel: getData for the showing detail and getCommentsByShowingIdUrl for its
 * comments. When the detail arrives it is stored in showingDetailInfo, which most click handlers
 * check for null before acting, and only then is the player set up, so videoId is filled before
 * the player's onReady reads it. Liked state lives in a local comma-delimited id string under
 * SPUtils and is sent to the server through like and unLike. On finish the like count and view
 * count go back to the caller with result code 100.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.FutureTarget;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPlayvideoBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.FullScreenHelper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.KeyBoardUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.CommentAdapter;
import com.dalvitro.dalvitro.view.customview.EditLiveBottimDialog;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.dalvitro.view.customview.ShareShowsBottomDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.SPUtils;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.entity.ShowingComment;
import com.garrivan.domain.entity.ShowingDetailInfo;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBarListener;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt.isEmptyNoBlank;

/**
 * Builds on RxActivity, which supplies execute, showIndicator and hideIndicator, mContext and
 * getApplicationComponent as used below.
 */
public class PlayYouteVideoActivity extends RxActivity {
    /**
     * Filled by initialInjector in onCreate, so it is null until then; getData, which reads it, is
     * only reached after injection.
     */
    @Inject
    AppApi appApi;

    ActivityPlayvideoBinding binding;
    /**
     * Created with this activity at construction; entered and exited only from the player's
     * full-screen listener.
     */
    private FullScreenHelper fullScreenHelper = new FullScreenHelper(this);
    /**
     * Comments shown in the popup; each successful comment load replaces the whole list rather
     * than appending, and it starts empty, so opening comments before the load finishes shows a
     * count of 0.
     */
    public List<ShowingComment> showList = new ArrayList<>();

    /**
     * Set true as soon as the user picks a product to edit in the products sheet, before any
     * request succeeds, and reported in the analytics call made from finish.
     */
    boolean if_click_addtobag = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first because initData calls getData, which uses appApi.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playvideo);
        // showingId is read here, before initView and initData, which both build URLs and requests
        // from it.
        showingId = isEmptyNoBlank(getIntent().getStringExtra("showingId"));
        initView();
        initData();
    }

    /**
     * Id of the showing being played, taken from the launching intent; used for every request, the
     * like store and analytics.
     */
    public String showingId;

    @Override
    public void onBackPressed() {
        // Back leaves full screen first, so a second press is needed to close the activity.
        if (binding.youtubePlayerView.isFullScreen()) {
            binding.youtubePlayerView.exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    private void initView() {
        // The blurred background depends only on showingId, so it loads without waiting for the
        // detail request.
        GlideUtils.glideBlurTransformation(mContext, UrlMapper.getShoingMediumImageUrl(isEmptyNoBlank(showingId)), binding.ivBg);
    }

    private void initData() {
        // The share dialog and callback manager are created before the share button listener that
        // uses them is set.
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                UIUitls.showToast(getString(R.string.success_of_text));
            }

            @Override
            public void onCancel() {
                Log.e("facebookShare", "cancel");
            }

            @Override
            public void onError(FacebookException error) {

            }
        });

        // Share does nothing until the detail has loaded, because the bottom sheet is built from
        // showingDetailInfo.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showingDetailInfo == null) {
                    return;
                }
                // Overwrites the detail's shareUrl with a link built from the base URL, showingId
                // and share_type=video, so the bottom sheet shares this link rather than the one
                // from the server.
                showingDetailInfo.showing.shareUrl = ApiConnection.getBaseSalfUrlInstance() + "/i/sharejump?id=" + showingId + "&share_type=video";
                ShareShowsBottomDialog shareBottomDialog = ShareShowsBottomDialog.Companion.shareProduct(showingDetailInfo);
                shareBottomDialog.setOnShareSelect(new ShareShowsBottomDialog.OnSelectShareMethod() {
                    @Override
                    public void onFacebookShare(ShareLinkContent shareContent) {
                        // The Facebook dialog is shown first, then the bottom sheet is dismissed
                        // allowing state loss, then the share is logged.
                        shareDialog.show(shareContent);
                        shareBottomDialog.dismissAllowingStateLoss();
                        AmazonEventNameUtils.SensorscShareClick(showingId, showingDetailInfo.showing.title, "facebook");
                    }

                    @Override
                    public void onInstagramShare(String info) {
                        if (showingDetailInfo == null) {
                            return;
                        }
                        AmazonEventNameUtils.SensorscShareClick(showingId, showingDetailInfo.showing.title, "instagram");
                        // Glide's future.get blocks until the download finishes, so it runs on a
                        // new thread; it fetches the showing's image at 500x500 into a file for
                        // sharedToIns, and any failure is only printed.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    FutureTarget<File> future = GlideApp.with(PlayYouteVideoActivity.this).load(UrlMapper.getImageUrl(UrlMapper.getShoingMediumImageUrl(showingId))).downloadOnly(500, 500);
                                    File file = future.get();
                                    UIUitls.sharedToIns(PlayYouteVideoActivity.this, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }
                });
                shareBottomDialog.show(getSupportFragmentManager().beginTransaction(), "shareDialog");
            }
        });
        // Detail and comments are requested at the same time and may finish in either order.
        getData();

        getCommentsByShowingIdUrl();



        binding.linerMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComment();
            }
        });

        binding.relativeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.linerLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login and neither the like state nor the count
                // changes.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    Intent intent = new Intent(PlayYouteVideoActivity.this, LoginBtfeelActivity.class);
                    startActivity(intent);
                } else {
                    // Liking needs the detail, since the count shown is kept in
                    // showingDetailInfo.showing.likeNum.
                    if (showingDetailInfo == null) {
                        return;
                    }
                    String ids = SPUtils.getStringInfo(PlayYouteVideoActivity.this, "showids", "showidsJsons");
                    // Liked showing ids are kept as one string under "showids"/"showidsJsons",
                    // each wrapped in commas. Liking appends the id and unliking removes it with
                    // replace. For example, with ",ab," stored, liking "cd" saves ",ab,,cd,", and
                    // unliking "ab" then saves ",cd,". Ids stored run together by older versions
                    // match nothing.
                    String idsResult = "";
                    // The local string decides the direction: a match means unlike, else like. The
                    // icon and count change at once and the server call from like or unLike runs
                    // afterward; its result does not change them.
                    if (ids.contains("," + showingId + ",")) {
                        idsResult = ids.replace("," + showingId + ",", "");
                        unLike();
                        binding.ivLike.setImageResource(R.mipmap.icon_like);

                        showingDetailInfo.showing.likeNum = showingDetailInfo.showing.likeNum - 1;
                        binding.tvLike.setText(String.valueOf(showingDetailInfo.showing.likeNum));
                    } else {
                        binding.ivLike.setImageResource(R.mipmap.icon_look_true);
                        showingDetailInfo.showing.likeNum = showingDetailInfo.showing.likeNum + 1;

                        binding.tvLike.setText(String.valueOf(showingDetailInfo.showing.likeNum));
                        idsResult = ids + "," + showingId + ",";
                        like();
                    }
                    // The updated id string is saved in both branches, replacing the old value.
                    SPUtils.saveInfo(PlayYouteVideoActivity.this, "showids", "showidsJsons", idsResult);
                }


            }
        });

    }
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Null until getData succeeds, then replaced on each successful detail response; read by the
     * share, like, products, comment and finish paths.
     */
    ShowingDetailInfo showingDetailInfo;





    /**
     * Runs from each successful detail response, after videoId and the player's layout have been
     * set. Adding the player view as a lifecycle observer lets it follow this activity's
     * lifecycle.
     */
    private void initYouTubePlayerView() {
        getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The library helper loads and plays the video when the lifecycle is resumed and
                // only cues it otherwise, starting at 0 seconds.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
                // Full-screen handling and the seekbar are hooked up only once the player is
                // ready.
                addFullScreenListenerToPlayer();
                setPlayNextVideoButtonClickListener(youTubePlayer);


            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                // Every state change goes to onNewState, which restarts the video when it ends.
                onNewState(state, youTubePlayer);

            }
        });


        binding.relativeProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the detail present the products sheet opens; otherwise the detail is
                // requested again.
                if (showingDetailInfo != null) {
                    onClickProducts();
                } else {
                    getData();
                }
            }
        });
    }
    /**
     * Shows the loading indicator and requests the detail using the raw "showingId" extra; execute
     * subscribes OverseaPreOrderSubscriber to the request.
     */
    public void getData() {
        showIndicator();
        Observable<BaseResponse<ShowingDetailInfo>> observable = appApi.getShowDetail(getIntent().getStringExtra("showingId"));
        execute(new OverseaPreOrderSubscriber(), observable);
    }
    /**
     * The video's YouTube id, copied from the detail before initYouTubePlayerView; read by onReady
     * and by the replay in onNewState.
     */
    String videoId;

    /**
     * Handles the detail response: stores it, counts a view, fills the header, sizes the player
     * and then sets the player up.
     */
    private class OverseaPreOrderSubscriber extends BaseObserver<ShowingDetailInfo> {

        OverseaPreOrderSubscriber() {
        }

        @Override
        protected void onHandleSuccess(ShowingDetailInfo result) {
            // Stops before touching views once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            hideIndicator();

            if (result != null) {
                // The detail is stored before addViews and the rest, which read showingDetailInfo.
                showingDetailInfo = result;
                addViews();
                // A nonzero "numberOfLike" extra overrides the server's count; for example an
                // extra of 12 with a server count of 10 shows 12, while an extra of 0 keeps 10.
                if (getIntent().getIntExtra("numberOfLike", 0) != 0) {
                    showingDetailInfo.showing.likeNum = getIntent().getIntExtra("numberOfLike", 0);
                }

                binding.tvName.setText(showingDetailInfo.showing.customerName.firstName);
                binding.tvViews.setText(String.valueOf(showingDetailInfo.showing.views));
                videoId = showingDetailInfo.showing.youtubeId;
                try {
                    // The height is first set to videoHeight converted from dp, and any exception
                    // is only printed; the block further down then replaces width and height
                    // whenever both video dimensions are nonzero.
                    ViewGroup.LayoutParams params = binding.youtubePlayerView.getLayoutParams();
                    params.height = CommonExtKt.dp2px(PlayYouteVideoActivity.this, showingDetailInfo.showing.videoHeight);
                    binding.youtubePlayerView.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                binding.tvLike.setText(String.valueOf(showingDetailInfo.showing.likeNum));
                // The product count badge is shown only when the list is non-null and non-empty.
                if (showingDetailInfo.products != null && showingDetailInfo.products.size() > 0) {
                    binding.tvNumer.setText(String.valueOf(showingDetailInfo.products.size()));
                    binding.tvNumer.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNumer.setVisibility(View.GONE);
                }
                // The like icon comes from the local id string and only for logged-in users;
                // otherwise the icon keeps its layout default.
                if (BaseApplication.getMessSession().hasLogin()) {
                    String ids = SPUtils.getStringInfo(PlayYouteVideoActivity.this, "showids", "showidsJsons");
                    if (ids.contains("," + showingId + ",")) {
                        showingDetailInfo.like = true;
                        binding.ivLike.setImageResource(R.mipmap.icon_look_true);

                    } else {
                        binding.ivLike.setImageResource(R.mipmap.icon_like);
                        showingDetailInfo.like = false;

                    }
                }
                // Fits the player to the screen width while keeping the video's aspect ratio: with
                // a 1080 px screen and a 720 by 1280 video, height is 1080 * 1280 / 720 = 1920.
                // Multiplying before dividing keeps integer precision.
                if (showingDetailInfo.showing != null && showingDetailInfo.showing.videoWidth != 0 && showingDetailInfo.showing.videoHeight != 0) {
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.youtubePlayerView.getLayoutParams();
                    linearParams.width = ScreenUtils.getScreenWidth();

                    if (showingDetailInfo.showing.videoWidth != 0 && showingDetailInfo.showing.videoHeight != 0) {
                        linearParams.height = ScreenUtils.getScreenWidth() * showingDetailInfo.showing.videoHeight / showingDetailInfo.showing.videoWidth;
                    } else {
                        linearParams.height = (int) (ScreenUtils.getScreenWidth() * 1.25);
                    }
                    binding.youtubePlayerView.setLayoutParams(linearParams);
                }
                // The player is set up last, so videoId and the final size are already in place
                // when onReady fires.
                initYouTubePlayerView();
            }


        }

        @Override
        public void onError(Throwable e) {
            // On failure the indicator is hidden unless the activity is finishing; no detail is
            // stored, so detail-dependent actions stay disabled.
            super.onError(e);
            if (isFinishing()) {
                return;
            }
            hideIndicator();
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Opens the products sheet; picking a product fetches its detail, then opens the variant
     * sheet, and choosing a variant and quantity adds it to the bag.
     */
    public void onClickProducts() {
        EditLiveBottimDialog dialog = EditLiveBottimDialog.Companion.editProduct(showingDetailInfo);
        getSupportFragmentManager().beginTransaction().add(dialog, "edit").commitAllowingStateLoss();

        dialog.setOnClickProductListener(new EditLiveBottimDialog.OnClickProductListener() {
            @Override
            public void onEdit(ProductEntity productEntity, int position) {
                if_click_addtobag=true;
                showIndicator();
                // Requests the product detail with a null second argument on the io scheduler;
                // RxLife delivers results on the main thread and ties the subscription to this
                // activity's lifecycle.
                ApiConnection.getInstance(PlayYouteVideoActivity.this).createApi(AppApi.class).productDetail3(isEmptyNoBlank(productEntity.id), null).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(PlayYouteVideoActivity.this)).subscribe(new BaseThrowbackObserver<ProductDetailEntity>() {

                    @Override
                    protected void onHandleSuccess(BaseResponse<ProductDetailEntity> resource) {
                        if (isFinishing()) {
                            return;
                        }
                        hideIndicator();
                        if (resource != null && resource.success && resource.result != null) {
                            ProductDetailEntity detailEntity = resource.result;
                            // The detail is tagged with this showing's id and title before it is
                            // passed to the variant sheet.
                            detailEntity.belongs_contentid = showingId;
                            detailEntity.belongs_contentname = showingDetailInfo.showing.title;
                            EditVariantOutFitsBottomSheet dialog = EditVariantOutFitsBottomSheet.editProduct(detailEntity);
                            getSupportFragmentManager().beginTransaction().add(dialog, "edit").commitAllowingStateLoss();
                            // Chosen variant and quantity: the variant is also stored on the
                            // tapped product, and a one-item list with the variant id, quantity
                            // and pointsMallSales is sent as the add-to-bag body.
                            dialog.setOnEditVariantListener((productEntityVariants, quntity) -> {
                                ShopthisOutfitModule dbModule = new ShopthisOutfitModule();
                                productEntity.variantSlelect = productEntityVariants;
                                List<ShopthisOutfitModule> dbList = new ArrayList<>();
                                dbModule.variantId = productEntityVariants.id;
                                dbModule.quantity = quntity;
                                dbModule.pointsMallSales = productEntityVariants.pointsMallSales;
                                dbList.add(dbModule);

                                // The list is serialized to JSON and sent with a UTF-8 JSON media
                                // type.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(dbList));
                                ApiConnection.getInstance(PlayYouteVideoActivity.this).createApi(AppApi.class).addProductsAll2(requestBody).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(PlayYouteVideoActivity.this)).subscribe(new BaseThrowbackObserver() {
                                    @Override
                                    protected void onHandleSuccess(BaseResponse resource) {

                                        // The toast appears only on a successful response, but the
                                        // add-to-bag analytics call runs either way, with its
                                        // exceptions printed.
                                        if (resource != null && resource.success) {
                                            UIUitls.showToast(getString(R.string.add_success));
                                        }
                                        try {
                                            AmazonEventNameUtils.SensorscAddToBagDetail(showingId, showingDetailInfo.showing.title, productEntity.id);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    protected void handleServerError(ApiException e) {
                                        if (!TextUtils.isEmpty(e.result)) {
                                            UIUitls.showToast(e.result);
                                        }
                                    }

                                    @Override
                                    protected void onNetWorkError(Throwable e) {
                                        UIUitls.showToast(getString(R.string.net_unavailable));
                                    }
                                });


                            });

                        }
                    }

                    @Override
                    protected void handleServerErroronErrorAll() {
                        if (isFinishing()) {
                            return;
                        }
                        hideIndicator();
                    }

                    @Override
                    protected void handleServerError(ApiException e) {
                        if (!TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result);
                        }
                    }

                    @Override
                    protected void onNetWorkError(Throwable e) {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                });
            }
        });
    }

    /**
     * The seekbar listens to the player for progress, and its seek events are passed back to the
     * player.
     */
    private void setPlayNextVideoButtonClickListener(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(binding.youtubePlayerSeekbarv1);
        binding.youtubePlayerSeekbarv1.setYoutubePlayerSeekBarListener(new YouTubePlayerSeekBarListener() {
            @Override
            public void seekTo(float time) {
                youTubePlayer.seekTo(time);
            }
        });

    }

    private void addFullScreenListenerToPlayer() {
        // Entering full screen hides the seekbar and top bar; exiting shows them again, keeping
        // the two states symmetric.
        binding.youtubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
            @Override
            public void onYouTubePlayerEnterFullScreen() {
                fullScreenHelper.enterFullScreen();
                binding.youtubePlayerSeekbarv1.setVisibility(View.GONE);
                binding.relativeTop.setVisibility(View.GONE);

                addCustomActionsToPlayer();
            }

            @Override
            public void onYouTubePlayerExitFullScreen() {
                fullScreenHelper.exitFullScreen();
                binding.youtubePlayerSeekbarv1.setVisibility(View.VISIBLE);

                binding.relativeTop.setVisibility(View.VISIBLE);

                removeCustomActionsFromPlayer();
            }
        });
    }

    private void onNewState(@NonNull PlayerConstants.PlayerState state, YouTubePlayer youTubePlayer) {
        // The state is matched by its string name, so the replay depends on playerStateToString
        // returning exactly "ENDED".
        String stateStr = playerStateToString(state);
        // Replay the video once it has ended
        if (stateStr.equals("ENDED")) {
            // When the video ends it is loaded again from 0 seconds, so it loops while the
            // activity is resumed.
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
        }


    }

    private void addCustomActionsToPlayer() {
        ContextCompat.getDrawable(this, R.drawable.ic_fast_rewind_white_24dp);

        ContextCompat.getDrawable(this, R.drawable.ic_fast_forward_white_24dp);
    }

    private void removeCustomActionsFromPlayer() {
    }


    /**
     * Maps each listed player state to its constant name; any other value gives "status unknown".
     */
    private String playerStateToString(@NonNull PlayerConstants.PlayerState state) {
        switch (state) {
            case UNKNOWN:
                return "UNKNOWN";

            case UNSTARTED:
                return "UNSTARTED";
            case ENDED:
                return "ENDED";

            case PLAYING:
                return "PLAYING";

            case PAUSED:
                return "PAUSED";

            case BUFFERING:
                return "BUFFERING";

            case VIDEO_CUED:
                return "VIDEO_CUED";

        }

        return "status unknown";
    }

    private void getCommentsByShowingIdUrl() {
        // Loads comments on the io scheduler with arguments 0 and 50, delivering on the main
        // thread; also called again after each successful comment post.
        ApiConnection.getInstance(this).createApi(AppApi.class).getCommentsByShowingIdUrl2(isEmptyNoBlank(showingId), 0, 50).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(new BaseThrowbackObserver<List<ShowingComment>>() {
            @Override
            protected void onHandleSuccess(BaseResponse<List<ShowingComment>> resource) {
                if (isFinishing()) {
                    return;
                }
                if (resource != null && resource.result != null) {
                    // The server list replaces showList and its size becomes the comment count
                    // label.
                    showList = resource.result;

                    for (int i = 0; i < showList.size(); i++) {
                        String ids = SPUtils.getStringInfo(PlayYouteVideoActivity.this, "showids", "showidsJsons");
                        ids.contains(showList.get(i).id);
                    }
                    binding.tvMessage.setText(String.valueOf(showList.size()));
                }

            }
        });

    }


    /**
     * 显示评论的dialog
     */
    public void showComment() {
        // Builds the comment popup; the adapter is given the showList held at this moment, so a
        // later reload does not change an open popup's list.
        View contentView = LayoutInflater.from(PlayYouteVideoActivity.this).inflate(
                R.layout.popopw_vote, null);
        ListView listComment = contentView.findViewById(R.id.list_comment);
        TextView tvComments = contentView.findViewById(R.id.tv_comments);
        ImageView sendButton = contentView.findViewById(R.id.iv_send);
        EditText ed_comment = contentView.findViewById(R.id.ed_comment);
        RelativeLayout relative_all = contentView.findViewById(R.id.relative_all);
        listComment.setAdapter(new CommentAdapter(PlayYouteVideoActivity.this, showList));
        listComment.setDividerHeight(0);

        // Without the detail the method returns after inflating the layout, and no popup is shown.
        if (showingDetailInfo == null) {
            return;
        }
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvComments.setText(getResources().getString(R.string.comment) + " (" + showList.size() + ")");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.getMessSession().hasLogin()) {
                    String packName = getPackageName();
                    Intent intent = new Intent(PlayYouteVideoActivity.this, LoginBtfeelActivity.class);
                    startActivity(intent);
                }
                //发送评论
                if (ed_comment.getText().toString().equals("")) {
                    return;
                }
                // The body carries this showing's id and the typed text, serialized to JSON.
                ShowingComment showingComment = new ShowingComment();
                showingComment.showingId = showingId;
                showingComment.comments = ed_comment.getText().toString();
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(showingComment));
                ApiConnection.getInstance(PlayYouteVideoActivity.this).createApi(AppApi.class).getShowingAddComment(requestBody).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(PlayYouteVideoActivity.this)).subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse resource) {
                        // On success the keyboard closes, the input clears, the popup closes and
                        // the comments are reloaded so the count label updates.
                        KeyBoardUtils.closeKeybord(ed_comment, PlayYouteVideoActivity.this);
                        ed_comment.getText().clear();
                        UIUitls.showToast(getString(R.string.success_of_text));
                        popupWindow.dismiss();
                        getCommentsByShowingIdUrl();
                    }

                    @Override
                    protected void handleServerError(ApiException e) {
                        if (!TextUtils.isEmpty(e.result)) {
                            UIUitls.showToast(e.result);
                        }
                    }

                    @Override
                    protected void onNetWorkError(Throwable e) {
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }
                });

            }
        });

        // Focusable lets the EditText receive typing; outside touches may dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // Any touch on relative_all dismisses the popup; returning false leaves the event to
        // normal handling.
        relative_all.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popupWindow.dismiss();
                return false;
            }
        });

        // Returning false lets every touch pass on to the popup's own views.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

    }

    /**
     * Sends the unlike to the server and ignores the response; the icon, count and local id string
     * were already changed by the like click handler and are not reverted on failure.
     */
    public void unLike() {
        ApiConnection.getInstance(this).createApi(AppApi.class).showingUnLikeUrlV3(isEmptyNoBlank(showingId)).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(new BaseThrowbackObserver() {
            @Override
            protected void onHandleSuccess(BaseResponse resource) {

            }
        });

    }

    /**
     * Sends the like to the server and ignores the response; local state was already updated by
     * the click handler.
     */
    public void like() {
        ApiConnection.getInstance(this).createApi(AppApi.class).showingLikeUrlV3(isEmptyNoBlank(showingId)).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(new BaseThrowbackObserver() {
            @Override
            protected void onHandleSuccess(BaseResponse resource) {

            }
        });

    }

    /**
     * Reports a view for this showing, once per successful detail response, ignoring the result.
     */
    public void addViews() {
        ApiConnection.getInstance(this).createApi(AppApi.class).addViewsAdd(isEmptyNoBlank(showingId)).subscribeOn(Schedulers.io()).as(RxLife.asOnMain(this)).subscribe(new BaseThrowbackObserver() {
            @Override
            protected void onHandleSuccess(BaseResponse resource) {

            }
        });

    }

    @Override
    public void finish() {
        // A result is set only when the detail loaded; views are returned as views + 1 to count
        // this visit, under result code 100.
        if (showingDetailInfo != null && showingDetailInfo.showing != null) {
            Intent intent = new Intent();
            intent.putExtra("number", showingDetailInfo.showing.likeNum);
            intent.putExtra("views",showingDetailInfo.showing.views+1);
            setResult(100, intent);
            try {
                // Sends closing analytics from the launching intent's extras plus the current
                // counts and if_click_addtobag; any exception is ignored so closing still
                // proceeds.
                AmazonEventNameUtils.SensorschemeLineClick(getIntent().getStringExtra("entrance_content"), getIntent().getStringExtra("theme_name"), getIntent().getStringExtra("recommend_belongs_contentID"),
                        getIntent().getStringExtra("recommend_belongs_contentname"), showingId, showingDetailInfo.showing.title, getIntent().getStringExtra("material_type"), String.valueOf(showingDetailInfo.showing.likeNum), String.valueOf(showingDetailInfo.commentNum),
                        String.valueOf(showingDetailInfo.showing.views), String.valueOf(getIntent().getIntExtra("content_position", 0)),if_click_addtobag);
            } catch (Exception e) {
            }
        }
        // The result is set before super.finish so the caller receives it.
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released after the base class has run its own destroy handling.
        binding.unbind();
    }
}
