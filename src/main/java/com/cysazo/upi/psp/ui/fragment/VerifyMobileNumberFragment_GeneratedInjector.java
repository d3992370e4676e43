/*
 * Hilt entry point in the fragment component that injects dependencies into a
 * VerifyMobileNumberFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The originating element ties this entry point to its fragment class.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VerifyMobileNumberFragment.class
)
@GeneratedEntryPoint
public interface VerifyMobileNumberFragment_GeneratedInjector {
    void injectVerifyMobileNumberFragment(VerifyMobileNumberFragment fragment);
}
