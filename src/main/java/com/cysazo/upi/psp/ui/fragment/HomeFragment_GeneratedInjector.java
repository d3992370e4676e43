/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * gives a call that injects a HomeFragment's members.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
