package com.syvonia.branedor.index.entity;

/**
 * One row of the help list: its text and which help it opens.
 */
public class TipActionEntity {

    private int actionType;
    private String actionName;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
