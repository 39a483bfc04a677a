/*
 * Collects a device problem report and sends it to the server through the injected AppApi. The
 * user picks an issue type from a radio group, a date from a wheel picker, writes a description
 * and can attach up to three still images, which are shown in a grid rebuilt from picList after
 * every change. On save, submit checks that a type and a description are present, then either
 * posts the text fields alone or compresses the images with Luban and posts them as multipart
 * parts once every compression callback has returned. When the request completes, the form is
 * hidden and a success panel is shown, with optional HTML read from the MMKV cache. onCreate must
 * inject before the form is used and must build the picker before the date views can open it.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivitySuggetionv2Binding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.internal.dl.components.DaggerProductFilterComponent;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.presenter.CustomImgPickerPresenter;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.MultipartBodyUtils;
import com.dalvitro.data.utils.AcacheUtils;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.module.BaseResponse;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SuggestionV2Activity extends RxActivity implements ScreenAutoTracker {
    /**
     * Generated binding for the suggestion layout; all view access goes through it, and onDestroy
     * unbinds it.
     */
    ActivitySuggetionv2Binding binding;

    /**
     * Filled in by initialInjector during onCreate, so it is null until then; both submit paths
     * call it.
     */
    @Inject
    AppApi appApi;
    /**
     * Shared by every picker and preview call so they all use the same presenter; it is created in
     * initView.
     */
    private CustomImgPickerPresenter customImgPickerPresenter;
    /**
     * The current image selection, and the single source for the grid, the previews and the upload
     * list; every change to it is followed by refreshGridLayout.
     */
    private ArrayList<ImageItem> picList = new ArrayList<>();
    /**
     * Caps the picker selection and decides whether the grid shows the add cell (fewer than 3
     * images) or only the pictures.
     */
    int maxCount = 3;
    /**
     * File paths handed to Luban, rebuilt from picList on each submit; its size is the target for
     * the callback counter.
     */
    private ArrayList<String> picListFile = new ArrayList<>();
    /**
     * Multipart parts built as Luban returns compressed files, cleared at the start of each
     * submit.
     */
    private ArrayList<MultipartBody.Part> images = new ArrayList<>();
    /**
     * Built in initLunarPicker; the date click handlers check it for null before showing it.
     */
    TimePickerView pvCustomLunar;

    public String label;
    public String message;
    /**
     * Date string in the getTime format; starts as today and is replaced whenever the picker
     * confirms a date.
     */
    public String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the inherited page title field to the same escaped string that getTrackProperties
        // reports.
        pageStringTitle = "\u5efa\u8bae\u9875";
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggetionv2);
        // Injection comes first so appApi is set before any click can reach submit.
        initialInjector();
        // The picker is built before initView so that pvCustomLunar already exists when the date
        // views are tapped.
        initLunarPicker();
        initView();
        initData();
    }

    private void initialInjector() {
        DaggerProductFilterComponent.builder().applicationComponent(getApplicationComponent()).build().inject(this);
    }

    public void initView() {
        customImgPickerPresenter = new CustomImgPickerPresenter();
        // Back closes the screen; the analytics call after it records the click.
        binding.includeToolbar.ibBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.includeToolbar.tvTitle.setText(getResources().getString(R.string.suggestion));
        // The icon and the date text both open the same picker, so either tap lets the user change
        // the date.
        binding.ivTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvCustomLunar != null) {
                    pvCustomLunar.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvCustomLunar != null) {
                    pvCustomLunar.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each required field label gets a colored asterisk through Html.fromHtml; the upload
        // label has none because submit does not require images.
        binding.tvQuestion.setText(Html.fromHtml("<font color = '#e64545'>*</font>  " + mContext.getString(R.string.question_type)));

        binding.tvTime.setText(Html.fromHtml("<font color = '#e64545'>*</font>  " + mContext.getString(R.string.time_tion)));
        binding.tvDescription.setText(Html.fromHtml("<font color = '#e64545'>*</font>  " + mContext.getString(R.string.description)));
        binding.tvUpload.setText(Html.fromHtml(mContext.getString(R.string.upload_image)));
    }


    public void initData() {
        // The shown date and the time field start equal, so a report sent without opening the
        // picker carries today's date.
        binding.tvDate.setText(getTime(new Date()));
        time = getTime(new Date());
        // An empty label makes submit stop and flag the type row until a radio button is chosen.
        label = "";
        binding.tvSelect.setText(label);
        refreshGridLayout();

        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow toggles the radio list between shown and gone, so the user can expand
                // and collapse the issue types.
                if (binding.lineRadio.getVisibility() == View.VISIBLE) {
                    binding.lineRadio.setVisibility(View.GONE);
                } else {
                    binding.lineRadio.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.editDesciption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the counter in step with the text, for example 12 typed characters show
                // "12/1000", and clears the description error highlight that submit sets once text
                // exists.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvNumber.setText(s.length() + "/1000");
                    binding.rlDesciption.setSelected(false);
                } else {
                    binding.tvNumber.setText("0/1000");
                }

            }
        });


        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.getCheckedRadioButtonId();
                // Maps the checked radio id to a localized label string; an id not listed leaves
                // label unchanged, and the chosen text is echoed into tvSelect.
                switch (group.getCheckedRadioButtonId()) {

                    case R.id.radiohter:
                        label = mContext.getResources().getString(R.string.other_erroe);
                        break;
                    case R.id.radioscreen:
                        label = mContext.getResources().getString(R.string.balck_screen);

                        break;
                    case R.id.radioreboot:
                        label = mContext.getResources().getString(R.string.device_reboot);

                        break;

                    case R.id.radio_app_crush:
                        label = mContext.getResources().getString(R.string.app_crush);
                        break;

                    case R.id.radioslowly:
                        label = mContext.getResources().getString(R.string.running_slowly);

                        break;
                    case R.id.radio_freeze:
                        label = mContext.getResources().getString(R.string.screen_freeze);

                        break;

                }
                binding.tvSelect.setText(label);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }


    private void initLunarPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 12, 28);

        //时间选择器 ，自定义布局
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Called when the picker hands back a date; the field and the shown text are both
                // set to the same formatted string.
                time = getTime(date);
                binding.tvDate.setText(getTime(date));

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        // Wires the custom picker layout: the finish text confirms and the cancel
                        // icon closes without changing the date.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current date to onTimeSelect
                                // before the dialog is dismissed, so the confirm button is what
                                // updates time.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                        // The lunar checkbox switches the calendar mode and resizes the wheel
                        // columns to suit it.
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's own lunar flag instead of applying isChecked,
                                // so the mode stays in step only while each checkbox change
                                // triggers this once.
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                // Checked gives the year column 0.8 and the others 1.0; unchecked
                                // gives 1.0 and 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f,
                                        isChecked ? 1.0f : 1.1f);
                                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                            }
                        });
                    }

                    // Sets linear layout weights on the wheels inside R.id.timepicker: child 0,
                    // the year, gets leftWeight and every later child gets otherWeight. The casts
                    // require that each child uses LinearLayout params.
                    private void setTimePickerChildWeight(View parent, float leftWeight, float otherWeight) {
                        ViewGroup timePickerView = (ViewGroup) parent.findViewById(R.id.timepicker);
                        View year = timePickerView.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) year.getLayoutParams();
                        params.weight = leftWeight;
                        year.setLayoutParams(params);
                        // Starts at 1 because index 0, the year column, was already given its own
                        // weight.
                        for (int i = 1; i < timePickerView.getChildCount(); i++) {
                            View childAt = timePickerView.getChildAt(i);
                            LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            ps.weight = otherWeight;
                            childAt.setLayoutParams(ps);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFFFFFFFF)
                .build();
    }

    /**
     * Opens the multi-select picker for up to maxCount still images, with the current selection
     * preselected, then shows a preview of the result before the grid is updated.
     */
    public void startPick() {
        Set<MimeType> mimeTypes = getMimeTypes();
        ImagePicker.withMulti(customImgPickerPresenter)  //指定presenter
                .setMaxCount(maxCount)                   //最大选择图片数量
                .setColumnCount(4)         //列表中列的数量
                .mimeTypes(mimeTypes)                       //展示的文件类型
                .setSelectMode(1)        //选择模式
                .setDefaultOriginal(false)     //是否默认原图
                .setPreviewVideo(false)                     //是否预览视频
                .showCamera(true)                          //是否显示拍照
                .showCameraOnlyInAllMediaSet(true)          //是否只在全部的媒体下显示相机按钮
                .setPreview(true)                          //是否可预览图片(包括拍摄的以及选择的)
                .setVideoSinglePick(false)                  //设置视频选择时是否只显示单项视频的选择
                .setSinglePickWithAutoComplete(false)       //如果是单选，点击图片直接完成选择
                .setSinglePickImageOrVideoType(false)       //针对showCamera是false和setVideoSinglePick是true时，会有自动模式切换
                .setMaxVideoDuration(2 * 60 * 1000)         //发送最大时长,2分钟
                .setMinVideoDuration(5 * 1000)              //发送最小时长,5s
                .setSingleCropCutNeedTop(true)              //剪切时聚焦位置是否需要上半部分
                .setLastImageList(picList)        //上一次的选择结果
                .setShieldList(null)           //要屏蔽的列表
                .pick(SuggestionV2Activity.this, new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // picList now refers to the picker's returned list; the preview below
                        // refills that same list.
                        picList = items;
                        // Builds preview paths, preferring a non-empty crop URL over the raw path
                        // for each item.
                        final ArrayList newLaseList = new ArrayList();

                        for (ImageItem item : picList) {
                            if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                                newLaseList.add(item.getCropUrl());
                            } else {
                                newLaseList.add(item.path);
                            }
                        }
                        // Opens the preview at the first image; whatever the preview returns
                        // becomes the new selection and the grid is rebuilt.
                        ImagePicker.preview(SuggestionV2Activity.this, customImgPickerPresenter, newLaseList, 0, new OnImagePickCompleteListener() {
                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> temps) {
                                picList.clear();
                                picList.addAll(temps);
                                refreshGridLayout();

                            }
                        });
                    }

                    // A failed pick leaves picList and the grid unchanged.
                    @Override
                    public void onPickFailed(PickerError error) {
                    }
                });
    }

    /**
     * Clears the grid and rebuilds it from picList, so removal and preview results never leave old
     * cells behind.
     */
    private void refreshGridLayout() {
        binding.gridLayout.setVisibility(View.VISIBLE);
        binding.gridLayout.removeAllViews();
        int size = picList.size();
        // Four cells per row: for example a 1080 px wide screen at density 3 gives 1080/4 − 45 =
        // 225 px square cells, padded 5 dp on each side.
        int width = PViewSizeUtils.getScreenWidth(mContext) / 4 - PViewSizeUtils.dp(mContext, 15);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, width);

        // With 3 images only picture cells are added; with fewer, picture cells come first and an
        // add cell follows, so 2 images give 3 children.
        if (size >= maxCount) {
            binding.gridLayout.setVisibility(View.VISIBLE);
            // limit reached: show only the selected pictures, no add button
            for (int i = 0; i < size; i++) {
                RelativeLayout view1 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                view1.setLayoutParams(layoutParams);
                view1.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                // Binds the image and its delete and preview handlers for index i, which matches
                // picList because the grid is rebuilt in list order.
                setPicItemClick(view1, i);
                binding.gridLayout.addView(view1);
            }
        } else {
            binding.gridLayout.setVisibility(View.VISIBLE);
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_add_pic_suggetion, null);
            view.setLayoutParams(layoutParams);
            view.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
            // Tapping the add cell opens the picker again with the current images preselected.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            for (int i = 0; i < size; i++) {
                RelativeLayout view1 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.a_layout_pic_select, null);
                view1.setLayoutParams(layoutParams);
                view1.setPadding(PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5), PViewSizeUtils.dp(mContext, 5));
                setPicItemClick(view1, i);
                binding.gridLayout.addView(view1);
            }
            // The add cell is appended after the pictures, so it always sits in the last slot.
            binding.gridLayout.addView(view);
        }
    }

    /**
     * Limits the picker to five still-image types; no video types are included.
     */
    public Set<MimeType> getMimeTypes() {
        Set<MimeType> mimeTypes = new HashSet<>();
        mimeTypes.add(MimeType.JPEG);
        mimeTypes.add(MimeType.PNG);
        mimeTypes.add(MimeType.GIF);
        mimeTypes.add(MimeType.BMP);
        mimeTypes.add(MimeType.WEBP);
        return mimeTypes;
    }

    /**
     * Expects the inflated cell to hold the image view as child 0 and a removable overlay as child
     * 1; the casts depend on that order.
     */
    private void setPicItemClick(RelativeLayout relativeLayout, int pos) {
        ImageView iv = (ImageView) relativeLayout.getChildAt(0);
        RelativeLayout layout = (RelativeLayout) relativeLayout.getChildAt(1);
        // Loads the picture for this slot; pos must be a valid index, which holds because cells
        // are created only for indexes 0 to size−1.
        displayImage(picList.get(pos), iv);


        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the index captured when the cell was built, then rebuilds the grid so
                // the remaining cells get fresh indexes.
                picList.remove(pos);
                refreshGridLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picList1 is the same list object as picList, not a copy.
                ArrayList<ImageItem> picList1 = picList;
                final ArrayList lastImageList = new ArrayList();

                for (ImageItem item : picList1) {
                    if (item.getCropUrl() != null && item.getCropUrl().length() > 0) {
                        lastImageList.add(item.getCropUrl());
                    } else {
                        lastImageList.add(item.path);
                    }
                }
                // Opens the preview at the tapped image's index; the returned list replaces the
                // selection and the grid is rebuilt.
                ImagePicker.preview(SuggestionV2Activity.this, customImgPickerPresenter, lastImageList, pos, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> temps) {
                        picList.clear();
                        picList.addAll(temps);
                        refreshGridLayout();
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Source order is a non-empty crop URL, then the content URI, then the plain path.
     */
    private void displayImage(ImageItem imageItem, ImageView iv) {
        if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
            GlideApp.with(mContext).load(imageItem.getCropUrl()).into(iv);
        } else if (imageItem.getUri() != null) {
            GlideApp.with(mContext).load(imageItem.getUri()).into(iv);
        } else {
            GlideApp.with(mContext).load(imageItem.path).into(iv);
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Uses a four-digit year with two-digit month and day separated by slashes, formatted in
        // the default locale; the same string is shown and sent.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

        return format.format(date);
    }

    public void submit() {
        // When the label equals the literal "other", it is replaced by the text typed in
        // editMessge.
        if (label.equals("other")) {
            label = binding.editMessge.getText().toString();
        }
        message = binding.editDesciption.getText().toString().trim();


        // Validation stops at the first missing field and marks its row as selected, which the
        // layout can show as an error; a valid type clears that mark.
        if (TextUtils.isEmpty(label)) {
            binding.llSuggestState.setSelected(true);
            return;
        }
        binding.llSuggestState.setSelected(false);
        if (TextUtils.isEmpty(message)) {
            binding.rlDesciption.setSelected(true);
            return;
        }
        // Both lists are cleared so a second submit does not resend the parts from an earlier
        // attempt.
        picListFile.clear();
        images.clear();
        // A one-element array lets the anonymous callbacks count finished files, since a captured
        // local must be effectively final.
        final int[] done = {0};
        for (ImageItem item : picList) {
            // Any non-null crop URL, even an empty one, is taken over the path here; items with
            // neither are skipped.
            if (item.getCropUrl() != null) {
                picListFile.add(item.getCropUrl());
            } else {
                if (item.getPath() != null) {
                    picListFile.add(item.getPath());
                }
            }
        }
        if (picListFile.size() > 0) {
            // Luban leaves files under 100 KB uncompressed, and the predicate returns false for
            // empty paths and for GIFs so they are not compressed.
            Luban.with(this)
                    .load(picListFile)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban calls this once for each loaded file. Each call adds that
                            // file's part under the field name "imageFiles" to images, and the
                            // upload starts once every file has been handled.
                            images.add(MultipartBodyUtils.Companion.prepareFilePart("imageFiles", file));
                            if (++done[0] == picListFile.size()) {
                                uploadWithImages();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed file still counts toward the total but adds no part; for
                            // example 3 files with 1 failure upload 2 parts, and if all fail the
                            // text-only request is sent.
                            if (++done[0] == picListFile.size()) {
                                uploadWithImages();
                            }
                        }
                    }).launch();//启动压缩
        } else {
            // With no images, the three text fields are sent as request bodies right away, without
            // compression.
            RequestBody requestMessage = RequestBody.create(MediaType.parse("text"), message);

            RequestBody requestTitle = RequestBody.create(MediaType.parse("text"), label);

            RequestBody requestTime = RequestBody.create(MediaType.parse("text"), time);
            showDialogProgressBar();
            Observable<BaseResponse> fields = appApi.sendV2Suggestion(requestTitle, requestTime, requestMessage);
            execute(new OverseSaveSubscriber(), fields);
        }
    }


    /**
     * Runs once, when the last compression callback arrives; it sends the same text fields as the
     * no-image path.
     */
    private void uploadWithImages() {
        RequestBody requestMessage = RequestBody.create(MediaType.parse("text"), message);
        RequestBody requestTitle = RequestBody.create(MediaType.parse("text"), label);
        RequestBody requestTime = RequestBody.create(MediaType.parse("text"), time);
        showDialogProgressBar();
        // Picks the text-only overload when every compression failed, so the list of parts is
        // never empty when sent.
        Observable<BaseResponse> call = images.isEmpty()
                ? appApi.sendV2Suggestion(requestTitle, requestTime, requestMessage)
                : appApi.sendV2Suggestion(images, requestTitle, requestTime, requestMessage);
        execute(new OverseSaveSubscriber(), call);
    }

    /**
     * Reacts to the save request: a success hides the form, and completion shows the success
     * panel; the progress dialog is hidden in each of these paths.
     */
    private class OverseSaveSubscriber extends BaseObserver {
        @Override
        protected void onHandleSuccess(Object result) {
            hidedialogProgressBar();
            // Hides the form and the save button so the report cannot be sent twice from this
            // screen.
            binding.scrollView.setVisibility(View.GONE);
            binding.btSave.setVisibility(View.GONE);
        }

        @Override
        protected void dissMissShowDialog() {
            hidedialogProgressBar();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // showWebView runs before the progress dialog is hidden, so the success panel is in
            // place as the dialog closes.
            showWebView();
            hidedialogProgressBar();

        }
    }

    /**
     * Shows the success panel and wires its two buttons; when the cache holds non-empty HTML under
     * "pointMessage", it is first wrapped and rendered in the panel's WebView.
     */
    public void showWebView() {
        if (!TextUtils.isEmpty(AcacheUtils.Companion.getMmkvAcache("pointMessage", "", ""))) {
            String eventMessage = AcacheUtils.Companion.getMmkvAcache("pointMessage", "", "");
            WebView webView = (WebView) binding.includeSuccess.getRootView().findViewById(R.id.webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true); // 适应html的viewport,宽度自适应
            webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小

            String newHtml = UIUitls.getHtmlData(eventMessage);
            // The null base URL loads the wrapped HTML as inline data; the JSHookAop call passes
            // the same arguments to the analytics hook.
            webView.loadDataWithBaseURL(null, newHtml, "text/html", "utf-8", null);
            JSHookAop.loadDataWithBaseURL(webView, null, newHtml, "text/html", "utf-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Link taps open WebActivity with the tapped URL, and returning true keeps the
                    // WebView on the message.
                    startActivity(WebActivity.navigator(mContext, url, ""));
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // The framework default for this overload passes the request URL to the String
                    // overload, so links on newer API levels also open WebActivity.
                    return super.shouldOverrideUrlLoading(view, request);
                }


            });
        }
        binding.includeSuccess.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.btSave.setVisibility(View.GONE);
        binding.includeSuccess.setVisibility(View.VISIBLE);
        binding.includeSuccess.getRootView().findViewById(R.id.tv_shopnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // The event is posted sticky so MainActivity still receives the tab change, with
                // argument 0, even if it subscribes after it starts.
                EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_TAB_CHANGE, 0));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.includeSuccess.getRootView().findViewById(R.id.tv_getMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the points screen and finishes this one; the other button leaves this
                // screen on the back stack.
                startActivity(new Intent(mContext, MyPonitsActivity.class));
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public String getScreenUrl() {
        // Reports the class's canonical name, passed through the non-blank helper, as the screen
        // id for analytics.
        return TextNotEmptyUtilsKt.isEmptyNoBlank(this.getClass().getCanonicalName());
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses the same escaped title string as onCreate; a failure here is printed and an
            // empty object is returned instead of being thrown.
            jsonObject.put("page_title", "\u5efa\u8bae\u9875");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return jsonObject;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Releases the binding's hold on the views once the activity is gone.
            binding.unbind();
        }
    }
}
