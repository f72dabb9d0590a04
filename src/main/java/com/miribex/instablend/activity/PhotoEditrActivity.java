/*
 * Runs a single-image photo editor. The image Uri comes from a shared ACTION_SEND stream or from a
 * "uri" string extra. It is decoded asynchronously on the first onResume and handed to a
 * PhotoEditorFragment. Bottom-bar clicks swap one tool panel at a time into toolLayout, always
 * passing through clearToolBar first, and wire each panel's callbacks to the fragment; the shared
 * seek bar feeds the fragment's progress. Cropping passes bitmaps through the static SwapBitmap
 * fields. The Next button saves the fragment's result as a JPEG and opens ShareActivity with the
 * saved file's Uri, while a banner ad loads on create with a fallback loader.
 */
package com.miribex.instablend.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.miribex.instablend.R;
import com.miribex.instablend.application.InstaBlendApplication;
import com.miribex.instafilter.resource.GPUFilterRes;
import com.miribex.lib.activity.FragmentActivityTemplate;
import com.miribex.lib.bitmap.AsyncBitmapCropExecute;
import com.miribex.lib.bitmap.BitmapUtil;
import com.miribex.lib.bitmap.OnBitmapCropListener;
import com.miribex.lib.bitmap.output.save.SaveDIR;
import com.miribex.lib.bitmap.output.save.SaveDoneListener;
import com.miribex.lib.bitmap.output.save.SaveToSD;
import com.miribex.lib.border.res.WBBorderRes;
import com.miribex.lib.resource.WBRes;
import com.miribex.lib.resource.view.ResImageLayout;
import com.miribex.lib.swap.SwapBitmap;
import com.miribex.lib.sysutillib.SysInfoUtil;
import com.miribex.lib.widget.listener.OnColorChangedListener;
import com.miribex.photoeditor.crop.PhotoEditorCropActivity;
import com.miribex.photoeditor.res.StickerImageRes;
import com.miribex.photoeditor.view.AdjustMode;
import com.miribex.photoeditor.view.EditMode;
import com.miribex.photoeditor.view.PhotoEditorFragment;
import com.miribex.photoeditor.view.StickerView;
import com.miribex.photoeditor.widget.AdjustModeBar;
import com.miribex.photoeditor.widget.BorderBarView;
import com.miribex.photoeditor.widget.BottomBarView;
import com.miribex.photoeditor.widget.EditBarView;
import com.miribex.photoeditor.widget.FilterBarView;
import com.miribex.photoeditor.widget.StickerBarView;
import com.miribex.sysad.lib.AdLoader;
import com.miribex.sysad.lib.AdLoaderFactory;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class PhotoEditrActivity extends FragmentActivityTemplate implements BottomBarView.BottomClickListener{

    /**
     * Stays null when no image arrived, in which case onResume starts no load and the editor is
     * never shown.
     */
    private Uri imageUri;
    /**
     * Set while a save is in flight so repeated taps on Next start only one save; every exit path
     * of the share listener resets it.
     */
    boolean sharing = false;
    private boolean destroying;
    private PhotoEditorFragment editorFragement;
    private  PhotoEditorCropActivity cropActivity;
    private Bitmap srcBitmap;
    /**
     * Marks the image as already loaded, so later onResume calls, such as on returning from
     * ShareActivity, do not decode the Uri again or rebuild the editor.
     */
    private boolean isCropedImage;
    private LinearLayout toolLayout;
    private SeekBar seekBar;
    private AdjustModeBar adjustBar;
    private EditBarView editBar;
    private FilterBarView filterView;
    private BottomBarView barView;
    private Bitmap filterIconBitmap;
    private BorderBarView borderBar;
    private StickerBarView stickerBar;
    /**
     * Vignetting has no panel view of its own, so this flag is the only record that it is the
     * active tool; clickVignetting uses it to toggle, and clearToolBar resets it.
     */
    private boolean vignettFlag;
    private AdView adViewFacebook;
    /**
     * Holds the fragment's rendered output between the Next click and the asynchronous save.
     */
    Bitmap resultBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_editr);
        Intent it = getIntent();
        String para_uri =it.getStringExtra("uri");
        String action =it.getAction();
        String type = it.getType();

        // For a shared image the Uri comes from EXTRA_STREAM; if it is missing, the user is warned
        // and the activity finishes. A shared non-image type leaves imageUri null.
        if(Intent.ACTION_SEND.equals(action)&&type!=null){
            if (type.startsWith("image/")) {
                imageUri=(Uri) it.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri==null){
                    Toast.makeText(PhotoEditrActivity.this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }

        else {
            // Any other launch reads the "uri" extra as a string; the share listener below passes
            // the saved file to ShareActivity under the same key.
            if (para_uri != null) {
                imageUri = Uri.parse(para_uri);
            }
        }

        toolLayout=(LinearLayout) findViewById(R.id.bottom_toor_ll);

        seekBar = (SeekBar) findViewById(R.id.bottom_seekbar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Fires both for user drags and for the setProgress calls the tool methods make when a
            // mode is selected, so the fragment receives its own stored value back in that case.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(editorFragement!=null){
                    editorFragement.setProgress(progress);
                }
            }
        });

        findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.btNext).setOnClickListener(new ShareBtnClickListener());
        // Decoded once here and reused as the preview image each time a filter panel is built.
        filterIconBitmap=BitmapUtil.getImageFromResourceFile(getResources(), R.drawable.img_filter_icon);

        barView = (BottomBarView) findViewById(R.id.view_bottom_bar);
        barView.setBottomClickListener(this);
        loadAdView();
    }

    @Override
    protected void onResume(){
        super.onResume();
        destroying= false;
        // The flag is set before the asynchronous crop starts, so a second onResume arriving
        // before the callback cannot start a second load.
        if(!isCropedImage){
            isCropedImage=true;
            if(imageUri!=null){
                showProcessDialog();
                // The quality setting from SettingActivity is passed straight to the crop helper
                // as its quality argument.
                int cfg_img_quailty= SettingActivity.getImageQuality();
                AsyncBitmapCropExecute.asyncBitmapCrop(this, imageUri, cfg_img_quailty, new OnBitmapCropListener() {
                    @Override
                    public void onBitmapCropFinish(Bitmap bmp) {
                        // A null result skips the editor entirely, but the progress dialog is
                        // still dismissed either way.
                        if (bmp!=null)
                            onCropFinish(bmp);
                        dismissProcessDialog();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {

        // Only the bitmap currently referenced by srcBitmap is recycled here, and only if it has
        // not been recycled already.
        if(srcBitmap!=null && srcBitmap.isRecycled()==false){
            srcBitmap.recycle();
        }


        super.onDestroy();

    }

    protected void onCropFinish(Bitmap bmp){
        srcBitmap =bmp;
        showEditor();

    }

    /**
     * Builds the editor fragment, sets its white RGBA background and sticker selection callbacks,
     * and adds it to the container. Any exception is printed and swallowed, leaving
     * editorFragement possibly set but not shown.
     */
    private void showEditor(){
        try {
            editorFragement = new PhotoEditorFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            editorFragement.setGpuBgColors(255, 255, 255, 255);
            editorFragement.setStickerSelectListener(new StickerView.StickerSelectListener() {
                // Selecting a sticker in the editor shows the sticker bar's colour picker, and
                // deselecting hides it. Both are no-ops unless the sticker panel is open.
                @Override
                public void selectedSticker() {
                    if(stickerBar!=null){
                        stickerBar.showColorSelectBar();
                    }
                }

                @Override
                public void noSelectedSticker() {
                    if(stickerBar!=null){
                        stickerBar.hideColorSelectBar();
                    }
                }
            });
            // commitAllowingStateLoss lets this run from the asynchronous crop callback even if
            // the activity state was already saved.
            ft.add(R.id.photo_editer_container, editorFragement ).commitAllowingStateLoss();
            // commit only schedules the add, so the bitmap is handed to the fragment object before
            // its view is necessarily created.
            editorFragement.setSrcBitmap(srcBitmap);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Opens the crop fragment over the editor on the fragment's current source bitmap. It does
     * nothing if that bitmap is missing or recycled.
     */
    private void showCrop(){
        Bitmap src =editorFragement.getSrcBitmap();
        if (src==null || src.isRecycled()){
            return;
        }

        // The crop fragment receives its input through this static field rather than through
        // arguments.
        SwapBitmap.swapIn=src;

        cropActivity = new PhotoEditorCropActivity();
        cropActivity.setCropListener(new PhotoEditorCropActivity.CropListener() {
            @Override
            public void onFinish() {
                // The cropped output arrives in swapOut; it replaces the source only if it is
                // present and not recycled. Otherwise the editor keeps the old image.
                Bitmap bmp=SwapBitmap.swapOut;
                if(bmp!=null && bmp.isRecycled()==false)
                {
                    srcBitmap=bmp;
                    editorFragement.setImageBitmap(srcBitmap);
                }
                // Cleared after every finish so that a later crop cannot pick up a stale result.
                SwapBitmap.swapOut=null;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(cropActivity);
                ft.commit();
            }

            @Override
            public void onCancel() {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(cropActivity);
                ft.commit();
            }
        });

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The crop fragment goes into its own container, photo_editer_crop, separate from the
        // editor's container.
        ft.add(R.id.photo_editer_crop, cropActivity).commitAllowingStateLoss();

    }

    @Override
    public void onBottomClick(BottomBarView.BottomBarMode mode) {
        switch (mode){

            case BOTTOM_FILTER:
                clickFilter();
                break;
            case BOTTOM_EDIT:
                clickEdit();
                break;
            case BOTTOM_ADJUST:
                clickAdjust();
                break;
            case BOTTOM_VIGNETTING:
                clickVignetting();
                break;
            case BOTTOM_STICKER:
                clickSticker();
                break;
            case BOTTOM_BORDER:
                clickBorder();
                break;
            default:break;
        }
    }

    /**
     * Tears down whichever panel is open: it removes the view from toolLayout, disposes it where
     * the panel supports that, and nulls the field, so the null checks in the click methods show
     * which panel is active. Every tool switch and toggle-off runs through here, so the fragment's
     * clearFilter is also called each time.
     */
    private void clearToolBar(){
        if(editorFragement!=null){
            editorFragement.clearFilter();
        }
        if(filterView!=null){
            toolLayout.removeView(filterView);
            filterView.dispose();
            filterView=null;
        }

        if(adjustBar!=null){
            toolLayout.removeView(adjustBar);
            adjustBar.dispose();
            adjustBar=null;
        }

        if(editBar!=null){
            toolLayout.removeView(editBar);
            editBar=null;
        }

        if(borderBar!=null){
            toolLayout.removeView(borderBar);
            borderBar.dispose();
            // Undoes the setBorderTouchFlag(true) made when the border panel was opened.
            if(editorFragement!=null){
                editorFragement.setBorderTouchFlag(false);
            }
            borderBar=null;
        }

        if(stickerBar!=null){
            toolLayout.removeView(stickerBar);
            stickerBar.dispose();
            stickerBar=null;
        }
        if(seekBar!=null){
            // INVISIBLE rather than GONE keeps the seek bar's space in the layout.
            seekBar.setVisibility(View.INVISIBLE);
        }
        vignettFlag = false;
    }

    /**
     * Toggles the adjust panel. A second click closes it and deselects the button; a first click
     * clears any other panel, builds the bar, shows the seek bar and starts in brightness mode.
     */
    private void clickAdjust(){
        if(adjustBar!=null){
            clearToolBar();
            if(barView!=null){
                barView.clearBtnsSelectState();
            }
        }else{
            clearToolBar();
            adjustBar=new AdjustModeBar(PhotoEditrActivity.this);
            adjustBar.mListener= new ResImageLayout.OnItemClickListener() {
                public void ItemClick(View vw, int id, String strMessage) {
                    if(editorFragement!=null){
                        // Each item id maps to one AdjustMode; an id not listed leaves the current
                        // mode unchanged but still resyncs the seek bar.
                        switch (id){
                            case 0xFF01:
                                editorFragement.setAdjustMode(AdjustMode.BRIGHTNESS);
                                break;
                            case 0xFF02:
                                editorFragement.setAdjustMode(AdjustMode.CONTRAST);
                                break;
                            case 0xFF03:
                                editorFragement.setAdjustMode(AdjustMode.SATURATION);
                                break;
                            case 0xFF04:
                                editorFragement.setAdjustMode(AdjustMode.EXPOSURE);
                                break;
                            case 0xFF05:
                                editorFragement.setAdjustMode(AdjustMode.TEMPERATURE);
                                break;
                            case 0xFF06:
                                editorFragement.setAdjustMode(AdjustMode.SHARPEN);
                                break;
                            case 0xFF07:
                                editorFragement.setAdjustMode(AdjustMode.GAMMA);
                                break;
                            case 0xFF08:
                                editorFragement.setAdjustMode(AdjustMode.HUE);
                                break;
                            case 0xFF09:
                                editorFragement.setAdjustMode(AdjustMode.SHADOW);
                                break;
                            case 0xFF10:
                                editorFragement.setAdjustMode(AdjustMode.HIGHLIGHT);
                                break;
                            case 0xFF11:
                                editorFragement.setAdjustMode(AdjustMode.RCHANNEL);
                                break;
                            case 0xFF12:
                                editorFragement.setAdjustMode(AdjustMode.GCHANNEL);
                                break;
                            case 0xFF13:
                                editorFragement.setAdjustMode(AdjustMode.BCHANNEL);
                                break;
                            case 0xFF14:
                                editorFragement.setAdjustMode(AdjustMode.VIGNEETE);
                                break;

                        }
                        // Moves the seek bar to the value the fragment holds for the newly chosen
                        // mode, so each mode resumes where it was left.
                        seekBar.setProgress(editorFragement.getProgress());
                    }
                }
            };
            toolLayout.addView(adjustBar);
            seekBar.setVisibility(View.VISIBLE);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_ADJUST);
            if(editorFragement!=null){
                // Opening the panel always selects brightness first and syncs the seek bar to it.
                editorFragement.setAdjustMode(AdjustMode.BRIGHTNESS);
                seekBar.setProgress(editorFragement.getProgress());
            }
        }
    }

    /**
     * Toggles the edit panel, whose items rotate or flip the image through the fragment or open
     * the crop overlay.
     */
    private void clickEdit(){
        if(editBar!=null){
            clearToolBar();
            barView.clearBtnsSelectState();
        }else{
            clearToolBar();
            // Built with the application context, unlike the other panels, which take the
            // activity.
            editBar=new EditBarView(this.getApplicationContext());
            editBar.mListener= new ResImageLayout.OnItemClickListener() {
                public void ItemClick(View vw, int id, String strMessage) {
                    if(editorFragement==null){
                        return;
                    }
                    switch (id){
                        case 0xFF01:
                            editorFragement.editImage(EditMode.LEFTROTATION);
                            break;
                        case 0xFF02:
                            editorFragement.editImage(EditMode.RIGHTROTATION);
                            break;
                        case 0xFF03:
                            editorFragement.editImage(EditMode.FLIPAROUND);
                            break;
                        case 0xFF04:
                            editorFragement.editImage(EditMode.UPSIDEDOWN);
                            break;
                        case 0xFF05:
                            // Cropping is the only edit item that leaves the fragment's editImage
                            // path and goes through showCrop.
                            showCrop();
                            break;
                    }
                }
            };
            toolLayout.addView(editBar);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_EDIT);
        }
    }

    /**
     * Toggles the filter panel; each filter picked in the bar is passed on to the fragment.
     */
    private void clickFilter(){
        if(filterView!=null){
            clearToolBar();
            barView.clearBtnsSelectState();
        }else{
            clearToolBar();
            filterView=new FilterBarView(this,Color.BLACK);
            toolLayout.addView(filterView);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_FILTER);
            filterView.setOnFilterBarViewListener(new FilterBarView.OnFilterBarViewListener() {
                @Override
                public void resourceFilterChanged(WBRes res, String type, int count, int pos) {
                    if(editorFragement!=null){
                        // The cast expects the filter bar to report only GPUFilterRes entries; any
                        // other WBRes subtype would throw ClassCastException here.
                        editorFragement.setFilter((GPUFilterRes) res);
                    }
                }

                @Override
                public void onFilterBarDisappear() {

                }


            });

            // The shared icon is used only while it is still valid; otherwise the panel is built
            // without a preview image.
            if(filterIconBitmap!=null && filterIconBitmap.isRecycled()==false){
                filterView.setSrc(filterIconBitmap);
            }


        }
    }

    /**
     * Vignetting reuses the seek bar and the fragment's VIGNEETE adjust mode without adding any
     * panel view, so only vignettFlag tells an open state from a closed one.
     */
    private void clickVignetting(){
        if(vignettFlag==true){
            clearToolBar();
            if(barView!=null){
                barView.clearBtnsSelectState();
            }
        }else{
            clearToolBar();
            seekBar.setVisibility(View.VISIBLE);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_VIGNETTING);
            if(editorFragement!=null){
                editorFragement.setAdjustMode(AdjustMode.VIGNEETE);
                seekBar.setProgress(editorFragement.getProgress());
            }
            vignettFlag = true;
        }
    }

    /**
     * Toggles the border panel. While it is open, the fragment's border touch flag stays on until
     * clearToolBar turns it off.
     */
    private void clickBorder(){
        if(borderBar!=null){
            clearToolBar();
            barView.clearBtnsSelectState();
        }else{
            clearToolBar();
            borderBar =new BorderBarView(this);
            borderBar.setOnBorderChangedListener(new BorderBarView.OnBorderChangedListener() {
                @Override
                public void onBorderChanged(WBRes res) {
                    // A null resource is ignored, so the current border stays in place.
                    if(res!=null && editorFragement!=null){
                        WBBorderRes bd = (WBBorderRes) res;
                        editorFragement.setBorderRes(bd,false);
                    }
                }
            });
            if(editorFragement!=null){
                editorFragement.setBorderTouchFlag(true);
            }
            toolLayout.addView(borderBar);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_BORDER);
        }
    }

    /**
     * Toggles the sticker panel. Picking a sticker adds its bitmap to the editor and reveals the
     * colour bar, and colour changes apply to the sticker selected in the editor.
     */
    private void clickSticker(){
        if(stickerBar!=null){
            clearToolBar();
            barView.clearBtnsSelectState();
        }else{
            clearToolBar();
            stickerBar=new StickerBarView(this);
            stickerBar.setOnStickerSelectedListener(new StickerBarView.OnStickerSelectedListener() {
                @Override
                public void onStickerSelected(StickerImageRes res) {
                    if(editorFragement!=null){
                             editorFragement.addSticker(res.getLocalImageBitmap());
                        // Shown right after adding, so the new sticker can be recoloured without
                        // first tapping it.
                        stickerBar.showColorSelectBar();
                    }
                }
            });
            stickerBar.setmOnColorChangedListener(new OnColorChangedListener() {

                @Override
                public void onColorChanged(int color) {
                    if(editorFragement!=null){
                        editorFragement.setSelectedStickerColor(color);
                    }
                }
            });
            toolLayout.addView(stickerBar);
            barView.selectBtn(BottomBarView.BottomBarMode.BOTTOM_STICKER);
        }
    }

    /**
     * Skips ads entirely when SysInfoUtil reports the web view may not open, and swallows any
     * exception so that an ad failure never stops the editor from loading.
     */
    protected void loadAdView() {
        if (SysInfoUtil.isWebViewMayNotOpen(this) == false) {
            try {
                loadNewAdView();
            } catch (Exception ex) {

            }
        }
    }

    protected void loadNewAdView() {
        // Creates a 50dp banner with the configured placement id from SysConfig and puts it into
        // the ad_banner layout, which is made visible first.
        adViewFacebook = new com.facebook.ads.AdView(this,
                SysConfig.facebook_bannerad_id, AdSize.BANNER_HEIGHT_50);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);

        layout.setVisibility(View.VISIBLE);
        layout.addView(adViewFacebook);

        adViewFacebook.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A load error from the banner falls back to the default loader in the same
                // layout.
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
        } catch (Exception e) {
            // A synchronous exception from loadAd takes the same fallback as the onError callback.
            loadAdmobNormalAd();
        }
    }

    /**
     * Shows the ad_banner layout and lets the default AdLoader from AdLoaderFactory fill it with
     * the given unit id.
     */
    private void loadAdmobNormalAd(){
        LinearLayout layout = (LinearLayout) findViewById(R.id.ad_banner);
        layout.setVisibility(View.VISIBLE);

        AdLoader adLoader = AdLoaderFactory.getDefaultAdLoader();
        adLoader.loadAdView(this, layout, "YOUR_ADMOB_BANNER_AD_UNIT_ID");
    }

    /**
     * Saves the fragment's current result and hands it on for sharing. A missing or recycled
     * result shows the no-image warning, and every branch resets sharing so that Next works again.
     */
    private class ShareBtnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Ignores taps during teardown or while a save is already running.
            if(destroying || sharing) return;
            sharing=true;
            if(editorFragement!=null){
                resultBitmap=editorFragement.getResultBitmap();
                if(resultBitmap==null){
                    Toast.makeText(PhotoEditrActivity.this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
                    sharing=false;
                    return;
                }else{
                    if(resultBitmap.isRecycled()){
                        Toast.makeText(PhotoEditrActivity.this, R.string.warning_no_image, Toast.LENGTH_LONG).show();
                        sharing=false;
                        return;
                    }
                }
                showProcessDialog();
                // Writes the result as a JPEG into the app's pictures directory, using the
                // application context. Both callbacks reset sharing and close the dialog, and only
                // a successful save moves on to ShareActivity.
                SaveToSD.saveImage(InstaBlendApplication.getContext(), resultBitmap, SaveDIR.PICTURESAPPDIR, Bitmap.CompressFormat.JPEG, new SaveDoneListener() {
                    @Override
                    public void onSavingException(Exception ex) {
                        sharing=false;
                        dismissProcessDialog();
                    }

                    @Override
                    public void onSaveDone(String filePath, Uri fileUri) {
                        sharing=false;
                        dismissProcessDialog();
                        Intent intent = new Intent(PhotoEditrActivity.this,ShareActivity.class);
                        // The Uri is sent as a string under "uri", the same extra key that
                        // onCreate parses.
                        intent.putExtra("uri",fileUri.toString());
                        startActivity(intent);
                    }
                });
            }else{
                // Without an editor there is nothing to save, so the guard is released at once.
                sharing=false;
            }

        }
    }
}
