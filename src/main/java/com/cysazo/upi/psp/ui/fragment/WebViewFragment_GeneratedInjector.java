/*
 * Hilt entry point in the fragment component that injects dependencies into a WebViewFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@GeneratedEntryPoint
public interface WebViewFragment_GeneratedInjector {
    /**
     * Takes the fragment instance whose injected members get set.
     */
    void injectWebViewFragment(WebViewFragment fragment);
}
