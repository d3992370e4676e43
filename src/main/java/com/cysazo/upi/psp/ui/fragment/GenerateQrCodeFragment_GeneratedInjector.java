/*
 * Entry-point interface that Hilt installs in FragmentComponent so GenerateQrCodeFragment can be
 * injected.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenerateQrCodeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenerateQrCodeFragment_GeneratedInjector {
  void injectGenerateQrCodeFragment(GenerateQrCodeFragment generateQrCodeFragment);
}
