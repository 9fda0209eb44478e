/*
 * Checks the payment and order rules against the backend's rows. Covered are the pay screen
 * reached from an order detail, two pay options that leave the order unpaid, voucher and gold
 * taken off the price, and the order tabs' counts by status. payScreen opens an order and its pay
 * screen and waits for each to load. payAndWaitForToast clears earlier toasts so that only the new
 * outcome is read. successStarted drains the queue of started activities, looking for the success
 * screen. credit tops up the signed-in patient's balances.
 */
package com.syvonia.branedor.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syvonia.branedor.AppRun;
import com.syvonia.branedor.AppTest;
import com.syvonia.branedor.R;
import com.syvonia.branedor.clinical.ui.PayFirstActivity;
import com.syvonia.branedor.clinical.ui.PayOrderActivity;
import com.syvonia.branedor.clinical.ui.PaySuccessActivity;
import com.syvonia.branedor.personcenter.fragment.MyOrderAllFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderBeenUsedFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderEnableFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderRefundFragment;
import com.syvonia.branedor.personcenter.fragment.MyOrderUnpaidFragment;
import com.syvonia.branedor.personcenter.ui.MyOrderActivity;
import com.syvonia.branedor.personcenter.ui.OrderDetailNormalActivity;
import com.syvonia.branedor.utils.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import server.BackendServer;

/** The rules buying, paying and the orders rest on: the voucher and gold split, WeChat and Alipay leaving the order unpaid,
 *  the order status filters, cancelling only an unpaid order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyPayRulesTest extends AppTest {

    /**
     * The backend's payments table, read fresh on each call.
     */
    static List<Map<String, Object>> payments() {
        return BackendServer.backend().rows("payments");
    }

    static PayOrderActivity payScreen(int packId) throws Exception {
        OrderDetailNormalActivity order = Patient.order(packId);
        // Waits for the loading view to leave before the pay button is clicked, and again on the
        // pay screen.
        AppRun.waitFor("the order", () -> order.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        AppRun.click(order, R.id.tv_order_pay);
        PayOrderActivity pay = Patient.open(PayOrderActivity.class);
        AppRun.waitFor("the amount", () -> pay.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
        return pay;
    }

    static void payAndWaitForToast(Activity pay, int button) throws Exception {
        // After the reset the latest toast text is null until a new toast shows, so an older toast
        // cannot satisfy the wait.
        ShadowToast.reset();
        AppRun.click(pay, button);
        AppRun.waitFor("the outcome", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    static boolean successStarted() {
        // getNextStartedActivity removes each intent it returns, so one call drains the queue and
        // a later call sees only activities started since.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent().getClassName().equals(PaySuccessActivity.class.getName())) return true;
        return false;
    }

    @Test
    public void weChatAndAlipayLeaveTheOrderUnpaid() throws Exception {
        Patient.registered("13900000001");
        PayOrderActivity pay = payScreen(1);
        // With nothing credited yet, the amount to pay shows ¥30.0, the same 30.0 later stored as
        // payment_amt.
        assertEquals("¥30.0", Patient.text(pay, R.id.tv_real_pay));
        AppRun.click(pay, R.id.ll_weixin_pay);
        payAndWaitForToast(pay, R.id.btn_next_pay);
        assertEquals("您未安装微信客户端，请检查安装！", ShadowToast.getTextOfLatestToast());
        // This option fails on the device, and no payment row is written.
        assertEquals(0, payments().size());

        // WeChat's answer comes back as WXPayEntryActivity's broadcast; a cancelled payment opens nothing.
        pay.sendBroadcast(new Intent("payresult").setPackage(pay.getPackageName()).putExtra("paycode", 6001));
        // Runs the main looper so the receiver handles the broadcast before the toast is read.
        AppRun.idle();
        assertEquals("取消操作成功！", ShadowToast.getTextOfLatestToast());

        // This option does reach the backend: a payment row appears, unpaid, for the full 30.0.
        AppRun.click(pay, R.id.rl_treasure_pay);
        payAndWaitForToast(pay, R.id.btn_next_pay);
        assertEquals("支付失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", payments().get(0).get("status"));
        assertEquals(30.0, ((Number) payments().get(0).get("payment_amt")).doubleValue(), 0);

        // The older pay screen, opened with the order as the consultation screen opens it, takes the same path.
        PayFirstActivity first = AppRun.start(new Intent(pay, PayFirstActivity.class).putExtra("OrderId",
                ((Number) BackendServer.backend().orders().get(0).get("order_id")).intValue()));
        AppRun.waitFor("the amount", () -> Patient.text(first, R.id.tv_service_actual_price).equals("¥30.0"));
        payAndWaitForToast(first, R.id.btn_next_pay);
        assertEquals("支付失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", payments().get(1).get("status"));
        assertEquals(1, Patient.status(0));
        // One drain covers every screen started so far in the test, and no success screen may be
        // among them.
        assertFalse(successStarted());
    }

    /** The operator crediting the signed-in patient's voucher and gold. */
    static void credit(double voucher, double gold) {
        // Both balances go to the patient id saved at sign-in.
        BackendServer.backend().credit(PreferencesUtil.getInt("pat_id", -1), "voucher", voucher, "礼券", 30);
        BackendServer.backend().credit(PreferencesUtil.getInt("pat_id", -1), "gold", gold, "奖励", 0);
    }

    @Test
    public void voucherAndGoldAreTakenOffThePriceAndSettleOnlyWhatTheyCover() throws Exception {
        Patient.registered("13900000002");
        credit(30, 20);
        PayOrderActivity pay = payScreen(4);
        // Worked: with 30 voucher and 20 gold credited, package 4 shows ¥149.0, so its price is
        // 149 + 30 + 20 = 199.
        assertEquals("¥149.0", Patient.text(pay, R.id.tv_real_pay));
        AppRun.click(pay, R.id.tglSound);
        // The toggle switches the 30 voucher off: 149 + 30 = 179.
        assertEquals("¥179.0", Patient.text(pay, R.id.tv_real_pay));
        // Toggled back, so the payment uses both balances again.
        AppRun.click(pay, R.id.tglSound);
        payAndWaitForToast(pay, R.id.btn_next_pay);
        assertEquals("支付失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        Map<String, Object> p = payments().get(0);
        // The row splits the 199 as 149 to pay, 30 voucher and 20 gold, and it stays unpaid when
        // the outside payment fails.
        assertEquals(149.0, ((Number) p.get("payment_amt")).doubleValue(), 0);
        assertEquals(30.0, ((Number) p.get("voucher_amt")).doubleValue(), 0);
        assertEquals(20.0, ((Number) p.get("gold_amt")).doubleValue(), 0);
        assertEquals("unpaid", p.get("status"));
        assertEquals(1, Patient.status(0));
        assertFalse(successStarted());

        // Balances that cover the price leave nothing to pay on screen and settle the order, gold first.
        credit(120, 80);
        PayOrderActivity covered = AppRun.start(new Intent(pay, PayOrderActivity.class)
                .putExtra("OrderId", ((Number) BackendServer.backend().orders().get(0).get("order_id")).intValue()));
        // A fresh screen reads the new balances; with nothing left to pay, the pay options are
        // hidden.
        AppRun.waitFor("the amount", () -> Patient.text(covered, R.id.tv_real_pay).equals("¥0.0"));
        assertEquals(View.GONE, covered.findViewById(R.id.ll_pay_context).getVisibility());
        AppRun.click(covered, R.id.btn_next_pay);
        // Polled by method reference, and each poll drains the queue, so the success screen must
        // be among the activities started since the previous drain.
        AppRun.waitFor("the success", BuyPayRulesTest::successStarted);
        assertEquals(2, Patient.status(0));
        Map<String, Object> patient = BackendServer.backend().rows("patients").get(0);
        // Worked: balances are now 150 voucher and 100 gold against 199. All 100 gold goes first,
        // then 99 voucher, which leaves 150 − 99 = 51 voucher and 0 gold.
        assertEquals(51.0, ((Number) patient.get("voucher")).doubleValue(), 0);
        assertEquals(0.0, ((Number) patient.get("gold")).doubleValue(), 0);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void eachOrderTabShowsItsStatusAndOnlyAnUnpaidOrderCancels() throws Exception {
        Patient.registered("13900000003");
        Patient.payInFull(Patient.order(5));
        // The request body is JSON built by string concatenation from the first services row and
        // the saved patient id.
        Patient.call("sp_slowdoc_patient_apply", "{\"patient_doctor_service_id\":" + BackendServer.backend().rows("services")
                .get(0).get("patient_doctor_service_id") + ",\"patient_id\":" + PreferencesUtil.getInt("pat_id", -1)
                + ",\"advisory_purpose\":\"咳嗽\"}");
        Patient.order(1);
        Patient.order(2);
        Patient.order(3);
        // A paid order: the older pay screen still offers to cancel it, and the server refuses.
        PayFirstActivity first = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), PayFirstActivity.class)
                .putExtra("OrderId", ((Number) BackendServer.backend().orders().get(0).get("order_id")).intValue()));
        // Cleared so the wait below sees only the cancel's outcome.
        ShadowToast.reset();
        AppRun.click(first, R.id.comment_freament_right);
        Patient.positive();
        AppRun.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("取消订单失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // An unpaid one cancels.
        OrderDetailNormalActivity third = Patient.order(2);
        AppRun.click(third, R.id.tv_order_cancel);
        Patient.positive();
        AppRun.waitFor("the cancel", () -> third.isFinishing());
        // Status 5 for the paid order at index 0, and status 3 for the cancelled one at index 4.
        assertEquals(5, Patient.status(0));
        assertEquals(3, Patient.status(4));

        MyOrderActivity orders = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        String[] tabs = {"全部", "待付款", "可使用", "已使用", "已退款"};
        // Worked: of five orders, three unpaid (indices 1 to 3), one at status 5 counted under the
        // fourth tab, and the cancelled one appearing only under all.
        int[] expected = {5, 3, 0, 1, 0};
        Class<?>[] pages = {MyOrderAllFragment.class, MyOrderUnpaidFragment.class, MyOrderEnableFragment.class,
                MyOrderBeenUsedFragment.class, MyOrderRefundFragment.class};
        for (int k = 0; k < tabs.length; k++) {
            OrdersAccountJobsTest.tab(orders, tabs[k]);
            // The unchecked cast is why the method suppresses warnings; every entry of pages is a
            // Fragment class.
            View page = Patient.page(orders, (Class<? extends Fragment>) pages[k]);
            RecyclerView rv = (RecyclerView) page.findViewById(R.id.rlv_common);
            // Each tab loads its own list, so loading must end before counting; the tab name
            // labels a failing assertion.
            AppRun.waitFor(tabs[k], () -> page.findViewById(R.id.ll_common_loading).getVisibility() != View.VISIBLE);
            assertEquals(tabs[k], expected[k], rv.getAdapter().getItemCount());
        }
    }
}
