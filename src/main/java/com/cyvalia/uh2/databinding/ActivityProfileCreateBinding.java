/*
 * Binds activity_profile_create, whose root is the only view it exposes: rootView and
 * fragmentContainerProfileCreate are the same FrameLayout. With no child lookups, bind has no
 * missing-ID path; it only checks for null and casts.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import java.util.Objects;

public final class ActivityProfileCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerProfileCreate;

  private ActivityProfileCreateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainerProfileCreate) {
    this.rootView = rootView;
    this.fragmentContainerProfileCreate = fragmentContainerProfileCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_profile_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCreateBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently and yield a binding with null fields despite the
    // @NonNull marks, so this check rejects null first with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // This is a cast, not a lookup. A root of any other type throws ClassCastException.
    FrameLayout fragmentContainerProfileCreate = (FrameLayout) rootView;

    return new ActivityProfileCreateBinding((FrameLayout) rootView,
        fragmentContainerProfileCreate);
  }
}
