/*
 * Stand-in written for this project: result of BluetoothClient.requestMtu (the granted MTU, or
 * null on failure), on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

public interface BleMtuResponse {
    void onResponse(int code, Integer data);
}
