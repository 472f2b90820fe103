/*
 * Stand-in written for this project: splits a BLE advertising record into its items. Each item is
 * a length byte (counting the type byte), a type byte and length - 1 data bytes; a length of 0 or
 * an item running past the end stops the parse.
 */
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Beacon {
    public List<BeaconItem> mItems = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + len >= scanRecord.length) {
                break;
            }
            BeaconItem item = new BeaconItem();
            item.type = scanRecord[i + 1] & 0xFF;
            item.bytes = Arrays.copyOfRange(scanRecord, i + 2, i + 1 + len);
            mItems.add(item);
            i += len + 1;
        }
    }
}
