/*
 * A single public static constant, read without creating an instance.
 */
package com.miribex.instablend.activity;

/**
 * Ad placement settings.
 */
public class SysConfig {
	public static final String facebook_bannerad_id = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
}
