/*
 * Shows the products that match a photo, reached by one of two routes picked from the intent's
 * "takePhotoer" extra. In the camera route, initView loads the captured image, compresses it with
 * Luban and uploads it through the injected AppApi, while setProgress animates a percentage label.
 * In the detail route, a product id and image URL are sent to searchByProductId instead. Both
 * routes end in searchResultGoods, which fills a horizontal category list and a staggered product
 * grid. The sort buttons then re-query the selected category's product ids with a sort code. When
 * nothing matches, notMatchFound shows a dialog.
 */
package com.dalvitro.dalvitro.view.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityVisualimgBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.listener.AddGoodToShoppingCartListener;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.RecyclerViewHelper;
import com.dalvitro.dalvitro.utils.ScrollCalculatorNoFootHelper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.adapter.ProductCollectionVideoAdapter;
import com.dalvitro.dalvitro.view.adapter.VisualTitleAdapter;
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.garrivan.domain.entity.NormaliModule;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.VariantEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.BaseThrowbackObserver;
import com.garrivan.domain.module.BaseResponse;
import com.github.ybq.android.spinkit.style.Circle;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements ScreenAutoTracker so the analytics SDK can read getScreenUrl and getTrackProperties
 * for this screen.
 */
public class VisualSearchResultActivity extends RxActivity implements ScreenAutoTracker {

    /**
     * Disposable of the percentage timer started in setProgress; the timer itself and onDestroy
     * both dispose it.
     */
    public Disposable subscribe;
    public String mCameraUri;
    @Inject
    AppApi appApi;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private ScrollCalculatorNoFootHelper scrollCalculatorHelper;
    /**
     * Image file that sendProductView compresses and uploads; resolved from a content URI or built
     * from a plain path in initView.
     */
    File mCameraImagePath;
    /**
     * Index into normaliModules of the chosen category; kept in step with
     * visualTitleAdapter.selectPositon and read by every sort button.
     */
    public int selectPositon = 0;
    /**
     * Sort code sent to productVisonSearchSort: 0 after Recommend, 0 or 1 toggled by New Arrivals,
     * and 3 or 2 alternated by the price button.
     */
    int sort = 0;
    private VisualTitleAdapter visualTitleAdapter;
    private ProductCollectionVideoAdapter mAdapter;
    private SimpleMessageSearchDialog simpleMessageSearchDialog;
    private String productId;
    private String imageUrl;
    ActivityVisualimgBinding binding;
    /**
     * Categories from the latest search; replaced in searchResultGoods and read by the sort click
     * handlers.
     */
    private ArrayList<NormaliModule> normaliModules = new ArrayList<>();

    /**
     * Percentage shown by the progress label; grows in steps of 33 inside setProgress.
     */
    int adsTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageStringTitle = "搜索页";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visualimg);
        ImmersionBar.with(this).reset().init();
        initialInjector();
        // "1" selects the detail route that uses productId and imageUrl; any other value,
        // including a missing extra, takes the camera route.
        String isProduct = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("takePhotoer"));
        binding.relativeProducts.setVisibility(View.GONE);
        if ("1".equals(TextNotEmptyUtilsKt.isEmptyNotNull(isProduct))) {
            productId = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("productId"));
            imageUrl = TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("imageUrl"));
            initGoodDetailInfo();
            initDataOfDetail();
        } else {
            initView();
            initData();
        }
        // The adapter is built after both routes have started their work; their results reach it
        // only later through callbacks, which call mAdapter.setProducts.
        mAdapter = new ProductCollectionVideoAdapter(this, getLifecycle(), this, pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, pageStringTitle);
        mAdapter.setShenceIntentInfo(pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent);
        // Keeps the returned manager because the scroll helper needs it on every scroll event and
        // reload.
        staggeredGridLayoutManager = RecyclerViewHelper.StaggeredLayoutDisplay(binding.recyclerViewProduct, mAdapter);
        initListener();
    }

    /**
     * On the detail route there is no upload, so the image comes from the URL and the dots
     * progress view is hidden at once.
     */
    private void initGoodDetailInfo() {
        GlideUtils.loadImageView(this, imageUrl, binding.ivBg);
        binding.progressDotsLocus.setVisibility(View.GONE);
    }


    /**
     * The scroll helper is created here, after initView or initDataOfDetail has run; the null
     * checks on scrollCalculatorHelper elsewhere guard against callbacks that arrive before this
     * point.
     */
    private void initListener() {
        scrollCalculatorHelper = new ScrollCalculatorNoFootHelper();
        binding.ibBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Passes each scroll state change and scroll offset to scrollCalculatorHelper, together
        // with the adapter and the staggered layout manager.
        binding.recyclerViewProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItemPosition = 0;
            int lastVisibleItemPosition = 0;
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState, true, false, mAdapter, staggeredGridLayoutManager);
                }

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState = true;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.onScroll(recyclerView, staggeredGridLayoutManager);
                }

            }
        });
    }


    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }


    /**
     * A non-empty "mCameraUri" extra wins; otherwise "mCameraImagePath" is taken as a file path.
     */
    public void initView() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("mCameraUri"))) {
            mCameraUri = getIntent().getStringExtra("mCameraUri");
            binding.ivBg.setImageURI(Uri.parse(mCameraUri));
            // The URI is turned into a real File through uri2File, because Luban and the multipart
            // upload need a file on disk.
            mCameraImagePath = uri2File(Uri.parse(mCameraUri));
        } else {
            mCameraImagePath = new File(TextNotEmptyUtilsKt.isEmptyNotNull(getIntent().getStringExtra("mCameraImagePath")));
            GlideApp.with(mContext).load(mCameraImagePath).fitCenter().into(binding.ivBg);
        }
        // Gives the spinner a circle animation while the upload is pending.
        Circle circle = new Circle();
        binding.spinKit.setIndeterminateDrawable(circle);
        sendProductView();
    }


    /**
     * Also wires the cancel button, which closes the screen while the compression or upload is
     * still running.
     */
    public void sendProductView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // ignoreBy(100) tells Luban to leave files under 100 KB as they are; the filter below also
        // skips compression for empty paths and GIFs.
        Luban.with(this)
                .load(mCameraImagePath)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || (path.toLowerCase().endsWith(".gif")));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Compression finishes asynchronously, so the activity may already be
                        // closing; uploading then would be wasted.
                        if (isFinishing()) {
                            return;
                        }
                        // Sends the compressed file as a multipart field named "image";
                        // OverseSaveSubscriber receives the category list.
                        MultipartBody.Part part = MultipartBodyUtils.Companion.prepareFilePart("image", file);

                        Observable<BaseResponse<ArrayList<NormaliModule>>> observable;
                        observable = appApi.productVisonSearch(part);
                        execute(new OverseSaveSubscriber(), observable);
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (isFinishing()) {
                            return;
                        }
                        // A compression failure only hides the dots view; no request is sent and
                        // no dialog is shown.
                        binding.progressDotsLocus.setVisibility(View.GONE);
                    }
                }).launch();
    }

    /**
     * Detail route: both productId and imageUrl must be non-empty, otherwise the screen closes at
     * once.
     */
    private void initDataOfDetail() {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(imageUrl)) {
            finish();
            return;
        }
        showIndicator();
        // Builds its own AppApi from ApiConnection; the work runs on the IO scheduler and results
        // come back on the main thread, tied to this activity's lifecycle through RxLife.
        ApiConnection.getInstance(this)
                .createApi(AppApi.class)
                .searchByProductId(productId, imageUrl)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe(new BaseThrowbackObserver<ArrayList<NormaliModule>>() {
                    @Override
                    protected void onHandleSuccess(BaseResponse<ArrayList<NormaliModule>> response) {
                        if (isFinishing()) {
                            return;
                        }
                        hideIndicator();
                        // An unsuccessful response or a null result just hides the indicator and
                        // leaves the screen empty; the not-found dialog appears only when the list
                        // is non-null but empty.
                        if (response == null
                                || !response.success
                                || response.result == null)
                            return;
                        searchResultGoods(response.result, true);
                    }

                    @Override
                    protected void onNetWorkError(Throwable e) {
                        if (isFinishing()) {
                            return;
                        }
                        hideIndicator();
                        UIUitls.showToast(getString(R.string.net_unavailable));
                    }

                    @Override
                    protected void handleServerError(ApiException e) {
                        if (isFinishing()) {
                            return;
                        }
                        hideIndicator();
                        // A server error shows its message as a toast only when e.result holds
                        // text.
                        if (TextUtils.isEmpty(e.result)) {
                            return;
                        }
                        UIUitls.showToast(e.result);
                    }
                });
    }

    @Override
    public String getScreenUrl() {
        return getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // The page title here matches pageStringTitle set in onCreate.
        JSONObject properties = new JSONObject();
        try {
            properties.put("page_title", "搜索页");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return properties;
    }

    /**
     * Shared end point of both routes; fromDetail tells them apart, but every step below runs the
     * same way for both.
     */
    private void searchResultGoods(ArrayList<NormaliModule> result, boolean fromDetail) {
        if (isFinishing()) {
            return;
        }
        // An empty category list goes to notMatchFound instead of showing empty lists.
        if (result.isEmpty()) {
            notMatchFound();
            return;
        }
        // Stores the list so the sort handlers can look up the selected category's productIds
        // later.
        normaliModules = result;
        binding.relativeProducts.setVisibility(View.VISIBLE);
        // Categories sit in a horizontal strip above the product grid.
        binding.recyclerViewTitle.setLayoutManager(new HsWrapContentLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        visualTitleAdapter
                = new VisualTitleAdapter(R.layout.item_dress_title, result);

        binding.recyclerViewTitle.setAdapter(visualTitleAdapter);
        // Choosing a category resets the sort bar to its default look, moves the highlight, and
        // shows that category's products straight from the list already loaded, without a new
        // request.
        visualTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try {
                    binding.tvNewarrivals.setTextColor(getResources().getColor(R.color.color_999999));
                    binding.tvRecommend.setTextColor(getResources().getColor(R.color.color_222222));
                    binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.iv_search_price01));
                    binding.tvPrice.setTextColor(getResources().getColor(R.color.color_999999));
                    binding.tvPrice.setText(getString(R.string.price));
                    visualTitleAdapter.selectPositon = position;
                    selectPositon = position;
                    visualTitleAdapter.notifyDataSetChanged();

                    // selectPositon was just set to position, so this reads the tapped category;
                    // the cast assumes products holds ProductEntity items.
                    mAdapter.setProducts((ArrayList<ProductEntity>) result.get(selectPositon).products);
                    mAdapter.notifyDataSetChanged();
                    if (scrollCalculatorHelper != null) {
                        scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerViewProduct, VisualSearchResultActivity.this, staggeredGridLayoutManager, true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // First display uses selectPositon, which starts at 0, so the first category's products
        // are shown.
        mAdapter.setProducts((ArrayList<ProductEntity>) result.get(selectPositon).products);
        mAdapter.notifyDataSetChanged();
        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerViewProduct, this, staggeredGridLayoutManager, true);
        }
        binding.progressDotsLocus.setVisibility(View.GONE);

        // The three sort listeners are set again on every call; each new listener replaces the one
        // before.
        binding.tvRecommend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sort = 0;
                binding.tvRecommend.setTextColor(getResources().getColor(R.color.color_222222));
                binding.tvNewarrivals.setTextColor(getResources().getColor(R.color.color_999999));
                binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.iv_search_price01));
                binding.tvPrice.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvPrice.setText(getString(R.string.price));
                // A category with no product ids ends the handler here, after the colours have
                // changed but before any request.
                NormaliModule normaliModule = normaliModules.get(selectPositon);
                if (normaliModule.productIds == null || normaliModule.productIds.size() == 0) {
                    return;
                }

                // Joins the ids with commas, e.g. ["12","34"] gives "12,34," and the deleteCharAt
                // below drops the final comma to give "12,34".
                StringBuffer stringBuffer = new StringBuffer();
                for (String s : normaliModule.productIds) {
                    stringBuffer.append(s+",");
                }

                StringBuffer sb = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                showIndicator();
                Observable<BaseResponse<ArrayList<ProductEntity>>> observable;
                // OverseProductSubscriber then replaces the grid contents with the sorted list.
                observable = appApi.productVisonSearchSort(sb.toString(), sort);
                execute(new OverseProductSubscriber(), observable);
            }
        });

        binding.tvNewarrivals.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // New Arrivals works as a toggle: the first tap sets sort 1 and darkens the label,
                // a second tap goes back to sort 0.
                if (sort == 1) {
                    sort = 0;
                    binding.tvNewarrivals.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    sort = 1;
                    binding.tvNewarrivals.setTextColor(getResources().getColor(R.color.color_222222));
                }
                binding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.iv_search_price01));
                binding.tvPrice.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvPrice.setText(getString(R.string.price));
                NormaliModule normaliModule = normaliModules.get(selectPositon);
                if (normaliModule.productIds == null || normaliModule.productIds.size() == 0) {
                    return;
                }

                StringBuffer stringBuffer = new StringBuffer();
                for (String s : normaliModule.productIds) {
                    stringBuffer.append(s+",");
                }
                StringBuffer sb = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                showIndicator();
                Observable<BaseResponse<ArrayList<ProductEntity>>> observable;
                observable = appApi.productVisonSearchSort(sb.toString(), sort);
                execute(new OverseProductSubscriber(), observable);
            }
        });

        binding.linearPrice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (isFinishing()) {
                    return;
                }
                binding.tvRecommend.setTextColor(getResources().getColor(R.color.color_999999));
                binding.tvPrice.setTextColor(getResources().getColor(R.color.color_222222));
                binding.tvNewarrivals.setTextColor(getResources().getColor(R.color.color_999999));
                // Price alternates direction: from any other sort the first tap sets 3 with the
                // high-price label and icon, the next tap sets 2 with the low-price label, then 3
                // again.
                if (sort != 3) {
                    sort = 3;
                    binding.tvPrice.setText(getString(R.string.high_price));
                    binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.iv_search_price02));
                } else {
                    binding.tvPrice.setText(getString(R.string.low_price));
                    binding.ivPrice.setImageDrawable(getResources().getDrawable(R.mipmap.iv_search_price03));
                    sort = 2;
                }
                NormaliModule normaliModule = normaliModules.get(selectPositon);
                if (normaliModule.productIds == null || normaliModule.productIds.size() == 0) {
                    return;
                }
                StringBuffer stringBuffer = new StringBuffer();
                for (String s : normaliModule.productIds) {
                    stringBuffer.append(s+",");
                }
                StringBuffer sb = stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                showIndicator();
                Observable<BaseResponse<ArrayList<ProductEntity>>> observable;
                observable = appApi.productVisonSearchSort(sb.toString(), sort);
                execute(new OverseProductSubscriber(), observable);
            }
        });

        // Only onBuy does anything: it adds the product to the cart using the analytics context
        // passed in from this screen; like and login events are ignored.
        mAdapter.setOnButtonClickListener(new ProductCollectionVideoAdapter.OnButtonClickListener() {

            @Override
            public void onBuy(ProductEntity productEntity, int productId, String color, String size, String sku, String image) {
                if (isFinishing()) {
                    return;
                }
                // The result listener is empty, so nothing on this screen changes after the cart
                // call.
                addGoodsToShoppingcart(productEntity.id, false, true, new AddGoodToShoppingCartListener() {
                    @Override
                    public void goodToShoppingcartListener(boolean isSucess, VariantEntity variantEntity, int operation, boolean isNew, String image, String color, String size, String skuId) {
                    }
                }, "搜索页", pageShenceTitle, resourceShencePosition, resourceShenceType, resourceShenceContent, true, "");

            }

            @Override
            public void onLike(int productId, String color, boolean isLike) {
            }

            @Override
            public void onLogin() {
            }
        });

    }

    /**
     * Receives the sorted product list from productVisonSearchSort; a null result keeps the
     * current grid.
     */
    private class OverseProductSubscriber extends BaseObserver<ArrayList<ProductEntity>> {

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void onHandleSuccess(ArrayList<ProductEntity> result) {
            if (isFinishing()) {
                return;
            }
            hideIndicator();
            if (result == null)
                return;

            // Replaces all items, then asks the scroll helper to check the visible items for
            // playback in the refreshed grid.
            mAdapter.setProducts(result);
            mAdapter.notifyDataSetChanged();
            if (scrollCalculatorHelper != null) {
                scrollCalculatorHelper.loadDataIsNeedStartPlay(binding.recyclerViewProduct, VisualSearchResultActivity.this, staggeredGridLayoutManager, true);
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isFinishing()) {
                return;
            }
            hideIndicator();
        }
    }

    /**
     * Receives the categories from the image upload and hands them to searchResultGoods; any error
     * shows the not-found dialog.
     */
    private class OverseSaveSubscriber extends BaseObserver<ArrayList<NormaliModule>> {

        @Override
        protected void dissMissShowDialog() {
        }

        @Override
        protected void onHandleSuccess(ArrayList<NormaliModule> result) {

            // Passes false to mark the camera route.
            searchResultGoods(result, false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (isFinishing()) {
                return;
            }
            binding.progressDotsLocus.setVisibility(View.GONE);
            // A failed upload is shown to the user as a not-found result.
            notMatchFound();
        }
    }

    /**
     * Camera route only: starts the progress animation that runs while the upload is pending.
     */
    public void initData() {

        setProgress();
    }

    // Advances the progress label by 33% every second until it reaches 99%.
    public void setProgress() {
        // Trace from adsTime 0: ticks at 1s, 2s and 3s give 33%, 66% and 99%; at 4s, 99 is not
        // below 99, so 99% is shown again and the timer disposes itself.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribe((Long aLong) -> {
                    if (isFinishing()) {
                        return;
                    }
                    if (adsTime < 99) {
                        adsTime = adsTime + 33;
                        binding.tvProgress.setText(adsTime + "%");
                    } else {
                        binding.tvProgress.setText(adsTime + "%");
                        // Disposes through the field; on the first tick that field has already
                        // been assigned, because Observable.interval waits one second before its
                        // first item.
                        if (subscribe != null) {
                            subscribe.dispose();
                        }

                    }
                }, throwable -> {
                    if (isFinishing()) {
                        return;
                    }
                    // Any timer error just stops the counter; the label keeps its last value.
                    if (subscribe != null) {
                        subscribe.dispose();
                    }


                });


    }


    /**
     * Called for an empty result list and for a failed upload; it hides the dots view and shows a
     * dialog offering text search or another image search.
     */
    public void notMatchFound() {
        if (isFinishing()) {
            return;
        }
        binding.progressDotsLocus.setVisibility(View.GONE);

        // The dialog and its listeners are built once and reused on later calls.
        if (simpleMessageSearchDialog == null) {
            simpleMessageSearchDialog = SimpleMessageSearchDialog.Companion.forMessage(getString(R.string.please_clearer_img), getString(R.string.not_match_found), getString(R.string.try_text_search), getString(R.string.try_image_search));
            simpleMessageSearchDialog.setOnFinishClick(new SimpleMessageSearchDialog.OnFinishClickListener() {
                @Override
                public void close() {
                    AmazonEventNameUtils.searchPicShowPicFail("text");
                    // Result code 200 tells the calling screen that the user chose text search;
                    // cancelling finishes without setting a result.
                    setResult(200);
                    finish();
                }

                @Override
                public void onCancel() {
                    AmazonEventNameUtils.searchPicShowPicFail("virtual");
                    finish();
                }
            });
        }
        // Uses the platform fragment manager and is skipped when the activity is already closing.
        if (!isFinishing() && getFragmentManager() != null) {
            simpleMessageSearchDialog.show(getFragmentManager(), "search");
        }
    }

    /**
     * Returns the file path from MediaStore's DATA column for the URI, or the URI's own path when
     * the query gives no cursor.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.managedQuery(uri, proj, null, null, null);
        if (cursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Reads only the first row, since a single image URI is expected to match one row.
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the progress timer, helper callbacks, adapter work and the dialog so none of them
        // touch the views after the binding is released.
        if (subscribe != null) {
            subscribe.dispose();
        }

        if (scrollCalculatorHelper != null) {
            scrollCalculatorHelper.removeHandler();
        }
        if (mAdapter != null) {
            mAdapter.isDestroy();
        }
        // Releases the binding; any late callbacks above return early through their isFinishing
        // checks.
        if (binding != null) {
            binding.unbind();
        }
        if (simpleMessageSearchDialog != null) {
            simpleMessageSearchDialog.dismiss();
            simpleMessageSearchDialog = null;
        }
    }
}
