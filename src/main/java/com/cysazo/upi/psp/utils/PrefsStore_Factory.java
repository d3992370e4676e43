/*
 * Supplies PrefsStore instances for dependency injection. create wraps a context provider, and
 * each get call pulls a Context from it and builds a new PrefsStore through newInstance. The scope
 * metadata marks the type as singleton, so any caching across calls is left to whatever holds this
 * factory; the factory itself keeps no instance.
 */
package com.cysazo.upi.psp.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrefsStore_Factory implements Factory<PrefsStore> {
  public final Provider<Context> contextProvider;

  public PrefsStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsStore get() {
    // Reads the provider at call time rather than at construction, so the context is resolved only
    // when a PrefsStore is requested.
    return newInstance(contextProvider.get());
  }

  public static PrefsStore_Factory create(Provider<Context> contextProvider) {
    return new PrefsStore_Factory(contextProvider);
  }

  public static PrefsStore newInstance(Context context) {
    return new PrefsStore(context);
  }
}
