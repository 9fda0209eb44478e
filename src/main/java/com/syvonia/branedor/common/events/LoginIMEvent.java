/*
 * No state is held, so an instance signals only through its type.
 */
package com.syvonia.branedor.common.events;

public class LoginIMEvent {
}
