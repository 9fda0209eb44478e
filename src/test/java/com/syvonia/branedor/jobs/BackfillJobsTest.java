/*
 * Covers the back-fill flow. Before each test a patient is set up with one record of their own. In
 * two tests the backend then writes a doctor's advice naming the record items to back-fill. The
 * patient reaches the back-fill record through item six of the help wizard or through the plan's
 * web page. RecordsRun finds and taps views by their shown text. The tests check that only the
 * asked sections and items appear, that submitting clears the pending list, and what the backend
 * stored. The 1600dp screen height lets the lists lay out more rows for these text lookups.
 */
package com.syvonia.branedor.jobs;

import static com.syvonia.branedor.jobs.RecordsRun.back;
import static com.syvonia.branedor.jobs.RecordsRun.next;
import static com.syvonia.branedor.jobs.RecordsRun.row;
import static com.syvonia.branedor.jobs.RecordsRun.shows;
import static com.syvonia.branedor.jobs.RecordsRun.tap;
import static com.syvonia.branedor.jobs.RecordsRun.tapInDialog;
import static com.syvonia.branedor.jobs.RecordsRun.type;
import static com.syvonia.branedor.jobs.RecordsRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.common.ui.CommonWebViewActivity;
import com.syvonia.branedor.index.ui.TipActionActivity;
import com.syvonia.branedor.personcenter.ui.BackfillDiseaseListActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordsNewCategoryActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.BackendServer;

/**
 * A doctor's plan asks the patient to back-fill a record (the doctors' side is played through
 * Backend.writeAdvice); the patient fills it in from the usage wizard or opens it from the plan's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackfillJobsTest extends AppTest {

    private int patId;

    @Before
    public void patientWithOwnRecord() throws Exception {
        patId = RecordViewsRun.patient("13800000036", "1980-02-02", 0);
        // This record stays the only one when no advice is written; the last test finds it at
        // index 0 with emr_type 1.
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.createHealthRecords(patId, 1, "2024-03-05", "",
                "协和医院", "张医生", 0, 101, 1));
    }

    private static void wizardItemSix(Activity tabs) throws Exception {
        AppRun.click(tabs, R.id.remove_iv_help);
        Activity wizard = next();
        assertEquals(TipActionActivity.class, wizard.getClass());
        ListView items = wizard.findViewById(R.id.lv_tip_data);
        // getView(5) builds a real row for performItemClick, with position and id 5: the sixth
        // item, counting from zero.
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
    }

    @Test
    public void backfillTheDoctorsItemsFromTheWizard() throws Exception {
        // 101 is the same value passed when the record was created in setup; items 21 and 24 come
        // back as keys of the saved values map.
        BackendServer.backend().writeAdvice(3, patId, 101, 21, 24);
        wizardItemSix(RecordsRun.startApp());
        // The prompt appears only after a server round trip, so the test polls until the latest
        // dialog holds the start text before tapping it.
        waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null
                && !RecordsRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始").isEmpty());
        tapInDialog("开始");
        Activity list = next();
        assertEquals(HealthRecordActivity.class, list.getClass());
        waitFor("the record to back-fill", () -> shows(list, "待回填"));
        // Only back-fill records are listed: the hospital of the patient's own record must not
        // appear.
        assertFalse(shows(list, "协和医院"));

        tap(list, "待回填");
        Activity form = next();
        assertEquals(HealthRecordsNewCategoryActivity.class, form.getClass());
        // With items 21 and 24 asked, only their section shows; its neighbours stay out.
        waitFor("only the asked sections", () -> shows(form, "症状") && !shows(form, "体征"));
        assertTrue(shows(form, "疾病"));
        assertFalse(shows(form, "既往史") || shows(form, "重大事件"));

        tap(form, "症状");
        Activity symptoms = next();
        waitFor("the asked items", () -> shows(symptoms, "多饮") && !shows(symptoms, "多尿"));
        // iv_true_item sets item 21, whose stored item_value is checked below to be 1011.
        row(symptoms, "多饮").findViewById(R.id.iv_true_item).performClick();
        type((EditText) row(symptoms, "其他").findViewById(R.id.et_comment_content), "夜间口渴");
        HealthRecordsJobsTest.save(symptoms);

        AppRun.click(form, R.id.comment_freament_right);
        tapInDialog("确定");
        // Submitting goes through a confirm dialog and a server call, and the form finishing marks
        // the end.
        waitFor("submitted", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        back();
        waitFor("nothing left to back-fill", () -> shows(list, "暂无数据"));

        // Index 1 is the back-fill record; index 0 is the patient's own record from setup.
        Map<String, Object> r = BackendServer.backend().records().get(1);
        assertEquals(2, ((Number) r.get("emr_type")).intValue());
        assertEquals(2, ((Number) r.get("submit_state")).intValue());
        Map<?, ?> values = (Map<?, ?>) r.get("values");
        assertEquals("1011", ((Map<?, ?>) values.get("21")).get("item_value"));
        assertEquals("夜间口渴", ((Map<?, ?>) values.get("24")).get("item_value"));
    }

    @Test
    public void thePlansPageOpensItsBackfillRecord() throws Exception {
        // writeAdvice returns the id that is passed on as the RID extra.
        int rid = BackendServer.backend().writeAdvice(3, patId, 101, 32, 33);
        RecordsRun.startApp();
        // as the plan list opens the page
        Activity page = RecordsRun.open(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("RID", rid));
        waitFor("the back-fill button", () -> page.findViewById(R.id.comment_freament_right).isShown());
        AppRun.click(page, R.id.comment_freament_right);
        Activity form = next();
        // With items 32 and 33 asked, the opposite section shows and the one from the wizard test
        // stays out.
        waitFor("only the asked sections", () -> shows(form, "体征") && !shows(form, "症状"));
        tap(form, "疾病");
        Activity diseases = next();
        assertEquals(BackfillDiseaseListActivity.class, diseases.getClass());
        waitFor("the doctor's diagnosis", () -> shows(diseases, "2型糖尿病"));
    }

    @Test
    public void theWizardFindsNoBackfillRecordToFill() throws Exception {
        wizardItemSix(RecordsRun.startApp());
        waitFor("the answer", () -> "您没有可填写的回填病历".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is left queued after the toast: with no back-fill record, no screen is opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, ((Number) BackendServer.backend().records().get(0).get("emr_type")).intValue());
    }
}
