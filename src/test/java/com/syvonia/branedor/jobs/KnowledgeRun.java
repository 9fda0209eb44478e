package com.syvonia.branedor.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.register.ui.RegisterActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

import server.BackendServer;

/** Small steps the knowledge and personal-centre job tests share. */
final class KnowledgeRun {

    private KnowledgeRun() {
    }

    /**
     * The server stand-in with the shipped content plus {@code articles} more articles of doctor 3, with three
     * pictures each, and {@code topics} more special topics, so that the screens page and offer the topic list.
     */
    static void serverWith(int articles, int topics) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        JSONObject picture = new JSONObject().put("picture_address", "knowledge/104.png").put("picture_type", 1);
        for (int k = 0; k < articles; k++) {
            data.getJSONArray("knowledge").put(new JSONObject().put("knowledge_id", "" + (301 + k)).put("type", "1")
                    .put("title", "文章" + (301 + k)).put("doctor_id", "3").put("hits", "1").put("contents", "<p>正文</p>")
                    .put("picture_info", new JSONArray().put(picture).put(picture).put(picture)));
        }
        for (int k = 0; k < topics; k++) {
            data.getJSONArray("specials").put(new JSONObject().put("special_id", "" + (2 + k)).put("title", "专题" + (2 + k)));
        }
        Path file = Files.createTempFile("branedor-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer.start(URI.create(System.getProperty("branedor.server")).getPort(), file);
    }

    /** From the launcher as a new user (agreement, permissions) to the four tabs. */
    static PatientTabActivity tabs() throws Exception {
        Activity welcome = AppRun.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        confirm();
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(welcome);
    }

    /**
     * On the login screen the app opened (the tabs behind it): "free register", the SMS code, the form;
     * returns the stored pat_id.
     */
    static int register(LoginNewActivity login, String mobile) throws Exception {
        AppRun.click(login, R.id.tv_free_register);
        RegisterActivity reg = AppRun.next(login);
        type(reg, R.id.et_rg_phone, mobile);
        AppRun.click(reg, R.id.tv_send_verification_rg);
        confirm();
        AppRun.waitFor("the SMS code", () -> BackendServer.backend().smsCode(mobile) != null);
        type(reg, R.id.et_rg_verification, BackendServer.backend().smsCode(mobile));
        type(reg, R.id.et_rg_pwd, "abc123!");
        type(reg, R.id.et_rg_sure_pwd, "abc123!");
        AppRun.click(reg, R.id.btn_rg);
        AppRun.waitFor("the account", () -> PreferencesUtil.getInt("pat_id", -1) != -1);
        confirm();
        login.finish();
        // the home tab then shows the new patient the consultation notice (not followed here)
        AppRun.waitFor("the consultation notice", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        return PreferencesUtil.getInt("pat_id", -1);
    }

    /** Back on {@code screen} from the one it opened: it pauses and resumes. */
    static void returnTo(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        AppRun.idle();
    }

    /** The values of a server row, whole numbers without ".0", joined by spaces. */
    static String fields(Map<String, Object> row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            Object v = row.get(key);
            out.append(out.length() == 0 ? "" : " ").append(v instanceof Number ? ("" + v).replaceAll("\\.0$", "") : v);
        }
        return out.toString();
    }

    /** On an article or video screen: waits for it to load, taps collect and waits for the answer, goes back. */
    static void collect(Activity screen) throws InterruptedException {
        AppRun.waitFor("the content", () -> screen.findViewById(R.id.ll_collection).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        ShadowToast.reset();
        AppRun.click(screen, R.id.ll_collection);
        AppRun.waitFor("collected", () -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        screen.finish();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The positive button of the dialog on top. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        AppRun.idle();
    }

    /** A tap on the row at {@code position} of a list (header rows counted). */
    static void tapItem(AdapterView<?> list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        AppRun.idle();
    }

    /** The tab fragment {@code cls} of the four tabs. */
    static Fragment tab(PatientTabActivity tabs, Class<?> cls) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    /** The list of the page {@code cls} that {@code parent}'s pager shows. */
    static ListView list(Fragment parent, Class<?> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    /** The list of the page {@code cls} of a pager whose pages are the activity's own fragments, once it shows. */
    static ListView page(FragmentActivity host, Class<?> cls) {
        AppRun.idle();
        ViewPager pager = host.findViewById(R.id.fragment_lecture_viewpager);
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        if (!cls.isInstance(shown)) {
            throw new AssertionError("the pager shows " + shown.getClass().getSimpleName() + ", not " + cls.getSimpleName());
        }
        return shown.getView().findViewById(R.id.listview);
    }

    /** Scrolls the list to its end and pulls up there: the load-more gesture. */
    static void pullUp(ListView list) {
        list.setSelection(list.getCount() - 1);
        AppRun.idle();
        ViewGroup layout = (ViewGroup) list.getParent();
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 100, 0));
        AppRun.idle();
    }

    static void waitForItems(String what, AdapterView<?> list, int count) throws InterruptedException {
        AppRun.waitFor(what + " (" + count + " rows)", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }
}
