package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.WelcomeActivity;
import com.syvonia.branedor.clinical.ui.ApplyInquireActivity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.index.ui.PatientTabTipActivity;
import com.syvonia.branedor.index.ui.TipActionActivity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.BackendServer;

/** The start's rules (the agreement flag, the forced update) and the usage wizard's guided demos. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends AppTest {

    @Test
    public void declineLeavesAndTheAgreementIsAskedAgain() throws Exception {
        Activity welcome = Steps.launch();
        Steps.cancel();
        assertTrue(welcome.isFinishing());
        assertFalse(PreferencesUtil.contains("agreement_private"));
        Steps.launch();
        assertTrue(Steps.dialog().isShowing());
    }

    @Test
    public void theAgreementIsRememberedAtTheNextStart() throws Exception {
        Steps.tabs();
        Steps.launch();
        // no agreement this time: the start goes on by itself, with the category versions it holds
        assertEquals(PatientTabActivity.class, Steps.next("the tabs again").getClass());
    }

    @Test
    public void aForcedVersionOffersTheDownloadAndChecksIt() throws Exception {
        Path cos = Paths.get(System.getProperty("branedor.cos.dir"), "update");
        Files.createDirectories(cos);
        Files.write(cos.resolve("app.apk"), new byte[200_000]);
        String url = System.getProperty("branedor.server") + "cos/update/app.apk";
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"min_version_no\": 0", "\"min_version_no\": 5")
                .replace("\"download_url\": \"\"", "\"download_url\": \"" + url + "\"").getBytes(StandardCharsets.UTF_8));
        BackendServer.start(URI.create(System.getProperty("branedor.server")).getPort(), data);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);

        Steps.grant();
        WelcomeActivity welcome = Steps.launch();
        assertEquals(View.GONE, welcome.findViewById(R.id.horizontal_progress_view).getVisibility());
        Steps.sure();
        Steps.waitDialog("发现一个新版本");
        Steps.sure();
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.horizontal_progress_view).getVisibility());
        // the file is no archive signed like this app: it is not installed
        Steps.waitToast("安装包校验失败，请稍后重试");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A first start whose dictionary sync the server refuses: the splash says the base data failed and closes. */
    @Test
    public void aRefusedDictionarySyncSaysSoAndCloses() throws Exception {
        // a dictionary version the server cannot read: it answers the sync with code -1
        Path data = Files.createTempFile("data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"disease_version_no\": 1", "\"disease_version_no\": \"\"").getBytes(StandardCharsets.UTF_8));
        BackendServer.start(URI.create(System.getProperty("branedor.server")).getPort(), data);
        // a first start: no disease synced yet (this class's other tests sync it in the same process)
        GreenDaoManagerUtils.getEmrDiseaseDao().deleteAll();

        Steps.grant();
        Activity welcome = Steps.launch();
        Steps.sure();
        Steps.waitToast("基础数据初始化失败，请您重新打开app");
        assertTrue(welcome.isFinishing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theWizardShowsTheOnlineConsultationAndMessageDemos() throws Exception {
        Activity tabs = Steps.tabs();
        AppRun.click(tabs, R.id.remove_iv_help);
        TipActionActivity tips = Steps.next("the wizard");
        ListView list = tips.findViewById(R.id.lv_tip_data);
        assertEquals(7, list.getCount());
        PatientTabTipActivity demo = demo(list, 2, "the demo");
        ViewGroup decor = (ViewGroup) demo.getWindow().getDecorView();
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        // the highlighted entry is on screen once the page has scrolled to its bottom
        View im = demo.findViewById(R.id.ll_im);
        int[] at = new int[2];
        im.getLocationInWindow(at);
        assertTrue("ll_im at y=" + at[1], at[1] >= 0 && at[1] + im.getHeight() <= decor.getHeight());
        long t = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent apply = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(ApplyInquireActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(3, apply.getIntExtra("action_type", -1));
        assertTrue(demo.isFinishing());
        Steps.next("the apply screen");

        // the last demo highlights the home's chat row, which holds the doctor's message
        PatientTabTipActivity chat = demo(list, 6, "the message demo");
        Rect row = new Rect(), msg = new Rect();
        assertTrue(chat.findViewById(R.id.rl_msg_context).getGlobalVisibleRect(row));
        TextView message = chat.findViewById(R.id.tv_doctor_msg);
        assertEquals("[您收到了一个会诊支付请求]", message.getText().toString());
        assertTrue(message.getGlobalVisibleRect(msg) && row.contains(msg) && msg.height() == message.getHeight());
    }

    /** Picks the wizard's entry at {@code position}, confirms, and waits for the demo's guide overlay. */
    private static PatientTabTipActivity demo(ListView list, int position, String name) throws Exception {
        list.performItemClick(list.getChildAt(position), position, position);
        Steps.sure();
        PatientTabTipActivity demo = Steps.next(name);
        ViewGroup decor = (ViewGroup) demo.getWindow().getDecorView();
        int before = decor.getChildCount();
        Steps.waitAnimated(demo, "the guide overlay", () -> decor.getChildCount() > before);
        return demo;
    }
}
