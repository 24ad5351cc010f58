/*
 * Binds the activity_express_check_in_hitch_sys_rating_tips layout, which exposes only its
 * ScrollView root and no child views, so bind does no lookups and just wraps the root.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivityExpressCheckInHitchSysRatingTipsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityExpressCheckInHitchSysRatingTipsBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressCheckInHitchSysRatingTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressCheckInHitchSysRatingTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching happens below and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_express_check_in_hitch_sys_rating_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressCheckInHitchSysRatingTipsBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the root is not a ScrollView.
    return new ActivityExpressCheckInHitchSysRatingTipsBinding((ScrollView) rootView);
  }
}
