/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package com.syvonia.branedor.common.events;

public class LoginCloseEvent {
}
