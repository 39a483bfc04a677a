/*
 * Shows address autocomplete suggestions, one row per ComleteModule. When the public inputString
 * is non-empty, each case-insensitive match of it in the description is wrapped in a colored font
 * tag, and the result is rendered through Html.fromHtml. Callers set inputString before refreshing
 * the list so every bound row uses the current query.
 */
package com.dalvitro.dalvitro.view.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garrivan.domain.entity.ComleteModule;
import com.geeko.boutiquefeel.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * desc   :  联想搜索适配器
 */
public class InputAddressAdapter extends BaseQuickAdapter<ComleteModule, BaseViewHolder>{

    public String inputString;

    public InputAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ComleteModule comleteModule) {
        TextView tvDescription = baseViewHolder.getView(R.id.tv_description);
        ImageView ivViewMore = baseViewHolder.getView(com.dalvitro.dalvitro.R.id.iv_viewmore);

        // Highlighting runs only when a query is set, and the marked-up text is kept in a local
        // variable so that Html.fromHtml below renders it.
        String description = comleteModule.getDescription();
        if(!TextUtils.isEmpty(inputString)){
            description = matcherSearchTitle(description,inputString);
        }
        // The view-more arrow is shown only when the suggestion has a container id. A row without
        // one hides it with GONE, so a recycled row never keeps the arrow.
        if(!TextUtils.isEmpty(comleteModule.getContainerId())){
            ivViewMore.setVisibility(View.VISIBLE);
        }else{
            ivViewMore.setVisibility(View.GONE);
        }
        tvDescription.setText(Html.fromHtml(description));

    }

    /**
     * @Function  高亮处理子 inputString.
     */
    public static String matcherSearchTitle(String title, String inputString) {
        // Pattern.quote makes characters like "." or "(" in the query match literally, and (?i)
        // ignores case.
        String rgex = "(?i)"+Pattern.quote(inputString);
        StringBuffer sb = new StringBuffer();
        try{
            Pattern pattern = Pattern.compile(rgex);
            Matcher matcher = pattern.matcher(title);
            while (matcher.find()){
                // matcher.group() keeps the original casing, so title "Main St" with query "main"
                // gives "<font color=\"#222222\">Main</font> St". quoteReplacement stops "$" or
                // "\" in the matched text from being read as group references.
                matcher.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#222222\">" + matcher.group() + "</font>"));
            }
            matcher.appendTail(sb);
            // title is reassigned only after appendTail finishes, so any exception returns the
            // unmodified title.
            title = sb.toString();
        }catch (Exception e){

        }

        return title;
    }
}
