/*
 * Renders promotions as banner pages, each either a live countdown or a plain
 * title-and-description strip. For each promotion, onBindView compares its start and end times
 * through TimeDownCaUtils to decide whether the sale is running. Only a running sale shows the
 * ClockViewProduct and flash icon and hands the clock the remaining time, and every other case
 * hides both. The background comes from the promotion's own color string when it parses, else from
 * one of two color resources: one for running sales and one for the rest.
 */
package com.dalvitro.dalvitro.view.adapter.banner;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.TimeDownCaUtils;
import com.dalvitro.dalvitro.view.customview.ClockViewProduct;
import com.garrivan.domain.entity.PromotionsEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ProductFlashCountDownAdapter extends BannerAdapter<PromotionsEntity, ProductFlashCountDownAdapter.ProductFlashCountDownHolder> {
    public ProductFlashCountDownAdapter(List<PromotionsEntity> mDatas) {
        super (mDatas);
    }

    //替换全部数据并刷新
    public void updateData(List<PromotionsEntity> shopIndexModles) {
        // Swaps the contents of mDatas in place, then notifyDataSetChanged rebinds every page with
        // the new promotions.
        mDatas.clear ();
        mDatas.addAll (shopIndexModles);
        this.notifyDataSetChanged ();
    }

    @Override
    public ProductFlashCountDownHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.view_countdown, parent, false);
        return new ProductFlashCountDownHolder (v);
    }

    @Override
    public void onBindView(ProductFlashCountDownHolder holder, PromotionsEntity promotionsEntity, int position, int size) {
        // Holders are recycled between pages, so the clock is stopped before anything else; only
        // the running-sale branch later gives it a new time, and every other branch hides it.
        holder.cvSale.stop();
        // 开始或结束时间为空时 只显示 title 和 description, 不显示倒计时

        if (TextUtils.isEmpty (promotionsEntity.getStartTime ()) || TextUtils.isEmpty (promotionsEntity.getEndTime ())) {
            holder.tvDestrictionOfProductFlash.setText (TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getTitle ()) + " " + TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getDescription ()));
            holder.cvSale.setVisibility (View.GONE);
            holder.ivFlashDown.setVisibility (View.GONE);
            // An empty color string goes straight to color_FEECE8, the fallback used by every
            // non-running branch.
            if (TextUtils.isEmpty (promotionsEntity.getBackgroudColor ())) {
                holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
            } else {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // such as "xyz", and the catch then uses the same fallback instead of failing the
                // bind; "#FF8800" would parse and be used as is.
                try {
                    holder.llFlashCountDown.setBackgroundColor (Color.parseColor (promotionsEntity.getBackgroudColor ()));
                } catch (Exception e) {
                    holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                }
            }
        } else {
            // Three checks must pass in order for a countdown: getDownTime of the start time at
            // most 0, getDownTwoTime of start and end above 1, and getDownTime of the end time
            // above 1. Each failing check has its own else branch, and all of them show the same
            // plain strip.
            if (TimeDownCaUtils.Companion.getDownTime (promotionsEntity.getStartTime ()) <= 0L) {
                if (TimeDownCaUtils.Companion.getDownTwoTime (promotionsEntity.getStartTime (), promotionsEntity.getEndTime ()) > 1L) {
                    if (TimeDownCaUtils.Companion.getDownTime (promotionsEntity.getEndTime ()) > 1L) {
                        // 活动进行中 显示倒计时
                        holder.cvSale.setVisibility (View.VISIBLE);
                        holder.ivFlashDown.setVisibility (View.VISIBLE);
                        // The clock gets the same getDownTime value for the end time that the
                        // check above just required to be above 1.
                        holder.cvSale.setTime (TimeDownCaUtils.Companion.getDownTime (promotionsEntity.getEndTime ()));
                        // The running strip uses the subtitle and the flash_sale_ends_in string
                        // rather than the title and description.
                        holder.tvDestrictionOfProductFlash.setText (TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getSubTitle ()) + " " + holder.cvSale.getContext ().getString (R.string.flash_sale_ends_in) + " ");
                        // Running sales fall back to color_FFDB78 when the color string is empty
                        // or does not parse, unlike the color_FEECE8 used everywhere else.
                        if (TextUtils.isEmpty (promotionsEntity.getBackgroudColor ())) {
                            holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FFDB78));
                        } else {
                            try {
                                holder.llFlashCountDown.setBackgroundColor (Color.parseColor (promotionsEntity.getBackgroudColor ()));
                            } catch (Exception e) {
                                holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FFDB78));
                            }
                        }

                    } else {
                        // Reached when the start and duration checks pass but getDownTime of the
                        // end time is 1 or less.
                        holder.tvDestrictionOfProductFlash.setText (TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getTitle ()) + " " + TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getDescription ()));
                        holder.cvSale.setVisibility (View.GONE);
                        holder.ivFlashDown.setVisibility (View.GONE);
                        // 活动已结束 显示 promotion 的title 和 description
                        if (TextUtils.isEmpty (promotionsEntity.getBackgroudColor ())) {
                            holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                        } else {
                            try {
                                holder.llFlashCountDown.setBackgroundColor (Color.parseColor (promotionsEntity.getBackgroudColor ()));
                            } catch (Exception e) {
                                holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                            }
                        }
                    }

                } else {
                    // Reached when getDownTwoTime of start and end is 1 or less, even though the
                    // start check passed.
                    holder.tvDestrictionOfProductFlash.setText (TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getTitle ()) + " " + TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getDescription ()));
                    holder.cvSale.setVisibility (View.GONE);
                    holder.ivFlashDown.setVisibility (View.GONE);
                    // 活动时长不足 显示 promotion 的title 和 description
                    if (TextUtils.isEmpty (promotionsEntity.getBackgroudColor ())) {
                        holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                    } else {
                        try {
                            holder.llFlashCountDown.setBackgroundColor (Color.parseColor (promotionsEntity.getBackgroudColor ()));
                        } catch (Exception e) {
                            holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                        }
                    }
                }


            } else {
                // Reached when getDownTime of the start time is above 0, whatever the end time is.
                holder.tvDestrictionOfProductFlash.setText (TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getTitle ()) + " " + TextNotEmptyUtilsKt.isEmptyNoBlank (promotionsEntity.getDescription ()));
                holder.cvSale.setVisibility (View.GONE);
                holder.ivFlashDown.setVisibility (View.GONE);
                // 当前时间 - 开始时间 < 0 也显示 promotion 的title 和 description
                if (TextUtils.isEmpty (promotionsEntity.getBackgroudColor ())) {
                    holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                } else {
                    try {
                        holder.llFlashCountDown.setBackgroundColor (Color.parseColor (promotionsEntity.getBackgroudColor ()));
                    } catch (Exception e) {
                        holder.llFlashCountDown.setBackgroundColor (holder.llFlashCountDown.getContext ().getColor (R.color.color_FEECE8));
                    }
                }
            }

        }
    }

    /**
     * Holds the views of one view_countdown page, looked up once in the constructor so each bind
     * only updates them; the outer adapter can read the private fields directly because this is a
     * nested class.
     */
    class ProductFlashCountDownHolder extends RecyclerView.ViewHolder {
        public TextView tvDestrictionOfProductFlash;
        public ImageView imageView;
        public ClockViewProduct cvSale;
        private ImageView ivFlashDown;
        private LinearLayout llFlashCountDown;

        public ProductFlashCountDownHolder(View itemView) {
            super (itemView);
            tvDestrictionOfProductFlash = itemView.findViewById (R.id.tvDestrictionOfProductFlash);
            cvSale = itemView.findViewById (R.id.cv_sale);
            ivFlashDown = itemView.findViewById (R.id.ivFlashDown);
            llFlashCountDown = itemView.findViewById (R.id.llFlashCountDown);

        }


    }
}
