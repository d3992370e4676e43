/*
 * FragmentComponent entry point giving Hilt a typed injection method for CollectMoneyFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectMoneyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CollectMoneyFragment_GeneratedInjector {
  void injectCollectMoneyFragment(CollectMoneyFragment collectMoneyFragment);
}
