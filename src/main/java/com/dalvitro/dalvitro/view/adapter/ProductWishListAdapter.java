/*
 * Feeds wishlist products into a RecyclerView as rows, each showing a sized product image, a like
 * toggle, a buy button and a small pop-up menu; in edit mode a selection check replaces the menu.
 * Rows are built through the load-more base class, and each ProductEntity is wrapped in a
 * ProductListViewModule at bind time, where all row click handlers are wired. Like, buy and
 * selection actions go to listeners the host sets, while row taps open the product screen through
 * OnClickposition. The five tracking strings given to the constructor are reused for every
 * analytics event and product intent.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProductWishBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.LikeEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductWishListAdapter extends LoadMoreAdapter<ProductWishListAdapter.ProductListViewHolder, ProductEntity> implements View.OnClickListener {
    /**
     * Index of the row whose pop-up menu was toggled last, or -1 before any menu has been opened;
     * it lets a tap on another row close the previous row's menu.
     */
    int mPosition = -1;

    private Context context;
    /**
     * Read only while binding, so after setEditable the host must have rows rebound before they
     * switch between the menu and the selection check.
     */
    public boolean editable;
    private OnLikeClickListener onLikeClickListener;
    private OnBuyClickListener onBuyClickListener;

    private OnItemClickListener onItemClickListener;
    public int Upposition;

    /**
     * The tracking strings are kept as given and forwarded unchanged to ShenceBuryingPointUtils
     * and OnClickposition; the context is later replaced by the RecyclerView's own context in
     * onCreateItemViewHolder.
     */
    public ProductWishListAdapter(Context context, String pageShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent, String pageStringTitle) {
        this.context = context;
        //神策参数初始化
        this.pageShenceTitle = pageShenceTitle;
        this.resourceShencePosition = resourceShencePosition;
        this.resourceShenceType = resourceShenceType;
        this.resourceShenceContent = resourceShenceContent;
        this.pageStringTitle = pageStringTitle;
    }

    private String pageShenceTitle;
    private String resourceShencePosition;
    private String resourceShenceType;
    private String resourceShenceContent;
    private String pageStringTitle;


    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Uses the parent's context, so the activities started from row clicks launch from the
        // context hosting the list rather than whatever was passed to the constructor.
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_product_wish, parent, false);
        return new ProductListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder holder, int position) {
        final ProductEntity productEntity = getData().get(position);
        ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
        // The cast requires ivProduct to sit inside a FrameLayout; the view module's width and
        // height are applied before the binding runs, so the image is sized per product.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getBind().ivProduct.getLayoutParams();
        layoutParams.width = productListViewModule.getItemWidth();
        layoutParams.height = productListViewModule.getItemHeight();
        holder.getBind().ivProduct.setLayoutParams(layoutParams);
        holder.getBind().setVariable(1, productListViewModule);
        // Applies the bound values at once instead of on the next frame, so a recycled row never
        // shows the previous product's data.
        holder.getBind().executePendingBindings();

        // Every listener below captures the position and entity from this bind, so they stay
        // correct only if the row is rebound after items move or are removed.
        holder.itemView.setOnClickListener(v -> {
            OnClickposition(productEntity, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
            try {
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("ProductListClick", pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, "", pageStringTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Logged-out users are sent to the login screen and nothing else happens; the like state
        // is not changed.
        holder.getBind().ibLike.setOnClickListener(v -> {
            if (!BaseApplication.getMessSession().hasLogin()) {
                Intent intent = new Intent(context, LoginBtfeelActivity.class);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            AmazonEventNameUtils.productSave(productEntity.id);
            // The new state is the opposite of the view module's wishlist flag. The icon is
            // flipped right away without waiting for the listener, and it flips even when no like
            // listener is set, because likeProduct skips only the callback.
            likeProduct(position, !productListViewModule.isWishlist());
            holder.getBind().ibLike.setLike(!productListViewModule.isWishlist());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With no buy listener the tap is only tracked; otherwise it is forwarded and logged with
        // the same ProductListClick event as a row tap.
        holder.getBind().ivBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onBuyClickListener.onBuyClick(productEntity, position, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
                try {
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("ProductListClick", pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, "", pageStringTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        LinearLayout marking = (LinearLayout) holder.getBind().marking;
        // The menu starts hidden on every bind, which is what closes a previously opened menu when
        // its row is rebound.
        holder.getBind().marking.setVisibility(View.GONE);
        holder.getBind().ivFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: a tap on a new row while another menu is open asks RecyclerView to
                // rebind the old row with a payload and toggles this row's menu; a first-ever tap
                // just toggles; a repeat tap on the same row toggles it shut. For example,
                // mPosition 2 and a tap on row 5 rebinds row 2, shows row 5's menu and stores 5.
                if (mPosition != position) {
                    if (mPosition != -1) {
                        notifyItemChanged(mPosition, true);
                        marking.setVisibility(marking.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    } else {
                        marking.setVisibility(marking.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
                } else {
                    marking.setVisibility(marking.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                mPosition = position;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the menu background closes it again.
        marking.setOnClickListener(v -> {
            marking.setVisibility(marking.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // First menu entry: closes the menu and opens MoreLikeActivty with this product's id under
        // the key "productId".
        marking.findViewById(R.id.tv_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marking.setVisibility(View.GONE);
                Intent intent = new Intent(context, MoreLikeActivty.class);
                intent.putExtra("productId", productEntity.id);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Second menu entry: closes the menu before checking the listener, so the menu hides even
        // when nothing handles the action; the requested state is the opposite of the current
        // wishlist flag.
        marking.findViewById(R.id.tv_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marking.setVisibility(View.GONE);
                if (onLikeClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                onLikeClickListener.onLikeClick(position, productEntity.id, !productListViewModule.isWishlist());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The flag lives on the entity, not the view, so the exposure event fires once per product
        // object even though rows are rebound while scrolling.
        if (!productEntity.isSensors) {
            productEntity.isSensors = true;
            try {
                ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("ProductListExposure", pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, "", pageStringTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Edit mode hides the menu and its button and shows a check. Leaving edit mode resets
        // selected to false, so selections do not survive a switch back to normal mode.
        if (editable) {
            holder.getBind().marking.setVisibility(View.GONE);
            holder.getBind().ivFunc.setVisibility(View.GONE);
            holder.getBind().ivSelect.setVisibility(View.VISIBLE);
            holder.getBind().ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the entity's selection, redraws the check icon and reports a
                    // LikeEntity built from the bound position, product id, false and the new
                    // selection state.
                    productEntity.selected = !productEntity.selected;
                    holder.getBind().ivSelect.setImageResource(productEntity.selected ? R.drawable.ic_check_l : R.drawable.ic_uncheck_l);
                    onItemClickListener.onItemClick(new LikeEntity(position, productEntity.id, false, productEntity.selected), productEntity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.getBind().ivSelect.setImageResource(productEntity.selected ? R.drawable.ic_check_l : R.drawable.ic_uncheck_l);
        } else {
            productEntity.selected = false;
            holder.getBind().ivFunc.setVisibility(View.VISIBLE);
            holder.getBind().ivSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the product id from the current data list at the given index and forwards it with the
     * requested state; if no listener is set, nothing happens.
     */
    private void likeProduct(int position, boolean like) {
        final ProductEntity productEntity = getData().get(position);
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position, productEntity.id, like);
        }
    }

    /**
     * Inflates nothing itself; it binds the generated ItemProductWishBinding to the row view once,
     * and binds reuse it through getBind.
     */
    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        public ItemProductWishBinding getBind() {
            return bind;
        }

        private final ItemProductWishBinding bind;

        public ProductListViewHolder(View itemView) {
            super(itemView);
            bind = ItemProductWishBinding.bind(itemView);
        }
    }

    /**
     * Builds the product screen intent from the product id, the main images from a fresh view
     * module, the source tag "home" and the position as a string. Each of the four tracking
     * strings is passed through isEmptyNoBlank and added under its own extra key.
     */
    public void OnClickposition(final ProductEntity productEntity, int position, String pageShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent) {
        ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
        Intent productCorrelativeIntent = ProductActivity.Companion.navigator(context, productEntity.id, productListViewModule.getProductMainImages(), "home").putExtra("position", String.valueOf(position));
        productCorrelativeIntent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNoBlank(pageShenceTitle));// 神策参数页面标题
        productCorrelativeIntent.putExtra("resourcePosition", TextNotEmptyUtilsKt.isEmptyNoBlank(resourceShencePosition));// 神策参数资源位
        productCorrelativeIntent.putExtra("resourceType", TextNotEmptyUtilsKt.isEmptyNoBlank(resourceShenceType));// 神策参数图片或文字或视频
        productCorrelativeIntent.putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNoBlank(resourceShenceContent));// 神策参数内容
        context.startActivity(productCorrelativeIntent);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Implemented by the host to change the wishlist state; like is the state being requested, not
     * the current one.
     */
    public interface OnLikeClickListener {
        void onLikeClick(int position, String productId, boolean like);
    }

    /**
     * Called from the edit-mode selection check with the toggled selection state.
     */
    public interface OnItemClickListener {
        void onItemClick(LikeEntity likeEntity, ProductEntity productEntity);
    }

    /**
     * Receives the product, its bound position and four of the tracking strings for the buy
     * action.
     */
    public interface OnBuyClickListener {
        void onBuyClick(ProductEntity productEntity, int position, String pageShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String menuId;

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
