/*
 * Lets the user pick a courier company and returns the chosen name to the calling activity. On
 * create it injects appApi, wires the toolbar, company list, "others" toggle and confirm button,
 * then loads the companies. The response's commonly used entries, plus the logistics companies
 * that have an icon URL, are collected into titleModuleList, which backs the adapter. The
 * selection lives in companySelectAdapter.selectViewType: a list position for a listed company, or
 * -1 for the typed "others" name. Tapping a list item hides the others input, and tapping the
 * others toggle clears the list selection. confirm returns the name with result code 200 for a
 * listed company or 201 for typed text.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityLogisticscompanyBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.CompanySelectAdapter;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.CompanyModule;
import com.garrivan.domain.entity.CompanyTitleModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LogisticsCompanyActivity extends RxActivity {

    ActivityLogisticscompanyBinding binding;

    @Inject
    AppApi appApi;

    CompanySelectAdapter companySelectAdapter;

    /**
     * Appended to on each successful load and never cleared here; commonly used entries come
     * first, then logistics companies.
     */
    public List<CompanyTitleModule> titleModuleList= new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logisticscompany);
        // Injection has to come before initData, which calls appApi.
        initialInjector();
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    public void initView() {

        binding.includeToolbar.tvTitle.setText(getString(R.string.title_courier_company));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

        companySelectAdapter = new CompanySelectAdapter(R.layout.item_companytitle);
        binding.recyclerViewCommonly.setLayoutManager(
                new HsWrapContentLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerViewCommonly.setAdapter(companySelectAdapter);

        companySelectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    // The clicked position becomes the selection and the typed alternative is
                    // hidden; notifyDataSetChanged makes every row re-bind against the new
                    // selectViewType.
                    companySelectAdapter.selectViewType = position;
                    companySelectAdapter.notifyDataSetChanged();
                    binding.ivSelect.setVisibility(View.GONE);
                    binding.etOtherCourier.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //其它
        binding.tvOthers.setOnClickListener(v -> {
            // Only visibility toggles here; selectViewType is set to -1 on every tap, so a second
            // tap hides the input while the list selection stays cleared.
            if (binding.ivSelect.getVisibility() == View.VISIBLE) {
                binding.ivSelect.setVisibility(View.GONE);
                binding.etOtherCourier.setVisibility(View.GONE);
            } else {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.etOtherCourier.setVisibility(View.VISIBLE);
            }
            companySelectAdapter.selectViewType = -1;
            companySelectAdapter.notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //确认
        binding.tvConfirm.setOnClickListener(v -> {
            confirm();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void confirm() {
        Intent intent = new Intent();
        if (-1 == companySelectAdapter.selectViewType) {
            // The text is trimmed only for this check: "  " counts as empty, so the input is
            // re-shown with a hint toast and the screen stays open.
            if (TextUtils.isEmpty(binding.etOtherCourier.getText().toString().trim())) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.etOtherCourier.setVisibility(View.VISIBLE);
                companySelectAdapter.selectViewType = -1;
                companySelectAdapter.notifyDataSetChanged();

                UIUitls.showToast(getString(R.string.hint_other_courier));
            } else {
                // The name is returned as typed, including any surrounding spaces.
                intent.putExtra("name", binding.etOtherCourier.getText().toString());
                setResult(201, intent);
                finish();
            }
        } else if (-1 != companySelectAdapter.selectViewType) {
            // The name is looked up by the stored position in the adapter's data, so that position
            // must still index the current list.
            intent.putExtra("name", companySelectAdapter.getData().get(companySelectAdapter.selectViewType).name);
            setResult(200, intent);
            finish();
        }
    }

    public void initData() {
        // Loaded once per screen; nothing here reloads the list.
        Observable<BaseResponse<CompanyModule>> orderListObservable = appApi.getLogisticsCompanies();
        execute(new OverseaPreOrderListSubscriber(), orderListObservable);
    }

    private class OverseaPreOrderListSubscriber extends BaseObserver<CompanyModule> {

        @Override
        protected void onHandleSuccess(CompanyModule companyModule) {

            // Commonly used entries are all added, whether or not they have an icon URL.
            if (companyModule.getCommonlyUsed() != null && companyModule.getCommonlyUsed().size() > 0) {
                //常用物流公司
                for (int i = 0; i < companyModule.getCommonlyUsed().size(); i++) {
                    CompanyModule.CommonlyUsedBean classifyModuleBean = companyModule.getCommonlyUsed().get(i);
                    CompanyTitleModule companyTitleModule=new CompanyTitleModule();
                    companyTitleModule.iconURL = classifyModuleBean.getIconURL();
                    companyTitleModule.name = classifyModuleBean.getName();
                    titleModuleList.add(companyTitleModule);
                }
            }

            if (companyModule.getLogisticsCompanies() != null && companyModule.getLogisticsCompanies().size() > 0) {
                //物流公司
                for (int i = 0; i < companyModule.getLogisticsCompanies().size(); i++) {
                    CompanyModule.LogisticsCompaniesBean classifyModuleBean = companyModule.getLogisticsCompanies().get(i);
                    // Logistics companies without an icon URL are skipped; of 5 entries with 2
                    // empty icons, 3 are added.
                    if (!TextUtils.isEmpty(classifyModuleBean.getIconURL())) {
                        CompanyTitleModule companyTitleModule=new CompanyTitleModule();
                        companyTitleModule.iconURL = classifyModuleBean.getIconURL();
                        companyTitleModule.name = classifyModuleBean.getName();
                        titleModuleList.add(companyTitleModule);
                    }
                }
            }

            // The same list instance is passed to the adapter after each load.
            companySelectAdapter.setList(titleModuleList);
        }

        @Override
        protected void dissMissShowDialog() {
        }
    }
}
