/*
 * Stand-in for Tapjoy's error (the offer-wall service can't be had here): a code and a message.
 */
package com.tapjoy;

public class TJError {
    final int code;
    final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
