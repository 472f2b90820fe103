/*
 * Stand-in written for this project: a BLE search of `times` rounds of `duration` ms each; every
 * round reports each device in range once, so a device is seen again every round.
 */
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    public final int duration;
    public final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    public static class Builder {
        private int duration;
        private int times;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
