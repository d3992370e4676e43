/*
 * Binds IControllerUtil to one ControllerUtils instance that the whole graph shares.
 */
package com.ralnotec.sdk.dagger.module;

import com.ralnotec.sdk.utilities.ControllerUtils;
import com.ralnotec.sdk.utilities.IControllerUtil;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides utility objects.
 */

@SuppressWarnings("unused")
@dagger.Module
public class UtilModule {

  private final String moduleTag = getClass().getSimpleName();

  @Provides
  @Singleton
  public IControllerUtil provideControllerUtils() {
    return new ControllerUtils();
  }
}
