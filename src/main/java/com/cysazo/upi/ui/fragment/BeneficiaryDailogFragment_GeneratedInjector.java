/*
 * Entry point installed in the fragment component. The component implements it, and
 * Hilt_BeneficiaryDailogFragment casts the component to this type to inject dependencies into a
 * BeneficiaryDailogFragment.
 */
package com.cysazo.upi.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiaryDailogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiaryDailogFragment_GeneratedInjector {
  void injectBeneficiaryDailogFragment(BeneficiaryDailogFragment beneficiaryDailogFragment);
}
