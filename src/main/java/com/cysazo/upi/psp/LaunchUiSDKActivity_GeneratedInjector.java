package com.cysazo.upi.psp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component. It injects LaunchUiSDKActivity through it.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LaunchUiSDKActivity.class
)
@GeneratedEntryPoint
public interface LaunchUiSDKActivity_GeneratedInjector {
    void injectLaunchUiSDKActivity(LaunchUiSDKActivity launchUiSDKActivity);
}
