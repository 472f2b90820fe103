/*
 * Holds one language option: display name, code, icon drawable id, and a mutable selected flag
 * read by the list adapter.
 */
package com.hc.neo.bean;

public class LanguageBean {
    public String language;
    public String languageCode;
    public int icon;
    public boolean isSelected;

    public LanguageBean(String language, String languageCode, int icon, boolean isSelected) {
        this.language = language;
        this.languageCode = languageCode;
        this.icon = icon;
        this.isSelected = isSelected;
    }
}
