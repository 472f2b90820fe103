package com.hc.neo.event;

/**
 * A frame for the scan screen to write to the heater. With isShowTip each write result is
 * announced as a SetResponseEvent of the same type.
 */
public class CommandEvent {
    public int mReadFlag;
    public byte[] command;
    public boolean isShowTip;
    public int type;

    public CommandEvent(int mReadFlag, byte[] command, boolean isShowTip, int type) {
        this.mReadFlag = mReadFlag;
        this.command = command;
        this.isShowTip = isShowTip;
        this.type = type;
    }
}
