package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import java.util.Objects;

/**
 * The activity_main_invisible layout exposes no child views, only its LinearLayout root.
 */
public final class ActivityMainInvisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainInvisibleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainInvisibleBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. This makes a null argument
    // fail here with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMainInvisibleBinding((LinearLayout) rootView);
  }
}
