/*
 * Stand-in for Tapjoy's purchase or reward request (the offer-wall service can't be had here).
 */
package com.tapjoy;

public interface TJActionRequest {
}
