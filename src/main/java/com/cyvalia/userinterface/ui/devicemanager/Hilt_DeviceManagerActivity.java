/*
 * Injects DeviceManagerActivity's members once its context is available. The constructor registers
 * a context-available listener that calls inject(), and inject() casts generatedComponent() to the
 * activity's injector interface.
 */
package com.cyvalia.userinterface.ui.devicemanager;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.cyvalia.userinterface.ui.UIAppBarActivity;

public abstract class Hilt_DeviceManagerActivity extends UIAppBarActivity {
  private boolean injected = false;

  public Hilt_DeviceManagerActivity() {
    _initHiltInternal();
  }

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
    // The flag is set before injecting, so any later call, including a repeat from the listener,
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((DeviceManagerActivity_GeneratedInjector) generatedComponent()).injectDeviceManagerActivity((DeviceManagerActivity) (Object) this);
    }
  }
}
