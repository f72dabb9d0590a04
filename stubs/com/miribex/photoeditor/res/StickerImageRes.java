/**
 * Replacement for the maker's sticker entry: an image resource whose image is the sticker.
 */
package com.miribex.photoeditor.res;

import com.miribex.lib.resource.WBImageRes;

public class StickerImageRes extends WBImageRes {
}
