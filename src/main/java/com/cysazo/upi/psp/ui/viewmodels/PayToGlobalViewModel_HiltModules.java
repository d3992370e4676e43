/*
 * Registers PayToGlobalViewModel with Hilt's view-model lookup in two parts. BindsModule,
 * installed in the view-model component, maps the class key lazily to the instance typed as
 * ViewModel. KeyModule, installed in the activity-retained component, adds that class key to a key
 * set whose value is true.
 */
package com.cysazo.upi.psp.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PayToGlobalViewModel.class
)
public final class PayToGlobalViewModel_HiltModules {
  public PayToGlobalViewModel_HiltModules() {
    // Always throws a NullPointerException, so this holder is never instantiated; it exists to
    // group the modules.
    throw null;
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    public BindsModule() {
      throw null;
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayToGlobalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayToGlobalViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public KeyModule() {
      throw null;
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayToGlobalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
