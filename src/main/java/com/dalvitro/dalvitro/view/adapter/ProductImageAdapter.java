/*
 * Builds the pages of a product media pager from a list of PostProductImage entries plus a
 * YoutubeUrl. When the YouTube cover image is set, page 0 becomes a YouTube header with a cover
 * image, a play button and a mute toggle; it plays on Wi-Fi by itself and loops when the video
 * ends. Other pages show either a JZ video player, when a poster image is present, or a data-bound
 * still image. Each header player view is added to a list shared with the caller and to the host
 * Lifecycle, and destroyItem takes it out of both and releases it. onItemClick opens the
 * full-screen viewer with the collected image URLs and logs an analytics event.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProdutheadYoutubeBinding;
import com.dalvitro.dalvitro.databinding.ViewProductImageBinding;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.ShowImageProductActivity;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.PostProductImage;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.YoutubeUrl;
import com.telvavio.videoplayerlibrary.JZVideoPlayer;
import com.telvavio.videoplayerlibrary.JZVideoPlayerStandard;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.util.ArrayList;
import java.util.List;

public class ProductImageAdapter extends PagerAdapter {
    public List<PostProductImage> imageUrls;
    public Context context;
    private ProductEntity parentSku;
    private YoutubeUrl youtubeUrl;
    /**
     * Holds each entry's productImage in page order, so the same position indexes this list and
     * imageUrls.
     */
    private List<String> imageUrlsChangeUrl;
    private boolean isShowSmail = false;
    private Lifecycle lifecycle;
    /**
     * Set on each PLAYING state and read on PAUSED to work out how long the video has played.
     */
    private long playStartTime = 0;
    /**
     * True means muted; the header page starts muted and each tap on the mute icon flips it.
     */
    private boolean isShutDownVoice = true;
    /**
     * Shared with the caller; it holds the header player views that are currently instantiated.
     */
    private ArrayList<YouTubePlayerView> mYouTubePlayerViewList;

    public ImageView ivHeadproduct;

    /**
     * Stays null until the header's play action gets a ready player, so the mute toggle does
     * nothing before then.
     */
    public YouTubePlayer youTubeAdapterPlayer;

    public ProductImageAdapter(List<PostProductImage> imageUrls, Context context, YoutubeUrl youtubeUrl, Lifecycle lifecycle, Boolean isShowSmail, ArrayList<YouTubePlayerView> mYouTubePlayerViewList) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.youtubeUrl = youtubeUrl;
        this.lifecycle = lifecycle;
        this.isShowSmail = isShowSmail;
        this.mYouTubePlayerViewList = mYouTubePlayerViewList;
        if (imageUrlsChangeUrl == null) {
            imageUrlsChangeUrl = new ArrayList<>();
        } else if (imageUrlsChangeUrl.size() > 0) {
            imageUrlsChangeUrl.clear();
        }
        // A null or empty imageUrls leaves the URL list empty; getCount then reports zero pages.
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                if (this.imageUrlsChangeUrl != null)
                    this.imageUrlsChangeUrl.add(imageUrls.get(i).productImage);
            }
        }
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // youtubeUrl must be non-null here. The header layout is used only at position 0 and only
        // when a cover image is set; otherwise page 0 falls through to the video or image
        // branches.
        if (!TextUtils.isEmpty(youtubeUrl.listingVideoImage) && position == 0) {
            // The header page starts muted, matching the shut-down icon loaded below and the mute()
            // issued before loading the video.
            isShutDownVoice = true;
            ItemProdutheadYoutubeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_produthead_youtube, container, false);
            // The cover still is the first entry's productImage, so entry 0 supplies the cover and
            // is not shown as a separate image page.
            GlideUtils.loadImageView(context, imageUrls.get(position).productImage, binding.ivHeadproduct);
            GlideUtils.loadImageView(context, R.mipmap.play_voice_shut_down, binding.ivShutDownVoice);
            GlideUtils.loadImageView(context, R.mipmap.iv_video_play, binding.ivPlay);
            binding.ivHeadproduct.setOnClickListener(v -> {
            });
            // Automatic initialization is turned off so initYouTubePlayerView can attach the
            // lifecycle observer and pass its own iframe options first.
            YouTubePlayerView view_player = new YouTubePlayerView(context);
            view_player.setEnableAutomaticInitialization(false);
            view_player.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Clears the holder so only the new player view sits inside it; destroyItem finds the
            // player by scanning these children.
            binding.llYoutuBePlayView.removeAllViews();
            binding.llYoutuBePlayView.addView(view_player);
            if (mYouTubePlayerViewList == null) mYouTubePlayerViewList = new ArrayList<>();
            if (mYouTubePlayerViewList != null) {
                mYouTubePlayerViewList.add(view_player);
                KlogUtils.e("添加了吗?????");
            }
            initYouTubePlayerView(view_player, TextNotEmptyUtilsKt.isEmptyNotNull(youtubeUrl.listingVideoLink), binding);
            binding.ivShutDownVoice.setOnClickListener(v -> {
                if (youTubeAdapterPlayer != null) {
                    // The assignment flips the flag before the test. Starting from true, the first
                    // tap sets it to false, so the player is unmuted and the play_voice_add icon
                    // is shown; a second tap mutes again.
                    if (isShutDownVoice = !isShutDownVoice) {
                        youTubeAdapterPlayer.mute();
                        GlideUtils.loadImageView(context, R.mipmap.play_voice_shut_down, binding.ivShutDownVoice);
                    } else {
                        youTubeAdapterPlayer.unMute();
                        GlideUtils.loadImageView(context, R.mipmap.play_voice_add, binding.ivShutDownVoice);
                    }
                }
            });

            binding.ivPlay.setOnClickListener(v -> {
                // The callback runs once the player is ready. It keeps the player for the mute
                // toggle and loads the video id from listingVideoLink from 0 seconds, muted to
                // match the initial icon.
                view_player.getYouTubePlayerWhenReady(youTubePlayer -> {
                    youTubeAdapterPlayer = youTubePlayer;
                    binding.ivShutDownVoice.setVisibility(View.VISIBLE);
                    youTubePlayer.mute();
                    youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNotNull(youtubeUrl.listingVideoLink), 0);
                });
            });
            ivHeadproduct = binding.ivHeadproduct;
            binding.ivHeadproduct.setVisibility(View.VISIBLE);
            // On Wi-Fi the play button is hidden and clicked in code, so loading starts with no
            // tap; on other networks the user must tap play.
            if (UIUitls.isConnectWifi(context)) {
                binding.ivPlay.setVisibility(View.GONE);
                binding.ivPlay.performClick();
            } else {
                binding.ivPlay.setVisibility(View.VISIBLE);
            }
            container.addView(binding.getRoot());
            return binding.getRoot();
        } else if (imageUrls.get(position).posterImage != null) {
            JZVideoPlayerStandard jzVideoPlayerStandard = new JZVideoPlayerStandard(context);
            jzVideoPlayerStandard.setUp(imageUrls.get(position).productImage, 0, "");
            GlideUtils.getGlideSingle(context).load(imageUrls.get(position).posterImage).into(jzVideoPlayerStandard.thumbImageView);
            JZVideoPlayer.setJzUserAction(null);
            container.addView(jzVideoPlayerStandard);
            return jzVideoPlayerStandard;
        } else {
            // The image page gets this adapter as its handler and its own position, which is the
            // index onItemClick expects.
            ViewProductImageBinding viewProductImageBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.view_product_image, container, false);
            viewProductImageBinding.setUrl(imageUrls.get(position).productImage);
            viewProductImageBinding.setPosition(position);
            viewProductImageBinding.setHandler(this);
            container.addView(viewProductImageBinding.getRoot());
            return viewProductImageBinding.getRoot();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Only the header page was built with data binding and has this binding type. The JZ
        // player page has no binding, so the instanceof test fails and it is only removed from the
        // container.
        ViewDataBinding pageBinding = DataBindingUtil.getBinding((View) object);
        if (pageBinding instanceof ItemProdutheadYoutubeBinding) {
            ViewGroup playHolder = ((ItemProdutheadYoutubeBinding) pageBinding).llYoutuBePlayView;
            for (int i = 0; i < playHolder.getChildCount(); i++) {
                if (playHolder.getChildAt(i) instanceof YouTubePlayerView) {
                    YouTubePlayerView playerView = (YouTubePlayerView) playHolder.getChildAt(i);
                    // Undoes what instantiateItem and initYouTubePlayerView set up for this player
                    // view, then releases it.
                    if (lifecycle != null) lifecycle.removeObserver(playerView);
                    if (mYouTubePlayerViewList != null) mYouTubePlayerViewList.remove(playerView);
                    playerView.release();
                }
            }
        }
    }

    public void onItemClick(int position) {
        try {
            Intent intent = new Intent(context, ShowImageProductActivity.class);
            // The cast holds because the constructor always creates this list as an ArrayList.
            intent.putStringArrayListExtra("urlList", (ArrayList<String>) imageUrlsChangeUrl);
            intent.putExtra("currentPosition", position);
            intent.putExtra("isShowSmail", isShowSmail);
            intent.putExtra("currentFrom", "ProductActivity");
            if (parentSku != null) {
                intent.putExtra("parentSku", TextNotEmptyUtilsKt.isEmptyNoBlank(parentSku.id));
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The event gets a 1-based position: a click at position 0 sends "1". An out-of-range
            // position throws in get(position) and is caught below.
            AmazonEventNameUtils.productDetailPictureClick("pic", "product", RetrofitGsonFactory.getSingletonGson().toJson(parentSku),
                    imageUrlsChangeUrl.get(position), position + 1 + "", "");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setParentSku(ProductEntity parentSku) {
        this.parentSku = parentSku;
    }

    public void initYouTubePlayerView(YouTubePlayerView youTubePlayerView, String video_id, final ItemProdutheadYoutubeBinding binding) {

        // These are the YouTube iframe parameters: controls 0 hides the native controls, rel 0
        // limits related videos, and ivLoadPolicy 1 and ccLoadPolicy 1 turn annotations and
        // captions on.
        IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                .controls(0)
                .rel(0)
                .ivLoadPolicy(1)
                .ccLoadPolicy(1)
                .build();

        // Registering with the host Lifecycle lets the view follow the screen's lifecycle;
        // destroyItem removes this observer again.
        if (lifecycle != null && youTubePlayerView != null) {
            lifecycle.addObserver(youTubePlayerView);
        }

        youTubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Once the player is ready, the library's default controller replaces the player's
                // UI.
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
                onNewState(state, youTubePlayer, binding, video_id);
            }
        }, true, iFramePlayerOptions);
    }

    private void onNewState(PlayerConstants.PlayerState state, YouTubePlayer youTubePlayer, ItemProdutheadYoutubeBinding binding, String video_id) {
        String newStateString = playerStateToString(state);
        // An ended video is sought back to 0 and played again, so the header loops.
        if (newStateString.equals("ENDED")) {
            youTubePlayer.seekTo(0f);
            youTubePlayer.play();
        } else if (newStateString.equals("PLAYING")) {
            // On the first PLAYING state the cover and play button are hidden and the player area
            // is shown, which swaps the still image for the live video.
            ivHeadproduct = binding.ivHeadproduct;
            binding.llYoutuBePlayView.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivHeadproduct.setVisibility(View.GONE);
            playStartTime = System.currentTimeMillis();//记录视频开始播放的时间
        } else if (newStateString.equals("PAUSED")) {
            // The playing time is truncated to whole seconds, e.g. 12,500 ms gives "12". A null
            // parentSku skips the event, and a null id throws and is only logged.
            long timeDifference = System.currentTimeMillis() - playStartTime;
            try {
                int durationInSeconds = (int) (timeDifference / 1000);
                if (parentSku != null)
                    ShenceBuryingPointUtils.Companion.recordProductDetailVideoPlay("VideoPlay",
                            "product", durationInSeconds + "", parentSku.id.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Maps the player state to its constant name, which onNewState compares against; any unlisted
     * state gives "status unknown".
     */
    private String playerStateToString(PlayerConstants.PlayerState state) {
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
            default:
                return "status unknown";
        }
    }

    /**
     * Every notifyDataSetChanged destroys and rebuilds all pages, so the header replaces its
     * player view in mYouTubePlayerViewList each time.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 告诉PagerAdapter需要刷新所有页面
        return POSITION_NONE;
    }
}
