/*
 * Binds product cards for a load-more list. Each card gets an image sized by a fresh
 * ProductListViewModule, a wishlist toggle, a buy button and a pop-up menu (the marking panel)
 * with two options. Taps are either forwarded to listeners the owner registers (like, buy, item
 * selection) or start activities directly (login, similar products, product detail), and most taps
 * also send analytics events. The editable flag switches cards into a selection mode: the menu
 * button is hidden and a check icon toggles the entity's selected flag. mPosition remembers which
 * row last toggled its menu, so that opening another row's menu rebinds the old row and closes its
 * panel.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemProductV3ViewBinding;
import com.dalvitro.dalvitro.databinding.viewmodule.ProductListViewModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.customview.LoadMoreAdapter;
import com.garrivan.domain.entity.LikeEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.SensorWishClickEntity;
import com.garrivan.domain.entity.SensorWishExposeEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductListAdapter extends LoadMoreAdapter<ProductListAdapter.ProductListViewHolder, ProductEntity> implements View.OnClickListener{
    private Context context;
    /**
     * When true, binding shows the selection check icon instead of the menu button. setEditable
     * does not rebind rows, so cards already on screen keep their old look until the owner
     * refreshes the list.
     */
    public boolean editable;
    /**
     * Adapter position of the row whose menu button was tapped last, or -1 before any tap. It is
     * read and updated only in the menu button handler.
     */
    int mPosition;
    public int Upposition;
    /**
     * When non-null, a card tap also sends the home-list product click events tagged with this id.
     * When null, those events are skipped, but the detail screen still opens.
     */
    public String menuId;
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    private OnLikeClickListener onLikeClickListener;
    private OnBuyClickListener onBuyClickListener;
    private OnItemClickListener onItemClickListener;

    /**
     * Wraps the data binding generated for item_product_v3_view, so bind code reaches the card's
     * views through getBind().
     */
    static class ProductListViewHolder extends RecyclerView.ViewHolder {
        private final ItemProductV3ViewBinding bind;

        public ItemProductV3ViewBinding getBind() {
            return bind;
        }

        public ProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            bind = ItemProductV3ViewBinding.bind(itemView);
        }

    }

    public boolean isEditable() {
        return editable;
    }


    public interface OnLikeClickListener {
        void onLikeClick(int id, String productId, boolean like);
    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }
    public interface OnBuyClickListener {
        void onBuyClick(ProductEntity productId, int id);
    }

    public void setOnBuyClickListener(OnBuyClickListener onItemClickListener) {
        this.onBuyClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(LikeEntity likeEntity, ProductEntity productEntity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public ProductListAdapter(Context context) {
        this.context = context;
        // -1 means no row's menu has been opened yet, so the first menu tap has no previous row to
        // rebind.
        mPosition = -1;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // The view is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_product_v3_view, parent, false);
        return new ProductListViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void onBindItemViewHolder(ProductListViewHolder holder, final int position) {
        ProductEntity productEntity = getData().get(position);
        ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);

        // Sizing and image loading are inside a try, so a failure here leaves the card without an
        // image instead of breaking the whole bind.
        try {
            // The cast requires ivProduct to sit in a FrameLayout. Any other parent throws
            // ClassCastException, which the catch below absorbs.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.getBind().ivProduct.getLayoutParams();
            layoutParams.width = productListViewModule.getItemWidth();
            layoutParams.height = productListViewModule.getItemHeight();
            holder.getBind().ivProduct.setLayoutParams(layoutParams);

            GlideUtils.loadImageViewListObject(context, productListViewModule.getMediumImageUrl(), holder.getBind().ivProduct);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // generated data binding id of the item's view model variable
        holder.getBind().setVariable(1, productListViewModule);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card tap opens product detail through OnClickposition. That method also sends
                // the home-list events when menuId is set.
                OnClickposition(productEntity,position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.getBind().ibLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Guests are sent to the login screen, and no like request or save event is sent.
                if (!BaseApplication.getMessSession().hasLogin()) {
                    context.startActivity(new Intent(context, LoginBtfeelActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AmazonEventNameUtils.productSave(productEntity.id);

                // The requested state is the inverse of the view model's wishlist flag. The heart
                // icon is flipped at once instead of waiting for the owner to refresh the row.
                likeProduct(position, !productListViewModule.isWishlist());
                holder.getBind().ibLike.setLike(!productListViewModule.isWishlist());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        holder.getBind().ivBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a buy listener, the tap is only tracked and no buy event is sent.
                if (onBuyClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                onBuyClickListener.onBuyClick(productEntity, position);
                AmazonEventNameUtils.productBuy(productEntity.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The marking panel is hidden on every bind, so a recycled card never shows a menu left
        // open for another product.
        LinearLayout marking = (LinearLayout) holder.getBind().marking;
        holder.getBind().marking.setVisibility(View.GONE);
        // The menu button sends one click event and two exposure events, one for each menu option,
        // before toggling the panel.
        holder.getBind().ivFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmazonEventNameUtils.SensorsWishClick(new SensorWishClickEntity("wishlist", "\u6536\u85cf\u5939\u9875",
                        productEntity.id, "more_choice"));
                AmazonEventNameUtils.SensorsWishExpose(new SensorWishExposeEntity("wishlist",
                        "\u6536\u85cf\u5939\u9875", productEntity.id, "findsimilar"));
                AmazonEventNameUtils.SensorsWishExpose(new SensorWishExposeEntity("wishlist",
                        "\u6536\u85cf\u5939\u9875", productEntity.id, "delete"));
                // If another row toggled its menu last, that row is rebound, and rebinding hides
                // its panel. Example: a tap on row 2 sets mPosition to 2. A later tap on row 5
                // rebinds row 2 (panel closed), shows row 5's panel and sets mPosition to 5. Both
                // branches toggle this row's panel in the same way; only the rebind differs.
                if ( mPosition !=position){
                    if (mPosition != -1){
                        notifyItemChanged(mPosition,true);
                    }
                    marking.setVisibility(marking.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                }else{
                    marking.setVisibility(marking.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                }
                mPosition =position;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A tap on the panel outside its two options toggles it, which closes a panel that is
        // open.
        marking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                marking.setVisibility(marking.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The first option closes the panel and opens the similar-products screen, passing the
        // product id under the "productId" extra.
        marking.findViewById(com.geeko.boutiquefeel.R.id.tv_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmazonEventNameUtils.SensorsWishClick(new SensorWishClickEntity("wishlist", "\u6536\u85cf\u5939\u9875",
                        productEntity.id, "findsimilar"));
                marking.setVisibility(View.GONE);
                Intent i = new Intent(context,MoreLikeActivty.class);
                i.putExtra("productId", productEntity.id);
                context.startActivity(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The second option closes the panel and sends the inverse of the wishlist flag through
        // the like listener. For a wishlisted product this requests removal.
        marking.findViewById(com.geeko.boutiquefeel.R.id.tv_second).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AmazonEventNameUtils.SensorsWishClick(new SensorWishClickEntity("wishlist", "\u6536\u85cf\u5939\u9875",
                        productEntity.id, "delete"));
                marking.setVisibility(View.GONE);
                if (onLikeClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                onLikeClickListener.onLikeClick(position, productEntity.id, !productListViewModule.isWishlist());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // In selection mode the menu is hidden together with its button, so only the check icon
        // and the card tap stay active.
        if (editable) {
            holder.getBind().marking.setVisibility(View.GONE);
            holder.getBind().ivFunc.setVisibility(View.GONE);
            holder.getBind().ivSelect.setVisibility(View.VISIBLE);
            holder.getBind().ivSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is stored on the entity itself, so it survives recycling and
                    // is redrawn from that flag when the row is bound again.
                    productEntity.selected = !productEntity.selected;
                    holder.getBind().ivSelect.setImageResource(
                            productEntity.selected ? R.drawable.ic_check_l : R.drawable.ic_uncheck_l
                    );

                    // The LikeEntity passes the row position, the product id, a like value of
                    // false and the new selection state to the owner.
                    LikeEntity likeEntity = new LikeEntity(position, productEntity.id, false, productEntity.selected);
                    onItemClickListener.onItemClick(likeEntity, productEntity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            holder.getBind().ivSelect.setImageResource(
                    productEntity.selected ? R.drawable.ic_check_l : R.drawable.ic_uncheck_l
            );
        } else {
            // Leaving selection mode clears the flag only on entities as they are bound. Rows that
            // are not rebound keep their previous selection.
            productEntity.selected = false;
            holder.getBind().ivFunc.setVisibility(View.VISIBLE);
            holder.getBind().ivSelect.setVisibility(View.GONE);

        }

    }

    /**
     * As a click listener, the adapter itself only records the click with the analytics helper.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Looks the entity up again by position in the current data. Without a like listener it does
     * nothing.
     */
    private void likeProduct(int position, boolean like) {
        ProductEntity entity = getData().get(position);
        if (onLikeClickListener != null) {
            onLikeClickListener.onLikeClick(position, entity.id, like);
        }
    }

    /**
     * Sends the home-list events only when menuId is set, then opens the detail screen. The
     * analytics rank is 1-based, while the intent carries the 0-based position as a string.
     * Example: position 0 is reported as "1" and passed as the extra "0".
     */
    public void OnClickposition(ProductEntity productEntity, int position) {
        ProductListViewModule productListViewModule = new ProductListViewModule(productEntity, context);
        if (menuId != null) {
            AmazonEventNameUtils.PRODUCT_CLICK(productEntity.id, menuId, "home", menuId);
            AmazonEventNameUtils.SensorsHomeProductListClickV2(AmazonEventNameUtils.EMPTY, AmazonEventNameUtils.EMPTY, (position + 1) + "", productEntity.id, "home", menuId, productEntity);
        }
        Intent intent = ProductActivity.Companion.navigator(context, productEntity.id, productListViewModule.getProductMainImages(), "home")
                .putExtra("position", String.valueOf(position));
        context.startActivity(intent);
    }


}
