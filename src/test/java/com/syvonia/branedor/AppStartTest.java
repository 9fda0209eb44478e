/*
 * Drives one first launch under Robolectric. Launching must land on WelcomeActivity with a dialog
 * showing. After runtime permissions are granted and the dialog's positive button is clicked, the
 * test waits for the next activity. It then checks that the tabs opened, the agreement flag was
 * saved and the disease-category table has a first row. A screenshot is taken at each of the two
 * stops.
 */
package com.syvonia.branedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.utils.GreenDaoManagerUtils;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start as a new user meets it: the agreement, the permissions, the version check,
 * the health-record dictionary sync, then the four tabs. Also the README's start command:
 * it saves the screens reached under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTest {

    @Test
    public void agreeingOpensTheTabsWithTheDictionarySynced() throws Exception {
        Activity welcome = AppRun.launch();
        assertTrue(welcome instanceof WelcomeActivity);
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        AppRun.screenshot(welcome, "1-welcome-agreement");

        // Granted before the click, so whatever the positive button sets off finds these
        // permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The next activity starts asynchronously after the click, so the queue is polled with
        // peek, which leaves the intent queued instead of removing it.
        AppRun.waitFor("the tabs", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity tabs = AppRun.next(welcome);
        assertEquals(PatientTabActivity.class, tabs.getClass());
        assertTrue(PreferencesUtil.getBoolean("agreement_private", false));
        // get(0) needs at least one row from the sync: on an empty table loadAll gives an empty
        // list and this throws IndexOutOfBoundsException instead of failing the assertion.
        assertEquals("糖尿病", GreenDaoManagerUtils.getEmrDiseaseCategoryDao().loadAll().get(0).getDisease_category_name());
        AppRun.screenshot(tabs, "2-tabs");
    }
}
