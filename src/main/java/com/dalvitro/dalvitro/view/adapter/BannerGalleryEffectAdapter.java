/*
 * Renders each VIP level as a banner card with a card image, tip bubbles, and an underlined link
 * to the VIP rules page. onBindView first wires three click handlers, each also reported to the
 * analytics helper, and then sets visibility. Cards whose level differs from the current level
 * hide both the rule row and the progress row. The current-level card shows progress toward the
 * next level unless it is the last card or has no progress data. Its rule row shows the expiry
 * date, or is hidden when no expiry date is given.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.XpopDialogUtils;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.garrivan.domain.entity.VipInfoBeanEntity;
import com.garrivan.domain.utils.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.math.BigDecimal;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class BannerGalleryEffectAdapter extends BannerAdapter<VipInfoBeanEntity.VipStyle, BannerGalleryEffectAdapter.BannerViewHolder> {
    public BannerGalleryEffectAdapter( List<VipInfoBeanEntity.VipStyle> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_gallery, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, VipInfoBeanEntity.VipStyle data, int position, int size) {
        //绑定数据
        GlideUtils.loadImageView(holder.imageView.getContext(), TextNotEmptyUtilsKt.isEmptyNoBlank(data.getCardImageURL()), holder.imageView);
        // The bubble appears only when progress data with a non-empty description exists. The
        // click is tracked either way.
        holder.llQuestRule.setOnClickListener(view -> {
            if (data.getProgressEntity() != null && !TextUtils.isEmpty(data.getProgressEntity().getDescription())) {
                new XpopDialogUtils().bubleAttachCustomerCouponTip(holder.llQuestRule.getContext(),holder.ivQuestRule,"", TextNotEmptyUtilsKt.isEmptyNoBlank(data.getProgressEntity().getDescription()),4, 6
                        , false, holder.llRule.getContext().getResources().getColor(R.color.white), true,170f);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The bubble is anchored on ivQuest and shown only when the expired-description text is
        // non-empty.
        holder.llRule.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(data.getExpiredDescriptionStr())) {
                new XpopDialogUtils().bubleAttachCustomerCouponTip(holder.llRule.getContext(),holder.ivQuest,"", TextNotEmptyUtilsKt.isEmptyNoBlank(data.getExpiredDescriptionStr()),4, 6
                        , false, holder.llQuestRule.getContext().getResources().getColor(R.color.white), true,210f);

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The page title is the app name with spaces removed and lower-cased, then a space and the
        // VIP title. For example, an app name of "My Shop" gives "myshop " followed by vip_title.
        holder.tvViewRule.setOnClickListener(view -> {
            if (holder.tvViewRule.getContext() != null)
                holder.tvViewRule.getContext().startActivity(WebActivity.navigator(holder.tvViewRule.getContext(),
                        AppConstants.VIP_RULE_PRE_POLICY, holder.tvViewRule.getContext().getResources().getString(R.string.app_name).replace(" ", "").toLowerCase() + " " + holder.tvViewRule.getContext().getResources().getString(R.string.vip_title)));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // OR-ing keeps the view's existing paint flags while adding the underline.
        holder.tvViewRule.setPaintFlags(holder.tvViewRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Both sides are normalized before comparing, and an empty level fails the second check.
        // So a card with no level is never treated as current, even when the current level is also
        // empty.
        if (TextNotEmptyUtilsKt.isEmptyNoBlank(data.getCurrentLevel()).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(data.getLevel())) && !TextUtils.isEmpty(data.getLevel())) {
            holder.llRule.setVisibility(View.VISIBLE);
            if (data.getProgressEntity() != null) {
                VipInfoBeanEntity.VipProgressEntity progressEntity = data.getProgressEntity();
                // On the last card (position 3 of size 4) the progress row is hidden. INVISIBLE is
                // used rather than GONE, so it still takes up its space.
                if (position + 1 == size) {
                    holder.llRuleAndProcess.setVisibility(View.INVISIBLE);
                } else {
                    holder.llRuleAndProcess.setVisibility(View.VISIBLE);
                    holder.tvProgressTitle.setText("(" + TextNotEmptyUtilsKt.isEmptyNotNull(progressEntity.getTitle()) + ")");
                    try {
                        // Speed is scaled to a percentage and truncated. For example, "0.45"
                        // becomes 45 and "0.456" becomes 45. If parsing fails, the bar is left as
                        // it was.
                        holder.pbPrograssView.setProgress(new BigDecimal(progressEntity.getSpeed()).multiply(new BigDecimal("100")).intValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.tvCurrentGrand.setText("V" + TextNotEmptyUtilsKt.isEmptyNoBlank(data.getCurrentLevel()));
                    try {
                        // The next level is the current level plus one, so "3" shows "V4". A
                        // missing or non-numeric level throws, and the label is left empty.
                        holder.tvNextGrand.setText("V" + new BigDecimal(data.getCurrentLevel()).add(new BigDecimal("1")).intValue());
                    } catch (Exception e) {
                        holder.tvNextGrand.setText("");
                    }
                }
            } else {
                holder.llRuleAndProcess.setVisibility(View.INVISIBLE);
            }
            // The expiry value is read as a numeric timestamp string and formatted by
            // DateUtils.formatDate5, and a parse failure blanks the text. With no expiry date the
            // whole rule row is hidden, overriding the VISIBLE set above.
            if (!TextUtils.isEmpty(data.getExpiredDate())) {
                try {
                    long dataTime = new BigDecimal(TextNotEmptyUtilsKt.isEmptyNoBlankDef(data.getExpiredDate(), "0")).longValue();
                    holder.tvLimitData.setText(holder.tvLimitData.getContext().getString(R.string.vip_expired_in) + " " + DateUtils.formatDate5(dataTime));
                } catch (Exception e) {
                    holder.tvLimitData.setText("");
                }
            } else {
                holder.llRule.setVisibility(View.GONE);
            }
        } else {
            holder.llRule.setVisibility(View.GONE);
            holder.llRuleAndProcess.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks up each card view once per inflated layout, so onBindView only fills in and toggles
     * the cached views.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        LinearLayout llRule;
        ImageView ivQuest;
        TextView tvViewRule;
        LinearLayout llQuestRule;
        ImageView ivQuestRule;
        TextView tvLimitData;
        LinearLayout llRuleAndProcess;
        TextView tvProgressTitle;
        ZzHorizontalProgressBar pbPrograssView;
        TextView tvCurrentGrand;
        TextView tvNextGrand;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.llRule = view.findViewById(R.id.llRule);
            this.ivQuest = view.findViewById(R.id.ivQuest);
            this.tvViewRule = view.findViewById(R.id.tvViewRule);
            this.llQuestRule = view.findViewById(R.id.llQuestRule);
            this.ivQuestRule = view.findViewById(R.id.ivQuestRules);
            this.tvLimitData = view.findViewById(R.id.tvLimitData);
            this.llRuleAndProcess = view.findViewById(R.id.llRuleAndProcess);
            this.tvProgressTitle = view.findViewById(R.id.tvProgressTitle);
            this.pbPrograssView = view.findViewById(R.id.pbPrograssView);
            this.tvCurrentGrand = view.findViewById(R.id.tvCurrentGrand);
            this.tvNextGrand = view.findViewById(R.id.tvNextGrand);
        }
    }
}
