// Stand-in for Forter's ForterIntegrationUtils (com.forter.mobile.fortersdk.integrationkit): the
// device id is the system's ANDROID_ID.
package com.forter.mobile.fortersdk.integrationkit;

import android.content.Context;
import android.provider.Settings;

public final class ForterIntegrationUtils {
    private ForterIntegrationUtils() {
    }

    public static String getDeviceUID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
