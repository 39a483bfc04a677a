/*
 * Renders an order's detail or result screen as one RecyclerView built from a mixed list of model
 * objects, one row per object. getItemViewType maps each object's runtime class to a view-type
 * constant, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * casts the object back and hands it to that holder's bind. Many holders also read adapter-wide
 * state: the order in orderHistoryEntity, the return request in returnOrderEntity, the return
 * state code in currentState, and the context taken from the parent at creation. User actions are
 * either forwarded to OnButtonListener or start another activity directly. The owner fills list
 * and sets the order and listener before rows are bound, because most binds use them without null
 * checks.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.IncludeAddbagHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdercomfirmedHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrderdetailsTitleBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdernumberHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdersubmittedHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeOrdertotalViewBinding;
import com.dalvitro.dalvitro.databinding.IncludePaymentorderHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeReturnorderHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeReturntotalViewBinding;
import com.dalvitro.dalvitro.databinding.IncludeShippingaddressHeadBinding;
import com.dalvitro.dalvitro.databinding.IncludeViewlineHeadBinding;
import com.dalvitro.dalvitro.databinding.ItemOrderViewProductBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.OrderDetailViewModule;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.utils.CliboardServerUtils;
import com.dalvitro.dalvitro.utils.GookAppUtils;
import com.dalvitro.dalvitro.utils.HsTextSelectUtil;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.WebViewHeaderUtils;
import com.dalvitro.dalvitro.view.AppConstants;
import com.dalvitro.dalvitro.view.activity.LogisticsTrackingActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.ProductRateAllActivity;
import com.dalvitro.dalvitro.view.activity.ShoppingCartGeekoActivity;
import com.dalvitro.dalvitro.view.activity.WebActivity;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.OrderBagModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderItemsModule;
import com.garrivan.domain.entity.OrderLineModule;
import com.garrivan.domain.entity.OrderNoModule;
import com.garrivan.domain.entity.OrderPaymentModule;
import com.garrivan.domain.entity.OrderRateListModule;
import com.garrivan.domain.entity.OrderRereturnHeadModule;
import com.garrivan.domain.entity.OrderRetrunTotalModule;
import com.garrivan.domain.entity.OrderSubmittedModule;
import com.garrivan.domain.entity.OrderSuccessfullyModule;
import com.garrivan.domain.entity.OrderToalModule;
import com.garrivan.domain.entity.ReturnOrderV2Entity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

public class OrderDetailHeadAdapter extends RecyclerView.Adapter {
    /**
     * Each constant pairs one model class in getItemViewType with one holder in onCreateViewHolder
     * and one cast in onBindViewHolder, so a new row type needs a matching case in all three
     * places.
     */
    private static final int VIEW_TYPE_ORDETID = 0;
    private static final int VIEW_TYPE_SHIPPINGADDRESS = 1;
    private static final int VIEW_TYPE_PAYMEND = 2;
    private static final int VIEW_TYPE_STATUS = 3;
    private static final int VIEW_TYPE_PRODUCT = 4;
    private static final int VIEW_TYPE_ORDETTOTAL = 5;
    private static final int VIEW_TYPE_BAG = 6;
    private static final int VIEW_TYPE_Confirmed = 7;
    private static final int VIEW_TYPE_SUBMITT = 8;
    private static final int VIEW_TYPE_LINEVIEW = 9;
    private static final int VIEW_TYPE_RERURN_HEAD = 10;
    private static final int VIEW_TYPE_RERURN_TOTAL = 11;
    /**
     * Drives visibility and click targets in the order number, address, payment, status and
     * confirmed rows; most of these read it without a null check, so it must be assigned before
     * any row is bound.
     */
    public OrderHistoryEntity orderHistoryEntity;
    /**
     * Rows in display order; the class of each element alone decides which layout it gets. The
     * owning screen fills it directly, and the adapter never calls a notify method itself.
     */
    ArrayList<Object> list = new ArrayList<>();
    /**
     * Replaced with the parent's context each time a holder is created, then used by every bind
     * and click handler for strings, Glide loads and starting activities.
     */
    private Context context;
    /**
     * One dialog slot for the whole adapter, so SSL errors from any confirmed-order web view share
     * it.
     */
    private AlertDialog handleWhiteWebViewDialog;
    /**
     * Called from click handlers without a null check, so it must be set before the user can tap
     * edit, address, ticket or view-order buttons.
     */
    public OnButtonListener onButtonListener;
   /**
    * Only the value "2" shows the cancel button, progress view and title in the return head row;
    * the empty default hides them.
    */
   public String currentState="";
    /**
     * Its status and returnRecords are drawn as the step list in the return head row; null or an
     * empty record list draws no steps.
     */
    public ReturnOrderV2Entity returnOrderEntity;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Set here rather than in a constructor, so context stays null until the first holder has
        // been created.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ORDETID:
                IncludeOrdernumberHeadBinding includeOrdernumberHeadBinding = IncludeOrdernumberHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrdernumberHeadViewHolder(includeOrdernumberHeadBinding);
                break;
            case VIEW_TYPE_SHIPPINGADDRESS:
                IncludeShippingaddressHeadBinding includeShippingaddressHeadBinding = IncludeShippingaddressHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderShippingViewHolder(includeShippingaddressHeadBinding);
                break;
            case VIEW_TYPE_PAYMEND:
                IncludePaymentorderHeadBinding includePaymentorderHeadBinding = IncludePaymentorderHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderPaymentViewHolder(includePaymentorderHeadBinding);
                break;
            case VIEW_TYPE_STATUS:
                IncludeOrderdetailsTitleBinding orderdetailsTitleBinding = IncludeOrderdetailsTitleBinding.inflate(inflater, parent, false);
                viewHolder = new OrderTitleViewHolder(orderdetailsTitleBinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemOrderViewProductBinding orderViewProductBinding = ItemOrderViewProductBinding.inflate(inflater, parent, false);
                viewHolder = new OrderProductViewHolder(orderViewProductBinding);
                break;
            case VIEW_TYPE_ORDETTOTAL:
                IncludeOrdertotalViewBinding includeOrdertotalViewBinding = IncludeOrdertotalViewBinding.inflate(inflater, parent, false);
                viewHolder = new OrderTotalViewHolder(includeOrdertotalViewBinding);
                break;
            case VIEW_TYPE_BAG:
                IncludeAddbagHeadBinding includeAddbagHeadBinding = IncludeAddbagHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderAddBagViewHolder(includeAddbagHeadBinding);
                break;
            case VIEW_TYPE_Confirmed:
                IncludeOrdercomfirmedHeadBinding includeOrdercomfirmedHeadBinding = IncludeOrdercomfirmedHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderConfirmedViewHolder(includeOrdercomfirmedHeadBinding);
                break;
            case VIEW_TYPE_SUBMITT:
                IncludeOrdersubmittedHeadBinding includeOrdersubmittedHeadBinding = IncludeOrdersubmittedHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderConfirmedSubmittedViewHolder(includeOrdersubmittedHeadBinding);
                break;
            case VIEW_TYPE_LINEVIEW:
                IncludeViewlineHeadBinding includeViewlineHeadBinding = IncludeViewlineHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderConfirmedLineViewHolder(includeViewlineHeadBinding);
                break;
            case VIEW_TYPE_RERURN_HEAD:
                IncludeReturnorderHeadBinding includeReturnorderHeadBinding = IncludeReturnorderHeadBinding.inflate(inflater, parent, false);
                viewHolder = new OrderReturnHeadViewHolder(includeReturnorderHeadBinding);
                break;
            case  VIEW_TYPE_RERURN_TOTAL:
                IncludeReturntotalViewBinding includeReturntotalViewBinding = IncludeReturntotalViewBinding.inflate(inflater, parent, false);
                viewHolder = new OrderReturnTotalHeadViewHolder(includeReturntotalViewBinding);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same list element, so the casts below match the holder
        // made for that type as long as list is not changed between creation and binding.
        int viewType = getItemViewType(position);
        Object data = list.get(position);
        switch (viewType) {
            case VIEW_TYPE_ORDETID:
                OrderNoModule status = (OrderNoModule) data;
                ((OrdernumberHeadViewHolder) holder).bind(status);
                break;
            case VIEW_TYPE_SHIPPINGADDRESS:
                ShippingAddressEntity infoEntityitem = (ShippingAddressEntity) data;
                ((OrderShippingViewHolder) holder).bind(infoEntityitem);
                break;
            case VIEW_TYPE_PAYMEND:
                OrderPaymentModule infoEntity = (OrderPaymentModule) data;
                ((OrderPaymentViewHolder) holder).bind(infoEntity);
                break;
            case VIEW_TYPE_STATUS:
                OrderItemsModule orderItemsModule = (OrderItemsModule) data;
                ((OrderTitleViewHolder) holder).bind(orderItemsModule);
                break;
            case VIEW_TYPE_PRODUCT:
                OrderItem productModule = (OrderItem) data;
                ((OrderProductViewHolder) holder).bind(productModule);
                break;
            case VIEW_TYPE_ORDETTOTAL:
                OrderToalModule orderToalModule = (OrderToalModule) data;
                ((OrderTotalViewHolder) holder).bind(orderToalModule);
                break;
            case VIEW_TYPE_BAG:
                OrderBagModule orderBagModule = (OrderBagModule) data;
                ((OrderAddBagViewHolder) holder).bind(orderBagModule);
                break;
            case VIEW_TYPE_Confirmed:
                OrderSuccessfullyModule confirmedModule = (OrderSuccessfullyModule) data;
                ((OrderConfirmedViewHolder) holder).bind(confirmedModule);
                break;
            case VIEW_TYPE_SUBMITT:
                OrderSubmittedModule submittedModule = (OrderSubmittedModule) data;
                ((OrderConfirmedSubmittedViewHolder) holder).bind(submittedModule);
                break;
            case VIEW_TYPE_LINEVIEW:
                OrderLineModule orderLineModuleModule = (OrderLineModule) data;
                ((OrderConfirmedLineViewHolder) holder).bind(orderLineModuleModule);
                break;
            case VIEW_TYPE_RERURN_HEAD:
                OrderRereturnHeadModule orderRereturnHeadModule = (OrderRereturnHeadModule) data;
                ((OrderReturnHeadViewHolder) holder).bind(orderRereturnHeadModule);
                break;
            case VIEW_TYPE_RERURN_TOTAL:
                OrderRetrunTotalModule orderRetrunTotalModule = (OrderRetrunTotalModule) data;
                ((OrderReturnTotalHeadViewHolder) holder).bind(orderRetrunTotalModule);
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Treats a null list as empty so RecyclerView sees zero rows.
        return list == null ? 0:list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked with instanceof in a fixed order, so an object that is an instance of more than
        // one listed class gets the type of the first match.
        Object item = list.get(position);
        if (item instanceof  OrderNoModule) {
            return VIEW_TYPE_ORDETID;
        } else if (item instanceof  ShippingAddressEntity) {
            return VIEW_TYPE_SHIPPINGADDRESS;
        } else if (item instanceof OrderPaymentModule) {
            return VIEW_TYPE_PAYMEND;
        } else if (item instanceof OrderItemsModule) {
            return VIEW_TYPE_STATUS;
        } else if (item instanceof OrderItem) {
            return VIEW_TYPE_PRODUCT;
        } else if (item instanceof OrderToalModule) {
            return VIEW_TYPE_ORDETTOTAL;
        } else if (item instanceof OrderBagModule) {
            return VIEW_TYPE_BAG;
        } else if (item instanceof OrderSuccessfullyModule) {
            return VIEW_TYPE_Confirmed;
        } else if (item instanceof OrderSubmittedModule) {
            return VIEW_TYPE_SUBMITT;
        } else if (item instanceof OrderLineModule) {
            return VIEW_TYPE_LINEVIEW;
        } else if (item instanceof OrderRereturnHeadModule) {
            return VIEW_TYPE_RERURN_HEAD;
        } else if (item instanceof OrderRetrunTotalModule) {
            return VIEW_TYPE_RERURN_TOTAL;
        }
        return -1;
    }

    /**
     * The listener replaces any previous one; holders look it up at click time, so rows already
     * bound pick up the new listener.
     */
    public void setOnButtonListener(OnButtonListener onButtonListener) {
        this.onButtonListener = onButtonListener;
    }


    /**
     * Callbacks for actions the adapter does not handle itself: onEdit from the payment row,
     * onChangeAddress from both address icons, onTicket from a product row, onFinishViewOrder from
     * the confirmed row, and the two return callbacks from the submitted row.
     */
    public interface OnButtonListener {

        void  onEdit();

        /**
         * Receives either the order's shippingDetail or its billingAddress; the billing object
         * arrives with isBiliingAdress set to true so the receiver can tell which one was tapped.
         */
        void onChangeAddress(ShippingAddressEntity item);

        void  onTicket();

        void onFinishViewOrder();

        void onFinishRerurnViewOrder();

        void onUpdateReturnLogisticsActivity();


    }
    /**
     * 订单号
     */
    private class OrdernumberHeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the order number row, kept so bind can reach its views without lookups.
         */
        private final IncludeOrdernumberHeadBinding binding;

        public OrdernumberHeadViewHolder(IncludeOrdernumberHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Shows the order number with a copy button, and either the date row or a link to a
         * related order, plus a parcel notice whose visibility depends on fulfillment and order
         * status.
         */
        public void bind(OrderNoModule orderNoModule) {
            if (orderHistoryEntity.fulfillmentStatus==0){
                binding.linearParcel.setVisibility(View.GONE);
            }
            // For an order of type 1 that names a related order, the date row is replaced by a
            // tappable row that opens OrderDetailActivity with that id under the "orderId" extra.
            // Both branches set both rows so a recycled holder never keeps the other layout.
            if (orderHistoryEntity.type == 1 && !TextUtils.isEmpty(orderHistoryEntity.relatedOrderId)) {
                binding.linearDate.setVisibility(View.GONE);
                binding.linearRelated.setVisibility(View.VISIBLE);
                binding.tvOrderV1.setText(orderHistoryEntity.relatedOrderId);
                binding.linearRelated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderHistoryEntity.relatedOrderId);
                        context.startActivity(intent);
                    }
                });
            } else {
                binding.linearDate.setVisibility(View.VISIBLE);
                binding.linearRelated.setVisibility(View.GONE);
            }

            // The parcel notice shows when fulfillmentStatus is 1 or status is 2, for example a
            // fulfillmentStatus of 0 with a status of 2 still shows it. This if/else sets the
            // visibility in every case, so it decides the final state.
            if (orderHistoryEntity.fulfillmentStatus == 1|| orderHistoryEntity.status == 2) {
                binding.linearParcel.setVisibility(View.VISIBLE);
                // The learn_more string is inserted into the order_process_tips format, and the
                // same learn_more text is made a clickable span that opens the shipping policy
                // page.
                binding.tvPacked.setText(HsTextSelectUtil.getSpannableStyle(context, String.format(context.getString(R.string.order_process_tips), context.getString(R.string.learn_more)), context.getString(R.string.learn_more), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context == null) {
                            return;
                        }
                        GookAppUtils.Companion.enterPolicyPage(context, context.getString(R.string.shipping_policy), AppConstants.SHIPPING_POLICY);
                    }
                }));

                // Without LinkMovementMethod the TextView would not pass taps to the clickable
                // span.
                binding.tvPacked.setMovementMethod(LinkMovementMethod.getInstance());
            }else {
                binding.linearParcel.setVisibility(View.GONE);
            }

            binding.setOrdernomodule(orderNoModule);
            // Copies the id of the module bound to this row; nothing is copied when the module or
            // context is null.
            binding.ivCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderNoModule != null && context != null) {
                        CliboardServerUtils.Companion.copyClipboard(context, TextNotEmptyUtilsKt.isEmptyNoBlank(orderNoModule.id));
                    }
                }
            });
        }
    }
    /**
     * 收货地址
     */
    private class OrderShippingViewHolder extends RecyclerView.ViewHolder {
        private final IncludeShippingaddressHeadBinding binding;

        public OrderShippingViewHolder(IncludeShippingaddressHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the shipping address and, when present, the billing address; the change icons
         * appear only while fulfillmentStatus is 0.
         */
        public void bind(ShippingAddressEntity orderAddressEntity) {
            binding.setAddress(orderAddressEntity);
            if (orderHistoryEntity.fulfillmentStatus == 0) {
                binding.ivShipping.setVisibility(View.VISIBLE);
                binding.ivBilling.setVisibility(View.VISIBLE);
            } else {
                binding.ivShipping.setVisibility(View.GONE);
                binding.ivBilling.setVisibility(View.GONE);
            }
            binding.ivShipping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the order's own shippingDetail, read at tap time, rather than the
                    // address object passed to bind.
                    onButtonListener.onChangeAddress(orderHistoryEntity.shippingDetail);
                }
            });
            binding.ivBilling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is written on the shared billing object before the callback, and it
                    // stays set on that object after the callback returns.
                    orderHistoryEntity.billingAddress.isBiliingAdress = true;
                    onButtonListener.onChangeAddress(orderHistoryEntity.billingAddress);
                }
            });
            // With no billing address the whole billing section is hidden, so its icon cannot be
            // tapped.
            if (orderHistoryEntity.billingAddress != null) {
                binding.setBillingaddress(orderHistoryEntity.billingAddress);
                binding.linearBilling.setVisibility(View.VISIBLE);
            } else {
                binding.linearBilling.setVisibility(View.GONE);
            }

        }
    }
    /**
     * 付款
     */
    private class OrderPaymentViewHolder extends RecyclerView.ViewHolder {
        private final IncludePaymentorderHeadBinding binding;

        public OrderPaymentViewHolder(IncludePaymentorderHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Builds a new OrderDetailViewModule from the whole order on every bind and gives it to
         * the layout, then sets the delivery estimate, edit button and payment icon.
         */
        public void bind(OrderPaymentModule orderPaymentModule) {
            OrderDetailViewModule orderDetailViewModule = new OrderDetailViewModule(orderHistoryEntity, context);
            binding.setOrderModule(orderDetailViewModule);

            // The delivery row needs both a start and an end time. With start S and end E, the
            // text is about_chic_me formatted with S, followed by "-E"; if either time is empty,
            // the row is hidden.
            if (orderHistoryEntity.estimatedDelivery != null && !TextUtils.isEmpty(orderHistoryEntity.estimatedDelivery.getendTime()) && !TextUtils.isEmpty(orderHistoryEntity.estimatedDelivery.getstartTime())) {

                binding.tvOrderTime.setText(context.getString(R.string.about_chic_me, orderHistoryEntity.estimatedDelivery.getstartTime()) + "-" + orderHistoryEntity.estimatedDelivery.getendTime());
                binding.linearDelivery.setVisibility(View.VISIBLE);
            } else {

                binding.linearDelivery.setVisibility(View.GONE);
            }
            // Editing is offered only while fulfillmentStatus is 0; the click listener below is
            // attached in every case, but the hidden button cannot be tapped.
            if (orderHistoryEntity.fulfillmentStatus == 0) {
                binding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setVisibility(View.GONE);
            }
            binding.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onEdit();
                }
            });
            // The payment icon is loaded only when the order has pay method info with a non-empty
            // icon URL.
            if (orderHistoryEntity.payMethodInfo != null && !TextUtils.isEmpty(orderHistoryEntity.payMethodInfo.icon)) {
                GlideApp.with(context).load(orderHistoryEntity.payMethodInfo.icon).into(binding.ivIcon);
            }

        }
    }
    /**
     * 状态
     */
    private class OrderTitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the order status row.
         */
        private final IncludeOrderdetailsTitleBinding binding;

        public OrderTitleViewHolder(IncludeOrderdetailsTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The label reads the unpaid string when the order's fulfillmentStatus is 0, and otherwise
         * the row module's fulfillmentStatusView.
         */
        public void bind(OrderItemsModule orderItemsModule) {
            binding.setOrderModule(orderItemsModule);
            if (orderHistoryEntity != null && orderHistoryEntity.fulfillmentStatus == 0) {
                binding.tvStatusView.setText(context.getString(R.string.taxt_unpaid));
            }else {
              binding.tvStatusView.setText(orderItemsModule.fulfillmentStatusView);
            }
            // Status 2 turns the label into an underlined tracking link. The else branch clears
            // both the underline flag and the listener, so a recycled holder does not keep the
            // link.
            if (orderItemsModule.status == 2){
                binding.tvStatusView.setPaintFlags(binding.tvStatusView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.tvStatusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only the first package is used. Its supplier tracking URL opens in a
                            // Custom Tab; without a URL, a package with a tracking id opens
                            // LogisticsTrackingActivity for this order. If logistics, the package
                            // list or the first package is missing, the resulting exception is
                            // caught below and the tap only prints a stack trace.
                            if (orderHistoryEntity.logistics.packages.get(0).logisticsSupplierWebsiteURL != null) {
                                CustomTabsIntent.Builder customTabsintent = new CustomTabsIntent.Builder();
                                customTabsintent.setToolbarColor(context.getResources().getColor(R.color.trans_80_black));
                                CustomTabsIntent intent = customTabsintent.build();
                                intent.launchUrl(context, Uri.parse(orderHistoryEntity.logistics.packages.get(0).logisticsSupplierWebsiteURL));


                            } else {
                                if (orderHistoryEntity.logistics.packages.get(0).trackingId != null) {
                                    context.startActivity(LogisticsTrackingActivity.Companion.navigator(context, orderHistoryEntity.id, orderHistoryEntity));
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                binding.tvStatusView.setPaintFlags(binding.tvStatusView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                binding.tvStatusView.setOnClickListener(null);
            }
        }
    }
    /**
     * 商品
     */
    private class OrderProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for one ordered product row.
         */
        private final ItemOrderViewProductBinding binding;

        public OrderProductViewHolder(ItemOrderViewProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Binds one ordered item; its status line with icon shows only when statusView is
         * non-empty and is hidden otherwise, so recycled rows never show a stale status.
         */
        public void bind(OrderItem orderItem) {
            binding.setOrderModule(orderItem);
            if (!TextUtils.isEmpty(orderItem.statusView)) {
                binding.iv01.setVisibility(View.VISIBLE);
                binding.tvTitles.setVisibility(View.VISIBLE);
                binding.tvTitles.setText(orderItem.statusView);
            } else {
                binding.iv01.setVisibility(View.GONE);
                binding.tvTitles.setVisibility(View.GONE);
            }
            // This button is forwarded to onTicket without any item data, so the listener has to
            // work out context on its own.
            binding.textView7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onTicket();
                }
            });

            // The product image is reloaded on every bind, so a recycled holder's old image is
            // replaced by this item's image.
            GlideApp.with(context).load(orderItem.imageURL).into(binding.ivProduct);
            // Tapping anywhere on the row opens the product page for this item's productId.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = ProductActivity.Companion.navigator(context, orderItem.productId);
                    context.startActivity(intent);
                }
            });


        }
    }

    /**
     * 合计
     */
    private class OrderTotalViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the order totals row.
         */
        private final IncludeOrdertotalViewBinding binding;

        public OrderTotalViewHolder(IncludeOrdertotalViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every total is filled in by the layout's data-binding expressions from the module.
         */
        public void bind(OrderToalModule orderToalModule) {
            binding.setOrderModule(orderToalModule);

        }
    }

    /**
     * 退货单合计
     */
    private class OrderReturnTotalHeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the refund total row.
         */
        private final IncludeReturntotalViewBinding binding;

        public OrderReturnTotalHeadViewHolder(IncludeReturntotalViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The refund total is shown exactly as its toString renders it, with no formatting applied
         * here.
         */
        public void bind(OrderRetrunTotalModule orderRetrunTotalModule) {
            binding.tvTotal.setText(orderRetrunTotalModule.refundTotal.toString());

        }
    }

    /**
     * 添加购物车
     */
    private class OrderAddBagViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the add-to-bag row.
         */
        private final IncludeAddbagHeadBinding binding;

        public OrderAddBagViewHolder(IncludeAddbagHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The bag button opens the shopping cart screen directly instead of going through the
         * listener.
         */
        public void bind(OrderBagModule orderBagModule) {
            binding.tvBag.setOnClickListener(view -> {
                context.startActivity(new Intent(context, ShoppingCartGeekoActivity.class));
            });


        }
    }

    /**
     * Order Confirmed
     */
    private class OrderConfirmedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the order confirmed row, which holds the web view and the review and
         * view-order buttons.
         */
        private final IncludeOrdercomfirmedHeadBinding binding;

        public OrderConfirmedViewHolder(IncludeOrdercomfirmedHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The HTML message comes from the cache entry under the key "pointMessage"; when that
         * entry is empty, the web view is hidden and no page is loaded.
         */
        public void bind(OrderSuccessfullyModule orderSuccessfullyModule) {
            if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""))) {
                binding.webView.setVisibility(View.GONE);
            } else {
                // The cached text is wrapped by UIUitls.getHtmlData and loaded with no base URL,
                // as UTF-8 text/html.
                String html = UIUitls.getHtmlData(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""));
                binding.webView.setVisibility(View.VISIBLE);
                WebSettings siteSettings = binding.webView.getSettings();
                // 设置支持javascript脚本
                siteSettings.setJavaScriptEnabled(true);
                //设置是否开启 DOM storage API 功能
                siteSettings.setDomStorageEnabled(true);
                // Wide viewport together with overview mode makes the page lay out at its own
                // width and then zoom out to fit the view's width.
                siteSettings.setUseWideViewPort(true);
                siteSettings.setLoadWithOverviewMode(true);
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Only a URL that contains both the app's deep-link prefix and the
                        // refreshAcessToken marker goes to WebViewHeaderUtils. Any other URL opens
                        // WebActivity with the href of the first anchor in the cached HTML, not
                        // the URL that was tapped. Returning true in both cases stops the web view
                        // from navigating itself.
                        if (TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("chic-me://chic.me/") && TextNotEmptyUtilsKt.isEmptyNoBlank(url).contains("refreshAcessToken")) {
                            WebViewHeaderUtils.Companion.interWebToRefreshTooken(view, url);
                            return true;
                        } else {
                            context.startActivity(WebActivity.navigator(context, Jsoup.parse(html).select("a").first().attr("href"), ""));
                            return true;
                        }

                    }

                    // The framework's default for this overload passes the request URL to the
                    // String overload above, so both paths reach the same handling.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // When UIUitls does not handle the SSL error itself, a new dialog is created
                        // for each error, replacing any earlier one. If no dialog can be built, the
                        // default client handling applies, which cancels the load.
                        if (!UIUitls.handleCustomerAgreeSslError(handler)) {
                            if (handleWhiteWebViewDialog != null) {
                                if (handleWhiteWebViewDialog.isShowing()) {
                                    handleWhiteWebViewDialog.dismiss();
                                }
                                handleWhiteWebViewDialog = null;
                            }
                            if ( handleWhiteWebViewDialog==null) {
                                handleWhiteWebViewDialog = UIUitls.handleWhiteWebViewSslErrorDialog(view, handler);
                                if (handleWhiteWebViewDialog == null) {
                                    super.onReceivedSslError(view, handler, error);
                                } else {
                                    UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                                }
                            }else {
                                UIUitls.handleWhiteWebView(handleWhiteWebViewDialog);
                            }

                        }

                    }


                });
            }



            // Collects the products of every package, in package order, into one list. For
            // example, packages holding 2 and 1 products give 3 items. The list is wrapped in
            // OrderRateListModule, turned into JSON with Gson and passed with the order id to
            // ProductRateAllActivity.
            binding.tvToreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderRateListModule orderRateListModule = new OrderRateListModule();
                    List<OrderItem> itemList = new ArrayList<>();
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule packagesModule : orderHistoryEntity.logistics.packages) {

                        for (OrderItem item : packagesModule.products) {
                            itemList.add(item);
                        }
                    }
                    orderRateListModule.orderItemList = itemList;
                    String json = new Gson().toJson(orderRateListModule);
                    context.startActivity(ProductRateAllActivity.navigator(context, orderHistoryEntity.id, json));
                }
            });
            // Leaving the confirmation for the order view is handled by the listener.
            binding.tvVieworder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onFinishViewOrder();
                }
            });


        }


    }

    /**
     * Return request progress
     */

    private class OrderReturnHeadViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the return progress row.
         */
        private final IncludeReturnorderHeadBinding binding;

        public OrderReturnHeadViewHolder(IncludeReturnorderHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Old step rows are removed first; otherwise each rebind would add another copy of every
         * return step.
         */
        public void bind(OrderRereturnHeadModule orderRereturnHeadModule) {
            binding.linearAdd.removeAllViews();
            // The cancel button, progress view and title are all shown or hidden together, based
            // on currentState alone.
            if ("2".equals(TextNotEmptyUtilsKt.isEmptyNotNull(currentState))) {
                binding.tvReturnCancel.setVisibility(View.VISIBLE);
                binding.returnOrderView.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvReturnCancel.setVisibility(View.GONE);
                binding.returnOrderView.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);

            }


            // One row is inflated from item_retrun_point for each return record, in list order.
            // Because the row is inflated with a null parent, the layout_ attributes on its root
            // are not applied.
            if (returnOrderEntity != null && returnOrderEntity.returnRecords != null && returnOrderEntity.returnRecords.size() > 0) {
                for (int i = 0; i < returnOrderEntity.returnRecords.size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_retrun_point, null);
                    TextView tv_location = view.findViewById(R.id.tv_location);
                    TextView tv_opt = view.findViewById(R.id.tv_opt);
                    ImageView iv_point = view.findViewById(R.id.iv_point);
                    // Only a step whose status equals the return's current status gets the black
                    // dot, and the rest are grey. For example, with current status 3 and steps 1,
                    // 2 and 3, only the third step is black.
                    if (returnOrderEntity.status == returnOrderEntity.returnRecords.get(i).status) {
                        iv_point.setBackgroundResource(R.drawable.bg_circle_black);
                    } else {
                        iv_point.setBackgroundResource(R.drawable.bg_circle_666666);

                    }
                    tv_location.setText(returnOrderEntity.returnRecords.get(i).step);
                    tv_opt.setText(returnOrderEntity.returnRecords.get(i).description);

                    binding.linearAdd.addView(view);

                }
            }
        }


    }


    /**
     * order submitted
     */
    private class OrderConfirmedSubmittedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the return submitted row.
         */
        private final IncludeOrdersubmittedHeadBinding binding;

        public OrderConfirmedSubmittedViewHolder(IncludeOrdersubmittedHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both buttons hand their action to the listener: editing goes to
         * onUpdateReturnLogisticsActivity and viewing the order goes to onFinishRerurnViewOrder.
         */
        public void bind(OrderSubmittedModule orderSuccessfullyModule) {
            binding.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onUpdateReturnLogisticsActivity();
                }
            });
            binding.tvVieworder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonListener.onFinishRerurnViewOrder();
                }
            });


        }
    }

    /**
     * 线
     */
    private class OrderConfirmedLineViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the separator line row.
         */
        private final IncludeViewlineHeadBinding binding;

        public OrderConfirmedLineViewHolder(IncludeViewlineHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * No per-item setup is done; the row shows its layout exactly as inflated.
         */
        public void bind(OrderLineModule orderLineModule) {

        }
    }

}
