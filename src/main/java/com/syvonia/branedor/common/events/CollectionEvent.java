/*
 * A fieldless class: an instance holds nothing except its own type.
 */
package com.syvonia.branedor.common.events;

public class CollectionEvent {
}
