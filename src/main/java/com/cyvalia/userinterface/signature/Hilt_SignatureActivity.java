/*
 * Hilt base activity for the signature package's SignatureActivity. Both constructors register a
 * context-available listener that calls inject(), which casts the Hilt component to
 * SignatureActivity_GeneratedInjector and injects the activity once. The component manager is
 * created lazily on first use and shared by inject(), generatedComponent() and the saved-state
 * setup. onCreate binds a SavedStateHandleHolder after the superclass runs, and onDestroy clears
 * it. The default ViewModel factory is wrapped so Hilt can create the activity's ViewModels.
 */
package com.cyvalia.userinterface.signature;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SignatureActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManagerInternal sees a fully built manager
   * from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so repeated context-available callbacks inject members only once.
   */
  private boolean injected = false;

  public Hilt_SignatureActivity() {
    super();

    // Injection is deferred to the context-available callback rather than done in the constructor.
    _initHiltInternal();
  }

  public ActivityComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The outer null check skips the lock once the manager exists. The inner check stops two
    // racing threads from each creating a manager.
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
   * Not final, so a subclass can supply a different component manager; componentManagerInternal
   * calls it only once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private SavedStateHandleHolder savedStateHandleHolder;
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManagerInternal().getSavedStateHandleHolder();
    // When the holder reports invalid, it is given the activity's default creation extras so
    // SavedStateHandle-backed ViewModels can be built.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is bound only once the activity itself is created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, so clearing is
    // skipped then.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which Hilt uses as the default for ViewModels it does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @SuppressWarnings("deprecation")
  public Hilt_SignatureActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  // Injects the activity's members as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Later calls return at once, leaving earlier injection in place.
    if (injected) {
      return;
    }
    injected = true;
    ((SignatureActivity_GeneratedInjector) generatedComponent()).injectSignatureActivity((SignatureActivity) (Object) this);
  }
}
