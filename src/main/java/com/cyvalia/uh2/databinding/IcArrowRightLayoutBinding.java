/*
 * Gives typed access to the ic_arrow_right_layout layout, whose root is a single ImageView with no
 * child references. bind therefore only checks and casts the root.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class IcArrowRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IcArrowRightLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IcArrowRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcArrowRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_arrow_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcArrowRightLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only null guard. A root that is not
    // an ImageView fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcArrowRightLayoutBinding((ImageView) rootView);
  }
}
