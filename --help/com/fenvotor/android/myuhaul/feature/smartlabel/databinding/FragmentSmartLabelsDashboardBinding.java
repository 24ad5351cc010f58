package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed handles to the views of fragment_smart_labels_dashboard. bind sets every field once and
 * never sets one to null, so callers can use them without checks.
 */
public final class FragmentSmartLabelsDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout boxIcon;

  @NonNull
  public final CardView cardBoxes;

  @NonNull
  public final FrameLayout cardIcon;

  @NonNull
  public final CardView cardOnBoarding;

  @NonNull
  public final CardView cardScan;

  @NonNull
  public final CardView cardSearchBox;

  @NonNull
  public final FrameLayout helpIcon;

  @NonNull
  public final FrameLayout questionIcon;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout boxIcon, @NonNull CardView cardBoxes, @NonNull FrameLayout cardIcon,
      @NonNull CardView cardOnBoarding, @NonNull CardView cardScan, @NonNull CardView cardSearchBox,
      @NonNull FrameLayout helpIcon, @NonNull FrameLayout questionIcon,
      @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.boxIcon = boxIcon;
    this.cardBoxes = cardBoxes;
    this.cardIcon = cardIcon;
    this.cardOnBoarding = cardOnBoarding;
    this.cardScan = cardScan;
    this.cardSearchBox = cardSearchBox;
    this.helpIcon = helpIcon;
    this.questionIcon = questionIcon;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent to resolve its layout
    // parameters against, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned root is the layout root and not
    // the parent. It is added by hand afterwards. If attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.fragment_smart_labels_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check. A break therefore leaves id naming the
    // first missing view, checked in this fixed order.
    missingId: {
      id = R.id.box_icon;
      FrameLayout boxIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxIcon == null) {
        break missingId;
      }

      id = R.id.card_boxes;
      CardView cardBoxes = ViewBindings.findChildViewById(rootView, id);
      if (cardBoxes == null) {
        break missingId;
      }

      id = R.id.card_icon;
      FrameLayout cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_on_boarding;
      CardView cardOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (cardOnBoarding == null) {
        break missingId;
      }

      id = R.id.card_scan;
      CardView cardScan = ViewBindings.findChildViewById(rootView, id);
      if (cardScan == null) {
        break missingId;
      }

      id = R.id.card_search_box;
      CardView cardSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchBox == null) {
        break missingId;
      }

      id = R.id.help_icon;
      FrameLayout helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.question_icon;
      FrameLayout questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      // The toolbar is an included layout with its own binding. That bind can throw as well, for
      // views missing inside it.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentSmartLabelsDashboardBinding((FrameLayout) rootView, boxIcon, cardBoxes,
          cardIcon, cardOnBoarding, cardScan, cardSearchBox, helpIcon, questionIcon,
          binding_vToolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
