/*
 * Lets the user pick a query image, either by taking a photo or by choosing one from the gallery,
 * and passes it to VisualSearchResultActivity. The camera's output target depends on the OS level.
 * On Android 10 and later it is a MediaStore row made by createImageUri; on older versions it is a
 * file from createImageFile, shared through FileProvider or as a file Uri. The target is kept in
 * mCameraUri and mCameraImagePath, saved across recreation, and read back in onActivityResult,
 * which forwards either the Uri or the path. Both entry points first check a runtime permission
 * and, if it is missing, show a dialog whose callback requests the permissions. The result screen
 * is started with request code 100, and a result of 200 from it also closes this screen.
 */
package com.dalvitro.dalvitro.view.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.databinding.DataBindingUtil;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityVisualsearchBinding;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.customview.SimpleMessageSearchDialog;
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class VisualSearchActivity extends RxActivity implements ScreenAutoTracker {

    ActivityVisualsearchBinding binding;
    /**
     * Evaluated once per instance; both openCamera and onActivityResult use it to choose
     * MediaStore Uri capture (true) or file-path capture (false).
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    /**
     * onActivityResult matches this code to know that a camera capture returned.
     */
    private static final int CAMERA_REQUEST_CODE = 16;
    /**
     * Passed to requestPermissions from the dialog callback; onRequestPermissionsResult reacts
     * only to this code.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;
    /**
     * Target handed to the camera. On Android 10+ it is the only handle to the photo; on older
     * versions it is a FileProvider or file Uri for mCameraImagePath.
     */
    private Uri mCameraUri;
    /**
     * Absolute path of the pre-Android-10 capture file, or the crop path or path of a gallery
     * pick; forwarded to the result screen under the mCameraImagePath extra.
     */
    private String mCameraImagePath;
    private CustomImgPickerPresenter customImgPickerPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture target, so a photo taken while this activity was destroyed in the
        // background can still be forwarded in onActivityResult.
        if (savedInstanceState != null) {
            mCameraUri = savedInstanceState.getParcelable("mCameraUri");
            mCameraImagePath = savedInstanceState.getString("mCameraImagePath");
        }
        // Assigns the inherited page title; getTrackProperties reports the same string as
        // page_title.
        pageStringTitle = "同款列表页";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visualsearch);
        initView();
        initData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read in onCreate; without them, a recreated activity would see
        // null targets when the camera returns.
        outState.putParcelable("mCameraUri", mCameraUri);
        outState.putString("mCameraImagePath", mCameraImagePath);
    }

    public void initView() {
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customImgPickerPresenter = new CustomImgPickerPresenter();
    }


    public void initData() {

        binding.takePhoto.setOnClickListener(v -> {
            checkPermissionAndCamera();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.uploadImg.setOnClickListener(v -> {
            // Gallery picking needs read access to external storage; without it, the permission
            // dialog is shown instead of the picker.
            if (ContextCompat.checkSelfPermission(getApplication(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                uploadImgge();
            } else {
                openPermission(getString(R.string.please_turn_on_phoro), String.format(getString(R.string.please_turn_camera), getString(R.string.app_name)));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    public void uploadImgge() {
        Set<MimeType> mMimeTypeSet = getMimeTypes();
        // Configures a single-image pick (max count 1) from a 4-column grid limited to
        // getMimeTypes, with no camera tile and no preview.
        ImagePicker.withMulti(customImgPickerPresenter)
                .setMaxCount(1)//设置最大选择图片数目
                .setColumnCount(4)//设置列数
                .mimeTypes(mMimeTypeSet)
                .setSelectMode(1)
                .setDefaultOriginal(false)
                .setPreviewVideo(false)//是否视频
                .showCamera(false)//是否显示相机
                .showCameraOnlyInAllMediaSet(false)
                .setPreview(false)//是否预览
                .setVideoSinglePick(false)  // 视频只能单选
                .setSinglePickWithAutoComplete(false)   // 视频单选自动完成
                .setSinglePickImageOrVideoType(false)   // 同一类型文件单选（如全为图片或全为视频）
                .setMaxVideoDuration(1000 * 120)//设置最大视频时间
                .setMinVideoDuration(1000 * 5)//设置最小视频时间
                .setSingleCropCutNeedTop(true)
                .pick(this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        // Prefers the crop Url and falls back to the original path; with max count
                        // 1 there is one item, and if several arrived, the last one with a path
                        // would win.
                        for (ImageItem imageItem : items) {
                            if (imageItem.getCropUrl() != null) {
                                mCameraImagePath = imageItem.getCropUrl();
                            } else {
                                if (imageItem.getPath() != null) {
                                    mCameraImagePath = imageItem.getPath();
                                }
                            }
                        }
                        Intent intent = new Intent(mContext, VisualSearchResultActivity.class);
                        intent.putExtra("mCameraImagePath", mCameraImagePath);
                        // Request code 100 links back to onActivityResult, where a 200 result from
                        // the result screen finishes this activity.
                        startActivityForResult(intent, 100);
                    }


                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });

    }


    private void checkPermissionAndCamera() {
        if (ContextCompat.checkSelfPermission(getApplication(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            openPermission(getString(R.string.please_turn_permisson), String.format(getString(R.string.please_turn_camera), getString(R.string.app_name)));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result screen returned 200, so this screen closes as well; camera results use code
        // 16 and are handled separately below.
        if (requestCode == 100 && resultCode == 200) {
            finish();
        }

        if (requestCode == CAMERA_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Android 10+ sends the MediaStore Uri as a string extra, and older versions send
                // the file path, so the result screen receives exactly one of the two extras.
                if (isAndroidQ) {
                    // Android 10 及以上只传Uri，这个Uri对应的是拍摄的原图
                    Intent intent = new Intent(mContext, VisualSearchResultActivity.class);
                    intent.putExtra("mCameraUri", mCameraUri.toString());
                    startActivityForResult(intent, 100);
                } else {
                    Intent intent = new Intent(mContext, VisualSearchResultActivity.class);
                    intent.putExtra("mCameraImagePath", mCameraImagePath);
                    startActivityForResult(intent, 100);
                }
            } else {
                // On a cancelled or failed capture on Android 10+, the row inserted by
                // createImageUri is deleted so no empty image entry remains, and the Uri is
                // cleared.
                if (isAndroidQ && mCameraUri != null) {
                    getContentResolver().delete(mCameraUri, null, null);
                    mCameraUri = null;
                }
                UIUitls.showToast(R.string.cancel);
            }
        }
    }

    private void openCamera() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri mPermissionUri = null;
        // On Android 10+, the camera writes into a MediaStore row instead of a path inside this
        // app's storage.
        if (isAndroidQ) {// Android 10 使用图片uri加载
            mPermissionUri = createImageUri();
        } else {
            File imageFile = null;
            try {
                // An IOException is only logged; imageFile then stays null, mPermissionUri stays
                // null, and no capture starts.
                imageFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (imageFile != null) {
                mCameraImagePath = imageFile.getAbsolutePath();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//适配android7.0
                    mPermissionUri = FileProvider.getUriForFile(this,
                            getPackageName() + ".fileprovider", imageFile);
                } else {
                    mPermissionUri = Uri.fromFile(imageFile);
                }
            }
        }

        // 这个Uri，
        // Android 10以下，我们传递给camera action的是一个file的Uri，图片拍摄后，就已经是原图了。
        // Android 10，把这个Uri传递给camera， camera会将原图保存到这个Uri对应的file里；我们其实只是知道要保存到哪

        mCameraUri = mPermissionUri;
        // If no target could be created (insert returned null or there is no file), the camera is
        // not launched and the user sees nothing.
        if (mCameraUri != null) {
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            // Grants the camera app write access to the content Uri it has to fill.
            pictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(pictureIntent, CAMERA_REQUEST_CODE);
        }
    }

    public void openPermission(String titile, String message) {
        // The arguments go in the order message, title, then the cancel and settings button
        // labels.
        SimpleMessageSearchDialog simpleDialogSearch = SimpleMessageSearchDialog.Companion.forMessage(message, titile, getString(R.string.cancel), getString(R.string.setting));
        simpleDialogSearch.setOnFinishClick(new SimpleMessageSearchDialog.OnFinishClickListener() {
            @Override
            public void onCancel() {
                // The dialog's onCancel callback is what requests camera plus both storage
                // permissions together under code 18; close does nothing.
                ActivityCompat.requestPermissions(VisualSearchActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA_REQUEST_CODE);

            }

            @Override
            public void close() {

            }
        });
        simpleDialogSearch.show(getFragmentManager(), "search");

    }


    // 适配android 10 的关键
    private Uri createImageUri() {
        // Uses the external images collection when storage is mounted, otherwise the internal one;
        // a null Uri from insert makes openCamera skip the capture.
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡，优先使用SD卡存储，当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Shows the cancel toast when the first requested permission (CAMERA) is denied or the
        // request returns no results; a grant does not launch anything, so the user must tap
        // again.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            UIUitls.showToast(getString(R.string.cancel));
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tmpFile = new File(storageDir, timeStamp);
        // Returns null when the storage holding the file is not mounted, which makes openCamera
        // skip the capture.
        String state = EnvironmentCompat.getStorageState(tmpFile);
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return null;
        }
        return tmpFile;
    }


    public Set<MimeType> getMimeTypes() {
        // Only still-image formats are offered to the picker: JPEG, PNG, GIF, BMP and WEBP.
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        return mimeTypes;
    }

    @Override
    public String getScreenUrl() {
        // The fully qualified class name is the screen identifier reported to the analytics
        // tracker.
        return this.getClass().getCanonicalName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A failure in put is caught and logged, so the method can return an empty object rather
        // than throw.
        try {
            jsonObject.put("page_title", "同款列表页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
