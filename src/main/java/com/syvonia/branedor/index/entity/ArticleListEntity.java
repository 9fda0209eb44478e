/*
 * Holds a decoded reply listing health articles: the inherited BaseEntity part plus a list of
 * entries. Each entry pairs an article's id, title and read count with the author doctor's name,
 * avatar, department, position and hospital. Only getters exist, so values cannot be changed
 * through this class.
 */
package com.syvonia.branedor.index.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a page of health articles.
 */
public class ArticleListEntity extends BaseEntity {

    private List<DataBean> data;

    /**
     * Returns the held list itself, or null while data is unset.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * article_id and read_count are Strings while doctor_id is an int, so any numeric use of
         * the first two needs parsing first.
         */
        private String article_id;
        private int doctor_id;
        private String title;
        private String avatar_url;
        private String doct_name;
        private String doct_dept_name;
        private String doct_position;
        private String hospital_name;
        private String read_count;

        public String getArticle_id() {
            return article_id;
        }

        public int getDoctor_id() {
            return doctor_id;
        }

        public String getTitle() {
            return title;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDoct_name() {
            return doct_name;
        }

        public String getDoct_dept_name() {
            return doct_dept_name;
        }

        public String getDoct_position() {
            return doct_position;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getRead_count() {
            return read_count;
        }
    }
}
