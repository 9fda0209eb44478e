package com.syvonia.branedor.jobs;

import static com.syvonia.branedor.jobs.RecordsRun.back;
import static com.syvonia.branedor.jobs.RecordsRun.next;
import static com.syvonia.branedor.jobs.RecordsRun.shows;
import static com.syvonia.branedor.jobs.RecordsRun.tap;
import static com.syvonia.branedor.jobs.RecordsRun.tapInDialog;
import static com.syvonia.branedor.jobs.RecordsRun.type;
import static com.syvonia.branedor.jobs.RecordsRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.ui.EditHealthRecordsActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordsNewCategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.BackendServer;

/** J32-J35: health records from the personal centre, against the server stand-in and the synced dictionary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HealthRecordsJobsTest {

    @Before
    public void server() throws Exception {
        AppRun.startServer();
    }

    /** On the list screen: +, visit date, city, hospital, doctor, the disease picked, confirmed, saved. */
    static Activity createRecord(Activity list, String disease) throws Exception {
        AppRun.click(list, R.id.ll_right_health_add_click);
        EditHealthRecordsActivity edit = next();
        AppRun.click(edit, R.id.ll_selection_clinical_time);
        tapInDialog("确定");
        AppRun.click(edit, R.id.ll_selection_clinical_place);
        ShadowDialog.getLatestDialog().findViewById(R.id.okbutton).performClick();
        type(edit, R.id.et_clinical_hospital_name, "示例市第一人民医院");
        type(edit, R.id.et_clinical_doctor_name, "张明");
        AppRun.click(edit, R.id.tv_disease_selection);
        Activity picker = next();
        waitFor("the diseases", () -> shows(picker, disease));
        tap(picker, disease);
        AppRun.click(picker, R.id.comment_freament_right);
        back();
        waitFor("the disease chosen", () -> shows(edit, disease));
        if (edit.findViewById(R.id.rl_is_confirmed).isShown()) AppRun.click(edit, R.id.ll_selection_true);
        AppRun.click(edit, R.id.comment_freament_right);
        waitFor("the record created", edit::isFinishing);
        return next();
    }

    @Test
    public void j32ListCreateAndDeleteRecords() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        assertEquals(HealthRecordActivity.class, list.getClass());
        waitFor("the empty list", () -> shows(list, "暂无数据"));

        Activity form = createRecord(list, "2型糖尿病");
        assertEquals(HealthRecordsNewCategoryActivity.class, form.getClass());
        List<Map<String, Object>> records = BackendServer.backend().records();
        assertEquals(1, records.size());
        assertEquals("示例市第一人民医院", records.get(0).get("hospital_name"));
        assertEquals("2型糖尿病", ((Map<?, ?>) ((List<?>) records.get(0).get("diseases")).get(0)).get("disease_name"));
        assertEquals(1, ((Number) ((Map<?, ?>) ((List<?>) records.get(0).get("diseases")).get(0)).get("is_diag")).intValue());

        AppRun.click(form, R.id.comment_freament_back);
        back();
        waitFor("the new row", () -> shows(list, "示例市第一人民医院") && shows(list, "未提交"));

        ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rlv_health)).getChildAt(0);
        tap(row.getChildAt(1), "删除");
        waitFor("the row gone", () -> shows(list, "暂无数据"));
        assertTrue(BackendServer.backend().records().isEmpty());
    }
}
