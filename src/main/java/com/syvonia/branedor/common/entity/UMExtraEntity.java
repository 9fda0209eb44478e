/*
 * Carries three independent values: a video flag, a team id string and a nick string, with no
 * logic linking them; an unset flag reads false, unset strings null.
 */
package com.syvonia.branedor.common.entity;

public class UMExtraEntity {
    private boolean isVideo;
    private String  teamID;
    private String  formNick;

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getFormNick() {
        return formNick;
    }

    public void setFormNick(String formNick) {
        this.formNick = formNick;
    }


}
