/*
 * Shows the return-shipment logistics for one order: carrier name, tracking number and thumbnails
 * of non-pdf receipt files, plus an underlined link to edit them. Callers start it through
 * navigator, which places the order id in the intent. onCreate injects appApi, reads the order id
 * in initView, then getData requests the logistics. The inner observer fills the binding and
 * rebuilds the thumbnail row. Coming back from the update screen with request code 200 and result
 * code 210 reloads everything.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsagainBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReturnLogisticsAgainActivity extends RxActivity {


    /**
     * Filled by initialInjector, which must run before getData uses it.
     */
    @Inject
    AppApi appApi;
    ActivityReturnlogisticsagainBinding binding;
    ReturnOrderEntity returnLogisticsModule;
    public String orderId;
    public ArrayList<String> imageUrlsOrginal = new ArrayList<>();

    public static Intent navigator(Context context, String orderId) {
        Intent intent = new Intent(context, ReturnLogisticsAgainActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_returnlogisticsagain);
        // Injection runs right after the content view is set and before getData, because getData
        // needs appApi.
        initialInjector();
        initView();
        getData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        binding.includeToolbar.tvTitle.setText(getString(R.string.return_receipt));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvAgain.setOnClickListener(v -> {
            // Request code 200 is what onActivityResult matches to decide whether to reload.
            startActivityForResult(UpdateReturnLogisticsActivity.navigator(mContext, orderId), 200);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvAgain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    public void getData() {
        Observable<BaseResponse<ReturnOrderEntity>> observable = appApi.getReturnLogistics(orderId);
        // The response reaches onHandleSuccess of the observer passed to execute.
        execute(new OverseaPreOrderListSubscriber(), observable);
    }


    private class OverseaPreOrderListSubscriber extends BaseObserver<ReturnOrderEntity> {

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        protected void onHandleSuccess(ReturnOrderEntity data) {
            if (data != null) {
                returnLogisticsModule = data;
                binding.tvLogistics.setText(returnLogisticsModule.logistics.logisticsCompany);
                binding.tvTracking.setText(returnLogisticsModule.logistics.trackingNumber);
                // Clearing the row first keeps a reload after an update from stacking duplicate
                // thumbnails.
                binding.fblPhoto.removeAllViews();
                if (returnLogisticsModule.logistics.receiptFiles != null && returnLogisticsModule.logistics.receiptFiles.size() > 0) {
                    // The URL list is rebuilt here alongside the cleared photo row, so click
                    // positions index into the current receipts only.
                    imageUrlsOrginal.clear();
                    for (int i = 0; i < returnLogisticsModule.logistics.receiptFiles.size(); i++) {
                        ReturnOrderEntity.LogisticsModel.receiptModel receiptFiles = returnLogisticsModule.logistics.receiptFiles.get(i);
                        if (!receiptFiles.type.equals("pdf")) {
                            // Position within the image list, which skips pdf receipts
                            createImage(UrlMapper.getMediumBitmapUrlColletion(receiptFiles.url), imageUrlsOrginal.size());
                        }

                    }

                }

            }


        }


    }

    /**
     * Appends the URL to imageUrlsOrginal, then builds a square x150 center-cropped thumbnail.
     * Because it inserts at index 0, the on-screen order is the reverse of the list. For image
     * receipts A then B, the list is [A, B] with positions 0 and 1, the row shows B before A, and
     * tapping B opens the viewer at position 1, which is B.
     */
    private void createImage(final String imgUrl, int imapPostion) {
        imageUrlsOrginal.add(imgUrl);
        int imageWith = (int) getResources().getDimension(R.dimen.x150);
        int imageHeight = (int) getResources().getDimension(R.dimen.x150);
        ImageView im = new ImageView(this);
        im.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imageWith, imageHeight);
        GlideApp.with(mContext).load(imgUrl).into(im);
        im.setLayoutParams(params);
        im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowImageProductActivity.class);
                // The whole list is passed to the viewer, and the captured position selects the
                // tapped image within it.
                intent.putStringArrayListExtra("urlList", imageUrlsOrginal);
                intent.putExtra("currentPosition", imapPostion);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.fblPhoto.addView(im, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update screen's result code 210 triggers a refetch. Other results leave the
        // shown data unchanged.
        if (requestCode == 200 && resultCode == 210) {
            getData();
        }
    }
}
