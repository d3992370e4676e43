/*
 * View helpers for text underlines, compound drawables, reading trimmed text from input views and
 * choosing a loader style from the theme. registerForSdkVersion and showSdkVersionToast work
 * together as a hidden gesture: ten clicks on a view within one five-second window show a toast
 * with the SDK version.
 */
package com.ralnotec.sdk.utilities;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.vitallibs.utils.AndroidUtilities;
import com.ralnotec.sdk.vitallibs.utils.BasicUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ViewUtils {

    /**
     * Must match the count passed to buffer in registerForSdkVersion. A buffer reaches this size
     * only when the click count, not the timer, closed it.
     */
    private static boolean isBufferFull(List list) {
        return list.size() == 10;
    }

    /**
     * Bitwise OR keeps the other paint flags set; removeTextUnderline clears only the underline
     * bit with AND NOT.
     */
    public static void addTextUnderline(TextView tv) {
        tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * The click list is ignored; the parameter only lets the method serve as the subscriber in
     * registerForSdkVersion.
     */
    public static void showSdkVersionToast(View view, List s) {
        Toast toast = Toast.makeText(view.getContext(), String.format(view.getContext().getString(R.string.nu_sdk_version), "7.2.9"), Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The theme attribute's integer is used as an ordinal into LoaderStyle, 0 for circular and 1
     * for three dots; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static LoaderStyle getLoaderStyle(Context context) {
        return LoaderStyle.values()[AndroidUtilities.getAttr(R.attr.loaderStyle, context)];
    }

    /**
     * EditText is tested before TextView because it is a subclass of it. TextInputLayout is not a
     * TextView, so it is read through its inner EditText. Returns null for a null view, any other
     * view type, or a layout with no EditText.
     */
    public static String getTextStringFromView(View view) {
        if (!BasicUtils.isNull(view)) {
            if (view instanceof EditText) {
                return ((EditText) view).getText().toString().trim();
            } else if (view instanceof TextInputLayout) {
                if ((((TextInputLayout) view).getEditText() != null))
                    return ((TextInputLayout) view).getEditText().getText().toString().trim();
            } else if (view instanceof TextView) {
                return ((TextView) view).getText().toString().trim();
            }
        }
        return null;
    }

    public static void registerForSdkVersion(View btn, CompositeDisposable compositeDisposable) {
        // Each buffer closes after 5000 ms or 10 clicks, whichever comes first, and only full
        // buffers pass, so slower tapping never shows the toast. Errors go to the logger, and the
        // caller's disposable owns the subscription.
        compositeDisposable.add(RxView.clicks(btn)
                .buffer(5000, TimeUnit.MILLISECONDS, 10)
                .filter(ViewUtils::isBufferFull)
                .subscribe(x -> showSdkVersionToast(btn, x), Logger::logException)
        );
    }

    public static void removeTextUnderline(TextView tv) {
        tv.setPaintFlags(tv.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Sets the left drawable and clears any top, right or bottom drawable already on the view.
     */
    public static void setSrcCompatLeft(TextView view, Context context, @DrawableRes int resourceId) {
        view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context, resourceId), null, null, null);
    }

    /**
     * Sets the right drawable and clears any left, top or bottom drawable already on the view.
     */
    public static void setSrcCompatRight(TextView view, Context context, @DrawableRes int resourceId) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(context, resourceId), null);
    }

    /**
     * Constant order matters, because getLoaderStyle maps the theme attribute to these by ordinal.
     */
    public enum LoaderStyle {
        CIRCULAR_LOADER,
        THREE_DOT_LOADER
    }
}
