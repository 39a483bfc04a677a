/*
 * Lists live and recorded video entries, followed by one footer row. The row count is
 * result.size() + 1 when the list is non-empty, and the extra last position is the footer. A
 * status of "1" selects the live layout; anything else selects the video layout. Tapping either
 * kind opens FaceBookLiveActivity with the entry id, and live rows also send tracking extras and a
 * click event. The footer holder is kept when it is created, so setFooterStatus can switch its
 * spinner and its no-more text.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemLiveVideoliveBinding;
import com.dalvitro.dalvitro.databinding.ItemLivevideoBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.activity.FaceBookLiveActivity;
import com.garrivan.domain.entity.LiveVidieoModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *    功能：   直播视频
 */
public class LiveVideoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * This starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    public List<LiveVidieoModule.ResultBean> result = new ArrayList<>();
    public int VIRE_TYPE_LIVE = 1;
    public int VIRE_TYPE_VIDEO = 2;
    private int VIEW_TYPE_FOOTER = 3;

    public LiveVideoItemAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<LiveVidieoModule.ResultBean> result) {
        this.result = result;

        // The whole list is redrawn because the footer position moves with the new size.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Any viewType other than the live and video values falls through to the footer layout.
        if (viewType == VIRE_TYPE_LIVE) {
            ItemLiveVideoliveBinding itemLiveVideoliveBinding = ItemLiveVideoliveBinding.inflate(layoutInflater, parent, false);
            holder = new OverseasViewHolder(itemLiveVideoliveBinding);
        } else if (viewType == VIRE_TYPE_VIDEO) {
            ItemLivevideoBinding itemLivevideoBinding = ItemLivevideoBinding.inflate(layoutInflater, parent, false);
            holder = new OverseasVideoViewHolder(itemLivevideoBinding);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_footer, parent, false);
            holder = new FooterViewHolder(inflate);
            // This keeps the most recently created footer holder. setFooterStatus acts only after
            // this has run.
            footerViewHolder = (FooterViewHolder) holder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {

        int itemViewType = getItemViewType(position);
        // When the list is empty there is nothing to bind; footer positions also fall through both
        // branches below.
        if(result.size()==0){
            return;
        }
        if (itemViewType == VIRE_TYPE_LIVE) {
            OverseasViewHolder overseasViewHolder = (OverseasViewHolder) holder;
            LiveVidieoModule.ResultBean item = result.get(position);

            GlideUtils.loadImageView(mContext,
                    UrlMapper.getImageUrl(item.getPcImage()),
                    overseasViewHolder.getBinding().ivLive);

            overseasViewHolder.getBinding().tvTitle.setText(item.getName());

            // createDate is parsed as epoch milliseconds and formatted in the device's default
            // time zone. For example, "0" shows as 1970-01-01 00:00:00 in UTC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s = sdf.format(Long.valueOf(item.getCreateDate()));
            overseasViewHolder.getBinding().tvMessage.setText(s);

            overseasViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, FaceBookLiveActivity.class);

                    intent.putExtra("liveShowId", item.getId());
                    intent.putExtra("theme_name", "live");
                    intent.putExtra("entrance_content", "live");
                    // content_position is 0-based while the tracking call below sends position +
                    // 1, so the first row sends 0 here and "1" to tracking. position is the value
                    // captured at bind time.
                    intent.putExtra("content_position", position);
                    intent.putExtra("material_type", "live");
                    mContext.startActivity(intent);
                    AmazonEventNameUtils.SensorsHomePitPositionClickClog(String.valueOf(position + 1),""
                            , String.valueOf(item.getName())
                            , item.getId()
                            , "live");

                    // Reports the click to the analytics auto-track library after the activity is
                    // started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else if (itemViewType == VIRE_TYPE_VIDEO) {
            // Video rows pass only the id to the activity and send no tracking event.
            LiveVidieoModule.ResultBean item = result.get(position);
            OverseasVideoViewHolder videoViewHolder= (OverseasVideoViewHolder) holder;
           GlideApp.with(mContext).load(UrlMapper.getImageUrl(item.getPcImage())).into(videoViewHolder.getBinding().ivHead);
            videoViewHolder.getBinding().tvTitle.setText(item.getName());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String s = sdf.format(Long.valueOf(item.getCreateDate()));
            videoViewHolder.getBinding().tvTime.setText(s);

            videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FaceBookLiveActivity.class);
                    intent.putExtra("liveShowId", item.getId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * With 5 entries this returns 6, and position 5 is the footer. A null or empty list yields no
     * rows at all, not even the footer.
     */
    @Override
    public int getItemCount() {
        if (result == null) {
            return 0;
        }
        if (result.size() == 0) {
            return 0;
        }
        return result.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to result.size() is the one extra row that getItemCount adds.
        if (position == result.size()) {
            //最后一个item设置为footerView
            return VIEW_TYPE_FOOTER;
        } else {
            String status = result.get(position).getStatus();
            // The status is compared as a string, so only exactly "1" counts as live.
            if (status.equals("1")) {
                return VIRE_TYPE_LIVE;
            } else {
                return VIRE_TYPE_VIDEO;
            }
        }
    }


    FooterViewHolder footerViewHolder;

    /**
     * 设置底部加载状态
     *
     * @param status 0:正在加载，1:全部加载完成，2:隐藏底部状态
     */
    public synchronized void setFooterStatus(int status) {
        // Status values other than 0, 1 and 2 change nothing. Each case sets both views, so the
        // footer never shows the spinner and the no-more text together.
        switch (status) {
            case 0:
                if (footerViewHolder != null) {
                    footerViewHolder.pb_load.setVisibility(View.VISIBLE);
                    footerViewHolder.tv_no_data.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (footerViewHolder != null) {
                    footerViewHolder.pb_load.setVisibility(View.GONE);
                    footerViewHolder.tv_no_data.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                if (footerViewHolder != null) {
                    footerViewHolder.pb_load.setVisibility(View.GONE);
                    footerViewHolder.tv_no_data.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Holds the binding for the live-row layout so onBindViewHolder can reach ivLive, tvTitle and
     * tvMessage.
     */
    private static class OverseasViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveVideoliveBinding binding;

        public ItemLiveVideoliveBinding getBinding() {
            return binding;
        }

        OverseasViewHolder(ItemLiveVideoliveBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Holds the binding for the recorded-video layout, used for ivHead, tvTitle and tvTime.
     */
    private static class OverseasVideoViewHolder extends RecyclerView.ViewHolder {
        private final ItemLivevideoBinding binding;

        public ItemLivevideoBinding getBinding() {
            return binding;
        }

        OverseasVideoViewHolder(ItemLivevideoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView tv_no_data;
        public final ProgressBar pb_load;

        FooterViewHolder(View itemView) {
            super(itemView);
            //进度和无资源状态
            tv_no_data = itemView.findViewById(R.id.tv_no_data);
            pb_load = itemView.findViewById(R.id.pb_load);
        }
    }
}
