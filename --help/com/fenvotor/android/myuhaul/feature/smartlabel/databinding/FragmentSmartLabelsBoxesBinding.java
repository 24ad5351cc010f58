package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed references into fragment_smart_labels_boxes. bind fails fast when a required view or the
 * nested toolbar is missing.
 */
public final class FragmentSmartLabelsBoxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final ConstraintLayout clBoxContainer;

  @NonNull
  public final RecyclerView listSmartLabels;

  @NonNull
  public final TextView noBoxes;

  @NonNull
  public final TextView onBoardingText;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsBoxesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addItem, @NonNull ConstraintLayout clBoxContainer,
      @NonNull RecyclerView listSmartLabels, @NonNull TextView noBoxes,
      @NonNull TextView onBoardingText, @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.clBoxContainer = clBoxContainer;
    this.listSmartLabels = listSmartLabels;
    this.noBoxes = noBoxes;
    this.onBoardingText = onBoardingText;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsBoxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsBoxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the root is added to the parent afterwards. bind
    // therefore always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_smart_labels_boxes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsBoxesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      // clBoxContainer is the root itself, since findChildViewById does not match rootView. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout clBoxContainer = (ConstraintLayout) rootView;

      id = R.id.list_smart_labels;
      RecyclerView listSmartLabels = ViewBindings.findChildViewById(rootView, id);
      if (listSmartLabels == null) {
        break missingId;
      }

      id = R.id.no_boxes;
      TextView noBoxes = ViewBindings.findChildViewById(rootView, id);
      if (noBoxes == null) {
        break missingId;
      }

      id = R.id.on_boarding_text;
      TextView onBoardingText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingText == null) {
        break missingId;
      }

      // The toolbar container is located here, then bound separately. A child missing inside the
      // toolbar throws from CommonToolbarLayoutBinding.bind with that child's id.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      return new FragmentSmartLabelsBoxesBinding((ConstraintLayout) rootView, addItem,
          clBoxContainer, listSmartLabels, noBoxes, onBoardingText, binding_vToolbarLayout);
    }
    // id holds the last id searched, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
