package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of row_submenu_group. The chevron, icon and title are all required.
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
    // The parent only supplies layout params here. attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.row_submenu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubmenuGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and only the first missing id is reported. If both the icon and
    // the title are missing, the error names group_icon.
    missingId: {
      id = R.id.group_chevron;
      ImageView groupChevron = rootView.findViewById(id);
      if (groupChevron == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowSubmenuGroupBinding((ConstraintLayout) rootView, groupChevron, groupIcon,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
