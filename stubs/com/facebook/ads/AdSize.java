/**
 * Plain stand-in for the Facebook ad service's banner sizes.
 */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
