/*
 * Supplies HomeViewModel objects to Dagger: get fetches a PrefsStore from prefsStoreProvider and
 * passes it to newInstance, which only calls the constructor.
 */
package com.cysazo.upi.psp.ui.viewmodels;

import com.cysazo.upi.psp.utils.PrefsStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<PrefsStore> prefsStoreProvider;

  public HomeViewModel_Factory(Provider<PrefsStore> prefsStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each get call asks the provider again, so whether view models share one PrefsStore follows
    // the provider's own scope.
    return newInstance(prefsStoreProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<PrefsStore> prefsStoreProvider) {
    return new HomeViewModel_Factory(prefsStoreProvider);
  }

  public static HomeViewModel newInstance(PrefsStore prefsStore) {
    return new HomeViewModel(prefsStore);
  }
}
