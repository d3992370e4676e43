package com.ralnotec.sdk.provider.base.interfaces;

/**
 * The theme the partner gave the SDK's screens.
 */
public interface IThemeProvider {

    int getThemeId();
}
