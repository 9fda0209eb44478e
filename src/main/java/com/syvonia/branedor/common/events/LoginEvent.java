/*
 * An empty class, so its instances differ only by type.
 */
package com.syvonia.branedor.common.events;

public class LoginEvent {
}
