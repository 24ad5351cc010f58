package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Holds the views of fragment_smart_labels_box_details. The toolbar is held as a nested binding,
 * not a View. No instance exists unless every view below was found.
 */
public final class FragmentSmartLabelsBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final ImageButton addItemMic;

  @NonNull
  public final View bottomItemHeaderDivider;

  @NonNull
  public final ImageView boxImage;

  @NonNull
  public final ConstraintLayout boxInfoLayout;

  @NonNull
  public final TextInputEditText boxLocation;

  @NonNull
  public final TextInputLayout boxLocationLayout;

  @NonNull
  public final TextInputEditText boxName;

  @NonNull
  public final TextInputLayout boxNameLayout;

  @NonNull
  public final RecyclerView boxesList;

  @NonNull
  public final SwitchCompat containerSwitch;

  @NonNull
  public final TextView itemsHeader;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final View topItemHeaderDivider;

  /**
   * This is a binding, not a view: reach the toolbar's own views through its fields, and its root
   * through getRoot().
   */
  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsBoxDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addItem, @NonNull ImageButton addItemMic,
      @NonNull View bottomItemHeaderDivider, @NonNull ImageView boxImage,
      @NonNull ConstraintLayout boxInfoLayout, @NonNull TextInputEditText boxLocation,
      @NonNull TextInputLayout boxLocationLayout, @NonNull TextInputEditText boxName,
      @NonNull TextInputLayout boxNameLayout, @NonNull RecyclerView boxesList,
      @NonNull SwitchCompat containerSwitch, @NonNull TextView itemsHeader,
      @NonNull ConstraintLayout itemsLayout, @NonNull View topItemHeaderDivider,
      @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addItemMic = addItemMic;
    this.bottomItemHeaderDivider = bottomItemHeaderDivider;
    this.boxImage = boxImage;
    this.boxInfoLayout = boxInfoLayout;
    this.boxLocation = boxLocation;
    this.boxLocationLayout = boxLocationLayout;
    this.boxName = boxName;
    this.boxNameLayout = boxNameLayout;
    this.boxesList = boxesList;
    this.containerSwitch = containerSwitch;
    this.itemsHeader = itemsHeader;
    this.itemsLayout = itemsLayout;
    this.topItemHeaderDivider = topItemHeaderDivider;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it. The inflater can then take layout params for
    // the root from parent, and attaching stays the caller's choice.
    View root = inflater.inflate(R.layout.fragment_smart_labels_box_details, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsBoxDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup searches rootView and its descendants. If an id is used twice, findViewById
    // returns whichever view it reaches first.
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_item_mic;
      ImageButton addItemMic = rootView.findViewById(id);
      if (addItemMic == null) {
        break missingId;
      }

      id = R.id.bottom_item_header_divider;
      View bottomItemHeaderDivider = rootView.findViewById(id);
      if (bottomItemHeaderDivider == null) {
        break missingId;
      }

      id = R.id.box_image;
      ImageView boxImage = rootView.findViewById(id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_info_layout;
      ConstraintLayout boxInfoLayout = rootView.findViewById(id);
      if (boxInfoLayout == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.box_location;
      TextInputEditText boxLocation = rootView.findViewById(id);
      if (boxLocation == null) {
        break missingId;
      }

      id = R.id.box_location_layout;
      TextInputLayout boxLocationLayout = rootView.findViewById(id);
      if (boxLocationLayout == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.box_name;
      TextInputEditText boxName = rootView.findViewById(id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_name_layout;
      TextInputLayout boxNameLayout = rootView.findViewById(id);
      if (boxNameLayout == null) {
        break missingId;
      }

      id = R.id.boxes_list;
      RecyclerView boxesList = rootView.findViewById(id);
      if (boxesList == null) {
        break missingId;
      }

      id = R.id.container_switch;
      SwitchCompat containerSwitch = rootView.findViewById(id);
      if (containerSwitch == null) {
        break missingId;
      }

      id = R.id.items_header;
      TextView itemsHeader = rootView.findViewById(id);
      if (itemsHeader == null) {
        break missingId;
      }

      id = R.id.items_layout;
      ConstraintLayout itemsLayout = rootView.findViewById(id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.top_item_header_divider;
      View topItemHeaderDivider = rootView.findViewById(id);
      if (topItemHeaderDivider == null) {
        break missingId;
      }

      // This id names the root of an included layout, so it is looked up as a plain View and then
      // handed to that layout's binding.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      // Binds the toolbar only after its root has been found, so bind never receives null.
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentSmartLabelsBoxDetailsBinding((ConstraintLayout) rootView, addItem,
          addItemMic, bottomItemHeaderDivider, boxImage, boxInfoLayout, boxLocation,
          boxLocationLayout, boxName, boxNameLayout, boxesList, containerSwitch, itemsHeader,
          itemsLayout, topItemHeaderDivider, binding_vToolbarLayout);
    }
    // Builds the message from the id of the first missing view. An id that the resources cannot
    // name throws here instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
