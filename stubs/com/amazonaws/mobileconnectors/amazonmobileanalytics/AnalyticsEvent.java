// Stand-in for AWS Mobile Analytics' AnalyticsEvent (com.amazonaws.mobileconnectors.amazonmobileanalytics):
// an event type with string attributes.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnalyticsEvent {
    private final String eventType;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    AnalyticsEvent(String eventType) {
        this.eventType = eventType;
    }

    public AnalyticsEvent withAttribute(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        return eventType + attributes;
    }
}
