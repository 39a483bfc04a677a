/*
 * Shows OttdsListModule items as square product images in a RecyclerView. setData swaps in a new
 * list and a value string, then refreshes every row. Each bound image is sized from the screen
 * width and loaded with GlideUtils. A tap logs a homepage event carrying that value, opens
 * LookBookAndShopTheLookActivity for the item's id and records the click with Sensors Data.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemOotdsProductBinding;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.activity.LookBookAndShopTheLookActivity;
import com.dalvitro.data.utils.DeviceUtils;
import com.garrivan.domain.entity.OttdsListModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OotdListsV1Adapter extends RecyclerView.Adapter {
    /**
     * Starts empty and is replaced wholesale by setData, which may pass null; getItemCount treats
     * null as empty.
     */
    public List<OttdsListModule> listDatas = new ArrayList<>();
    public String value;
    //创建children的ViewHolder并返回
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is captured here and reused during binding, so binding relies on a holder having
        // been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_ootds_product, parent, false);
        return new HeadViewHolder(view);
    }

    public void setData(List<OttdsListModule> listData,String value) {
        listDatas = listData;
        this.value = value;
        notifyDataSetChanged();
    }

    private Context context;

    //加载children的数据
    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final OttdsListModule category = listDatas.get(position);
        HeadViewHolder viewHolder = (HeadViewHolder) holder;
        try {
            // The square side is the item width plus 20 px; the cast expects LinearLayout params,
            // and any failure is printed and leaves the image at its earlier size.
            LinearLayout.LayoutParams lp5 = (LinearLayout.LayoutParams) viewHolder.getBind().ivProduct.getLayoutParams();
            ItemOotdsProductBinding bind = viewHolder.getBind();
            lp5.width = getItemWidth(context) + 20;
            lp5.height = getItemWidth(context) + 20;
            bind.ivProduct.setLayoutParams(lp5);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNotNull(category.image), viewHolder.getBind().ivProduct);
        viewHolder.getBind().ivProduct.setOnClickListener(v -> {
            // value is read when the tap happens, so a later setData changes what already bound
            // rows report.
            AmazonEventNameUtils.SensorscLogHomepageView(true,value);
            LookBookAndShopTheLookActivity.Companion.jumpActivity(context, TextNotEmptyUtilsKt.isEmptyNotNull(category.id), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * 得到item的宽
     */
    public int getItemWidth(Context context) {
        // Three columns on a tablet and two otherwise, with one more minSpace gap than columns:
        // with a 1080 px screen and minSpace 30, a phone gets (1080 - 90) / 2 = 495.
        int minSpace = (int) context.getResources().getDimension(R.dimen.x30);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (DeviceUtils.isPad(context)) {
            return (screenWidth - minSpace * 4) / 3;
        } else {
            return (screenWidth - minSpace * 3) / 2;
        }
    }


    @Override
    public int getItemCount() {
        return listDatas == null ? 0 : listDatas.size();
    }


    /**
     * children的viewhoder
     * adapter
     */
    private static class HeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created once from the inflated item view and reused on every bind of this holder.
         */
        private final ItemOotdsProductBinding bind;

        public ItemOotdsProductBinding getBind() {
            return bind;
        }
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            bind = ItemOotdsProductBinding.bind(itemView);

        }

    }

}
