package com.hc.neo.event;

/**
 * A reply was parsed into AppConstant: 1 config, 2 settings, 3 run data, 4 board info.
 */
public class ResponseEvent {
    public int type;

    public ResponseEvent(int type) {
        this.type = type;
    }
}
