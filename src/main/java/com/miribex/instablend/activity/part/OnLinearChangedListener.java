/*
 * A callback that takes one integer, such as the opacity bar's progress.
 */
package com.miribex.instablend.activity.part;

public interface OnLinearChangedListener {
	void linearChanged(int trans);
}
