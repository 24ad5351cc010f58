package com.cyvalia.userinterface.ui.devicemanager.zebra;

import Aj.l;

import Cj.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import j.j_2;

import zj.d_2;

public abstract class Hilt_ZebraPairDeviceActivity extends j_2 implements b_2 {
  /**
   * Volatile is required for the double-checked locking in activityComponentManager to publish a
   * fully built manager.
   */
  private volatile Aj.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_ZebraPairDeviceActivity() {
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Creates the component manager at most once per activity, even with concurrent callers.
   */
  public final Aj.b_2 activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Aj.b_2 createComponentManager() {
    return new Aj.b_2(this);
  }

  private l savedStateHandleHolder;

  /**
   * Called after super.onCreate so that the default creation extras are read once the activity
   * exists.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = activityComponentManager().b();
    if (savedStateHandleHolder.a()) {
      savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;

  /**
   * Both constructors call this, so injection is registered whichever one builds the activity.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Same single-injection guard as in the plain activity base class.
    if (!injected) {
      injected = true;
      ((ZebraPairDeviceActivity_GeneratedInjector) generatedComponent()).injectZebraPairDeviceActivity((ZebraPairDeviceActivity) this);
    }
  }

  public Hilt_ZebraPairDeviceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
