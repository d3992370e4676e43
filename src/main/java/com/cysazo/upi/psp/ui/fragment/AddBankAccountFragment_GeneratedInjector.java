/*
 * Entry-point interface that Hilt's fragment component implements to inject AddBankAccountFragment
 * instances.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBankAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBankAccountFragment_GeneratedInjector {
  void injectAddBankAccountFragment(AddBankAccountFragment addBankAccountFragment);
}
