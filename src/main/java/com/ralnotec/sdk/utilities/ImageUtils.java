/*
 * Loads images from URLs into ImageViews with Glide, showing a gray color drawable while loading
 * and a caller-chosen drawable or color if the load fails. The overloads differ in transforms,
 * caching, the context they bind to, and whether the URL is checked before loading.
 */
package com.ralnotec.sdk.utilities;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralnotec.sdk.R;

import java.net.URL;

public class ImageUtils {

    /**
     * Crops to center with 15-pixel rounded corners and skips Glide's memory cache, so each call
     * decodes the image again. The application context ties the request to the application
     * lifecycle rather than the view's screen.
     */
    public static void loadImageWithImagePlaceholder(ImageView imageView, String imageUrl, @DrawableRes int d,int widthhh,int heighttt) {
        // The view's layout params must be non-null, or this log line throws.
        Logger.log("imaggeloaded","imageview "+imageView.getLayoutParams().width+" and "+imageView.getLayoutParams().height+
        "loading "+heighttt+" and "+widthhh);
        Context context = imageView.getContext().getApplicationContext();
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCrop(),new RoundedCorners(15))
                .placeholder(getPlaceHolderColorDrawable(context, getPlaceHolderDefaultColor()))
                .error(getImagePlaceholder(context, d))
                .fitCenter();
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide show the error drawable d itself; the listener
                    // only logs.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        // Works with any decoded drawable type. Returning false lets
                        // Glide set it on the view.
                        Logger.log("imaggeloaded",resource.getMinimumWidth()+" and "+resource.getMinimumHeight());
                        return false;
                    }
                })
                .skipMemoryCache(true)
                .into(imageView);
    }
    /**
     * Plain variant: no transforms, the memory cache is used, and the request follows the view's
     * own context.
     */
    public static void loadImageWithImagePlaceholder(ImageView imageView, String imageUrl, @DrawableRes int d) {
        Context context = imageView.getContext();
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getPlaceHolderColorDrawable(context, getPlaceHolderDefaultColor()))
                .error(getImagePlaceholder(context, d));
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    private static Drawable getImagePlaceholder(final Context context, @DrawableRes int d) {
        // d must be a valid drawable id, or Resources.NotFoundException is thrown while the
        // request is being built.
        return context.getResources().getDrawable(d);
    }

    private static ColorDrawable getPlaceHolderColorDrawable(final Context context, @ColorRes int color) {
        return new ColorDrawable(ContextCompat.getColor(context, color));
    }

    @ColorRes
    public static  int getPlaceHolderDefaultColor() {
        // The gray shown while any load in this class is in progress.
        return R.color.gray_light;
    }

    /**
     * The caller's color c is shown only when the load fails; the default gray is shown while it
     * loads.
     */
    public static void loadImageWithColorPlaceholder(ImageView imageView, String imageUrl, @ColorRes final int c) {
        Context context = imageView.getContext();

        // new URL rejects null or malformed strings, and toURI rejects strings that are not valid
        // URIs. Either way the default gray is shown, the exception is logged, and no network load
        // starts.
        try {
            new URL(imageUrl).toURI();
        } catch (Exception e){
            Glide.with(context).load(getPlaceHolderColorDrawable(context, getPlaceHolderDefaultColor())).into(imageView);
            Logger.logException(e);
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getPlaceHolderColorDrawable(context, getPlaceHolderDefaultColor()))
                .error(getPlaceHolderColorDrawable(context, c));
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(imageView);
    }

}
