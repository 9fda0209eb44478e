/*
 * Stand-in for the app's backend (see BackendServer): the in-memory model, the content loaded
 * from the data file, the call table and the small helpers the call handlers share.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public final class Backend {

    /** A call handler: takes the decoded parameters, returns the reply object. */
    interface Call {
        Map<String, Object> run(P p);
    }

    /** An error reply; code -1 unless the call answers another code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Map<String, Object> content;
    final Path cosDir;
    final Map<String, Call> calls = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> seq = new HashMap<>();
    Records form;                                   // the health-record form (Records.register sets it)

    // State, one list of rows per kind.
    final List<Map<String, Object>> accounts = new ArrayList<>();
    final List<Map<String, Object>> patients = new ArrayList<>();
    final List<Map<String, Object>> smsCodes = new ArrayList<>();
    final List<Map<String, Object>> texts = new ArrayList<>();
    final List<Map<String, Object>> mails = new ArrayList<>();
    final List<Map<String, Object>> logs = new ArrayList<>();
    final List<Map<String, Object>> signs = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final List<Map<String, Object>> payments = new ArrayList<>();
    final List<Map<String, Object>> rewards = new ArrayList<>();
    final List<Map<String, Object>> ledger = new ArrayList<>();
    final List<Map<String, Object>> services = new ArrayList<>();
    final List<Map<String, Object>> consumptions = new ArrayList<>();
    final List<Map<String, Object>> teams = new ArrayList<>();
    final List<Map<String, Object>> advices = new ArrayList<>();
    final List<Map<String, Object>> collections = new ArrayList<>();
    final List<Map<String, Object>> reservations = new ArrayList<>();
    final List<Map<String, Object>> appointments = new ArrayList<>();
    final List<Map<String, Object>> records = new ArrayList<>();

    Backend(Path data, Path cosDir) throws Exception {
        this.content = (Map<String, Object>) Json.parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8));
        this.cosDir = cosDir;
        Accounts.register(this);
        Clinic.register(this);
        Shop.register(this);
        Knowledge.register(this);
        Records.register(this);
    }

    void on(String name, Call call) {
        calls.put(name, call);
    }

    /** Runs one call; every outcome is a JSON object. */
    synchronized Map<String, Object> handle(String name, Map<String, Object> param) {
        Call c = calls.get(name);
        if (c == null) return error(-1, "unknown call: " + name);
        try {
            return c.run(new P(param == null ? new LinkedHashMap<>() : param));
        } catch (Fail f) {
            return error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            return error(-1, "bad request: " + e);
        }
    }

    // ---------------------------------------------------------------- replies

    static Map<String, Object> error(int code, String msg) {
        return m("code", code, "msg", msg);
    }

    static Map<String, Object> ok() {
        return m("code", 0, "msg", "success");
    }

    static Map<String, Object> ok(Object data) {
        return m("code", 0, "msg", "success", "data", data);
    }

    /** Replies whose payload key is "date". */
    static Map<String, Object> okDate(Object data) {
        return m("code", 0, "msg", "success", "date", data);
    }

    static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    // ---------------------------------------------------------------- parameters

    /** The decoded "param" of a call, with typed getters; a required key that is absent fails. */
    static final class P {
        final Map<String, Object> m;

        P(Map<String, Object> m) {
            this.m = m;
        }

        boolean has(String k) {
            return m.get(k) != null && !"".equals(m.get(k));
        }

        Object need(String k) {
            if (!has(k)) throw fail("缺少参数 " + k);
            return m.get(k);
        }

        int i(String k) {
            try {
                return I(need(k));
            } catch (NumberFormatException e) {
                throw fail("参数错误 " + k);
            }
        }

        int i(String k, int def) {
            return has(k) ? i(k) : def;
        }

        double d(String k) {
            try {
                return D(need(k));
            } catch (NumberFormatException e) {
                throw fail("参数错误 " + k);
            }
        }

        String s(String k) {
            return S(need(k));
        }

        String s(String k, String def) {
            return has(k) ? S(m.get(k)) : def;
        }

        List<Object> list(String k) {
            Object v = need(k);
            if (!(v instanceof List)) throw fail("参数错误 " + k);
            return (List<Object>) v;
        }
    }

    // ---------------------------------------------------------------- row helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put((String) kv[k], kv[k + 1]);
        return r;
    }

    static int I(Object v) {
        if (v instanceof Number) return ((Number) v).intValue();
        if (v == null) return 0;
        String t = v.toString().trim();
        return t.contains(".") ? (int) Double.parseDouble(t) : Integer.parseInt(t);
    }

    static double D(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        return v == null || v.toString().trim().isEmpty() ? 0 : Double.parseDouble(v.toString().trim());
    }

    static long L(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : v == null ? 0 : Long.parseLong(v.toString());
    }

    static String S(Object v) {
        return v == null ? "" : v.toString();
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return S(a).equals(S(b)) || (a instanceof Number || b instanceof Number) && isNum(a) && isNum(b) && D(a) == D(b);
    }

    private static boolean isNum(Object v) {
        return v instanceof Number || S(v).matches("-?\\d+(\\.\\d+)?");
    }

    static Map<String, Object> find(List<?> rows, String key, Object value) {
        for (Object r : rows) if (same(((Map<String, Object>) r).get(key), value)) return (Map<String, Object>) r;
        return null;
    }

    static List<Map<String, Object>> where(List<?> rows, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object r : rows) if (p.test((Map<String, Object>) r)) out.add((Map<String, Object>) r);
        return out;
    }

    static <T> List<T> slice(List<T> l, int start, int end) {
        int a = Math.max(0, Math.min(start, l.size())), b = Math.max(a, Math.min(end, l.size()));
        return new ArrayList<>(l.subList(a, b));
    }

    static List<Object> L(Map<String, Object> row, String key) {
        Object v = row.get(key);
        return v instanceof List ? (List<Object>) v : Collections.emptyList();
    }

    int next(String kind, int first) {
        int v = seq.containsKey(kind) ? seq.get(kind) + 1 : first;
        seq.put(kind, v);
        return v;
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(random.nextInt(10));
        return b.toString();
    }

    // ---------------------------------------------------------------- time

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    /** Parses "yyyy-M-d" (the app sends unpadded dates too); fails on anything else. */
    static long parseDay(String d) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
            f.setLenient(false);
            return f.parse(d.trim().split(" ")[0]).getTime();
        } catch (Exception e) {
            throw fail("日期格式错误 " + d);
        }
    }

    // ---------------------------------------------------------------- content and common lookups

    List<Object> list(String key) {
        Object v = content.get(key);
        return v instanceof List ? (List<Object>) v : Collections.emptyList();
    }

    Map<String, Object> account(int credentialId) {
        Map<String, Object> a = find(accounts, "credential_id", credentialId);
        if (a == null) throw fail("账号不存在");
        return a;
    }

    Map<String, Object> patient(int patientId) {
        Map<String, Object> p = find(patients, "patient_id", patientId);
        if (p == null) throw fail("患者不存在");
        return p;
    }

    Map<String, Object> patientOf(Map<String, Object> account) {
        return patient(I(account.get("patient_id")));
    }

    Map<String, Object> doctor(int doctorId) {
        Map<String, Object> d = find(list("doctors"), "doctor_id", doctorId);
        if (d == null) throw fail("医生不存在");
        return d;
    }

    Map<String, Object> pkg(int packageId) {
        Map<String, Object> p = find(list("packages"), "package_id", packageId);
        if (p == null) throw fail("服务包不存在");
        return p;
    }

    /** The doctor fields most replies share, under both title keys the screens read. */
    static Map<String, Object> doctorInfo(Map<String, Object> d) {
        return m("doctor_id", d.get("doctor_id"), "doctor_name", d.get("doctor_name"), "avatar_url", d.get("avatar_url"),
                "dept_name", d.get("dept_name"), "doctor_title", d.get("title_name"), "title_name", d.get("title_name"),
                "hospital_name", d.get("hospital_name"), "sex", d.get("sex"), "spec", d.get("spec"),
                "label", d.get("label"), "introduction", d.get("introduction"), "credential_id", d.get("credential_id"));
    }

    /** Services the patient bought and can still use (uses left, not expired). */
    List<Map<String, Object>> usable(int patientId, Predicate<Map<String, Object>> also) {
        long t = now();
        return where(services, s -> same(s.get("patient_id"), patientId) && I(s.get("remaining")) > 0
                && L(s.get("end_time")) > t && also.test(s));
    }

    // ---------------------------------------------------------------- API for tests (snapshots)

    /** The last verification code sent to a mobile (any type), or null. */
    public synchronized String smsCode(String mobile) {
        for (int k = smsCodes.size() - 1; k >= 0; k--)
            if (mobile.equals(smsCodes.get(k).get("mobile"))) return S(smsCodes.get(k).get("code"));
        return null;
    }

    /** The last verification code of one type (1 register, 2 reset, 3 login, 4 bind) sent to a mobile. */
    public synchronized String smsCode(String mobile, int type) {
        for (int k = smsCodes.size() - 1; k >= 0; k--) {
            Map<String, Object> c = smsCodes.get(k);
            if (mobile.equals(c.get("mobile")) && I(c.get("type")) == type) return S(c.get("code"));
        }
        return null;
    }

    /** A doctor writing a suggested treatment plan for a patient (the doctors' side is not rebuilt; tests play it). */
    public synchronized int writeAdvice(int doctorId, int patientId) {
        int id = next("advice", 1);
        advices.add(m("advice_id", id, "doctor_id", doctorId, "patient_id", patientId,
                "doctor_name", doctor(doctorId).get("doctor_name"), "confirm_time", now() / 1000));
        return id;
    }

    /** The same, with a plan that asks the patient to back-fill these form items in a record of the disease. */
    public synchronized int writeAdvice(int doctorId, int patientId, int diseaseId, int... askedItems) {
        int id = writeAdvice(doctorId, patientId);
        Records.backfill(this, id, patient(patientId), doctor(doctorId), diseaseId, askedItems);
        return id;
    }

    /** The operator crediting a patient's "voucher" or "gold" balance (tests play it); a voucher expires after the days. */
    public synchronized void credit(int patientId, String kind, double amount, String desc, int days) {
        if (amount <= 0 || !kind.equals("voucher") && !kind.equals("gold")) throw new IllegalArgumentException(kind + " " + amount);
        Accounts.post(this, patient(patientId), kind, amount, desc).put("expiry", now() + days * 24 * 3600 * 1000L);
    }

    /** A snapshot of one kind of state: accounts, patients, smsCodes, texts, mails, logs, signs, orders,
     *  payments, rewards, ledger, services, consumptions, teams, advices, collections, reservations,
     *  appointments, records. */
    public synchronized List<Map<String, Object>> rows(String kind) {
        try {
            return Json.copy((List<Map<String, Object>>) getClass().getDeclaredField(kind).get(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no state named " + kind);
        }
    }

    public List<Map<String, Object>> orders() {
        return rows("orders");
    }

    public List<Map<String, Object>> records() {
        return rows("records");
    }
}
