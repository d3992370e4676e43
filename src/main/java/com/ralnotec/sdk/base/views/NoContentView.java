/*
 * Shows an empty-state view made of a fixed no-results image, a title and an optional subtitle,
 * inflated once by each constructor through init. Callers fill it with either setNoContentType
 * overload, by plain strings or by string resource ids, and both overloads set the same image.
 */
package com.ralnotec.sdk.base.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ralnotec.sdk.NucleiApplication;
import com.ralnotec.sdk.R;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class NoContentView extends LinearLayout {

    private ImageView imgNoContent;
    private NuTextView txtTitle, txtSubTitle;

    public NoContentView(Context context) {
        super(context);
        init(context);
    }

    public NoContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A null or empty subtitle hides the subtitle view. A non-empty one is set as the view's text
     * and the view is shown.
     */
    public void setNoContentType(int value, String title, String subTitle) {
        imgNoContent.setImageResource(R.drawable.nu_drawable_no_search_result_found);
        ViewUtils.setText(txtTitle, title);
        if (TextUtils.isEmpty(subTitle)) {
            ViewUtils.setGone(txtSubTitle);
        } else {
            ViewUtils.setText(txtSubTitle, subTitle);
            // Shown explicitly because an earlier call with an empty subtitle may have hidden the
            // view.
            txtSubTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the ids through NucleiApplication and then follows the same rule as the String
     * overload, so an id whose string is empty hides the subtitle view.
     */
    public void setNoContentType(int value, @StringRes int title, @StringRes int subTitle) {
        imgNoContent.setImageResource(R.drawable.nu_drawable_no_search_result_found);
        ViewUtils.setText(txtTitle, NucleiApplication.getString(title));
        // The subtitle id is resolved twice, once for the empty check and once for the text.
        if (TextUtils.isEmpty(NucleiApplication.getString(subTitle))) {
            ViewUtils.setGone(txtSubTitle);
        } else {
            ViewUtils.setText(txtSubTitle, NucleiApplication.getString(subTitle));
            txtSubTitle.setVisibility(View.VISIBLE);
        }
    }

    private void initView(View view) {
        imgNoContent = view.findViewById(R.id.imgNoContent);
        txtTitle = view.findViewById(R.id.txtNoContentTitle);
        txtSubTitle = view.findViewById(R.id.txtNoContentSubTitle);
    }

    /**
     * Attaches the inflated layout to this view, so initView finds the children inside this view
     * itself.
     */
    public void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.nu_layout_no_content_view, this, true);
        initView(view);
    }
}
