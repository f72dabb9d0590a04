/**
 * Replacement for the maker's crop fragment: shows SwapBitmap.swapIn under a crop frame that the
 * user drags by its corners or moves whole; OK leaves the framed part in SwapBitmap.swapOut.
 */
package com.miribex.photoeditor.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.miribex.lib.swap.SwapBitmap;

public class PhotoEditorCropActivity extends Fragment {

    public interface CropListener {
        void onFinish();

        void onCancel();
    }

    private CropListener listener;
    private CropView cropView;

    public void setCropListener(CropListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        // Touches on the crop screen never reach the screen under it.
        root.setClickable(true);
        cropView = new CropView(context, SwapBitmap.swapIn);
        root.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, android.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, android.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect r = new Rect();
                cropView.crop.round(r);
                Bitmap src = SwapBitmap.swapIn;
                SwapBitmap.swapOut = Bitmap.createBitmap(src, r.left, r.top, r.width(), r.height());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static Button button(Context context, int text, View.OnClickListener l) {
        Button b = new Button(context);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setOnClickListener(l);
        return b;
    }

    /** The bitmap fitted in the view, with the frame held in bitmap pixels. */
    static class CropView extends View {
        private static final int NONE = -1, MOVE = 4;
        private final Bitmap bitmap;
        final RectF crop;
        private final RectF startCrop = new RectF();
        private final float[] startPt = new float[2];
        private final Matrix toView = new Matrix();
        private final Matrix toBitmap = new Matrix();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final float radius;
        private int handle = NONE;

        CropView(Context context, Bitmap bitmap) {
            super(context);
            this.bitmap = bitmap;
            crop = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            radius = 24 * context.getResources().getDisplayMetrics().density;
            // Room for the corner handles at the edges.
            int pad = Math.round(radius / 2);
            setPadding(pad, pad, pad, pad);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom()),
                    Matrix.ScaleToFit.CENTER);
            toView.invert(toBitmap);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, toView, paint);
            RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF r = new RectF();
            toView.mapRect(image);
            toView.mapRect(r, crop);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawRect(image.left, image.top, image.right, r.top, paint);
            canvas.drawRect(image.left, r.bottom, image.right, image.bottom, paint);
            canvas.drawRect(image.left, r.top, r.left, r.bottom, paint);
            canvas.drawRect(r.right, r.top, image.right, r.bottom, paint);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            canvas.drawRect(r, paint);
            paint.setStyle(Paint.Style.FILL);
            float[] corners = corners(r);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawCircle(corners[i], corners[i + 1], radius / 3, paint);
            }
        }

        /** Top-left, top-right, bottom-right, bottom-left. */
        private static float[] corners(RectF r) {
            return new float[] {r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            float[] pt = {e.getX(), e.getY()};
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    RectF r = new RectF();
                    toView.mapRect(r, crop);
                    float[] corners = corners(r);
                    handle = r.contains(pt[0], pt[1]) ? MOVE : NONE;
                    for (int i = 0; i < 4; i++) {
                        if (Math.hypot(corners[i * 2] - pt[0], corners[i * 2 + 1] - pt[1]) <= radius) {
                            handle = i;
                        }
                    }
                    startCrop.set(crop);
                    toBitmap.mapPoints(startPt, pt);
                    return handle != NONE;
                case MotionEvent.ACTION_MOVE:
                    if (handle != NONE) {
                        toBitmap.mapPoints(pt);
                        drag(pt[0] - startPt[0], pt[1] - startPt[1]);
                        invalidate();
                    }
                    return true;
                default:
                    handle = NONE;
                    return true;
            }
        }

        /** Moves the held corner (or the whole frame) by dx, dy bitmap pixels, inside the bitmap. */
        private void drag(float dx, float dy) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            float min = Math.min(Math.min(w, h), 2 * radius * toBitmap.mapRadius(1));
            crop.set(startCrop);
            if (handle == MOVE) {
                crop.offset(clamp(dx, -startCrop.left, w - startCrop.right),
                        clamp(dy, -startCrop.top, h - startCrop.bottom));
                return;
            }
            if (handle == 0 || handle == 3) {
                crop.left = clamp(startCrop.left + dx, 0, startCrop.right - min);
            } else {
                crop.right = clamp(startCrop.right + dx, startCrop.left + min, w);
            }
            if (handle == 0 || handle == 1) {
                crop.top = clamp(startCrop.top + dy, 0, startCrop.bottom - min);
            } else {
                crop.bottom = clamp(startCrop.bottom + dy, startCrop.top + min, h);
            }
        }

        private static float clamp(float v, float lo, float hi) {
            return Math.max(lo, Math.min(hi, v));
        }
    }
}
