/*
 * Holds the state of one chat row, with a setter for every field, so a row is filled step by step
 * rather than read straight from a reply. msgType picks the layout, sendType tracks delivery, and
 * imMessage keeps the SDK message the row refers to.
 */
package com.syvonia.branedor.clinical.entity;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One row of the chat screen. msgType: 0 notice, 1/2 text (other/own), 3/5 picture
 * (other/own), 4 tagged action, 6 article, 7 doctor card, 8 service package. sendType: 0 sent,
 * 2 sending, -1 failed.
 */
public class MsgClinicalEntity {

    private long id;
    private String uuid;
    private String time;
    /**
     * This defaults to 0, which means sent, so a row created for an outgoing message shows as sent
     * unless it is set to 2 first.
     */
    private int sendType;
    /**
     * One code carries both side and content: 1 and 2 are text, but 3 and 5 are pictures, so
     * whether a row is other or own cannot be read from odd or even alone.
     */
    private int msgType;
    private String msgContext;
    private String msgImg;
    private String headUrl;
    private String tag;
    private int orderId;
    private IMMessage imMessage;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgContext() {
        return msgContext;
    }

    public void setMsgContext(String msgContext) {
        this.msgContext = msgContext;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public void setMsgImg(String msgImg) {
        this.msgImg = msgImg;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public IMMessage getImMessage() {
        return imMessage;
    }

    public void setImMessage(IMMessage imMessage) {
        this.imMessage = imMessage;
    }
}
