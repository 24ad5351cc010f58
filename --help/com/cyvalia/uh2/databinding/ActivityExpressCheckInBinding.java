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
 * Binding for activity_express_check_in. Both views must exist under a RelativeLayout root or bind
 * throws.
 */
public final class ActivityExpressCheckInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdjustableViewPager expCheckInPages;

  @NonNull
  public final LinearLayout pagerIndicator;

  private ActivityExpressCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull AdjustableViewPager expCheckInPages, @NonNull LinearLayout pagerIndicator) {
    this.rootView = rootView;
    this.expCheckInPages = expCheckInPages;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is handled separately below, so inflate itself never attaches. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_express_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressCheckInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, so when both are missing the exception names
      // exp_check_in_pages.
      id = R.id.exp_check_in_pages;
      AdjustableViewPager expCheckInPages = rootView.findViewById(id);
      if (expCheckInPages == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      return new ActivityExpressCheckInBinding((RelativeLayout) rootView, expCheckInPages,
          pagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
