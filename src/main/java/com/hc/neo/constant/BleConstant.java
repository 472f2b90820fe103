package com.hc.neo.constant;

public class BleConstant {

    //Old Device
    public static final String SERVICE_UUID = "0000FFF0-0000-1000-8000-00805F9B34FB"; // 服务号
    /**
     * Old and new devices swap roles: FFF1 notifies on old hardware but is written on new.
     */
    public static final String OLD_NOTIFY_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB"; // uuid 特征字 可读
    public static final String OLD_WRITE_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB"; // uuid 特征字 可写

    //New Device
    public static final String NEW_WRITE_UUID = "0000FFF1-0000-1000-8000-00805F9B34FB";
    /**
     * Both generations share SERVICE_UUID; only the characteristic roles differ.
     */
    public static final String NEW_NOTIFY_UUID = "0000FFF2-0000-1000-8000-00805F9B34FB";
}
