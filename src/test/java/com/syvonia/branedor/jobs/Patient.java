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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.clinical.ui.PaySuccessActivity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.register.ui.RegisterActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import server.BackendServer;

/** Test helper: the app started from its launcher, and a patient signed up through its own screens. */
final class Patient {

    private Patient() {
    }

    /** Launches the app, agrees to the privacy terms and returns the tabs. */
    static PatientTabActivity tabs() throws Exception {
        Activity welcome = AppRun.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        positive();
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppRun.next(welcome);
    }

    /** Me tab, then login, then register a new patient with the SMS code; returns the tabs. */
    static PatientTabActivity signedUp(String mobile) throws Exception {
        PatientTabActivity tabs = tabs();
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_person_info);
        Activity login = AppRun.next(tabs);
        AppRun.click(login, R.id.tv_free_register);
        register(AppRun.next(login), mobile);
        return tabs;
    }

    /** Orders a package from its detail screen, opened as the Buy tab's lists open it; returns the order's detail. */
    static OrderDetailNormalActivity order(int packId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyServiceDetailActivity.class).putExtra("PACK_ID", packId);
        Activity detail = AppRun.start(intent);
        AppRun.waitFor("the package", () -> detail.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        AppRun.click(detail, R.id.ll_buy_service);
        return open(OrderDetailNormalActivity.class);
    }

    /** Pays an order from its detail with what the balances cover (the free package); returns the success screen. */
    static PaySuccessActivity payInFull(OrderDetailNormalActivity order) throws Exception {
        AppRun.waitFor("the order", () -> order.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        AppRun.click(order, R.id.tv_order_pay);
        PayOrderActivity pay = open(PayOrderActivity.class);
        AppRun.waitFor("the amount", () -> pay.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        AppRun.click(pay, R.id.btn_next_pay);
        return open(PaySuccessActivity.class);
    }

    /** Calls the server stand-in as the app does (guservice/comm), to seed what other jobs' screens would make. */
    static String call(String methodName, String param) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("branedor.server") + "guservice/comm").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(new JSONObject().put("methodName", methodName).put("param", param).toString().getBytes("UTF-8"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Waits for a screen of this class to be started and opens it, skipping the others started before it. */
    static <T extends Activity> T open(Class<T> cls) throws Exception {
        Intent[] found = new Intent[1];
        AppRun.waitFor(cls.getSimpleName(), () -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return AppRun.start(found[0]);
    }

    /** Signs up on the register screen, opened on its own (for the rule tests). */
    static void registered(String mobile) throws Exception {
        register(AppRun.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)), mobile);
    }

    private static void register(Activity reg, String mobile) throws Exception {
        type(reg, R.id.et_rg_phone, mobile);
        AppRun.click(reg, R.id.tv_send_verification_rg);
        positive();
        AppRun.waitFor("the SMS code", () -> BackendServer.backend().smsCode(mobile) != null);
        type(reg, R.id.et_rg_verification, BackendServer.backend().smsCode(mobile));
        type(reg, R.id.et_rg_pwd, "abc123!");
        type(reg, R.id.et_rg_sure_pwd, "abc123!");
        AppRun.click(reg, R.id.btn_rg);
        AppRun.waitFor("the sign-up", () -> PreferencesUtil.getInt("pat_id", -1) != -1);
        positive();
        assertEquals(1, BackendServer.backend().rows("accounts").size());
    }

    /** The status of the server's k-th order (1 unpaid, 2 usable, 3 closed, 4 refunded, 5 used). */
    static int status(int k) {
        return ((Number) BackendServer.backend().orders().get(k).get("order_status_id")).intValue();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view of the page (fragment) of that class the screen holds. */
    static View page(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Presses the positive button of the dialog on top. */
    static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
    }
}
