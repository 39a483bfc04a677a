/*
 * Starts a JDK HttpServer on the loopback address at a free port and points the app's network
 * layer at it through the shop.baseUrl system property. The handler records each request's path,
 * decoded form body and two headers in seen. It answers success only when the form carries
 * password=secret, and otherwise sends a success:false envelope with code 401. The test logs in
 * twice through LoginInDataRepository, then makes the ad conversion call, and checks the parsed
 * results and the recorded requests in order.
 */
package com.dalvitro.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.dalvitro.data.App;
import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiNetWorkConnection;
import com.garrivan.domain.entity.LoginInEntity;
import com.garrivan.domain.exception.ApiException;
import com.garrivan.domain.module.BaseResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Log-in through the app's own Retrofit client (headers, token interceptor, envelope converter)
 * against a server on 127.0.0.1: a success answer is parsed, a success:false answer becomes an
 * ApiException with the server's code and message; the outside ad call is kept on this machine too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginInDataRepositoryTest {
    /**
     * Created in startServer and stopped in stopServer, and shared by the whole class.
     */
    private static HttpServer server;
    /**
     * A CopyOnWriteArrayList, because the server's own thread adds to it while the test thread
     * reads it.
     */
    private static final List<String> seen = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 keeps the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = read(exchange.getRequestBody());
            String form = URLDecoder.decode(body, "UTF-8");
            // Each entry reads "URI form deviceType=… wid=…". A missing header shows as "null",
            // because getFirst returns null and string concatenation writes it as "null".
            seen.add(exchange.getRequestURI() + " " + form + " deviceType=" + exchange.getRequestHeaders().getFirst("deviceType")
                    + " wid=" + exchange.getRequestHeaders().getFirst("wid"));
            // Any body without password=secret gets the failure envelope, including the ad call,
            // whose check looks only at the path.
            String answer = form.contains("password=secret")
                    ? "{\"code\":200,\"success\":true,\"result\":{\"accessToken\":\"tok-1\",\"accessKey\":\"key-1\",\"customer\":{\"id\":\"c42\"}},\"serverTime\":" + System.currentTimeMillis() + "}"
                    : "{\"code\":401,\"success\":false,\"result\":\"Wrong password\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            // The HTTP status is always 200, so the failure is carried only by the JSON success
            // flag, which the client must turn into an ApiException.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set after start so the chosen port is known, and before the test builds any client.
        System.setProperty("shop.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so later test classes in the same JVM do not reach this stopped server.
        System.clearProperty("shop.baseUrl");
        server.stop(0);
    }

    @Test
    public void logInParsesTheAnswerAndServerErrorsBecomeApiException() {
        // The installed app's version name, which the headers carry (the manifest here has none).
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.8.225";
        LoginInDataRepository repository = new LoginInDataRepository(RuntimeEnvironment.getApplication());

        // blockingFirst waits on the test thread for the first emission of the call to the
        // loopback server.
        BaseResponse<LoginInEntity> ok = repository.loginIn("jane@mail.example.com", "secret").blockingFirst();
        assertTrue(ok.success);
        assertEquals("tok-1", ok.result.accessToken);
        assertEquals("c42", ok.result.customer.id);

        try {
            repository.loginIn("jane@mail.example.com", "wrong").blockingFirst();
            fail("a success:false answer must fail the call");
        } catch (ApiException e) {
            // The exception keeps the envelope's code, 401, and its result string, "Wrong
            // password".
            assertEquals(401, e.code);
            assertEquals("Wrong password", e.result);
        }

        // Index 0 is the successful login, index 1 the failed one, and index 2 the ad call.
        String first = seen.get(0);
        assertTrue(first, first.startsWith("/v9/login-customer/anon/login email=jane@mail.example.com&password=secret"));
        assertTrue(first, first.contains("deviceType=android"));
        // A wid header must be sent, since "wid=null" at the end would mean it was missing.
        assertFalse(first, first.endsWith("wid=null"));

        // The ad conversion call names an outside address; with shop.baseUrl set it stays here.
        ApiNetWorkConnection.getInstance(RuntimeEnvironment.getApplication()).createApi(AppApi.class)
                .appConversion("t", "l", "first_open", "id", "advertisingid", "0", "3.8.225", "15", "3.8.225", "1").blockingFirst();
        // Two logins and the ad call make three, so the ad call also reached this server and not
        // its outside address.
        assertEquals(3, seen.size());
        assertTrue(seen.get(2), seen.get(2).startsWith("/pagead/conversion/app/1.0?dev_token=t"));
    }

    /**
     * Reads the stream in 4096-byte chunks until read returns -1, then decodes all the bytes as
     * UTF-8.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
