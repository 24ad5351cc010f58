package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of row_submenu_group. Every field is non-null once bind returns.
 */
public final class RowSubmenuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupChevron;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final TextView groupTitle;

  private RowSubmenuGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView groupChevron, @NonNull ImageView groupIcon, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupChevron = groupChevron;
    this.groupIcon = groupIcon;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubmenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubmenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When requested, the view is added to the parent in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_submenu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubmenuGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks chevron, icon and title in that order. The error names only the first view that is
    // missing.
    missingId: {
      id = R.id.group_chevron;
      ImageView groupChevron = ViewBindings.findChildViewById(rootView, id);
      if (groupChevron == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root of row_submenu_group must be a ConstraintLayout or this cast throws.
      return new RowSubmenuGroupBinding((ConstraintLayout) rootView, groupChevron, groupIcon,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
