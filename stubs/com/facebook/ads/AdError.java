/**
 * Plain stand-in for the Facebook ad service's error.
 */
package com.facebook.ads;

public class AdError {
}
