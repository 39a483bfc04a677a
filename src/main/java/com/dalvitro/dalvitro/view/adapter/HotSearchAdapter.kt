/*
 * Binds each hot search entity to a tag and decides on tap where it leads. onBindViewHolder reads
 * the entity at the position, shows its label and installs a click listener. If the entity has a
 * deep link, the tap goes through NavigatorUtils.navigateNextStep. Otherwise it starts
 * SearchResultActivity for the label. Both paths pass the same source values "search", "1", "15"
 * and the label, so either route reports the same origin.
 */
package com.dalvitro.dalvitro.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitro.dalvitro.R
import com.dalvitro.dalvitro.utils.deeplink.NavigatorUtils
import com.dalvitro.dalvitro.utils.isEmptyNoBlank
import com.dalvitro.dalvitro.view.activity.SearchResultActivity
import com.garrivan.domain.entity.SearchHotEntity

/**
 * Hot search words as tags: a word with a deep link opens it, the others open its search results.
 */
class HotSearchAdapter(
    private val list: List<SearchHotEntity>,
    private val activity: Activity,
    pageStringTitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder is an anonymous subclass with no fields, because onBindViewHolder casts itemView
     * to TextView directly; the root of item_hotv2_search must be a TextView or that cast fails.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_hotv2_search, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        (holder.itemView as TextView).text = item.label.isEmptyNoBlank()
        holder.itemView.setOnClickListener {
            // Only null is tested here, so a non-null link of any content takes the navigator path
            // rather than the search page.
            if (item.deepLink != null) {
                NavigatorUtils.navigateNextStep(item.deepLink, activity, null, null, null, true, "", "", "", "",
                    "search", "1", "15", item.label.isEmptyNoBlank())
            } else {
                // The four extras carry the same page title, position, type and content values
                // that the deep-link branch passes as arguments.
                activity.startActivity(SearchResultActivity.navigator(activity, item.label.isEmptyNoBlank())
                    .putExtra("resourcepageTitle", "search")
                    .putExtra("resourcePosition", "1")
                    .putExtra("resourceType", "15")
                    .putExtra("resourceContent", item.label.isEmptyNoBlank()))
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
