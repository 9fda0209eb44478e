/*
 * Holds a current-list response with the same three-level shape as MyDiagnosisHistoryListEntity: a
 * sign String and a list of ResultBean, each with status fields and a list of RowsBean, each
 * RowsBean pairing pat_inq_type with InqListBean items. Only InqListBean differs. It carries
 * room_id, unread_num, last_msg, last_time, pat_url and the cdoct and cuser fields in place of the
 * history item's adv_count, has_backfill_adv and update_time. Every class just stores and returns
 * values: lists stay null and ints stay 0 until set, and list setters keep the caller's list
 * object.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

/**
 * Its nested classes reuse the names ResultBean, RowsBean and InqListBean from
 * MyDiagnosisHistoryListEntity, so code using both needs qualified names such as
 * MyListCurrentDiagnosisEntity.ResultBean to pick the right type.
 */
public class MyListCurrentDiagnosisEntity {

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
         * As in the history entity, inc_timestamp is an int and row_count a String not tied to
         * rows.size(); neither is recalculated when rows is replaced.
         */
        private int inc_timestamp;
        private String method;
        private String ret_key;
        private String primary_key;
        private String row_count;
        private String ret_msg;
        private String failureCode;
        /**
         * rows is stored by reference, so a list taken from getRows and modified later also
         * changes this ResultBean's content.
         */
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
             * Holds two groups of doctor fields: doct_id, doct_name and doct_url form one, and
             * cdoct_id, cdoct_name and cdoct_url another. The class never links or checks them, so
             * either group can be partly or fully null.
             */
            public static class InqListBean {

                private String inq_status;
                private String inq_type;
                private String inq_id;
                private String doct_name;
                private String inq_end_time;
                private String cuser_name;
                /**
                 * last_time, inq_create_time, inq_update_time and inq_end_time are all unparsed
                 * Strings, so comparing two items by time means parsing first; a text comparison
                 * is only correct if the format sorts chronologically.
                 */
                private String last_time;
                /**
                 * delete_flag reads 0 until set, and items are stored whatever its value.
                 */
                private int delete_flag;
                private String pat_url;
                private String doct_user_name;
                /**
                 * room_id is a String kept as given, possibly null; nothing here checks it against
                 * inq_id.
                 */
                private String room_id;
                private String cdoct_url;
                private String doct_url;
                private String cdoct_id;
                private String cdoct_name;
                private String doct_id;
                /**
                 * last_msg is independent of unread_num: setting a new last_msg does not raise the
                 * count, and setting the count does not touch the message.
                 */
                private String last_msg;
                private String inq_create_time;
                private String inq_update_time;
                /**
                 * unread_num has no lower or upper bound here; a negative value set by a caller is
                 * stored and returned as is, so -1 stays -1.
                 */
                private int unread_num;

                public int getUnread_num() {
                    return unread_num;
                }

                public void setUnread_num(int unread_num) {
                    this.unread_num = unread_num;
                }

                public String getInq_status() {
                    return inq_status;
                }

                public void setInq_status(String inq_status) {
                    this.inq_status = inq_status;
                }

                public String getLast_msg() {
                    return last_msg;
                }

                public void setLast_msg(String last_msg) {
                    this.last_msg = last_msg;
                }

                public String getInq_type() {
                    return inq_type;
                }

                public void setInq_type(String inq_type) {
                    this.inq_type = inq_type;
                }

                public String getDoct_name() {
                    return doct_name;
                }

                public void setDoct_name(String doct_name) {
                    this.doct_name = doct_name;
                }

                public String getInq_id() {
                    return inq_id;
                }

                public void setInq_id(String inq_id) {
                    this.inq_id = inq_id;
                }

                public String getInq_end_time() {
                    return inq_end_time;
                }

                public void setInq_end_time(String inq_end_time) {
                    this.inq_end_time = inq_end_time;
                }

                public String getInq_update_time() {
                    return inq_update_time;
                }

                public void setInq_update_time(String inq_update_time) {
                    this.inq_update_time = inq_update_time;
                }

                public String getLast_time() {
                    return last_time;
                }

                public void setLast_time(String last_time) {
                    this.last_time = last_time;
                }


                public String getDoct_user_name() {
                    return doct_user_name;
                }

                public void setDoct_user_name(String doct_user_name) {
                    this.doct_user_name = doct_user_name;
                }

                public String getPat_url() {
                    return pat_url;
                }

                public void setPat_url(String pat_url) {
                    this.pat_url = pat_url;
                }

                public String getCdoct_url() {
                    return cdoct_url;
                }

                public void setCdoct_url(String cdoct_url) {
                    this.cdoct_url = cdoct_url;
                }

                public String getCdoct_name() {
                    return cdoct_name;
                }

                public void setCdoct_name(String cdoct_name) {
                    this.cdoct_name = cdoct_name;
                }

                public int getDelete_flag() {
                    return delete_flag;
                }

                public void setDelete_flag(int delete_flag) {
                    this.delete_flag = delete_flag;
                }

                public String getCuser_name() {
                    return cuser_name;
                }

                public void setCuser_name(String cuser_name) {
                    this.cuser_name = cuser_name;
                }

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getDoct_url() {
                    return doct_url;
                }

                public void setDoct_url(String doct_url) {
                    this.doct_url = doct_url;
                }

                public String getCdoct_id() {
                    return cdoct_id;
                }

                public void setCdoct_id(String cdoct_id) {
                    this.cdoct_id = cdoct_id;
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
