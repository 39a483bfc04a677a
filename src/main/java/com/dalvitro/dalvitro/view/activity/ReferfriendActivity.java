/*
 * Builds a refer-a-friend screen that shows a header image and HTML text from the cached message
 * session, fetches a referral key from the server, and offers three ways to share the resulting
 * link: copy to the clipboard, share to Facebook, or open an email-share screen. onCreate binds
 * views in initView, which also starts two asynchronous requests, then attaches click listeners
 * and creates the Facebook share dialog. The two requests fill url and faceboolUrl separately.
 * Until a successful response arrives, the copy and Facebook actions only do their click tracking.
 * Each share action records an analytics event whose "type" attribute is "1" for Facebook, "2" for
 * email or "3" for copy, and it adds the customer id when a user is logged in.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.utils.CliboardServerUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.customview.SimpleMessageMeDialog;
import com.dalvitro.data.net.AmazonEventName;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.module.BaseResponse;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferfriendActivity extends BaseActivity {
    /**
     * Full register link built in getCopy. The empty string means no key has arrived yet, and the
     * copy listener checks for exactly that value.
     */
    public String url = "";
    /**
     * Same kind of link, filled by getFaceBook. shareLottery returns early while it is still
     * empty.
     */
    public String faceboolUrl = "";
    ImageButton ib_back;
    TextView tv_title;
    TextView tv_url;
    TextView tv_copy;
    TextView tv_body_all;

    TextView tv_body;
    ImageView img_head;
    public LinearLayout linear_terms;
    private LinearLayout ll_facebook;
    private LinearLayout ll_email;
    private ShareDialog shareDialog;
    private CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referfriend);
        initView();
        initOnclck();
        initFaceBookShare();

    }

    public void initView() {
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReferfriendActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_copy = (TextView) findViewById(R.id.tv_copy);
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_body_all = (TextView) findViewById(R.id.tv_body_all);
        tv_body = (TextView) findViewById(R.id.tv_body);
        linear_terms = (LinearLayout) findViewById(R.id.linear_terms);
        ll_facebook = (LinearLayout) findViewById(R.id.ll_facebook);
        ll_email = (LinearLayout) findViewById(R.id.ll_email);
        tv_url = (TextView) findViewById(R.id.tv_url);
        tv_title.setText(R.string.refer_friend);
        // Entries missing from allMessages come back null and leave the matching views with their
        // layout defaults.
        MessageEntity logoHtml = BaseApplication.getMessSession().allMessages.get("M1171");
        MessageEntity bodyHtml = BaseApplication.getMessSession().allMessages.get("M1173");
        // The image and the header text are set together only when the entry has both an image URL
        // and a message.
        if (logoHtml != null && logoHtml.imageUrl != null && logoHtml.message != null) {
            GlideApp.with(this).load(logoHtml.imageUrl).into(img_head);
            tv_body_all.setText(Html.fromHtml(logoHtml.message));

        }

        if (bodyHtml != null && bodyHtml.message != null) {
            tv_body.setText(Html.fromHtml(bodyHtml.message));

        }
        // Both requests are enqueued asynchronously, so initView returns before url or faceboolUrl
        // is set.
        getCopy();
        getFaceBook();


    }

    private void initFaceBookShare() {

        // shareDialog is only used from the Facebook click listener, so creating it after
        // initOnclck in onCreate is still in time. The registered callbacks ignore the share
        // result.
        shareDialog = new ShareDialog(this);
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException e) {
            }
        });

    }

    public void initOnclck() {

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A copy tap before getCopy succeeds skips both the clipboard write and the
                // analytics event.
                if (!url.equals("")) {
                    CliboardServerUtils.Companion.copyClipboard(ReferfriendActivity.this, TextNotEmptyUtilsKt.isEmptyNoBlank(url));
                    // Any exception while building or recording the event is printed and
                    // swallowed, so analytics problems never stop the click from finishing.
                    try {
                        AnalyticsEvent event = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.REGISTER_SHARE)
                                .withAttribute("type", "3");
                        if (BaseApplication.getMessSession().hasLogin()) {
                            event.withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id);
                        }

                        BaseApplication.analytics.getEventClient().recordEvent(event);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        linear_terms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Terms text comes from message "M1178". When it is missing, no dialog is shown.
                MessageEntity messageE00178 = BaseApplication.getMessSession().allMessages.get("M1178");
                if (messageE00178 != null && messageE00178.message != null) {
                    showInsuranceDialog(messageE00178.message);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLottery();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ll_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike copy and Facebook, the email screen opens and its type "2" event is
                // recorded even if no referral link has been fetched yet.
                Intent intent = new Intent(ReferfriendActivity.this, ShareViaEmailActivity.class);
                startActivity(intent);
                try {
                    AnalyticsEvent event = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.REGISTER_SHARE)
                            .withAttribute("type", "2");
                    if (BaseApplication.getMessSession().hasLogin()) {
                        event.withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id);
                    }

                    BaseApplication.analytics.getEventClient().recordEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private void shareLottery() {
        if (faceboolUrl.equals("")) {
            return;
        }


        // The same referral link is used both as the shared content URL and as its image URL.
        ShareLinkContent linkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(faceboolUrl))
                .setImageUrl(Uri.parse(faceboolUrl ))
                .build();

        shareDialog.show(linkContent);
        try {
            AnalyticsEvent event = BaseApplication.analytics.getEventClient().createEvent(AmazonEventName.REGISTER_SHARE)
                    .withAttribute("type", "1");
            if (BaseApplication.getMessSession().hasLogin()) {
                event.withAttribute("customerId", BaseApplication.getMessSession().getCustomer().id);
            }

            BaseApplication.analytics.getEventClient().recordEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void showInsuranceDialog(String insuranceMsg) {
        if (insuranceMsg != null) {
            // The dialog is added under the fragment tag "insuranceMsg".
            SimpleMessageMeDialog.Companion.forMessage(insuranceMsg).show(getFragmentManager(), "insuranceMsg");
        }
    }

    public void getCopy() {

        // On a successful body with success set, the link is the base URL plus
        // "i/share/register?key=" plus the result's string form. For example, a result of abc
        // gives base + "i/share/register?key=abc". A failure, an unsuccessful body or a null body
        // leaves url empty.
        ApiConnection.getInstance(this).createApi(AppApi.class).getRefriendData("copy").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().success) {

                        url = ApiConnection.getBaseSalfUrlInstance() + "i/share/register?key=" + response.body().result.toString();
                        // The displayed text is built the same way, so it always matches url.
                        tv_url.setText(ApiConnection.getBaseSalfUrlInstance() + "i/share/register?key=" + response.body().result.toString());
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });

    }


    public void getFaceBook() {
        // Sends the same "copy" request as getCopy, but stores the link only in faceboolUrl and
        // does not update any view.
        ApiConnection.getInstance(this).createApi(AppApi.class).getRefriendData("copy").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().success) {

                        faceboolUrl = ApiConnection.getBaseSalfUrlInstance() + "i/share/register?key=" + response.body().result.toString();

                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }


}
