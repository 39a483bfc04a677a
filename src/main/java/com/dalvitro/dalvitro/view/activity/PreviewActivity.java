/*
 * Shows a preview of a showcase passed in the intent extras under "showcase". initView reads it,
 * wires the close button and configures a PreviewAdapter with the head images, image aspect ratio,
 * message and a product list parsed from JSON. The sections that are present are also collected
 * into listData, which becomes the adapter's data before RecyclerViewHelper displays it in
 * rcvProduct.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPreviewBinding;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.view.adapter.PreviewAdapter;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShowCaseViewModule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看预览图片
 */
public class PreviewActivity extends RxActivity {
    ActivityPreviewBinding activityPreviewBinding;
    PreviewAdapter previewAdapter;
    private ShowCaseViewModule showCaseViewModule;
    /**
     * Holds at most two entries, the head image list and then the product list, each added only
     * when present.
     */
    public ArrayList<Object> listData = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_preview);
        initView();
        initData();
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras or no "showcase" entry, the method returns before the close button gets
        // its listener, and nothing is shown.
        if (bundle == null || bundle.getSerializable("showcase") == null) {
            return;
        } else {
            showCaseViewModule = (ShowCaseViewModule) bundle.getSerializable("showcase");
        }

        activityPreviewBinding.relativeClose.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        if (showCaseViewModule == null) {
            return;
        }

        previewAdapter = new PreviewAdapter();
        if (showCaseViewModule.listHead!=null&&showCaseViewModule.listHead.size() > 0) {
            listData.add(showCaseViewModule.listHead);
            previewAdapter.setPersonalImages((ArrayList) showCaseViewModule.listHead);
        }

        if (showCaseViewModule.height != 0 && showCaseViewModule.width != 0) {
            // The ratio is height divided by width; for example, 1200 high by 800 wide gives 1.5.
            // It is skipped when either side is zero, so a zero width is never divided by.
            float height = (float) showCaseViewModule.height / showCaseViewModule.width;
            previewAdapter.setHeight(height);
        }
        previewAdapter.setMessage(showCaseViewModule.message);
        // The products arrive as a JSON string and are parsed with a TypeToken so Gson builds a
        // List of ProductEntity.
        if (!TextUtils.isEmpty(showCaseViewModule.listJson)) {
            Gson gson = new Gson();
            List<ProductEntity> lists = gson.fromJson(showCaseViewModule.listJson, new TypeToken<List<ProductEntity>>() {
            }.getType());
            listData.add(lists);
            previewAdapter.setProducts(lists);
        }
        previewAdapter.setData(listData);
        RecyclerViewHelper.productDetailDisplay(activityPreviewBinding.rcvProduct, previewAdapter);
    }

    /**
     * Left empty; onCreate still calls it after initView.
     */
    public void initData() {

    }

}
