/*
 * Shows one menu's products in a staggered grid, with pull-to-refresh, load-more paging and like
 * toggles, and hands each of those user actions to the injected ProductListPresenter. The
 * presenter answers through the ProductListView callbacks: productList fills or extends the
 * adapter, and refreshItem and likeSuccess update single rows and show toasts. The scroll listener
 * tracks the furthest visible row, hides or shows MainActivity's bottom navigation by scroll
 * direction, and forwards dy to an optional OnViewScrollListener. The presenter is injected in
 * onActivityCreated, so it must not be used before then.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.FragmentProductListBinding;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.activity.MainActivity;
import com.dalvitro.dalvitro.view.adapter.ProductListAdapter;
import com.dalvitro.dalvitro.view.mvpview.ProductListView;
import com.dalvitro.dalvitro.view.presenter.ProductListPresenter;
import com.garrivan.domain.entity.ProductEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * 列表页
 * Use the {@link ProductListFragment#forMenu(String)} factory method to
 * get an instance of this fragment.
 * 1. 列表页
 */
public class ProductListFragment extends MvpFragment<ProductListView, ProductListPresenter> implements ProductListView {

    /**
     * Set by MainActivityComponent injection in onActivityCreated; it is still null while
     * onCreateView runs.
     */
    @Inject
    ProductListPresenter productListPresenter;
    private FragmentProductListBinding mViewBinding;
    private ProductListAdapter mAdapter;

    private OnViewScrollListener onViewScrollListener;

    /**
     * The only path shown that sets the "menuId" argument, which getMenuId and the adapter's menu
     * tag depend on.
     */
    public static ProductListFragment forMenu(String menuId) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString("menuId", menuId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon
     * screen orientation changes).
     */
    public ProductListFragment() {
        // Asks the FragmentManager to keep this instance across configuration changes instead of
        // recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mViewBinding = FragmentProductListBinding.inflate(inflater, container, false);
        mViewBinding.srl.setColorSchemeResources(R.color.mpsdk_black);
        mAdapter = new ProductListAdapter(getActivity());

        //交错显示
        layoutManager =  RecyclerViewHelper.StaggeredLayoutDisplay(mViewBinding.rcvProductList, mAdapter);

        mViewBinding.rcvProductList.addOnScrollListener(new ListScrollListener());
        mViewBinding.rcvProductList.setOnLoadMoreListener(() -> productListPresenter.loadMoreData());

        mViewBinding.srl.setOnRefreshListener(() -> {
            productListPresenter.refresh();
        });
        // The adapter reports the row position with the like, so the presenter can later call
        // refreshItem on just that row.
        mAdapter.setOnLikeClickListener((position, productId, isLike) -> {
            productListPresenter.likeProduct(position, productId, isLike);
        });

        initObser();
        //设置列表菜单标记
        mAdapter.setMenuId(getMenuId());
        return mViewBinding.getRoot();
    }

    /**
     * Bound to the view lifecycle, so the observer detaches when the view is destroyed; the null
     * check covers an event that arrives before injection.
     */
    private void initObser() {
        LiveEventBus.get("addresschange_currency_unity_finish_constant", String.class)
                .observe(getViewLifecycleOwner(), s -> {
                    if (productListPresenter != null) {
                        productListPresenter.refresh();
                    }
                });
    }

    /**
     * Works out the furthest visible item across all staggered spans on each scroll event and
     * passes it on when scrolling stops.
     */
    private class ListScrollListener extends RecyclerView.OnScrollListener {

        int lastVisibleItemPosition = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Allocated once and sized to the span count, because findLastVisibleItemPositions
            // fills one slot per span.
            if (last == null) {
                last = new int[layoutManager.getSpanCount()];
            }
            int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(last);
            // Spans end at different rows, so the largest entry is taken; for example, spans
            // reporting [7, 6] sort to [6, 7] and give 7.
            Arrays.sort(lastVisibleItemPositions);
            lastVisibleItemPosition = lastVisibleItemPositions[lastVisibleItemPositions.length - 1];

            // 控制底部导航栏的显示或隐藏
            if (dy > 0) {
                if (getActivity() != null)
                    ((MainActivity) getActivity()).hideBottomNavigation();
            } else {
                if (getActivity() != null)
                    ((MainActivity) getActivity()).showBottomNavigation();
            }

            if (onViewScrollListener != null) onViewScrollListener.onScroll(dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle passes the furthest visible position on; any other state disposes the pending
            // subscription if one is set.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                setTimeLong(lastVisibleItemPosition);
            } else {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            }
        }
    }

    private StaggeredGridLayoutManager layoutManager;
    private int[] last;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection has to happen before initialize, which runs on the injected presenter.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
        productListPresenter.initialize();
    }

    @Override
    public ProductListPresenter getPresenter() {
        return productListPresenter;
    }

    @Override
    public Context context() {
        return getContext();
    }

    public String getMenuId() {
        // Assumes arguments exist, which holds only for instances built through forMenu.
        return getArguments().getString("menuId");
    }

    @Override
    public void showLoading() {
        // Skips the call when the spinner is already in the wanted state; hideLoading does the
        // same for the opposite case.
        if (mViewBinding.srl.isRefreshing()) return;
        mViewBinding.srl.setRefreshing(true);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void hideLoading() {
        if (!mViewBinding.srl.isRefreshing()) return;
        mViewBinding.srl.setRefreshing(false);
    }

    public void showLoadingV2() {
        ((BaseActivity) getActivity()).showIndicator();
    }

    public void hideLoadingV2() {
        ((BaseActivity) getActivity()).hideIndicator();
    }

    @Override
    public void showError(String message) {
        ((BaseActivity) getActivity()).showSnackBar(message);
    }

    public int adsTime = 0;

    public void setTimeLong(int postion) {
    }


    @Override
    public void productList(List<ProductEntity> productList, boolean isLoadMore) {

        // Rows are converted before reaching the adapter; a null list skips conversion and is
        // passed through as is.
        if (productList != null)
            productList = ProductListViewItem.getLstInfoList(getActivity(), productList);

        // A refresh replaces all rows; a load-more appends. The menu tag is set again after
        // either.
        if (!isLoadMore) {
            mAdapter.setData(productList);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.addMoreData(productList);
        }
        mAdapter.setMenuId(getMenuId());


        mViewBinding.rcvProductList.stopLoadMore();
        // A page of fewer than 26 rows sets footer status 1; for example, 10 new rows set it and
        // exactly 26 leave it unchanged.
        if (productList == null || productList.size() == 0 || productList.size() < 26) {
            mAdapter.setFooterStatus(1);
        }

        /**
         * amazon 埋点 列表刷新
         */
        if (mAdapter != null && mAdapter.getData() != null) {
            // Reports the adapter's total row count after the update, not the size of this page.
            AmazonEventNameUtils.productListRefreshFilter(mAdapter.getData().size(), getMenuId(), "indexhome");
        }
    }

    @Override
    public void refreshItem(int position) {
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void likeSuccess(boolean isLike) {
        if (isLike) {
            UIUitls.showToast(getString(R.string.snack_add_wishlist));
        } else {
            UIUitls.showToast(getString(R.string.remove_wishlist));
        }
    }

    public Disposable subscribe;

    @Override
    public void onStop() {
        super.onStop();
        // Cleared after disposing, so later null checks in the scroll listener do not touch a
        // finished subscription.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }


    public void setOnViewScrollListener(OnViewScrollListener onViewScrollListener) {
        this.onViewScrollListener = onViewScrollListener;
    }

    /**
     * Gets the raw dy of every scroll event, after the bottom-navigation handling.
     */
    public interface OnViewScrollListener {
        void onScroll(int dy);
    }
}
