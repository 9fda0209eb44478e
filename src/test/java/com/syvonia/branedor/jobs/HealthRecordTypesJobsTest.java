/*
 * Checks the professional view of one health record across nine tabs. Before each test, one record
 * is created and then filled the way the form screens fill it: item values under several parents,
 * plus other notes, a treatment plan and a major event. The test reaches the view through the
 * records list's popup and clicks each of the nine tags in turn. Each page's text, gathered by
 * texts, must contain that tab's expected strings. mark reads the arrow beside a lab value, and
 * drag with onScreen scrolls the lab list by touch until a row is whole on screen.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.ui.HealthRecordsTypeActivity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.NetAddress;
import com.syvonia.branedor.widget.TagCloudLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The professional view, each of its nine tabs showing what the record's forms stored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthRecordTypesJobsTest extends AppTest {

    private int patId;
    private int emrId;

    @Before
    public void patientWithARecord() throws Exception {
        patId = RecordViewsRun.patient("13800000037", "2014-06-10", 1);
        emrId = RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.createHealthRecords(patId, 1,
                "2024-03-05", "", "协和医院", "张医生", 0, 101, 1)).getJSONObject("date").getInt("emr_main_id");
        // Each call passes a parent id, then id, name, value triples for the items under it.
        values(11, 111, "药物过敏", "1001,1003");
        values(1, 12, "手术史", "1012");
        values(2, 21, "多饮", "1011", 24, "其他", "夜间口渴");
        values(3, 31, "测量时间", "2024-03-05", 32, "身高", "138", 33, "体重", "31");
        values(41, 411, "检查时间", "2024-03-01", 412, "空腹血糖", "7.2", 413, "糖化血红蛋白", "3.5");
        values(51, 512, "部位", "1023", 513, "结果报告", "未见异常");
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.upDateEmrOther(emrId, "近期血糖偏高", ""));
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.upDateEmrTreatment(emrId, Arrays.asList("控制饮食"), ""));
        // The major event is stored with type 11 and a date, which tab 8 shows next to its name.
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.insertEmrEvent(emrId, "", 11, "2024-02-01", "夜间昏迷"));
    }

    /** What a form screen sends for the items under one parent: id, name, value triples. */
    private void values(int parent, Object... idNameValue) throws Exception {
        List<ItemValueEntity> list = new ArrayList<>();
        // The loop steps by three through the triples. A count not divisible by three, or an
        // argument of the wrong type, throws before anything is sent.
        for (int k = 0; k < idNameValue.length; k += 3) {
            ItemValueEntity v = new ItemValueEntity();
            v.setItemId((Integer) idNameValue[k]);
            v.setItemName((String) idNameValue[k + 1]);
            v.setItemValue((String) idNameValue[k + 2]);
            list.add(v);
        }
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.setItemValue(emrId, list, parent));
    }

    @Test
    public void eachTabShowsWhatTheFormsStored() throws Exception {
        Activity records = RecordViewsRun.healthRecords(RecordViewsRun.tabs());
        AppRun.waitFor("the record list", () -> texts(records.findViewById(R.id.rlv_health)).contains("协和医院"));
        AppRun.click(records, R.id.ll_right_health_shift_click);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_professional_type).performClick();
        HealthRecordsTypeActivity types = AppRun.next(records);
        TagCloudLayout tags = types.findViewById(R.id.container);
        // The ninth tag's text leaves the gray colour once the tab states are set, so the tabs are
        // clicked only after that.
        AppRun.waitFor("the tab states", () -> ((TextView) tags.getChildAt(8).findViewById(R.id.tv_selection_name)).getCurrentTextColor()
                != types.getResources().getColor(R.color.item_text_gray));

        // shown[tab] lists the texts expected on page tab. The first entry of each row is awaited,
        // and all of them are checked.
        String[][] shown = {
                {"2型糖尿病", "确诊"},
                {"【过敏史】：\n\n  药物过敏\n青霉素、头孢类", "【手术史】：\n无"},
                {"症状(2024-03-05)", "多饮", "有", "其他", "夜间口渴"},
                {"体征(2024-03-05)", "身高", "138", "体重", "31"},
                {"血糖", "(检查时间:2024-03-01)", "空腹血糖", "7.2", "3.9~6.1 mmol/L"},
                {"眼底检查", "双眼", "未见异常"},
                {"其他(2024-03-05)", "近期血糖偏高"},
                {"诊疗方案(", "控制饮食"},
                {"重大事件(2024-02-01)", "住院(酮症酸中毒)\n夜间昏迷"}};
        List<Fragment> pages = new ArrayList<>();
        // The pages are taken in the fragment manager's order, and index tab is assumed to be that
        // tag's page.
        for (Fragment f : ((FragmentActivity) types).getSupportFragmentManager().getFragments()) pages.add(f);
        for (int tab = 0; tab < 9; tab++) {
            tags.getChildAt(tab).performClick();
            final View page = pages.get(tab).getView();
            final String[] want = shown[tab];
            // Waiting on the first expected text lets each page finish loading before its full
            // text is checked.
            AppRun.waitFor("tab " + tab, () -> texts(page).contains(want[0]));
            String text = texts(page);
            for (String s : want) assertTrue("tab " + tab + " lacks " + s + ": " + text, text.contains(s));
        }
        // lab values above and below their reference range are marked
        assertEquals(R.mipmap.up_img, mark(pages.get(4).getView(), "空腹血糖"));
        assertEquals(R.mipmap.down_img, mark(pages.get(4).getView(), "糖化血红蛋白"));
        // at the default window the finger scrolls the lab list until its last row shows whole
        tags.getChildAt(4).performClick();
        AdapterView<?> lab = pages.get(4).getView().findViewById(R.id.elv_list_context);
        // At most three drags are tried, so a list that never scrolls fails the next assertion
        // instead of looping.
        for (int k = 0; k < 3 && !onScreen(lab, "糖化血红蛋白"); k++) drag(types, lab);
        assertTrue("糖化血红蛋白 is not on screen", onScreen(lab, "糖化血红蛋白"));
        List<Map<String, Object>> stored = BackendServer.backend().records();
        assertEquals(1, stored.size());
        assertEquals(patId, ((Number) stored.get(0).get("patient_id")).intValue());
        // Disease category 1 is read from the local database, which must hold the name of the
        // category the page shows.
        assertEquals("糖尿病", GreenDaoManagerUtils.getEmrDiseaseCategoryDao().load(1L).getDisease_category_name());
    }

    /** The arrow shown beside a lab value. */
    private static int mark(View page, String item) {
        AdapterView<?> list = page.findViewById(R.id.elv_list_context);
        // Rows are built from the adapter rather than taken from the laid-out children, so a row
        // below the fold is still found.
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            View row = list.getAdapter().getView(k, null, list);
            TextView name = row.findViewById(R.id.tv_item_tr_name);
            if (name != null && item.equals(name.getText().toString()))
                return shadowOf(((ImageView) row.findViewById(R.id.iv_num_state)).getDrawable()).getCreatedFromResId();
        }
        // A missing row fails the test outright instead of returning a value that could be
        // mistaken for an arrow.
        throw new AssertionError("no lab row " + item);
    }

    /** A finger drawn slowly up the visible part of a view. */
    private static void drag(Activity screen, View v) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        long t = SystemClock.uptimeMillis();
        // The touch starts 2 px above the visible bottom and ends 2 px below the top. For a 404 px
        // visible area, each of the ten moves rises 40 px, 100 ms apart.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.bottom - 2, 0));
        for (int k = 1; k <= 10; k++)
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 100 * k, MotionEvent.ACTION_MOVE, r.centerX(), r.bottom - 2 - (r.height() - 4) * k / 10f, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, r.centerX(), r.top + 2, 0));
        // Running the idle loop lets the scroll settle before the rows are measured.
        AppRun.idle();
    }

    /** Whether the list's row of this item lies whole inside the window. */
    private static boolean onScreen(AdapterView<?> list, String item) {
        // Only laid-out children are checked, unlike mark, because only they have a place on
        // screen. The first row with the item decides the result.
        for (int k = 0; k < list.getChildCount(); k++) {
            View row = list.getChildAt(k);
            TextView name = row.findViewById(R.id.tv_item_tr_name);
            Rect r = new Rect();
            if (name != null && item.equals(name.getText().toString()) && row.getGlobalVisibleRect(r))
                return r.height() == row.getHeight();
        }
        return false;
    }

    /** The text of every visible TextView under a view, one per line; a list gives all its rows, scrolled into view or not. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        // A view that is INVISIBLE or GONE contributes nothing, and neither does anything under
        // it.
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof AdapterView) {
            Adapter a = ((AdapterView<?>) v).getAdapter();
            // An adapter view is read through its adapter, so rows that are not laid out are
            // included too. Its own children are skipped, so no row is counted twice.
            for (int k = 0; a != null && k < a.getCount(); k++) b.append(texts(a.getView(k, null, (ViewGroup) v)));
        } else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) b.append(texts(((ViewGroup) v).getChildAt(k)));
        return b.toString();
    }
}
