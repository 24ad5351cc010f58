package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds a reference to every view with an id in include_return. Instances are created only by bind
 * after every lookup succeeds, so all fields are non-null.
 */
public final class IncludeReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnAddress;

  @NonNull
  public final TextView returnDate;

  @NonNull
  public final TextView returnExpand;

  @NonNull
  public final TextView returnHeaderText;

  /**
   * This is the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout returnHolder;

  @NonNull
  public final TextView returnLocation;

  @NonNull
  public final ImageView returnLocationIcon;

  @NonNull
  public final LinearLayout returnLocationIconHolder;

  @NonNull
  public final TextView returnPhone;

  private IncludeReturnBinding(@NonNull LinearLayout rootView, @NonNull TextView returnAddress,
      @NonNull TextView returnDate, @NonNull TextView returnExpand,
      @NonNull TextView returnHeaderText, @NonNull LinearLayout returnHolder,
      @NonNull TextView returnLocation, @NonNull ImageView returnLocationIcon,
      @NonNull LinearLayout returnLocationIconHolder, @NonNull TextView returnPhone) {
    this.rootView = rootView;
    this.returnAddress = returnAddress;
    this.returnDate = returnDate;
    this.returnExpand = returnExpand;
    this.returnHeaderText = returnHeaderText;
    this.returnHolder = returnHolder;
    this.returnLocation = returnLocation;
    this.returnLocationIcon = returnLocationIcon;
    this.returnLocationIconHolder = returnLocationIconHolder;
    this.returnPhone = returnPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.include_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views in the order listed and throws on the first id that is absent. Because of that
   * order, only one missing view is reported per call.
   */
  @NonNull
  public static IncludeReturnBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.return_address;
      TextView returnAddress = rootView.findViewById(id);
      if (returnAddress == null) {
        break missingId;
      }

      id = R.id.return_date;
      TextView returnDate = rootView.findViewById(id);
      if (returnDate == null) {
        break missingId;
      }

      id = R.id.return_expand;
      TextView returnExpand = rootView.findViewById(id);
      if (returnExpand == null) {
        break missingId;
      }

      id = R.id.return_header_text;
      TextView returnHeaderText = rootView.findViewById(id);
      if (returnHeaderText == null) {
        break missingId;
      }

      // The holder is the root, taken by a cast. The cast comes before the location and phone
      // lookups, so a root that is not a LinearLayout throws ClassCastException here even if those
      // views are missing.
      LinearLayout returnHolder = (LinearLayout) rootView;

      id = R.id.return_location;
      TextView returnLocation = rootView.findViewById(id);
      if (returnLocation == null) {
        break missingId;
      }

      id = R.id.return_location_icon;
      ImageView returnLocationIcon = rootView.findViewById(id);
      if (returnLocationIcon == null) {
        break missingId;
      }

      id = R.id.return_location_icon_holder;
      LinearLayout returnLocationIconHolder = rootView.findViewById(id);
      if (returnLocationIconHolder == null) {
        break missingId;
      }

      id = R.id.return_phone;
      TextView returnPhone = rootView.findViewById(id);
      if (returnPhone == null) {
        break missingId;
      }

      // Both the rootView cast and returnHolder refer to the same object.
      return new IncludeReturnBinding((LinearLayout) rootView, returnAddress, returnDate,
          returnExpand, returnHeaderText, returnHolder, returnLocation, returnLocationIcon,
          returnLocationIconHolder, returnPhone);
    }
    // Names the missing view in package:id/entry form so the failure can be traced to the layout.
    // The error is thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
