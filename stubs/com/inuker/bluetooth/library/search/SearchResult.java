/*
 * Stand-in written for this project: one advertisement seen by a search, with the device, its
 * signal strength and the raw advertising record.
 */
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public Record scanRecord;
    private final String name;

    public SearchResult(String address, String name, int rssi, byte[] scanRecord) {
        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = new Record(scanRecord);
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return device.getAddress();
    }

    /**
     * The advertising record as received.
     */
    public static class Record {
        private final byte[] bytes;

        Record(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes.clone();
        }
    }
}
