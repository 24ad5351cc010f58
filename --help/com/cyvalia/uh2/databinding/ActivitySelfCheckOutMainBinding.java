package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import java.util.Objects;

/**
 * Binds activity_self_check_out_main. flContainer is the ConstraintLayout root itself, not a child
 * found by ID.
 */
public final class ActivitySelfCheckOutMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  private ActivitySelfCheckOutMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfCheckOutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfCheckOutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_check_out_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfCheckOutMainBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Same object as the root. A non-ConstraintLayout root throws ClassCastException.
    ConstraintLayout flContainer = (ConstraintLayout) rootView;

    return new ActivitySelfCheckOutMainBinding((ConstraintLayout) rootView, flContainer);
  }
}
