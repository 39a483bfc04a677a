package com.dalvitro.dalvitro;

import android.app.Activity;
import android.view.View;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.data.net.HeadInterceptor;
import com.dalvitro.data.utils.MmkvUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Reads the shop server stand-in's state through its own routes, as a second client of it would. */
public final class ShopClient {
    private ShopClient() {
    }

    /** Posts the form (name, value, ...) to the route with the access token (may be null); answers the reply envelope. */
    public static JsonObject call(String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("accessToken", token);
        }
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A session of the customer of its own: the access token the server gives on login. */
    public static String login(String email, String password) throws Exception {
        return call("v9/login-customer/anon/login", null, "email", email, "password", password)
                .getAsJsonObject("result").get("accessToken").getAsString();
    }

    /** The app as newly installed: its stored values (kept in statics across tests of one JVM) and the session emptied. */
    public static void newInstall() {
        MmkvUtil.INSTANCE.clearAll();
        BaseApplication.getMessSession().clear();
        HeadInterceptor.setUserId("");
    }

    /** On a new install, signs in as a user does (Me tab, sign in, e-mail and password) and opens the app anew on the Me tab. */
    public static Activity signIn(AppHarness app, String email, String password) throws Exception {
        newInstall();
        meTab(app);
        app.tap(app.current().findViewById(R.id.tv_sign_up));
        app.type(R.id.etEmail, email);
        app.type(R.id.et_password, password);
        app.tap(app.current().findViewById(R.id.bt_login));
        return meTab(app);
    }

    /** Starts the app and taps the Me tab of the bottom bar. */
    public static Activity meTab(AppHarness app) throws Exception {
        app.start(null);
        return app.tap((View) app.find(app.current().getString(R.string.me)).getParent().getParent());
    }
}
