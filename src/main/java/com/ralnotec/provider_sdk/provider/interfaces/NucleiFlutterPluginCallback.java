package com.ralnotec.provider_sdk.provider.interfaces;

/**
 * A partner app built with Flutter hears here when the SDK closes.
 */
public interface NucleiFlutterPluginCallback {

    void onSdkClosed();
}
