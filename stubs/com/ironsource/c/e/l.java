/*
 * Stand-in for the IronSource placement, under the obfuscated name the project calls (the ad
 * service can't be had here): the name of the placement shown.
 */
package com.ironsource.c.e;

public class l {
    final String name;

    public l(String name) {
        this.name = name;
    }
}
