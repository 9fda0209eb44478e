/*
 * Holds a team's message history as a list of DataBean rows. Rows from a reply carry the server
 * fields. For a local message, the client fills a fresh DataBean through the setters and attaches
 * the SDK message, so one list can mix both kinds.
 */
package com.syvonia.branedor.clinical.entity;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.syvonia.branedor.common.entity.BaseEntity;
import java.util.List;

/**
 * Reply with a chat team's message history. Entries for unsent local messages are built
 * on the client and keep the SDK message in localMsg.
 */
public class IMInfoEntity extends BaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id has no setter, so a row built on the client keeps 0 here.
         */
        private long id;
        private String body;
        private String fromAccount;
        private String fromClientType;
        private String msgidClient;
        private String tid;
        /**
         * The timestamp is kept as text, so sorting or comparing rows by time needs parsing first.
         */
        private String msgTimestamp;
        private int sendType;
        /**
         * transient keeps the SDK message out of Java serialization and out of mappers that honour
         * the modifier, so rows read from a reply normally leave it null and only setLocalMsg
         * fills it.
         */
        private transient IMMessage localMsg;

        public long getId() {
            return id;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setFromClientType(String fromClientType) {
            this.fromClientType = fromClientType;
        }

        public String getMsgidClient() {
            return msgidClient;
        }

        public void setMsgidClient(String msgidClient) {
            this.msgidClient = msgidClient;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getMsgTimestamp() {
            return msgTimestamp;
        }

        public void setMsgTimestamp(String msgTimestamp) {
            this.msgTimestamp = msgTimestamp;
        }

        public int getSendType() {
            return sendType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public IMMessage getLocalMsg() {
            return localMsg;
        }

        public void setLocalMsg(IMMessage localMsg) {
            this.localMsg = localMsg;
        }
    }
}
