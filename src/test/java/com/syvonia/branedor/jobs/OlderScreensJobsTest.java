package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.AppointDetailActivity;
import com.syvonia.branedor.clinical.ui.ImPurposeActivity;
import com.syvonia.branedor.clinical.ui.PhonePurposeActivity;
import com.syvonia.branedor.clinical.ui.VideoPurposeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;


/**
 * The older consultation screens: the purpose screens for a text, phone and video consultation and the appointment screen,
 * which nothing in the code starts; each opened with the extras its code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensJobsTest extends AppTest {

    @Test
    public void purposeScreensApplyAndTheAppointmentScreenShows() throws Exception {
        Consult.patient(5, Consult.TRIAL);
        Consult.signedIn();

        Activity im = apply(ImPurposeActivity.class, 1, 3, "王芳", "在线询诊", "首次体验包 - 图文咨询", "血糖偏高");
        assertTrue(im.isFinishing());
        assertTeam(1, 3, "血糖偏高", "");

        Activity phone = apply(PhonePurposeActivity.class, 2, 2, "李华", "申请通话", "随访体验包 - 电话咨询", null);
        AppRun.click(phone, R.id.btn_apply);
        assertEquals("请输入电话号码", Consult.toast());
        assertEquals(1, Consult.Backend.rows("teams").size());
        Consult.type(phone, R.id.et_card_id, "13900000002");
        AppRun.click(phone, R.id.btn_apply);
        AppRun.waitFor("the phone application", () -> "申请成功".equals(Consult.toast()) && phone.isFinishing());
        assertTeam(2, 2, "复查血压", "13900000002");

        Activity video = apply(VideoPurposeActivity.class, 3, 2, "李华", "申请视频", "随访体验包 - 视频问诊", "看检查结果");
        assertTrue(video.isFinishing());
        assertTeam(3, 2, "看检查结果", "");

        Activity appoint = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AppointDetailActivity.class));
        Consult.assertShows(appoint, "预约");
        ListView list = appoint.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
    }

    /** With two phone services, the patient applies on the phone screen without opening the picker: the shown one is used. */
    @Test
    public void phoneScreenAppliesForTheShownOfTwoServices() throws Exception {
        Consult.patientWithTwoPhoneServices();
        Consult.signedIn();

        Activity phone = apply(PhonePurposeActivity.class, 2, 2, "李华", "申请通话", "随访体验包 - 电话咨询", null);
        Consult.type(phone, R.id.et_card_id, "13900000002");
        AppRun.click(phone, R.id.btn_apply);
        AppRun.waitFor("the phone application", () -> "申请成功".equals(Consult.toast()));
        Map<String, Object> team = Consult.Backend.rows("teams").get(0);
        assertEquals("随访体验包", Consult.Backend.row("services", "patient_doctor_service_id",
                team.get("patient_doctor_service_id")).get("package_name"));
    }

    /**
     * Opens the purpose screen for the doctor and service type, waits for the patient's service of that type, and
     * (given a purpose) applies with it; with none, the purpose is typed only for the caller to go on.
     */
    private static Activity apply(Class<? extends Activity> screen, int type, int doctor, String name, String title,
                                  String service, String purpose) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("DOCT_NAME", name)
                .putExtra("DOCT_SEX", 1).putExtra("DOCT_POSTION", "主治医师").putExtra("DOCT_HEAD", "doctor/" + doctor + ".png")
                .putExtra("SERVICE_TYPE", type).putExtra("DOCT_ID", doctor).putExtra("DOCT_CREDENTIAL_ID", 900000 + doctor);
        Activity a = AppRun.start(intent);
        Consult.assertShows(a, title);
        Consult.assertShows(a, name);
        AppRun.waitFor("the service", () -> Consult.text(a.getWindow().getDecorView(), service) != null);
        Consult.type(a, R.id.et_purpose_content, purpose == null ? "复查血压" : purpose);
        if (purpose != null) {
            AppRun.click(a, R.id.btn_apply);
            AppRun.waitFor("the application", () -> "申请成功".equals(Consult.toast()) && a.isFinishing());
        }
        return a;
    }

    /** The count-th team: the doctor, type, purpose and phone stored, and the two notices sent into it. */
    private static void assertTeam(int count, int doctor, String purpose, String phone) {
        List<Map<String, Object>> teams = Consult.Backend.rows("teams");
        assertEquals(count, teams.size());
        Map<String, Object> team = teams.get(count - 1);
        assertEquals(String.valueOf(doctor), String.valueOf(team.get("doctor_id")));
        assertEquals(purpose, team.get("advisory_purpose"));
        assertEquals(phone, team.get("phone"));
        List<String> sent = Consult.sent(String.valueOf(team.get("tid")));
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("<state>慢医生用户张三，在"));
        assertEquals("<state>本次咨询目的: " + purpose, sent.get(1));
    }
}
