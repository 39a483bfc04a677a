/*
 * Styles a TabLayout tab as selected or unselected. On first use it inflates a custom layout, then
 * sets that layout's title from titles indexed by tab position, its text color and its font.
 */
package com.dalvitro.dalvitro.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dalvitro.dalvitro.R
import com.google.android.material.tabs.TabLayout

class TabUtils {

    companion object {
        /**
         * Calls lock on the companion object, so concurrent calls run one at a time.
         */
        @Synchronized
        fun changeTabStyle(
            context: Context,
            tab: TabLayout.Tab,
            titles: Array<String>,
            select: Boolean
        ) {
            // Inflated only once; later calls restyle the same view.
            if (tab.customView == null) {
                tab.setCustomView(R.layout.view_custom_tab)
            }
            val view = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
            // titles needs an entry at tab.position, or this throws
            // ArrayIndexOutOfBoundsException.
            view?.text = titles[tab.position]
            view?.setTextColor(
                if (select) context.resources.getColor(R.color.color_222222) else context.resources.getColor(
                    R.color.color_666666
                )
            )
            view?.typeface = if (select) ResourcesCompat.getFont(
                context,
                R.font.acumin_bdpro
            ) else ResourcesCompat.getFont(context, R.font.acuminpro_medium)
        }
    }

}
