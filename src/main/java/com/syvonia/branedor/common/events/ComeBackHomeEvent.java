/*
 * Empty body, so an instance carries no state, only its type.
 */
package com.syvonia.branedor.common.events;

public class ComeBackHomeEvent {
}
