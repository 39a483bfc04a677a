/*
 * Shows a customer's profile page: a header with name, avatar, follower counts and a follow
 * toggle, above a paged staggered grid that switches between the customer's own posts and the
 * posts they liked. The customer id from the launching intent drives every request. Both tabs
 * share one set of paging fields (skip, limit, isLoadingData), which are reset whenever a first
 * page is requested. isClog picks the endpoint, and each response observer compares it so a late
 * page for the other tab is ignored. Like and follow taps change the local model and view at once,
 * before any request completes; opening a post records its position so onActivityResult can adjust
 * its like count on return.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityClogpersonageBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.listener.OnRespListener;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ClogPersonageAdapter;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FeedsEntity;
import com.garrivan.domain.entity.VoteShowing;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ClogPersonageActivity extends RxActivity {

    /**
     * Created in onCreate before anything else touches the views and unbound in onDestroy.
     */
    ActivityClogpersonageBinding clogpersonageBinding;

    /**
     * Read once from the "customerId" extra. It is sent with every profile, list and follow
     * request, and compared with the logged-in customer's id to decide whether the follow button
     * shows.
     */
    public String customerId;
    /**
     * Set only by FeedsEntityBaseObserver. updataFollowed dereferences it, so that method is
     * reachable only after the feed has arrived, through the follow button listener installed
     * there.
     */
    public FeedsEntity feedsEntityData;
    /**
     * -1 means no post has been opened; onItemIntentResult stores the tapped position and
     * onActivityResult reads it.
     */
    public int selectPosition = -1;
    /**
     * True once a short or empty page has arrived. While it is set, getLikeBody ignores load-more
     * calls until a refresh or tab switch clears it.
     */
    public boolean isLoadingData = false;
    /**
     * skip is the offset of the next page and grows by each full page's size; limit is the page
     * size sent to both list endpoints. Example: a first page of 20 sets skip to 20; a next page
     * of 7 is under the 10-item threshold, so paging stops with skip still 20.
     */
    public int skip = 0, limit = 20;


    /**
     * Filled by initialInjector; used for the feed and both list requests, while the like calls
     * build their own AppApi through ApiConnection.
     */
    @Inject
    AppApi appApi;
    ClogPersonageAdapter lookBookAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clogpersonageBinding = DataBindingUtil.setContentView(this, R.layout.activity_clogpersonage);
        // Injection has to run before initData, because getUserData and getLikeBody there use
        // appApi.
        initialInjector();
        customerId = TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("customerId"));
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
    }

    /**
     * false is the Posts tab, true the Faves tab. The tab listeners set it, getLikeBody branches
     * on it, and each VoteShowingBaseObserver snapshots it when created.
     */
    public boolean isClog = false;

    public void initView() {
        clogpersonageBinding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The logged-in customer's name is shown first and is overwritten by the feed's
        // customerName once getUserData succeeds.
        if (BaseApplication.getMessSession().getCustomer() != null && BaseApplication.getMessSession().hasLogin() && BaseApplication.getMessSession().getCustomer().name != null && BaseApplication.getMessSession().getCustomer().name.toString() != null) {
            clogpersonageBinding.includeToolbar.tvTitle.setText(BaseApplication.getMessSession().getCustomer().name.toString());
        }

        // Hide the follow button on the user's own page
        if (BaseApplication.getMessSession().getCustomer() != null && TextNotEmptyUtilsKt.isEmptyNoBlank(BaseApplication.getMessSession().getCustomer().id).equals(TextNotEmptyUtilsKt.isEmptyNoBlank(customerId))) {
            clogpersonageBinding.tvFollowed.setVisibility(View.GONE);
        } else {
            clogpersonageBinding.tvFollowed.setVisibility(View.VISIBLE);
        }

        lookBookAdapter = new ClogPersonageAdapter(mContext);
        clogpersonageBinding.rcvProductList.setAdapter(lookBookAdapter);
        RecyclerViewHelper.StaggeredLayoutDisplay(clogpersonageBinding.rcvProductList, lookBookAdapter);
        lookBookAdapter.setOnLikeClickListener(new ClogPersonageAdapter.OnLikeClickListener() {
            @Override
            public void onLikeClick(int position, boolean isLike) {
                // isLike is the item's current state, so a liked item gets an unlike request and a
                // count decrement, and the reverse otherwise; the count changes before the request
                // completes.
                if (isLike) {
                    UnLike(lookBookAdapter.getData().get(position));
                    lookBookAdapter.getData().get(position).showing.likeNum--;
                } else {
                    likeShowID(lookBookAdapter.getData().get(position));
                    lookBookAdapter.getData().get(position).showing.likeNum++;
                }
                // Flipping the flag and notifying only this position redraws just the tapped card
                // with its new count and state.
                lookBookAdapter.getData().get(position).like = !lookBookAdapter.getData().get(position).like;
                lookBookAdapter.notifyItemChanged(position);
            }

            @Override
            public void onItemIntentResult(int position) {
                // Stored before navigating so the returned result can be applied to the same item.
                selectPosition = position;
                // Any exception here, such as a position no longer in the data, is printed and the
                // tap does nothing.
                try {
                    VoteShowing voteShowing = lookBookAdapter.getData().get(position);
                    if (voteShowing.showing.type == 2) {
                        // Type 2 is a video post
                        PlayYouteVideoListActivity.Companion.jumpActivity(ClogPersonageActivity.this, voteShowing.showing.id, "");
                    } else {
                        LookBookAndShopTheLookActivity.Companion.jumpActivity(ClogPersonageActivity.this, TextNotEmptyUtilsKt.isEmptyNotNull(voteShowing.showing.id), "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /***
     * Like a post
     */

    public void likeShowID(VoteShowing voteShowing) {
        // Runs the request on the io scheduler; RxLife.asOnMain delivers the result on the main
        // thread and ends the subscription with the activity. The success handler is empty because
        // the caller already updated the item.
        ApiConnection.getInstance(ClogPersonageActivity.this).createApi(AppApi.class)
                .showingLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(voteShowing.showing.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse baseResponse) {
                    }
                });
    }

    /***
     * Remove the like from a post
     */
    public void UnLike(VoteShowing voteShowing) {

        // Same flow as likeShowID with the unlike endpoint; the response is ignored.
        ApiConnection.getInstance(ClogPersonageActivity.this).createApi(AppApi.class)
                .showingUnLikeUrlV3(TextNotEmptyUtilsKt.isEmptyNoBlank(voteShowing.showing.id))
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver() {
                    @Override
                    protected void onHandleSuccess(BaseResponse baseResponse) {
                    }
                });
    }


    public void initData() {
        // Load-more passes true so skip is kept; pull-to-refresh passes false so the current tab
        // restarts at offset 0.
        clogpersonageBinding.rcvProductList.setOnLoadMoreListener(() -> {
            getLikeBody(true);
        });

        clogpersonageBinding.srl.setOnRefreshListener(() -> {
            getLikeBody(false);
        });

        // Both count rows open FollowingActivity for this customer and differ only in the boolean
        // extra they add.
        clogpersonageBinding.linearFollows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FollowingActivity.class);
                intent.putExtra("isFlag", true);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        clogpersonageBinding.linearFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FollowingActivity.class);
                intent.putExtra("ifFlag", false);
                intent.putExtra("customerId",customerId);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The avatar URL is derived from customerId alone, so it loads without waiting for the
        // feed.
        GlideApp.with(mContext).load(UrlMapper.getFaceImageUrl(customerId)).fitCenter().into(clogpersonageBinding.ivHead);

        // Posts tab
        clogpersonageBinding.tvPosts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClog = false;
                clogpersonageBinding.view01.setVisibility(View.VISIBLE);
                clogpersonageBinding.tvMore.setVisibility(View.GONE);
                clogpersonageBinding.view02.setVisibility(View.INVISIBLE);
                clogpersonageBinding.tvPosts.setTextColor(getResources().getColor(R.color.color_222222));
                clogpersonageBinding.tvFaves.setTextColor(getResources().getColor(R.color.color_999999));
                // Clearing the end-of-list flag lets the newly selected tab page again;
                // getLikeBody(false) then resets skip.
                isLoadingData = false;
                getLikeBody(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Faves tab
        clogpersonageBinding.tvFaves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClog = true;
                clogpersonageBinding.tvMore.setVisibility(View.GONE);
                clogpersonageBinding.tvFaves.setTextColor(getResources().getColor(R.color.color_222222));
                clogpersonageBinding.tvPosts.setTextColor(getResources().getColor(R.color.color_999999));
                clogpersonageBinding.view02.setVisibility(View.VISIBLE);
                clogpersonageBinding.view01.setVisibility(View.INVISIBLE);
                // getLikeBodyV1 resets skip but never touches isLoadingData, so the flag has to be
                // cleared here.
                isLoadingData = false;
                getLikeBodyV1(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts the header request and the first Posts page, since isClog is false until a tab is
        // tapped.
        getUserData();
        getLikeBody(false);
    }


    /**
     * execute subscribes the observer to the feed request; the result is applied in
     * FeedsEntityBaseObserver.
     */
    public void getUserData() {
        Observable<BaseResponse<FeedsEntity>> observable = appApi.userFeed(customerId);
        execute(new FeedsEntityBaseObserver(), observable);
    }

    /**
     * Fills the profile header and installs the follow toggle once the customer's feed arrives.
     */
    private class FeedsEntityBaseObserver extends BaseObserver<FeedsEntity> {

        @Override
        protected void onHandleSuccess(FeedsEntity feedsEntityData) {
            // On a null result the counts keep their layout values and no follow listener is set.
            if (feedsEntityData != null) {
                ClogPersonageActivity.this.feedsEntityData = feedsEntityData;
                clogpersonageBinding.tvFollowers.setText(String.valueOf(feedsEntityData.followedNum));
                clogpersonageBinding.tvFollowing.setText(String.valueOf(feedsEntityData.followingNum));

                clogpersonageBinding.includeToolbar.tvTitle.setText(feedsEntityData.customerName);
                updataFollowed();

                clogpersonageBinding.tvFollowed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is chosen from the current flag, then the flag is flipped
                        // and the button redrawn straight away; the follow and unfollow failure
                        // callbacks put the old value back.
                        if (feedsEntityData.followed) {
                            unFollowIdData();
                        } else {
                            followIdData();
                        }
                        feedsEntityData.followed = !feedsEntityData.followed;
                        updataFollowed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }


        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * A false argument starts from offset 0 and clears the end flag. A true argument is dropped
     * once the end is reached. Example: isMore true with isLoadingData true returns without a
     * request.
     */
    public void getLikeBody(boolean isMore) {
        if (!isMore) {
            skip = 0;
            isLoadingData = false;
        }
        if (isLoadingData) {  // no more pages
            return;
        }
        // The Faves tab passes isMore through, so a load-more keeps the current skip.
        if (isClog) {
            getLikeBodyV1(isMore);
            return;
        }
        // Posts tab request for limit items from offset skip; the results are applied by
        // VoteShowingBaseObserver.
        Observable<BaseResponse<List<VoteShowing>>> observable = appApi.getLikeBodyV1(customerId, skip, limit);
        execute(new VoteShowingBaseObserver(), observable);
    }

    /**
     * Applies one page of either tab to the shared adapter and updates the paging fields.
     */
    private class VoteShowingBaseObserver extends BaseObserver<List<VoteShowing>> {
        /**
         * Captured when the request is made, because the field initializer runs at construction.
         */
        private final boolean forClog = isClog;

        @Override
        protected void onHandleSuccess(List<VoteShowing> voteShowings) {
            // A response for a tab that is no longer selected is dropped.
            if (forClog != isClog) {
                return;
            }
            hideIndicator();

            clogpersonageBinding.srl.setRefreshing(false);
            if (voteShowings != null && voteShowings.size() > 0) {
                // skip is still 0 only for a first page, because it grows only after a full page,
                // so the list is replaced here rather than appended to.
                if (skip == 0) {
                    lookBookAdapter.setData(voteShowings);
                    lookBookAdapter.notifyDataSetChanged();
                } else {
                    lookBookAdapter.addMoreData(voteShowings);
                }
                clogpersonageBinding.rcvProductList.stopLoadMore();
                // Fewer than 10 items means this was the last page
                if (voteShowings == null || voteShowings.size() == 0 || voteShowings.size() < 10) {
                    lookBookAdapter.setFooterStatus(1);
                    clogpersonageBinding.rcvProductList.stopLoadMore();
                    isLoadingData = true;
                } else {
                    // Example: skip 20 and a page of 15 make skip 35, and further load-more calls
                    // stay allowed.
                    skip += voteShowings.size();
                }
            } else {
                // An empty first page clears the list and shows the empty state. An empty later
                // page ends paging.
                if (skip == 0) {
                    if (lookBookAdapter.getData() != null) {
                        lookBookAdapter.getData().clear();
                    }
                    clogpersonageBinding.tvMore.setVisibility(View.VISIBLE);
                    lookBookAdapter.setFooterStatus(2);
                    lookBookAdapter.notifyDataSetChanged();
                } else {
                    lookBookAdapter.setFooterStatus(1);
                    clogpersonageBinding.rcvProductList.stopLoadMore();
                    isLoadingData = true;
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {
            // Hides the loading indicator when the base observer dismisses its dialog.
            hideIndicator();
        }
    }

    /***
     * Loads the posts the user liked
     * @param isMore
     */
    public void getLikeBodyV1(boolean isMore) {
        // Unlike getLikeBody it neither checks nor clears isLoadingData; getLikeBody checks it
        // first, and the Faves tab clears it before calling.
        if (!isMore) {
            skip = 0;
        }
        Observable<BaseResponse<List<VoteShowing>>> observable = appApi.getLikeBody(customerId, skip, limit);
        execute(new VoteShowingBaseObserver(), observable);
    }


    /**
     * Confirming the dialog closes this screen; cancelling leaves it open.
     */
    private void showDialog() {
        MyDialog myDialog = new MyDialog(mContext, R.style.mdialog, getResources().getString(R.string.are_you_sure_you_want_to_unfollow), getResources().getString(R.string.confirm), new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    finish();
                }
            }

        });
        myDialog.show();

    }


    /**
     * Followed shows the unfollow label on a black background; not followed shows the followed
     * label on the solid background. Needs feedsEntityData to be set.
     */
    public void updataFollowed() {
        if (feedsEntityData.followed) {
            clogpersonageBinding.tvFollowed.setText(getResources().getString(R.string.unfollow));
            clogpersonageBinding.tvFollowed.setTextColor(getResources().getColor(R.color.white));
            clogpersonageBinding.tvFollowed.setBackgroundResource(R.drawable.bg_product_black);
        } else {
            clogpersonageBinding.tvFollowed.setText(getResources().getString(R.string.followed));
            clogpersonageBinding.tvFollowed.setBackgroundResource(R.drawable.bg_product_solid);
            clogpersonageBinding.tvFollowed.setTextColor(getResources().getColor(R.color.color_222222));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned "number" extra is compared with the stored count, and the count moves by
        // one in that direction. Example: likeNum 5 and number 6 give 6 and liked; number 4 gives
        // 4 and not liked; number 5 leaves the item unchanged.
        if (requestCode == 200 && resultCode == 100) {
            // A logged-out user gets no like adjustment.
            if (!BaseApplication.getMessSession().hasLogin()) {
                return;
            }
            if (selectPosition != -1) {
                VoteShowing voteShowing = lookBookAdapter.getData().get(selectPosition);
                if (data.getIntExtra("number", 0) > voteShowing.showing.likeNum) {
                    voteShowing.showing.likeNum = voteShowing.showing.likeNum + 1;
                    voteShowing.like = true;
                } else if (data.getIntExtra("number", 0) < voteShowing.showing.likeNum) {
                    voteShowing.like = false;
                    voteShowing.showing.likeNum = voteShowing.showing.likeNum - 1;
                }
                lookBookAdapter.notifyItemChanged(selectPosition);
            }
        }
    }

    /***
     * Unfollow the user
     */
    public void unFollowIdData() {
        // With an empty customerId no request is sent and the button keeps its already-flipped
        // state.
        if (!TextUtils.isEmpty(customerId)) {
            requestApiConnectComplete(getApiConnect().unFollowObservable(customerId),
                    new OnRespListener<BaseResponse<Object>>() {

                        @Override
                        public void onSuccess(BaseResponse<Object> response) {
                            UIUitls.showToast(R.string.successfully);
                        }


                        @Override
                        public void onFail(Throwable e) {
                            // The click handler already set followed to false, so a failure
                            // restores true and redraws the button.
                            feedsEntityData.followed = true;
                            updataFollowed();
                        }

                        @Override
                        public void onHandleServerError(ApiException e) {

                        }

                        @Override
                        public void onNetWorkError(Throwable e) {

                        }
                    });
        }
    }

    /***
     * Follow the user
     */
    public void followIdData() {
        if (!TextUtils.isEmpty(customerId)) {
            requestApiConnectComplete(getApiConnect().followIdObservable(customerId),
                    new OnRespListener<BaseResponse<Object>>() {

                        @Override
                        public void onSuccess(BaseResponse<Object> response) {
                            UIUitls.showToast(R.string.success_of_text);
                        }

                        @Override
                        public void onFail(Throwable e) {
                            // Restores not-followed after a failed follow, undoing the flip made
                            // by the click handler.
                            feedsEntityData.followed = false;
                            updataFollowed();
                        }

                        @Override
                        public void onHandleServerError(ApiException e) {

                        }

                        @Override
                        public void onNetWorkError(Throwable e) {

                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released only if onCreate got as far as creating it.
        if (clogpersonageBinding != null) {
            clogpersonageBinding.unbind();
        }
    }

}
