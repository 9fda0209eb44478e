/*
 * An empty class, so an instance carries no data beyond its type.
 */
package com.syvonia.branedor.common.events;

public class ActionChartEvent {
}
