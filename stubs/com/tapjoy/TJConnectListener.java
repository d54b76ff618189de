/*
 * Stand-in for Tapjoy's connect listener (the offer-wall service can't be had here).
 */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
