package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: a signed-in customer sends feedback from Settings; the server files it as a ticket. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void feedbackFromSettingsIsFiled() throws Exception {
        AppHarness app = new AppHarness();
        app.start("brand-a://brand-a-app.example/loginRoot");
        app.type(R.id.etEmail, "demo@shop.example");
        app.type(R.id.et_password, "demo1234");
        app.tap(app.current().findViewById(R.id.bt_login));
        app.start(null);
        app.tap("Me");
        app.tap(app.current().findViewById(R.id.ib_setting));
        Activity form = app.tap(app.current().findViewById(R.id.rl_suggestion));
        assertEquals(SuggestionV2Activity.class, form.getClass());

        app.tap(form.findViewById(R.id.bt_save));
        assertTrue("a type must be chosen first", form.findViewById(R.id.llSuggestState).isSelected());

        app.tap(form.findViewById(R.id.radioslowly));
        app.type(R.id.edit_desciption, "The product list loads slowly");
        app.tap(form.findViewById(R.id.bt_save));
        assertEquals(View.VISIBLE, form.findViewById(R.id.include_success).getVisibility());
    }
}
