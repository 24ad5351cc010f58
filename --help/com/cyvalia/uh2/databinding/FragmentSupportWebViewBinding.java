package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the five views with ids in R.layout.fragment_support_web_view. Fields are non-null because
 * bind builds an instance only after every lookup succeeds.
 */
public final class FragmentSupportWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardToolbarDetails;

  @NonNull
  public final FrameLayout frameLoadingContainer;

  @NonNull
  public final LinearLayout lnrBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topLine;

  private FragmentSupportWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardToolbarDetails, @NonNull FrameLayout frameLoadingContainer,
      @NonNull LinearLayout lnrBack, @NonNull TextView textTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.cardToolbarDetails = cardToolbarDetails;
    this.frameLoadingContainer = frameLoadingContainer;
    this.lnrBack = lnrBack;
    this.textTitle = textTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's root is returned rather than parent. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentSupportWebViewBinding.bind(root);
  }

  @NonNull
  public static FragmentSupportWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardToolbarDetails;
      CardView cardToolbarDetails = rootView.findViewById(id);
      if (cardToolbarDetails == null) {
        break missingId;
      }

      id = R.id.frameLoadingContainer;
      FrameLayout frameLoadingContainer = rootView.findViewById(id);
      if (frameLoadingContainer == null) {
        break missingId;
      }

      id = R.id.lnrBack;
      LinearLayout lnrBack = rootView.findViewById(id);
      if (lnrBack == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type throws ClassCastException only
      // when no view is missing.
      return new FragmentSupportWebViewBinding((ConstraintLayout) rootView, cardToolbarDetails,
          frameLoadingContainer, lnrBack, textTitle, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
