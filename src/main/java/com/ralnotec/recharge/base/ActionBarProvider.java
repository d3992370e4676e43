package com.ralnotec.recharge.base;

import androidx.appcompat.app.ActionBar;

/**
 * An activity whose action bar the recharge controllers title.
 */
public interface ActionBarProvider {
    ActionBar getSupportActionBar();
}
