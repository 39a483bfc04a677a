/*
 * Lists cancel reasons as NormalDictionary labels, each row with a check image. The selected
 * reason is held in normalNotichange; setNotichange replaces it and redraws the list. getView then
 * shows the checked drawable on each row whose label equals the selected label and the unchecked
 * one elsewhere. Rows are reused through a HoldView stored in the view tag.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.NormalDictionary;

import java.util.List;

public class OrderCancelAdapter extends BaseAdapter {
    Context mContext;
    List<NormalDictionary> list;
    /**
     * Null means no row is checked.
     */
    public NormalDictionary normalNotichange;

    public void setNotichange(NormalDictionary normalNotichange) {
        this.normalNotichange = normalNotichange;
        this.notifyDataSetChanged();
    }

    public OrderCancelAdapter(Context context, List<NormalDictionary> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the NormalDictionary at that position, unlike getItemId, which returns the
        // position.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView mHolder;
        if (convertView == null) {
            mHolder = new HoldView();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_cancle, null);
            mHolder.tv_name = convertView.findViewById(R.id.tv_text_01);
            mHolder.img_true = convertView.findViewById(R.id.img_true);
            convertView.setTag(mHolder);
        } else {
            mHolder = (HoldView) convertView.getTag();
        }
        final NormalDictionary txlist = list.get(position);
        mHolder.tv_name.setText(txlist.label);
        // Matching is by label, not by identity, so two entries with the same label are both
        // checked.
        if (normalNotichange != null && normalNotichange.label.equals(txlist.label)) {
            mHolder.img_true.setImageResource(R.drawable.ic_check_l);
        } else {
            mHolder.img_true.setImageResource(R.drawable.ic_check_flase);

        }

        return convertView;
    }

    private ClickListenerInterface clickListenerInterface;

    public void setClickListener(ClickListenerInterface interfaceListener) {
        this.clickListenerInterface = interfaceListener;
    }

    /**
     * Callback that receives a chosen NormalDictionary, stored through setClickListener.
     */
    public interface ClickListenerInterface {
       public void setNormalDictionary(NormalDictionary normalDictionary);
    }


    class HoldView {
        TextView tv_name;
        ImageView img_true;
    }
}
