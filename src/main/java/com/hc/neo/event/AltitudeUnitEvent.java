package com.hc.neo.event;

/**
 * The altitude unit (AppConstant.altitudeUnit) was changed.
 */
public class AltitudeUnitEvent {
}
