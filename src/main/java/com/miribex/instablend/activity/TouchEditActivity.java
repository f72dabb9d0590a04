/*
 * Loads layer 1 from the application's load bitmap and layer 2 from either a named layer resource
 * or the cached user picture. EditView then edits one matrix that maps layer 2 pixels to layer 1
 * pixels. It draws through a second matrix that fits layer 1 in the view, and turns each finger
 * move into layer 1 space before adding it. OK copies the matrix out, while back leaves SwapMatrix
 * as it was and returns no result.
 */
package com.miribex.instablend.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instablend.resource.manager.LayerManager;
import com.miribex.instablend.view.SwapMatrix;
import com.miribex.lib.io.BitmapIoCache;
import com.miribex.lib.resource.WBImageRes;

/**
 * Places layer 2 over layer 1: one finger moves it, two fingers scale and rotate it. OK leaves
 * the placement in SwapMatrix.swapMatrix (layer 2 pixels to layer 1 pixels) and returns RESULT_OK.
 */
public class TouchEditActivity extends Activity {
	EditView editView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit);
		Bitmap layer1 = InstaBlendApplication.getLoadBitmap();
		Bitmap layer2;
		// A "type" of "res" picks layer 2 by "resName" from LayerManager; any other value, or
		// none, uses the bitmap cached as "userPic".
		if ("res".equals(getIntent().getStringExtra("type"))) {
			WBImageRes res = (WBImageRes) new LayerManager(this).getRes(getIntent().getStringExtra("resName"));
			layer2 = res.getLocalImageBitmap();
		} else {
			layer2 = BitmapIoCache.getBitmap("userPic");
		}
		if (layer1 == null || layer1.isRecycled() || layer2 == null) {
			Toast.makeText(this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		editView = (EditView) findViewById(R.id.img_display);
		editView.setLayers(layer1, layer2, SwapMatrix.swapMatrix);
		findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.imgOK).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A copy, so later touches on the view cannot change the saved placement.
				SwapMatrix.swapMatrix = new Matrix(editView.matrix);
				setResult(RESULT_OK);
				finish();
			}
		});
	}

	/** Layer 1 fitted in the view, layer 2 over it through its matrix. */
	public static class EditView extends View {
		Bitmap layer1, layer2;
		final Matrix matrix = new Matrix();
		/**
		 * fit maps layer 1 pixels to view pixels (centered, aspect kept) and unfit is its inverse;
		 * both are rebuilt whenever the view size or layer 1 changes.
		 */
		private final Matrix fit = new Matrix();
		private final Matrix unfit = new Matrix();
		private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		private float[] lastPts = new float[4];
		private int lastCount;

		public EditView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		/** Starts from the given matrix, or as the blend does without one: layer 2 stretched over layer 1. */
		void setLayers(Bitmap layer1, Bitmap layer2, Matrix start) {
			this.layer1 = layer1;
			this.layer2 = layer2;
			if (start != null) {
				matrix.set(start);
			} else {
				matrix.setScale((float) layer1.getWidth() / layer2.getWidth(),
						(float) layer1.getHeight() / layer2.getHeight());
			}
			fitLayer1(getWidth(), getHeight());
			invalidate();
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			fitLayer1(w, h);
		}

		private void fitLayer1(int w, int h) {
			if (layer1 != null) {
				fit.setRectToRect(new RectF(0, 0, layer1.getWidth(), layer1.getHeight()),
						new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
				fit.invert(unfit);
			}
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (layer1 == null) {
				return;
			}
			// The paint is shared and the previous draw left it at 160, so full opacity is
			// restored first.
			paint.setAlpha(255);
			canvas.drawBitmap(layer1, fit, paint);
			Matrix m = new Matrix(matrix);
			m.postConcat(fit);
			// Half see-through, so that layer 1 shows where layer 2 goes.
			paint.setAlpha(160);
			canvas.drawBitmap(layer2, m, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			int action = e.getActionMasked();
			float[] pts = new float[4];
			int count = 0;
			for (int i = 0; i < e.getPointerCount() && count < 2; i++) {
				// The pointer being lifted is left out, so the points kept match those present on
				// the next move.
				if (action == MotionEvent.ACTION_POINTER_UP && i == e.getActionIndex()) {
					continue;
				}
				pts[count * 2] = e.getX(i);
				pts[count * 2 + 1] = e.getY(i);
				count++;
			}
			// A move counts only when it has as many fingers as the last event; when a finger goes
			// down or up the points are just stored, so the picture does not jump.
			if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
				// The view-space move (two points: with scale and rotation) taken into layer 1 pixels.
				Matrix g = new Matrix();
				// With one point the mapping is a pure translation; with two it also scales and
				// rotates so both fingers keep their spots. Example: when fit scales by 0.5, a 10
				// px drag in the view moves layer 2 by 20 layer 1 px.
				g.setPolyToPoly(lastPts, 0, pts, 0, count);
				matrix.postConcat(fit);
				matrix.postConcat(g);
				matrix.postConcat(unfit);
				invalidate();
			}
			lastPts = pts;
			lastCount = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) ? 0 : count;
			return true;
		}
	}
}
