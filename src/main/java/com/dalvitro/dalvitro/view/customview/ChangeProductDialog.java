/*
 * Dialog for editing the quantity of a bag variant, with a numeric field seeded from svc.quantity,
 * plus and minus buttons, and cancel and confirm buttons. The layout is inflated and the listeners
 * attached in the constructor, so the views exist as soon as the object is built. Plus and minus
 * reparse the field into quantityStrNumber, change it and write it back with the cursor at the
 * end. Confirm parses the field again and passes svc with that number to the ClickListener. Every
 * handler ends by reporting the click to the auto-track helper.
 */
package com.dalvitro.dalvitro.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.BagVariantEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 修改Bag log
 */

public class ChangeProductDialog extends Dialog {


    public BagVariantEntity svc;
    public ImageButton bt_add;
    public ImageButton bt_des;
    private Button bt_cancel;
    private Button bt_confirm;

    private ClickListener clickListener;


    private EditText tv_quantity;

    /**
     * Holds the last parsed quantity and is reread from the field on every plus or minus click, so
     * typed edits are picked up; it is not updated when a blank field is reset to 1.
     */
    private int quantityStrNumber = 0;

    public ChangeProductDialog(Context context, BagVariantEntity svc) {
        super(context);
        this.svc = svc;
        initView();
        initEvent();
    }

    private void initView() {
        this.setContentView(R.layout.dialog_change_productl);
        bt_add = (ImageButton) findViewById(R.id.bt_add);
        bt_des = (ImageButton) findViewById(R.id.bt_des);
        tv_quantity = (EditText) findViewById(R.id.tv_quantity);
        bt_cancel = (Button) findViewById(com.geeko.boutiquefeel.R.id.bt_cancel);
        bt_confirm = (Button) findViewById(com.geeko.boutiquefeel.R.id.bt_confirm);

        tv_quantity.setText(String.valueOf(svc.quantity));
        quantityStrNumber = svc.quantity;
        // Moves the cursor after the seeded digits; for example, a quantity of 12 puts the
        // selection at 2.
        tv_quantity.setSelection(tv_quantity.getText().toString().length());


    }

    private void initEvent() {


        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field is set to 1 rather than incremented, so tapping plus on an empty
                // field gives 1, not 2.
                if (tv_quantity.getText().toString().equals("")) {
                    tv_quantity.setText("1");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Parses whatever the user typed, so "3" becomes 4 after the increment below.
                quantityStrNumber = Integer.parseInt(tv_quantity.getText().toString());

                quantityStrNumber = quantityStrNumber + 1;
                tv_quantity.setText(String.valueOf(quantityStrNumber));
                tv_quantity.setSelection(tv_quantity.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bt_des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same blank handling as plus: an empty field becomes 1 and nothing is
                // decremented.
                if (tv_quantity.getText().toString().equals("")) {
                    tv_quantity.setText("1");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                quantityStrNumber = Integer.parseInt(tv_quantity.getText().toString());


                if (tv_quantity.getText().toString().equals("")) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Keeps the quantity at 1 or more: "5" becomes 4, while "1" stays 1.
                if (quantityStrNumber > 1) {
                    quantityStrNumber = quantityStrNumber - 1;
                }

                tv_quantity.setText(String.valueOf(quantityStrNumber));
                tv_quantity.setSelection(tv_quantity.getText().toString().length());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Only notifies the listener; this handler does not close the dialog.
                    clickListener.cancel();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Blank text or the literal "0" sends nothing to the listener; any other text
                    // is parsed and passed along with svc. Parse or listener exceptions are caught
                    // and printed, and the click is still tracked after the try.
                    if (tv_quantity.getText().toString().equals("")) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else {
                        if (tv_quantity.getText().toString().equals("0")) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (clickListener != null) {
                            try {
                                clickListener.confirm(svc, Integer.parseInt(tv_quantity.getText().toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Read when a button is clicked, so the listener can be attached after construction.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * confirm receives the same svc passed to the constructor plus the parsed quantity; this
     * dialog never changes the entity's own quantity.
     */
    public interface ClickListener {
        void cancel();

        void confirm(BagVariantEntity variant, int quantity);
    }
}
