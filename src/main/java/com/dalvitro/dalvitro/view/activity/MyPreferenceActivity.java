/*
 * Shows the customer's shopping preferences as three selectable groups and saves the chosen
 * values. getData, called from onCreate, fetches the available options; the success subscriber
 * turns each group the server returned into a FilterItemEntity, pre-fills it with the session
 * customer's saved choices and hands the list to ViewDrawerFilterAdapter. Save collects each
 * group's selectionEntity values into customer.myPreference arrays, picking the group by its
 * title, and posts them through appApi.customerSave. The save subscriber then shows either the
 * points dialog or a success toast.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMypreferenceBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ViewDrawerFilterAdapter;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMessageDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.FilterItemEntity;
import com.garrivan.domain.entity.FilterSelectionEntity;
import com.garrivan.domain.entity.PreferenceModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
*@描述            ${个人偏好}
*/
public class MyPreferenceActivity extends RxActivity {
    ActivityMypreferenceBinding binding;
    @Inject
    AppApi appApi;
    /**
     * Created only after the options response arrives, so it is null until then.
     */
    ViewDrawerFilterAdapter viewDrawerFilterAdapter;
    /**
     * Holds favourite categories, buy-for and styles, in that order, each only when the server sent it.
     * savePreference maps groups to JSON keys by title, not by position.
     */
    public List<FilterItemEntity> filterItems=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getData runs from initData, because that call uses appApi.
        initialInjector();
        binding= DataBindingUtil.setContentView(this, R.layout.activity_mypreference);
        initView();
        initData();
    }
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public void initView(){
        binding.include01.tvTitle.setText(getResources().getString(R.string.my_preference));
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
                savePreference();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    public  void initData(){
        getData();
    }
    /**
     * Reads each group's selectionEntity at the moment save is pressed. All three arrays are
     * always sent; a group that is absent, or has no title match, goes out as an empty array.
     */
    public  void savePreference(){
        JSONObject jsonObject=new JSONObject();
        JSONObject jsonObjectCustomer=new JSONObject();
        JSONObject jsonObjectPerference=new JSONObject();
        JSONArray jsonArrayFavor=new JSONArray();
        JSONArray jsonArrayUsually=new JSONArray();
        JSONArray jsonArrayStyle=new JSONArray();
        for (int i=0;i<filterItems.size();i++) {
            FilterItemEntity itemEntity=filterItems.get(i);
            // Titles are compared with the same localized strings that onHandleSuccess assigned,
            // so the two places must stay in step for a group to reach its JSON key.
            if(getResources().getString(R.string.which_are_your).equals(itemEntity.title)){
                for (FilterSelectionEntity selection : itemEntity.selectionEntity) {
                    jsonArrayFavor.put(selection.value);
                }
            }
            if(getResources().getString(R.string.who_doyou_buy).equals(itemEntity.title)){
                for (FilterSelectionEntity selection : itemEntity.selectionEntity) {
                    jsonArrayUsually.put(selection.value);
                }
            }
            if(getResources().getString(R.string.who_arerre_style).equals(itemEntity.title)){
                for (FilterSelectionEntity selection : itemEntity.selectionEntity) {
                    jsonArrayStyle.put(selection.value);
                }
            }
        }
        try{
            jsonObjectPerference.put("favoriteCategories",jsonArrayFavor);
            jsonObjectPerference.put("usuallyBuyClothesFor",jsonArrayUsually);
            jsonObjectPerference.put("favoriteStyles",jsonArrayStyle);
            jsonObjectCustomer.put("myPreference",jsonObjectPerference);
            jsonObject.put("customer",jsonObjectCustomer);
            // The indicator appears only once the body is fully built; if a JSONException is
            // thrown, no request is made and the indicator is never shown.
            showIndicator();
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON,String.valueOf(jsonObject));
            Observable<BaseResponse<Object>> observable=appApi.customerSave(body);
            execute(new OverseaPreOrderListSubscriber(),observable);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * Requests the preference options with the string code "M1521"; the reply goes to
     * OverseaPreFerenceSubscriber.
     */
    public  void getData(){
        Observable<BaseResponse<PreferenceModule>> observable = appApi.MessageCodexM1521("M1521");
        execute(new OverseaPreFerenceSubscriber(), observable);
    }
    /**
     * Builds filterItems from the response and binds the list; a null entity leaves the list empty
     * and no adapter is set.
     */
    private class OverseaPreFerenceSubscriber extends BaseObserver<PreferenceModule> {
        @Override
        protected void onHandleSuccess(PreferenceModule entity) {
            new PreferenceModule();
            if (entity == null) {
                return;
            }
            // Each pass builds one group: k 0 for favourite categories, 1 for buy-for and 2 for
            // styles. A new FilterItemEntity is made on every pass but added only when its server
            // list is non-null, which keeps that fixed order.
            for (int k = 0; k < 3; k++) {
                FilterItemEntity filterItemEntity = new FilterItemEntity();
                filterItemEntity.isDisplay = true;
                // selections receives all options the server offers; selectionEntity starts with
                // the customer's saved choices, which savePreference later sends.
                if (k == 0&&entity.favoriteCategories!=null) {
                    filterItemEntity.title = getResources().getString(R.string.which_are_your);
                    filterItemEntity.selections.addAll(entity.favoriteCategories);
                    // Saved choices are copied only when the session customer has myPreference and
                    // the matching list; otherwise the group starts with nothing selected.
                    if(BaseApplication.getMessSession().getCustomer().myPreference!=null&&BaseApplication.getMessSession().getCustomer().myPreference.favoriteCategories!=null){
                        filterItemEntity.selectionEntity.addAll(BaseApplication.getMessSession().getCustomer().myPreference.favoriteCategories);
                    }
                    filterItems.add(filterItemEntity);
                }
                if (k == 1&&entity.usuallyBuyClothesFor!=null) {
                    filterItemEntity.title = getResources().getString(R.string.who_doyou_buy);
                    filterItemEntity.selections.addAll(entity.usuallyBuyClothesFor);
                    if(BaseApplication.getMessSession().getCustomer().myPreference!=null&&BaseApplication.getMessSession().getCustomer().myPreference.usuallyBuyClothesFor!=null){
                        filterItemEntity.selectionEntity.addAll(BaseApplication.getMessSession().getCustomer().myPreference.usuallyBuyClothesFor);
                    }
                    filterItems.add(filterItemEntity);
                }
                if (k == 2&&entity.favoriteStyles!=null) {
                    filterItemEntity.title = getResources().getString(R.string.who_arerre_style);
                    filterItemEntity.selections.addAll(entity.favoriteStyles);
                    if(BaseApplication.getMessSession().getCustomer().myPreference!=null&&BaseApplication.getMessSession().getCustomer().myPreference.favoriteStyles!=null){
                        filterItemEntity.selectionEntity.addAll(BaseApplication.getMessSession().getCustomer().myPreference.favoriteStyles);
                    }
                    filterItems.add(filterItemEntity);
                }
            }
            // The adapter is built after all groups are added, so it receives the complete list in
            // a single setProductEntities call.
            viewDrawerFilterAdapter=new ViewDrawerFilterAdapter(MyPreferenceActivity.this);
            binding.rcvPerference.setLayoutManager(new HsWrapContentLayoutManager(mContext));
            binding.rcvPerference.setAdapter(viewDrawerFilterAdapter);
            viewDrawerFilterAdapter.setProductEntities(filterItems);
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Handles the save reply in the same way as the measurements screen, but uses the indicator
     * instead of the progress dialog.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<Object>{

        @Override
        protected void dissMissShowDialog() {
            hideIndicator();
        }

        @Override
        protected void onHandleSuccess(Object entity) {
            hideIndicator();
            // A non-empty cached "pointMessage" leads to the points dialog; otherwise only a
            // success toast is shown and the screen stays open.
            if(!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage","",""))){
                String pointMessage= AcacheUtils.Companion.getMmkvAcache("pointMessage","","");
                // Skips showing the dialog fragment when the activity is already finishing.
                if(isFinishing()){
                    return;
                }
                SimplePonitsMessageDialog dialog= SimplePonitsMessageDialog.Companion.forMessage(pointMessage);
                dialog.show(getFragmentManager(), "insuranceMsg");
                dialog.setOnFinishClick(new SimplePonitsMessageDialog.OnFinishClickListener() {
                    @Override
                    public void close() {
                        Intent intent=new Intent();
                        // Result code 240 goes back to the caller only when the dialog is closed
                        // through close(), which then finishes this screen.
                        setResult(240,intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else{
                UIUitls.showUpdateSuccessToast(mContext,getString(R.string.update_success));
            }
        }
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // ApiException errors show the server's message; any other throwable is reported as a
            // network error.
            hidedialogProgressBar();
            if(e instanceof ApiException){
                UIUitls.showOfWebSiteError((ApiException)e);
            }else{
                UIUitls.showNetError();
            }
        }
    }
}
