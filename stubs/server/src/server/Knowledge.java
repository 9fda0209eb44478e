/*
 * Stand-in for the app's backend (see BackendServer): articles and videos of the knowledge
 * section, special topics, collections, rewards, and the lecture-hall videos.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Backend.*;

@SuppressWarnings("unchecked")
final class Knowledge {

    private Knowledge() {
    }

    static void register(Backend b) {
        b.on("kl_sp_patient_recommend", p -> {
            List<Map<String, Object>> all = items(b, k -> true);
            all.sort(Comparator.comparingInt(k -> -I(k.get("is_top"))));
            List<Object> specials = new ArrayList<>();
            for (Object s : slice(b.list("specials"), p.i("special_start_index", 0), p.i("special_end_index", 5)))
                specials.add(special(b, (Map<String, Object>) s));
            return ok(m("knowledge_info", rows(b, slice(all, p.i("knowledge_start_index", 0), p.i("knowledge_end_index", 10))),
                    "special_info", specials));
        });

        b.on("kl_sp_patient_article_list", p -> {
            List<Map<String, Object>> articles = items(b, k -> I(k.get("type")) == 1);
            List<Object> doctors = new ArrayList<>();
            for (Object o : b.list("doctors")) {
                Map<String, Object> d = (Map<String, Object>) o;
                if (articles.stream().anyMatch(k -> same(k.get("doctor_id"), d.get("doctor_id"))))
                    doctors.add(m("doctor_id", d.get("doctor_id"), "doctor_name", d.get("doctor_name"), "avatar_url", d.get("avatar_url")));
            }
            return ok(m("article_info", rows(b, slice(articles, p.i("article_start_index", 0), p.i("article_end_index", 10))),
                    "doctor_info", slice(doctors, p.i("doctor_start_index", 0), p.i("doctor_end_index", 10))));
        });

        // One call, three reply shapes: doctor_info, special_info and knowledge_count are filled where they apply.
        b.on("kl_sp_patient_knowledge_list", p -> {
            int type = p.i("knowledge_type", -1);
            String doctor = p.s("doctor_id", ""), special = p.s("special_id", "");
            List<Map<String, Object>> found = items(b, k -> (type == -1 || I(k.get("type")) == type)
                    && (doctor.isEmpty() || same(k.get("doctor_id"), doctor)) && (special.isEmpty() || same(k.get("special_id"), special)));
            Map<String, Object> r = m("knowledge_count", found.size(),
                    "knowledge_info", rows(b, slice(found, p.i("start_index", 0), p.i("end_index", 10))));
            if (!doctor.isEmpty()) r.put("doctor_info", doctorInfo(b.doctor(I(doctor))));
            if (!special.isEmpty()) {
                Map<String, Object> s = find(b.list("specials"), "special_id", special);
                if (s == null) throw fail("专题不存在");
                r.put("special_info", special(b, s));
            }
            return ok(r);
        });

        b.on("kl_sp_patient_special_list", p -> {
            List<Object> out = new ArrayList<>();
            for (Object s : slice(b.list("specials"), p.i("start_index", 0), p.i("end_index", 10)))
                out.add(special(b, (Map<String, Object>) s));
            return ok(m("special_info", out));
        });

        b.on("kl_sp_knowledge_collect_list", p -> {
            int pid = p.i("patient_id");
            List<Map<String, Object>> mine = new ArrayList<>();
            List<Map<String, Object>> cs = where(b.collections, c -> same(c.get("patient_id"), pid));
            for (int k = cs.size() - 1; k >= 0; k--) {
                Map<String, Object> item = find(b.list("knowledge"), "knowledge_id", cs.get(k).get("knowledge_id"));
                if (item != null) mine.add(item);
            }
            return ok(m("collect_info", rows(b, slice(mine, p.i("start_index", 0), p.i("end_index", 10)))));
        });

        b.on("kl_sp_patient_knowledge_details", p -> {
            Map<String, Object> k = item(b, p.s("knowledge_id"));
            k.put("hits", I(k.get("hits")) + 1);
            int pid = p.i("patient_id", -1);
            Map<String, Object> d = b.doctor(I(k.get("doctor_id")));
            List<Object> articles = new ArrayList<>(), videos = new ArrayList<>();
            for (Map<String, Object> o : items(b, o -> o != k && (same(o.get("doctor_id"), k.get("doctor_id"))
                    || k.get("special_id") != null && same(o.get("special_id"), k.get("special_id"))))) {
                List<Object> to = I(o.get("type")) == 1 ? articles : videos;
                if (to.size() < 3) to.add(row(b, o));
            }
            int rewards = where(b.rewards, r -> same(r.get("knowledge_id"), k.get("knowledge_id")) && "paid".equals(r.get("status"))).size();
            Map<String, Object> info = m("title", k.get("title"), "contents", k.get("contents"), "digest", k.get("digest"),
                    "hits", S(k.get("hits")), "publish_time", k.get("publish_time"), "reward_count", rewards,
                    "video_address", S(k.get("video_address")), "picture_info", L(k, "picture_info"));
            return ok(m("is_collect", collection(b, pid, k) != null ? 1 : 0, "doctor_info", doctorInfo(d), "knowledge_info", info,
                    "correlation_article_info", articles, "correlation_video_info", videos));
        });

        b.on("kl_sp_knowledge_collect", p -> {
            Map<String, Object> k = item(b, p.s("knowledge_id"));
            int pid = I(b.patient(p.i("patient_id")).get("patient_id"));
            Map<String, Object> c = collection(b, pid, k);
            if (c != null) b.collections.remove(c);
            else b.collections.add(m("patient_id", pid, "knowledge_id", k.get("knowledge_id"), "time", now()));
            return ok(m("collect_status", c == null ? 1 : 0));
        });

        // A reward is an order of its own; it stays unpaid (no third-party payment here).
        b.on("kl_sp_reward", p -> {
            Map<String, Object> k = item(b, p.s("knowledge_id"));
            double money = p.d("money");
            int payment = p.i("payment");
            if (money <= 0) throw fail("打赏金额错误");
            if (payment != 1 && payment != 2) throw fail("不支持的支付方式");
            String id = "RW" + b.next("reward", 90001);
            b.rewards.add(m("order_id", id, "knowledge_id", k.get("knowledge_id"), "money", money, "payment", payment,
                    "payer_id", p.s("payer_id", ""), "channel", p.i("channel", 1), "status", "unpaid", "time", now()));
            return ok(m("order_id", id, "payment", payment));
        });

        b.on("sp_slowdoc_article_list_v2", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> k : items(b, k -> I(k.get("type")) == 1)) {
                Map<String, Object> d = b.doctor(I(k.get("doctor_id")));
                out.add(m("article_id", k.get("knowledge_id"), "title", k.get("title"), "doct_name", d.get("doctor_name"),
                        "doct_dept_name", d.get("dept_name"), "doct_position", d.get("title_name"),
                        "hospital_name", d.get("hospital_name"), "avatar_url", d.get("avatar_url"),
                        "read_count", S(k.get("hits")), "doctor_id", d.get("doctor_id")));
            }
            return ok(slice(out, p.i("start_index", 0), p.i("end_index", 10)));
        });

        b.on("sp_slowdoc_video_list_v2", p -> ok(slice(videos(b), p.i("start_index", 0), p.i("end_index", 5))));

        b.on("sp_slowdoc_video_list", p -> ok(videos(b)));

        b.on("sp_slowdoc_video_detail", p -> {
            Map<String, Object> v = find(b.list("videos"), "video_id", p.i("id"));
            if (v == null) throw fail("视频不存在");
            v.put("read_count", I(v.get("read_count")) + 1);
            return ok(m("title", v.get("title"), "description", v.get("description"), "playtime", v.get("playtime"),
                    "read_count", S(v.get("read_count")), "video_img_url", v.get("video_img_url"), "video_url", v.get("video_url")));
        });
    }

    private static List<Map<String, Object>> items(Backend b, java.util.function.Predicate<Map<String, Object>> p) {
        return where(b.list("knowledge"), p);
    }

    static Map<String, Object> item(Backend b, String id) {
        Map<String, Object> k = find(b.list("knowledge"), "knowledge_id", id);
        if (k == null) throw fail("该内容已被删除");
        return k;
    }

    private static Map<String, Object> row(Backend b, Map<String, Object> k) {
        return m("knowledge_id", S(k.get("knowledge_id")), "title", k.get("title"), "type", k.get("type"),
                "doctor_name", b.doctor(I(k.get("doctor_id"))).get("doctor_name"), "hits", S(k.get("hits")),
                "is_top", I(k.get("is_top")), "duration", S(k.get("duration")), "picture_info", L(k, "picture_info"));
    }

    private static List<Object> rows(Backend b, List<Map<String, Object>> ks) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> k : ks) out.add(row(b, k));
        return out;
    }

    private static Map<String, Object> special(Backend b, Map<String, Object> s) {
        Map<String, Object> r = new java.util.LinkedHashMap<>(s);
        r.put("knowledge_count", items(b, k -> same(k.get("special_id"), s.get("special_id"))).size());
        return r;
    }

    private static Map<String, Object> collection(Backend b, int patientId, Map<String, Object> k) {
        for (Map<String, Object> c : b.collections)
            if (same(c.get("patient_id"), patientId) && same(c.get("knowledge_id"), k.get("knowledge_id"))) return c;
        return null;
    }

    private static List<Object> videos(Backend b) {
        List<Object> out = new ArrayList<>();
        for (Object o : b.list("videos")) {
            Map<String, Object> v = (Map<String, Object>) o;
            out.add(m("video_id", v.get("video_id"), "title", v.get("title"), "video_img_url", v.get("video_img_url"),
                    "read_count", S(v.get("read_count")), "playtime", v.get("playtime")));
        }
        return out;
    }
}
