/*
 * Builds ViewPager pages for a home-screen category module, each page a flow layout holding one
 * image per entry in that page's images list, sized from the screen width and a per-image scale.
 * setImageUrls stores the list, the parent module bean and two page labels, then rebuilds every
 * page, since getItemPosition returns POSITION_NONE. Tapping an image navigates through its deep
 * link and reports a pit-position click labelled "module position-page number". Two further
 * helpers build analytics JSON for the home page: one records it directly and the other posts it
 * as a sticky EventBus event.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemCategoryViewBinding;
import com.dalvitro.dalvitro.events.MessageEvent;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.dalvitro.dalvitro.utils.ScreenUtils;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.ModuleUtils;
import com.dalvitro.data.net.SensorsDataEventName;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeCategoryAdapter extends PagerAdapter {
    /**
     * One entry per pager page; getCount returns 0 while this is null, and instantiateItem reads
     * the images list of the entry at the page position.
     */
    private List<Shopv2Module.ResultBean.ShopViewBean.ImagescategoryBean> imageUrls;
    private OnImageItemClickListener itemClickListener;
    /**
     * Set to the container's context on every instantiateItem call and read later by the click
     * listeners.
     */
    public Context mContext;
    private String belongPagerName, pageStringTitle;
    /**
     * When this is set, taps use the full navigateNextStep call with tracking fields; when it is
     * null they fall back to plain navigate.
     */
    public Shopv2Module.ResultBean.ShopViewBean shopViewBean;

    public void setImageUrls(List<Shopv2Module.ResultBean.ShopViewBean.ImagescategoryBean> imageUrls, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String belongPagerName, String pageStringTitle) {
        this.imageUrls = imageUrls;
        this.shopViewBean = shopViewBean;
        this.belongPagerName = belongPagerName;
        this.pageStringTitle = pageStringTitle;
        // Exceptions raised while notifying the pager are printed, not propagated, so the fields
        // above are updated either way.
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes ViewPager destroy and recreate every page on
        // notifyDataSetChanged, so new data always shows.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        mContext = container.getContext();
        // Attaching to the container here means the returned root is already in the pager;
        // destroyItem removes it again.
        final ItemCategoryViewBinding binding = ItemCategoryViewBinding.inflate(layoutInflater, container, true);
        for (int i = 0; i < imageUrls.get(position).images.size(); i++) {
            final Shopv2Module.ResultBean.ShopViewBean.ImagesModle imagesModle = imageUrls.get(position).images.get(i);
            View image = LayoutInflater.from(mContext).inflate(R.layout.img_view, null);
            ImageView mImageView = (ImageView) image.findViewById(R.id.image);
            int width = ScreenUtils.getScreenWidth();
            GlideUtils.loadImageViewListObject(mContext, TextNotEmptyUtilsKt.isEmptyNoBlank(imagesModle.getImageUrl()), mImageView);
            ViewGroup.LayoutParams params = mImageView.getLayoutParams();
            // Width is the screen width times the image's scale, e.g. 1080 px × 0.5 gives 540 px;
            // the cast drops any fraction.
            params.width = (int) (width * imagesModle.getScale());
            //判断自适应大，小图
            params.height = ModuleUtils.pictureHeightWidth(params.width, imagesModle);
            mImageView.setLayoutParams(params);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shopViewBean != null) {
                        // The tracking label joins the module position and the 1-based page
                        // number, e.g. module position 3 on page index 0 gives "3-1".
                        NavigatorUtils.Companion.navigateNextStep(imagesModle.getDeepLink(), mContext, null, null, null, true, "", "", "", "", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle());
                    } else {
                        NavigatorUtils.Companion.navigate(imagesModle.getDeepLink(), mContext);
                    }
                    // Failures while recording the click are caught and printed, so the auto-track
                    // call below still runs.
                    try {
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(), "", pageStringTitle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.flowLayout.addView(image);
            // Marks the image model as visible, but only when it has a deep link; models already
            // marked are left as they are.
            if (!imagesModle.isVisibility && imagesModle.getDeepLink() != null) {
                imagesModle.isVisibility = true;
            }
        }
        return binding.getRoot();
    }

    /**
     * 首页神策专用
     */
    public static void SensorsHomePitPositionClick(String resourcePosition, String resourceType, String resourceTitle, String resourcePageTitle) {
        // Both catch blocks only print, so an argument such as a null resourceType ends the call
        // quietly without recording an event.
        try {
            JSONObject properties = new JSONObject();
            properties.put("resource_position", resourcePosition);     //资源位位置
            properties.put("resourcepage_title", "home");        //资源位所属页面
            properties.put("page_sort", resourcePageTitle);  //页面排序
            // Ampersands in the type and underscores in the title become "@", e.g. "new&hot" turns
            // into "new@hot".
            properties.put("resource_type", resourceType.replace("&", "@"));
            properties.put("resource_content", resourceTitle.replace("_", "@"));
            BaseApplication.recordSensorsEvent(SensorsDataEventName.PitPositionClick, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 通过EventBus 传递数据
     *
     * @param resourcePosition 资源位位置
     * @param resourceType     资源类型
     * @param linkSource       资源内容
     */
    public void EventBusData(String resourcePosition, String resourceType, String linkSource) {
        JSONObject mapData = new JSONObject();
        try {

            mapData.put("resource_position", resourcePosition);
            mapData.put("resource_type", resourceType);
            mapData.put("resource_content", linkSource);
            mapData.put("resourcepage_title", "home");   //资源位页面title - 首页
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted as sticky, so EventBus keeps the latest one and hands it to subscribers that
        // register later; it is posted even when a put above failed and left the object partly
        // filled.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.PRODUCTLISTEXPOSURE, mapData));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the root view returned by instantiateItem, so removing it from the
        // container undoes that call.
        container.removeView((View) object);
    }

    /**
     * 设置点击事件监听
     *
     * @param listener 监听器
     */
    public void setItemClickListener(OnImageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义点击事件接口
     */
    public interface OnImageItemClickListener {
        void onItemClick(int position);
    }
}
