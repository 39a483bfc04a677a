/*
 * Shows a product's images full screen in a swipeable pager, built from the intent's "urlList" and
 * "currentPosition" extras. currentDisplay holds the list entry for the page on screen: it is set
 * once for the start page and then updated on every page selection. An optional camera button,
 * shown only under three launch conditions, opens visual search with that entry. When the
 * "isTogether" extra is true, each entry has its double quotes stripped and is passed through
 * UrlMapper.getUrl, both for loading and for the search intent. initView runs before initData, so
 * isTogether is already read when the adapter starts creating pages.
 */
package com.dalvitro.dalvitro.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ActivityShowImageBinding;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.AmazonEventNameUtils;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.data.utils.MmkvUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShowImageProductActivity extends BaseActivity {
    ShowImageAdapter showImageAdapter;
    private ActivityShowImageBinding mViewBinding;
    private List<String> urlList;
    /**
     * Read from the intent in initView. Also read by the adapter each time it creates a page, so
     * changing it later only affects pages created afterwards.
     */
    public boolean isTogether = false;
    /**
     * Raw entry from urlList for the visible page. It stays null if the list is missing or the
     * start position is outside it, because the exceptions are caught and only logged.
     */
    private String currentDisplay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_image);
        ImmersionBar.with(this).reset().init();

        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mViewBinding.vpProductImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                try {
                    // A null urlList or an out-of-range index throws here and leaves
                    // currentDisplay at its previous value.
                    currentDisplay = urlList.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initView() {
        try {
            // Pushes the back button below the status bar by using the bar's height as its top
            // margin. A failure is only logged.
            UIUitls.setMargins(mViewBinding.ibBack, 0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        isTogether = getIntent().getBooleanExtra("isTogether", false);

        mViewBinding.ibBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mViewBinding.llCammerSHot.setOnClickListener(view -> {
            // The image URL is transformed only when isTogether is true and currentDisplay is
            // non-null. For example, "\"a.jpg\"" becomes a.jpg before UrlMapper.getUrl is applied.
            // Otherwise the raw entry is passed.
            Intent intent = new Intent(ShowImageProductActivity.this, VisualSearchResultActivity.class)
                    .putExtra("takePhotoer", "1")
                    .putExtra("productId", TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("parentSku")))
                    .putExtra("imageUrl", TextNotEmptyUtilsKt.isEmptyNoBlank(isTogether && currentDisplay != null ? UrlMapper.getUrl(currentDisplay.replace("\"", "")) : currentDisplay));
            startActivity(intent);
            AmazonEventNameUtils.searchPicShowPic("", "shop_similar", "product", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });

        // The camera button is visible only when launched from "ProductActivity", the stored
        // "detatil_search_picture" flag is true and "isShowSmail" is false. Any other combination
        // hides it, and the exposure event is logged only when it is shown.
        if (TextNotEmptyUtilsKt.isEmptyNoBlank(getIntent().getStringExtra("currentFrom")).equals("ProductActivity")) {
            if (MmkvUtil.INSTANCE.decodeBoolean("detatil_search_picture", false)) {
                if (!getIntent().getBooleanExtra("isShowSmail", false)) {
                    mViewBinding.llCammerSHot.setVisibility(View.VISIBLE);
                    AmazonEventNameUtils.searchPicShowPic("shop_similar", "", "product", "");
                } else {
                    mViewBinding.llCammerSHot.setVisibility(View.GONE);
                }
            } else {
                mViewBinding.llCammerSHot.setVisibility(View.GONE);
            }

        } else {
            mViewBinding.llCammerSHot.setVisibility(View.GONE);
        }


    }


    private void initData() {
        // Null if the extra is absent; the adapter then reports zero pages.
        urlList = getIntent().getStringArrayListExtra("urlList");

        int currentPosition = getIntent().getIntExtra("currentPosition", 0);

        showImageAdapter = new ShowImageAdapter(urlList);

        mViewBinding.vpProductImages.setAdapter(showImageAdapter);

        // Jumps without animation. The page listener is attached only later in initListener, so
        // this jump does not update currentDisplay, which is why the next step sets it directly.
        mViewBinding.vpProductImages.setCurrentItem(currentPosition, false);

        try {
            currentDisplay = urlList.get(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the pager's page views and then unbinds the layout binding, after the base class
        // has run its own teardown.
        if (mViewBinding.vpProductImages != null) {
            mViewBinding.vpProductImages.removeAllViews();
            mViewBinding.vpProductImages.removeOnPageChangeListener(null);
        }
        if (mViewBinding != null) {
            mViewBinding.unbind();
        }
    }

    /**
     * Each page is one inflated PhotoView layout, and the returned page object is that view
     * itself, so isViewFromObject is a plain identity check.
     */
    public class ShowImageAdapter extends PagerAdapter {
        private List<String> urlList;

        public ShowImageAdapter(List<String> urlList) {
            this.urlList = urlList;
        }

        @Override
        public int getCount() {
            return urlList == null ? 0 : urlList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = View.inflate(ShowImageProductActivity.this, R.layout.item_show_image, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.pv_show_image);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The choice between raw and mapped URLs mirrors the one used for the search intent,
            // so the loaded image and the searched image come from the same derived address.
            if (!isTogether) {
                GlideUtils.loadImageView(ShowImageProductActivity.this, urlList.get(position), photoView);
            } else {
                GlideUtils.loadImageView(ShowImageProductActivity.this, UrlMapper.getUrl(urlList.get(position).replace("\"", "")), photoView);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }


}
