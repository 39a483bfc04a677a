/*
 * Lets the user email a share message to up to ten addresses. The subject and note fields are
 * prefilled from the message session, and a pair of intent extras can switch them to alternate
 * messages. Address fields start as a prefix of ten, and each tap on tv_invite reveals one more.
 * On send, getDataList snapshots all ten fields into listEmailAll. The click handler then
 * validates the addresses, joins them with commas and calls one of two setEmailNone API variants,
 * chosen by the same extras. A successful response closes the activity.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.EmailUtils;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareViaEmailActivity extends BaseActivity {
    ImageButton ib_back;
    TextView tv_title;

    TextView tv_invite;

    TextView tv_send;

    TextView tv_none;

    /**
     * ed_1174 is prefilled with the chosen title message and sent as the first request argument;
     * ed_1175 holds the content message and is sent second.
     */
    EditText ed_1174;

    EditText ed_1175;

    /**
     * id_edit_01 to id_edit_10 are the ten address fields; setEmail reveals them as a leading
     * prefix and getDataList reads them in this order.
     */
    EditText id_edit_01;

    EditText id_edit_02;

    EditText id_edit_03;

    EditText id_edit_04;

    EditText id_edit_05;

    EditText id_edit_06;

    EditText id_edit_07;

    EditText id_edit_08;

    EditText id_edit_09;

    EditText id_edit_10;

    LinearLayout linear_true;

    ImageView iv_open;

    /**
     * Only the size of listEmail matters, since every entry is an empty string: it counts the
     * revealed address fields, starts at 3 in initOnclick and is never grown past 10.
     */
    public List<String> listEmail = new ArrayList();

    /**
     * Rebuilt from scratch by getDataList on every send tap, so it always holds exactly ten
     * strings, blanks included.
     */
    public List<String> listEmailAll = new ArrayList();

    /**
     * Toggled by taps on linear_true and rendered by setOpen as a checked or unchecked image.
     */
    public boolean flagOpen = false;//true开启
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shareviaemail);

        // initView must run first because initOnclick dereferences the views it looks up.
        initView();
        initOnclick();
    }
    public void initView()
    {
        ib_back = findViewById(R.id.ib_back);
        tv_title = findViewById(R.id.tv_title);
        tv_invite = findViewById(R.id.tv_invite);
        tv_send = findViewById(R.id.tv_send);
        tv_none = findViewById(R.id.tv_none);
        ed_1174 = findViewById(R.id.ed_1174);
        ed_1175 = findViewById(R.id.ed_1175);
        id_edit_01 = findViewById(R.id.id_edit_01);
        id_edit_02 = findViewById(R.id.id_edit_02);
        id_edit_03 = findViewById(R.id.id_edit_03);
        id_edit_04 = findViewById(R.id.id_edit_04);
        id_edit_05 = findViewById(R.id.id_edit_05);
        id_edit_06 = findViewById(R.id.id_edit_06);
        id_edit_07 = findViewById(R.id.id_edit_07);
        id_edit_08 = findViewById(R.id.id_edit_08);
        id_edit_09 = findViewById(R.id.id_edit_09);
        id_edit_10 = findViewById(R.id.id_edit_10);
        linear_true = findViewById(R.id.linear_true);
        iv_open = findViewById(R.id.iv_open);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to analytics after finish() is called; finish() does not
                // stop the rest of this handler from running.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_title.setText(getResources().getString(R.string.share_via_email));
        // flagOpen starts false, so this draws the unchecked image for the initial state.
        setOpen();

    }

    public void initOnclick()
    {
        linear_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 相反状态
                flagOpen = !flagOpen;
                setOpen();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The invite button starts visible and the "none" label hidden; the two swap only once the
        // limit is hit.
        tv_invite.setVisibility(View.VISIBLE);
        tv_none.setVisibility(View.GONE);
        tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap below the limit adds a slot and reveals that many fields. From the
                // starting 3, seven taps reach 10 and show all fields; the eighth tap takes the
                // else branch, hiding the invite button and showing tv_none.
                if (listEmail.size()<10)
                {
                    listEmail.add("");
                    setEmail(listEmail.size());
                }else
                {
                    tv_none.setVisibility(View.VISIBLE);
                    tv_invite.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The defaults are M1174/M1175. A non-empty shareTempateCode extra switches them to
        // M1571/M1570. A non-empty "promotionType=share" extra is checked afterwards, so it wins
        // when both are present.
        MessageEntity  title=BaseApplication.getMessSession().allMessages.get("M1174");
        MessageEntity content = BaseApplication.getMessSession().allMessages.get("M1175");

        if(!TextUtils.isEmpty(getIntent().getStringExtra("shareTempateCode")))
        {
            title = BaseApplication.getMessSession().allMessages.get("M1571");
             content = BaseApplication.getMessSession().allMessages.get("M1570");
        }

        if(!TextUtils.isEmpty(getIntent().getStringExtra("promotionType=share")))
        {
            title = BaseApplication.getMessSession().allMessages.get("M1572");
            content = BaseApplication.getMessSession().allMessages.get("M1573");
        }
        // A missing message or null text leaves whatever text the layout gave the field.
        if(title!=null&&title.message!=null){
            ed_1174.setText(title.message);
        }
        if(content!=null&&content.message!=null){
            ed_1175.setText(content.message);
        }
        // Three slots to start, matching the first case handled by setEmail; setEmail is not
        // called here, so the starting visibility of the fields comes from the layout.
        listEmail.add("");
        listEmail.add("");
        listEmail.add("");
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot all ten fields, hidden ones included, before validating.
                getDataList();
                String  list = "";
                // Blank entries are skipped. The first non-blank entry that EmailUtils.isEmail
                // rejects aborts the whole send with a toast, so nothing is sent until every
                // filled field is valid.
                for (int i = 0;i<listEmailAll.size();i++)
                {
                    if (!listEmailAll.get(i).equals(""))
                    {
                        if (!EmailUtils.isEmail(listEmailAll.get(i)))
                        {
                            UIUitls.showToast(UIUitls.getString(R.string.invalid_email_none));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        list = list +listEmailAll.get(i)+",";
                    }
                }
                // The list is still empty only when every field was blank.
                if (list.equals(""))
                {
                    // Each early return reports the click to analytics first, so every tap is
                    // tracked whichever path it takes.
                    UIUitls.showToast(R.string.emaile_empty);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ed_1174.getText().toString().equals(""))
                {
                    UIUitls.showToast(R.string.subject_empty);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ed_1175.getText().toString().equals(""))
                {
                    UIUitls.showToast(R.string.note_empty);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                list = list.substring(0,list.length()-1);
                // The indicator is hidden again in both onResponse and onFailure of whichever call
                // is made.
                showIndicator();
                if(!TextUtils.isEmpty(getIntent().getStringExtra("shareTempateCode"))
                        ||!TextUtils.isEmpty(getIntent().getStringExtra("promotionType=share"))){
                    // Type "1" marks the template share; a non-empty promotion extra overrides it
                    // to "2", matching the message choice made in initOnclick.
                    String type = "1";
                    if(!TextUtils.isEmpty(getIntent().getStringExtra("promotionType=share"))){
                        type = "2";
                    }
                    // The five-argument variant also passes the emailshareUrl extra as given,
                    // possibly null.
                    ApiConnection.getInstance(ShareViaEmailActivity.this)
                            .createApi(AppApi.class)
                            .setEmailNone(ed_1174.getText().toString(),ed_1175.getText().toString(),list,type,getIntent().getStringExtra("emailshareUrl"))
                            .enqueue(new Callback<BaseResponse>() {
                                @Override
                                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                    hideIndicator();
                                    // Only a 2xx response whose body reports success counts as
                                    // sent; that shows the success toast and closes the screen.
                                    if (response.isSuccessful() && response.body() != null && response.body().success) {
                                        UIUitls.showToast(getString(R.string.add_success));
                                        finish();

                                    } else if (response.body() != null && response.body().result != null) {
                                        // When the body is present but not successful, the
                                        // server's result text is shown; any other non-success
                                        // response shows no message.
                                        UIUitls.showToast(response.body().result.toString());
                                    }
                                }

                                @Override
                                public void onFailure(Call<BaseResponse> call, Throwable t) {
                                    hideIndicator();
                                    // An ApiException carries its own result message for the
                                    // toast; any other throwable is reported as the network being
                                    // unavailable.
                                    if (t instanceof ApiException) {
                                        UIUitls.showToast(((ApiException) t).result);
                                    } else {
                                        UIUitls.showToast(getString(R.string.net_unavailable));
                                    }
                                }
                            });
                }else{
                    // Without either extra, the three-argument variant is used, with no type or
                    // share URL.
                    ApiConnection.getInstance(ShareViaEmailActivity.this)
                            .createApi(AppApi.class)
                            .setEmailNone(ed_1174.getText().toString(),ed_1175.getText().toString(),list)
                            .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            hideIndicator();
                            if (response.isSuccessful() && response.body() != null && response.body().success) {
                                UIUitls.showToast(getString(R.string.add_success));
                                finish();
                            } else if (response.body() != null && response.body().result != null) {
                                UIUitls.showToast(response.body().result.toString());
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            // In this path a failure hides the indicator and tells the user, as in
                            // the other branch.
                            hideIndicator();
                            // Non-ApiException failures are passed as null, leaving
                            // UIUitls.showOfWebSiteError to pick its own message.
                            UIUitls.showOfWebSiteError(t instanceof ApiException ? (ApiException) t : null);
                        }
                    });
                }

                // Runs right after the request is queued, before any response arrives.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reflects flagOpen in iv_open: ic_check when true, ic_uncheck_l when false.
     */
    public void setOpen()
    {
        if (flagOpen)
        {
            iv_open.setImageResource(R.drawable.ic_check);
        }else
        {
            iv_open.setImageResource(R.drawable.ic_uncheck_l);
        }
    }
    /**
     * Shows fields 1 to n and hides n+1 to 10 for n from 3 to 10; for example, 5 shows id_edit_01
     * to id_edit_05. Any other value matches no case and leaves visibility unchanged.
     */
    public void setEmail(int email)
    {
        switch (email)
        {
            case 3:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.GONE);
                id_edit_05.setVisibility(View.GONE);
                id_edit_06.setVisibility(View.GONE);
                id_edit_07.setVisibility(View.GONE);
                id_edit_08.setVisibility(View.GONE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  4:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.GONE);
                id_edit_06.setVisibility(View.GONE);
                id_edit_07.setVisibility(View.GONE);
                id_edit_08.setVisibility(View.GONE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  5:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.GONE);
                id_edit_07.setVisibility(View.GONE);
                id_edit_08.setVisibility(View.GONE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);

                break;
            case  6:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.VISIBLE);
                id_edit_07.setVisibility(View.GONE);
                id_edit_08.setVisibility(View.GONE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  7:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.VISIBLE);
                id_edit_07.setVisibility(View.VISIBLE);
                id_edit_08.setVisibility(View.GONE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  8:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.VISIBLE);
                id_edit_07.setVisibility(View.VISIBLE);
                id_edit_08.setVisibility(View.VISIBLE);
                id_edit_09.setVisibility(View.GONE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  9:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.VISIBLE);
                id_edit_07.setVisibility(View.VISIBLE);
                id_edit_08.setVisibility(View.VISIBLE);
                id_edit_09.setVisibility(View.VISIBLE);
                id_edit_10.setVisibility(View.GONE);
                break;
            case  10:
                id_edit_01.setVisibility(View.VISIBLE);
                id_edit_02.setVisibility(View.VISIBLE);
                id_edit_03.setVisibility(View.VISIBLE);
                id_edit_04.setVisibility(View.VISIBLE);
                id_edit_05.setVisibility(View.VISIBLE);
                id_edit_06.setVisibility(View.VISIBLE);
                id_edit_07.setVisibility(View.VISIBLE);
                id_edit_08.setVisibility(View.VISIBLE);
                id_edit_09.setVisibility(View.VISIBLE);
                id_edit_10.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Clearing first keeps the list at exactly ten entries across repeated send taps, instead of
     * growing by ten each time.
     */
    public void  getDataList()
    {
        listEmailAll.clear();
        listEmailAll.add(id_edit_01.getText().toString());
        listEmailAll.add(id_edit_02.getText().toString());
        listEmailAll.add(id_edit_03.getText().toString());
        listEmailAll.add(id_edit_04.getText().toString());
        listEmailAll.add(id_edit_05.getText().toString());
        listEmailAll.add(id_edit_06.getText().toString());
        listEmailAll.add(id_edit_07.getText().toString());
        listEmailAll.add(id_edit_08.getText().toString());
        listEmailAll.add(id_edit_09.getText().toString());
        listEmailAll.add(id_edit_10.getText().toString());
    }
}
