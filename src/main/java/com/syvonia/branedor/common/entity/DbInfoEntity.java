/*
 * Holds a reply-shaped record made of a message string, an int code and a DateBean payload that
 * bundles three int version numbers with ten lists of flat nested beans. Every member is a private
 * field with a plain getter and setter. Nothing validates, copies or computes, so a value read
 * back is the last one set, or the Java default if it was never set: 0 for int, null for String
 * and List. The nested beans point at each other only through int id fields such as item_id,
 * option_id and disease_category_id, so any lookup across lists means matching those ids in
 * calling code.
 */
package com.syvonia.branedor.common.entity;

import java.util.List;

public class DbInfoEntity {

    /**
     * msg and code are independent fields. Nothing here derives one from the other or checks code
     * before date is read, so a caller that wants to act on code has to read and test it itself.
     */
    private String msg;
    private int code;

    /**
     * date stays null until setDate is called, so a chain such as getDate().getEmr_item() on a
     * fresh instance throws a NullPointerException.
     */
    private DateBean date;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    /**
     * Static nested class, so it can be built on its own with new DbInfoEntity.DateBean(). It is
     * tied to an entity only by passing it to setDate, and the same instance can be shared by
     * several entities.
     */
    public static class DateBean {
        /**
         * The three version numbers are plain ints that default to 0. Nothing here compares them
         * with the lists below or with the per-category version_no, so keeping them consistent
         * with the list contents is up to whoever fills the bean.
         */
        private int disease_version_no;
        private int attribute_version_no;
        private int option_version_no;

        /**
         * Each list field starts null, not empty, so an absent list and an empty list are distinct
         * states. A loop over any getter needs a null check first.
         */
        private List<EmrDiseaseBean> emr_disease;

        private List<EmrDiseaseCategoryBean> emr_disease_category;

        private List<EmrItemOptionMappingBean> emr_item_option_mapping;

        private List<EmrItemBean> emr_item;

        private List<EmrAttributeBean> emr_attribute;
        private List<EmrCategoryEventMapping> emr_category_event_mapping;

        public List<EmrCategoryEventMapping> getEmr_category_event_mapping() {
            return emr_category_event_mapping;
        }

        public void setEmr_category_event_mapping(List<EmrCategoryEventMapping> emr_category_event_mapping) {
            this.emr_category_event_mapping = emr_category_event_mapping;
        }

        private List<EmrEventOptionBean> emr_event_option;
        private List<EmrCategoryItemMappingBean> emr_category_item_mapping;
        private List<EmrItemAttributeMappingBean> emr_item_attribute_mapping;

        private List<EmrOptionBean> emr_option;

        public int getOption_version_no() {
            return option_version_no;
        }

        public void setOption_version_no(int option_version_no) {
            this.option_version_no = option_version_no;
        }

        public int getDisease_version_no() {
            return disease_version_no;
        }

        public void setDisease_version_no(int disease_version_no) {
            this.disease_version_no = disease_version_no;
        }

        public int getAttribute_version_no() {
            return attribute_version_no;
        }

        public void setAttribute_version_no(int attribute_version_no) {
            this.attribute_version_no = attribute_version_no;
        }

        /**
         * The list getters return the stored reference itself, not a copy. Adding to or removing
         * from the returned list changes this bean's contents directly.
         */
        public List<EmrItemBean> getEmr_item() {
            return emr_item;
        }

        /**
         * The list setters store the caller's list as given. Later changes the caller makes to
         * that list show up here, and passing null clears the field.
         */
        public void setEmr_item(List<EmrItemBean> emr_item) {
            this.emr_item = emr_item;
        }

        public List<EmrOptionBean> getEmr_option() {
            return emr_option;
        }

        public void setEmr_option(List<EmrOptionBean> emr_option) {
            this.emr_option = emr_option;
        }

        public List<EmrDiseaseBean> getEmr_disease() {
            return emr_disease;
        }

        public void setEmr_disease(List<EmrDiseaseBean> emr_disease) {
            this.emr_disease = emr_disease;
        }

        public List<EmrAttributeBean> getEmr_attribute() {
            return emr_attribute;
        }

        public void setEmr_attribute(List<EmrAttributeBean> emr_attribute) {
            this.emr_attribute = emr_attribute;
        }

        public List<EmrEventOptionBean> getEmr_event_option() {
            return emr_event_option;
        }

        public void setEmr_event_option(List<EmrEventOptionBean> emr_event_option) {
            this.emr_event_option = emr_event_option;
        }

        public List<EmrDiseaseCategoryBean> getEmr_disease_category() {
            return emr_disease_category;
        }

        public void setEmr_disease_category(List<EmrDiseaseCategoryBean> emr_disease_category) {
            this.emr_disease_category = emr_disease_category;
        }

        public List<EmrItemOptionMappingBean> getEmr_item_option_mapping() {
            return emr_item_option_mapping;
        }

        public void setEmr_item_option_mapping(List<EmrItemOptionMappingBean> emr_item_option_mapping) {
            this.emr_item_option_mapping = emr_item_option_mapping;
        }

        public List<EmrCategoryItemMappingBean> getEmr_category_item_mapping() {
            return emr_category_item_mapping;
        }

        public void setEmr_category_item_mapping(List<EmrCategoryItemMappingBean> emr_category_item_mapping) {
            this.emr_category_item_mapping = emr_category_item_mapping;
        }

        public List<EmrItemAttributeMappingBean> getEmr_item_attribute_mapping() {
            return emr_item_attribute_mapping;
        }

        public void setEmr_item_attribute_mapping(List<EmrItemAttributeMappingBean> emr_item_attribute_mapping) {
            this.emr_item_attribute_mapping = emr_item_attribute_mapping;
        }

        /**
         * Pairs an item_id with an attribute_id under its own mapping_id. The value is kept as a
         * String, so a numeric value such as "12" stays text until a reader parses it, because
         * nothing here converts it.
         */
        public static class EmrItemAttributeMappingBean {
            private int item_id;
            private int mapping_id;
            private int attribute_id;
            private String attribute_value;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public int getMapping_id() {
                return mapping_id;
            }

            public void setMapping_id(int mapping_id) {
                this.mapping_id = mapping_id;
            }

            public int getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(int attribute_id) {
                this.attribute_id = attribute_id;
            }

            public String getAttribute_value() {
                return attribute_value;
            }

            public void setAttribute_value(String attribute_value) {
                this.attribute_value = attribute_value;
            }
        }

        /**
         * Links a disease_category_id to an item_id, with its own rela_id and an int sequence. The
         * sequence is only stored, so a list holding sequences 3, 1, 2 keeps that order until a
         * caller sorts it.
         */
        public static class EmrCategoryItemMappingBean {
            private int disease_category_id;
            private int item_id;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            /**
             * These two fields are declared after the item_id accessors, but position in the class
             * has no effect. All four are ordinary instance fields that default to 0.
             */
            private int rela_id;
            private int sequence;

            public int getRela_id() {
                return rela_id;
            }

            public void setRela_id(int rela_id) {
                this.rela_id = rela_id;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }
        }

        /**
         * Has the same shape as the category-item mapping, but links item_id to option_id under
         * item_option_id. Here too, sequence only affects order if the reading code sorts on it.
         */
        public static class EmrItemOptionMappingBean {
            private int item_id;
            private int sequence;
            private int option_id;
            private int item_option_id;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getOption_id() {
                return option_id;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public int getItem_option_id() {
                return item_option_id;
            }

            public void setItem_option_id(int item_option_id) {
                this.item_option_id = item_option_id;
            }
        }

        /**
         * Unlike the mapping beans, this one keeps emr_items as a single String instead of a list
         * of ids. Any splitting or parsing of that string happens outside this class.
         */
        public static class EmrDiseaseCategoryBean {
            private int disease_category_id;
            private String disease_category_name;
            private String emr_items;
            /**
             * version_no is set per category and is separate from DateBean's three version
             * numbers. Nothing here compares the two.
             */
            private int version_no;

            public String getEmr_items() {
                return emr_items;
            }

            public void setEmr_items(String emr_items) {
                this.emr_items = emr_items;
            }

            public int getVersion_no() {
                return version_no;
            }

            public void setVersion_no(int version_no) {
                this.version_no = version_no;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }

            public String getDisease_category_name() {
                return disease_category_name;
            }

            public void setDisease_category_name(String disease_category_name) {
                this.disease_category_name = disease_category_name;
            }
        }

        /**
         * Links a disease_category_id to an item_event_id and an event_option_id, with a sequence.
         * event_option_id matches the field of the same name in EmrEventOptionBean by name only,
         * since no object reference is held.
         */
        public static class EmrCategoryEventMapping {
            private int disease_category_id;
            private int item_event_id;
            private int event_option_id;
            private int sequence;

            public int getSequence() {
                return sequence;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public int getItem_event_id() {
                return item_event_id;
            }

            public void setItem_event_id(int item_event_id) {
                this.item_event_id = item_event_id;
            }

            public int getEvent_option_id() {
                return event_option_id;
            }

            public void setEvent_option_id(int event_option_id) {
                this.event_option_id = event_option_id;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }
        }

        /**
         * Carries an option value with control fields: int lower and upper age bounds, a String
         * sex_control and a parent_id. The bounds are stored as given with no range check, and an
         * unset bound reads as 0, which looks the same as an explicit 0.
         */
        public static class EmrEventOptionBean {

            private int age_control_lower;
            private int age_control_upper;
            /**
             * parent_id is a primitive int with no null form, so an unset parent and a parent id
             * of 0 cannot be told apart.
             */
            private int parent_id;
            private String option_value;
            private int event_option_id;
            private String sex_control;
            private String name_abbr;
            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getName_abbr() {
                return name_abbr;
            }

            public void setName_abbr(String name_abbr) {
                this.name_abbr = name_abbr;
            }

            public String getSex_control() {
                return sex_control;
            }

            public void setSex_control(String sex_control) {
                this.sex_control = sex_control;
            }

            public int getAge_control_lower() {
                return age_control_lower;
            }

            public void setAge_control_lower(int age_control_lower) {
                this.age_control_lower = age_control_lower;
            }

            public int getAge_control_upper() {
                return age_control_upper;
            }

            public void setAge_control_upper(int age_control_upper) {
                this.age_control_upper = age_control_upper;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public String getOption_value() {
                return option_value;
            }

            public void setOption_value(String option_value) {
                this.option_value = option_value;
            }

            public int getEvent_option_id() {
                return event_option_id;
            }

            public void setEvent_option_id(int event_option_id) {
                this.event_option_id = event_option_id;
            }
        }

        /**
         * Describes an attribute by id, with a name and a comment. attribute_id also appears in
         * EmrItemAttributeMappingBean, and matching on that field is the only link between the
         * two.
         */
        public static class EmrAttributeBean {
            private int attribute_id;
            private String attribute_name;
            private String attribute_comment;

            public int getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(int attribute_id) {
                this.attribute_id = attribute_id;
            }

            public String getAttribute_name() {
                return attribute_name;
            }

            public void setAttribute_name(String attribute_name) {
                this.attribute_name = attribute_name;
            }

            public String getAttribute_comment() {
                return attribute_comment;
            }

            public void setAttribute_comment(String attribute_comment) {
                this.attribute_comment = attribute_comment;
            }
        }

        /**
         * Each disease holds a single disease_category_id int, so in this shape a disease carries
         * exactly one category value at a time.
         */
        public static class EmrDiseaseBean {
            private int disease_id;
            private String disease_name;
            private int disease_category_id;

            public int getDisease_id() {
                return disease_id;
            }

            public void setDisease_id(int disease_id) {
                this.disease_id = disease_id;
            }

            public String getDisease_name() {
                return disease_name;
            }

            public void setDisease_name(String disease_name) {
                this.disease_name = disease_name;
            }

            public int getDisease_category_id() {
                return disease_category_id;
            }

            public void setDisease_category_id(int disease_category_id) {
                this.disease_category_id = disease_category_id;
            }
        }

        /**
         * Minimal pairing of an id with a name. option_id is also the field that
         * EmrItemOptionMappingBean uses to refer to it.
         */
        public static class EmrOptionBean {
            private int option_id;
            private String option_name;

            public int getOption_id() {
                return option_id;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public String getOption_name() {
                return option_name;
            }

            public void setOption_name(String option_name) {
                this.option_name = option_name;
            }
        }

        /**
         * Items store parent_id and level as separate ints. Nothing here derives level from the
         * parent chain or checks that the two agree, so whoever fills the bean has to set both.
         */
        public static class EmrItemBean {
            private int item_id;
            private String item_name;
            private int parent_id;
            private int item_type_id;
            private int level;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public int getItem_type_id() {
                return item_type_id;
            }

            public void setItem_type_id(int item_type_id) {
                this.item_type_id = item_type_id;
            }
        }
    }
}
