/*
 * Holds a response that carries a sign and a list of results, each with status fields and rows
 * whose only value is an identifying_code string. The classes only store and return values through
 * getters and setters, with no validation. A caller reaches the code through getResult, one
 * ResultBean, getRows and then one RowsBean, and it must check each list for null or emptiness
 * itself.
 */
package com.syvonia.branedor.register.entity;

import java.util.List;

public class IdentifyingCodeEntity {


    private String sign;
    /**
     * Can be null or empty if never set; nothing here checks that.
     */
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

    /**
     * One result entry: the message, method, key and failure fields are strings, and the rows list
     * holds the payload.
     */
    public static class ResultBean {
        private String ret_msg;
        private String method;
        /**
         * Held as text, so callers have to parse it before comparing it with the size of rows.
         */
        private String row_count;
        private String failureCode;
        /**
         * Stored as int, so a timestamp outside the int range cannot be held in this field.
         */
        private int inc_timestamp;
        private String ret_key;
        private List<RowsBean> rows;
        private String primary_key;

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
        /**
         * Row payload holding only the identifying code string.
         */
        public static  class  RowsBean{
            private String identifying_code;

            public String getIdentifying_code() {
                return identifying_code;
            }

            public void setIdentifying_code(String identifying_code) {
                this.identifying_code = identifying_code;
            }
        }

    }
}
