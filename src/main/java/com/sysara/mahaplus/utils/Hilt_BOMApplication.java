package com.sysara.mahaplus.utils;

import com.cysazo.app.SDKApplication;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the application, as Hilt generates it for @HiltAndroidApp over the UPI SDK's
 * SDKApplication (which the SDK reads as its context): it owns the singleton
 * component (DaggerBOMApplication_HiltComponents_SingletonC), built on first use, and injects
 * the application from it before onCreate runs.
 */
public abstract class Hilt_BOMApplication extends SDKApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerBOMApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BOMApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((BOMApplication_GeneratedInjector) generatedComponent()).injectBOMApplication(UnsafeCasts.<BOMApplication>unsafeCast(this));
    }
  }
}
