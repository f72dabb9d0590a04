/**
 * Replacement for the maker's filter bar: a strip of the editor's filters, each shown as the icon
 * image with that filter applied.
 */
package com.miribex.photoeditor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.miribex.instafilter.resource.GPUFilterRes;
import com.miribex.lib.filter.gpu.GPUFilterType;
import com.miribex.lib.resource.WBRes;
import com.miribex.photoeditor.view.PhotoEditorFragment;

public class FilterBarView extends ItemStrip {

    public interface OnFilterBarViewListener {
        void resourceFilterChanged(WBRes res, String type, int count, int pos);

        void onFilterBarDisappear();
    }

    private static final GPUFilterType[] TYPES = {GPUFilterType.NOFILTER, GPUFilterType.GRAYSCALE,
            GPUFilterType.SEPIA, GPUFilterType.INVERT};
    private OnFilterBarViewListener listener;

    public FilterBarView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
        for (int i = 0; i < TYPES.length; i++) {
            final GPUFilterRes res = new GPUFilterRes();
            res.setContext(context);
            res.setName(TYPES[i].name());
            res.setFilterType(TYPES[i]);
            final int pos = i;
            addItem(View.NO_ID, null, v -> {
                if (listener != null) {
                    listener.resourceFilterChanged(res, res.getType(), TYPES.length, pos);
                }
            });
        }
    }

    public void setOnFilterBarViewListener(OnFilterBarViewListener listener) {
        this.listener = listener;
    }

    /** Shows src through each filter; src itself stays the caller's. */
    public void setSrc(Bitmap src) {
        for (int i = 0; i < TYPES.length; i++) {
            Bitmap icon = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(PhotoEditorFragment.filterMatrix(TYPES[i])));
            new Canvas(icon).drawBitmap(src, 0, 0, paint);
            setIcon(i, icon);
        }
    }

    public void dispose() {
        recycleIcons();
        if (listener != null) {
            listener.onFilterBarDisappear();
        }
    }
}
