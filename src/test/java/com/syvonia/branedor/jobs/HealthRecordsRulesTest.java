/*
 * Checks the rules the health-record screens rest on, using the same setup and helpers as the
 * journeys. The first test reads the item tree that the form hub puts into DataManager. It then
 * tries to save the signs and blood-sugar screens with required items missing, expecting a toast,
 * an open screen and no values on the server, and finally saves once all are set. The second test
 * deletes category 1 from greenDAO, checks that picking one of its diseases loads it again, then
 * relaunches the app and checks the disease count and the stored version numbers.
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
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.EditText;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.manager.DataManager;
import com.syvonia.branedor.personcenter.entity.EmrItemEntity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The rules the health-record jobs rest on: the item tree, required items before saving, the dictionary's version delta. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HealthRecordsRulesTest extends AppTest {

    /**
     * Tries to save and expects the given toast with the screen still open.
     */
    static void refused(Activity a, String toast) {
        AppRun.click(a, R.id.comment_freament_right);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    /**
     * The form hub turns the category's emr_items into a tree keyed by parent item (leaves have no
     * entry); a level is saved only with its required items: a measuring time with signs, an
     * examination time and pictures with lab values.
     */
    @Test
    public void itemTreeAndRequiredItemsBeforeSave() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        waitFor("the empty list", () -> shows(list, "暂无数据"));
        Activity form = HealthRecordsJobsTest.createRecord(list, "2型糖尿病");
        waitFor("the categories", () -> shows(form, "重大事件"));
        // DataManager is a singleton, and the hub has just filled its map for category 1.
        SparseArray<List<EmrItemEntity>> tree = DataManager.getInstance().getMap();
        List<Integer> parents = new ArrayList<>();
        // SparseArray keys come back in ascending order, so the expected list is sorted.
        for (int i = 0; i < tree.size(); i++) parents.add(tree.keyAt(i));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 11, 41, 51), parents);
        // The second child of parent 41 is fasting blood sugar. Its id, 412, has no entry because
        // it is a leaf.
        assertEquals("空腹血糖", tree.get(41).get(1).getItemName());
        assertNull(tree.get(412));

        tap(form, "体征");
        Activity signs = next();
        // a lone decimal point, as typing ".5" starts, leaves the body-mass index at 0
        type((EditText) row(signs, "身高").findViewById(R.id.ed_selection_item), ".");
        // "0" is the body-mass index field's text after the lone point.
        assertEquals("0", ((EditText) row(signs, "体重指数").findViewById(R.id.ed_selection_item)).getText().toString());
        type((EditText) row(signs, "身高").findViewById(R.id.ed_selection_item), "170");
        // A height alone is refused until a measuring time is chosen.
        refused(signs, "请选择测量时间");
        type((EditText) row(signs, "身高").findViewById(R.id.ed_selection_item), "");
        row(signs, "测量时间").findViewById(R.id.ll_selection_item).performClick();
        tapInDialog("确定");
        // With the height cleared, a time alone is refused because no sign is filled in.
        refused(signs, "请填写体征信息");
        AppRun.click(signs, R.id.comment_freament_back);
        back();

        tap(form, "化验");
        Activity lab = next();
        tap(lab, "血糖");
        Activity sugar = next();
        type((EditText) row(sugar, "空腹血糖").findViewById(R.id.ed_selection_item), "5.6");
        refused(sugar, "请选择检查时间");
        row(sugar, "检查时间").findViewById(R.id.ll_selection_item).performClick();
        tapInDialog("确定");
        refused(sugar, "请上传图片");
        // No refused save sent anything, so the record's values are still empty.
        assertTrue(((Map<?, ?>) BackendServer.backend().records().get(0).get("values")).isEmpty());

        RecordsRun.pickPhoto(sugar, ((ViewGroup) sugar.findViewById(R.id.ngv_pic_list_item)).getChildAt(0));
        // Two cells means the uploaded photo plus the add cell.
        waitFor("the photo uploaded", () -> ((ViewGroup) sugar.findViewById(R.id.ngv_pic_list_item)).getChildCount() == 2);
        AppRun.click(sugar, R.id.comment_freament_right);
        waitFor("saved", sugar::isFinishing);
        Map<?, ?> values = (Map<?, ?>) BackendServer.backend().records().get(0).get("values");
        assertEquals("5.6", ((Map<?, ?>) values.get("412")).get("item_value"));
        // Items 411 and 414 are sent along with the fasting value.
        assertTrue(values.containsKey("411") && values.containsKey("414"));
    }

    /**
     * A category missing locally is fetched ("$id_1") when a disease of it is picked; reopening the
     * app with the dictionary synced sends the category versions and keeps what greenDAO holds.
     */
    @Test
    public void dictionaryVersionDelta() throws Exception {
        Activity list = RecordsRun.patientAtRecords();
        // Removes category 1 from the local store, so the pick below has to fetch it again.
        GreenDaoManagerUtils.getEmrDiseaseCategoryDao().deleteByKey(1L);
        AppRun.click(list, R.id.ll_right_health_add_click);
        Activity edit = next();
        AppRun.click(edit, R.id.tv_disease_selection);
        Activity picker = next();
        waitFor("the diseases", () -> shows(picker, "2型糖尿病"));
        tap(picker, "2型糖尿病");
        AppRun.click(picker, R.id.comment_freament_right);
        back();
        waitFor("the disease chosen", () -> shows(edit, "2型糖尿病"));
        // Picking a disease of the missing category stored it again, item list included.
        assertTrue(GreenDaoManagerUtils.getEmrDiseaseCategoryDao().load(1L).getEmr_items().contains("空腹血糖"));

        // Restarts the app from its launcher intent, which runs the dictionary sync.
        RecordsRun.open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // Waits until the launch screen has started its next activity, and next() then takes that
        // activity.
        waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next();
        assertEquals(3, GreenDaoManagerUtils.getEmrDiseaseDao().loadAll().size());
        assertEquals(1, GreenDaoManagerUtils.getEmrDiseaseCategoryDao().load(1L).getVersion_no());
        // After the sync, greenDAO holds three diseases, category 1 has version 1, and the saved
        // disease version is 1.
        assertEquals(1, PreferencesUtil.getInt("disease_version_no", 0));
    }
}
