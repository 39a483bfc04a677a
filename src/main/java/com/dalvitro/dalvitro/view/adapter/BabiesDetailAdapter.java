/*
 * Binds customer reviews to rows showing reviewer name, date, star rating, text and a paged media
 * banner built from the review's video ids and mapped image URLs. Only the row whose position
 * matches setCurrentPostion hands that position to its ImageShowAdapter. Tapping a banner image
 * opens ShowImageProductActivity at the tapped index.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.databinding.ItemImageOfVideoBinding;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.activity.ShowImageProductActivity;
import com.dalvitro.dalvitro.view.customview.autoscrollviewpager.AutoScrollViewPager;
import com.garrivan.domain.entity.CommentEntity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.List;

public class BabiesDetailAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    /**
     * Lifecycle and product id are passed on to every ImageShowAdapter built in convert.
     */
    private Lifecycle mLifecycle;
    private String productId;
    public   static ItemImageOfVideoBinding mBindingOfVideo;
    public  static  YouTubePlayer mYouTubePlayer;
    public BabiesDetailAdapter(int layoutResId, Lifecycle lifecycle, String productId) {
        super(layoutResId);
        mLifecycle=lifecycle;
        this.productId=productId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        AutoScrollViewPager vpBanner = helper.getView(R.id.vp_banner);
        RatingBar svRatinghead = helper.getView(R.id.sv_ratinghead);
        LinearLayout linearBanner = helper.getView(R.id.linear_banner);
        TextView tvContent = helper.getView(com.geeko.boutiquefeel.R.id.tv_content);
        TextView tvName = helper.getView(com.geeko.boutiquefeel.R.id.tv_name);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvPage=helper.getView(R.id.tv_page);
        tvName.setText(item.getCustomerName());
        tvDate.setText(item.createTime);
        // If setting the score throws, the rating falls back to five stars.
        try {
            svRatinghead.setRating(item.score);
        } catch (Exception e) {
            svRatinghead.setRating(5);
        }
        tvContent.setText(item.content);
        ImageShowAdapter adapter;
        adapter = new ImageShowAdapter(getContext(), item.getVideoIds(),getImages(item.images), mLifecycle,productId);
        // Rows other than the stored position pass -1. For example, after setCurrentPostion(2) the
        // review at position 2 passes 2 and all others pass -1. Before any call the field is 0, so
        // the first row matches.
        if(currentPictureCurrent==getItemPosition(item)){
            adapter.setCurrentPostion(currentPictureCurrent);
        }else {
            adapter.setCurrentPostion(-1);
        }
        vpBanner.setAdapter(adapter);
        if (item.images != null && item.images.size() > 0) {
            // The counter counts images only and starts at page 1, so three images show "1/3". The
            // click listener is attached only when images exist.
            tvPage.setText("1/"+item.images.size());
            adapter.setItemClickListener(new ImageShowAdapter.OnImageItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getContext(), ShowImageProductActivity.class);
                    // The cast holds because getImages always returns an ArrayList. The viewer
                    // gets the same mapped URLs the banner shows.
                    intent.putStringArrayListExtra("urlList", (ArrayList<String>) getImages(item.images));
                    intent.putExtra("currentPosition", position);
                    getContext().startActivity(intent);
                }
            });
        } else {
            tvPage.setText("");
        }
        // currentSelect is treated as one-based, so a value of 1 selects the first page.
        vpBanner.setCurrentItem(item.currentSelect-1);
    }

    private int currentPictureCurrent;
    /**
     * Bound rows are not refreshed here; the value takes effect the next time convert runs.
     */
    public void setCurrentPostion(int position){
        currentPictureCurrent=position;
    }

    /**
     * Maps each URL in order through UrlMapper.getMediumBitmapUrlNone. Null or empty input gives
     * an empty list rather than null.
     */
    public List<String> getImages(List<String> data) {
        List<String> urls = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (String url : data) {
                String customUrl = UrlMapper.getMediumBitmapUrlNone(url);
                urls.add(customUrl);
            }
        }
        return urls;
    }
}
