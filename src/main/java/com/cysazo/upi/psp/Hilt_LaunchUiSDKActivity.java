/*
 * Sets up dependency injection and view-model creation for an activity subclass. The constructor
 * registers a listener that calls inject once the context is available. inject asks the lazily
 * built component manager's component to inject this instance exactly once. onCreate then attaches
 * a saved-state holder when the application holds a component, and onDestroy clears it. The
 * view-model factory merges the caller's extras with this activity's defaults before delegating to
 * Hilt's activity factory.
 */
package com.cysazo.upi.psp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for the activity. It owns the activity component manager, injects the activity once its
 * context is available, and hands out Hilt's view-model factory.
 */
public abstract class Hilt_LaunchUiSDKActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Set only in initSavedStateHandleHolder when the application holds a component; otherwise it
   * stays null, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked lock in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so a repeated context-available callback or an explicit second call does not
   * inject twice.
   */
  private boolean injected = false;

  public Hilt_LaunchUiSDKActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx.activity 1.3.1 neither enables SavedStateHandles nor gives creation extras (1.5
    // does); Hilt's view-model factory builds each view model's SavedStateHandle from both.
    SavedStateHandleSupport.enableSavedStateHandles(this);
    // The listener fires while super.onCreate runs, so injected fields are ready before subclass
    // code after super.onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without an application component there is no holder, and the activity runs without one.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder reporting invalid is given this activity's default extras so it can still build
      // its handles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder because the application held no component.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable hook; componentManager calls it at most once per activity instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read keeps later calls cheap; the recheck under the lock stops two threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does not inject again.
      injected = true;
      ((LaunchUiSDKActivity_GeneratedInjector) this.generatedComponent()).injectLaunchUiSDKActivity(UnsafeCasts.<LaunchUiSDKActivity>unsafeCast(this));
    }
  }

  /** The extras androidx.activity 1.5 gives: application, owners and the intent's extras. */
  @NonNull
  @Override
  public CreationExtras getDefaultViewModelCreationExtras() {
    MutableCreationExtras extras = new MutableCreationExtras();
    // The application key is left unset while getApplication returns null.
    if (getApplication() != null) {
      extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
    }
    extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
    extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
    Intent intent = getIntent();
    // DEFAULT_ARGS_KEY is set only when the intent carries extras; an intent with no extras leaves
    // it unset.
    if (intent != null && intent.getExtras() != null) {
      extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, intent.getExtras());
    }
    return extras;
  }

  /**
   * Hilt's factory. The fragment-ktx and activity-ktx lazies of this build pass empty extras, so
   * the keys they lack are taken from getDefaultViewModelCreationExtras.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    final ViewModelProvider.Factory factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Routes the no-extras path through the two-argument overload, so defaults still get
        // filled.
        return create(modelClass, CreationExtras.Empty.INSTANCE);
      }

      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
        // Caller keys win: for example, a caller-supplied DEFAULT_ARGS_KEY is kept even when the
        // intent has extras, and only null keys take the defaults.
        MutableCreationExtras all = new MutableCreationExtras(extras);
        CreationExtras defaults = getDefaultViewModelCreationExtras();
        fill(all, defaults, ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        fill(all, defaults, SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY);
        fill(all, defaults, SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY);
        fill(all, defaults, SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        return factory.create(modelClass, all);
      }
    };
  }

  /**
   * Copies a default only when the target lacks the key and the default has a non-null value for
   * it.
   */
  private static <V> void fill(MutableCreationExtras extras, CreationExtras defaults, CreationExtras.Key<V> key) {
    if (extras.get(key) == null && defaults.get(key) != null) {
      extras.set(key, defaults.get(key));
    }
  }
}
