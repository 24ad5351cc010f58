package com.cyvalia.belritra;

import Aj.l;

import Cj.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import j.j_2;

import zj.d_2;

public abstract class Hilt_BelritraActivity extends j_2 implements b_2 {
  /**
   * volatile lets threads that skip the lock see a fully built manager.
   */
  private volatile Aj.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private l savedStateHandleHolder;

  /**
   * Guards against repeat injection into the same instance.
   */
  private boolean injected = false;

  public Hilt_BelritraActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one runs.
    _initHiltInternal();
  }

  public b_2 componentManager() {
    return componentManagerInstance();
  }

  public Aj.b_2 createComponentManager() {
    return new Aj.b_2(this);
  }

  // Double-checked locking so the component manager is created only once.
  public final Aj.b_2 componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_BelritraActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once a context is available, before any code in onCreate that follows
    // super.onCreate can read the injected fields.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag is set before injecting, so a second listener call is a no-op.
    if (!injected) {
      injected = true;
      ((BelritraActivity_GeneratedInjector) generatedComponent()).injectBelritraActivity((BelritraActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Kept in a field so onDestroy can clear its a field later.
    this.savedStateHandleHolder = componentManagerInstance().b();
    if (this.savedStateHandleHolder.a()) {
      this.savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field stays null if onDestroy runs without initSavedStateHandleHolder having run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
