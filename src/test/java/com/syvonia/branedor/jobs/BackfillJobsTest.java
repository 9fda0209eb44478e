package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.request.HealthRecordsEngine;
import com.syvonia.branedor.index.ui.TipActionActivity;
import com.syvonia.branedor.utils.NetAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * J36 as far as the patient side reaches it: back-fill records come from a doctor's advice, which
 * nothing here creates, so the wizard finds none to fill.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackfillJobsTest {

    @Before
    public void patientWithOwnRecord() throws Exception {
        AppRun.startServer();
        int patId = RecordViewsRun.patient("13800000036", "1980-02-02", 0);
        RecordViewsRun.send(NetAddress.METHOD, HealthRecordsEngine.createHealthRecords(patId, 1, "2024-03-05", "",
                "协和医院", "张医生", 0, 101, 1));
    }

    @Test
    public void theWizardFindsNoBackfillRecordToFill() throws Exception {
        Activity tabs = RecordViewsRun.tabs();
        AppRun.click(tabs, R.id.remove_iv_help);
        TipActionActivity wizard = AppRun.next(tabs);
        ListView items = wizard.findViewById(R.id.lv_tip_data);
        items.performItemClick(items.getAdapter().getView(5, null, items), 5, 5);
        AppRun.waitFor("the answer", () -> "您没有可填写的回填病历".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertEquals(1, ((Number) BackendServer.backend().records().get(0).get("emr_type")).intValue());
    }
}
