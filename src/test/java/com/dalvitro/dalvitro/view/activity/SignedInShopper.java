package com.dalvitro.dalvitro.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The demo shopper of the server stand-in: signed in through the app's login screen, and the server's state read as that shopper. */
public final class SignedInShopper {
    static final String EMAIL = "demo@shop.example", PASSWORD = "demo1234";

    /** Opens the link from the launcher; when the app asks to sign in first, the shopper types and sends it, then opens the link again. */
    static AppHarness open(String link) throws Exception {
        AppHarness app = new AppHarness();
        if (app.start(link) instanceof LoginBtfeelActivity) {
            app.type(R.id.etEmail, EMAIL);
            app.type(R.id.et_password, PASSWORD);
            app.tap(app.current().findViewById(R.id.bt_login));
            app.start(link);
        }
        return app;
    }

    /** The result of a server route (path with query; a form is posted when given) asked as the signed-in shopper. */
    static JsonElement ask(String path, String form) throws Exception {
        String token = call("v9/login-customer/anon/login", "email=" + URLEncoder.encode(EMAIL, "UTF-8") + "&password=" + PASSWORD, null)
                .getAsJsonObject().get("accessToken").getAsString();
        return call(path, form, token);
    }

    static JsonElement get(String path) throws Exception {
        return ask(path, null);
    }

    /** The shown view with this id or text in the newest window holding one: the screen, a dialog or a popup. */
    public static View onTop(Object idOrText) throws Exception {
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        List<?> roots = new ArrayList<>((List<?>) views.get(windows));
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find((View) roots.get(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError(idOrText + " is in no window");
    }

    private static View find(View view, Object idOrText) {
        if (!view.isShown()) {
            return null;
        }
        if (idOrText.equals(view.getId()) || view instanceof TextView && idOrText.toString().contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), idOrText);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonElement call(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server.baseUrl() + path).openConnection();
        if (token != null) c.setRequestProperty("accessToken", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().get("result");
        }
    }
}
