/*
 * Shows review images full screen in a swipeable pager, using the intent's "urlList" and
 * "currentPosition" extras. Views are looked up by ID in the shared activity_show_image layout,
 * and the pager is cast to ViewPagerFixed. Each entry is loaded with GlideApp after
 * UrlMapper.getMediumBitmapUrlNone. There is no visual search button and no tracking of which page
 * is on screen.
 */
package com.dalvitro.dalvitro.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.UIUitls;
import com.dalvitro.dalvitro.view.customview.ViewPagerFixed;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShowImageReviewActivity extends BaseActivity {

    private ViewPagerFixed vp_product_images;
    private ImageButton ib_back;

    private List<String> urlList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        ImmersionBar.with(this).reset().init();

        initView();
        initData();
    }

    private void initView() {
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        if (ib_back != null) {
            // The status-bar margin is applied only when the button exists in the layout.
            UIUitls.setMargins(ib_back, 0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        }

        vp_product_images = (ViewPagerFixed) findViewById(R.id.vp_product_images);


        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowImageReviewActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initData() {
        // Null if the extra is absent; getCount then returns 0, so no pages are built.
        urlList = getIntent().getStringArrayListExtra("urlList");

        int currentPosition = getIntent().getIntExtra("currentPosition", 0);

        vp_product_images.setAdapter(new ShowImageAdapter(urlList));

        // Jumps to the tapped image without animation. No page listener is registered, so nothing
        // depends on the selected index afterwards.
        vp_product_images.setCurrentItem(currentPosition, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (vp_product_images != null) {
            vp_product_images.removeAllViews();
        }
    }

    /**
     * Each page is one inflated PhotoView layout, and that view doubles as the page key, so
     * isViewFromObject compares by identity.
     */
    class ShowImageAdapter extends PagerAdapter {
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
            View view = View.inflate(ShowImageReviewActivity.this, R.layout.item_show_image, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.pv_show_image);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Every entry goes through the medium-size mapping; no quote stripping is done here.
            GlideApp.with(ShowImageReviewActivity.this).load(UrlMapper.getMediumBitmapUrlNone(urlList.get(position))).into(photoView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes exactly the view added in instantiateItem for this position.
            container.removeView((View) object);
        }
    }


}
