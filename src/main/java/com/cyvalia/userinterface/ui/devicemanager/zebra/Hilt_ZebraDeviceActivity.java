/*
 * Hooks one-time member injection into the activity's startup. The constructor registers a
 * listener that calls inject() once the Context becomes available. The injected flag makes any
 * later call do nothing, so the injector runs at most once per activity instance.
 */
package com.cyvalia.userinterface.ui.devicemanager.zebra;

import android.content.Context;

import com.cyvalia.userinterface.ui.UIAppBarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ZebraDeviceActivity extends UIAppBarActivity {
  public Hilt_ZebraDeviceActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ZebraDeviceActivity_GeneratedInjector) generatedComponent()).injectZebraDeviceActivity((ZebraDeviceActivity) (Object) this);
    }
  }
}
