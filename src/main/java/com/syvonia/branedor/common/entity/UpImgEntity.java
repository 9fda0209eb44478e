/*
 * Holds a reply made of a sign string and a list of ResultBean entries. Each entry carries two key
 * strings, a message, a failure code, a method string, a row count, an int timestamp and a list of
 * row strings. All members are plain fields with getters and setters, so nothing parses, checks or
 * copies what is stored, and unset fields read as null or 0.
 */
package com.syvonia.branedor.common.entity;

import java.util.List;

/**
 * 上传图片返回
 */
public class UpImgEntity {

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

        private String ret_key;
        private String primary_key;
        private String ret_msg;

        public String getRet_msg() {
            return ret_msg;
        }

        public void setRet_msg(String ret_msg) {
            this.ret_msg = ret_msg;
        }

        /**
         * inc_timestamp is an int while row_count is a String. A numeric row count such as "5" has
         * to be parsed by the reader, because nothing here converts either field.
         */
        private int inc_timestamp;
        private String row_count;
        private String failureCode;
        private String method;
        /**
         * rows starts null, and the getter returns the stored list itself, so edits made through
         * it change this entry directly.
         */
        private List<String> rows;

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

        public List<String> getRows() {
            return rows;
        }

        public void setRows(List<String> rows) {
            this.rows = rows;
        }
    }
}
