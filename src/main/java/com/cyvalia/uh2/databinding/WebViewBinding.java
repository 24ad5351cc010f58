/*
 * Binds the web view layout, a FrameLayout root holding a floating action button. bind looks up
 * only the scan button by ID and throws naming it if it is absent; the container field needs no
 * lookup.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton scanItem;

  /**
   * Refers to the same FrameLayout as rootView, so views added here are added to the root.
   */
  @NonNull
  public final FrameLayout webFragmentContainer;

  private WebViewBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton scanItem,
      @NonNull FrameLayout webFragmentContainer) {
    this.rootView = rootView;
    this.scanItem = scanItem;
    this.webFragmentContainer = webFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so a thrown error always names scan_item.
    missingId: {
      id = R.id.scan_item;
      FloatingActionButton scanItem = rootView.findViewById(id);
      if (scanItem == null) {
        break missingId;
      }

      // The root view itself serves as the web fragment container.
      FrameLayout webFragmentContainer = (FrameLayout) rootView;

      // A root that is not a FrameLayout has already thrown ClassCastException at the container
      // cast, before this line.
      return new WebViewBinding((FrameLayout) rootView, scanItem, webFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
