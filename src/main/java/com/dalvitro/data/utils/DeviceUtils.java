package com.dalvitro.data.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Device facts sent to the server: the app's own device id (kept in MMKV), the advertising id,
 * the version name and whether the screen is a tablet's.
 */
public class DeviceUtils {
    private static final String DEVICE_UID = "deviceUuid";
    private static final String AD_ID = "AdId";

    public static String getUniqueId() {
        String uniqueId = MmkvUtil.INSTANCE.decodeString(DEVICE_UID, "");
        if (TextUtils.isEmpty(uniqueId)) {
            synchronized (DeviceUtils.class) {
                uniqueId = MmkvUtil.INSTANCE.decodeString(DEVICE_UID, "");
                if (TextUtils.isEmpty(uniqueId)) {
                    uniqueId = UUID.randomUUID().toString();
                    MmkvUtil.INSTANCE.encode(DEVICE_UID, uniqueId);
                }
            }
        }
        return uniqueId;
    }

    /**
     * Reads the advertising id off the main thread and stores it under "AdId"; nothing is stored
     * when Play services cannot give one.
     */
    public static void createAdId(Context context) {
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                    MmkvUtil.INSTANCE.encode(AD_ID, info.getId());
                }
            } catch (Exception e) {
                KlogUtils.e("no advertising id: " + e);
            }
        }).start();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
