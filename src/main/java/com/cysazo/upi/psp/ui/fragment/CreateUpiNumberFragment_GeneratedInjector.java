/*
 * Installed in FragmentComponent, this entry point lets Hilt inject CreateUpiNumberFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateUpiNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateUpiNumberFragment_GeneratedInjector {
  void injectCreateUpiNumberFragment(CreateUpiNumberFragment createUpiNumberFragment);
}
