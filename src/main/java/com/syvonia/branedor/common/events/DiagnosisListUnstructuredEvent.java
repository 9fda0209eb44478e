/*
 * No fields or methods, so an instance carries only its type.
 */
package com.syvonia.branedor.common.events;

public class DiagnosisListUnstructuredEvent {
}
