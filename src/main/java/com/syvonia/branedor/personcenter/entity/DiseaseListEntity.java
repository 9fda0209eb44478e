/*
 * Holds a reply describing one record's diseases: the main disease is kept as three flat fields,
 * and the other diseases come as a list of rows with the same three values. Readers that need one
 * uniform list must combine the two parts themselves.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a record's main disease and its other diseases.
 */
public class DiseaseListEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The main disease's id, name and diagnosis flag sit directly on the payload rather than
         * in disease_info, so they are not repeated in that list's shape.
         */
        private int main_disease_id;
        private String main_disease_name;
        private int main_is_diag;
        /**
         * Stays null until set; each row carries its own id, name and diagnosis flag.
         */
        private List<DiseaseInfoBean> disease_info;

        public int getMain_disease_id() {
            return main_disease_id;
        }

        public String getMain_disease_name() {
            return main_disease_name;
        }

        public int getMain_is_diag() {
            return main_is_diag;
        }

        public List<DiseaseInfoBean> getDisease_info() {
            return disease_info;
        }

        public static class DiseaseInfoBean {

            private int disease_id;
            private String disease_name;
            private int is_diag;

            public int getDisease_id() {
                return disease_id;
            }

            public String getDisease_name() {
                return disease_name;
            }

            public int getIs_diag() {
                return is_diag;
            }
        }
    }
}
