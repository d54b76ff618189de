/*
 * Stand-in for the IronSource error type, under the obfuscated name the project calls (the ad
 * service can't be had here): a code and a message.
 */
package com.ironsource.c.d;

public class b {
    final int code;
    final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
