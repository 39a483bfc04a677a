/*
 * Lists the collections of a shop module as image-and-title cards, one per CollectionEntity.
 * setProductEntities stores the list together with the module bean and page names that every
 * analytics call and navigation extra reuses. Binding reports an exposure event once per entity,
 * loads the first PC image and sets the title. A tap opens PickDetailActivity with resource extras
 * and then reports a click event.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemHotCollecionBinding;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.PickDetailActivity;
import com.garrivan.domain.entity.CollectionEntity;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONObject;

public class ShophotcollectionAdapter extends RecyclerView.Adapter<ShophotcollectionAdapter.ViewHolder> {
    /**
     * Set only through setProductEntities; getItemCount treats null as empty.
     */
    List<CollectionEntity> collectionsModules;


    private Context context;
    public String collectionId, collectionString;
    public String fromPage;
    public JSONObject jsonObject;
    Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName, pageTitleStr;

    /**
     * Only stores the four values. shopViewBean supplies the module position and title for the
     * analytics strings and intent extras built in bind.
     */
    public void setProductEntities(List<CollectionEntity> collectionsModules, Shopv2Module.ResultBean.ShopViewBean shopViewBean, String belongPagerName, String pageTitleStr) {
        this.collectionsModules = collectionsModules;
        this.shopViewBean = shopViewBean;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
    }


    @NonNull
    @Override
    public ShophotcollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is taken from the parent here, and bind relies on it for Glide and
        // startActivity. RecyclerView always creates a holder before binding it, so it is set by
        // then.
        context = parent.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        ItemHotCollecionBinding binding = ItemHotCollecionBinding.inflate(from, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ShophotcollectionAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return collectionsModules == null ? 0 : collectionsModules.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHotCollecionBinding binding;

        public ViewHolder(ItemHotCollecionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            // Guards the list read; with a null list getItemCount is 0, so this matters only for a
            // direct call.
            if (collectionsModules == null) {
                return;
            }
            CollectionEntity bestSellCategoryBean = collectionsModules.get(position);
            // The sensors flag lives on the entity, so exposure is reported once per entity across
            // rebinds and recycled holders, not once per bind. The position string joins the
            // module position with the 1-based row: module position 3 and row index 0 give "3-1".
            // If shopViewBean is null, reading it throws inside the try, so no exposure is sent
            // but the flag stays true.
            if (bestSellCategoryBean != null &&  bestSellCategoryBean.isSensors() == false){
                bestSellCategoryBean.setSensors(true);
                try {
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionExposure", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), ""+shopViewBean.position+"-"+(position+1), "1", shopViewBean.getModuleTitle(), "", pageTitleStr);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (bestSellCategoryBean == null) {
                return;
            }
            // Only the first pcImages entry is shown; with no images, ivCollection is cleared.
            if (bestSellCategoryBean.pcImages != null && bestSellCategoryBean.pcImages.size() > 0) {
                GlideApp.with(context).load(UrlMapper.getMediumBitmapUrlColletion(bestSellCategoryBean.pcImages.get(0))).into(binding.ivCollection);
            } else {
                // Clearing cancels any load started by an earlier bind of this recycled holder, so
                // an older collection's image cannot arrive after this card is shown.
                GlideApp.with(context).clear(binding.ivCollection);
                binding.ivCollection.setImageDrawable(null);
            }
            binding.tvTitle.setText(TextNotEmptyUtilsKt.isEmptyNotNull(bestSellCategoryBean.name));
            binding.linearDeeplink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Either branch starts PickDetailActivity with the entity's name, id and
                    // description. When shopViewBean is null, the resourcePosition line throws
                    // inside the try, so only resourcepageTitle is attached before the activity
                    // starts.
                    if (shopViewBean != null) {
                        CollectionEntity collectionEntity = collectionsModules.get(position);
                        Intent intent = PickDetailActivity.Companion.navigator(context, collectionEntity.name, collectionEntity.id, collectionEntity.description);
                        try {
                            intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName));
                            intent.putExtra("resourcePosition", shopViewBean.position + "-" + (position + 1));
                            intent.putExtra("resourceType", "1");
                            intent.putExtra("resourceContent", shopViewBean.getModuleTitle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        context.startActivity(intent);
                    } else {
                        CollectionEntity collectionEntity = collectionsModules.get(position);
                        Intent intent = PickDetailActivity.Companion.navigator(context, collectionEntity.name, collectionEntity.id, collectionEntity.description);
                        try {
                            intent.putExtra("resourcepageTitle", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName));
                            intent.putExtra("resourcePosition", shopViewBean.position + "-" + (position + 1));
                            intent.putExtra("resourceType", "1");
                            intent.putExtra("resourceContent", shopViewBean.getModuleTitle());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        context.startActivity(intent);

                    }
                    // Sends the same fields as the exposure event, tagged "PitPositionClick",
                    // after the activity has started. A null shopViewBean makes it throw inside
                    // the try, leaving only the auto-track call below.
                    try {
                        ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("PitPositionClick", TextNotEmptyUtilsKt.isEmptyNoBlank(belongPagerName), shopViewBean.position + "-" + (position + 1), "1", shopViewBean.getModuleTitle(), "", pageTitleStr);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }


}
