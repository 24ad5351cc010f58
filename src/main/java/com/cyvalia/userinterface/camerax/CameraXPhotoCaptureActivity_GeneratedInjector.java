/*
 * The method that Hilt_CameraXPhotoCaptureActivity.inject casts its component to and calls.
 */
package com.cyvalia.userinterface.camerax;

public interface CameraXPhotoCaptureActivity_GeneratedInjector {
  void injectCameraXPhotoCaptureActivity(CameraXPhotoCaptureActivity cameraXPhotoCaptureActivity);
}
