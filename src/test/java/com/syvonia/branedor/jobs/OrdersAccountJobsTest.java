/*
 * Robolectric tests for the personal-centre screens: orders, appointments, account balances and
 * purchase history. Each test signs up a patient with its own mobile number through Patient. It
 * then seeds the backend directly (orders, payments, credits, stored-procedure calls) before
 * opening any screen, so the screen's first load already sees that data. Screens are reached from
 * the fourth tab or started by intent, and every check of loaded content waits with
 * AppRun.waitFor, because the lists and totals fill in asynchronously. The static helpers tab,
 * state and amountRow read the views the tests share.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.fragment.BillsDetailFragment;
import com.syvonia.branedor.personcenter.fragment.MyCommissionFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderAllFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderEnableFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderUnpaidFragment;
import com.syvonia.branedor.personcenter.ui.AcquisitionDetailActivity;
import com.syvonia.branedor.personcenter.ui.AcquisitionListActivity;
import com.syvonia.branedor.personcenter.ui.AppointmentDetailActivity;
import com.syvonia.branedor.personcenter.ui.CommissionActivity;
import com.syvonia.branedor.personcenter.ui.GoldListActivity;
import com.syvonia.branedor.personcenter.ui.HistoryOfConsumptionActivity;
import com.syvonia.branedor.personcenter.ui.MyAccountActivity;
import com.syvonia.branedor.personcenter.ui.MyAppointmentActivity;
import com.syvonia.branedor.personcenter.ui.MyOrderActionListActivity;
import com.syvonia.branedor.personcenter.ui.MyOrderActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import server.BackendServer;

/** My orders, my appointments, my account, purchase history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersAccountJobsTest extends AppTest {

    /**
     * Selects the order-list tab whose label equals name; if no label matches, nothing is selected
     * and the pager stays where it was.
     */
    static void tab(MyOrderActivity orders, String name) {
        TabLayout tabs = (TabLayout) orders.findViewById(R.id.fl_tab_order);
        // The "" + prefix turns the tab's CharSequence label into a String for equals. The idle
        // after the loop lets the page switch run.
        for (int i = 0; i < tabs.getTabCount(); i++) if (name.equals("" + tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        AppRun.idle();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound yet, so callers
     * first wait for the item count.
     */
    static String state(RecyclerView rv, int row) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_tv_order_state)).getText().toString();
    }

    /** The orders by status, a paid order's services, paying and cancelling an unpaid order from its detail. */
    @Test
    public void myOrdersByStatusDetailPayAndCancel() throws Exception {
        PatientTabActivity tabs = Patient.signedUp("13800000002");
        // Order 5 is paid and so becomes usable; order 1 stays unpaid. The all-orders list
        // therefore holds two rows, with the unpaid one first.
        Patient.payInFull(Patient.order(5));
        Patient.order(1);
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_my_order_person);
        MyOrderActivity orders = Patient.open(MyOrderActivity.class);
        RecyclerView all = (RecyclerView) Patient.page(orders, MyOrderAllFragment.class).findViewById(R.id.rlv_common);
        AppRun.waitFor("all orders", () -> all.getAdapter().getItemCount() == 2);
        assertEquals("待付款", state(all, 0));
        assertEquals("可使用", state(all, 1));

        tab(orders, "可使用");
        RecyclerView usable = (RecyclerView) Patient.page(orders, MyOrderEnableFragment.class).findViewById(R.id.rlv_common);
        AppRun.waitFor("usable orders", () -> usable.getAdapter().getItemCount() == 1);
        // Tapping the usable order opens the list of its services; Patient.open hands back the
        // screen of that class that the tap started.
        usable.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity services = Patient.open(MyOrderActionListActivity.class);
        ListView lv = (ListView) services.findViewById(R.id.lv_order_detail_action);
        AppRun.waitFor("the services", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);

        tab(orders, "待付款");
        RecyclerView unpaid = (RecyclerView) Patient.page(orders, MyOrderUnpaidFragment.class).findViewById(R.id.rlv_common);
        AppRun.waitFor("unpaid orders", () -> unpaid.getAdapter().getItemCount() == 1);
        unpaid.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailNormalActivity detail = Patient.open(OrderDetailNormalActivity.class);
        assertEquals("待支付", ((TextView) detail.findViewById(R.id.tv_state_name)).getText().toString());
        // The detail fills its total after a load, so the test waits for any text before comparing
        // the exact "¥30".
        AppRun.waitFor("the detail's total", () -> !((TextView) detail.findViewById(R.id.tv_footer_order_sum_price)).getText().toString().isEmpty());
        assertEquals("¥30", ((TextView) detail.findViewById(R.id.tv_footer_order_sum_price)).getText().toString());
        AppRun.click(detail, R.id.tv_order_pay);
        PayOrderActivity pay = Patient.open(PayOrderActivity.class);
        // The pay screen formats the same 30 as "¥30.0", while the detail shows "¥30".
        AppRun.waitFor("the amount", () -> ((TextView) pay.findViewById(R.id.tv_real_pay)).getText().toString().equals("¥30.0"));
        // The detail is still alive behind the pay screen, so its cancel button can be clicked
        // directly.
        AppRun.click(detail, R.id.tv_order_cancel);
        Patient.positive();
        AppRun.waitFor("the cancel", () -> detail.isFinishing());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // After the confirmed cancel, the stored status read by Patient.status(1) must be 3.
        assertEquals(3, Patient.status(1));
        // The unpaid page refreshes on its own after the cancel; the test waits until it is empty.
        AppRun.waitFor("the unpaid tab emptied", () -> unpaid.getAdapter().getItemCount() == 0);
    }

    /** An appointment with doctor 1 (made as the clinic booking would make it), its detail, the doctor and the map. */
    @Test
    public void myAppointmentOpensItsDetailTheDoctorAndTheMap() throws Exception {
        PatientTabActivity tabs = Patient.signedUp("13800000003");
        Calendar day = Calendar.getInstance();
        // The do-while always advances at least one day, so the date is the next Monday strictly
        // after today. For example, from a Monday it lands seven days later and from a Sunday one
        // day later. This is why the detail must show "(星期一)".
        do day.add(Calendar.DATE, 1); while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // The appointment is created by calling the backend procedure with a JSON body built by
        // string concatenation; pat_id is the one sign-up stored in preferences.
        Patient.call("sp_slowdoc_patient_appointment_update", "{\"doctor_id\":1,\"patient_id\":"
                + PreferencesUtil.getInt("pat_id", -1) + ",\"attendance_date\":\"" + date + "\"}");
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_my_appointment);
        Activity list = Patient.open(MyAppointmentActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        AppRun.waitFor("the appointments", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // The click passes a null view with position 0 and id 0; the list's listener only needs
        // the position to open the detail.
        lv.performItemClick(null, 0, 0);
        Activity detail = Patient.open(AppointmentDetailActivity.class);
        assertEquals("张明", Patient.text(detail, R.id.tv_doctor_name));
        assertEquals(date + "(星期一)", Patient.text(detail, R.id.tv_interview_time));
        assertEquals("示例市中山路1号", Patient.text(detail, R.id.tv_address_context));
        AppRun.click(detail, R.id.rl_doctor_info);
        Activity doctor = Patient.open(DoctorIntroductionActivity.class);
        AppRun.waitFor("the doctor", () -> Patient.text(doctor, R.id.tv_doctor_name).contains("张明"));
        AppRun.click(detail, R.id.ll_address_context);
        Activity map = Patient.open(MapWebViewActivity.class);
        // The map screen is checked only through the url extra it was started with.
        assertTrue(map.getIntent().getStringExtra("url").endsWith("map_current_position.html"));
    }

    /** The only row of a page's list of amounts, once loaded: its name, time and amount. */
    static String amountRow(View page) throws Exception {
        // Waits until the list holds exactly one row; any other count keeps the wait going.
        RecyclerView rv = (RecyclerView) page.findViewById(R.id.rlv_common);
        AppRun.waitFor("the rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        View row = Jobs.row(rv, 0);
        // Joins the name, time and amount with "|" so one assertion covers all three fields, for
        // example "新人礼券|…|20.00元".
        return ((TextView) row.findViewById(R.id.tv_item_name_commission)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_item_time_commission)).getText() + "|"
                + ((TextView) row.findViewById(R.id.tv_item_price_commission)).getText();
    }

    /**
     * My account with a voucher and gold the operator credited: the bill, my voucher with its expiry, the gold
     * list; the history of a service used.
     */
    @Test
    public void myAccountBalancesVouchersGoldAndConsumption() throws Exception {
        PatientTabActivity tabs = Patient.signedUp("13800000004");
        // A voucher of 20 and gold of 5 are credited straight into the backend before the account
        // screen opens.
        BackendServer.backend().credit(PreferencesUtil.getInt("pat_id", -1), "voucher", 20, "新人礼券", 30);
        BackendServer.backend().credit(PreferencesUtil.getInt("pat_id", -1), "gold", 5, "邀请奖励", 0);
        Patient.payInFull(Patient.order(5));
        // Row 0 of services is the service created when order 5 was paid.
        int service = ((Number) BackendServer.backend().rows("services").get(0).get("patient_doctor_service_id")).intValue();
        // Applying with that service records a use, which gives the consumption history its one
        // row.
        Patient.call("sp_slowdoc_patient_apply", "{\"patient_doctor_service_id\":" + service + ",\"patient_id\":"
                + PreferencesUtil.getInt("pat_id", -1) + ",\"advisory_purpose\":\"咳嗽三天\"}");
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_account_person);
        Activity account = Patient.open(MyAccountActivity.class);
        // The balances arrive after a load, so the wait is keyed on the gold text; the voucher
        // line is read only after that wait.
        AppRun.waitFor("the balances", () -> Patient.text(account, R.id.tv_gold_context).equals("¥5.0"));
        assertEquals("¥20.0", Patient.text(account, R.id.tv_worth_in_gold_context));

        AppRun.click(account, R.id.rl_worth_in_gold);
        CommissionActivity vouchers = Patient.open(CommissionActivity.class);
        assertEquals("¥20.0", Patient.text(vouchers, R.id.tv_commission_price));
        // Both pager page views are taken before the "my" tab is clicked; the bills page is read
        // first and the "my" page afterwards.
        View bills = Patient.page(vouchers, BillsDetailFragment.class), mine = Patient.page(vouchers, MyCommissionFragment.class);
        String bill = amountRow(bills);
        assertTrue(bill, bill.startsWith("新人礼券|") && bill.endsWith("|20.00元"));
        AppRun.click(vouchers, R.id.rl_commission_my);
        // The expected expiry is 30 days from now, matching the 30 passed with the voucher credit.
        // The product 30*24*3600 is 2,592,000 as an int; multiplying by 1000L widens it to long,
        // so 2,592,000,000 ms does not overflow.
        String expiry = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 30 * 24 * 3600 * 1000L));
        assertEquals("|" + expiry + "|20.00元", amountRow(mine));

        AppRun.click(account, R.id.rl_gold_money);
        Activity gold = Patient.open(GoldListActivity.class);
        assertEquals("5.0", Patient.text(gold, R.id.tv_commission_price));
        // The gold list has no pager, so the activity's content root serves as the page in which
        // amountRow looks for the list.
        assertTrue(amountRow(gold.findViewById(android.R.id.content)).endsWith("|5.00元"));

        AppRun.click(account, R.id.rl_consumption_history);
        Activity history = Patient.open(HistoryOfConsumptionActivity.class);
        RecyclerView rv = (RecyclerView) history.findViewById(R.id.rcl_buy_history);
        AppRun.waitFor("the history", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // An extra idle after the count is reached lets row 0 be bound before its view holder is
        // read.
        AppRun.idle();
        // The row shows the doctor of package 5 in brackets, followed by the service name.
        assertEquals("[王芳]图文咨询", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_service_name)).getText().toString());
    }

    /**
     * The purchase history (opened as the manifest declares it) lists the package paid with a credited voucher; its
     * detail counts the uses of its 3-use service, one used.
     */
    @Test
    public void purchaseHistoryListsThePaidPackageAndItsServices() throws Exception {
        Patient.signedUp("13800000005");
        int patient = PreferencesUtil.getInt("pat_id", -1);
        BackendServer.backend().credit(patient, "voucher", 30, "新人礼券", 30);
        // Package 1 is paid after a voucher of 30 is credited; package 4 stays unpaid.
        Patient.payInFull(Patient.order(1));
        Patient.order(4);
        // One application against the first service of package 1 uses one of its three uses.
        Patient.call("sp_slowdoc_patient_apply", "{\"patient_doctor_service_id\":" + BackendServer.backend().rows("services").get(0)
                .get("patient_doctor_service_id") + ",\"patient_id\":" + patient + ",\"advisory_purpose\":\"餐后血糖高\"}");
        // The purchase list is started by intent rather than through the tabs.
        Activity list = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), AcquisitionListActivity.class));
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.rcl_acquisition);
        AppRun.waitFor("the purchases", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // As before, an idle lets row 0 bind before it is read.
        AppRun.idle();
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("[张明]图文咨询", ((TextView) row.findViewById(R.id.tv_buy_type)).getText().toString());
        // The row's time begins with today's date in yyyy-MM-dd.
        assertTrue(((TextView) row.findViewById(R.id.tv_times_history)).getText().toString().startsWith(
                new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        row.performClick();
        Activity detail = Patient.open(AcquisitionDetailActivity.class);
        assertEquals("30天", Patient.text(detail, R.id.tv_period_of_validity));
        ListView lv = (ListView) detail.findViewById(R.id.lv_acquisition_detail);
        // The detail list has two rows, and the service is the second one.
        AppRun.waitFor("the services", () -> lv.getAdapter().getCount() == 2);
        // getView with a null convertView builds a fresh row, which gives the service's texts
        // without scrolling the list.
        View service = lv.getAdapter().getView(1, null, lv);
        assertEquals("图文咨询", ((TextView) service.findViewById(R.id.tv_item_service)).getText().toString());
        assertEquals("3次", ((TextView) service.findViewById(R.id.tv_item_total_number)).getText().toString());
        // Three uses minus the one application leaves "2次".
        assertEquals("2次", ((TextView) service.findViewById(R.id.item_tv_remain_number)).getText().toString());
    }
}
