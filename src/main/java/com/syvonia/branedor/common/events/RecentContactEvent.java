/*
 * Exposes a list of IM SDK recent contacts through a public field, stored as passed without
 * copying.
 */
package com.syvonia.branedor.common.events;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class RecentContactEvent {

    public List<RecentContact> recentContacts;
    public RecentContactEvent(List<RecentContact> recentContacts){
        this.recentContacts = recentContacts;
    }

}
