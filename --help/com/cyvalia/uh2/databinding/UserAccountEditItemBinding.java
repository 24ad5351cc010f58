package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.cyvalia.uh2.R;

/**
 * Here the root is the SwipeLayout itself, so getRoot returns it directly. There is no separate
 * swipeLayout field as in the other item bindings.
 */
public final class UserAccountEditItemBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout frameLayoutDeleteConfirmBtn;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ImageView imagePrimaryIndicator;

  @NonNull
  public final TextView textSelectType;

  /**
   * The two ImageView parameters share a type, so swapping imageAction and imagePrimaryIndicator
   * compiles silently.
   */
  private UserAccountEditItemBinding(@NonNull SwipeLayout rootView, @NonNull EditText editText,
      @NonNull FrameLayout frameLayoutDeleteConfirmBtn, @NonNull ImageView imageAction,
      @NonNull ImageView imagePrimaryIndicator, @NonNull TextView textSelectType) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayoutDeleteConfirmBtn = frameLayoutDeleteConfirmBtn;
    this.imageAction = imageAction;
    this.imagePrimaryIndicator = imagePrimaryIndicator;
    this.textSelectType = textSelectType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAccountEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAccountEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done once below.
    View root = inflater.inflate(R.layout.user_account_edit_item, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserAccountEditItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so a miss breaks out with that ID for the error message.
    missingId: {
      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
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

      id = R.id.text_select_type;
      TextView textSelectType = rootView.findViewById(id);
      if (textSelectType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipeLayout.
      return new UserAccountEditItemBinding((SwipeLayout) rootView, editText,
          frameLayoutDeleteConfirmBtn, imageAction, imagePrimaryIndicator, textSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
