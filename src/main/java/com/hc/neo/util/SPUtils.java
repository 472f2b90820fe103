/*
 * Persists small app settings in Android SharedPreferences through static getters and setters that
 * route to the saveConfig/getConfig helpers, which open the "share_data_config" file through the
 * application context held by AppHolder and write synchronously with commit. The remove, contains
 * and getAll methods instead open a separate "share_data" file through a caller-supplied Context,
 * so they do not see keys written by the config helpers. Removal goes through the nested
 * SharedPreferencesCompat, which prefers apply and falls back to commit.
 */
package com.hc.neo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.lib_commin_ui.AppHolder;
import com.hc.neo.constant.AppConstant;
import com.hc.neo.constant.SpConstant;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    public static String FACE_ENGINE_IS_REGISTER = "face_engine_is_register";

    /**
     * 设置 t_unit 单位
     */
    public static void setTUnit(int unit) {

        saveConfigInt(SpConstant.T_UNIT, unit);
    }

    public static int getTUnit() {

        // Falls back to 0 when nothing has been saved under this key.
        return getConfigInt(SpConstant.T_UNIT, 0);
    }

    /**
     * 设置高度单位
     */
    public static void setAltitudeUnit(int unit) {

        saveConfigInt(SpConstant.ALTITUDE_UNIT, unit);
    }

    public static int getAltitudeUnit() {
        return getConfigInt(SpConstant.ALTITUDE_UNIT, 0);
    }


    public static void setVoiceToggle(boolean s) {
        saveConfigBoolean(SpConstant.VOICE_TOGGLE, s);
    }

    public static boolean getVoiceToggle() {
        return getConfigBoolean(SpConstant.VOICE_TOGGLE, false);
    }


    public static void setToggleConfigJson(String toggleConfigJson) {
        // The key is suffixed with the in-memory AppConstant.currentMac, not the value stored by
        // setMac, so each device gets its own JSON entry and the field must be set before saving
        // or reading; a null field gives a key ending in "null".
        saveConfigString(SpConstant.TOGGLE_CONFIG + AppConstant.currentMac, toggleConfigJson);
    }

    public static String getToggleConfigJson() {
        // Returns an empty string when no JSON was saved for the current device.
        return getConfigString(SpConstant.TOGGLE_CONFIG + AppConstant.currentMac, "");
    }


    public static void setLanguage(String language) {
        saveConfigString(SpConstant.LANGUAGE_NOW, language);
    }

    public static String getLanguage() {
        return getConfigString(SpConstant.LANGUAGE_NOW, "");
    }


    public static String getMac() {
        return getConfigString(SpConstant.CURRENT_MAC, "");
    }


    public static void setMac(String mac) {
        saveConfigString(SpConstant.CURRENT_MAC, mac);
    }


    public static void saveDevicePW(String mac, String devicePW) {
        // The MAC itself is the key with no prefix, so these entries share the config file's key
        // space with the named constants.
        saveConfigString(mac, devicePW);
    }

    public static String getDevicePW(String mac) {
        // Defaults to the string "0", not an empty string, when no password is stored for this
        // MAC.
        return getConfigString(mac, "0");
    }


    public static void setUserHeader(String header) {
        saveConfigString(SpConstant.USER_HEADER, header);
    }

    public static String getUserHeader() {
        return getConfigString(SpConstant.USER_HEADER, "");
    }

    public static boolean getIsLogin() {
        return getConfigBoolean(SpConstant.IS_LOGIN, false);
    }

    public static String getPassword() {
        // Reads a literal "password" key from the config file, with an empty-string default.
        return getConfigString("password", "");
    }

    /**
     * 移除某个key值已经对应的值
     */
    public static void remove(Context context, String key) {
        // Opens "share_data", not "share_data_config", so keys saved by the saveConfig methods are
        // not removed here.
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // Delegated to SharedPreferencesCompat so the removal is written with apply when
        // available, without waiting for the write, and otherwise with commit.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
        return sp.getAll();
    }

    public static void saveConfigString(String key, String value) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes on the calling thread before returning, so getConfigString sees the value
        // right away; its success flag is discarded.
        editor.commit();
    }

    public static void saveConfigInt(String key, int value) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void saveConfigLong(String key, long value) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static String getConfigString(String key, String defValue) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        // Returns defValue when the key is absent; a key stored with another type makes the
        // framework throw ClassCastException.
        return sp.getString(key, defValue);
    }

    public static int getConfigInt(String key, int defValue) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        return sp.getInt(key, defValue);
    }

    public static long getConfigLong(String key, long defValue) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        return sp.getLong(key, defValue);
    }

    public static void saveConfigBoolean(String key, boolean value) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getConfigBoolean(String key, boolean defValue) {
        SharedPreferences sp = AppHolder.getApplicationContext().getSharedPreferences("share_data_config", Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once, when the nested class is first used, and stays null if Editor has no
         * apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();
        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }
        public static void apply(SharedPreferences.Editor editor) {
            try {
                // Invokes apply reflectively; if the lookup failed or the call throws one of the
                // caught exceptions, control falls through to commit so the edit is still written.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
