/*
 * Shows a paged feed of clog items in a staggered grid for one menu id, with pull-to-refresh and
 * load-more. Each page is requested from appApi.getClogList using the shared skip offset and
 * limit. The inner observer replaces or extends the adapter's data, advances skip and sets the
 * refresh layout's state. Item clicks open a video list or a look-book screen, likes call the like
 * or unlike endpoint, and clicks and exposures are reported to Sensors Data. onCreateView must
 * build the binding and adapter before onActivityCreated injects appApi and fetches the first
 * page.
 */
package com.dalvitro.dalvitro.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalvitro.dalvitro.databinding.FragmentDetaiClogBinding;
import com.dalvitro.dalvitro.internal.dl.components.MainActivityComponent;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.listener.RVItemExposureListener;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.activity.LoginBtfeelActivity;
import com.dalvitro.dalvitro.view.activity.LookBookAndShopTheLookActivity;
import com.dalvitro.dalvitro.view.activity.PlayYouteVideoListActivity;
import com.dalvitro.dalvitro.view.adapter.ProductClogAdapter;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.entity.ShowrealityMoudle;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing ScreenAutoTracker lets the Sensors Data SDK read this screen's url and extra
 * properties from getScreenUrl and getTrackProperties.
 */
@SensorsDataFragmentTitle(title = "社区页")
public class ClogDetaiFragment extends RxFragment implements ScreenAutoTracker {
    @Inject
    AppApi appApi;

    FragmentDetaiClogBinding mBinding;

    ProductClogAdapter mAdapter;

    /**
     * Offset for the next request, equal to the number of items loaded so far; zero means the next
     * response replaces the list.
     */
    int skip = 0;
    /**
     * Page size sent with every request; a page shorter than this ends paging.
     */
    int limit = 10;
    /**
     * Adapter index of the item last clicked, or -1 before any click.
     */
    public int selectPosition = -1;
    /**
     * Handles one getClogList response, reading skip to tell whether it was a refresh or a
     * load-more.
     */
    private class OverseaPreOrderSubscriber extends BaseObserver<List<ShowrealityMoudle>> {

        @Override
        protected void onHandleSuccess(List<ShowrealityMoudle> transactionRecord) {
            // Captured before skip is advanced below, because the end-of-list branch still needs
            // to know this was a refresh; with skip 0 and 10 items, skip becomes 10 but isRefresh
            // stays true.
            final boolean isRefresh = skip == 0;
            if (skip == 0) {
                UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 1, false);
            } else {
                UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 1, true);
            }

            // A refresh replaces the list, a later page is appended, and an empty refresh clears
            // the old items so stale rows do not stay on screen.
            if (transactionRecord != null && transactionRecord.size() > 0) {
                if (skip == 0) {
                    mAdapter.setData(transactionRecord);
                    mAdapter.notifyDataSetChanged();
                }else {
                    mAdapter.addMoreData(transactionRecord);
                }
                skip += transactionRecord.size();
            } else if (skip == 0) {
                mAdapter.setData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
            }

            // With limit 10, a page of 7 items, or a null or empty one, takes this branch and
            // marks the list as finished; a full page of 10 leaves load-more open.
            if (transactionRecord == null || transactionRecord.size() == 0 || transactionRecord.size() < limit) {
                mAdapter.setFooterStatus(1);
                if (isRefresh) {
                    UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 2, false);
                } else {
                    UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 2, true);
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);

            // skip is not changed on error, so the next load-more asks for the same offset again.
            if (skip == 0) {
                UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 0, false);
            } else {
                UIUitls.setRefreshAndLoadMore(mBinding.srRefreshLayout, 0, true);
            }
        }
    }

    public StaggeredGridLayoutManager layoutManager;

    public ClogDetaiFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the menu id under the "menuId" argument key, which getMenuId reads back on every
     * request and event.
     */
    public static ClogDetaiFragment forMenu(String menuId) {
        ClogDetaiFragment fragment = new ClogDetaiFragment();
        Bundle bundle = new Bundle();

        bundle.putString("menuId", TextNotEmptyUtilsKt.isEmptyNotNull(menuId));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentDetaiClogBinding.inflate(inflater, container, false);

        initEvent();

        initData();

        return mBinding.getRoot();
    }

    public void initData() {

    }

    /**
     * Builds the adapter, the staggered layout and every listener; runs from onCreateView, so it
     * needs the binding to exist.
     */
    public void initEvent() {
        mAdapter = new ProductClogAdapter();
        layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(mBinding.rcvProductList, mAdapter);

        mBinding.srRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // getMenuId reads getArguments() directly, so the fragment must have been made through
        // forMenu.
        mAdapter.setMenuId(getMenuId());
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnLikeClickListener(new ProductClogAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(int postion, boolean isLiked) {
                // Signed-out users are sent to the login screen, and no request is made.
                if (BaseApplication.getMessSession().hasLogin()) {
                    // Whether to like or unlike comes from the item's stored liked flag, not from
                    // the flag passed to the callback.
                    if (!mAdapter.getData().get(postion).liked) {
                        isLikeOrUnLike(true, mAdapter.getData().get(postion), postion, mAdapter);
                    } else {
                        isLikeOrUnLike(false, mAdapter.getData().get(postion), postion, mAdapter);
                    }

                } else {

                    Intent intent = new Intent(getActivity(), LoginBtfeelActivity.class);
                    getActivity().startActivity(intent);

                }

            }

            @Override
            public void onItemIntentResult(int postion) {
                selectPosition = postion;
                ShowrealityMoudle moudle = mAdapter.getData().get(postion);
                // Items of type 2 open the video list and are reported with their YouTube id; all
                // other types open the look-book screen and are reported with their main image.
                // The reported position is one-based, so adapter index 0 is sent as 1.
                if (moudle.type == 2) {
                    // 跳转到youtube播放列表页
                    PlayYouteVideoListActivity.Companion.jumpActivity(getActivity(), moudle.id, "#" + getMenuId());
                    ShenceBuryingPointUtils.Companion.clogExposeAndClick("ClogClick", "社区页", "视频", TextNotEmptyUtilsKt.isEmptyNoBlank(moudle.getYoutubeId()), postion + 1, "#" + getMenuId());
                } else {
                    LookBookAndShopTheLookActivity.Companion.jumpActivity(getActivity(), TextNotEmptyUtilsKt.isEmptyNotNull(moudle.id), "#" + getMenuId());
                    ShenceBuryingPointUtils.Companion.clogExposeAndClick("ClogClick", "社区页", "图片", TextNotEmptyUtilsKt.isEmptyNoBlank(moudle.getMainImage()), postion + 1, "#" + getMenuId());
                }
            }
        });

        RVItemExposureListener.IOnExposureListener iOnExposureListener = new RVItemExposureListener.IOnExposureListener() {

            @Override
            public boolean onUpload(List<Integer> visibleItems) {
                // Always returns true for every batch of visible items.
                return true;
            }

            @Override
            public void onExposure(int position) {
                // Any exception from the lookup or the report is printed and swallowed, so
                // exposure tracking cannot crash scrolling.
                try {
                    ShowrealityMoudle showrealityMoudle = mAdapter.getData().get(position);
                    if (showrealityMoudle.type == 2) {
                        ShenceBuryingPointUtils.Companion.clogExposeAndClick("ClogExpose", "社区页", "视频", TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getYoutubeId()), position + 1, "#" + getMenuId());
                    } else {
                        ShenceBuryingPointUtils.Companion.clogExposeAndClick("ClogExpose", "社区页", "图片", TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.getMainImage()), position + 1, "#" + getMenuId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The instance is not kept in a field; it is built from the RecyclerView and the callback
        // above.
        new RVItemExposureListener(mBinding.rcvProductList, iOnExposureListener);
    }

    public void refresh() {
        // Resetting skip makes the observer treat the response as a fresh first page.
        skip = 0;
        getData();
    }

    public void loadMoreData() {
        // Uses the current skip, which the observer advances after each non-empty page.
        getData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Injection must come before getData, since appApi stays null until then.
        getComponent(MainActivityComponent.class).inject(this);
        super.onActivityCreated(savedInstanceState);
        skip = 0;
        getData();
    }


    @Override
    protected void lazyLoad() {

    }

    public String getMenuId() {
        return TextNotEmptyUtilsKt.isEmptyNoBlank(getArguments().getString("menuId"));
    }

    public void getData() {
        // Creates a new observer for each request; it reads skip when the response arrives, not
        // when the request is sent.
        Observable<BaseResponse<List<ShowrealityMoudle>>> observable = appApi.getClogList(skip, limit, getMenuId());
        OverseaPreOrderSubscriber overseaPreOrderSubscriber = new OverseaPreOrderSubscriber();
        execute(overseaPreOrderSubscriber, observable);
    }

    /**
     * 页面url标签
     */
    @Override
    public String getScreenUrl() {
        // Sends the fully qualified class name as the screen url.
        return this.getClass().getCanonicalName();
    }

    /**
     * 页面附加属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        try {
            // The page title is the same string used in the fragment title annotation and in the
            // click and exposure events.
            properties.put("page_title", "社区页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * Returns early when the activity is gone or finishing. The server is called first, and the
     * local item changes only on success: liked is set, and the count moves by one, for example 5
     * to 6 on a like. Only that row is redrawn. On failure the item stays as it was and the user
     * sees a network or server error message.
     */
    public void isLikeOrUnLike(final Boolean isLike, final ShowrealityMoudle showrealityMoudle, final int postion, final ProductClogAdapter productAdapter) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        OnRespListener onRespListener = new OnRespListener<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                showrealityMoudle.liked = isLike;

                if (isLike) {
                    showrealityMoudle.numberOfLike += 1;
                } else {
                    showrealityMoudle.numberOfLike -= 1;
                }

                if (productAdapter != null) {
                    try {
                        productAdapter.notifyItemChanged(postion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onNetWorkError(Throwable e) {
                UIUitls.showNetError();
            }

            @Override
            public void onHandleServerError(ApiException exception) {
                UIUitls.showOfWebSiteError(exception);
            }
        };
        // The like and unlike endpoints both take the item id.
        if (isLike) {
            requestApiConnectComplete(getApiConnect().showingClogLike(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.id)), onRespListener, true);
        } else {
            requestApiConnectComplete(getApiConnect().showingClogUnLike(TextNotEmptyUtilsKt.isEmptyNoBlank(showrealityMoudle.id)), onRespListener, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers destruction without onCreateView having run.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
