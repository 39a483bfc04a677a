/*
 * Lets the user enter or edit the carrier, tracking number and up to three receipt images for a
 * return order, then sends them to the server. On create it injects the API, binds the layout,
 * wires the listeners and fetches the saved return logistics; that answer fills the two fields and
 * seeds picList (the grid tiles) and imgModules (the receipt records to send). Picking or deleting
 * images rebuilds picListFile from the local paths, compresses them with Luban, wraps each result
 * as a "files" multipart part in images, and uploads them once every part is ready; the upload
 * answer rebuilds imgModules. Submit checks the fields and the tiles, then posts a JSON body
 * carrying imgModules, and on success opens the order detail screen and finishes.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityUpdateReturnLogisticsBinding;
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

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Relies on the base activity for execute, showIndicator, hideIndicator, showSnackBar, mContext
 * and the application component; every network call here goes through execute with one of the
 * inner subscribers.
 */
public class UpdateReturnLogisticsActivity extends RxActivity {
    private static final String TAG = "UpdateReturnLogisticsActivity";
    /**
     * Assigned in onCreate before initView, so every listener and subscriber below can use it.
     */
    ActivityUpdateReturnLogisticsBinding binding;
    /**
     * Read from the "orderId" extra in initView; it keys the fetch in getData and becomes
     * returnOrderId in the submit body.
     */
    public String orderId;
    /**
     * Set to false when the company picker answers with result 200 and to true when it answers
     * with 201.
     */
    public boolean isFlagName = false;
    /**
     * Request code passed to the runtime permission requests in preAddPhoto.
     */
    private int REQUEST_PERMISSION_CODE = 100;
    private int REQUEST_CAMERA_CODE = 11;
    @Inject
    AppApi appApi;
    /**
     * Server copy of the return order, null until getData succeeds. While it is null,
     * requestReturnLogistics sends nothing and only hides the indicator.
     */
    ReturnOrderEntity returnLogisticsModule;
    /**
     * Captured from the fields on submit and captured again when an upload succeeds.
     */
    public String logisticsCompany;
    public String trackingNumber;
    private CustomImgPickerPresenter customImgPickerPresenter;
    /**
     * Multipart parts of compressed local images. Each compression batch clears it first, and its
     * size is compared with picListFile to decide when every part is ready for upload.
     */
    private List<MultipartBody.Part> images = new ArrayList<>();
    /**
     * Tiles shown in the grid. Server receipts have imgUrl set; local picks have a path or a crop
     * url instead.
     */
    private ArrayList<ImageItem> picList = new ArrayList<>();
    /**
     * Upper limit of receipt images. The picker is given this minus the server receipts already
     * held, and the grid drops its add tile once this many tiles exist.
     */
    int maxCount = 3;
    /**
     * Local file paths of the picked images, crop url preferred over the plain path; rebuilt
     * before each compression batch.
     */
    private ArrayList<String> picListFile = new ArrayList<>();
    /**
     * Receipt records sent as receiptFiles on submit. Filled from the server on load, including
     * pdf receipts that never become tiles, and rebuilt after each upload.
     */
    private List<ReturnOrderEntity.LogisticsModel.receiptModel> imgModules = new ArrayList<>();


    /**
     * Builds the launch intent; the order id travels under the "orderId" key that initView reads
     * back.
     */
    public static Intent navigator(Context context, String orderId) {
        Intent intent = new Intent(context, UpdateReturnLogisticsActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * Order matters here: injection must come before initData, because getData calls appApi, and
     * the binding must exist before initView attaches listeners to its views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialInjector();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_return_logistics);
        initView();
        initData();
    }

    public void initView() {
        customImgPickerPresenter = new CustomImgPickerPresenter();
        orderId = getIntent().getStringExtra("orderId");
        binding.includeToolbar.tvTitle.setText(getString(R.string.return_receipt));
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
        });
        // Opens the company picker with request code 200; onActivityResult copies the returned
        // "name" into the company field.
        binding.ivCompany.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LogisticsCompanyActivity.class);
            startActivityForResult(intent,200);
        });
        // Shows the clear icon only while the tracking number has text. It also reacts when the
        // server answer fills the field through setText.
        binding.etTrackingnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s.toString())){
                    binding.ivClean.setVisibility(View.VISIBLE);
                }else{
                    binding.ivClean.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ivClean.setOnClickListener(v->{
            binding.etTrackingnumber.setText("");
        });
        binding.relativeImg.setOnClickListener(v -> {
            startPick();
        });
        // Submit needs a non-empty carrier, a non-empty tracking number and at least one tile in
        // picList. Pdf receipts are not tiles, so they do not count toward this check.
        binding.tvSubmit.setOnClickListener(v -> {

            logisticsCompany = binding.etCompany.getText().toString();
            trackingNumber = binding.etTrackingnumber.getText().toString();
            if (TextUtils.isEmpty(logisticsCompany) || TextUtils.isEmpty(trackingNumber)) {
                UIUitls.showToast(getResources().getString(R.string.logistics_name_invalid));
                return;
            }
            if(picList.isEmpty()){
                UIUitls.showToast(getResources().getString(R.string.upload_receiptr));
                return;
            }
            submitData();
        });
    }

    /**
     * Builds the dependency component and injects this activity, which fills appApi.
     */
    private void initialInjector() {
        DaggerProductFilterComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);

    }

    public void initData() {
        getData();
    }

    /**
     * On API 23 and above, checks the camera and storage grants. permission stays 0 only when both
     * are granted, and only then does it go straight to addPhoto; otherwise it requests a
     * permission with REQUEST_PERMISSION_CODE. Below API 23 there is no runtime check.
     */
    private void preAddPhoto() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            int permission = 0;
            int carmer = 0;

            carmer = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
            if (carmer != PackageManager.PERMISSION_GRANTED) {
                permission = 1;
            }
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permission = 2;
            }

            // The storage check runs after the camera check, so when both are missing the value
            // ends as 2.
            switch (permission) {
                case 0:
                    addPhoto();
                    break;
                case 1:
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE);
                    break;
                case 2:
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION_CODE);
                    break;
                default:
                    break;
            }
        } else {
            addPhoto();
        }
    }

    //拍照
    public void addPhoto() {
        // Starts the crop screen; its answer comes back to onActivityResult under
        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().start(this);
    }

    /**
     * Loads the saved return logistics for orderId; OverseaPreOrderListSubscriber puts the answer
     * into the fields and the grid.
     */
    public void getData() {
        Observable<BaseResponse<ReturnOrderEntity>> observable = appApi.getReturnLogistics(orderId);
        execute(new OverseaPreOrderListSubscriber(), observable);
    }


    /**
     * Sends every part in images together with a text part whose value is "returnLogistics".
     * OverseaImgSubscriber rebuilds imgModules from the answer. Callers run this only once
     * images.size() equals picListFile.size().
     */
    public void uploadFile() {
        showIndicator();
        RequestBody type = RequestBody.create(MediaType.parse("text"), "returnLogistics");

        Observable<BaseResponse<List<ReturnLogisticsModule.ReceiptFilesBean>>>
                observable =
                appApi.uploadFile(images, type);
        execute(new OverseaImgSubscriber(), observable);
    }


    /**
     * Rebuilds picListFile from picList, but the submit body is built from imgModules, not from
     * images, so the receipts must already have been uploaded through the picker or delete flows.
     */
    public void submitData() {
        showIndicator();
        images.clear();
        picListFile.clear();

        for (ImageItem imageItem : picList) {
            if (imageItem.getCropUrl() != null) {
                picListFile.add(imageItem.getCropUrl());
            } else {
                if (imageItem.getPath() != null) {
                    picListFile.add(imageItem.getPath());
                }
            }
        }
        int size = picListFile.size();
        requestReturnLogistics();
    }

    /**
     * Server tiles that startPick holds back from the picker; the preview callback puts them back
     * at the front of picList.
     */
    ArrayList<ImageItem> itemsRemoeve;

    /**
     * Handles two sources. Request 200 comes from the company picker, where result codes 200 and
     * 201 both copy the name and differ only in isFlagName. The crop request adds the cropped
     * image as a "files" part and a grid tile, or shows the crop error.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 200 && resultCode == 200) {
            String name = data.getStringExtra("name");
            binding.etCompany.setText(name);
            isFlagName = false;

        }
        if (requestCode == 200 && resultCode == 201) {
            String name = data.getStringExtra("name");
            binding.etCompany.setText(name);
            isFlagName = true;

        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                // Adds the part straight to images without going through Luban, and the counter
                // below is taken from the size of images.
                images.add(MultipartBodyUtils.Companion.prepareFilePart(mContext, "files", resultUri));
                createImage(resultUri);
                updateImgIndex();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                showSnackBar(error.getMessage());
            }
        }


    }

    /**
     * Shows how many parts are held out of three; for example, two parts gives "2/3".
     */
    private void updateImgIndex() {
        binding.tvViews.setText(images.size() + "/3");
    }

    /**
     * Inflates a picture tile and inserts it at the front of the grid. The tile side is a quarter
     * of the screen width less 15dp; on a 1080px screen at density 3 that is 1080/4 - 45 = 225px.
     */
    private void createImage(Uri url) {
        int widgetW = (int) getResources().getDimension(R.dimen.x150);
        int itemHeight = (int) getResources().getDimension(R.dimen.x150);

        int widgetW1 = (PViewSizeUtils.getScreenWidth(this) / 4) - PViewSizeUtils.dp(this, 15);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(widgetW1, widgetW1);
        RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext)
                .inflate(
                        R.layout.a_layout_pic_select, null);
        item.setLayoutParams(params);
        ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
        binding.fblPhoto.addView(item, 0);
    }

    /**
     * Redraws the whole grid from picList. Each tile side is (screen width - 20dp) / 4; on a
     * 1080px screen at density 3 that is (1080 - 60) / 4 = 255px. With three or more tiles only
     * picture tiles are drawn; otherwise the picture tiles are followed by an add tile that shows
     * the count.
     */
    private void refreshGridLayout() {
        binding.fblPhoto.setVisibility(View.VISIBLE);
        binding.fblPhoto.removeAllViews();
        int size = picList.size();
        // 计算一个item的宽高，设item间间隔为5dp
        int itemWidth = (PViewSizeUtils.getScreenWidth(this) - PViewSizeUtils.dp(this, 20)) / 4;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemWidth);
        if (size >= maxCount) {
            binding.fblPhoto.setVisibility(View.VISIBLE);
            for (int i = 0; i < size; i++) {
                RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(
                                R.layout.a_layout_pic_select,
                                null);
                item.setLayoutParams(params);
                item.setPadding(
                        PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                // Binds the picture and the delete action to index i, which stays valid because
                // every delete redraws the grid.
                setPicItemClick(item, i);
                binding.fblPhoto.addView(item);
            }

        } else {
            binding.fblPhoto.setVisibility(View.VISIBLE);
            // The add tile opens the picker and carries the "n/3" counter taken from picList.
            RelativeLayout addItem =
                    (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_add_pic, null);
            addItem.setLayoutParams(params);
            TextView tvViews=addItem.findViewById(R.id.tv_views);
            addItem.setPadding(
                    PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
            addItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPick();
                }
            });
            for (int i = 0; i < size; i++) {
                RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext)
                        .inflate(
                                R.layout.a_layout_pic_select,
                                null);
                item.setLayoutParams(params);
                item.setPadding(
                        PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                setPicItemClick(item, i);
                binding.fblPhoto.addView(item);
            }
            tvViews.setText(size+"/3");
            binding.fblPhoto.addView(addItem);
        }
    }


    /**
     * Sends only local picks to the picker as its last selection, so they show as already chosen.
     * The server ones are held in itemsRemoeve and reduce the limit; for example, two server
     * receipts leave the picker a limit of 3 - 2 = 1.
     */
    public void startPick() {
        ArrayList<ImageItem> items = new ArrayList<>();
        itemsRemoeve = new ArrayList<>();
        items.addAll(picList);
        // Images already uploaded to the server are kept aside and not passed to the picker
        for (Iterator<ImageItem> iterator = items.iterator(); iterator.hasNext(); ) {
            ImageItem next = iterator.next();
            if (next.imgUrl != null) {
                itemsRemoeve.add(next);
                iterator.remove();
            }
        }

        // Limits the picker to still image formats.
        Set<MimeType> mimeTypes = getMimeTypes();
        ImagePicker.withMulti(customImgPickerPresenter)
                .setMaxCount(maxCount - itemsRemoeve.size())
                .setColumnCount(4)
                .mimeTypes(mimeTypes)
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)
                .showCamera(true)
                .showCameraOnlyInAllMediaSet(true)
                .setPreview(true)
                .setVideoSinglePick(false)
                .setSinglePickWithAutoComplete(false)
                .setSinglePickImageOrVideoType(false)
                .setMaxVideoDuration(120_000)
                .setMinVideoDuration(5000)
                .setSingleCropCutNeedTop(true)
                .setLastImageList(items)
                .setShieldList(null)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(@NotNull ArrayList<ImageItem> pickedItems) {
                        CustomImgPickerPresenter customImgPickerPresenter = UpdateReturnLogisticsActivity.this.customImgPickerPresenter;
                        ArrayList<String> paths = new ArrayList<>();
                        // Prefers a non-empty crop url for each picked item and falls back to the
                        // raw path, so the preview shows the cropped version when there is one.
                        for (ImageItem item : pickedItems) {
                            if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                paths.add(item.getCropUrl());
                            } else {
                                paths.add(item.path);
                            }
                        }
                        // Opens a preview starting at the first path; its completion hands back
                        // the final list that becomes the new local selection.
                        ImagePicker.preview(
                                UpdateReturnLogisticsActivity.this,
                                customImgPickerPresenter,
                                paths,
                                0, new OnImagePickCompleteListener() {
                                    @Override
                                    public void onImagePickComplete(@Nullable final ArrayList<ImageItem> pList) {

                                        // Each pick starts a fresh batch: earlier parts and paths
                                        // are dropped, so images ends up holding exactly the
                                        // current local selection.
                                        images.clear();
                                        picListFile.clear();
                                        for (ImageItem imageItem : pList) {
                                            if (imageItem.getCropUrl() != null) {
                                                //1.原图模式批量裁剪的结果  保持原有状态
                                                picListFile.add(imageItem.getCropUrl());
                                            } else {
                                                if (imageItem.getPath() != null) {
                                                    picListFile.add(imageItem.getPath());
                                                }
                                            }
                                        }

                                        // Compression runs asynchronously. Files of 100 KB or less
                                        // are passed through, and empty or .gif paths are not
                                        // compressed. Each result becomes a "files" multipart
                                        // part. The loading indicator covers the screen from here
                                        // until the upload answers, so submit cannot send
                                        // imgModules without the new receipts.
                                        showIndicator();
                                        // Compression hands files back one at a time through
                                        // onSuccess, while the lines after launch() run at once
                                        // and update the grid before any file is ready.
                                        Luban.with(UpdateReturnLogisticsActivity.this)
                                                .load(picListFile)                                   //传人要压缩的图片列表
                                                .ignoreBy(100)                                  //忽略不压缩图片的大小
                                                .filter(new CompressionPredicate() {
                                                    @Override
                                                    public boolean apply(String path) {
                                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                                    }
                                                })
                                                .setCompressListener(new OnCompressListener() { //设置回调
                                                    @Override
                                                    public void onStart() {
                                                        // TODO 压缩开始前调用，可以在方法内启动 loading UI
                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        // TODO 压缩成功后调用，返回压缩后的图片文件
                                                        images.add(MultipartBodyUtils.Companion.prepareFilePart("files", file));
                                                        // Starts the upload only when the last part arrives;
                                                        // with two local paths, the upload starts on the
                                                        // second onSuccess. After an onError the count never
                                                        // reaches the path count, so that batch is not
                                                        // uploaded.
                                                        if (images.size() == picListFile.size()) {

                                                            uploadFile();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // TODO 当压缩过程出现问题时调用
                                                        hideIndicator();
                                                        showSnackBar(String.valueOf(e.getMessage()));
                                                    }
                                                }).launch();    //启动压缩
                                        //2.然后刷新界面
                                        if (itemsRemoeve.size() > 0) {
                                            // Puts the held server tiles back at the head of the
                                            // list the preview returned, so they stay first in the
                                            // grid.
                                            pList.addAll(0, itemsRemoeve);
                                        }
                                        // Replaces the tiles with the preview result and redraws
                                        // the grid, which also updates the counter on the add
                                        // tile.
                                        picList.clear();
                                        picList.addAll(pList);
                                        refreshGridLayout();
                                    }
                                });
                    }

                    @Override
                    public void onPickFailed(@NotNull PickerError pickerError) {

                    }
                });
    }

    /**
     * Returns a new set of five image types on each call; no video type is included.
     */
    public Set<MimeType> getMimeTypes() {
        Set<MimeType> set = new HashSet<>();
        set.add(MimeType.JPEG);
        set.add(MimeType.PNG);
        set.add(MimeType.GIF);
        set.add(MimeType.BMP);
        set.add(MimeType.WEBP);

        return set;
    }

    /**
     * Expects the tile layout to hold the ImageView at child 0 and the delete layout at child 1.
     * The position is fixed when the tile is bound, and each delete redraws the grid, so indices
     * are bound again after every change.
     */
    private void setPicItemClick(RelativeLayout item, int position) {
        ImageView iv = (ImageView) item.getChildAt(0);
        RelativeLayout deleteLayout = (RelativeLayout) item.getChildAt(1);
        displayImage(picList.get(position), iv);
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting a tile rebuilds the local path list and compresses and uploads the
                // remaining local images again. With no local images left, nothing is compressed
                // and no upload starts; the receipt list is then rebuilt from what is left.
                removeReceipt(picList.get(position));
                picList.remove(position);
                // Follows the same rebuild, compress and upload path as a new pick, so images
                // again matches only the local tiles that remain.
                images.clear();
                picListFile.clear();
                for (ImageItem imageItem : picList) {
                    if (imageItem.getCropUrl() != null) {
                        //1.原图模式批量裁剪的结果  保持原有状态
                        picListFile.add(imageItem.getCropUrl());
                    } else {
                        if (imageItem.getPath() != null) {
                            picListFile.add(imageItem.getPath());
                        }
                    }
                }
                // The indicator stays up until the upload answer or a compression error hides it.
                showIndicator();
                Luban.with(UpdateReturnLogisticsActivity.this)
                        .load(picListFile)                                   //传人要压缩的图片列表
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                            }

                            @Override
                            public void onSuccess(File file) {
                                // TODO 压缩成功后调用，返回压缩后的图片文件
                                images.add(MultipartBodyUtils.Companion.prepareFilePart("files", file));
                                // As in the pick flow, the upload starts only after every
                                // remaining local path has produced a part.
                                if (images.size() == picListFile.size()) {

                                    uploadFile();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                hideIndicator();
                                showSnackBar(String.valueOf(e.getMessage()));
                            }
                        }).launch();    //启动压缩
                // With no local paths, Luban never calls onSuccess, so the success handler is
                // called directly; it also hides the indicator shown above.
                if (picListFile.isEmpty()) {
                    new OverseaImgSubscriber().onHandleSuccess(new ArrayList<>());
                }
                // Redraws from the shortened picList, so a grid that was full at three tiles gets
                // its add tile back.
                refreshGridLayout();
            }
        });
    }

    /**
     * Only server receipts are matched. Local tiles have no imgUrl and return at once. The first
     * receipt with the same url is removed, even if others share it.
     */
    private void removeReceipt(ImageItem imageItem) {
        if (imageItem.imgUrl == null) return;
        for (Iterator<ReturnOrderEntity.LogisticsModel.receiptModel> it = imgModules.iterator(); it.hasNext(); ) {
            if (imageItem.imgUrl.equals(it.next().url)) {
                it.remove();
                return;
            }
        }
    }

    /**
     * Chooses the image source in this order: a server url through UrlMapper, then a non-empty
     * crop url, then the item's uri, then its raw path.
     */
    private void displayImage(ImageItem imageItem, ImageView iv) {
        if (!TextUtils.isEmpty(imageItem.imgUrl)) {
            GlideApp.with(mContext).load(UrlMapper.getMediumBitmapUrlColletion(imageItem.imgUrl)).into(iv);
        } else {
            if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
                GlideApp.with(mContext).load(imageItem.getCropUrl()).into(iv);
            } else {
                if (imageItem.getUri() != null) {
                    GlideApp.with(mContext).load(imageItem.getUri()).into(iv);
                } else {
                    GlideApp.with(mContext).load(imageItem.path).into(iv);
                }

            }
        }
    }

    /**
     * Builds the edit request from the loaded entity and the current fields. The logistics id is
     * copied only when the server already had logistics. Empty carrier or tracking values stay
     * unset, although submit has already refused them. The JSON is serialized from the body object
     * and sent as UTF-8.
     */
    public void requestReturnLogistics() {
        if (returnLogisticsModule == null) {
            hideIndicator();
            return;
        }
        ReturnBodyModule requestReturnLogisticsModule = new ReturnBodyModule();
        if (returnLogisticsModule.logistics != null) {
            requestReturnLogisticsModule.id = returnLogisticsModule.logistics.id;
        }
        requestReturnLogisticsModule.returnOrderId = orderId;
        if (!TextUtils.isEmpty(logisticsCompany)) {
            requestReturnLogisticsModule.logisticsCompany = logisticsCompany;
        }
        if (!TextUtils.isEmpty(trackingNumber)) {
            requestReturnLogisticsModule.trackingNumber = trackingNumber;
        }
        // Sends whatever imgModules holds at this moment: the records from the load, as rebuilt by
        // the last upload or delete.
        requestReturnLogisticsModule.receiptFiles.addAll(imgModules);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JsonSerializerUtil().serialize(requestReturnLogisticsModule));
        Observable<BaseResponse> observable = appApi.editReturnLogistics(body);
        execute(new OverseaSubmitSubscriber(), observable);
    }

    /**
     * Handles the answer to the edit request; it both succeeds and fails by closing the screen.
     */
    private class OverseaSubmitSubscriber extends BaseObserver<Object> {

        /**
         * Sets result 210 for the caller, opens the order detail for the return order and its
         * parent order id with the arguments 3 and true, then finishes.
         */
        @Override
        protected void onHandleSuccess(Object o) {
            hideIndicator();
            setResult(210);
            startActivity(OrderDetailActivity.Companion.navigatorReturn(mContext, orderId,
                    returnLogisticsModule.orderId,3,true));
            finish();
        }


        /**
         * Hides the indicator and closes the screen after the base handling of the error.
         */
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


    /**
     * Handles the initial load. A null module changes nothing. Otherwise the module is stored, and
     * when it has logistics the fields are filled, every receipt goes into imgModules, and each
     * receipt that is not a pdf becomes a tile.
     */
    private class OverseaPreOrderListSubscriber extends BaseObserver<ReturnOrderEntity> {
        @Override
        protected void onHandleSuccess(ReturnOrderEntity module) {
            if (module == null) {

            } else {
                returnLogisticsModule = module;
                if (returnLogisticsModule.logistics != null) {
                    binding.etCompany.setText(returnLogisticsModule.logistics.logisticsCompany);
                    binding.etTrackingnumber.setText(returnLogisticsModule.logistics.trackingNumber);
                    if (returnLogisticsModule.logistics.receiptFiles != null
                            && returnLogisticsModule.logistics.receiptFiles.size() > 0) {
                        imgModules.addAll(returnLogisticsModule.logistics.receiptFiles);
                        for (int i = 0; i < returnLogisticsModule.logistics.receiptFiles.size(); i++) {
                            ReturnOrderEntity.LogisticsModel.receiptModel receiptFilesBean =
                                    returnLogisticsModule.logistics.receiptFiles.get(i);
                            // Expects every receipt to carry a type. A pdf stays in imgModules, so
                            // it is sent back on submit, but it gets no tile.
                            if(!receiptFilesBean.type.equals("pdf")){
                                ImageItem imageItem = new ImageItem();
                                imageItem.imgUrl = receiptFilesBean.url;
                                imageItem.mimeType = receiptFilesBean.type;
                                imageItem.displayName = receiptFilesBean.originalFilename;
                                picList.add(imageItem);
                            }

                        }
                    }
                    // The grid is drawn only when logistics exist, so an order without them shows
                    // no tiles and no add tile until some later redraw.
                    refreshGridLayout();
                }
            }

        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

    /**
     * Receives the receipt records for newly uploaded files and merges them with the receipts the
     * screen still holds.
     */
    private class OverseaImgSubscriber extends BaseObserver<List<ReturnOrderEntity.LogisticsModel.receiptModel>> {

        @Override
        protected void onHandleSuccess(List<ReturnOrderEntity.LogisticsModel.receiptModel> filesBeans) {
            hideIndicator();
            // imgModules is rebuilt from the kept pdf receipts, the fresh upload result and the
            // server receipts still in picList. Because each server one is inserted at index 0,
            // their order flips: held [A, B] with uploads [N] gives [B, A, N].
            for (Iterator<ReturnOrderEntity.LogisticsModel.receiptModel> it = imgModules.iterator(); it.hasNext(); ) {
                // Only pdf receipts survive this pass; image receipts are rebuilt below from the
                // tiles, so a deleted server image drops out.
                if (!"pdf".equals(it.next().type)) it.remove();
            }
            // Takes the current field text again so that later requests see the latest edits.
            logisticsCompany = binding.etCompany.getText().toString();
            trackingNumber = binding.etTrackingnumber.getText().toString();
            imgModules.addAll(filesBeans);
            // picList holds the server receipts that are still shown in the grid.
            for (ImageItem imageItem : picList) {
                // Local tiles are skipped; their receipts are already in filesBeans from this
                // upload.
                if (imageItem.imgUrl == null) continue;
                ReturnOrderEntity.LogisticsModel.receiptModel receiptModel = new ReturnOrderEntity.LogisticsModel.receiptModel();
                receiptModel.type = imageItem.mimeType;
                receiptModel.url = imageItem.imgUrl;
                receiptModel.originalFilename = imageItem.displayName;
                imgModules.add(0, receiptModel);

            }
        }

        /**
         * Hides the indicator and shows the message; imgModules keeps its previous content.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            hideIndicator();
            showSnackBar(String.valueOf(e.getMessage()));
        }

        @Override
        protected void dissMissShowDialog() {

        }
    }

}
