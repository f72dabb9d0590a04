/*
 * Keeps the two layers, an optional gradient, an erase mask and a layer 2 matrix, and after each
 * change re-renders the whole result into shown, which onDraw stretches over the view. The
 * resource, matrix and opacity setters all end in render, which calls the optional listener
 * synchronously. setErasering and setEraserSize only affect later touches, which paint circles
 * into the mask in layer 1 pixels while erasing is on. After dispose, getResultBitmap returns
 * null.
 */
package com.miribex.instablend.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.miribex.instablend.resource.BlendRes;
import com.miribex.instablend.resource.GradientRes;
import com.miribex.instablend.resource.LayerRes;
import com.miribex.lib.io.BitmapIoCache;
import com.miribex.lib.resource.WBRes;

/**
 * Shows layer 1 with layer 2 blended over it, composited on the CPU. Layer 2 goes through its
 * matrix (layer-2 pixels to layer-1 pixels), is masked by the gradient and the erased circles and
 * blended onto layer 1 in the current mode; the opacity then mixes that blend with layer 1.
 */
public class TouchBlendView extends View {

	public interface OnRenderFinish {
		void renderFinish();
	}

	/**
	 * True while layer 2 comes from a layer resource, false after setCustomLayer2 has loaded the
	 * user picture.
	 */
	public boolean layer2IsRes = true;

	private Bitmap layer1;
	private Bitmap layer2;
	private Bitmap gradient;
	private Bitmap eraseMask;
	private Bitmap shown;
	private Matrix layer2Matrix = new Matrix();
	private PorterDuff.Mode mode = PorterDuff.Mode.SCREEN;
	private int layer2Alpha = 255;
	private boolean erasering = false;
	/** The eraser's radius in view pixels. */
	private int eraserSize = 20;
	private String layerResName;

	public TouchBlendView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLayer1(Bitmap bitmap) {
		layer1 = bitmap;
		// The mask is sized to the old layer 1, so a new layer 1 starts unerased.
		eraseMask = null;
		resetLayer2Matrix();
		render(null);
		requestLayout();
	}

	public void setDefaultLayer2(WBRes res, OnRenderFinish listener) {
		setRes(res, res.getType(), listener);
	}

	/** By the entry's type: a layer replaces layer 2 and its mode, a gradient masks it, a blend sets the mode. */
	public void setRes(WBRes res, String type, OnRenderFinish listener) {
		if ("LayerRes".equals(type)) {
			setLayer2(((LayerRes) res).getLocalImageBitmap());
			layer2IsRes = true;
			layerResName = res.getName();
			mode = ((LayerRes) res).getMaskMode();
		} else if ("GradientRes".equals(type)) {
			recycle(gradient);
			gradient = ((GradientRes) res).getLocalImageBitmap();
		} else if ("BlendRes".equals(type)) {
			// The mode is looked up by name, so the blend type's name must equal a PorterDuff.Mode
			// constant, as each of BlendManager's six does; any other name throws
			// IllegalArgumentException.
			mode = PorterDuff.Mode.valueOf(((BlendRes) res).getBlendMode().name());
		}
		render(listener);
	}

	/** The user's own picture, cached under "userPic", becomes layer 2. */
	public void setCustomLayer2(OnRenderFinish listener) {
		Bitmap bmp = BitmapIoCache.getBitmap("userPic");
		if (bmp != null) {
			setLayer2(bmp);
			layer2IsRes = false;
		}
		render(listener);
	}

	public void setLayer2Matrix(OnRenderFinish listener) {
		// Without a placement saved by the edit screen, layer 2 is stretched over layer 1.
		if (SwapMatrix.swapMatrix == null) {
			resetLayer2Matrix();
		} else {
			layer2Matrix = new Matrix(SwapMatrix.swapMatrix);
		}
		render(listener);
	}

	public void setLayer2Alpha(int alpha) {
		layer2Alpha = alpha;
		render(null);
	}

	public void setErasering(boolean erasering) {
		this.erasering = erasering;
	}

	public void setEraserSize(int size) {
		eraserSize = size;
	}

	public String getLayerResName() {
		return layerResName;
	}

	/** A new bitmap of layer 1's size with everything drawn, or null before layer 1. */
	public Bitmap getResultBitmap() {
		if (layer1 == null || layer1.isRecycled()) {
			return null;
		}
		int w = layer1.getWidth();
		int h = layer1.getHeight();
		// out keeps plain layer 1, while top gets the blend and is laid over it, so whatever the
		// gradient or the eraser removes from top shows plain layer 1.
		Bitmap out = layer1.copy(Bitmap.Config.ARGB_8888, true);
		if (layer2 == null) {
			return out;
		}
		Bitmap top = layer1.copy(Bitmap.Config.ARGB_8888, true);
		Canvas c = new Canvas(top);
		Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
		p.setXfermode(new PorterDuffXfermode(mode));
		c.drawBitmap(layer2, layer2Matrix, p);
		if (gradient != null) {
			// DST_IN keeps top only as far as the gradient is opaque; the gradient is stretched to
			// layer 1's size.
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			c.drawBitmap(gradient, null, new Rect(0, 0, w, h), p);
		}
		if (eraseMask != null) {
			// DST_OUT clears top wherever circles were painted into the mask.
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
			c.drawBitmap(eraseMask, 0, 0, p);
		}
		Paint a = new Paint();
		// The opacity mixes the blend with plain layer 1: at 128 each pixel is about half blend
		// and half original, and at 0 only layer 1 remains.
		a.setAlpha(layer2Alpha);
		new Canvas(out).drawBitmap(top, 0, 0, a);
		top.recycle();
		return out;
	}

	public void dispose() {
		recycle(layer1);
		recycle(layer2);
		recycle(gradient);
		recycle(eraseMask);
		recycle(shown);
		layer1 = layer2 = gradient = eraseMask = shown = null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!erasering || layer1 == null || getWidth() == 0) {
			return super.onTouchEvent(event);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			// The view-to-layer-1 scale, matching onDraw's stretch. Example: layer 1 at 1000 px
			// wide in a 500 px view gives sx 2, so a touch at x 100 lands at 200 and a radius of
			// 20 becomes 40.
			float sx = (float) layer1.getWidth() / getWidth();
			float sy = (float) layer1.getHeight() / getHeight();
			if (eraseMask == null) {
				eraseMask = Bitmap.createBitmap(layer1.getWidth(), layer1.getHeight(), Bitmap.Config.ALPHA_8);
			}
			Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
			new Canvas(eraseMask).drawCircle(event.getX() * sx, event.getY() * sy, eraserSize * sx, p);
			render(null);
		}
		// While erasing, every event is consumed, so the view keeps getting the move events of the
		// gesture.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (shown != null) {
			canvas.drawBitmap(shown, null, new Rect(0, 0, getWidth(), getHeight()),
					new Paint(Paint.FILTER_BITMAP_FLAG));
		}
	}

	private void setLayer2(Bitmap bmp) {
		recycle(layer2);
		layer2 = bmp;
		// A new layer 2 drops any saved placement, so setLayer2Matrix falls back to the stretch.
		SwapMatrix.swapMatrix = null;
		resetLayer2Matrix();
	}

	/** The default placement: layer 2 scaled to layer 1's full size. */
	private void resetLayer2Matrix() {
		layer2Matrix = new Matrix();
		if (layer1 != null && layer2 != null) {
			layer2Matrix.setScale((float) layer1.getWidth() / layer2.getWidth(),
					(float) layer1.getHeight() / layer2.getHeight());
		}
	}

	private void render(OnRenderFinish listener) {
		Bitmap old = shown;
		// The new bitmap is made before the old one is recycled, so shown never refers to a
		// recycled bitmap.
		shown = getResultBitmap();
		recycle(old);
		invalidate();
		if (listener != null) {
			listener.renderFinish();
		}
	}

	private static void recycle(Bitmap bmp) {
		if (bmp != null && !bmp.isRecycled()) {
			bmp.recycle();
		}
	}
}
