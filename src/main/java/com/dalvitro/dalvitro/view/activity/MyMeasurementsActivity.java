/*
 * Lets the signed-in customer view and edit body measurements and a sizing preference, then send
 * them to the server. onCreate injects appApi, binds the layout, fills the fields from the session
 * customer's saved size data in initView, and wires the click listeners in initData. Each unit or
 * fit row opens a dropdown built by setPopwWindows, which writes the chosen entry back into that
 * row's TextView. Save reads every field back into a nested customer.mySizeInformation JSON body,
 * posts it through appApi.customerSave, and OverseaPreOrderListSubscriber handles the reply.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityMeasurementsBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.SingleCmAdapter;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMessageDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
*@描述            ${我的个人衡量标准}
*/
public class MyMeasurementsActivity extends RxActivity {
    ActivityMeasurementsBinding binding;
    /**
     * Replaced by each setPopwWindows call, so the item click listener always dismisses the most
     * recently opened dropdown.
     */
    PopupWindow popupWindow;
    @Inject
    AppApi appApi;
    /**
     * Set only when the session customer already has size data; afterwards the screen reads values
     * from the views, not from this bean.
     */
    CustomerEntity.MySizeInformationBean mySizeInformationBean;
    /**
     * Chooses the dropdown width in setPopwWindows: true for the sizing-fit row (100dp), false for
     * the unit rows (56dp). Every row listener assigns it just before opening its dropdown.
     */
    public  boolean isTure=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and listeners are set up so appApi is ready before the first save
        // click can use it.
        initialInjector();
        binding= DataBindingUtil.setContentView(this, R.layout.activity_measurements);
        initView();
        initData();
    }
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .categoryModule(new CategoryModule())
                .build().inject(this);
    }
    public  void initView(){
        binding.include01.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.include01.tvTitle.setText(getResources().getString(R.string.my_measure));
        // Both the customer and its size data must be non-null; otherwise every field keeps its
        // layout default.
        if(BaseApplication.getMessSession().getCustomer()!=null&&BaseApplication.getMessSession().getCustomer().mySizeInformation!=null){
            mySizeInformationBean=BaseApplication.getMessSession().getCustomer().mySizeInformation;
            // Each value is copied only when non-empty, so a blank saved value never replaces the
            // layout's default text or unit.
            if(!TextUtils.isEmpty(mySizeInformationBean.height)){
                binding.edHeight.setText(mySizeInformationBean.height);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.heightUnit)){
                binding.tvHeight.setText(mySizeInformationBean.heightUnit);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.weight)){
                binding.edWeight.setText(mySizeInformationBean.weight);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.weightUnit)){
                binding.tvWeight.setText(mySizeInformationBean.weightUnit);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.bust)){
                binding.edBust.setText(mySizeInformationBean.bust);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.bustUnit)){
                binding.tvBust.setText(mySizeInformationBean.bustUnit);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.bra)){
                binding.edBar.setText(mySizeInformationBean.bra);
            }
            // The bra unit goes into edBarch, the same view that saveMeasureMents reads back under
            // the "braUnit" key.
            if(!TextUtils.isEmpty(mySizeInformationBean.braUnit)){
                binding.edBarch.setText(mySizeInformationBean.braUnit);
            }
            // The server stores the fit as a code: "0", "1" and "2" show the Good_fit, too_large
            // and too_small strings; any other code leaves tvTrue as the layout set it.
            // saveMeasureMents maps these strings back to the same codes.
            if(!TextUtils.isEmpty(mySizeInformationBean.sizingRecommendation)){
                if(mySizeInformationBean.sizingRecommendation.equals("0")){
                    binding.tvTrue.setText(getString(R.string.Good_fit));
                }
                if(mySizeInformationBean.sizingRecommendation.equals("1")){
                    binding.tvTrue.setText(getString(R.string.too_large));
                }
                if(mySizeInformationBean.sizingRecommendation.equals("2")){
                    binding.tvTrue.setText(getString(R.string.too_small));
                }
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.waist)){
                binding.edWaist.setText(mySizeInformationBean.waist);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.waistUnit)){
                binding.tvWaist.setText(mySizeInformationBean.waistUnit);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.hips)){
                binding.edHips.setText(mySizeInformationBean.hips);
            }
            if(!TextUtils.isEmpty(mySizeInformationBean.hipsUnit)){
                binding.tvHip.setText(mySizeInformationBean.hipsUnit);
            }
        }
    }
    /**
     * Despite its name, this loads no data; it only attaches click handlers. Each unit row passes
     * its string array, the TextView to update and the row view the dropdown anchors below.
     */
    public  void initData(){
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMeasureMents();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTure=false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm),binding.tvHeight,binding.linearHeight);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTure=false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_kg),binding.tvWeight,binding.linearWeight);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearBust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTure=false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm),binding.tvBust,binding.linearBust);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearWaist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTure=false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm),binding.tvWaist,binding.linearWaist);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearHip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTure=false;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_cm),binding.tvHip,binding.linearHip);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.linearTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fit row is the only one that sets the flag to true, since its entries need
                // the wider popup.
                isTure=true;
                setPopwWindows(getResources().getStringArray(R.array.spinnear_size),binding.tvTrue,binding.linearTrue);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Builds a new dropdown on every call from the given entries, marks the entry equal to the
     * TextView's current text as selected, and on a tap writes the tapped entry into that TextView
     * and closes the popup. The popup is created focusable and shown below the anchor view.
     */
    public  void setPopwWindows(String[] items,TextView textView, View view){
        View contentView = LayoutInflater.from(this).inflate(R.layout.cm_popowindows, null);
        ListView list = (ListView) contentView.findViewById(R.id.list_sortby);
        if (isTure) {
            popupWindow = new PopupWindow(contentView, UIUitls.dip2px(100), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        } else {
            popupWindow = new PopupWindow(contentView, UIUitls.dip2px(56), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        final SingleCmAdapter adapter = new SingleCmAdapter(Arrays.asList(items));
        list.setAdapter(adapter);
        list.setDividerHeight(0);
        // Leaves the adapter without a selection when the current text matches no entry. For
        // example, if the text equals items[2], setSelect(2) is called and the loop stops at that
        // first match.
        for (int i = 0; i < Arrays.asList(items).size(); i++) {
            if (textView.getText().equals(Arrays.asList(items).get(i))) {
                adapter.setSelect(i);
                break;
            }
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = Arrays.asList(items).get(position).toString();
                textView.setText(text);
                // Uses the field, which holds this call's popup at the time it is shown.
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                return false;
            }
        });
        popupWindow.showAsDropDown(view);
    }
   /**
    * Sends every field, even empty ones, as trimmed strings under customer.mySizeInformation. Unit
    * keys come from the TextViews that the dropdowns update.
    */
   public void  saveMeasureMents(){
       JSONObject jsonObject=new JSONObject();
       JSONObject jsonObjectCustomer=new JSONObject();
       JSONObject jsonObjectMysize=new JSONObject();
       try{
           jsonObjectMysize.put("height",binding.edHeight.getText().toString().trim());
           jsonObjectMysize.put("weight",binding.edWeight.getText().toString().trim());
           jsonObjectMysize.put("bust",binding.edBust.getText().toString().trim());
           jsonObjectMysize.put("hips",binding.edHips.getText().toString().trim());
           jsonObjectMysize.put("waist",binding.edWaist.getText().toString().trim());
           jsonObjectMysize.put("bra",binding.edBar.getText().toString().trim());
           jsonObjectMysize.put("braUnit",binding.edBarch.getText().toString().trim());
           jsonObjectMysize.put("heightUnit",binding.tvHeight.getText().toString().trim());
           jsonObjectMysize.put("weightUnit",binding.tvWeight.getText().toString().trim());
           jsonObjectMysize.put("bustUnit",binding.tvBust.getText().toString().trim());
           jsonObjectMysize.put("hipsUnit",binding.tvHip.getText().toString().trim());
           jsonObjectMysize.put("waistUnit",binding.tvWaist.getText().toString().trim());
           // The displayed fit text is compared with the three localized strings. When none
           // matches, the "sizingRecommendation" key is left out of the body altogether.
           if(binding.tvTrue.getText().toString().trim().equals(getString(R.string.Good_fit))){
               jsonObjectMysize.put("sizingRecommendation","0");
           }
           if(binding.tvTrue.getText().toString().trim().equals(getString(R.string.too_large))){
               jsonObjectMysize.put("sizingRecommendation","1");
           }
           if(binding.tvTrue.getText().toString().trim().equals(getString(R.string.too_small))){
               jsonObjectMysize.put("sizingRecommendation","2");
           }
           jsonObjectCustomer.put("mySizeInformation",jsonObjectMysize);
           jsonObject.put("customer",jsonObjectCustomer);
           // The progress bar is shown only after every put has succeeded; a JSONException jumps
           // past it and no request is made.
           showDialogProgressBar();
           MediaType JSON = MediaType.parse("application/json; charset=utf-8");
           // The whole envelope {"customer":{"mySizeInformation":{...}}} is serialized as a UTF-8
           // JSON request body.
           RequestBody body = RequestBody.create(JSON,String.valueOf(jsonObject));
           io.reactivex.Observable<BaseResponse<Object>> observable=appApi.customerSave(body);
           // The response is routed to the subscriber below, which hides the progress bar on both
           // success and error.
           execute(new OverseaPreOrderListSubscriber(),observable);
       }catch (JSONException e){
           e.printStackTrace();

       }
   }
    private class OverseaPreOrderListSubscriber extends BaseObserver<Object>{

        /**
         * Left empty here; the progress bar is hidden explicitly in onHandleSuccess and onError
         * instead.
         */
        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        protected void onHandleSuccess(Object entity) {
            hidedialogProgressBar();
            // A non-empty "pointMessage" value in the MMKV cache decides between showing the
            // points dialog and a plain success toast.
            if(!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage","",""))){
                String pointMessage= AcacheUtils.Companion.getMmkvAcache("pointMessage","","");
                // No dialog fragment is shown once the activity is finishing, so the request can
                // complete after the user leaves without touching a closing screen.
                if(isFinishing()){
                    return;
                }
                SimplePonitsMessageDialog dialog= SimplePonitsMessageDialog.Companion.forMessage(pointMessage);
                dialog.show(getFragmentManager(), "insuranceMsg");
                dialog.setOnFinishClick(new SimplePonitsMessageDialog.OnFinishClickListener() {
                    @Override
                    public void close() {
                        Intent intent=new Intent();
                        // Returns result code 240 to the caller only when the points dialog is
                        // closed through close(); the toast path leaves the screen open and sets
                        // no result.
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
            // ApiException errors show the server's message through showOfWebSiteError; any other
            // throwable is reported as a network error.
            super.onError(e);
            hidedialogProgressBar();
            if(e instanceof ApiException){
                UIUitls.showOfWebSiteError((ApiException)e);
            }else{
                UIUitls.showNetError();
            }
        }
    }
}
