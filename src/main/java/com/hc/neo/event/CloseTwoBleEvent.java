package com.hc.neo.event;

/**
 * Asks the settings and control screens to close.
 */
public class CloseTwoBleEvent {
}
