package com.hc.neo.event;

import com.hc.neo.bean.TimerBean;

import java.util.List;

/**
 * The weekly timer list was set.
 */
public class TimerSetEvent {
    public List<TimerBean> list;

    public TimerSetEvent(List<TimerBean> list) {
        this.list = list;
    }
}
