package com.fenvotor.android.myuhaul;

import com.cyvalia.uh2.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base of FenvotorApplication. It extends the legacy module's MyApplication, so one
 * application instance serves both the Compose app and the legacy screens.
 */
public abstract class Hilt_FenvotorApplication extends MyApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The singleton component is built on first use, with this application as its Context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFenvotorApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FenvotorApplication.this))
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

  @Override
  public void onCreate() {
    // Fields are injected before any onCreate code of the subclasses runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((FenvotorApplication_GeneratedInjector) generatedComponent()).injectFenvotorApplication(UnsafeCasts.<FenvotorApplication>unsafeCast(this));
    }
  }
}
