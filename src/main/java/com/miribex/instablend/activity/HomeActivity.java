/*
 * Runs the home screen, which sends a photo from the gallery or the camera on to CropActivity.
 * Each picker is launched with startActivityForResult, and onActivityResult turns the returned
 * image into CropActivity extras. The result is either a "uri" string or a "swap" bitmap held on
 * InstaBlendApplication. The isAcitivResult flag is shared between onActivityResult, onResume and
 * a delayed runnable, so that returning from another screen does not trigger the
 * app-recommendation check again. The header icon bitmap is decoded in onStart and recycled in
 * onStop.
 */
package com.miribex.instablend.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instablend.menu.MenuPopWindow;
import com.miribex.lib.checkinstall.CheckInstallApp;
import com.miribex.lib.feedback.Feedback;
import com.miribex.lib.recapp.RecommendAppActivity;
import com.miribex.lib.recapp.RecommendAppRecord;
import com.miribex.lib.recommend.CardRecommendApps;
import com.miribex.lib.store.StoreUtil;
import com.flurry.android.FlurryAgent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class HomeActivity extends Activity 
{
	/**
	 * Built once in initView with the feedback state read there; the settings button shows or
	 * hides this same instance.
	 */
	private MenuPopWindow popMenu;
	
	ImageView img_icon;
	static final int SIZE_PICK_IMAGE = 1;
	private static final int CAMERA_WITH_DATA = 2;
	/**
	 * Target file handed to the camera app as EXTRA_OUTPUT; the camera result reads the same path
	 * again rather than this field.
	 */
	private File mCurrentPhotoFile;
	/**
	 * True when the stored "feedback_time" marker equals "Opend"; it is passed to the menu only at
	 * construction.
	 */
	private boolean hasOpenFeedbackAlready = false;
	private ImageView img_gift,img_gift_warn;
	private ImageView imgSetting;
	/**
	 * Owned by this activity between onStart and onStop, and recycled in onStop to free its
	 * pixels.
	 */
	private Bitmap btImageIcon;
	@Override
	protected void onCreate (Bundle savedInstanceState) 
	{
		super.onCreate (savedInstanceState);
		// Preload the AsyncTask class
		try {
			// Any failure here is swallowed so that startup continues.
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignore) {}
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_home);
		// Created before initView because initView passes this instance to MenuPopWindow.
		feedback = new Feedback(HomeActivity.this);
		feedback.getMessage();
		
		initView();
		try {
			// Paired with onEndSession in onDestroy; analytics errors are ignored so they cannot
			// stop the screen from opening.
			FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
			FlurryAgent.logEvent("active");
		} catch (Exception e) {}
	}
	 @Override
		public void onDestroy() {
			 try {
					FlurryAgent.onEndSession(this);
				} catch (Exception e) {}
			super.onDestroy();

		}
	protected void onStart()
	{
		// Detach the bitmap from the view before recycling it, so the view never draws a recycled
		// bitmap.
		img_icon.setImageBitmap(null);
		if (btImageIcon != null && !btImageIcon.isRecycled()){
			btImageIcon.recycle();  
		}
		btImageIcon = null;
		btImageIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_blend);
		img_icon.setImageBitmap(btImageIcon);
		
		super.onStart();
	}
	protected void onStop()
	{
		img_icon.setImageBitmap(null);
		if (btImageIcon != null && !btImageIcon.isRecycled()){
			btImageIcon.recycle();  
		}
		btImageIcon = null;
		System.gc();
		
		super.onStop();
	}
	private Feedback feedback;
	/**
	 * True while the activity is coming back from a result or from the recommendation screen;
	 * onResume reads it once and then clears it.
	 */
	private boolean isAcitivResult;
	@Override
	protected void onResume() {
		
		super.onResume();
		feedback.getMessage();
		// Checked again on every resume, since the user may have installed the recommended apps
		// while away.
		boolean hasInstallAllApp=CheckInstallApp.recAppsInstalled(this);
		if(hasInstallAllApp){
			img_gift_warn.setVisibility(View.INVISIBLE);
		}else{
			img_gift_warn.setVisibility(View.VISIBLE);
		}
		
		// Skipped after a result, because onActivityResult sets the flag before Android calls
		// onResume.
		if (!isAcitivResult) {
		
		new Handler().postDelayed(new Runnable(){

			@Override
			public void run() {
				final String appid = "com.miribex.PhotoFeeling";
				RecommendAppRecord.setRecommendId(HomeActivity.this,"20141314");
				boolean isrec = RecommendAppRecord.shoudRecommend(HomeActivity.this,"20141314", appid);
				if (isrec) {
					// Setting the flag just before leaving means that the resume on return from
					// the recommendation screen skips this check once.
					isAcitivResult=true;
					Intent i = new Intent(HomeActivity.this,RecommendAppActivity.class);
					i.putExtra("appid", appid);
					startActivity(i);
				} 
				
				
			}}, 200);
		}
		isAcitivResult=false;
		
	}
	
	/**
	 * Tries the Play Store app first; if no activity handles market: links, it falls back to the
	 * web URL. Any other failure is ignored.
	 */
	protected void loadAppStore(String appid) { 
        try { 
            startActivity(new Intent(Intent.ACTION_VIEW, Uri 
                    .parse("market://details?id=" + appid))); 
        } catch (ActivityNotFoundException e) { 
            startActivity(new Intent(Intent.ACTION_VIEW, Uri 
                    .parse("http://play.google.com/store/apps/details?id=" + appid))); 
        } catch (Exception e) {
        	
        }
    } 

	public void initView(){

		img_icon =(ImageView)this.findViewById(R.id.img_icon);
		ImageView bt_gallery = (ImageView)this.findViewById(R.id.bt_gallery);
		bt_gallery.setOnClickListener(new BtnGalleryOnClickListener());
		ImageView bt_camera = (ImageView)this.findViewById(R.id.bt_camera);
		bt_camera.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String status = Environment.getExternalStorageState();
		            if(Environment.MEDIA_MOUNTED.equals(status))
		            {
		                // The camera writes to .tmpb/capture.jpg on external storage. When storage
		                // is not mounted, the tap does nothing.
		                File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/.tmpb/");
		                dir.mkdirs();
		                mCurrentPhotoFile = new File(dir, "capture.jpg");
		                Uri u = Uri.fromFile(mCurrentPhotoFile);
		                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		                i.putExtra(MediaStore.EXTRA_OUTPUT,u);
		                startActivityForResult(i, CAMERA_WITH_DATA);
		            }
				} catch (Exception e) {
					// Shown for any exception, for example when no camera app handles
					// ACTION_IMAGE_CAPTURE.
					Toast.makeText(HomeActivity.this, getResources().getString(R.string.warning_no_camera), Toast.LENGTH_LONG).show();
				}
			}
		});
		imgSetting = (ImageView) findViewById(R.id.imgSetting_temp);
		imgSetting.setOnClickListener(new BtnSettingOnClickListener());
		
		img_gift = (ImageView) findViewById(R.id.imgGift_temp);
		img_gift.setOnClickListener(new BtnRecommendOnClickListener());
		img_gift_warn=(ImageView)findViewById(R.id.imgGift_warn);
		
		boolean hasInstallAllApp=CheckInstallApp.recAppsInstalled(this);
		if(hasInstallAllApp){
			img_gift_warn.setVisibility(View.INVISIBLE);
		}else{
			img_gift_warn.setVisibility(View.VISIBLE);
		}

		ImageView img_settingWarn = (ImageView) findViewById(R.id.imgSetting_warn);
		// The settings dot stays visible unless the stored value is exactly "Opend".
		String strvalue= StoreUtil.get(InstaBlendApplication.getContext(),"feedback_time","saveValue");
		if(strvalue!=null&&strvalue.compareTo("Opend")==0){
			img_settingWarn.setVisibility(View.INVISIBLE);
			hasOpenFeedbackAlready = true;
			
		}else{
			img_settingWarn.setVisibility(View.VISIBLE);
			hasOpenFeedbackAlready = false;
		}
		popMenu = new MenuPopWindow(HomeActivity.this,feedback,hasOpenFeedbackAlready);

	}
	
	public void fitScreen(){
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		isAcitivResult=true;
		// Cancelled or failed results are ignored.
		if (resultCode != RESULT_OK) {
		
		} else {
			switch (requestCode) {
			case SIZE_PICK_IMAGE: {
				if(data==null){
					// A null intent means the picker returned nothing usable, so the failure is
					// logged and the method stops.
					Toast.makeText(this, "图片数据选取异常", Toast.LENGTH_LONG).show();
					Map<String,String> maps = new HashMap<String, String>();  
					
					maps.put("selPic_data_error", "data_null");
					FlurryAgent.logEvent("selPic", maps);
					return;
				}
				Uri	uri = data.getData();
				// Some pickers return no URI but put a thumbnail Bitmap in the "data" extra. That
				// bitmap is handed over through the application, not through the intent.
				if(uri==null&& data.getExtras()!=null){
					Map<String,String> maps = new HashMap<String, String>();
					maps.put("selPic_data_error", "uri_null");
					FlurryAgent.logEvent("selPic", maps);
					Bitmap bitmaptmp = (Bitmap) data.getExtras().get("data"); 
					if(bitmaptmp==null){
						Toast.makeText(this, "图片数据选取异常", Toast.LENGTH_LONG).show();
						maps.clear();
						maps.put("selPic_data_error", "uri_null_bitmap_null");
						FlurryAgent.logEvent("selPic", maps);
						return;
					}
					Intent i = new Intent(HomeActivity.this,CropActivity.class);
					i.putExtra("type", "swap");
					InstaBlendApplication.setSwapBitmap(bitmaptmp);
					startActivity(i);
					return;
				}
				// When the URI is null and there are no extras, nothing is started.
				if(uri!=null){
						Intent i = new Intent(HomeActivity.this,CropActivity.class);
						i.putExtra("type", "uri");
						i.putExtra("uri", uri.toString());
						startActivity(i);
				}
				break;
			}
						
			case CAMERA_WITH_DATA:
				// The camera intent returns no data when EXTRA_OUTPUT is set, so the file is
				// rebuilt from the same path the camera button used. Both paths must stay equal.
				File f = new File(Environment.getExternalStorageDirectory().getPath()+"/.tmpb/capture.jpg");
				Uri u = Uri.fromFile(f);
				Intent i = new Intent(HomeActivity.this,CropActivity.class);
				i.putExtra("type", "uri");
				i.putExtra("uri", u.toString());
				startActivity(i);

			default:
				break;
			}

		}

	}

	private class BtnRecommendOnClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			CardRecommendApps.recommend(HomeActivity.this, -1);
		}
	}
	class BtnGalleryOnClickListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			try {
				Intent i = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				i.setType("image/*");
				startActivityForResult(i,SIZE_PICK_IMAGE);
			} catch (Exception e) {
				Toast.makeText(HomeActivity.this, getResources().getString(R.string.warning_no_gallery), Toast.LENGTH_LONG).show();
			}
		}
		
	}
	class BtnRateusOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			try {
				loadAppStore("com.miribex.instaBlend.activity");
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
		
	}
	/**
	 * Toggles the popup menu, opened 200 pixels to the right of the button.
	 */
	class BtnSettingOnClickListener implements OnClickListener{
		@Override
		public void onClick(View v) {
			if (popMenu.isShowing()) {
				popMenu.dismiss();
			} else {
				popMenu.showAsDropDown(v,200,0);
			}
		}

	}

}
