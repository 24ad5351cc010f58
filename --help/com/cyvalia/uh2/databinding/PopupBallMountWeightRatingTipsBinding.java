package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for popup_ball_mount_weight_rating_tips. It exposes only its LinearLayout root and no
 * child views.
 */
public final class PopupBallMountWeightRatingTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupBallMountWeightRatingTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBallMountWeightRatingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBallMountWeightRatingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ball_mount_weight_rating_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBallMountWeightRatingTipsBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout would succeed, so without this check a binding wrapping null
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException.
    return new PopupBallMountWeightRatingTipsBinding((LinearLayout) rootView);
  }
}
