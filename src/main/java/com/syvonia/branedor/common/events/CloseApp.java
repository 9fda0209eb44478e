/*
 * No fields are declared, so the class name alone is what an instance conveys.
 */
package com.syvonia.branedor.common.events;

public class CloseApp {
}
