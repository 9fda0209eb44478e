/*
 * Starts form screens directly with a TITLE_NAME extra, taps list rows chosen by their text, and
 * checks the screens that open: their class, their header title, field labels, the visibility of
 * one field, and the rows they list. `open` starts a screen and returns it. `row` finds a list row
 * by its first line of text, clicks it, and returns the screen the click opened. `title` reads the
 * header text. Each assertion works on the screen instance that these helpers hand back.
 */
package com.syvonia.branedor.jobs;

import static com.syvonia.branedor.jobs.HealthRecordTypesJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.ui.AfterTreatmentActivity;
import com.syvonia.branedor.personcenter.ui.AllergyActivity;
import com.syvonia.branedor.personcenter.ui.AuxiliaryExaminationActivity;
import com.syvonia.branedor.personcenter.ui.AuxiliaryExaminationDetailActivity;
import com.syvonia.branedor.personcenter.ui.CheckItemCommonActivity;
import com.syvonia.branedor.personcenter.ui.CommonCategoryActivity;
import com.syvonia.branedor.personcenter.ui.GeneralSituationActivity;
import com.syvonia.branedor.personcenter.ui.PastMedicalHistoryActivity;
import com.syvonia.branedor.personcenter.ui.PastMedicalHistoryListActivity;
import com.syvonia.branedor.personcenter.ui.SelectionRecordActivity;
import com.syvonia.branedor.personcenter.ui.SignsActivity;
import com.syvonia.branedor.personcenter.ui.SymptomsActivity;
import com.syvonia.branedor.personcenter.ui.SymptomsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The older static form screens, which nothing in the code starts, opened as the manifest
 * declares them and followed through the screens they open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticFormsJobsTest extends AppTest {

    @Test
    public void theStaticFormsOpenTheirSectionsWithTheirTitles() throws Exception {
        Activity symptoms = open(SymptomsActivity.class, null);
        // The same detail screen shows rl_recent_illness when opened from "病情变化" and hides it when
        // opened from "主要问题", so the row that was tapped decides the layout.
        Activity worse = row(symptoms, R.id.lv_records_category, "病情变化", SymptomsDetailActivity.class);
        assertEquals("病情变化", title(worse));
        assertEquals("从什么时候开始加重?", ((TextView) worse.findViewById(R.id.tv_comment_name)).getText().toString());
        assertEquals(View.VISIBLE, worse.findViewById(R.id.rl_recent_illness).getVisibility());
        Activity main = row(symptoms, R.id.lv_records_category, "主要问题", SymptomsDetailActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.rl_recent_illness).getVisibility());
        row(symptoms, R.id.lv_records_category, "一般情况", GeneralSituationActivity.class);
        row(symptoms, R.id.lv_records_category, "诊治经过", AfterTreatmentActivity.class);

        Activity history = open(PastMedicalHistoryActivity.class, null);
        // The click must switch the image to the green tick: its drawable is checked by the
        // resource it was created from.
        AppRun.click(history, R.id.iv_true_menopause);
        ImageView yes = history.findViewById(R.id.iv_true_menopause);
        assertEquals(R.mipmap.login_green_true, shadowOf(yes.getDrawable()).getCreatedFromResId());
        AppRun.click(history, R.id.ll_family_history);
        assertEquals("家族史", title(AppRun.next(history)));
        Activity list = open(PastMedicalHistoryListActivity.class, null);
        assertEquals("既往病史", title(row(list, R.id.lv_selection_content, "既往病史", SelectionRecordActivity.class)));
        row(list, R.id.lv_selection_content, "过敏史", AllergyActivity.class);

        // Only this screen gets a title extra; the other open calls pass null for TITLE_NAME.
        Activity lab = open(CommonCategoryActivity.class, "检验检查");
        Activity urine = row(lab, R.id.lv_health_records_category, "尿常规", CheckItemCommonActivity.class);
        String rows = texts(urine.findViewById(R.id.lv_selection_content));
        // The joined row text is the failure message, so a wrong list shows what it held; the
        // missing "白细胞" checks that only the urine items are listed.
        assertTrue(rows, rows.contains("尿葡萄糖(GLU)") && rows.contains("尿蛋白(Pro)") && !rows.contains("白细胞"));
        Activity exams = open(AuxiliaryExaminationActivity.class, null);
        Activity ct = row(exams, R.id.lv_selection_content, "CT检查", AuxiliaryExaminationDetailActivity.class);
        assertEquals("结果报告", ((TextView) ct.findViewById(R.id.tv_comment_name)).getText().toString());
        assertTrue(texts(open(SignsActivity.class, null).findViewById(R.id.lv_selection_content)).contains("腰围"));
    }

    private static Activity open(Class<? extends Activity> screen, String title) throws Exception {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("TITLE_NAME", title));
    }

    /** Taps the list row whose first text is the name; returns the screen it opened, which must be of the given class. */
    private static Activity row(Activity from, int listId, String name, Class<? extends Activity> opens) throws Exception {
        ListView list = from.findViewById(listId);
        for (int k = 0; k < list.getAdapter().getCount(); k++) {
            // A null convertView makes the adapter build a fresh row for each position, so rows
            // the ListView has not laid out as children can still be matched.
            View v = list.getAdapter().getView(k, null, list);
            // Adding "\n" to both sides makes the name match the whole first line. For example,
            // "尿常规\n…" matches "尿常规", but a row reading "尿常规2" does not.
            if ((texts(v).trim() + "\n").startsWith(name + "\n")) {
                // The click gets the freshly built row view, with k as both its position and its
                // id.
                list.performItemClick(v, k, k);
                // `AppRun.next` returns the screen the click started, so the class check below
                // holds for that screen only.
                Activity next = AppRun.next(from);
                assertEquals(opens, next.getClass());
                return next;
            }
        }
        // Reached when no row's first line equals the name, including when the list is empty.
        throw new AssertionError("no row " + name);
    }

    private static String title(Activity screen) {
        // Every screen here reads its header from the shared comment_freament_text view.
        return ((TextView) screen.findViewById(R.id.comment_freament_text)).getText().toString();
    }
}
