/*
 * Stand-in for the app's backend (see BackendServer): service packages, orders and payment,
 * purchase and consumption history. It never marks an order paid by
 * itself: WeChat and Alipay payments stay unpaid, only a payment that the patient's own voucher
 * and gold balances cover in full is settled.
 */
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Backend.*;

@SuppressWarnings("unchecked")
final class Shop {

    /** Unpaid orders close after this many milliseconds. */
    static final long PAY_WINDOW = 30 * 60 * 1000L;

    /** Service type names by type id (1-3 as the app's inquiry tabs name them; 4, the clinic service, 预约). */
    private static final String[] TYPE_NAMES = {"", "在线问诊", "电话问诊", "视频问诊", "预约"};

    private Shop() {
    }

    static void register(Backend b) {
        b.on("sp_comm_doctor_package_category", p -> {
            int type = p.i("category_type_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where(b.list("package_categories"), c -> same(c.get("category_type_id"), type)))
                out.add(m("medical_category_id", c.get("medical_category_id"), "category_name", c.get("category_name")));
            return ok(out);
        });

        // Extra keys (medical_category_id_list, or key=value pairs from a banner link) filter the packages.
        b.on("sp_comm_doctor_package", p -> {
            int type = p.i("category_type_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> k : where(b.list("packages"), k -> same(k.get("category_type_id"), type))) {
                boolean match = true;
                for (Map.Entry<String, Object> e : p.m.entrySet()) {
                    if (e.getKey().equals("medical_category_id_list"))
                        match &= S(e.getValue()).isEmpty() || ("," + e.getValue() + ",").replace(" ", "")
                                .contains("," + k.get("medical_category_id") + ",");
                    else if (!e.getKey().equals("category_type_id") && k.containsKey(e.getKey()))
                        match &= same(k.get(e.getKey()), e.getValue());
                }
                if (!match) continue;
                List<Object> names = new ArrayList<>();
                for (Object id : L(k, "doctor_ids")) names.add(m("name", b.doctor(I(id)).get("doctor_name")));
                Map<String, Object> row = packageRow(k);
                row.put("doctinfo", names);
                out.add(row);
            }
            return ok(out);
        });

        b.on("sp_comm_doctor_package_detail", p -> {
            Map<String, Object> k = b.pkg(p.i("package_id"));
            List<Object> doctors = new ArrayList<>(), service = new ArrayList<>();
            for (Object id : L(k, "doctor_ids")) {
                Map<String, Object> d = b.doctor(I(id));
                doctors.add(m("doctor_id", d.get("doctor_id"), "doctor_name", d.get("doctor_name"), "title_name", d.get("title_name")));
            }
            for (Object o : L(k, "services")) {
                Map<String, Object> s = (Map<String, Object>) o;
                service.add(m("service_name", s.get("service_name"), "service_type", TYPE_NAMES[I(s.get("service_type"))],
                        "service_type_desc", s.get("service_type_desc"), "service_count", s.get("service_count"),
                        "doctor_name", b.doctor(I(s.get("doctor_id"))).get("doctor_name")));
            }
            return ok(m("package_name", k.get("package_name"), "package_desc", k.get("package_desc"),
                    "package_price", k.get("actual_price"), "original_price", k.get("original_price"),
                    "duration_value", k.get("duration_value"), "duration_unit", k.get("duration_unit"),
                    "remark", k.get("remark"), "doctor_info", doctors, "service", service));
        });

        b.on("sp_slowdoc_judge_offline_v1", p -> {
            String why = whyNot(b, b.patient(p.i("patient_id")), b.pkg(p.i("package_id")));
            return ok(m("is_buy", why == null ? 1 : 0, "remind", why == null ? "" : why));
        });

        b.on("sp_slowdoc_place_order_v3", p -> {
            List<Object> ids = p.list("package_id");
            return ok(m("order_id", placeOrder(b, p.i("patient_id"), ids, p.i("order_type", 1),
                    p.i("patient_doctor_service_id", 0)).get("order_id")));
        });

        b.on("sp_slowdoc_place_order_v2", p -> {
            List<Object> ids = new ArrayList<>();
            ids.add(p.i("package_id"));
            return ok(m("order_id", placeOrder(b, p.i("patient_id"), ids, 1, 0).get("order_id")));
        });

        b.on("sp_slowdoc_patient_order_pay_info", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            Map<String, Object> pat = b.patient(I(o.get("patient_id")));
            return ok(m("package_name", o.get("package_name"), "order_amount", o.get("order_amount"),
                    "voucher_amt", D(pat.get("voucher")), "gold_amt", D(pat.get("gold"))));
        });

        b.on("sp_slowdoc_payment_step1", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            if (!same(o.get("patient_id"), pat.get("patient_id"))) throw fail("订单不属于该患者");
            if (I(o.get("order_status_id")) != 1) throw fail("订单不是待支付状态");
            double amount = D(o.get("order_amount")), pay = p.d("payment_amt"), v = p.d("voucher_amt"), g = p.d("gold_amt");
            int channel = p.i("payment_channel");
            if (pay < 0 || v < 0 || g < 0 || v + g > amount + 0.005) throw fail("支付金额错误");
            Map<String, Object> payment = m("payment_id", b.next("payment", 70001), "order_id", o.get("order_id"),
                    "patient_id", pat.get("patient_id"), "channel", channel, "payment_amt", pay, "voucher_amt", v,
                    "gold_amt", g, "status", "unpaid", "time", now());
            if (channel == 0) {
                if (v + g < amount - 0.005) throw fail("余额不足以支付该订单");
                if (v > D(pat.get("voucher")) + 0.005 || g > D(pat.get("gold")) + 0.005) throw fail("余额不足");
                settle(b, o, pat, v, g);
                payment.put("status", "paid");
            } else if (channel == 1 || channel == 3) {
                if (Math.abs(pay + v + g - amount) > 0.01) throw fail("支付金额与订单金额不符");
            } else {
                throw fail("不支持的支付方式");
            }
            b.payments.add(payment);
            return ok(m("payment_id", payment.get("payment_id")));
        });

        // Signing for WeChat and Alipay: their apps and servers are absent here, so the payment stays unpaid.
        Backend.Call sign = p -> {
            String no = p.s("outTradeNo");
            p.s("totalFee");
            if (find(b.payments, "payment_id", no) == null && find(b.rewards, "order_id", no) == null)
                throw fail("支付单不存在");
            throw fail("此环境没有第三方支付，订单仍为待支付");
        };
        b.on("/wechat/appOrder", sign);
        b.on("/ali/appPay", sign);

        b.on("sp_slowdoc_payment_step2", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            int s = I(o.get("order_status_id"));
            if (s != 2 && s != 5) throw fail("订单未支付");
            return ok();
        });

        b.on("sp_slowdoc_cancel_order", p -> cancel(b, p.i("user_id"), p.i("order_id")));
        b.on("sp_slowdoc_cancel_order_v2", p -> cancel(b, p.i("credential_id"), p.i("order_id")));

        // order_type here is a status filter: 0 all, 1 unpaid, 2 usable, 4 refunded, 5 used.
        b.on("sp_slowdoc_patient_order_list", p -> {
            int pid = p.i("patient_id"), status = p.i("order_type", 0);
            b.patient(pid);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : mine(b, pid)) {
                if (status != 0 && I(o.get("order_status_id")) != status) continue;
                List<Object> pk = new ArrayList<>();
                for (Object id : L(o, "package_ids")) {
                    Map<String, Object> k = b.pkg(I(id));
                    pk.add(m("package_name", k.get("package_name"), "doctor_name", doctorNames(b, k)));
                }
                out.add(m("order_id", o.get("order_id"), "order_type", o.get("order_type"),
                        "order_status_id", o.get("order_status_id"), "create_time", time(L(o.get("create_time"))),
                        "order_amount", o.get("order_amount"), "package_info", pk));
            }
            return ok(slice(out, p.i("start_index", 0), p.i("end_index", Integer.MAX_VALUE)));
        });

        b.on("sp_slowdoc_patient_order_detail_1", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            Map<String, List<Object>> byDoctor = new LinkedHashMap<>();
            for (Object id : L(o, "package_ids"))
                for (Object so : L(b.pkg(I(id)), "services")) {
                    Map<String, Object> s = (Map<String, Object>) so;
                    String doctor = S(b.doctor(I(s.get("doctor_id"))).get("doctor_name"));
                    byDoctor.computeIfAbsent(doctor, x -> new ArrayList<>())
                            .add(m("service_name", s.get("service_name"), "service_count", s.get("service_count")));
                }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byDoctor.entrySet())
                list.add(m("doctor_name", e.getKey(), "service_info", e.getValue()));
            Map<String, Object> r = head(o);
            r.put("remaining_time", remaining(o));
            r.put("service_list", list);
            return ok(r);
        });

        b.on("sp_slowdoc_patient_order_detail_2", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            List<Object> info = new ArrayList<>(), doctors = new ArrayList<>();
            for (Object id : L(o, "package_ids")) {
                Map<String, Object> k = b.pkg(I(id));
                info.add(m("amount", D(k.get("actual_price")), "doctor_name", doctorNames(b, k), "package_name", k.get("package_name")));
                doctors.add(doctorNames(b, k));
            }
            Map<String, Object> r = head(o);
            r.put("service_name", o.get("package_name"));
            r.put("doctor_name", String.join("、", (List<String>) (List<?>) doctors));
            r.put("residue_time", remaining(o));
            r.put("order_status_id", o.get("order_status_id"));
            r.put("order_info", info);
            return ok(r);
        });

        b.on("sp_slowdoc_patient_order_detail_3", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            List<Object> list = new ArrayList<>();
            List<String> doctors = new ArrayList<>();
            for (Object id : L(o, "package_ids")) {
                Map<String, Object> k = b.pkg(I(id));
                doctors.add(doctorNames(b, k));
                for (Object so : L(k, "services")) {
                    Map<String, Object> s = (Map<String, Object>) so;
                    int usable = 0;
                    for (Map<String, Object> ps : where(b.services, x -> same(x.get("order_id"), o.get("order_id"))
                            && same(x.get("package_id"), k.get("package_id")) && same(x.get("service_name"), s.get("service_name"))))
                        usable += I(ps.get("remaining"));
                    list.add(m("service_name", s.get("service_name"), "total_times", s.get("service_count"),
                            "usable_times", usable, "is_have", usable > 0 ? 1 : 0));
                }
            }
            Map<String, Object> r = head(o);
            r.put("doctor_name_list", String.join("、", doctors));
            r.put("service_info", java.util.Collections.singletonList(m("service_list", list)));
            return ok(r);
        });

        // order_info: one row per package, its (first) doctor; the row's doctor_id opens the doctor's profile.
        b.on("sp_slowdoc_consumption_detail", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            List<Object> info = new ArrayList<>();
            for (Object id : L(o, "package_ids")) {
                Map<String, Object> k = b.pkg(I(id));
                Map<String, Object> d = b.doctor(I(L(k, "doctor_ids").get(0)));
                info.add(m("doctor_id", d.get("doctor_id"), "doctor_name", d.get("doctor_name"), "avatar_url", d.get("avatar_url"), "dept_name", d.get("dept_name"),
                        "title_name", d.get("title_name"), "amount", D(k.get("actual_price"))));
            }
            return ok(m("order_amount", o.get("order_amount"), "order_status_id", o.get("order_status_id"), "order_info", info));
        });

        // The team a consultation order belongs to, and the doctors to add to it.
        b.on("sp_slowdoc_patient_order_team", p -> {
            Map<String, Object> o = order(b, p.i("order_id"));
            Map<String, Object> t = find(b.teams, "tid", o.get("team_id"));
            if (t == null) throw fail("该订单没有会诊群");
            List<Object> creds = new ArrayList<>();
            for (Object id : L(o, "package_ids"))
                for (Object d : L(b.pkg(I(id)), "doctor_ids")) creds.add(b.doctor(I(d)).get("credential_id"));
            Map<String, Object> main = b.doctor(I(t.get("doctor_id")));
            return ok(m("team_id", t.get("tid"), "doctor_name", main.get("doctor_name"),
                    "main_credential_id", main.get("credential_id"), "credential_id", creds));
        });

        b.on("sp_slowdoc_giftcard", p -> ok(Json.write(m("rows", b.list("giftcards")))));

        b.on("sp_slowdoc_patient_purchase_history_list", p -> {
            int pid = p.i("patient_id");
            b.patient(pid);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : mine(b, pid)) {
                int s = I(o.get("order_status_id"));
                if (s != 2 && s != 5) continue;
                Map<String, Object> k = b.pkg(I(L(o, "package_ids").get(0)));
                out.add(m("order_id", o.get("order_id"), "package_name", o.get("package_name"),
                        "package_price", String.format("%.2f", D(o.get("order_amount"))), "doctor_name", doctorNames(b, k),
                        "create_time", L(o.get("create_time")) / 1000, "duration_value", S(k.get("duration_value")),
                        "duration_unit", S(k.get("duration_unit")), "order_status_id", s));
            }
            return ok(out);
        });

        // One row per use of the order's services: service_state_id 1 still to use, 2 used.
        Backend.Call orderServices = p -> {
            Map<String, Object> o = order(b, p.i(p.has("order_id") ? "order_id" : "order_detail_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : where(b.services, s -> same(s.get("order_id"), o.get("order_id"))))
                for (int k = 0; k < I(s.get("total")); k++)
                    out.add(m("service_name", s.get("service_name"), "service_state_id", k < I(s.get("remaining")) ? 1 : 2));
            return ok(out);
        };
        b.on("sp_slowdoc_patient_purchase_history_detail", orderServices);
        b.on("sp_slowdoc_buy_history_detail", orderServices);

        b.on("sp_slowdoc_patient_consumption_history", p -> {
            int pid = p.i("patient_id");
            b.patient(pid);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where(b.consumptions, c -> same(c.get("patient_id"), pid)))
                out.add(m("service_name", c.get("service_name"), "doct_name", c.get("doct_name"),
                        "service_end_time", L(c.get("time")) / 1000));
            return ok(out);
        });
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> packageRow(Map<String, Object> k) {
        return m("package_id", k.get("package_id"), "package_name", k.get("package_name"), "package_desc", k.get("package_desc"),
                "package_details", k.get("remark"), "actual_price", k.get("actual_price"), "original_price", k.get("original_price"),
                "remaining_inventory", k.get("inventory"), "original_inventory", k.get("inventory"));
    }

    private static String doctorNames(Backend b, Map<String, Object> k) {
        List<String> names = new ArrayList<>();
        for (Object id : L(k, "doctor_ids")) names.add(S(b.doctor(I(id)).get("doctor_name")));
        return String.join("、", names);
    }

    /** Why the patient may not buy the package now, or null. */
    private static String whyNot(Backend b, Map<String, Object> pat, Map<String, Object> k) {
        if (I(k.get("inventory")) <= 0) return "该服务包已售罄";
        if (k.containsKey("limit_per_patient")) {
            int n = where(b.orders, o -> same(o.get("patient_id"), pat.get("patient_id")) && I(o.get("order_status_id")) != 3
                    && L(o, "package_ids").stream().anyMatch(id -> same(id, k.get("package_id")))).size();
            if (n >= I(k.get("limit_per_patient"))) return "该服务包每位用户限购" + k.get("limit_per_patient") + "次";
        }
        return null;
    }

    private static Map<String, Object> placeOrder(Backend b, int patientId, List<Object> ids, int type, int serviceId) {
        Map<String, Object> pat = b.patient(patientId);
        if (ids.isEmpty()) throw fail("缺少参数 package_id");
        double amount = 0;
        List<Object> names = new ArrayList<>(), pids = new ArrayList<>();
        for (Object id : ids) {
            Map<String, Object> k = b.pkg(I(id));
            String why = whyNot(b, pat, k);
            if (why != null) throw fail(why);
            amount += D(k.get("actual_price"));
            names.add(k.get("package_name"));
            pids.add(k.get("package_id"));
        }
        Object tid = "";
        if (serviceId != 0) {
            Map<String, Object> s = find(b.services, "patient_doctor_service_id", serviceId);
            if (s == null || !same(s.get("patient_id"), patientId)) throw fail("服务不存在");
            for (Map<String, Object> t : b.teams) if (same(t.get("patient_doctor_service_id"), serviceId)) tid = t.get("tid");
        }
        long t = now();
        Map<String, Object> o = m("order_id", b.next("order", 50001), "patient_id", patientId, "order_type", type,
                "order_status_id", 1, "package_ids", pids, "package_name", String.join("、", (List<String>) (List<?>) names),
                "order_amount", Math.round(amount * 100) / 100.0, "create_time", t, "update_time", t,
                "patient_doctor_service_id", serviceId, "team_id", tid);
        b.orders.add(o);
        return o;
    }

    /** An order by id; an unpaid order past its payment window is closed first. */
    static Map<String, Object> order(Backend b, int id) {
        Map<String, Object> o = find(b.orders, "order_id", id);
        if (o == null) throw fail("订单不存在");
        if (I(o.get("order_status_id")) == 1 && remaining(o) == 0) {
            o.put("order_status_id", 3);
            o.put("update_time", now());
        }
        return o;
    }

    private static List<Map<String, Object>> mine(Backend b, int patientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int k = b.orders.size() - 1; k >= 0; k--)
            if (same(b.orders.get(k).get("patient_id"), patientId)) out.add(order(b, I(b.orders.get(k).get("order_id"))));
        return out;
    }

    /** Seconds left to pay an unpaid order; 0 otherwise. */
    private static int remaining(Map<String, Object> o) {
        if (I(o.get("order_status_id")) != 1) return 0;
        return (int) Math.max(0, (L(o.get("create_time")) + PAY_WINDOW - now()) / 1000);
    }

    private static Map<String, Object> head(Map<String, Object> o) {
        return m("order_id", o.get("order_id"), "package_name", o.get("package_name"), "order_amount", o.get("order_amount"),
                "create_time", time(L(o.get("create_time"))), "update_time", time(L(o.get("update_time"))));
    }

    private static Map<String, Object> cancel(Backend b, int credentialId, int orderId) {
        Map<String, Object> pat = b.patientOf(b.account(credentialId));
        Map<String, Object> o = order(b, orderId);
        if (!same(o.get("patient_id"), pat.get("patient_id"))) throw fail("订单不属于该用户");
        if (I(o.get("order_status_id")) != 1) throw fail("该订单不能取消");
        o.put("order_status_id", 3);
        o.put("update_time", now());
        return ok();
    }

    /** Pays the order from the patient's balances and hands out the packages' services. */
    private static void settle(Backend b, Map<String, Object> o, Map<String, Object> pat, double voucher, double gold) {
        String what = "支付订单" + o.get("order_id");
        if (voucher > 0) Accounts.post(b, pat, "voucher", -voucher, what);
        if (gold > 0) Accounts.post(b, pat, "gold", -gold, what);
        long t = now();
        for (Object id : L(o, "package_ids")) {
            Map<String, Object> k = b.pkg(I(id));
            k.put("inventory", I(k.get("inventory")) - 1);
            Calendar end = Calendar.getInstance();
            int[] field = {Calendar.SECOND, Calendar.MINUTE, Calendar.HOUR, Calendar.DATE, Calendar.WEEK_OF_YEAR,
                    Calendar.MONTH, Calendar.YEAR};
            int unit = I(k.get("duration_unit"));
            if (unit >= 1 && unit <= 7) end.add(field[unit - 1], I(k.get("duration_value")));
            else end.add(Calendar.YEAR, 100);
            for (Object so : L(k, "services")) {
                Map<String, Object> s = (Map<String, Object>) so;
                b.services.add(m("patient_doctor_service_id", b.next("service", 30001), "patient_id", pat.get("patient_id"),
                        "order_id", o.get("order_id"), "package_id", k.get("package_id"), "package_name", k.get("package_name"),
                        "doctor_id", s.get("doctor_id"), "service_name", s.get("service_name"),
                        "service_type_id", I(s.get("service_type")), "total", s.get("service_count"),
                        "remaining", s.get("service_count"), "start_time", t, "end_time", end.getTimeInMillis()));
            }
        }
        o.put("order_status_id", 2);
        o.put("update_time", t);
        o.put("voucher_amt", voucher);
        o.put("gold_amt", gold);
    }

    /** Uses one service; its order becomes "used" (5) when nothing is left on it. */
    static void use(Backend b, Map<String, Object> s) {
        s.put("remaining", I(s.get("remaining")) - 1);
        Map<String, Object> o = find(b.orders, "order_id", s.get("order_id"));
        if (o != null && where(b.services, x -> same(x.get("order_id"), o.get("order_id")) && I(x.get("remaining")) > 0).isEmpty())
            o.put("order_status_id", 5);
    }
}
