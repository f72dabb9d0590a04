/*
 * Decodes the picture named by the "uri" extra off the main thread at the configured image quality
 * and shows it once ready, while the buttons work on the same imageUri. Both share buttons build a
 * fresh JPEG send intent through shareIntent: one pins it to the Instagram package after checking
 * that the package is installed, the other offers every matching app in a chooser. Back only
 * closes this screen, and home returns to HomeActivity.
 */
package com.miribex.instablend.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.lib.bitmap.AsyncBitmapCropExecute;
import com.miribex.lib.bitmap.OnBitmapCropListener;

/**
 * Shows the saved picture from the "uri" extra and shares it to Instagram or to any app.
 */
public class ShareActivity extends Activity {
	static final String INSTAGRAM = "com.instagram.android";
	Uri imageUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);
		imageUri = Uri.parse(getIntent().getStringExtra("uri"));
		AsyncBitmapCropExecute.asyncBitmapCrop(this, imageUri, SettingActivity.getImageQuality(),
				new OnBitmapCropListener() {
					public void onBitmapCropFinish(Bitmap bmp) {
						((ImageView) findViewById(R.id.image_main)).setImageBitmap(bmp);
					}
				});
		findViewById(R.id.img_instagram).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// getPackageInfo throws NameNotFoundException when the package is absent, so
					// the toast branch returns before any intent is started.
					getPackageManager().getPackageInfo(INSTAGRAM, 0);
				} catch (PackageManager.NameNotFoundException e) {
					Toast.makeText(ShareActivity.this, R.string.warning_no_installed, Toast.LENGTH_LONG).show();
					return;
				}
				Intent intent = shareIntent();
				// Pinning the package sends the intent straight to that app, with no chooser.
				intent.setPackage(INSTAGRAM);
				startActivity(intent);
			}
		});
		findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(Intent.createChooser(shareIntent(), getString(R.string.tr_share)));
			}
		});
		findViewById(R.id.shareBack).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		findViewById(R.id.top_home).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back to the existing home screen, closing the screens above it.
				Intent intent = new Intent(ShareActivity.this, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});
	}

	/**
	 * The uri goes as EXTRA_STREAM with type image/jpeg, which is the form ACTION_SEND receivers
	 * read a shared image from.
	 */
	private Intent shareIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, imageUri);
		return intent;
	}
}
