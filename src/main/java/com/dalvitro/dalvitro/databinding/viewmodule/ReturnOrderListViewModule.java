/*
 * Presents a return order to data-bound list rows: status codes become localized labels, and
 * status, fulfillment status and entity flags decide which buttons show. Click handlers re-add the
 * order's items to the cart through AppApi, open the rating screen, or show a cancel confirmation.
 * Most getters return "", false or -1 when the entity is null. getOrderNo, getOrderShips,
 * getOrders, getConfirmVisible and toReView dereference it directly and so need a non-null entity.
 */
package com.dalvitro.dalvitro.databinding.viewmodule;

import android.content.Context;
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
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderRateListModule;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.entity.ReturnOrderItem;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnOrderListViewModule extends BaseObservable {
    public ReturnOrderEntity returnOrderEntity;
    /**
     * Created once in the constructor from the ApiConnection singleton and used by addCard for the
     * cart request.
     */
    private AppApi api;
    private Context mContext;

    /**
     * Returns the given context, falling back to the application instance.
     */
    private Context getmContext() {
        if (mContext == null) {
            mContext = BaseApplication.getInstance();
        }
        return mContext;
    }

    public ReturnOrderListViewModule(ReturnOrderEntity returnOrderEntity, Context context) {
        this.returnOrderEntity = returnOrderEntity;
        api = ApiConnection.getInstance().createApi(AppApi.class);
        this.mContext = context;

    }

    /**
     * 订单状态显示
     */
    public String getOrderStatus() {
        if (returnOrderEntity == null) {
            return "";
        }
        String msg = "";
        // Codes 0 to 3 map to localized labels; any other code leaves the empty string.
        switch (returnOrderEntity.status) {
            case 0:
                // 退货申请
                msg = getmContext().getString(R.string.return_requested);
                break;
            case 1:
                // 退款申请
                msg = getmContext().getString(R.string.refund_requested);
                break;
            case 2:
                // 撤销退货
                msg = getmContext().getString(R.string.return_canceled);
                break;
            case 3:
                // 已退款
                msg = getmContext().getString(R.string.refunded);
                break;
            default:
                break;
        }

        return msg;

    }

    public boolean getOrderBolean() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.isConfirmBtnShow ? true : false;
    }

    public int getOrderState() {
        if (returnOrderEntity == null) {
            // -1 stands for "no entity", apart from the status codes 0 to 3.
            return -1;
        }
        return returnOrderEntity.status;
    }

    /**
     * 撤销退货
     */
    public boolean cancelReturn() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.status == 0 ? true : false;
    }

    /**
     * 添加退货单号
     */
    public boolean returnRecepit() {
        if (returnOrderEntity == null) {
            return false;
        }
        // Adding a receipt needs status 0 and no logistics; editReturnRecepit needs status 0 with
        // logistics, so at most one of the two buttons shows.
        return returnOrderEntity.status == 0 && returnOrderEntity.logistics == null ? true : false;
    }

    /**
     * 编辑退货单号
     */
    public boolean editReturnRecepit() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.status == 0 && returnOrderEntity.logistics != null ? true : false;
    }

    public boolean isConfirmBtnShow() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.isConfirmBtnShow;

    }

    public boolean isTrackingBtnShow() {
        if (returnOrderEntity == null) {
            return false;
        }
        // Needs fulfillment status 2 as well as the flag, while getLogisticsBolean checks only the
        // flag.
        return returnOrderEntity.fulfillmentStatus == 2 && returnOrderEntity.isTrackingBtnShow;
    }

    public int getFulfillmentStatus() {
        if (returnOrderEntity == null) {
            return -1;
        }
        return returnOrderEntity.fulfillmentStatus;
    }

    /**
     * 是否显示再次购买
     */
    public boolean showRepurchase() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus == 4 ? true : false;
    }

    public boolean showConfirm() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.fulfillmentStatus == 2 && returnOrderEntity.isConfirmBtnShow ? true : false;
    }


    public void repurchase(View view) {

        if (returnOrderEntity == null) {
            return;
        }

        // Each order item becomes a cart module carrying only its variant id and quantity; an
        // empty list posts an empty array.
        List<OrderItem> orderItemList = returnOrderEntity.orderItems;
        List<ShopthisOutfitModule> shopthisOutfitModules = new ArrayList<>();
        for (OrderItem orderItem : orderItemList) {
            ShopthisOutfitModule module = new ShopthisOutfitModule();
            module.variantId = orderItem.variantId;
            module.quantity = orderItem.quantity;
            shopthisOutfitModules.add(module);
        }
        addCard(view, shopthisOutfitModules);

    }

    public void addCard(View v, List<ShopthisOutfitModule> shopthisOutfitModules) {
        // The modules are serialized with JsonSerializerUtil into a UTF-8 JSON request body.
        RequestBody cart = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JsonSerializerUtil().serialize(shopthisOutfitModules));
        // The request runs asynchronously, and the outcome is reported only through toasts.
        api.addProductsAll(cart)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Success shows add_to_cart. A non-success response with a body shows the
                        // body's result text, and anything else shows net_unavailable.
                        if (response != null && response.isSuccessful()) {
                            UIUitls.showToast(UIUitls.getString(R.string.add_to_cart));
                        } else {
                            if (response != null && response.body() != null && response.body() != null) {
                                UIUitls.showToast(response.body().result.toString());
                            } else {
                                UIUitls.showToast(UIUitls.getString(R.string.net_unavailable));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // ApiException instances are passed on; any other throwable is passed as
                        // null.
                        UIUitls.showOfWebSiteError(t instanceof ApiException ? (ApiException) t : null);

                    }
                });
    }

    public void toReView(View view) {
        // Only fulfillment status 4 opens the rating screen, passing the order id and the order
        // items serialized with Gson.
        if (returnOrderEntity.fulfillmentStatus == 4) {
            OrderRateListModule orderItemListModule = new OrderRateListModule();
            orderItemListModule.orderItemList = returnOrderEntity.orderItems;
            Gson gson = new Gson();
            String orderItemListModuleStr = gson.toJson(orderItemListModule);
            view.getContext().startActivity(ProductRateAllActivity.navigator(view.getContext(), returnOrderEntity.id,
                    orderItemListModuleStr));
        }
    }

    public void cancelReturn(View view) {
        // Shows a dialog with an empty title, the cancel-return text, and cancel and confirm
        // buttons.
        new ConfirmDialog(view.getContext(), R.style.mdialog).setTitle("")
                .setContent(UIUitls.getString(R.string.ccontent_cancel_return))
                .setNegativeButton(UIUitls.getString(R.string.cancel))
                .setPositiveButton(UIUitls.getString(R.string.confirm)).setOnClickListener(bl -> {
        }).show();
    }

    public String getOrderNo() {
        return returnOrderEntity.id;
    }

    public String getOrderShips() {
        // Uses the first return order item's shipped country, so at least one item must exist.
        return returnOrderEntity.returnOrderItems.get(0).getShippedCountry();
    }

    public List<ReturnOrderItem> getOrders(){
       return returnOrderEntity.returnOrderItems;
    }

    /**
     * 查看包裹信息按钮显示
     */
    public boolean getLogisticsBolean() {
        if (returnOrderEntity == null) {
            return false;
        }
        return returnOrderEntity.isTrackingBtnShow ? true : false;
    }

    /**
     * 立即支付按钮显示
     */
    public boolean getPayNow() {
        if (returnOrderEntity == null) {
            return false;
        }
        // Pay now shows for fulfillment status 0 only while neither the boleto nor the mercadopago
        // pay URL is set.
        return returnOrderEntity.fulfillmentStatus == 0 && returnOrderEntity.boletoPayCodeURL == null && returnOrderEntity.mercadopagoPayURL == null;
    }

    public boolean getConfirmVisible() {
        return returnOrderEntity.fulfillmentStatus == 4;
    }
}
