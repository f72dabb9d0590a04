/**
 * Replacement for the maker's editor bottom bar: one labelled button per tool, in the order of
 * BottomBarMode; the selected one is drawn in another colour.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarView extends LinearLayout {

    public enum BottomBarMode {
        BOTTOM_FILTER, BOTTOM_EDIT, BOTTOM_ADJUST, BOTTOM_VIGNETTING, BOTTOM_STICKER, BOTTOM_BORDER
    }

    public interface BottomClickListener {
        void onBottomClick(BottomBarMode mode);
    }

    private static final String[] NAMES = {"Filter", "Edit", "Adjust", "Vignette", "Sticker", "Border"};
    private BottomClickListener listener;

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (final BottomBarMode mode : BottomBarMode.values()) {
            TextView btn = new TextView(context);
            btn.setText(NAMES[mode.ordinal()]);
            btn.setTextColor(Color.WHITE);
            btn.setGravity(Gravity.CENTER);
            btn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBottomClick(mode);
                }
            });
            addView(btn, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        clearBtnsSelectState();
    }

    public void setBottomClickListener(BottomClickListener listener) {
        this.listener = listener;
    }

    public void selectBtn(BottomBarMode mode) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = mode != null && i == mode.ordinal();
            getChildAt(i).setSelected(selected);
            getChildAt(i).setBackgroundColor(selected ? 0xFF1E88E5 : 0xFF37474F);
        }
    }

    public void clearBtnsSelectState() {
        selectBtn(null);
    }
}
