/*
 * Application subclass that sets up process-wide services at process start and exposes them
 * through static members. onCreate records the instance and session, builds the Dagger
 * ApplicationComponent, installs the default refresh header and footer, initialises toasts,
 * Facebook and Amazon analytics, and starts counting started activities for the foreground flag.
 * Its last step runs the startups listed in the manifest. Static helpers that use instance or
 * analytics rely on onCreate having run; addActivity and removeActivity keep a list that
 * cleanActivity finishes at once.
 */
package com.dalvitro.dalvitro.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.dalvitro.dalvitro.internal.dl.components.ApplicationComponent;
import com.dalvitro.dalvitro.internal.dl.components.DaggerApplicationComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ApiModule;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.dalvitro.dalvitro.view.customview.widget.JgClassicsFooter;
import com.dalvitro.dalvitro.view.customview.widget.JgClassicsHeader;
import com.dalvitro.data.App;
import com.dalvitro.data.net.HeadInterceptor;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.forter.mobile.fortersdk.ForterSDK;
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils;
import com.garrivan.domain.session.MSession;
import com.hjq.toast.ToastUtils;
import com.rousetime.android_startup.AndroidStartup;
import com.rousetime.android_startup.manager.StartupManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the Dagger ApplicationComponent, sets the lists' default pull-to-refresh
 * header and load-more footer, runs the launch startups and keeps the process-wide flags, the
 * activity stack and the analytics recorders.
 */
public class BaseApplication extends App {
    /**
     * Set in onCreate; null before that, and initForter and getFacebookLogger depend on it.
     */
    public static BaseApplication instance;
    public static MSession messSession;
    /**
     * Created in onCreate; recordAmazonEvent needs it to be set.
     */
    public static MobileAnalyticsManager analytics;
    public static String SA_SERVER_URL = "";
    public static boolean flagSettle;
    public static String orderId;
    public static int timeCount;
    /**
     * True while at least one activity is between onStart and onStop, as tracked by the lifecycle
     * callbacks.
     */
    public static boolean appIsFront;
    public static int activityCount;
    private static final List<Activity> activities = new ArrayList<>();
    private static ApplicationComponent applicationComponent;
    /**
     * Created on the first getFacebookLogger call and reused afterwards.
     */
    private static AppEventsLogger facebookLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so static helpers called from the later steps already find
        // the instance.
        instance = this;
        messSession = getMessSession();
        // Built once per process; getApplicationComponent returns null until this line has run.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
        ToastUtils.init(this);
        // Every SmartRefreshLayout that does not set its own header or footer gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new JgClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new JgClassicsFooter(context));
        FacebookSdk.sdkInitialize(this);
        analytics = MobileAnalyticsManager.getOrCreateInstance(this, metaData("aws_mobile_analytics_app_id"), metaData("aws_identity_pool_id"));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counted on start and stop, so the app stays in front while switching activities,
                // since the new one starts before the old one stops.
                activityCount++;
                appIsFront = true;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // The clamp keeps the count from going negative, for example if a stop arrives for
                // an activity whose start was not counted.
                if (activityCount <= 0) {
                    activityCount = 0;
                    appIsFront = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Runs last, so the startups find the component, analytics and lifecycle tracking already
        // in place.
        startStartups();
    }

    /**
     * Runs the startups that the manifest lists for android-startup (meta-data valued
     * "android.startup" on its provider entry, AndroidFirstStartup among them).
     */
    private void startStartups() {
        StartupManager.Builder builder = new StartupManager.Builder();
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
            // A package without providers yields null here and is treated as empty.
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                if (provider.metaData == null) continue;
                for (String name : provider.metaData.keySet()) {
                    // Each meta-data key is a class name; only keys whose value is exactly
                    // "android.startup" are loaded.
                    if ("android.startup".equals(provider.metaData.getString(name))) {
                        // The class must implement AndroidStartup and have a no-argument
                        // constructor this code can call, or an exception ends the scan.
                        builder.addStartup((AndroidStartup<?>) Class.forName(name).getDeclaredConstructor().newInstance());
                    }
                }
            }
        } catch (Exception e) {
            // Startups added before a failure are still run below; the rest are skipped.
            e.printStackTrace();
        }
        // Even with no startups found, the manager is still built, started and awaited.
        builder.build(this).start().await();
    }

    private String metaData(String key) {
        try {
            Bundle data = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            // No meta-data or no such key gives an empty string rather than null.
            return data == null ? "" : data.getString(key, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static Context getContext() {
        return getInstance();
    }

    public static void addActivity(Activity activity) {
        // A list, so adding the same activity twice keeps two entries, and removeActivity drops
        // only one of them.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity added through addActivity and forgets them.
     */
    public static void cleanActivity() {
        // Loops over a copy so that a removeActivity call during finishing cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public static void initForter(String siteId) {
        // Needs instance, so it may only be called after onCreate; the device id comes from
        // Forter's helper.
        ForterSDK.getInstance().init(instance, siteId, ForterIntegrationUtils.getDeviceUID(instance));
    }

    public static AppEventsLogger getFacebookLogger() {
        if (facebookLogger == null) {
            facebookLogger = AppEventsLogger.newLogger(instance);
        }
        return facebookLogger;
    }

    public static void recordAmazonEvent(AnalyticsEvent event) {
        analytics.getEventClient().recordEvent(event);
    }

    public static void recordSensorsEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * Records the event with the utm values it was given instead of any others.
     */
    public static void recordSensorsNoUtmEvent(String eventName, JSONObject properties, String utmSource, String utmCampaign,
                                               String utmMedium, String utmTerm, String utmContent, String utmSku) {
        // Adds the six utm keys to the caller's own object, replacing any values it already held
        // under those names.
        try {
            properties.put("utm_source", utmSource);
            properties.put("utm_campaign", utmCampaign);
            properties.put("utm_medium", utmMedium);
            properties.put("utm_term", utmTerm);
            properties.put("utm_content", utmContent);
            properties.put("utm_sku", utmSku);
        } catch (Exception e) {
            // If a put fails, the event is still tracked with the keys set so far.
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public static void SensorsregisterSuperProperties() {
        try {
            JSONObject properties = new JSONObject();
            // Super properties are attached to every later event, so each event carries
            // platform_type android.
            properties.put("platform_type", "android");
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The customer and country are read again for every event.
     */
    public static void SensorsRegisterDynamicSuperProperties() {
        // Because the lambda is evaluated again each time, a sign-in, sign-out or country change
        // affects the next event without registering again.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> {
            JSONObject properties = new JSONObject();
            try {
                MSession session = getMessSession();
                // customer_id is left out when there is no session, customer or id.
                if (session != null && session.getCustomer() != null && session.getCustomer().id != null) {
                    properties.put("customer_id", session.getCustomer().id);
                }
                String country = HeadInterceptor.getCountryCode();
                if (country != null) {
                    // Country comes from the network header interceptor and is left out when it
                    // has none.
                    properties.put("geeko_country", country);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return properties;
        });
    }
}
