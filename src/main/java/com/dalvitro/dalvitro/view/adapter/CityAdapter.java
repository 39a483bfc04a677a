/*
 * Lists city entries grouped by the first character of each entry's letters, with a letter header
 * on the first row of each group and a check icon with dark text on the row whose name equals
 * isSelect. updateSelect and updateList replace that state or the whole list, then redraw every
 * row. Row taps go to the registered listener with the bound position.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CityZipMoulde;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CityAdapter  extends RecyclerView.Adapter<CityAdapter.ViewHolder>
{
	/**
	 * Read at bind time, so rows bound before a listener is set get no click handler until they
	 * are rebound.
	 */
	private  OnItemClickListener mOnItemClickListener;
	private LayoutInflater mInflater;
	public List<CityZipMoulde.ResultBean> mData;
	private Context mContext;
	public int selectPosition;
	/**
	 * When false, every letter header is hidden whatever the row's group position. It is set
	 * through updateList.
	 */
	boolean Isflag = true;
	public CityAdapter(Context context, List<CityZipMoulde.ResultBean> data )
	{
		this.mInflater = LayoutInflater.from(context);
		mData = data;
		this.mContext =  context;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder{
		TextView tvTag, tvName;
		ImageView iv_select;
		public ViewHolder(View itemView)
		{
			super(itemView);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType)
	{
		View view = mInflater.inflate(R.layout.item_country, parent,false);

		ViewHolder holder = new ViewHolder(view);
		holder.tvTag = view.findViewById(R.id.tag);
		holder.tvName = view.findViewById(R.id.name);
		holder.iv_select = view.findViewById(R.id.iv_select);
		return holder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position)
	{
		// Example: letters A, A, B give sections 65, 65, 66. The scan returns 0 for A and 2 for B,
		// so rows 0 and 2 show headers and row 1 hides its own.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section))
		{
			holder.tvTag.setVisibility(View.VISIBLE);
			holder.tvTag.setText(mData.get(position).getLetters());
		}
		else
		{
			holder.tvTag.setVisibility(View.GONE);
		}
		if(!Isflag){
			holder.tvTag.setVisibility(View.GONE);
		}
		if (mOnItemClickListener != null)
		{
			//为ItemView设置监听器
			holder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					mOnItemClickListener.onItemClick(holder.itemView, position);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		}
		// Selection is matched by name rather than index, so after updateList it stays on any row
		// whose name is still the chosen one.
		if (isSelect.equals(mData.get(position).getName())) {
			holder.iv_select.setVisibility(View.VISIBLE);
			holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_222222));
		} else {

			holder.iv_select.setVisibility(View.GONE);
			holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
		}

		holder.tvName.setText(mData.get(position).getName());
	}

	@Override
	public int getItemCount()
	{
		return mData == null ? 0 : mData.size();
	}


	public void setOnItemClickListener(OnItemClickListener mOnItemClickListener)
	{
		this.mOnItemClickListener = mOnItemClickListener;
	}
	public interface OnItemClickListener {
		void onItemClick(View view, int postion);
	}

	public Object getItem(int position)
	{
		return mData.get(position) ;
	}

	public String isSelect = "";
	public void updateSelect(String  selectPositions){
		this.isSelect = selectPositions;
		notifyDataSetChanged();
	}

	public void updateList(List<CityZipMoulde.ResultBean> data,boolean flag){
		mData = data;
		Isflag = flag;
		notifyDataSetChanged();
	}

	/**
	 * Returns the character code of the first letter as an int. Letters must be non-empty or
	 * charAt throws.
	 */
	public int getSectionForPosition(int position)
	{
		return mData.get(position).getLetters().charAt(0);
	}

	public int getPositionForSection(char section) {
		return getPositionForSection((int) section);
	}

	/**
	 * Scans the whole list once per bind and returns the first index whose upper-cased first
	 * letter equals the given code, or -1 when none does.
	 */
	public int getPositionForSection(int section)
	{
		for (int i = 0; i < getItemCount(); i++)
		{
			String sortStr = mData.get(i).getLetters().toUpperCase();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == section)
			{
				return i;
			}
		}

		return -1;
	}


}
