/*
 * Hilt entry point in the fragment component that injects dependencies into a
 * UPINumberConsentDialogFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UPINumberConsentDialogFragment.class
)
@GeneratedEntryPoint
public interface UPINumberConsentDialogFragment_GeneratedInjector {
    /**
     * Takes the dialog fragment instance whose injected members get set.
     */
    void injectUPINumberConsentDialogFragment(UPINumberConsentDialogFragment fragment);
}
