/*
 * Shared helpers for the job tests: launching the app to its tabs, finding fragments and list
 * rows, calling the test backend over HTTP with JSON, and seeding patients, free purchases and
 * consultations. The server helpers build on each other. signUp reads back the SMS code that the
 * backend recorded. buyFree places and then pays a zero-price order. consultFree passes the
 * resulting service id into an application whose reply holds a team id. Every server call asserts
 * a zero reply code, so a failed seed stops the test at the call that failed.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import server.BackendServer;
import server.Json;

/** Test helpers for the doctor jobs: the start as a new user, server calls, signing in. */
final class Jobs {

    /**
     * One password is shared by every sign-up, so signIn can log in any number that signUp
     * registered.
     */
    static final String PWD = "abc123";

    private Jobs() {
    }

    /** Launches the app, agrees to the privacy terms and returns the tabs. */
    static PatientTabActivity tabs() throws Exception {
        Activity welcome = AppRun.launch();
        // Permissions are granted before the privacy dialog is accepted, and accepting it is what
        // leads to the tabs being started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The tabs are started only after the dialog is accepted, so the helper peeks until an
        // intent is queued.
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(welcome);
    }

    /**
     * Returns the first attached fragment that is an instance of cls, subclasses included, and
     * fails the test when none is attached.
     */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** One call of the server, as the app sends it; returns the reply. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> call(String path, Object body) throws Exception {
        // Path segments are appended straight onto the branedor.server property, so its value must
        // end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("branedor.server") + "guservice/" + path).openConnection();
        // With output enabled, writing the body makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(Json.write(body).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        Map<String, Object> r = (Map<String, Object>) Json.parse(out.toString("UTF-8"));
        // The assertion message joins the path and the server's msg, so a non-zero code shows
        // which call failed.
        assertEquals(path + " " + r.get("msg"), 0, ((Number) r.get("code")).intValue());
        return r;
    }

    static Map<String, Object> comm(String method, Map<String, Object> param) throws Exception {
        // The stored-procedure parameters are JSON-encoded into a string that sits inside the
        // outer JSON body, so they are encoded twice.
        return call("comm", map("methodName", method, "param", Json.write(param)));
    }

    /**
     * Arguments alternate key and value, and LinkedHashMap keeps them in the order given. An odd
     * count throws on the last key, and a non-String key throws ClassCastException.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** Registers a patient on the server; returns the patient id. */
    @SuppressWarnings("unchecked")
    static int signUp(String mobile) throws Exception {
        // Type 1 is used both to request the code and to read it back, and the backend returns the
        // code directly.
        call("sendMobileCode", map("mobile", mobile, "verification_type_id", 1));
        String code = BackendServer.backend().smsCode(mobile, 1);
        // register takes its fields as a JSON string under param, in the same double-encoded form
        // as comm.
        Map<String, Object> r = call("register", map("param", Json.write(map("mobile", mobile, "pwd", PWD, "verification_code", code))));
        return ((Number) ((Map<String, Object>) r.get("data")).get("user_id")).intValue();
    }

    /** Gets the free trial package of 王芳 (price 0, settled from the patient's zero balance); returns the bought service. */
    @SuppressWarnings("unchecked")
    static Object buyFree(int patientId) throws Exception {
        Map<String, Object> o = (Map<String, Object>) comm("sp_slowdoc_place_order_v2", map("package_id", 5, "patient_id", patientId)).get("data");
        // Every amount is zero, which settles the zero-price order.
        comm("sp_slowdoc_payment_step1", map("order_id", o.get("order_id"), "patient_id", patientId, "payment_amt", 0,
                "voucher_amt", 0, "gold_amt", 0, "payment_channel", 0));
        List<Map<String, Object>> services = BackendServer.backend().rows("services");
        // Returns the last services row, the one this payment just added.
        return services.get(services.size() - 1).get("patient_doctor_service_id");
    }

    /** Buys the free package and opens a consultation with it; returns the care team's id. */
    @SuppressWarnings("unchecked")
    static String consultFree(int patientId, String purpose) throws Exception {
        Map<String, Object> t = (Map<String, Object>) comm("sp_slowdoc_patient_apply", map("patient_id", patientId,
                "patient_doctor_service_id", buyFree(patientId), "advisory_purpose", purpose, "phone", "")).get("data");
        // String.valueOf turns the tid into a String whatever type the JSON parser gave it.
        return String.valueOf(t.get("tid"));
    }

    /** Signs in through the login screen. */
    static void signIn(String mobile) throws Exception {
        Activity login = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        ((EditText) login.findViewById(R.id.et_user_name)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_user_pwd)).setText(PWD);
        AppRun.click(login, R.id.btn_login);
        // Sign-in counts as done once the app has stored a patient id; -1 is only the default when
        // none is stored.
        AppRun.waitFor("signed in", () -> PreferencesUtil.getInt("pat_id", -1) != -1);
    }

    /** The patient row the server stores. */
    static Map<String, Object> patient(int patientId) {
        for (Map<String, Object> p : BackendServer.backend().rows("patients")) {
            if (((Number) p.get("patient_id")).intValue() == patientId) {
                return p;
            }
        }
        // A missing patient fails the test rather than returning null.
        throw new AssertionError("no patient " + patientId);
    }

    /** Lays the list out as on a phone screen and returns the row at a position. */
    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 1920 so that holders exist. A position
        // outside the laid-out rows gives a null holder and a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen started last, taken off the queue (null when none). */
    static Intent started() {
        // getNextStartedActivity removes the intent it returns, unlike peekNextStartedActivity, so
        // each call moves on to the next one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Throws ClassCastException when the view with that id is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
