/*
 * Presents a radio-button list of reasons plus a free-text field, and passes the chosen text to a
 * listener on confirm. The checked-change handler and the confirm handler both write the shared
 * body field, and the confirm handler re-reads the text field last. The dialog never dismisses
 * itself, so the listener's doConfirm and doCancel decide what happens next.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelectDelectUserDialog extends Dialog {
    public Context context;
    private RadioGroup radio_list;
    private TextView tv_confirm;
    private TextView tv_cancel;
    /**
     * Stays "" until a radio button is checked, so confirming with nothing chosen reports an empty
     * string.
     */
    public String body = "";
    public EditText edit_other;

    public SelectDelectUserDialog(Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.view_dialog_radio_select);
        initView();
    }

    private void initView() {
        radio_list = (RadioGroup) findViewById(R.id.radio_list);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        edit_other = (EditText) findViewById(R.id.edit_other);

        radio_list.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Scans the children for the checked button instead of using checkedId. This
                // assumes every child of the group is a RadioButton, or the cast fails.
                for (int i = 0; i < radio_list.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radio_list.getChildAt(i);
                    if (radioButton.isChecked()) {
                        body = radioButton.getText().toString();
                        // The "Others" row is matched by its displayed text against the string
                        // resource. Its reason is whatever the text field holds at that moment,
                        // often still empty.
                        if (body.equals(context.getResources().getString(R.string.Others))) {
                            body = edit_other.getText().toString();
                        }
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the text field on confirm so text typed after "Others" was checked is
                // what gets reported. For example, checking "Others", then typing "moving", yields
                // "moving" rather than "".
                RadioButton checked = (RadioButton) findViewById(radio_list.getCheckedRadioButtonId());
                if (checked != null && checked.getText().toString().equals(context.getResources().getString(R.string.Others))) {
                    body = edit_other.getText().toString();
                }
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm(body);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only informs the listener. Without one, the tap does nothing but get
                // tracked.
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm(String body);

        void doCancel();
    }

}
