/*
 * Wires Hilt injection into CameraXPhotoCaptureActivity. Each constructor registers a
 * context-available listener that calls inject. inject casts the lazily built
 * ActivityComponentManager's component to the injector interface and passes this activity to it.
 * onCreate then takes the SavedStateHandleHolder from the same manager and fills in its extras if
 * needed, and onDestroy clears it. ViewModel creation is routed through Hilt's activity factory.
 */
package com.cyvalia.userinterface.camerax;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CameraXPhotoCaptureActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * It is volatile so that threads reading it outside the lock in componentManager see a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * This is double-checked locking. The outer null test skips the lock once the manager exists,
   * and the inner test stops two threads that both saw null from creating two managers.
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

  /**
   * It is non-final, so a subclass may return a different manager. componentManager calls it at
   * most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Hilt_CameraXPhotoCaptureActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings({"nullness","initialization"})
  private void _initHiltInternal() {
    // ComponentActivity fires this listener while its onCreate runs. Members are therefore
    // injected inside super.onCreate, before any subclass code that follows that call.
    addOnContextAvailableListener(new OnContextAvailableListener(){
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_CameraXPhotoCaptureActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, by which point injection has already built the component
    // manager.
    initSavedStateHandleHolder();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only an invalid holder receives the default creation extras. A holder that is still valid
    // keeps the extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }
  private SavedStateHandleHolder savedStateHandleHolder;
  @Override
  public void onDestroy() {
    super.onDestroy();
    // This guards against onDestroy running when onCreate never got as far as
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      // Drop the creation extras held for this activity
      savedStateHandleHolder.clear();
    }
  }
  public void inject() {
    // The flag is set before injection, so the listener firing again or any other repeat call does
    // nothing. The cast below works only when this object is a CameraXPhotoCaptureActivity.
    if (!injected) {
      injected = true;
      ((CameraXPhotoCaptureActivity_GeneratedInjector) generatedComponent())
      .injectCameraXPhotoCaptureActivity((CameraXPhotoCaptureActivity) this);
    }
  }
}
