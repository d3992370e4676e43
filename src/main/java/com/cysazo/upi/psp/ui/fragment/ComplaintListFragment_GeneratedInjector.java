/*
 * Hilt-installed entry point through which FragmentComponent injects ComplaintListFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComplaintListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComplaintListFragment_GeneratedInjector {
  void injectComplaintListFragment(ComplaintListFragment complaintListFragment);
}
