/*
 * Stand-in for the app's backend (see BackendServer): the health-record form dictionary that the
 * splash screen syncs into greenDAO, and the health records with their
 * diagnoses, item values, events, treatment plans and the professional-mode views
 * (sent by common/request/HealthRecordsEngine under the Java method names).
 */
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Backend.*;

/**
 * Builds the health-record form dictionary once, in the constructor, from the data file's emr
 * section, and then serves the health-record calls that register adds to the Backend by name after
 * setting Backend.form. The constructor walks each category's item and event trees depth first,
 * giving every node its parent, level and sequence. While walking, it fills the flat dictionary
 * tables returned by sp_slowdoc_emr_basis_v2 and the item, item-category and event lookup maps;
 * the handlers later check item ids, option ids and event types against these maps. A record is a
 * plain map in Backend.records holding its diseases, a values map keyed by the item id as a
 * string, its events and its treatment fields. Every handler that changes a record first passes it
 * through editable, so only submit_state 0 or 5 can be changed. The professional-mode handlers
 * read across the patient's records from mine, latest visit first, and show stored option ids as
 * option names.
 */
@SuppressWarnings("unchecked")
final class Records {

    /** Section roots of every category's form (HealthRecordsNewCategoryActivity matches them by id 1-5). */
    private static final int HISTORY = 1, SYMPTOMS = 2, SIGNS = 3, LABTEST = 4, IMAGES = 5;

    private final Backend b;
    private final Map<String, Object> emr;
    private final Map<Integer, Map<String, Object>> items = new HashMap<>();      // item id -> form node
    private final Map<Integer, Integer> itemCategory = new HashMap<>();
    private final Map<Integer, String[]> events = new HashMap<>();                // option id -> value, parent value
    private final Map<String, List<Object>> tables = new LinkedHashMap<>();       // greenDAO tables
    private final List<Object> categories = new ArrayList<>();

    private Records(Backend b) {
        this.b = b;
        this.emr = (Map<String, Object>) b.content.get("emr");
        for (String t : new String[]{"emr_item", "emr_item_option_mapping", "emr_option", "emr_attribute",
                "emr_item_attribute_mapping", "emr_category_item_mapping", "emr_event_option", "emr_category_event_mapping"})
            tables.put(t, new ArrayList<>());
        Map<String, Object> options = (Map<String, Object>) emr.get("options");
        for (Map.Entry<String, Object> o : options.entrySet())
            tables.get("emr_option").add(m("option_id", I(o.getKey()), "option_name", o.getValue()));
        tables.get("emr_attribute").addAll(L(emr, "attributes"));
        for (Object c : L(emr, "categories")) {
            Map<String, Object> cat = (Map<String, Object>) c;
            int id = I(cat.get("disease_category_id"));
            List<Object> tree = nodes(L(cat, "items"), 0, 1, id);
            List<Object> evs = eventNodes(L(cat, "events"), 0, null, id);
            categories.add(m("disease_category_id", id, "disease_category_name", cat.get("disease_category_name"),
                    "version_no", cat.get("version_no"), "emr_items", Json.write(m("events", evs, "items", tree))));
        }
    }

    /** Expands the data file's form tree into EmrItemEntity nodes (camelCase) and the flat tables. */
    private List<Object> nodes(List<Object> src, int parentId, int level, int category) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> options = (Map<String, Object>) emr.get("options");
        int seq = 0;
        for (Object o : src) {
            Map<String, Object> s = (Map<String, Object>) o;
            int id = I(s.get("itemId"));
            if (items.containsKey(id)) throw new IllegalArgumentException("item id used twice: " + id);
            Map<String, Object> n = new LinkedHashMap<>(s);
            n.put("parentId", parentId);
            n.put("level", level);
            n.put("sequence", ++seq);
            n.putIfAbsent("itemUnit", "");
            n.putIfAbsent("precautions", "");
            n.putIfAbsent("displayStartValue", "");
            n.putIfAbsent("sexControl", "0,1,2");
            n.putIfAbsent("ageControlLower", 0); // months, as the patient's age
            n.putIfAbsent("ageControlUpper", 150 * 12);
            List<Object> opts = new ArrayList<>();
            int oseq = 0;
            for (Object oid : L(s, "options")) {
                opts.add(m("optionId", I(oid), "optionName", options.get(S(oid))));
                tables.get("emr_item_option_mapping").add(m("item_option_id", b.next("item_option", 1), "item_id", id,
                        "option_id", I(oid), "sequence", ++oseq));
            }
            n.put("options", opts);
            items.put(id, n);
            itemCategory.put(id, category);
            tables.get("emr_item").add(m("item_id", id, "parent_id", parentId, "item_name", s.get("itemName"),
                    "item_type_id", s.get("itemTypeId"), "level", level));
            tables.get("emr_category_item_mapping").add(m("rela_id", b.next("rela", 1), "disease_category_id", category,
                    "item_id", id, "sequence", seq));
            for (Object a : L(emr, "attributes")) {
                Object v = s.get(S(((Map<String, Object>) a).get("attribute_name")));
                if (v != null) tables.get("emr_item_attribute_mapping").add(m("mapping_id", b.next("attr_map", 1),
                        "item_id", id, "attribute_id", ((Map<String, Object>) a).get("attribute_id"), "attribute_value", S(v)));
            }
            n.put("childNodes", nodes(L(s, "childNodes"), id, level + 1, category));
            out.add(n);
        }
        return out;
    }

    private List<Object> eventNodes(List<Object> src, int parentId, String parentValue, int category) {
        List<Object> out = new ArrayList<>();
        int seq = 0;
        for (Object o : src) {
            Map<String, Object> s = (Map<String, Object>) o;
            int id = I(s.get("optionId"));
            String value = S(s.get("optionValue"));
            events.put(id, new String[]{value, parentValue == null ? value : parentValue});
            tables.get("emr_event_option").add(m("event_option_id", id, "parent_id", parentId, "option_value", value,
                    "remark", "", "name_abbr", "", "sex_control", "0,1,2", "age_control_lower", 0, "age_control_upper", 150 * 12));
            tables.get("emr_category_event_mapping").add(m("item_event_id", b.next("event_map", 1), "event_option_id", id,
                    "disease_category_id", category, "sequence", ++seq));
            out.add(m("optionId", id, "optionValue", value, "childNodes", eventNodes(L(s, "childNodes"), id, value, category)));
        }
        return out;
    }

    static void register(Backend b) {
        b.form = new Records(b);
        b.form.calls();
    }

    private void calls() {
        // The dictionary: diseases when the client's version is older; the listed categories
        // ("$<id>_<version>,..."), or all of them when none are listed.
        b.on("sp_slowdoc_emr_basis_v2", p -> {
            int version = I(emr.get("disease_version_no"));
            List<Object> cats = new ArrayList<>();
            if (!p.has("category_id_version")) cats.addAll(categories);
            else for (String e : p.s("category_id_version").split(",")) {
                if (!e.trim().matches("\\$?-?\\d+_\\d+")) throw fail("参数错误 category_id_version");
                String[] iv = e.trim().replace("$", "").split("_");
                Map<String, Object> c = find(categories, "disease_category_id", iv[0]);
                if (c != null && I(c.get("version_no")) >= I(iv[1])) cats.add(c);
            }
            Map<String, Object> date = m("disease_version_no", version, "attribute_version_no", 1, "option_version_no", 1,
                    "emr_disease", p.i("disease_version_no", 0) < version ? L(emr, "diseases") : new ArrayList<>(),
                    "emr_disease_category", cats);
            date.putAll(tables);
            return okDate(date);
        });

        b.on("getHealthRecords", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) out.add(row(r));
            return ok(out);
        });

        b.on("getEmrBackfillMedicalRecords", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id")))
                if (I(r.get("emr_type")) == 2 && I(r.get("submit_state")) == 5) out.add(row(r));
            return ok(m("emr_waitbacke_count", out.size(), "emr_waitbacke_list", out));
        });

        b.on("createHealthRecords", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            if (p.i("emr_type") != 1) throw fail("回填病历由医生创建");
            parseDay(p.s("cli_date"));
            int type = p.i("disease_type"), diseaseId = p.i("disease_id", 0);
            Map<String, Object> disease = find(L(emr, "diseases"), "disease_id", diseaseId);
            if (type == 0 && disease == null) throw fail("疾病不存在");
            if (type != 0 && type != 1) throw fail("参数错误 disease_type");
            Map<String, Object> r = newRecord(b, pat, 1, type, disease, p.i("is_diag", 3), p.s("cli_date"), p.s("cli_add", ""),
                    p.s("hospital_name"), p.s("doct_name"), 0);
            b.records.add(r);
            return okDate(m("emr_main_id", r.get("emr_main_id")));
        });

        b.on("deleteHealthRecord", p -> {
            Map<String, Object> r = record(p.i("emr_main_id"), p.i("patient_id"));
            if (I(r.get("emr_type")) != 1) throw fail("医生开的回填病历不能删除");
            editable(r);
            b.records.remove(r);
            return ok();
        });

        b.on("getEmrCacheData", p -> {
            List<Map<String, Object>> rs = where(b.records, r -> same(r.get("patient_id"), p.i("patient_id")));
            rs.sort(Comparator.comparingLong(r -> L(r.get("update_time"))));
            Map<String, Object> last = rs.isEmpty() ? m() : rs.get(rs.size() - 1);
            return okDate(m("doct_name", S(last.get("doct_name")), "hospital_name", S(last.get("hospital_name"))));
        });

        b.on("getEmrMainShow", p -> {
            Map<String, Object> r = record(p.i("emr_main_id"), p.i("patient_id"));
            return ok(m("cli_date", r.get("cli_date"), "cli_add", r.get("cli_add"), "hospital_name", r.get("hospital_name"),
                    "doct_name", r.get("doct_name")));
        });

        b.on("upDateEmrMain", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), p.i("patient_id")));
            parseDay(p.s("cli_date"));
            for (String k : new String[]{"cli_date", "hospital_name", "doct_name"}) r.put(k, p.s(k));
            r.put("cli_add", p.s("cli_add", S(r.get("cli_add"))));
            return ok();
        });

        b.on("getEmrDisease", p -> {
            Map<String, Object> r = record(p.i("emr_main_id"), null);
            return ok(m("disease_info", L(r, "diseases"), "disease_remark", r.get("disease_remark"), "img_url", r.get("img_url")));
        });

        // disease_flag: 1 new, 2 delete, 3 unchanged (name and diagnosis state may change); the
        // list order is the display order, the first entry being the main disease.
        b.on("addEmrDisease", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), p.i("patient_id")));
            List<Object> current = new ArrayList<>(L(r, "diseases")), kept = new ArrayList<>();
            for (Object o : p.list("disease_info")) {
                Backend.P d = new Backend.P((Map<String, Object>) o);
                int flag = d.i("disease_flag");
                Map<String, Object> old = flag == 1 ? null : find(current, "emr_disease_id", d.i("emr_disease_id"));
                if (flag != 1 && old == null) throw fail("诊断不存在");
                if (flag == 2) {
                    current.remove(old);
                    continue;
                }
                if (flag != 1 && flag != 3) throw fail("参数错误 disease_flag");
                Map<String, Object> row = old != null ? old : m("emr_disease_id", b.next("emr_disease", 1));
                row.put("disease_id", d.i("disease_id", 0));
                row.put("disease_name", d.s("disease_name"));
                row.put("is_diag", d.i("is_diag", 0));
                row.put("is_main_disease", d.i("is_main_disease", 0));
                row.put("disease_type", d.i("disease_type", I(r.get("disease_type"))));
                current.remove(old);
                kept.add(row);
            }
            kept.addAll(current);
            r.put("diseases", kept);
            if (p.m.containsKey("disease_remark")) r.put("disease_remark", p.s("disease_remark", ""));
            if (p.m.containsKey("img_url")) r.put("img_url", p.s("img_url", ""));
            if (p.i("submit_state", 0) == 1) r.put("submit_state", 1);
            touch(r);
            return ok();
        });

        b.on("getEmrDiseaseList", p -> {
            Map<String, Object> r = record(p.i("emr_main_id"), null);
            Map<String, Object> main = m();
            List<Object> others = new ArrayList<>();
            for (Object o : L(r, "diseases")) {
                Map<String, Object> d = (Map<String, Object>) o;
                if (I(d.get("is_main_disease")) == 1 && main.isEmpty()) main = d;
                else others.add(m("disease_id", d.get("disease_id"), "disease_name", d.get("disease_name"), "is_diag", d.get("is_diag")));
            }
            return ok(m("main_disease_id", main.get("disease_id"), "main_disease_name", main.get("disease_name"),
                    "main_is_diag", main.get("is_diag"), "disease_info", others));
        });

        // Which professional-mode tabs have data, over all the patient's records.
        b.on("getItemState", p -> {
            List<Map<String, Object>> rs = mine(p.i("patient_id"));
            String[] tabs = {"emr_main", "emr_history", "emr_sym", "emr_sign", "emr_labtest", "emr_img", "emr_other",
                    "emr_treatment", "emr_event"};
            List<Object> info = new ArrayList<>();
            for (int k = 0; k < tabs.length; k++) {
                boolean has = false;
                for (Map<String, Object> r : rs)
                    has |= k == 0 ? !L(r, "diseases").isEmpty() : k <= IMAGES ? !leaves(r, items.get(k)).isEmpty()
                            : k == 6 ? hasOther(r) : k == 7 ? hasTreatment(r) : !L(r, "events").isEmpty();
                info.add(m("name", tabs[k], "value", has ? 1 : 0, "status", 0));
            }
            return ok(m("emr_info", info));
        });

        b.on("getEmrItemValue", p -> {
            Map<String, Object> r = record(p.i("emr_main_id"), null);
            Map<String, Object> values = values(r);
            List<Object> leaves = new ArrayList<>(values.values());
            // a back-fill record also lists the items its doctor asked for; an item and its sections
            // read -1 (to fill in) until it has a value
            for (Object id : L(r, "asked"))
                if (!values.containsKey(S(id))) leaves.add(m("item_id", id, "item_name", items.get(I(id)).get("itemName"), "item_value", ""));
            Map<Integer, Map<String, Object>> info = new LinkedHashMap<>();
            for (Object o : leaves) {
                Map<String, Object> v = (Map<String, Object>) o;
                int status = S(v.get("item_value")).isEmpty() ? -1 : 1;
                for (Map<String, Object> n = items.get(I(v.get("item_id"))); n != null; n = items.get(I(n.get("parentId")))) {
                    int id = I(n.get("itemId"));
                    if (info.containsKey(id)) {
                        if (status < 0) info.get(id).put("emr_status", status);
                        continue;
                    }
                    boolean leaf = id == I(v.get("item_id"));
                    info.put(id, m("item_id", id, "parent_id", n.get("parentId"), "item_name", leaf ? v.get("item_name") : n.get("itemName"),
                            "item_value", leaf ? v.get("item_value") : "", "level", n.get("level"), "emr_status", status));
                }
            }
            List<String> eventIds = new ArrayList<>();
            for (Object e : L(r, "events")) eventIds.add(S(((Map<String, Object>) e).get("emr_main_event_id")));
            return okDate(m("disease_remark", r.get("disease_remark"), "remark_img", r.get("remark_img"),
                    "treatment_img", r.get("treatment_img"), "treatment_regimen", r.get("treatment_regimen"),
                    "emr_main_event_id", String.join(",", eventIds), "item_info", new ArrayList<>(info.values())));
        });

        b.on("submitHealthRecords", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            // a record of the patient's own goes to review (申请中); a back-fill record is done (已回填)
            r.put("submit_state", I(r.get("emr_type")) == 2 ? 2 : 1);
            touch(r);
            return ok();
        });

        // Replaces the values of the items directly under parent_id; an empty value clears an item.
        b.on("setItemValue", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            int parent = p.i("parent_id");
            Map<String, Object> values = values(r), fresh = new LinkedHashMap<>();
            for (Object o : p.list("item_info")) {
                Backend.P v = new Backend.P((Map<String, Object>) o);
                int id = v.i("item_id");
                Map<String, Object> n = items.get(id);
                if (n == null || !same(itemCategory.get(id), r.get("disease_category_id"))) throw fail("病历项不存在 " + id);
                String value = v.s("item_value", "");
                if (!value.isEmpty()) {
                    checkOptions(n, value);
                    fresh.put(S(id), m("item_id", id, "item_name", v.s("item_name", S(n.get("itemName"))), "item_value", value));
                }
            }
            values.values().removeIf(o -> {
                Map<String, Object> n = items.get(I(((Map<String, Object>) o).get("item_id")));
                return n != null && I(n.get("parentId")) == parent;
            });
            values.putAll(fresh);
            touch(r);
            return ok();
        });

        b.on("upDateEmrTreatment", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            List<Object> regimen = new ArrayList<>();
            for (Object o : p.m.containsKey("treatment_regimen") ? p.list("treatment_regimen") : new ArrayList<>())
                regimen.add(S(o));
            r.put("treatment_regimen", regimen);
            r.put("treatment_img", p.s("treatment_img", ""));
            touch(r);
            return ok();
        });

        b.on("upDateEmrOther", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            r.put("disease_remark", p.s("disease_remark", ""));
            r.put("remark_img", p.s("remark_img", ""));
            touch(r);
            return ok();
        });

        b.on("getEmrEventList", p -> {
            List<Object> out = new ArrayList<>();
            for (Object o : L(record(p.i("emr_main_id"), null), "events")) {
                Map<String, Object> e = (Map<String, Object>) o;
                out.add(m("emr_main_event_id", e.get("emr_main_event_id"), "event_option_id", e.get("event_option_id"),
                        "option_value", event(e)[0], "event_date", e.get("event_date")));
            }
            return okDate(out);
        });

        b.on("deleteEmrEvent", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            L(r, "events").remove(emrEvent(r, p.i("emr_main_event_id")));
            return ok();
        });

        b.on("insertEmrEvent", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            Map<String, Object> e = m("emr_main_event_id", b.next("emr_event", 1));
            fillEvent(e, p);
            ((List<Object>) r.get("events")).add(e);
            return ok();
        });

        b.on("updateEmrEvent", p -> {
            Map<String, Object> r = editable(record(p.i("emr_main_id"), null));
            fillEvent(emrEvent(r, p.i("emr_main_event_id")), p);
            return ok();
        });

        b.on("getEmrEventDetail", p -> {
            Map<String, Object> e = emrEvent(record(p.i("emr_main_id"), null), p.i("emr_main_event_id"));
            String[] names = event(e);
            return okDate(m("event_option_id", e.get("event_option_id"), "event_option_value", names[0],
                    "event_parent_value", names[1], "event_date", e.get("event_date"), "event_remark", e.get("event_remark"),
                    "img_url", e.get("img_url")));
        });

        // ---------------------------------------------------------------- professional mode, over all records

        b.on("getEmrLabtest", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) {
                List<Object> groups = new ArrayList<>();
                for (Map<String, Object> g : groups(r, LABTEST)) {
                    List<Object> info = new ArrayList<>();
                    for (Object o : L(g, "items")) {
                        Map<String, Object> v = (Map<String, Object>) o;
                        info.add(m("item_name", v.get("item_name"), "item_value", v.get("item_value"), "item_unit", v.get("item_unit"),
                                "lower_ref", v.get("lower_ref"), "upper_ref", v.get("upper_ref")));
                    }
                    groups.add(m("parent_name", g.get("name"), "item_info", info));
                }
                if (!groups.isEmpty()) out.add(head(r, "emr_main_labtest", groups));
            }
            return ok(out);
        });

        b.on("getEmrImage", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) {
                List<Object> groups = new ArrayList<>();
                for (Map<String, Object> g : groups(r, IMAGES)) groups.add(m("item_name", g.get("name"), "item_value", pairs(L(g, "items"))));
                if (!groups.isEmpty()) out.add(head(r, "image_info", groups));
            }
            return ok(out);
        });

        b.on("getEmrSymptomsSign", p -> {
            int type = p.i("type");
            if (type != SYMPTOMS && type != SIGNS) throw fail("参数错误 type");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) {
                List<Map<String, Object>> vs = leaves(r, items.get(type));
                if (!vs.isEmpty()) out.add(head(r, "item_value", pairs(new ArrayList<>(vs))));
            }
            return ok(out);
        });

        b.on("getEmrMedicalHistory", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id")))
                for (Map<String, Object> g : groups(r, HISTORY)) out.add(m("parent_name", g.get("name"), "item_value", pairs(L(g, "items"))));
            return ok(out);
        });

        b.on("getWaistlineCurve", p -> {
            List<Map<String, Object>> points = measures(p.i("patient_id"), "腰围");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pt : points) out.add(m("measure_time", pt.get("date"), "waistline_value", pt.get("value")));
            return ok(m("waistline_list", out));
        });

        // Age at each measurement in months; under 24 months on the small chart.
        b.on("getGrowthCurve", p -> {
            Map<String, Object> pat = b.patient(p.i("patient_id"));
            String type = p.s("type");
            if (!type.equals("height") && !type.equals("weight")) throw fail("参数错误 type");
            List<Object> small = new ArrayList<>(), large = new ArrayList<>();
            String birthday = S(pat.get("patient_birthday"));
            if (!birthday.isEmpty())
                for (Map<String, Object> pt : measures(p.i("patient_id"), type.equals("height") ? "身高" : "体重")) {
                    int months = months(birthday, S(pt.get("date")));
                    if (months >= 0) (months < 24 ? small : large).add(m("cli_date", months, "value", pt.get("value")));
                }
            // A range without measurements is left out: the charts pick their age range by which list is present.
            return ok(m("sex", pat.get("patient_sex"), "item_info", m("item_small", small.isEmpty() ? null : small,
                    "item_large", large.isEmpty() ? null : large)));
        });

        b.on("getEmrDiseaseMain", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) {
                List<Object> ds = new ArrayList<>();
                for (Object o : L(r, "diseases"))
                    ds.add(m("disease_name", ((Map<String, Object>) o).get("disease_name"), "is_diag", ((Map<String, Object>) o).get("is_diag")));
                if (!ds.isEmpty()) out.add(m("cli_date", r.get("cli_date"), "disease_info", ds));
            }
            return ok(m("disease_info", out));
        });

        b.on("getEmrOther", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id")))
                if (hasOther(r)) out.add(m("cli_date", r.get("cli_date"), "disease_remark", r.get("disease_remark"), "img_url", r.get("remark_img")));
            return ok(out);
        });

        b.on("getEmrEvent", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id")))
                for (Object o : L(r, "events")) {
                    Map<String, Object> e = (Map<String, Object>) o;
                    String[] names = event(e);
                    out.add(m("event_date", e.get("event_date"), "event_remark", e.get("event_remark"), "img_url", e.get("img_url"),
                            "option_value", names[0], "parent_option_value", names[1]));
                }
            out.sort((x, y) -> Long.compare(parseDay(S(y.get("event_date"))), parseDay(S(x.get("event_date")))));
            return ok(out);
        });

        b.on("getEmrTreatmentPlan", p -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : mine(p.i("patient_id"))) {
                if (!hasTreatment(r)) continue;
                Map<String, Object> main = m();
                List<Object> others = new ArrayList<>();
                for (Object o : L(r, "diseases")) {
                    Map<String, Object> d = (Map<String, Object>) o;
                    if (I(d.get("is_main_disease")) == 1 && main.isEmpty()) main = d;
                    else others.add(m("disease_name", d.get("disease_name"), "is_diag", d.get("is_diag")));
                }
                out.add(m("confirm_time", L(r.get("update_time")) / 1000, "main_disease_name", S(main.get("disease_name")),
                        "main_is_diag", I(main.get("is_diag")), "disease_info", others, "img_url", r.get("treatment_img"),
                        "treatment_regimen", r.get("treatment_regimen")));
            }
            return ok(out);
        });

        // Backfill records belong to a doctor's advice (questionnaire id); advices come from doctors only
        // (Backend.writeAdvice plays them).
        b.on("getHealthRecordsId", p -> {
            int rid = p.i("rid");
            Map<String, Object> r = rid > 0 ? find(b.records, "advice_id", rid) : null;
            if (r == null) throw fail("暂无回填病历");
            return ok(m("emr_main_id", r.get("emr_main_id"), "disease_category_id", r.get("disease_category_id")));
        });
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> newRecord(Backend b, Map<String, Object> pat, int emrType, int type,
                                                 Map<String, Object> disease, int isDiag, String cliDate, String cliAdd,
                                                 String hospital, String doctor, int adviceId) {
        List<Object> diseases = new ArrayList<>();
        if (disease != null) diseases.add(m("emr_disease_id", b.next("emr_disease", 1), "disease_id", disease.get("disease_id"),
                "disease_name", disease.get("disease_name"), "is_diag", isDiag, "is_main_disease", 1, "disease_type", type));
        long t = now();
        return m("emr_main_id", b.next("emr", 40001), "patient_id", pat.get("patient_id"), "emr_type", emrType,
                "disease_type", type, "disease_category_id", disease == null ? 0 : I(disease.get("disease_category_id")),
                "submit_state", emrType == 2 ? 5 : 0, "cli_date", cliDate, "cli_add", cliAdd, "hospital_name", hospital,
                "doct_name", doctor, "advice_id", adviceId, "create_time", t, "update_time", t, "audit_time", "", "diseases", diseases,
                "disease_remark", "", "img_url", "", "remark_img", "", "treatment_regimen", null, "treatment_img", "",
                "values", new LinkedHashMap<>(), "events", new ArrayList<>());
    }

    /**
     * The back-fill record (emr_type 2) a doctor's plan opens for its patient: the disease the doctor
     * diagnosed and the form items (leaves) the patient is asked to fill in.
     */
    static void backfill(Backend b, int adviceId, Map<String, Object> pat, Map<String, Object> doctor, int diseaseId,
                         int... asked) {
        Map<String, Object> disease = find(L((Map<String, Object>) b.content.get("emr"), "diseases"), "disease_id", diseaseId);
        if (disease == null) throw fail("疾病不存在");
        Map<String, Object> r = newRecord(b, pat, 2, 0, disease, 1, day(now()), "", S(doctor.get("hospital_name")),
                S(doctor.get("doctor_name")), adviceId);
        List<Object> ids = new ArrayList<>();
        for (int id : asked) ids.add(id);
        r.put("asked", ids);
        b.records.add(r);
    }

    /** The patient's latest record for the home page, or null. */
    static Map<String, Object> latest(Backend b, int patientId) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : b.records)
            if (same(r.get("patient_id"), patientId)) last = r;
        if (last == null) return null;
        Map<String, Object> row = row(last);
        int s = I(last.get("submit_state"));
        row.put("submit", s == 0 ? "未提交" : s == 1 ? "审核中" : s == 5 ? "待回填" : "已审核");
        return row;
    }

    private static Map<String, Object> row(Map<String, Object> r) {
        return m("emr_main_id", r.get("emr_main_id"), "emr_type", r.get("emr_type"), "disease_type", r.get("disease_type"),
                "disease_category_id", r.get("disease_category_id"), "submit_state", r.get("submit_state"),
                "cli_date", r.get("cli_date"), "hospital_name", r.get("hospital_name"), "doct_name", r.get("doct_name"));
    }

    /** The record's values as shown (option names) in form order, then the items its doctor asked for that are still empty. */
    List<Map<String, Object>> shown(Map<String, Object> r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int s = HISTORY; s <= IMAGES; s++) out.addAll(leaves(r, items.get(s)));
        for (Object id : L(r, "asked"))
            if (!values(r).containsKey(S(id))) out.add(m("item_name", items.get(I(id)).get("itemName"), "item_value", ""));
        return out;
    }

    /** The patient's records, latest visit first. */
    private List<Map<String, Object>> mine(int patientId) {
        b.patient(patientId);
        List<Map<String, Object>> rs = where(b.records, r -> same(r.get("patient_id"), patientId));
        rs.sort((x, y) -> {
            int c = Long.compare(parseDay(S(y.get("cli_date"))), parseDay(S(x.get("cli_date"))));
            return c != 0 ? c : I(y.get("emr_main_id")) - I(x.get("emr_main_id"));
        });
        return rs;
    }

    private Map<String, Object> record(int id, Integer patientId) {
        Map<String, Object> r = find(b.records, "emr_main_id", id);
        if (r == null || patientId != null && !same(r.get("patient_id"), patientId)) throw fail("病历不存在");
        return r;
    }

    private static Map<String, Object> editable(Map<String, Object> r) {
        if (I(r.get("submit_state")) != 0 && I(r.get("submit_state")) != 5) throw fail("病历已提交，不能修改");
        return r;
    }

    private static void touch(Map<String, Object> r) {
        r.put("update_time", now());
    }

    private static Map<String, Object> values(Map<String, Object> r) {
        return (Map<String, Object>) r.get("values");
    }

    private static boolean hasOther(Map<String, Object> r) {
        return !S(r.get("disease_remark")).isEmpty() || !S(r.get("remark_img")).isEmpty();
    }

    private static boolean hasTreatment(Map<String, Object> r) {
        return r.get("treatment_regimen") != null || !S(r.get("treatment_img")).isEmpty();
    }

    private void checkOptions(Map<String, Object> n, String value) {
        int type = I(n.get("itemTypeId"));
        if (type != 3 && type != 4 && type != 7 && type != 9) return;
        for (String id : value.split(","))
            if (find(L(n, "options"), "optionId", id.trim()) == null) throw fail("选项不存在 " + id);
    }

    /** A value as shown: option ids become option names. */
    private String display(Map<String, Object> n, String value) {
        if (L(n, "options").isEmpty()) return value;
        List<String> names = new ArrayList<>();
        for (String id : value.split(",")) {
            Map<String, Object> o = find(L(n, "options"), "optionId", id.trim());
            names.add(o == null ? id : S(o.get("optionName")));
        }
        return String.join("、", names);
    }

    /** The record's values of every leaf under the node, in form order. */
    private List<Map<String, Object>> leaves(Map<String, Object> r, Map<String, Object> node) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (node == null) return out;
        for (Object c : L(node, "childNodes")) {
            Map<String, Object> n = (Map<String, Object>) c;
            Map<String, Object> v = (Map<String, Object>) values(r).get(S(n.get("itemId")));
            if (v != null) out.add(m("item_name", v.get("item_name"), "item_value", display(n, S(v.get("item_value"))),
                    "raw", v.get("item_value"), "item_unit", n.get("itemUnit"), "lower_ref", S(n.get("lowerRef")),
                    "upper_ref", S(n.get("upperRef"))));
            out.addAll(leaves(r, n));
        }
        return out;
    }

    /** The values under a section, grouped by its sub-forms; a value straight under it forms a group of its own name. */
    private List<Map<String, Object>> groups(Map<String, Object> r, int section) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> root = items.get(section);
        if (root == null) return out;
        for (Object c : L(root, "childNodes")) {
            Map<String, Object> n = (Map<String, Object>) c;
            List<Map<String, Object>> vs = L(n, "childNodes").isEmpty()
                    ? leaves(r, m("itemId", -1, "childNodes", java.util.Collections.singletonList(n))) : leaves(r, n);
            if (!vs.isEmpty()) out.add(m("name", n.get("itemName"), "items", vs));
        }
        return out;
    }

    private static List<Object> pairs(List<Object> vs) {
        List<Object> out = new ArrayList<>();
        for (Object o : vs) out.add(m("item_name", ((Map<String, Object>) o).get("item_name"), "item_value", ((Map<String, Object>) o).get("item_value")));
        return out;
    }

    private static Map<String, Object> head(Map<String, Object> r, String key, Object list) {
        return m("cli_date", r.get("cli_date"), "audit_time", r.get("audit_time"), "emr_type", r.get("emr_type"), key, list);
    }

    /** Numeric sign values by item name, dated by the record's measuring time or visit date, oldest first. */
    private List<Map<String, Object>> measures(int patientId, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : mine(patientId)) {
            String date = S(r.get("cli_date"));
            Double value = null;
            for (Map<String, Object> v : leaves(r, items.get(SIGNS))) {
                if ("测量时间".equals(v.get("item_name"))) date = S(v.get("raw"));
                if (name.equals(v.get("item_name")) && S(v.get("raw")).matches("\\d+(\\.\\d+)?")) value = D(v.get("raw"));
            }
            if (value != null) out.add(m("date", day(parseDay(date)), "value", value));
        }
        out.sort(Comparator.comparing(x -> S(x.get("date"))));
        return out;
    }

    private static int months(String from, String to) {
        Calendar a = Calendar.getInstance(), z = Calendar.getInstance();
        a.setTimeInMillis(parseDay(from));
        z.setTimeInMillis(parseDay(to));
        int months = (z.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + z.get(Calendar.MONTH) - a.get(Calendar.MONTH);
        return z.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH) ? months - 1 : months;
    }

    private static Map<String, Object> emrEvent(Map<String, Object> r, int id) {
        Map<String, Object> e = find(L(r, "events"), "emr_main_event_id", id);
        if (e == null) throw fail("重大事件不存在");
        return e;
    }

    private void fillEvent(Map<String, Object> e, Backend.P p) {
        int option = p.i("event_option_id");
        if (!events.containsKey(option)) throw fail("事件类型不存在");
        parseDay(p.s("event_date"));
        e.put("event_option_id", option);
        e.put("event_date", p.s("event_date"));
        e.put("event_remark", p.s("event_remark", ""));
        e.put("img_url", p.s("img_url", ""));
    }

    private String[] event(Map<String, Object> e) {
        String[] names = events.get(I(e.get("event_option_id")));
        return names == null ? new String[]{"", ""} : names;
    }
}
