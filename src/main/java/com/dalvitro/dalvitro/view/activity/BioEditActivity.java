/*
 * Screen for editing the user's bio. It prefills the field from the "bioString" extra and shows a
 * live character count against 100. On save it posts the trimmed text to customerSave as
 * {"customer":{"bio":...}}. On success it returns the text under "bioString" with result code 200
 * and closes. On failure it hides the progress dialog, shows an API or network error and stays
 * open.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityBioeditBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BioEditActivity extends RxActivity {
    @Inject
    AppApi appApi;
    ActivityBioeditBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bioedit);
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build()
                .inject(this);
    }

    public void initData() {
        // The field is prefilled only when the extra is non-empty. The watcher is added later, so
        // the counter is set by hand here; a 12-character bio shows "12/100".
        if(!TextUtils.isEmpty(getIntent().getStringExtra("bioString"))){
             binding.editDesciption.setText(getIntent().getStringExtra("bioString"));
             binding.tvNumber.setText(getIntent().getStringExtra("bioString").length()+"/100");
        }
        binding.include01.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.include01.tvTitle.setText(getResources().getString(R.string.bio_name));
        binding.editDesciption.addTextChangedListener(new TextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // The count is the raw length including spaces, while the saved value is trimmed.
                // The count is only shown; nothing in this code limits input to 100.
                binding.tvNumber.setText(s.length()+"/100");
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        binding.tvSave.setOnClickListener(view -> {
            saveCustomer();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void saveCustomer() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonCustomer = new JSONObject();
        RequestBody requestBody = null;
        try {
            // The text is trimmed, so a blank field sends an empty bio.
            jsonCustomer.put("bio", binding.editDesciption.getText().toString().trim());
            jsonObject.put("customer", jsonCustomer);
            // The JSON string is sent as a UTF-8 JSON request body.
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            // The dialog is shown only after the body is built. A JSONException skips both the
            // dialog and the request.
            showDialogProgressBar();
            Observable<BaseResponse<Object>> observable = appApi.customerSave(requestBody);
            execute(new OverseaPreOrderListSubscriber(), observable);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {
        @Override
        protected void onHandleSuccess(Object object) {
            hidedialogProgressBar();
            Intent intent = new Intent();
            // The field is read again when the request succeeds, so the returned text is whatever
            // the field holds at that moment.
            intent.putExtra("bioString",binding.editDesciption.getText().toString().trim());
            setResult(200, intent);
            finish();
        }

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hidedialogProgressBar();
            // Errors reported by the API get a site error message; any other failure is shown as a
            // network error.
            if (e instanceof ApiException) {
                UIUitls.showOfWebSiteError((ApiException) e);
            } else {
                UIUitls.showNetError();
            }
        }
    }
}
