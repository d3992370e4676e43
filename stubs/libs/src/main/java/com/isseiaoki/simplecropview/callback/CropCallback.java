// Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview): the members the app calls.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback extends Callback {
    void onSuccess(Bitmap cropped);
}
