package com.hc.neo.event;

/**
 * Result of writing a frame posted with isShowTip; type is the CommandEvent's type.
 */
public class SetResponseEvent {
    public boolean isSuccess;
    public int type;

    public SetResponseEvent(boolean isSuccess, int type) {
        this.isSuccess = isSuccess;
        this.type = type;
    }
}
