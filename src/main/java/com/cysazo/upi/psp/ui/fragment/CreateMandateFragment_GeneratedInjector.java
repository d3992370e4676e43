/*
 * Lets the Hilt fragment component inject CreateMandateFragment; @OriginatingElement names that
 * class as the source.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMandateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateMandateFragment_GeneratedInjector {
  void injectCreateMandateFragment(CreateMandateFragment createMandateFragment);
}
