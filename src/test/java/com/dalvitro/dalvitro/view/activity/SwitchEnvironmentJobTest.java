/*
 * Checks the debug-only environment switch in settings. The package is flagged debuggable, a fresh
 * install reaches the Me tab, and picking the second entry of the environment list must store its
 * address under both stored keys. ShadowAppUtils replaces AppUtils.relaunchApp, so a relaunch the
 * app requests restarts the launcher activity instead of killing the process.
 */
package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.ShopClient;
import com.blankj.utilcode.util.AppUtils;
import com.dalvitro.data.utils.MmkvUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** In a debug build, Settings > change environment stores the chosen server address for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SwitchEnvironmentJobTest.ShadowAppUtils.class)
public class SwitchEnvironmentJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void choosesAnotherServer() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Setting FLAG_DEBUGGABLE on Robolectric's package info makes the app see a debug build,
        // which the change-environment row depends on.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppHarness app = new AppHarness();
        ShopClient.newInstall();
        ShopClient.meTab(app);
        app.tap(app.current().findViewById(R.id.ib_setting));
        app.tap(app.current().findViewById(R.id.linearChangeEnvironment));
        RecyclerView list = app.current().findViewById(R.id.rvChangeEnviormentView);
        // Index 1, the second child, is picked. Both keys must then hold the same address.
        app.tap(list.getChildAt(1));
        assertEquals("https://www.env-two.example/", MmkvUtil.INSTANCE.decodeString("base_netWork_url_of_jigao", ""));
        assertEquals("https://www.env-two.example/", MmkvUtil.INSTANCE.decodeString("base_salf_netWork_url_of_jigao", ""));
    }

    /** The host's process cannot be killed: the relaunch starts the launcher anew as AppUtils does, and the harness follows it. */
    @Implements(AppUtils.class)
    public static class ShadowAppUtils {
        @Implementation
        protected static void relaunchApp(boolean isKillProcess) {
            Application app = RuntimeEnvironment.getApplication();
            app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
