/*
 * Lets the user edit a first and last name, prefilled from the "firstName" and "lastName" intent
 * extras. Both trimmed fields are checked, sent as nested JSON through appApi.customerSave, and on
 * success handed back to the caller with result code 210 before the screen closes. Dagger
 * injection has to fill appApi before a save can run. The binding is shared state: saveCustomer
 * reads the fields to build the request, and the subscriber reads them again to build the result.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityNameeditBinding;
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

public class NameEditActivity extends  RxActivity {
    ActivityNameeditBinding binding;
    @Inject
    AppApi appApi;
    /**
     * The order matters: inject first, then inflate the binding, then call initData, which reads
     * and wires views through the binding.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nameedit);
        initData();
    }
    //初始化Dagger
    private void initialInjector() {
        // Builds a component for this activity and fills the @Inject appApi field; saveCustomer
        // calls appApi directly.
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public void initData() {
        // TextUtils.isEmpty treats a missing (null) extra and "" alike, so either one leaves the
        // field at its layout default.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("firstName"))){
            binding.editFirstname.setText(getIntent().getStringExtra("firstName"));
        }
        if(!TextUtils.isEmpty(getIntent().getStringExtra("lastName"))){
            binding.editLastname.setText(getIntent().getStringExtra("lastName"));
        }
        binding.include01.tvTitle.setText(getResources().getString(R.string.name_edit));
        // Back closes without calling setResult, so the caller gets RESULT_CANCELED and no name
        // extras.
        binding.include01.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCustomer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
    /**
     * Each check returns after a toast, before any JSON or request is built. For example, "  123 "
     * trims to "123"; if UIUitls.isNumeric accepts it, the first-name toast shows and nothing is
     * sent.
     */
    public void saveCustomer(){
        JSONObject reqJson = new JSONObject();
        JSONObject customerJson = new JSONObject();
        JSONObject nameal = new JSONObject();
        try {
            if (TextUtils.isEmpty( binding.editFirstname.getText().toString().trim())){
                UIUitls.showToast(getString(R.string.first_name_input_save));
                return;
            }

            if (UIUitls.isNumeric(binding.editFirstname.getText().toString().trim())){
                UIUitls.showToast(getString(R.string.first_name_input_save));
                return;
            }

            if (TextUtils.isEmpty(binding.editLastname.getText().toString().trim())){
                UIUitls.showToast(getString(R.string.last_name_input_save));
                return;
            }
            if (UIUitls.isNumeric(binding.editLastname.getText().toString().trim())){
                UIUitls.showToast(getString(R.string.last_name_input_save));
                return;
            }


            // The fields are read and trimmed again here, so the request carries the same strings
            // that passed the checks.
            nameal.put("firstName", binding.editFirstname.getText().toString().trim());
            nameal.put("lastName", binding.editLastname.getText().toString().trim());
            customerJson.put("name", nameal);
            reqJson.put("customer", customerJson);
            // With fields "Ann" and "Lee" the body is
            // {"customer":{"name":{"firstName":"Ann","lastName":"Lee"}}}.
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), String.valueOf(reqJson));
            // The progress dialog is shown only after the JSON is built, so a JSONException never
            // leaves it on screen; both subscriber callbacks hide it.
            showDialogProgressBar();

            Observable<BaseResponse<Object>> observable = appApi.customerSave(body);
            execute(new OverseaPreOrderListSubscriber(), observable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding when the activity is destroyed.
        binding.unbind();
    }


    /**
     * A non-static inner class, so its callbacks can reach the activity's binding, setResult and
     * finish.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<Object> {

        @Override
        protected void onHandleSuccess(Object customerBaseResponse) {
            hidedialogProgressBar();

            Intent intent=new Intent();
            // The names come from the edit fields at the time of success, not from the request
            // body.
            intent.putExtra("firstName", binding.editFirstname.getText().toString().trim());
            intent.putExtra("lastName", binding.editLastname.getText().toString().trim());
            // Result code 210 carries both names under the same keys used for the incoming extras.
            setResult(210,intent);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hidedialogProgressBar();
            // An ApiException shows the server's error; any other throwable shows the generic
            // network error. The activity stays open either way, so the user can save again.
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
