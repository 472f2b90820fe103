/*
 * Defines constant key strings, each the lower-case form of its own name; for example,
 * LANGUAGE_NOW is "language_now". Code that writes and later reads one setting should share the
 * same constant, because a key whose text is changed no longer matches entries written under the
 * old text.
 */
package com.hc.neo.constant;

public class SpConstant {
    public static final String LANGUAGE_NOW = "language_now";
    public static final String VOICE_TOGGLE = "voice_toggle";
    public static final String IS_LOGIN = "is_login";
    public static final String CURRENT_MAC = "current_mac";
    public static final String TOGGLE_CONFIG = "toggle_config";
    public static final String USER_UID = "user_uid";
    public static final String USER_NAME = "user_name";
    public static final String USER_PROJECT_ID = "user_project_id";
    public static final String USER_PROJECT_TYPE = "user_project_type";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_HEADER = "user_header";
    public static final String T_UNIT = "t_unit";
    public static final String ALTITUDE_UNIT = "altitude_unit";
    public static final String CURRENT_DATE = "current_date";
    public static final String CURRENT_TIME = "current_time";
    public static final String CURRENT_WEEK = "current_week";
}
