/*
 * Holds a response made of a sign string and a list of result entries. Each result carries status
 * text, a key, a method name, a failure code, a row count and a list of rows, and each row wraps a
 * single string. Every class only stores and returns values, with lists kept by reference and
 * starting as null, so a caller must check result and each rows list before iterating.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class GiftEntity {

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
         * inc_timestamp is a 32-bit int, so it holds at most 2147483647; any larger value cannot
         * be stored in this field without changing its type to long.
         */
        private int inc_timestamp;
        private String ret_msg;
        private String primary_key;
        private String method;
        private String failureCode;
        /**
         * row_count is a String and is not tied to rows, so it can differ from rows.size(); a
         * caller that needs it as a number must parse it.
         */
        private String row_count;
        private String ret_key;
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

        /**
         * Each row holds only the string jsonout. Nothing here parses it, so any structure inside
         * that string has to be read by the caller.
         */
        public static class RowsBean {

            private String jsonout;

            public String getJsonout() {
                return jsonout;
            }

            public void setJsonout(String jsonout) {
                this.jsonout = jsonout;
            }
        }
    }
}
