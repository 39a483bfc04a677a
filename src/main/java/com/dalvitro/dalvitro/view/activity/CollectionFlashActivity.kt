package com.dalvitro.dalvitro.view.activity

import android.content.Context
import android.content.Intent

/**
 * A flash-deal collection of the home feed: the clearance collection's paged list under its own page name.
 */
class CollectionFlashActivity : CollectionClearanceActivity() {

    override val pageName = "CollectionFlashActivity"

    companion object {
        @JvmOverloads
        fun navigator(context: Context, id: String?, name: String? = null, filter: String? = null): Intent {
            return Intent(context, CollectionFlashActivity::class.java)
                .putExtra("id", id)
                .putExtra("name", name)
                .putExtra("filter", filter)
        }
    }
}
