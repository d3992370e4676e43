/*
 * Supplies AuthViewModel objects to Dagger: get asks prefsStoreProvider for a PrefsStore and
 * passes it to newInstance, which just calls the constructor.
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
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  public final Provider<PrefsStore> prefsStoreProvider;

  public AuthViewModel_Factory(Provider<PrefsStore> prefsStoreProvider) {
    this.prefsStoreProvider = prefsStoreProvider;
  }

  @Override
  public AuthViewModel get() {
    // The provider is queried on every call, so each view model gets whatever PrefsStore the
    // provider's scope yields at that moment.
    return newInstance(prefsStoreProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<PrefsStore> prefsStoreProvider) {
    return new AuthViewModel_Factory(prefsStoreProvider);
  }

  public static AuthViewModel newInstance(PrefsStore prefsStore) {
    return new AuthViewModel(prefsStore);
  }
}
