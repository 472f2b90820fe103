/*
 * Pairs a text key with an integer value; both fields are public and mutable.
 */
package com.hc.neo.bean;

public class SelectBean {
    public String key;
    public int value;

    public SelectBean(String key, int value) {
        this.key = key;
        this.value = value;
    }
}
