/*
 * Stand-in for the Audience Network ad type (the ad service can't be had here).
 */
package com.facebook.ads;

public interface Ad {
}
