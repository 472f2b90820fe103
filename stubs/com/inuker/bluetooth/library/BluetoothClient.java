/*
 * Stand-in written for this project in place of the BLE client library. There is no radio here:
 * the devices it finds and links to are HeaterStandIn objects. Call it on the main thread, except
 * write, which may come from any thread (its work is posted to the main looper, where all link
 * state lives). Every callback reaches the app on the main thread, posted to the main looper.
 */
package com.inuker.bluetooth.library;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;
import static com.inuker.bluetooth.library.Constants.STATUS_CONNECTED;
import static com.inuker.bluetooth.library.Constants.STATUS_DISCONNECTED;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleMtuResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothClient {
    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BluetoothStateListener> mStateListeners = new ArrayList<>();
    private final Map<String, List<BleConnectStatusListener>> mStatusListeners = new HashMap<>();
    /**
     * The search in progress and its next pending round; both null when no search runs.
     */
    private SearchResponse mSearchResponse;
    private Runnable mSearchStep;

    /**
     * Forwards the adapter switching on or off to the state listeners.
     */
    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                for (BluetoothStateListener listener : new ArrayList<>(mStateListeners)) {
                    listener.onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        }
    };

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public boolean isBluetoothOpened() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void registerBluetoothStateListener(BluetoothStateListener listener) {
        if (listener == null || mStateListeners.contains(listener)) {
            return;
        }
        if (mStateListeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            if (Build.VERSION.SDK_INT >= 33) {
                mContext.registerReceiver(mStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                mContext.registerReceiver(mStateReceiver, filter);
            }
        }
        mStateListeners.add(listener);
    }

    public void unregisterBluetoothStateListener(BluetoothStateListener listener) {
        if (mStateListeners.remove(listener) && mStateListeners.isEmpty()) {
            mContext.unregisterReceiver(mStateReceiver);
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mStatusListeners.computeIfAbsent(mac, key -> new ArrayList<>());
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> listeners = mStatusListeners.get(mac);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Reports every device in range once per round, request.times rounds of request.duration ms,
     * then onSearchStopped. A search already running is cancelled first.
     */
    public void search(SearchRequest request, SearchResponse response) {
        stopSearch();
        mSearchResponse = response;
        mHandler.post(response::onSearchStarted);
        searchRound(request, response, 0, 0);
    }

    private void searchRound(SearchRequest request, SearchResponse response, int round, long delay) {
        mSearchStep = () -> {
            if (round >= request.times) {
                mSearchResponse = null;
                mSearchStep = null;
                response.onSearchStopped();
                return;
            }
            for (HeaterStandIn device : HeaterStandIn.all()) {
                // The app may stop the search from inside onDeviceFounded.
                if (mSearchResponse != response) {
                    return;
                }
                if (device.isInRange()) {
                    response.onDeviceFounded(device.searchResult());
                }
            }
            if (mSearchResponse == response) {
                searchRound(request, response, round + 1, request.duration);
            }
        };
        mHandler.postDelayed(mSearchStep, delay);
    }

    public void stopSearch() {
        SearchResponse response = mSearchResponse;
        if (response == null) {
            return;
        }
        mHandler.removeCallbacks(mSearchStep);
        mSearchResponse = null;
        mSearchStep = null;
        mHandler.post(response::onSearchCanceled);
    }

    /**
     * Links to a device in range: STATUS_CONNECTED, then REQUEST_SUCCESS. A device that is unknown
     * or out of range fails at once: STATUS_DISCONNECTED, then REQUEST_FAILED.
     */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        HeaterStandIn device = HeaterStandIn.get(mac);
        boolean linked = device != null && device.link(this);
        postStatus(mac, linked ? STATUS_CONNECTED : STATUS_DISCONNECTED);
        mHandler.post(() -> response.onResponse(linked ? REQUEST_SUCCESS : REQUEST_FAILED,
                linked ? new BleGattProfile() : null));
    }

    public void disconnect(String mac) {
        HeaterStandIn device = HeaterStandIn.get(mac);
        if (device != null && device.unlink(this)) {
            postStatus(mac, STATUS_DISCONNECTED);
        }
    }

    public void requestMtu(String mac, int mtu, BleMtuResponse response) {
        HeaterStandIn device = linkedDevice(mac);
        Integer granted = device == null ? null : device.grantMtu(mtu);
        mHandler.post(() -> response.onResponse(granted != null ? REQUEST_SUCCESS : REQUEST_FAILED, granted));
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        HeaterStandIn device = linkedDevice(mac);
        if (device != null) {
            device.setNotify(service, character, response);
        }
        mHandler.post(() -> response.onResponse(device != null ? REQUEST_SUCCESS : REQUEST_FAILED));
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        byte[] chunk = value.clone();
        mHandler.post(() -> {
            HeaterStandIn device = linkedDevice(mac);
            if (device != null) {
                device.receive(chunk);
            }
            response.onResponse(device != null ? REQUEST_SUCCESS : REQUEST_FAILED);
        });
    }

    private HeaterStandIn linkedDevice(String mac) {
        HeaterStandIn device = HeaterStandIn.get(mac);
        return device != null && device.isLinkedTo(this) ? device : null;
    }

    void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /**
     * Tells the listeners registered for mac, when the message is handled, that its link changed.
     */
    void postStatus(String mac, int status) {
        mHandler.post(() -> {
            List<BleConnectStatusListener> listeners = mStatusListeners.get(mac);
            if (listeners != null) {
                for (BleConnectStatusListener listener : new ArrayList<>(listeners)) {
                    listener.onConnectStatusChanged(mac, status);
                }
            }
        });
    }
}
