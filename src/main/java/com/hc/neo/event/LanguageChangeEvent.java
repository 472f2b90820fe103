package com.hc.neo.event;

/**
 * The app language was changed; open screens update when they come back to the front.
 */
public class LanguageChangeEvent {
}
