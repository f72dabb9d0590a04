package com.miribex.instablend.view;

import android.graphics.Matrix;

/**
 * Hands layer 2's placement from TouchEditActivity to TouchBlendView.
 */
public class SwapMatrix {
	public static Matrix swapMatrix;
}
