/*
 * Checks, under Robolectric, that the host builds the manifest's BaseApplication and sets its
 * statics, then that its static activity stack and foreground flag follow one plain activity's
 * lifecycle.
 */
package com.dalvitro.dalvitro.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host creates the manifest's application; the settle flow's screens rest on its activity
 * stack and the bag's timers on its foreground count.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void hostCreatesTheApplicationWithItsComponent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // The static instance, the component's context and the application must be one and the
        // same object.
        assertSame(app, BaseApplication.instance);
        assertSame(app, app.getApplicationComponent().context());
        assertNotNull(BaseApplication.getMessSession());
    }

    @Test
    public void cleanActivityFinishesTheStackedScreensAndTheCountFollowsStartAndStop() {
        // The count is static, so it can carry over from earlier tests in the same JVM; zeroing it
        // lets this one activity's start and stop alone move appIsFront.
        BaseApplication.activityCount = 0;
        ActivityController<Activity> settle = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(BaseApplication.appIsFront);
        BaseApplication.addActivity(settle.get());

        BaseApplication.cleanActivity();
        assertTrue(settle.get().isFinishing());

        settle.stop();
        assertFalse(BaseApplication.appIsFront);
    }
}
