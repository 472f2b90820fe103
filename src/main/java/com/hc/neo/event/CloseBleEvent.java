package com.hc.neo.event;

/**
 * Asks the scan screen to drop the link and scan again.
 */
public class CloseBleEvent {
}
