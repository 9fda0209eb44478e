/*
 * Holds a reply whose data holds one list of knowledge rows that carry a duration. It is read
 * through getData() and getKnowledge_info(), and either can return null. Its rows match
 * ArticleListEntity field for field apart from type.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of knowledge items (videos).
 */
public class KnowledgeNetListEntity extends BaseEntity {

    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<KnowledgeInfoBean> knowledge_info;

        public List<KnowledgeInfoBean> getKnowledge_info() {
            return knowledge_info;
        }

        public static class KnowledgeInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            private int is_top;
            /**
             * Text, not a number; the shown code does not set a format for it.
             */
            private String duration;
            private List<PictureInfoBean> picture_info;

            public String getKnowledge_id() {
                return knowledge_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getHits() {
                return hits;
            }

            public int getIs_top() {
                return is_top;
            }

            public String getDuration() {
                return duration;
            }

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

            /**
             * Unlike the other picture beans in these replies, this one has no picture_type, only
             * the address.
             */
            public static class PictureInfoBean {

                private String picture_address;

                public String getPicture_address() {
                    return picture_address;
                }
            }
        }
    }
}
