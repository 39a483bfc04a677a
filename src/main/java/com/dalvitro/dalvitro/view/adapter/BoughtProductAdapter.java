/*
 * Backs a list view with BoughtProduct items. Each row loads the medium image built from the
 * product id and sets its checkbox from selectedProductIds. A row tap toggles that id in the list
 * and redraws only that row's checkbox.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.utils.GlideUtils;
import com.garrivan.domain.entity.BoughtProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of the customer's orders on the post-a-show page; a tap selects or unselects one,
 * and selectedProductIds holds the chosen product ids in tap order.
 */
public class BoughtProductAdapter extends BaseAdapter {
    private final List<BoughtProduct> products;
    private final Context context;
    public final ArrayList<String> selectedProductIds = new ArrayList<>();

    public BoughtProductAdapter(List<BoughtProduct> products, Context context) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.products = products == null ? new ArrayList<>() : products;
        this.context = context;
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public BoughtProduct getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in for the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given, so the image, check state and listener below are all
        // set again on each call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_bought_product, parent, false);
        // The product id is both the image key and the selection key. Two products with the same
        // id share one selection.
        String id = getItem(position).id;
        GlideUtils.loadImageViewListObject(context, UrlMapper.getMediumBitmapUrl(id), (ImageView) view.findViewById(R.id.iv_bought_product));
        CheckBox checkBox = view.findViewById(R.id.cb_bought_product);
        // The state is read from the list because a reused row may still show another product's
        // check.
        checkBox.setChecked(selectedProductIds.contains(id));
        view.setOnClickListener(v -> {
            // remove returns false when the id is absent, and the id is then added. Example: [a],
            // tap b gives [a, b]; tap a gives [b].
            if (!selectedProductIds.remove(id)) {
                selectedProductIds.add(id);
            }
            // The checkbox is set from the list after the toggle, so it always matches
            // selectedProductIds.
            checkBox.setChecked(selectedProductIds.contains(id));
        });
        return view;
    }
}
