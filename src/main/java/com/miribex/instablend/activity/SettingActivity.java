/*
 * Shows the settings screen, where three checkboxes act as a single choice among image sizes of
 * 1280, 960 or 612. The choice is stored as a string under "Setting"/"ImgQuality2".
 * getImageQuality is static and reads that value for other code, with 960 as the fallback. Each
 * checkbox listener unchecks the other two, highlights its label and saves, and the screen also
 * shows the app's version name.
 */
package com.miribex.instablend.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.miribex.instablend.R;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.lib.store.StoreUtil;
import com.flurry.android.FlurryAgent;

public class SettingActivity extends Activity
{
	ImageView imgBack;
	static final String TAG = "SettingActivity";
	CheckBox checkbox1280, checkbox960, checkbox612;
	TextView tx_version;
	/**
	 * Key of the stored size; changing it makes earlier saved values unreadable, so every user
	 * falls back to the default.
	 */
	static String S_IMAGE_QUALITY = "ImgQuality2";
	 /**
	  * Default size, used when nothing is stored, when the stored text does not parse, or when no
	  * box is checked.
	  */
	 static int initImageQuality = 960;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_setting);
		imgBack = (ImageView) findViewById(R.id.imgBack);
		imgBack.setOnClickListener(new BtnBackOnClickListener());
		checkbox1280 = (CheckBox) findViewById(R.id.checkbox1280);
		checkbox960 = (CheckBox) findViewById(R.id.checkbox960);
		checkbox612 = (CheckBox) findViewById(R.id.checkbox612);
		txt1280 = (TextView) findViewById(R.id.txt1280);
		txt960 = (TextView) findViewById(R.id.txt960);
		txt612 = (TextView) findViewById(R.id.txt612);
		tx_version = (TextView) findViewById(R.id.tx_version);
		tx_version.setText(getVersion());
		// The stored size is checked before the listeners are set, so opening saves nothing.
		int iQuality = getImageQuality();
		// Label colours are set only by the listeners, so on opening the labels keep their layout
		// colours.
		checkbox1280.setChecked(iQuality == 1280);
		checkbox960.setChecked(iQuality == 960);
		checkbox612.setChecked(iQuality == 612);
		checkbox1280.setOnCheckedChangeListener(new cb1280CheckedChangeOnClickListener());
		checkbox960.setOnCheckedChangeListener(new cb960CheckedChangeOnClickListener());
		checkbox612.setOnCheckedChangeListener(new cb612CheckedChangeOnClickListener());
	} 
    protected void onStop()
    {
    	super.onStop();
   
    }

	public static int getImageQuality()
	{
		// Example: a stored "612" returns 612, while a stored "abc" throws NumberFormatException,
		// logs the exception text as an event and returns 960.
		int iQuality=initImageQuality;
		try{
		String storevalue =  StoreUtil.get(InstaBlendApplication.getContext(), "Setting", S_IMAGE_QUALITY);
		if(storevalue==null){
			iQuality = initImageQuality;
		}else{
			iQuality = Integer.parseInt(storevalue);
		}
		} catch (Exception e) {
			FlurryAgent.logEvent(e.toString());
			iQuality = initImageQuality;
		}
		return iQuality;

	}
	private void SaveSetting()
	{
		// Takes the first checked box in the order 1280, 960, 612. With none checked it saves 960.
		int iQuality = initImageQuality;
		if (checkbox1280.isChecked())
		{
			iQuality = 1280;
		}
		else if (checkbox960.isChecked())
		{
			iQuality = 960;
		}
		else if (checkbox612.isChecked())
		{
			iQuality = 612;
		}
		
		StoreUtil.save(InstaBlendApplication.getContext(), "Setting", S_IMAGE_QUALITY, String.valueOf(iQuality));
		
	}
	
	class BtnBackOnClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			finish();
		}

	}

	class cb612CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// Unchecking the other boxes fires their listeners, but those do nothing because their
			// box is not checked. Unchecking this box saves nothing, so the last saved size stays.
			if (checkbox612.isChecked())
			{
				checkbox960.setChecked(false);
				checkbox1280.setChecked(false);
				// Blue marks the selected size, and grey marks the other two.
				txt612.setTextColor(Color.rgb(74, 159, 209));
				txt1280.setTextColor(Color.rgb(138, 136, 134));
				txt960.setTextColor(Color.rgb(138, 136, 134));
				SaveSetting();
			} 

		}

	}

	class cb960CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			if (checkbox960.isChecked())
			{
				checkbox612.setChecked(false);
				checkbox1280.setChecked(false);
				txt960.setTextColor(Color.rgb(74, 159, 209));
				txt1280.setTextColor(Color.rgb(138, 136, 134));
				txt612.setTextColor(Color.rgb(138, 136, 134));
				SaveSetting();
			}

		}

	}

	class cb1280CheckedChangeOnClickListener implements CompoundButton.OnCheckedChangeListener
	{

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			if (checkbox1280.isChecked())
			{
				checkbox960.setChecked(false);
				checkbox612.setChecked(false);
				txt1280.setTextColor(Color.rgb(74, 159, 209));
				txt960.setTextColor(Color.rgb(138, 136, 134));
				txt612.setTextColor(Color.rgb(138, 136, 134));
				SaveSetting();
			}

		}

	}

	private String getVersion()
	{

		// Stays null if the package lookup fails.
		String version = null;
		PackageInfo pkg;
		try
		{
			pkg = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
			version = pkg.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		} 
		return version;

	}
	TextView txt612 , txt960, txt1280 ;
}
