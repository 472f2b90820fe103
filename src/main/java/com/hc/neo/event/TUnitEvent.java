package com.hc.neo.event;

/**
 * The temperature unit (AppConstant.tUnit) was changed.
 */
public class TUnitEvent {
}
