package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/**
 * J16–J23: consultations, from the home tab's "my doctor" row on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    @Before
    public void server() throws Exception {
        Consult.startServer();
    }

    /** J16: an online consultation with 王芳 on the free trial package. */
    @Test
    public void onlineConsultationOpensACareTeamWithTheOpeningMessages() throws Exception {
        Consult.patient(5);
        Activity tabs = Consult.signedIn();
        Consult.clickText(tabs, "王芳");
        Activity doctor = Consult.awaitScreen(tabs, "the doctor page");
        assertEquals(DoctorMainInfoScrollActivity.class, doctor.getClass());
        AppRun.waitFor("the apply button", () -> doctor.findViewById(R.id.ll_apply_diagnosis).isShown());
        AppRun.click(doctor, R.id.ll_apply_diagnosis);
        Activity notice = Consult.awaitScreen(doctor, "the notice");
        AppRun.click(notice, R.id.btn_sure);
        Activity apply = Consult.awaitScreen(notice, "the application");
        assertEquals(ApplyInquireActivity.class, apply.getClass());
        AppRun.waitFor("the service", () -> Consult.text(Consult.page(apply), "首次体验包 - 图文咨询") != null);
        Consult.type(Consult.page(apply), R.id.et_purpose_content, "血糖偏高，想咨询饮食");
        Consult.page(apply).findViewById(R.id.btn_apply).performClick();
        AppRun.waitFor("the application to close", apply::isFinishing);

        Map<String, Object> team = Consult.Backend.rows("teams").get(0);
        assertEquals("血糖偏高，想咨询饮食", team.get("advisory_purpose"));
        assertEquals("申请成功", Consult.toast());
        List<String> sent = Consult.sent(String.valueOf(team.get("tid")));
        assertEquals(2, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("<state>慢医生用户张三，在"));
        assertEquals("<state>本次咨询目的: 血糖偏高，想咨询饮食", sent.get(1));
    }
}
