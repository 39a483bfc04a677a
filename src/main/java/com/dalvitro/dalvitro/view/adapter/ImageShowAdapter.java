/*
 * Shows product images in a ViewPager, where a page becomes a video page when the parallel voideId
 * list holds a non-empty id at the same index; such a page shows a play button and loads that id
 * into an embedded YouTube player. Every page gets its own player view, which initPlayer binds to
 * the lifecycle and destroyItem unbinds and releases. The static
 * BabiesDetailAdapter.mYouTubePlayer and mBindingOfVideo fields hold the last player to reach
 * PLAYING and its page. Before a tap starts another video, that player is paused and muted and its
 * page is reset to the still image.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemImageOfVideoBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 自定义ImageShowAdapter类
 */
public class ImageShowAdapter extends PagerAdapter {

    /**
     * Indexed in step with imageUrls but may be shorter, e.g. three images with ["abc"] make only
     * the first page a video page.
     */
    private List<String> voideId;
    private List<String> imageUrls;
    private OnImageItemClickListener itemClickListener;
    private Lifecycle lifecycle;
    private String productId;

    private Context mContext;
    /**
     * Starts at 0, so position-0 autoplay stays on until setCurrentPostion(-1) is called.
     */
    private int currentPictureCurrent;

    public ImageShowAdapter(Context mContext, List<String> voideId, List<String> imageUrls, Lifecycle lifecycle, String productId) {
        this.mContext = mContext;
        this.voideId = voideId;
        this.imageUrls = imageUrls;
        this.lifecycle = lifecycle;
        this.productId = productId;
    }

    public void setImageUrls(List<String> imageUrls, List<String> voideId) {
        this.imageUrls = imageUrls;
        this.voideId = voideId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The page count follows imageUrls only, so video ids beyond its size never get a page.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes every page be destroyed, releasing its player, and rebuilt after
        // setImageUrls.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, @SuppressLint
            ("RecyclerView") final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        final ItemImageOfVideoBinding imageBinding = ItemImageOfVideoBinding.inflate(layoutInflater, container, true);

        imageBinding.setImageUrl(imageUrls.get(position));

        imageBinding.getRoot().setOnClickListener(view -> {
            try {
                // On a video page the tap is swallowed after tracking, so the listener fires only
                // for plain images. An exception during this check is printed and the tap falls
                // through to the listener.
                if (voideId != null && voideId.size() > 0 && voideId.size() > position) {
                    if (!TextUtils.isEmpty(voideId.get(position))) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // One-based counter, e.g. position 0 of five images shows "1/5".
        imageBinding.tvPage.setText((position + 1) + "/" + imageUrls.size());

        // The player is initialized for every page, including image-only ones, and stays hidden
        // until a state change to PLAYING shows it.
        initPlayer(imageBinding, position, voideId);
        imageBinding.youtubePlayerView.setVisibility(View.GONE);
        imageBinding.ivProduct.setVisibility(View.VISIBLE);
        imageBinding.ivPlay.setVisibility(View.GONE);
        imageBinding.ivShutDownVoice.setVisibility(View.GONE);
        // Resets the mute icon to the muted image. The ivProduct tag set next holds the mute flag,
        // with true meaning muted, which matches the mute() call made before every load.
        GlideUtils.loadImageView(mContext, R.mipmap.play_voice_shut_down, imageBinding.ivShutDownVoice);
        // 切换图片的时候重置
        imageBinding.ivProduct.setTag(true);
        if (voideId != null && voideId.size() > 0 && voideId.size() > position) {
            if (!TextUtils.isEmpty(voideId.get(position))) {
                imageBinding.ivPlay.setVisibility(View.VISIBLE);
                // The exposure event fires each time a video page is built, including rebuilds
                // after setImageUrls.
                ShenceBuryingPointUtils.Companion.showVideoExposeAndPlay("ShowVideoExpose", "商详页", productId);
            }
        }

        imageBinding.ivPlay.setOnClickListener(view -> {
            // The player view's tag is set to the YouTubePlayer once a video has been loaded, so a
            // non-null tag means this page only needs resuming.
            if (imageBinding.youtubePlayerView.getTag() != null) {
                //重复点击
                //每次重新播放之前暂停所有播放
                try {
                    if (BabiesDetailAdapter.mYouTubePlayer != null) {
                        // If the recorded player is this page's own, it is paused here and played
                        // again just below.
                        BabiesDetailAdapter.mYouTubePlayer.pause();
                        BabiesDetailAdapter.mYouTubePlayer.mute();
                    }
                    if (BabiesDetailAdapter.mBindingOfVideo != null) {
                        BabiesDetailAdapter.mBindingOfVideo.youtubePlayerView.setVisibility(View.GONE);
                        BabiesDetailAdapter.mBindingOfVideo.ivPlay.setVisibility(View.VISIBLE);
                        BabiesDetailAdapter.mBindingOfVideo.ivProduct.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageView(mContext, R.mipmap.play_voice_shut_down, BabiesDetailAdapter.mBindingOfVideo.ivShutDownVoice);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A tag that is not a YouTubePlayer makes the cast throw; the exception is
                    // printed and nothing plays.
                    YouTubePlayer youTubePlayer = (YouTubePlayer) imageBinding.youtubePlayerView.getTag();
                    youTubePlayer.play();
                } catch (Exception av) {
                    av.printStackTrace();
                }
            } else {
                //第一次点击
                imageBinding.youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                        try {
                            //每次重新播放之前暂停所有播放
                            if (BabiesDetailAdapter.mYouTubePlayer != null) {
                                BabiesDetailAdapter.mYouTubePlayer.pause();
                                BabiesDetailAdapter.mYouTubePlayer.mute();
                            }
                            if (BabiesDetailAdapter.mBindingOfVideo != null) {
                                BabiesDetailAdapter.mBindingOfVideo.youtubePlayerView.setVisibility(View.GONE);
                                BabiesDetailAdapter.mBindingOfVideo.ivPlay.setVisibility(View.VISIBLE);
                                BabiesDetailAdapter.mBindingOfVideo.ivProduct.setVisibility(View.VISIBLE);
                                GlideUtils.loadImageView(mContext, R.mipmap.play_voice_shut_down, BabiesDetailAdapter.mBindingOfVideo.ivShutDownVoice);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Storing the player in the tag sends later taps to the resume branch
                        // above.
                        imageBinding.youtubePlayerView.setTag(youTubePlayer);
                        imageBinding.ivShutDownVoice.setVisibility(View.VISIBLE);
                        // 默认静音
                        youTubePlayer.mute();
                        youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNotNull(voideId.get(position)), 0);
                        // 神策埋点
                        ShenceBuryingPointUtils.Companion.showVideoExposeAndPlay("ShowVideoClick", "商详页", productId);
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        imageBinding.ivShutDownVoice.setOnClickListener(view -> {
            // Taps before any video has loaded do nothing but track the click.
            if (imageBinding.youtubePlayerView.getTag() != null) {
                try {
                    YouTubePlayer youTubePlayer = (YouTubePlayer) imageBinding.youtubePlayerView.getTag();
                    boolean isMute = false;
                    try {
                        // A missing or non-boolean tag counts as unmuted, so the toggle below then
                        // mutes.
                        isMute = (boolean) imageBinding.ivProduct.getTag();
                    } catch (Exception e) {
                        isMute = false;
                    }
                    // Flips the flag, e.g. true (muted) becomes false, which unmutes the player
                    // and shows the play_voice_add icon.
                    if (!isMute) {
                        isMute = true;
                    } else {
                        isMute = false;
                    }
                    imageBinding.ivProduct.setTag(isMute);

                    if (isMute) {
                        youTubePlayer.mute();
                        GlideUtils.loadImageView(mContext, R.mipmap.play_voice_shut_down, imageBinding.ivShutDownVoice);
                    } else {
                        youTubePlayer.unMute();
                        GlideUtils.loadImageView(mContext, R.mipmap.play_voice_add, imageBinding.ivShutDownVoice);
                    }

                } catch (Exception av) {
                    av.printStackTrace();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        // Autoplay is attempted only for position 0, and only when a video id list covers that
        // position with a non-empty id.
        if (currentPictureCurrent != -1) {
            // Unlike a tap, autoplay neither pauses the recorded player nor sends the video click
            // event.
            if (voideId != null && voideId.size() > 0 && voideId.size() > position) {
                if (position == 0 && !TextUtils.isEmpty(voideId.get(position))) {
                    imageBinding.youtubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                        public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                            // Tagging the player here means a later tap on ivPlay resumes it
                            // instead of loading the video again.
                            imageBinding.youtubePlayerView.setTag(youTubePlayer);
                            imageBinding.ivShutDownVoice.setVisibility(View.VISIBLE);
                            // 默认静音
                            youTubePlayer.mute();
                            youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNotNull(voideId.get(position)), 0);
                        }
                    });
                }
            }
        }

        return imageBinding.getRoot();
    }

    private void initPlayer(ItemImageOfVideoBinding imageBinding, final int position, final List<String> voideId) {
        // controls(0) hides YouTube's own controls, and the custom UI set in onReady takes their
        // place.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0).rel(0).ivLoadPolicy(1).ccLoadPolicy(1).build();

        // Lifecycle: The YouTubePlayerView instance will not release the YouTubePlayer instance and all resources attached to it
        //            unless it is able to observe the lifecycle of its containing component (Activity or Fragment).
        if (lifecycle != null && imageBinding.youtubePlayerView != null) {
            // Each page adds its own observer, and destroyItem removes that same observer before
            // releasing the view.
            lifecycle.addObserver(imageBinding.youtubePlayerView);
        }

        imageBinding.youtubePlayerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                // Built only after the player is ready, because the controller needs the player
                // instance.
                DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(imageBinding.youtubePlayerView, youTubePlayer);
                imageBinding.youtubePlayerView.setCustomPlayerUi(playerUiController.getRootView());
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer mYouTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(mYouTubePlayer, state);
                onNewState(state, mYouTubePlayer, imageBinding);
                if (state.equals(PlayerConstants.PlayerState.PLAYING)) {
                    // Only a PLAYING transition updates the shared fields, so they point at the
                    // page that most recently started playing here; taps on other pages pause it
                    // through them.
                    BabiesDetailAdapter.mYouTubePlayer = mYouTubePlayer;
                    BabiesDetailAdapter.mBindingOfVideo = imageBinding;
                }
            }
        }, true, options);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // getBinding returns the binding that inflate attached to this root, or null for a view
        // without one, in which case nothing is released.
        ItemImageOfVideoBinding binding = DataBindingUtil.getBinding((View) object);
        if (binding != null && binding.youtubePlayerView != null) {
            if (lifecycle != null) {
                lifecycle.removeObserver(binding.youtubePlayerView);
            }
            // Frees the player after its observer is removed; the page is gone by now, so the
            // player is not used again.
            binding.youtubePlayerView.release();
        }
    }

    /**
     * 设置点击事件监听
     *
     * @param listener 监听器
     */
    public void setItemClickListener(OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击事件接口
     */
    public interface OnImageItemClickListener {
        void onItemClick(int position);
    }

    private void onNewState(@NonNull PlayerConstants.PlayerState state, @NonNull YouTubePlayer youTubePlayer, ItemImageOfVideoBinding binding) {
        Object objState = playerStateToString(state);
        // ENDED loops the video by seeking to 0 and playing again.
        if (objState.equals("ENDED")) {
            youTubePlayer.seekTo(0);
            youTubePlayer.play();
            // repeat it
        } else if (objState.equals("PLAYING")) {
            // A video has done buffering and it is now playing
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            // The still image and play button are hidden only at this point, so the thumbnail
            // stays up while the video buffers.
            binding.ivPlay.setVisibility(View.GONE);
            binding.ivProduct.setVisibility(View.GONE);
        } else if (objState.equals("PAUSED")) {

        } else {

        }
    }

    /**
     * Maps each player state to its enum name for the string checks in onNewState; any unlisted
     * value gives "status unknown", which onNewState ignores.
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
            default:
                return "status unknown";
        }
    }

    /**
     * Only the value -1 matters here: it turns off position-0 autoplay for pages built afterwards.
     */
    public void setCurrentPostion(int currentPostion) {
        this.currentPictureCurrent = currentPostion;
    }
}
