/*
 * Stand-in written for this project: hears the phone's Bluetooth adapter switch on (true) or off
 * (false), on the main thread.
 */
package com.inuker.bluetooth.library.connect.listener;

public interface BluetoothStateListener {
    void onBluetoothStateChanged(boolean openOrClosed);
}
