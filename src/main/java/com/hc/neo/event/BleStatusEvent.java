package com.hc.neo.event;

/**
 * Link state of the heater: 1 disconnected, 2 connecting, 3 connected.
 */
public class BleStatusEvent {
    public int status;

    public BleStatusEvent(int status) {
        this.status = status;
    }
}
