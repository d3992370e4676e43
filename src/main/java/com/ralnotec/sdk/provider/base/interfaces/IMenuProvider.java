package com.ralnotec.sdk.provider.base.interfaces;

import android.view.Menu;

/**
 * The partner's entries in the SDK screens' option menus.
 */
public interface IMenuProvider {

    void hideMyTransactionInContextMenu(Menu menu);

    void onOptionsItemSelected(int itemId);
}
