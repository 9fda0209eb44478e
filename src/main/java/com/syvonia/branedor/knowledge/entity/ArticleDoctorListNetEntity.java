/*
 * Holds the reply for one doctor's page as a tree of beans that are only read. The outer object
 * gives data, whose DataBean pairs a DoctorInfoBean with a count and a list of KnowledgeInfoBean
 * rows, and each row has its own PictureInfoBean list. Nothing in these classes assigns a field,
 * so the values must be written into the private fields from outside. Until then every String or
 * list getter returns null and every int getter returns 0, so a caller walking down from getData()
 * must allow for null at each level.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with one doctor's profile and a page of that doctor's articles.
 */
public class ArticleDoctorListNetEntity extends BaseEntity {

    /**
     * Stays null when the reply carries no data object, so getData() can return null even when the
     * outer reply was built.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DoctorInfoBean doctor_info;
        /**
         * Kept as text rather than a number, so a caller that needs arithmetic must parse it and
         * handle a missing or non-numeric value.
         */
        private String knowledge_count;
        private List<KnowledgeInfoBean> knowledge_info;

        public DoctorInfoBean getDoctor_info() {
            return doctor_info;
        }

        public String getKnowledge_count() {
            return knowledge_count;
        }

        public List<KnowledgeInfoBean> getKnowledge_info() {
            return knowledge_info;
        }

        /**
         * Has no doctor id, unlike the doctor beans in ArticleNetEntity and VideoDetailNetEntity,
         * so only the name, title, department and avatar identify the doctor here.
         */
        public static class DoctorInfoBean {

            private String doctor_name;
            private String doctor_title;
            private String dept_name;
            private String avatar_url;
            private String introduction;

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getDoctor_title() {
                return doctor_title;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public String getIntroduction() {
                return introduction;
            }
        }

        public static class KnowledgeInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            /**
             * An int rather than a boolean; a row whose reply lacks the key reads as 0.
             */
            private int is_top;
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

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

            /**
             * Declared separately from the other files' picture beans, so it is a distinct type
             * that cannot be assigned to them even though the fields are the same.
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
