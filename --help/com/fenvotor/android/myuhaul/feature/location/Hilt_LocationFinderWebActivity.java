package com.fenvotor.android.myuhaul.feature.location;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LocationFinderWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * The volatile field gives a lock-free fast path once set, and rechecking under the lock ensures
   * only one manager is ever created.
   */
  public final ActivityComponentManager componentManager(){
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_LocationFinderWebActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings({"nullness","initialization"})
  private void _initHiltInternal() {
    // Injection waits for the context-available callback instead of running during construction.
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_LocationFinderWebActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The holder's extras are filled only when it reports itself invalid; otherwise its existing
   * extras are kept.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
  private SavedStateHandleHolder savedStateHandleHolder;
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate did not get as far as initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      // Drop the creation extras held for this activity
      savedStateHandleHolder.clear();
    }
  }
  public void inject() {
    // Because of the flag, later calls do nothing, so members are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((LocationFinderWebActivity_GeneratedInjector) generatedComponent())
      .injectLocationFinderWebActivity((LocationFinderWebActivity) this);
    }
  }
}
