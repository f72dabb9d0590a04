/**
 * Replacement for the maker's border entry: an image resource whose image is the frame, drawn
 * stretched over the whole photo (its middle is transparent).
 */
package com.miribex.lib.border.res;

import com.miribex.lib.resource.WBImageRes;

public class WBBorderRes extends WBImageRes {
}
