/*
 * Composes a post made of up to six pictures, a message and linked products, then previews it or
 * uploads it. onCreate injects AppApi, wires the buttons, and seeds productEntities with an entry
 * whose productId is "1". It then requests the user's earlier products into productEntitiesAll.
 * picList holds the chosen pictures: refreshGridLayout renders it as tiles, the picker replaces
 * it, and the preview screens refill it. productEntities is shared with ProductShowCaseAdapter,
 * and a size above 1 means a real product is linked. postData compresses every picture with Luban,
 * collects the results as multipart parts, and sends the request once the last part arrives.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityShowcaseBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.adapter.ProductShowCaseAdapter;
import com.dalvitro.dalvitro.view.customview.EditShowCaseBottimDialog;
import com.dalvitro.dalvitro.view.customview.MyDialog;
import com.dalvitro.dalvitro.view.customview.SimplePonitsMessageDialog;
import com.dalvitro.dalvitro.view.manager.HsWrapContentLayoutManager;
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ProductShowCaseModule;
import com.garrivan.domain.entity.ShowCaseProductModule;
import com.garrivan.domain.entity.ShowCaseViewModule;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShowCaseActivity extends RxActivity {
    ActivityShowcaseBinding showcaseBinding;
    @Inject AppApi appApi;
    private CustomImgPickerPresenter customImgPickerPresenter;
    public ProductShowCaseAdapter productShowCaseAdapter;
    public static boolean isFlag = false;
    /**
     * Current picture selection that feeds the grid, the preview screens and the upload. The
     * picker swaps in a whole new list, while the preview callbacks clear it and refill it in
     * place.
     */
    private ArrayList<ImageItem> picList = new ArrayList<>();
    /**
     * Multipart parts gathered by the compression callbacks. The upload starts when its size
     * equals picListFile's size, so it is cleared at the start of each postData.
     */
    private ArrayList<MultipartBody.Part> images = new ArrayList<>();
    /**
     * Paths handed to Luban, one per picture, taking the crop URL over the plain path.
     */
    private ArrayList<String> picListFile = new ArrayList<>();
    /**
     * Grid limit: once the selection reaches this count, the add tile is no longer shown.
     */
    final int maxCount = 6;

    /**
     * Adapter-backed list of linked products. The entry with productId "1" is skipped whenever
     * products are collected, so a size of 1 means no product has been chosen.
     */
    List<ProductShowCaseModule>productEntities = new ArrayList<>();
    /**
     * Products from the history request, added to by OvserverHistoySubscriber. While it is empty,
     * the product dialog and the preview both refuse with a toast.
     */
    List<ProductShowCaseModule>productEntitiesAll = new ArrayList<>();



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showcase);
        showcaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_showcase);
        // Must run before initData, because getHistoryProduct calls the injected appApi.
        initialInjector();
        initView();
        initData();
        // Runs after initData has seeded productEntities with its single entry, so the preview
        // button starts in its grey style.
        isPreview();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    public void initView() {
        customImgPickerPresenter = new CustomImgPickerPresenter();
        showcaseBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        showcaseBinding.tvPreview.setOnClickListener(v -> {
            previewData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showcaseBinding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A logged-out user is sent to the login screen instead of posting, so postData
                // never runs without a session.
                if (BaseApplication.getMessSession().hasLogin()) {

                    postData();
                } else {
                    Intent intent = new Intent(ShowCaseActivity.this, LoginBtfeelActivity.class);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Asks for confirmation and finishes only when confirm is true. Both the close icon and the
     * back key go through here.
     */
    private void showDialog() {
        MyDialog dialog = new MyDialog(mContext, R.style.mdialog,
                getResources().getString(R.string.determine_whether_to_exit),
                getResources().getString(R.string.confirm),
                new MyDialog.OncloseListener() {
                    @Override
                    public void onClick(boolean confirm) {
                        if (confirm){
                            finish();
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Only styles the button. A click still reaches previewData, which does its own checks.
     * Example: the seeded entry plus one chosen product gives size 2, which turns the button dark.
     */
    public void isPreview(){
        if (productEntities.size()>1){
            showcaseBinding.tvPreview.setTextColor(getResources().getColor(R.color.color_222222));
            showcaseBinding.tvPreview.setBackgroundResource(R.drawable.bg_showcase_black);
        }else {
            showcaseBinding.tvPreview.setTextColor(getResources().getColor(R.color.color_999999));
            showcaseBinding.tvPreview.setBackgroundResource(R.drawable.bg_showcase_cacaca);
        }
    }

    /**
     * Checks run in order: history products loaded, pictures chosen, non-blank message, product
     * linked. The first one that fails shows its toast and stops. When all pass, it builds a
     * ShowCaseViewModule and opens PreviewActivity with it.
     */
    public void previewData(){
        if (productEntitiesAll==null||productEntitiesAll.size()==0){
            UIUitls.showToast(R.string.only_supports_the_uesers);
            return;
        }
        if (picList==null||picList.size()==0){
            UIUitls.showToast(R.string.show_detail_select_photo);
            return;
        }
        if (TextUtils.isEmpty(showcaseBinding.edMessage.getText().toString().trim())) {
            UIUitls.showToast(R.string.show_detail_write_des);
            return;
        }
        if (productEntities==null || productEntities.size()==1){
            UIUitls.showToast(R.string.select_product);
            return;
        }
        if (productEntities.size()>1){
            ShowCaseViewModule showCaseViewModule=new ShowCaseViewModule();
            for (ImageItem itme:picList){
                // A cropped picture is previewed from its crop URL, and an uncropped one from its
                // original path.
                if (itme.getCropUrl()!=null) {
                    showCaseViewModule.listHead.add(itme.getCropUrl());
                }else {
                    showCaseViewModule.listHead.add(itme.getPath());
                }
            }
            showCaseViewModule.message=showcaseBinding.edMessage.getText().toString();
            List<ProductEntity>productEntityList=new ArrayList<>();
            for (ProductShowCaseModule itme:productEntities){
                // Leaves out the "1" entry, so only real products are serialised to JSON for the
                // preview.
                if (!itme.productId.equals("1")){
                    productEntityList.add(itme.product);
                }
            }
            Intent intent = new Intent(mContext, PreviewActivity.class);
            final Bundle bundle = new Bundle();
            showCaseViewModule.listJson=new Gson().toJson(productEntityList);
            // Only the first picture sets the aspect ratio. If it was cropped, the preview uses 4
            // by 5. Otherwise it uses the picture's own size, so a 1080 by 1350 original passes
            // width 1080 and height 1350.
            if (picList.get(0).getCropUrl()!=null) {
                showCaseViewModule.width = 4;
                showCaseViewModule.height = 5;
            }else {
                showCaseViewModule.width =picList.get(0).width;
                showCaseViewModule.height = picList.get(0).height;
            }
            // The preview screen receives the module as a Serializable under the key "showcase".
            bundle.putSerializable("showcase", showCaseViewModule);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Draws the empty grid, seeds productEntities with the "1" entry, binds the adapter to that
     * same list instance, and then starts the history request.
     */
    public void initData() {
        refreshGridLayout();
        ProductShowCaseModule productShowCaseAdapterModule=new ProductShowCaseModule();
        productShowCaseAdapterModule.productId="1";
        productShowCaseAdapterModule.product=new ProductEntity();
        productEntities.add(productShowCaseAdapterModule);
        showcaseBinding.recyclerView.setLayoutManager(new HsWrapContentLayoutManager(mContext,
                LinearLayoutManager.HORIZONTAL, false));
        productShowCaseAdapter = new ProductShowCaseAdapter();
        productShowCaseAdapter.setProductEntities(productEntities);
        showcaseBinding.recyclerView.setAdapter(productShowCaseAdapter);
        productShowCaseAdapter.setOnLikeClickListener(new ProductShowCaseAdapter.OnLikeClickListener() {
            // Removes by adapter position. isPreview then re-checks the size before the list is
            // redrawn.
            @Override public void onCloseProduct(int position) {
                productEntities.remove(position);
                isPreview();
                productShowCaseAdapter.notifyDataSetChanged();
            }

            // Opens the product selector only after the history request has returned at least one
            // product.
            @Override public void onDialog() {
                if (productEntitiesAll==null||productEntitiesAll.size()==0){
                    UIUitls.showToast(R.string.only_supports_the_uesers);
                    return;
                }
                onClickProducts();
            }
        });
        getHistoryProduct();
    }

    /**
     * Does nothing while logged out, so productEntitiesAll stays empty and the product features
     * stay blocked.
     */
    public void getHistoryProduct() {
        if (BaseApplication.getMessSession().hasLogin()) {
            Observable<BaseResponse<ArrayList<ProductShowCaseModule>>> observable =
                    appApi.getHistoyProduct(0, 1000);
            execute(new OvserverHistoySubscriber(), observable);
        }
    }

    /**
     * Rebuilds every tile on each call from the current picList. Tile side is (screen width −
     * 20dp) / 4. Example: a 1080 px screen at density 3 gives (1080 − 60) / 4 = 255 px square
     * tiles, each with 5dp padding.
     */
    private void refreshGridLayout() {
        showcaseBinding.gridLayout.setVisibility(View.VISIBLE);
        showcaseBinding.gridLayout.removeAllViews();

        int picSize = picList.size();
        int width = (PViewSizeUtils.getScreenWidth(this) - PViewSizeUtils.dp(this, 20)) / 4;

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, width);
        // At six or more pictures only picture tiles are drawn. Below that, an add tile follows
        // them with a counter, for example "2/6".
        if (picSize >= maxCount) {
            showcaseBinding.gridLayout.setVisibility(View.VISIBLE);
            for (int position = 0; position < picSize; position++) {
                RelativeLayout picLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                picLayout.setLayoutParams(lp);
                picLayout.setPadding(PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5));
                setPicItemClick(picLayout, position);
                showcaseBinding.gridLayout.addView(picLayout);
            }
        } else {
            showcaseBinding.gridLayout.setVisibility(View.VISIBLE);
            RelativeLayout addLayout =
                    (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_add_pic,
                            null);
            addLayout.setLayoutParams(lp);

            // tv_views on the add tile shows how many pictures are chosen out of maxCount.
            TextView tvPicCount = (TextView) addLayout.findViewById(R.id.tv_views);
            addLayout.setPadding(PViewSizeUtils.dp(mContext, 5),
                    PViewSizeUtils.dp(mContext, 5),
                    PViewSizeUtils.dp(mContext, 5),
                    PViewSizeUtils.dp(mContext, 5));
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    startPick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            for (int position = 0; position < picSize; position++) {
                RelativeLayout picLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                picLayout.setLayoutParams(lp);
                picLayout.setPadding(PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5),
                        PViewSizeUtils.dp(mContext, 5));
                setPicItemClick(picLayout, position);
                showcaseBinding.gridLayout.addView(picLayout);
            }
            tvPicCount.setText(picSize + "/" + maxCount);
            showcaseBinding.gridLayout.addView(addLayout);
        }
    }

    /**
     * The local maxCount of 6 makes immediateReturn false, so both single-pick options are off.
     * setLastImageList passes the current selection so it opens already selected.
     */
    public void startPick() {
        Set<MimeType> mimes = getMimeTypes();
        int maxCount = 6;
        boolean immediateReturn = maxCount== 1;

        MultiPickerBuilder             picker = ImagePicker.withMulti(customImgPickerPresenter);
        MultiPickerBuilder imagePicker = picker.setMaxCount(maxCount)
                .setColumnCount(4)
                .mimeTypes(mimes)
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)
                .showCamera(true)
                .showCameraOnlyInAllMediaSet(true)
                .setPreview(true)
                .setVideoSinglePick(immediateReturn && maxCount == 1)
                .setSinglePickWithAutoComplete(immediateReturn && maxCount == 1)
                .setSinglePickImageOrVideoType(false)
                .setMaxVideoDuration(120 * 1000)
                .setMinVideoDuration(5 * 1000)
                .setSingleCropCutNeedTop(true)
                .setLastImageList(picList)
                .setShieldList(null);

        imagePicker.pick(this, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Replaces the selection and refreshes the grid; the preview that follows may
                // replace it again when confirmed.
                picList = items;
                refreshGridLayout();
                // Preview the cropped image where there is one, otherwise the original path
                ArrayList<String> previewList = new ArrayList<>();
                for (ImageItem itme : picList) {
                    if (itme.getCropUrl() != null && itme.getCropUrl().length() > 0) {
                        previewList.add(itme.getCropUrl());
                    } else {
                        previewList.add(itme.path);
                    }
                }
                // After picking, the preview opens at the first picture. Confirming there replaces
                // picList's contents again and redraws the grid.
                ImagePicker.preview(ShowCaseActivity.this, customImgPickerPresenter, previewList, 0, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        picList.clear();
                        picList.addAll(items);
                        refreshGridLayout();
                    }
                });
            }

            @Override
            public void onPickFailed(PickerError error) {

            }
        });
    }

    /**
     * Rebuilds the path list before validating, then compresses each path. Each onSuccess adds one
     * part, and the last one triggers the upload.
     */
    public void postData() {
        images.clear();
        picListFile.clear();
        for (ImageItem itme : picList) {
            if (itme.getCropUrl() != null) {
                picListFile.add(itme.getCropUrl());
            } else if (itme.getPath() != null) {
                picListFile.add(itme.getPath());
            }
        }
        if (picList == null || picList.size() == 0) {
            UIUitls.showToast(R.string.show_detail_select_photo);
            return;
        }
        if (TextUtils.isEmpty(showcaseBinding.edMessage.getText().toString().trim())) {
            UIUitls.showToast(R.string.show_detail_write_des);
            return;
        }
        // Size 1 means only the "1" entry is present, so no product is linked.
        if (productEntities==null || productEntities.size()==1){
            UIUitls.showToast("Select a product");
            return;
        }
        Luban.with(this)
                .load(picListFile)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and .gif files are excluded from compression by this
                        // predicate.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        MultipartBody.Part part = MultipartBodyUtils.Companion.prepareFilePart("imageFiles" ,file);
                        images.add(part);
                        // Upload once every selected picture has been compressed
                        if (images.size() == picListFile.size()) {
                            RequestBody RequestContent = RequestBody.create(
                                    MediaType.parse("text"), showcaseBinding.edMessage.getText().toString());
                            // Sends the text "false" as the second text field.
                            RequestBody video =
                                    RequestBody.create(MediaType.parse("text"), false + "");
                            // Joins real product ids with commas and strips the trailing comma.
                            // Example: ids 12 and 34 give "12,34," and then "12,34".
                            String productIds="";
                            for (ProductShowCaseModule itme:productEntities){
                                if (!itme.productId.equals("1")){
                                    productIds=productIds+itme.productId+",";
                                }
                            }
                            if (productIds.length()>1) {
                                productIds = productIds.substring(0, productIds.length() - 1);
                            }
                            RequestBody markId =
                                    RequestBody.create(MediaType.parse("text"), productIds+"");
                            // The indicator shown here is hidden by each of
                            // OvserverPostSubscriber's success, error and dismiss callbacks.
                            showIndicator();
                            Observable<BaseResponse> observable =
                                    appApi.postShowing(images, RequestContent, video,markId);
                            execute(new OvserverPostSubscriber(), observable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUitls.showToast("Image compression failed");
                    }
                }).launch();
    }

    /**
     * Handles the upload reply. On success, a non-empty cached "pointMessage" is shown in a
     * dialog, and the activity finishes only from that dialog's close callback. With no message it
     * toasts and finishes straight away.
     */
    private class OvserverPostSubscriber extends BaseObserver {

        @Override protected void onHandleSuccess(Object object) {
            hideIndicator();
            if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""))){

                String mss= AcacheUtils.Companion.getMmkvAcache("pointMessage", "", "");
                SimplePonitsMessageDialog simplePonitsMessageDialog= SimplePonitsMessageDialog.Companion.forMessage(mss);
                simplePonitsMessageDialog.show(getFragmentManager(),"insuranceMsg");
                simplePonitsMessageDialog.setOnFinishClick(new SimplePonitsMessageDialog.OnFinishClickListener() {
                    @Override public void close() {
                        UIUitls.showToast(ShowCaseActivity.this.getString(R.string.success_of_text));
                        finish();
                    }

                    // Cancelling the message dialog leaves the activity open after a successful
                    // post.
                    @Override public void onCancel() {

                    }
                });
            }  else {
                UIUitls.showToast(ShowCaseActivity.this.getString(R.string.success_of_text));
                finish();
            }
        }

        @Override public void onError(Throwable t) {
            super.onError(t);
            // Any failure shows the network-unavailable toast and hides the indicator.
            UIUitls.showToast(R.string.net_unavailable);
            hideIndicator();
        }

        @Override protected void dissMissShowDialog() {
            hideIndicator();
        }
    }

    /**
     * Shows the picture at the given position and wires its delete and preview clicks.
     */
    private void setPicItemClick(RelativeLayout picLayout, final int position) {
        // Depends on a_layout_pic_select placing the image as child 0 and the delete area as child
        // 1.
        ImageView imageView = (ImageView) picLayout.getChildAt(0);
        RelativeLayout rlDel = (RelativeLayout) picLayout.getChildAt(1);

        displayImage(picList.get(position), imageView);
        rlDel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Removes the picture at the captured position and rebuilds the grid, which
                // re-wires every tile with fresh positions.
                picList.remove(position);
                refreshGridLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ArrayList<String> previewList = new ArrayList<>();
                for (ImageItem itme : picList) {
                    if (itme.getCropUrl() != null && itme.getCropUrl().length() > 0) {
                        previewList.add(itme.getCropUrl());
                    } else {
                        previewList.add(itme.path);
                    }
                }
                // Opens the preview at the tapped picture. Confirming replaces picList's contents
                // and redraws the grid.
                ImagePicker.preview(ShowCaseActivity.this, customImgPickerPresenter, previewList, position, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        picList.clear();
                        picList.addAll(items);
                        refreshGridLayout();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Load order is the crop URL if non-empty, then the content URI, then the raw file path.
     */
    private void displayImage(ImageItem path, ImageView imageView) {
        if (path.getCropUrl() != null && path.getCropUrl().length() > 0) {
            GlideApp.with(mContext).load(path.getCropUrl()).into(imageView);
        } else if (path.getUri() != null) {
            GlideApp.with(mContext).load(path.getUri()).into(imageView);
        } else {
            GlideApp.with(mContext).load(path.path).into(imageView);
        }
    }

    /**
     * Offers only still-image formats to the picker. GIF is allowed here, but it is left out of
     * the compression step.
     */
    public Set<MimeType> getMimeTypes() {
        Set<MimeType> mimes = new HashSet<>();
        mimes.add(MimeType.JPEG);
        mimes.add(MimeType.PNG);
        mimes.add(MimeType.GIF);
        mimes.add(MimeType.BMP);
        mimes.add(MimeType.WEBP);

        return mimes;
    }

    /**
     * Clears isSelected on every history product before handing both the current selection and the
     * full history to the bottom-sheet dialog. The commit allows state loss, so it does not throw
     * after the activity's state has been saved.
     */
    public void onClickProducts(){
        ShowCaseProductModule showCaseProductModule=new ShowCaseProductModule();
        for (int i=0;i<productEntitiesAll.size();i++){
            productEntitiesAll.get(i).isSelected=false;
        }
        showCaseProductModule.productsSelect.addAll(productEntities);
        showCaseProductModule.products.addAll(productEntitiesAll);
        EditShowCaseBottimDialog mBottomSheetDialogFragment = EditShowCaseBottimDialog.Companion.editProduct(showCaseProductModule);
        getSupportFragmentManager().beginTransaction()
                .add(mBottomSheetDialogFragment, "edit")
                .commitAllowingStateLoss();
        mBottomSheetDialogFragment.setOnClickProductListener(new EditShowCaseBottimDialog.OnClickProductListener() {
            @Override public void onEdit(List<? extends ProductShowCaseModule> select) {
                    // The placeholder is always added back after the chosen products.
                    productEntities.clear();
                    if (select.size()>0){
                        productEntities.addAll(select);
                    }
                    ProductShowCaseModule productEntity=new ProductShowCaseModule();
                    productEntity.productId="1";
                    productEntity.product=new ProductEntity();
                    productEntities.add(productEntity);
                    productShowCaseAdapter.notifyDataSetChanged();
                isPreview();
            }
        });
    }

    /**
     * The back key asks for confirmation instead of finishing directly.
     */
    @Override public void onBackPressed() {
        showDialog();
    }

    /**
     * Adds history results to productEntitiesAll without clearing it first. It is started once
     * from initData.
     */
    private class OvserverHistoySubscriber extends BaseObserver<List<ProductShowCaseModule>> {

        @Override protected void onHandleSuccess(List<ProductShowCaseModule> datas) {
            productEntitiesAll.addAll(datas);
        }

        @Override public void onError(Throwable t) {
            super.onError(t);
        }

        /**
         * Left empty because no indicator is shown for the history request.
         */
        @Override protected void dissMissShowDialog() {

        }
    }

}
