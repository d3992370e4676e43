/*
 * Supplies PayToGlobalViewModel objects to Dagger. The view model takes no dependencies, so create
 * shares one stateless factory, and each get builds a fresh instance through newInstance.
 */
package com.cysazo.upi.psp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayToGlobalViewModel_Factory implements Factory<PayToGlobalViewModel> {
  @Override
  public PayToGlobalViewModel get() {
    return newInstance();
  }

  public static PayToGlobalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayToGlobalViewModel newInstance() {
    return new PayToGlobalViewModel();
  }

  /**
   * Initialized on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final PayToGlobalViewModel_Factory INSTANCE = new PayToGlobalViewModel_Factory();
  }
}
