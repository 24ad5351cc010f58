package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of smart_labels_item_row, an editable boxed_item field next to item_image.
 */
public final class SmartLabelsItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText boxedItem;

  @NonNull
  public final ImageView itemImage;

  private SmartLabelsItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText boxedItem, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.boxedItem = boxedItem;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartLabelsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartLabelsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.smart_labels_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartLabelsItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both ids come from the other package's R class. boxed_item is checked first, so it is the
    // one reported when both views are missing.
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.boxed_item;
      EditText boxedItem = rootView.findViewById(id);
      if (boxedItem == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new SmartLabelsItemRowBinding((ConstraintLayout) rootView, boxedItem, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
