/*
 * Shows VIP reward tiles in a dialog list: each tile loads its icon and shows a lock badge when
 * the reward needs a higher level than the user has. setCurentGrade stores the user's level and
 * redraws every row. setVipStyle supplies the per-level colours used for the badge. setVipStyle
 * does not redraw, so it must be called before the rows are bound (or before setCurentGrade) for
 * the colours to apply. Tapping a tile smooth-scrolls the attached RecyclerView to it.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.garrivan.domain.entity.VipInfoBeanEntity;
import com.hjq.shape.view.ShapeTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class VipGrandScorwDialogAdapter extends RecyclerView.Adapter<VipGrandScorwDialogAdapter.ViewHolder> {

    private List<VipInfoBeanEntity.Reward> data;
    private Context mContext;
    /**
     * Captured on attach. Tile clicks scroll through it, so clicks depend on the adapter being
     * attached.
     */
    private RecyclerView parentRecycler;
    private String currenGrandStr;

    private ArrayList<VipInfoBeanEntity.VipStyle> vipStyleList;

    public VipGrandScorwDialogAdapter(List<VipInfoBeanEntity.Reward> data, Context context) {
        this.data = data;
        mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecycler = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_item_vip_scorw_grand_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        VipInfoBeanEntity.Reward reward = data.get(position);
        GlideUtils.loadImageView(holder.viBgImage.getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(reward.getIcon()), holder.viBgImage);

        // Rewards with an "only new" text show that label in place of the level lock. Otherwise
        // the lock is decided by setLock.
        if (TextUtils.isEmpty(reward.getIsNewText())) {
            holder.btnMainNoPictureLock.setVisibility(View.INVISIBLE);
            setLock(holder.btnMainBigLock, reward);
        } else {
            holder.btnMainBigLock.setVisibility(View.INVISIBLE);
            holder.btnMainNoPictureLock.setVisibility(View.VISIBLE);
            holder.btnMainNoPictureLock.setText(holder.btnMainNoPictureLock.getContext().getResources().getString(R.string.vip_only_new));
        }

    }

    /**
     * Compares the reward level with the user level as decimals, with "-1" as the default for a
     * blank value. For example, user "2" and reward "3" gives 3 > 2, so the badge shows "V3".
     * Rewards at level "2" or "1" hide it. With no user level set, -1 makes any reward level of 0
     * or above show as locked.
     */
    private void setLock(ShapeTextView btnMainBigLock, VipInfoBeanEntity.Reward reward) {

        if (btnMainBigLock == null || reward == null) {
            return;
        }
        try {
            //用户等级
            BigDecimal currentLevel = new BigDecimal(TextNotEmptyUtilsKt.isEmptyNoBlankDef(currenGrandStr, "-1"));

            //图片等级
            BigDecimal quantity = new BigDecimal(TextNotEmptyUtilsKt.isEmptyNoBlankDef(reward.getLevel(), "-1"));

            if (quantity.compareTo(currentLevel) > 0) {
                btnMainBigLock.setVisibility(View.VISIBLE);
                btnMainBigLock.setText("V" + TextNotEmptyUtilsKt.isEmptyNoBlankDef(reward.getLevel(), "-1"));
                // Colours the badge with the highlight colour of every style whose level text
                // equals the reward's. There is no break, so the last match wins.
                if (vipStyleList != null&&vipStyleList.size()>0) {
                    for (int i = 0; i < vipStyleList.size(); i++) {
                        VipInfoBeanEntity.VipStyle vipStyleItem = vipStyleList.get(i);
                        if (TextNotEmptyUtilsKt.isEmptyNoBlank(vipStyleItem.getLevel()).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(reward.getLevel()))) {
                            if (vipStyleItem.getTheme() != null) {
                                try {
                                    // Color.parseColor throws on a malformed colour string. That
                                    // failure is caught here so the badge keeps its default fill.
                                    btnMainBigLock.getShapeDrawableBuilder().setSolidColor(Color.parseColor(TextNotEmptyUtilsKt.isEmptyNoBlank(vipStyleItem.getTheme().getHighlight()))).intoBackground();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } else if (quantity.compareTo(currentLevel) == 0) {
                btnMainBigLock.setVisibility(View.GONE);
            } else {
                btnMainBigLock.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            btnMainBigLock.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Stores the user's level, used as text by setLock, and rebinds every row so the locks are
     * recomputed.
     */
    public void setCurentGrade(String gradeNo) {
        this.currenGrandStr = gradeNo;
        notifyDataSetChanged();
    }

    public void setVipStyle(ArrayList<VipInfoBeanEntity.VipStyle> vipStyleList) {
        this.vipStyleList=vipStyleList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout rlBig;
        private ImageView viBgImage;
        private ShapeTextView btnMainBigLock;
        private ShapeTextView btnMainNoPictureLock;

        public ViewHolder(View itemView) {
            super(itemView);
            rlBig = itemView.findViewById(R.id.rlBig);
            viBgImage = itemView.findViewById(R.id.viBgImage);
            btnMainBigLock = itemView.findViewById(R.id.btnMainBigLock);
            btnMainNoPictureLock = itemView.findViewById(R.id.btnMainNoPictureLock);
            View flFrameLayout = itemView.findViewById(R.id.flContent);
            flFrameLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Scrolls so the tapped tile moves into view, then reports the click to the analytics
            // helper.
            parentRecycler.smoothScrollToPosition(getAdapterPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
