package com.dalvitro.dalvitro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The refer-a-friend link asks for sign-in, then shows the customer's share link from the server, offers to mail it and to share it on Facebook. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppHarness.stopServer();
    }

    @Test
    public void referAFriendByEmail() throws Exception {
        AppHarness app = new AppHarness();
        String link = "brand-a://brand-a-app.example/referAFriend";
        app.start(link);
        app.type(R.id.etEmail, "demo@shop.example");
        app.type(R.id.et_password, "demo1234");
        app.tap(app.current().findViewById(R.id.bt_login));
        Activity refer = app.start(link);
        assertEquals(ReferfriendActivity.class, refer.getClass());
        assertEquals(AppHarness.server.baseUrl() + "i/share/register?key=INVc100",
                ((TextView) refer.findViewById(R.id.tv_url)).getText().toString());

        Activity share = app.tap(refer.findViewById(R.id.ll_email));
        assertEquals(ShareViaEmailActivity.class, share.getClass());
        app.type(R.id.ed_1174, "Join me");
        app.type(R.id.ed_1175, "A gift for your first order");
        app.type(R.id.id_edit_01, "friend@mail.example");
        app.tap(share.findViewById(R.id.tv_send));
        assertTrue(share.isFinishing());

        // Share via Facebook opens the Facebook share screen (its web dialog without the Facebook app)
        assertEquals("com.facebook.FacebookActivity", app.tap(refer.findViewById(R.id.ll_facebook)).getClass().getName());
    }
}
