package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.cyvalia.uh2.R;

/**
 * Holds the views of one driver license edit row. Fields are non-null after bind, which throws
 * before constructing if any lookup fails.
 */
public final class UserAccountEditDriverLicenseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextState;

  @NonNull
  public final FrameLayout frameLayoutDeleteConfirmBtn;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView textDob;

  @NonNull
  public final TextView textDobLabel;

  @NonNull
  public final TextView textExpDate;

  @NonNull
  public final TextView textExpDateLabel;

  /**
   * Four TextView, two EditText and two View parameters share types, so a reordered call compiles
   * but binds the wrong view. Date text and its label are easy to swap this way.
   */
  private UserAccountEditDriverLicenseItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull EditText editTextNumber,
      @NonNull EditText editTextState, @NonNull FrameLayout frameLayoutDeleteConfirmBtn,
      @NonNull ImageView imageAction, @NonNull SwipeLayout swipeLayout, @NonNull TextView textDob,
      @NonNull TextView textDobLabel, @NonNull TextView textExpDate,
      @NonNull TextView textExpDateLabel) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.editTextNumber = editTextNumber;
    this.editTextState = editTextState;
    this.frameLayoutDeleteConfirmBtn = frameLayoutDeleteConfirmBtn;
    this.imageAction = imageAction;
    this.swipeLayout = swipeLayout;
    this.textDob = textDob;
    this.textDobLabel = textDobLabel;
    this.textExpDate = textExpDate;
    this.textExpDateLabel = textExpDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountEditDriverLicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountEditDriverLicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the row is never added
    // twice.
    View root = inflater.inflate(R.layout.user_account_edit_driver_license_item, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountEditDriverLicenseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID name order. Only the first missing ID is reported, even when several are
    // absent.
    missingId: {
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

      id = R.id.edit_text_number;
      EditText editTextNumber = rootView.findViewById(id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.edit_text_state;
      EditText editTextState = rootView.findViewById(id);
      if (editTextState == null) {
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

      id = R.id.swipe_layout;
      SwipeLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_dob;
      TextView textDob = rootView.findViewById(id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.text_dob_label;
      TextView textDobLabel = rootView.findViewById(id);
      if (textDobLabel == null) {
        break missingId;
      }

      id = R.id.text_exp_date;
      TextView textExpDate = rootView.findViewById(id);
      if (textExpDate == null) {
        break missingId;
      }

      id = R.id.text_exp_date_label;
      TextView textExpDateLabel = rootView.findViewById(id);
      if (textExpDateLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new UserAccountEditDriverLicenseItemBinding((LinearLayout) rootView, dividerBottom,
          dividerTop, editTextNumber, editTextState, frameLayoutDeleteConfirmBtn, imageAction,
          swipeLayout, textDob, textDobLabel, textExpDate, textExpDateLabel);
    }
    // The exception message carries the resource name of the first view not found, not a numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
