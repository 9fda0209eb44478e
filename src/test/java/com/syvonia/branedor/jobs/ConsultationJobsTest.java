/*
 * Walks the consultation flow on a Robolectric-driven app against a local backend. Each test first
 * seeds a patient through Consult. It then reaches the application screen by the private
 * application helpers: tab screen, doctor page, notice, application. After filling and submitting
 * the form, it checks the rows in Consult.Backend together with the toast, dialog and team
 * messages the app sent. The tab helper has to run before any tab click, because a tab does
 * nothing until the doctor's services have loaded. Later assertions read Consult.patientId, so
 * Consult.patient must run before anything else in each test.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.FirstRegisterActivity;
import com.syvonia.branedor.common.request.ClinicalEngine;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;


/**
 * Consultations, from the home tab's "my doctor" row on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsultationJobsTest extends AppTest {

    /** An online consultation with 王芳 on the free first-use package. */
    @Test
    public void onlineConsultationOpensACareTeamWithTheOpeningMessages() throws Exception {
        Consult.patient(5);
        Activity apply = application("王芳");
        // The package label is drawn only once the service list has arrived, so the form is filled
        // after this wait and not against an empty page.
        AppRun.waitFor("the service", () -> Consult.text(Consult.page(apply), "首次体验包 - 图文咨询") != null);
        Consult.type(Consult.page(apply), R.id.et_purpose_content, "血糖偏高，想咨询饮食");
        Consult.page(apply).findViewById(R.id.btn_apply).performClick();
        AppRun.waitFor("the application to close", apply::isFinishing);

        // The first row of the teams table is taken as the team that this application created.
        Map<String, Object> team = Consult.Backend.rows("teams").get(0);
        assertEquals("血糖偏高，想咨询饮食", team.get("advisory_purpose"));
        assertEquals("申请成功", Consult.toast());
        // The messages are looked up by the team's tid. Exactly two are expected: an opening state
        // message about the patient, then the stated purpose.
        List<String> sent = Consult.sent(String.valueOf(team.get("tid")));
        assertEquals(2, sent.size());
        // The sent text is passed as the assertion message, so a failure prints what the app
        // actually sent.
        assertTrue(sent.get(0), sent.get(0).startsWith("<state>慢医生用户张三，在"));
        assertEquals("<state>本次咨询目的: 血糖偏高，想咨询饮食", sent.get(1));
    }

    /**
     * A phone consultation on the service shown first of two; the screen stays with the notice of the number
     * the doctor calls from.
     */
    @Test
    public void phoneConsultationKeepsTheScreenWithTheCallNotice() throws Exception {
        Consult.patientWithTwoPhoneServices();
        Activity apply = application("李华");
        AppRun.waitFor("the service", () -> Consult.text(Consult.page(apply), "随访体验包 - 电话咨询") != null);
        Consult.type(Consult.page(apply), R.id.et_purpose_content, "血压控制");
        Consult.type(Consult.page(apply), R.id.et_card_id, "13900000002");
        Consult.page(apply).findViewById(R.id.btn_apply).performClick();
        // A phone consultation answers with a dialog giving the calling number instead of closing
        // the screen, so the test waits for the dialog.
        AppRun.waitFor("the call notice", () -> Consult.dialog() != null);
        assertTrue(Consult.dialog().startsWith("医生将使用010-55501234号码致电您"));

        // The application screen stays open under the notice, unlike the online and video cases,
        // which wait for isFinishing.
        assertFalse(apply.isFinishing());
        Map<String, Object> team = Consult.Backend.rows("teams").get(0);
        assertEquals("13900000002", team.get("phone"));
        // String.valueOf lets the check pass whether the backend stores the type as a number or a
        // string. The phone case stores 2 and the video test stores 3.
        assertEquals("2", String.valueOf(team.get("service_type_id")));
        assertEquals("随访体验包", Consult.Backend.row("services", "patient_doctor_service_id",
                team.get("patient_doctor_service_id")).get("package_name"));
        assertEquals("<state>本次咨询目的: 血压控制", Consult.sent(String.valueOf(team.get("tid"))).get(1));
    }

    /** A video consultation on the third tab, its service chosen on the wheel. */
    @Test
    public void videoConsultationFromItsTab() throws Exception {
        Consult.patient(Consult.TRIAL);
        Activity apply = application("李华");
        tab(apply, R.id.ll_video_apply);
        AppRun.waitFor("the service", () -> Consult.text(Consult.page(apply), "随访体验包 - 视频问诊") != null);
        Consult.page(apply).findViewById(R.id.rl_selection_item).performClick();
        AppRun.idle();
        Dialog services = ShadowDialog.getLatestDialog();
        WheelView wheel = services.findViewById(R.id.id_first_selection);
        // The wheel is rendered into an off-screen bitmap so the position of the chosen item's
        // text can be measured from real pixels.
        Bitmap shot = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(shot));
        // left starts at the full width and right at -1, so any matching pixel narrows them. If no
        // pixel matches, right stays -1 and the next assertion fails.
        int left = shot.getWidth(), right = -1;
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                int p = shot.getPixel(x, y);
                // A pixel counts when its alpha exceeds 128 and its green channel beats red by
                // more than 60.
                if (Color.alpha(p) > 128 && Color.green(p) - Color.red(p) > 60) { // the chosen item's green text
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertTrue("no item drawn in the wheel", right >= 0);
        // The centre of the green span must lie within a twentieth of the width of the bitmap's
        // centre. For a 400 px wheel, the tolerance is 20 and the centre is 200, so text spanning
        // 150 to 250 passes and text spanning 100 to 220 (centre 160) fails.
        assertEquals(shot.getWidth() / 2.0, (left + right) / 2.0, shot.getWidth() / 20.0);
        // Confirming the wheel dialog applies the chosen service before the purpose is typed and
        // the form is submitted.
        services.findViewById(R.id.okbutton).performClick();
        Consult.type(Consult.page(apply), R.id.et_purpose_content, "复诊");
        Consult.page(apply).findViewById(R.id.btn_apply).performClick();
        AppRun.waitFor("the application to close", apply::isFinishing);

        Map<String, Object> team = Consult.Backend.rows("teams").get(0);
        assertEquals("3", String.valueOf(team.get("service_type_id")));
        assertEquals("随访体验包", Consult.Backend.row("services", "patient_doctor_service_id",
                team.get("patient_doctor_service_id")).get("package_name"));
        assertEquals("<state>本次咨询目的: 复诊", Consult.sent(String.valueOf(team.get("tid"))).get(1));
    }

    /**
     * A clinic appointment on the first open day, the clinic's map, the first-visit registration skipped;
     * the tabs relay the mail to the doctor and the SMS to the patient.
     */
    @Test
    public void clinicAppointmentThenRegistrationAndTheMailAndSmsRelay() throws Exception {
        Consult.patient(Consult.TRIAL);
        Activity tabs = Consult.signedIn();
        Activity apply = application(tabs, "李华");
        tab(apply, R.id.ll_appoint_apply);
        AppRun.waitFor("the clinic days", () -> Consult.text(Consult.page(apply), "可约") != null);
        // at the default window the address and 预约 lie below: the page is scrolled down to them
        ScrollView scroll = apply.findViewById(R.id.osv_context);
        // Scrolling by the child's full height asks for more than the scroll range, and ScrollView
        // clamps that to the bottom of the page.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        AppRun.idle();
        View address = Consult.page(apply).findViewById(R.id.ll_address_context);
        View book = Consult.page(apply).findViewById(R.id.btn_appointment);
        Rect shown = new Rect();
        // A visible rect whose height equals the view's height means the view is wholly on screen,
        // not merely partly shown.
        assertTrue(address.getGlobalVisibleRect(shown) && shown.height() == address.getHeight());
        assertTrue(book.getGlobalVisibleRect(shown) && shown.height() == book.getHeight());
        address.performClick();
        // AppRun.next(apply) yields the screen started from the application. Here it must be the
        // clinic map.
        Activity map = AppRun.next(apply);
        assertEquals(MapWebViewActivity.class, map.getClass());
        // The booking is clicked on the still-open application screen after the map has been
        // started from it.
        book.performClick();
        AppRun.waitFor("the booking", () -> Consult.dialog() != null);
        assertTrue(Consult.dialog(), Consult.dialog().startsWith("您已预约"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        assertTrue(apply.isFinishing());
        Activity register = AppRun.next(apply);
        assertEquals(FirstRegisterActivity.class, register.getClass());
        // The title bar's right action is the skip the test's description refers to, so
        // registration closes without filling the form.
        AppRun.click(register, R.id.comment_freament_right);
        AppRun.waitFor("the registration", register::isFinishing);
        // Two SMS rows are awaited; the assertions below read the second as the patient's booking
        // text.
        AppRun.waitFor("the SMS", () -> Consult.Backend.rows("texts").size() == 2);

        Map<String, Object> appointment = Consult.Backend.rows("appointments").get(0);
        assertEquals("2", String.valueOf(appointment.get("doctor_id")));
        // The booked date must match the clinic's reservation row, showing that both were written
        // for the same day.
        assertEquals(appointment.get("attendance_date"), Consult.Backend.rows("reservations").get(0).get("attendance_date"));
        // Skipping registration still stores registration data on the patient, containing
        // acquisition_channel=1.
        assertTrue(String.valueOf(Consult.Backend.row("patients", "patient_id", Consult.patientId).get("registration")).contains("acquisition_channel=1"));
        Map<String, Object> mail = Consult.Backend.rows("mails").get(0);
        assertEquals("lihua@branedor.invalid", mail.get("to"));
        assertTrue(String.valueOf(mail.get("content")).startsWith("患者张三（13800000001）预约"));
        Map<String, Object> sms = Consult.Backend.rows("texts").get(1);
        assertEquals(Consult.MOBILE, sms.get("mobile"));
        assertTrue(String.valueOf(sms.get("content")).startsWith("您已成功预约"));
    }

    /**
     * Rules: the application opens only the service types the patient has uses left on (the online tab stays
     * dimmed and dead); the clinic day the patient already booked shows as booked and cannot be booked again.
     */
    @Test
    public void applicationOpensTheBoughtTypesAndMarksTheBookedDay() throws Exception {
        Consult.patient(Consult.TRIAL);
        // Doctor 2's clinic days are fetched straight from the backend, and the first open day is
        // booked before the screen opens. The UI must then show that day as booked.
        String day = String.valueOf(Consult.post(NetAddress.METHOD, ClinicalEngine.getPatientAppointmentInfo(Consult.patientId, 2))
                .getJSONObject("data").getJSONArray("attendance_info").getJSONObject(0).get("attendance_date"));
        Consult.post(NetAddress.METHOD, ClinicalEngine.appointmentSecondAction(2, Consult.patientId, day, ""));
        Activity apply = application("李华");
        AppRun.waitFor("the services", () -> Consult.text(apply.getWindow().getDecorView(),
                "1次电话询诊 / 1次视频询诊 / 1次预约服务") != null);
        // The online tab is drawn at half alpha because the patient has no online uses left.
        assertEquals(0.5f, apply.findViewById(R.id.ll_online_apply).getAlpha(), 0);
        AppRun.click(apply, R.id.ll_online_apply);
        // The pager stays on item 1 after the click on the dimmed tab, which shows that the tab
        // ignores clicks.
        assertEquals(1, ((android.support.v4.view.ViewPager) apply.findViewById(R.id.viewpager)).getCurrentItem());

        tab(apply, R.id.ll_appoint_apply);
        AppRun.waitFor("the booked day", () -> Consult.text(Consult.page(apply), "已约") != null);
        Consult.page(apply).findViewById(R.id.btn_appointment).performClick();
        // Booking the day again is refused with a toast. The appointment count stays at the single
        // one made through the backend.
        AppRun.waitFor("the refusal", () -> "预约失败，请稍后重试".equals(Consult.toast()));
        assertEquals(1, Consult.Backend.rows("appointments").size());
    }

    /** Picks a tab once the doctor's services have loaded (before that the tabs do nothing). */
    private static void tab(Activity apply, int id) throws Exception {
        // Consult.page returns non-null only once the services have loaded; clicking earlier would
        // be lost.
        AppRun.waitFor("the tabs", () -> Consult.page(apply) != null);
        AppRun.click(apply, id);
    }

    /** From the home tab's "my doctor" row to the application screen. */
    private static Activity application(String doctorName) throws Exception {
        // Signs in first, then reuses the tab screen for the walk to the application.
        return application(Consult.signedIn(), doctorName);
    }

    /**
     * Each awaitScreen takes the screen it starts from, so the three screens must be awaited in
     * order: doctor page, notice, application.
     */
    private static Activity application(Activity tabs, String doctorName) throws Exception {
        Consult.clickText(tabs, doctorName);
        Activity doctor = Consult.awaitScreen(tabs, "the doctor page");
        assertEquals(DoctorMainInfoScrollActivity.class, doctor.getClass());
        // The apply row is hidden until the doctor page has loaded, so clicking it earlier would
        // do nothing.
        AppRun.waitFor("the apply button", () -> doctor.findViewById(R.id.ll_apply_diagnosis).isShown());
        AppRun.click(doctor, R.id.ll_apply_diagnosis);
        Activity notice = Consult.awaitScreen(doctor, "the notice");
        AppRun.click(notice, R.id.btn_sure);
        Activity apply = Consult.awaitScreen(notice, "the application");
        assertEquals(ApplyInquireActivity.class, apply.getClass());
        return apply;
    }
}
