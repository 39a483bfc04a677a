/*
 * Lists gallery entries through data binding. Each bind sends one exposure event per entity,
 * guarded by a flag on the entity, and a tap opens CollectionGalsActivity with extras that
 * describe where it came from, then reports a click. The module bean, page name and title are
 * fixed in the constructor, and setCollectionEntities swaps the list and refreshes. Position
 * strings are the module position, a dash, and the 1-based index, for example "2-5" for index 4 in
 * module 2.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.databinding.ItemShopCollectionGalsBinding;
import com.dalvitro.dalvitro.utils.TextNotEmptyUtilsKt;
import com.dalvitro.dalvitro.utils.deeplink.ShenceBuryingPointUtils;
import com.dalvitro.dalvitro.view.activity.CollectionGalsActivity;
import com.garrivan.domain.entity.PruductsGalsModule;
import com.garrivan.domain.entity.Shopv2Module;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShopGalsAdapter extends RecyclerView.Adapter<ShopGalsAdapter.CollectionViewHolder> {

    /**
     * Set from the constructor, then replaced by the parent's context in onCreateViewHolder;
     * enterCollectionDetailPage starts the activity with whichever was set last.
     */
    private Context context;
    private List<PruductsGalsModule> collectionEntities;
    public ShopGalsAdapter(Shopv2Module.ResultBean.ShopViewBean shopV2ViewModels, Context context, String belongPagerName, String pageTitleStr) {
        this.shopViewBean = shopV2ViewModels;
        this.context = context;
        this.belongPagerName = belongPagerName;
        this.pageTitleStr = pageTitleStr;
    }

    public void setCollectionEntities(List<PruductsGalsModule> collectionEntities) {
        this.collectionEntities = collectionEntities;
        notifyDataSetChanged();
    }
    /**
     * Read for its title, position and module title both when binding and when building the detail
     * intent.
     */
    public Shopv2Module.ResultBean.ShopViewBean shopViewBean;
    private String belongPagerName;
    private String pageTitleStr;
    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        ItemShopCollectionGalsBinding viewBinding =
                ItemShopCollectionGalsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CollectionViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return collectionEntities == null ? 0 : collectionEntities.size();
    }

    protected class CollectionViewHolder extends RecyclerView.ViewHolder {

        private final ItemShopCollectionGalsBinding binding;

        CollectionViewHolder(ItemShopCollectionGalsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position) {
            if (collectionEntities == null) {
                return;
            }
            PruductsGalsModule collectionEntity = collectionEntities.get(position);
            // Passes the entity to the layout's binding expressions, which fill the item views.
            binding.setColletion(collectionEntity);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail page is opened first; auto-track runs after the intent and the
                    // click report.
                    enterCollectionDetailPage(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            try {
                //如果之前没有发送神策 发送一次神策事件
                if (!collectionEntities.get(position).getSensors()) {
                    // The flag is set before sending, so if the report throws, the entity still
                    // counts as reported and is not retried.
                    collectionEntities.get(position).setSensors(true);
                    ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("ProductListExposure",belongPagerName, shopViewBean.position + "-" + (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()),  "", pageTitleStr);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * The extras repeat the same page name, position string and module title that the click report
     * uses, so the next screen can attribute itself to this slot.
     */
    private void enterCollectionDetailPage( int position) {
        Intent intent = new Intent(context, CollectionGalsActivity.class)
                .putExtra("name", shopViewBean.getTitle())
                .putExtra("resourcepageTitle",belongPagerName)
                .putExtra("resourcePosition", shopViewBean.position+"-"+(position+1) )//是上一个页面内容点击位置
                .putExtra("resourceType", "1") //是上一个页面内容区域（点击或者曝光）
                .putExtra("resourceContent", TextNotEmptyUtilsKt.isEmptyNotNull(shopViewBean.getModuleTitle()))// 是 上一个页面内容标题
        ;
        // The activity starts before tracking, and a failing report is only printed.
        context.startActivity(intent);
        try {
            ShenceBuryingPointUtils.Companion.shenceResoucePostionPitPositionClick("ProductListClick",belongPagerName, shopViewBean.position + "-" +  (position + 1), "1", TextNotEmptyUtilsKt.isEmptyNoBlank(shopViewBean.getModuleTitle()),  "", pageTitleStr);
        }catch (Exception e){
            e.printStackTrace();

        }
    }
}
