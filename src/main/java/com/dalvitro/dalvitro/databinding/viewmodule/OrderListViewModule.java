/*
 * Backs one row of the order list by exposing an OrderHistoryEntity's fulfillment status and flags
 * as visibility booleans and by handling the row's button clicks. Repurchase rebuilds each order
 * item as a variant/quantity pair and posts the list to the cart API through addCard, which
 * reports the result by toast. Review opens the rating screen with the items serialized to JSON.
 * Many getters return false, -1 or an empty string when the entity is null.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.dalvitro.view.customview.ConfirmDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderRateListModule;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListViewModule extends BaseObservable {
    private OrderHistoryEntity orderHistoryEntity;
    private Context mContext;
    /**
     * Created in the constructor, once per row model, from the shared ApiConnection; addCard uses
     * it.
     */
    AppApi api;

    public OrderListViewModule(OrderHistoryEntity orderHistoryEntity, Context mContext) {
        this.orderHistoryEntity = orderHistoryEntity;
        api = ApiConnection.getInstance().createApi(AppApi.class);
        this.mContext = mContext;
    }

    private Context getmContext() {
        if (mContext == null) {
            mContext = BaseApplication.getInstance();
        }
        return mContext;
    }

    public String getOrderStatus() {
        if (orderHistoryEntity == null) return "";

        // Shows the server-supplied status text instead of mapping fulfillmentStatus locally.
        return !TextUtils.isEmpty(orderHistoryEntity.fulfillmentStatusView) ? orderHistoryEntity.fulfillmentStatusView : "";
     }

    public boolean getOrderBolean(){

        if (orderHistoryEntity==null)
            return false;

        if (orderHistoryEntity.isConfirmBtnShow){
            return true;
        }else {
            return false;
        }
    }

    public int getOrderState() {
        if (orderHistoryEntity == null) return -1;
        return orderHistoryEntity.fulfillmentStatus;
    }

    public boolean isTrackingBtnShow() {
        if (orderHistoryEntity == null) return false;
        // Any fulfillment status other than 0 shows the tracking button, and a null entity hides
        // it.
        return orderHistoryEntity.fulfillmentStatus == 0 ? false : true;
    }

    public int getFulfillmentStatus() {
        if (orderHistoryEntity == null) return -1;
        return orderHistoryEntity.fulfillmentStatus;
    }

    public boolean showRepurchase() {
        if (orderHistoryEntity == null)
            return false;

        if (orderHistoryEntity.fulfillmentStatus == 4){
            return true;
        }else {
            return false;
        }
    }

    public boolean showConfirm() {
        if (orderHistoryEntity == null)
            return false;

        // The confirm button needs both fulfillment status 2 and the server's isConfirmBtnShow
        // flag, whereas getOrderBolean checks only the flag.
        if (orderHistoryEntity.fulfillmentStatus == 2 && orderHistoryEntity.isConfirmBtnShow){
            return true;
        }else {
            return false;
        }
    }


    public void repurchase(View view) {
        if (orderHistoryEntity == null)
            return;
        List<OrderItem> orderItems=orderHistoryEntity.orderItems;
        List<ShopthisOutfitModule> shopthisOutfitModules=new ArrayList<>();
        // Copies only variantId and quantity for each item, so no other fields of the order are
        // sent.
        for (OrderItem item:orderItems ) {
            ShopthisOutfitModule outfitModule=new ShopthisOutfitModule();
            outfitModule.variantId=item.variantId;
            outfitModule.quantity=item.quantity;
            shopthisOutfitModules.add(outfitModule);
        }
        addCard(view,shopthisOutfitModules);
    }


    public void addCard(View btnView,List<ShopthisOutfitModule> outfitModuleList) {
        // Posts the list as JSON. A successful response toasts the add-to-cart message. A failed
        // response with a body shows its result, and anything else shows the network message.
        // onFailure shows the server's answer (an ApiException's result) or the network message.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(outfitModuleList));
        api.addProductsAll(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response != null && response.isSuccessful()) {
                    UIUitls.showToast(getmContext().getString(R.string.add_to_cart));
                } else if (response != null && response.body() != null && response.body() != null) {
                    UIUitls.showToast(response.body().result.toString());
                } else {
                    UIUitls.showToast(getmContext().getString(R.string.net_unavailable));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                UIUitls.showOfWebSiteError(t instanceof ApiException ? (ApiException) t : null);
            }


        });
    }


    public void toReView(View view) {
        // Review is offered only at fulfillment status 4. The items are wrapped in an
        // OrderRateListModule, turned into JSON with the shared Gson instance, and passed with the
        // order id to the rating activity.
        if (orderHistoryEntity.fulfillmentStatus == 4){
            OrderRateListModule orderRateListModule = new OrderRateListModule();
            orderRateListModule.orderItemList = orderHistoryEntity.orderItems;
            String result =  RetrofitGsonFactory.getSingletonGson().toJson(orderRateListModule);
            view.getContext().startActivity(ProductRateAllActivity.navigator(view.getContext(),orderHistoryEntity.id, result));
        }
    }

    public void cancelReturn(View btnView) {
        // The dialog is built on the clicked view's context because a dialog needs a
        // window-bearing context, while its strings may come from the application-context
        // fallback.
        ConfirmDialog confirmDialog=new ConfirmDialog(btnView.getContext(), R.style.mdialog);
        confirmDialog.setTitle("").setContent(getmContext().getString(R.string.ccontent_cancel_return)).setNegativeButton(getmContext().getString(R.string.cancel)).setPositiveButton(getmContext().getString(R.string.confirm)).
                setOnClickListener(confirm->{

                }).show();
    }
    public String getOrderNo() {
        return orderHistoryEntity.id;
    }

    public String getDoublePointsMultiple() {
        // Prefixes the multiplier, so "2" becomes "x2". isPonitsDouble decides whether it is
        // shown.
        return "x" + orderHistoryEntity.doublePointsMultiple;
    }

    public List<OrderItem> getOrders(){
        // Stamps fulfillmentStatus, not status, onto each item and then returns the same list, so
        // item views see the list-level state.
        for (OrderItem item: orderHistoryEntity.orderItems) {
            item.status=orderHistoryEntity.fulfillmentStatus;
        }
        return orderHistoryEntity.orderItems;
    }

    public String getOrderShips() {
        return "";
    }

    public  boolean getLogisticsBolean(){
        if (orderHistoryEntity==null)
            return false;
        if (orderHistoryEntity.isTrackingBtnShow){
            return true;
        }else {
            return false;
        }
    }

    public boolean isPonitsDouble() {
        // Double points apply when the multiplier is non-empty and not the literal "0". A value of
        // "0.0" would still count.
        return !TextUtils.isEmpty(orderHistoryEntity.doublePointsMultiple) && !orderHistoryEntity.doublePointsMultiple.equals("0");
    }

    /**
     *添加是否显示pay now按钮
     * @return
     */
    public boolean getPayNow(){
        if (orderHistoryEntity == null)
            return false;
        // Pay now shows only at fulfillment status 0 when boletoPayCodeURL and mercadopagoPayURL
        // are null and getPayCodeUrl() is empty.
        return orderHistoryEntity.fulfillmentStatus == 0 && orderHistoryEntity.boletoPayCodeURL==null && orderHistoryEntity.mercadopagoPayURL==null && TextUtils.isEmpty(orderHistoryEntity.getPayCodeUrl());
    }

    public boolean getConfirmVisible(){
        // The same status-4 test as showRepurchase, but it reads the entity directly.
        return orderHistoryEntity.fulfillmentStatus == 4 ;
    }
}
