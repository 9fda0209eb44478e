/*
 * Declares no fields, so an instance carries only its type.
 */
package com.syvonia.branedor.common.events;

public class TipActionEvent {
}
