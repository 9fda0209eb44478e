package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.request.CommonEngine;
import com.syvonia.branedor.common.request.PersonalCenterEngine;
import com.syvonia.branedor.utils.NetAddress;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.time.Duration;

import server.BackendServer;

/**
 * The screens as the system keeps them: a back stack where the screen below pauses while another
 * is on top, resumes when it finishes and gets its result; plus a patient with a profile, signed
 * in through the login screen, and small ways to find and click what a screen shows.
 */
final class RecordsRun {

    static final String MOBILE = "13800000001", PWD = "secret1";
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private RecordsRun() {
    }

    static Activity top() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        if (!stack.isEmpty()) stack.peek().pause();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        AppRun.idle();
        return (T) top();
    }

    /** Opens the screen the top one started last. */
    static <T extends Activity> T next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started from " + top().getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Takes finished screens off the stack, handing each result to the screen below, which resumes. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T back() {
        while (stack.size() > 1 && top().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Activity child = done.get();
            try {
                shadowOf(top()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code
            }
            done.destroy();
            stack.peek().resume();
            AppRun.idle();
        }
        return (T) top();
    }

    /** The app from its launcher to the tabs: agreement, permissions, version check, dictionary sync. */
    static Activity startApp() throws Exception {
        stack.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next();
        return back();
    }

    /**
     * From the start to the health-record list: a registered patient with a completed profile (set up
     * through the server's own calls as the register and profile screens send them) signs in on the
     * login screen that the personal centre opens.
     */
    static Activity patientAtRecords() throws Exception {
        post(NetAddress.GET_MOBILE_CODE, CommonEngine.sendMobileCode(MOBILE, 1));
        JSONObject reg = post(NetAddress.REGISTER, PersonalCenterEngine.patRegRequest(MOBILE, PWD,
                BackendServer.backend().smsCode(MOBILE, 1), null, null, null, null, null, false));
        int credential = reg.getJSONObject("data").getInt("credential_id");
        post(NetAddress.METHOD, PersonalCenterEngine.updateUserInfo(credential, "王", "小明", "北京市",
                1, "", 1, "王大明", 1, "13800000002", "1990-05-01"));

        Activity tabs = startApp();
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_health_records);
        Activity login = next();
        type(login, R.id.et_user_name, MOBILE);
        type(login, R.id.et_user_pwd, PWD);
        AppRun.click(login, R.id.btn_login);
        waitFor("signed in", login::isFinishing);
        back();
        waitFor("the profile", () -> !((TextView) tabs.findViewById(R.id.tv_person_id)).getText().toString().isEmpty());
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_health_records);
        return next();
    }

    /** Lets the main looper run (frames, layouts and timers included) until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    static void type(Activity a, int id, String text) {
        type((EditText) a.findViewById(id), text);
    }

    static void type(EditText e, String text) {
        e.requestFocus();
        e.setText(text);
        AppRun.idle();
    }

    /** Every TextView under root (dialogs included when root is their decor) showing exactly text. */
    static List<TextView> find(View root, String text) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) out.add((TextView) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), text));
        return out;
    }

    static boolean shows(Activity a, String text) {
        return !find(a.getWindow().getDecorView(), text).isEmpty();
    }

    /** The list row that shows text. */
    static View row(Activity a, String text) {
        List<TextView> found = find(a.getWindow().getDecorView(), text);
        if (found.isEmpty()) fail("no row shows \"" + text + "\"");
        View v = found.get(0);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        return v;
    }

    /** Taps what shows text: its list row, or the nearest view that takes clicks. */
    static void tap(View root, String text) {
        List<TextView> found = find(root, text);
        if (found.isEmpty()) fail("nothing shows \"" + text + "\"");
        View v = found.get(0);
        while (true) {
            ViewParent p = v.getParent();
            if (v.hasOnClickListeners() || !(p instanceof View)) break;
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                AppRun.idle();
                return;
            }
            v = (View) p;
        }
        v.performClick();
        AppRun.idle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tapInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        tap(d.getWindow().getDecorView(), text);
    }

    /**
     * Taps a photo grid's add slot, chooses the gallery and answers its pick as the gallery would:
     * the Uris of the chosen images (one small image file when none is given).
     */
    static void pickPhoto(Activity a, View slot, File... photos) throws Exception {
        slot.findViewById(R.id.img_url).performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_selection_photo).performClick();
        AppRun.idle();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no picker", pick);
        assertTrue("several allowed", photos.length < 2 || pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        if (photos.length == 0) {
            photos = new File[] {File.createTempFile("photo", ".jpg")};
            Files.write(photos[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ClipData picked = ClipData.newRawUri("photos", Uri.fromFile(photos[0]));
        for (int i = 1; i < photos.length; i++) {
            picked.addItem(new ClipData.Item(Uri.fromFile(photos[i])));
        }
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, answer);
        AppRun.idle();
    }

    /** Posts a call as the app's engines build it to the server stand-in; returns the reply. */
    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(NetAddress.HOME_URL + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject reply = new JSONObject(s.next());
            if (reply.getInt("code") != 0) fail(path + ": " + reply);
            return reply;
        }
    }
}
