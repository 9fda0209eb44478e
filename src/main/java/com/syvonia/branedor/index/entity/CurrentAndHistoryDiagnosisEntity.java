/*
 * Holds one consultation response split four ways: current and history, each for two kinds of
 * record (IM beans and PH beans, named as they stand). The outer class only stores four lists and
 * hands them back. Each nested static bean is a flat set of fields with one getter and one setter
 * apiece, and nothing in the file sorts, filters, validates or derives a value. Getters return the
 * very list or value stored, and setters keep the reference they receive. Lists and strings that
 * are never set read as null, and ints read as 0.
 */
package com.syvonia.branedor.index.entity;

import java.util.List;

public class CurrentAndHistoryDiagnosisEntity {

    /**
     * Each of the four lists starts as null rather than empty, so a caller that iterates one must
     * check for null first. No setter swaps a null argument for an empty list, so passing null
     * clears the field.
     */
    private List<CurrentImBean> current_im;
    private List<CurrentPhBean> current_ph;
    private List<HistoryImBean> history_im;
    private List<HistoryPhBean> history_ph;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the returned
     * list changes what this object holds; the other three list getters behave the same way.
     */
    public List<CurrentImBean> getCurrent_im() {
        return current_im;
    }

    /**
     * Keeps the caller's reference as is, so later edits the caller makes to that list are seen
     * through getCurrent_im; the other three setters share this behaviour.
     */
    public void setCurrent_im(List<CurrentImBean> current_im) {
        this.current_im = current_im;
    }

    public List<CurrentPhBean> getCurrent_ph() {
        return current_ph;
    }

    public void setCurrent_ph(List<CurrentPhBean> current_ph) {
        this.current_ph = current_ph;
    }

    public List<HistoryImBean> getHistory_im() {
        return history_im;
    }

    public void setHistory_im(List<HistoryImBean> history_im) {
        this.history_im = history_im;
    }

    public List<HistoryPhBean> getHistory_ph() {
        return history_ph;
    }

    public void setHistory_ph(List<HistoryPhBean> history_ph) {
        this.history_ph = history_ph;
    }

    /**
     * One ongoing chat-style consultation. It has a doct_ block and a second block with a c prefix
     * whose four fields are typed Object. It also holds chat state (room, last time, last message,
     * unread count and pat_url) that HistoryImBean does not have.
     */
    public static class CurrentImBean {

        private String inq_id;
        private String doct_name;
        private String doct_user_name;
        private String doct_url;
        /**
         * doct_id is a primitive int, so an entry whose id was never set reads as 0 and cannot be
         * told apart from a real id of 0.
         */
        private int doct_id;
        /**
         * These four fields are typed Object, so they accept any value, whether a number, a string
         * or null. A reader must check the runtime type with instanceof before casting, or a wrong
         * cast throws ClassCastException.
         */
        private Object cdoct_id;
        private Object cdoct_name;
        private Object cuser_name;
        private Object cdoct_url;
        /**
         * Type, status and the three inquiry times are plain strings that are never parsed here.
         * Comparing two times compares text, which orders them correctly only if every value
         * shares one fixed-width format.
         */
        private String inq_type;
        private String inq_status;
        private String inq_end_time;
        private String inq_create_time;
        private String inq_update_time;
        /**
         * delete_flag is an int that reads 0 when never set; this class attaches no meaning to any
         * of its values and filters nothing by it.
         */
        private int delete_flag;
        private String room_id;// 房间号
        /**
         * last_time and last_msg are stored separately and neither setter touches the other, so
         * the two agree only if callers set both together.
         */
        private String last_time;
        private String last_msg;
        /**
         * unread_num has no bounds check, so a negative number passed to the setter is stored
         * unchanged.
         */
        private int unread_num;
        private String pat_url;// 聊天 头像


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

        public String getDoct_user_name() {
            return doct_user_name;
        }

        public void setDoct_user_name(String doct_user_name) {
            this.doct_user_name = doct_user_name;
        }

        public String getDoct_url() {
            return doct_url;
        }

        public void setDoct_url(String doct_url) {
            this.doct_url = doct_url;
        }

        public int getDoct_id() {
            return doct_id;
        }

        public void setDoct_id(int doct_id) {
            this.doct_id = doct_id;
        }

        /**
         * Returns the raw Object without conversion. For example, a value set as the Integer 12
         * comes back as an Integer, and toString on it gives "12"; a value set as the String "12"
         * comes back as a String.
         */
        public Object getCdoct_id() {
            return cdoct_id;
        }

        public void setCdoct_id(Object cdoct_id) {
            this.cdoct_id = cdoct_id;
        }

        public Object getCdoct_name() {
            return cdoct_name;
        }

        public void setCdoct_name(Object cdoct_name) {
            this.cdoct_name = cdoct_name;
        }

        public Object getCuser_name() {
            return cuser_name;
        }

        public void setCuser_name(Object cuser_name) {
            this.cuser_name = cuser_name;
        }

        public Object getCdoct_url() {
            return cdoct_url;
        }

        public void setCdoct_url(Object cdoct_url) {
            this.cdoct_url = cdoct_url;
        }

        public String getInq_type() {
            return inq_type;
        }

        public void setInq_type(String inq_type) {
            this.inq_type = inq_type;
        }

        public String getInq_status() {
            return inq_status;
        }

        public void setInq_status(String inq_status) {
            this.inq_status = inq_status;
        }

        public String getInq_end_time() {
            return inq_end_time;
        }

        public void setInq_end_time(String inq_end_time) {
            this.inq_end_time = inq_end_time;
        }

        public String getInq_create_time() {
            return inq_create_time;
        }

        public void setInq_create_time(String inq_create_time) {
            this.inq_create_time = inq_create_time;
        }

        public String getInq_update_time() {
            return inq_update_time;
        }

        public void setInq_update_time(String inq_update_time) {
            this.inq_update_time = inq_update_time;
        }

        public int getDelete_flag() {
            return delete_flag;
        }

        public void setDelete_flag(int delete_flag) {
            this.delete_flag = delete_flag;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public int getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(int unread_num) {
            this.unread_num = unread_num;
        }

        public String getLast_time() {
            return last_time;
        }

        public void setLast_time(String last_time) {
            this.last_time = last_time;
        }

        public String getLast_msg() {
            return last_msg;
        }

        public void setLast_msg(String last_msg) {
            this.last_msg = last_msg;
        }

        public String getPat_url() {
            return pat_url;
        }

        public void setPat_url(String pat_url) {
            this.pat_url = pat_url;
        }
    }

    /**
     * One ongoing consultation of the ph kind, keyed by ph_inq_id rather than inq_id. Unlike
     * CurrentImBean it has no inquiry status, Object-typed fields or unread count. Instead it
     * carries disease, application status, call and receipt times and a green-channel value, and
     * every one of these is a String.
     */
    public static class CurrentPhBean {

        private String ph_inq_id;
        private String doct_name;
        private String doct_user_name;
        private String doct_url;
        /**
         * doct_id is an int here, as in the IM beans. PackageListBean in
         * DepartmentPurchaseListEntity holds doct_id as a String, so matching a doctor across the
         * two needs an explicit conversion, for example Integer.parseInt on the String side.
         */
        private int doct_id;
        private String disease;
        private String appli_status;
        /**
         * update_time, call_time and the two receipt times are free-form strings. No order between
         * them is checked, such as a receipt start that falls before its receipt end.
         */
        private String update_time;
        private String call_time;
        /**
         * is_green_channel is text, not a boolean, so any test on it is a string comparison, and
         * equals on a null value throws NullPointerException unless the literal is the receiver.
         */
        private String is_green_channel;
        private String call_type;
        private String receipt_start_time;
        private String receipt_end_time;
        /**
         * sex is a String here but an int in DoctorListInfoEntity, so values from the two classes
         * cannot be compared without converting one side.
         */
        private String sex;
        private String inq_create_time;
        private String room_id; // 房间
        private String pat_url; // 聊天 头像


        public String getPh_inq_id() {
            return ph_inq_id;
        }

        public void setPh_inq_id(String ph_inq_id) {
            this.ph_inq_id = ph_inq_id;
        }

        public String getDoct_name() {
            return doct_name;
        }

        public void setDoct_name(String doct_name) {
            this.doct_name = doct_name;
        }

        public int getDoct_id() {
            return doct_id;
        }

        public void setDoct_id(int doct_id) {
            this.doct_id = doct_id;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getAppli_status() {
            return appli_status;
        }

        public void setAppli_status(String appli_status) {
            this.appli_status = appli_status;
        }

        public String getCall_type() {
            return call_type;
        }

        public void setCall_type(String call_type) {
            this.call_type = call_type;
        }

        public String getReceipt_start_time() {
            return receipt_start_time;
        }

        public void setReceipt_start_time(String receipt_start_time) {
            this.receipt_start_time = receipt_start_time;
        }

        public String getReceipt_end_time() {
            return receipt_end_time;
        }

        public void setReceipt_end_time(String receipt_end_time) {
            this.receipt_end_time = receipt_end_time;
        }

        public String getInq_create_time() {
            return inq_create_time;
        }

        public void setInq_create_time(String inq_create_time) {
            this.inq_create_time = inq_create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getIs_green_channel() {
            return is_green_channel;
        }

        public void setIs_green_channel(String is_green_channel) {
            this.is_green_channel = is_green_channel;
        }

        public String getCall_time() {
            return call_time;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public String getDoct_url() {
            return doct_url;
        }

        public void setDoct_url(String doct_url) {
            this.doct_url = doct_url;
        }

        public String getDoct_user_name() {
            return doct_user_name;
        }

        public void setDoct_user_name(String doct_user_name) {
            this.doct_user_name = doct_user_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getPat_url() {
            return pat_url;
        }

        public void setPat_url(String pat_url) {
            this.pat_url = pat_url;
        }
    }

    /**
     * A past chat-style consultation. It keeps the inquiry id, type, status and times of
     * CurrentImBean, but names its update time update_time rather than inq_update_time. It drops
     * the room, last message, unread count, pat_url and the Object-typed fields, and adds pat_adv.
     * Code that copies a current entry into a history entry must map these names by hand.
     */
    public static class HistoryImBean {

        private int doct_id;
        private String inq_id;
        private String inq_type;
        private String inq_status;
        private String inq_end_time;
        private String inq_create_time;
        private String update_time;
        private int delete_flag;
        private String doct_name;
        private String doct_user_name;
        private String doct_url;
        /**
         * pat_adv is an int, so an absent value reads as 0; nothing here defines or checks its
         * range.
         */
        private int pat_adv;

        public int getPat_adv() {
            return pat_adv;
        }

        public void setPat_adv(int pat_adv) {
            this.pat_adv = pat_adv;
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

        public String getDoct_user_name() {
            return doct_user_name;
        }

        public void setDoct_user_name(String doct_user_name) {
            this.doct_user_name = doct_user_name;
        }

        public String getDoct_url() {
            return doct_url;
        }

        public void setDoct_url(String doct_url) {
            this.doct_url = doct_url;
        }


        public int getDoct_id() {
            return doct_id;
        }

        public void setDoct_id(int doct_id) {
            this.doct_id = doct_id;
        }

        public String getInq_type() {
            return inq_type;
        }

        public void setInq_type(String inq_type) {
            this.inq_type = inq_type;
        }

        public String getInq_status() {
            return inq_status;
        }

        public void setInq_status(String inq_status) {
            this.inq_status = inq_status;
        }

        public String getInq_end_time() {
            return inq_end_time;
        }

        public void setInq_end_time(String inq_end_time) {
            this.inq_end_time = inq_end_time;
        }

        public String getInq_create_time() {
            return inq_create_time;
        }

        public void setInq_create_time(String inq_create_time) {
            this.inq_create_time = inq_create_time;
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
    }

    /**
     * Past counterpart of CurrentPhBean. It has the same ph_inq_id, disease, status, call and
     * receipt strings, plus an inq_end_time that the current bean lacks, and no room_id or
     * pat_url. Copying a current PH entry here therefore loses its room and chat avatar.
     */
    public static class HistoryPhBean {

        private String ph_inq_id;
        private int doct_id;
        private String disease;
        private String appli_status;
        private String update_time;
        private String call_time;
        /**
         * As in CurrentPhBean, is_green_channel and call_type are strings, so comparing them uses
         * equals on text rather than numeric or boolean checks.
         */
        private String is_green_channel;
        private String call_type;
        private String receipt_start_time;
        private String receipt_end_time;
        private String inq_create_time;
        private String doct_name;
        private String doct_url;
        private String doct_user_name;
        private String sex;
        /**
         * inq_end_time is declared last but its accessors come first; the order of fields and
         * methods in a class body has no effect on behaviour.
         */
        private String inq_end_time;

        public String getInq_end_time() {
            return inq_end_time;
        }

        public void setInq_end_time(String inq_end_time) {
            this.inq_end_time = inq_end_time;
        }

        public String getPh_inq_id() {
            return ph_inq_id;
        }

        public void setPh_inq_id(String ph_inq_id) {
            this.ph_inq_id = ph_inq_id;
        }

        public int getDoct_id() {
            return doct_id;
        }

        public void setDoct_id(int doct_id) {
            this.doct_id = doct_id;
        }

        public String getDoct_name() {
            return doct_name;
        }

        public void setDoct_name(String doct_name) {
            this.doct_name = doct_name;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getAppli_status() {
            return appli_status;
        }

        public void setAppli_status(String appli_status) {
            this.appli_status = appli_status;
        }

        public String getCall_type() {
            return call_type;
        }

        public void setCall_type(String call_type) {
            this.call_type = call_type;
        }

        public String getReceipt_start_time() {
            return receipt_start_time;
        }

        public void setReceipt_start_time(String receipt_start_time) {
            this.receipt_start_time = receipt_start_time;
        }

        public String getReceipt_end_time() {
            return receipt_end_time;
        }

        public void setReceipt_end_time(String receipt_end_time) {
            this.receipt_end_time = receipt_end_time;
        }

        public String getInq_create_time() {
            return inq_create_time;
        }

        public void setInq_create_time(String inq_create_time) {
            this.inq_create_time = inq_create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_green_channel() {
            return is_green_channel;
        }

        public void setIs_green_channel(String is_green_channel) {
            this.is_green_channel = is_green_channel;
        }

        public String getCall_time() {
            return call_time;
        }

        public void setCall_time(String call_time) {
            this.call_time = call_time;
        }

        public String getDoct_url() {
            return doct_url;
        }

        public void setDoct_url(String doct_url) {
            this.doct_url = doct_url;
        }

        public String getDoct_user_name() {
            return doct_user_name;
        }

        public void setDoct_user_name(String doct_user_name) {
            this.doct_user_name = doct_user_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
