package com.dallanex.lib_network.okhttp.listener;

/**
 * Callback held by DisposeDataHandle; it declares no members.
 */
public interface DisposeDataListener {
}
