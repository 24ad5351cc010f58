package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds only the ScrollView root of fragment_hint_dialog_truck_cleanliness; no child views are
 * exposed.
 */
public final class FragmentHintDialogTruckCleanlinessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentHintDialogTruckCleanlinessBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintDialogTruckCleanlinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintDialogTruckCleanlinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the layout's own root the return value; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_hint_dialog_truck_cleanliness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHintDialogTruckCleanlinessBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so a null from Java callers fails here with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ScrollView, or this cast throws ClassCastException.
    return new FragmentHintDialogTruckCleanlinessBinding((ScrollView) rootView);
  }
}
