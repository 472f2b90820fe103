package com.hc.neo.bean;

/**
 * One scanned device; state values are the ones DeviceListAdapter maps to text.
 */
public class DeviceBean {
    public int rssi;
    public String deviceAddress;
    public String deviceName;
    public int deviceType; //1:热风机  2:热水机
    public int state;//  connect state, 0 disconnect 2 connecting 3 connected

    public int getRssi() {
        return rssi;
    }
}
