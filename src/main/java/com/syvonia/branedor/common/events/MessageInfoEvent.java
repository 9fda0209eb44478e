/*
 * A mutable carrier for one group-chat message, filled through setters and read by bus
 * subscribers. When withdraw is true, the event reports that the message identified by uuid was
 * recalled, not new content. headUrl and fromNickName carry what the chat shows for the sender,
 * and teamID names the group.
 */
package com.syvonia.branedor.common.events;

/**
 * 收到（或撤回）的一条群消息。type: 0 state text, 1 text, 3 image, 4 service card, 6 article,
 * 7 doctor card, 8 service package; tag is the marker the content carried (e.g. "<img>").
 */
public class MessageInfoEvent {

    private String uuid;
    /**
     * When true, the event reports that the message with this uuid was recalled.
     */
    private boolean withdraw;
    /**
     * The message body as a String, not an Android Context.
     */
    private String context;
    private int type;
    /**
     * The marker found in the content, kept apart so readers can choose a layout without parsing
     * the body again.
     */
    private String tag;
    private String headUrl;
    private String from;
    private String fromNickName;
    private String teamID;
    /**
     * Kept as text in whatever format the sender of the event set.
     */
    private String time;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
