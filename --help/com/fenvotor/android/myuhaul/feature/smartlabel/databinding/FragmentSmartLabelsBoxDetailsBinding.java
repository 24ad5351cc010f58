package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed references into fragment_smart_labels_box_details, including the nested toolbar binding.
 * bind throws on the first required view it cannot find.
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
  public final Guideline guidelineCenter;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView itemsHeader;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final View topItemHeaderDivider;

  @NonNull
  public final TextView txtAdd;

  /**
   * Held as CommonToolbarLayoutBinding rather than a plain View, so callers reach toolbar children
   * directly.
   */
  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsBoxDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addItem, @NonNull ImageButton addItemMic,
      @NonNull View bottomItemHeaderDivider, @NonNull ImageView boxImage,
      @NonNull ConstraintLayout boxInfoLayout, @NonNull TextInputEditText boxLocation,
      @NonNull TextInputLayout boxLocationLayout, @NonNull TextInputEditText boxName,
      @NonNull TextInputLayout boxNameLayout, @NonNull RecyclerView boxesList,
      @NonNull SwitchCompat containerSwitch, @NonNull Guideline guidelineCenter,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView itemsHeader,
      @NonNull ConstraintLayout itemsLayout, @NonNull View topItemHeaderDivider,
      @NonNull TextView txtAdd, @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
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
    this.guidelineCenter = guidelineCenter;
    this.imageLayout = imageLayout;
    this.itemsHeader = itemsHeader;
    this.itemsLayout = itemsLayout;
    this.topItemHeaderDivider = topItemHeaderDivider;
    this.txtAdd = txtAdd;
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
    // Inflation never attaches here, and the root is added to the parent afterwards. bind
    // therefore always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_smart_labels_box_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsBoxDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one. The error message therefore names
    // the first missing view in this sequence.
    missingId: {
      id = R.id.add_item;
      FloatingActionButton addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.add_item_mic;
      ImageButton addItemMic = ViewBindings.findChildViewById(rootView, id);
      if (addItemMic == null) {
        break missingId;
      }

      id = R.id.bottom_item_header_divider;
      View bottomItemHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomItemHeaderDivider == null) {
        break missingId;
      }

      id = R.id.boxImage;
      ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
      if (boxImage == null) {
        break missingId;
      }

      id = R.id.box_info_layout;
      ConstraintLayout boxInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoLayout == null) {
        break missingId;
      }

      id = R.id.box_location;
      TextInputEditText boxLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxLocation == null) {
        break missingId;
      }

      id = R.id.box_location_layout;
      TextInputLayout boxLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLocationLayout == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextInputEditText boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.box_name_layout;
      TextInputLayout boxNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxNameLayout == null) {
        break missingId;
      }

      id = R.id.boxes_list;
      RecyclerView boxesList = ViewBindings.findChildViewById(rootView, id);
      if (boxesList == null) {
        break missingId;
      }

      id = R.id.container_switch;
      SwitchCompat containerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (containerSwitch == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.items_header;
      TextView itemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemsHeader == null) {
        break missingId;
      }

      id = R.id.items_layout;
      ConstraintLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.top_item_header_divider;
      View topItemHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (topItemHeaderDivider == null) {
        break missingId;
      }

      id = R.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.vToolbarLayout;
      // The toolbar is first found by the id of its container in this layout, and only then is its
      // subtree bound.
      View vToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      // A child missing inside the toolbar throws from CommonToolbarLayoutBinding.bind. In that
      // case the message names that child's id, not vToolbarLayout.
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      return new FragmentSmartLabelsBoxDetailsBinding((ConstraintLayout) rootView, addItem,
          addItemMic, bottomItemHeaderDivider, boxImage, boxInfoLayout, boxLocation,
          boxLocationLayout, boxName, boxNameLayout, boxesList, containerSwitch, guidelineCenter,
          imageLayout, itemsHeader, itemsLayout, topItemHeaderDivider, txtAdd, binding_vToolbarLayout);
    }
    // Reached only through a break, and at that point id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
