/*
 * Drives three record-view rules through Robolectric: the tip wizard's sixth item sends a
 * logged-out user to login and a logged-in user to the first profile screen; a record holding only
 * a symptom value lights only that tab in the record-type pager; a girl's height is charted on the
 * under-two curve with her point. Each test first builds its data through RecordViewsRun and then
 * reads the screens. opened() reads which activity was started, and points() flattens one labelled
 * chart line into text so whole curves can be compared.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.mpchart.BasicChartData;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.ui.TipActionActivity;
import com.syvonia.branedor.personcenter.ui.ChartPatientActivity;
import com.syvonia.branedor.personcenter.ui.HealthRecordsTypeActivity;
import com.syvonia.branedor.personcenter.ui.UserInfoFirstActivity;
import com.syvonia.branedor.register.ui.LoginNewActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** The rules the record views rest on: who may fill a back-fill record, which tabs open, which chart range and sex. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthRecordViewRulesJobsTest extends AppTest {

    @Test
    public void theWizardsBackfillItemNeedsALoginThenAProfile() throws Exception {
        Activity tabs = RecordViewsRun.tabs();
        AppRun.click(tabs, R.id.remove_iv_help);
        TipActionActivity wizard = AppRun.next(tabs);
        ListView items = wizard.findViewById(R.id.lv_tip_data);
        // Clicks position 5 with id 5, the sixth wizard item, using a freshly built row view
        // because the list is not laid out under the test runner.
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
        // No user is logged in yet, so the same item must start the login screen first.
        assertEquals(LoginNewActivity.class.getName(), opened());
        RecordViewsRun.register("13800000361");
        // The same item is clicked again after registering, and it now starts the first profile
        // screen instead of login.
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
        assertEquals(UserInfoFirstActivity.class.getName(), opened());
    }

    @Test
    public void aSectionWithoutValuesKeepsItsTabClosed() throws Exception {
        int patId = RecordViewsRun.patient("13800000371", "1980-02-02", 0);
        // The create call's reply carries the new record id under the "date" object, and the value
        // request below writes against that id.
        int emrId = RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.createHealthRecords(patId, 1, "2024-03-05", "",
                "协和医院", "张医生", 0, 101, 1)).getJSONObject("date").getInt("emr_main_id");
        ItemValueEntity v = new ItemValueEntity();
        v.setItemId(21);
        v.setItemName("多饮");
        // Only one symptom item gets a value, so only the symptoms section has data to show.
        v.setItemValue("1011");
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.setItemValue(emrId, Collections.singletonList(v), 2));

        Activity records = RecordViewsRun.healthRecords(RecordViewsRun.tabs());
        AppRun.click(records, R.id.ll_right_health_shift_click);
        // The shift button opens a popup window rather than an activity, so its content is taken
        // from the latest popup the shadow application saw.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_professional_type).performClick();
        HealthRecordsTypeActivity types = AppRun.next(records);
        ViewPager pager = types.findViewById(R.id.viewpager_health_records);
        ViewGroup tags = types.findViewById(R.id.container);
        int grey = types.getResources().getColor(R.color.item_text_gray);
        // Tab colours are set after the record loads, so the test waits until the third tab,
        // symptoms, stops being the grey used for empty sections.
        AppRun.waitFor("the symptoms tab", () -> ((TextView) tags.getChildAt(2).findViewById(R.id.tv_selection_name))
                .getCurrentTextColor() != grey);
        // The fourth tab has no values and stays grey.
        assertEquals(grey, ((TextView) tags.getChildAt(3).findViewById(R.id.tv_selection_name)).getCurrentTextColor());
        tags.getChildAt(3).performClick();
        // Clicking a grey tab leaves the pager on its first page.
        assertEquals(0, pager.getCurrentItem());
        tags.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void aGirlUnderTwoIsDrawnOnTheInfantGirlsChart() throws Exception {
        int patId = RecordViewsRun.patient("13800000381", "2023-06-01", 0);
        GrowthCurveJobsTest.signs(patId, "2024-03-05", "72", "8.5", "45");
        Activity tabs = RecordViewsRun.tabs();
        AppRun.click(tabs, R.id.rl_health_growth_curve);
        ChartPatientActivity charts = AppRun.next(tabs);
        LineChart height = ((FragmentActivity) charts).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.chart_height);
        AppRun.waitFor("the height curve", () -> height.getData() != null);
        // An axis maximum of 23 means the chart spans months 0 to 23, the under-two chart.
        assertEquals(23f, height.getXAxis().getAxisMaximum(), 0f);
        // From 2023-06-01 to 2024-03-05 is 9 whole months, so the single patient point sits at x
        // 9.0 with the measured height 72.0.
        assertEquals("[9.0:72.0]", points(height.getData(), "患者"));
        // The line labelled "50" must match, entry by entry, the one built by the girls' 0–2
        // height data, so the chart uses the girls' infant curve.
        assertEquals(points(BasicChartData.getHeightZeroToTwoOfGirl(null, 0, 0, 0, 0, 0), "50"), points(height.getData(), "50"));
        assertEquals("2-18岁", ((TextView) charts.findViewById(R.id.comment_freament_right)).getText().toString());

        // The right button reads "2-18岁" and swaps the chart to the 2-to-18 curve.
        AppRun.click(charts, R.id.comment_freament_right);
        assertEquals(points(BasicChartData.getHeightTwoToEighteenOfGirl(null, 0, 0, 0, 0, 0), "50"), points(height.getData(), "50"));
        // The patient point is not drawn on the older chart, so no data set with that label is
        // left and points returns null.
        assertNull(points(height.getData(), "患者"));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so back-to-back calls read successive
     * launches, as in the login-then-profile test.
     */
    private static String opened() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns the first data set whose label matches as "[x:y, x:y]" using float text such as
     * "9.0:72.0", or null when no set has that label.
     */
    private static String points(LineData data, String label) {
        for (LineDataSet set : data.getDataSets()) {
            if (!label.equals(set.getLabel())) continue;
            StringBuilder b = new StringBuilder();
            // A comma goes before every entry except the first, judged by whether the builder is
            // still empty.
            for (Entry e : set.getEntries()) b.append(b.length() == 0 ? "" : ", ").append(e.getX()).append(':').append(e.getY());
            return "[" + b + "]";
        }
        return null;
    }
}
