/*
 * Stand-in written for this project: result of one BluetoothClient.write, on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
