/*
 * Hilt entry point tying BeneficiaryFragment to the fragment component named in @InstallIn.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiaryFragment_GeneratedInjector {
  void injectBeneficiaryFragment(BeneficiaryFragment beneficiaryFragment);
}
