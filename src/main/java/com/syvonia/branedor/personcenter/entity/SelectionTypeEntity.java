package com.syvonia.branedor.personcenter.entity;

/**
 * A tab of the health-record type grid: its name and tag, whether it is enabled, and its state.
 */
public class SelectionTypeEntity {

    private int id;
    private String typeName;
    private String typeTab;
    private int state;
    private boolean show;

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeTab() {
        return typeTab;
    }

    public void setTypeTab(String typeTab) {
        this.typeTab = typeTab;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
