/*
 * Fills a ListView with category titles rendered from HTML in styledTitle. The row whose position
 * equals selectpPosition gets the bold font and a grey background; all other rows get the regular
 * font and white. Callers change selectpPosition and then refresh the list. Rows are recycled
 * through a tag-held ViewHolder.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;

import com.dalvitro.dalvitro.R;
import com.garrivan.domain.entity.CategoryEntity;

import java.util.List;

public class MainCategoryAdapter extends BaseAdapter {

    public Context context;
    /**
     * The value -1 matches no row, because positions start at 0, so no category is highlighted by
     * default.
     */
    public int selectpPosition = -1;

    private List<CategoryEntity> categoryEntities;

    public MainCategoryAdapter(List<CategoryEntity> categoryEntities, Context context) {
        this.categoryEntities = categoryEntities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return categoryEntities == null ? 0 : categoryEntities.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position itself, not the CategoryEntity, so callers must index the list
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when nothing can be recycled. Reused rows get their holder
        // back from the tag.
        if(null == convertView){
            convertView = View.inflate(context, R.layout.item_category_main,null);
            holder = new ViewHolder();
            holder.tv_category = convertView.findViewById(R.id.tv_main_category);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        CategoryEntity categoryEntity = categoryEntities.get(position);
        holder.tv_category.setText(Html.fromHtml(categoryEntity.styledTitle));

        // Both branches set typeface, fake bold and background, so a recycled row never keeps the
        // previous selection's style. The font is loaded from resources on every bind.
        if (selectpPosition == position) {
            Typeface acumin_bdpro = TypefaceCompat.createFromResourcesFontFile(
                    context
                    , context.getResources()
                    , R.font.acumin_bdpro
                    , ""
                    , Typeface.NORMAL);

            holder.tv_category.setTypeface(acumin_bdpro);
            holder.tv_category.getPaint().setFakeBoldText(false);

            holder.tv_category.setBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
        } else {
            Typeface acumin_bdpro = TypefaceCompat.createFromResourcesFontFile(
                    context
                    , context.getResources()
                    , R.font.acumin_rpro
                    , ""
                    , Typeface.NORMAL);

            holder.tv_category.setTypeface(acumin_bdpro);
            holder.tv_category.getPaint().setFakeBoldText(false);

            holder.tv_category.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    private class ViewHolder{
        TextView tv_category;
    }
}
