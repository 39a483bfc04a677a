/*
 * Opens a bottom-sheet dialog showing a grid of model measurements, switchable between centimetre
 * and inch lists. BottomDialog stores the entity, prepends a header row built by getModel to each
 * non-empty list, and binds the cm list first. The cm and inch tabs flip selectFlag and call
 * selectApdater, which rebinds the grid to the matching list. The adapter styles position 0 as
 * that header.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.ModelInfo;
import com.garrivan.domain.entity.ModelInfoStature;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShowBottomDialog {

    private View view;
    public Context context;
    public ModelInfoStature modelInfoStature;
    public GridView grid_module;
    public TextView tv_cm, tv_inch;
    /**
     * Tracks which unit is shown: true for centimetres, false for inches. It is reset to true on
     * each BottomDialog call, matching the cm list bound there.
     */
    public boolean selectFlag = true;
    modelInfoStatureAdapter adapter;

    /**
     * Mutates the passed entity: header rows are inserted into its lists, and a null inch list is
     * replaced with an empty one. The entity therefore carries these changes after the dialog
     * closes.
     */
    public void BottomDialog(Context context, ModelInfoStature modelInfoStature) {
        this.modelInfoStature = modelInfoStature;
        this.context = context;
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        view = View.inflate(context, R.layout.show_modulstatus, null);
        tv_cm = (TextView) view.findViewById(R.id.tv_cm);
        tv_inch = (TextView) view.findViewById(R.id.tv_inch);
        dialog.setContentView(view);
        grid_module = (GridView) view.findViewById(R.id.grid_module);


        // A null cm list returns before the dialog is shown, so nothing appears and the listeners
        // are never attached.
        if (modelInfoStature.modelListOnCm == null) {

            return;
        }
        // The header is inserted only if the first row is not already a header (flag false). This
        // keeps repeat calls on the same entity from stacking headers. For example, [A, B] becomes
        // [header, A, B], and a second call sees header.flag true and inserts nothing. An empty
        // list gets no header.
        if (modelInfoStature.modelListOnCm != null && modelInfoStature.modelListOnCm.size() > 0 && !modelInfoStature.modelListOnCm.get(0).flag) {
            modelInfoStature.modelListOnCm.add(0, getModel());
        }
        // A null inch list becomes an empty list, so the inch tab shows an empty grid instead of
        // failing in getCount.
        if (modelInfoStature.modelListOnInch != null && modelInfoStature.modelListOnInch.size() > 0 && !modelInfoStature.modelListOnInch.get(0).flag) {
            modelInfoStature.modelListOnInch.add(0, getModel());
        } else if (modelInfoStature.modelListOnInch == null) {
            modelInfoStature.modelListOnInch = new ArrayList<>();
        }

        selectFlag = true;
        adapter = new modelInfoStatureAdapter(modelInfoStature.modelListOnCm);
        grid_module.setAdapter(adapter);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //宽度填满屏幕
        dialog.show();
        dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each tab swaps the highlight drawable and text colors between the two tabs, then rebinds
        // the grid.
        tv_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFlag = true;
                tv_inch.setBackgroundResource(R.color.white);
                tv_cm.setBackgroundResource(R.drawable.bg_rectangle_333);
                tv_cm.setTextColor(context.getResources().getColor(R.color.white));
                tv_inch.setTextColor(context.getResources().getColor(R.color.color_222222));
                selectApdater();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_inch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFlag = false;
                tv_inch.setBackgroundResource(R.drawable.bg_rectangle_333);
                tv_cm.setBackgroundResource(R.color.white);
                tv_cm.setTextColor(context.getResources().getColor(R.color.color_222222));
                tv_inch.setTextColor(context.getResources().getColor(R.color.white));
                selectApdater();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a fresh adapter on every switch instead of swapping the adapter's data, so the grid
     * always restarts from its first row.
     */
    public void selectApdater() {
        if (selectFlag) {
            adapter = new modelInfoStatureAdapter(modelInfoStature.modelListOnCm);
            grid_module.setAdapter(adapter);
        } else {
            adapter = new modelInfoStatureAdapter(modelInfoStature.modelListOnInch);
            grid_module.setAdapter(adapter);
        }
    }

    /**
     * Reads the outer context field for inflation and colors, so it relies on BottomDialog having
     * set that field first.
     */
    class modelInfoStatureAdapter extends BaseAdapter {
        List<ModelInfo> modelInfosSelect;

        public modelInfoStatureAdapter(List<ModelInfo> modelInfosSelect) {
            this.modelInfosSelect = modelInfosSelect;
        }

        @Override
        public int getCount() {
            return modelInfosSelect.size();
        }

        @Override
        public Object getItem(int position) {
            return modelInfosSelect.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HoldView holdView = null;
            if (convertView == null) {
                holdView = new HoldView();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_module_select, null);
                holdView.tv_name = convertView.findViewById(R.id.tv_name);
                holdView.tv_height = convertView.findViewById(R.id.tv_height);
                holdView.tv_weight = convertView.findViewById(R.id.tv_weight);
                holdView.tv_bust = convertView.findViewById(R.id.tv_bust);
                holdView.tv_wear = convertView.findViewById(R.id.tv_wear);
                holdView.tv_waist = convertView.findViewById(R.id.tv_waist);
                holdView.tv_hip = convertView.findViewById(R.id.tv_hip);
                convertView.setTag(holdView);
            } else {
                holdView = (HoldView) convertView.getTag();
            }
            // Row 0 is treated as the header and drawn in the darker color. This depends on the
            // header having been inserted at index 0 of a non-empty list.
            if (position == 0) {
                holdView.tv_height.setTextColor(context.getResources().getColor(R.color.color_222222));
                holdView.tv_bust.setTextColor(context.getResources().getColor(R.color.color_222222));
                holdView.tv_wear.setTextColor(context.getResources().getColor(R.color.color_222222));
                holdView.tv_waist.setTextColor(context.getResources().getColor(R.color.color_222222));
                holdView.tv_hip.setTextColor(context.getResources().getColor(R.color.color_222222));
            } else {
                holdView.tv_height.setTextColor(context.getResources().getColor(R.color.color_666666));
                holdView.tv_bust.setTextColor(context.getResources().getColor(R.color.color_666666));
                holdView.tv_wear.setTextColor(context.getResources().getColor(R.color.color_666666));
                holdView.tv_waist.setTextColor(context.getResources().getColor(R.color.color_666666));
                holdView.tv_hip.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            holdView.tv_name.setText(modelInfosSelect.get(position).name);
            holdView.tv_height.setText(modelInfosSelect.get(position).height);
            holdView.tv_bust.setText(modelInfosSelect.get(position).bust);
            holdView.tv_wear.setText(modelInfosSelect.get(position).wear);
            holdView.tv_waist.setText(modelInfosSelect.get(position).waist);
            holdView.tv_hip.setText(modelInfosSelect.get(position).hip);
            return convertView;
        }

        class HoldView {
            TextView tv_name;
            TextView tv_height;
            TextView tv_weight;
            TextView tv_bust;
            TextView tv_wear;
            TextView tv_waist;
            TextView tv_hip;

        }
    }


    /**
     * Builds the header row from label strings with any " :" removed, so a label such as "Height
     * :" becomes "Height". flag = true is what marks it as a header for the insertion checks in
     * BottomDialog.
     */
    public ModelInfo getModel() {
        ModelInfo modelInfo = new ModelInfo();
        modelInfo.name = context.getResources().getString(R.string.model);
        modelInfo.height = context.getResources().getString(R.string.height).replace(" :", "");
        modelInfo.bust = context.getResources().getString(R.string.bust).replace(" :", "");
        modelInfo.wear = context.getResources().getString(R.string.size_guide).replace(" :", "");
        modelInfo.hip = context.getResources().getString(R.string.hip).replace(" :", "");
        modelInfo.waist = context.getResources().getString(R.string.waist).replace(" :", "");
        modelInfo.image = "module";
        modelInfo.flag = true;
        return modelInfo;
    }


    public void getHtml(List<ModelInfo> modelInfos) {
        for (int i = 0; i < modelInfos.size(); i++) {
        }

    }
}
