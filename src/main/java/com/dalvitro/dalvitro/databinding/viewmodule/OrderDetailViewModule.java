/*
 * Backs the order-detail screen by turning one OrderHistoryEntity into display text: status label,
 * dates, prices, address, payment and tracking info. The status drives several getters:
 * getOrderStatus maps it to a string resource, and getText4 and getText5 pair a label with a value
 * for statuses 4 and 7. Strings come from the context passed in, or from the application instance
 * when that is null. setOrderHistoryEntity and setLastMessage notify their bindable properties so
 * that bound views refresh.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderDetailViewModule extends BaseObservable {
    private Context mContext;
    private OrderHistoryEntity orderHistoryEntity;
    public void setOrderHistoryEntity(OrderHistoryEntity orderHistoryEntity){
        this.orderHistoryEntity = orderHistoryEntity;
        notifyPropertyChanged(BR.orderHistoryEntity);
    }

    private String lastMessage;
    @Bindable
    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
        notifyPropertyChanged(BR.lastMessage);
    }

    /**
     * Lazily falls back to the application context, so resource lookups still work when the
     * constructor received a null context.
     */
    private Context getmContext(){
        if (mContext==null){
            mContext= BaseApplication.getInstance();
        }
        return mContext;
    }

    public OrderDetailViewModule(OrderHistoryEntity orderHistoryEntity, Context context) {
        this.orderHistoryEntity = orderHistoryEntity;
        this.mContext=context;
    }



    public String getShippingAddressName(){
        return orderHistoryEntity.shippingDetail.getShippingNameAddress();
    }

    public String getShippingAddress(){
        return orderHistoryEntity.shippingDetail.getShippingDetailAddress();
    }

    public String getPaymentName(){
        return (orderHistoryEntity.payMethodInfo!=null&& !TextUtils.isEmpty(orderHistoryEntity.payMethodInfo.name)) ? orderHistoryEntity.payMethodInfo.name:"";
    }

    @Bindable
    public  OrderHistoryEntity getOrderHistoryEntity(){
        return orderHistoryEntity;
    }

    @Bindable
    public String getOrderStatus() {
        // Codes without a case, such as 0 or 9, leave the empty string. A null entity returns
        // before the switch is reached.
        String status = "";
        if (orderHistoryEntity==null)
            return status;

        switch (orderHistoryEntity.status) {
            case 1:
                status = getmContext().getString(R.string.pending);
                break;
            case 2:
                status = getmContext().getString(R.string.paid);
                break;
            case 3:
                status = getmContext().getString(R.string.processing);
                break;
            case 4:
                status = getmContext().getString(R.string.shipped_order);
                break;
            case 5:
                status = getmContext().getString(R.string.partially_refund);
                break;
            case 6:
                status = getmContext().getString(R.string.refunded);
                break;
            case 7:
                status = getmContext().getString(R.string.order_canceled);
                break;
            case 8:
                status = getmContext().getString(R.string.held);
                break;
            case 10:
                status = getmContext().getString(R.string.order_completed);
                break;
        }

        return status;
    }

    public String getPaymentTime(){
        // A zero payment time yields a single space rather than an empty string. Any other value
        // is read as epoch milliseconds and formatted in the default locale and time zone.
        if (orderHistoryEntity.paymentTime==0){
            return " ";
        }else {
            Date date = new Date(orderHistoryEntity.paymentTime);
        SimpleDateFormat format=new SimpleDateFormat("MM-dd-yyyy HH:mm:ss",Locale.getDefault());
        return format.format(date);}
    }

    public String getTackNo(){
        return orderHistoryEntity.trackingNumber;
    }

    public List<OrderItem> getOrders(){
        // Copies the order status onto every order item as a side effect, then returns the
        // products of the first logistics package rather than orderItems. An empty package list
        // throws.
        for (OrderItem item: orderHistoryEntity.orderItems) {
            item.status=orderHistoryEntity.status;
        }
        return orderHistoryEntity.logistics.packages.get(0).products;
    }

    public String getSubTotal(){
        // The subtotal is the order total minus shipping: total 25.00 and shipping 5.00 give unit
        // + "20.00". A null price or an unparseable amount returns an empty string. Because %.2f
        // uses the default locale, the decimal separator may be a comma.
        try {
            String price=orderHistoryEntity.shippingPrice.getAmoutNum();
            float priceNum= Float.valueOf(orderHistoryEntity.orderTotal.getAmoutNum());
            float shipPrice=Float.valueOf(price);
            float totalPrice=priceNum-shipPrice;
            String formatPrice=String.format(Locale.getDefault(), "%.2f", totalPrice);
            return orderHistoryEntity.orderTotal.unit+formatPrice;
        }catch (Exception e){
            return "";
        }
    }
    public String getShipping(){
        return orderHistoryEntity.shippingPrice.toString();
    }

    public String getOrderTotal(){
        return orderHistoryEntity.orderTotal.toString();
    }

    public String getShippingPrice(){
        // Builds a parenthesized note from whichever of the shipping and insurance prices exist;
        // both together give "(<shipping> <price>/<insurance><price>)". When neither exists, or
        // the entity is null, the result is an empty string.
        if (orderHistoryEntity!=null&&orderHistoryEntity.shippingPrice!=null&&orderHistoryEntity.shippingInsurancePrice!=null){
            return "("+getmContext().getString(R.string.shipping)+" "+orderHistoryEntity.shippingPrice+"/"+getmContext().getString(R.string.insurance)+orderHistoryEntity.shippingInsurancePrice.toString()+")";
        }else if (orderHistoryEntity!=null&&orderHistoryEntity.shippingPrice!=null){
            return "("+getmContext().getString(R.string.shipping)+" "+orderHistoryEntity.shippingPrice.toString()+")";
        }else if (orderHistoryEntity!=null&&orderHistoryEntity.shippingInsurancePrice!=null){
            return "("+getmContext().getString(R.string.insurance)+orderHistoryEntity.shippingInsurancePrice.toString()+")";
        }else {
            return "";
        }
    }

    public String getTransactionId(){
        return orderHistoryEntity.transactionId;
    }

    public String getText4(){

        // Status 4 labels the tracking number and status 7 (canceled, as in getOrderStatus())
        // labels the cancel time. getText5() follows the same split.
        if (orderHistoryEntity.status==4){
           return getmContext().getResources().getString(R.string.tack_no);
        }else if (orderHistoryEntity.status==7){
           return getmContext().getString(R.string.time_of_cancel);
        }
        return "";
    }

    /**
     * Returns CharSequence so that status 4 can yield a clickable SpannableString and status 7 a
     * plain date string. Every other status gives an empty string.
     */
    public CharSequence getText5(){

        if (orderHistoryEntity.status==4){
            return getSpannableString();
        }else if (orderHistoryEntity.status==7){
            return getCancleDate();
        }
        return "";
    }

    private SpannableString getSpannableString(){
        String tacNo=orderHistoryEntity.trackingNumber;
        // An empty tracking number returns null rather than an empty span, so for status 4
        // getText5 hands null to the view.
        if (TextUtils.isEmpty(tacNo))return  null;
       SpannableString string=new SpannableString(tacNo);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                // The click only reports the tapped view to the analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        };

        try {
            if (!TextUtils.isEmpty(tacNo)) {

                // The span covers the whole tracking number with exclusive bounds, so text
                // inserted at either end would not become clickable.
                string.setSpan(clickableSpan,0, tacNo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return string;
    }

    private String getCancleDate(){
        // cancleDate is read as epoch milliseconds and formatted the same way as in
        // getPaymentTime. There is no zero check, so 0 prints the epoch start.
        Date date = new Date(orderHistoryEntity.cancleDate);
        SimpleDateFormat format=new SimpleDateFormat("MM-dd-yyyy HH:mm:ss",Locale.getDefault());
        return format.format(date);
    }

    public boolean getCancelVisiable(){
        return orderHistoryEntity.isCanCanceled;
    }

    public boolean gethasReturnLabel(){
        return orderHistoryEntity.hasReturnLabel;
    }

    public String getUnPayMessageString(){
        if (orderHistoryEntity.unPayMessage!=null&&!orderHistoryEntity.unPayMessage.equals("")){
            return  orderHistoryEntity.unPayMessage;
        }else {
            return  "";
        }
    }

    /**
     * The boolean counterpart of getUnPayMessageString: it is true exactly when that method
     * returns non-empty text.
     */
    public boolean getUnPayMessage(){
        if (orderHistoryEntity.unPayMessage!=null&&!orderHistoryEntity.unPayMessage.equals("")){
            return  true;
        }else {
            return  false;
        }
    }
}
