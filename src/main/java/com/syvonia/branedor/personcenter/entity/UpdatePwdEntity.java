/*
 * Holds a response made of a sign String and a list of ResultBean, each carrying a method, keys, a
 * count, a message and untyped rows. Unlike the response entities beside it, it does not extend
 * BaseEntity. No value is checked or converted here.
 */
package com.syvonia.branedor.personcenter.entity;

import java.util.List;

/**
 * @desc : 修改密码接口实体类
 */

public class UpdatePwdEntity {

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

        private String failureCode;
        /**
         * An int, so no value beyond Integer.MAX_VALUE can be held here.
         */
        private int inc_timestamp;
        private String method;
        private String primary_key;
        private String ret_key;
        /**
         * A String, not a number, so callers parse it before doing arithmetic.
         */
        private String row_count;
        /**
         * List<?> accepts any list, but through this type elements read back as Object and nothing
         * except null can be added.
         */
        private List<?> rows;
        private String ret_msg;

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

        public List<?> getRows() {
            return rows;
        }

        public void setRows(List<?> rows) {
            this.rows = rows;
        }
    }
}
