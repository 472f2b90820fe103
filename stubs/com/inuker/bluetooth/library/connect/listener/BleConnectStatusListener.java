/*
 * Stand-in written for this project: hears a device's link come up (STATUS_CONNECTED) or go down
 * (STATUS_DISCONNECTED), on the main thread.
 */
package com.inuker.bluetooth.library.connect.listener;

public interface BleConnectStatusListener {
    void onConnectStatusChanged(String mac, int status);
}
