/*
 * Binds the camera preview layout to typed fields under a LinearLayout root: two ImageButtons, a
 * RelativeLayout control bar and three FrameLayouts. inflate creates the hierarchy and passes its
 * root to bind. bind looks up all six children by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. Every view reference is final and
 * fixed to the hierarchy passed to bind.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivityCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout cameraControls;

  @NonNull
  public final FrameLayout cameraOverlay;

  @NonNull
  public final FrameLayout cameraPreview;

  /**
   * A separate FrameLayout from cameraPreview with its own id, camera_preview_defult. bind
   * requires both to be present.
   */
  @NonNull
  public final FrameLayout cameraPreviewDefult;

  @NonNull
  public final ImageButton shutterButton;

  private ActivityCameraPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull RelativeLayout cameraControls,
      @NonNull FrameLayout cameraOverlay, @NonNull FrameLayout cameraPreview,
      @NonNull FrameLayout cameraPreviewDefult, @NonNull ImageButton shutterButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cameraControls = cameraControls;
    this.cameraOverlay = cameraOverlay;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewDefult = cameraPreviewDefult;
    this.shutterButton = shutterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes the root's layout params. Attaching is done by the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPreviewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was absent.
    int id;
    // Six lookups run in order from back_button to shutter_button. For example, if camera_overlay
    // is absent, the lookups for camera_preview, camera_preview_defult and shutter_button never
    // run, and the error names camera_overlay.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraControls;
      RelativeLayout cameraControls = rootView.findViewById(id);
      if (cameraControls == null) {
        break missingId;
      }

      id = R.id.camera_overlay;
      FrameLayout cameraOverlay = rootView.findViewById(id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      FrameLayout cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.camera_preview_defult;
      FrameLayout cameraPreviewDefult = rootView.findViewById(id);
      if (cameraPreviewDefult == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageButton shutterButton = rootView.findViewById(id);
      if (shutterButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException
      // before the constructor runs.
      return new ActivityCameraPreviewBinding((LinearLayout) rootView, backButton, cameraControls,
          cameraOverlay, cameraPreview, cameraPreviewDefult, shutterButton);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
