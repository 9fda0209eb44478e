/*
 * Holds a sign string and a list of ResultBean items, each carrying status text such as ret_key,
 * ret_msg and failureCode, a method name, a primary key, a row count and a list of RowsBean rows
 * that each describe one user. Unlike PackDetailEntity and PageServiceListEntity it does not
 * extend BaseEntity, so it inherits nothing beyond Object. Every member is a stored field with a
 * getter and setter; nothing validates or converts values, so the types chosen here, such as a row
 * count kept as a String, are exactly what readers receive.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class TestEntity {

    private String sign;
    /**
     * Null until setResult is called, so callers must check for null before iterating.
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
     * Static nested, so instances need no surrounding TestEntity; each ResultBean holds no link to
     * the sign kept in the outer object.
     */
    public static class ResultBean {

        private String ret_key;
        /**
         * Stored as a 32-bit int, so the largest value it can hold is 2147483647 and the setter
         * cannot accept anything wider.
         */
        private int inc_timestamp;
        private String method;
        private String primary_key;
        /**
         * Kept as a String and not tied to rows.size(); a list of 3 rows can sit beside any
         * row_count text, and a caller needing the number must parse it.
         */
        private String row_count;
        /**
         * The only camelCase field in this class; its accessors follow it as getFailureCode and
         * setFailureCode, so changing the field name changes both accessor names.
         */
        private String failureCode;
        private List<RowsBean> rows;

        /**
         * Reads ret_msg, declared just below; placing a field after its accessors is legal Java
         * and changes nothing at run time.
         */
        public String getRet_msg() {
            return ret_msg;
        }

        public void setRet_msg(String ret_msg) {
            this.ret_msg = ret_msg;
        }

        private String ret_msg;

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
         * One user record; most fields are Strings that read as null when never set, while
         * app_type, is_enc and is_test are ints that read as 0.
         */
        public static class RowsBean {

            private String url;
            private String user_source;
            private String device_type;
            /**
             * Status and flag values such as login_status, is_member and is_sign_an_agreement are
             * free text rather than booleans, so any string is accepted and callers decide how to
             * read it.
             */
            private String login_status;
            private String user_name;
            private String email;
            private String sex;
            private String is_member;
            private String birthday;
            private String user_type;
            private String device_id;
            private String user_id;
            /**
             * Typed as Object, so the stored value may be of any type; callers must check its type
             * before casting.
             */
            private Object idno;
            private String pat_name;
            private String session_key;

            /**
             * The accessors for app_type, user_status, certif_type, is_enc and is_test sit above
             * their fields; Java resolves them regardless of declaration order.
             */
            public int getApp_type() {
                return app_type;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            private int app_type;

            public String getUser_status() {
                return user_status;
            }

            public void setUser_status(String user_status) {
                this.user_status = user_status;
            }

            public String getCertif_type() {
                return certif_type;
            }

            public void setCertif_type(String certif_type) {
                this.certif_type = certif_type;
            }

            /**
             * An int rather than a boolean, and nothing restricts it to 0 or 1; the same holds for
             * is_test.
             */
            public int getIs_enc() {
                return is_enc;
            }

            public void setIs_enc(int is_enc) {
                this.is_enc = is_enc;
            }

            private String user_status;
            private String certif_type;
            private int is_enc;

            public int getIs_test() {
                return is_test;
            }

            public void setIs_test(int is_test) {
                this.is_test = is_test;
            }

            private int is_test;

            public String getIs_sign_an_agreement() {
                return is_sign_an_agreement;
            }

            public void setIs_sign_an_agreement(String is_sign_an_agreement) {
                this.is_sign_an_agreement = is_sign_an_agreement;
            }

            private String is_sign_an_agreement;

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            private String pwd;


            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDevice_type() {
                return device_type;
            }

            public void setDevice_type(String device_type) {
                this.device_type = device_type;
            }

            public String getUser_source() {
                return user_source;
            }

            public void setUser_source(String user_source) {
                this.user_source = user_source;
            }

            public String getLogin_status() {
                return login_status;
            }

            public void setLogin_status(String login_status) {
                this.login_status = login_status;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getPwd() {
                return pwd;
            }

            public void setPwd(String pwd) {
                this.pwd = pwd;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getIs_member() {
                return is_member;
            }

            public void setIs_member(String is_member) {
                this.is_member = is_member;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public String getDevice_id() {
                return device_id;
            }

            public void setDevice_id(String device_id) {
                this.device_id = device_id;
            }

            public Object getIdno() {
                return idno;
            }

            public void setIdno(Object idno) {
                this.idno = idno;
            }

            public String getPat_name() {
                return pat_name;
            }

            public void setPat_name(String pat_name) {
                this.pat_name = pat_name;
            }

            public String getSession_key() {
                return session_key;
            }

            public void setSession_key(String session_key) {
                this.session_key = session_key;
            }

            public String getIs_period() {
                return is_period;
            }

            public void setIs_period(String is_period) {
                this.is_period = is_period;
            }

            /**
             * Declared last although mobile's getter and setter appear earlier; both behave as
             * ordinary instance fields like the rest and read as null until set.
             */
            private String is_period;
            private String mobile;
        }
    }
}
