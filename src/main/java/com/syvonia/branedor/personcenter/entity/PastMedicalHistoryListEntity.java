/*
 * Holds a reply with the medical history grouped under headings. Each group has a heading name and
 * a list of item name/value pairs, which a reader can flatten into title rows followed by item
 * rows.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's medical history, grouped by heading.
 */
public class PastMedicalHistoryListEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Heading shared by all items in item_value; it is not repeated on each item.
         */
        private String parent_name;
        private List<ItemValueBean> item_value;

        public String getParent_name() {
            return parent_name;
        }

        public List<ItemValueBean> getItem_value() {
            return item_value;
        }

        public static class ItemValueBean {

            /**
             * The item and its value are both text, so any formatting of the value is left to the
             * reader.
             */
            private String item_name;
            private String item_value;

            public String getItem_name() {
                return item_name;
            }

            public String getItem_value() {
                return item_value;
            }
        }
    }
}
