/*
 * Drives the shopping-bag screen's RecyclerView from one heterogeneous list of plain model
 * objects: address, domestic-delivery groups, product rows, shipping methods, credits, wallet,
 * coupons, coupon progress, payment methods, order summary and gift or promotion banners.
 * getItemViewType maps each object's runtime class to a view type, onCreateViewHolder inflates the
 * matching data-binding holder, and onBindViewHolder fills it and attaches click handlers. Most
 * user actions do not edit the list here; they are handed to ShoppingCartFragment or to the
 * registered listener interfaces. Shared state lives in adapter fields and is read while binding:
 * the BagEntity, the chosen payment, edit-mode selections and the countdown clocks.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemBagCouponBinding;
import com.dalvitro.dalvitro.databinding.ItemBagCreditBinding;
import com.dalvitro.dalvitro.databinding.ItemBagDomesticCountryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagEditBinding;
import com.dalvitro.dalvitro.databinding.ItemBagGiftInfoBinding;
import com.dalvitro.dalvitro.databinding.ItemBagGiftlistBinding;
import com.dalvitro.dalvitro.databinding.ItemBagPaymentListBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductBinding;
import com.dalvitro.dalvitro.databinding.ItemBagProductNoneBinding;
import com.dalvitro.dalvitro.databinding.ItemBagReturnInsuranceBinding;
import com.dalvitro.dalvitro.databinding.ItemBagShippingAddressBinding;
import com.dalvitro.dalvitro.databinding.ItemBagSummaryBinding;
import com.dalvitro.dalvitro.databinding.ItemBagmethodViewBinding;
import com.dalvitro.dalvitro.databinding.ItemCouponProgressBinding;
import com.dalvitro.dalvitro.databinding.ItemFreeprogramBinding;
import com.dalvitro.dalvitro.databinding.ItemFreeshippingEnjoyBinding;
import com.dalvitro.dalvitro.databinding.ItemGiftFressBinding;
import com.dalvitro.dalvitro.databinding.ItemLineViewBinding;
import com.dalvitro.dalvitro.databinding.ItemMessageCodeBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentImgviewBinding;
import com.dalvitro.dalvitro.databinding.ItemPaymentViewShoppingcartBinding;
import com.dalvitro.dalvitro.databinding.ItemRecommendedProductBinding;
import com.dalvitro.dalvitro.databinding.ItemSelectItemsBinding;
import com.dalvitro.dalvitro.databinding.ItemShoppingcartGiftOfManZengBinding;
import com.dalvitro.dalvitro.databinding.ItemWalletCheckedBinding;
import com.dalvitro.dalvitro.databinding.ShopItemNoneViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductNoneViewModule;
import com.dalvitro.dalvitro.databinding.viewmodule.BagProductViewModule;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.BagDataMapper;
import com.dalvitro.dalvitro.modules.BagCoupon;
import com.dalvitro.dalvitro.modules.BagCredits;
import com.dalvitro.dalvitro.modules.BagEditVariant;
import com.dalvitro.dalvitro.modules.BagGift;
import com.dalvitro.dalvitro.modules.BagWalletCredits;
import com.dalvitro.dalvitro.modules.DeeplinkParmsBean;
import com.dalvitro.dalvitro.modules.ShoppingCartWrapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.AddressActivity;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.SelectAddressActivity;
import com.dalvitro.dalvitro.view.activity.SelectCouponActivity;
import com.dalvitro.dalvitro.view.customview.ChangeProductDialog;
import com.dalvitro.dalvitro.view.customview.ClockView5;
import com.dalvitro.dalvitro.view.customview.OrderDisplayView;
import com.dalvitro.dalvitro.view.customview.SwipeLinearLayout;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.utils.AcacheUtils;
import com.dalvitro.data.utils.KlogUtils;
import com.dalvitro.data.utils.RetrofitGsonFactory;
import com.garrivan.domain.entity.BagCouponEntity;
import com.garrivan.domain.entity.BagEntity;
import com.garrivan.domain.entity.BagGiftEntity;
import com.garrivan.domain.entity.BagMessageEntity;
import com.garrivan.domain.entity.BagVariantEntity;
import com.garrivan.domain.entity.BagVariantNoneEntity;
import com.garrivan.domain.entity.CouponProgressModule;
import com.garrivan.domain.entity.DeepLinkEntity;
import com.garrivan.domain.entity.DisplayEntity;
import com.garrivan.domain.entity.FreeGiftTopGifEntity;
import com.garrivan.domain.entity.GiftInfoMoudle;
import com.garrivan.domain.entity.ItemsModule;
import com.garrivan.domain.entity.LineViewModule;
import com.garrivan.domain.entity.MessageEntity;
import com.garrivan.domain.entity.OrderSummaryEntity;
import com.garrivan.domain.entity.PayMethod;
import com.garrivan.domain.entity.PaymentMethodEntity;
import com.garrivan.domain.entity.PaymentTypeModule;
import com.garrivan.domain.entity.PaymentWrapper;
import com.garrivan.domain.entity.PriceEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShippingAddressEntity;
import com.garrivan.domain.entity.ShippingMethodEntity;
import com.garrivan.domain.entity.ShopCartGiftListModule;
import com.garrivan.domain.entity.ShopCartImaViewModule;
import com.garrivan.domain.entity.ShopCartReCommendedModule;
import com.garrivan.domain.entity.ShoppingFreeProgramModle;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts each holder itself, relying on
 * getItemViewType and onCreateViewHolder agreeing on which holder class serves which type. The
 * adapter is also the click listener for each product row's delete text, which it reads back
 * through the view tag.
 */
public class BagAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Values returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so each must stay unique; the catch-all VIEW_TYPE_NONE_VIEW uses 101,
     * apart from the consecutive 0–23 range.
     */
    private static final int VIEW_TYPE_SHIPPING_ADDRESS = 0;
    private static final int VIEW_TYPE_DOMESTIC_DELIVERY = 1;
    private static final int VIEW_TYPE_PRODUCT = 2;
    private static final int VIEW_TYPE_SHIPPING_METHOD = 3;
    private static final int VIEW_TYPE_CREDIT = 4;
    private static final int VIEW_TYPE_COUPON = 5;
    private static final int VIEW_TYPE_ORDER_SUMMARY = 6;
    private static final int VIEW_TYPE_EDIT_PRODUCT = 7;
    private static final int VIEW_TYPE_GIFT = 8;
    private static final int VIEW_TYPE_SHIPPING_INSURANCE = 9;
    private static final int VIEW_TYPE_PAYMENT_LIST = 10;
    private static final int VIEW_TYPE_PRODUCT_NONE = 11;
    private static final int VIEW_TYPE_PRODUCT_FREE = 12;
    private static final int FREESHIPPING_PRODUCT = 13;
    private static final int VIEW_TYPE_ITEMS = 14;
    private static final int VIEW_TYPE_PRODUCTS = 15;
    private static final int VIEW_TYPE_PAYMNETVIEW = 16;
    private static final int FREESHIPPING_CODE = 17;
    private static final int VIEW_TYPE_GIFTLIST = 18;
    private static final int VIEW_TYPE_COUPONPROGRESS = 19;
    private static final int VIEW_TYPE_ENJOYFRESSGIFT = 20;
    private static final int VIEW_TYPE_LINE = 21;
    private static final int VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG = 22;
    private static final int VIEW_TYPE_WALLET_ITEM = 23;
    private static final int VIEW_TYPE_NONE_VIEW = 101;
    /**
     * Receives product selection, credit and insurance toggles, the coupon popup and address
     * activity results; several handlers call it without a null check, so the constructor needs a
     * live fragment.
     */
    private final ShoppingCartFragment fragment;
    private Context context;
    /**
     * Written by currentStatus(), which also forces a full rebind; product rows read the status
     * from the fragment instead.
     */
    int currentStatus;
    /**
     * Options set by selectType(); while a payment method whose type is in the bag's available
     * types is checked, they become a row of tappable logos under it.
     */
    List<PaymentTypeModule.ResultBean> selectType;
    private List<Object> list;
    /**
     * Supplied by setList; while payment method "20" is checked its rows become a strip of
     * tappable card thumbnails.
     */
    private List<PaymentMethodEntity> methodList;//墨西哥类型
    /**
     * Replaced with the wrapper's methods each time the payment list row is bound.
     */
    private List<PayMethod> payMethodList;
    /**
     * Set during binding to the method whose id matches bagEntity.selectedPayMethod, and again
     * whenever a payment radio button is tapped; getCurrentPayment exposes it to callers.
     */
    private PayMethod currentPayment;//Current selected payment method
    /**
     * Gathers the radio button of every payment row as rows are built, so a tap can walk the list
     * and leave only the tapped button checked.
     */
    private List<RadioButton> paymentRadioButtons = new ArrayList<>(12);
    /**
     * Set by setBagEntity and read by many rows (shipping detail, gift info, coupon-code flag,
     * expected points); countdown callbacks write serverTime into it and coupon progress binding
     * writes differenceCoupon into it.
     */
    private BagEntity bagEntity;
    /**
     * Turned true while binding a selected domestic-delivery product that cannot ship to the saved
     * address country; setList and setBagEntity clear it, so it reflects only rows bound since the
     * last data change.
     */
    public boolean isFlagUsaAddrss = false;
    public boolean edited = false;
    /**
     * Returns the live list, not a copy, so callers see later refills done by setList.
     */
    public List<Object> getBagEditVariants() {
        return bagEditVariants;
    }
    public List<BagEditVariant> getEditSelectVariants() {
        return editSelectVariants;
    }
    /**
     * Refilled by setList with every BagEditVariant found in the new list, in list order.
     */
    public List<Object> bagEditVariants = new ArrayList<>();
    /**
     * The edit rows the user has ticked; kept free of duplicates by the row click handler and
     * replaced wholesale by selectAllEditVariant.
     */
    public List<BagEditVariant> editSelectVariants = new ArrayList<>();
    /**
     * The interval subscription started by timePoints; once assigned it also stops timePoints from
     * starting a second one.
     */
    public Disposable subscribe;
    private OnButtonClickListener onButtonClickListener;
    private OnButtonlectDelectAllClickListener onButtonDelectAllClickListener;
    private OnVariantChangeListener onVariantChangeListener;
    private OnRefreshBagListener onRefreshBagListener;
    /**
     * Countdown views keyed by the adapter position they were last bound at, so stopClock can halt
     * each with the same key it was started with.
     */
    private SparseArray<ClockView5> clockViews = new SparseArray<>();
    private String pageStringTitle;//The page name of the event

    public PayMethod getCurrentPayment() {
        return currentPayment;
    }


    /**
     * Appended to the bag list by setList when it holds at least one recommended product; its
     * product list feeds the horizontal recommendation strip.
     */
    public ShopCartReCommendedModule shopCartReCommendedModule=new ShopCartReCommendedModule();
    /**
     * Stores the host fragment, the context used for inflation, resources and activity starts, and
     * the page title passed to analytics calls and the recommendation adapter.
     */
    public BagAdapter(ShoppingCartFragment fragment, Context mContext, String pageStringTitle) {
        this.fragment = fragment;
        this.context = mContext;
        this.pageStringTitle = pageStringTitle;

    }


    public List<ProductEntity> getUnSelectGiftData() {
        return UnSelectGiftData;
    }

    /**
     * Gifts not yet chosen; shown in the horizontal gift strip of the full-free gift row while no
     * gift has been picked.
     */
    public void setUnSelectGiftData(List<ProductEntity> unSelectGiftData) {
        UnSelectGiftData = unSelectGiftData;
    }

    private List<ProductEntity> UnSelectGiftData;
    boolean flag=true;
    /**
     * Installs a new bag list and payment-method list without notifying; callers refresh
     * afterwards. For a non-empty list it gathers edit rows into bagEditVariants, then appends
     * extra rows to the caller's own list object.
     */
    public void setList(List<Object> list, List<PaymentMethodEntity> paymentMethodEntities) {
        this.list = list;
        this.methodList = paymentMethodEntities;
        this.flag=true;
        // A null or empty list is stored as is and gets no rows appended; getItemCount then
        // reports zero for null.
        if (list != null&&list.size()>0) {
            // Logs the whole incoming list as JSON through the shared Gson instance, before any
            // rows are appended.
            KlogUtils.e(RetrofitGsonFactory.getSingletonGson().toJson(list));
            // Cleared first so edit rows from an earlier list do not linger beside the new ones.
            bagEditVariants.clear();
            boolean hasEditRow = false;
            for (Object object : list) {
                if (object instanceof BagEditVariant) {
                    bagEditVariants.add(object);
                    hasEditRow = true;
                }
            }
            // A list made of a single LineViewModule gets nothing appended.
            if (list.size() == 1 && list.get(0) instanceof LineViewModule) {
            } else if (!hasEditRow) {
                if (shopCartReCommendedModule != null && shopCartReCommendedModule.listProduct != null && shopCartReCommendedModule.listProduct.size() > 0) {
                    list.add(shopCartReCommendedModule);
                }
                list.add(new ShopCartImaViewModule());
            }
        }
        // Cleared here because product binding sets it again for the rows of this list.
        isFlagUsaAddrss=false;
    }

    public List<Object> getList() {
        return list;
    }
    /**
     * Stores the entity without a rebind; rows pick it up on their next bind.
     */
    public void setBagEntity(BagEntity bagEntity) {
        this.bagEntity = bagEntity;
        isFlagUsaAddrss=false;
    }

    /**
     * Mx data
     * @param selectType
     */
    public void selectType(List<PaymentTypeModule.ResultBean> selectType) {
        // Stores the logo options and rebinds everything so the payment rows can draw them.
        this.selectType = selectType;
        notifyDataSetChanged();
    }

    /**
     * Stores the status and rebinds every visible row.
     */
    public void currentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a type with no case below; every type getItemViewType returns has
        // one, so each produces a holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The catch-all type inflates a placeholder layout that is never filled.
        if (viewType != VIEW_TYPE_NONE_VIEW) {
            switch (viewType) {
                case VIEW_TYPE_SHIPPING_ADDRESS:
                    ItemBagShippingAddressBinding addressBinding = ItemBagShippingAddressBinding.inflate(inflater, parent, false);
                    viewHolder = new AddressViewHolder(addressBinding);
                    break;
                case VIEW_TYPE_DOMESTIC_DELIVERY:
                    ItemBagDomesticCountryBinding domesticCountryBinding = ItemBagDomesticCountryBinding.inflate(inflater, parent, false);
                    viewHolder = new CountryViewHolder(domesticCountryBinding);
                    break;
                case VIEW_TYPE_PRODUCT:
                    ItemBagProductBinding productBinding = ItemBagProductBinding.inflate(inflater, parent, false);
                    viewHolder = new BagProductViewHolder(productBinding);
                    break;
                case VIEW_TYPE_SHIPPING_METHOD:
                    ItemBagmethodViewBinding itemBagmethodViewBinding = ItemBagmethodViewBinding.inflate(inflater, parent, false);
                    viewHolder = new OverseasViewHolder(itemBagmethodViewBinding);

                    break;
                case VIEW_TYPE_CREDIT:

                    ItemBagCreditBinding itemBagCreditBinding = ItemBagCreditBinding.inflate(inflater, parent, false);
                    viewHolder = new CreditsViewHolder(itemBagCreditBinding);
                    break;
                case VIEW_TYPE_COUPON:
                    ItemBagCouponBinding itemBagCouponBinding = ItemBagCouponBinding.inflate(inflater, parent, false);
                    viewHolder = new CouponViewHolder(itemBagCouponBinding);
                    break;
                case VIEW_TYPE_ORDER_SUMMARY:
                    ItemBagSummaryBinding envelopBinding = ItemBagSummaryBinding.inflate(inflater, parent, false);
                    viewHolder = new OrderSummaryViewHolder(envelopBinding);
                    break;
                case VIEW_TYPE_EDIT_PRODUCT:
                    ItemBagEditBinding itemBagEditBinding = ItemBagEditBinding.inflate(inflater, parent, false);
                    viewHolder = new EditViewHolder(itemBagEditBinding);
                    break;
                case VIEW_TYPE_GIFT:
                    ItemBagGiftInfoBinding giftViewBinding = ItemBagGiftInfoBinding.inflate(inflater, parent, false);
                    viewHolder = new GiftViewHolder(giftViewBinding);
                    break;
                case VIEW_TYPE_SHIPPING_INSURANCE:
                    ItemBagReturnInsuranceBinding itemBagReturnInsuranceBinding = ItemBagReturnInsuranceBinding.inflate(inflater, parent, false);
                    viewHolder = new InsuranceViewHolder(itemBagReturnInsuranceBinding);
                    break;
                case VIEW_TYPE_PAYMENT_LIST:
                    ItemBagPaymentListBinding itemBagPaymentListBinding = ItemBagPaymentListBinding.inflate(inflater, parent, false);
                    viewHolder = new PaymentListHolder(itemBagPaymentListBinding);
                    break;
                case VIEW_TYPE_PRODUCT_NONE:
                    ItemBagProductNoneBinding bagProductNoneBinding = ItemBagProductNoneBinding.inflate(inflater, parent, false);
                    viewHolder = new BagProductViewNoneHolder(bagProductNoneBinding);
                    break;
                case VIEW_TYPE_PRODUCT_FREE:
                    ItemFreeprogramBinding itemFreeprogramBinding = ItemFreeprogramBinding.inflate(inflater, parent, false);
                    viewHolder = new PaymentFreeListHolder(itemFreeprogramBinding);
                    break;
                case FREESHIPPING_PRODUCT:
                    ItemFreeshippingEnjoyBinding itemFreeshippingEnjoyBinding = ItemFreeshippingEnjoyBinding.inflate(inflater, parent, false);
                    viewHolder = new FreeShippingEnjoyHoler(itemFreeshippingEnjoyBinding);
                    break;
                case VIEW_TYPE_ITEMS:
                    ItemSelectItemsBinding itemSelectItemsBinding = ItemSelectItemsBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemSelectHoler(itemSelectItemsBinding);
                    break;

                case VIEW_TYPE_PRODUCTS:
                    ItemRecommendedProductBinding itemRecommendedProductBinding = ItemRecommendedProductBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemRecommendedProductViewHoler(itemRecommendedProductBinding);
                    break;
                case VIEW_TYPE_PAYMNETVIEW:
                    ItemPaymentImgviewBinding itemPaymentImgviewBinding = ItemPaymentImgviewBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemPaymentImgView(itemPaymentImgviewBinding);
                    break;
                case FREESHIPPING_CODE:
                    ItemMessageCodeBinding itemMessageCodeBinding = ItemMessageCodeBinding.inflate(inflater, parent, false);
                    viewHolder = new FreeShippingCodeHoler(itemMessageCodeBinding);
                    break;
                case VIEW_TYPE_GIFTLIST:
                    ItemBagGiftlistBinding itemBagGiftlistBinding = ItemBagGiftlistBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemGiftListViewHolder(itemBagGiftlistBinding);
                    break;
                case VIEW_TYPE_COUPONPROGRESS:
                    ItemCouponProgressBinding itemCouponProgressBinding = ItemCouponProgressBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemCouPonProgressViewHolder(itemCouponProgressBinding);
                    break;
                case VIEW_TYPE_ENJOYFRESSGIFT:
                    ItemGiftFressBinding itemGiftFressBinding = ItemGiftFressBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemGiftFressViewHolder(itemGiftFressBinding);
                    break;
                case VIEW_TYPE_LINE:
                    ItemLineViewBinding itemLineViewBinding = ItemLineViewBinding.inflate(inflater, parent, false);
                    viewHolder = new ItemLineViewHolder(itemLineViewBinding);
                    break;
                case VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG:
                    ItemShoppingcartGiftOfManZengBinding itemShoppingcartGiftOfManZengBinding = ItemShoppingcartGiftOfManZengBinding.inflate(inflater, parent, false);
                    viewHolder = new GiftManFreeViewBindViewHold(itemShoppingcartGiftOfManZengBinding);
                    break;
                case VIEW_TYPE_WALLET_ITEM:
                    ItemWalletCheckedBinding itemWalletBinding = ItemWalletCheckedBinding.inflate(inflater, parent, false);
                    viewHolder = new WalletCheckedViewHolder(itemWalletBinding);
                    break;
                default:
                    break;
            }
        } else {
            ShopItemNoneViewBinding shopItemNoneViewBinding = ShopItemNoneViewBinding.inflate(inflater, parent, false);
            viewHolder = new ShopNonewViewBindViewHold(shopItemNoneViewBinding);
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type decides both casts that follow, so it must come from the same item as
        // list.get(position); listeners are set again on every bind because holders are reused
        // across positions. Types without a case here (items, image footer, line) are static
        // layouts needing no data.
        int type = getItemViewType(position);
        Object item = list.get(position);
        // Starts empty on each bind, so the payment row always takes the selected id from
        // bagEntity.selectedPayMethod.
        String currentPaymentMethod = "";
        switch (type) {
            case VIEW_TYPE_SHIPPING_ADDRESS:
                // Set on each address bind; setList also resets it.
                flag = true;
                ShippingAddressEntity address = (ShippingAddressEntity) item;
                AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
                addressViewHolder.binding.setAddress(address);
                // The whole address area opens either address selection or the address form,
                // chosen in editAddress.
                addressViewHolder.binding.rlAddressAdd.setOnClickListener(view -> {
//                  通用编辑事件
                    editAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                addressViewHolder.binding.executePendingBindings();
                break;

            case VIEW_TYPE_DOMESTIC_DELIVERY:

                ShoppingCartWrapper.CountryDomestic countryDomestic = (ShoppingCartWrapper.CountryDomestic) item;
                CountryViewHolder domesticCountryHolder= (CountryViewHolder) holder;
                domesticCountryHolder.binding.setData(countryDomestic);
                domesticCountryHolder.binding.executePendingBindings();

                // Group checkbox: when every product is already selected it deselects all,
                // otherwise it selects all. The id string loses its final character before being
                // sent, such as a trailing separator in "12,34," becoming "12,34".
                domesticCountryHolder.getBinding().cbProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (countryDomestic.selectAdd  == countryDomestic.selectAddAll) {
                            fragment.selectProduct(false, countryDomestic.Ids.substring(0, countryDomestic.Ids.length() - 1));
                        } else {
                            fragment.selectProduct(true, countryDomestic.Ids.substring(0, countryDomestic.Ids.length() - 1));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // Checked icon only when the selected count equals the group total; e.g. 2 of 3
                // selected shows unchecked.
                if (countryDomestic.selectAdd == countryDomestic.selectAddAll){
                    domesticCountryHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                }else {
                    domesticCountryHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                }

                break;

            case VIEW_TYPE_PRODUCT:
                BagVariantEntity bagVariant = (BagVariantEntity) item;
                BagProductViewHolder productHolder = (BagProductViewHolder) holder;
                // A fresh view model per bind wraps the variant; with a bag loaded it also gets
                // the shipping address for its displayed text.
                BagProductViewModule productViewModule = new BagProductViewModule(bagVariant);
                if (bagEntity != null) {
                    productViewModule.setShippingAddressEntity(bagEntity.shippingDetail);
                }
                // isColor picks the highlight price color over the default dark text.
                if (bagVariant.isColor) {
                    productHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_e64545));
                } else {
                    productHolder.getBinding().tvPrice.setTextColor(context.getResources().getColor(R.color.color_222222));
                }
                // Image load failures are printed and ignored so the rest of the row still binds;
                // the target size is 108 × 132 dp converted to pixels.
                try {
                    GlideUtils.loadImageViewListObject(context, productViewModule.getImageUrl(), productHolder.getBinding().ivProduct, XPopupUtils.dp2px(context, 108), XPopupUtils.dp2px(context, 132));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                productHolder.getBinding().ivProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enterProductDetailPage(bagVariant.productId, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // 2: switch shipping, 3: handle inventory
                productHolder.getBinding().tvReset.setOnClickListener(view -> {
                    // Only states 2 and 3 do anything besides tracking, and each needs
                    // onVariantChangeListener to be registered.
                    if (productViewModule.getVariantState() == 2) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onSwitchShip(bagVariant.getId());
                        }
                    } else if (productViewModule.getVariantState() == 3) {
                        if (onVariantChangeListener != null) {
                            onVariantChangeListener.onHandInventory(bagVariant.getId(), bagVariant.inventory);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // Resets the swipe layout in the shrink direction on each bind, since the holder
                // may carry the state of a different item.
                productHolder.getBinding().sll.scrollAuto(SwipeLinearLayout.DIRECTION_SHRINK);
                // The adapter's onClick reads this tag to know which variant to delete and whether
                // it is a gift.
                productHolder.getBinding().tvDelete.setTag(bagVariant);
                productHolder.getBinding().tvDelete.setOnClickListener(this);
                //Place in wishlist
                productHolder.getBinding().ivMovewishlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //我购买的点数
                        if (bagVariant.isPointsMallSales) {
                            productHolder.getBinding().tvSwitchMethods.setVisibility(View.GONE);
                            onButtonDelectAllClickListener.switchCheckout(bagVariant);
                        } else {
                            onButtonDelectAllClickListener.moveWishListId(bagVariant);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // The checkbox is made unclickable while the fragment is in
                // STATUS_PAYPAL_PLACE_ORDER and clickable again in any other status.
                if (fragment.getCurrentStatus() == ShoppingCartFragment.STATUS_PAYPAL_PLACE_ORDER) {
                    productHolder.getBinding().cbProduct.setClickable(false);
                } else {
                    productHolder.getBinding().cbProduct.setClickable(true);
                }
                //After gift time
                if (bagVariant.present) {
                    //If the time is empty, the timing ends
                    if (TextUtils.isEmpty(bagVariant.getExpirationTime())) {
                        productHolder.getBinding().cvProduct.stop(position);
                        productHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                    } else {
                        // Remaining time is the expiration value minus
                        // getMistakeTimeOfSystermCurrentTime(); e.g. expiration 1,000,000 and
                        // current 940,000 give 60,000 passed to the clock.
                        BigDecimal bigDecimal = new BigDecimal(bagVariant.getExpirationTime());
                        long time = bigDecimal.longValue() - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                        productHolder.getBinding().cvProduct.setTime(time, position);
                        // Registered so stopClock can halt it; a later bind of the same position
                        // replaces the entry.
                        clockViews.put(position, productHolder.getBinding().cvProduct);
                        productHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                            @Override
                            public void onTimeOver() {
                                // On expiry the timer row hides and the bag is reloaded, but only
                                // if a refresh listener is registered.
                                if (onRefreshBagListener != null) {
                                    productHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                    onRefreshBagListener.onRefresh();
                                }
                            }

                            /**
                             * The remaining time is used to set the serverTime.
                             */
                            @Override
                            public void onTimeDownListener(long time) {
                                try {
                                    // Works out the current server time from the remaining time;
                                    // e.g. expiration 1,000,000 with 55,000 remaining sets
                                    // serverTime to 945,000. Failures, such as having no bag
                                    // entity, are printed and skipped.
                                    bagEntity.serverTime = bigDecimal.longValue() - time;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        productHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-gift rows: a promotion end time wins, then a limited-time purchase
                    // price; with neither, the clock stops and hides. Any exception while setting
                    // a timer up also stops and hides it.
                    try {
                        if (((BagVariantEntity) item).promotionEndTime != null) {
                            // Same remaining-time rule as gift rows, using the promotion end time.
                            long time = ((BagVariantEntity) item).promotionEndTime - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                            productHolder.getBinding().cvProduct.setTime(time, position);
                            clockViews.put(position, productHolder.getBinding().cvProduct);
                            productHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                                @Override
                                public void onTimeOver() {
                                    if (onRefreshBagListener != null) {
                                        productHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                        onRefreshBagListener.onRefresh();
                                    }
                                }


                                @Override
                                public void onTimeDownListener(long time) {
                                    try {
                                        bagEntity.serverTime = ((BagVariantEntity) item).promotionEndTime - time;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            productHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                        } else if (((BagVariantEntity) item).limitedTimePurchasePromotionPrice != null) {
                            // Limited-time purchases count down to endLimitedTimePurchaseTime.
                            productHolder.getBinding().cvProduct.setTime(((BagVariantEntity) item).endLimitedTimePurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime(), position);
                            clockViews.put(position, productHolder.getBinding().cvProduct);
                            productHolder.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                                @Override
                                public void onTimeOver() {
                                    if (onRefreshBagListener != null) {
                                        productHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                                        // Clears the session's minLimitedPurchaseTime to 0 before
                                        // reloading the bag.
                                        BaseApplication.getMessSession().minLimitedPurchaseTime = 0L;
                                        onRefreshBagListener.onRefresh();
                                    }
                                }

                                @Override
                                public void onTimeDownListener(long time) {
                                    try {
                                        bagEntity.serverTime = ((BagVariantEntity) item).promotionEndTime - time;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                            productHolder.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                        } else {
                            productHolder.getBinding().cvProduct.stop(position);
                            productHolder.getBinding().llLimitTime.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        productHolder.getBinding().cvProduct.stop(position);
                        productHolder.getBinding().llLimitTime.setVisibility(View.GONE);

                    }
                }
                // Shown checked only when selected, unless it is a domestic-delivery product whose
                // delivery is not enabled while a valid address lists another country; that case
                // shows unchecked and raises isFlagUsaAddrss.
                if (bagVariant.selected) {
                    if (bagVariant.isDomesticDelivery) {
                        if (!bagVariant.isDomesticDeliveryEnabled &&
                                bagEntity.shippingDetail != null &&
                                bagEntity.shippingDetail.isAddressValid() &&
                                !bagEntity.shippingDetail.country.value.equals(bagVariant.countryCode)) {
                            isFlagUsaAddrss = true;
                            productHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                        } else {
                            productHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                        }
                    } else {
                        productHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_check_l);
                    }
                } else {
                    productHolder.getBinding().cbProduct.setImageResource(R.drawable.ic_uncheck_l);
                }
                // Tapping the row itself opens product details at the normal price.
                productHolder.getBinding().getRoot().setOnClickListener(view -> {
                    enterProductDetailPage(bagVariant.productId, false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                productHolder.getBinding().cbProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same blocked domestic-delivery case as the icon ignores the tap
                        // apart from tracking; otherwise the selection flips locally first and the
                        // fragment is told the new state.
                        if (bagVariant.isDomesticDelivery) {
                            if (!bagVariant.isDomesticDeliveryEnabled && bagEntity.shippingDetail != null &&
                                    bagEntity.shippingDetail.isAddressValid() &&
                                    !bagEntity.shippingDetail.country.value.equals(bagVariant.countryCode)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            } else {
                                bagVariant.selected = !bagVariant.selected;
                                changeProductSelect(bagVariant.selected, bagVariant);
                            }
                        } else {
                            bagVariant.selected = !bagVariant.selected;
                            changeProductSelect(bagVariant.selected, bagVariant);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
                // The quantity text opens a dialog; a confirmed number goes to updataQuantity, and
                // the dialog is dismissed on confirm or cancel.
                productHolder.getBinding().tvQuantity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChangeProductDialog changeProductDialog = new ChangeProductDialog(context, bagVariant);
                        changeProductDialog.setClickListener(new ChangeProductDialog.ClickListener() {
                            @Override
                            public void confirm(BagVariantEntity bagVariantEntity1, int number) {
                                if (onButtonDelectAllClickListener != null) {
                                    onButtonDelectAllClickListener.updataQuantity(bagVariantEntity1, number);
                                }
                                changeProductDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                changeProductDialog.dismiss();
                            }
                        });
                        changeProductDialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Restores the minus icon, since the holder may have shown another item.
                productHolder.getBinding().imgMinus.setImageResource(R.drawable.ic_des);
                // Gift rows hide quantity controls, delete and wishlist buttons; the other branch
                // shows them again except the delete icon, which it does not touch.
                if (bagVariant.present) {
                    productHolder.getBinding().imgMinus.setVisibility(View.INVISIBLE);
                    productHolder.getBinding().tvQuantity.setVisibility(View.INVISIBLE);
                    productHolder.getBinding().imgAdd.setVisibility(View.INVISIBLE);
                    productHolder.getBinding().ivDeleteProduct.setVisibility(View.INVISIBLE);
                    productHolder.getBinding().ivMovewishlist.setVisibility(View.INVISIBLE);
                } else {
                    productHolder.getBinding().imgMinus.setVisibility(View.VISIBLE);
                    productHolder.getBinding().tvQuantity.setVisibility(View.VISIBLE);
                    productHolder.getBinding().imgAdd.setVisibility(View.VISIBLE);
                    productHolder.getBinding().ivMovewishlist.setVisibility(View.VISIBLE);
                }

                // At quantity 1 the minus button deletes the variant instead of lowering the
                // count; above 1 it asks for quantity − 1, e.g. 3 becomes 2.
                if (bagVariant.quantity == 1) {
                    productHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickDecreaseQty");
                            onButtonClickListener.onDeleteVariant(bagVariant.getId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    productHolder.getBinding().imgMinus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Checks again at tap time, since the captured variant's quantity can
                            // change after the listener was set.
                            if (bagVariant.quantity != 1) {
                                if (onButtonDelectAllClickListener != null) {
                                    AmazonEventNameUtils.SensorsDataAPIShoppingCart("qtyless");
                                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickDecreaseQty");
                                    onButtonDelectAllClickListener.updataQuantity(bagVariant, bagVariant.quantity - 1);
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                // Asks for quantity + 1; any stock limit is left to whoever handles
                // updataQuantity.
                productHolder.getBinding().imgAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onButtonDelectAllClickListener != null) {
                            AmazonEventNameUtils.SensorsDataAPIShoppingCart("qtyadd");
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickIncreaseQty");
                            onButtonDelectAllClickListener.updataQuantity(bagVariant, bagVariant.quantity + 1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // Gift rows open the free-gift size picker, other rows the variant editor.
                productHolder.getBinding().linearEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickColor");
                        if (bagVariant.present) {
                            if (onButtonDelectAllClickListener != null) {
                                onButtonDelectAllClickListener.bootomFreeGiftSelectSize(bagVariant);
                            }
                        } else {
                            if (onButtonDelectAllClickListener != null) {
                                onButtonDelectAllClickListener.editBag(bagVariant);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The view model is handed to the binding last, after colors, visibility and
                // listeners, then flushed at once.
                productHolder.getBinding().setProduct(productViewModule);
                productHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_SHIPPING_METHOD:
                // Shipping method rows: a header, color by availability, help icons and a selector
                // that forwards the chosen method id.
                ShippingMethodEntity method = (ShippingMethodEntity) item;
                OverseasViewHolder overseasViewHolder = (OverseasViewHolder) holder;
                overseasViewHolder.getBinding().setMethod(method);
                overseasViewHolder.getBinding().executePendingBindings();
                // Only the row whose number is 0 shows the group header, titled with title01 in
                // brackets when present, e.g. "Shipping method(Standard)".
                if (method.number == 0) {
                    overseasViewHolder.getBinding().llShipping.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(method.title01)) {
                        overseasViewHolder.getBinding().tvShipping.setText(context.getString(R.string.shipping_method));
                    } else
                        overseasViewHolder.getBinding().tvShipping.setText(context.getString(R.string.shipping_method) + "(" + method.title01 + ")");

                    // The header's message icon is shown only when isHaveEnable() holds.
                    if (method.isHaveEnable()) {
                        overseasViewHolder.getBinding().ivTitleMessage.setVisibility(View.VISIBLE);
                    } else {
                        overseasViewHolder.getBinding().ivTitleMessage.setVisibility(View.GONE);
                    }
                } else {
                    overseasViewHolder.getBinding().llShipping.setVisibility(View.GONE);
                }
               // Disabled methods are drawn grey; others use the dark text color.
               if (method.isDisabled()){
                   overseasViewHolder.getBinding().tv1.setTextColor(context.getColor(R.color.color_999999));
                   overseasViewHolder.getBinding().tvPrice.setTextColor(context.getColor(R.color.color_999999));
                   overseasViewHolder.getBinding().tvShippingPrice.setTextColor(context.getColor(R.color.color_999999));
               }else {

                   overseasViewHolder.getBinding().tv1.setTextColor(context.getColor(R.color.color_222222));
                   overseasViewHolder.getBinding().tvPrice.setTextColor(context.getColor(R.color.color_222222));
                   overseasViewHolder.getBinding().tvShippingPrice.setTextColor(context.getColor(R.color.color_222222));
               }
                // Shows the disabled-warning text when it is non-empty and the listener is set.
                overseasViewHolder.getBinding().ivTitleMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //提示面板
                        if (!TextUtils.isEmpty(method.getDisabledWarnMsgStr()) && onButtonDelectAllClickListener != null) {
                            onButtonDelectAllClickListener.showShipWarnWeightMessageDialog(method.getDisabledWarnMsgStr());
                            //提示缓存
                            AcacheUtils.Companion.saveMmkvAcache("shoppingcar_warning_show_constant","",86400);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The info icon appears only with a description, which opens the insurance-style
                // dialog.
                if (!TextUtils.isEmpty(method.description)) {
                    overseasViewHolder.getBinding().ivShippongMessge.setVisibility(View.VISIBLE);
                    overseasViewHolder.getBinding().ivShippongMessge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onButtonClickListener != null) {
                                onButtonClickListener.onShowInsuranceDialog(method.description);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    overseasViewHolder.getBinding().ivShippongMessge.setVisibility(View.GONE);
                }

                // With no selectMethod value the selector is hidden; the next check also clears
                // its selected state.
                if (method.selectMethod == null) {
                    overseasViewHolder.getBinding().cbSelect.setVisibility(View.GONE);
                } else {
                    overseasViewHolder.getBinding().cbSelect.setVisibility(View.VISIBLE);
                }

                if (method.selectMethod == null) {
                    overseasViewHolder.getBinding().cbSelect.setSelected(false);
                } else {
                    overseasViewHolder.getBinding().cbSelect.setSelected(method.selectMethod);
                }

                // Enabled methods are reported by id; a disabled one may show its warning instead.
                overseasViewHolder.getBinding().cbSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!method.isDisabled()) {
                            AmazonEventNameUtils.SensorsDataAPIShoppingCart("ship_method");
                            onButtonDelectAllClickListener.selectShippingMethod(method.id);
                        } else {
                            // The warning shows only when it has text, a listener exists and the
                            // cache key is empty; the key is stored first, so later taps stay
                            // silent while the cached entry lasts.
                            if (!TextUtils.isEmpty(method.getDisabledWarnMsg()) && onButtonDelectAllClickListener != null && TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("shoppingcar_warning_show_constant","",""))) {
                                //提示缓存
                                AcacheUtils.Companion.saveMmkvAcache("shoppingcar_warning_show_constant","shoppingcar_warning_show_constant",86400);
                                onButtonDelectAllClickListener.showShipWarnWeightMessageDialog(method.getDisabledWarnMsg());
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case VIEW_TYPE_CREDIT:
                // Points row: help icon, optional double-points message and a switch that asks the
                // fragment to apply points.
                BagCredits credits = (BagCredits) item;
                CreditsViewHolder creditsViewHolder = (CreditsViewHolder) holder;
                creditsViewHolder.binding.setCredit(credits);
                creditsViewHolder.binding.ivCretis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The help text is the session message keyed "M1136"; nothing opens when
                        // it is missing.
                        MessageEntity entity = BaseApplication.getMessSession().allMessages.get("M1136");
                        if (entity != null) {
                            showInsuranceDialog(entity.message);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // The help icon image is set through Glide on every bind.
                GlideUtils.loadImageView(context, R.drawable.wenhao, creditsViewHolder.binding.ivCretis);
                // A message shows as HTML with a double-points icon at the right of the credit
                // label; without one only the message view hides.
                if (!TextUtils.isEmpty(credits.message)) {
                    creditsViewHolder.binding.tvPonits.setVisibility(View.VISIBLE);
                    creditsViewHolder.binding.tvPonits.setText(Html.fromHtml(credits.message));
                    Drawable drawable = context.getResources().getDrawable(R.mipmap.iv_points_double);
                    // setCompoundDrawables draws nothing without bounds, so the drawable is sized
                    // to its own minimum width and height first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    creditsViewHolder.binding.tvCredit.setCompoundDrawables(null, null, drawable, null);

                } else {
                    creditsViewHolder.binding.tvPonits.setVisibility(View.GONE);
                }
                // Detaches the listener before setting the state, so restoring the switch for a
                // reused holder does not report a change.
                creditsViewHolder.binding.sbUsedPoint.setOnCheckedChangeListener(null);
                creditsViewHolder.binding.sbUsedPoint.setCheckedImmediately(credits.openPointUse);
                // With no expected points the switch is forced off regardless of openPointUse.
                if (credits.expectedPoints <= 0) {
                    creditsViewHolder.binding.sbUsedPoint.setCheckedImmediatelyNoEvent(false);
                }
                creditsViewHolder.binding.sbUsedPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The switch returns to its old position at once; the new state appears
                        // only when rebinding from the fragment's updated data.
                        creditsViewHolder.binding.sbUsedPoint.setCheckedImmediatelyNoEvent(!b);

                        // With nothing to redeem the tap is only tracked and the switch stays off.
                        if (credits.expectedPoints <= 0) {
                            AmazonEventNameUtils.SensorsDataAPIShoppingCart("points");
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickApplyPoints");
                            creditsViewHolder.binding.sbUsedPoint.setCheckedImmediatelyNoEvent(false);
                        } else {
                            if (bagEntity.expectedPoints == 0) {
                                creditsViewHolder.binding.sbUsedPoint.setCheckedImmediatelyNoEvent(false);
                            }
                            if (fragment != null) {
                                // The fragment gets 1 to apply points and 0 to stop.
                                fragment.useCredits(b ? 1 : 0);
                            }
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickApplyPoints");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    }
                });
                break;
            case VIEW_TYPE_COUPON:
                BagCoupon coupon = (BagCoupon) item;
                CouponViewHolder couponViewHolder = (CouponViewHolder) holder;

                couponViewHolder.binding.setCoupon(coupon);

                if (coupon.coupon != null) {
                    // Builds HTML with the coupon name in red, then its condition; e.g. name "10%
                    // OFF" and condition "over 50" give "<font color='#e64545'> 10% OFF</font>
                    // over 50".
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append("<font color='#e64545'>");
                    if (!TextUtils.isEmpty(coupon.coupon.getName()))
                        stringBuffer.append(" " + coupon.coupon.getName());
                    stringBuffer.append("</font>");
                    if (!TextUtils.isEmpty(coupon.coupon.condition))
                        stringBuffer.append(" " + coupon.coupon.condition);
                    couponViewHolder.binding.tvCoupon.setText(Html.fromHtml(stringBuffer.toString()));
                } else {
                    // Without a chosen coupon it shows how many can be used, e.g. "3 coupons".
                    couponViewHolder.binding.tvCoupon.setText(coupon.canUseCouponCount + " " + context.getString(R.string.coupons));
                }
                Intent intent = new Intent(context, SelectCouponActivity.class);
                if (coupon.coupon != null && coupon.coupon.id != null)
                    intent.putExtra("id", coupon.coupon.id);
                if (coupon.coupon2 != null && coupon.coupon2.id != null)
                    intent.putExtra("id2", coupon.coupon2.id);

                // 点击的时候显示弹窗
                couponViewHolder.binding.llCoupon.setOnClickListener(view -> {
                    ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickCoupon");
                    // Tapping the row opens the fragment's coupon popup rather than a separate
                    // screen.
                    fragment.showCouponsPopwWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                couponViewHolder.binding.executePendingBindings();

                break;
            case VIEW_TYPE_ORDER_SUMMARY:
                OrderSummaryEntity summaryEntity = (OrderSummaryEntity) item;
                OrderSummaryViewHolder orderSummaryViewHolder = (OrderSummaryViewHolder) holder;
                // The holder may be reused, so earlier summary lines are removed before one
                // OrderDisplayView per display entry is added.
                orderSummaryViewHolder.binding.llOrderDisplay.removeAllViews();
                int index = 0;
                for (DisplayEntity displayEntity : summaryEntity.display) {
                    index++;

                    // index is counted from 1, so it equals the size on the final entry; e.g. with
                    // 4 entries only the 4th is marked last.
                    boolean isLast = (index == summaryEntity.display.size());
                    final OrderDisplayView displayView = new OrderDisplayView(context);
                    displayView.setDisplayText(displayEntity.label, displayEntity.value, displayEntity.asker, isLast, summaryEntity.doublePointsMultiple, context);
                    // A label containing "Order Total" after trimming gets the larger x11 text
                    // size for label and value.
                    if (!TextUtils.isEmpty(displayEntity.label) && displayEntity.label.trim().contains("Order Total")) {
                        int textSize = (int) context.getResources().getDimension(R.dimen.x11);
                        displayView.setLabelTextAppearance(0, textSize);
                        displayView.setValueTextAppearance(0, textSize);
                    }
                    // A share tap from a summary line opens the insurance-style dialog with the
                    // share type as its text.
                    displayView.setOnSelectShareMethodListener(new OrderDisplayView.OnSelectShareMethod() {
                        @Override
                        public void onFacebookShare(String shareType) {
                            onButtonDelectAllClickListener.onShowInsuranceDialog(shareType);
                        }
                    });
                    orderSummaryViewHolder.binding.llOrderDisplay.addView(displayView);
                }

                orderSummaryViewHolder.binding.executePendingBindings();

                break;
            case VIEW_TYPE_EDIT_PRODUCT:

                EditViewHolder editViewHolder = (EditViewHolder) holder;
                // Edit-mode row: a checkbox that keeps editSelectVariants in step with each
                // variant's editSelect flag.
                BagEditVariant variant = (BagEditVariant) item;
                editViewHolder.getBinding().setEditProduct(variant);
                //点击按钮变更是否选择事件
                if (variant != null) {
                    if (variant.editSelect) {
                        editViewHolder.getBinding().cbEditProduct.setImageResource(R.drawable.ic_check_l);
                    } else {
                        editViewHolder.getBinding().cbEditProduct.setImageResource(R.drawable.ic_uncheck_l);
                    }
                }
                editViewHolder.getBinding().cbEditProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag first; the list update and icon refresh below follow from
                        // its new value.
                        variant.editSelect = !variant.editSelect;

                        if (variant.editSelect) {
                            // The contains check keeps a variant from appearing twice if it is
                            // ticked again without being removed.
                            if (!editSelectVariants.contains(variant)) {
                                editSelectVariants.add(variant);
                            }
                        } else {
                            editSelectVariants.remove(variant);
                        }

                        try {
                            // Uses the position captured at bind time; failures are printed
                            // instead of thrown.
                            notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Reports the full BagDataMapper.listEditAll rather than only the ticked
                        // rows; the listener is not null-checked.
                        onButtonClickListener.onDelectSelectAll(BagDataMapper.listEditAll);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                editViewHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_GIFT:
                /**
                 * 这个是赠送的奖品
                 */
                BagGift bagGift = (BagGift) item;
                GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
                giftViewHolder.getBinding().setGift(bagGift);
                // Deletes the gift by the gift's variant id.
                giftViewHolder.getBinding().ivDeleteProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onButtonClickListener.onDeleteGift(bagGift.gift.variantId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                giftViewHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_SHIPPING_INSURANCE:
                // Shipping insurance row: info dialog, a switch and a price line.
                ShoppingCartWrapper.ShippingInsurance shippingInsurance = (ShoppingCartWrapper.ShippingInsurance) item;
                InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) holder;
                //保险显示弹窗
                insuranceViewHolder.binding.ivInsurance.setOnClickListener(view -> {
                    // The dialog title is the shipping_insurance string with every colon removed.
                    showInsuranceDialog(shippingInsurance.shippingInsuranceMsg, context.getString(R.string.shipping_insurance).replace(":", ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // Listener detached before restoring the state so the bind itself does not trigger
                // useInsurance.
                insuranceViewHolder.binding.scReturnInsuranced.setOnCheckedChangeListener(null);
                insuranceViewHolder.binding.scReturnInsuranced.setCheckedImmediately(shippingInsurance.insurance);
                insuranceViewHolder.binding.scReturnInsuranced.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Reverts the switch immediately; when insurance is mandatory nothing is
                        // sent, so the switch stays where the data put it.
                        insuranceViewHolder.binding.scReturnInsuranced.setCheckedImmediatelyNoEvent(!b);
                        if (!shippingInsurance.isShippingInsuranceMust) {
                            useInsurance(b);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                    }

                });

                // The price is wrapped in red font and put into the add_shipping_insurance
                // template, then shown as HTML.
                String message = String.format(context.getString(R.string.add_shipping_insurance),
                        "<font color='#db5156'>" + shippingInsurance.shippingInsurancePrice.toString() + "</font>");
                insuranceViewHolder.binding.tvReturnInsurancePrice.setText(Html.fromHtml(message));
                insuranceViewHolder.binding.executePendingBindings();
                break;
            case VIEW_TYPE_PAYMENT_LIST:
                // Payment list: one inflated row per pay method, rebuilt completely on each bind.
                PaymentWrapper paymentWrapper = (PaymentWrapper) item;
                PaymentListHolder holder1 = (PaymentListHolder) holder;

                // Reads the fragment's static currentStatus; in STATUS_PAYPAL_PLACE_ORDER both
                // containers hide and the return leaves onBindViewHolder entirely.
                if (ShoppingCartFragment.currentStatus == ShoppingCartFragment.STATUS_PAYPAL_PLACE_ORDER) {
                    holder1.binding.llPayHolder.setVisibility(View.GONE);
                    holder1.binding.llPayment.setVisibility(View.GONE);
                    return;
                }
                holder1.binding.llPayHolder.setVisibility(View.VISIBLE);
                holder1.binding.llPayment.setVisibility(View.VISIBLE);
                // Old method rows are removed because every bind inflates all rows again.
                holder1.binding.llPayment.removeAllViews();
                // Takes the selected id from the bag only when it has a non-null id; otherwise no
                // row starts checked.
                if (TextUtils.isEmpty(currentPaymentMethod)) {
                    if (bagEntity != null && bagEntity.selectedPayMethod != null && bagEntity.selectedPayMethod.id != null) {
                        currentPaymentMethod = bagEntity.selectedPayMethod.id;
                    }
                }
                LayoutInflater inflater = LayoutInflater.from(context);
                payMethodList = paymentWrapper.payMethods;
                if (paymentWrapper.payMethods != null && paymentWrapper.payMethods.size() > 0) {
                    for (PayMethod payMethod : paymentWrapper.payMethods) {
                        // Inflated without attaching so it can be filled first; it is added to
                        // llPayment at the end of the loop.
                        ItemPaymentViewShoppingcartBinding itemPaymentViewShoppingcartBinding = ItemPaymentViewShoppingcartBinding.inflate(inflater, holder1.binding.llPayment, false);
                        // The name passes through TextNotEmptyUtilsKt.isEmptyNoBlank before HTML
                        // parsing; the icon source goes through the same helper.
                        itemPaymentViewShoppingcartBinding.tvPayName.setText(Html.fromHtml((TextNotEmptyUtilsKt.isEmptyNoBlank(payMethod.name))));
                        GlideUtils.loadImageView(context, TextNotEmptyUtilsKt.isEmptyNoBlank(payMethod.icon), itemPaymentViewShoppingcartBinding.ivPayIcon);
                        // A recommend title shows its badge with the up-down animation; without
                        // one the badge hides and its animation is cleared.
                        if (!TextUtils.isEmpty(payMethod.getRecommendTitle())) {
                            itemPaymentViewShoppingcartBinding.tvRecommandTitle.setText(payMethod.getRecommendTitle());
                            itemPaymentViewShoppingcartBinding.viewAn.setVisibility(View.VISIBLE);
                            UIUitls.simuUpDownAnim(itemPaymentViewShoppingcartBinding.viewAn,context);
                        } else {
                            itemPaymentViewShoppingcartBinding.viewAn.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.viewAn.clearAnimation();
                        }
                        // The row whose id matches the selected id is checked and recorded as
                        // currentPayment; every other row is unchecked.
                        if (TextNotEmptyUtilsKt.isEmptyNotNull(currentPaymentMethod).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(payMethod.id))) {
                            itemPaymentViewShoppingcartBinding.rbPay.setChecked(true);
                            currentPayment = payMethod;
                        } else {
                            itemPaymentViewShoppingcartBinding.rbPay.setChecked(false);
                        }
                        // Tapping this line shows the select_bb_message text.
                        itemPaymentViewShoppingcartBinding.lineCpf.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onButtonClickListener.onshowMeeasge(context.getString(R.string.select_bb_message));
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        // A promotion message, when present, shows as HTML under the method name.
                        if (TextUtils.isEmpty(payMethod.promotionMsg)) {
                            itemPaymentViewShoppingcartBinding.tvMessage.setVisibility(View.GONE);
                        } else {
                            itemPaymentViewShoppingcartBinding.tvMessage.setVisibility(View.VISIBLE);
                            itemPaymentViewShoppingcartBinding.tvMessage.setText(Html.fromHtml(payMethod.promotionMsg));
                        }

                        // Method "16" when checked shows the email field prefilled from the
                        // customer. payMethod.email is filled only when the checked address
                        // contains none of the four listed domain strings.
                        if (payMethod.id.equals("16") && itemPaymentViewShoppingcartBinding.rbPay.isChecked()) {
                            itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.linearEmail.setVisibility(View.VISIBLE);
                            if (BaseApplication.getMessSession().getCustomer().email != null) {
                                itemPaymentViewShoppingcartBinding.editEmail.setText(BaseApplication.getMessSession().getCustomer().email);
                                if (BaseApplication.getMessSession().getCustomer().communicationEmail == null) {
                                    String email = BaseApplication.getMessSession().getCustomer().email;
                                    if (!(email.contains("brand-a.example") || email.contains("brand-b.example") || email.contains("brand-c.example") || email.contains("brand-d.example"))) {
                                        payMethod.email = BaseApplication.getMessSession().getCustomer().email;
                                    }

                                } else {
                                    String communicationEmail = BaseApplication.getMessSession().getCustomer().communicationEmail;
                                    if (!(communicationEmail.contains("brand-a.example") || communicationEmail.contains("brand-b.example") || communicationEmail.contains("brand-c.example") || communicationEmail.contains("brand-d.example"))) {
                                        payMethod.email = BaseApplication.getMessSession().getCustomer().email;
                                    }
                                }
                            }
                        } else if (payMethod.id.equals("19") && itemPaymentViewShoppingcartBinding.rbPay.isChecked()) {
                            // Methods "19" and "21" are handled alike: the code line and CPF block
                            // follow bagEntity.showMercadopagoCouponField, and email and the
                            // Mexico strip hide.
                            if (bagEntity.showMercadopagoCouponField) {
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.VISIBLE);
                                itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);
                            } else {
                                itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.GONE);
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.GONE);
                            }
                            itemPaymentViewShoppingcartBinding.linearEmail.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                        } else if (payMethod.id.equals("21") && itemPaymentViewShoppingcartBinding.rbPay.isChecked()) {
                            if (bagEntity.showMercadopagoCouponField) {
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.VISIBLE);
                                itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);
                            } else {
                                itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.GONE);
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.GONE);
                            }
                            itemPaymentViewShoppingcartBinding.linearEmail.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                        } else if (payMethod.id.equals("20") && itemPaymentViewShoppingcartBinding.rbPay.isChecked()) {
                            if (bagEntity.showMercadopagoCouponField) {
                                // Method "20" shows the Mexico strip and CPF block, with the code
                                // line only when the coupon-code flag is set, and fills the strip
                                // with card thumbnails from methodList.
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.VISIBLE);
                            } else {
                                itemPaymentViewShoppingcartBinding.lineCode.setVisibility(View.GONE);
                            }
                            //展示银行卡图片
                            itemPaymentViewShoppingcartBinding.linearEmail.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.VISIBLE);
                            itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);

                            // Holds this row's thumbnails so a tap can re-highlight them.
                            List<ImageView> listImg = new ArrayList<>();
                            itemPaymentViewShoppingcartBinding.linearAdd.removeAllViews();
                            if (methodList != null) {
                              for (int i = 0; i < methodList.size(); i++) {
                                    PaymentMethodEntity paymentMethodEntity = methodList.get(i);
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_iv_backgroind, null);
                                    ImageView imgView = (ImageView) inflate.findViewById(R.id.img_view);
                                    LinearLayout linearImg = (LinearLayout) inflate.findViewById(R.id.linear_img);
                                    // The index stored in the tag is read back on tap to know
                                    // which thumbnail was chosen.
                                    linearImg.setTag(i);
                                    GlideApp.with(context)
                                            .load((paymentMethodEntity.getSecureThumbnail()))
                                            .into(imgView);
                                    itemPaymentViewShoppingcartBinding.linearAdd.addView(inflate);
                                    listImg.add(imgView);
                                    // The entry at selectPostion gets the black background, and
                                    // its id is copied into paymethodId during binding, so a saved
                                    // choice counts even without a new tap.
                                    if (payMethod.selectPostion==i){
                                       //记录选中的type;
                                        payMethod.paymethodId=paymentMethodEntity.getId();
                                        imgView.setBackgroundResource(R.color.black);
                                    }else {
                                        imgView.setBackgroundResource(0);
                                    }

                                    linearImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //记录选中的type;
                                            payMethod.paymethodId=paymentMethodEntity.getId();
                                            // A tap stores the index and id, then gives only the
                                            // tapped thumbnail the black background.
                                            int tag = (int) linearImg.getTag();
                                            payMethod.selectPostion=tag;
                                            for (int i=0;i<listImg.size();i++){
                                                if (tag==i){
                                                    listImg.get(i).setBackgroundResource(R.color.black);
                                                }else {
                                                    listImg.get(i).setBackgroundResource(0);
                                                }
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            }

                        } else if (bagEntity != null && bagEntity.getAvailablePayMethodType().contains(payMethod.type) && itemPaymentViewShoppingcartBinding.rbPay.isChecked()) {
                            // Methods whose type is in the bag's available types: all extra panels
                            // start hidden, then the document field and logo strip are shown as
                            // needed.
                            itemPaymentViewShoppingcartBinding.linearEmail.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.linearCpf.setVisibility(View.GONE);
                            List<ImageView>  listImg=new ArrayList<>();
                            itemPaymentViewShoppingcartBinding.linearAdd.removeAllViews();
                            if (bagEntity.shippingDetail != null) {
                                if (bagEntity.shippingDetail.country != null) {
                                    // Addresses outside "BR" show the document field; a logged-in
                                    // customer's document is prefilled unless it is the text
                                    // "undefined".
                                    if (!bagEntity.shippingDetail.country.value.equals("BR")) {
                                        itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);
                                        itemPaymentViewShoppingcartBinding.linearCpf.setVisibility(View.VISIBLE);
                                        if (BaseApplication.getMessSession().hasLogin() && BaseApplication.getMessSession().getCustomer() != null
                                                && BaseApplication.getMessSession().getCustomer().document != null && !BaseApplication.getMessSession().getCustomer().document.equals("undefined")) {
                                            payMethod.document = BaseApplication.getMessSession().getCustomer().document;
                                            itemPaymentViewShoppingcartBinding.editCpf.setText(BaseApplication.getMessSession().getCustomer().document);
                                        }

                                        // The document label depends on the shipping country code;
                                        // any code not listed falls back to "CI/RUT".
                                        switch (bagEntity.shippingDetail.country.value) {
                                            case "CO":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("Cédula de ciudadanía");
                                                break;
                                            case "MX":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("CURP");
                                                break;
                                            case "PE":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("DNI");
                                                break;
                                            case "CL":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("CI/RUT");
                                                break;
                                            case "AR":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("DNI or CUIT");
                                                break;
                                            case "IN":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("PAN");
                                                break;
                                            case "MA":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("CNIE");
                                                break;
                                            case "PY":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("Cédula de identidad");
                                                break;
                                            case "TR":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("T.C. Kimlik No");
                                                break;
                                            case "UY":
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("Cédula de identidad");
                                                break;
                                            default:
                                                itemPaymentViewShoppingcartBinding.tvDocument.setText("CI/RUT");
                                                break;

                                        }
                                    }
                                }
                            }
                            // With logo options from selectType() the strip and CPF block are
                            // shown, except for method "25", which hides both but still gets its
                            // logos added.
                            if (selectType != null&&selectType.size()>0) {
                                itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.VISIBLE);
                                itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.VISIBLE);
                                if (payMethod.id.equals("25")) {
                                    itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                                    itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.GONE);
                                }
                                for (int i = 0; i < selectType.size(); i++) {
                                    PaymentTypeModule.ResultBean resultBean = selectType.get(i);
                                    View inflate = LayoutInflater.from(context).inflate(R.layout.item_iv_selectpaymend, null);
                                    ImageView imageView = (ImageView) inflate.findViewById(R.id.img_view);
                                    LinearLayout linearImg=  inflate.findViewById(R.id.linear_img);
                                    GlideApp.with(context)
                                            .load((resultBean.getLogo()))
                                            .into(imageView);
                                    itemPaymentViewShoppingcartBinding.linearAdd.addView(inflate);
                                    listImg.add(imageView);
                                    linearImg.setTag(i);
                                    // Same selection rule as the card strip: the entry at
                                    // selectPostion is highlighted and its id stored in
                                    // paymethodId.
                                    if (payMethod.selectPostion==i){
                                        //记录选中的type;
                                        payMethod.paymethodId=resultBean.getId();
                                        imageView.setBackgroundResource(R.color.black);
                                    }else {
                                        imageView.setBackgroundResource(0);
                                    }
                                    linearImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //记录选中的type;
                                            payMethod.paymethodId=resultBean.getId();
                                            int tag = (int) linearImg.getTag();
                                            payMethod.selectPostion=tag;
                                            for (int i=0;i<listImg.size();i++){
                                                if (tag==i){
                                                    listImg.get(i).setBackgroundResource(R.color.black);
                                                }else {
                                                    listImg.get(i).setBackgroundResource(0);
                                                }
                                            }

                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            }

                        } else {
                            itemPaymentViewShoppingcartBinding.horizontalMexico.setVisibility(View.GONE);
                            itemPaymentViewShoppingcartBinding.reCpf.setVisibility(View.GONE);
                        }
                        // The radio keeps its PayMethod in the tag so click handlers can recover
                        // it.
                        itemPaymentViewShoppingcartBinding.rbPay.setTag(payMethod);
                        // Added so a tap on any payment radio can uncheck all the others.
                        paymentRadioButtons.add(itemPaymentViewShoppingcartBinding.rbPay);

                        // A tap records the method, reports its id and leaves only the tapped
                        // radio checked among all gathered buttons.
                        itemPaymentViewShoppingcartBinding.rbPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AmazonEventNameUtils.SensorsDataAPIShoppingCart("pay_method");
                                currentPayment = (PayMethod) view.getTag();
                                onButtonDelectAllClickListener.selectPaymentId(currentPayment.id);
                                RadioButton radioButton = (RadioButton) view;
                                for (RadioButton button : paymentRadioButtons) {
                                    if (radioButton.equals(button)) {
                                        button.setChecked(true);
                                    } else {
                                        button.setChecked(false);
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        // A coupon code already saved on the bag is put back into the field while
                        // the coupon-code flag is on.
                        if (bagEntity.showMercadopagoCouponField && bagEntity.mercadoPagoCouponCode != null) {
                            itemPaymentViewShoppingcartBinding.editCode.setText(bagEntity.mercadoPagoCouponCode);
                        }
                        itemPaymentViewShoppingcartBinding.btCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty code shows a toast and sends nothing; other text is
                                // sent as typed.
                                if (itemPaymentViewShoppingcartBinding.editCode.getText().toString().equals("")) {
                                    UIUitls.showToast(R.string.type_available_code);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                onButtonDelectAllClickListener.useMercadoCoupon(itemPaymentViewShoppingcartBinding.editCode.getText().toString());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        itemPaymentViewShoppingcartBinding.ibCode.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The help icon beside the code field calls showMessageM1024 on
                                // the listener.
                                onButtonDelectAllClickListener.showMessageM1024();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        // A watcher left in the tag is removed before a new one is added, so one
                        // field never feeds two PayMethod objects.
                        if (itemPaymentViewShoppingcartBinding.editCpf.getTag() != null && itemPaymentViewShoppingcartBinding.editCpf.getTag() instanceof TextWatcher) {
                            itemPaymentViewShoppingcartBinding.editCpf.removeTextChangedListener((TextWatcher) itemPaymentViewShoppingcartBinding.editCpf.getTag());
                        }
                        if (itemPaymentViewShoppingcartBinding.editEmail.getTag() != null && itemPaymentViewShoppingcartBinding.editEmail.getTag() instanceof TextWatcher) {
                            itemPaymentViewShoppingcartBinding.editEmail.removeTextChangedListener((TextWatcher) itemPaymentViewShoppingcartBinding.editEmail.getTag());
                        }
                        TextWatcher cpfwatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Every edit writes the text straight into the bound PayMethod's
                                // document.
                                payMethod.document = editable.toString();
                            }
                        };
                        itemPaymentViewShoppingcartBinding.editCpf.addTextChangedListener(cpfwatcher);
                        itemPaymentViewShoppingcartBinding.editCpf.setTag(cpfwatcher);
                        TextWatcher emailwatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Every edit writes the text straight into the bound PayMethod's
                                // email.
                                payMethod.email = editable.toString();
                            }
                        };
                        itemPaymentViewShoppingcartBinding.editEmail.addTextChangedListener(emailwatcher);
                        itemPaymentViewShoppingcartBinding.editEmail.setTag(emailwatcher);
                        holder1.binding.llPayment.addView(itemPaymentViewShoppingcartBinding.getRoot());
                    }
                }

                break;
            case VIEW_TYPE_PRODUCT_NONE:
                // Unavailable product row: its own view model, clear-all link, wishlist, delete,
                // similar items and countdown.
                BagVariantNoneEntity bagVariantNone = (BagVariantNoneEntity) item;
                BagProductViewNoneHolder productViewHolderNone = (BagProductViewNoneHolder) holder;
                BagProductNoneViewModule productViewModuleNone = new BagProductNoneViewModule(bagVariantNone);
                if (bagEntity != null) {
                    productViewModuleNone.setShippingAddressEntity(bagEntity.shippingDetail);
                }
                //显示清空全部的文本
                if (BagDataMapper.listDelect != null && BagDataMapper.listDelect.size() > 0 && bagVariantNone == BagDataMapper.listDelect.get(0)) {
                    // Only the row whose entity is the very same object as the first entry of
                    // BagDataMapper.listDelect shows the clear-all link.
                    productViewHolderNone.getBinding().lineClearAll.setVisibility(View.VISIBLE);
                } else {
                    productViewHolderNone.getBinding().lineClearAll.setVisibility(View.GONE);
                }
                try {
                    GlideUtils.loadImageViewListObject(context, productViewModuleNone.getImageUrl(), productViewHolderNone.getBinding().ivProduct, XPopupUtils.dp2px(context, 108), XPopupUtils.dp2px(context, 132));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                productViewHolderNone.getBinding().ivMovewishlist.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The wishlist call needs a BagVariantEntity, so one is built carrying
                        // only the variant and product ids.
                        BagVariantEntity bagVariantEntity = new BagVariantEntity();
                        bagVariantEntity.variantId = bagVariantNone.variantId;
                        bagVariantEntity.productId = bagVariantNone.productId;
                        onButtonDelectAllClickListener.moveWishListId(bagVariantEntity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // Underlines the clear-all text by setting the paint flags.
                productViewHolderNone.getBinding().tvClearall.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                productViewHolderNone.getBinding().tvClearall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes every entry in BagDataMapper.listDelect in one request.
                        onButtonDelectAllClickListener.onDeleteVariantAll(BagDataMapper.listDelect);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
                productViewHolderNone.getBinding().ivDeleteProduct.setOnClickListener(view -> {
                    onButtonClickListener.onDeleteVariant(bagVariantNone.getId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                productViewHolderNone.getBinding().tvMoreLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens similar items for this product id.
                        Intent intent = new Intent(context, MoreLikeActivty.class);
                        intent.putExtra("productId", bagVariantNone.productId);
                        context.startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // The checkbox is unclickable in STATUS_PAYPAL_PLACE_ORDER, as for available
                // products.
                if (fragment.getCurrentStatus() == ShoppingCartFragment.STATUS_PAYPAL_PLACE_ORDER) {
                    productViewHolderNone.getBinding().cbProduct.setClickable(false);
                } else {
                    productViewHolderNone.getBinding().cbProduct.setClickable(true);
                }

                if (((BagVariantNoneEntity) item).promotionEndTime != null) {
                    // Remaining time is the promotion end minus
                    // getMistakeTimeOfSystermCurrentTime(), and the promotion icon is loaded
                    // beside the clock.
                    long time = ((BagVariantNoneEntity) item).promotionEndTime - BaseApplication.getMistakeTimeOfSystermCurrentTime();
                    GlideApp.with(context)
                            .load((((BagVariantNoneEntity) item).promotionIcon))
                            .into(productViewHolderNone.getBinding().ivIcon);
                    productViewHolderNone.getBinding().cvProduct.setTime(time, position);
                    clockViews.put(position, productViewHolderNone.getBinding().cvProduct);
                    productViewHolderNone.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                        @Override
                        public void onTimeOver() {
                            if (onRefreshBagListener != null) {
                                productViewHolderNone.getBinding().llLimitTime.setVisibility(View.GONE);
                                onRefreshBagListener.onRefresh();
                            }
                        }

                        @Override
                        public void onTimeDownListener(long time) {
                            try {
                                // serverTime is derived from endLimitedTimePurchaseTime minus the
                                // remaining time.
                                bagEntity.serverTime = ((BagVariantNoneEntity) item).endLimitedTimePurchaseTime - time;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });
                    productViewHolderNone.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else if (((BagVariantNoneEntity) item).limitedTimePurchasePromotionPrice != null) {
                    // Limited-time purchases count down to endLimitedTimePurchaseTime and show
                    // their own promotion icon.
                    productViewHolderNone.getBinding().cvProduct.setTime(((BagVariantNoneEntity) item).endLimitedTimePurchaseTime - BaseApplication.getMistakeTimeOfSystermCurrentTime(), position);
                    clockViews.put(position, productViewHolderNone.getBinding().cvProduct);
                    GlideApp.with(context)
                            .load((((BagVariantNoneEntity) item).limitedTimePurchasePromotionIcon))
                            .into(productViewHolderNone.getBinding().ivIcon);
                    productViewHolderNone.getBinding().cvProduct.setTimeOverListener(new ClockView5.TimeOverListener() {
                        @Override
                        public void onTimeOver() {
                            if (onRefreshBagListener != null) {
                                productViewHolderNone.getBinding().llLimitTime.setVisibility(View.GONE);
                                // Clears the session's minLimitedPurchaseTime to 0 before
                                // reloading, as for available products.
                                BaseApplication.getMessSession().minLimitedPurchaseTime = 0L;
                                onRefreshBagListener.onRefresh();
                            }
                        }

                        @Override
                        public void onTimeDownListener(long time) {
                            try {
                                bagEntity.serverTime = ((BagVariantNoneEntity) item).endLimitedTimePurchaseTime - time;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    productViewHolderNone.getBinding().llLimitTime.setVisibility(View.VISIBLE);
                } else {
                    productViewHolderNone.getBinding().cvProduct.stop(position);
                    productViewHolderNone.getBinding().llLimitTime.setVisibility(View.GONE);
                }
                productViewHolderNone.getBinding().setProduct(productViewModuleNone);
                productViewHolderNone.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_PRODUCT_FREE:

                //Points help information
                ShoppingFreeProgramModle shoppingFreeProgramModle = (ShoppingFreeProgramModle) item;
                PaymentFreeListHolder freeListHolder = (PaymentFreeListHolder) holder;
                // The help icon appears only with a description, which opens in the
                // insurance-style dialog.
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.description)) {
                    freeListHolder.binding.ivPonitsfree.setVisibility(View.VISIBLE);
                    freeListHolder.binding.ivPonitsfree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onButtonDelectAllClickListener.onShowInsuranceDialog(shoppingFreeProgramModle.description);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    freeListHolder.binding.ivPonitsfree.setVisibility(View.GONE);
                }
                //组件的名称
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.title)) {
                    // The title is set only when non-empty; otherwise the holder keeps whatever
                    // text it had.
                    freeListHolder.binding.tvPonitstitle.setText(shoppingFreeProgramModle.title);
                }
                //显示的图标
                if (!TextUtils.isEmpty(shoppingFreeProgramModle.icon)) {
                    freeListHolder.binding.ivIcon.setVisibility(View.VISIBLE);
                    GlideApp.with(context)
                            .load(shoppingFreeProgramModle.icon)
                            .into(freeListHolder.binding.ivIcon);
                } else {
                    freeListHolder.binding.ivIcon.setVisibility(View.GONE);
                }
                // Style 4 prefers the bag's gift collection when it has an id, then the item's
                // deep link. Other styles use only the deep link. The add icon hides when neither
                // applies.
                if (shoppingFreeProgramModle.style == 4) {
                    if (bagEntity.giftInfo != null && !TextUtils.isEmpty(bagEntity.giftInfo.giftCollectionId)) {
                        freeListHolder.binding.ivPonitsAdd.setVisibility(View.VISIBLE);
                        freeListHolder.binding.ivPonitsAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onButtonDelectAllClickListener.startGiftCollectionId(bagEntity.giftInfo.giftCollectionId);
                                AmazonEventNameUtils.SensorsMePitPositionCick("PickGift", "shoppingcart", "购物车页");
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        // A deep link counts only when its params are non-empty.
                        if (shoppingFreeProgramModle.deepLink != null && !shoppingFreeProgramModle.deepLink.params.isEmpty()) {
                            freeListHolder.binding.ivPonitsAdd.setVisibility(View.VISIBLE);
                            freeListHolder.binding.ivPonitsAdd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    NavigatorUtils.Companion.navigate(shoppingFreeProgramModle.deepLink, context);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            freeListHolder.binding.ivPonitsAdd.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (shoppingFreeProgramModle.deepLink != null && !shoppingFreeProgramModle.deepLink.params.isEmpty()) {
                        freeListHolder.binding.ivPonitsAdd.setVisibility(View.VISIBLE);
                        freeListHolder.binding.ivPonitsAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigatorUtils.Companion.navigate(shoppingFreeProgramModle.deepLink, context);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        freeListHolder.binding.ivPonitsAdd.setVisibility(View.GONE);
                    }
                }
                break;
            case FREESHIPPING_PRODUCT:
                BagMessageEntity bagMessageEntity = (BagMessageEntity) item;
                FreeShippingEnjoyHoler freeShippingEnjoyHoler = (FreeShippingEnjoyHoler) holder;
                // The free-shipping message is HTML; the add label is the add string followed by "
                // >".
                freeShippingEnjoyHoler.binding.tvMessage.setText(Html.fromHtml(bagMessageEntity.shippingMsg));
                freeShippingEnjoyHoler.binding.tvAdd.setText(context.getString(R.string.add) + " >");
                // shippingMsgButton 0 keeps the add label's space but hides it, 1 opens the coupon
                // popup, and any other value follows the message link or goes home when there is
                // none.
                if (bagMessageEntity.shippingMsgButton == 0) {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.INVISIBLE);
                } else if (bagMessageEntity.shippingMsgButton == 1) {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.VISIBLE);
                    freeShippingEnjoyHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fragment.showCouponsPopwWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    freeShippingEnjoyHoler.binding.tvAdd.setVisibility(View.VISIBLE);
                    freeShippingEnjoyHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (bagMessageEntity.shippingMsgLink != null && bagMessageEntity.getShippingMsgLink() != null)
                                onButtonDelectAllClickListener.deepLink(bagMessageEntity.getShippingMsgLink());
                            else
                                onButtonDelectAllClickListener.goHome();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }


                break;
            case VIEW_TYPE_PRODUCTS:
                //You may also like to fill it with, horizontal scrolling
                ItemRecommendedProductViewHoler recommendedProductViewHoler = (ItemRecommendedProductViewHoler) holder;
                ShopCartReCommendedModule reCommendedModule = (ShopCartReCommendedModule) item;
                // A new layout manager and adapter are made on every bind, so the strip always
                // shows this module's current product list.
                recommendedProductViewHoler.binding.recyclerViewRecommend.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ProductMatchWithAdapter productMatchWithAdapter = new ProductMatchWithAdapter(context, "0", pageStringTitle, reCommendedModule.listProduct);
                recommendedProductViewHoler.binding.recyclerViewRecommend.setAdapter(productMatchWithAdapter);
                productMatchWithAdapter.setOnMatchWithClickListener(new ProductMatchWithAdapter.OnMatchWithClickListener() {
                    @Override
                    public void onBuy(ProductEntity entity, int variantPosition) {
                        if (onButtonDelectAllClickListener != null) {
                            // Buying from the strip opens the bag editor with the source label
                            // "You Might Like to Fill it With".
                            onButtonDelectAllClickListener.editBagMith(entity, "You Might Like to Fill it With");
                        }
                    }
                });
                break;
            //couponMessage
            case FREESHIPPING_CODE:
                BagCouponEntity bagCouponEntity = (BagCouponEntity) item;
                FreeShippingCodeHoler freeShippingCodeHoler = (FreeShippingCodeHoler) holder;
                // Coupon message row; the add button follows the coupon's deep link when present,
                // otherwise opens the coupon page.
                freeShippingCodeHoler.binding.tvMessage.setText(Html.fromHtml(bagCouponEntity.couponMsg));
                freeShippingCodeHoler.binding.tvAdd.setText(context.getString(R.string.add) + " >");
                freeShippingCodeHoler.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bagCouponEntity.deepLinkEntity != null)
                            onButtonDelectAllClickListener.deepLink(bagCouponEntity.deepLinkEntity);
                        else
                            onButtonDelectAllClickListener.goCoupon();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);


                    }
                });
                break;

            case VIEW_TYPE_GIFTLIST:
                ItemGiftListViewHolder matchWithViewHolder = (ItemGiftListViewHolder) holder;
                ShopCartGiftListModule giftListModule = (ShopCartGiftListModule) item;
                // The warning text, shown as HTML, replaces the default gift_item title when
                // non-empty; this row reads bagEntity directly.
                if (!TextUtils.isEmpty(bagEntity.giftWarnMsg)) {
                    matchWithViewHolder.binding.tvGiftTitle.setText(Html.fromHtml(bagEntity.giftWarnMsg));
                } else {
                    matchWithViewHolder.binding.tvGiftTitle.setText(context.getResources().getString(R.string.gift_item));
                }

                matchWithViewHolder.binding.recyclerViewGifts.setLayoutManager(new HsWrapContentLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ProductGiftAdapter productGiftAdapter = new ProductGiftAdapter();
                // canBuyGift is passed with the list to the gift adapter.
                productGiftAdapter.setProductEntities(giftListModule.listProduct, bagEntity.canBuyGift);
                matchWithViewHolder.binding.recyclerViewGifts.setAdapter(productGiftAdapter);
                //Event monitor
                productGiftAdapter.setOnMatchWithClickListener(new ProductGiftAdapter.OnMatchWithClickListener() {
                    @Override
                    public void onBuy(ProductEntity entity, int variantPosition) {

                        // Marks the product as a gift before it goes to the bag editor, which gets
                        // an empty source label.
                        entity.isGift = true;
                        if (onButtonDelectAllClickListener != null) {
                            onButtonDelectAllClickListener.editBagMith(entity, "");
                        }
                    }

                });

                break;
            case VIEW_TYPE_COUPONPROGRESS:
                //进度，和进度条
                ItemCouPonProgressViewHolder couPonProgressViewHolder = (ItemCouPonProgressViewHolder) holder;
                CouponProgressModule couponProgressModule = (CouponProgressModule) item;

                // The coupon message line and its add button show only when a coupon entity with
                // non-empty text exists.
                if (couponProgressModule.bagCouponEntity != null) {
                    if (!TextUtils.isEmpty(couponProgressModule.bagCouponEntity.couponMsg)) {
                        couPonProgressViewHolder.binding.tvCouponmessage.setText(Html.fromHtml(couponProgressModule.bagCouponEntity.couponMsg));
                        couPonProgressViewHolder.binding.linear01.setVisibility(View.VISIBLE);
                        couPonProgressViewHolder.binding.tvAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onButtonClickListener.showPopuWindows();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    } else {
                        couPonProgressViewHolder.binding.linear01.setVisibility(View.GONE);
                    }

                } else {
                    couPonProgressViewHolder.binding.linear01.setVisibility(View.GONE);
                }
                // The savings text shows only when msg is non-empty.
                if (!TextUtils.isEmpty(couponProgressModule.msg)) {
                    couPonProgressViewHolder.binding.tvSave.setText(couponProgressModule.msg);
                    couPonProgressViewHolder.binding.tvSave.setVisibility(View.VISIBLE);
                } else {
                    couPonProgressViewHolder.binding.tvSave.setVisibility(View.GONE);
                }

                //线的增减问题
                if (couponProgressModule.nodes.size() == 3) {
                    // Three-node layout: three threshold markers with the bar split at 22, 49 and
                    // 76 percent.
                    couPonProgressViewHolder.binding.vLine01.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.vLine02.setVisibility(View.GONE);
                    couPonProgressViewHolder.binding.vLine04.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.vLine05.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.tvView03.setText("");
                    couPonProgressViewHolder.binding.tvView02.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.tvView01.setText("");
                    // Ends up as the last node that is not yet usable; null means all three are
                    // usable.
                    CouponProgressModule.nodesModule usable = null;
                    // Counts usable nodes among the first two only, so it selects which bar
                    // segment holds the current value.
                    int num = 0;
                    for (int i = 0; i < couponProgressModule.nodes.size(); i++) {
                        CouponProgressModule.nodesModule nodesModule = couponProgressModule.nodes.get(i);
                        if (!nodesModule.usable) {
                            usable = nodesModule;
                        }
                        if (i == 0) {
                            couPonProgressViewHolder.binding.tvOff1.setText(nodesModule.couponName);
                            if (nodesModule.usable) {
                                num++;
                                couPonProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couPonProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon);
                                couPonProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_e96060));
                            } else {
                                couPonProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couPonProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couPonProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }
                        if (i == 1) {
                            couPonProgressViewHolder.binding.tvOff2.setText(nodesModule.couponName);
                            couPonProgressViewHolder.binding.tvUs2.setText(nodesModule.condition);
                            if (nodesModule.usable) {
                                num++;
                                couPonProgressViewHolder.binding.tvOff2.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couPonProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon);
                                couPonProgressViewHolder.binding.tvView02.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couPonProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couPonProgressViewHolder.binding.tvOff2.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couPonProgressViewHolder.binding.tvView02.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couPonProgressViewHolder.binding.tvView02.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }
                        if (i == 2) {
                            couPonProgressViewHolder.binding.tvOff3.setText(nodesModule.couponName);
                            couPonProgressViewHolder.binding.tvUs3.setText(nodesModule.condition);
                            if (nodesModule.usable) {
                                couPonProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couPonProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couPonProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couPonProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couPonProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                                couPonProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                            }
                        }
                    }
                    // Measures the save label with unspecified size specs before its spacer width
                    // is changed.
                    couPonProgressViewHolder.binding.linearSave.measure(0, 0);
                    LinearLayout.LayoutParams viewSaveParams = (LinearLayout.LayoutParams) couPonProgressViewHolder.binding.viewSave.getLayoutParams();

                    if (!TextUtils.isEmpty(couponProgressModule.msg)) {
                        couPonProgressViewHolder.binding.tvSave.setText(couponProgressModule.msg);
                        couPonProgressViewHolder.binding.tvSave.setVisibility(View.VISIBLE);
                    } else {
                        couPonProgressViewHolder.binding.tvSave.setVisibility(View.GONE);
                    }
                    couPonProgressViewHolder.binding.tvUs1.setText("");

                    // With at least one node unusable the bar position follows num; with all
                    // usable the bar is full.
                    if (usable != null) {
                        if (num == 0) {
                            viewSaveParams.width = 0;
                            // Before the first threshold the bar runs 0–22 in proportion; e.g.
                            // value 0 with threshold 50 gives 0, differenceCoupon 50, and the
                            // savings text is hidden.
                            double p = couponProgressModule.value / couponProgressModule.nodes.get(0).conditionValue * 22.0;
                            int progress = (int) p;
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(progress);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(0).conditionValue - couponProgressModule.value);
                            couPonProgressViewHolder.binding.tvSave.setVisibility(View.INVISIBLE);
                            couPonProgressViewHolder.binding.tvUs1.setText(couponProgressModule.nodes.get(0).condition);
                        } else if (num == 1) {

                            // Between thresholds one and two the bar runs from 22 over a 25-point
                            // span; e.g. value 20 with thresholds 20 and 60 gives 22 and
                            // differenceCoupon 40.
                            double p = (22 + (couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue) * 25);
                            double gap = (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.value);
                            int progress = (int) p;
                            bagEntity.differenceCoupon = (int) gap;

                            // The spacer before the save label is 22% of screen width plus the
                            // same fraction of 27%, less 120 dp in pixels.
                            viewSaveParams.width = (int) (ScreenUtils.getScreenWidthScreen(context) * 0.22 + (couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue) * ScreenUtils.getScreenWidthScreen(context) * 0.27 - UIUitls.dip2px(120));
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(progress);

                        } else if (num == 2) {
                            couPonProgressViewHolder.binding.tvUs2.setText("");
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.value);
                            // Past the second threshold the bar runs from 49 over a 27-point span;
                            // e.g. value 60 with thresholds 60 and 100 gives 49 and
                            // differenceCoupon 40.
                            double p = 49 + (couponProgressModule.value - couponProgressModule.nodes.get(1).conditionValue) / (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.nodes.get(1).conditionValue) * 27;
                            int progress = (int) p;
                            viewSaveParams.width = (int) (ScreenUtils.getScreenWidthScreen(context) * 0.49 + (couponProgressModule.value - couponProgressModule.nodes.get(1).conditionValue) / (couponProgressModule.nodes.get(2).conditionValue - couponProgressModule.nodes.get(1).conditionValue) * ScreenUtils.getScreenWidthScreen(context) * 0.27 - UIUitls.dip2px(120));
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(progress);
                        }
                    } else {
                        // All nodes usable: threshold captions cleared, bar at 100, spacer at
                        // screen width less 136 dp.
                        couPonProgressViewHolder.binding.tvUs2.setText("");
                        couPonProgressViewHolder.binding.tvUs3.setText("");
                        couPonProgressViewHolder.binding.pbCollecion.setProgress(100);
                        viewSaveParams.width = ScreenUtils.getScreenWidthScreen(context) - UIUitls.dip2px(136);
                    }
                    couPonProgressViewHolder.binding.viewSave.setLayoutParams(viewSaveParams);

                } else if (couponProgressModule.nodes.size() == 2) {
                    // Two-node layout: the middle marker and label are hidden and the bar runs
                    // 0–17 to the first threshold, then 17–93 to the second.
                    couPonProgressViewHolder.binding.vLine01.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.vLine02.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.vLine03.setVisibility(View.VISIBLE);
                    couPonProgressViewHolder.binding.vLine05.setVisibility(View.GONE);

                    couPonProgressViewHolder.binding.tvView02.setVisibility(View.GONE);
                    couPonProgressViewHolder.binding.tvOff2.setVisibility(View.GONE);
                    int num = 0;
                    // Last node that is not yet usable; null means both are usable.
                    CouponProgressModule.nodesModule nodesModule1 = null;
                    for (int i = 0; i < couponProgressModule.nodes.size(); i++) {
                        CouponProgressModule.nodesModule nodesModule = couponProgressModule.nodes.get(i);
                        if (!nodesModule.usable) {
                            nodesModule1 = nodesModule;
                        }
                        if (i == 0) {
                            couPonProgressViewHolder.binding.tvOff1.setText(nodesModule.couponName);
                            if (nodesModule.usable) {
                                num++;
                                couPonProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couPonProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon);
                                couPonProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_e96060));
                            } else {
                                couPonProgressViewHolder.binding.tvOff1.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couPonProgressViewHolder.binding.tvView01.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                                couPonProgressViewHolder.binding.tvView01.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                            }
                        }
                        if (i == 1) {
                            // The second node uses the far-right slot (tvOff3, tvView03), because
                            // the middle slot is hidden in this layout.
                            couPonProgressViewHolder.binding.tvOff3.setText(nodesModule.couponName);
                            if (nodesModule.usable) {
                                num++;
                                couPonProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_true);
                                couPonProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_e96060));
                                couPonProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon);
                            } else {
                                couPonProgressViewHolder.binding.tvOff3.setBackgroundResource(R.mipmap.iv_coupon_false);
                                couPonProgressViewHolder.binding.tvView03.setBackgroundResource(R.drawable.bg_circle_coupon_false);
                                couPonProgressViewHolder.binding.tvView03.setTextColor(context.getResources().getColor(R.color.color_80e96060));
                            }
                        }
                    }
                    couPonProgressViewHolder.binding.linearSave.measure(0, 0);
                    LinearLayout.LayoutParams viewSaveParams = (LinearLayout.LayoutParams) couPonProgressViewHolder.binding.viewSave.getLayoutParams();
                    couPonProgressViewHolder.binding.tvUs3.setText(couponProgressModule.nodes.get(1).condition);
                    if (!TextUtils.isEmpty(couponProgressModule.msg)) {
                        couPonProgressViewHolder.binding.tvSave.setText(couponProgressModule.msg);
                        couPonProgressViewHolder.binding.tvSave.setVisibility(View.VISIBLE);
                    } else {
                        couPonProgressViewHolder.binding.tvSave.setVisibility(View.GONE);
                    }
                    couPonProgressViewHolder.binding.tvUs1.setText("");
                    // With an unusable node num is 0 or 1; any other count, like both nodes
                    // usable, fills the bar.
                    if (nodesModule1 != null) {
                        if (num == 0) {
                            viewSaveParams.width = 0;
                            couPonProgressViewHolder.binding.tvSave.setVisibility(View.INVISIBLE);
                            couPonProgressViewHolder.binding.tvUs1.setText(couponProgressModule.nodes.get(0).condition);
                            // Before the first threshold: e.g. value 0 with threshold 40 gives 0
                            // and differenceCoupon 40, and the first threshold caption is shown.
                            double p = couponProgressModule.value / couponProgressModule.nodes.get(0).conditionValue * 17.0;
                            int progress = (int) p;
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(progress);
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(0).conditionValue - couponProgressModule.value);
                        } else if (num == 1) {

                            // Between thresholds the spacer is 17% of screen width plus the
                            // fraction of 50%, less 120 dp; the bar moves from 17 over 76 points,
                            // e.g. value 20 with thresholds 20 and 80 gives 17 and
                            // differenceCoupon 60.
                            viewSaveParams.width = (int) (ScreenUtils.getScreenWidthScreen(context) * 0.17 + (couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue) * ScreenUtils.getScreenWidthScreen(context) * 0.50 - UIUitls.dip2px(120));
                            double p = (17 + (couponProgressModule.value - couponProgressModule.nodes.get(0).conditionValue) / (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.nodes.get(0).conditionValue) * 76);
                            int progress = (int) p;
                            bagEntity.differenceCoupon = (int) (couponProgressModule.nodes.get(1).conditionValue - couponProgressModule.value);
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(progress);
                        } else {
                            couPonProgressViewHolder.binding.pbCollecion.setProgress(100);
                            viewSaveParams.width = ScreenUtils.getScreenWidthScreen(context) - UIUitls.dip2px(136);
                        }
                    } else {
                        // Both usable: full bar and spacer, and the second threshold caption is
                        // cleared.
                        couPonProgressViewHolder.binding.pbCollecion.setProgress(100);
                        viewSaveParams.width = ScreenUtils.getScreenWidthScreen(context) - UIUitls.dip2px(136);
                        couPonProgressViewHolder.binding.tvUs3.setText("");
                    }

                    couPonProgressViewHolder.binding.viewSave.setLayoutParams(viewSaveParams);

                }
                break;
            case VIEW_TYPE_ENJOYFRESSGIFT:
                ItemGiftFressViewHolder freeViewHolder = (ItemGiftFressViewHolder) holder;
                BagGiftEntity bagGiftEntity = (BagGiftEntity) item;
                // Gift reminder row; the add button opens the gift collection only when its id is
                // non-empty, otherwise the tap is just tracked.
                freeViewHolder.binding.tvMessage.setText(Html.fromHtml(bagGiftEntity.giftWarnMsg));
                freeViewHolder.binding.linerAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(bagGiftEntity.giftCollectionId)) {
                            AmazonEventNameUtils.SensorsDataAPIShoppingCart("gift");
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickPickGift");
                            onButtonDelectAllClickListener.startGiftCollectionId(bagGiftEntity.giftCollectionId);
                            AmazonEventNameUtils.SensorsMePitPositionCick("PickGift", "shoppingcart", "购物车页");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

                // The pick label is made visible on every bind.
                freeViewHolder.binding.tvPick.setVisibility(View.VISIBLE);

                break;
            case VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG:
                GiftManFreeViewBindViewHold freeGiftViewBindViewHold = (GiftManFreeViewBindViewHold) holder;
                FreeGiftTopGifEntity topGifEntity = (FreeGiftTopGifEntity) item;
                // Delegated to giftOfFreeManZeng, which picks a selected or unselected gift
                // layout.
                giftOfFreeManZeng(context, freeGiftViewBindViewHold.binding, topGifEntity, position);
                break;
            case VIEW_TYPE_WALLET_ITEM:
                ItemWalletCheckedBinding walletCheckedBinding=((WalletCheckedViewHolder) holder).binding;
                BagWalletCredits bagWalletCredits = (BagWalletCredits) item;
                // Delegated to walletCheckedViewBinding, which returns early on a null wallet
                // item.
                walletCheckedViewBinding(context,walletCheckedBinding,position,bagWalletCredits);

                break;

            default:
                break;
        }
    }

    private void walletCheckedViewBinding(Context context,ItemWalletCheckedBinding itemWalletCheckedBinding, int position, BagWalletCredits bagWalletCredits) {
        if (bagWalletCredits==null){
         return;
        }
        // The help icon opens the wallet's cash description in the insurance-style dialog.
        itemWalletCheckedBinding.ivCretis.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onButtonClickListener != null) {
                                onButtonClickListener.onShowInsuranceDialog(TextNotEmptyUtilsKt.isEmptyNoBlank(bagWalletCredits.getCashDescription()));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                });
                GlideUtils.loadImageView(context, R.drawable.wenhao, itemWalletCheckedBinding.ivCretis);

        // The label adds the cash amount in brackets when present; if converting it to text
        // throws, the plain wallet title is used.
        if (bagWalletCredits.getCash()!=null){
            PriceEntity cash = bagWalletCredits.getCash();
            try {
                itemWalletCheckedBinding.tvCredit.setText(context.getString(R.string.title_my_wallet) + "(" + cash.toString() + ")");
            }catch (Exception e){
                itemWalletCheckedBinding.tvCredit.setText(context.getString(R.string.title_my_wallet));
            }

        }else {
            itemWalletCheckedBinding.tvCredit.setText(context.getString(R.string.title_my_wallet));
        }
        // Listener cleared before restoring the bound state so the bind itself does not report a
        // toggle.
        itemWalletCheckedBinding.recyclerItemSb.setOnCheckedChangeListener(null);
        itemWalletCheckedBinding.recyclerItemSb.setCheckedImmediately(bagWalletCredits.isUseCashDiscount());

        itemWalletCheckedBinding.recyclerItemSb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The toggle is reported, then the switch is put back; it changes only
                        // after the caller supplies new data. Without a listener the switch keeps
                        // the user's position.
                        if (onButtonDelectAllClickListener!=null){
                            ShenceBuryingPointUtils.Companion.shoppingcarBehavir("ClickWallet");
                            onButtonDelectAllClickListener.walletClickListener(b,bagWalletCredits);
                            itemWalletCheckedBinding.recyclerItemSb.setCheckedImmediatelyNoEvent(!b);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

                    }
                });
    }


    /**
     * Opens the insurance dialog with the message after TextNotEmptyUtilsKt.isEmptyNoBlank, if a
     * button listener is registered.
     */
    private void showInsuranceDialog(String msg) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onShowInsuranceDialog(TextNotEmptyUtilsKt.isEmptyNoBlank(msg));
        }

    }
    /**
     * Titled variant; forwards message and title unchanged.
     */
    private void showInsuranceDialog(String msg, String title) {
        if (onButtonClickListener != null) {
            onButtonClickListener.onShowInsuranceTitileDialog(msg, title);
        }

    }

    /**
     * Opens product details with source "shoppingcart"; the gift variant adds the extra
     * isGiftPrice = true.
     */
    private void enterProductDetailPage(String productId, Boolean isGiftPrice) {
        if (!isGiftPrice) {
            context.startActivity(ProductActivity.Companion.navigator(context, productId, null, "shoppingcart"));
        } else {
            context.startActivity(ProductActivity.Companion.navigator(context, productId, null, "shoppingcart").putExtra("isGiftPrice", true));
        }
    }

    /**
     * Holders here only keep their generated binding so onBindViewHolder and onViewRecycled can
     * reach it.
     */
    private static class WalletCheckedViewHolder extends RecyclerView.ViewHolder{
       private final ItemWalletCheckedBinding binding;

        WalletCheckedViewHolder(@NonNull ItemWalletCheckedBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            binding=recyclerItemBinding;
        }
    }
    private static class ShopNonewViewBindViewHold extends RecyclerView.ViewHolder {

        public final ShopItemNoneViewBinding binding;

        ShopNonewViewBindViewHold(@NonNull ShopItemNoneViewBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            binding = recyclerItemBinding;
        }
    }

    private void changeProductSelect(boolean isSelect, BagVariantEntity bagVariant) {

        // Sends one variant id with its new state to the fragment.
        fragment.selectProduct(isSelect, bagVariant.getId());
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order and the first matching class wins, so any class that extends another
        // listed here must be tested before it. Any other object falls through to
        // VIEW_TYPE_NONE_VIEW.
        Object item = list.get(position);
        if (item instanceof ShippingAddressEntity) {
            return VIEW_TYPE_SHIPPING_ADDRESS;
        } else if (item instanceof ShoppingCartWrapper.CountryDomestic) {
            return VIEW_TYPE_DOMESTIC_DELIVERY;
        } else if (item instanceof BagVariantEntity) {
            return VIEW_TYPE_PRODUCT;
        } else if (item instanceof BagVariantNoneEntity) {
            return VIEW_TYPE_PRODUCT_NONE;
        } else if (item instanceof ShippingMethodEntity) {
            return VIEW_TYPE_SHIPPING_METHOD;
        } else if (item instanceof BagGift) {
            return VIEW_TYPE_GIFT;
        } else if (item instanceof ShoppingCartWrapper.ShippingInsurance) {
            return VIEW_TYPE_SHIPPING_INSURANCE;
        } else if (item instanceof BagCoupon) {
            return VIEW_TYPE_COUPON;
        } else if (item instanceof BagCredits) {
            return VIEW_TYPE_CREDIT;
        } else if (item instanceof OrderSummaryEntity) {
            return VIEW_TYPE_ORDER_SUMMARY;
        } else if (item instanceof BagEditVariant) {
            return VIEW_TYPE_EDIT_PRODUCT;
        } else if (item instanceof PaymentWrapper) {
            return VIEW_TYPE_PAYMENT_LIST;
        } else if (item instanceof ShoppingFreeProgramModle) {
            return VIEW_TYPE_PRODUCT_FREE;
        } else if (item instanceof BagMessageEntity) {
            return FREESHIPPING_PRODUCT;
        } else if (item instanceof BagCouponEntity) {
            return FREESHIPPING_CODE;
        } else if (item instanceof ItemsModule) {
            return VIEW_TYPE_ITEMS;
        } else if (item instanceof ShopCartReCommendedModule) {
            return VIEW_TYPE_PRODUCTS;
        } else if (item instanceof ShopCartImaViewModule) {
            return VIEW_TYPE_PAYMNETVIEW;
        } else if (item instanceof ShopCartGiftListModule) {
            return VIEW_TYPE_GIFTLIST;
        } else if (item instanceof CouponProgressModule) {
            return VIEW_TYPE_COUPONPROGRESS;
        } else if (item instanceof BagGiftEntity) {
            return VIEW_TYPE_ENJOYFRESSGIFT;
        } else if (item instanceof LineViewModule) {
            return VIEW_TYPE_LINE;
        } else if (item instanceof FreeGiftTopGifEntity) {
            return VIEW_TYPE_FREE_GIFT_OF_MAN_ZENG;
        }  else if (item instanceof BagWalletCredits) {
            return VIEW_TYPE_WALLET_ITEM;
        }else {
            return VIEW_TYPE_NONE_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        // A list never set, or set to null, counts as empty.
        return list == null ? 0 : list.size();
    }

    private static class ItemLineViewHolder extends RecyclerView.ViewHolder {

        public final ItemLineViewBinding binding;

        ItemLineViewHolder(@NonNull ItemLineViewBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }


    private static class ItemGiftFressViewHolder extends RecyclerView.ViewHolder {

        public final ItemGiftFressBinding binding;

        ItemGiftFressViewHolder(@NonNull ItemGiftFressBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class CountryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagDomesticCountryBinding binding;

        public ItemBagDomesticCountryBinding getBinding() {
            return binding;
        }

        CountryViewHolder(@NonNull ItemBagDomesticCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ItemGiftListViewHolder extends RecyclerView.ViewHolder {

        public final ItemBagGiftlistBinding binding;


        ItemGiftListViewHolder(@NonNull ItemBagGiftlistBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class ItemCouPonProgressViewHolder extends RecyclerView.ViewHolder {

        public final ItemCouponProgressBinding binding;

        ItemCouPonProgressViewHolder(@NonNull ItemCouponProgressBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class ItemSelectHoler extends RecyclerView.ViewHolder {

        public final ItemSelectItemsBinding binding;

        ItemSelectHoler(@NonNull ItemSelectItemsBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class PaymentFreeListHolder extends RecyclerView.ViewHolder {

        public final ItemFreeprogramBinding binding;

        PaymentFreeListHolder(@NonNull ItemFreeprogramBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class BagProductViewNoneHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductNoneBinding binding;

        public ItemBagProductNoneBinding getBinding() {
            return binding;
        }

        BagProductViewNoneHolder(@NonNull ItemBagProductNoneBinding productNoneBinding) {
            super(productNoneBinding.getRoot());
            this.binding = productNoneBinding;
        }
    }

    private static class BagProductViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagProductBinding binding;

        public ItemBagProductBinding getBinding() {
            return binding;
        }

        BagProductViewHolder(@NonNull ItemBagProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class OverseasViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagmethodViewBinding binding;

        public ItemBagmethodViewBinding getBinding() {
            return binding;
        }

        OverseasViewHolder(@NonNull ItemBagmethodViewBinding overseasBinding) {
            super(overseasBinding.getRoot());
            this.binding = overseasBinding;
        }
    }

    private static class AddressViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagShippingAddressBinding binding;

        public ItemBagShippingAddressBinding getBinding() {
            return binding;
        }

        AddressViewHolder(@NonNull ItemBagShippingAddressBinding addressViewBinding) {
            super(addressViewBinding.getRoot());
            this.binding = addressViewBinding;
        }
    }

    private static class InsuranceViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagReturnInsuranceBinding binding;

        InsuranceViewHolder(@NonNull ItemBagReturnInsuranceBinding insuranceBinding) {
            super(insuranceBinding.getRoot());
            this.binding = insuranceBinding;
        }
    }

    private static class GiftViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagGiftInfoBinding binding;

        public ItemBagGiftInfoBinding getBinding() {
            return binding;
        }

        GiftViewHolder(@NonNull ItemBagGiftInfoBinding giftViewHolder) {
            super(giftViewHolder.getRoot());
            this.binding = giftViewHolder;
        }
    }

    private static class EditViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagEditBinding binding;

        public ItemBagEditBinding getBinding() {
            return binding;
        }

        EditViewHolder(@NonNull ItemBagEditBinding itemBagEditBinding) {
            super(itemBagEditBinding.getRoot());
            this.binding = itemBagEditBinding;
        }
    }

    private static class CouponViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagCouponBinding binding;

        CouponViewHolder(@NonNull ItemBagCouponBinding itemBagCouponBinding) {
            super(itemBagCouponBinding.getRoot());
            this.binding = itemBagCouponBinding;
        }
    }

    private static class OrderSummaryViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagSummaryBinding binding;

        OrderSummaryViewHolder(@NonNull ItemBagSummaryBinding itemBagSummaryBinding) {
            super(itemBagSummaryBinding.getRoot());
            this.binding = itemBagSummaryBinding;
        }
    }

    private static class CreditsViewHolder extends RecyclerView.ViewHolder {
        private final ItemBagCreditBinding binding;

        CreditsViewHolder(@NonNull ItemBagCreditBinding itemBagSummaryBinding) {
            super(itemBagSummaryBinding.getRoot());
            this.binding = itemBagSummaryBinding;
        }
    }

    private static class PaymentListHolder extends RecyclerView.ViewHolder {

        public final ItemBagPaymentListBinding binding;

        PaymentListHolder(@NonNull ItemBagPaymentListBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class FreeShippingEnjoyHoler extends RecyclerView.ViewHolder {

        public final ItemFreeshippingEnjoyBinding binding;


        FreeShippingEnjoyHoler(@NonNull ItemFreeshippingEnjoyBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }


    private static class FreeShippingCodeHoler extends RecyclerView.ViewHolder {

        public final ItemMessageCodeBinding binding;

        FreeShippingCodeHoler(@NonNull ItemMessageCodeBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }

    private static class GiftManFreeViewBindViewHold extends RecyclerView.ViewHolder {

        public final ItemShoppingcartGiftOfManZengBinding binding;

        GiftManFreeViewBindViewHold(@NonNull ItemShoppingcartGiftOfManZengBinding giftOfManZeng) {
            super(giftOfManZeng.getRoot());
            this.binding = giftOfManZeng;
        }
    }

    private static class ItemRecommendedProductViewHoler extends RecyclerView.ViewHolder {

        public final ItemRecommendedProductBinding binding;

        ItemRecommendedProductViewHoler(@NonNull ItemRecommendedProductBinding recyclerItemBinding) {
            super(recyclerItemBinding.getRoot());
            this.binding = recyclerItemBinding;
        }
    }


    private static class ItemPaymentImgView extends RecyclerView.ViewHolder {
        public final ItemPaymentImgviewBinding binding;
        ItemPaymentImgView(@NonNull ItemPaymentImgviewBinding itemPaymentImgviewBinding) {
            super(itemPaymentImgviewBinding.getRoot());
            this.binding = itemPaymentImgviewBinding;
        }
    }


    /**
     * Last state passed to selectAllEditVariant.
     */
    public boolean isFlag = false;

    /**
     * Ticks or unticks every entry of BagDataMapper.listEditAll, syncs editSelectVariants and
     * rebinds all rows.
     */
    public void selectAllEditVariant(boolean isSelect) {
        isFlag = isSelect;
        // Returns early with no list, after the state is stored and without a rebind.
        if (BagDataMapper.listEditAll == null) {
            return;
        }

        if (isFlag) {
            for (int i = 0; i < BagDataMapper.listEditAll.size(); i++) {
                BagDataMapper.listEditAll.get(i).editSelect = true;
            }
            editSelectVariants.clear();
            // Rebuilt from scratch so it matches the full list exactly, with no leftover or
            // duplicate entries.
            editSelectVariants.addAll(BagDataMapper.listEditAll);
        } else {
            for (int i = 0; i < BagDataMapper.listEditAll.size(); i++) {
                BagDataMapper.listEditAll.get(i).editSelect = false;
            }
            editSelectVariants.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                BagVariantEntity bagVariant = (BagVariantEntity) view.getTag();
                if (bagVariant != null) {
                    if (onButtonClickListener != null) {
                        // Gift items go through onDeleteFireGift and other items through
                        // onDeleteVariant, both keyed by the variant id.
                        if (bagVariant.present) {
                            onButtonClickListener.onDeleteFireGift(bagVariant.getId());
                        } else {
                            onButtonClickListener.onDeleteVariant(bagVariant.getId());
                        }
                    }
                }
                break;
            case R.id.rb_pay:
                // Same one-checked rule as the payment rows: the tapped radio's PayMethod becomes
                // current and all others are unchecked.
                RadioButton payButton = (RadioButton) view;
                currentPayment = (PayMethod) view.getTag();
                for (RadioButton radioButton : paymentRadioButtons) {
                    if (payButton.equals(radioButton)) {
                        radioButton.setChecked(true);
                    } else {
                        radioButton.setChecked(false);
                    }
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Callbacks for deletions, edit-mode selection, info dialogs and popups, set through
     * setOnButtonClickListener.
     */
    public interface OnButtonClickListener {
        void onDeleteVariant(String variantId);

        void onDeleteFireGift(String variantId);

        void onDeleteGift(String giftId);
        void onDelectSelectAll(List<BagEditVariant> variant);

        void onShowInsuranceDialog(String message);

        void showPopuWindows();

        void onshowMeeasge(String meeasge);

        void onShowInsuranceTitileDialog(String message, String title);
    }

    /**
     * Callbacks for shipping, payment, quantity, wishlist, gift and deep-link actions, set through
     * setOnButtonAllClickListener; many handlers call it without a null check.
     */
    public interface OnButtonlectDelectAllClickListener {
        void onShowInsuranceDialog(String message);

        void toShopBag();//去挑选喜欢的商品

        void selectShippingMethod(String shippingMethodId);//选择运输方式

        void bootomFreeGiftSelectSize(BagVariantEntity variant);//选择赠送免费礼品的尺寸

        void selectSizeOfProduct(BagVariantEntity variant, String promotionId, GiftInfoMoudle giftInfoMoudle);

        void selectPaymentId(String paymentId);//选择付款方式

        void walletClickListener(Boolean checked,BagWalletCredits bagWalletCredits);

        void moveWishListId(BagVariantEntity statusBoolean);

        void switchCheckout(BagVariantEntity bagVariantnotstock);

        void goHome();//回首页

        void goCoupon();//回优惠券页面

        void editBagMith(ProductEntity productEntity, String text);

        void deepLink(DeepLinkEntity deepLinkEntity);

        void useMercadoCoupon(String couponCode);//使用优惠码

        void showMessageM1024();//展示M1024
        //数量发生变化
        void updataQuantity(BagVariantEntity bagVariantEntity, int typeId);

        void startGiftCollectionId(String giftCollectionId);//去领取赠送得活动

        void showShipWarnWeightMessageDialog(String warnMsg);

        void reMoveVariantId(String variantId, String giftWarningType);

        void onDeleteVariantAll(List<BagVariantNoneEntity> listDelect);

        void editBag(BagVariantEntity bagVariant);

        void showFreeGiftDialog(GiftInfoMoudle giftInfoMoudle, List<ProductEntity> canBuys, List<BagVariantEntity> freeGiftList);
    }

    private void useInsurance(boolean b) {
        // The fragment gets 1 to add insurance and 0 to remove it.
        if (fragment != null) {
            fragment.useInsurance(b ? 1 : 0);
        }
    }

    private void editAddress() {
        AmazonEventNameUtils.SensorsDataAPIShoppingCart("edit address");
        //改变地点
        if (BaseApplication.getMessSession().hasLogin() && fragment.getCurrentStatus() != ShoppingCartFragment.STATUS_ADDRESS_INVALID && fragment.getCurrentStatus() != ShoppingCartFragment.STATUS_PAYPAL_PLACE_ORDER && !BagDataMapper.isLogin) {
            // Logged-in users open address selection unless the address is invalid, checkout is in
            // STATUS_PAYPAL_PLACE_ORDER, or BagDataMapper.isLogin is set. Everyone else gets the
            // address form with the current shipping detail and the fragment's token.
            fragment.startActivityForResult(new Intent(context, SelectAddressActivity.class), ShoppingCartFragment.REQUEST_CODE_BAG);
        } else {
            Intent intent = AddressActivity.Companion.navigator(context, bagEntity.shippingDetail, fragment.getToken());
            fragment.startActivityForResult(intent, ShoppingCartFragment.REQUEST_CODE_BAG);
        }

    }

    /**
     * Receives switch-shipping and inventory actions from product rows in states 2 and 3.
     */
    public void setOnVariantChangeListener(OnVariantChangeListener onVariantChangeListener) {
        this.onVariantChangeListener = onVariantChangeListener;
    }

    /**
     * Receives bag reloads when a countdown ends; without it expired timers only keep counting.
     */
    public void setOnRefreshBagListener(OnRefreshBagListener onRefreshBagListener) {
        this.onRefreshBagListener = onRefreshBagListener;
    }

    public interface OnVariantChangeListener {
        void onHandInventory(String variantId, int inventory);

        void onSwitchShip(String variantId);
    }

    public interface OnRefreshBagListener {
        void onRefresh();
    }

    /**
     * Stops every registered clock with the position it was stored under; entries stay in the
     * array.
     */
    public void stopClock() {
        for (int i = 0; i < clockViews.size(); i++) {
            int key = clockViews.keyAt(i);
            clockViews.valueAt(i).stop(key);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnButtonAllClickListener(OnButtonlectDelectAllClickListener onButtonlectDelectAllClickListener) {
        this.onButtonDelectAllClickListener = onButtonlectDelectAllClickListener;
    }

    /**
     * Turned true by timePoints after its countdown ends, followed by a full rebind.
     */
    public boolean isPonotsMethods=false;
    /**
     * Countdown ticks left before the flag flips; only decreased here.
     */
    public int pointsTime=3;
    /**
     * Ticks every 2 seconds on the main thread: 3 becomes 2, 1 and 0 at 2, 4 and 6 seconds, and
     * the tick at 8 seconds sets isPonotsMethods, rebinds and disposes.
     */
    public  void timePoints(){
        // A subscription already assigned, running or disposed, stops a new one from starting.
        if (subscribe!=null){
            return;
        }
        subscribe = Observable.interval(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        if (pointsTime>0){
                            pointsTime--;
                        }else {
                            isPonotsMethods=true;
                            notifyDataSetChanged();
                            if (subscribe!=null){
                                subscribe.dispose();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error disposes the subscription without setting the flag.
                        if (subscribe!=null){
                            subscribe.dispose();
                        }
                    }
                });
    }


    /*
     * gift of full free 赠品满免
     * */
    private void giftOfFreeManZeng(Context mConetxt, ItemShoppingcartGiftOfManZengBinding viewBinding, FreeGiftTopGifEntity bindViewHold, int itemPosition) {
        // Builds the full-free gift row: a message, two entry points to gift selection, a one-time
        // exposure event, and either the chosen gifts or the unselected ones.
        if (bindViewHold == null) {
            return;
        }
        GiftInfoMoudle giftInfoMoudle = bindViewHold.getGiftInfoMoudle();
        List<BagVariantEntity> freeGiftList = bindViewHold.getFreeGiftList();
        if (giftInfoMoudle != null) {
            // Shows the gift warning message, or empty text without gift info.
            viewBinding.tvFreeGiftCountDetail.setText(TextNotEmptyUtilsKt.isEmptyNotNull(giftInfoMoudle.giftWarnMsg));
        } else {
            viewBinding.tvFreeGiftCountDetail.setText("");
        }
        // Both header areas open the same gift selection; which one is visible depends on whether
        // gifts are chosen.
        viewBinding.llRightNextTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popOfGiftSelect(mConetxt, giftInfoMoudle,getUnSelectGiftData(), freeGiftList);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        viewBinding.llRightNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popOfGiftSelect(mConetxt, giftInfoMoudle, getUnSelectGiftData(), freeGiftList);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        //曝光只上报一次
        if (giftInfoMoudle != null && !giftInfoMoudle.getSensors()){
            // The flag is set before reporting, so this gift info logs exposure once, however
            // often the row rebinds.
            giftInfoMoudle.setSensors(true);
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", "cart", "1", "6", "Gift", "", pageStringTitle);
        }
        // With chosen gifts: a vertical list whose children allow size change, delete or details.
        // Without any, a horizontal strip of unselected gifts where any tap opens selection.
        if (freeGiftList != null && freeGiftList.size() > 0) {
            viewBinding.llRightNextTop.setVisibility(View.VISIBLE);
            viewBinding.llRightNext.setVisibility(View.GONE);
            viewBinding.rvGiftRecyclerView.setLayoutManager(new HsWrapContentLayoutManager(mConetxt, LinearLayoutManager.VERTICAL, false));
            FullEventDiscountGiftSelectAdapter fullEventDiscountGiftSelectAdapter = new FullEventDiscountGiftSelectAdapter(true);
            viewBinding.rvGiftRecyclerView.setAdapter(fullEventDiscountGiftSelectAdapter);
            fullEventDiscountGiftSelectAdapter.setList(freeGiftList);
            // Child clicks fire only for these view ids; the handler checks linear_edit and
            // tv_delete, and every other id opens details.
            fullEventDiscountGiftSelectAdapter.addChildClickViewIds(R.id.linear_edit, R.id.ivImage, R.id.tvProductName, R.id.llGiftPrice, R.id.tv_delete);
            fullEventDiscountGiftSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                try {
                    if (view.getId() == R.id.linear_edit) {
                        if (onButtonDelectAllClickListener != null) {
                            BagVariantEntity item = (BagVariantEntity) adapter.getItem(position);
                            onButtonDelectAllClickListener.selectSizeOfProduct(item, "PROMOTIONAL_ACTIVITY", giftInfoMoudle);
                        }
                    } else if (view.getId() == R.id.tv_delete) {
                        BagVariantEntity item = (BagVariantEntity) adapter.getItem(position);
                        // canRemove "true" or "1" removes through reMoveVariantId tagged
                        // "PROMOTIONAL_ACTIVITY"; anything else goes to onDeleteFireGift.
                        if ("true".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(item.getCanRemove())) || "1".equals(TextNotEmptyUtilsKt.isEmptyNoBlank(item.getCanRemove()))) {
                            if (onButtonDelectAllClickListener != null) {
                                onButtonDelectAllClickListener.reMoveVariantId(item.getId(), "PROMOTIONAL_ACTIVITY");
                            }
                        } else {
                            if (onButtonClickListener != null) {
                                onButtonClickListener.onDeleteFireGift(item.getId());
                            }
                        }
                    } else {
                        BagVariantEntity item = (BagVariantEntity) adapter.getItem(position);
                        // Opens product details at the gift price.
                        enterProductDetailPage(TextNotEmptyUtilsKt.isEmptyNoBlank(item.productId), true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else {
            viewBinding.llRightNextTop.setVisibility(View.GONE);
            viewBinding.llRightNext.setVisibility(View.VISIBLE);
            viewBinding.rvGiftRecyclerView.setLayoutManager(new HsWrapContentLayoutManager(mConetxt, LinearLayoutManager.HORIZONTAL, false));
            FullEventDiscountGiftAdapter fullEventDiscountGiftAdapter = new FullEventDiscountGiftAdapter();
            viewBinding.rvGiftRecyclerView.setAdapter(fullEventDiscountGiftAdapter);
            fullEventDiscountGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
                try {
                    // Any tap on an unselected gift opens selection rather than adding that gift
                    // directly.
                    popOfGiftSelect(mConetxt, giftInfoMoudle, getUnSelectGiftData(), freeGiftList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // The list is set after the listener; both come from getUnSelectGiftData at bind time.
            fullEventDiscountGiftAdapter.setList(getUnSelectGiftData());

        }
    }


    private void popOfGiftSelect(Context mConetxt, GiftInfoMoudle giftInfoMoudle, List<ProductEntity> unGiftData, List<BagVariantEntity> selectGiftData) {
        // Nothing happens without gift info; its deep link is changed in place before navigating.
        if (giftInfoMoudle != null) {
            if (giftInfoMoudle.deepLink!=null){
                // Overwrites the deep link's type with 43 on the shared gift info object.
                giftInfoMoudle.deepLink.type = 43;
            }
            // Extra screen parameters: the free_gifts title and haveGiftShow "true".
            DeeplinkParmsBean deeplinkParmsBean=new DeeplinkParmsBean();
            deeplinkParmsBean.setTitleName(mConetxt.getString(R.string.free_gifts));
            deeplinkParmsBean.setHaveGiftShow("true");
            // Navigates with source "cart" and position values "1", "6", "Gift", the same values
            // used for the click event below.
            NavigatorUtils.Companion.navigateNextStepTypeNext(giftInfoMoudle.deepLink,mConetxt,null,null,
                    null, true, "", "", "", "",
                    "cart", "1", "6", "Gift", deeplinkParmsBean);
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", "cart", "1", "6", "Gift", "", pageStringTitle);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Errors while unbinding are printed rather than thrown, so recycling carries on.
        try {
            if (holder instanceof FreeShippingCodeHoler) {
                ((FreeShippingCodeHoler) holder).binding.unbind();
            } else if (holder instanceof FreeShippingEnjoyHoler) {
                ((FreeShippingEnjoyHoler) holder).binding.unbind();
            } else if (holder instanceof ItemPaymentImgView) {
                ((ItemPaymentImgView) holder).binding.unbind();
            } else if (holder instanceof ItemGiftListViewHolder) {
                ((ItemGiftListViewHolder) holder).binding.unbind();
            } else if (holder instanceof ItemCouPonProgressViewHolder) {
                ((ItemCouPonProgressViewHolder) holder).binding.unbind();
            } else if (holder instanceof ItemGiftFressViewHolder) {
                ((ItemGiftFressViewHolder) holder).binding.unbind();
            } else if (holder instanceof GiftManFreeViewBindViewHold) {
                ((GiftManFreeViewBindViewHold) holder).binding.unbind();
            } else if (holder instanceof ShopNonewViewBindViewHold) {
                ((ShopNonewViewBindViewHold) holder).binding.unbind();
            } else if (holder instanceof ItemLineViewHolder) {
                ((ItemLineViewHolder) holder).binding.unbind();
            } else if (holder instanceof ItemRecommendedProductViewHoler) {
                ((ItemRecommendedProductViewHoler) holder).binding.unbind();
            } else if (holder instanceof ItemSelectHoler) {
                ((ItemSelectHoler) holder).binding.unbind();
            } else if (holder instanceof PaymentFreeListHolder) {
                ((PaymentFreeListHolder) holder).binding.unbind();
            } else if (holder instanceof PaymentListHolder) {
                ((PaymentListHolder) holder).binding.unbind();
            } else if (holder instanceof EditViewHolder) {
                ((EditViewHolder) holder).binding.unbind();
            } else if (holder instanceof OrderSummaryViewHolder) {
                ((OrderSummaryViewHolder) holder).binding.unbind();
            } else if (holder instanceof WalletCheckedViewHolder) {
                ((WalletCheckedViewHolder) holder).binding.unbind();
            } else if (holder instanceof CreditsViewHolder) {
                ((CreditsViewHolder) holder).binding.unbind();
            } else if (holder instanceof CouponViewHolder) {
                ((CouponViewHolder) holder).binding.unbind();
            } else if (holder instanceof InsuranceViewHolder) {
                ((InsuranceViewHolder) holder).binding.unbind();
            } else if (holder instanceof GiftViewHolder) {
                ((GiftViewHolder) holder).binding.unbind();
            } else if (holder instanceof OverseasViewHolder) {
                ((OverseasViewHolder) holder).binding.unbind();
            } else if (holder instanceof BagProductViewNoneHolder) {
                ((BagProductViewNoneHolder) holder).binding.unbind();
            } else if (holder instanceof BagProductViewHolder) {
                ((BagProductViewHolder) holder).binding.unbind();
            } else if (holder instanceof CountryViewHolder) {
                ((CountryViewHolder) holder).binding.unbind();
            } else if (holder instanceof AddressViewHolder) {
                ((AddressViewHolder) holder).binding.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
