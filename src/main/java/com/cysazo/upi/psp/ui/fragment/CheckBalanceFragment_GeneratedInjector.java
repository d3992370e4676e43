/*
 * Declares how Hilt's fragment component injects CheckBalanceFragment, as an installed entry
 * point.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckBalanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckBalanceFragment_GeneratedInjector {
  void injectCheckBalanceFragment(CheckBalanceFragment checkBalanceFragment);
}
