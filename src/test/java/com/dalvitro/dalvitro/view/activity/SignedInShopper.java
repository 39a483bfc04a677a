package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.AppHarness;
import com.dalvitro.dalvitro.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The demo shopper of the server stand-in: signed in through the app's login screen, and the server's state read as that shopper. */
final class SignedInShopper {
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

    /** The result of a server route (path with query) asked as the signed-in shopper. */
    static JsonElement get(String path) throws Exception {
        String token = call("v9/login-customer/anon/login", "email=" + URLEncoder.encode(EMAIL, "UTF-8") + "&password=" + PASSWORD, null)
                .getAsJsonObject().get("accessToken").getAsString();
        return call(path, null, token);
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
