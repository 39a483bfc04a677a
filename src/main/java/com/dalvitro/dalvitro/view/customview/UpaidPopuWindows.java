/*
 * Builds and shows a full-screen payment picker popup that lists each PayMethod from a
 * BagSettleEntity as an inflated row with a radio button, icon, name and optional promotion text.
 * Only the row whose id matches the entity's current payMethod is checked, and that row alone gets
 * its extra inputs laid out according to its id or type: CPF/document fields, email, a coupon code
 * box, or a strip of selectable sub-method logos. User edits and picks write straight back into
 * the shared PayMethod objects (document, email, paymethodId, selectPostion). Choices and actions
 * go out through OnPopwWindowsListener, which must be set before any click reaches it.
 */
package com.dalvitro.dalvitro.view.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewBinding;
import com.dalvitro.dalvitro.databinding.PopuwindowsListpaymentBinding;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.BagSettleEntity;
import com.garrivan.domain.entity.KlarnaModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the popup, its binding and the data lists; ShowView must run before any row or listener
 * exists, since all views are built there.
 */
public class UpaidPopuWindows {
    public Context context;
    public PopupWindow popupWindow;
    public PopuwindowsListpaymentBinding popuwindowsListpaymentBinding;
    public List<PayMethod> payMethods = new ArrayList<>(21);
    /**
     * Set only when a row's radio button is clicked; it stays null until then.
     */
    public PayMethod currentPayment;
    public BagSettleEntity bagSettleEntity;
    public List<PaymentMethodEntity> methodList = new ArrayList<>();
    public List<PaymentTypeModule.ResultBean> selectType = new ArrayList<>();
    /**
     * Every row's radio button in the order rows were added, so a click can uncheck all the others
     * by hand.
     */
    private List<RadioButton> paymentRadioButtons = new ArrayList<>(12);
    /**
     * Filled only by setData; ShowView does not read or change it.
     */
    public List<KlarnaModule.ResultBean.PaymentMethodCategoriesBean> listKlarnaName = new ArrayList<>();

    /**
     * Context is used both to inflate rows and to resolve strings in click handlers, so it must
     * stay valid while the popup is open.
     */
    public UpaidPopuWindows(Context context) {
        this.context = context;
    }

    /**
     * Stores the lists for later use without building any view; payMethods is taken from
     * bagSettleEntity, so a null entity throws here.
     */
    public void setData(BagSettleEntity bagSettleEntity, List<PaymentMethodEntity> methodList, List<PaymentTypeModule.ResultBean> resultBeanList, List<KlarnaModule.ResultBean.PaymentMethodCategoriesBean> listKlarnaName) {

        this.methodList = methodList;
        this.payMethods = bagSettleEntity.payMethods;
        this.selectType = resultBeanList;
        this.listKlarnaName = listKlarnaName;
        this.bagSettleEntity = bagSettleEntity;
    }

    /**
     * Replaces the stored lists, builds the popup, shows it at the bottom of the given view, then
     * appends one row per PayMethod into llPayment.
     */
    public void ShowView(View view, BagSettleEntity bagSettleEntity, List<PaymentMethodEntity> methodList, List<PaymentTypeModule.ResultBean> resultBeans) {
        this.methodList = methodList;
        this.payMethods = bagSettleEntity.payMethods;
        this.selectType = resultBeans;
        this.bagSettleEntity = bagSettleEntity;
        // Inflated with no parent because the root becomes the popup's content view rather than
        // joining an existing hierarchy.
        popuwindowsListpaymentBinding = PopuwindowsListpaymentBinding.inflate(LayoutInflater.from(context), null);
        // The final true makes the window focusable, which lets the edit fields inside it take
        // keyboard input.
        this.popupWindow = new PopupWindow(popuwindowsListpaymentBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false hands every touch on to normal dispatch, so the interceptor consumes
        // nothing.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The close icon only dismisses; nothing is sent to the listener.
        popuwindowsListpaymentBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Together with ADJUST_RESIZE below, this lets the soft keyboard push the popup content up
        // instead of covering the edit fields.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 设置键盘弹出模式
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // These checks run after the popup is built, so a null view or context leaves a created
        // but unshown popup and no rows.
        if (view == null) return;
        if (context == null) return;

        // The window is shown before rows are added; rows appear as they are appended to llPayment
        // in the loop below.
        this.popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // 这层是读取支付方法
        for (PayMethod method : payMethods) {
            // Inflated with llPayment as the parent for layout params but not attached; it is
            // added at the end of each pass.
            ItemPaymentViewBinding viewBinding = ItemPaymentViewBinding.inflate(layoutInflater, popuwindowsListpaymentBinding.llPayment, false);
            viewBinding.tvPayName.setText(Html.fromHtml(method.name));
            GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNotNull(method.icon), viewBinding.ivPayIcon);
            viewBinding.tvPayName.setText(Html.fromHtml(method.name));

            // An empty or null promotionMsg hides the message line entirely rather than showing
            // blank text.
            if (TextUtils.isEmpty(method.promotionMsg)) {
                viewBinding.tvMessage.setVisibility(View.GONE);
            } else {
                viewBinding.tvMessage.setVisibility(View.VISIBLE);
                viewBinding.tvMessage.setText(Html.fromHtml(method.promotionMsg));
            }
            // 单选按钮
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(this.bagSettleEntity.payMethod).equals(method.id)) {
                // Only the row whose id equals the value derived from bagSettleEntity.payMethod
                // starts checked, and every branch below requires that check, so at most the
                // matching rows get extra inputs.
                viewBinding.rbPay.setChecked(true);
            } else {
                viewBinding.rbPay.setChecked(false);
            }
            // 巴西的弹窗内容
            viewBinding.lineCpf.setOnClickListener(new View.OnClickListener() {
                // Any click on the CPF line sends the fixed select_bb_message string to the
                // listener, whatever the row's id.
                @Override
                public void onClick(View v) {
                    onButtonClickListener.onMessage(context.getString(R.string.select_bb_message));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 这层是读取支付每一个支付方法下面的布局信息
            if (method.id.equals("16") && viewBinding.rbPay.isChecked()) {
                // 事先判断出调用了哪个支付，然后读取对应的
                viewBinding.reCpf.setVisibility(View.VISIBLE);
                // For id "16" the CPF block is shown while the picker strip and email line are
                // hidden.
                viewBinding.horizontalMexico.setVisibility(View.GONE);
                viewBinding.linearEmail.setVisibility(View.GONE);
                //TODO bbb这里的邮箱需要注意判断从哪个地方获取
                if (BaseApplication.getMessSession().getCustomer().email != null) {
                    // Runs only when the customer email is non-null; communicationEmail, when
                    // present, is preferred over email for method.email, subject to the contains
                    // conditions that follow.
                    viewBinding.editEmail.setText(BaseApplication.getMessSession().getCustomer().email);
                    if (BaseApplication.getMessSession().getCustomer().communicationEmail == null) {
                        String emai = BaseApplication.getMessSession().getCustomer().email;
                        if (!emai.contains("chicme.com") || !emai.contains("ivrose.com") || !emai.contains("chic-fusion.com") || !emai.contains("boutiquefeel.com")) {
                            method.email = BaseApplication.getMessSession().getCustomer().email;
                        }
                    } else {
                        String emai = BaseApplication.getMessSession().getCustomer().communicationEmail;
                        if (!emai.contains("chicme.com") || !emai.contains("ivrose.com") || !emai.contains("chic-fusion.com") || !emai.contains("boutiquefeel.com")) {
                            method.email = emai;
                        }
                    }
                }
            } else if (method.id.equals("19") && viewBinding.rbPay.isChecked()) {
                //是否显示抵用券的输入框，根据背后的字段控制
                if (bagSettleEntity.showMercadopagoCouponField) {
                    // Ids "19" and "21" share this layout: the coupon box and CPF block follow
                    // showMercadopagoCouponField together.
                    viewBinding.lineCode.setVisibility(View.VISIBLE);
                    viewBinding.reCpf.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.reCpf.setVisibility(View.GONE);
                    viewBinding.lineCode.setVisibility(View.GONE);
                }
                viewBinding.linearEmail.setVisibility(View.GONE);
                viewBinding.horizontalMexico.setVisibility(View.GONE);
            } else if (method.id.equals("21") && viewBinding.rbPay.isChecked()) {
                //是否显示抵用券的输入框，根据背后的字段控制
                if (bagSettleEntity.showMercadopagoCouponField) {
                    viewBinding.lineCode.setVisibility(View.VISIBLE);
                    viewBinding.reCpf.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.reCpf.setVisibility(View.GONE);
                    viewBinding.lineCode.setVisibility(View.GONE);
                }
                viewBinding.linearEmail.setVisibility(View.GONE);
                viewBinding.horizontalMexico.setVisibility(View.GONE);
            } else if (method.id.equals("20") && viewBinding.rbPay.isChecked()) {
                // For id "20" the coupon box follows the flag, but the CPF block and picker strip
                // are always shown, and the strip is filled from methodList.
                if (bagSettleEntity.showMercadopagoCouponField) {
                    viewBinding.lineCode.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.lineCode.setVisibility(View.GONE);
                }
                viewBinding.linearEmail.setVisibility(View.GONE);
                viewBinding.horizontalMexico.setVisibility(View.VISIBLE);
                viewBinding.reCpf.setVisibility(View.VISIBLE);
                // Holds this row's logo views so a click can repaint all of them; each row gets
                // its own list.
                List<ImageView> paymentImageViews = new ArrayList<>(2);
                // Clears old children so this pass does not stack logos on top of earlier ones.
                viewBinding.linearAdd.removeAllViews();
                //添加子布局
                if ((!(methodList == null || methodList.size() == 0))) {
                    // With a null or empty methodList the strip stays visible but empty.
                    for (int i = 0; i < methodList.size(); i++) {
                        PaymentMethodEntity entity = methodList.get(i);
                        View v = LayoutInflater.from(context).inflate(R.layout.item_iv_backgroind, null);
                        ImageView imageView = v.findViewById(R.id.img_view);
                        LinearLayout linearLayout = v.findViewById(R.id.linear_img);
                        // The tag carries the loop index, so the click handler can recover its own
                        // position after the loop has moved on.
                        linearLayout.setTag(i);
                        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNotNull(entity.getSecureThumbnail()), imageView);
                        viewBinding.linearAdd.addView(v);
                        paymentImageViews.add(imageView);
                        // The previously saved index is restored: with selectPostion 1 and three
                        // logos, logo 1 gets the black background and paymethodId takes entity 1's
                        // id; an index outside the list highlights nothing and leaves paymethodId
                        // unchanged.
                        if (method.selectPostion == i) {
                            method.paymethodId = entity.getId();
                            imageView.setBackgroundResource(R.color.black);
                        } else {
                            imageView.setBackgroundResource(0);
                        }
                        // The click records the entity id and position on the PayMethod, then
                        // repaints all logos so exactly the clicked one is black.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                method.paymethodId = entity.getId();
                                // The tag was set to a boxed int above, so this cast yields that
                                // index.
                                int position = (int) linearLayout.getTag();
                                method.selectPostion = position;
                                for (int j = 0; j < paymentImageViews.size(); j++) {
                                    if (position == j) {
                                        paymentImageViews.get(j).setBackgroundResource(R.color.black);
                                    } else {
                                        paymentImageViews.get(j).setBackgroundResource(0);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            } else if (method.id.equals("23") && viewBinding.rbPay.isChecked()) {
                // Id "23" hides every optional block, including the document line.
                viewBinding.reCpf.setVisibility(View.GONE);
                viewBinding.horizontalMexico.setVisibility(View.GONE);
                viewBinding.linearCpf.setVisibility(View.GONE);
                viewBinding.linearEmail.setVisibility(View.GONE);
            } else if (bagSettleEntity.getAvailablePayMethodType().contains(method.type) && viewBinding.rbPay.isChecked()) {
                viewBinding.linearEmail.setVisibility(View.GONE);
                viewBinding.horizontalMexico.setVisibility(View.GONE);
                viewBinding.reCpf.setVisibility(View.VISIBLE);
                viewBinding.linearCpf.setVisibility(View.GONE);
                List<ImageView> paymentImageViews = new ArrayList<>(2);
                // Clears the strip before new logos are added, for the same reason as in the id
                // "20" branch.
                viewBinding.linearAdd.removeAllViews();
                // The document line is shown for any shipping country except "BR"; it is prefilled
                // from the customer's saved document, which is also copied into method.document.
                if (!bagSettleEntity.shippingDetail.country.value.equals("BR")) {
                    viewBinding.linearCpf.setVisibility(View.VISIBLE);
                    method.document = BaseApplication.getMessSession().getCustomer().document;
                    viewBinding.editCpf.setText(BaseApplication.getMessSession().getCustomer().document);
                    String document = "";
                    switch (bagSettleEntity.shippingDetail.country.value) {
//                        "AR"：阿根廷
//                        "CL"：智利
//                        "CO"：哥伦比亚
//                        "PE"：秘鲁
                        case "CL":
                        // "CL" shares the default label, so "CL" and any code not listed show
                        // "CI/RUT"; for example "CO" shows "Cédula de ciudadanía".
                        default:
                            document = "CI/RUT";
                            break;
                        case "CO":
                            document = "Cédula de ciudadanía";
                            break;
                        case "MA":
                            document = "CNIE";
                            break;
                        case "PY":
                            document = "Cédula de identidad";
                            break;
                        case "AR":
                            document = "DNI or CUIT";
                            break;
                        case "PE":
                            document = "DNI";
                            break;
                        case "UY":
                            document = "Cédula de identidad";
                            break;
                        case "TR":
                            document = "T.C. Kimlik No";
                            break;
                        case "MX":
                            document = "CURP";
                            break;
                        case "IN":
                            document = "PAN";
                            break;
                    }
                    // The label is set only in this non-"BR" case; for "BR" tvDocument keeps
                    // whatever it already had.
                    viewBinding.tvDocument.setText(document);
                }
                // With a non-empty selectType the picker strip and CPF block are shown before the
                // logos are added.
                if (!(selectType == null || selectType.size() == 0)) {
                    viewBinding.horizontalMexico.setVisibility(View.VISIBLE);
                    viewBinding.reCpf.setVisibility(View.VISIBLE);
                    // Id "25" hides both blocks again, but the loop below still fills and wires
                    // the hidden logos.
                    if (method.id.equals("25")) {
                        viewBinding.horizontalMexico.setVisibility(View.GONE);
                        viewBinding.reCpf.setVisibility(View.GONE);
                    }
                    //添加子布局
                    for (int i = 0; i < selectType.size(); i++) {
                        // Final so the click handler below can capture the entity for this index.
                        final PaymentTypeModule.ResultBean entity = selectType.get(i);
                        View v = LayoutInflater.from(context).inflate(R.layout.item_iv_selectpaymend, null);
                        ImageView imageView = v.findViewById(R.id.img_view);
                        LinearLayout linearLayout = v.findViewById(R.id.linear_img);
                        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNoBlank(entity.getLogo()), imageView);
                        viewBinding.linearAdd.addView(v);
                        paymentImageViews.add(imageView);
                        linearLayout.setTag(i);
                        // Same restore rule as the methodList strip: the logo at selectPostion is
                        // marked black and its id becomes paymethodId.
                        if (method.selectPostion == i) {
                            method.paymethodId = entity.getId();
                            imageView.setBackgroundResource(R.color.black);
                        } else {
                            imageView.setBackgroundResource(0);
                        }
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                method.paymethodId = entity.getId();
                                int position = (int) linearLayout.getTag();
                                method.selectPostion = position;
                                for (int j = 0; j < paymentImageViews.size(); j++) {
                                    if (position == j) {
                                        paymentImageViews.get(j).setBackgroundResource(R.color.black);
                                    } else {
                                        paymentImageViews.get(j).setBackgroundResource(0);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            } else {
                // Unchecked rows and checked rows that match no branch hide the picker strip and
                // CPF block.
                viewBinding.horizontalMexico.setVisibility(View.GONE);
                viewBinding.reCpf.setVisibility(View.GONE);
            }

            // 特殊字段可能需要
            viewBinding.editCpf.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit to the CPF field is copied into this row's PayMethod, so the
                    // value is there for whoever reads it after payNow.
                    method.document = s.toString();
                }
            });
            // The PayMethod rides on the button's tag so the shared click logic can find which
            // method was picked.
            viewBinding.rbPay.setTag(method);
            // Added in row order, giving the list one button per row built so far.
            paymentRadioButtons.add(viewBinding.rbPay);
            viewBinding.rbPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the id first; selectPayment needs a listener to be set, or
                    // the click fails here.
                    currentPayment = (PayMethod) v.getTag();
                    onButtonClickListener.selectPayment(currentPayment.id);
                    RadioButton rb = (RadioButton) v;
                    // The rows are separate inflated layouts, so single choice is kept by checking
                    // the clicked button and unchecking every other one in the list.
                    for (RadioButton radioButton : paymentRadioButtons) {
                        if (rb.equals(radioButton)) {
                            radioButton.setChecked(true);
                        } else {
                            radioButton.setChecked(false);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // mercadopago显示promotion
            if (bagSettleEntity.showMercadopagoCouponField == true && bagSettleEntity.mercadoPagoCouponCode != null) {
                // Prefills the coupon box only when the flag is true and a code exists; the box is
                // visible only in the ids "19", "20" and "21" branches.
                viewBinding.editCode.setText(bagSettleEntity.mercadoPagoCouponCode);
            }
            // Only an empty code gets a reaction here, a toast asking for one; both paths record
            // the click with tracking.
            viewBinding.btCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compared as text, so a code made only of spaces is not treated as empty.
                    if (viewBinding.editCode.getText().toString().equals("")) {
                        UIUitls.showToast(context.getString(R.string.type_available_code));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The help icon looks up the session message under "M1204" and forwards its text only
            // when both the entry and its message are non-null.
            viewBinding.ibCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageEntity messageEntity = BaseApplication.getMessSession().allMessages.get("M1204");
                    if (messageEntity != null && messageEntity.message != null) {
                        onButtonClickListener.onMessage(messageEntity.message);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Like the CPF watcher, each edit writes the email straight into this row's PayMethod,
            // replacing anything set earlier in this pass.
            viewBinding.editEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    method.email = s.toString();
                }
            });
            // The row is attached only after all its content and listeners are set.
            popuwindowsListpaymentBinding.llPayment.addView(viewBinding.getRoot());

            // This listener is set again on every pass, so each replaces the one before; all of
            // them do the same thing: call payNow, then dismiss.
            popuwindowsListpaymentBinding.tvPaynow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClickListener.payNow();
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


    }

    /**
     * Must be set with setOnPopwWindowsListener before the user clicks the CPF line, a radio
     * button, the help icon or pay now, since those handlers call it with no null check.
     */
    private OnPopwWindowsListener onButtonClickListener;

    /**
     * Callbacks out of the popup: payNow for the pay button, selectPayment with the chosen
     * PayMethod id, and onMessage with text for the host to show.
     */
    public interface OnPopwWindowsListener {
        void payNow();

        void selectPayment(String paymentId);

        void onMessage(String message);
    }

    /**
     * Stores the listener that the click handlers read at click time, so setting it after ShowView
     * still works for later clicks.
     */
    public void setOnPopwWindowsListener(OnPopwWindowsListener onPopwWindowsListener) {
        this.onButtonClickListener = onPopwWindowsListener;
    }

}
