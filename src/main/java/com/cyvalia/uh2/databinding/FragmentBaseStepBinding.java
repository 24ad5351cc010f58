/*
 * Binds the base step layout and exposes only its root ConstraintLayout. Both inflate overloads
 * inflate detached, add the root to the parent when asked and pass it to bind.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class FragmentBaseStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBaseStepBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStepBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView". Any other
    // root must be a ConstraintLayout or the cast throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaseStepBinding((ConstraintLayout) rootView);
  }
}
