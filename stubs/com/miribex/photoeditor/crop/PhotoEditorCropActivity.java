package com.miribex.photoeditor.crop;

import android.support.v4.app.Fragment;

// SKELETON: filled in by the crop work.
public class PhotoEditorCropActivity extends Fragment {

    public interface CropListener {
        void onFinish();

        void onCancel();
    }

    public void setCropListener(CropListener listener) {
    }
}
