/*
 * Binds one review row per ordered item: product image, title, colour and size, a 1 to 5 rating, a
 * sizing choice, review text and up to six picked photos. Per-row answers live in lists indexed by
 * adapter position: commentSaveModuleList holds score, sizing and text, and picList holds photos.
 * A single body-measurement object is shared by all rows and edited only from the last row. Edits
 * reach the host through onPhotoImgClickListener, which must be set before the user interacts
 * because its calls are not null-checked. Rows are recycled, so convert removes stale text
 * watchers, refills the fields, and only then attaches new watchers.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.customview.RateView;
import com.garrivan.domain.entity.ComentOrderIdModule;
import com.garrivan.domain.entity.CommentPonitsModule;
import com.garrivan.domain.entity.CommentSaveModule;
import com.garrivan.domain.entity.OrderItem;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class RateListViewAdater extends BaseQuickAdapter<OrderItem, BaseViewHolder> {
    /**
     * One image list per row, indexed by adapter position. refreshGridLayout reads
     * picList.get(position), so an entry must exist for every row before it is bound. Removing a
     * thumbnail edits the inner list in place.
     */
    public ArrayList<ArrayList<ImageItem>> picList = new ArrayList<>();
    public Context context;
    /**
     * Indexed by adapter position. A null entry is replaced with an empty module on bind. When the
     * list is null or empty, the rating, sizing and review parts of the row are not bound at all.
     */
    public List<CommentSaveModule> commentSaveModuleList = new ArrayList<>();
    public CommentPonitsModule commentPonitsModule;//评论赠送的积分信息
    /**
     * One object for the whole adapter, not one per item. When it is null the size fields are
     * shown empty and typed values are not stored anywhere.
     */
    public ComentOrderIdModule.mySizeInformationModule mySizeInformationModule;
    /**
     * Invoked without a null check from watchers and clicks, so it must be set through
     * setOnButtonClickListener before any row can be edited.
     */
    private onPhotoImgClickListener onPhotoImgClickListener;

    public RateListViewAdater(int layoutResId, List<OrderItem> data) {
        super(layoutResId, data);
        // Keeps a second reference to the same list given to the base adapter; convert uses it
        // only to find the last row.
        this.data = data;
    }

    List<OrderItem> data;

    @Override
    protected void convert(BaseViewHolder helper, OrderItem item) {
        // Refreshed on every bind because the rating handlers and the hint builder below read this
        // field rather than a local.
        context = getContext();
        TextView tv = helper.getView(R.id.textView3);
        LinearLayout tv_2 = helper.getView(R.id.linear_mysize);
        TextView tvTv = helper.getView(R.id.textView5);
        RateView rate = helper.getView(com.geeko.boutiquefeel.R.id.rateView);
        EditText tvReview = helper.getView(R.id.edit_review);
        EditText ed_height = helper.getView(com.geeko.boutiquefeel.R.id.ed_height);
        EditText ed_bust = helper.getView(com.geeko.boutiquefeel.R.id.ed_bust);
        EditText ed_weight = helper.getView(com.geeko.boutiquefeel.R.id.ed_weight);
        EditText ed_hips = helper.getView(com.geeko.boutiquefeel.R.id.ed_hips);
        EditText ed_waist = helper.getView(com.geeko.boutiquefeel.R.id.ed_waist);
        // Watchers must be removed before the setText calls below. Otherwise, refilling a recycled
        // row would fire the watchers from the row it last showed, write this row's values into
        // that row's data and call onRatings. The review watcher is removed here too and is
        // re-added only inside the try block.
        clearWatcher(ed_height);
        clearWatcher(ed_bust);
        clearWatcher(ed_weight);
        clearWatcher(ed_hips);
        clearWatcher(ed_waist);
        clearWatcher(tvReview);
        // Each field is either filled or blanked explicitly. A recycled EditText keeps whatever
        // text it showed before, so skipping the blank case would leak values between rows.
        if (mySizeInformationModule != null) {
            if (!TextUtils.isEmpty(mySizeInformationModule.waist)) {
                ed_waist.setText(mySizeInformationModule.waist);
            } else {
                ed_waist.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.height)) {
                ed_height.setText(mySizeInformationModule.height);
            } else {
                ed_height.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.bust)) {
                ed_bust.setText(mySizeInformationModule.bust);
            } else {
                ed_bust.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.weight)) {
                ed_weight.setText(mySizeInformationModule.weight);
            } else {
                ed_weight.setText("");
            }
            if (!TextUtils.isEmpty(mySizeInformationModule.hips)) {
                ed_hips.setText(mySizeInformationModule.hips);
            } else {
                ed_hips.setText("");
            }
        } else {
            ed_hips.setText("");
            ed_weight.setText("");
            ed_bust.setText("");
            ed_waist.setText("");
            ed_height.setText("");
        }
        // Added only after the fields are filled, so the programmatic setText above does not
        // trigger them. Each watcher copies its field into the shared module and calls onRatings
        // with the position looked up at edit time. With a null module nothing is stored and the
        // host is not told.
        addWatcher(ed_height, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.height = ed_height.getText().toString();
                    onPhotoImgClickListener.onRatings(getItemPosition(item));
                }
            }
        });
        addWatcher(ed_bust, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.bust = ed_bust.getText().toString();
                    onPhotoImgClickListener.onRatings(getItemPosition(item));
                }
            }
        });
        addWatcher(ed_weight, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.weight = ed_weight.getText().toString();
                    onPhotoImgClickListener.onRatings(getItemPosition(item));
                }
            }
        });
        addWatcher(ed_hips, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.hips = ed_hips.getText().toString();
                    onPhotoImgClickListener.onRatings(getItemPosition(item));
                }
            }
        });
        addWatcher(ed_waist, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mySizeInformationModule != null) {
                    mySizeInformationModule.waist = ed_waist.getText().toString();
                    onPhotoImgClickListener.onRatings(getItemPosition(item));
                }
            }
        });
        TextView tv_rateview = helper.getView(R.id.tv_rateview);
        AppCompatRadioButton ducation_true_to_size = helper.getView(R.id.rb_true_to_size);
        AppCompatRadioButton ducation_large = helper.getView(R.id.rb_large);
        AppCompatRadioButton ducation_small = helper.getView(R.id.rb_small);
        ImageView ivIcon = helper.getView(com.geeko.boutiquefeel.R.id.iv_product);
        FlexboxLayout flex_img = helper.getView(R.id.flex_img);
        // The measurement block appears only on the final row. For example, with three items only
        // position 2 shows it and the other rows hide it.
        if ((data.size() - 1) == getItemPosition(item)) {
            tv_2.setVisibility(View.VISIBLE);
        } else {
            tv_2.setVisibility(View.GONE);
        }


        GlideApp.with(getContext())
                .load(UrlMapper.getMediumBitmapUrl(item.productId))
                .into(ivIcon);
        // Product image URL is built from the product id, not read from the item.
        tvTv.setText(item.getColorAndSize());
        if (commentSaveModuleList != null && commentSaveModuleList.size() > 0) {
            try {
                // Looks up this row's saved answers by position. If the list is shorter than the
                // data, get throws, the catch below logs it and the rest of the block is skipped.
                // Title and photos are still bound because they come after the catch.
                CommentSaveModule commentSaveModule = commentSaveModuleList.get(getItemPosition(item));
                if (commentSaveModule == null) {
                    commentSaveModule = new CommentSaveModule();
                    commentSaveModuleList.set(getItemPosition(item), commentSaveModule);
                }
                // Effectively final copy for the listeners. It is the same object stored in the
                // list, so choices made through it survive a rebind.
                CommentSaveModule finalCommentSaveModule = commentSaveModule;

                // Stores the score first, then shows its label. A value outside 1 to 5 is still
                // stored but leaves the label unchanged.
                rate.setOnRateSelectListener(new RateView.OnRateSelectListener() {
                    @Override
                    public void onRateSelect(int selectedRate) {
                        finalCommentSaveModule.score = selectedRate;
                        switch (selectedRate) {
                            case 1: {
                                tv_rateview.setText(context.getResources().getString(R.string.poor));
                            }
                            break;
                            case 2: {
                                tv_rateview.setText(context.getResources().getString(R.string.bad));
                            }
                            break;
                            case 3: {
                                tv_rateview.setText(context.getResources().getString(R.string.normal));
                            }
                            break;
                            case 4: {
                                tv_rateview.setText(context.getResources().getString(R.string.satisfied));
                            }
                            break;
                            case 5: {
                                tv_rateview.setText(context.getResources().getString(R.string.very_satisfied));
                            }
                            break;
                            default:
                                break;
                        }

                    }
                });
                // Restores the saved score and sizing choice when the row is rebound. Sizing 1 is
                // true to size, 2 is large and 3 is small. Any other value clears the radio
                // buttons.
                if (commentSaveModule != null) {
                    // Unlike the selection listener, restoring a score outside 1 to 5 clears the
                    // label, so a row with no rating shows no text.
                    rate.setRate(commentSaveModule.score);
                    switch (commentSaveModule.score) {
                        case 1: {
                            tv_rateview.setText(context.getResources().getString(R.string.poor));
                        }
                        break;
                        case 2: {
                            tv_rateview.setText(context.getResources().getString(R.string.bad));
                        }
                        break;
                        case 3: {
                            tv_rateview.setText(context.getResources().getString(R.string.normal));
                        }
                        break;
                        case 4: {
                            tv_rateview.setText(context.getResources().getString(R.string.satisfied));
                        }
                        break;
                        case 5: {
                            tv_rateview.setText(context.getResources().getString(R.string.very_satisfied));
                        }
                        break;
                        default:
                            tv_rateview.setText("");
                            break;
                    }
                    if (commentSaveModule != null && commentSaveModule.sizingRecommendation == 1) {
                        ducation_true_to_size.setChecked(true);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(false);
                    } else if (commentSaveModule != null && commentSaveModule.sizingRecommendation == 2) {
                        ducation_true_to_size.setChecked(false);
                        ducation_large.setChecked(true);
                        ducation_small.setChecked(false);
                    } else if (commentSaveModule != null && commentSaveModule.sizingRecommendation == 3) {
                        ducation_true_to_size.setChecked(false);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(true);
                    } else {
                        ducation_true_to_size.setChecked(false);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(false);
                    }

                }
                // Each handler stores the sizing code and sets all three buttons by hand, checking
                // the tapped one and unchecking the other two. This keeps exactly one choice
                // visible and in step with the saved code.
                ducation_true_to_size.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalCommentSaveModule.sizingRecommendation = 1;
                        ducation_true_to_size.setChecked(true);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ducation_true_to_size.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalCommentSaveModule.sizingRecommendation = 1;
                        ducation_true_to_size.setChecked(true);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ducation_large.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalCommentSaveModule.sizingRecommendation = 2;
                        ducation_true_to_size.setChecked(false);
                        ducation_large.setChecked(true);
                        ducation_small.setChecked(false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ducation_small.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalCommentSaveModule.sizingRecommendation = 3;
                        ducation_true_to_size.setChecked(false);
                        ducation_large.setChecked(false);
                        ducation_small.setChecked(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Forwards the text to the host instead of writing commentSaveModule.content here.
                // Because it is attached before the setText calls below, restoring saved content
                // or clearing the field also calls onEditText with that text.
                addWatcher(tvReview, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        onPhotoImgClickListener.onEditText(getItemPosition(item), s.toString());
                    }
                });
                // Saved text wins over the hint. Otherwise the hint shows the points to earn in
                // red and the character limit from commentPonitsModule, falling back to fixed
                // values of 10 and 20. The empty setText clears text left over from a recycled
                // row.
                if (!TextUtils.isEmpty(commentSaveModule.content)) {
                    tvReview.setText(commentSaveModule.content);
                } else {
                    if (commentPonitsModule != null) {
                        tvReview.setHint(Html.fromHtml(context.getResources().getString(R.string.earn_points)/*Earn Points*/
                                + " <font color=\"#e64545\">" + commentPonitsModule.commentScore + "</font>"
                                + " " + context.getResources().getString(R.string.earn_points_for)/*for*/
                                + " " + commentPonitsModule.limitWords + ""
                                + "  " + context.getResources().getString(R.string.earn_points_characters)/*characters*/));
                    } else {
                        tvReview.setHint(Html.fromHtml(context.getResources().getString(R.string.earn_points)
                                + " <font color=\"#e64545\">10</font> "
                                + " " + context.getResources().getString(R.string.earn_points_for)
                                + " 20 " + context.getResources().getString(R.string.earn_points_characters)));
                    }
                    tvReview.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // productName is applied after name, so it wins when both are set. If both are empty the
        // title keeps the text from the row this view last showed.
        if (!TextUtils.isEmpty(item.name)) {
            tv.setText(item.name);
        }
        if (!TextUtils.isEmpty(item.productName)) {
            tv.setText(item.productName);
        }
        // Allows at most six photos per review row.
        refreshGridLayout(flex_img, getContext(), 6, getItemPosition(item));
    }

    /**
     * 刷新 gridlayout
     */
    private void refreshGridLayout(FlexboxLayout
                                           gridLayout, Context applicationContext, int maxSize, int
                                           i) {
        // Rebuilds the grid from scratch on each call. This keeps the indices captured by each
        // thumbnail's click handler in step with picList after every removal.
        gridLayout.setVisibility(View.VISIBLE);
        gridLayout.removeAllViews();
        int imgsSize = picList.get(i).size();
        // Cells are square. For example, on a 1080 px wide screen where dp(context, 15) returns
        // 45, each side is 1080 / 4 − 45 = 225 px.
        int vw = PViewSizeUtils.getScreenWidth(applicationContext) / 4 - PViewSizeUtils.dp(applicationContext, 15);

        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(vw, vw);
        //不足够显示 追加+按钮
        if (imgsSize >= maxSize) {
            gridLayout.setVisibility(View.VISIBLE);
            for (int j = 0; j < imgsSize; j++) {
                RelativeLayout photoItem = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.a_layout_pic_select, null);
                photoItem.setLayoutParams(vlp);
                setPicItemClick(photoItem, j, i, gridLayout, applicationContext, maxSize);
                gridLayout.addView(photoItem);
            }
        } else {//显示+按钮
            gridLayout.setVisibility(View.VISIBLE);
            //追加view next
            RelativeLayout addView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_add_pic, null);
            addView.setLayoutParams(vlp);
            TextView tvCount = addView.findViewById(R.id.tv_views);
            // The add tile only asks the host to pick photos for row i; this adapter adds nothing
            // to picList itself.
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPhotoImgClickListener.onPhotoImg(i);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            for (int j = 0; j < imgsSize; j++) {
                RelativeLayout photoItem = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.a_layout_pic_select, null);
                photoItem.setLayoutParams(vlp);
                setPicItemClick(photoItem, j, i, gridLayout, applicationContext, maxSize);
                gridLayout.addView(photoItem);
            }
            tvCount.setText(imgsSize + "/" + maxSize);
            gridLayout.addView(addView);
        }
    }

    /**
     * 设置图片显示点击事件
     */
    private void setPicItemClick(RelativeLayout photoItem, final int j, final int i, final
    FlexboxLayout gridLayout, final Context applicationContext, final int maxSize) {
        // Relies on the inflated layout's child order: child 0 is the thumbnail and child 1 is the
        // remove overlay.
        ImageView imageView = (ImageView) photoItem.getChildAt(0);
        RelativeLayout pic_select = (RelativeLayout) photoItem.getChildAt(1);
        displayImage(picList.get(i).get(j), imageView);//子项预览
        pic_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the image, rebuilds the grid so the remaining thumbnails get fresh
                // indices, then tells the host through onPreview with the list already updated.
                picList.get(i).remove(j);
                refreshGridLayout(gridLayout, applicationContext, maxSize, i);
                onPhotoImgClickListener.onPreview(i);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the thumbnail itself does nothing beyond the analytics call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 预览图片
     */
    private void displayImage(ImageItem imageItem, ImageView imageView) {

        // Picks one source in priority order: imgUrl if not null, then a non-empty crop URL, then
        // the uri, and finally the file path.
        if (imageItem.imgUrl != null) {
            GlideApp.with(getContext())
                    .load(imageItem.imgUrl)
                    .into(imageView);
        } else if (imageItem.getCropUrl() != null && imageItem.getCropUrl().length() > 0) {
            GlideApp.with(getContext())
                    .load(imageItem.getCropUrl())
                    .into(imageView);
        } else {
            if (imageItem.getUri() != null) {
                GlideApp.with(getContext())
                        .load(imageItem.getUri())
                        .into(imageView);
            } else {
                GlideApp.with(getContext())
                        .load(imageItem.path)
                        .into(imageView);
            }
        }
    }

    public void setOnButtonClickListener(onPhotoImgClickListener onPhotoImgClickListener) {
        this.onPhotoImgClickListener = onPhotoImgClickListener;
    }

    private void clearWatcher(EditText editText) {
        // The R.id.edit_review tag key is a per-view slot holding the watcher this adapter last
        // added. It works for all six fields because tags belong to each view separately, and only
        // that watcher is removed, not others on the field.
        Object old = editText.getTag(R.id.edit_review);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.setTag(R.id.edit_review, null);
    }

    private void addWatcher(EditText editText, TextWatcher watcher) {
        // Clearing first means each field carries at most one adapter watcher, never a stack built
        // up over rebinds.
        clearWatcher(editText);
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.edit_review, watcher);
    }

    /**
     * onPhotoImg is called from the add tile, onPreview after a photo is removed, onEditText with
     * the review text, and onRatings after a measurement edit. Each receives the adapter position
     * of the row.
     */
    public interface onPhotoImgClickListener {
        abstract void onPhotoImg(int position);

        abstract void onPreview(int position);

        abstract void onEditText(int position, String text);

        abstract void onRatings(int position);
    }
}
