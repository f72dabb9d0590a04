/**
 * Replacement for the maker's sticker view: shows the edited photo fitted in the view with the
 * stickers over it (placed in the photo's own pixels); a tap on a sticker selects it, a tap
 * elsewhere deselects.
 */
package com.miribex.photoeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    public interface StickerSelectListener {
        void selectedSticker();

        void noSelectedSticker();
    }

    private static class Sticker {
        Bitmap bitmap;
        final Matrix matrix = new Matrix();
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        RectF bounds() {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
            return r;
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Matrix toView = new Matrix();
    private final Paint framePaint = new Paint();
    private Sticker selected;
    private Bitmap image;
    private StickerSelectListener listener;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFF1E88E5);
    }

    public void setStickerSelectListener(StickerSelectListener listener) {
        this.listener = listener;
    }

    /** The photo with its filter, adjustments, vignette and border. */
    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    /** Adds the sticker in the middle of the photo, a third of its shorter side in size, selected. */
    public void addSticker(Bitmap bitmap) {
        Sticker s = new Sticker();
        s.bitmap = bitmap;
        float k = Math.min(image.getWidth(), image.getHeight()) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        s.matrix.setScale(k, k);
        s.matrix.postTranslate((image.getWidth() - bitmap.getWidth() * k) / 2, (image.getHeight() - bitmap.getHeight() * k) / 2);
        stickers.add(s);
        select(s);
    }

    public void setSelectedColor(int color) {
        if (selected != null) {
            selected.paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            invalidate();
        }
    }

    /** Draws the stickers on a canvas in the photo's pixels. */
    public void drawStickers(Canvas canvas) {
        for (Sticker s : stickers) {
            canvas.drawBitmap(s.bitmap, s.matrix, s.paint);
        }
    }

    private void select(Sticker s) {
        selected = s;
        invalidate();
        if (listener != null) {
            if (s != null) {
                listener.selectedSticker();
            } else {
                listener.noSelectedSticker();
            }
        }
    }

    /** Fits the photo in the view, centred. */
    private void fit() {
        float k = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
        toView.setScale(k, k);
        toView.postTranslate((getWidth() - image.getWidth() * k) / 2, (getHeight() - image.getHeight() * k) / 2);
        framePaint.setStrokeWidth(2 / k);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        fit();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(image, 0, 0, null);
        drawStickers(canvas);
        if (selected != null) {
            canvas.drawRect(selected.bounds(), framePaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && image != null) {
            fit();
            Matrix toImage = new Matrix();
            toView.invert(toImage);
            float[] pt = {event.getX(), event.getY()};
            toImage.mapPoints(pt);
            Sticker hit = null;
            for (Sticker s : stickers) {
                if (s.bounds().contains(pt[0], pt[1])) {
                    hit = s;
                }
            }
            select(hit);
        }
        return true;
    }
}
