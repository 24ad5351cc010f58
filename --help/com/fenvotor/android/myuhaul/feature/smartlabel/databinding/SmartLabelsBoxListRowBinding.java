package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed handles to one smart_labels_box_list_row. A separate instance is made per inflated row,
 * and its fields are never null.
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
      @NonNull TextView boxName, @NonNull TextView itemAmount, @NonNull RecyclerView listImages) {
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
    // parent is used only for layout parameters at inflate time. The row is added to it only when
    // attachToParent is true, which needs a non-null parent.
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
    // A break leaves id on the first lookup that returned null, and that id goes into the
    // exception message.
    missingId: {
      id = R.id.box_location;
      TextView boxLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxLocation == null) {
        break missingId;
      }

      id = R.id.box_name;
      TextView boxName = ViewBindings.findChildViewById(rootView, id);
      if (boxName == null) {
        break missingId;
      }

      id = R.id.item_amount;
      TextView itemAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      // The row root must be a CardView, or the cast throws.
      return new SmartLabelsBoxListRowBinding((CardView) rootView, boxLocation, boxName,
          itemAmount, listImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
