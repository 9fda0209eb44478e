/*
 * Holds the reply for one special topic: data holds the topic header, a count, and a page of its
 * knowledge rows. The header carries no id or count of its own, since the count sits beside it on
 * DataBean. Every getter returns null, or 0 for ints, when the reply left the field out.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with one special topic and a page of its knowledge items.
 */
public class SpecialNetEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply has no topic header; its three fields are title, describe and one
         * picture address.
         */
        private SpecialInfoBean special_info;
        /**
         * Text, and separate from knowledge_info, whose size is only the page received, not
         * necessarily this count.
         */
        private String knowledge_count;
        private List<KnowledgeInfoBean> knowledge_info;

        public SpecialInfoBean getSpecial_info() {
            return special_info;
        }

        public String getKnowledge_count() {
            return knowledge_count;
        }

        public List<KnowledgeInfoBean> getKnowledge_info() {
            return knowledge_info;
        }

        /**
         * Lacks special_id, unlike the topic beans in the list replies; the caller already holds
         * the id it asked with.
         */
        public static class SpecialInfoBean {

            private String title;
            private String describe;
            private String picture_address;

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPicture_address() {
                return picture_address;
            }
        }

        /**
         * Has type but no duration, unlike the recommendation rows.
         */
        public static class KnowledgeInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            private int is_top;
            /**
             * Read as 0 when absent.
             */
            private int type;
            /**
             * Can be null or empty; entries carry an address and a picture_type.
             */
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

            public int getType() {
                return type;
            }

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

            /**
             * Distinct from the picture beans of other replies even though the fields are the
             * same.
             */
            public static class PictureInfoBean {

                private String picture_address;
                private int picture_type;

                public String getPicture_address() {
                    return picture_address;
                }

                public int getPicture_type() {
                    return picture_type;
                }
            }
        }
    }
}
