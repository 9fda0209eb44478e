/*
 * A fieldless class whose instances carry nothing except their type.
 */
package com.syvonia.branedor.common.events;

public class UpdateUmDeviceTokenEvent {
}
