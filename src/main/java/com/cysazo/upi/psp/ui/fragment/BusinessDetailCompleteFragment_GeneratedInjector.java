/*
 * Installs into Hilt's FragmentComponent an entry point for injecting
 * BusinessDetailCompleteFragment; @OriginatingElement links it to that class.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BusinessDetailCompleteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusinessDetailCompleteFragment_GeneratedInjector {
  void injectBusinessDetailCompleteFragment(
      BusinessDetailCompleteFragment businessDetailCompleteFragment);
}
