/*
 * Fragment-component entry point whose only job is injecting BeneficiaryPaymentFragment;
 * @OriginatingElement records that source class.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BeneficiaryPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeneficiaryPaymentFragment_GeneratedInjector {
  void injectBeneficiaryPaymentFragment(BeneficiaryPaymentFragment beneficiaryPaymentFragment);
}
