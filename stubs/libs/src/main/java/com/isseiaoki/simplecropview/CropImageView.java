// Stand-in for the SimpleCropView library (com.isseiaoki:simplecropview), which Maven Central does
// not serve: an ImageView that loads an image from a Uri and crops it, with the members the app
// calls. The crop frame is the library's default one (the largest centred square); with cropping
// disabled the whole image is returned.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private boolean cropEnabled = true;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
    }

    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    /** Crops the loaded image off the main thread; the callback runs on the main thread. */
    public void cropAsync(final CropCallback callback) {
        final Bitmap source = bitmap;
        EXECUTOR.execute(() -> {
            if (source == null) {
                onMain(() -> callback.onError(new IllegalStateException("No image loaded")));
                return;
            }
            Bitmap cropped = source;
            if (cropEnabled) {
                int side = Math.min(source.getWidth(), source.getHeight());
                cropped = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                        (source.getHeight() - side) / 2, side, side);
            }
            final Bitmap result = cropped;
            onMain(() -> callback.onSuccess(result));
        });
    }

    private void onMain(Runnable runnable) {
        handler.post(runnable);
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /** Decodes the image off the main thread, shows it, then calls back on the main thread. */
        public void execute(final LoadCallback callback) {
            EXECUTOR.execute(() -> {
                Bitmap decoded = null;
                Throwable error = null;
                try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap image = decoded;
                final Throwable failure = image == null && error == null
                        ? new IllegalArgumentException("Not an image: " + uri) : error;
                onMain(() -> {
                    if (image == null) {
                        callback.onError(failure);
                    } else {
                        bitmap = image;
                        setImageBitmap(image);
                        callback.onSuccess();
                    }
                });
            });
        }
    }
}
