/*
 * Stand-in for the app's backend (see BackendServer): the web pages the app opens under
 * SlowDoct_static/, as plain HTML from the data file and the state. The agreements are a page with
 * the title the app shows for them; an article (health_news_detail.html?id=) and the record of a
 * doctor's suggested plan (health_reconds_detail.html?rid=) show their fields; area_search.html
 * and promote_detail.html hold the links and script calls that the app's web screen
 * (Comment_WebActivity) handles: a doctor, a package, the Buy tab, copy, the photo viewer, exit.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Backend.*;

@SuppressWarnings("unchecked")
final class Pages {

    private static final String WEB = "SlowDoct_static/appweb/";

    private Pages() {
    }

    /** The page at path with its query parameters, or null when there is no such page. */
    static String page(Backend b, String path, Map<String, Object> q) {
        synchronized (b) {
            switch (path) {
                case WEB + "user_agreement.html":
                    return html("服务协议", "");
                case WEB + "user_private_agreement.html":
                    return html("隐私政策", "");
                case WEB + "patient_agreement.html":
                    return html("用户协议", "");
                case WEB + "health_news_detail.html":
                    return article(b, S(q.get("id")));
                case "SlowDoct_static/SlowDoct/health_reconds_detail.html":
                    return record(b, I(q.get("rid")));
                case WEB + "area_search.html":
                    return doctors(b);
                case WEB + "promote_detail.html":
                    return packages(b);
                default:
                    return null;
            }
        }
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    /** The article: its title, its doctor and its text (the data file holds the text as HTML). */
    private static String article(Backend b, String id) {
        Map<String, Object> k = Knowledge.item(b, id);
        return html(S(k.get("title")), p(b.doctor(I(k.get("doctor_id"))).get("doctor_name")) + S(k.get("contents")));
    }

    /** The plan's doctor, and the back-fill record it opened: visit, diagnoses, the values and the items asked for. */
    private static String record(Backend b, int rid) {
        Map<String, Object> a = find(b.advices, "advice_id", rid);
        if (a == null) throw fail("该诊疗方案已被撤回");
        StringBuilder s = new StringBuilder(p("就诊医生：" + a.get("doctor_name")));
        Map<String, Object> r = find(b.records, "advice_id", rid);
        if (r != null) {
            List<String> diseases = new ArrayList<>();
            for (Object d : L(r, "diseases")) diseases.add(S(((Map<String, Object>) d).get("disease_name")));
            s.append(p("就诊时间：" + r.get("cli_date"))).append(p("就诊医院：" + r.get("hospital_name")))
                    .append(p("诊断：" + String.join("、", diseases)));
            for (Map<String, Object> v : b.form.shown(r)) s.append(p(v.get("item_name") + "：" + v.get("item_value")));
        }
        return html("建议诊疗方案", s.toString());
    }

    /** Each doctor: the avatar (opens the photo viewer over all of them) and the name (opens the doctor). */
    private static String doctors(Backend b) {
        StringBuilder s = new StringBuilder("<script>function photos(i){var a=[],m=document.images;"
                + "for(var k=0;k<m.length;k++)a.push({index:''+k,url:m[k].src});func.func(''+i,JSON.stringify(a));}</script>");
        List<Object> ds = b.list("doctors");
        for (int k = 0; k < ds.size(); k++) {
            Map<String, Object> d = (Map<String, Object>) ds.get(k);
            s.append("<p><img src=\"../../cos/").append(esc(d.get("avatar_url"))).append("\" width=\"48\" onclick=\"photos(")
                    .append(k).append(")\"> <a href=\"doctor_detail?id=").append(I(d.get("doctor_id"))).append("\">")
                    .append(esc(d.get("doctor_name"))).append("</a> ").append(esc(d.get("title_name"))).append(' ')
                    .append(esc(d.get("dept_name"))).append(' ').append(esc(d.get("hospital_name"))).append("</p>");
        }
        return html("区域精准医疗研究", s + "<p><a href=\"exit\">返回</a></p>");
    }

    /** Each package (opens its detail; its name can be copied), and each category of the Buy tab's first page. */
    private static String packages(Backend b) {
        StringBuilder s = new StringBuilder();
        for (Object o : b.list("packages")) {
            Map<String, Object> k = (Map<String, Object>) o;
            s.append("<p><a href=\"package?service_pack_id=").append(I(k.get("package_id"))).append("\">")
                    .append(esc(k.get("package_name"))).append("</a> ¥").append(esc(k.get("actual_price")))
                    .append(" <button data-t=\"").append(esc(k.get("package_name")))
                    .append("\" onclick=\"onClickCopyBtn.onClickCopyBtn(this.getAttribute('data-t'))\">复制</button></p>");
        }
        for (Map<String, Object> c : where(b.list("package_categories"), c -> I(c.get("category_type_id")) == 2))
            s.append("<p><a href=\"service_package?medical_category_id_list=").append(I(c.get("medical_category_id")))
                    .append("&amp;category_type_id=2\">").append(esc(c.get("category_name"))).append("</a></p>");
        return html("患者互助计划", s + "<p><a href=\"exit\">返回</a></p>");
    }

    private static String p(Object text) {
        return "<p>" + esc(text) + "</p>";
    }

    private static String esc(Object v) {
        return S(v).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
