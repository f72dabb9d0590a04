/*
 * Lets the user blend a base photo with a second layer and save the result. The base image comes
 * from an image shared into the activity, a "uri" extra, or the application's swap bitmap.
 * onResume decodes or installs it once, guarded by isCropedImage, then sizes the blend view to fit
 * the screen. The selector bars, gallery picks and edit results feed the second layer, opacity and
 * eraser into TouchBlendView through render callbacks that close the progress dialog. The
 * top-right button saves the blended bitmap and opens the share screen, and onDestroy recycles the
 * bitmaps and clears the shared swap state.
 */
package com.miribex.instablend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.instablend.activity.part.Bar_BMenu_EraserSize;
import com.miribex.instablend.activity.part.OnLinearChangedListener;
import com.miribex.instablend.activity.part.OnResourceChangedListener;
import com.miribex.instablend.activity.part.ViewSelectorImage;
import com.miribex.instablend.activity.part.ViewSelectorOpacity;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instablend.view.SwapMatrix;
import com.miribex.instablend.view.TouchBlendView;
import com.miribex.lib.activity.FragmentActivityTemplate;
import com.miribex.lib.bitmap.AsyncBitmapCropExecute;
import com.miribex.lib.bitmap.OnBitmapCropListener;
import com.miribex.lib.bitmap.output.save.SaveDIR;
import com.miribex.lib.bitmap.output.save.SaveDoneListener;
import com.miribex.lib.bitmap.output.save.SaveToSD;
import com.miribex.lib.feedback.Feedback;
import com.miribex.lib.io.BitmapIoCache;
import com.miribex.lib.io.CameraTakenUri;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.sysutillib.ScreenInfoUtil;
import com.miribex.lib.sysutillib.SysInfoUtil;
import com.miribex.sysad.lib.AdLoader;
import com.miribex.sysad.lib.AdLoaderFactory;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TouchBlendActivity extends FragmentActivityTemplate implements
		Bar_BMenu_EraserSize.OnEraserSizeChangedListener {
	/**
	 * Request codes passed to startActivityForResult and switched on in onActivityResult. Each
	 * must stay distinct.
	 */
	static final int CROP_IMAGE_LAYER1 = 1;
	static final int PICK_IMAGE_LAYER1 = 2;
	static final int CROP_IMAGE_LAYER2 = 3;
	static final int PICK_IMAGE_LAYER2 = 4;
	static final int EDIT_IMAGE_LAYER2 = 5;
	/**
	 * Set only when the base image has to be decoded from a URI. When it is null, layer1Bitmap
	 * must already hold the image.
	 */
	Uri imageUri;
	Bitmap layer1Bitmap;
	Bitmap layer2Bitmap;

	TouchBlendView mainView;
	ViewSelectorImage bar_Image;
	ViewSelectorOpacity bar_adjust;
	Bar_BMenu_EraserSize bar_eraser;
	
	ImageView bt_layers,bt_edit, bt_gradient, bt_blend, bt_eraser, bt_topleft,
			bt_topright, bt_gallery;
	private com.facebook.ads.AdView adViewFacebook;
	AdView adView;

	Bitmap resultBitmap;

	/**
	 * Smaller of the screen width and the usable height, set in fitBlendViewSize.
	 */
	int containerWidth = 0;
	/**
	 * Selector bar mode last opened: 1 layers, 2 gradient, 3 blend. The tool buttons use it
	 * together with the bar's visibility to toggle the bar.
	 */
	int currImgBarMode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_1);
	
		initView();
		feedback = new Feedback(this);
		Intent intent = getIntent();
		String para_uri = intent.getStringExtra("uri");
		String action = intent.getAction();
		String type = intent.getType();

		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				imageUri = (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if (imageUri == null) {
					Toast.makeText(this, R.string.warning_no_image,
							Toast.LENGTH_LONG).show();
					finish();
				}
			}
		} else if (para_uri != null) {
			imageUri = Uri.parse(para_uri);
		} else {
			layer1Bitmap = InstaBlendApplication.getSwapBitmap();
		}
		// Neither a URI nor a swap bitmap means there is nothing to blend.
		if (imageUri == null && layer1Bitmap == null) {
			Toast.makeText(this, "load image failed",
					Toast.LENGTH_LONG).show();
			finish();
		} else {
			try {
				// Any Throwable from this class lookup or from loading the ad is swallowed, so an
				// ad failure never stops the editor from opening.
				Class.forName("android.os.AsyncTask");
				loadAdView();
			} catch (Throwable e) {
			}

		}

	}
	private Feedback feedback;
	/**
	 * False until the base image has been handed to the blend view. onActivityResult resets it so
	 * the next onResume runs the load again.
	 */
	boolean isCropedImage = false;

	@Override
	protected void onResume() {
		super.onResume();
		// Clears the flag set in onDestroy, so saving is allowed again while the activity is
		// visible.
		destroying = false;
		if (!isCropedImage) {
			// Set before the asynchronous decode starts, so a second onResume during decoding does
			// not start another one.
			this.isCropedImage = true;
			if (imageUri != null) {
				showProcessDialog();
				int cfg_img_quailty = SettingActivity.getImageQuality();
				// Decodes at the quality chosen in settings. A null result leaves the view
				// unchanged but still closes the dialog.
				AsyncBitmapCropExecute.asyncBitmapCrop(this, imageUri,
						cfg_img_quailty, new OnBitmapCropListener() {
							public void onBitmapCropFinish(Bitmap bmp) {
								if (bmp != null) {
									onCropFinish(bmp);
								}
								dismissProcessDialog();
							}
						});
			} else {
				onCropFinish(layer1Bitmap);
			}

		}
	}

	/**
	 * Installs a decoded base bitmap. The view must be resized before setLayer1, and the first
	 * layer-two resource is then rendered as the default overlay.
	 */
	private void onCropFinish(Bitmap bitmap) {
		if (bitmap != null) {
			layer1Bitmap = bitmap;
			fitBlendViewSize();
			mainView.setLayer1(bitmap);
			showProcessDialog();
			// The dialog opened just above stays up until this render reports completion.
			mainView.setDefaultLayer2(
					bar_Image.layerManager
							.getRes(0),new TouchBlendView.OnRenderFinish() {
								public void renderFinish() {
									dismissProcessDialog();
								}
							});
			isCropedImage = true;
			mainView.invalidate();
			refreshThum();
		} else {
			Toast.makeText(this, R.string.warning_no_image,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Fits the blend view into a box of containerWidth by avgHeight while keeping the base image's
	 * aspect ratio. Example: the usable height is 510 dp, or 1020 px, and the screen is 720 px
	 * wide, so the box is 720×1020 with a ratio of about 0.706. A 1000×1000 image (ratio 1)
	 * becomes 720×720. A 600×1200 image (ratio 0.5) becomes 510×1020.
	 */
	private void fitBlendViewSize() {
		// 130 dp is taken off the screen height before converting to pixels.
		int avgHeight = ScreenInfoUtil.screenHeightDp(this) - 130;
		avgHeight = ScreenInfoUtil.dip2px(this, avgHeight);
		int scrwidth = ScreenInfoUtil.screenWidth(this);
		int w = layer1Bitmap.getWidth();
		int h = layer1Bitmap.getHeight();
		if (avgHeight > scrwidth)
			containerWidth = scrwidth;
		else
			containerWidth = avgHeight;
		float ratio = (float) w / h;
		float containRatio = (float) containerWidth / avgHeight;
		if (ratio == containRatio) {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) mainView
					.getLayoutParams();
			ly.width = containerWidth;
			ly.height = avgHeight;
		}
		// The image is wider than the box, so the width is pinned and the height scaled.
		if (ratio > containRatio) {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) mainView
					.getLayoutParams();
			ly.width = containerWidth;
			ly.height = (int) (h * ((float) containerWidth / w));
		}
		// The image is taller than the box, so the height is pinned and the width scaled.
		if (ratio < containRatio) {
			FrameLayout.LayoutParams ly = (FrameLayout.LayoutParams) mainView
					.getLayoutParams();
			ly.width = (int) (w * ((float) avgHeight / h));
			ly.height = avgHeight;
		}
	}

	private void refreshThum() {
	}

	@Override
	protected void onDestroy() {
		// Blocks the save button from here on, including saves started by the share flow.
		destroying = true;
		if (this.adView != null)
			this.adView.destroy();
		mainView.dispose();
		if (layer1Bitmap != null && !layer1Bitmap.isRecycled())
			layer1Bitmap.recycle();
		layer1Bitmap = null;
		if (layer2Bitmap != null && !layer2Bitmap.isRecycled())
			layer2Bitmap.recycle();
		layer2Bitmap = null;
		// The application swap bitmap is taken out, cleared and recycled, so a later screen cannot
		// reuse a recycled bitmap.
		Bitmap bmp = InstaBlendApplication.getSwapBitmap();
		InstaBlendApplication.setSwapBitmap(null);
		if (bmp != null && !bmp.isRecycled())
			bmp.recycle();
		SwapMatrix.swapMatrix = null;
		AdLoader adLoad = AdLoaderFactory.getDefaultAdLoader();
		adLoad.clearAdView();
		if (adViewFacebook != null) {
			adViewFacebook.destroy();
		}
		super.onDestroy();
	}

	private void initView() {
		mainView = (TouchBlendView) findViewById(R.id.blendView);
		bar_eraser = (Bar_BMenu_EraserSize) findViewById(R.id.eraser_bar);
		bar_eraser.setListener(this);
		bar_adjust = (ViewSelectorOpacity) findViewById(R.id.trans_bar);
		bar_adjust.setOnTransChangeListener(new OnLinearChangedListener() {
			@Override
			public void linearChanged(int trans) {
				// The opacity bar value goes straight to the view as the alpha of layer two.
				mainView.setLayer2Alpha(trans);
			}
		});
		bar_Image = (ViewSelectorImage) findViewById(R.id.selector_bar);
		// The "gallery" resource opens the picker for layer two. Any other resource is rendered
		// directly as layer two with a progress dialog.
		bar_Image.mListener = new OnResourceChangedListener() {
			@Override
			public void resourceChanged(WBRes res, String type) {
				if (res.getName().equals("gallery")) {
					Intent intent = new Intent(
							Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(intent, PICK_IMAGE_LAYER2);
				} else {
					showProcessDialog();
					mainView.setRes(res, type,new TouchBlendView.OnRenderFinish() {
						public void renderFinish() {
							dismissProcessDialog();
						}
					});
					refreshThum();
				}
			}

		};

		bt_layers = (ImageView) this.findViewById(R.id.img_layers);
		bt_layers.setOnClickListener(new BtnLayersClickListener());
		// gallery
		bt_gallery = (ImageView) this.findViewById(R.id.img_gallery);
		bt_gallery.setOnClickListener(new BtnGalleryOnClickListener());
		// gradient
		bt_gradient = (ImageView) this.findViewById(R.id.img_gradient);
		bt_gradient.setOnClickListener(new BtnGradientOnClickListener());
		// blend
		bt_blend = (ImageView) this.findViewById(R.id.img_blend);
		bt_blend.setOnClickListener(new BtnBlendOnClickListener());
		// edit
		bt_edit = (ImageView) this.findViewById(R.id.img_edit);
		bt_edit.setOnClickListener(new BtnEditOnClickListener());
		
		// eraser
		bt_eraser = (ImageView) this.findViewById(R.id.img_Eraser);
		bt_eraser.setOnClickListener(new BtnEraserOnClickListener());
		// topleft
		bt_topleft = (ImageView) this.findViewById(R.id.btBack);
		bt_topleft.setOnClickListener(new BtnTopLeftOnClickListener());
		// topright
		bt_topright = (ImageView) this.findViewById(R.id.btNext);
		bt_topright.setOnClickListener(new BtnToprightOnClickListener());
		

		
	}

	/**
	 * Ads are skipped when SysInfoUtil reports that a web view may not open. Any exception during
	 * loading is ignored.
	 */
	protected void loadAdView() {
		if (!SysInfoUtil.isWebViewMayNotOpen(this))
			try {
				loadNewAdView();
			} catch (Exception e) {

			}

	}

protected void loadNewAdView() {
	// The banner goes into the ad_banner container. A load error, reported through the callback or
	// thrown by loadAd, falls back to loadAdmobNormalAd.
	adViewFacebook = new com.facebook.ads.AdView(this,
            SysConfig.facebook_bannerad_id, AdSize.BANNER_HEIGHT_50);
    LinearLayout container = (LinearLayout) findViewById(R.id.ad_banner);
    container.setVisibility(View.VISIBLE);
    container.addView(adViewFacebook);
// Set an AdListener for the AdView
    adViewFacebook.setAdListener(new AdListener() {
        @Override
        public void onError(Ad ad, AdError error) {
           loadAdmobNormalAd();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.i("photofeeling_fbbanner", "load");
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

    });

    try {
    	adViewFacebook.loadAd();
    } catch (Exception alle) {
    	loadAdmobNormalAd();
    }	
}
	
	/**
	 * Fallback banner shown in the same container through the default AdLoader, which onDestroy
	 * clears again.
	 */
	private void loadAdmobNormalAd() {
		    LinearLayout con = (LinearLayout) findViewById(R.id.ad_banner);
    		con.setVisibility(View.VISIBLE);
    	    AdLoader adLoad = AdLoaderFactory.getDefaultAdLoader();
    		adLoad.loadAdView(this, con, "ca-app-pub-0000000000000000/0000000000");
	}

	/**
	 * Hides the tool bars and gallery button and restores the unpressed icons. It leaves the
	 * eraser bar alone, which only cancelEraserSize hides.
	 */
	private void resetBarViewStats() {
		FrameLayout lay = (FrameLayout)findViewById(R.id.img_toolsImage);
		lay.setVisibility(View.INVISIBLE);
		bar_Image.setVisibility(View.INVISIBLE);
		bar_adjust.setVisibility(View.INVISIBLE);
		bt_gallery.setVisibility(View.INVISIBLE);
		
		
		bt_gradient.setImageResource(R.drawable.btn_tool_gradient);
		bt_layers.setImageResource(R.drawable.btn_tool_layers);
		bt_blend.setImageResource(R.drawable.btn_tool_blend);
	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored for every request code.
		if (resultCode == RESULT_OK) {
			Bitmap bmp;
			Uri u;
			// Check which request we're responding to
			switch (requestCode) {
			// The crop screen returned, so layer one is dropped and isCropedImage reset. The next
			// onResume then takes the load path again.
			case CROP_IMAGE_LAYER1: {
				if (data != null) {
					mainView.dispose();
					if (layer1Bitmap != null && !layer1Bitmap.isRecycled())
						layer1Bitmap.recycle();
					layer1Bitmap = null;
					isCropedImage = false;
				}
				break;
			}
			case PICK_IMAGE_LAYER1: {
				if (data != null) {
					u = data.getData();
					// Without a data URI, the camera helper is tried first. Failing that, the
					// thumbnail bitmap in the "data" extra goes to CropActivity through the
					// application swap bitmap. With neither a URI nor extras, nothing happens.
					if (u == null && data.getExtras() != null) {
						try {
							u = CameraTakenUri.uriFromCamera(data);
						} catch (Exception e) {
						}
						if (u == null) {
							Intent intent = new Intent(this,
									CropActivity.class);
							bmp = (Bitmap) data.getExtras().get("data");
							InstaBlendApplication.setSwapBitmap(bmp);
							intent.putExtra("forResult", true);
							startActivityForResult(intent, CROP_IMAGE_LAYER1);
						}
					}
					if (u != null) {
						Intent intent = new Intent(this, CropActivity.class);
						intent.putExtra("uri", u.toString());
						intent.putExtra("forResult", true);
						startActivityForResult(intent, CROP_IMAGE_LAYER1);
					}

				}
				break;
			}
			case PICK_IMAGE_LAYER2: {
				if (data != null) {
					u = data.getData();
					if (u == null && data.getExtras() != null) {
						try {
							u = CameraTakenUri.uriFromCamera(data);
						} catch (Exception e) {
						}
						if (u == null) {
							// A bitmap returned without a URI is cached as JPEG under "userPic"
							// before layer two is rebuilt.
							bmp = (Bitmap) data.getExtras().get("data");
							BitmapIoCache.putJPG("userPic", bmp);
							setUserLayer2();
						}
					}
					if (u != null) {
						showProcessDialog();
						int cfg_img_quailty = SettingActivity.getImageQuality();
						// setUserLayer2 runs even when the decode returns null, and nothing is
						// cached under "userPic" in that case.
						AsyncBitmapCropExecute.asyncBitmapCrop(this, u,
								cfg_img_quailty, new OnBitmapCropListener() {
									public void onBitmapCropFinish(Bitmap bmp) {
										if (bmp != null) {
											BitmapIoCache.putJPG("userPic", bmp);
										}
										setUserLayer2();
										dismissProcessDialog();
									}
								});
					}
					
				}
				break;
			}
			case EDIT_IMAGE_LAYER2: {
				showProcessDialog();
				// After TouchEditActivity returns, the view re-renders layer two and redraws once
				// rendering finishes.
				mainView.setLayer2Matrix(new TouchBlendView.OnRenderFinish() {
					
					@Override
					public void renderFinish() {
						mainView.invalidate();
						dismissProcessDialog();
					}
				});
				break;
			}
			}
		}

	}

	/**
	 * Rebuilds layer two from the user's picture behind a progress dialog that the render callback
	 * closes.
	 */
	private void setUserLayer2() {
		showProcessDialog();
		mainView.setCustomLayer2(new TouchBlendView.OnRenderFinish() {
			
			@Override
			public void renderFinish() {
				dismissProcessDialog();
				
			}
		});
		refreshThum();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back resets the bars and finishes the activity. Any other key only resets the bars, and
		// every key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			resetBarViewStats();
			finish();
			return false;
		}
		resetBarViewStats();
		return false;
	}
	protected class BtnLayersClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The visibility is read before resetBarViewStats hides the bar, so pressing the same
			// mode while its bar is open just closes it.
			boolean isvisble = (bar_Image.getVisibility() == View.VISIBLE);
			resetBarViewStats();
			if (currImgBarMode != 1 || !isvisble) {
				bt_layers.setImageResource(R.drawable.img_tool_layers_press);
				// Layers mode also shows the gallery button, shifts the bar 68 dp right to make
				// room for it, and shows the opacity bar.
				bar_Image.setMode(1);
				bt_gallery.setVisibility(View.VISIBLE);
				FrameLayout.LayoutParams lay = (FrameLayout.LayoutParams) bar_Image.getLayoutParams();
				lay.leftMargin = ScreenInfoUtil.dip2px(TouchBlendActivity.this, 68f);
				
				FrameLayout frlay = (FrameLayout)findViewById(R.id.img_toolsImage);
				frlay.setVisibility(View.VISIBLE);
				bar_Image.setVisibility(View.VISIBLE);
				bar_adjust.setVisibility(View.VISIBLE);
				currImgBarMode = 1;
			}
			
		}
	}
	
	protected class BtnEraserOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
		// Erasing stays on until the eraser bar calls cancelEraserSize.
		resetBarViewStats();
		bar_eraser.setVisibility(View.VISIBLE);		
		mainView.setErasering(true);
		}
	}
	protected class BtnGalleryOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			resetBarViewStats();
			Intent intent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setType("image/*");
			startActivityForResult(intent, PICK_IMAGE_LAYER2);
		}
	}
	protected class BtnBlendOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			boolean isvisble = (bar_Image.getVisibility() == View.VISIBLE);
			resetBarViewStats();
			// Blend mode shows only the selector bar. The opacity bar stays hidden because
			// resetBarViewStats just hid it.
			if (currImgBarMode != 3 || !isvisble) {
				bt_blend.setImageResource(R.drawable.img_tool_blend_press);
				bar_Image.setMode(3);
				bt_gallery.setVisibility(View.INVISIBLE);
				FrameLayout.LayoutParams lay = (FrameLayout.LayoutParams) bar_Image.getLayoutParams();
				lay.leftMargin = 0;
				FrameLayout frlay = (FrameLayout)findViewById(R.id.img_toolsImage);
				frlay.setVisibility(View.VISIBLE);
				bar_Image.setVisibility(View.VISIBLE);
				currImgBarMode = 3;
			}
			
		}
	}
	protected class BtnGradientOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			boolean isvisble = (bar_Image.getVisibility() == View.VISIBLE);
			resetBarViewStats();
			// Gradient mode works like blend mode: no gallery button, no left margin and no
			// opacity bar.
			if (currImgBarMode != 2 || !isvisble) {
				bt_gradient.setImageResource(R.drawable.img_tool_gradient_press);
				bar_Image.setMode(2);
				
				bt_gallery.setVisibility(View.INVISIBLE);

				FrameLayout.LayoutParams lay = (FrameLayout.LayoutParams) bar_Image.getLayoutParams();
				lay.leftMargin = 0;
				FrameLayout frlay = (FrameLayout)findViewById(R.id.img_toolsImage);
				frlay.setVisibility(View.VISIBLE);
				bar_Image.setVisibility(View.VISIBLE);
				currImgBarMode = 2;
				
			}
			
		}
	}
	protected class BtnEditOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			
			resetBarViewStats();
			// The base bitmap is handed to the application for the edit screen. The extras say
			// whether layer two is a named resource or the user's own picture.
			InstaBlendApplication.LoadBitmap(layer1Bitmap);
			Intent intent;
			intent = new Intent(TouchBlendActivity.this,
					TouchEditActivity.class);
			if (mainView.layer2IsRes) {
				intent.putExtra("type", "res");
				intent.putExtra("resName",
						mainView.getLayerResName());
			} else {
				intent.putExtra("type", "user");
			}
			// The result arrives as EDIT_IMAGE_LAYER2 and triggers setLayer2Matrix.
			startActivityForResult(intent, EDIT_IMAGE_LAYER2);
			}
	}
	protected class BtnTopLeftOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			finish();
		}

	}
	protected class BtnToprightOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The result is fetched on every press, even when saving is then refused.
			resultBitmap = mainView.getResultBitmap();
			// destroying blocks a save after onDestroy has started. sharing blocks a second save
			// while one is running, and the warnings and both save callbacks clear it.
			if(!destroying && !sharing)
			{
				 sharing =true;
				    if(resultBitmap == null){
					Toast.makeText(TouchBlendActivity.this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
					sharing =false;
				    }else if(resultBitmap.isRecycled()){
				    	Toast.makeText(TouchBlendActivity.this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
				    	sharing =false;
				    }else{
					
					showProcessDialog();
					// Saves as JPEG into the app's pictures directory. On success, the saved URI
					// is passed to ShareActivity as the "uri" extra.
					SaveToSD.saveImage(InstaBlendApplication.getContext(), resultBitmap, SaveDIR.PICTURESAPPDIR,  Bitmap.CompressFormat.JPEG, new SaveDoneListener(){

						@Override
						public void onSavingException(Exception e) {
                      sharing =false;
          			  dismissProcessDialog();
						}

						@Override
						public void onSaveDone(String path, Uri uri) {
							 sharing =false;
							 dismissProcessDialog();
							 Intent intent = new Intent(TouchBlendActivity.this, ShareActivity.class);
							 intent.putExtra("uri", uri.toString());
						     startActivity(intent);
						
						}});
				}
			}

		}
		
	}
	/**
	 * Guard flags read by the top-right save button.
	 */
	boolean sharing=false;
	boolean destroying=false;
	/**
	 * Called by the eraser bar to close it. The view leaves erasing mode.
	 */
	@Override
	public void cancelEraserSize() {
	bar_eraser.setVisibility(View.INVISIBLE);
	mainView.setErasering(false);
	
	}
	@Override
	public void changeEraserSizeTo(int size) {
		mainView.setEraserSize(size);
	}

}
