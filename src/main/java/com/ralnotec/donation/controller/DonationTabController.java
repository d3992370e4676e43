/*
 * Shows one text description in a scrolling tab page. newInstance puts the string into the
 * arguments bundle, and onControllerViewInitialized reads it back before binding it to the text
 * view.
 */
package com.ralnotec.donation.controller;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ralnotec.donation.R;
import com.ralnotec.sdk.base.BaseController;
import com.ralnotec.sdk.views.NuTextView;
import com.ralnotec.sdk.vitallibs.utils.ViewUtils;

public class DonationTabController extends BaseController {

    private static final String KEY_TAB_DESCRIPTION = "key_tab_description";

    private NuTextView txtContent;
    private String tabDescription;

    public DonationTabController(Bundle args) {
        super(args);
    }

    @Override
    public int getControllerLayoutResId() {
        return R.layout.nu_tablayout_pager_layout_content;
    }

    @Override
    public void onControllerViewInitialized(View view) {
        extractData();
        initView(view);
    }

    private void extractData() {
        // A bundle without the key yields null, which is then handed to ViewUtils.setText.
        tabDescription = getArgs().getString(KEY_TAB_DESCRIPTION);
    }

    private void initView(View view) {
        txtContent = view.findViewById(R.id.tabContentData);
        NestedScrollView scrollView = view.findViewById(R.id.nestedScrollView);
        // Lets the scroll view take part in nested scrolling with an enclosing scrolling parent.
        scrollView.setNestedScrollingEnabled(true);
        ViewUtils.setText(txtContent, tabDescription);
    }

    public static DonationTabController newInstance(String tabDescription) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TAB_DESCRIPTION, tabDescription);
        return new DonationTabController(bundle);
    }
}
