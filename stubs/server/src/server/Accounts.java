/*
 * Stand-in for the app's backend (see BackendServer): accounts, SMS codes, sign-in, third-party
 * bindings, the patient profile, balances, uploads' signatures, IM accounts, mail and text
 * messages.
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static server.Backend.*;

@SuppressWarnings("unchecked")
final class Accounts {

    private Accounts() {
    }

    static void register(Backend b) {
        b.on("/sendMobileCode", p -> {
            String mobile = mobile(p);
            int type = p.i("verification_type_id");
            if (type < 1 || type > 4) throw fail("参数错误 verification_type_id");
            Map<String, Object> a = find(b.accounts, "mobile", mobile);
            if (type == 1 && a != null) throw fail("该手机号已注册");
            if ((type == 2 || type == 3) && a == null) throw fail("该手机号未注册");
            String code = b.digits(6);
            b.smsCodes.add(m("mobile", mobile, "type", type, "code", code, "time", now()));
            text(b, mobile, "【验证码】" + code + "，10分钟内有效。");
            return ok();
        });

        b.on("sp_comm_validate_code", p -> {
            String mobile = mobile(p);
            int type = p.i("verification_type_id");
            Map<String, Object> a = byMobile(b, mobile);
            checkCode(b, mobile, p.s("verification_code"), type);
            if (type == 2) a.put("reset_allowed", true);
            return ok();
        });

        b.on("/resetPwd", p -> {
            Map<String, Object> a = byMobile(b, mobile(p));
            String pwd = p.s("pwd");
            if (!Boolean.TRUE.equals(a.remove("reset_allowed"))) throw fail("请先验证手机号");
            a.put("pwd", pwd);
            return ok();
        });

        b.on("/register", p -> {
            String mobile = mobile(p);
            String pwd = p.s("pwd");
            if (find(b.accounts, "mobile", mobile) != null) throw fail("该手机号已注册");
            checkCode(b, mobile, p.s("verification_code"), 1, 4);
            Map<String, Object> a = newAccount(b, mobile, pwd);
            device(a, p);
            if (p.has("third_party_name") && p.has("open_id")) bindThird(b, a, p);
            return ok(loginInfo(a));
        });

        b.on("/userLogin", p -> {
            Map<String, Object> a = find(b.accounts, "mobile", p.s("username"));
            if (a == null) throw fail("该手机号未注册");
            if (!p.s("pwd").equals(a.get("pwd"))) throw new Fail(-103, "密码错误");
            // A code, when sent ("EMPTY" is the app's word for none), must be right; a device not seen before needs one.
            String device = p.s("device_id", "");
            List<Object> devices = L(a, "devices");
            if (p.has("verification_code") && !"EMPTY".equals(p.s("verification_code"))) checkCode(b, S(a.get("mobile")), p.s("verification_code"), 3);
            else if (!device.isEmpty() && !devices.isEmpty() && !devices.contains(device))
                throw new Fail(-102, "您在新设备上登录，请验证手机号");
            device(a, p);
            return ok(loginInfo(a));
        });

        b.on("sp_comm_third_login", p -> {
            Map<String, Object> a = byThird(b, p.s("third_party_name"), p.s("open_id"));
            if (a == null) throw new Fail(-101, "该账号尚未绑定手机号");
            device(a, p);
            return ok(loginInfo(a));
        });

        b.on("sp_comm_login_check_mobile", p -> {
            Map<String, Object> a = find(b.accounts, "mobile", mobile(p));
            String platform = p.s("third_party_name", "");
            if (a == null) return ok(m("mobile_type", 1));
            if (find(L(a, "third"), "third_party_name", platform) != null)
                return m("code", 0, "msg", "该手机号已绑定其他" + platform + "账号", "data", m("mobile_type", 3));
            return ok(m("mobile_type", 2));
        });

        b.on("sp_comm_third_binding_mobile", p -> {
            String mobile = mobile(p);
            Map<String, Object> a = byMobile(b, mobile);
            checkCode(b, mobile, p.s("verification_code"), 4, 1);
            bindThird(b, a, p);
            device(a, p);
            return ok(loginInfo(a));
        });

        b.on("sp_comm_replace_mobile", p -> {
            Map<String, Object> a = byMobile(b, p.s("old_mobile"));
            String mobile = p.s("new_mobile");
            if (!mobile.matches("\\d{6,15}")) throw fail("手机号格式错误");
            if (find(b.accounts, "mobile", mobile) != null) throw fail("该手机号已注册");
            checkCode(b, mobile, p.s("verification_code"), 4);
            a.put("mobile", mobile);
            b.patientOf(a).put("mobile", mobile);
            return ok();
        });

        b.on("sp_comm_security_settings_show", p -> ok(m("bind_info", bindInfo(b.account(p.i("credential_id"))))));

        b.on("sp_comm_third_binding", p -> {
            Map<String, Object> a = b.account(p.i("credential_id"));
            bindThird(b, a, p);
            return ok(m("bind_info", bindInfo(a)));
        });

        b.on("sp_comm_third_remove_binding", p -> {
            Map<String, Object> a = b.account(p.i("credential_id"));
            Map<String, Object> t = find(L(a, "third"), "login_tp_id", p.i("login_tp_id"));
            if (t == null) throw fail("未绑定该账号");
            L(a, "third").remove(t);
            return ok(m("bind_info", bindInfo(a)));
        });

        b.on("sp_comm_logout", p -> {
            b.account(p.i("credential_id")).remove("umeng_id");
            return ok();
        });

        b.on("sp_comm_update_device", p -> {
            Map<String, Object> a = b.account(p.i("credential_id"));
            a.put("umeng_id", p.s("umeng_id", ""));
            device(a, p);
            return ok();
        });

        b.on("sp_login_log", p -> {
            b.logs.add(m("error_log", p.s("error_log", ""), "device", p.s("device_version_no", ""), "time", now()));
            return ok();
        });

        b.on("sp_slowdoc_check_update", p -> {
            Map<String, Object> v = (Map<String, Object>) b.content.get("version");
            int mine = p.i("version_no");
            String url = S(v.get("download_url"));
            if (mine < I(v.get("min_version_no")) && !url.isEmpty())
                return m("code", -1, "msg", "请升级到最新版本", "data", m("download_url", url));
            return ok(m("download_url", mine < I(v.get("latest_version_no")) ? url : "",
                    "version_no", v.get("latest_version_no")));
        });

        b.on("sp_slowdoc_patient_show_info", p -> ok(userInfo(b, b.account(p.i("credential_id")))));

        b.on("sp_slowdoc_patient_add_info", p -> {
            Map<String, Object> a = b.account(p.i("credential_id"));
            Map<String, Object> pat = b.patientOf(a);
            if (!S(pat.get("patient_record_num")).isEmpty()) throw fail("个人资料已完善，不能重复提交");
            parseDay(p.s("pat_birthday"));
            pat.put("last_name", p.s("pat_last_name"));
            pat.put("first_name", p.s("pat_first_name"));
            pat.put("patient_sex", p.i("pat_sex"));
            pat.put("patient_birthday", p.s("pat_birthday"));
            pat.put("patient_residence", p.s("pat_residence", ""));
            pat.put("patient_avatar_url", p.s("pat_avatar_url", ""));
            pat.put("contact_name", p.s("contact_name", ""));
            pat.put("contact_rela", p.i("contact_rela", 0));
            pat.put("contact_sex", p.i("contact_sex", 0));
            pat.put("contact_mobile", p.s("contact_mobile", ""));
            pat.put("patient_record_num", String.format("BR%08d", I(pat.get("patient_id"))));
            return ok(userInfo(b, a));
        });

        b.on("sp_slowdoc_patient_replace_avatar", p -> {
            b.patientOf(b.account(p.i("credential_id"))).put("patient_avatar_url", p.s("pat_avatar_url"));
            return ok();
        });

        b.on("sp_slowdoc_patient_agreement_collect", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            pat.put("is_agreement", 1);
            pat.put("app_version", p.s("app_version", ""));
            pat.put("os_version", p.s("os_version", ""));
            return ok();
        });

        b.on("sp_slowdoc_patient_registration_insert", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            if (p.i("acquisition_channel", 2) != 1) p.s("patient_name"); // 1: skipped, nothing filled in
            pat.put("registration", p.m);
            return ok();
        });

        b.on("sp_create_invite_code", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            if (!pat.containsKey("invite_code")) pat.put("invite_code", "IV" + b.digits(6));
            return ok(m("invite_code", pat.get("invite_code"), "patient_name", name(pat)));
        });

        // Upload signature for the COS stand-in: an HMAC over bucket and path with a per-run key.
        byte[] key = b.digits(32).getBytes(StandardCharsets.UTF_8);
        b.on("/tencent/singReq", p -> {
            String bucket = p.s("bucketName"), path = p.s("cosPath");
            long expires = now() / 1000 + 3600;
            String sign;
            try {
                // Tencent COS itself checks only signatures made with the account's secret key
                // over its own signing string, so this HMAC over bucket, path and expiry with a
                // random per-run key can be checked by nothing but this server.
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(key, "HmacSHA1"));
                sign = Base64.getEncoder().encodeToString(mac.doFinal(
                        (bucket + "\n" + path + "\n" + expires).getBytes(StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            b.signs.add(m("bucket", bucket, "path", path, "sign", sign, "expires", expires));
            return ok(sign);
        });

        b.on("/neteasy/im/applyID", p -> {
            Map<String, Object> a = b.account(p.i("credential_id"));
            String accid = p.s("accid");
            Map<String, Object> other = find(b.accounts, "im_accid", accid);
            if (other != null && other != a) throw fail("该云信账号已存在");
            a.put("im_accid", accid);
            a.put("im_token", p.s("token"));
            a.put("im_name", p.s("name", ""));
            a.put("im_icon", p.s("icon", ""));
            return ok();
        });

        b.on("/sendMail", p -> {
            Map<String, Object> mail = m("to", p.s("to"), "subject", p.s("subject", ""), "content", p.s("content"), "time", now());
            b.mails.add(mail);
            System.out.println("[mail to " + mail.get("to") + "] " + mail.get("subject") + ": " + mail.get("content"));
            return ok();
        });

        b.on("/sendMobileMess", p -> {
            text(b, mobile(p), p.s("content"));
            return ok();
        });

        // Balances: voucher and gold start at zero and change only through the ledger.
        b.on("sp_slowdoc_patient_voucher_gift_total", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            return ok(m("total_amt", D(pat.get("voucher")), "gold_amt", D(pat.get("gold"))));
        });

        b.on("sp_slowdoc_patient_voucher_gift", p -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : entries(b, b.patient(p.i("patient_id")), "voucher"))
                rows.add(m("create_time", time(L(e.get("time"))), "voucher_gift_amt", e.get("amount"),
                        "voucher_gift_source_name", e.get("desc")));
            return ok(m("vouche_gift_list", rows));
        });

        b.on("sp_slowdoc_patient_gold", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : entries(b, pat, "gold"))
                rows.add(m("c_time", time(L(e.get("time"))), "desc", e.get("desc"), "gold_amt", e.get("amount"),
                        "gold_type", D(e.get("amount")) >= 0 ? 1 : 2, "patient_name", name(pat)));
            return ok(m("gold_list", rows));
        });

        // The voucher credits, each with what is left of it (spending takes the earliest to expire first) and its expiry.
        b.on("sp_slowdoc_voucher_list", p -> {
            Map<String, Object> pat = b.patient(p.i("pat_id"));
            List<Map<String, Object>> credits = where(entries(b, pat, "voucher"), e -> D(e.get("amount")) > 0);
            credits.sort(Comparator.comparingLong(e -> L(e.get("expiry"))));
            double spent = 0;
            for (Map<String, Object> e : entries(b, pat, "voucher")) spent -= Math.min(0, D(e.get("amount")));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : credits) {
                double left = D(e.get("amount")) - spent;
                spent = Math.max(0, -left);
                if (left > 0.005) rows.add(m("available_amt", String.format("%.2f", left), "exp_date", day(L(e.get("expiry")))));
            }
            return ok(Json.write(m("row", rows)));
        });
    }

    // ---------------------------------------------------------------- helpers

    private static String mobile(Backend.P p) {
        String mobile = p.s("mobile");
        if (!mobile.matches("\\d{6,15}")) throw fail("手机号格式错误");
        return mobile;
    }

    private static Map<String, Object> byMobile(Backend b, String mobile) {
        Map<String, Object> a = find(b.accounts, "mobile", mobile);
        if (a == null) throw fail("该手机号未注册");
        return a;
    }

    /** Checks and uses up the last code sent to the mobile for one of the types (valid 10 minutes). */
    private static void checkCode(Backend b, String mobile, String code, int... types) {
        for (int k = b.smsCodes.size() - 1; k >= 0; k--) {
            Map<String, Object> c = b.smsCodes.get(k);
            if (!mobile.equals(c.get("mobile")) || now() - L(c.get("time")) > 600_000 || c.containsKey("used")) continue;
            for (int t : types) {
                if (I(c.get("type")) == t && code.equals(c.get("code"))) {
                    c.put("used", now());
                    return;
                }
            }
        }
        throw fail("验证码错误或已过期");
    }

    /** Writes a text message to the console, where the user reads it as an SMS. */
    private static void text(Backend b, String mobile, String content) {
        b.texts.add(m("mobile", mobile, "content", content, "time", now()));
        System.out.println("[SMS to " + mobile + "] " + content);
    }

    private static Map<String, Object> newAccount(Backend b, String mobile, String pwd) {
        int credentialId = b.next("credential", 10001);
        int patientId = b.next("patient", 20001);
        Map<String, Object> a = m("credential_id", credentialId, "patient_id", patientId, "mobile", mobile, "pwd", pwd,
                "devices", new ArrayList<>(), "third", new ArrayList<>(), "im_accid", "", "im_token", "");
        b.accounts.add(a);
        b.patients.add(m("patient_id", patientId, "credential_id", credentialId, "mobile", mobile,
                "last_name", "", "first_name", "", "patient_sex", 0, "patient_birthday", "", "patient_residence", "",
                "patient_avatar_url", "", "patient_record_num", "", "contact_name", "", "contact_rela", 0,
                "contact_sex", 0, "contact_mobile", "", "is_agreement", 0, "voucher", 0.0, "gold", 0.0));
        return a;
    }

    private static void device(Map<String, Object> a, Backend.P p) {
        String device = p.s("device_id", "");
        if (!device.isEmpty() && !L(a, "devices").contains(device)) ((List<Object>) a.get("devices")).add(device);
        if (p.has("umeng_id")) a.put("umeng_id", p.s("umeng_id"));
    }

    private static Map<String, Object> byThird(Backend b, String platform, String openId) {
        for (Map<String, Object> a : b.accounts)
            for (Object t : L(a, "third"))
                if (platform.equals(((Map<?, ?>) t).get("third_party_name")) && openId.equals(((Map<?, ?>) t).get("open_id")))
                    return a;
        return null;
    }

    private static void bindThird(Backend b, Map<String, Object> a, Backend.P p) {
        String platform = p.s("third_party_name"), openId = p.s("open_id");
        Map<String, Object> owner = byThird(b, platform, openId);
        if (owner != null && owner != a) throw fail("该" + platform + "账号已绑定其他手机号");
        if (owner == a) return;
        if (find(L(a, "third"), "third_party_name", platform) != null) throw fail("已绑定其他" + platform + "账号");
        int type = p.i("third_party_type", "QQ".equals(platform) ? 1 : "Wechat".equals(platform) ? 2 : "Sina".equals(platform) ? 3 : 0);
        ((List<Object>) a.get("third")).add(m("login_tp_id", b.next("third", 1), "third_party_name", platform,
                "third_party_type", type, "open_id", openId, "nick_name", p.s("nick_name", ""),
                "gender", p.s("gender", ""), "icon_url", p.s("icon_url", "")));
    }

    private static List<Object> bindInfo(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object o : L(a, "third")) {
            Map<?, ?> t = (Map<?, ?>) o;
            out.add(m("third_party_name", t.get("third_party_name"), "nick_name", t.get("nick_name"),
                    "login_tp_id", t.get("login_tp_id")));
        }
        return out;
    }

    private static Map<String, Object> loginInfo(Map<String, Object> a) {
        return m("credential_id", a.get("credential_id"), "user_id", a.get("patient_id"), "username", a.get("mobile"),
                "mobile", a.get("mobile"), "accid", a.get("im_accid"), "token", a.get("im_token"), "need_sync", 0);
    }

    static String name(Map<String, Object> pat) {
        return S(pat.get("last_name")) + S(pat.get("first_name"));
    }

    /** Whole months from the birthday to today (the app shows them as years and months); 0 when unknown. */
    static int age(Map<String, Object> pat) {
        String birthday = S(pat.get("patient_birthday"));
        if (birthday.isEmpty()) return 0;
        Calendar born = Calendar.getInstance(), today = Calendar.getInstance();
        born.setTimeInMillis(parseDay(birthday));
        int age = (today.get(Calendar.YEAR) - born.get(Calendar.YEAR)) * 12 + today.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) age--;
        return Math.max(age, 0);
    }

    private static Map<String, Object> userInfo(Backend b, Map<String, Object> a) {
        Map<String, Object> pat = b.patientOf(a);
        return m("patient_id", pat.get("patient_id"), "credential_id", a.get("credential_id"),
                "patient_name", name(pat), "last_name", pat.get("last_name"), "first_name", pat.get("first_name"),
                "patient_avatar_url", pat.get("patient_avatar_url"), "patient_age", age(pat),
                "patient_birthday", pat.get("patient_birthday"), "patient_sex", pat.get("patient_sex"),
                "patient_record_num", pat.get("patient_record_num"), "patient_residence", pat.get("patient_residence"),
                "im_accid", a.get("im_accid"), "im_token", a.get("im_token"), "contact_name", pat.get("contact_name"),
                "contact_rela", pat.get("contact_rela"), "contact_sex", pat.get("contact_sex"),
                "contact_mobile", pat.get("contact_mobile"), "mobile", a.get("mobile"));
    }

    private static List<Map<String, Object>> entries(Backend b, Map<String, Object> pat, String kind) {
        return where(b.ledger, e -> same(e.get("patient_id"), pat.get("patient_id")) && kind.equals(e.get("kind")));
    }

    /** Moves a balance by the amount (negative to spend) and records it in the ledger; returns the ledger row. */
    static Map<String, Object> post(Backend b, Map<String, Object> pat, String kind, double amount, String desc) {
        double left = D(pat.get(kind)) + amount;
        if (left < -0.005) throw fail("余额不足");
        pat.put(kind, Math.round(left * 100) / 100.0);
        Map<String, Object> row = m("patient_id", pat.get("patient_id"), "kind", kind, "amount", amount, "desc", desc, "time", now());
        b.ledger.add(row);
        return row;
    }
}
