/*
 * Lets the user edit a single nickname, prefilled from the "firstName" intent extra. The save
 * button's listener checks the trimmed text and then calls saveCustomer. saveCustomer posts
 * {"customer":{"nickname":...}} through the injected appApi.customerSave. On success the
 * subscriber returns the text under "nikeName" with result code 220 and finishes.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityNicknameBinding;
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

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NickNameEditActivity extends  RxActivity {
    ActivityNicknameBinding binding;
    @Inject
    AppApi appApi;
    /**
     * Injection must come before initData, because the save button path uses appApi.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nickname);
        initData();
    }
    //初始化Dagger
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public void initData() {
        // A null or empty extra leaves the field at its layout default.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("firstName"))){
            binding.editFirstname.setText(getIntent().getStringExtra("firstName"));
        }
        
        // Back and the toolbar's right icon both finish without a result, so the caller gets
        // RESULT_CANCELED.
        binding.include01.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.include01.tvTitle.setText(getResources().getString(R.string.nickname));
        binding.include01.ivRight.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        // All validation lives in this listener, and saveCustomer does none of its own. Every exit
        // path still records the click, including the two early returns.
        binding.tvSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty( binding.editFirstname.getText().toString().trim())){
                UIUitls.showToast(R.string.name_input_save);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Rejects text that UIUitls.isNumeric accepts after trimming, using the same toast as
            // the empty case.
            if (UIUitls.isNumeric(binding.editFirstname.getText().toString().trim())){
                UIUitls.showToast(R.string.name_input_save);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            saveCustomer();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
    public void saveCustomer(){
        JSONObject reqJson = new JSONObject();
        JSONObject customerJson = new JSONObject();
        try {
            // Only the nickname key is sent. For the field " Max " the body is
            // {"customer":{"nickname":"Max"}}.
            customerJson.put("nickname", binding.editFirstname.getText().toString().trim());
            reqJson.put("customer", customerJson);
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), String.valueOf(reqJson));
            // Shown after the JSON is built; both subscriber callbacks hide it.
            showDialogProgressBar();

            Observable<BaseResponse<Object>> observable = appApi.customerSave(body);
            execute(new OverseaPreOrderListSubscriber(), observable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {

        @Override
        protected void onHandleSuccess(Object customerBaseResponse) {
            hidedialogProgressBar();

            Intent intent=new Intent();
            // The key here is "nikeName", unlike the "firstName" key used for the incoming extra,
            // so the caller must read "nikeName".
            intent.putExtra("nikeName", binding.editFirstname.getText().toString().trim());

            // Result code 220 lets the caller tell this result apart from other edit screens'
            // results.
            setResult(220,intent);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hidedialogProgressBar();
            // ApiException shows the server's message; anything else shows the network error. The
            // activity stays open for another try.
            if (e instanceof ApiException) {
                UIUitls.showOfWebSiteError((ApiException) e);
            } else {
                UIUitls.showNetError();
            }
        }

        @Override
        protected void dissMissShowDialog() {
        }
    }
}
