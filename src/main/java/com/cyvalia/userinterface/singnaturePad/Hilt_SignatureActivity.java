package com.cyvalia.userinterface.singnaturePad;

import Aj.l;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import j.j_2;

import zj.d_2;

public abstract class Hilt_SignatureActivity extends j_2 implements Cj.b_2 {
  private volatile Aj.b_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SignatureActivity() {
    super();

    _initHiltInternal();
  }

  public Cj.b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Double-checked locking. The volatile field makes a fully built manager visible to the unlocked
   * read, and the lock ensures only one is created when threads race.
   */
  public final Aj.b_2 componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Called at most once per activity, inside the lock in componentManagerInternal.
   */
  public Aj.b_2 createComponentManager() {
    return new Aj.b_2(this);
  }

  private l savedStateHandleHolder;
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().b();
    if (savedStateHandleHolder.a()) {
      savedStateHandleHolder.b(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder, so this check
    // avoids a NullPointerException.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  public Hilt_SignatureActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registers the same listener as the no-arg constructor, so injection happens whichever
    // constructor is used.
    _initHiltInternal();
  }

  // Injects the activity's members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag turns repeat calls, whether from the listener or direct, into no-ops, so members
    // are injected only once.
    if (injected) {
      return;
    }
    injected = true;
    ((SignatureActivity_GeneratedInjector) generatedComponent()).injectSignatureActivity((SignatureActivity) this);
  }
}
