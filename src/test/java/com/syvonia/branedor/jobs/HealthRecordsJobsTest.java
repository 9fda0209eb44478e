/*
 * Walks the personal-centre health-record screens end to end: creating and deleting a record, an
 * unstructured record with diagnoses and photos, viewing a record that was built and submitted by
 * direct requests, and filling every section of a structured form before submitting it. Each
 * journey drives the UI and then checks what the server stored, read through
 * BackendServer.backend().records(). createRecord and save are shared steps, and createRecord is
 * also used by the rules tests. RecordsRun.next and back follow activities as they start and
 * close, so screens have to be opened and left in the order a user would.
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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.ui.DiagnosisListUnstructuredActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordsCategoryShowActivity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.utils.PreferencesUtil;
import com.syvonia.branedor.personcenter.ui.EditDiagnosisListUnstructuredActivity;
import com.syvonia.branedor.personcenter.ui.EditHealthRecordsActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordsNewCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import server.BackendServer;

/** Health records from the personal centre, against the server stand-in and the synced dictionary. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthRecordsJobsTest extends AppTest {

    /** On the list screen: +, visit date, city, hospital, doctor, the disease picked, confirmed, saved. */
    static Activity createRecord(Activity list, String disease) throws Exception {
        AppRun.click(list, R.id.ll_right_health_add_click);
        EditHealthRecordsActivity edit = next();
        AppRun.click(edit, R.id.ll_selection_clinical_time);
        // Confirms the visit-date dialog with the date it shows.
        tapInDialog("确定");
        AppRun.click(edit, R.id.ll_selection_clinical_place);
        // Accepts the city dialog with its preset choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.okbutton).performClick();
        type(edit, R.id.et_clinical_hospital_name, "示例市第一人民医院");
        type(edit, R.id.et_clinical_doctor_name, "张明");
        AppRun.click(edit, R.id.tv_disease_selection);
        Activity picker = next();
        waitFor("the diseases", () -> shows(picker, disease));
        tap(picker, disease);
        // Confirms the picker, and back returns to the edit screen, which then shows the chosen
        // disease.
        AppRun.click(picker, R.id.comment_freament_right);
        back();
        waitFor("the disease chosen", () -> shows(edit, disease));
        // The confirmed/unconfirmed row shows only for some picks. When it is shown, "yes" is
        // chosen, which the server later stores as is_diag 1.
        if (edit.findViewById(R.id.rl_is_confirmed).isShown()) AppRun.click(edit, R.id.ll_selection_true);
        AppRun.click(edit, R.id.comment_freament_right);
        // Saving closes the edit screen and starts the next one, which is returned. For "2型糖尿病"
        // that is the structured category hub, and for "其他" it is the unstructured diagnosis
        // editor, as the tests assert.
        waitFor("the record created", edit::isFinishing);
        return next();
    }

    @Test
    public void listCreateAndDeleteRecords() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        assertEquals(HealthRecordActivity.class, list.getClass());
        // "暂无数据" is the list's empty-state text.
        waitFor("the empty list", () -> shows(list, "暂无数据"));

        // a visit date after today is refused, and saving then asks for the date
        AppRun.click(list, R.id.ll_right_health_add_click);
        EditHealthRecordsActivity edit = next();
        AppRun.click(edit, R.id.ll_selection_clinical_time);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ProfileJobsTest.find(ShadowDialog.getLatestDialog(), DatePicker.class, null)
                .updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        tapInDialog("确定");
        // A future date is refused with a toast and is not kept, so saving then asks for a visit
        // time and nothing reaches the server.
        assertEquals("不能超过当前日期", ShadowToast.getTextOfLatestToast());
        AppRun.click(edit, R.id.comment_freament_right);
        assertEquals("请选择就诊时间", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.backend().records().isEmpty());
        // Leaves the edit screen without saving, to get back to the list.
        AppRun.click(edit, R.id.comment_freament_back);
        back();

        Activity form = createRecord(list, "2型糖尿病");
        assertEquals(HealthRecordsNewCategoryActivity.class, form.getClass());
        List<Map<String, Object>> records = BackendServer.backend().records();
        assertEquals(1, records.size());
        assertEquals("示例市第一人民医院", records.get(0).get("hospital_name"));
        assertEquals("2型糖尿病", ((Map<?, ?>) ((List<?>) records.get(0).get("diseases")).get(0)).get("disease_name"));
        // The disease entry is stored as confirmed because createRecord answered "yes".
        assertEquals(1, ((Number) ((Map<?, ?>) ((List<?>) records.get(0).get("diseases")).get(0)).get("is_diag")).intValue());

        AppRun.click(form, R.id.comment_freament_back);
        back();
        // The new row shows its hospital and the not-submitted status "未提交".
        waitFor("the new row", () -> shows(list, "示例市第一人民医院") && shows(list, "未提交"));

        ViewGroup row = (ViewGroup) ((ViewGroup) list.findViewById(R.id.rlv_health)).getChildAt(0);
        // The delete action sits in the row's second child. Deleting also removes the record from
        // the server.
        tap(row.getChildAt(1), "删除");
        waitFor("the row gone", () -> shows(list, "暂无数据"));
        assertTrue(BackendServer.backend().records().isEmpty());
    }

    @Test
    public void unstructuredRecordWithDiagnosesAndPhotos() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        waitFor("the empty list", () -> shows(list, "暂无数据"));
        // Picking "其他" leads to the unstructured diagnosis editor instead of the category hub.
        Activity edit = createRecord(list, "其他");
        assertEquals(EditDiagnosisListUnstructuredActivity.class, edit.getClass());
        waitFor("the record's diagnoses", () -> shows(edit, "诊断1"));
        // the loading dialog keeps the user out until the record has loaded
        waitFor("the record loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        type((EditText) edit.findViewById(R.id.ed_diagnosis_context), "高血压");
        // Marks the typed diagnosis as confirmed, which is read back below as is_diag 1.
        AppRun.click(edit, R.id.iv_true_disease);
        type(edit, R.id.et_diagnosis_description, "头晕两周");
        ViewGroup grid = (ViewGroup) edit.findViewById(R.id.ngv_pic_list);
        // from the gallery: a camera-sized photo over 1 MB (compressed before its upload) and a small one
        File big = File.createTempFile("big", ".jpg"), small = File.createTempFile("small", ".jpg");
        try (OutputStream out = new FileOutputStream(big)) {
            // Random pixels seeded with 1 make a JPEG at quality 100 that is both large and the
            // same on every run. 2000 × 1500 ints fill the bitmap exactly.
            Bitmap.createBitmap(new Random(1).ints(2000 * 1500).toArray(), 2000, 1500, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        try (OutputStream out = new FileOutputStream(small)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The failure message is the file size, and the threshold of 1025 × 1024 bytes puts the
        // file over 1 MB.
        assertTrue("" + big.length(), big.length() > 1025 * 1024);
        RecordsRun.pickPhoto(edit, grid.getChildAt(0), big, small);
        // Three cells means two photos plus the add cell. The upload dialog must also be closed.
        waitFor("the photos uploaded", () -> grid.getChildCount() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        AppRun.click(edit, R.id.btn_diagnosis_submit);
        tapInDialog("确定");
        waitFor("submitted", edit::isFinishing);
        back();
        // "申请中" is the submitted, pending status.
        waitFor("the submitted row", () -> shows(list, "申请中"));

        Map<String, Object> r = BackendServer.backend().records().get(0);
        assertEquals(1, ((Number) r.get("submit_state")).intValue());
        assertEquals("头晕两周", r.get("disease_remark"));
        Map<?, ?> d = (Map<?, ?>) ((List<?>) r.get("diseases")).get(0);
        assertEquals("高血压", d.get("disease_name"));
        assertEquals(1, ((Number) d.get("is_diag")).intValue());
        // Picture names are stored as one comma-separated string.
        String[] img = ((String) r.get("img_url")).split(",");
        assertEquals(2, img.length);
        for (String name : img) {
            File cos = new File(System.getProperty("branedor.cos.dir"), name);
            // Each stored file, found in the directory given by the branedor.cos.dir property, is
            // under 1 MiB, so the large photo was shrunk before upload.
            assertTrue(name, name.endsWith(".jpg") && cos.isFile() && cos.length() < 1024 * 1024);
        }

        tap(list, "申请中");
        Activity show = next();
        assertEquals(DiagnosisListUnstructuredActivity.class, show.getClass());
        waitFor("the record shown", () -> shows(show, "头晕两周"));
        assertTrue(shows(show, "高血压"));
        assertEquals(2, ((ViewGroup) show.findViewById(R.id.ngv_pic_list_item)).getChildCount());
        // A submitted record opens read-only, so the save button is hidden.
        assertFalse(show.findViewById(R.id.comment_freament_right).isShown());
    }

    /**
     * Builds an item value with only id and value set, no item name.
     */
    static ItemValueEntity value(int item, String value) {
        ItemValueEntity v = new ItemValueEntity();
        v.setItemId(item);
        v.setItemValue(value);
        return v;
    }

    @Test
    public void viewASubmittedRecord() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        waitFor("the empty list", () -> shows(list, "暂无数据"));
        // Reads the patient id saved at login, with -1 when it is absent.
        int patId = PreferencesUtil.getInt("pat_id", -1);
        // a record filled in and submitted as the form screens send it
        String m = NetAddress.METHOD;
        // Builds a submitted record through the same request builders the form screens use,
        // bypassing the UI.
        int emr = RecordsRun.post(m, HealthRecordsEngine.createHealthRecords(patId, 1, "2024-3-1", "北京市", "示例市第一人民医院",
                "张明", 0, 101, 1)).getJSONObject("date").getInt("emr_main_id");
        RecordsRun.post(m, HealthRecordsEngine.setItemValue(emr, Arrays.asList(value(21, "1011"), value(24, "夜间口渴")), 2));
        RecordsRun.post(m, HealthRecordsEngine.upDateEmrOther(emr, "饭后血糖偏高", ""));
        // Event option 11 is later listed by the test under the name "酮症酸中毒".
        RecordsRun.post(m, HealthRecordsEngine.insertEmrEvent(emr, "", 11, "2024-2-10", "住院一周"));
        RecordsRun.post(m, HealthRecordsEngine.submitHealthRecords(emr));
        // The list is left and reopened from the tabs so that it loads the record posted behind
        // its back.
        AppRun.click(list, R.id.comment_freament_back);
        Activity tabs = back();
        AppRun.click(tabs, R.id.rl_health_records);
        Activity records = next();
        waitFor("the submitted row", () -> shows(records, "申请中"));

        tap(records, "申请中");
        Activity hub = next();
        assertEquals(HealthRecordsCategoryShowActivity.class, hub.getClass());
        waitFor("the categories", () -> shows(hub, "重大事件"));
        assertFalse(hub.findViewById(R.id.comment_freament_right).isShown());
        // Each pair is a category to open and a text its view screen must show.
        String[][] views = {{"症状", "夜间口渴"}, {"就诊信息", "示例市第一人民医院"}, {"诊断", "2型糖尿病"}, {"其他", "饭后血糖偏高"}};
        for (String[] v : views) {
            tap(hub, v[0]);
            Activity show = next();
            waitFor(v[0] + " shown", () -> shows(show, v[1]));
            // Symptom item 21 was stored as "1011" and is shown as "有".
            if (v[0].equals("症状")) assertTrue(shows(show, "有"));
            AppRun.click(show, R.id.comment_freament_back);
            back();
        }
        tap(hub, "重大事件");
        Activity events = next();
        waitFor("the event", () -> shows(events, "酮症酸中毒"));
        tap(events, "酮症酸中毒");
        Activity event = next();
        waitFor("the event shown", () -> shows(event, "住院一周"));
        assertTrue(shows(event, "住院-酮症酸中毒"));
    }

    /** Saves a form screen and comes back to the one below once it closes. */
    static void save(Activity a) throws Exception {
        // Only a successful save finishes the screen, so waiting on isFinishing also checks that
        // validation passed.
        AppRun.click(a, R.id.comment_freament_right);
        waitFor(a.getClass().getSimpleName() + " saved", a::isFinishing);
        back();
    }

    @Test
    public void fillInAndSubmitAStructuredForm() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        waitFor("the empty list", () -> shows(list, "暂无数据"));
        Activity form = createRecord(list, "2型糖尿病");
        waitFor("the categories", () -> shows(form, "重大事件"));

        tap(form, "症状");
        Activity symptoms = next();
        // Marks polydipsia as "yes", stored below as item 21 with "1011".
        row(symptoms, "多饮").findViewById(R.id.iv_true_item).performClick();
        type((EditText) row(symptoms, "其他").findViewById(R.id.et_comment_content), "夜间口渴");
        save(symptoms);

        tap(form, "既往史");
        Activity history = next();
        // Past history opens an allergy sub-list. Picking penicillin is stored as item 111 with
        // "1001", and history itself is left with back rather than saved.
        tap(history, "过敏史");
        Activity allergy = next();
        tap(allergy, "青霉素");
        save(allergy);
        AppRun.click(history, R.id.comment_freament_back);
        back();

        tap(form, "体征");
        Activity signs = next();
        type((EditText) row(signs, "身高").findViewById(R.id.ed_selection_item), "170");
        // 65 kg at 1.70 m gives 65 / 2.89 = 22.491…, stored as item 34 "22.49".
        type((EditText) row(signs, "体重").findViewById(R.id.ed_selection_item), "65");
        // A measuring time must be set before the signs can be saved. Its item, 31, is only
        // checked for presence below, since its value depends on the day.
        row(signs, "测量时间").findViewById(R.id.ll_selection_item).performClick();
        tapInDialog("确定");
        save(signs);

        tap(form, "诊断");
        Activity diagnoses = next();
        waitFor("the main diagnosis", () -> shows(diagnoses, "2型糖尿病"));
        tap(diagnoses, "+ 添加诊断");
        // "+ 添加诊断" adds a second diagnosis row, whose disease is picked here and stored as the
        // second entry of diseases.
        row(diagnoses, "诊断2").findViewById(R.id.tv_diagnosis_context).performClick();
        Activity picker = next();
        waitFor("the diseases", () -> shows(picker, "1型糖尿病"));
        tap(picker, "1型糖尿病");
        AppRun.click(picker, R.id.comment_freament_right);
        back();
        save(diagnoses);

        tap(form, "其他");
        Activity other = next();
        type(other, R.id.et_comment_content, "饭后血糖偏高");
        ViewGroup grid = (ViewGroup) other.findViewById(R.id.ngv_pic_list_item);
        RecordsRun.pickPhoto(other, grid.getChildAt(0));
        // Two cells means one photo plus the add cell. That photo's name ends up as remark_img.
        waitFor("the photo uploaded", () -> grid.getChildCount() == 2);
        save(other);

        tap(form, "建议诊疗方案");
        Activity plan = next();
        // The add row is clicked before the plan text is typed, and the server keeps the regimen
        // as a one-item list.
        AppRun.click(plan, R.id.ll_add_pic);
        type((EditText) plan.findViewById(R.id.et_plan_context), "二甲双胍 0.5g 每日三次");
        save(plan);

        tap(form, "重大事件");
        Activity events = next();
        AppRun.click(events, R.id.comment_freament_right);
        Activity event = next();
        AppRun.click(event, R.id.ll_selection_type_one);
        // The event type dialog is accepted with its preset choice, stored as event option 11.
        ShadowDialog.getLatestDialog().findViewById(R.id.okbutton).performClick();
        AppRun.click(event, R.id.ll_selection_item);
        tapInDialog("确定");
        type(event, R.id.et_comment_content, "住院一周");
        save(event);
        waitFor("the event listed", () -> shows(events, "酮症酸中毒"));
        AppRun.click(events, R.id.comment_freament_back);
        back();

        tap(form, "就诊信息");
        Activity visit = next();
        // The doctor name is edited only after the record's value has loaded into the field.
        waitFor("the visit", () -> "张明".equals(((EditText) visit.findViewById(R.id.et_clinical_doctor_name)).getText().toString()));
        type(visit, R.id.et_clinical_doctor_name, "李华");
        save(visit);

        AppRun.click(form, R.id.comment_freament_right);
        tapInDialog("确定");
        waitFor("submitted", form::isFinishing);
        back();
        // The submitted row shows the new doctor, so the visit edit was saved.
        waitFor("the submitted row", () -> shows(list, "申请中") && shows(list, "李华"));

        Map<String, Object> r = BackendServer.backend().records().get(0);
        Map<?, ?> values = (Map<?, ?>) r.get("values");
        String[][] expected = {{"21", "1011"}, {"24", "夜间口渴"}, {"111", "1001"}, {"32", "170"}, {"33", "65"}, {"34", "22.49"}};
        // The first argument, the item id, is the failure message, and values is keyed by item id
        // as text.
        for (String[] e : expected) assertEquals(e[0], e[1], ((Map<?, ?>) values.get(e[0])).get("item_value"));
        assertTrue(values.containsKey("31"));
        assertEquals("1型糖尿病", ((Map<?, ?>) ((List<?>) r.get("diseases")).get(1)).get("disease_name"));
        assertEquals("饭后血糖偏高", r.get("disease_remark"));
        assertTrue(new File(System.getProperty("branedor.cos.dir"), (String) r.get("remark_img")).isFile());
        assertEquals(Arrays.asList("二甲双胍 0.5g 每日三次"), r.get("treatment_regimen"));
        assertEquals(11, ((Number) ((Map<?, ?>) ((List<?>) r.get("events")).get(0)).get("event_option_id")).intValue());
        assertEquals(1, ((Number) r.get("submit_state")).intValue());
        // The synced dictionary's category 1 lists "空腹血糖" among its items in the local greenDAO
        // store.
        assertTrue(GreenDaoManagerUtils.getEmrDiseaseCategoryDao().load(1L).getEmr_items().contains("空腹血糖"));
    }
}
