/*
 * Holds a reply made of two parallel lists under data: article rows and the doctors who wrote
 * them. Both lists are only read through getters, and each is null if the reply omits it. An
 * ArticleInfoBean names its doctor only by doctor_name, while a DoctorInfoBean adds doctor_id and
 * avatar_url.
 */
package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of articles and the doctors who wrote them.
 */
public class ArticleNetEntity extends BaseEntity {

    /**
     * Null when the reply has no data object, so both list getters below are reached only after a
     * null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ArticleInfoBean> article_info;
        /**
         * A separate list rather than a field on each article, so it can differ in length and
         * order from article_info.
         */
        private List<DoctorInfoBean> doctor_info;

        public List<ArticleInfoBean> getArticle_info() {
            return article_info;
        }

        public List<DoctorInfoBean> getDoctor_info() {
            return doctor_info;
        }

        public static class ArticleInfoBean {

            private String knowledge_id;
            private String title;
            private String doctor_name;
            private String hits;
            /**
             * Read as 0 when the key is absent.
             */
            private int is_top;
            /**
             * Each entry holds an address and an int picture_type; the list may be null or empty,
             * which a layout choice based on picture count has to treat as zero pictures.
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

            public List<PictureInfoBean> getPicture_info() {
                return picture_info;
            }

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

        /**
         * Carries doctor_id, which the article rows lack, so an id for an article's author can
         * only be found by matching doctor_name against these entries.
         */
        public static class DoctorInfoBean {

            /**
             * An int, so a missing id reads as 0.
             */
            private int doctor_id;
            private String doctor_name;
            private String avatar_url;

            public int getDoctor_id() {
                return doctor_id;
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public String getAvatar_url() {
                return avatar_url;
            }
        }
    }
}
