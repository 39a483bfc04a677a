/*
 * Drives an order confirmation screen as one RecyclerView over a mixed list of objects.
 * getItemViewType maps each element's runtime class to a view-type constant, onCreateViewHolder
 * inflates a data-binding layout for that constant, and onBindViewHolder casts the element back
 * and fills the holder. User actions are never handled here but forwarded to an
 * OnOrderPageConfirmListener, and the BagEntity given to setList is handed back in the address and
 * coupon callbacks. The isViewMoreButton flag and the animator list are shared by every payment
 * row, and isDestroy cancels and releases those animators when the owner shuts down.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemAdapterProductOrderPageBinding;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBinding;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBinding;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagmethodViewMethodBinding;
import com.dalvitro.dalvitro.databinding.ItemExpectedshippingInginsuranceViewMethodBinding;
import com.dalvitro.dalvitro.databinding.ItemLineViewBinding;
import com.dalvitro.dalvitro.databinding.ItemOrderPageTitleShippingMethedBinding;
import com.dalvitro.dalvitro.databinding.ItemPayMethodWayViewBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewCenterBinding;
import com.dalvitro.dalvitro.databinding.ItemShoppingcatLine2pxBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.modules.ExpectedShippingInsuranceBean;
import com.dalvitro.dalvitro.modules.LineEntity;
import com.dalvitro.dalvitro.modules.OrderPageTitelBean;
import com.dalvitro.dalvitro.modules.ShippingAddressEntityBean;
import com.dalvitro.dalvitro.modules.SoldOutProductEntityBean;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.CommonExtKt;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.view.customview.OrderDisplayView;
import com.dalvitro.dalvitro.view.customview.rvitemdecoration.DividerItemDecoration;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.DisplayEntity;
import com.garrivan.domain.entity.LineViewModule;
import com.garrivan.domain.entity.OrderSummaryEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.ShopCartImaViewModule;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so every holder is handled as a plain ViewHolder and
 * cast to its concrete class in onBindViewHolder and onViewRecycled.
 */
public class OrderPagerConfirmAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows in display order; each element's class alone decides its row type, and setList
     * adds one element to the end of whatever list it receives.
     */
    private List<Object> list;
    /**
     * View-type constants: each class checked in getItemViewType maps to one of these distinct
     * values, and onCreateViewHolder has a case for every value that method can return.
     */
    private static final int VIEW_TYPE_SHIPPING_ADDRESS = 0;//地址
    private static final int VIEW_TYPE_BUY_PRODUCT_SHOW_VIEW = 1;//产品显示视图
    private static final int VIEW_TYPE_SHIPMETHODTITLE_VIEW = 2;//配送方式Title视图
    private static final int VIEW_TYPE_SHIPPINGMETHODSENTITY_VIEW = 3;//配送方式视图
    private static final int VIEW_TYPE_EXPECTEDSHIPPINGINSURANCE_VIEW = 4;//配送方式物流保险
    private static final int VIEW_TYPE_COUPON = 5;//优惠卷
    private static final int VIEW_TYPE_ORDER_SUMMARY = 6;//订单总结数据
    private static final int VIEW_TYPE_PAYMENT_LIST = 7;//支付列表
    private static final int VIEW_TYPE_LINE_WAY = 8;//线性
    private static final int VIEW_TYPE_CREDIT = 9;//积分
    private static final int VIEW_TYPE_WALLET_ITEM = 10;//钱包积分
    /**
     * Fallback type for any element whose class matches none of the checks in getItemViewType; its
     * layout is inflated but never bound.
     */
    private static final int VIEW_TYPE_NONE_VIEW = 101;//None状态
    private static final int VIEW_TYPE_LINE = 21;//线性
    private static final int VIEW_TYPE_PAYMNETVIEW = 16;//支付图标
    /**
     * Shares the product layout and ProductShowItemViewHolder with
     * VIEW_TYPE_BUY_PRODUCT_SHOW_VIEW; only the bind call differs (bindSoldOut instead of bind).
     */
    private static final int SOLDOUTPRODUCTENTITY_ITEM_VIEW = 11;//SoldOut状态
    /**
     * Used to inflate every layout and to read strings, dimensions and colours while binding, so
     * it must be set before the first row is created.
     */
    private Context mContext;
    private Lifecycle mLifeClycle;
    //启动监听
    private OnOrderPageConfirmListener mOnOrderPageConfirmListener;
    /**
     * Whole bag from the last setList call; not read during binding, only passed back to the
     * listener when the address row or the coupon row is tapped.
     */
    private BagEntity mBagEntity;
    //是否显示查看更多按钮
    private boolean isViewMoreButton = true;
    //控制动画的ObjectAnimator消失出现
    private ArrayList<ObjectAnimator> mObjectAnimatorList = null;
    /**
     * Sets only the rows; the context stays unset here, so inflation and binding depend on the
     * other constructor having supplied one.
     */
    public OrderPagerConfirmAdapter(List<Object> list) {
        this.list = list;
    }

    /**
     * Leaves the list null, so getItemCount reports 0 until setList provides rows.
     */
    public OrderPagerConfirmAdapter(Context context, Lifecycle lifecycle) {
        this.mContext = context;
        this.mLifeClycle = lifecycle;
    }

    /**
     * Replaces all rows and redraws the whole list. The caller's list is changed in place, so
     * calling this twice with the same instance adds a second icon row.
     */
    public void setList(List<Object> list, BagEntity bagEntity) {
        this.list = list;
        this.mBagEntity = bagEntity;
        if (list != null) {
            // Adds the payment-icon row after all other rows, so it always comes last; a null list
            // gets nothing added and the adapter shows no rows.
            list.add(new ShopCartImaViewModule());
        }
        // Full refresh with no item diffing; every visible row is rebound, which also re-runs the
        // payment row's expand logic.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every value getItemViewType can return has a case below, so this null only survives for
        // a view type that no element produces.
        RecyclerView.ViewHolder holder = null;
        // Inflates with the adapter's stored context rather than the parent's, so the layouts take
        // that context's theme.
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_SHIPPING_ADDRESS://地址
                ItemBagShippingAddressBinding shoppingAddressBindingView = ItemBagShippingAddressBinding.inflate(mInflater, parent, false);
                holder = new AddressViewHolder(shoppingAddressBindingView);
                break;
            case VIEW_TYPE_BUY_PRODUCT_SHOW_VIEW://订单产品显示
            // Sold-out parcels fall through to the same product layout as normal parcels.
            case SOLDOUTPRODUCTENTITY_ITEM_VIEW://订单产品显示
                ItemAdapterProductOrderPageBinding productOrderPageBinding = ItemAdapterProductOrderPageBinding.inflate(mInflater, parent, false);
                holder = new ProductShowItemViewHolder(productOrderPageBinding);
                break;
            case VIEW_TYPE_SHIPMETHODTITLE_VIEW://配送方式标题
                ItemOrderPageTitleShippingMethedBinding shippingMethedBinding = ItemOrderPageTitleShippingMethedBinding.inflate(mInflater, parent, false);
                holder = new MethedTitleViewHolder(shippingMethedBinding);
                break;
            case VIEW_TYPE_SHIPPINGMETHODSENTITY_VIEW://配送方式项目
                ItemBagmethodViewMethodBinding fmMethodBinding = ItemBagmethodViewMethodBinding.inflate(mInflater, parent, false);
                holder = new MethedOverseasViewHolder(fmMethodBinding);
                break;
            case VIEW_TYPE_EXPECTEDSHIPPINGINSURANCE_VIEW://物流保险
                ItemExpectedshippingInginsuranceViewMethodBinding bagmethodBinding = ItemExpectedshippingInginsuranceViewMethodBinding.inflate(mInflater, parent, false);
                holder = new MethedexpectedShippingInsuranceViewholder(bagmethodBinding);
                break;
            // Coupon, credit and wallet rows all share the coupon layout and holder;
            // onBindViewHolder separates them by view type and resets the shared label and icon on
            // each bind.
            case VIEW_TYPE_COUPON://优惠卷显示
                ItemBagCouponBinding itemPayMethodWayViewBinding = ItemBagCouponBinding.inflate(mInflater, parent, false);
                holder = new CouponViewHolder(itemPayMethodWayViewBinding);
                break;
            case VIEW_TYPE_ORDER_SUMMARY://订单摘要显示
                ItemBagSummaryBinding summaryBinding = ItemBagSummaryBinding.inflate(mInflater, parent, false);
                holder = new OrderSummaryViewHolder(summaryBinding);
                break;
            case VIEW_TYPE_PAYMENT_LIST://支付方式显示
                ItemPayMethodWayViewBinding pvBinding = ItemPayMethodWayViewBinding.inflate(mInflater, parent, false);
                holder = new ItemPayMethodWayViewHolder(pvBinding);
                break;
            case VIEW_TYPE_CREDIT://积分显示
                ItemBagCouponBinding couponBinding = ItemBagCouponBinding.inflate(mInflater, parent, false);
                holder = new CouponViewHolder(couponBinding);
                break;
            case VIEW_TYPE_WALLET_ITEM://钱包显示
                ItemBagCouponBinding walleBinding = ItemBagCouponBinding.inflate(mInflater, parent, false);
                holder = new CouponViewHolder(walleBinding);
                break;
            case VIEW_TYPE_LINE_WAY://线性显示
                ItemShoppingcatLine2pxBinding line2pxBinding = ItemShoppingcatLine2pxBinding.inflate(mInflater, parent, false);
                holder = new MethedLineViewHolder(line2pxBinding);
                break;
            // The fallback row is inflated here but has no case in onBindViewHolder, so it shows
            // its layout as inflated.
            case VIEW_TYPE_NONE_VIEW://None视图
                ShopItemNoneViewBinding bagViewBindingView = ShopItemNoneViewBinding.inflate(mInflater, parent, false);
                holder = new ShopNonewViewBindViewHold(bagViewBindingView);
                break;
            case VIEW_TYPE_LINE://线性显示
                ItemLineViewBinding lineBinding = ItemLineViewBinding.inflate(mInflater, parent, false);
                holder = new ItemLineViewHolder(lineBinding);
                break;
            // Row for the ShopCartImaViewModule that setList appends; it is never bound, so its
            // content comes only from the layout.
            case VIEW_TYPE_PAYMNETVIEW://支付图标显示
                ItemPaymentImgviewCenterBinding imgviewBinding = ItemPaymentImgviewCenterBinding.inflate(mInflater, parent, false);
                holder = new ItemPaymentImgView(imgviewBinding);
                break;
        }
        return holder;
    }

    /**
     * Recomputes the view type from the element, and because that type came from an instanceof
     * check, each cast in the matching case fits both the element and the holder that
     * onCreateViewHolder built for it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Object object = list.get(position);
        switch (viewType) {
            case VIEW_TYPE_SHIPPING_ADDRESS://地址显示
                ShippingAddressEntityBean addressEntityBean = (ShippingAddressEntityBean) object;
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                // Fills the address layout through its data-binding variable; the row's fields
                // come from the layout's binding expressions, not from code here.
                addressViewHolder.binding.setAddress(addressEntityBean.getShippingAddressEntity());
                // The click handler is replaced on every bind, so a recycled holder never keeps a
                // handler from its previous row.
                addressViewHolder.binding.rlAddressAdd.setOnClickListener(v -> {
                    editAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case VIEW_TYPE_BUY_PRODUCT_SHOW_VIEW://订单产品显示
                BagEntity.ParcelsListEntity parcelsListEntity = (BagEntity.ParcelsListEntity) object;
                ProductShowItemViewHolder productShowItemViewHolder = (ProductShowItemViewHolder) holder;
                // Position and context are passed in, but the holder reads only the parcel and
                // context while binding.
                productShowItemViewHolder.bind(parcelsListEntity, position, mContext);
                break;
            case SOLDOUTPRODUCTENTITY_ITEM_VIEW://订单产品显示SoldOut
                SoldOutProductEntityBean soldOutProductEntityBean = (SoldOutProductEntityBean) object;
                ProductShowItemViewHolder productSoldOutItemViewHolder = (ProductShowItemViewHolder) holder;
                productSoldOutItemViewHolder.bindSoldOut(soldOutProductEntityBean, position, mContext);
                break;
            case VIEW_TYPE_ORDER_SUMMARY://订单摘要
                OrderSummaryEntity orderSummaryEntity = (OrderSummaryEntity) object;
                OrderSummaryViewHolder summaryViewHolder = (OrderSummaryViewHolder) holder;
                // The summary holder is recycled, so earlier display views must be removed first;
                // otherwise each rebind would add another full set of lines below the old ones.
                summaryViewHolder.binding.llOrderDisplay.removeAllViews();
                if (orderSummaryEntity.display != null && orderSummaryEntity.display.size() > 0) {
                    int i = 0;
                    for (DisplayEntity bean : orderSummaryEntity.display) {
                        i++;
                        // Only the last entry gets true: with three entries the counter reaches 3
                        // only on the third pass, so just that view is told to draw its line.
                        boolean hasLine = i == orderSummaryEntity.display.size() ? true : false;
                        OrderDisplayView displayView = new OrderDisplayView(mContext);
                        displayView.setDisplayText(bean.label, bean.value, bean.asker, hasLine, orderSummaryEntity.doublePointsMultiple, mContext);
                        if (!TextUtils.isEmpty(bean.label)) {
                            // A label that contains "Order Total" after trimming gets the x11
                            // dimension as text size for both label and value; every other label
                            // keeps the view's own text appearance.
                            if (bean.label.trim().contains("Order Total")) {
                                int defaultTextSize = (int) mContext.getResources().getDimension(R.dimen.x11);
                                displayView.setLabelTextAppearance(0, defaultTextSize);
                                displayView.setValueTextAppearance(0, defaultTextSize);
                            }
                        }
                        // Tapping an explanatory part of a summary line sends its message to
                        // onShowInsuranceDialog with an empty title.
                        displayView.setOnSelectShareMethodListener(new OrderDisplayView.OnSelectShareMethodListener() {
                            @Override
                            public void onSelect(String message) {
                                if (mOnOrderPageConfirmListener != null) {
                                    mOnOrderPageConfirmListener.onShowInsuranceDialog(message, "");
                                }
                            }
                        });
                        summaryViewHolder.binding.llOrderDisplay.addView(displayView);
                    }
                }
                break;
            case VIEW_TYPE_SHIPMETHODTITLE_VIEW://配送方式标题
                OrderPageTitelBean orderPageTitelBean = (OrderPageTitelBean) object;
                MethedTitleViewHolder methedTitleViewHolder = (MethedTitleViewHolder) holder;
                methedTitleViewHolder.binding.tvMethodName.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(orderPageTitelBean.getOrderPageTitelName()));
                // Only a disabled title shows the info icon, whose tap sends the title's disabled
                // warning text to the listener; the else branch hides it again, since the holder
                // may be reused from a disabled title.
                if (orderPageTitelBean.isDisabled()) {
                    methedTitleViewHolder.binding.ivTitleMessage.setVisibility(View.VISIBLE);
                    methedTitleViewHolder.binding.ivTitleMessage.setOnClickListener(v -> {
                        if (mOnOrderPageConfirmListener != null) {
                            mOnOrderPageConfirmListener.showShipWarnWeightMessageDialog(orderPageTitelBean.getDisabledWarnMsgStr());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    methedTitleViewHolder.binding.ivTitleMessage.setVisibility(View.GONE);
                }
                break;
            case VIEW_TYPE_SHIPPINGMETHODSENTITY_VIEW://配送方式
                BagEntity.ShippingMethodsEntity bagViewItem = (BagEntity.ShippingMethodsEntity) object;
                MethedOverseasViewHolder methodViewHolder = (MethedOverseasViewHolder) holder;
                methodViewHolder.bind(bagViewItem, position, mContext, mOnOrderPageConfirmListener);
                break;
            case VIEW_TYPE_EXPECTEDSHIPPINGINSURANCE_VIEW://物流保险
                ExpectedShippingInsuranceBean bagViewInsuranceItem = (ExpectedShippingInsuranceBean) object;
                MethedexpectedShippingInsuranceViewholder expectedShippingInsuranceViewholder = (MethedexpectedShippingInsuranceViewholder) holder;
                expectedShippingInsuranceViewholder.bind(bagViewInsuranceItem, position, mContext, mOnOrderPageConfirmListener);
                break;
            case VIEW_TYPE_COUPON://优惠卷
                BagCoupon coupon = (BagCoupon) object;
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;
                // Label and info icon are reset on every coupon bind because credit and wallet
                // rows share this holder and may have left a different label or a visible icon.
                couponViewHolder.binding.tvCouponLabel.setText(mContext.getString(R.string.apply_coupon));
                couponViewHolder.binding.ivCouponLabel.setVisibility(View.GONE);
                // A chosen coupon shows its name in red followed by its condition: name "SAVE10"
                // with condition "over 50" builds "<font color='#e64545'> SAVE10</font> over 50",
                // and the red point marker is hidden.
                if (coupon.coupon != null) {
                    StringBuffer sb = new StringBuffer();
                    sb.append("<font color='#e64545'>");
                    if (!TextUtils.isEmpty(coupon.coupon.getName())) {
                        sb.append(" " + coupon.coupon.getName());
                    }
                    sb.append("</font>");
                    if (!TextUtils.isEmpty(coupon.coupon.condition)) {
                        sb.append(" " + coupon.coupon.condition);
                    }
                    couponViewHolder.binding.tvCoupon.setText(Html.fromHtml(sb.toString()));
                    couponViewHolder.binding.tvCouponPoint.setVisibility(View.GONE);
                } else {
                    // With no coupon chosen, a positive available count such as "3" shows "3 "
                    // plus the available string and the red point. A count of "0", an empty count,
                    // or one that BigDecimal cannot parse (the exception is caught) all show
                    // canUseCouponCount with the coupons string and no point.
                    if (!TextUtils.isEmpty(coupon.getAvailableCouponCount())) {
                        try {
                            if (new BigDecimal(coupon.getAvailableCouponCount()).compareTo(BigDecimal.ZERO) > 0) {
                                couponViewHolder.binding.tvCoupon.setText(coupon.getAvailableCouponCount() + " " + mContext.getString(R.string.available));
                                couponViewHolder.binding.tvCouponPoint.setVisibility(View.VISIBLE);
                            } else {
                                couponViewHolder.binding.tvCoupon.setText(coupon.canUseCouponCount + " " + mContext.getString(R.string.coupons));
                                couponViewHolder.binding.tvCouponPoint.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            couponViewHolder.binding.tvCoupon.setText(coupon.canUseCouponCount + " " + mContext.getString(R.string.coupons));
                            couponViewHolder.binding.tvCouponPoint.setVisibility(View.GONE);
                        }
                    } else {
                        couponViewHolder.binding.tvCoupon.setText(coupon.canUseCouponCount + " " + mContext.getString(R.string.coupons));
                        couponViewHolder.binding.tvCouponPoint.setVisibility(View.GONE);
                    }
                }
                // The tap passes the bag stored by setList rather than the coupon row, so the
                // listener sees the whole bag when choosing a coupon.
                couponViewHolder.binding.llCoupon.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.couponShowSelect(mBagEntity);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case VIEW_TYPE_PAYMENT_LIST://支付方式列表
                PaymentWrapper paymentWrapper = (PaymentWrapper) object;
                ItemPayMethodWayViewHolder wayViewHold = (ItemPayMethodWayViewHolder) holder;
                // The payment row handles its own nested list; the listener is passed in so method
                // taps can reach payMethodSettingListener.
                wayViewHold.bind(paymentWrapper, position, mContext, mOnOrderPageConfirmListener);
                break;
            case VIEW_TYPE_CREDIT://积分
                BagCredits bagCredits = (BagCredits) object;
                CouponViewHolder creditsViewHolder = (CouponViewHolder) holder;
                try {
                    // A null expectedPointDiscount makes toString throw; the catch then formats
                    // the same label with an empty string in its place.
                    creditsViewHolder.binding.tvCouponLabel.setText(String.format(mContext.getString(R.string.shoppingcart_points), bagCredits.expectedPointDiscount.toString()));
                } catch (Exception e) {
                    creditsViewHolder.binding.tvCouponLabel.setText(String.format(mContext.getString(R.string.shoppingcart_points), ""));
                    e.printStackTrace();
                }
                // Points applied show as a negative amount in the highlight colour, for example
                // "150" gives "-150". Empty, zero, negative or unparseable points fall back to the
                // total string plus expectedPoints in grey.
                if (TextUtils.isEmpty(bagCredits.getPoints())) {
                    creditsViewHolder.binding.tvCoupon.setText(mContext.getString(R.string.total) + bagCredits.expectedPoints);
                    creditsViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_999999));
                } else {
                    try {
                        if (new BigDecimal(bagCredits.getPoints()).compareTo(BigDecimal.ZERO) > 0) {
                            creditsViewHolder.binding.tvCoupon.setText("-" + bagCredits.getPoints());
                            creditsViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_fff4546d));
                        } else {
                            creditsViewHolder.binding.tvCoupon.setText(mContext.getString(R.string.total) + bagCredits.expectedPoints);
                            creditsViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_999999));
                        }
                    } catch (Exception e) {
                        creditsViewHolder.binding.tvCoupon.setText(mContext.getString(R.string.total) + bagCredits.expectedPoints);
                        creditsViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_999999));
                    }
                }
                // The info icon appears only when a points description exists, since its tap shows
                // that description.
                if (!TextUtils.isEmpty(bagCredits.getPointsDescription())) {
                    creditsViewHolder.binding.ivCouponLabel.setVisibility(View.VISIBLE);
                } else {
                    creditsViewHolder.binding.ivCouponLabel.setVisibility(View.GONE);
                }
                creditsViewHolder.binding.ivCouponLabel.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.onShowInsuranceDialog(bagCredits.getPointsDescription(), "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The arrow area hands the whole credits object to the listener, which owns the
                // points popup.
                creditsViewHolder.binding.flCouponArrow.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.integralPopShowListener(bagCredits);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
            case VIEW_TYPE_WALLET_ITEM://钱包
                BagWalletCredits bagWalletCredits = (BagWalletCredits) object;
                CouponViewHolder walletViewHolder = (CouponViewHolder) holder;
                // The wallet row starts with the icon hidden and the wallet label, replacing
                // whatever a coupon or credit row left in the shared holder.
                walletViewHolder.binding.ivCouponLabel.setVisibility(View.GONE);
                walletViewHolder.binding.tvCouponLabel.setText(mContext.getString(R.string.shoppingcart_wallet));
                // Used cash takes precedence: if set it shows as "-" plus the amount in the
                // highlight colour. Otherwise the available cash shows after the total string in a
                // mid-grey, and with neither value the text is cleared.
                if (bagWalletCredits.getUsedCash() != null) {
                    walletViewHolder.binding.tvCoupon.setText("-" + bagWalletCredits.getUsedCash().toString());
                    walletViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_fff4546d));
                } else if (bagWalletCredits.getCash() != null) {
                    walletViewHolder.binding.tvCoupon.setText(mContext.getString(R.string.total) + bagWalletCredits.getCash().toString());
                    walletViewHolder.binding.tvCoupon.setTextColor(mContext.getColor(R.color.color_666666));
                } else {
                    walletViewHolder.binding.tvCoupon.setText("");
                }
                // The icon shows only with a cash description, which its tap passes to
                // onShowInsuranceDialog.
                if (TextUtils.isEmpty(bagWalletCredits.getCashDescription())) {
                    walletViewHolder.binding.ivCouponLabel.setVisibility(View.GONE);
                } else {
                    walletViewHolder.binding.ivCouponLabel.setVisibility(View.VISIBLE);
                }
                walletViewHolder.binding.ivCouponLabel.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.onShowInsuranceDialog(bagWalletCredits.getCashDescription(), "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The arrow area passes the wallet object to the listener, which decides what
                // opens next.
                walletViewHolder.binding.flCouponArrow.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.walletClickListener(bagWalletCredits);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = VIEW_TYPE_NONE_VIEW;
        Object object = list.get(position);
        //黑线
        if (object instanceof LineViewModule) {
            viewType = VIEW_TYPE_LINE;
            return viewType;
        }
        //地址
        if (object instanceof ShippingAddressEntityBean) {
            viewType = VIEW_TYPE_SHIPPING_ADDRESS;
            return viewType;
        }
        //摘要数据
        if (object instanceof OrderSummaryEntity) {
            viewType = VIEW_TYPE_ORDER_SUMMARY;
            return viewType;
        }
        //优惠卷
        if (object instanceof BagCoupon) {
            viewType = VIEW_TYPE_COUPON;
            return viewType;
        }
        //图标
        if (object instanceof ShopCartImaViewModule) {
            viewType = VIEW_TYPE_PAYMNETVIEW;
            return viewType;
        }
        //商品
        if (object instanceof BagEntity.ParcelsListEntity) {
            viewType = VIEW_TYPE_BUY_PRODUCT_SHOW_VIEW;
            return viewType;
        }
        //标题
        if (object instanceof OrderPageTitelBean) {
            viewType = VIEW_TYPE_SHIPMETHODTITLE_VIEW;
            return viewType;
        }
        //配送
        if (object instanceof BagEntity.ShippingMethodsEntity) {
            viewType = VIEW_TYPE_SHIPPINGMETHODSENTITY_VIEW;
            return viewType;
        }
        //物流保险
        if (object instanceof ExpectedShippingInsuranceBean) {
            viewType = VIEW_TYPE_EXPECTEDSHIPPINGINSURANCE_VIEW;
            return viewType;
        }
        //支付方式
        if (object instanceof PaymentWrapper) {
            viewType = VIEW_TYPE_PAYMENT_LIST;
            return viewType;
        }
        //线性
        if (object instanceof LineEntity) {
            viewType = VIEW_TYPE_LINE_WAY;
            return viewType;
        }
        //积分
        if (object instanceof BagCredits) {
            viewType = VIEW_TYPE_CREDIT;
            return viewType;
        }
        //钱包
        if (object instanceof BagWalletCredits) {
            viewType = VIEW_TYPE_WALLET_ITEM;
            return viewType;
        }
        //SoldOut商品
        if (object instanceof SoldOutProductEntityBean) {
            viewType = SOLDOUTPRODUCTENTITY_ITEM_VIEW;
            return viewType;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no other method is called with positions before setList
        // supplies rows.
        return list == null ? 0 : list.size();
    }

    //编辑地址
    private void editAddress() {
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("edit address");
        if (mOnOrderPageConfirmListener != null) {
            mOnOrderPageConfirmListener.editAdrressListener(mBagEntity);
        }
    }

    /**
     * A single listener receives every row's actions; binds and taps read it when they run, so it
     * can be set after the list is shown.
     */
    public void setOnOrderPageConfirmListener(OnOrderPageConfirmListener mOnOrderPageConfirmListener) {
        this.mOnOrderPageConfirmListener = mOnOrderPageConfirmListener;
    }

    /**
     * Calls unbind on the data binding of whichever holder type is being recycled;
     * CouponViewHolder covers the coupon, credit and wallet rows, since all three use that holder.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ShopNonewViewBindViewHold) {
            ((ShopNonewViewBindViewHold) holder).binding.unbind();
        } else if (holder instanceof ItemLineViewHolder) {
            ((ItemLineViewHolder) holder).binding.unbind();
        } else if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder) holder).binding.unbind();
        } else if (holder instanceof ItemPaymentImgView) {
            ((ItemPaymentImgView) holder).binding.unbind();
        } else if (holder instanceof OrderSummaryViewHolder) {
            ((OrderSummaryViewHolder) holder).binding.unbind();
        } else if (holder instanceof ProductShowItemViewHolder) {
            ((ProductShowItemViewHolder) holder).binding.unbind();
        } else if (holder instanceof MethedTitleViewHolder) {
            ((MethedTitleViewHolder) holder).binding.unbind();
        } else if (holder instanceof MethedOverseasViewHolder) {
            ((MethedOverseasViewHolder) holder).binding.unbind();
        } else if (holder instanceof MethedexpectedShippingInsuranceViewholder) {
            ((MethedexpectedShippingInsuranceViewholder) holder).binding.unbind();
        } else if (holder instanceof ItemPayMethodWayViewHolder) {
            ((ItemPayMethodWayViewHolder) holder).mItemPayMethodWayViewBinding.unbind();
        } else if (holder instanceof MethedLineViewHolder) {
            ((MethedLineViewHolder) holder).binding.unbind();
        } else if (holder instanceof CouponViewHolder) {
            ((CouponViewHolder) holder).binding.unbind();
        }
    }


    /**
     * Holder for the address row; the layout reads the address through its data-binding variable.
     */
    private class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagShippingAddressBinding binding;

        public ItemBagShippingAddressBinding getBinding() {
            return binding;
        }

        AddressViewHolder(ItemBagShippingAddressBinding itemBagShippingAddressBinding) {
            super(itemBagShippingAddressBinding.getRoot());
            this.binding = itemBagShippingAddressBinding;

        }
    }

    /**
     * Holder for the fallback row used by elements of an unrecognised class.
     */
    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        public final ShopItemNoneViewBinding binding;

        ShopNonewViewBindViewHold(ShopItemNoneViewBinding shopItemNoneViewBinding) {
            super(shopItemNoneViewBinding.getRoot());
            this.binding = shopItemNoneViewBinding;
        }
    }

    private class ItemLineViewHolder extends RecyclerView.ViewHolder {
        public final ItemLineViewBinding binding;

        ItemLineViewHolder(ItemLineViewBinding itemLineViewBinding) {
            super(itemLineViewBinding.getRoot());
            this.binding = itemLineViewBinding;
        }
    }

    /**
     * Holder for the payment-icon row appended by setList; nothing is bound into it.
     */
    private class ItemPaymentImgView extends RecyclerView.ViewHolder {
        public final ItemPaymentImgviewCenterBinding binding;

        ItemPaymentImgView(ItemPaymentImgviewCenterBinding iBinding) {
            super(iBinding.getRoot());
            this.binding = iBinding;
        }
    }

    /**
     * Holder whose container gets one OrderDisplayView per summary entry on each bind.
     */
    private class OrderSummaryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagSummaryBinding binding;

        OrderSummaryViewHolder(ItemBagSummaryBinding itemBagview) {
            super(itemBagview.getRoot());
            this.binding = itemBagview;
        }
    }

    //订单的所有的产品显示列表
    private class ProductShowItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shared by normal and sold-out parcels; each bind sets the three header texts, a
         * five-column product grid and click handlers that read those texts back.
         */
        private final ItemAdapterProductOrderPageBinding binding;

        ProductShowItemViewHolder(ItemAdapterProductOrderPageBinding itemAdapterProductOrderPageBinding) {
            super(itemAdapterProductOrderPageBinding.getRoot());
            this.binding = itemAdapterProductOrderPageBinding;
        }

        /**
         * Fills the header from the parcel and shows its products in a new five-column grid with a
         * new product adapter each time, so nothing from a recycled parcel remains.
         */
        public void bind(BagEntity.ParcelsListEntity parcelsListEntity, int position, Context mContext) {
            if (parcelsListEntity != null) {
                //包裹名字
                binding.tvParcel.setText(TextNotEmptyUtilsKt.isEmptyNoBlankDef(parcelsListEntity.getLgsTitleShow(), mContext.getString(R.string.app_name).toUpperCase()).replace(" ", ""));
                //包裹国际名字
                if (TextUtils.isEmpty(parcelsListEntity.getLgsTitleShow())) {
                    // Without a display title the international line is cleared, so it shows only
                    // beside a real parcel title and never beside the app-name fallback.
                    binding.tvParcelInternational.setText("");
                } else {
                    binding.tvParcelInternational.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(parcelsListEntity.getTitle()));
                }
                //当前包裹的产品个数
                if (parcelsListEntity.getBillingProducts() != null) {
                    // The count text comes from getItemCount, not from the list size, and shows "0
                    // " with the product string when the product list is null.
                    binding.tvItemcountView.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(parcelsListEntity.getItemCount()) + " " + mContext.getString(R.string.sa_product));
                } else {
                    binding.tvItemcountView.setText("0 " + mContext.getString(R.string.sa_product));
                }
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                binding.rvProductView.setLayoutManager(manager);
                // The product count is the list size, or 0 when the list is null; the third
                // argument is false here and true in bindSoldOut.
                OrderPagerProductAdapter psAdapter = new OrderPagerProductAdapter(parcelsListEntity.getBillingProducts(), parcelsListEntity.getBillingProducts() == null ? 0 : parcelsListEntity.getBillingProducts().size(), false);
                // Both a product tap and a header tap open the same parcel dialog, passing the
                // trimmed texts just shown in the header views, so the dialog repeats exactly what
                // the row displayed.
                psAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.miniShoppingDialogListener(binding.tvParcel.getText().toString().trim(), binding.tvParcelInternational.getText().toString().trim(), binding.tvItemcountView.getText().toString().trim(), parcelsListEntity.getBillingProducts(), false);
                    }
                });
                binding.llItemClick.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.miniShoppingDialogListener(binding.tvParcel.getText().toString().trim(), binding.tvParcelInternational.getText().toString().trim(), binding.tvItemcountView.getText().toString().trim(), parcelsListEntity.getBillingProducts(), false);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                binding.rvProductView.setAdapter(psAdapter);

            }
        }

        //Soldout模式
        public void bindSoldOut(SoldOutProductEntityBean soldOutProductEntityBean, int position, Context mContext) {
            // Sold-out parcels get an empty title, the out-of-stock text as the second line and a
            // count from getSoldOutNumberStr, with the same five-column product grid.
            if (soldOutProductEntityBean != null) {
                //包裹名字
                binding.tvParcel.setText("");
                //包裹国际名字
                binding.tvParcelInternational.setText(mContext.getString(R.string.shoppingcart_temporarily_out_of_stock));
                //当前包裹的产品个数
                binding.tvItemcountView.setText(soldOutProductEntityBean.getSoldOutNumberStr() + " " + mContext.getString(R.string.sa_product));
                GridLayoutManager manager = new GridLayoutManager(mContext, 5);
                binding.rvProductView.setLayoutManager(manager);
                // Same grid setup as bind but with the sold-out list, and true both here and in
                // the dialog callback's last argument.
                OrderPagerProductAdapter psAdapter = new OrderPagerProductAdapter(soldOutProductEntityBean.getSoldoutProductsEntityList(), soldOutProductEntityBean.getSoldoutProductsEntityList() == null ? 0 : soldOutProductEntityBean.getSoldoutProductsEntityList().size(), true);
                psAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.miniShoppingDialogListener(binding.tvParcel.getText().toString().trim(), binding.tvParcelInternational.getText().toString().trim(), binding.tvItemcountView.getText().toString().trim(), soldOutProductEntityBean.getSoldoutProductsEntityList(), true);
                    }
                });
                binding.llItemClick.setOnClickListener(v -> {
                    if (mOnOrderPageConfirmListener != null) {
                        mOnOrderPageConfirmListener.miniShoppingDialogListener(binding.tvParcel.getText().toString().trim(), binding.tvParcelInternational.getText().toString().trim(), binding.tvItemcountView.getText().toString().trim(), soldOutProductEntityBean.getSoldoutProductsEntityList(), true);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                binding.rvProductView.setAdapter(psAdapter);

            }
        }
    }

    private class MethedTitleViewHolder extends RecyclerView.ViewHolder {
        private final ItemOrderPageTitleShippingMethedBinding binding;

        MethedTitleViewHolder(ItemOrderPageTitleShippingMethedBinding itemAdapterProductOrderPageBinding) {
            super(itemAdapterProductOrderPageBinding.getRoot());
            this.binding = itemAdapterProductOrderPageBinding;
        }
    }

    /**
     * Holder for one shipping method; its bind chooses the title text, grey or dark colours, the
     * info icon and how a tap on the checkbox is handled.
     */
    private class MethedOverseasViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagmethodViewMethodBinding binding;

        MethedOverseasViewHolder(ItemBagmethodViewMethodBinding itemBagview) {
            super(itemBagview.getRoot());
            this.binding = itemBagview;
        }


        /**
         * The method is also set as a data-binding variable, so layout expressions can show fields
         * such as the price beside the text set here.
         */
        public void bind(BagEntity.ShippingMethodsEntity bagViewItem, int position, Context mContext, OnOrderPageConfirmListener listener) {
            binding.setMethod(bagViewItem);
            // A non-null net price with a non-empty amount is parsed; a positive amount uses the
            // HTML default title, zero or negative builds a coloured net-price line, and a parse
            // failure, a null price or an empty amount all fall back to the default title.
            if (bagViewItem.getNetPrice() != null && (bagViewItem.getNetPrice() == null ||
                    !TextUtils.isEmpty(bagViewItem.getNetPrice().amount))) {
                try {
                    if (new BigDecimal(bagViewItem.getNetPrice().amount).compareTo(BigDecimal.ZERO) > 0) {
                        binding.tv1.setText(Html.fromHtml(bagViewItem.defaultTitle()));
                    } else {
                        // Joins the net title plus two spaces (or a single space when the title is
                        // empty) with the shipping-information text and a trailing space.
                        String msg = TextNotEmptyUtilsKt.isEmptyNoBlank(
                                (TextUtils.isEmpty(bagViewItem.getNetTitle()) ? " " : bagViewItem.getNetTitle() + "  "))
                                + mContext.getString(R.string.shipping_information) + " ";
                        SpannableString spannableString = new SpannableString(msg);
                        // With no net title the whole message is coloured; otherwise the colours
                        // start at the title length plus one, for example index 5 for a
                        // 4-character title, so the title itself keeps the default colour.
                        if (TextUtils.isEmpty(bagViewItem.getNetTitle())) {
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_198055)),
                                    0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new BackgroundColorSpan(mContext.getColor(R.color.color_F6FCFC)),
                                    0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_198055)),
                                    bagViewItem.getNetTitle().length() + 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new BackgroundColorSpan(mContext.getColor(R.color.color_F6FCFC)),
                                    bagViewItem.getNetTitle().length() + 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        binding.tv1.setText(spannableString);
                    }
                } catch (Exception e) {
                    binding.tv1.setText(Html.fromHtml(bagViewItem.defaultTitle()));
                }
            } else {
                binding.tv1.setText(Html.fromHtml(bagViewItem.defaultTitle()));
            }
            // A disabled value of "1" or "true" greys both the title and the price; any other
            // value restores the dark colour, which is needed because a recycled holder may still
            // be grey.
            if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled())) ||
                    "true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled()))
            ) {
                binding.tv1.setTextColor(mContext.getColor(R.color.color_999999));
                binding.tvShippingPrice.setTextColor(mContext.getColor(R.color.color_999999));
            } else {
                binding.tv1.setTextColor(mContext.getColor(R.color.color_222222));
                binding.tvShippingPrice.setTextColor(mContext.getColor(R.color.color_222222));
            }
            // The info icon and its handler exist only when a description is present, and the icon
            // is hidden otherwise.
            if (!TextUtils.isEmpty(bagViewItem.getDescription())) {
                binding.ivShippongMessge.setVisibility(View.VISIBLE);
                binding.ivShippongMessge.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onShowInsuranceDialog(bagViewItem.getDescription(), "");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                binding.ivShippongMessge.setVisibility(View.GONE);
            }
            // Tapping the row only explains why a disabled method cannot be used; for an enabled
            // method it does nothing but report the click.
            binding.llShipping.setOnClickListener(v -> {
                if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled()))
                        || "true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled()))) {
                    if (listener != null) {
                        listener.showShipWarnWeightMessageDialog(bagViewItem.getDisabledWarnMsg());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The checkbox does nothing when this is the only method or it is disabled. An already
            // selected method may show its warning, and an unselected one asks the listener to
            // select it by id and ships-from value; the selection is not changed here but read
            // from getSelected on the next bind.
            binding.cbSelect.setOnClickListener(v -> {
                if (bagViewItem.isOnlyOneMethods()) {
                } else {
                    if ("1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled())) ||
                            "true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getDisabled()))
                    ) {
                    } else if (TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getSelected()).equals("1") ||
                            TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getSelected()).equals("true")) {

                        if (!TextUtils.isEmpty(bagViewItem.getWarnMsg())) {
                            if (listener != null) {
                                // The warning appears only while the stored key is empty; it is
                                // saved with 24*60*60 = 86400 as its last argument before the
                                // dialog shows, so later taps skip the dialog while that value
                                // stays stored.
                                if (TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("shoppingcar_warning_show_constant", "", ""))) {
                                    AcacheUtils.Companion.saveMmkvAcache("shoppingcar_warning_show_constant", "shoppingcar_warning_show_constant", 24 * 60 * 60);
                                    listener.showShipWarnWeightMessageDialog(bagViewItem.getWarnMsg());
                                }
                            }
                        }
                    } else {
                        AmazonEventNameUtils.SensorsDataAPIShoppingCart("ship_method");
                        if (listener != null) {
                            listener.selectShippingMethod(bagViewItem.getId(), bagViewItem.getShipsFrom());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The checkbox state comes only from getSelected being "1" or "true", so it changes
            // only after the listener's selection leads to new data and a rebind.
            if (TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getSelected()).equals("1") || TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewItem.getSelected()).equals("true")) {
                binding.cbSelect.setSelected(true);
            } else {
                binding.cbSelect.setSelected(false);
            }
            //当只有一个物流的时候
            if (bagViewItem.isOnlyOneMethods()) {
                // The only available method always shows as selected, whatever its selected field
                // holds.
                binding.cbSelect.setSelected(true);
            }
        }
    }

    //物流保险选项
    private class MethedexpectedShippingInsuranceViewholder extends RecyclerView.ViewHolder {
        /**
         * Holder for the shipping-insurance option; its checkbox reports the desired state rather
         * than toggling itself.
         */
        private final ItemExpectedshippingInginsuranceViewMethodBinding binding;

        MethedexpectedShippingInsuranceViewholder(ItemExpectedshippingInginsuranceViewMethodBinding itemBagview) {
            super(itemBagview.getRoot());
            this.binding = itemBagview;
        }

        /**
         * The checkbox is selected when useShippingInsurance is "1" or "true"; the price text is
         * formatted only when an expected insurance amount exists and is cleared otherwise.
         */
        public void bind(ExpectedShippingInsuranceBean bagViewInsuranceItem, int position, Context mContext, OnOrderPageConfirmListener listener) {

            if (TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewInsuranceItem.getUseShippingInsurance()).equals("1") ||
                    TextNotEmptyUtilsKt.isEmptyNoBlank(bagViewInsuranceItem.getUseShippingInsurance()).equals("true")) {
                binding.cbSelect.setSelected(true);
            } else {
                binding.cbSelect.setSelected(false);
            }
            if (bagViewInsuranceItem.getExpectedShippingInsurance() != null) {
                binding.tvReturnInsurancePrice.setText(String.format(mContext.getString(R.string.add_shipping_insurance), bagViewInsuranceItem.getExpectedShippingInsurance().toString()));
            } else {
                binding.tvReturnInsurancePrice.setText("");
            }
            binding.cbSelect.setOnClickListener(v -> {
                if (listener != null) {
                    // Sends the opposite of the current checkbox state as the requested value, so
                    // the view itself only flips after the data changes and the row is rebound.
                    listener.expectedShippingInsuranceOpen(!binding.cbSelect.isSelected(), bagViewInsuranceItem.getShipsFrom());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.ivShippongMessge.setOnClickListener(v -> {
                if (listener != null) {
                    // The dialog title is the shipping-insurance string with every colon removed.
                    listener.onShowInsuranceDialog(bagViewInsuranceItem.getShippingInsuranceMsg(), mContext.getString(R.string.shipping_insurance).replace(":", ""));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    //优惠卷
    private class CouponViewHolder extends RecyclerView.ViewHolder {
        /**
         * One holder for coupon, credit and wallet rows, which all use the coupon layout; each
         * bind resets the fields it shares with the others.
         */
        private final ItemBagCouponBinding binding;

        CouponViewHolder(ItemBagCouponBinding itemPayMethodWayViewBinding) {
            super(itemPayMethodWayViewBinding.getRoot());
            this.binding = itemPayMethodWayViewBinding;
        }
    }

    private class ItemPayMethodWayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for the payment-method block, which contains its own nested RecyclerView of
         * methods.
         */
        private final ItemPayMethodWayViewBinding mItemPayMethodWayViewBinding;

        ItemPayMethodWayViewHolder(ItemPayMethodWayViewBinding itemPayMethodWayViewBinding) {
            super(itemPayMethodWayViewBinding.getRoot());
            this.mItemPayMethodWayViewBinding = itemPayMethodWayViewBinding;
        }

        /**
         * Rebuilds the nested method list on each bind with a new vertical layout manager and a
         * new adapter; the expand state lives in the outer adapter's isViewMoreButton, not in this
         * holder.
         */
        public void bind(PaymentWrapper wrapper, int position, Context mContext, OnOrderPageConfirmListener confirmMethodOnOrderPageConfirmListener) {
            mItemPayMethodWayViewBinding.rvPayMethodView.setLayoutManager(new HsWrapContentLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Item decorations stay on a RecyclerView across binds, so the divider is added only
            // while none exists; otherwise every rebind would stack another divider.
            if (mItemPayMethodWayViewBinding.rvPayMethodView.getItemDecorationCount() <= 0) {
                //支付方式之间的分割线
                mItemPayMethodWayViewBinding.rvPayMethodView.addItemDecoration(new DividerItemDecoration(mContext, CommonExtKt.dp2px(mContext, 1), R.color.color_f5f5f5));
            }
            // All payment adapters share one animator list, created here on first use, so
            // isDestroy can later cancel every animator they have added to it.
            PayMethodWayItemShowAdapter payMethodWayItemShowAdapter = new PayMethodWayItemShowAdapter(wrapper.payMethods, mObjectAnimatorList == null ? mObjectAnimatorList = new ArrayList<>() : mObjectAnimatorList);
            //是否显示viewMore,当payMethods大于4的时候才显示
            if (isViewMoreButton && wrapper.payMethods != null && wrapper.payMethods.size() > 4) {
                mItemPayMethodWayViewBinding.llViewMore.setVisibility(View.VISIBLE);
            } else {
                mItemPayMethodWayViewBinding.llViewMore.setVisibility(View.GONE);
            }
            //查看当前选中的是否有在第四位以后的,如果有则展示全部
            if (isViewMoreButton) {
                boolean isSelectedMore = false;
                if (wrapper.payMethods != null && wrapper.payMethods.size() > 0) {
                    for (int i = 0; i < wrapper.payMethods.size(); i++) {
                        if (!TextUtils.isEmpty(wrapper.getPayMethod())) {
                            if (TextNotEmptyUtilsKt.isEmptyNoBlank(wrapper.getPayMethod()).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(wrapper.payMethods.get(i).id))) {
                                if (i > 3) {
                                    isSelectedMore = true;
                                    isViewMoreButton = false;
                                }
                            }
                        }
                    }
                }
                if (isSelectedMore) {
                    payMethodWayItemShowAdapter.setShowOnlyFour(false);
                    mItemPayMethodWayViewBinding.llViewMore.setVisibility(View.GONE);
                } else {
                    payMethodWayItemShowAdapter.setShowOnlyFour(isViewMoreButton);
                }
            } else {
                payMethodWayItemShowAdapter.setShowOnlyFour(isViewMoreButton);
            }
            payMethodWayItemShowAdapter.setSelectPayMethod(wrapper.getPayMethod());
            // Clicks on both child ids are routed to the listener below, but only a checkbox tap
            // forwards the method id; a failed item cast is caught and printed.
            payMethodWayItemShowAdapter.addChildClickViewIds(R.id.cbSelect, R.id.ivShippongMessge);
            payMethodWayItemShowAdapter.setOnItemChildClickListener((adapter, view, positionItem) -> {
                try {
                    PayMethod ls = (PayMethod) adapter.getItem(positionItem);
                    if (view.getId() == R.id.cbSelect) {
                        if (confirmMethodOnOrderPageConfirmListener != null) {
                            confirmMethodOnOrderPageConfirmListener.payMethodSettingListener(ls.id);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            mItemPayMethodWayViewBinding.rvPayMethodView.setAdapter(payMethodWayItemShowAdapter);
            // Expanding clears the adapter-wide flag, so the list stays expanded across later
            // rebinds and notifyDataSetChanged calls.
            mItemPayMethodWayViewBinding.llViewMore.setOnClickListener(v -> {
                isViewMoreButton = false;
                mItemPayMethodWayViewBinding.llViewMore.setVisibility(View.GONE);
                if (payMethodWayItemShowAdapter != null) {
                    payMethodWayItemShowAdapter.setShowOnlyFour(isViewMoreButton);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    //支付方式选择线性
    private class MethedLineViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for the thin separator row; it has no data to bind.
         */
        private final ItemShoppingcatLine2pxBinding binding;

        MethedLineViewHolder(ItemShoppingcatLine2pxBinding itemBagview) {
            super(itemBagview.getRoot());
            this.binding = itemBagview;
        }
    }

    /**
     * Callbacks for every action the rows forward; each call site checks that a listener is set,
     * so with none the taps only report analytics.
     */
    public interface OnOrderPageConfirmListener {
        //编辑地址
        void editAdrressListener(BagEntity bagEntity);

        //选择配送方式
        void selectShippingMethod(String methedId, String shipsFrom);

        //购物车选择的是否预期物流保险
        void expectedShippingInsuranceOpen(boolean open, String shipsFrom);

        //购物车选择支付的方式的设定
        void payMethodSettingListener(String methedId);

        //展示可用的优惠卷
        void couponShowSelect(BagEntity bagEntity);

        //积分点击
        void integralPopShowListener(BagCredits bagCredits);

        //展示说明信息
        void onShowInsuranceDialog(String message, String title);

        //点击钱包
        void walletClickListener(BagWalletCredits walletCredits);

        //包裹商品列表弹窗
        void miniShoppingDialogListener(String parcelTitle, String parcelInternationalTitle, String itemCountValue, List<BagVariantEntity> mProductList, boolean isSoldOutModel);

        //物流警告信息
        void showShipWarnWeightMessageDialog(String showMessage);
    }

    /**
     * Removes listeners from and cancels each animator the payment adapters added, then drops the
     * list; a later payment bind creates a fresh one, so the owner should call this when the
     * screen is torn down.
     */
    public void isDestroy() {
        if (mObjectAnimatorList != null && mObjectAnimatorList.size() > 0) {
            for (int i = 0; i < mObjectAnimatorList.size(); i++) {
                ObjectAnimator objectAnimator = mObjectAnimatorList.get(i);
                if (objectAnimator != null) {
                    objectAnimator.removeAllListeners();
                    objectAnimator.cancel();
                }
            }
            mObjectAnimatorList.clear();
            // Nulling the list lets the next payment bind start a new list instead of reusing the
            // cleared one.
            mObjectAnimatorList = null;
        }
    }
}
