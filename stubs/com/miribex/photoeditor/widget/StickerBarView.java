/**
 * Replacement for the maker's sticker bar: a colour bar (hidden until shown) above a strip of the
 * stickers in assets/sticker.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.miribex.lib.widget.listener.OnColorChangedListener;
import com.miribex.photoeditor.res.StickerImageRes;

public class StickerBarView extends LinearLayout {

    public interface OnStickerSelectedListener {
        void onStickerSelected(StickerImageRes res);
    }

    private static final int[] COLORS = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE, Color.BLACK};
    private final LinearLayout colorBar;
    private final ItemStrip strip;
    private OnStickerSelectedListener listener;
    private OnColorChangedListener colorListener;

    public StickerBarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        colorBar = new LinearLayout(context);
        for (final int color : COLORS) {
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                if (colorListener != null) {
                    colorListener.onColorChanged(color);
                }
            });
            colorBar.addView(swatch, new LayoutParams(0, size, 1));
        }
        colorBar.setVisibility(GONE);
        addView(colorBar, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        strip = new ItemStrip(context);
        String[] files = ItemStrip.assetFiles(context, "sticker");
        for (int i = 0; i < files.length; i++) {
            final StickerImageRes res = ItemStrip.assetRes(new StickerImageRes(), context, files[i]);
            strip.addItem(View.NO_ID, null, v -> {
                if (listener != null) {
                    listener.onStickerSelected(res);
                }
            });
            strip.setIcon(i, res.getIconBitmap());
        }
        addView(strip);
    }

    public void setOnStickerSelectedListener(OnStickerSelectedListener listener) {
        this.listener = listener;
    }

    public void setmOnColorChangedListener(OnColorChangedListener listener) {
        this.colorListener = listener;
    }

    public void showColorSelectBar() {
        colorBar.setVisibility(VISIBLE);
    }

    public void hideColorSelectBar() {
        colorBar.setVisibility(GONE);
    }

    public void dispose() {
        strip.recycleIcons();
    }
}
