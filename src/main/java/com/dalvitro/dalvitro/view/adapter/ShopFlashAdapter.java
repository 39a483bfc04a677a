/*
 * A BaseAdapter for a row of tabs, each showing a name and a circular image. The item whose index
 * equals selectNumber gets a red border and two extra views made visible. setData and
 * setSelectNumber both replace state and call notifyDataSetChanged so the list redraws. getView
 * reuses rows through a holder stored in the view tag.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.glidemodule.GlideApp;
import com.dalvitro.dalvitro.mapper.UrlMapper;
import com.dalvitro.dalvitro.view.customview.ImageViewWithStroke;
import com.garrivan.domain.entity.ShopCrazyZoneCollection;

import java.util.List;

public class ShopFlashAdapter extends BaseAdapter {
	Context context;

	private List<ShopCrazyZoneCollection> data;

	/**
	 * Defaults to 0, so the first item is highlighted until set; a value outside the list
	 * highlights no item.
	 */
	int selectNumber=0;

	public ShopFlashAdapter(Context context, List<ShopCrazyZoneCollection> data) {
		super();
		this.context = context;
		this.data = data;
	}

	public void setData(List<ShopCrazyZoneCollection> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	public void setSelectNumber(int selectNumber) {
		this.selectNumber = selectNumber;
		notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		// A null list counts as empty, which keeps getView from being asked for rows.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HoldView hv;
		// A new row is inflated and its child views looked up once; the holder is kept in the tag
		// so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_shop_flash, null);
			hv = new HoldView();
			hv.circleImageView = (ImageViewWithStroke) convertView.findViewById(R.id.profile_image);
			hv.tv_tab_title = (TextView) convertView
					.findViewById(R.id.tv_tab_title);
			hv.img_flash_01 = (ImageView) convertView
					.findViewById(R.id.img_flash_01);
			hv.view_flash_01 = convertView
					.findViewById(R.id.view_flash_01);
			convertView.setTag(hv);
		} else {
			hv = (HoldView) convertView.getTag();
		}
		ShopCrazyZoneCollection shopCrazyZoneCollection = data.get(position);


		// Name and image are set on every call because a recycled row still shows the previous
		// item's content.
		hv.tv_tab_title.setText(shopCrazyZoneCollection.name);
		GlideApp.with(context).load(UrlMapper.getMediumSelectBitmapUrl(shopCrazyZoneCollection.image) ).into(hv.circleImageView);

		// Both branches set the border and both visibilities; without the else, a recycled row
		// would keep the red highlight of another position.
		if(selectNumber == position){
			hv.img_flash_01.setVisibility(View.VISIBLE);
			hv.view_flash_01.setVisibility(View.VISIBLE);
			hv.circleImageView.setBorderColor(Color.RED);
		}else{
			hv.circleImageView.setBorderColor(Color.WHITE);
			hv.img_flash_01.setVisibility(View.INVISIBLE);
            hv.view_flash_01.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	class HoldView {
		ImageViewWithStroke circleImageView;
		TextView tv_tab_title;
		ImageView img_flash_01;
		View view_flash_01;
	}
}
