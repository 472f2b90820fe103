/*
 * Stand-in written for this project: the services found on connect. The app reads nothing from it.
 */
package com.inuker.bluetooth.library.model;

public class BleGattProfile {
}
