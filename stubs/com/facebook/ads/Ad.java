/**
 * Plain stand-in for the Facebook ad service.
 */
package com.facebook.ads;

public interface Ad {
}
