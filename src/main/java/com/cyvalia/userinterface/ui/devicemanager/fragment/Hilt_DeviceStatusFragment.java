package com.cyvalia.userinterface.ui.devicemanager.fragment;

import Aj.k;
import Aj.n_2;

import Cj.b_2;

import Ia.k0_2;

import Ma.Z5_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DeviceStatusFragment extends Fragment implements b_2 {
  /**
   * The double-checked lock below needs volatile so other threads never see a half-built k.
   */
  private volatile k componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  public Hilt_DeviceStatusFragment() {
    super();
  }

  public Hilt_DeviceStatusFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Builds the k at most once per fragment, under componentManagerLock.
   */
  private k lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public k createComponentManager() {
    return new k(this);
  }

  @Override
  public final k componentManager() {
    return lazyComponentManager();
  }

  /**
   * The wrapper is built once and never cleared, so the one from the first attach is kept
   * afterwards.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new n_2(super.getContext(), this);
      disableGetContextFix = Z5_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. Later, if disableGetContextFix is set, the cached
    // wrapper is returned even while super.getContext() is null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The check passes only on a first attach, or when k.b of the existing wrapper is this same
    // activity. Reattaching to a different activity fails it.
    k0_2.a(contextWrapper == null || k.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // If both onAttach overloads run, the injected flag turns the second inject into a no-op.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((DeviceStatusFragment_GeneratedInjector) generatedComponent()).injectDeviceStatusFragment((DeviceStatusFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater handed out is a clone bound to an n_2 around the original, so views inflated
    // here see that context.
    return inflater.cloneInContext(new n_2(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return zj.d_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
