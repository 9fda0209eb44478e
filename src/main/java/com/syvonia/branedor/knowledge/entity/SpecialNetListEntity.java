/*
 * Holds a reply whose data holds one page of special topics. Each SpecialInfoBean has the same
 * fields as SpecialEntity, which code fills through setters, so rows are copied across one by one.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of special topics.
 */
public class SpecialNetListEntity extends BaseEntity {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty on a page past the last topic.
         */
        private List<SpecialInfoBean> special_info;

        public List<SpecialInfoBean> getSpecial_info() {
            return special_info;
        }

        public static class SpecialInfoBean {

            private String special_id;
            private String title;
            private String describe;
            private String picture_address;
            private String knowledge_count;
            /**
             * Text; the shown code gives no format for it.
             */
            private String create_time;

            public String getSpecial_id() {
                return special_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPicture_address() {
                return picture_address;
            }

            public String getKnowledge_count() {
                return knowledge_count;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
