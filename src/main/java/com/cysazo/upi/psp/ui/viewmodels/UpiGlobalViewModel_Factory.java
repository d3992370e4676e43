/*
 * Supplies UpiGlobalViewModel objects to Dagger. No dependencies are needed, so create returns one
 * shared stateless factory, and every get constructs a new view model via newInstance.
 */
package com.cysazo.upi.psp.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpiGlobalViewModel_Factory implements Factory<UpiGlobalViewModel> {
  @Override
  public UpiGlobalViewModel get() {
    return newInstance();
  }

  public static UpiGlobalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpiGlobalViewModel newInstance() {
    return new UpiGlobalViewModel();
  }

  /**
   * Built on first access to this holder class.
   */
  public static final class InstanceHolder {
    public static final UpiGlobalViewModel_Factory INSTANCE = new UpiGlobalViewModel_Factory();
  }
}
