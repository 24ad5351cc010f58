package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.userinterface.common.R;

/**
 * Binding for fragment_camerax_capture. It holds a FrameLayout root, five floating buttons, a
 * preview ImageView, a CameraX PreviewView and two FrameLayouts, all resolved once in bind().
 */
public final class FragmentCameraxCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton cameraCaptureApprove;

  @NonNull
  public final FloatingActionButton cameraCaptureButton;

  @NonNull
  public final FloatingActionButton cameraCaptureDiscard;

  @NonNull
  public final FloatingActionButton cameraCaptureFlash;

  @NonNull
  public final ImageView cameraCapturePreview;

  @NonNull
  public final FloatingActionButton cameraCaptureSwitch;

  @NonNull
  public final FrameLayout cameraxCaptureDisplayFrame;

  @NonNull
  public final FrameLayout cameraxCaptureFragmentFrame;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraxCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton cameraCaptureApprove,
      @NonNull FloatingActionButton cameraCaptureButton,
      @NonNull FloatingActionButton cameraCaptureDiscard,
      @NonNull FloatingActionButton cameraCaptureFlash, @NonNull ImageView cameraCapturePreview,
      @NonNull FloatingActionButton cameraCaptureSwitch,
      @NonNull FrameLayout cameraxCaptureDisplayFrame,
      @NonNull FrameLayout cameraxCaptureFragmentFrame, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureApprove = cameraCaptureApprove;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureDiscard = cameraCaptureDiscard;
    this.cameraCaptureFlash = cameraCaptureFlash;
    this.cameraCapturePreview = cameraCapturePreview;
    this.cameraCaptureSwitch = cameraCaptureSwitch;
    this.cameraxCaptureDisplayFrame = cameraxCaptureDisplayFrame;
    this.cameraxCaptureFragmentFrame = cameraxCaptureFragmentFrame;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraxCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the returned root is
    // always the inflated view.
    View root = inflater.inflate(R.layout.fragment_camerax_capture, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraxCaptureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // These ids share names with fragment_camera_capture, but each lookup only searches beneath
      // this root. Lookups run in field order, and the first absent view ends the search.
      id = R.id.camera_capture_approve;
      FloatingActionButton cameraCaptureApprove = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureApprove == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      FloatingActionButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_capture_discard;
      FloatingActionButton cameraCaptureDiscard = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureDiscard == null) {
        break missingId;
      }

      id = R.id.camera_capture_flash;
      FloatingActionButton cameraCaptureFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureFlash == null) {
        break missingId;
      }

      id = R.id.camera_capture_preview;
      ImageView cameraCapturePreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraCapturePreview == null) {
        break missingId;
      }

      id = R.id.camera_capture_switch;
      FloatingActionButton cameraCaptureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureSwitch == null) {
        break missingId;
      }

      id = R.id.camerax_capture_display_frame;
      FrameLayout cameraxCaptureDisplayFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraxCaptureDisplayFrame == null) {
        break missingId;
      }

      // This field is the root view itself, not a lookup, so it and getRoot() are the same object.
      // The cast runs before the viewFinder lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when viewFinder is also missing.
      FrameLayout cameraxCaptureFragmentFrame = (FrameLayout) rootView;

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // This is the same cast as above on the same object, so it cannot fail here.
      return new FragmentCameraxCaptureBinding((FrameLayout) rootView, cameraCaptureApprove,
          cameraCaptureButton, cameraCaptureDiscard, cameraCaptureFlash, cameraCapturePreview,
          cameraCaptureSwitch, cameraxCaptureDisplayFrame, cameraxCaptureFragmentFrame, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // <package>:id/viewFinder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
