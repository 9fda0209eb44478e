/*
 * Holds a reply whose payload is a list of visits, each with its visit date and the diseases
 * recorded at that visit. None of the nested types has setters, so their fields are filled from
 * outside and callers only read them through the getters.
 */
package com.syvonia.branedor.personcenter.entity;

import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with the patient's diagnosed diseases, grouped by visit.
 */
public class ComplainEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DiseaseInfoBeanX> disease_info;

        public List<DiseaseInfoBeanX> getDisease_info() {
            return disease_info;
        }

        public static class DiseaseInfoBeanX {

            private String cli_date;
            /**
             * Has the same name as the outer list, but holds the disease rows of one visit, so the
             * payload nests two levels of disease_info.
             */
            private List<DiseaseInfoBean> disease_info;

            public String getCli_date() {
                return cli_date;
            }

            public List<DiseaseInfoBean> getDisease_info() {
                return disease_info;
            }

            public static class DiseaseInfoBean {

                private String disease_name;
                /**
                 * Kept as a raw int; any mapping of its values to a diagnosis state is done by the
                 * code that reads it.
                 */
                private int is_diag;

                public String getDisease_name() {
                    return disease_name;
                }

                public int getIs_diag() {
                    return is_diag;
                }
            }
        }
    }
}
