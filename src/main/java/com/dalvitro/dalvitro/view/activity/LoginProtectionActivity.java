/*
 * Shows the login protection screen. It fills the title, an HTML body from the session message
 * keyed M1177, and the customer's email from the session. initOnclick decides from that email
 * whether to show an extra email input row. The send button then opens a confirmation dialog, and
 * it requires that input to be non-empty only when the row is shown. initView must run before
 * initOnclick, because the latter uses the views it looks up.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.OneFuncDialog;
import com.garrivan.domain.entity.MessageEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LoginProtectionActivity extends BaseActivity {

    TextView tv_title, tv_body,tv_email,tv_send;
    ImageButton ib_back;
    EditText id_edit_03;
    LinearLayout liner_email;


    /**
     * Set in initOnclick from the customer's email and read both for the row's visibility and by
     * the send click handler.
     */
    boolean flagTure = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_protect);
        initView();
        initOnclick();
    }

    public void initView() {
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_body = (TextView) findViewById(R.id.tv_body);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_send = (TextView) findViewById(R.id.tv_send);
        id_edit_03 = (EditText) findViewById(R.id.id_edit_03);
        liner_email=(LinearLayout)findViewById(R.id.liner_email);


        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        tv_title.setText(R.string.login_protection);


        // The message may be missing from the session cache; the guard then leaves the body text
        // as the layout defines it.
        MessageEntity messageEntity = BaseApplication.getMessSession().allMessages.get("M1177");
        if (messageEntity != null && messageEntity.message != null) {
            tv_body.setText(Html.fromHtml(messageEntity.message));
        }


        tv_email.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().email));

    }

    public void initOnclick() {
        String email = TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().email);
        // A plain substring match, so any email containing one of the four listed strings
        // anywhere, including a subdomain, turns the extra input row on.
        if (email.contains("shop-one.example") || email.contains("shop-two.example")||email.contains("shop-three.example")||email.contains("shop-four.example")){
            flagTure = true;
        }else {
            flagTure = false;
        }

        if (flagTure == true) {
            liner_email.setVisibility(View.VISIBLE);
        } else {
            liner_email.setVisibility(View.GONE);
        }

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flagTure == true) {
                    // Only an exactly empty field is rejected, so input made only of spaces passes
                    // and reaches the dialog.
                    if (id_edit_03.getText().toString().equals("")) {
                        UIUitls.showToast("Please enter your email first！");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }else{
                    String emailSend = BaseApplication.getMessSession().getCustomer().email;
                }


                // Reached in both branches once the check passes; the dialog's OK button only
                // shows a toast.
                OneFuncDialog.Companion.forMessage(getString(R.string.send_email_success), getString(R.string.ok)).setClickListener(() -> {
                    UIUitls.showToast("测试");
                }).show(getSupportFragmentManager(), "sendEmail");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }




}
