package com.miribex.instablend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.lib.activity.FragmentActivityTemplate;
import com.miribex.lib.bitmap.AsyncBitmapCropExecute;
import com.miribex.lib.bitmap.OnBitmapCropListener;
import com.miribex.lib.swap.SwapBitmap;
import com.miribex.photoeditor.crop.PhotoEditorCropActivity;

/**
 * Crops the photo from a "uri" extra, or else the application swap bitmap. The crop goes back
 * through the swap bitmap: to a new TouchBlendActivity, or with "forResult" as RESULT_OK.
 */
public class CropActivity extends FragmentActivityTemplate {
	boolean forResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop);
		forResult = getIntent().getBooleanExtra("forResult", false);
		String para_uri = getIntent().getStringExtra("uri");
		if (para_uri != null) {
			showProcessDialog();
			AsyncBitmapCropExecute.asyncBitmapCrop(this, Uri.parse(para_uri),
					SettingActivity.getImageQuality(), new OnBitmapCropListener() {
						public void onBitmapCropFinish(Bitmap bmp) {
							dismissProcessDialog();
							showCrop(bmp);
						}
					});
		} else {
			showCrop(InstaBlendApplication.getSwapBitmap());
		}
	}

	private void showCrop(Bitmap bmp) {
		if (bmp == null) {
			Toast.makeText(this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		SwapBitmap.swapIn = bmp;
		PhotoEditorCropActivity crop = new PhotoEditorCropActivity();
		crop.setCropListener(new PhotoEditorCropActivity.CropListener() {
			@Override
			public void onFinish() {
				InstaBlendApplication.setSwapBitmap(SwapBitmap.swapOut);
				SwapBitmap.swapIn = null;
				SwapBitmap.swapOut = null;
				if (forResult) {
					// TouchBlendActivity reloads layer 1 only when data is not null.
					setResult(RESULT_OK, new Intent());
				} else {
					// Without a "uri", TouchBlendActivity takes the swap bitmap as layer 1.
					startActivity(new Intent(CropActivity.this, TouchBlendActivity.class));
				}
				finish();
			}

			@Override
			public void onCancel() {
				SwapBitmap.swapIn = null;
				finish();
			}
		});
		getSupportFragmentManager().beginTransaction().add(R.id.frm_container, crop)
				.commitAllowingStateLoss();
	}
}
