package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for activity_live_verification with a LinearLayout root. Every listed view is required.
 */
public final class ActivityLiveVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liveVerificationMainContainer;

  @NonNull
  public final LinearLayout pagerIndicator;

  /**
   * Typed as FrameLayout, so the view carrying the stepper library's progress_bar id in this
   * layout must be a FrameLayout or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView textPageIndicator;

  @NonNull
  public final TextView textTitle;

  private ActivityLiveVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout liveVerificationMainContainer, @NonNull LinearLayout pagerIndicator,
      @NonNull FrameLayout progressBar, @NonNull TextView textPageIndicator,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.liveVerificationMainContainer = liveVerificationMainContainer;
    this.pagerIndicator = pagerIndicator;
    this.progressBar = progressBar;
    this.textPageIndicator = textPageIndicator;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_verification_main_container;
      FrameLayout liveVerificationMainContainer = rootView.findViewById(id);
      if (liveVerificationMainContainer == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // This id comes from the stepper library's R class rather than the app's. The layout must
      // use that library's progress_bar id for the lookup to find it.
      id = com.stepstone.stepper.R.id.progress_bar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_page_indicator;
      TextView textPageIndicator = rootView.findViewById(id);
      if (textPageIndicator == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new ActivityLiveVerificationBinding((LinearLayout) rootView,
          liveVerificationMainContainer, pagerIndicator, progressBar, textPageIndicator, textTitle);
    }
    // Resolves the id through rootView's resources, so a missing library id is reported by its
    // full resource name too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
