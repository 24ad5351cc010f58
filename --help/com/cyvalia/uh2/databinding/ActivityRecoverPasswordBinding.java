package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.AdjustableViewPager;
import com.cyvalia.uh2.R;

/**
 * Binds activity_recover_password: a RelativeLayout root with an indicator layout and an
 * AdjustableViewPager.
 */
public final class ActivityRecoverPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rpPagerIndicator;

  @NonNull
  public final AdjustableViewPager rpRegisterPages;

  private ActivityRecoverPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rpPagerIndicator, @NonNull AdjustableViewPager rpRegisterPages) {
    this.rootView = rootView;
    this.rpPagerIndicator = rpPagerIndicator;
    this.rpRegisterPages = rpRegisterPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view, in this order, decides the ID in the exception.
    missingId: {
      id = R.id.rp_pager_indicator;
      LinearLayout rpPagerIndicator = rootView.findViewById(id);
      if (rpPagerIndicator == null) {
        break missingId;
      }

      id = R.id.rp_register_pages;
      // findViewById is generic, so a view with this ID that is not an AdjustableViewPager throws
      // ClassCastException at the assignment instead of breaking out.
      AdjustableViewPager rpRegisterPages = rootView.findViewById(id);
      if (rpRegisterPages == null) {
        break missingId;
      }

      return new ActivityRecoverPasswordBinding((RelativeLayout) rootView, rpPagerIndicator,
          rpRegisterPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
