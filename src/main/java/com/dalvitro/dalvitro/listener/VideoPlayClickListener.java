/*
 * Hands each tap on a video page to the host. Buy and share pass ids, the product-list tap passes
 * the products, and like and comment also pass the page's views, the item, its position and the
 * adapter.
 */
package com.dalvitro.dalvitro.listener;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.view.adapter.VideoPlayYoutubeListAdapter;
import com.garrivan.domain.entity.ProductEntity;
import com.garrivan.domain.entity.ShowrealityMoudle;

import java.util.List;

/**
 * Taps on a page of the video list: buy, product list, like, comment and share.
 */
public interface VideoPlayClickListener {
    void addProductToCart(String productId, String youtubeId);

    void showDialogOfCar(List<ProductEntity> products, String youtubeId);

    /**
     * Gets both the like TextView and ImageView plus the adapter and position, so the implementer
     * can update the views and the adapter row together.
     */
    void likeShowrealityMoudle(TextView tvLike, ImageView ivLike, ShowrealityMoudle showrealityMoudle, int position, VideoPlayYoutubeListAdapter adapter);

    void commitShowrealityMoudle(TextView tvComment, ShowrealityMoudle showrealityMoudle, int position, VideoPlayYoutubeListAdapter adapter);

    void shareVideoPlay(String id, String mainImage);
}
