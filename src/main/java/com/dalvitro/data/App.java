/*
 * Application subclass that sets up process-wide state read through static getters.
 * attachBaseContext installs MultiDex first; onCreate then stores the instance, initialises MMKV
 * and records the outcome, and fetches the session. The getters also give a clock corrected by a
 * stored offset, and screen sizes cached as strings on first request. getInstance and getmContext
 * throw until onCreate has run.
 */
package com.dalvitro.data;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ScreenUtils;
import com.garrivan.domain.session.MSession;
import com.tencent.mmkv.MMKV;

import java.util.Date;

public class App extends Application {

    /**
     * Device clock minus reference time, in milliseconds; the default 0 means no correction.
     */
    public static long mistakeTimeOfSysterm;
    private static Application sInstance;
    private static boolean isSupposrtMMkv;
    private static String appScreenWidth;
    private static String appScreenHeight;
    private static String appDpiScreenWidth;
    private static String appDpiScreenHeight;
    private static MSession mSession;


    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        initMMkv(this);
        if (mSession == null) {
            mSession = MSession.getInstance();
        }
    }


    /**
     * currentTime must be in epoch milliseconds, like Date.getTime. A device reading 1,000,500
     * with currentTime 1,000,000 stores 500.
     */
    public static void getMistakeTimeOfSysterm(long currentTime) {
        synchronized (App.class) {
            try {
                long currentSystermTime = new Date().getTime();
                mistakeTimeOfSysterm = currentSystermTime - currentTime;
            } catch (Exception e) {
                mistakeTimeOfSysterm = 0;
            }
        }
    }

    /**
     * With that offset of 500, a device reading of 2,000,500 returns 2,000,000.
     */
    public static long getMistakeTimeOfSystermCurrentTime() {
        synchronized (App.class) {
            try {
                long currentSystermTime = new Date().getTime();
                return currentSystermTime - mistakeTimeOfSysterm;
            } catch (Exception e) {
                return new Date().getTime();
            }


        }
    }

    public static Context getmContext() {
        return App.getInstance();
    }

    /**
     * Catching Throwable also covers Errors, not only Exceptions; on failure the flag stays false
     * for isSupportMMkv.
     */
    private static void initMMkv(Application application) {
        try {
            MMKV.initialize(application);
            isSupposrtMMkv = true;
        } catch (Throwable e) {
            e.printStackTrace();
            isSupposrtMMkv = false;
        }
    }

    public static boolean isSupportMMkv() {
        return App.isSupposrtMMkv;
    }

    public static MSession getMessSession() {
        if (mSession == null) {
            mSession = MSession.getInstance();
        }

        return mSession;


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public static Application getInstance() {
        if (sInstance != null) {
            return sInstance;
        } else {
            throw new NullPointerException("please inherit BaseApplication or call setApplication.");
        }
    }

    /**
     * Measured once and kept for the life of the process, so later size changes are not seen.
     */
    public static String getScreenWidth() {
        if (TextUtils.isEmpty(appScreenWidth)) {
            appScreenWidth = String.valueOf(ScreenUtils.getScreenWidth());
        }

        return appScreenWidth;
    }


    public static String getScreenHeight() {
        if (TextUtils.isEmpty(appScreenHeight)) {
            appScreenHeight = String.valueOf(ScreenUtils.getScreenHeight());
        }

        return appScreenHeight;
    }


    /**
     * Float division, then rounding up: 1080 px at density 2.625 gives 411.43, stored as "412". On
     * an exception "0" is returned and not cached, so the next call measures again.
     */
    public static String getDipScreenWidth() {
        try {
            if (TextUtils.isEmpty(appDpiScreenWidth)) {
                appDpiScreenWidth = String.valueOf((int) Math.ceil(ScreenUtils.getScreenWidth() / ScreenUtils.getScreenDensity()));
                appDpiScreenWidth = String.valueOf(appDpiScreenWidth);
            }
            return appDpiScreenWidth;
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * Same rounding on the height: 2340 px at 2.625 gives 891.43, stored as "892".
     */
    public static String getDipScreenHeight() {
        try {
            if (TextUtils.isEmpty(appDpiScreenHeight)) {
                appDpiScreenHeight = String.valueOf(ScreenUtils.getScreenHeight());
                appDpiScreenHeight = String.valueOf((int) Math.ceil(ScreenUtils.getScreenHeight() / ScreenUtils.getScreenDensity()));
                appDpiScreenHeight = String.valueOf(appDpiScreenHeight);
            }
            return appDpiScreenHeight;
        } catch (Exception e) {
            return "0";
        }
    }
}
