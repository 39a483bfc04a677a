/*
 * Renders one labelled row of an order summary: an HTML label, an HTML value, an optional
 * reward-points badge and an optional action icon. Callers may first tune text colors and sizes,
 * then call setDisplayText, which fills both text views, decides the badge and icon visibility,
 * and wires the icon's click. Links inside either HTML text open in-app deep links, and the icon
 * either hands its target to the registered share callback or opens it in WebActivity, depending
 * on the asker type.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.TextViewLinkHandler;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.DeepLinkUtils;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.garrivan.domain.entity.DisplayEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OrderDisplayView extends RelativeLayout  {

    private TextView html_tv_label;
    private TextView html_tv_value;
    private ImageView iv_insurance;
    private RelativeLayout relative_point;
    private TextView tv_double;
    /**
     * Holds the only share callback, so whichever setter ran last wins. When it is null, a type
     * "1" icon click shows the target as a toast instead.
     */
    public OnSelectShareMethod onSelectShareMethodl;

    public OrderDisplayView(Context context) {
        this(context, null);
    }

    public OrderDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated straight into this RelativeLayout, so the child views exist only
     * after inflate(). Every findViewById below depends on that order.
     */
    public OrderDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_order_display, this);
        html_tv_label = (TextView) findViewById(R.id.html_tv_label);
        html_tv_value = (TextView) findViewById(R.id.html_tv_value);
        tv_double = (TextView) findViewById(R.id.tv_double);
        iv_insurance = (ImageView) findViewById(R.id.iv_insurance);
        relative_point = (RelativeLayout) findViewById(R.id.relative_point);
    }

    /**
     * A zero argument leaves that attribute unchanged, so a fully transparent color (0) can't be
     * applied through here. The size goes through TextView.setTextSize(float), which reads it as
     * scaled sp.
     */
    public void setLabelTextAppearance(int labelTextColor, int labelTextSize) {
        if (labelTextColor != 0) {
            html_tv_label.setTextColor(labelTextColor);
        }
        if (labelTextSize != 0) {
            html_tv_label.setTextSize(labelTextSize);
        }
    }

    public void setValueTextAppearance(int valueTextColor, int valueTextSize) {
        if (valueTextColor != 0) {
            html_tv_value.setTextColor(valueTextColor);
        }
        if (valueTextSize != 0) {
            html_tv_value.setTextSize(valueTextSize);
        }
    }

    /**
     * Empty label or value text leaves the view's previous text and movement method untouched,
     * while the badge and icon visibility are recomputed on every call. The context argument, not
     * getContext(), is the one later used to start WebActivity.
     */
    public void setDisplayText(String labelText, String valueText, DisplayEntity.AskerEntity asker,boolean showPoint,String reward_points,Context context) {
        if (!TextUtils.isEmpty(labelText)) {
            html_tv_label.setText(Html.fromHtml(labelText));
            // Each link click in the label is routed to the deep-link handler with the link
            // target, and empty targets are ignored.
            html_tv_label.setMovementMethod(new TextViewLinkHandler() {
                @Override
                public void onLinkClick(String target) {
                    if(!TextUtils.isEmpty(target)){
                        DeepLinkUtils.getInstance().deepLink(getContext(),target);
                    }

                }
            });
        }
        // The badge shows only for a non-empty value that is not the exact string "0". For
        // example, "2" displays "x2", while "0.0" would still show as "x0.0".
        if (showPoint &&
                !TextUtils.isEmpty(reward_points) &&
                !reward_points.equals("0")){
            relative_point.setVisibility(VISIBLE);
            tv_double.setText("x"+reward_points);
        }else {
            relative_point.setVisibility(GONE);
        }


        if (!TextUtils.isEmpty(valueText)) {
            html_tv_value.setText(Html.fromHtml(valueText));
            html_tv_value.setMovementMethod(new TextViewLinkHandler() {
                @Override
                public void onLinkClick(String target) {
                    if(!TextUtils.isEmpty(target)){
                        DeepLinkUtils.getInstance().deepLink(getContext(),target);
                    }

                }
            });
        }
        // The icon appears only when both asker fields are non-null and non-empty. Otherwise it is
        // hidden, though a click listener from an earlier call stays attached.
        if (asker != null && asker.type != null && asker.target != null
                && !asker.type.equals("") && !asker.target.equals("")) {
            iv_insurance.setVisibility(VISIBLE);
            iv_insurance.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" shares the target and type "3" opens it as a web page. Any other
                    // type leaves a visible icon whose click is only tracked.
                    if (asker.type.equals("1")) {
                        if (onSelectShareMethodl != null) {
                            onSelectShareMethodl.onFacebookShare(asker.target);
                        } else {
                            UIUitls.showToast(asker.target);
                        }
                    } else if (asker.type.equals("3")) {

                        // The raw label HTML, not its rendered text, is passed as WebActivity's
                        // second argument.
                        context.startActivity(WebActivity.navigator(context, asker.target, labelText));

                    }
                    // Reports the click to the Sensors Data analytics tracker after the action has
                    // run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        } else {
            iv_insurance.setVisibility(GONE);
        }


    }

    public interface OnSelectShareMethod {
        void onFacebookShare(String url);

    }

    public void setOnSelectShareMethodListener(OnSelectShareMethod onSelectShareMethodl) {
        this.onSelectShareMethodl = onSelectShareMethodl;
    }

    public interface OnSelectShareMethodListener {
        void onSelect(String message);
    }

    public void setOnSelectShareMethodListener(OnSelectShareMethodListener listener) {
        // Adapts the one-method listener into OnSelectShareMethod, so the share URL arrives as
        // onSelect's message. The listener must be non-null, because binding listener::onSelect
        // throws NullPointerException on a null receiver.
        this.onSelectShareMethodl = listener::onSelect;
    }
}
