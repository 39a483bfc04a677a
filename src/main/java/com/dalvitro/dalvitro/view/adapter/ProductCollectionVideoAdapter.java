/*
 * Wraps a ProductCollectionVideoNoFootAdapter and forwards every RecyclerView call, data setter
 * and listener to it, so the RecyclerView sees exactly the inner adapter's rows, view types and
 * positions. The inner adapter is never attached to a RecyclerView itself. Its change
 * notifications therefore reach the screen only through the observer set up in the main
 * constructor, which re-announces each change from this adapter. Click listeners declared here
 * extend or mirror the inner adapter's interfaces so hosts can keep using this class's types. Only
 * the points module and the clock getter are handled here.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.view.customview.ClockViewPonitsWaiting;
import com.dalvitro.dalvitro.view.customview.SwitchIosButton;
import com.garrivan.domain.entity.CouponPointsEntity;
import com.garrivan.domain.entity.CreditsModule;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.entity.GetSignInfomationModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.PonitsShowMudole;
import com.garrivan.domain.entity.ProductEntity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The product list with footer of the list screens: the rows are those of
 * ProductCollectionVideoNoFootAdapter, which this adapter shows and forwards its settings to; the
 * points page's own data are kept here.
 */
public class ProductCollectionVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter doing all creation, binding and data work; created once in the constructor and
     * never replaced.
     */
    private final ProductCollectionVideoNoFootAdapter rows;
    /**
     * Stored by setPonitsShowMudole and held here rather than passed to rows.
     */
    private PonitsShowMudole ponitsShowMudole;

    /**
     * Same callbacks as the inner adapter's listener, but a separate type, so
     * setOnButtonClickListener has to bridge it.
     */
    public interface OnButtonClickListener {
        void onBuy(ProductEntity product, int position, String addCartResourceShenceTitle, String addCartResourceShencePosition,
                   String addCartResourceShenceType, String addCartResourceShenceContent);

        void onLike(int position, String id, boolean like);

        void onLogin();
    }

    /**
     * These four interfaces extend the inner adapter's own ones, so instances are passed to rows
     * unchanged.
     */
    public interface OnFinishClickListener extends ProductCollectionVideoNoFootAdapter.OnFinishClickListener {
    }

    public interface OnToReviewClickListener extends ProductCollectionVideoNoFootAdapter.OnToReviewClickListener {
    }

    public interface onSwichClickListener extends ProductCollectionVideoNoFootAdapter.onSwichClickListener {
    }

    public interface OnGoCheckIn extends ProductCollectionVideoNoFootAdapter.OnGoCheckIn {
    }

    /**
     * All page and tracking values go straight to the inner adapter; this adapter adds no rows of
     * its own.
     */
    public ProductCollectionVideoAdapter(Context context, Lifecycle lifecycle, LifecycleOwner owner, String pageShenceTitle,
                                         String resourceShencePosition, String resourceShenceType, String resourceShenceContent,
                                         String pagerTitle) {
        rows = new ProductCollectionVideoNoFootAdapter(context, lifecycle, owner, pageShenceTitle, resourceShencePosition,
                resourceShenceType, resourceShenceContent, pagerTitle);
        // The RecyclerView observes this adapter, not rows. Without this observer, changes
        // announced by rows (new products, footer status) would not refresh the list.
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The payload is passed on so partial rebinds arrive at the three-argument
                // onBindViewHolder below instead of full rebinds.
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Positions are forwarded unchanged because both adapters report the same item
                // count and order.
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved block is replayed one item at a time: fromPosition 2, toPosition 5,
                // itemCount 2 becomes moves 2→5 and 3→6.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    /**
     * Same as the main constructor with pagerTitle left null.
     */
    public ProductCollectionVideoAdapter(Context context, Lifecycle lifecycle, LifecycleOwner owner, String pageShenceTitle,
                                         String resourceShencePosition, String resourceShenceType, String resourceShenceContent) {
        this(context, lifecycle, owner, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders come from rows, so they are the types rows expects when binding.
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        rows.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        rows.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        // Equal counts mean position n here is position n in rows.
        return rows.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The attach, detach and recycle events are forwarded because rows would not receive them
        // from the RecyclerView otherwise.
        rows.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        rows.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        rows.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Hands the real RecyclerView to rows, which is not attached to one itself.
        rows.onAttachedToRecyclerView(recyclerView);
    }

    public ArrayList<ProductEntity> getProducts() {
        // Returns the list rows holds, not a copy made here.
        return rows.getProducts();
    }

    public void setProducts(ArrayList<ProductEntity> products) {
        rows.setProducts(products);
    }

    public void setFooterStatus(int status) {
        rows.setFooterStatus(status);
    }

    public void isDestroy() {
        // Passed on to rows; this adapter keeps no state of its own to release.
        rows.isDestroy();
    }

    public Boolean getisInsertion() {
        return rows.getisInsertion();
    }

    public void setInsertion(boolean insertion) {
        rows.setInsertion(insertion);
    }

    public ProductEntity getInsertionProductEntity() {
        return rows.getInsertionProductEntity();
    }

    public void setShenceIntentInfo(String pageShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent) {
        rows.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
    }

    public void setShenceIntentInfoHandSelect(String pageShenceTitle, String resourceShencePosition, String resourceShenceType, String resourceShenceContent, String shenceFilterStr) {
        rows.setShenceIntentInfoHandSelect(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, shenceFilterStr);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        // A null listener clears the one in rows. Otherwise an inner-type wrapper relays each call
        // with its arguments unchanged.
        rows.setOnButtonClickListener(onButtonClickListener == null ? null : new ProductCollectionVideoNoFootAdapter.OnButtonClickListener() {
            @Override
            public void onBuy(@NonNull ProductEntity product, int position, String title, String shencePosition, String type, String content) {
                onButtonClickListener.onBuy(product, position, title, shencePosition, type, content);
            }

            @Override
            public void onLike(int position, @NonNull String id, boolean like) {
                onButtonClickListener.onLike(position, id, like);
            }

            @Override
            public void onLogin() {
                onButtonClickListener.onLogin();
            }
        });
    }

    public void setOnGoCheckIn(OnGoCheckIn onGoCheckIn) {
        rows.setOnGoCheckIn(onGoCheckIn);
    }

    public void setOnSwichClick(onSwichClickListener onSwichClick) {
        rows.setOnSwichClick(onSwichClick);
    }

    public void setOnToReviewClickListener(OnToReviewClickListener onToReviewClickListener) {
        rows.setOnToReviewClickListener(onToReviewClickListener);
    }

    public void setOnfinishClickListener(OnFinishClickListener onfinishClickListener) {
        rows.setOnfinishClickListener(onfinishClickListener);
    }

    /**
     * Only stored; rows does not receive this value.
     */
    public void setPonitsShowMudole(PonitsShowMudole ponitsShowMudole) {
        this.ponitsShowMudole = ponitsShowMudole;
    }

    /**
     * The points page's waiting clock; the rows here carry none.
     */
    public ClockViewPonitsWaiting getClockTime() {
        // Always returns null, so callers must handle a missing clock.
        return null;
    }

    public void setCollectionID(String collectionID) {
        rows.setCollectionID(collectionID);
    }

    public void setCollectionString(String collectionString) {
        rows.setCollectionString(collectionString);
    }

    public void setCreditsModule(CreditsModule creditsModule) {
        rows.setCreditsModule(creditsModule);
    }

    public void setFilter(FilterEntity filter) {
        rows.setFilter(filter);
    }

    public void setFromPage(String fromPage) {
        rows.setFromPage(fromPage);
    }

    public void setHead(boolean head) {
        rows.setHead(head);
    }

    public void setMenuId(String menuId) {
        rows.setMenuId(menuId);
    }

    public void setOrderHistoryList(ArrayList<OrderHistoryEntity> orderHistoryList) {
        rows.setOrderHistoryList(orderHistoryList);
    }

    public void setPage_content(String page_content) {
        rows.setPage_content(page_content);
    }

    /**
     * The points coupons live in rows; get and set both go through it.
     */
    public ArrayList<CouponPointsEntity> getPointsCoupon() {
        return rows.getPointsCoupon();
    }

    public void setPointsCoupon(ArrayList<CouponPointsEntity> pointsCoupon) {
        rows.setPointsCoupon(pointsCoupon);
    }

    public GetSignInfomationModule getGetSignInfomationModule() {
        return rows.getGetSignInfomationModule();
    }

    public void setGetSignInfomationModule(GetSignInfomationModule module) {
        rows.setGetSignInfomationModule(module);
    }

    public boolean getGoCheckIn() {
        return rows.getGoCheckIn();
    }

    public void setGoCheckIn(boolean goCheckIn) {
        rows.setGoCheckIn(goCheckIn);
    }

    public SwitchIosButton getMSwitchIosCompat() {
        // Returns whatever switch rows holds, which may not exist before binding.
        return rows.getMSwitchIosCompat();
    }

    public void setPromptHtml(String promptHtml) {
        rows.setPromptHtml(promptHtml);
    }

    public void setReviewed(boolean reviewed) {
        rows.setReviewed(reviewed);
    }

    public void setShoppingCart(boolean shoppingCart) {
        rows.setShoppingCart(shoppingCart);
    }

    public void setSignState(boolean signState) {
        rows.setSignState(signState);
    }

    public void setWishList(boolean wishList) {
        rows.setWishList(wishList);
    }

    public View getCurrentPlayerView() {
        // The player view and both playback calls below are answered entirely by rows.
        return rows.getCurrentPlayerView();
    }

    public void setVideoPlayerPause(YouTubePlayerView youTubePlayerView) {
        rows.setVideoPlayerPause(youTubePlayerView);
    }

    public void setIsTwoPlayerWillPlay(boolean isTwoPlayerWillPlay, ArrayList<ImageView> imagePlay, int cureentPlayPostion, boolean isExistVideoPlay) {
        rows.setIsTwoPlayerWillPlay(isTwoPlayerWillPlay, imagePlay, cureentPlayPostion, isExistVideoPlay);
    }
}
