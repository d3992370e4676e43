/*
 * Installed in the fragment component as a Hilt entry point; casting the component to it gives the
 * call that injects a PayToContactFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayToContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PayToContactFragment_GeneratedInjector {
  void injectPayToContactFragment(PayToContactFragment payToContactFragment);
}
