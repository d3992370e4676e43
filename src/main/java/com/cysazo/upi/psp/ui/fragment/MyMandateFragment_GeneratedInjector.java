/*
 * Hilt entry point in the fragment component; the component implements it, so casting to it lets
 * callers inject a MyMandateFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyMandateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyMandateFragment_GeneratedInjector {
  void injectMyMandateFragment(MyMandateFragment myMandateFragment);
}
