/*
 * Wraps the fragment_profile_setup_password layout, which binds no child views. bind only checks
 * the root and casts it to FrameLayout, and the inflate overloads feed it the freshly inflated
 * tree.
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

public final class FragmentProfileSetupPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentProfileSetupPasswordBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSetupPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the FrameLayout itself, not the parent, reaches bind; the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.fragment_profile_setup_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSetupPasswordBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only null guard; a root of
    // another type still fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProfileSetupPasswordBinding((FrameLayout) rootView);
  }
}
