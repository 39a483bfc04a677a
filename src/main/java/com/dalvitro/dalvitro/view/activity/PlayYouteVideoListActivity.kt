package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.dalvitro.dalvitro.R
import com.garrivan.domain.entity.ShowingDetailInfo

/**
 * A video post (showing): its title and views (tap to play it in PlayYouteVideoActivity) and the
 * products shown in the video, to open or add to the bag, on the lookbook post's page.
 */
class PlayYouteVideoListActivity : LookBookAndShopTheLookActivity() {

    override val source = "video"

    override fun description(showing: ShowingDetailInfo.Showing?): String? = "${getString(R.string.view)} (${showing?.views ?: 0} ${getString(R.string.views)})"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_description).apply { setText(R.string.view) }.setOnClickListener {
            startActivity(Intent(this, PlayYouteVideoActivity::class.java).putExtra("showingId", intent.getStringExtra("showingId")))
        }
    }

    companion object {
        fun jumpActivity(context: Context?, showingId: String?, menuId: String?) {
            context?.startActivity(jumpActivityIntent(context, showingId, menuId))
        }

        @JvmOverloads
        fun jumpActivityIntent(context: Context, showingId: String?, menuId: String? = ""): Intent {
            return Intent(context, PlayYouteVideoListActivity::class.java)
                .putExtra("showingId", showingId)
                .putExtra("menuId", menuId)
        }
    }
}
