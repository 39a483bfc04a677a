/*
 * Feeds a paged, full-width video list in which each row embeds an IFrame YouTube player with a
 * custom control layer, a seek bar, a product strip, like, comment and share buttons, and a
 * collapsible description. onCreateViewHolder builds and initializes one player per created row
 * and records it for later release. onBindViewHolder sizes the player to the screen width, fills
 * the row from a ShowrealityMoudle and, only for the row at mCurrentPosition, loads its video. The
 * paging host calls onPageSelected, which sets the current index, swaps the active player and logs
 * exposure. The adapter holds the state shared across rows: the last active player, the selected
 * index and one play-time value written by every row's listener, and isDestroy releases every
 * recorded player view at teardown.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.listener.VideoPlayClickListener;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.SpanTextUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.TimeUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.customview.CustomYoutubePlayerUiController;
import com.dalvitro.dalvitro.view.customview.MaxLayout;
import com.dalvitro.dalvitro.view.customview.MyRadioRelativeLayout;
import com.dalvitro.dalvitro.view.customview.expandtext.CollapsedTextView;
import com.dalvitro.dalvitro.view.customview.videolistview.VideoPlayAdapter;
import com.dalvitro.dalvitro.view.customview.videolistview.YouTubePlayerSeekBarListener;
import com.dalvitro.dalvitro.view.customview.videolistview.YoutubeSeekBarCutomerView;
import com.dalvitro.dalvitro.view.customview.videolistview.YoutubeVideoPlayRecyclerView;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.TimeUtilities;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VideoPlayYoutubeListAdapter extends VideoPlayAdapter<VideoPlayYoutubeListAdapter.ViewHolder> {

    /**
     * Held by reference: setList replaces it and getItemCount treats null as an empty list.
     */
    private List<ShowrealityMoudle> mListData;
    private Context mContext;
    /**
     * Wrapper built in onPageSelected around the selected item view; it is a separate holder
     * object from the one RecyclerView bound for that row.
     */
    private ViewHolder mCurrentHolder;
    /**
     * Player of the most recently loaded row, replaced each time a row's player is handed back
     * ready. getPlayingMdeio resumes it, and onBindViewHolder uses its presence to choose the
     * resume time.
     */
    private YouTubePlayer mYouTubePlayer;
    /**
     * Every player view created by onCreateViewHolder, kept so isDestroy can release them;
     * recycled views are never removed from it.
     */
    private ArrayList<YouTubePlayerView> mYouTubePlayerViewList;
    private VideoPlayClickListener mVidePlayClickListener;
    private Lifecycle mLifecycle;
    /**
     * Index of the selected page. It stays -1 until onPageSelected runs, so no bind loads a video
     * before then.
     */
    private int mCurrentPosition = -1;

    /**
     * Last playback second reported by any row's player or seek bar. All rows write into this one
     * field, and a rebind of the selected row resumes from it.
     */
    private float currentPlayTime = 0;
    /**
     * Extra tag passed to exposure logging in onPageSelected; it is null until setVideoClogTag is
     * called.
     */
    private String videoClogTag;

    /**
     * The lifecycle may be null, in which case player views are not attached as observers. The
     * listener may also be null, and every click path checks it before use.
     */
    public VideoPlayYoutubeListAdapter(Context mContext, Lifecycle mLifecycle, VideoPlayClickListener videoPlayClickListener) {
        this.mContext = mContext;
        this.mLifecycle = mLifecycle;
        mVidePlayClickListener = videoPlayClickListener;
    }

    /**
     * Swaps in the new list, redraws all rows and, when isScroll is true, asks the recycler to
     * jump to the selected index. A null isScroll fails on unboxing inside the try and is only
     * logged, so the scroll is skipped while the redraw has already happened.
     */
    public void setList(List<ShowrealityMoudle> mListData, final YoutubeVideoPlayRecyclerView mRecyclerView, Boolean isScroll) {
        this.mListData = mListData;
        notifyDataSetChanged();
        try {
            if (isScroll) {
                mRecyclerView.scrollToPosition(mContext, this.mCurrentPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each created row gets its own YouTubePlayerView, so the number of players equals the
        // number of holders created, not the number of items.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videoplay_youtube_list, parent, false);
        YouTubePlayerView youtube_player_view = view.findViewById(R.id.youtube_player_view);
        TextView videoCurrentTimeTextView = view.findViewById(R.id.video_current_time);
        // Lazy creation, which also rebuilds the list after isDestroy has set it to null.
        if (mYouTubePlayerViewList == null) {
            mYouTubePlayerViewList = new ArrayList<>();
        }
        if (mYouTubePlayerViewList != null) {
            mYouTubePlayerViewList.add(youtube_player_view);
        }
        TextView videoDurationTextView = view.findViewById(R.id.video_duration);
        YoutubeSeekBarCutomerView youtubePlayerSeekBar = view.findViewById(R.id.youtube_player_seekbar);
        MyRadioRelativeLayout viewTrans = view.findViewById(R.id.viewTrans);
        ImageView ivUnPlayView = view.findViewById(R.id.ivUnPlayView);
        // The row starts with the pause icon loaded but hidden and a transparent overlay;
        // onStateChange toggles both once the player reports states.
        GlideUtils.loadImageView(mContext, R.mipmap.hs_icon_paly_zanting, ivUnPlayView);
        viewTrans.setBackground(mContext.getDrawable(R.color.color_trance_00));
        ivUnPlayView.setVisibility(View.INVISIBLE);

        // Observing the host lifecycle lets the player view follow the host's lifecycle events.
        if (mLifecycle != null) {
            mLifecycle.addObserver(youtube_player_view);
        }

        MaxLayout slipContent = view.findViewById(R.id.slipContent);
        // A right-to-left swipe on the overlay reveals the side content, and a left-to-right swipe
        // hides it again.
        viewTrans.setmSetOnSlideListener(new MyRadioRelativeLayout.setOnSlideListener() {
            @Override
            public void onRightToLeftSlide() {
                slipContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLeftToRightSlide() {
                slipContent.setVisibility(View.GONE);
            }
        });

        try {
            // The custom UI is inflated before initialize so that onReady can hand the same view
            // to the controller. controls(0) below turns off the native IFrame controls, so only
            // this layer is shown.
            View customPlayerUi = youtube_player_view.inflateCustomPlayerUi(R.layout.custom_player_ui);
            youtube_player_view.initialize(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(final YouTubePlayer youTubePlayer) {
                    // Wiring happens in onReady because the player object exists only once the
                    // IFrame has loaded. After that, a tap on the overlay toggles play or pause
                    // through the controller.
                    final CustomYoutubePlayerUiController customPlayerUiController = new CustomYoutubePlayerUiController(mContext, customPlayerUi, youTubePlayer, youtube_player_view);
                    youTubePlayer.addListener(customPlayerUiController);
                    youtube_player_view.addFullScreenListener(customPlayerUiController);
                    viewTrans.setmSetClickSlideListener(new MyRadioRelativeLayout.setClickSlideListener() {
                        @Override
                        public void onClickSlide() {
                            if (customPlayerUiController != null) {
                                customPlayerUiController.setPlayOrStop();
                            }
                        }
                    });

                    // The seek bar both listens to player progress and drives the player through
                    // seekTo below. A manual seek therefore also updates the elapsed-time label
                    // and the shared play time.
                    youTubePlayer.addListener(youtubePlayerSeekBar);
                    youtubePlayerSeekBar.setYoutubePlayerSeekBarListener(new YouTubePlayerSeekBarListener() {
                        @Override
                        public void seekTo(float time) {
                            youTubePlayer.seekTo(time);
                            try {
                                currentPlayTime = time;
                                videoCurrentTimeTextView.setText(TimeUtilities.formatTime(time) + "/");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                    try {
                        // Progress ticks overwrite the shared currentPlayTime, so the field holds
                        // whichever player reported last. The label shows elapsed time followed by
                        // a slash, and the duration label completes it.
                        currentPlayTime = second;
                        videoCurrentTimeTextView.setText(TimeUtilities.formatTime(second) + "/");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) {
                    super.onVideoDuration(youTubePlayer, duration);
                    try {
                        // Fills the right-hand half of the time display once the player reports
                        // the video length.
                        videoDurationTextView.setText(TimeUtilities.formatTime(duration));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    super.onStateChange(youTubePlayer, state);
                    // When a video ends, the player seeks back to zero and plays again, so each
                    // video loops.
                    if (state == PlayerConstants.PlayerState.ENDED) {
                        youTubePlayer.seekTo(0);
                        youTubePlayer.play();
                    }
                    //暂停的状态
                    if (state == PlayerConstants.PlayerState.PAUSED) {
                        // Paused shows the play icon over a dimmed overlay. Every other state,
                        // including buffering and playing, restores the clear overlay and hides
                        // the icon.
                        ivUnPlayView.setVisibility(View.VISIBLE);
                        viewTrans.setBackground(mContext.getDrawable(R.color.color_1A000000));
                    } else {
                        ivUnPlayView.setVisibility(View.INVISIBLE);
                        viewTrans.setBackground(mContext.getDrawable(R.color.color_trance_00));
                    }
                }
            }, new IFramePlayerOptions.Builder().controls(0).build());
        } catch (Exception e) {
            // A failure during player setup is only logged; the holder is still returned with that
            // player view.
            e.printStackTrace();
        }
        return new ViewHolder(view, youtube_player_view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ShowrealityMoudle showrealityMoudle = mListData.get(position);
        // Each bind bumps this counter. Delayed resize tasks compare against it and quit if the
        // holder was rebound in the meantime, so a stale task never applies an earlier row's size.
        final int bindId = ++holder.sizeBindId;
        //设置布局大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mYouTubePlayerView.getLayoutParams();
        final int screenWidth = CommonExtKt.getScreenWidth(mContext);

        // Scale = screen width / video width, rounded half-up to two places. For a 1080 px screen
        // and a 1920x1080 video the scale is 0.5625, rounded to 0.56, giving a height of 1080 ×
        // 0.56 = 604.80, truncated to 604. If either dimension is empty, the player keeps whatever
        // layout params it already had.
        if (!TextUtils.isEmpty(showrealityMoudle.getVideoWidth()) && !TextUtils.isEmpty(showrealityMoudle.getVideoHeight())) {
            try {
                BigDecimal mScreenWidth = new BigDecimal(screenWidth);
                BigDecimal mShowWidth = new BigDecimal(showrealityMoudle.getVideoWidth());
                BigDecimal mShowHeight = new BigDecimal(showrealityMoudle.getVideoHeight());
                BigDecimal mBite = mScreenWidth.divide(mShowWidth, 2, BigDecimal.ROUND_HALF_UP);
                BigDecimal one = new BigDecimal("1");
                // -1 小于  0 等于  1 大于
                if (mBite.compareTo(one) > 0) {
                    // A scale above 1 means the video is narrower than the screen; for example,
                    // 720 wide on a 1080 screen gives 1.50. Instead of scaling the height, the
                    // player takes the full width and the container's measured height after 800
                    // ms.
                    holder.rlVideoPlay.postDelayed(new Runnable() {
                        @Override
                        public void run() { //这里写从控件的实际大小去获取控件的宽高
                            if (bindId != holder.sizeBindId) return;
                            //设置view的大小
                            layoutParams.width = screenWidth;
                            layoutParams.height = holder.rlVideoPlay.getHeight();
                            holder.mYouTubePlayerView.setLayoutParams(layoutParams);
                        }
                    }, 800);
                } else {
                    // At a scale of exactly 1.00 or below, the height is the video height times
                    // the rounded scale, truncated by intValue.
                    int mRealHeight = mShowHeight.multiply(mBite).intValue();
                    //设置view的大小
                    layoutParams.width = screenWidth;
                    layoutParams.height = mRealHeight;
                    holder.mYouTubePlayerView.setLayoutParams(layoutParams);
                }
            } catch (Exception ignored) {
                // Non-numeric dimensions, or a zero width that makes the division throw, land
                // here. They fall back to the same delayed sizing from the container's height.
                try {
                    holder.rlVideoPlay.postDelayed(new Runnable() {
                        @Override
                        public void run() { //这里写从控件的实际大小去获取控件的宽高
                            if (bindId != holder.sizeBindId) return;
                            //设置view的大小
                            layoutParams.width = screenWidth;
                            layoutParams.height = holder.rlVideoPlay.getHeight();
                            holder.mYouTubePlayerView.setLayoutParams(layoutParams);
                        }
                    }, 800);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // A new product adapter is built on every bind. Its buy button adds the chosen product to
        // the cart, tagged with this video's YouTube id.
        if (showrealityMoudle.getProducts() != null && showrealityMoudle.getProducts().size() > 0) {
            holder.rvBuyFoodView.setVisibility(View.VISIBLE);
            holder.rvBuyFoodView.setLayoutManager(new HsWrapContentLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            FacebookLiveAdapter facebookLiveAdapter = new FacebookLiveAdapter();
            holder.rvBuyFoodView.setAdapter(facebookLiveAdapter);
            facebookLiveAdapter.setProductEntities(showrealityMoudle.getProducts());
            facebookLiveAdapter.setOnButtonListener(new FacebookLiveAdapter.OnButtonListener() {
                @Override
                public void onBuy(ProductEntity productEntity, int videoPostion) {
                    if (mVidePlayClickListener != null) {
                        mVidePlayClickListener.addProductToCart(productEntity.id, showrealityMoudle.getYoutubeId());
                    }
                }
            });
        } else {
            holder.rvBuyFoodView.setVisibility(View.GONE);
        }

        // The icon reflects the stored liked flag; the like click handler below receives the icon
        // and count views so it can update them.
        if (showrealityMoudle.liked) {
            GlideUtils.loadImageView(mContext, R.mipmap.icon_look_true, holder.ivLike);
        } else {
            GlideUtils.loadImageView(mContext, R.mipmap.icon_like, holder.ivLike);
        }
        holder.customerName.setText("@" + TextNotEmptyUtilsKt.isEmptyNotNull(showrealityMoudle.customerName));
        //设置展开变为收缩
        holder.description.setEndCollapseText("");
        holder.description.setEndExpandText("..." + mContext.getString(R.string.more));
        holder.description.setText("");
        SpanTextUtils.Companion.setSpanVideoText(showrealityMoudle, mContext, holder.description, R.color.white);
        holder.description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // show the collapse button only while the text is expanded
        holder.description.setListener(isExpanded -> {
            if (isExpanded) {
                holder.videoplay_hide.setVisibility(View.VISIBLE);
            } else {
                holder.videoplay_hide.setVisibility(View.GONE);
            }
        });

        // Builds "<views> <label> · <date>", with the creation date formatted as dd/MM/yyyy.
        holder.tvPublicInfoView.setText(showrealityMoudle.views + " " + mContext.getString(R.string.views)
                + " · " + TimeUtils.getChangeData("dd/MM/yyyy", showrealityMoudle.getCreateDate()));
        // The background product image is loaded with a blur transformation.
        GlideUtils.glideBlurTransformation(mContext, showrealityMoudle.getMainImage(), holder.ivProduct);
        holder.tvLike.setText(TextNotEmptyUtilsKt.isEmptyNotNull(showrealityMoudle.numberOfLike + ""));
        holder.tvComment.setText(TextNotEmptyUtilsKt.isEmptyNotNull(showrealityMoudle.numberOfComment + ""));
        // The badge shows the product count and is hidden when the list is null or empty.
        if (showrealityMoudle.getProducts() != null && showrealityMoudle.getProducts().size() > 0) {
            holder.tvNumer.setText(showrealityMoudle.getProducts().size() + "");
            holder.tvNumer.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumer.setVisibility(View.GONE);
        }

        // Each handler captures this bind's item and position, so the like and comment callbacks
        // receive the index as it was at bind time.
        holder.relativeProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVidePlayClickListener != null) {
                    mVidePlayClickListener.showDialogOfCar(showrealityMoudle.getProducts(), TextNotEmptyUtilsKt.isEmptyNotNull(showrealityMoudle.getYoutubeId()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.liner_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVidePlayClickListener != null) {
                    mVidePlayClickListener.likeShowrealityMoudle(holder.tvLike, holder.ivLike, showrealityMoudle, position, VideoPlayYoutubeListAdapter.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.liner_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mVidePlayClickListener != null) {
                    mVidePlayClickListener.commitShowrealityMoudle(holder.tvComment, showrealityMoudle, position, VideoPlayYoutubeListAdapter.this);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.videoplay_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.description.setExpanded(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share passes the item id and main image, each through isEmptyNoBlank.
                if (mVidePlayClickListener != null && showrealityMoudle != null) {
                    mVidePlayClickListener.shareVideoPlay(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.id), TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getMainImage()));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Only the selected row loads a video on bind. If a player was captured earlier, the video
        // resumes at currentPlayTime; otherwise it starts at zero. The player is stored as the
        // view's tag so onViewRecycled can pause it.
        if (position == mCurrentPosition) {
            if (mYouTubePlayer != null) {
                holder.mYouTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    @Override
                    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                        holder.mYouTubePlayerView.setTag(youTubePlayer);
                        mYouTubePlayer = youTubePlayer;
                        youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getYoutubeId()), currentPlayTime);
                    }
                });
            } else {
                holder.mYouTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
                    @Override
                    public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                        holder.mYouTubePlayerView.setTag(youTubePlayer);
                        mYouTubePlayer = youTubePlayer;
                        youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getYoutubeId()), 0);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mListData == null ? 0 : mListData.size();
    }

    /**
     * Holds one row's views. The player view is passed in rather than looked up, so the instance
     * initialized in onCreateViewHolder is the one used.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private YouTubePlayerView mYouTubePlayerView;
        private TextView tvLike;
        private TextView tvComment;
        private TextView tvNumer;
        private RelativeLayout relativeProducts;
        private LinearLayout liner_like;
        private LinearLayout liner_message;
        private ImageView ivLike;
        private ImageView ivProduct;
        private TextView customerName;
        private CollapsedTextView description;
        private TextView tvPublicInfoView;
        private TextView videoplay_hide;
        private MaxLayout slipContent;
        private androidx.recyclerview.widget.RecyclerView rvBuyFoodView;
        private RelativeLayout rlShare;
        private RelativeLayout rlVideoPlay;
        /**
         * Bind counter checked by delayed resize tasks; it starts at 0 and only onBindViewHolder
         * increments it.
         */
        private int sizeBindId;

        ViewHolder(View view, YouTubePlayerView YouTubePlayerView) {
            super(view);
            mYouTubePlayerView = YouTubePlayerView;
            tvLike = (TextView) view.findViewById(R.id.tv_like);
            tvComment = (TextView) view.findViewById(R.id.tvComment);
            tvNumer = (TextView) view.findViewById(R.id.tv_numer);
            relativeProducts = (RelativeLayout) view.findViewById(R.id.relative_products);
            liner_like = (LinearLayout) view.findViewById(R.id.liner_like);
            liner_message = (LinearLayout) view.findViewById(R.id.liner_message);
            ivLike = (ImageView) view.findViewById(R.id.iv_like);
            ivProduct = (ImageView) view.findViewById(R.id.ivProduct);
            customerName = (TextView) view.findViewById(R.id.customerName);
            description = (CollapsedTextView) view.findViewById(R.id.description);
            tvPublicInfoView = (TextView) view.findViewById(R.id.tvWarmView);
            videoplay_hide = (TextView) view.findViewById(R.id.videoplay_hide);
            slipContent = (MaxLayout) view.findViewById(R.id.slipContent);
            rvBuyFoodView = (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.rvBuyFoodView);
            rlShare = (RelativeLayout) view.findViewById(R.id.rlShare);
            rlVideoPlay = (RelativeLayout) view.findViewById(R.id.rlVideoPlay);
        }
    }

    @Override
    public void onPageSelected(int position, View itemView) {
        // Called when a page becomes current. It records the index, wraps the item view in a fresh
        // holder and, once that player is ready, loads the item's video from zero and makes it
        // mYouTubePlayer.
        final ShowrealityMoudle showrealityMoudle = mListData.get(position);
        mCurrentPosition = position;
        mCurrentHolder = new ViewHolder(itemView, (YouTubePlayerView) itemView.findViewById(R.id.youtube_player_view));
        mCurrentHolder.mYouTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(YouTubePlayer youTubePlayer) {
                mCurrentHolder.mYouTubePlayerView.setTag(youTubePlayer);
                mYouTubePlayer = youTubePlayer;
                youTubePlayer.loadVideo(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getYoutubeId()), 0);
            }
        });

        // Logs an exposure event with the video id, a 1-based position (index 3 is logged as 4)
        // and videoClogTag.
        ShenceBuryingPointUtils.Companion.clogExposeAndClick("ClogExpose", "社区详情页", "视频",
                TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getYoutubeId()), (position + 1), videoClogTag);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            // The tag is set only after a player was handed back for this view, so rows that never
            // loaded a video are skipped. A failing cast or pause is only logged.
            if (holder.mYouTubePlayerView.getTag() != null) {
                ((YouTubePlayer) holder.mYouTubePlayerView.getTag()).pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes the last captured player, and does nothing before any player has been obtained.
     */
    public void getPlayingMdeio() {
        if (mYouTubePlayer != null) {
            mYouTubePlayer.play();
        }
    }

    public void setVideoClogTag(String videoClogTag) {
        this.videoClogTag = videoClogTag;
    }

    /**
     * Returns -1 until a page has been selected.
     */
    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Releases each recorded player view, then clears and nulls the list, so a second call finds
     * null and does nothing. mYouTubePlayer keeps its last value.
     */
    public void isDestroy() {
        if (mYouTubePlayerViewList != null && mYouTubePlayerViewList.size() > 0) {
            for (int i = 0; i < mYouTubePlayerViewList.size(); i++) {
                YouTubePlayerView mPlayerView = mYouTubePlayerViewList.get(i);
                if (mPlayerView != null) {
                    mPlayerView.release();
                }
            }
            mYouTubePlayerViewList.clear();
            mYouTubePlayerViewList = null;
        }
    }
}
