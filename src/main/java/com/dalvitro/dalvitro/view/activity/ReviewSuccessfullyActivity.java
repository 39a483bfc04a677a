/*
 * Shows products related to an order in a staggered grid, with a header row holding an order list
 * and a paging footer. onCreate injects the API, binds the layout, builds the adapter and its
 * listeners, then starts two requests through RxActivity.execute: one fills the header and the
 * other loads the first product page. The fields skip and isPageLoading hold the paging state:
 * loadMore sets them, and OverseaProductListSubscriber and ScrollListener read and update them.
 * Adapter callbacks either open another screen and finish with result 200, or fetch a product's
 * detail, show a variant sheet and post the chosen variant to the cart.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityReviewsuccessBinding;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.ProductListViewItem;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.customview.EditVariantOutFitsBottomSheet;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderRateListModule;
import com.garrivan.domain.entity.ProductDetailEntity;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShopthisOutfitModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewSuccessfullyActivity extends RxActivity implements ScreenAutoTracker {

	ActivityReviewsuccessBinding               binding;
	ProductCollectionVideoAdapter              mAdapter;
	@Inject
	AppApi                                     appApi;
	/**
	 * Read from the "orderId" intent extra and sent with every product page request.
	 */
	public String                              orderId;
	/**
	 * Count of real products loaded so far, not counting the header placeholder, and the offset of
	 * the next page request; a first-page load resets it to 0.
	 */
	public int                                 skip;
	private StaggeredGridLayoutManager         layoutManager;
	/**
	 * Reused buffer for the last visible position of each span, allocated on the first scroll once
	 * the span count can be read.
	 */
	private int[]                              last;
	private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
	/**
	 * True while a load-more request is in flight, so the scroll listener does not start a second
	 * one.
	 */
	private boolean                            isPageLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before awaitingView and loadMore, which both use appApi.
		initialInjector();
		// The binding must exist before initView, which attaches the adapter to
		// binding.recyclerPonits.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_reviewsuccess);
		scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();

		// initView must run before initData, because initData registers listeners on mAdapter.
		initView();
		initData();
		awaitingView();
		loadMore(false);
	}

	private void initialInjector() {
		DaggerProductFilterComponent.builder()
		.applicationComponent(getApplicationComponent())
		.categoryModule(new CategoryModule())
		.build().inject(this);
	}

	/**
	 * Fills the adapter's header with the order list; a null or empty list leaves the adapter
	 * unchanged.
	 */
	private class OrderListSubscriber extends BaseObserver<List<OrderHistoryEntity>> {
		@Override
		protected void onHandleSuccess(List<OrderHistoryEntity> list) {
			if (list != null && list.size() > 0) {
				// The cast assumes the emitted list is an ArrayList; any other List implementation
				// throws ClassCastException here.
				mAdapter.setOrderHistoryList((ArrayList<OrderHistoryEntity>) list);
				// Only position 0 is refreshed, since the header occupies that row.
				mAdapter.notifyItemChanged(0);;
			}
		}

		@Override
		protected void dissMissShowDialog() {

		}
	}

	/**
	 * Applies one page of related products; isLoadMore decides whether the page replaces the list
	 * or is appended to it. Both the error and the success path stop the refresh spinner and hide
	 * the indicator, and they clear isPageLoading only for load-more requests.
	 */
	private class OverseaProductListSubscriber extends BaseObserver<List<ProductEntity>> {
		public boolean isLoadMore;

		public OverseaProductListSubscriber(boolean isLoadMore) {
			this.isLoadMore = isLoadMore;
		}

		@Override
		public void onError(Throwable e) {
			super.onError(e);
			if (isLoadMore) {
				isPageLoading = false;
			}
			hideIndicator();
			binding.srl.setRefreshing(false);
		}

		@Override
		protected void onHandleSuccess(List<ProductEntity> products) {
			if (isLoadMore) {
				isPageLoading = false;
			}
			hideIndicator();
			binding.srl.setRefreshing(false);
			// An empty first page empties the grid; an empty later page only sets footer status 1
			// and leaves the list as it was.
			if ((products == null || products.isEmpty())) {
				if (!isLoadMore) {
					mAdapter.setProducts(new ArrayList<ProductEntity>());
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter.setFooterStatus(1);
				}
			    if(products == null || products.size()==0){
                    return;
                }
                if(products.size()%2==0){
                    ProductListViewItem.getLstInfoList(ReviewSuccessfullyActivity.this, products);
                }else {
                    products.remove(products.size()-1);
                    ProductListViewItem.getLstInfoList(ReviewSuccessfullyActivity.this, products);
                }
			} else {
				if (!isLoadMore) {
					// the first item is a placeholder for the header
					products.add(0,new ProductEntity());
					mAdapter.setReviewed(true);
					mAdapter.setProducts((ArrayList<ProductEntity>) products);
					mAdapter.notifyDataSetChanged();
					layoutManager.scrollToPosition(0);
					// The size includes the placeholder, so 9 products give 10 and skip this
					// branch; with 8 or fewer, footer status 1 is set and stays, because the check
					// below also fails.
					if (products.size() < 10) {
						mAdapter.setFooterStatus(1);
					}
				} else {
					// Appends the page to the adapter's list and notifies only the inserted range,
					// starting at the old size: 25 entries plus 24 new ones notify positions 25 to
					// 48.
					ArrayList<ProductEntity> currentProducts = mAdapter.getProducts();
					int currentCount = currentProducts.size();
					if (!products.isEmpty()) {
						currentProducts.addAll(products);
						mAdapter.setProducts(currentProducts);
						mAdapter.notifyItemRangeInserted(currentCount, products.size());
					}
				}
				if (!products.isEmpty()) {
					// On the first page 1 is subtracted to leave out the placeholder: 24 products
					// become 25 entries and skip goes from 0 to 24, and a following page of 24
					// takes it to 48.
					skip = skip + products.size() - (isLoadMore ? 0 : 1);
					// A load-more page always resets the footer to 0; a first page does so only at
					// 10 entries or more, so a short first page keeps status 1.
					if (isLoadMore || products.size() >= 10) {
						mAdapter.setFooterStatus(0);
					}
				} else {
					mAdapter.setFooterStatus(2);
				}
				isLoadMore = false;

				if (scrollCalculatorHelper != null) {
					scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerPonits,
							ReviewSuccessfullyActivity.this, layoutManager, true);
				}
			}

		}

		@Override
		protected void dissMissShowDialog() {

		}
	}

	/**
	 * Reads the order id and the "pointMessage" prompt from the intent and builds the adapter with
	 * the page's tracking fields. It keeps the staggered layout manager returned by
	 * RecyclerViewHelper for the paging and scroll math.
	 */
	public void initView() {
		orderId = getIntent().getStringExtra("orderId");
        mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(),this,
                pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);
        mAdapter.setShenceIntentInfo(pageShenceTitle,resourceShencePosition,resourceShenceType,resourceShenceContent);
        mAdapter.setPromptHtml(getIntent().getStringExtra("pointMessage"));
		layoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(binding.recyclerPonits, mAdapter);
	}

	/**
	 * Wires pull-to-refresh and scroll paging, then the adapter's navigation and buy callbacks.
	 */
	public void initData() {
		binding.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A refresh reloads from the first page, which resets skip and replaces the list.
				loadMore(false);
			}
		});
		binding.recyclerPonits.addOnScrollListener(new ScrollListener());

        mAdapter.setOnToReviewClickListener(new ProductCollectionVideoAdapter.OnToReviewClickListener() {
            @Override
            public void toMyPonits() {
                startActivity(new Intent(mContext, MyPonitsActivity.class));
                // Each of the three navigation callbacks starts its screen, sets result 200 and
                // finishes this activity.
                setResult(200);
                finish();
            }


            @Override
            public void toFinish() {
                startActivity(OrdersActivity.navigator(mContext, 3));
                setResult(200);
                finish();
            }

            @Override
            public void onToReView(OrderHistoryEntity entity) {
                // Wraps the order's items in an OrderRateListModule and passes it as a JSON
                // string, together with the order id, to the rating screen.
                OrderRateListModule module = new OrderRateListModule();
                module.orderItemList = entity.orderItems;
                String listString = new Gson().toJson(module);
                startActivity(ProductRateAllActivity.navigator(mContext, entity.id, listString));
                setResult(200);
                finish();
            }
        });
        mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {
            @Override
            public void onLike(int position, String id, boolean like) {

            }

            @Override
            public void onBuy(ProductEntity entity, int position,String addCartResourceShenceTitle, String addCartResourceShencePosition, String addCartResourceShenceType, String addCartResourceShenceContent) {
                // The indicator is hidden in both onResponse and onFailure of the detail request.
                showIndicator();
                AmazonEventNameUtils.SensorsHomeAddToCartButtonClick("myponits","true","","myponits",entity);
                ApiConnection.getInstance(mContext).createApi(AppApi.class).productDetail2(entity.id, null)
                        .enqueue(new Callback<BaseResponse<ProductDetailEntity>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<ProductDetailEntity>> call, Response<BaseResponse<ProductDetailEntity>> response) {
                                hideIndicator();
                                // A failed or empty response only hides the indicator; a
                                // successful one with a null result shows nothing.
                                if (response.isSuccessful() && response.body() != null && response.body().success){
                                    ProductDetailEntity productDetailEntity = response.body().result;
                                    if (productDetailEntity == null) return;
                                    EditVariantOutFitsBottomSheet fragment = EditVariantOutFitsBottomSheet.editProduct(productDetailEntity);
                                    getSupportFragmentManager().beginTransaction()
                                            .add(fragment, "edit").commitAllowingStateLoss();
                                    // When a variant is chosen, builds a one-item cart request
                                    // from the variant id, the selected quantity and
                                    // pointsMallSales, and records the variant on the tapped
                                    // entity.
                                    fragment.setOnEditVariantListener((variantEntity, selectedNum) -> {
                                        ShopthisOutfitModule shopModule = new ShopthisOutfitModule();
                                        entity.variantSlelect = variantEntity;
                                        List<ShopthisOutfitModule> shopthisOutfitModules = new ArrayList<>();
                                        shopModule.variantId = variantEntity.id;
                                        shopModule.quantity = selectedNum;
                                        shopModule.pointsMallSales = variantEntity.pointsMallSales;
                                        shopthisOutfitModules.add(shopModule);
                                        // The body is the JSON form of a list holding the single
                                        // module.
                                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                                new JsonSerializerUtil().serialize(shopthisOutfitModules));
                                        ApiConnection.getInstance().createApi(AppApi.class).addProductsAll(requestBody).enqueue(new Callback<BaseResponse>() {
                                            @Override
                                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                                                if (response.isSuccessful() && response.body()!=null &&response.body().success){
                                                    // The session cart count goes up by 1 for each
                                                    // successful add, whatever selectedNum is.
                                                    BaseApplication.getMessSession().shoppingCartItemCount = BaseApplication.getMessSession().shoppingCartItemCount + 1;
                                                    UIUitls.showToast(getString(R.string.add_success));
                                                    // The analytics call is wrapped so that any
                                                    // exception it throws is printed and cannot break
                                                    // the add-to-cart flow; the success flag is true
                                                    // here and false in onFailure.
                                                    try {                                                                                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle, addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                            "Relation Products",
                                                            true,
                                                            TextNotEmptyUtilsKt.isEmptyNoBlank(entity.id),
                                                            selectedNum+"",
                                                            TextNotEmptyUtilsKt.isEmptyNoBlank(variantEntity.getSalesPriceWithUSD().amount),
                                                            TextNotEmptyUtilsKt.isEmptyNoBlank(variantEntity.size), false
                                                    );
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            // A network failure only reports analytics with
                                            // success false: no toast is shown and the cart count
                                            // is unchanged. A non-success response in onResponse
                                            // reports nothing.
                                            @Override
                                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                                try {                                                                                                        ShenceBuryingPointUtils.Companion.addCartAddCar(ShenceBuryingPointUtils.Companion.addTocartExit(null,"",addCartResourceShenceTitle, addCartResourceShencePosition,addCartResourceShenceType,addCartResourceShenceContent),
                                                        "Relation Products",
                                                        false,
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(entity.id),
                                                        selectedNum+"",
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantEntity.getSalesPriceWithUSD().amount),
                                                        TextNotEmptyUtilsKt.isEmptyNoBlank(variantEntity.size), false
                                                );
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<ProductDetailEntity>> call, Throwable t) {
                                hideIndicator();
                            }
                        });
            }

            @Override
            public void onLogin() {
            }
        });
	}

	/**
	 * Requests orders through orderListCommentReceipt with the argument 2 and hands them to
	 * OrderListSubscriber for the header.
	 */
	public void awaitingView() {
		Observable<BaseResponse<List<OrderHistoryEntity>>> observable = appApi.orderListCommentReceipt(2);
		execute(new OrderListSubscriber(), observable);
	}

	/**
	 * Starts one request for up to 24 products from offset skip. A first-page call resets skip to
	 * 0 and shows both the refresh spinner and the indicator; a load-more call keeps skip.
	 */
	public void loadMore(boolean isLoadMore) {
		if (!isLoadMore) {
			skip = 0;
			binding.srl.setRefreshing(true);
			showIndicator();
		}
		// Set before the request so the scroll listener's guard sees it at once; a first-page call
		// clears it.
		isPageLoading = isLoadMore;
		Observable<BaseResponse<ArrayList<ProductEntity>>> observable = appApi.orderRelativeList(orderId,skip,24);
		execute(new OverseaProductListSubscriber(isLoadMore), observable);
	}

	@Override
	public String getScreenUrl() {
		// Screen identifier for the ScreenAutoTracker analytics, built from this class's canonical
		// name.
		return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
	}

	@Override
	public JSONObject getTrackProperties() throws JSONException {
		// Exceptions from put are caught, so the method returns the object, possibly empty,
		// instead of throwing.
		JSONObject properties = new JSONObject();
		try {
			properties.put("page_title", "ReviewSuccess");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return properties;
	}

	/**
	 * lifecycle of recyclerview 播放关闭
	 */
	@Override
	protected void onDestroy() {
		// super.onDestroy also disposes every subscription held by RxActivity.
		super.onDestroy();
		if (scrollCalculatorHelper != null) {
			scrollCalculatorHelper.removeHandler();
		}
		if (mAdapter != null) {
			mAdapter.isDestroy();
		}
	}

	/**
	 * Starts a load-more when the row after the last product entry comes into view while scrolling
	 * down, and passes every scroll event to the scroll helper.
	 */
	private class ScrollListener extends RecyclerView.OnScrollListener {

		int lastVisibleItemPosition = 0;


		boolean scrollState = false;

		@Override
		public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			if (last == null) {
				last = new int[layoutManager.getSpanCount()];
			}
			int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(last);
			// Spans end at different positions, so sorting and taking the last element gives the
			// largest: spans at {30, 32} give 32.
			Arrays.sort(lastVisibleItemPositions);
			lastVisibleItemPosition = lastVisibleItemPositions[lastVisibleItemPositions.length - 1];
			if (dy > 0) {
				// products.size() is the index just past the last product entry, counting the
				// header placeholder.
				if (lastVisibleItemPosition == mAdapter.getProducts().size()) {
					// The edge is ignored while a refresh or a load-more is pending, which
					// prevents duplicate requests.
					if (binding.srl.isRefreshing() || isPageLoading) return;
					mAdapter.setFooterStatus(0);
					// With fewer than 10 entries no request is sent and footer status becomes 1,
					// the same value a short first page sets.
					if (mAdapter.getProducts().size() < 10) {
						mAdapter.setFooterStatus(1);
					} else {
						ReviewSuccessfullyActivity.this.loadMore(true);
					}
				}
			}

			if (scrollCalculatorHelper != null) {
				scrollCalculatorHelper.onScroll(recyclerView, layoutManager);
			}
		}

		@Override
		public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			if (scrollCalculatorHelper != null) {
				scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, layoutManager);
			}
		}
	}

}
