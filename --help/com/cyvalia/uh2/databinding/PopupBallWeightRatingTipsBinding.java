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
 * Binding for popup_ball_weight_rating_tips. Only the LinearLayout root is reachable; it has no
 * named children.
 */
public final class PopupBallWeightRatingTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupBallWeightRatingTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBallWeightRatingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBallWeightRatingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ball_weight_rating_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBallWeightRatingTipsBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail on null, and the cast accepts null, so null is rejected
    // here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new PopupBallWeightRatingTipsBinding((LinearLayout) rootView);
  }
}
