/*
 * Shows a list of points rules fetched from the server and sends a tap on a rule to the screen
 * where the user can complete it. onCreate injects appApi, inflates the layout, sets up the
 * toolbar and list layout in initView, and then requests the rules through initData and getData.
 * The subscriber's success handler stores the returned list in ponitsRuleModules, builds the
 * adapter and attaches a click listener that reads that same list by position. The email rule
 * (type 3) branches on session state: a confirmed email, a logged-in user with or without a local
 * email, or no login. getCustomer separately refreshes the session's customer from the server.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityPonitsruleBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.utils.EmailUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.PonitsRuleAdapter;
import com.dalvitro.dalvitro.view.customview.OneFuncDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CustomerEntity;
import com.garrivan.domain.entity.PonitsRuleModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PonitsRuleActivity extends RxActivity {
    ActivityPonitsruleBinding binding;
    /**
     * Starts empty and is replaced by the server's list on success, so the click handler always
     * indexes the list the adapter shows.
     */
    List<PonitsRuleModule> ponitsRuleModules = new ArrayList<>();
    PonitsRuleAdapter ponitsRuleAdapter;
    @Inject
    AppApi appApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initData, because getData calls appApi, which is only set by this
        // injection.
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponitsrule);
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }


    public void initView() {
        // The layout manager is set here, before any adapter exists; the adapter is attached only
        // when the rules arrive.
        binding.recyclerPonits.setLayoutManager(new HsWrapContentLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.my_points));
        binding.includeToolbar.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        binding.includeToolbar.ivRight.setImageResource(R.mipmap.iv_wenhao);
        binding.includeToolbar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question-mark icon opens the points policy page in WebActivity, titled with
                // the bonus_point string.
                startActivity(WebActivity.navigator(mContext, AppConstants.POINTS_POLICY, getResources().getString(R.string.bonus_point)));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void initData() {
        getData(this);
    }

    /**
     * 获取规则列表
     */
    public void getData(Context context) {
        // The request code "M1538" is passed as the argument, and the observable goes to execute
        // together with the subscriber whose callbacks below receive the rule list.
        Observable<BaseResponse<List<PonitsRuleModule>>> observable = appApi.MessageCodexM1538("M1538");
        execute(new OverseaPreFerenceSubscriber(context), observable);
    }

    /**
     * Receives the rule list and builds the list UI; it keeps the context given at construction
     * for the login redirect.
     */
    private class OverseaPreFerenceSubscriber extends BaseObserver<List<PonitsRuleModule>> {
        Context context;

        public OverseaPreFerenceSubscriber(Context context1) {
            this.context = context1;
        }

        @Override
        protected void onHandleSuccess(List<PonitsRuleModule> list) {
            // The field is reassigned, not copied into, so the click listener below sees exactly
            // the list given to the adapter.
            ponitsRuleModules = list;
            // A new adapter is created and attached on each success, replacing any earlier one.
            ponitsRuleAdapter = new PonitsRuleAdapter(R.layout.item_ruleponits_view);
            binding.recyclerPonits.setAdapter(ponitsRuleAdapter);
            ponitsRuleAdapter.setList(ponitsRuleModules);
            ponitsRuleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    try {
                        // The rule's type picks the destination; a type other than 0 to 3 matches
                        // no case and the tap does nothing. Any exception in this block, such as
                        // an out-of-range position, is caught and only printed.
                        int type = ponitsRuleModules.get(position).type;
                        switch (type) {
                            case 0:
                                // Cases 0 to 2 all open their screen for a result with request
                                // code 200.
                                startActivityForResult(new Intent(mContext, NotificationSettingActivity.class), 200);
                                break;
                            case 1:
                                startActivityForResult(new Intent(mContext, MyMeasurementsActivity.class), 200);
                                break;
                            case 2:
                                startActivityForResult(new Intent(mContext, MyPreferenceActivity.class), 200);
                                break;
                            case 3:
                                // The confirmed-email check runs before the login check, so a
                                // customer already marked as confirmed only sees the "verified"
                                // dialog.
                                if (BaseApplication.getMessSession().getCustomer().isConfirmEmail) {
                                    OneFuncDialog.Companion.forMessage(getString(R.string.verified_email), getString(R.string.ok))
                                            .setClickListener(() -> {
                                            }).show(getSupportFragmentManager(), "verifiedEmail");
                                } else if (BaseApplication.getMessSession().hasLogin()) {
                                    // If EmailUtils.localEmail accepts the communication email,
                                    // the user is sent to change it; otherwise a verification
                                    // email is requested for that address.
                                    if (EmailUtils.localEmail(BaseApplication.getMessSession().getCustomer().communicationEmail)) {
                                        Intent mIntent = new Intent(PonitsRuleActivity.this, ChangeEmailActivity.class);
                                        startActivity(mIntent);
                                    } else {
                                        requestApiConnectComplete(getApiConnect().senEmail(BaseApplication.getMessSession().getCustomer().communicationEmail), new OnRespListener<BaseResponse>() {
                                            @Override
                                            public void onSuccess(BaseResponse response) {
                                                // The success dialog appears only for a non-null
                                                // response whose success flag is true; a response
                                                // with success false shows nothing.
                                                if (response != null && response.success) {
                                                    OneFuncDialog.Companion.forMessage(getString(R.string.send_email_success), getString(R.string.ok))
                                                            .setClickListener(() -> {
                                                            }).show(getSupportFragmentManager(), "sendEmail");
                                                }

                                            }

                                            @Override
                                            public void onNetWorkError(Throwable e) {
                                                // Network failures show the generic network error
                                                // message.
                                                UIUitls.showNetError();

                                            }

                                            @Override
                                            public void onHandleServerError(ApiException e) {
                                                // Server-reported errors are shown using the
                                                // ApiException's details.
                                                UIUitls.showOfWebSiteError(e);
                                            }

                                            // Other failures are ignored with no message.
                                            @Override
                                            public void onFail(Throwable t) {

                                            }
                                        }, true);
                                    }
                                } else {
                                    // A user who is not logged in is sent to the login screen,
                                    // using the context stored in this subscriber.
                                    startActivity(new Intent(context, LoginBtfeelActivity.class));
                                }
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /**
         * Overridden with an empty body, so no dialog is dismissed by this subscriber.
         */
        @Override
        protected void dissMissShowDialog() {

        }
    }


    /**
     * Builds a new AppApi from ApiConnection instead of the injected one. It runs the request on
     * the io scheduler and delivers the result on the main thread, tied to this activity's
     * lifecycle through RxLife.
     */
    public void getCustomer() {
        ApiConnection.getInstance(mContext)
                .createApi(AppApi.class)
                .getCredisNumberV3()
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<CustomerEntity>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<CustomerEntity> baseResponse) {
                        // The session customer is replaced only while the activity is not
                        // finishing and the response is non-null, successful and carries a result.
                        if (!isFinishing() && baseResponse != null && baseResponse.success && baseResponse.result != null) {
                            CustomerEntity customer = baseResponse.result;
                            BaseApplication.getMessSession().setCustomer(customer);
                        }
                    }
                });
    }

}
