/*
 * Stand-in written for this project: result of BluetoothClient.notify, then every notification the
 * device sends on that characteristic, on the main thread.
 */
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onResponse(int code);

    void onNotify(UUID service, UUID character, byte[] value);
}
