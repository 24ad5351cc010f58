package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

/**
 * Holds the views of fragment_smart_labels_boxes. The box container field is the layout root
 * itself, so it is never looked up by id.
 */
public final class FragmentSmartLabelsBoxesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addItem;

  /**
   * Same object as getRoot(). Changing one changes the other.
   */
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
    View root = inflater.inflate(R.layout.fragment_smart_labels_boxes, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout missing any required id fails at once, not when
    // a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsBoxesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first missing id among the checked views is reported. The container needs no check
    // because it is the root.
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      // The root layout itself is the box container.
      ConstraintLayout clBoxContainer = (ConstraintLayout) rootView;

      id = R.id.list_smart_labels;
      RecyclerView listSmartLabels = rootView.findViewById(id);
      if (listSmartLabels == null) {
        break missingId;
      }

      id = R.id.no_boxes;
      TextView noBoxes = rootView.findViewById(id);
      if (noBoxes == null) {
        break missingId;
      }

      id = R.id.on_boarding_text;
      TextView onBoardingText = rootView.findViewById(id);
      if (onBoardingText == null) {
        break missingId;
      }

      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found, so the nested bind never gets null.
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // rootView and clBoxContainer are the same object passed twice. A root that is not a
      // ConstraintLayout fails at the cast above.
      return new FragmentSmartLabelsBoxesBinding((ConstraintLayout) rootView, addItem,
          clBoxContainer, listSmartLabels, noBoxes, onBoardingText, binding_vToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
