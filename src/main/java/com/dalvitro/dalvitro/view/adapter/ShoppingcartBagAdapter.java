/*
 * Turns a mixed cart list into RecyclerView rows. getItemViewType maps each element's runtime
 * class to a view-type code. onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder fills it and wires clicks that report user actions through
 * OnButtonlectShoppingcartBagListener; each such call is skipped while no listener is set. setList
 * replaces the list, the whole-cart BagEntity and the edit flag together, then redraws every row.
 * Rows with a deadline start a ClockView5 countdown, which is kept by position so stopClock can
 * halt it, and its ticks write back into bagEntity.serverTime. In edit mode the edit rows carry a
 * selection flag that the query methods at the end read back as comma-joined id strings.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagEditBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBinding;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBinding;
import com.dalvitro.dalvitro.databinding.ItemLineViewBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBinding;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBinding;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBinding;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftOfManZengShoppingcartBinding;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartOrderItemWaitBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.customview.ChangeProductDialog;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.FreeGiftTopGifEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.LineViewModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopCartImaViewModule;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.garrivan.domain.entity.ShoppingFreeProgramModle;
import com.garrivan.domain.entity.SoldOutProductTitleEntity;
import com.google.common.base.Joiner;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.util.XPopupUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingcartBagAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the values only need to be distinct from one another.
     */
    private static final int VIEW_TYPE_DOMESTIC_DELIVERY = 1;
    private static final int VIEW_TYPE_ORDER_ITEM = 2;

    private static final int VIEW_TYPE_PRODUCT = 3;

    private static final int VIEW_TYPE_EDIT_PRODUCT = 7;

    private static final int VIEW_TYPE_PRODUCT_NONE = 11;
    private static final int VIEW_TYPE_PRODUCT_FREE = 12;
    private static final int VIEW_TYPE_PRODUCTS = 15;

    private static final int VIEW_TYPE_PAYMNETVIEW = 16;//购物车图片

    /**
     * Uses the same ItemBagProductNoneBinding layout as VIEW_TYPE_PRODUCT_NONE; the bind step
     * decides which part of that layout is visible.
     */
    private static final int VIEW_TYPE_SOLDOUTPRODUCTTITLE = 17;//售完商品标题

    private static final int VIEW_TYPE_LINE = 21;

    private static final int VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG = 22;

    /**
     * Whole-cart entity passed to setList. Product rows read its shipping detail, free-program
     * rows read its gift info, and clear-all reads its sold-out products. Countdown ticks
     * overwrite its serverTime.
     */
    private BagEntity bagEntity;
    /**
     * Fallback type for any element whose class matches none of the checks in getItemViewType,
     * including a null element.
     */
    private static final int VIEW_TYPE_NONE_VIEW = 101;
    public boolean edited = false;

    /**
     * Countdown views keyed by the adapter position they were last bound at. A later bind at the
     * same position replaces the entry, so each position holds only its most recent view;
     * stopClock walks this map.
     */
    private SparseArray<ClockView5> clockViews = new SparseArray<>();


    /**
     * Passed to the nested recommendation adapter and attached to the gift exposure and click
     * events.
     */
    private String pageStringTitle;

    private Context context;

    /**
     * Receives every user action from the rows; each call site checks it for null first.
     */
    private OnButtonlectShoppingcartBagListener onShoppingcartBagListener;
    /**
     * Row order equals element order, and the element's class alone picks the row type; held by
     * reference, not copied.
     */
    private List<Object> list;

    /**
     * Created on first use. Every bind of a product or unavailable-product row appends its
     * countdown view, and this class only ever appends, so the same view can appear more than once
     * after rebinding.
     */
    private List<Object> mClockViewList;

    /**
     * Returns the live list, not a copy; it is null until the first product or unavailable-product
     * row has been bound.
     */
    public List<Object> getmClockViewList() {
        return mClockViewList;
    }

    /**
     * The context is used for inflating, reading resources, loading images and starting
     * activities. The list and listener are supplied later through setList and
     * setShoppingcartBagListener.
     */
    public ShoppingcartBagAdapter(Context context, String pageStringTitle) {
        this.context = context;
        this.pageStringTitle = pageStringTitle;
    }

    /**
     * Only read in this class: the value 2 makes the product and unavailable-product checkboxes
     * non-clickable, and any other value leaves them clickable.
     */
    private int ShoppingcartCurrentStatus = 1;

    /**
     * Stores the new data and edit flag before redrawing, because the bind code and the
     * edit-selection queries read these fields. clModuleSelect is shown outside edit mode and
     * hidden in edit mode. With a null or empty list its visibility is left as it was.
     */
    public void setList(List<Object> list, BagEntity bean, boolean shoppingcartEdit, View clModuleSelect) {
        this.list = list;
        this.bagEntity = bean;
        this.isShoppingcartEdit = shoppingcartEdit;
        if (list != null && list.size() > 0) {
            if (!shoppingcartEdit) { //是否在编辑状态
                if (clModuleSelect != null)
                clModuleSelect.setVisibility(View.VISIBLE);
            } else {
                if (clModuleSelect != null)
                    clModuleSelect.setVisibility(View.GONE);
            }
        }
        // A full redraw is used because the new list can change both the number and the types of
        // rows.
        notifyDataSetChanged();
    }

    public List<Object> getList() {
        return list;
    }

    /**
     * Ignores a null view. The list is created lazily so that it stays null until a countdown view
     * is registered.
     */
    private void addCountDownJoinInList(View clockView) {
        if (clockView != null) {
            if (mClockViewList == null) {
                mClockViewList = new ArrayList<Object>();
            }
            mClockViewList.add(clockView);
        }
    }

    /**
     * Returns a holder whose binding matches the type from getItemViewType. A code that none of
     * the cases handle leaves the holder null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's, so the row's theme comes
        // from the context given to the constructor.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_DOMESTIC_DELIVERY:
                ItemBagDomesticCountryBinding itemBagDomesticCountryBinding =
                        ItemBagDomesticCountryBinding.inflate(inflater, parent, false);
                holder = new CountryViewHolder(itemBagDomesticCountryBinding);
                break;
            // The sold-out section title reuses the unavailable-product layout; onBindViewHolder
            // shows only its clear-all strip.
            case VIEW_TYPE_SOLDOUTPRODUCTTITLE:
                ItemBagProductNoneBinding nonebinding = ItemBagProductNoneBinding.inflate(inflater, parent, false);
                holder = new BagProductViewNoneHolder(nonebinding);
                break;
            case VIEW_TYPE_PRODUCT:
                ItemBagProductBinding itemBagProductBinding =
                        ItemBagProductBinding.inflate(inflater, parent, false);
                holder = new BagProductViewHolder(itemBagProductBinding);
                break;

            case VIEW_TYPE_EDIT_PRODUCT:
                ItemBagEditBinding itemBagEditBinding =
                        ItemBagEditBinding.inflate(inflater, parent, false);
                holder = new EditViewHolder(itemBagEditBinding);
                break;
            case VIEW_TYPE_PRODUCT_NONE:
                ItemBagProductNoneBinding bagProductNoneBinding = ItemBagProductNoneBinding.inflate(inflater, parent, false);
                holder = new BagProductViewNoneHolder(bagProductNoneBinding);
                break;
            case VIEW_TYPE_NONE_VIEW:
                ShopItemNoneViewBinding shopItemNoneViewBinding = ShopItemNoneViewBinding.inflate(inflater, parent, false);
                holder = new ShopNonewViewBindViewHold(shopItemNoneViewBinding);
                break;
            case VIEW_TYPE_PAYMNETVIEW:
                ItemPaymentImgviewBinding itemPaymentImgviewBinding = ItemPaymentImgviewBinding.inflate(inflater, parent, false);
                holder = new ItemPaymentImgView(itemPaymentImgviewBinding);
                break;
            case VIEW_TYPE_PRODUCTS:
                ItemRecommendedProductBinding itemRecommendedProductBinding = ItemRecommendedProductBinding.inflate(inflater, parent, false);
                holder = new ItemRecommendedProductViewHoler(itemRecommendedProductBinding);
                break;
            case VIEW_TYPE_LINE:
                ItemLineViewBinding itemLineViewBinding = ItemLineViewBinding.inflate(inflater, parent, false);
                holder = new ItemLineViewHolder(itemLineViewBinding);
                break;
            case VIEW_TYPE_ORDER_ITEM:
                ItemShoppingcartOrderItemWaitBinding itemShoppingcartOrderItemWaitBinding = ItemShoppingcartOrderItemWaitBinding.inflate(inflater, parent, false);
                holder = new OrderItemWaitViewHolder(itemShoppingcartOrderItemWaitBinding);
                break;
            case VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG:
                ItemShoppingcartGiftOfManZengShoppingcartBinding freeGiftTopGif = ItemShoppingcartGiftOfManZengShoppingcartBinding.inflate(inflater, parent, false);
                holder = new GiftManFreeViewBindViewHold(freeGiftTopGif);
                break;
            case VIEW_TYPE_PRODUCT_FREE:
                ItemFreeprogramBinding itemFreeprogramBinding = ItemFreeprogramBinding.inflate(inflater, parent, false);
                holder = new PaymentFreeListHolder(itemFreeprogramBinding);
                break;
        }
        return holder;
    }


    /**
     * Recomputes the view type from the element so that each cast matches the holder created for
     * that type. Holders are recycled, so every listener is set again on each bind and captures
     * the data of this bind only.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        Object data = list.get(position);
        switch (viewType) {
            case VIEW_TYPE_DOMESTIC_DELIVERY: {
                ShoppingCartWrapper.CountryDomestic countryDomestic = (ShoppingCartWrapper.CountryDomestic) data;
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                countryViewHolder.binding.setData(countryDomestic);
                // Reports whether every item of the group was selected before the click (selectAdd
                // equal to selectAddAll). The last character of Ids is dropped, so "12,34," is
                // passed as "12,34". An empty Ids skips the call, which also keeps substring from
                // being given a negative end index.
                countryViewHolder.getBinding().cbProduct.setOnClickListener(view -> {
                    if (onShoppingcartBagListener != null && !TextUtils.isEmpty(countryDomestic.Ids)) {
                        onShoppingcartBagListener.changeCountryDomesticSelectProduct(countryDomestic.selectAdd == countryDomestic.selectAddAll, countryDomestic.Ids.substring(0, countryDomestic.Ids.length() - 1));
                    }
                });
                // The group box is shown checked only when the selected count equals the total.
                // For example, 3 of 3 shows it checked and 2 of 3 shows it unchecked.
                if (countryDomestic.selectAdd == countryDomestic.selectAddAll) {
                    countryViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                } else {
                    countryViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                }
            }
            break;
            case VIEW_TYPE_ORDER_ITEM: {
                OrderHistoryEntity orderHistoryEntity = (OrderHistoryEntity) data;
                OrderItemWaitViewHolder orderItemWaitViewHolder = (OrderItemWaitViewHolder) holder;
                orderItemWaitViewHolder.bind(position, orderHistoryEntity);
            }
            break;
            case VIEW_TYPE_PRODUCT:
                BagVariantEntity bagVariant = (BagVariantEntity) data;
                BagProductViewHolder productViewHolder = (BagProductViewHolder) holder;
                // A new view module is built on every bind. The shipping address is attached only
                // when a cart entity has been set.
                BagProductViewModule bagProductViewModule = new BagProductViewModule(bagVariant);
                if (bagEntity != null) {
                    bagProductViewModule.setShippingAddressEntity(bagEntity.shippingDetail);
                }
                // isColor chooses color_e64545 over color_222222 for the price text. Both branches
                // set a color, so a recycled row never keeps the previous row's color.
                if (bagVariant.isColor) {
                    productViewHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_e64545));
                } else {
                    productViewHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                // The image is requested at 108 by 132 dp converted to pixels. Any exception from
                // the load is printed so the rest of the row still binds.
                try {
                    GlideUtils.loadImageViewListObject(context, bagProductViewModule.getImageUrl(),
                            productViewHolder.getBinding().ivProduct, XPopupUtils.dp2px(context, 108), XPopupUtils.dp2px(context, 132));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Tapping the image or the right-hand area opens the product detail page without
                // the gift-price extra.
                productViewHolder.getBinding().ivProduct.setOnClickListener(v -> {
                    enterProductDetailPage(bagVariant.productId, false);
                });
                productViewHolder.getBinding().llRightClick.setOnClickListener(v -> {
                    enterProductDetailPage(bagVariant.productId, false);
                });
                productViewHolder.getBinding().tvReset.setOnClickListener(v -> {
                    if (onShoppingcartBagListener != null) {
                        onShoppingcartBagListener.onHandInventory(bagVariant.getId(), bagVariant.inventory);
                    }
                });
                // Appended on every bind, including rebinds of the same holder.
                addCountDownJoinInList(productViewHolder.getBinding().cvProduct);
                // Scrolls the swipe container with DIRECTION_SHRINK, so a recycled row does not
                // keep the swipe state of the row it showed before.
                productViewHolder.getBinding().sll.scrollAuto(SwipeLinearLayout.DIRECTION_SHRINK);
                // Delete goes through the adapter's shared onClick, which reads the variant back
                // from this tag, rather than through a captured lambda.
                productViewHolder.getBinding().tvDelete.setTag(bagVariant);
                productViewHolder.getBinding().tvDelete.setOnClickListener(this);
                // The same button has two meanings. For points-mall items it hides tvSwitchMethods
                // and calls switchCheckout; for all other items it calls moveWishListId.
                productViewHolder.getBinding().ivMovewishlist.setOnClickListener(v -> {
                    if (bagVariant.isPointsMallSales) {
                        productViewHolder.getBinding().tvSwitchMethods.setVisibility(View.GONE);
                        if (onShoppingcartBagListener != null) {
                            onShoppingcartBagListener.switchCheckout(bagVariant);
                        }
                    } else
                    {
                        if (onShoppingcartBagListener != null) {
                            onShoppingcartBagListener.moveWishListId(bagVariant);
                        }
                    }
                });
                if (ShoppingcartCurrentStatus == 2) {
                    productViewHolder.getBinding().cbProduct.setClickable(false);
                } else {
                    productViewHolder.getBinding().cbProduct.setClickable(true);
                }
                // Items with the present flag count down to expirationTime, and the other items
                // count down to a promotion deadline. An empty expirationTime stops this row's
                // clock and hides the limit bar.
                if (bagVariant.present) {
                    if (TextUtils.isEmpty(bagVariant.getExpirationTime())) {
                        productViewHolder.getBinding().cvProduct.stop(position);
                        productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                    } else {
                        // expirationTime must be a numeric string here, since the BigDecimal
                        // constructor throws NumberFormatException otherwise; there is no catch
                        // around this branch.
                        BigDecimal bigDecimal = new BigDecimal(bagVariant.getExpirationTime());
                        // The remaining time is the deadline minus the value from
                        // getMistakeTimeOfSystermCurrentTime, in the same units as both. For
                        // example, 1,000,000 minus 940,000 gives 60,000 passed to setTime.
                        long end = bigDecimal.longValue() - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                        productViewHolder.getBinding().cvProduct.setTime(end, position);
                        // Keyed by position so that stopClock can later call stop with the same
                        // key that setTime received.
                        clockViews.put(position, productViewHolder.getBinding().cvProduct);
                        // When time runs out the limit bar is hidden and the listener is asked to
                        // refresh the cart. Both steps happen only while a listener is set.
                        productViewHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                            @Override
                            public void onTimeOver() {
                                if (onShoppingcartBagListener != null) {
                                    productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                    onShoppingcartBagListener.onRefresh();
                                }
                            }
                            @Override
                            public void onTimeDownListener(long time) {
                                // Stores the deadline minus the remaining time. For a deadline of
                                // 1,000,000 with 60,000 left, serverTime becomes 940,000. Any
                                // exception is printed, including one from a null cart entity.
                                try {
                                    bagEntity.serverTime =  bigDecimal.longValue() - time;
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        productViewHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Picks the first deadline that exists: promotionEndTime, then the
                    // limited-time purchase end when a limited-time price is present. With
                    // neither, the clock stops. Any exception in this branch also stops the clock
                    // and hides the limit bar.
                    try {
                        if (bagVariant.promotionEndTime != null) {
                            long promotionEndTime = bagVariant.promotionEndTime - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                            productViewHolder.getBinding().cvProduct.setTime(promotionEndTime, position);
                            clockViews.put(position, productViewHolder.getBinding().cvProduct);
                            productViewHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                                @Override
                                public void onTimeOver() {
                                    if (onShoppingcartBagListener != null) {
                                        productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                        onShoppingcartBagListener.onRefresh();
                                    }
                                }
                                @Override
                                public void onTimeDownListener(long time) {
                                    try {
                                        bagEntity.serverTime =  bagVariant.promotionEndTime - time;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                            productViewHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                        } else if (bagVariant.limitedTimePurchasePromotionPrice != null) {
                            productViewHolder.getBinding().cvProduct.setTime(bagVariant.endLimitedTimePurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime(), position);
                            clockViews.put(position, productViewHolder.getBinding().cvProduct);
                            productViewHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                                @Override
                                public void onTimeOver() {
                                    if (onShoppingcartBagListener != null) {
                                        productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                        // Clears the session's minLimitedPurchaseTime before
                                        // refreshing. The bus event with value true is posted only
                                        // when BaseApplication.activityCount is 0.
                                        BaseApplication.getMessSession().minLimitedPurchaseTime=0;
                                        onShoppingcartBagListener.onRefresh();
                                        if (BaseApplication.activityCount==0){
                                            LiveEventBus.get("shopbagandsignnoticetip_event_bus_constant").post(true);
                                        }
                                    }
                                }

                                @Override
                                public void onTimeDownListener(long time) {
                                    try {

                                        bagEntity.serverTime =  bagVariant.endLimitedTimePurchaseTime - time;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                            productViewHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                        } else {
                            productViewHolder.getBinding().cvProduct.stop(position);
                            productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        productViewHolder.getBinding().cvProduct.stop(position);
                        productViewHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                    }
                }
                // A selected item is shown unchecked in one case: it ships domestically, domestic
                // delivery is not enabled for it, and a valid shipping address has a country
                // different from its countryCode. In every other selected case the box is checked.
                if (bagVariant.selected) {
                    if (bagVariant.isDomesticDelivery) {
                        if (!bagVariant.isDomesticDeliveryEnabled &&
                                bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()
                                && !bagEntity.shippingDetail.country.value.equals(bagVariant.countryCode)) {
                            productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                        } else {
                            productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                        }
                    } else {
                        productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);

                    }
                } else {
                    productViewHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                }
                // The same condition as the checkbox image blocks the click entirely. Otherwise
                // the item's current selected state is passed on, and the listener decides the new
                // state.
                productViewHolder.getBinding().cbProduct.setOnClickListener(view -> {
                    if (bagVariant.isDomesticDelivery) {
                        if (!bagVariant.isDomesticDeliveryEnabled &&
                                bagEntity.shippingDetail != null && bagEntity.shippingDetail.isAddressValid()
                                && !bagEntity.shippingDetail.country.value.equals(bagVariant.countryCode)) {

                        } else {
                            changeProductSelect(bagVariant.selected, bagVariant);
                        }
                    } else {
                        changeProductSelect(bagVariant.selected, bagVariant);
                    }
                });
                // A new quantity dialog is created on each tap. Confirm forwards the chosen
                // quantity and then dismisses; cancel only dismisses.
                productViewHolder.getBinding().tvQuantity.setOnClickListener(view -> {
                    ChangeProductDialog changeProductDialog = new ChangeProductDialog(context, bagVariant);
                    changeProductDialog.setClickListener(new ChangeProductDialog.ClickListener() {
                        @Override
                        public void confirm(BagVariantEntity variant, int quantity) {
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.updataQuantity(variant, quantity);
                            }
                            changeProductDialog.dismiss();
                        }

                        @Override
                        public void cancel() {
                            changeProductDialog.dismiss();
                        }
                    });
                    changeProductDialog.show();
                });

                // The minus icon is reset on every bind so that a recycled holder starts from the
                // standard icon.
                productViewHolder.getBinding().imgMinus.setImageResource(R.drawable.ic_des);
                // Present items hide the quantity controls, delete and wishlist buttons with
                // INVISIBLE rather than GONE, so they still take up space and the row layout does
                // not shift.
                if (bagVariant.present) {
                    productViewHolder.getBinding().imgMinus.setVisibility(View.INVISIBLE);
                    productViewHolder.getBinding().tvQuantity.setVisibility(View.INVISIBLE);
                    productViewHolder.getBinding().imgAdd.setVisibility(View.INVISIBLE);
                    productViewHolder.getBinding().ivDeleteProduct.setVisibility(View.INVISIBLE);
                    productViewHolder.getBinding().ivMovewishlist.setVisibility(View.INVISIBLE);
                } else {
                    productViewHolder.getBinding().imgMinus.setVisibility(View.VISIBLE);
                    productViewHolder.getBinding().tvQuantity.setVisibility(View.VISIBLE);
                    productViewHolder.getBinding().imgAdd.setVisibility(View.VISIBLE);
                    productViewHolder.getBinding().ivMovewishlist.setVisibility(View.VISIBLE);
                }
                // The quantity is checked when the row is bound. At quantity 1 the minus button
                // removes the item through deleteProductItem instead of asking for quantity 0.
                if (bagVariant.quantity == 1) {
                    productViewHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("CartAction", "购物车页", "ClickDecreaseQty");
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.deleteProductItem(bagVariant.getId());
                            }
                        }
                    });
                } else {
                    productViewHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The quantity is checked again at click time, and the call is skipped
                            // when it is 1. For example, quantity 3 sends an update to 2.
                            if (bagVariant.quantity != 1) {
                                if (onShoppingcartBagListener != null) {
                                    AmazonEventNameUtils.SensorsDataAPIShoppingCart("qtyless");
                                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("CartAction", "购物车页", "ClickDecreaseQty");
                                    int newQuantity = bagVariant.quantity - 1;
                                    onShoppingcartBagListener.updataQuantity(bagVariant, newQuantity);
                                }
                            }
                        }
                    });
                }
                // Always sends the current quantity plus one; no upper bound is checked here. For
                // example, 2 becomes 3.
                productViewHolder.getBinding().imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onShoppingcartBagListener != null) {
                            AmazonEventNameUtils.SensorsDataAPIShoppingCart("qtyadd");
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("CartAction", "购物车页", "ClickIncreaseQty");
                            int newQuatity = bagVariant.quantity + 1;
                            onShoppingcartBagListener.updataQuantity(bagVariant, newQuatity);
                        }
                    }
                });
                // Opens the size or color change for this variant and passes its present flag
                // along.
                productViewHolder.getBinding().linearEdit.setOnClickListener(view -> {
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("CartAction", "购物车页", "ClickColor");
                    if (onShoppingcartBagListener != null) {
                        onShoppingcartBagListener.changeShoppingProductInfoSize(bagVariant, bagVariant.present);
                    }
                });
                // The view module is assigned after the listeners are wired, so data binding fills
                // the row's texts last.
                productViewHolder.getBinding().setProduct(bagProductViewModule);
                break;
            // The sold-out title row shows only the clear-all strip and hides the product content.
            // Clear-all sends the comma-joined sold-out ids, which can be an empty string.
            case VIEW_TYPE_SOLDOUTPRODUCTTITLE: {
                BagProductViewNoneHolder ShopItemNoneViewHold = (BagProductViewNoneHolder) holder;
                ShopItemNoneViewHold.getBinding().lineClearAll.setVisibility(View.VISIBLE);
                ShopItemNoneViewHold.getBinding().rlContent.setVisibility(View.GONE);
                ShopItemNoneViewHold.getBinding().tvClearall.setOnClickListener(v -> {
                    if (onShoppingcartBagListener != null) {
                        onShoppingcartBagListener.onDeleteVariantAll(getOnDeleteVariantAllSoldoutRegiona());
                    }
                });
            }
            break;
            // An unavailable product uses the same layout with its content shown and the clear-all
            // strip hidden, the reverse of the sold-out title row.
            case VIEW_TYPE_PRODUCT_NONE:
                BagVariantNoneEntity noneEntity = (BagVariantNoneEntity) data;
                BagProductViewNoneHolder noneHolder = (BagProductViewNoneHolder) holder;
                BagProductNoneViewModule bagProductNoneViewModule = new BagProductNoneViewModule(noneEntity);
                noneHolder.getBinding().rlContent.setVisibility(View.VISIBLE);
                noneHolder.getBinding().lineClearAll.setVisibility(View.GONE);
                addCountDownJoinInList(noneHolder.getBinding().cvProduct);
                try {
                    GlideUtils.loadImageViewListObject(context, bagProductNoneViewModule.getImageUrl(),
                            noneHolder.getBinding().ivProduct, XPopupUtils.dp2px(context, 108), XPopupUtils.dp2px(context, 132));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Builds a minimal BagVariantEntity carrying only the id, variantId and productId,
                // because the switchCheckout and moveWishListId callbacks take that type.
                noneHolder.getBinding().ivMovewishlist.setOnClickListener(v -> {
                    BagVariantEntity bagVariantEntity = new BagVariantEntity();
                    bagVariantEntity.setId(noneEntity.getId());
                    bagVariantEntity.variantId = noneEntity.variantId;
                    bagVariantEntity.productId = noneEntity.productId;
                    if (bagVariantEntity.isPointsMallSales) {
                        if (onShoppingcartBagListener != null) {
                            onShoppingcartBagListener.switchCheckout(bagVariantEntity);
                        }
                    } else
                    {
                        if (onShoppingcartBagListener != null) {
                            onShoppingcartBagListener.moveWishListId(bagVariantEntity);
                        }
                    }
                });
                noneHolder.getBinding().ivDeleteProduct.setOnClickListener(v -> {
                    if (onShoppingcartBagListener != null) {
                        onShoppingcartBagListener.deleteProductItem(noneEntity.getId());
                    }
                });
                // Opens MoreLikeActivty directly with the productId extra; this path does not go
                // through the listener.
                noneHolder.getBinding().tvMoreLike.setOnClickListener(v -> {
                    Intent intent = new Intent(context, MoreLikeActivty.class);
                    intent.putExtra("productId", noneEntity.productId);
                    context.startActivity(intent);
                });
                // Same clickability rule as product rows, driven by ShoppingcartCurrentStatus.
                if (ShoppingcartCurrentStatus == 2) {
                    noneHolder.getBinding().cbProduct.setClickable(false);
                } else {
                    noneHolder.getBinding().cbProduct.setClickable(true);
                }
                // promotionEndTime takes priority and loads promotionIcon into ivIcon. Otherwise a
                // limited-time price loads its own icon and counts down to
                // endLimitedTimePurchaseTime. With neither, the clock stops and the limit bar is
                // hidden.
                if (noneEntity.promotionEndTime != null) {
                    long end = noneEntity.promotionEndTime - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                    GlideApp.with(context).load(noneEntity.promotionIcon).into(noneHolder.getBinding().ivIcon);
                    noneHolder.getBinding().cvProduct.setTime(end, position);
                    clockViews.put(position, noneHolder.getBinding().cvProduct);
                    noneHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                        @Override
                        public void onTimeOver() {
                            if (onShoppingcartBagListener != null) {
                                noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                onShoppingcartBagListener.onRefresh();
                            }
                        }
                        @Override
                        public void onTimeDownListener(long time) {
                            try {
                                bagEntity.serverTime= noneEntity.endLimitedTimePurchaseTime-time;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    noneHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else if (noneEntity.limitedTimePurchasePromotionPrice != null) {
                    long end = noneEntity.endLimitedTimePurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                    noneHolder.getBinding().cvProduct.setTime(end, position);
                    clockViews.put(position, noneHolder.getBinding().cvProduct);
                    GlideApp.with(context).load(noneEntity.limitedTimePurchasePromotionIcon).into(noneHolder.getBinding().ivIcon);
                    noneHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                        @Override
                        public void onTimeOver() {
                            if (onShoppingcartBagListener != null) {
                                noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                BaseApplication.getMessSession().minLimitedPurchaseTime=0;
                                onShoppingcartBagListener.onRefresh();
                                if (BaseApplication.activityCount==0){
                                    LiveEventBus.get("shopbagandsignnoticetip_event_bus_constant").post(true);
                                }
                            }
                        }

                        @Override
                        public void onTimeDownListener(long time) {
                            try {
                                bagEntity.serverTime = noneEntity.endLimitedTimePurchaseTime-time;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    noneHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else {
                    noneHolder.getBinding().cvProduct.stop(position);
                    noneHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                }
                noneHolder.getBinding().setProduct(bagProductNoneViewModule);
                break;
            // The info button appears only with a description. On tap the description is passed as
            // the first argument of onShowInsuranceTitileDialog and an empty string as the second.
            case VIEW_TYPE_PRODUCT_FREE:
                ShoppingFreeProgramModle shoppingFreeProgramModle = (ShoppingFreeProgramModle) data;
                PaymentFreeListHolder paymentFreeListViewHolder = (PaymentFreeListHolder) holder;
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.description)) {
                    paymentFreeListViewHolder.binding.ivPonitsfree.setVisibility(View.VISIBLE);
                    paymentFreeListViewHolder.binding.ivPonitsfree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.onShowInsuranceTitileDialog(shoppingFreeProgramModle.description, "");
                            }
                        }
                    });
                } else {
                    paymentFreeListViewHolder.binding.ivPonitsfree.setVisibility(View.GONE);
                }
                // The title is set only when it is non-empty; otherwise the recycled view keeps
                // the text it already shows.
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.title)) {
                    paymentFreeListViewHolder.binding.tvPonitstitle.setText(shoppingFreeProgramModle.title);
                }
                // The icon is loaded and shown only when a URL is present, and is hidden
                // otherwise.
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.icon)) {
                    paymentFreeListViewHolder.binding.ivIcon.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(shoppingFreeProgramModle.icon).into(paymentFreeListViewHolder.binding.ivIcon);
                } else {
                    paymentFreeListViewHolder.binding.ivIcon.setVisibility(View.GONE);
                }
                // The add button is chosen in order. Style 4 with a non-empty gift collection id
                // opens the gift collection using the cart's gift regional case. Otherwise a deep
                // link with non-empty params is navigated to. Otherwise the button is hidden.
                if (shoppingFreeProgramModle.style == 4 && bagEntity.giftInfo != null && !TextUtils.isEmpty(bagEntity.giftInfo.giftCollectionId)) {
                    paymentFreeListViewHolder.binding.ivPonitsAdd.setVisibility(View.VISIBLE);
                    paymentFreeListViewHolder.binding.ivPonitsAdd.setOnClickListener(v -> {
                        if (onShoppingcartBagListener != null) {
                            onShoppingcartBagListener.startGiftCollectionId(bagEntity.getGiftRegionalCase());
                        }
                        AmazonEventNameUtils.SensorsMePitPositionCick("PickGift", "shoppingcart", "购物车页");
                    });
                } else if (shoppingFreeProgramModle.deepLink != null && !shoppingFreeProgramModle.deepLink.params.isEmpty()) {
                    paymentFreeListViewHolder.binding.ivPonitsAdd.setVisibility(View.VISIBLE);
                    paymentFreeListViewHolder.binding.ivPonitsAdd.setOnClickListener(v -> {
                        NavigatorUtils.Companion.navigate(shoppingFreeProgramModle.deepLink, context);
                    });
                } else {
                    paymentFreeListViewHolder.binding.ivPonitsAdd.setVisibility(View.GONE);
                }
                break;
            // Each bind sets a new horizontal layout manager and a new nested adapter over
            // listProduct. A tap reports its position counted from one, so the third card sends
            // "3".
            case VIEW_TYPE_PRODUCTS://加购
                ShopCartReCommendedModule shopCartReCommendedModule = (ShopCartReCommendedModule) data;//recycledview的嵌套
                ItemRecommendedProductViewHoler itemRecommendedProductViewHoler = (ItemRecommendedProductViewHoler) holder;
                itemRecommendedProductViewHoler.binding.recyclerViewRecommend.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ProductMatchWithShoppingcartAdapter productMatchWithShoppingcartAdapter = new ProductMatchWithShoppingcartAdapter(context,"0",pageStringTitle, shopCartReCommendedModule.listProduct);
                itemRecommendedProductViewHoler.binding.recyclerViewRecommend.setAdapter(productMatchWithShoppingcartAdapter);
                productMatchWithShoppingcartAdapter.setOnMatchWithClickListener(
                        (entity, position1) -> {
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.joinAddProductListener(entity, String.valueOf(position1 + 1));
                            }
                        });
                break;
            // Divider rows have nothing to bind.
            case VIEW_TYPE_LINE:
                break;
            // All gift-row logic lives in giftOfFreeManZeng; this case only casts the holder and
            // the data.
            case VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG:
                GiftManFreeViewBindViewHold manZengViewHold = (GiftManFreeViewBindViewHold) holder;
                FreeGiftTopGifEntity freeGiftTopGif = (FreeGiftTopGifEntity) data;
                giftOfFreeManZeng(context, manZengViewHold.binding, freeGiftTopGif, position);
                break;
            // The checkbox image follows editSelect. A click toggles the flag on the element
            // itself, reports whether every edit row is now selected, and redraws only this row
            // using the position captured at bind time.
            case VIEW_TYPE_EDIT_PRODUCT://编辑选框
                EditViewHolder editViewHolder = (EditViewHolder) holder;
                BagEditVariant editVariant = (BagEditVariant) data;
                editViewHolder.getBinding().setEditProduct(editVariant);
                if (editVariant != null)
                    if (editVariant.editSelect) {
                        editViewHolder.getBinding().cbEditProduct.setImageResource(R.drawable.ic_check_l);
                    } else {
                        editViewHolder.getBinding().cbEditProduct.setImageResource(R.drawable.ic_uncheck_l);
                    }
                editViewHolder.getBinding().cbEditProduct.setOnClickListener(v -> {
                    editVariant.editSelect = !editVariant.editSelect;
                    if (onShoppingcartBagListener != null) {
                        onShoppingcartBagListener.editSelectAllListener(isEditSelectAll());
                    }
                    try {
                        notifyItemChanged(position);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
                break;
        }

    }

    /**
     * Always opens the detail page with "shoppingcart" as the source. Gift items add the
     * isGiftPrice extra set to true.
     */
    private void enterProductDetailPage(String productId, Boolean isGiftPrice) {
        if (!isGiftPrice) {
            context.startActivity(ProductActivity.Companion.navigator(context, productId, null, "shoppingcart"));
        } else {
            context.startActivity(ProductActivity.Companion.navigator(context, productId, null, "shoppingcart").putExtra("isGiftPrice", true));
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. An element matching none of them,
     * including null, gets VIEW_TYPE_NONE_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        Object data = list.get(position);

        if (data instanceof OrderHistoryEntity) {
            return VIEW_TYPE_ORDER_ITEM;
        }
        if (data instanceof ShoppingCartWrapper.CountryDomestic) {
            return VIEW_TYPE_DOMESTIC_DELIVERY;
        }
        if (data instanceof SoldOutProductTitleEntity) {
            return VIEW_TYPE_SOLDOUTPRODUCTTITLE;
        }
        if (data instanceof BagVariantEntity) {
            return VIEW_TYPE_PRODUCT;
        }
        if (data instanceof BagVariantNoneEntity) {
            return VIEW_TYPE_PRODUCT_NONE;
        }
        if (data instanceof BagEditVariant) {
            return VIEW_TYPE_EDIT_PRODUCT;
        }
        if (data instanceof ShopCartReCommendedModule) {
            return VIEW_TYPE_PRODUCTS;//加购
        }
        if (data instanceof LineViewModule) {
            return VIEW_TYPE_LINE;
        }
        if (data instanceof FreeGiftTopGifEntity) {
            return VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG;
        }
        if (data instanceof ShopCartImaViewModule) {
            return VIEW_TYPE_PAYMNETVIEW;//购物车图片view
        }
        if (data instanceof ShoppingFreeProgramModle) {
            return VIEW_TYPE_PRODUCT_FREE;
        }
        return VIEW_TYPE_NONE_VIEW;
    }

    /**
     * A null list shows no rows, so the adapter can be attached before setList is called.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Reacts only to the delete text, whose tag was set to its BagVariantEntity during bind. A
     * missing tag does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            BagVariantEntity bagVariantEntity = (BagVariantEntity) view.getTag();
            if (bagVariantEntity != null) {
                if (onShoppingcartBagListener != null) {
                    onShoppingcartBagListener.deleteProductItem(bagVariantEntity.getId());
                }
            }
        }
    }

    /**
     * Calls stop on each remembered countdown with the position key it was started with. An
     * exception for one view is printed and the loop moves on. Entries are not removed, so a later
     * call stops them again.
     */
    public void stopClock() {
        if (clockViews != null) {
            for (int i = 0; i < clockViews.size(); i++) {
                try {
                    int key = clockViews.keyAt(i);
                    ClockView5 clockView5 = clockViews.valueAt(i);
                    clockView5.stop(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each holder keeps its generated binding so the bind code can reach child views directly and
     * onViewRecycled can unbind them.
     */
    private class CountryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagDomesticCountryBinding binding;

        public ItemBagDomesticCountryBinding getBinding() {
            return binding;
        }

        CountryViewHolder(@NonNull ItemBagDomesticCountryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Forwards the item's selection state from before the tap. The listener owns the actual
     * change.
     */
    private void changeProductSelect(boolean productSelect, BagVariantEntity bagVariantEntity) {
        if (onShoppingcartBagListener != null) {
            onShoppingcartBagListener.changeProductSelect(productSelect, bagVariantEntity);
        }
    }

    private class BagProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductBinding binding;

        public ItemBagProductBinding getBinding() {
            return binding;
        }

        BagProductViewHolder(@NonNull ItemBagProductBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {
        public final ShopItemNoneViewBinding binding;

        ShopNonewViewBindViewHold(@NonNull ShopItemNoneViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class GiftManFreeViewBindViewHold extends RecyclerView.ViewHolder {
        public final ItemShoppingcartGiftOfManZengShoppingcartBinding binding;

        GiftManFreeViewBindViewHold(@NonNull ItemShoppingcartGiftOfManZengShoppingcartBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class BagProductViewNoneHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductNoneBinding binding;

        public ItemBagProductNoneBinding getBinding() {
            return binding;
        }

        BagProductViewNoneHolder(@NonNull ItemBagProductNoneBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class ItemLineViewHolder extends RecyclerView.ViewHolder {
        public final ItemLineViewBinding binding;

        ItemLineViewHolder(@NonNull ItemLineViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class ItemPaymentImgView extends RecyclerView.ViewHolder {
        public final ItemPaymentImgviewBinding binding;

        ItemPaymentImgView(@NonNull ItemPaymentImgviewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class ItemRecommendedProductViewHoler extends RecyclerView.ViewHolder {
        public final ItemRecommendedProductBinding binding;

        ItemRecommendedProductViewHoler(@NonNull ItemRecommendedProductBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class PaymentFreeListHolder extends RecyclerView.ViewHolder {
        public final ItemFreeprogramBinding binding;

        PaymentFreeListHolder(ItemFreeprogramBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }


    /**
     * The holder for a pending order: a countdown, a horizontal strip of the order's products and
     * a button that opens the order.
     */
    private class OrderItemWaitViewHolder extends RecyclerView.ViewHolder {

        private final ItemShoppingcartOrderItemWaitBinding mViewBinding;

        public ItemShoppingcartOrderItemWaitBinding getBinding() {
            return mViewBinding;
        }

        OrderItemWaitViewHolder(@NonNull ItemShoppingcartOrderItemWaitBinding itemView) {
            super(itemView.getRoot());
            this.mViewBinding = itemView;
        }

        /**
         * The countdown and its icon are shown only when leftTime is positive; zero or less hides
         * both. Each bind creates a new ShopOrderAdapter for the order's items. The view-order tap
         * sends the order id.
         */
        public void bind(int position, OrderHistoryEntity entity) {
            if (entity != null && entity.leftTime() > 0) {
                mViewBinding.clockViewWaiting.setTime(entity.leftTime());
                mViewBinding.clockViewWaiting.setVisibility(View.VISIBLE);
                mViewBinding.ivTime.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.clockViewWaiting.setVisibility(View.GONE);
                mViewBinding.ivTime.setVisibility(View.GONE);
            }
            ShopOrderAdapter orderList = new ShopOrderAdapter(context);
            mViewBinding.recyclerWaitPayment.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mViewBinding.recyclerWaitPayment.setAdapter(orderList);
            orderList.setProductEntities(entity.orderItems);
            orderList.notifyDataSetChanged();
            mViewBinding.tvVieworder.setOnClickListener(v -> {
                if (onShoppingcartBagListener != null && entity != null) {
                    onShoppingcartBagListener.jumpOrderDeatilListener(entity.id);
                }
            });

        }


    }

    /**
     * Replaces any earlier listener. Rows bound afterwards and existing click lambdas all read
     * this field at click time.
     */
    public void setShoppingcartBagListener(OnButtonlectShoppingcartBagListener onShoppingcartBagListener) {
        this.onShoppingcartBagListener = onShoppingcartBagListener;
    }


    /**
     * Binds the free-gift row. A null entity returns at once and leaves the row as it was. Picked
     * gifts appear in a vertical list that can be edited or deleted; otherwise the selectable
     * gifts appear in a horizontal list where a tap adds one. The add text opens the gift picker
     * either way.
     */
    private void giftOfFreeManZeng(Context context, ItemShoppingcartGiftOfManZengShoppingcartBinding binding, FreeGiftTopGifEntity freeGiftTopGifEntity, int position) {
        if (freeGiftTopGifEntity == null) {
            return;
        }
        GiftInfoMoudle giftInfoMoudle = freeGiftTopGifEntity.getGiftInfoMoudle();
        List<BagVariantEntity> freeGiftList = freeGiftTopGifEntity.getFreeGiftList();
        List<ProductEntity> freeGiftUnSelectList = freeGiftTopGifEntity.getFreeGiftUnSelectList();
        binding.tvAddText.setOnClickListener(v -> {
            popOfGiftSelect(context, giftInfoMoudle, freeGiftUnSelectList, freeGiftList);
        });
        // The exposure event is sent once per GiftInfoMoudle instance, because the flag is stored
        // on the model. Rebinding the same model does not resend it, but a new model from a
        // refresh does.
        if (!giftInfoMoudle.getSensors()) {
            giftInfoMoudle.setSensors(true);
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure",
                    "cart",
                    "1", "6", "Gift", "", pageStringTitle);
        }
        binding.tvFreeGiftsSubTitle.setText(TextNotEmptyUtilsKt.isEmptyNoBlank(giftInfoMoudle.getWarnMsg()));
        // When gifts can be bought, the label reads repick if some are already chosen and pick
        // otherwise. When they cannot, it reads add. " >" is appended in every case.
        if (giftInfoMoudle.canBuyGift) {
            if (freeGiftList != null && freeGiftList.size() > 0) {
                binding.tvAddText.setText(context.getString(R.string.shoppingcart_repick) + " >");
            } else {
                binding.tvAddText.setText(context.getString(R.string.pick) + " >");
            }
        } else {
            binding.tvAddText.setText(context.getString(R.string.add) + " >");
        }
        if (freeGiftList != null && freeGiftList.size() > 0) {//选择gift
            binding.rvGiftRecyclerView.setBackgroundColor(context.getColor(R.color.color_FFF5F3));
            binding.rvGiftRecyclerView.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.VERTICAL, false));
            ShoppingcartDiscountGiftSelectAdapter giftSelectAdapter = new ShoppingcartDiscountGiftSelectAdapter(true);
            binding.rvGiftRecyclerView.setAdapter(giftSelectAdapter);
            giftSelectAdapter.setList(freeGiftList);
            // These are the child views that raise clicks. linear_edit opens the size change as a
            // present, ivDelete removes the gift, and every other registered view opens the
            // product detail at gift price.
            giftSelectAdapter.addChildClickViewIds(R.id.llContent, R.id.linear_edit, R.id.ivImage, R.id.tvProductName, R.id.llGiftPrice, R.id.ivDelete);
            giftSelectAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
                try {
                    if (view.getId() == R.id.linear_edit) {
                        if (onShoppingcartBagListener != null) {
                            BagVariantEntity itemVarait = (BagVariantEntity) adapter.getItem(pos);
                            onShoppingcartBagListener.changeShoppingProductInfoSize(itemVarait, true);
                        }
                    } else if (view.getId() == R.id.ivDelete) {
                        BagVariantEntity itemVarait = (BagVariantEntity) adapter.getItem(pos);
                        // canRemove equal to "true" or "1" sends true as the second argument; any
                        // other value, such as "0" or empty, sends false.
                        if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(itemVarait.getCanRemove())) || "1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(itemVarait.getCanRemove()))) {
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.reMoveVariantId(itemVarait.getId(), true);
                            }

                        } else {
                            if (onShoppingcartBagListener != null) {
                                onShoppingcartBagListener.reMoveVariantId(itemVarait.getId(), false);
                            }
                        }
                    } else {
                        BagVariantEntity itemVarait = (BagVariantEntity) adapter.getItem(pos);
                        enterProductDetailPage(TextNotEmptyUtilsKt.isEmptyNoBlank(itemVarait.productId), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {//选择gift
            // With no chosen gifts, the same RecyclerView switches to a horizontal layout on a
            // white background, so switching between the two states always resets the manager,
            // background and adapter.
            binding.rvGiftRecyclerView.setLayoutManager(new HsWrapContentLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvGiftRecyclerView.setBackgroundColor(context.getColor(R.color.white));
            ShoppingcartFullEventDiscountGiftAdapter giftAdapter = new ShoppingcartFullEventDiscountGiftAdapter();
            binding.rvGiftRecyclerView.setAdapter(giftAdapter);
            // Tapping an unselected gift adds it through popOfGiftSelectBug, using its index
            // counted from one.
            giftAdapter.setOnItemClickListener((adapter, view, pos) -> {
                try {
                    popOfGiftSelectBug(context, giftInfoMoudle, freeGiftUnSelectList, freeGiftList, (ProductEntity) adapter.getItem(pos), pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            giftAdapter.setList(freeGiftUnSelectList);
        }
    }

    /**
     * Marks the product as a gift before reporting it through joinAddProductListener. The click
     * event is sent whenever gift info exists, even when no listener is set or the product is
     * null.
     */
    private void popOfGiftSelectBug(Context context, GiftInfoMoudle giftInfoMoudle, List<ProductEntity> unzhifuList, List<BagVariantEntity> zhifuList, ProductEntity productEntity, int pos) {
        if (giftInfoMoudle != null) {
                if (onShoppingcartBagListener != null && productEntity != null) {
                    productEntity.isGift = true;
                    onShoppingcartBagListener.joinAddProductListener(productEntity, String.valueOf(pos + 1));
                }
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",
                    "cart",
                    "1", "6", "Gift", "", pageStringTitle);
        }
    }


    /**
     * Opens the gift picker with isRepick set to true when gifts are already chosen. As above, the
     * click event is sent whenever gift info exists.
     */
    private void popOfGiftSelect(Context context, GiftInfoMoudle giftInfoMoudle, List<ProductEntity> unzhifuList, List<BagVariantEntity> zhifuList) {
        if (giftInfoMoudle != null) {
                if (onShoppingcartBagListener != null) {
                    if (zhifuList != null && zhifuList.size() > 0) {//选择过赠品
                        onShoppingcartBagListener.rePickJumpPagerListener(giftInfoMoudle, true);
                    } else {
                        onShoppingcartBagListener.rePickJumpPagerListener(giftInfoMoudle, false);
                    }
                }
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick",
                    "cart",
                    "1", "6", "Gift", "", pageStringTitle);//这里面有对应的神策信息
        }
    }

    /**
     * Callbacks through which rows report user actions. Apart from toggling edit flags and writing
     * serverTime and isGift, the adapter leaves all cart changes and most navigation to the
     * implementer.
     */
    public interface OnButtonlectShoppingcartBagListener {
        /**
         * productSelect is the item's state from before the tap, not the requested new state.
         */
        void changeProductSelect(boolean productSelect, BagVariantEntity bagVariantEntity);

        /**
         * countrySelect is true when the whole group was already selected. Ids arrives with its
         * final character removed.
         */
        void changeCountryDomesticSelectProduct(boolean countrySelect, String Ids);

        /**
         * Receives the cart item id from getId(), not the product id.
         */
        void deleteProductItem(String variantId);

        //复选框全选
        void editSelectAllListener(boolean editSelectAll);

        //加购
        void joinAddProductListener(ProductEntity productEntity, String number);

        /**
         * quantity is the requested new total: the dialog's value, the current quantity minus one,
         * or the current quantity plus one.
         */
        void updataQuantity(BagVariantEntity bagVariantEntity, int quantity);

        /**
         * isRepick is true when the gift list already holds chosen gifts.
         */
        void rePickJumpPagerListener(GiftInfoMoudle giftInfoMoudle, boolean isRepick);

        void showFreeGiftDialogListener(GiftInfoMoudle giftInfoMoudle, List<ProductEntity> unzhifuList, List<BagVariantEntity> zhifuList);

        //现金购买
        void switchCheckout(BagVariantEntity bagVariantEntity);

        //加入收藏夹
        void moveWishListId(BagVariantEntity bagVariantEntity);

        /**
         * regionals is a comma-joined list of sold-out item ids, or an empty string when there are
         * none.
         */
        void onDeleteVariantAll(String regionals);

        //订单详情
        void jumpOrderDeatilListener(String orderId);


        /**
         * Sent with the item id and its current inventory when the reset text is tapped.
         */
        void onHandInventory(String variantId, int inventory);

        void onShowInsuranceTitileDialog(String title, String description);

        void changeShoppingProductInfoSize(BagVariantEntity bean, Boolean present);

        /**
         * Called when a row's countdown runs out, after that row's limit bar has been hidden.
         */
        void onRefresh();

        void startGiftCollectionId(GiftInfoMoudle giftInfoMoudle);

        /**
         * isKeepInWishlist is true only when the gift's canRemove value is "true" or "1".
         */
        void reMoveVariantId(String id, boolean isKeepInWishlist);
    }

    private class EditViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagEditBinding binding;

        public ItemBagEditBinding getBinding() {
            return binding;
        }

        EditViewHolder(@NonNull ItemBagEditBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    private class ItemSelectHoler extends RecyclerView.ViewHolder {

        public final ItemSelectItemsBinding binding;

        ItemSelectHoler(@NonNull ItemSelectItemsBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * Returns true only in edit mode with a non-empty list in which every BagEditVariant is
     * selected. A list with no edit rows at all also returns true, because the loop finds nothing
     * unselected.
     */
    private boolean isEditSelectAll() {
        if (isShoppingcartEdit && list != null && list.size() > 0) {
            for (Object editProduct : list) {
                if (editProduct instanceof BagEditVariant) {
                    if (!((BagEditVariant) editProduct).editSelect) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }


    /**
     * Set by setList. The edit queries below return empty or false while it is off.
     */
    private boolean isShoppingcartEdit = false;

    /**
     * Outside edit mode, or with an empty list, nothing changes and nothing is redrawn. Otherwise
     * every edit row is set to the same value and all rows are redrawn.
     */
    public void setEditSelectAllOrNot(Boolean selectOrNot) {
        if (isShoppingcartEdit && list != null && list.size() > 0) {
            for (Object productStatus : list) {
                if (productStatus instanceof BagEditVariant) {
                    ((BagEditVariant) productStatus).editSelect = selectOrNot;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Joins the non-empty ids of the sold-out region's products with commas and skips empty ids.
     * For example, ids "a", "" and "b" give "a,b". With no usable ids it returns an empty string.
     */
    private String getOnDeleteVariantAllSoldoutRegiona(){
        if (bagEntity != null && bagEntity.getSoldoutRegionalCase() != null &&
                bagEntity.getSoldoutRegionalCase().getShoppingCartProducts() != null &&
                bagEntity.getSoldoutRegionalCase().getShoppingCartProducts().size() > 0) {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < bagEntity.getSoldoutRegionalCase().getShoppingCartProducts().size(); i++) {
                if (!TextUtils.isEmpty(bagEntity.getSoldoutRegionalCase().getShoppingCartProducts().get(i).getId())) {
                    ids.add(bagEntity.getSoldoutRegionalCase().getShoppingCartProducts().get(i).getId());
                }
            }
            if (ids.size() > 0) {
                return Joiner.on(",").join(ids);
            }
        }
        return "";
    }


    /**
     * Joins the cart item ids of the selected edit rows in list order. Rows without a variant or
     * id are skipped. Outside edit mode, or with nothing selected, it returns an empty string.
     */
    public String editSelectProductId() {
        if (isShoppingcartEdit && list != null && list.size() > 0) {
            List<String> productIds = new ArrayList<>();
            for (Object entity : list) {
                if (entity instanceof BagEditVariant) {
                    if (((BagEditVariant) entity).editSelect) {
                        BagVariantEntity bagVariantEntity = ((BagEditVariant) entity).bagVariantEntity;
                        if (bagVariantEntity != null && !TextUtils.isEmpty(bagVariantEntity.getId())) {
                            productIds.add(bagVariantEntity.getId());
                        }
                    }
                }
            }
            if (productIds.size() > 0) {
                return Joiner.on(",").join(productIds);
            }
        }
        return "";
    }

    /**
     * Like editSelectProductId but collects product ids. Duplicates are kept, so two selected
     * variants of the same product give "p1,p1".
     */
    public String editSelectProductIdOfProduct() {
        if (isShoppingcartEdit && list != null && list.size() > 0) {
            List<String> productIds = new ArrayList<>();
            for (Object entity : list) {
                if (entity instanceof BagEditVariant) {
                    if (((BagEditVariant) entity).editSelect) {
                        BagVariantEntity bagVariantEntity = ((BagEditVariant) entity).bagVariantEntity;
                        if (bagVariantEntity != null && !TextUtils.isEmpty(bagVariantEntity.productId)) {
                            productIds.add(bagVariantEntity.productId);
                        }
                    }
                }
            }
            if (productIds.size() > 0) {
                return Joiner.on(",").join(productIds);
            }
        }
        return "";
    }

    /**
     * Unbinds the recycled holder's data binding so it stops observing the old row's data. Each
     * holder class appears in only one branch, so the order of the checks does not change the
     * result, and any exception is printed.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder instanceof  ItemPaymentImgView){
                ((ItemPaymentImgView) holder).binding.unbind();
            } else  if (holder instanceof  OrderItemWaitViewHolder){
                ((OrderItemWaitViewHolder) holder).mViewBinding.unbind();
            }else  if (holder instanceof  GiftManFreeViewBindViewHold){
                ((GiftManFreeViewBindViewHold) holder).binding.unbind();
            }else  if (holder instanceof  ShopNonewViewBindViewHold){
                ((ShopNonewViewBindViewHold) holder).binding.unbind();
            }else  if (holder instanceof  ItemLineViewHolder){
                ((ItemLineViewHolder) holder).binding.unbind();
            }else  if (holder instanceof  ItemRecommendedProductViewHoler){
                ((ItemRecommendedProductViewHoler) holder).binding.unbind();
            }else  if (holder instanceof  ItemSelectHoler){
                ((ItemSelectHoler) holder).binding.unbind();
            }else  if (holder instanceof  EditViewHolder){
                ((EditViewHolder) holder).binding.unbind();
            }else  if (holder instanceof  BagProductViewNoneHolder){
                ((BagProductViewNoneHolder) holder).binding.unbind();
            }else  if (holder instanceof  BagProductViewHolder){
                ((BagProductViewHolder) holder).binding.unbind();
            }else if (holder instanceof CountryViewHolder){
                ((CountryViewHolder) holder).binding.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
