/*
 * Entry point, installed in Hilt's FragmentComponent, for members injection of
 * ComplaintStatusFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintStatusFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintStatusFragment_GeneratedInjector {
  void injectComplaintStatusFragment(ComplaintStatusFragment complaintStatusFragment);
}
