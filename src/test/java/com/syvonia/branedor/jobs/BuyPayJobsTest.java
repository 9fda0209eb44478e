/*
 * Walks the buying path through the app's screens against the test backend. The buy helper signs
 * up a patient, picks a package from the Buy tab's list, opens its detail and presses buy, leaving
 * an order detail screen open. Other tests pay the free package through to the success screen and
 * the home tab's doctor list. Two more reach the older pay screen through the gift-card page and
 * the quick-doctor screen, and check that no order is placed. The static tabs and detail fields
 * are set by buy, so they hold the screens of its latest call only.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.buy.ui.BuyServiceDetailActivity;
import com.syvonia.branedor.clinical.ui.FastDoctorActivity;
import com.syvonia.branedor.clinical.ui.PayFirstActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.clinical.ui.PaySuccessActivity;
import com.syvonia.branedor.index.fragment.GiftFragment;
import com.syvonia.branedor.index.entity.PageServiceListEntity;
import com.syvonia.branedor.index.fragment.ClinicalFragment;
import com.syvonia.branedor.index.fragment.PreferentialFragment;
import com.syvonia.branedor.index.fragment.SingleFragment;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.ui.GirtBindActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import server.BackendServer;

/** Browse and buy, pay (and the older PayFirstActivity), gift cards, quick doctor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyPayJobsTest extends AppTest {

    /**
     * The last row of the backend's order list; with no orders the index is -1 and get throws
     * IndexOutOfBoundsException.
     */
    static Map<String, Object> lastOrder() {
        return BackendServer.backend().orders().get(BackendServer.backend().orders().size() - 1);
    }

    static PatientTabActivity tabs;
    static Activity detail;

    /** Signs up, opens the Buy tab and buys the package on that row of its list; returns the order's detail. */
    static OrderDetailNormalActivity buy(int row, String name) throws Exception {
        tabs = Patient.signedUp("13800000001");
        AppRun.click(tabs, R.id.tab_two);
        ListView lv = (ListView) Patient.page(tabs, PreferentialFragment.class).findViewById(R.id.listview);
        // More than two rows are needed so that rows 1 and 2, the ones the tests pick, exist.
        AppRun.waitFor("the packages", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        // With a null view, performItemClick still calls the list's item listener with the row's
        // position.
        lv.performItemClick(null, row, 0);
        detail = Patient.open(BuyServiceDetailActivity.class);
        // The title comes from the server, so it is polled until it matches the expected name,
        // which also catches a wrong row pick.
        AppRun.waitFor("the detail", () -> name.equals(Patient.text(detail, R.id.comment_freament_text)));
        AppRun.click(detail, R.id.ll_buy_service);
        return Patient.open(OrderDetailNormalActivity.class);
    }

    /** Buy tab (single services by category), a package of the list, its detail, buy: an unpaid order opens. */
    @Test
    public void buyingAPackagePlacesAnUnpaidOrder() throws Exception {
        OrderDetailNormalActivity order = buy(1, "糖尿病管理套餐");
        ViewGroup rows = detail.findViewById(R.id.ll_service_introduce);
        Set<String> labels = new HashSet<>();
        // The labels go into a set, so their order in the layout doesn't matter; the expected
        // strings keep their spaces exactly as shown.
        for (int k = 0; k < rows.getChildCount(); k++) labels.add(((TextView) rows.getChildAt(k).findViewById(R.id.tv_service_name)).getText().toString());
        assertEquals(new HashSet<>(Arrays.asList("在线问诊:", "电话问诊:", "预        约:")), labels);
        AppRun.click(tabs, R.id.ll_single_service);
        ListView single = (ListView) Patient.page(tabs, SingleFragment.class).findViewById(R.id.listview);
        // The full single-service list has four rows, and clicking the container's second child
        // narrows it to two.
        AppRun.waitFor("the single services", () -> single.getAdapter() != null && single.getAdapter().getCount() == 4);
        ((ViewGroup) single.findViewById(R.id.container)).getChildAt(1).performClick();
        AppRun.waitFor("one category", () -> single.getAdapter().getCount() == 2);
        // Row 1 of the narrowed list is read as a DataBean to check which package the filter kept.
        assertEquals("电话咨询", ((PageServiceListEntity.DataBean) single.getAdapter().getItem(1)).getPackage_name());
        // The order detail loads asynchronously; its state text is polled, and the backend order's
        // status id must be 1 at that point.
        AppRun.waitFor("the order detail", () -> Patient.text(order, R.id.tv_state_name).equals("待支付"));
        assertEquals(1, ((Number) lastOrder().get("order_status_id")).intValue());
        assertEquals("糖尿病管理套餐", lastOrder().get("package_name"));
        AppRun.screenshot(order, "j24-order");
    }

    /** Paying the free package from its order detail settles it and opens the success screen. */
    @Test
    public void payingAFreeOrderSettlesItAndShowsSuccess() throws Exception {
        OrderDetailNormalActivity order = buy(2, "首次体验包");
        AppRun.click(order, R.id.tv_order_pay);
        PayOrderActivity pay = Patient.open(PayOrderActivity.class);
        AppRun.waitFor("the amount", () -> Patient.text(pay, R.id.tv_order_total_price).equals("¥0.0"));
        AppRun.click(pay, R.id.btn_next_pay);
        // The pay screen finishes once payment completes; only then is the success screen looked
        // for.
        AppRun.waitFor("the payment", () -> pay.isFinishing());
        PaySuccessActivity success = Patient.open(PaySuccessActivity.class);
        assertEquals("支付成功", Patient.text(success, R.id.comment_freament_text));
        // Paying moves the order's status id from 1 to 2, and the payments row is marked paid.
        assertEquals(2, ((Number) lastOrder().get("order_status_id")).intValue());
        assertEquals("paid", BackendServer.backend().rows("payments").get(0).get("status"));
        // The invite code is polled rather than asserted at once, since it may be written after
        // the success screen opens.
        AppRun.waitFor("the invite code", () -> BackendServer.backend().rows("patients").get(0).get("invite_code") != null);
        AppRun.screenshot(success, "j25-success");

        AppRun.click(success, R.id.tv_come_back_home);
        // Going home reuses the static tabs from buy, and the doctor count is polled until the
        // package's doctor appears.
        View home = Patient.page(tabs, ClinicalFragment.class);
        TextView myDoctor = home.findViewById(R.id.tv_my_doctor);
        AppRun.waitFor("the package's doctor at home", () -> "我的医生(1)".equals(myDoctor.getText().toString()));
        View row = ((ViewGroup) home.findViewById(R.id.ll_doctor_context)).getChildAt(0);
        assertEquals("王芳", ((TextView) row.findViewById(R.id.tv_doctor_name)).getText().toString());
    }

    /** The gift-card page (in the tabs, as the Buy tab's third button would show it) lists the cards; a card
     *  opens the older pay screen, which has no order to pay; the bind screen closes on bind. */
    @Test
    public void giftCardsOpenThePayScreenWithNoOrder() throws Exception {
        PatientTabActivity tabs = Patient.tabs();
        // commitNow adds the fragment at once, so its view exists when Patient.page looks for it.
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GiftFragment()).commitNow();
        ListView lv = (ListView) Patient.page(tabs, GiftFragment.class).findViewById(R.id.listview);
        AppRun.waitFor("the gift cards", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        PayFirstActivity pay = Patient.open(PayFirstActivity.class);
        // The card's price travels as a double extra and must equal 199.0 exactly (delta 0).
        assertEquals(199.0, pay.getIntent().getDoubleExtra("PRICE", 0), 0);
        // Polls until the transition view is visible, then checks that no order was created on the
        // backend.
        AppRun.waitFor("the pay screen's answer", () -> pay.findViewById(R.id.ll_common_transition).getVisibility() == View.VISIBLE);
        assertTrue(BackendServer.backend().orders().isEmpty());
        Activity bind = AppRun.start(new Intent(tabs, GirtBindActivity.class));
        Patient.type(bind, R.id.et_girt_num, "G1");
        AppRun.click(bind, R.id.btn_bind_girt);
        // Checked straight after the click, with no waitFor in between.
        assertTrue(bind.isFinishing());
    }

    /** The quick-doctor screen, opened as the manifest declares it, goes on to the older pay screen with no order. */
    @Test
    public void fastDoctorGoesToThePayScreenWithNoOrder() throws Exception {
        // Started from the application context rather than from a parent screen.
        Activity fast = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), FastDoctorActivity.class));
        assertEquals("快速找医生", Patient.text(fast, R.id.comment_freament_text));
        AppRun.click(fast, R.id.btn_sure_pay);
        PayFirstActivity pay = Patient.open(PayFirstActivity.class);
        AppRun.waitFor("the pay screen's answer", () -> pay.findViewById(R.id.ll_common_transition).getVisibility() == View.VISIBLE);
        assertTrue(BackendServer.backend().orders().isEmpty());
    }
}
