/*
 * Lets an implementer that only has a Context find the Activity behind it.
 */
package com.dalvitro.dalvitro.view.action;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public interface ActivityAction {
    Context getContext();

    default Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; null if none does.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
