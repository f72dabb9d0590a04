package com.miribex.photoeditor.res;

import com.miribex.lib.resource.WBImageRes;

/**
 * Replacement for the maker's sticker entry: an image resource whose image is the sticker.
 */
public class StickerImageRes extends WBImageRes {
}
