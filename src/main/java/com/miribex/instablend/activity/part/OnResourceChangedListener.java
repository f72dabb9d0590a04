/*
 * A callback that receives a chosen resource entry together with its type string.
 */
package com.miribex.instablend.activity.part;

import com.miribex.lib.resource.WBRes;

public interface OnResourceChangedListener {
	void resourceChanged(WBRes res, String type);
}
