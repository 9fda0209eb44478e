/*
 * Pairs a list of EmrEventEntity events with a list of EmrItemEntity items; both lists start null
 * and are stored and returned by reference. Unlike EmrItemEntity, this class is not Serializable.
 */
package com.syvonia.branedor.personcenter.entity;

import java.util.List;

public class EmrShowEntity {

    private List<EmrEventEntity> events;
    private List<EmrItemEntity> items;

    public List<EmrItemEntity> getItems() {
        return items;
    }

    public void setItems(List<EmrItemEntity> items) {
        this.items = items;
    }

    public List<EmrEventEntity> getEvents() {
        return events;
    }

    public void setEvents(List<EmrEventEntity> events) {
        this.events = events;
    }
}
