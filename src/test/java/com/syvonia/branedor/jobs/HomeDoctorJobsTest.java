package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.DoctorMainInfoScrollActivity;
import com.syvonia.branedor.clinical.ui.DoctorSearchActivity;
import com.syvonia.branedor.clinical.ui.ImInterfaceActivity;
import com.syvonia.branedor.common.ui.ReminderWebActivity;
import com.syvonia.branedor.index.fragment.ClinicalFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11–J15: the home tab, doctor search, a doctor's page, a consulting doctor's packages, the consultation notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeDoctorJobsTest {

    @Before
    public void server() throws Exception {
        AppRun.startServer();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void j11HomeShowsBannersDoctorsCoursesAndMyDoctorsOnceSignedIn() throws Exception {
        PatientTabActivity tabs = Jobs.tabs();
        View home = Jobs.fragment(tabs, ClinicalFragment.class).getView();
        ListView list = home.findViewById(R.id.listview);
        AppRun.waitFor("the home data", () -> list.getAdapter().getCount() > 1);
        assertEquals(View.GONE, home.findViewById(R.id.ll_common_transition).getVisibility());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals(4, list.getAdapter().getCount()); // header, 张明, 李华, the course
        assertEquals("张明", text(list.getAdapter().getView(1, null, list), R.id.tv_item_doctor_name));
        assertEquals("糖尿病自我管理课", text(list.getAdapter().getView(3, null, list), R.id.item_tv_course_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_not_filled_record).getVisibility());

        home.findViewById(R.id.ll_right_img).performClick();
        assertEquals(DoctorSearchActivity.class.getName(), started().getComponent().getClassName());
        shadowOf(list).performItemClick(2);
        Intent doctor = started();
        assertEquals(DoctorMainInfoScrollActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals(2, doctor.getIntExtra("DocterId", 0));

        int patient = Jobs.signUp("13800000011");
        String tid = Jobs.consultFree(patient, "最近血糖偏高");
        Jobs.signIn("13800000011");
        TextView myDoctor = home.findViewById(R.id.tv_my_doctor);
        AppRun.waitFor("my doctors", () -> myDoctor.getVisibility() == View.VISIBLE);
        assertEquals("我的医生(1)", myDoctor.getText().toString());
        View row = ((ViewGroup) home.findViewById(R.id.ll_doctor_context)).getChildAt(0);
        assertEquals("王芳", text(row, R.id.tv_doctor_name));
        assertEquals("最近血糖偏高", text(row, R.id.tv_doctor_msg));
        assertEquals(ReminderWebActivity.class.getName(), started().getComponent().getClassName());

        row.performClick();
        AppRun.waitFor("the chat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chat = started();
        assertEquals(ImInterfaceActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(tid, chat.getStringExtra("TEAM_ID"));
    }
}
