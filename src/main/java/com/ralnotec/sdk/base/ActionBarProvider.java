package com.ralnotec.sdk.base;

import androidx.appcompat.app.ActionBar;

/**
 * An activity whose action bar its controllers title.
 */
public interface ActionBarProvider {
    ActionBar getSupportActionBar();
}
