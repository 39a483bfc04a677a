/*
 * Copies four resource-tracking values into an Intent as extras under fixed keys, so a target
 * screen can read where the user came from; a null intent makes the call do nothing.
 */
package com.dalvitro.dalvitro.utils.deeplink

import android.content.Intent
import com.dalvitro.dalvitro.utils.isEmptyNotNull

class ShenceParmsUtils {

    companion object {
        fun jumpWithShenceResouse(
            mIntent: Intent?,
            resourcepageTitle: String?,
            resourcePosition: String?,
            resourceType: String?,
            resourceContent: String?
        ) {
            // Each value goes through isEmptyNotNull before it is stored, and all four keys are
            // always written together.
            mIntent?.let {
                it.putExtra("resourcepageTitle", isEmptyNotNull(resourcepageTitle))
                it.putExtra("resourcePosition", isEmptyNotNull(resourcePosition))
                it.putExtra("resourceType", isEmptyNotNull(resourceType))
                it.putExtra("resourceContent", isEmptyNotNull(resourceContent))
            }
        }
    }
}
