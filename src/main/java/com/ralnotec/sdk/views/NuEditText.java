package com.ralnotec.sdk.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The SDK's input field: an AppCompat edit text that takes its look from the partner's theme.
 */
public class NuEditText extends AppCompatEditText {

    public NuEditText(Context context) {
        super(context);
    }

    public NuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
