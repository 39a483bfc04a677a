/*
 * Collects a return shipment's courier name, tracking number and up to three receipt images for an
 * order, then submits them. On creation it injects AppApi and loads any logistics already saved
 * for the order, showing its server images in the grid. Picking images runs the picker, then a
 * preview, then Luban compression of the local files, then an upload whose response rebuilds
 * imgModules. Submit checks the fields and picList, then posts orderId, company, tracking number
 * and imgModules as JSON. picList (grid items), picListFile (local paths), images (multipart
 * parts) and imgModules (server receipt records) are shared across these callbacks and are kept in
 * step by them.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityReturnlogisticsBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.dalvitro.data.serializer.JsonSerializerUtil;
import com.garrivan.domain.entity.ReturnBodyModule;
import com.garrivan.domain.entity.ReturnLogisticsModule;
import com.garrivan.domain.entity.ReturnOrderEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.telvavio.videoplayerlibrary.crop.CropImage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReturnLogisticsActivity extends RxActivity {
    /**
     * Set in onCreate before initView runs, because every listener and subscriber reaches its
     * views through this binding.
     */
    ActivityReturnlogisticsBinding binding;
    /**
     * Read from the "orderId" extra in initView; getData sends it, so initView has to run before
     * initData.
     */
    public String orderId;
    public String logisticsCompany;
    public String trackingNumber;
    /**
     * Set to true when the company picker returns result code 201 and to false when it returns
     * 200.
     */
    public boolean isFlagName = false;


    @Inject
    AppApi appApi;

    /**
     * Holds the entity from the last successful getData with data; it stays null until then, which
     * the submit subscriber checks for.
     */
    ReturnOrderEntity returnLogisticsModule;

    private CustomImgPickerPresenter customImgPickerPresenter;
    /**
     * Passed to requestPermissions in preAddPhoto.
     */
    private int REQUEST_PERMISSION_CODE = 100;
    private int REQUEST_CAMERA_CODE = 0x000b;

    /**
     * Puts the order id under the "orderId" key that initView reads back, so callers should start
     * this screen through this intent.
     */
    public static Intent navigator(Context context, String orderId) {
        Intent intent = new Intent(context, ReturnLogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because getData, reached through initData, calls appApi; without
        // it appApi would still be null.
        initialInjector();
        // The layout is bound before initView and initData, since both attach listeners to it or
        // write into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_returnlogistics);
        initView();
        initData();
    }

    public void initView() {
        customImgPickerPresenter = new CustomImgPickerPresenter();
        orderId = getIntent().getStringExtra("orderId");
        binding.includeToolbar.tvTitle.setText(getString(R.string.return_receipt));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The company list opens with request code 200; onActivityResult copies its "name" extra
        // into the company field for result codes 200 and 201.
        binding.ivCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LogisticsCompanyActivity.class);
                startActivityForResult(intent, 200);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.etTrackingnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the tracking number has text, so it hides
                // again after it empties the field.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivClean.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClean.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged above, which hides the clear icon.
                binding.etTrackingnumber.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.relativeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap opens the multi-image picker flow in startPick, not the crop flow of
                // addPhoto.
                startPick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are copied into fields because requestReturnLogistics reads the
                // fields, not the views. For example, a filled company with a blank tracking
                // number shows the logistics_name_invalid toast and sends nothing.
                logisticsCompany = binding.etCompany.getText().toString();
                trackingNumber = binding.etTrackingnumber.getText().toString();
                if (TextUtils.isEmpty(logisticsCompany) || TextUtils.isEmpty(trackingNumber)) {
                    UIUitls.showToast(getResources().getString(R.string.logistics_name_invalid));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // picList also holds server images loaded by getData, so an order that already has
                // receipts passes this check without new picks.
                if (picList.isEmpty()) {
                    UIUitls.showToast(getResources().getString(R.string.upload_receiptr));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                submitData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void initialInjector() {
        // Builds the component on the application component and fills the @Inject fields, here
        // appApi.
        DaggerProductFilterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }


    public void initData() {
        getData();
    }


    private void preAddPhoto() {
        // On API 23 and later both permissions are checked; a result of 0 means granted. The
        // storage check runs second, so when both are missing state ends as 2. Only state 0 goes
        // on to addPhoto; any other state asks for permission with REQUEST_PERMISSION_CODE. Below
        // API 23 no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            int checkCallPhonePermission2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
            int state = 0;
            if (checkCallPhonePermission != 0) {
                state = 1;
            }
            if (checkCallPhonePermission2 != 0) {
                state = 2;
            }

            switch (state) {
                case 0:
                    addPhoto();
                    break;
                case 1:

                    ActivityCompat.requestPermissions(ReturnLogisticsActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE);
                    break;
                case 2:

                    ActivityCompat.requestPermissions(ReturnLogisticsActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE);
                    break;
            }
        } else {
            addPhoto();
        }
    }


    public void addPhoto() {
        // The crop screen answers with CROP_IMAGE_ACTIVITY_REQUEST_CODE, which onActivityResult
        // turns into a multipart part and a grid tile.
        CropImage.activity().start(ReturnLogisticsActivity.this);
    }

    public void getData() {

        // The response goes to OverseaPreOrderListSubscriber, which fills the fields, picList and
        // imgModules from any saved logistics.
        Observable<BaseResponse<ReturnOrderEntity>> observable = appApi.getReturnLogistics(orderId);
        execute(new OverseaPreOrderListSubscriber(), observable);

    }


    public void uploadFile() {
        // Sends whatever parts images holds at this moment; it is called from the compression
        // callbacks once every local file has produced a part. The indicator shown here or earlier
        // is hidden by OverseaImgSubscriber.
        showIndicator();

        // A plain-text part with the value "returnLogistics" goes beside the files as the upload's
        // type.
        RequestBody type = RequestBody.create(MediaType.parse("text"), "returnLogistics");
        // The server answers with a record for each uploaded file; OverseaImgSubscriber adds these
        // to imgModules.
        Observable<BaseResponse<List<ReturnLogisticsModule.ReceiptFilesBean>>> observable = appApi.uploadFile(images, type);
        execute(new OverseaImgSubscriber(), observable);
    }

    public void submitData() {
        // The indicator stays up until the submit subscriber's success or error hides it.
        showIndicator();
        // images and picListFile are rebuilt from picList, preferring a crop path over the plain
        // path; server items with neither are skipped. The request itself reads only imgModules,
        // so receipts must already have been uploaded before submit.
        images.clear();
        picListFile.clear();
        for (ImageItem item : picList
        ) {
            if (item.getCropUrl() != null) {
                picListFile.add(item.getCropUrl());
            } else {
                if (item.getPath() != null) {
                    picListFile.add(item.getPath());
                }
            }
        }
        int count = picListFile.size();

        requestReturnLogistics();
    }

    public void requestReturnLogistics() {
        // Empty company or tracking values are left unset on the body; the submit button has
        // already refused empty ones, so both are normally present.
        ReturnBodyModule bodyModule = new ReturnBodyModule();
        bodyModule.returnOrderId = orderId;
        if (!TextUtils.isEmpty(logisticsCompany)) {
            bodyModule.logisticsCompany = logisticsCompany;
        }
        if (!TextUtils.isEmpty(trackingNumber)) {
            bodyModule.trackingNumber = trackingNumber;
        }
        // imgModules carries every receipt record, pdf ones from getData included, so they are
        // sent back with each submission.
        bodyModule.receiptFiles.addAll(imgModules);

        String json = new JsonSerializerUtil().serialize(bodyModule);
        // The JSON is sent as an application/json body with UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<BaseResponse> observable = appApi.addReturnLogistics(requestBody);
        execute(new OverseaSubmitSubscriber(), observable);
    }

    /**
     * Handles the submit response. Success sets result 210 for the caller, opens the order detail
     * page and finishes; an error also finishes the screen after the base handling and hiding the
     * indicator.
     */
    private class OverseaSubmitSubscriber extends BaseObserver<Object> {

        @Override
        protected void onHandleSuccess(Object data) {
            hideIndicator();
            // The result code is set before finish so the launching screen receives 210.
            setResult(210);
            // The order id comes from getData; when that load failed or returned nothing it is
            // null, and the return's page opens by the return id alone.
            startActivity(OrderDetailActivity.Companion.navigatorReturn(mContext, orderId, returnLogisticsModule == null ? null : returnLogisticsModule.orderId, 3, true));
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
            finish();
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 200 and 201 from the company list both fill the company field from the
        // "name" extra; they differ only in the value of isFlagName.
        if (requestCode == 200 && resultCode == 200) {
            binding.etCompany.setText(data.getStringExtra("name"));
            isFlagName = false;
        }
        if (requestCode == 200 && resultCode == 201) {
            binding.etCompany.setText(data.getStringExtra("name"));
            isFlagName = true;
        }

        // A successful crop adds one "files" part built from the cropped Uri, inserts a tile at
        // the front of the grid and updates the counter; a crop error shows its message in a
        // snackbar.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK) {


                Uri resultUri = result.getUri();
                images.add(MultipartBodyUtils.Companion.prepareFilePart(mContext,
                        "files", resultUri));

                createImage(resultUri);

                updateImgIndex();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                showSnackBar(result.getError().getMessage());
            }
        }
    }

    /**
     * Multipart parts for the next upload. Each compression run clears it and then adds one part
     * per compressed file, and the count is compared with picListFile to decide when to upload.
     */
    private List<MultipartBody.Part> images = new ArrayList<>();

    private void updateImgIndex() {
        // The counter uses the number of parts, e.g. two parts shows "2/3".
        binding.tvViews.setText(images.size() + "/3");
    }

    private void createImage(Uri path) {
        int bottomHeight = (int) getResources().getDimension(R.dimen.x150);
        int sideMargin = (int) getResources().getDimension(R.dimen.x150);

        // The tile is a square a quarter of the screen wide minus dp(15); for example a 1080 px
        // screen and a dp(15) of 45 gives 225 px.
        int imgWidth = PViewSizeUtils.getScreenWidth(ReturnLogisticsActivity.this) / 4 - PViewSizeUtils.dp(ReturnLogisticsActivity.this, 15);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imgWidth, imgWidth);


        RelativeLayout imgLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                R.layout.a_layout_pic_select, null);
        imgLayout.setLayoutParams(params);
        ImageView imgBack = (ImageView) imgLayout.findViewById(R.id.iv_pic);

        // Index 0 puts the newest tile before the existing ones.
        binding.fblPhoto.addView(imgLayout, 0);
    }

    private void createImage(String url) {
        // Sized the same way as the Uri overload, with the tile also inserted at the front of the
        // grid.
        int imgWidth = PViewSizeUtils.getScreenWidth(ReturnLogisticsActivity.this) / 4 - PViewSizeUtils.dp(ReturnLogisticsActivity.this, 15);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imgWidth, imgWidth);

        RelativeLayout imgLayout = (RelativeLayout) LayoutInflater.from(ReturnLogisticsActivity.this).inflate(
                R.layout.a_layout_pic_select, null);
        imgLayout.setLayoutParams(params);
        ImageView imgBack = (ImageView) imgLayout.findViewById(R.id.iv_pic);

        binding.fblPhoto.addView(imgLayout, 0);
    }


    /**
     * Rebuilds the whole grid from picList. Tiles are squares of (screen width minus dp(20)) / 4;
     * a 1080 px screen with a dp(20) of 60 gives 255 px. Every tile gets dp(5) padding on each
     * side.
     */
    private void refreshGridLayout() {
        int count = 0;

        binding.fblPhoto.setVisibility(View.VISIBLE);
        binding.fblPhoto.removeAllViews();
        count = picList.size();

        int sideMargin = PViewSizeUtils.dp(
                this, 20);


        int width = PViewSizeUtils.getScreenWidth(
                this) - sideMargin;

        int imgWidth = width / 4;

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(imgWidth, imgWidth);

        // With three or more items only picture tiles are shown and the add tile is left out, so
        // no more images can be picked from the grid.
        if (count >= maxCount) {
            binding.fblPhoto.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {

                RelativeLayout imgLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                        R.layout.a_layout_pic_select, null);
                imgLayout.setLayoutParams(params);
                imgLayout.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                // Loads picture i into the tile and ties its delete button to index i of picList.
                setPicItemClick(imgLayout, i);

                binding.fblPhoto.addView(imgLayout);
            }

        } else {
            binding.fblPhoto.setVisibility(View.VISIBLE);

            RelativeLayout addLayout;
            addLayout = (RelativeLayout) LayoutInflater.from(
                    mContext).inflate(
                    R.layout.item_add_pic,
                    null);
            addLayout.setLayoutParams(params);
            TextView tvViews = addLayout.findViewById(R.id.tv_views);
            addLayout.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startPick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
            for (int i = 0; i < count; i++) {

                RelativeLayout imgLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                        R.layout.a_layout_pic_select, null);
                imgLayout.setLayoutParams(params);
                imgLayout.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                setPicItemClick(imgLayout, i);

                binding.fblPhoto.addView(imgLayout);
            }
            // The label counts picList entries, e.g. one image gives "1/3", and the add tile is
            // appended after the pictures.
            tvViews.setText(count + "/3");
            binding.fblPhoto.addView(addLayout);
        }
    }


    /**
     * picListFile holds local file paths to compress; picList holds every grid item, both server
     * images (imgUrl set) and local picks.
     */
    private ArrayList<String> picListFile = new ArrayList<>();
    private ArrayList<ImageItem> picList = new ArrayList<>();
    /**
     * Server images that startPick takes out of the picker's list; they are put back at the front
     * once the preview finishes.
     */
    ArrayList<ImageItem> itemsRemoeve;
    /**
     * Caps both the grid, which drops its add tile at this count, and the picker's selection.
     */
    int maxCount = 3;

    /**
     * Only local picks are handed to the picker as the previous selection, and its limit is
     * maxCount minus the server images. For example, two server images leave room for one more
     * pick.
     */
    public void startPick() {
        ArrayList<ImageItem> list = new ArrayList<>();
        itemsRemoeve = new ArrayList<>();
        list.addAll(picList);
        // Already uploaded images are kept aside and not passed to the picker
        for (Iterator<ImageItem> iterator = list.iterator(); iterator.hasNext(); ) {
            ImageItem item = iterator.next();
            if (item.imgUrl != null) {
                itemsRemoeve.add(item);
                iterator.remove();
            }
        }

        Set<MimeType> mimeTypes = getMimeTypes();
        ImagePicker.withMulti(customImgPickerPresenter)// 指定presenter
                .setMaxCount(maxCount - itemsRemoeve.size())// 设置最大选中数量
                .setColumnCount(4)//每行显示个数
                .mimeTypes(mimeTypes)// 设置要加载的文件类型，可指定单一类型
                .setSelectMode(1)
                .setDefaultOriginal(false)//原图按钮默认选中
                .setPreviewVideo(false)// 是否预览视频
                .showCamera(true)// 显示拍照
                .showCameraOnlyInAllMediaSet(true)//只在全部隐藏拍照。可以在任意界面通过按钮拍照
                .setPreview(true)// 是否开启预览模式
                .setVideoSinglePick(false) // 视频是否单独选择，开启后，视频不允许和图片混合选择。
                .setSinglePickWithAutoComplete(false)// 开启单选的同时开启点击完成并返回。 (注意：setSinglePickImageOrVideoType()单选模式是会强制为true)
                .setSinglePickImageOrVideoType(false)// 单选图片或者视频的同时会立即返回数据。
                .setMaxVideoDuration(2 * 60 * 1000L)// 视频最大时长，单位ms (视频单独选择有效)
                .setMinVideoDuration(5 * 1000L)// 视频最小时长，单位ms
                .setSingleCropCutNeedTop(true)// 在单图模式开启裁切模式下，裁切框是否需要限制到图片顶部（true，限制到顶部，false则不限制）
                .setLastImageList(list)// 上次选择，默认为null
                .setShieldList(null)// 需要屏蔽的图片列表，默认为null
                .pick(ReturnLogisticsActivity.this, new OnImagePickCompleteListener2() {

                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        CustomImgPickerPresenter customImgPickerPresenter = ReturnLogisticsActivity.this.customImgPickerPresenter;
                        ArrayList<String> previewPicList = new ArrayList<>();
                        for (ImageItem item : items
                        ) {
                            // A crop path counts here only when it is non-empty; otherwise the
                            // original path is previewed.
                            if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                previewPicList.add(item.getCropUrl());
                            } else {
                                previewPicList.add(item.path);
                            }
                        }

                        // 指定presenter preview(Object activity, IImagePickerPresenter presenter, List<String> paths, int index, OnImagePickCompleteListener listener)
                        ImagePicker.preview(ReturnLogisticsActivity.this, customImgPickerPresenter, previewPicList, 0, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {

                                // Both lists are cleared so the compression run below starts a
                                // fresh batch that includes only the previewed items.
                                images.clear();
                                picListFile.clear();
                                for (ImageItem item : items) {

                                    if (item.getCropUrl() != null) {
                                        picListFile.add(item.getCropUrl());
                                    } else {
                                        if (item.getPath() != null) {
                                            picListFile.add(item.getPath());
                                        }
                                    }
                                }
                                // Luban compresses on its own thread, so uploadFile runs later
                                // from onSuccess, not in this method. ignoreBy(100) leaves files
                                // under 100 KB as they are. The loading indicator covers the
                                // screen from here until the upload answers, so submit cannot
                                // send imgModules without the new receipts.
                                showIndicator();
                                Luban.with(ReturnLogisticsActivity.this)
                                        .load(picListFile)
                                        .ignoreBy(100)
                                        .filter(new CompressionPredicate() {
                                            @Override
                                            public boolean apply(String path) {
                                                // Empty paths and GIFs are kept out of compression.
                                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                            }
                                        })
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {
                                                // start compress
                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                // compress success
                                                images.add(MultipartBodyUtils.Companion.prepareFilePart(
                                                        "files", file));
                                                // Each compressed file adds one part, and only the
                                                // part that makes the counts equal starts the
                                                // upload. With three files, the third success calls
                                                // uploadFile once. A failure hides the indicator and
                                                // that batch is never uploaded.
                                                if (images.size() == picListFile.size()) {
                                                    uploadFile();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // compress error
                                                hideIndicator();
                                                showSnackBar(String.valueOf(e.getMessage()));
                                            }

                                        }).launch();
                                // Server images go back in front of the new picks, so the grid
                                // shows them first. Compression runs on its own thread, so picList
                                // and the grid change here before the upload answers.
                                if (itemsRemoeve.size() > 0) {
                                    items.addAll(0, itemsRemoeve);
                                }
                                picList.clear();
                                picList.addAll(items);
                                refreshGridLayout();
                            }
                        });
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        // 图片选择失败
                    }
                });
    }

    public Set<MimeType> getMimeTypes() {
        // Only the image types JPEG, PNG, GIF, BMP and WEBP are offered to the picker.
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        return mimeTypes;
    }

    private void displayImage(ImageItem path, ImageView imageView) {
        // Picks the source in order: a server imgUrl mapped through UrlMapper, then a non-empty
        // crop path, then the item's Uri, then its plain path.
        if (!TextUtils.isEmpty(path.imgUrl)) {
            GlideApp
                    .with(mContext)
                    .load(UrlMapper.getMediumBitmapUrlColletion(path.imgUrl))
                    .into(imageView);
        } else {

            if (path.getCropUrl() != null && path.getCropUrl().length() > 0) {
                GlideApp
                        .with(mContext)
                        .load(path.getCropUrl())
                        .into(imageView);
            } else {
                if (path.getUri() != null) {
                    GlideApp
                            .with(mContext)
                            .load(path.getUri())
                            .into(imageView);
                } else {
                    GlideApp
                            .with(mContext)
                            .load(path.path)
                            .into(imageView);
                }
            }

        }
    }

    private void setPicItemClick(RelativeLayout relativeAddLayout, final int position) {
        // Relies on the tile layout having the image as child 0 and the delete area as child 1.
        ImageView imageView = (ImageView) relativeAddLayout.getChildAt(0);
        RelativeLayout relativeDelLayout = (RelativeLayout) relativeAddLayout.getChildAt(1);
        // The position is fixed when the tile is built; since every delete rebuilds the grid, tile
        // indices match picList again afterwards.
        displayImage(picList.get(position), imageView);
        relativeDelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeReceipt runs before the removal so it still sees the deleted item. The
                // remaining local files are then compressed and uploaded again as a whole set, and
                // the upload response rebuilds imgModules.
                removeReceipt(picList.get(position));
                picList.remove(position);
                images.clear();
                picListFile.clear();
                for (ImageItem item : picList
                ) {
                    if (item.getCropUrl() != null) {
                        picListFile.add(item.getCropUrl());
                    } else {
                        if (item.getPath() != null) {
                            picListFile.add(item.getPath());
                        }
                    }
                }
                showIndicator();
                Luban.with(ReturnLogisticsActivity.this)
                        .load(picListFile)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                // start compress
                            }

                            @Override
                            public void onSuccess(File file) {
                                // compress success
                                images.add(MultipartBodyUtils.Companion.prepareFilePart(
                                        "files", file));
                                if (images.size() == picListFile.size()) {
                                    uploadFile();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // compress error
                                hideIndicator();
                                showSnackBar(String.valueOf(e.getMessage()));
                            }

                        }).launch();
                // With no local files left, no compression callback would call uploadFile, so the
                // upload handler is called directly with an empty list; it hides the indicator and
                // rebuilds imgModules from the server items still in picList.
                if (picListFile.isEmpty()) {
                    new OverseaImgSubscriber().onHandleSuccess(new ArrayList<>());
                }
                refreshGridLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void removeReceipt(ImageItem item) {
        // Local picks have no server record, so only items with an imgUrl are looked up. Only the
        // first record with the same url is removed, even if several match.
        if (item.imgUrl == null) return;
        for (Iterator<ReturnOrderEntity.LogisticsModel.receiptModel> it = imgModules.iterator(); it.hasNext(); ) {
            if (item.imgUrl.equals(it.next().url)) {
                it.remove();
                return;
            }
        }
    }


    /**
     * Fills the screen from saved logistics. Null data changes nothing, and the grid is rebuilt
     * only when logistics is present.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<ReturnOrderEntity> {

        @Override
        protected void onHandleSuccess(ReturnOrderEntity data) {
            if (data != null) {
                returnLogisticsModule = data;
                if (returnLogisticsModule.logistics != null) {
                    binding.etCompany.setText(returnLogisticsModule.logistics.logisticsCompany);
                    binding.etTrackingnumber.setText(returnLogisticsModule.logistics.trackingNumber);

                    if (returnLogisticsModule.logistics.receiptFiles != null && returnLogisticsModule.logistics.receiptFiles.size() > 0) {
                        // All receipt records go into imgModules, pdf ones included, so they are
                        // sent again on submit.
                        imgModules.addAll(returnLogisticsModule.logistics.receiptFiles);
                        for (int i = 0; i < returnLogisticsModule.logistics.receiptFiles.size(); i++) {
                            ReturnOrderEntity.LogisticsModel.receiptModel model = returnLogisticsModule.logistics.receiptFiles.get(i);
                            // Pdf receipts are not added to picList, so they never appear in the
                            // grid and cannot be deleted there.
                            if (!model.type.equals("pdf")) {
                                ImageItem item = new ImageItem();
                                item.imgUrl = model.url;
                                item.mimeType = model.type;
                                item.displayName = model.originalFilename;
                                picList.add(item);
                            }
                        }
                    }

                    refreshGridLayout();
                }
            }
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Server receipt records sent on submit. getData seeds them, OverseaImgSubscriber rebuilds
     * them after each upload, and removeReceipt drops deleted server images.
     */
    private List<ReturnOrderEntity.LogisticsModel.receiptModel> imgModules = new ArrayList<>();

    /**
     * Handles the upload response. imgModules keeps its pdf receipts, gets the server's entries
     * for the newly uploaded files, and then each server image still in picList is put back at
     * index 0. Because each one is inserted at the front in turn, kept images end up first but in
     * reverse order: kept A and B followed by new C gives B, A, C.
     */
    private class OverseaImgSubscriber extends BaseObserver<List<ReturnOrderEntity.LogisticsModel.receiptModel>> {

        @Override
        protected void onHandleSuccess(List<ReturnOrderEntity.LogisticsModel.receiptModel> data) {
            hideIndicator();

            for (Iterator<ReturnOrderEntity.LogisticsModel.receiptModel> it = imgModules.iterator(); it.hasNext(); ) {
                if (!"pdf".equals(it.next().type)) it.remove();
            }
            // The field copies are refreshed from the views after each upload; submit reads the
            // views again before sending.
            logisticsCompany = binding.etCompany.getText().toString();
            trackingNumber = binding.etTrackingnumber.getText().toString();
            imgModules.addAll(data);
            for (ImageItem item : picList
            ) {
                if (item.imgUrl == null) continue;
                ReturnOrderEntity.LogisticsModel.receiptModel model = new ReturnOrderEntity.LogisticsModel.receiptModel();
                model.type = item.mimeType;
                model.url = item.imgUrl;
                model.originalFilename = item.displayName;
                imgModules.add(0, model);
            }
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            hideIndicator();
            showSnackBar(String.valueOf(error.getMessage()));
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }
}
