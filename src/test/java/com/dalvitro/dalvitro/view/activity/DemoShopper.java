package com.dalvitro.dalvitro.view.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * The shop server's demo customer: signs in on the app's login screen (reached through a login-gated link),
 * and, from another device, puts items in the bag or reads the server's state through the server's own routes.
 */
class DemoShopper {
    static final String EMAIL = "demo@shop.example", PASSWORD = "demo1234";
    private static String token;

    /** Starts the app with a link that asks for a login, signs in as the demo customer and settles. */
    static Activity signIn(AppHarness app, String link) throws Exception {
        app.start(link);
        app.type(R.id.etEmail, EMAIL);
        app.type(R.id.et_password, PASSWORD);
        return app.tap(app.current().findViewById(R.id.bt_login));
    }

    /** A server route called as the demo customer (own session); answers the response's result. */
    static JsonElement call(String path, String form) throws Exception {
        if (token == null) {
            token = "";
            token = call("v9/login-customer/anon/login", "email=" + URLEncoder.encode(EMAIL, StandardCharsets.UTF_8) + "&password=" + PASSWORD)
                    .getAsJsonObject().get("accessToken").getAsString();
        }
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(AppHarness.server.baseUrl() + path)).header("accessToken", token);
        if (form != null) {
            request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
        }
        String body = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body();
        JsonObject response = JsonParser.parseString(body).getAsJsonObject();
        if (!response.get("success").getAsBoolean()) {
            throw new AssertionError(path + ": " + body);
        }
        return response.get("result");
    }

    /** Taps the button with this text on the dialog shown last. */
    static Activity tapOnDialog(AppHarness app, String text) throws Exception {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (button == null) {
            throw new AssertionError("\"" + text + "\" is not on the dialog");
        }
        return app.tap(button);
    }

    /** Picks this pay method in the bag and checks out; answers the screen that opens. */
    static Activity checkOut(AppHarness app, String payMethod) throws Exception {
        View payments = rowOf(app, R.id.rcv_bag, payMethod);
        app.tap(((View) find(payments, payMethod).getParent()).findViewById(R.id.rb_pay));
        return app.tap(app.current().findViewById(R.id.bt_normal_checkout));
    }

    /** Scrolls the list, as a user does, until the row showing this text is on screen; answers that row. */
    static View rowOf(AppHarness app, int listId, String text) {
        RecyclerView list = app.current().findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("\"" + text + "\" is in no row of the list");
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A fresh server state (catalog and seed customers) and a new session for the next calls. */
    static void reset() {
        AppHarness.server.reset();
        token = null;
    }
}
