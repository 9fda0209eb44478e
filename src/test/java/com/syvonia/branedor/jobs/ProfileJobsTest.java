/*
 * Drives a signed-in patient through the two-step profile form and checks what the app shows and
 * what the server side keeps. The single test creates the account, logs in from the tabs and waits
 * for the Me tab's prompt before it opens the form. The picture comes through answer, which plays
 * the gallery and then the cropper, and dates and buttons in dialogs are reached with find. After
 * the summary is submitted, the test compares the shown profile with the backend's patient row,
 * the COS directory and the IM account the app signed in with.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.CameraUtils;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import server.BackendServer;

/** Fill in the profile with a picture (through the COS stand-in), see it, and the IM account it creates. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppTest {

    private static final String MOBILE = "13800001111";

    /** The gallery or the cropper answers the screen's request. */
    private static void answer(Activity screen, Intent data) {
        // Takes the screen's pending request, drops the same start from the application's queue so
        // it is not later taken as the next screen, then hands back RESULT_OK with the given data.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, data);
        AppRun.idle();
    }

    /**
     * With null text every view under the dialog's decor is searched in tree order, which suits
     * widgets without a label; otherwise only the views findViewsWithText matches. The first
     * instance of type wins, and an AssertionError names the type and text when none matches.
     */
    static <T extends View> T find(Dialog dialog, Class<T> type, String text) {
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, text == null ? "" : text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : text == null ? all(dialog.getWindow().getDecorView()) : views) {
            if (type.isInstance(v)) {
                return type.cast(v);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text);
    }

    private static ArrayList<View> all(View root) {
        // Root comes before its children, so the result is in depth-first pre-order.
        ArrayList<View> out = new ArrayList<>(Collections.singletonList(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void fillInTheProfileThenSeeIt() throws Exception {
        Steps.account(MOBILE, "abc123!");
        Activity tabs = Steps.tabs();
        Steps.logIn(tabs, MOBILE, "abc123!");
        Steps.returnTo(tabs);
        AppRun.waitFor("the me tab", () -> "完善信息".equals(
                ((TextView) Steps.me(tabs).findViewById(R.id.tv_person_ns)).getText().toString()));
        Steps.click(Steps.me(tabs), R.id.rl_person_info);
        Activity first = Steps.next("the profile form");

        // the picture: from the gallery, cropped, uploaded
        AppRun.click(first, R.id.iv_update_head);
        Dialog choice = ShadowDialog.getLatestDialog();
        // as wide as its code asks: 18/25 of the screen
        assertEquals(first.getResources().getDisplayMetrics().widthPixels / 25 * 18, choice.getWindow().getDecorView().getWidth());
        choice.findViewById(R.id.ll_selection_photo).performClick();
        File picture = File.createTempFile("avatar", ".jpg");
        // The gallery pick is a small file that begins with the JPEG start-of-image bytes.
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        answer(first, new Intent().setData(Uri.fromFile(picture)));
        // The crop output is written to CameraUtils.pathCrop before the cropper answers, since its
        // answer carries no data.
        Files.write(Paths.get(CameraUtils.pathCrop), new byte[] {(byte) 0xFF, (byte) 0xD8, 4, 5, 6});
        answer(first, null);
        // The hint over the picture is hidden once the upload has finished.
        AppRun.waitFor("the uploaded picture", () -> first.findViewById(R.id.tv_update_head).getVisibility() == View.GONE);

        Steps.type(first, R.id.et_surname, "王");
        Steps.type(first, R.id.et_given_name, "小明");
        // a birthday after today is refused: the label stays empty and 下一步 asks for the birthday
        AppRun.click(first, R.id.ll_selection_birthday);
        Dialog future = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so this is 1 January of next year.
        find(future, DatePicker.class, null).updateDate(LocalDate.now().getYear() + 1, 0, 1);
        find(future, Button.class, "确定").performClick();
        Steps.waitToast("不能超过当前日期");
        assertEquals("", ((TextView) first.findViewById(R.id.tv_selection_birthday_item)).getText().toString());
        AppRun.click(first, R.id.btn_next);
        Steps.waitDialog("请输入生日");
        Steps.sure();
        AppRun.click(first, R.id.ll_selection_birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        // Month 4 is May, which is why the profile later shows 2015-05-20.
        find(date, DatePicker.class, null).updateDate(2015, 4, 20);
        find(date, Button.class, "确定").performClick();
        AppRun.click(first, R.id.ll_selection_city);
        // The city dialog's OK button takes whatever the picker shows first.
        ShadowDialog.getLatestDialog().findViewById(R.id.okbutton).performClick();
        AppRun.click(first, R.id.btn_next);

        Activity finish = Steps.next("the profile summary");
        assertEquals("王小明", ((TextView) finish.findViewById(R.id.tv_name)).getText().toString());
        AppRun.click(finish, R.id.btn_submit);
        Steps.waitDialog("个人信息完善后将不可修改");
        Steps.sure();
        Activity show = Steps.next("the profile");
        // Submitting the summary also finishes the first form screen.
        assertTrue(first.isFinishing());
        TextView name = show.findViewById(R.id.tv_name);
        AppRun.waitFor("the saved profile", () -> "王小明".equals(name.getText().toString()));
        assertEquals("2015-05-20", ((TextView) show.findViewById(R.id.tv_birthday_context)).getText().toString());
        // The age is computed from whole months only, so with a birthday on the 20th any day
        // before the 20th of the current month still counts the previous month.
        assertEquals(Utils.getShowAge((int) Period.between(LocalDate.of(2015, 5, 20), LocalDate.now()).toTotalMonths()),
                ((TextView) show.findViewById(R.id.tv_age)).getText().toString());

        Map<String, Object> patient = BackendServer.backend().rows("patients").get(0);
        // The backend's first patient row gets a record number that begins with BR.
        assertTrue(String.valueOf(patient.get("patient_record_num")).startsWith("BR"));
        String avatar = String.valueOf(patient.get("patient_avatar_url"));
        // The stored avatar path must name a real file under the COS directory.
        assertTrue(new File(System.getProperty("branedor.cos.dir"), avatar).isFile());
        // the IM account the server created is the one the app signed in with
        java.lang.reflect.Field inst = Class.forName("com.netease.nimlib.sdk.LocalNim").getDeclaredField("INSTANCE");
        inst.setAccessible(true);
        java.lang.reflect.Field account = inst.getType().getDeclaredField("account");
        account.setAccessible(true);
        assertEquals(Steps.accountOf(MOBILE).get("im_accid"), account.get(inst.get(null)));
        // its secret is not the phone number, which anyone who knows the user could type
        assertNotEquals(MOBILE, Steps.accountOf(MOBILE).get("im_token"));
        // The app also keeps the server's IM token in its preferences.
        assertEquals(Steps.accountOf(MOBILE).get("im_token"), PreferencesUtil.getPreference("im_token"));
    }
}
