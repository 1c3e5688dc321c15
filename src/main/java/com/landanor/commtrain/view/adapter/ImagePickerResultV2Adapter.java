package com.landanor.commtrain.view.adapter;

import android.app.Activity;

/**
 * The attachment grid of the V2 detail screen, laid out by the screen in two horizontal rows. It
 * works as ImagePickerResultAdapter.
 */
public class ImagePickerResultV2Adapter extends ImagePickerResultAdapter {

    public ImagePickerResultV2Adapter(Activity activity, int max) {
        super(activity, max);
    }
}
