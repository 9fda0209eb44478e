package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The account jobs' steps as a user takes them: the app's start, dialogs, typing, toasts. Screens are
 * opened through controllers kept here, so that each test can close what it opened (the app's buses
 * are process-wide and would otherwise reach screens of an earlier test).
 */
final class Steps {

    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();

    private Steps() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        OPEN.add(c);
        c.setup();
        AppRun.idle();
        return (T) c.get();
    }

    static <T extends Activity> T launch() throws Exception {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Waits for the screen that was started next and opens it. */
    static <T extends Activity> T next(String what) throws Exception {
        AppRun.waitFor(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the screen of that class started next; a screen started before it (the home tab's notice) is set aside. */
    static <T extends Activity> T next(Class<T> cls) throws Exception {
        AppRun.waitFor(cls.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && !cls.getName().equals(intent.getComponent().getClassName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return intent != null;
        });
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The app's start for a user who agrees and grants the permissions; returns the tabs. */
    static <T extends Activity> T tabs() throws Exception {
        grant();
        launch();
        if (dialog() != null && dialog().isShowing()) {
            sure();
        }
        return next("the tabs");
    }

    /** The user allows what the start asks for. */
    static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** The "me" tab's login entry, then the login screen. */
    static <T extends Activity> T loginScreen(Activity tabs) throws Exception {
        AppRun.click(tabs, R.id.tab_four);
        click(me(tabs), R.id.rl_person_info);
        return next("the login screen");
    }

    /** Logs in through the login screen with mobile and password. */
    static void logIn(Activity tabs, String mobile, String pwd) throws Exception {
        Activity login = loginScreen(tabs);
        type(login, R.id.et_user_name, mobile);
        type(login, R.id.et_user_pwd, pwd);
        AppRun.click(login, R.id.btn_login);
        AppRun.waitFor("the login", login::isFinishing);
        // the home tab then opens the consultation notice for a patient who has not agreed to it
        // (a job of its own): it is left aside here
        AppRun.waitFor("the consultation notice", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".ReminderWebActivity");
        });
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits while the clock runs on and the screen is drawn frame by frame (smooth scrolling). */
    static void waitAnimated(Activity screen, String what, java.util.function.BooleanSupplier condition)
            throws InterruptedException {
        android.view.View decor = screen.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888));
        AppRun.waitFor(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            decor.draw(frame);
            return condition.getAsBoolean();
        });
    }

    /** The latest dialog with buttons (the waiting spinner is a plain Dialog). */
    static AlertDialog dialog() {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        return null;
    }

    /** The "me" tab's own views (other tabs have views with the same ids). */
    static android.view.View me(Activity tabs) {
        for (android.support.v4.app.Fragment f
                : ((android.support.v4.app.FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.syvonia.branedor.index.fragment.PersonCenterFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no me tab");
    }

    static void click(android.view.View root, int id) {
        root.findViewById(id).performClick();
        AppRun.idle();
    }

    /** The server's id of one account, by mobile: credential_id or patient_id. */
    static int id(String mobile, String key) {
        return ((Number) accountOf(mobile).get(key)).intValue();
    }

    static void sure() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    static void cancel() {
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRun.idle();
    }

    /** Waits until a dialog with this text in its message shows. */
    static void waitDialog(String text) throws InterruptedException {
        AppRun.waitFor("a dialog saying " + text, () -> dialog() != null && dialog().isShowing()
                && String.valueOf(shadowOf(dialog()).getMessage()).contains(text));
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        assertNotNull("no field " + id, field);
        field.setText(text);
        AppRun.idle();
    }

    /** Waits until the app's toast (one Toast, reused) shows this text. */
    static void waitToast(String text) throws InterruptedException {
        AppRun.waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Calls the server stand-in as the app does (a flat JSON body). */
    static String call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("branedor.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** An account registered on the server through its own calls (code, then register). */
    static void account(String mobile, String pwd) throws Exception {
        call("guservice/sendMobileCode", "{\"mobile\":\"" + mobile + "\",\"verification_type_id\":1}");
        String code = server.BackendServer.backend().smsCode(mobile, 1);
        call("guservice/register", "{\"param\":\"{\\\"mobile\\\":\\\"" + mobile + "\\\",\\\"pwd\\\":\\\"" + pwd
                + "\\\",\\\"verification_code\\\":\\\"" + code + "\\\",\\\"device_id\\\":\\\"" + android.os.Build.SERIAL + "\\\"}\"}");
    }

    /** The user comes back to a screen that another one covered: it is paused and stopped, then resumed. */
    static void returnTo(Activity screen) {
        for (ActivityController<? extends Activity> c : OPEN) {
            if (c.get() == screen) {
                c.pause().stop().restart().start().resume();
                AppRun.idle();
            }
        }
    }

    /** What the platform app (WeChat, QQ, Weibo) hands back after the user signs in there. */
    static void platformAnswers(Activity screen, String uid, String nick) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("authListener");
        f.setAccessible(true);
        java.util.Map<String, String> profile = new java.util.HashMap<>();
        profile.put("uid", uid);
        profile.put("name", nick);
        profile.put("gender", "男");
        profile.put("iconurl", "");
        ((com.umeng.socialize.UMAuthListener) f.get(screen)).onComplete(
                com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN, 0, profile);
        AppRun.idle();
    }

    /** The server's row of one account, by mobile. */
    static java.util.Map<String, Object> accountOf(String mobile) {
        for (java.util.Map<String, Object> a : server.BackendServer.backend().rows("accounts")) {
            if (mobile.equals(a.get("mobile"))) {
                return a;
            }
        }
        return null;
    }

    /** Waits for the SMS code the server sent to a mobile for one purpose. */
    static String smsCode(String mobile, int type) throws InterruptedException {
        AppRun.waitFor("an SMS code to " + mobile, () -> server.BackendServer.backend().smsCode(mobile, type) != null);
        return server.BackendServer.backend().smsCode(mobile, type);
    }

}
