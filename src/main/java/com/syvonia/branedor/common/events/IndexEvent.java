/*
 * Carries two int identifiers, userId and patId, as public mutable fields.
 */
package com.syvonia.branedor.common.events;

public class IndexEvent {

    public int userId;
    public int patId;

    public IndexEvent(int userId, int patId) {
        this.userId = userId;
        this.patId = patId;
    }
}
