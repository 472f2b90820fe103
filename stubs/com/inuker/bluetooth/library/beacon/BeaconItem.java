/*
 * Stand-in written for this project: one advertising data item, its AD type (0-255) and data.
 */
package com.inuker.bluetooth.library.beacon;

public class BeaconItem {
    public int type;
    public byte[] bytes;
}
