// Stand-in for AWS Mobile Analytics' EventClient (com.amazonaws.mobileconnectors.amazonmobileanalytics):
// creates events and records them in a local list (and the log); nothing is sent.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventClient {
    private final List<AnalyticsEvent> recorded = Collections.synchronizedList(new ArrayList<>());

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public void recordEvent(AnalyticsEvent event) {
        recorded.add(event);
        Log.d("MobileAnalytics", "recorded locally: " + event);
    }
}
