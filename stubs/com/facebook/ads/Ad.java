package com.facebook.ads;

/**
 * Plain stand-in for the Facebook ad service.
 */
public interface Ad {
}
