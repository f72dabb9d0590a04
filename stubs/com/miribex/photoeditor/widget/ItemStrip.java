/**
 * Part of the replacement for the maker's tool bars: a strip of tappable items (labels or icons).
 */
package com.miribex.photoeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miribex.lib.resource.WBImageRes;
import com.miribex.lib.resource.WBRes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ItemStrip extends HorizontalScrollView {
    final LinearLayout row;
    private final List<Bitmap> icons = new ArrayList<>();

    ItemStrip(Context context) {
        super(context);
        row = new LinearLayout(context);
        addView(row);
    }

    /** A label item when text is given, otherwise an icon item waiting for setIcon. */
    View addItem(int id, String text, View.OnClickListener listener) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        View item;
        if (text != null) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            label.setPadding(size / 6, 0, size / 6, 0);
            item = label;
        } else {
            item = new ImageView(getContext());
            item.setPadding(size / 12, size / 12, size / 12, size / 12);
        }
        item.setId(id);
        item.setOnClickListener(listener);
        row.addView(item, new LinearLayout.LayoutParams(text != null ? LayoutParams.WRAP_CONTENT : size, size));
        return item;
    }

    /** Shows the icon on the item at pos; dispose recycles it. */
    void setIcon(int pos, Bitmap icon) {
        icons.add(icon);
        ((ImageView) row.getChildAt(pos)).setImageBitmap(icon);
    }

    void recycleIcons() {
        for (Bitmap icon : icons) {
            if (icon != null) {
                icon.recycle();
            }
        }
        icons.clear();
    }

    /** The asset paths in an assets folder, sorted by name. */
    static String[] assetFiles(Context context, String folder) {
        try {
            String[] names = context.getAssets().list(folder);
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++) {
                names[i] = folder + "/" + names[i];
            }
            return names;
        } catch (IOException e) {
            return new String[0];
        }
    }

    /** An entry whose icon and image are both the asset file. */
    static <T extends WBImageRes> T assetRes(T res, Context context, String file) {
        res.setContext(context);
        res.setName(file);
        res.setIconFileName(file);
        res.setIconType(WBRes.LocationType.ASSERT);
        res.setImageFileName(file);
        res.setImageType(WBRes.LocationType.ASSERT);
        return res;
    }
}
