package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.DoctorIntroductionActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.common.ui.MapWebViewActivity;
import com.syvonia.branedor.index.ui.PatientTabActivity;
import com.syvonia.branedor.personcenter.fragment.MyOrderAllFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderEnableFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderUnpaidFragment;
import com.syvonia.branedor.personcenter.ui.AppointmentDetailActivity;
import com.syvonia.branedor.personcenter.ui.MyAppointmentActivity;
import com.syvonia.branedor.personcenter.ui.MyOrderActionListActivity;
import com.syvonia.branedor.personcenter.ui.MyOrderActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import server.BackendServer;

/** J28 my orders, J29 my appointments, J30 my account, J31 purchase history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrdersAccountJobsTest {

    @Before
    public void server() throws Exception {
        AppRun.startServer();
    }

    static RecyclerView rows(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.rlv_common);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static void tab(MyOrderActivity orders, String name) {
        TabLayout tabs = (TabLayout) orders.findViewById(R.id.fl_tab_order);
        for (int i = 0; i < tabs.getTabCount(); i++) if (name.equals("" + tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        AppRun.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String state(RecyclerView rv, int row) {
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_tv_order_state)).getText().toString();
    }

    static int status(int k) {
        return ((Number) BackendServer.backend().orders().get(k).get("order_status_id")).intValue();
    }

    /** J28: the orders by status, a paid order's services, paying and cancelling an unpaid order from its detail. */
    @Test
    public void myOrdersByStatusDetailPayAndCancel() throws Exception {
        PatientTabActivity tabs = Patient.signedUp("13800000002");
        Patient.payInFull(Patient.order(5));
        Patient.order(1);
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_my_order_person);
        MyOrderActivity orders = Patient.open(MyOrderActivity.class);
        RecyclerView all = rows(orders, MyOrderAllFragment.class);
        AppRun.waitFor("all orders", () -> all.getAdapter().getItemCount() == 2);
        assertEquals("待付款", state(all, 0));
        assertEquals("可使用", state(all, 1));

        tab(orders, "可使用");
        RecyclerView usable = rows(orders, MyOrderEnableFragment.class);
        AppRun.waitFor("usable orders", () -> usable.getAdapter().getItemCount() == 1);
        usable.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity services = Patient.open(MyOrderActionListActivity.class);
        ListView lv = (ListView) services.findViewById(R.id.lv_order_detail_action);
        AppRun.waitFor("the services", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 1);

        tab(orders, "待付款");
        RecyclerView unpaid = rows(orders, MyOrderUnpaidFragment.class);
        AppRun.waitFor("unpaid orders", () -> unpaid.getAdapter().getItemCount() == 1);
        unpaid.findViewHolderForAdapterPosition(0).itemView.performClick();
        OrderDetailNormalActivity detail = Patient.open(OrderDetailNormalActivity.class);
        AppRun.waitFor("the detail", () -> ((TextView) detail.findViewById(R.id.tv_state_name)).getText().toString().equals("待支付"));
        assertEquals("¥30", ((TextView) detail.findViewById(R.id.tv_footer_order_sum_price)).getText().toString());
        AppRun.click(detail, R.id.tv_order_pay);
        PayOrderActivity pay = Patient.open(PayOrderActivity.class);
        AppRun.waitFor("the amount", () -> ((TextView) pay.findViewById(R.id.tv_real_pay)).getText().toString().equals("¥30.0"));
        AppRun.click(detail, R.id.tv_order_cancel);
        Patient.positive();
        AppRun.waitFor("the cancel", () -> detail.isFinishing());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, status(1));
        AppRun.waitFor("the unpaid tab emptied", () -> unpaid.getAdapter().getItemCount() == 0);
    }

    /** J29: an appointment with doctor 1 (made as the clinic booking would make it), its detail, the doctor and the map. */
    @Test
    public void myAppointmentOpensItsDetailTheDoctorAndTheMap() throws Exception {
        PatientTabActivity tabs = Patient.signedUp("13800000003");
        Calendar day = Calendar.getInstance();
        do day.add(Calendar.DATE, 1); while (day.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        Patient.call("sp_slowdoc_patient_appointment_update", "{\"doctor_id\":1,\"patient_id\":"
                + PreferencesUtil.getInt("pat_id", -1) + ",\"attendance_date\":\"" + date + "\"}");
        AppRun.click(tabs, R.id.tab_four);
        AppRun.click(tabs, R.id.rl_my_appointment);
        Activity list = Patient.open(MyAppointmentActivity.class);
        ListView lv = (ListView) list.findViewById(R.id.listview);
        AppRun.waitFor("the appointments", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        Activity detail = Patient.open(AppointmentDetailActivity.class);
        assertEquals("张明", text(detail, R.id.tv_doctor_name));
        assertEquals(date + "(星期一)", text(detail, R.id.tv_interview_time));
        assertEquals("示例市中山路1号", text(detail, R.id.tv_address_context));
        AppRun.click(detail, R.id.rl_doctor_info);
        Activity doctor = Patient.open(DoctorIntroductionActivity.class);
        AppRun.waitFor("the doctor", () -> text(doctor, R.id.tv_doctor_name).contains("张明"));
        AppRun.click(detail, R.id.ll_address_context);
        Activity map = Patient.open(MapWebViewActivity.class);
        assertTrue(map.getIntent().getStringExtra("url").endsWith("map_current_position.html"));
    }
}
