package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of smart_labels_box_list_row, a CardView row with three text fields and a nested
 * image list.
 */
public final class SmartLabelsBoxListRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boxLocation;

  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final RecyclerView listImages;

  private SmartLabelsBoxListRowBinding(@NonNull CardView rootView, @NonNull TextView boxLocation,
      @NonNull TextView boxName, @NonNull TextView itemAmount,
      @NonNull RecyclerView listImages) {
    this.rootView = rootView;
    this.boxLocation = boxLocation;
    this.boxName = boxName;
    this.itemAmount = itemAmount;
    this.listImages = listImages;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartLabelsBoxListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartLabelsBoxListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only supplies layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.smart_labels_box_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartLabelsBoxListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These ids come from the other package's R class. Lookups stop at the first missing one, and
    // that id is the one reported.
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.box_location;
      TextView boxLocation = rootView.findViewById(id);
      if (boxLocation == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.box_name;
      TextView boxName = rootView.findViewById(id);
      if (boxName == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.item_amount;
      TextView itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      // listImages is only found here. Its adapter and layout manager are not set by this binding.
      id = com.fenvotor.android.myuhaul.R.id.list_images;
      RecyclerView listImages = rootView.findViewById(id);
      if (listImages == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new SmartLabelsBoxListRowBinding((CardView) rootView, boxLocation, boxName, itemAmount,
          listImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
