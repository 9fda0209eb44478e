/*
 * Holds a history-list response as nested plain holders. The top object has a sign String and a
 * list of ResultBean; each ResultBean carries status text plus a list of RowsBean, and each
 * RowsBean groups a pat_inq_type String with a list of InqListBean items. The classes only store
 * and return what is set, with no checks or copies, so lists may be null and ints read 0 until
 * assigned. ResultBean here has the same fields as the one in MyListCurrentDiagnosisEntity, but it
 * is its own type, so the two cannot be exchanged without copying fields.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class MyDiagnosisHistoryListEntity {

    /**
     * sign is kept as given; this class never computes it or checks it against result.
     */
    private String sign;
    private List<ResultBean> result;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * inc_timestamp is a 32-bit int, so it cannot hold values above 2147483647, unlike the
         * String time fields of InqListBean, which have no such limit.
         */
        private int inc_timestamp;
        private String method;
        private String ret_key;
        private String primary_key;
        /**
         * row_count is a String and is never compared with rows; it may be null, non-numeric or
         * differ from rows.size(), so rows.size() is the reliable count of items actually held.
         */
        private String row_count;
        private String ret_msg;
        /**
         * failureCode, ret_key and ret_msg are plain Strings; nothing here decides success or
         * failure from them, so each caller applies its own rule when reading them.
         */
        private String failureCode;
        private List<RowsBean> rows;

        public String getRet_msg() {
            return ret_msg;
        }

        public void setRet_msg(String ret_msg) {
            this.ret_msg = ret_msg;
        }

        public String getPrimary_key() {
            return primary_key;
        }

        public void setPrimary_key(String primary_key) {
            this.primary_key = primary_key;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getRow_count() {
            return row_count;
        }

        public void setRow_count(String row_count) {
            this.row_count = row_count;
        }

        public String getFailureCode() {
            return failureCode;
        }

        public void setFailureCode(String failureCode) {
            this.failureCode = failureCode;
        }

        public int getInc_timestamp() {
            return inc_timestamp;
        }

        public void setInc_timestamp(int inc_timestamp) {
            this.inc_timestamp = inc_timestamp;
        }

        public String getRet_key() {
            return ret_key;
        }

        public void setRet_key(String ret_key) {
            this.ret_key = ret_key;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String pat_inq_type;
            private List<InqListBean> inq_list;

            public String getPat_inq_type() {
                return pat_inq_type;
            }

            public void setPat_inq_type(String pat_inq_type) {
                this.pat_inq_type = pat_inq_type;
            }

            public List<InqListBean> getInq_list() {
                return inq_list;
            }

            public void setInq_list(List<InqListBean> inq_list) {
                this.inq_list = inq_list;
            }

            /**
             * The times, such as inq_create_time, inq_end_time and update_time, are Strings, so
             * ordering items by time needs parsing unless their text format happens to sort the
             * same way; doct_id is also a String here, not the int doctor_id used in
             * IndexPatientEntity.
             */
            public static class InqListBean {

                private int adv_count;
                private String inq_status;
                private String inq_id;
                private String doct_name;
                private String inq_type;
                private String inq_end_time;
                private String doct_user_name;
                private String update_time;
                /**
                 * delete_flag and adv_count read 0 until set, and items are not filtered on
                 * delete_flag here, so a list can hold items with any flag value.
                 */
                private int delete_flag;
                private String doct_id;
                /**
                 * has_backfill_adv is a String rather than a boolean, so callers compare text, and
                 * null and an empty String are distinct values here.
                 */
                private String has_backfill_adv;
                private String inq_create_time;
                private String doct_url;

                public String getInq_status() {
                    return inq_status;
                }

                public void setInq_status(String inq_status) {
                    this.inq_status = inq_status;
                }

                public String getInq_type() {
                    return inq_type;
                }

                public void setInq_type(String inq_type) {
                    this.inq_type = inq_type;
                }

                public int getAdv_count() {
                    return adv_count;
                }

                public void setAdv_count(int adv_count) {
                    this.adv_count = adv_count;
                }

                public String getInq_id() {
                    return inq_id;
                }

                public void setInq_id(String inq_id) {
                    this.inq_id = inq_id;
                }

                public String getDoct_name() {
                    return doct_name;
                }

                public void setDoct_name(String doct_name) {
                    this.doct_name = doct_name;
                }

                public String getHas_backfill_adv() {
                    return has_backfill_adv;
                }

                public void setHas_backfill_adv(String has_backfill_adv) {
                    this.has_backfill_adv = has_backfill_adv;
                }

                public String getInq_end_time() {
                    return inq_end_time;
                }

                public void setInq_end_time(String inq_end_time) {
                    this.inq_end_time = inq_end_time;
                }

                public String getDoct_user_name() {
                    return doct_user_name;
                }

                public void setDoct_user_name(String doct_user_name) {
                    this.doct_user_name = doct_user_name;
                }

                public String getUpdate_time() {
                    return update_time;
                }

                public void setUpdate_time(String update_time) {
                    this.update_time = update_time;
                }

                public int getDelete_flag() {
                    return delete_flag;
                }

                public void setDelete_flag(int delete_flag) {
                    this.delete_flag = delete_flag;
                }

                public String getDoct_url() {
                    return doct_url;
                }

                public void setDoct_url(String doct_url) {
                    this.doct_url = doct_url;
                }

                public String getDoct_id() {
                    return doct_id;
                }

                public void setDoct_id(String doct_id) {
                    this.doct_id = doct_id;
                }

                public String getInq_create_time() {
                    return inq_create_time;
                }

                public void setInq_create_time(String inq_create_time) {
                    this.inq_create_time = inq_create_time;
                }
            }
        }
    }
}
