package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.userinterface.common.R;

/**
 * Binding for fragment_camera_capture. It holds a FrameLayout root, five floating buttons, a
 * preview ImageView, a TextureView and two FrameLayouts, all resolved once in bind().
 */
public final class FragmentCameraCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton cameraCaptureApprove;

  @NonNull
  public final FloatingActionButton cameraCaptureButton;

  @NonNull
  public final FloatingActionButton cameraCaptureDiscard;

  @NonNull
  public final FrameLayout cameraCaptureDisplayFrame;

  @NonNull
  public final FloatingActionButton cameraCaptureFlash;

  @NonNull
  public final FrameLayout cameraCaptureFragmentFrame;

  @NonNull
  public final ImageView cameraCapturePreview;

  @NonNull
  public final FloatingActionButton cameraCaptureSwitch;

  @NonNull
  public final TextureView cameraCaptureTextureview;

  private FragmentCameraCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton cameraCaptureApprove,
      @NonNull FloatingActionButton cameraCaptureButton,
      @NonNull FloatingActionButton cameraCaptureDiscard,
      @NonNull FrameLayout cameraCaptureDisplayFrame,
      @NonNull FloatingActionButton cameraCaptureFlash,
      @NonNull FrameLayout cameraCaptureFragmentFrame, @NonNull ImageView cameraCapturePreview,
      @NonNull FloatingActionButton cameraCaptureSwitch,
      @NonNull TextureView cameraCaptureTextureview) {
    this.rootView = rootView;
    this.cameraCaptureApprove = cameraCaptureApprove;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraCaptureDiscard = cameraCaptureDiscard;
    this.cameraCaptureDisplayFrame = cameraCaptureDisplayFrame;
    this.cameraCaptureFlash = cameraCaptureFlash;
    this.cameraCaptureFragmentFrame = cameraCaptureFragmentFrame;
    this.cameraCapturePreview = cameraCapturePreview;
    this.cameraCaptureSwitch = cameraCaptureSwitch;
    this.cameraCaptureTextureview = cameraCaptureTextureview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards by hand, so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.fragment_camera_capture, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraCaptureBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // Children are looked up in field order. The first absent one stops the search and is the
      // only id named in the exception.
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

      id = R.id.camera_capture_display_frame;
      FrameLayout cameraCaptureDisplayFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureDisplayFrame == null) {
        break missingId;
      }

      id = R.id.camera_capture_flash;
      FloatingActionButton cameraCaptureFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureFlash == null) {
        break missingId;
      }

      // This field is not looked up; it is the root view itself, so it and getRoot() are the same
      // object. The cast runs before the remaining lookups, so a root that is not a FrameLayout
      // throws ClassCastException even when later children are also missing.
      FrameLayout cameraCaptureFragmentFrame = (FrameLayout) rootView;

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

      id = R.id.camera_capture_textureview;
      TextureView cameraCaptureTextureview = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureTextureview == null) {
        break missingId;
      }

      // This repeats the cast above on the same object, so it cannot fail at this point.
      return new FragmentCameraCaptureBinding((FrameLayout) rootView, cameraCaptureApprove,
          cameraCaptureButton, cameraCaptureDiscard, cameraCaptureDisplayFrame, cameraCaptureFlash,
          cameraCaptureFragmentFrame, cameraCapturePreview, cameraCaptureSwitch,
          cameraCaptureTextureview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // <package>:id/camera_capture_flash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
