// Stand-in for AWS Mobile Analytics' MobileAnalyticsManager
// (com.amazonaws.mobileconnectors.amazonmobileanalytics), which is not served: one manager per
// app id whose EventClient records events locally and sends nothing.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobileAnalyticsManager {
    private static final Map<String, MobileAnalyticsManager> INSTANCES = new HashMap<>();
    private final EventClient eventClient = new EventClient();

    private MobileAnalyticsManager() {
    }

    public static synchronized MobileAnalyticsManager getOrCreateInstance(Context context, String appId, String identityPoolId) {
        MobileAnalyticsManager m = INSTANCES.get(appId);
        if (m == null) {
            m = new MobileAnalyticsManager();
            INSTANCES.put(appId, m);
        }
        return m;
    }

    public EventClient getEventClient() {
        return eventClient;
    }
}
