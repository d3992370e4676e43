/*
 * Hilt entry point in the fragment component; casting the component to this type exposes a method
 * that fills a ManageUpiNumberFragment's injected members.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageUpiNumberFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageUpiNumberFragment_GeneratedInjector {
  void injectManageUpiNumberFragment(ManageUpiNumberFragment manageUpiNumberFragment);
}
