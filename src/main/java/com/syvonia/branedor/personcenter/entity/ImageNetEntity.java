/*
 * Holds image-record data in three nested levels. The outer level is a list of DataBean records,
 * each with an audit time, a clinic date, a type and an emr_main_id, plus image_info entries. Each
 * ImageInfoBean has a name and a list of ItemValueBean name/value pairs. Reading every value takes
 * a loop over data, then image_info, then item_value, with a null check at each level, since
 * nothing here creates the lists.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;

import java.util.List;

public class ImageNetEntity extends BaseEntity {

    /**
     * Null until setData runs; the getter returns the stored list itself.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String audit_time;
        private String cli_date;

        public String getCli_date() {
            return cli_date;
        }

        public void setCli_date(String cli_date) {
            this.cli_date = cli_date;
        }

        private int emr_type;
        private int emr_main_id;
        private List<ImageInfoBean> image_info;

        public String getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public int getEmr_type() {
            return emr_type;
        }

        public void setEmr_type(int emr_type) {
            this.emr_type = emr_type;
        }

        public int getEmr_main_id() {
            return emr_main_id;
        }

        public void setEmr_main_id(int emr_main_id) {
            this.emr_main_id = emr_main_id;
        }

        public List<ImageInfoBean> getImage_info() {
            return image_info;
        }

        public void setImage_info(List<ImageInfoBean> image_info) {
            this.image_info = image_info;
        }

        public static class ImageInfoBean {

            private String item_name;
            /**
             * Here item_value is a List of ItemValueBean, while inside ItemValueBean the same name
             * is a String. Both levels also have an item_name field, so code must track which
             * level it is reading.
             */
            private List<ItemValueBean> item_value;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public List<ItemValueBean> getItem_value() {
                return item_value;
            }

            public void setItem_value(List<ItemValueBean> item_value) {
                this.item_value = item_value;
            }

            public static class ItemValueBean {

                private String item_name;
                /**
                 * A plain String with no unit or type. Numeric use must parse it, and
                 * Double.parseDouble throws on a null or non-numeric value.
                 */
                private String item_value;

                public String getItem_name() {
                    return item_name;
                }

                public void setItem_name(String item_name) {
                    this.item_name = item_name;
                }

                public String getItem_value() {
                    return item_value;
                }

                public void setItem_value(String item_value) {
                    this.item_value = item_value;
                }
            }
        }
    }
}
