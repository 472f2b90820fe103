/*
 * Holds one weekday timer row's label, flags and on/off times for the timer list.
 */
package com.hc.neo.bean;

public class TimerBean {
    public String week;
    public int weekIndex;
    public boolean isUse;
    public boolean isRepeat;
    public String turnOnTime;
    public String turnOffTime;
    public int doNum;
}
