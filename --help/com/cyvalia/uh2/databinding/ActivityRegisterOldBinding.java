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
 * Binds activity_register_old: a RelativeLayout root with a pager indicator and an
 * AdjustableViewPager.
 */
public final class ActivityRegisterOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout pagerIndicator;

  @NonNull
  public final AdjustableViewPager vpRegisterPages;

  private ActivityRegisterOldBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pagerIndicator, @NonNull AdjustableViewPager vpRegisterPages) {
    this.rootView = rootView;
    this.pagerIndicator = pagerIndicator;
    this.vpRegisterPages = vpRegisterPages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_register_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOldBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first absent view. Neither view may be
    // missing.
    missingId: {
      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.vp_register_pages;
      AdjustableViewPager vpRegisterPages = rootView.findViewById(id);
      if (vpRegisterPages == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityRegisterOldBinding((RelativeLayout) rootView, pagerIndicator,
          vpRegisterPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
