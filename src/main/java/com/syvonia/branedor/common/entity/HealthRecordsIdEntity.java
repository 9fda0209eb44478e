/*
 * The Gson target for a server reply: BaseEntity's code and message plus a data object holding two
 * ids. If the data key is missing, getData returns null. Missing ids inside data read as 0,
 * because the fields are primitive ints.
 */
package com.syvonia.branedor.common.entity;

/**
 * Reply naming the health record a web page belongs to.
 */
public class HealthRecordsIdEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int emr_main_id;
        private int disease_category_id;

        public int getEmr_main_id() {
            return emr_main_id;
        }

        public void setEmr_main_id(int emr_main_id) {
            this.emr_main_id = emr_main_id;
        }

        public int getDisease_category_id() {
            return disease_category_id;
        }

        public void setDisease_category_id(int disease_category_id) {
            this.disease_category_id = disease_category_id;
        }
    }
}
