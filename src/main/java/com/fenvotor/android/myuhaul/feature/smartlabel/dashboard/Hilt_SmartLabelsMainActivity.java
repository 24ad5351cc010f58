package com.fenvotor.android.myuhaul.feature.smartlabel.dashboard;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SmartLabelsMainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets threads that skip the lock see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards against repeat injection into the same instance.
   */
  private boolean injected = false;

  public Hilt_SmartLabelsMainActivity() {
    super();
    // Both constructors register the listener, so injection happens whichever one runs.
    _initHiltInternal();
  }

  public ActivityComponentManager componentManager() {
    return componentManagerInstance();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Double-checked locking so the component manager is created only once.
  public final ActivityComponentManager componentManagerInstance() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public Hilt_SmartLabelsMainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs once a context is available, before any code in onCreate that follows
    // super.onCreate can read the injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((SmartLabelsMainActivity_GeneratedInjector) generatedComponent()).injectSmartLabelsMainActivity((SmartLabelsMainActivity) this);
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
    this.savedStateHandleHolder = componentManagerInstance().getSavedStateHandleHolder();
    if (this.savedStateHandleHolder.isInvalid()) {
      this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field stays null if onDestroy runs without initSavedStateHandleHolder having run.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
