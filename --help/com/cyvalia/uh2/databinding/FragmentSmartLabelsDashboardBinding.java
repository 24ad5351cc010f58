package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.HighlightableCardView;

/**
 * Holds the four cards and the toolbar of fragment_smart_labels_dashboard. No instance exists
 * unless all of them are present.
 */
public final class FragmentSmartLabelsDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HighlightableCardView cardBoxes;

  @NonNull
  public final HighlightableCardView cardOnBoarding;

  @NonNull
  public final HighlightableCardView cardScan;

  @NonNull
  public final HighlightableCardView cardSearchBox;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull HighlightableCardView cardBoxes, @NonNull HighlightableCardView cardOnBoarding,
      @NonNull HighlightableCardView cardScan, @NonNull HighlightableCardView cardSearchBox,
      @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.cardBoxes = cardBoxes;
    this.cardOnBoarding = cardOnBoarding;
    this.cardScan = cardScan;
    this.cardSearchBox = cardSearchBox;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. It is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_smart_labels_dashboard, parent, false);
    // A null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order, and the first absent id ends the search.
    missingId: {
      id = R.id.card_boxes;
      HighlightableCardView cardBoxes = rootView.findViewById(id);
      if (cardBoxes == null) {
        break missingId;
      }

      id = R.id.card_on_boarding;
      HighlightableCardView cardOnBoarding = rootView.findViewById(id);
      if (cardOnBoarding == null) {
        break missingId;
      }

      id = R.id.card_scan;
      HighlightableCardView cardScan = rootView.findViewById(id);
      if (cardScan == null) {
        break missingId;
      }

      id = R.id.card_search_box;
      HighlightableCardView cardSearchBox = rootView.findViewById(id);
      if (cardSearchBox == null) {
        break missingId;
      }

      // The toolbar is an included layout; its root is found here, and its children are bound
      // separately below.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // Requires the root passed in to be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentSmartLabelsDashboardBinding((FrameLayout) rootView, cardBoxes,
          cardOnBoarding, cardScan, cardSearchBox, binding_vToolbarLayout);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
