/*
 * Hilt entry point installed in FragmentComponent, letting that component inject
 * AccountListFragment.
 */
package com.cysazo.upi.psp.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountListFragment_GeneratedInjector {
  void injectAccountListFragment(AccountListFragment accountListFragment);
}
