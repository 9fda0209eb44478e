/*
 * Checks the growth-curve screen against signs stored for a boy born 2016-05-20. Before each test,
 * signs stores two sign records a year apart, each one a new health record followed by its height,
 * weight and waistline item values. The test opens the chart screen from the tab screen and reads
 * the patient's line from each of the three chart pages through chart and patient. It also flips
 * the age range with the title's right label, including after the page view has been rebuilt.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.entity.ItemValueEntity;
import com.syvonia.branedor.common.mpchart.MyAutoMarkerView;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.personcenter.ui.ChartPatientActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** The growth curves drawn from the heights, weights and waistlines the records' sign forms stored. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GrowthCurveJobsTest extends AppTest {

    @Before
    public void boyWithTwoMeasurements() throws Exception {
        int patId = RecordViewsRun.patient("13800000038", "2016-05-20", 1);
        signs(patId, "2024-03-05", "130", "28", "60");
        signs(patId, "2025-03-10", "136", "31.5", "62");
    }

    /** A record whose sign form holds height, weight and waistline, sent as the form screen sends it. */
    static void signs(int patId, String date, String height, String weight, String waist) throws Exception {
        // The response carries the new record's emr_main_id under the "date" object, and the item
        // values below are stored against it.
        int emrId = RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.createHealthRecords(patId, 1, date, "",
                "协和医院", "张医生", 0, 101, 1)).getJSONObject("date").getInt("emr_main_id");
        List<ItemValueEntity> list = new ArrayList<>();
        // Each row pairs an item id with its name and a string value, the way the form screen
        // sends them.
        String[][] v = {{"32", "身高", height}, {"33", "体重", weight}, {"35", "腰围", waist}};
        for (String[] s : v) {
            ItemValueEntity e = new ItemValueEntity();
            e.setItemId(Integer.valueOf(s[0]));
            e.setItemName(s[1]);
            e.setItemValue(s[2]);
            list.add(e);
        }
        // All three values are stored under parent 3 in one request.
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.setItemValue(emrId, list, 3));
    }

    @Test
    public void chartsShowTheMeasurementsOnTheSchoolAgeRange() throws Exception {
        Activity tabs = RecordViewsRun.tabs();
        AppRun.click(tabs, R.id.rl_health_growth_curve);
        ChartPatientActivity charts = AppRun.next(tabs);
        TextView range = charts.findViewById(R.id.comment_freament_right);

        LineChart height = chart(charts, 0);
        AppRun.waitFor("the height curve", () -> height.getData() != null);
        // 93 and 105 months old, on the 2-18 years axis; the label offers the other range
        assertEquals("[7.75:130.0, 8.75:136.0]", patient(height));
        assertEquals(18f, height.getXAxis().getAxisMaximum(), 0f);
        assertEquals("0-2岁", range.getText().toString());

        AppRun.click(charts, R.id.ll_tab_two);
        LineChart weight = chart(charts, 1);
        AppRun.waitFor("the weight curve", () -> weight.getData() != null);
        assertEquals("[7.75:28.0, 8.75:31.5]", patient(weight));

        AppRun.click(charts, R.id.ll_tab_three);
        LineChart waist = chart(charts, 2);
        AppRun.waitFor("the waistline curve", () -> waist.getData() != null);
        // The waistline line has no age axis. Its x values are the record order 1 and 2, and the
        // formatter maps x = 2 back to the second record's date.
        assertEquals("[1.0:60.0, 2.0:62.0]", patient(waist));
        assertEquals("2025-03-10", waist.getXAxis().getValueFormatter().getFormattedValue(2f));

        // Switching to the under-two range moves the axis maximum to 23. Neither measurement falls
        // below two years, so the patient line is gone.
        AppRun.click(charts, R.id.comment_freament_right);
        assertEquals("2-18岁", range.getText().toString());
        assertEquals(23f, height.getXAxis().getAxisMaximum(), 0f);
        assertNull("no measurement under two years", patient(height));
        // Viewing and switching the charts left the two stored records untouched.
        assertEquals(2, BackendServer.backend().records().size());

        // a boy's point past the last tabulated month is rated against 23 months, not against birth
        MyAutoMarkerView marker = new MyAutoMarkerView(charts, R.layout.marker_auto_layout);
        marker.setType(1, 1, 1);
        // x = 24 lies past the last tabulated month, 23, so the marker rates 88 against month 23.
        marker.refreshContent(new Entry(24, 88f), null);
        assertEquals("P:25~50", ((TextView) marker.findViewById(R.id.tv_percent)).getText().toString());

        // the pager drops the page's view and makes it again: the range label still switches it
        FragmentManager pages = ((FragmentActivity) charts).getSupportFragmentManager();
        Fragment page = pages.getFragments().get(0);
        // Detaching and then attaching with commitNow destroys and recreates the page's view at
        // once, as the pager does.
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        View loading = page.getView().findViewById(R.id.ll_common_loading);
        // The loading view hides once the rebuilt page has drawn its curve again.
        AppRun.waitFor("the height curve again", () -> loading.getVisibility() == View.GONE);
        assertEquals(18f, height.getXAxis().getAxisMaximum(), 0f);
        AppRun.click(charts, R.id.comment_freament_right);
        assertEquals(23f, height.getXAxis().getAxisMaximum(), 0f);
    }

    private static LineChart chart(Activity charts, int page) {
        // Every chart page uses the same view id, so only the page index picks the chart.
        return ((FragmentActivity) charts).getSupportFragmentManager().getFragments().get(page).getView()
                .findViewById(R.id.chart_height);
    }

    /** The patient's own line, as x:y points, or null when the chart has none. */
    private static String patient(LineChart chart) {
        // Only the first set labelled as the patient's is read. Its points come out in entry order
        // as "x:y" inside a list's toString.
        for (LineDataSet set : chart.getData().getDataSets()) {
            if (!"患者".equals(set.getLabel())) continue;
            List<String> points = new ArrayList<>();
            for (Entry e : set.getEntries()) points.add(e.getX() + ":" + e.getY());
            return points.toString();
        }
        return null;
    }
}
