/*
 * Shows an error screen with an image, title, description and a retry button, inflated once by
 * each constructor through init. Callers set the texts directly, by string or by resource id, or
 * pick a preset with setErrorType, which sets the image, title and button style together. A tap on
 * the retry button goes through handleTryAgainClick to the function stored by either onTryAgain
 * overload; with none stored, the tap only logs an exception.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.ralnotec.sdk.R;
import com.ralnotec.sdk.functions.ViewFunction;
import com.ralnotec.sdk.utilities.Logger;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class ErrorView extends LinearLayout {

    private NuTextView tvErrorTitle;
    public NuTextView tvErrorDesc;
    public Button btnTryAgain;
    private ImageView ivErrorImage;
    public ImageView imgView;
    /**
     * Replaced by each onTryAgain call, so only the latest function runs on a tap.
     */
    private ViewFunction tryAgainFunc;
    /**
     * Kept from init for the drawable and color lookups in setErrorType.
     */
    private Context mContext;

    public ErrorView(Context context) {
        super(context);
        init(context);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setDescription(@NonNull String text) {
        // The String overloads go through ViewUtils.setText, while the resource id overloads call
        // setText on the view directly.
        ViewUtils.setText(tvErrorDesc, text);
    }

    public void setTitle(@NonNull String text) {
        ViewUtils.setText(tvErrorTitle, text);
    }

    public void setDescription(@StringRes int text) {
        tvErrorDesc.setText(text);
    }

    public void setTitle(@StringRes int text) {
        tvErrorTitle.setText(text);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.nu_view_error, this, true);
        ivErrorImage = view.findViewById(R.id.iv_error);
        tvErrorTitle = view.findViewById(R.id.tv_error_title);
        tvErrorDesc = view.findViewById(R.id.tv_error_desc);
        btnTryAgain = view.findViewById(R.id.btn_try_again);
        // tryAgainFunc is read at tap time, so a function attached any time after init still takes
        // effect.
        btnTryAgain.setOnClickListener(v -> ErrorView.this.handleTryAgainClick(v));
        imgView = view.findViewById(R.id.imageView);
    }

    public void handleTryAgainClick(View view) {
        onTryAgainButtonClick();
    }

    private void onTryAgainButtonClick() {
        // A missing function is logged as an exception rather than thrown, so the tap has no
        // visible effect.
        if (tryAgainFunc != null)
            tryAgainFunc.call();
        else
            Logger.logException(new IllegalArgumentException("please attach listener"));
    }

    public void onTryAgain(ViewFunction function) {
        tryAgainFunc = function;
    }

    /** The same, for a listener that wants the tapped button. */
    public void onTryAgain(View.OnClickListener listener) {
        // Wraps the listener so it gets btnTryAgain as its view; passing null clears the stored
        // function, as the other overload does with null.
        tryAgainFunc = listener == null ? null : () -> listener.onClick(btnTryAgain);
    }

    public void setErrorImage(@DrawableRes int img) {
        // The drawable goes in as the view's background, not its image source, and the view is
        // made visible on each call.
        ivErrorImage.setBackground(ContextCompat.getDrawable(getContext(), img));
        ivErrorImage.setVisibility(VISIBLE);
    }

    public void setErrorMessage(@StringRes int message) {
        // Has the same effect as setDescription with a resource id.
        tvErrorDesc.setText(message);
    }

    // 1: no network connection, 2: no content, anything else: generic error
    public void setErrorType(int errorType) {
        // Every branch sets the button text to nu_white; only the image, title and button
        // background differ, and the description is left as it was.
        switch (errorType) {
            case 1:
                setErrorImage(R.drawable.nu_no_internet_icon_core);
                tvErrorTitle.setText(R.string.nu_no_internet_connection_msg);
                btnTryAgain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.nu_cta_rounded_button_network_error));
                btnTryAgain.setTextColor(ContextCompat.getColor(mContext, R.color.nu_white));
                break;
            case 2:
                setErrorImage(R.drawable.nu_drawable_no_search_result_found);
                tvErrorTitle.setText(R.string.nu_no_content_found);
                btnTryAgain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.nu_cta_rounded_button_selector));
                btnTryAgain.setTextColor(ContextCompat.getColor(mContext, R.color.nu_white));
                break;
            default:
                setErrorImage(R.drawable.nu_something_went_wrong_icon);
                tvErrorTitle.setText(R.string.nu_something_went_wrong);
                btnTryAgain.setBackground(ContextCompat.getDrawable(mContext, R.drawable.nu_cta_rounded_button_error));
                btnTryAgain.setTextColor(ContextCompat.getColor(mContext, R.color.nu_white));
                break;
        }
    }
}
