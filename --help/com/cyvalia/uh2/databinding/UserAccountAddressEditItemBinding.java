package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.DynamicSpinnerView;
import com.cyvalia.uh2.view.ValidatableEditText;

/**
 * Holds the views of one address edit row. Every public field is non-null once bind returns,
 * because bind throws before constructing if any lookup fails.
 */
public final class UserAccountAddressEditItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DynamicSpinnerView dSpinner;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ValidatableEditText editTextCity;

  @NonNull
  public final ValidatableEditText editTextStreet;

  @NonNull
  public final ValidatableEditText editTextZip;

  @NonNull
  public final FrameLayout frameLayoutDeleteConfirmBtn;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imagePrimaryIndicator;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textSelectType;

  /**
   * Three ValidatableEditText, two View and two ImageView parameters share types, so swapped
   * arguments still compile and silently cross-wire fields. Keep the order matching the fields.
   */
  private UserAccountAddressEditItemBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicSpinnerView dSpinner, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull ValidatableEditText editTextCity, @NonNull ValidatableEditText editTextStreet,
      @NonNull ValidatableEditText editTextZip,
      @NonNull FrameLayout frameLayoutDeleteConfirmBtn, @NonNull ImageView imageAction,
      @NonNull ImageView imagePrimaryIndicator, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView textSelectType) {
    this.rootView = rootView;
    this.dSpinner = dSpinner;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.editTextCity = editTextCity;
    this.editTextStreet = editTextStreet;
    this.editTextZip = editTextZip;
    this.frameLayoutDeleteConfirmBtn = frameLayoutDeleteConfirmBtn;
    this.imageAction = imageAction;
    this.imagePrimaryIndicator = imagePrimaryIndicator;
    this.swipeLayout = swipeLayout;
    this.textSelectType = textSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountAddressEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountAddressEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Inflating with attach true and
    // then calling addView below would add the row twice.
    View root = inflater.inflate(R.layout.user_account_address_edit_item, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException here rather than
    // returning a detached binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountAddressEditItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. On the first miss, id therefore still names the failed
    // view, and the labeled break skips the remaining lookups to reach the error.
    missingId: {
      id = R.id.dSpinner;
      DynamicSpinnerView dSpinner = rootView.findViewById(id);
      if (dSpinner == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      ValidatableEditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_street;
      ValidatableEditText editTextStreet = rootView.findViewById(id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.edit_text_zip;
      ValidatableEditText editTextZip = rootView.findViewById(id);
      if (editTextZip == null) {
        break missingId;
      }

      id = R.id.frame_layout_delete_confirm_btn;
      FrameLayout frameLayoutDeleteConfirmBtn = rootView.findViewById(id);
      if (frameLayoutDeleteConfirmBtn == null) {
        break missingId;
      }

      id = R.id.image_action;
      ImageView imageAction = rootView.findViewById(id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.image_primary_indicator;
      ImageView imagePrimaryIndicator = rootView.findViewById(id);
      if (imagePrimaryIndicator == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_select_type;
      TextView textSelectType = rootView.findViewById(id);
      if (textSelectType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child view was found.
      return new UserAccountAddressEditItemBinding((LinearLayout) rootView, dSpinner,
          dividerBottom, dividerTop, editTextCity, editTextStreet, editTextZip,
          frameLayoutDeleteConfirmBtn, imageAction, imagePrimaryIndicator, swipeLayout,
          textSelectType);
    }
    // getResourceName yields "package:type/entry", e.g. "com.cyvalia.uh2:id/dSpinner", so the message
    // names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
