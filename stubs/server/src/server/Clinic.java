/*
 * Stand-in for the app's backend (see BackendServer): doctors, the patient's bought services,
 * consultations and their IM care teams, appointments and the home page.
 */
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Backend.*;

@SuppressWarnings("unchecked")
final class Clinic {

    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private Clinic() {
    }

    static void register(Backend b) {
        b.on("sp_comm_doctor_info", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            Map<String, Object> r = doctorInfo(d);
            r.put("doct_service_list", join(serviceTypes(b, d)));
            return ok(r);
        });

        b.on("sp_comm_doctor_info_v2", p -> ok(doctorInfo(b.doctor(p.i("doctor_id")))));

        b.on("sp_comm_doctor_info_status", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            int pid = p.i("patient_id", -1);
            boolean knowledge = find(b.list("knowledge"), "doctor_id", d.get("doctor_id")) != null;
            return ok(m("doctor_info", doctorInfo(d), "is_apply", isApply(b, pid, d),
                    "is_package", packagesOf(b, d).isEmpty() ? 0 : 1, "is_knowledge", knowledge ? 1 : 0));
        });

        b.on("sp_comm_doctor_package_list_v2", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> k : packagesOf(b, d)) rows.add(Shop.packageRow(k));
            return ok(m("doctor_info", doctorInfo(d), "is_apply", isApply(b, p.i("patient_id", -1), d), "package_info", rows));
        });

        // doct_service_list: the service types (1 online, 2 phone, 3 video, 4 clinic) the doctor
        // offers; pat_service_list: those the patient can still use with the doctor.
        b.on("sp_comm_doctor_list", p -> {
            int pid = p.i("patient_id", -1);
            List<Object> out = new ArrayList<>();
            for (Object o : b.list("doctors")) {
                Map<String, Object> d = (Map<String, Object>) o, r = doctorInfo(d);
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> s : b.usable(pid, s -> same(s.get("doctor_id"), d.get("doctor_id"))))
                    if (!mine.contains(s.get("service_type_id"))) mine.add(s.get("service_type_id"));
                r.put("doct_service_list", join(serviceTypes(b, d)));
                r.put("pat_service_list", join(mine));
                out.add(r);
            }
            return ok(out);
        });

        // Doctor search: match_string against name, department, hospital, speciality and label.
        b.on("sp_slowdoc_patient_doctor_all", p -> {
            int pid = p.i("patient_id", -1);
            String q = p.s("match_string", "").trim();
            List<Object> out = new ArrayList<>();
            for (Object o : b.list("doctors")) {
                Map<String, Object> d = (Map<String, Object>) o;
                String text = "" + d.get("doctor_name") + d.get("dept_name") + d.get("hospital_name") + d.get("spec") + d.get("label");
                if (!q.isEmpty() && !text.contains(q)) continue;
                Map<String, Object> r = doctorInfo(d);
                r.put("is_subscribe", subscribed(b, pid, d) ? 1 : 0);
                out.add(r);
            }
            return ok(slice(out, p.i("start_index", 0), p.i("end_index", Integer.MAX_VALUE)));
        });

        b.on("sp_slowdoc_patient_apply_list", p -> {
            int doctor = p.i("doctor_id"), type = p.i("service_type_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : b.usable(p.i("patient_id"), s -> same(s.get("doctor_id"), doctor)
                    && same(s.get("service_type_id"), type)))
                out.add(m("package_name", s.get("package_name"), "service_name", s.get("service_name"),
                        "patient_doctor_service_id", s.get("patient_doctor_service_id"), "service_residue", s.get("remaining")));
            return okDate(out);
        });

        b.on("/neteasy/im/createTeamUp", p -> {
            Map<String, Object> t = consult(b, p.i("patient_doctor_service_id"), p.s("advisory_purpose"),
                    p.i("service_type_id"), p.s("phone", ""));
            return m("code", 0, "msg", "success", "tid", t.get("tid"), "data", m("tid", t.get("tid")));
        });

        b.on("sp_slowdoc_patient_apply", p -> {
            Map<String, Object> s = find(b.services, "patient_doctor_service_id", p.i("patient_doctor_service_id"));
            if (s == null || !same(s.get("patient_id"), p.i("patient_id"))) throw fail("服务不存在");
            Map<String, Object> t = consult(b, I(s.get("patient_doctor_service_id")), p.s("advisory_purpose"),
                    I(s.get("service_type_id")), p.s("phone", ""));
            return ok(m("tid", t.get("tid")));
        });

        b.on("sp_slowdoc_patient_apply_list_all", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            int pid = p.i("patient_id");
            // service_type: the tabs the application opens, those types the patient has uses left on.
            List<Object> types = new ArrayList<>(), info = new ArrayList<>();
            for (Object type : serviceTypes(b, d)) {
                int left = left(b, pid, I(d.get("doctor_id")), I(type));
                if (left == 0) continue;
                types.add(type);
                info.add(m("service_type_id", type, "service_residue", left));
            }
            return ok(m("doctor_info", doctorInfo(d), "service_type", types, "service_info", info));
        });

        b.on("sp_slowdoc_patient_service_detail", p -> {
            Map<String, Object> s = find(b.services, "patient_doctor_service_id", p.s("patient_doctor_service_id"));
            if (s == null) throw fail("服务不存在");
            Map<String, Object> d = b.doctor(I(s.get("doctor_id")));
            String purpose = "";
            for (Map<String, Object> t : b.teams)
                if (same(t.get("patient_doctor_service_id"), s.get("patient_doctor_service_id"))) purpose = S(t.get("advisory_purpose"));
            return ok(m("advisory_purpose", purpose, "dept_name", d.get("dept_name"), "package_name", s.get("package_name"),
                    "title_name", d.get("title_name"), "service_start_time", L(s.get("start_time")) / 1000));
        });

        // Advices are written by doctors, who have no side here (tests write them through Backend.writeAdvice).
        b.on("sp_temp_check_advice_state", p -> {
            if (find(b.advices, "advice_id", p.i("advice_id")) == null) throw fail("该诊疗方案已被撤回");
            return ok();
        });

        b.on("sp_slowdoc_doctor_advice_history_list_v2", p -> {
            int doctor = p.i("doctor_id"), pid = p.i("patient_id");
            return ok(where(b.advices, a -> same(a.get("doctor_id"), doctor) && same(a.get("patient_id"), pid)));
        });

        // Team history, newest first, page_num from 1.
        b.on("im_receive_msg_query", p -> {
            Map<String, Object> t = team(b, p.s("tid"));
            int page = Math.max(1, p.i("page_num", 1)), size = Math.max(1, p.i("page_size", 10));
            long from = p.has("begin_time") ? instant(p.s("begin_time")) : Long.MIN_VALUE;
            long to = p.has("end_time") ? instant(p.s("end_time")) : Long.MAX_VALUE;
            List<Object> out = new ArrayList<>();
            List<Object> all = L(t, "messages");
            for (int k = all.size() - 1; k >= 0; k--) {
                Map<String, Object> msg = (Map<String, Object>) all.get(k);
                long at = L(msg.get("msgTimestamp"));
                if (at >= from && at <= to) out.add(msg);
            }
            return ok(slice(out, (page - 1) * size, page * size));
        });

        // The IM service's copy of a team message ("msg") or of its withdrawal ("revoke") into the team history.
        b.on("/neteasy/im/msgCopy", p -> {
            Map<String, Object> t = team(b, p.s("to"));
            List<Object> msgs = (List<Object>) t.get("messages");
            if ("revoke".equals(p.s("eventType"))) msgs.remove(find(msgs, "msgidClient", p.s("msgidClient")));
            else msgs.add(m("id", b.next("message", 1), "body", p.s("body", ""), "fromAccount", p.s("fromAccount"),
                    "msgidClient", p.s("msgidClient"), "msgTimestamp", p.s("msgTimestamp"), "sendType", 0,
                    "tid", t.get("tid"), "fromClientType", p.s("fromClientType", "AOS")));
            return ok();
        });

        b.on("sp_slowdoc_patient_iminfo", p -> {
            Map<String, Object> t = team(b, p.s("team_id"));
            return ok(m("im_type", now() < L(t.get("end_time")), "expected_service_end_time", time(L(t.get("end_time"))),
                    "doct_credential_id", b.doctor(I(t.get("doctor_id"))).get("credential_id")));
        });

        b.on("/neteasy/im/teamMsgInfo", p -> {
            team(b, p.s("tid"));
            p.s("accid");
            return ok();
        });

        b.on("/neteasy/im/teamAdd", p -> {
            Map<String, Object> t = team(b, p.s("tid"));
            Object doctor = p.i("doctor_credential_id");
            if (!same(b.account(p.i("patient_credential_id")).get("patient_id"), t.get("patient_id")))
                throw fail("不是该群的患者");
            if (!L(t, "credentials").contains(doctor)) ((List<Object>) t.get("credentials")).add(doctor);
            return ok();
        });

        // Doctors of paid consultation orders of this team, to be added to it.
        b.on("sp_slowdoc_consumption_check_v2", p -> {
            Map<String, Object> t = team(b, p.s("team_id"));
            p.i("patient_id");
            List<Object> creds = new ArrayList<>();
            for (Map<String, Object> o : where(b.orders, o -> same(o.get("team_id"), t.get("tid"))
                    && (I(o.get("order_status_id")) == 2 || I(o.get("order_status_id")) == 5)))
                for (Object id : L(o, "package_ids"))
                    for (Object d : L(b.pkg(I(id)), "doctor_ids")) creds.add(b.doctor(I(d)).get("credential_id"));
            return ok(m("doctor_id", t.get("doctor_id"), "credential_list", creds));
        });

        b.on("sp_slowdoc_patient_map_consultation", p -> {
            Map<String, Object> o = Shop.order(b, p.i("order_id"));
            o.put("main_patient_doctor_service_id", p.i("main_patient_doctor_service_id"));
            o.put("consult_patient_doctor_package_id", p.i("consult_patient_doctor_pacakge_id"));
            return ok();
        });

        // ---------------------------------------------------------------- appointments

        b.on("sp_slowdoc_patient_appointment_info_v2", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> a : where(b.appointments, a -> same(a.get("patient_id"), pat.get("patient_id"))
                    && same(a.get("doctor_id"), d.get("doctor_id")))) mine.add(parseDay(S(a.get("attendance_date"))) / 1000);
            return ok(m("attendance_info", slots(b, d), "patient_attendance", mine, "hospital_info", L(d, "hospitals"),
                    "template_category_id", d.get("template_category_id"), "doctor_id_his", d.get("doctor_id_his"),
                    "registration_status", pat.containsKey("registration") ? 1 : 0));
        });

        b.on("sp_slowdoc_patient_doctor_service_check_v5", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            p.i("service_type_id");
            String msg = S(pat.get("patient_record_num")).isEmpty() ? "请先完善个人资料"
                    : L(d, "clinic_weekdays").isEmpty() ? "该医生暂不提供门诊预约" : "";
            return ok(m("service_code", msg.isEmpty() ? 0 : 1, "service_msg", msg,
                    "patient_last_name", pat.get("last_name"), "patient_first_name", pat.get("first_name")));
        });

        b.on("his_data.clinic_medical_record_no", p -> ok(m("no", "MR" + b.next("medical_no", 800001))));

        b.on("his_data.sp_clinic_reserve_add_self", p -> {
            Map<String, Object> d = find(b.list("doctors"), "doctor_id_his", p.i("doctor_id"));
            if (d == null) throw fail("医生不存在");
            String date = day(parseDay(p.s("attendance_date")));
            String name = p.s("family_name", "") + p.s("self_name");
            p.s("main_tel_no");
            p.s("medical_no");
            freeSlot(b, d, date);
            String no = "R" + b.next("reserve", 1001);
            b.reservations.add(m("reserve_no", no, "doctor_id", d.get("doctor_id"), "attendance_date", date,
                    "name", name, "main_tel_no", p.s("main_tel_no"), "medical_no", p.s("medical_no"),
                    "template_category_id", p.i("template_category_id", 0), "time", now()));
            return ok(m("message", "预约号" + no + "：" + name + "，" + date + " " + d.get("doctor_name") + "医生门诊"));
        });

        b.on("sp_slowdoc_patient_appointment_update", p -> {
            Map<String, Object> d = b.doctor(p.i("doctor_id"));
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            String date = day(parseDay(p.s("attendance_date")));
            if (!where(b.appointments, a -> same(a.get("patient_id"), pat.get("patient_id"))
                    && same(a.get("doctor_id"), d.get("doctor_id")) && date.equals(a.get("attendance_date"))).isEmpty())
                throw fail("您已预约该医生当天的门诊");
            freeSlot(b, d, date);
            b.appointments.add(m("appointment_id", b.next("appointment", 1), "patient_id", pat.get("patient_id"),
                    "doctor_id", d.get("doctor_id"), "attendance_date", date, "mess_info", p.s("mess_info", ""), "time", now()));
            Map<String, Object> h = L(d, "hospitals").isEmpty() ? m() : (Map<String, Object>) L(d, "hospitals").get(0);
            String where = date + " " + S(h.get("hospital")) + " " + d.get("doctor_name") + "医生";
            String mail = b.content.containsKey("clinic_mail") ? S(b.content.get("clinic_mail")) : "";
            return ok(m("message", "您已预约" + where + "门诊，请按时就诊。",
                    "mail_message", "患者" + Accounts.name(pat) + "（" + pat.get("mobile") + "）预约" + where + "门诊。"
                            + (p.has("mess_info") ? "备注：" + p.s("mess_info") : ""),
                    "short_message", "您已成功预约" + where + "门诊，地址：" + S(h.get("address")) + "。",
                    "mail_adds", d.containsKey("mail") ? d.get("mail") : mail));
        });

        b.on("sp_slowdoc_patient_appointment_list", p -> {
            int pid = p.i("patient_id");
            b.patient(pid);
            String today = day(now());
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> mine = where(b.appointments, a -> same(a.get("patient_id"), pid));
            for (int k = mine.size() - 1; k >= 0; k--) {
                Map<String, Object> a = mine.get(k), d = b.doctor(I(a.get("doctor_id")));
                Map<String, Object> h = L(d, "hospitals").isEmpty() ? m() : (Map<String, Object>) L(d, "hospitals").get(0);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(parseDay(S(a.get("attendance_date"))));
                out.add(m("doctor_id", d.get("doctor_id"), "doctor_name", d.get("doctor_name"), "avatar_url", d.get("avatar_url"),
                        "dept_name", d.get("dept_name"), "doctor_title", d.get("title_name"), "hospital", h.get("hospital"),
                        "hospital_address", h.get("address"), "service_start_time", a.get("attendance_date"),
                        "weekday", WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1],
                        "is_available", S(a.get("attendance_date")).compareTo(today) >= 0 ? 1 : 0));
            }
            return ok(out);
        });

        // ---------------------------------------------------------------- home page and "my doctors"

        // patient_id -1 is a signed-out visitor: banners, recommended doctors and courses only.
        b.on("sp_slowdoc_patient_main_v4", p -> {
            int pid = p.i("patient_id");
            Map<String, Object> pat = pid == -1 ? m("is_agreement", 1) : b.patient(pid);
            List<Object> courses = new ArrayList<>(), recommend = new ArrayList<>();
            for (Object o : b.list("courses")) {
                Map<String, Object> c = new java.util.LinkedHashMap<>((Map<String, Object>) o);
                Map<String, Object> d = b.doctor(I(c.get("doctor_id")));
                c.put("doctor_name", d.get("doctor_name"));
                c.put("dept_name", d.get("dept_name"));
                courses.add(c);
            }
            for (Map<String, Object> d : where(b.list("doctors"), d -> I(d.get("recommend")) == 1)) {
                Map<String, Object> r = doctorInfo(d);
                r.put("doctor_label", d.get("label"));
                r.put("is_subscribe", subscribed(b, pid, d) ? 1 : 0);
                recommend.add(r);
            }
            return ok(m("emr_info", Records.latest(b, pid), "my_doctor", myDoctors(b, pid),
                    "is_agreement", pat.get("is_agreement"), "banner_info", b.list("banners"),
                    "video_info", courses, "recommend_doctor", recommend));
        });

        b.on("sp_slowdoc_banner_info", p -> ok(b.list("banners")));

        b.on("sp_slowdoc_patient_my_doctor", p -> ok(myDoctors(b, p.i("patient_id"))));

        b.on("sp_slowdoc_patient_my_doctor_list", p -> {
            Map<String, Object> r = myDoctors(b, p.i("patient_id"));
            r.put("doctor_info", slice(L(r, "doctor_info"), p.i("start_index", 0), p.i("end_index", Integer.MAX_VALUE)));
            return ok(r);
        });

        b.on("sp_slowdoc_patient_exists_mydoctor", p -> {
            int n = I(myDoctors(b, p.i("patient_id")).get("doctor_count"));
            return ok(m("is_exist", n > 0 ? 1 : 0, "doctor_count", n));
        });

        // service_state_id: 1 usable, 2 in a running consultation, 3 used up, 4 expired.
        b.on("sp_slowdoc_patient_service_list", p -> {
            int pid = p.i("patient_id");
            String states = "," + p.s("service_state_id_list", "").replace(" ", "") + ",";
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : where(b.services, s -> same(s.get("patient_id"), pid))) {
                Map<String, Object> d = b.doctor(I(s.get("doctor_id")));
                Map<String, Object> t = null;
                for (Map<String, Object> x : b.teams)
                    if (same(x.get("patient_doctor_service_id"), s.get("patient_doctor_service_id"))) t = x;
                int state = t != null && L(t.get("end_time")) > now() ? 2 : L(s.get("end_time")) < now() ? 4
                        : I(s.get("remaining")) > 0 ? 1 : 3;
                if (!states.equals(",,") && !states.contains("," + state + ",")) continue;
                out.add(m("patient_doctor_service_id", s.get("patient_doctor_service_id"), "doctor_id", d.get("doctor_id"),
                        "doct_credential_id", d.get("credential_id"), "doctor_name", d.get("doctor_name"),
                        "avatar_url", d.get("avatar_url"), "service_name", s.get("service_name"),
                        "service_type_id", s.get("service_type_id"), "service_state_id", state,
                        "team_id", t == null ? "" : t.get("tid"), "last_msg", t == null ? "" : lastMsg(t), "advice_id", 0,
                        "service_end_time", s.get("end_time"), "expected_service_end_time", t == null ? 0 : t.get("end_time")));
            }
            return ok(out);
        });

        b.on("sp_slowdoc_patient_service_history", p -> {
            int pid = p.i("patient_id");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where(b.consumptions, c -> same(c.get("patient_id"), pid)))
                out.add(m("service_name", c.get("service_name"), "doct_name", c.get("doct_name"), "service_end_time", time(L(c.get("time")))));
            return ok(slice(out, p.i("start_index", 0), p.i("end_index", Integer.MAX_VALUE)));
        });

        b.on("sp_slowdoc_patient_service_check_v3", p -> {
            int doctor = p.i("doctor_id");
            List<Map<String, Object>> left = b.usable(p.i("patient_id"), s -> same(s.get("doctor_id"), doctor));
            long end = 0;
            for (Map<String, Object> s : left) end = Math.max(end, L(s.get("end_time")));
            return ok(m("check", left.isEmpty() ? 0 : 1, "caption", left.isEmpty() ? "您还没有该医生的可用服务" : "",
                    "service_end_time", end == 0 ? "" : time(end)));
        });

        b.on("sp_slowdoc_patient_doctor_service_check_v4", p -> {
            boolean has = left(b, p.i("patient_id"), p.i("doctor_id"), p.i("service_type_id")) > 0;
            return ok(m("service_code", has ? 0 : 1, "service_msg", has ? "" : "您还没有该医生的此项服务"));
        });

        b.on("sp_slowdoc_patient_service_residue_degree", p ->
                ok(m("service_residue", left(b, p.i("patient_id"), p.i("doctor_id"), p.i("service_type")))));

        b.on("sp_slowdoc_patient_current_enquiry", p -> ok(new ArrayList<>()));

        b.on("sp_slowdoc_inq_detail", p -> {
            p.s("pat_id");
            p.s("inq_id");
            throw fail("问诊记录不存在");
        });
    }

    // ---------------------------------------------------------------- helpers

    private static List<Map<String, Object>> packagesOf(Backend b, Map<String, Object> d) {
        return where(b.list("packages"), k -> L(k, "doctor_ids").stream().anyMatch(id -> same(id, d.get("doctor_id"))));
    }

    /** Service types the doctor's packages offer with this doctor. */
    private static List<Object> serviceTypes(Backend b, Map<String, Object> d) {
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> k : packagesOf(b, d))
            for (Object so : L(k, "services")) {
                Map<String, Object> s = (Map<String, Object>) so;
                Object type = I(s.get("service_type"));
                if (same(s.get("doctor_id"), d.get("doctor_id")) && !types.contains(type)) types.add(type);
            }
        return types;
    }

    private static String join(List<Object> l) {
        StringBuilder sb = new StringBuilder();
        for (Object o : l) sb.append(sb.length() == 0 ? "" : ",").append(o);
        return sb.toString();
    }

    /** Uses left on the patient's services of one type with the doctor. */
    private static int left(Backend b, int patientId, int doctorId, int type) {
        int n = 0;
        for (Map<String, Object> s : b.usable(patientId, s -> same(s.get("doctor_id"), doctorId)
                && same(s.get("service_type_id"), type))) n += I(s.get("remaining"));
        return n;
    }

    private static int isApply(Backend b, int patientId, Map<String, Object> d) {
        return b.usable(patientId, s -> same(s.get("doctor_id"), d.get("doctor_id"))).isEmpty() ? 0 : 1;
    }

    private static boolean subscribed(Backend b, int patientId, Map<String, Object> d) {
        return find(where(b.services, s -> same(s.get("patient_id"), patientId)), "doctor_id", d.get("doctor_id")) != null;
    }

    private static Map<String, Object> team(Backend b, String tid) {
        Map<String, Object> t = find(b.teams, "tid", tid);
        if (t == null) throw fail("群不存在");
        return t;
    }

    private static String lastMsg(Map<String, Object> t) {
        List<Object> msgs = L(t, "messages");
        return msgs.isEmpty() ? "" : S(((Map<String, Object>) msgs.get(msgs.size() - 1)).get("body"));
    }

    /** A time given as epoch milliseconds or as a date. */
    private static long instant(String v) {
        return v.matches("\\d+") ? Long.parseLong(v) : parseDay(v);
    }

    /** Starts a consultation on one bought service: uses it once and opens a care team. */
    private static Map<String, Object> consult(Backend b, int serviceId, String purpose, int type, String phone) {
        Map<String, Object> s = find(b.services, "patient_doctor_service_id", serviceId);
        if (s == null) throw fail("服务不存在");
        if (I(s.get("remaining")) <= 0 || L(s.get("end_time")) < now()) throw fail("该服务已用完或已过期");
        if (!same(s.get("service_type_id"), type)) throw fail("服务类型不符");
        if (type == 2 && phone.isEmpty()) throw fail("请填写联系电话");
        Map<String, Object> pat = b.patient(I(s.get("patient_id")));
        Map<String, Object> acc = b.account(I(pat.get("credential_id")));
        Map<String, Object> d = b.doctor(I(s.get("doctor_id")));
        Shop.use(b, s);
        long t = now();
        List<Object> creds = new ArrayList<>();
        creds.add(acc.get("credential_id"));
        creds.add(d.get("credential_id"));
        Map<String, Object> team = m("tid", String.valueOf(b.next("team", 600001)), "patient_id", pat.get("patient_id"),
                "doctor_id", d.get("doctor_id"), "patient_doctor_service_id", serviceId, "service_type_id", type,
                "advisory_purpose", purpose, "phone", phone, "credentials", creds, "start_time", t,
                "end_time", t + 48 * 3600 * 1000L, "messages", new ArrayList<>());
        b.teams.add(team);
        ((List<Object>) team.get("messages")).add(m("id", b.next("message", 1), "body", purpose,
                "fromAccount", S(acc.get("im_accid")), "msgidClient", UUID.randomUUID().toString().replace("-", ""),
                "msgTimestamp", String.valueOf(t), "sendType", 0, "tid", team.get("tid"), "fromClientType", "AOS"));
        b.consumptions.add(m("patient_id", pat.get("patient_id"), "service_name", s.get("service_name"),
                "doct_name", d.get("doctor_name"), "time", t));
        return team;
    }

    /** Clinic days of the next two weeks with the places left. */
    private static List<Object> slots(Backend b, Map<String, Object> d) {
        List<Object> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parseDay(day(now())));
        for (int k = 0; k < 14; k++, c.add(Calendar.DATE, 1)) {
            int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1; // Monday 1 ... Sunday 7
            if (!L(d, "clinic_weekdays").stream().anyMatch(w -> I(w) == weekday)) continue;
            String date = day(c.getTimeInMillis());
            out.add(m("attendance_date", date, "attendance_time", c.getTimeInMillis() / 1000,
                    "attendance_count", I(d.get("clinic_count")) - booked(b, d, date)));
        }
        return out;
    }

    private static int booked(Backend b, Map<String, Object> d, String date) {
        return where(b.appointments, a -> same(a.get("doctor_id"), d.get("doctor_id")) && date.equals(a.get("attendance_date"))).size();
    }

    private static void freeSlot(Backend b, Map<String, Object> d, String date) {
        for (Object o : slots(b, d)) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (date.equals(s.get("attendance_date"))) {
                if (I(s.get("attendance_count")) <= 0) throw fail("该日已约满");
                return;
            }
        }
        throw fail("该医生当天没有门诊");
    }

    /** Doctors the patient bought services from, with their latest care team. */
    private static Map<String, Object> myDoctors(Backend b, int patientId) {
        List<Object> out = new ArrayList<>(), seen = new ArrayList<>();
        for (Map<String, Object> s : where(b.services, s -> same(s.get("patient_id"), patientId))) {
            if (seen.contains(I(s.get("doctor_id")))) continue;
            seen.add(I(s.get("doctor_id")));
            Map<String, Object> d = b.doctor(I(s.get("doctor_id"))), t = null;
            for (Map<String, Object> x : b.teams)
                if (same(x.get("patient_id"), patientId) && same(x.get("doctor_id"), d.get("doctor_id"))) t = x;
            Map<String, Object> r = doctorInfo(d);
            r.put("tid", t == null ? "" : t.get("tid"));
            r.put("last_msg", t == null ? "" : lastMsg(t));
            r.put("msg_count", 0);
            out.add(r);
        }
        return m("doctor_count", out.size(), "doctor_info", out);
    }
}
