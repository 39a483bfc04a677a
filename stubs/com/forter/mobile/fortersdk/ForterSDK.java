// Stand-in for the Forter fraud-prevention SDK (com.forter.mobile.fortersdk), which is not rebuilt
// here: it sends nothing; it keeps the account id and logs each tracked action.
package com.forter.mobile.fortersdk;

import android.app.Application;
import android.util.Log;

import com.forter.mobile.fortersdk.models.ForterAccountIDType;
import com.forter.mobile.fortersdk.models.TrackType;

public final class ForterSDK {
    private static final ForterSDK INSTANCE = new ForterSDK();
    private String accountUid;
    private String siteId;
    private String mobileUid;

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId, String mobileUid) {
        this.siteId = siteId;
        this.mobileUid = mobileUid;
    }

    public void setAccountUID(ForterAccountIDType type, String accountUid) {
        this.accountUid = accountUid;
    }

    public void trackAction(TrackType type) {
        trackAction(type, null);
    }

    public void trackAction(TrackType type, String value) {
        Log.d("ForterSDK", "stand-in, not sent: " + type + (value == null ? "" : " " + value) + " account=" + accountUid + " site=" + siteId + " device=" + mobileUid);
    }
}
