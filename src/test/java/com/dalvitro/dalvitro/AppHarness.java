package com.dalvitro.dalvitro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import shopserver.ShopServer;

/**
 * Drives the app as a user would under Robolectric: the shop server's stand-in on a free loopback port (the app
 * pointed at it through shop.baseUrl), the launcher activity (optionally with a link), then taps and typing on
 * the screen in front; each activity the app starts is created in turn while the main looper runs.
 */
public class AppHarness {
    public static ShopServer server;
    private ActivityController<? extends Activity> current;
    private final Deque<Intent> started = new ArrayDeque<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public static void startServer() throws Exception {
        // The device's VM: Retrofit then calls back on the main thread, as on Android (not on OkHttp's threads).
        System.setProperty("java.vm.name", "Dalvik");
        server = ShopServer.start(0);
        System.setProperty("shop.baseUrl", server.baseUrl());
    }

    public static void stopServer() {
        server.stop();
    }

    /** Starts the launcher (with the link as its data when not null) and follows the app until the screen settles. */
    public Activity start(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device has a WebView, as the splash screen checks.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        // The device grants the app's INTERNET permission at install, as it does every normal permission the manifest asks for.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        if (current != null) {
            current.pause().stop();
        }
        stack.add(current = launch(app, intent));
        // The splash counts down four seconds of real time before it opens the main screen.
        return settle(6000);
    }

    /** Runs the main looper, creating each activity the app starts, until nothing new starts for a while. */
    public Activity settle() throws Exception {
        return settle(1500);
    }

    /**
     * As settle(), waiting until nothing new has started for quietMillis of real time (timers, network). An activity
     * that finishes is destroyed and the one below it comes back, as on a device.
     */
    public Activity settle(long quietMillis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            // Robolectric hands the started intents out newest first; the app started them oldest first.
            List<Intent> batch = new ArrayList<>();
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                batch.add(0, i);
            }
            started.addAll(batch);
            Intent next = started.poll();
            if (next != null && next.getComponent() == null && app.getPackageManager().resolveActivity(next, 0) == null) {
                // Another app's screen (browser, store, mail): the device leaves this app where it is.
                System.out.println("Outside the app: " + next);
            } else if (next != null) {
                current.pause().stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                    stack.remove(current);
                }
                stack.add(current = launch(app, next));
                quietSince = System.currentTimeMillis();
            }
            if (started.isEmpty() && current.get().isFinishing() && stack.size() > 1) {
                Activity done = current.get();
                current.pause().stop().destroy();
                stack.remove(current);
                current = stack.get(stack.size() - 1);
                current.restart();
                handResultBack(done);
                current.resume();
                quietSince = System.currentTimeMillis();
            }
        }
        return current.get();
    }

    /** The shopper comes back from another app's screen (browser, PayPal): the screen in front stops and resumes. */
    public Activity comeBack() throws Exception {
        current.pause().stop().restart().resume();
        return settle();
    }

    /** A screen started for a result hands what it set back to the one below it before that one resumes, as on a device. */
    private void handResultBack(Activity done) {
        try {
            shadowOf(current.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (NullPointerException e) {
            if (!String.valueOf(e.getMessage()).startsWith("No intent matches")) {
                throw e;
            }
            // started with startActivity: there is no result to hand back
        }
    }

    public Activity current() {
        return current.get();
    }

    public Activity tap(View view) throws Exception {
        view.performClick();
        return settle();
    }

    /** Taps the shown view whose text is the given one. */
    public Activity tap(String text) throws Exception {
        return tap(find(text));
    }

    /** Taps the text on screen as a finger would: on its nearest clickable ancestor, or as the row of the list holding it. */
    public Activity tapItem(String text) throws Exception {
        View view = null;
        for (TextView shown : onScreen(current().getWindow().getDecorView(), new ArrayList<>())) {
            if (view == null && text.contentEquals(shown.getText())) {
                view = shown;
            }
        }
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on screen: " + onScreen());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = parent;
        }
        return tap(view);
    }

    /** The texts on screen, in layout order: shown and, inside a pager, on its current page only. */
    public List<String> onScreen() {
        List<String> texts = new ArrayList<>();
        for (TextView view : onScreen(current().getWindow().getDecorView(), new ArrayList<>())) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static List<TextView> onScreen(View view, List<TextView> found) {
        if (view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                found.add((TextView) view);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(view instanceof ViewPager) || ((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                        || pagePosition(child) == ((ViewPager) view).getCurrentItem()) {
                    onScreen(child, found);
                }
            }
        }
        return found;
    }

    /**
     * The adapter position of a pager's page. Its left does not tell it: the pager lays its pages out from the first page it
     * showed (at left 0), which is not page 0 when the app picks the current item before the first layout.
     */
    private static int pagePosition(View page) {
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(page.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public Activity type(int id, String text) throws Exception {
        ((EditText) current().findViewById(id)).setText(text);
        return settle();
    }

    /** Types into the shown text field whose hint (or its TextInputLayout's) is the given one. */
    public Activity typeInto(String hint, String text) throws Exception {
        for (EditText field : fields(current().getWindow().getDecorView(), new ArrayList<>())) {
            if (hint.equals(hintOf(field))) {
                field.setText(text);
                return settle();
            }
        }
        throw new AssertionError("no field hinted \"" + hint + "\" on " + current().getClass().getSimpleName() + ": " + hints());
    }

    /** The hints of the text fields shown, in layout order. */
    public List<String> hints() {
        List<String> hints = new ArrayList<>();
        for (EditText field : fields(current().getWindow().getDecorView(), new ArrayList<>())) {
            hints.add(hintOf(field));
        }
        return hints;
    }

    /** Taps the shown button that reads the given word. */
    public Activity press(String word) throws Exception {
        for (TextView shown : onScreen(current().getWindow().getDecorView(), new ArrayList<>())) {
            if (shown instanceof Button && word.contentEquals(shown.getText())) {
                return tap(shown);
            }
        }
        throw new AssertionError("no button \"" + word + "\" on " + current().getClass().getSimpleName() + ": " + texts());
    }

    private static List<EditText> fields(View view, List<EditText> found) {
        if (view.isShown() && view instanceof EditText) {
            found.add((EditText) view);
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static String hintOf(EditText field) {
        CharSequence hint = field.getHint();
        for (View up = field; hint == null && up.getParent() instanceof View; up = (View) up.getParent()) {
            hint = up.getParent() instanceof TextInputLayout ? ((TextInputLayout) up.getParent()).getHint() : null;
        }
        return String.valueOf(hint);
    }

    public View find(String text) {
        View view = find(current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" is not on " + current().getClass().getSimpleName() + ": " + texts());
        }
        return view;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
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

    /** The texts shown on the screen in front, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        visibleTexts(current().getWindow().getDecorView(), texts);
        return texts;
    }

    private static ActivityController<? extends Activity> launch(Application app, Intent intent) throws Exception {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public void screenshot(File file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
