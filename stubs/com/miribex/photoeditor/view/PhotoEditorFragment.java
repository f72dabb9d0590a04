/**
 * Replacement for the maker's photo editor fragment: shows the photo with its filter, adjustments
 * (each mode keeps its own seek bar value, 0 to 100), vignette, border and stickers, drawn with
 * android.graphics on the CPU: filters and adjustments as one ColorMatrix, the vignette as a
 * RadialGradient darkening towards the edges.
 */
/*
 * Stand-ins: the adjust modes SHARPEN, GAMMA, SHADOW and HIGHLIGHT keep their own values on the seek
 * bar but leave the picture as it is (no colour matrix expresses them, and the GPU renderer is not
 * rebuilt).
 */
package com.miribex.photoeditor.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miribex.instafilter.resource.GPUFilterRes;
import com.miribex.lib.border.res.WBBorderRes;
import com.miribex.lib.filter.gpu.GPUFilterType;

public class PhotoEditorFragment extends Fragment {
    private final int[] values = new int[AdjustMode.values().length];
    private AdjustMode mode = AdjustMode.BRIGHTNESS;
    private GPUFilterType filter = GPUFilterType.NOFILTER;
    private Bitmap src;
    private Bitmap border;
    private boolean borderTouchFlag;
    private int bgColor = Color.WHITE;
    private StickerView.StickerSelectListener stickerSelectListener;
    private StickerView view;

    public PhotoEditorFragment() {
        // 50 is the neutral middle of the two-way settings; sharpen and vignette start off at 0.
        for (AdjustMode m : AdjustMode.values()) {
            values[m.ordinal()] = m == AdjustMode.SHARPEN || m == AdjustMode.VIGNEETE ? 0 : 50;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new StickerView(getActivity());
        view.setBackgroundColor(bgColor);
        view.setStickerSelectListener(stickerSelectListener);
        refresh();
        return view;
    }

    public void setSrcBitmap(Bitmap bitmap) {
        src = bitmap;
        refresh();
    }

    public Bitmap getSrcBitmap() {
        return src;
    }

    /** Replaces the photo being edited, e.g. with the cropped one. */
    public void setImageBitmap(Bitmap bitmap) {
        setSrcBitmap(bitmap);
    }

    /** The colour around the photo. */
    public void setGpuBgColors(int red, int green, int blue, int alpha) {
        bgColor = Color.argb(alpha, red, green, blue);
    }

    public void setStickerSelectListener(StickerView.StickerSelectListener listener) {
        stickerSelectListener = listener;
    }

    public void editImage(EditMode edit) {
        Matrix m = new Matrix();
        switch (edit) {
            case LEFTROTATION:
                m.setRotate(-90);
                break;
            case RIGHTROTATION:
                m.setRotate(90);
                break;
            case FLIPAROUND:
                m.setScale(-1, 1);
                break;
            case UPSIDEDOWN:
                m.setScale(1, -1);
                break;
        }
        setSrcBitmap(Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true));
    }

    public void setFilter(GPUFilterRes res) {
        filter = res.getFilterType();
        refresh();
    }

    public void clearFilter() {
        filter = GPUFilterType.NOFILTER;
        refresh();
    }

    public void setAdjustMode(AdjustMode mode) {
        this.mode = mode;
    }

    public void setProgress(int progress) {
        values[mode.ordinal()] = progress;
        refresh();
    }

    public int getProgress() {
        return values[mode.ordinal()];
    }

    /** Draws the border's frame image over the whole photo. The flag is not used by this stand-in. */
    public void setBorderRes(WBBorderRes res, boolean flag) {
        border = res.getLocalImageBitmap();
        refresh();
    }

    /** Kept only: this stand-in has no border touch gestures. */
    public void setBorderTouchFlag(boolean flag) {
        borderTouchFlag = flag;
    }

    public void addSticker(Bitmap bitmap) {
        view.addSticker(bitmap);
    }

    public void setSelectedStickerColor(int color) {
        view.setSelectedColor(color);
    }

    /** The edited photo with its stickers, at the photo's size. */
    public Bitmap getResultBitmap() {
        if (src == null) {
            return null;
        }
        Bitmap out = render();
        if (view != null) {
            view.drawStickers(new Canvas(out));
        }
        return out;
    }

    private void refresh() {
        if (view != null && src != null) {
            view.setImage(render());
        }
    }

    /** Photo, filter, adjustments, vignette and border at the photo's size. */
    private Bitmap render() {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        ColorMatrix cm = filterMatrix(filter);
        cm.postConcat(adjustMatrix());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(src, 0, 0, paint);
        int vignette = values[AdjustMode.VIGNEETE.ordinal()];
        if (vignette > 0) {
            Paint shade = new Paint();
            shade.setShader(new RadialGradient(w / 2f, h / 2f, (float) Math.hypot(w, h) / 2,
                    new int[]{0, 0, Color.argb(vignette * 255 / 100, 0, 0, 0)}, new float[]{0, 0.4f, 1},
                    Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, shade);
        }
        if (border != null) {
            canvas.drawBitmap(border, null, new Rect(0, 0, w, h), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return out;
    }

    private float value(AdjustMode m) {
        return values[m.ordinal()];
    }

    /** Brightness, contrast, saturation, exposure, temperature, hue and the R/G/B channels. */
    private ColorMatrix adjustMatrix() {
        ColorMatrix cm = scale(1, 1, 1, (value(AdjustMode.BRIGHTNESS) - 50) * 2.55f);
        float c = value(AdjustMode.CONTRAST) / 50;
        cm.postConcat(scale(c, c, c, 128 * (1 - c)));
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(value(AdjustMode.SATURATION) / 50);
        cm.postConcat(saturation);
        float e = (float) Math.pow(2, (value(AdjustMode.EXPOSURE) - 50) / 50);
        cm.postConcat(scale(e, e, e, 0));
        float t = (value(AdjustMode.TEMPERATURE) - 50) / 250;
        cm.postConcat(scale(1 + t, 1, 1 - t, 0));
        cm.postConcat(hue((value(AdjustMode.HUE) - 50) * 3.6f));
        cm.postConcat(scale(value(AdjustMode.RCHANNEL) / 50, value(AdjustMode.GCHANNEL) / 50,
                value(AdjustMode.BCHANNEL) / 50, 0));
        return cm;
    }

    /** The colour matrix of one of the editor's filters. */
    public static ColorMatrix filterMatrix(GPUFilterType type) {
        ColorMatrix cm = new ColorMatrix();
        switch (type) {
            case GRAYSCALE:
                cm.setSaturation(0);
                break;
            case SEPIA:
                cm.setSaturation(0);
                cm.postConcat(scale(1.07f, 0.74f, 0.43f, 0));
                break;
            case INVERT:
                cm.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            default:
                break;
        }
        return cm;
    }

    private static ColorMatrix scale(float r, float g, float b, float add) {
        return new ColorMatrix(new float[]{r, 0, 0, 0, add, 0, g, 0, 0, add, 0, 0, b, 0, add, 0, 0, 0, 1, 0});
    }

    /** Turns the hue by the degrees given, keeping the luminance (the hueRotate matrix of SVG filters). */
    private static ColorMatrix hue(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees));
        float sin = (float) Math.sin(Math.toRadians(degrees));
        return new ColorMatrix(new float[]{
                0.213f + cos * 0.787f - sin * 0.213f, 0.715f - cos * 0.715f - sin * 0.715f, 0.072f - cos * 0.072f + sin * 0.928f, 0, 0,
                0.213f - cos * 0.213f + sin * 0.143f, 0.715f + cos * 0.285f + sin * 0.140f, 0.072f - cos * 0.072f - sin * 0.283f, 0, 0,
                0.213f - cos * 0.213f - sin * 0.787f, 0.715f - cos * 0.715f + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
