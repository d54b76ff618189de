/*
 * Stand-in for the Audience Network error (the ad service can't be had here): a code and a message.
 */
package com.facebook.ads;

public class AdError {
    final int code;
    final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
