/*
 * Holds an item-result response as one DateBean under the field date. It carries the record and
 * event ids, a disease remark, image strings, treatment regimen strings, two Integer lists and a
 * list of ItemInfoBean entries. Each entry gives an item's id, value, parent id, level, name,
 * back-fill flag, status and type id. Entries are linked only through parent_id and level, with no
 * child lists, so callers rebuild any nesting by grouping on parent_id.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class ItemResultEntity extends BaseEntity {

    /**
     * Null until setDate runs; getDate() returns that same object.
     */
    private DateBean date;

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    public static class DateBean {
        /**
         * This id is a String here, while EventListEntity and EventsDetailEntity hold it as an
         * int, so comparing them needs a conversion. Integer.parseInt throws NumberFormatException
         * on null or non-numeric text.
         */
        private String emr_main_event_id;
        private String treatment_img;
        private List<ItemInfoBean> item_info;
        private List<String> treatment_regimen;
        private String remark_img;
        private int emr_main_id;
        /**
         * These are lists of boxed Integer, so list.remove(1) removes the element at index 1, not
         * the value 1. Removing by value needs remove(Integer.valueOf(1)).
         */
        private List<Integer> parient_list;
        private List<Integer> item_type;
        private String disease_remark;

        public List<Integer> getParient_list() {
            return parient_list;
        }

        public void setParient_list(List<Integer> parient_list) {
            this.parient_list = parient_list;
        }

        public List<Integer> getItem_type() {
            return item_type;
        }

        public void setItem_type(List<Integer> item_type) {
            this.item_type = item_type;
        }

        public String getRemark_img() {
            return remark_img;
        }

        public void setRemark_img(String remark_img) {
            this.remark_img = remark_img;
        }

        public int getEmr_main_id() {
            return emr_main_id;
        }

        public void setEmr_main_id(int emr_main_id) {
            this.emr_main_id = emr_main_id;
        }

        public String getTreatment_img() {
            return treatment_img;
        }

        public void setTreatment_img(String treatment_img) {
            this.treatment_img = treatment_img;
        }

        public String getDisease_remark() {
            return disease_remark;
        }

        public void setDisease_remark(String disease_remark) {
            this.disease_remark = disease_remark;
        }

        public String getEmr_main_event_id() {
            return emr_main_event_id;
        }

        public void setEmr_main_event_id(String emr_main_event_id) {
            this.emr_main_event_id = emr_main_event_id;
        }

        public List<ItemInfoBean> getItem_info() {
            return item_info;
        }

        public void setItem_info(List<ItemInfoBean> item_info) {
            this.item_info = item_info;
        }

        public List<String> getTreatment_regimen() {
            return treatment_regimen;
        }

        public void setTreatment_regimen(List<String> treatment_regimen) {
            this.treatment_regimen = treatment_regimen;
        }

        public static class ItemInfoBean {
            private int item_id;
            private String item_value;
            /**
             * parent_id may be null, and passing it where an int is expected throws
             * NullPointerException on unboxing.
             */
            private Integer parent_id;
            private int level;
            private String item_name;
            /**
             * is_backfill is an int flag, and it reads as 0 when unset.
             */
            private int is_backfill;
            /**
             * emr_status is an Integer, so null stands for not supplied, as distinct from 0.
             */
            private Integer emr_status;
            /**
             * item_type_id is a Long while EmrItemEntity.itemTypeId is an Integer.
             * Long.valueOf(3).equals(Integer.valueOf(3)) is false, so compare through longValue()
             * or intValue() rather than equals.
             */
            private Long item_type_id;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public Integer getEmr_status() {
                return emr_status;
            }

            public void setEmr_status(Integer emr_status) {
                this.emr_status = emr_status;
            }

            public int getIs_backfill() {
                return is_backfill;
            }

            public void setIs_backfill(int is_backfill) {
                this.is_backfill = is_backfill;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public Integer getParent_id() {
                return parent_id;
            }

            public void setParent_id(Integer parent_id) {
                this.parent_id = parent_id;
            }

            public String getItem_value() {
                return item_value;
            }

            public void setItem_value(String item_value) {
                this.item_value = item_value;
            }

            public Long getItem_type_id() {
                return item_type_id;
            }

            public void setItem_type_id(Long item_type_id) {
                this.item_type_id = item_type_id;
            }
        }
    }
}
