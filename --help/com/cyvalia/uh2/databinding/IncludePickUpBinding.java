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
 * Holds a reference to every view with an id in include_pick_up. Instances are created only by
 * bind after all the lookups succeed, so no field is ever null.
 */
public final class IncludePickUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCalendar;

  @NonNull
  public final LinearLayout locationInfoContainer;

  @NonNull
  public final TextView pickUpAddress;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpExpand;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout pickUpHolder;

  @NonNull
  public final TextView pickUpLocation;

  @NonNull
  public final ImageView pickUpLocationIcon;

  @NonNull
  public final LinearLayout pickUpLocationIconHolder;

  @NonNull
  public final TextView pickUpPhone;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final LinearLayout selfPickUpHowTo;

  private IncludePickUpBinding(@NonNull LinearLayout rootView, @NonNull TextView addCalendar,
      @NonNull LinearLayout locationInfoContainer, @NonNull TextView pickUpAddress,
      @NonNull TextView pickUpDate, @NonNull TextView pickUpExpand,
      @NonNull LinearLayout pickUpHolder, @NonNull TextView pickUpLocation,
      @NonNull ImageView pickUpLocationIcon, @NonNull LinearLayout pickUpLocationIconHolder,
      @NonNull TextView pickUpPhone, @NonNull TextView pickUpText,
      @NonNull LinearLayout selfPickUpHowTo) {
    this.rootView = rootView;
    this.addCalendar = addCalendar;
    this.locationInfoContainer = locationInfoContainer;
    this.pickUpAddress = pickUpAddress;
    this.pickUpDate = pickUpDate;
    this.pickUpExpand = pickUpExpand;
    this.pickUpHolder = pickUpHolder;
    this.pickUpLocation = pickUpLocation;
    this.pickUpLocationIcon = pickUpLocationIcon;
    this.pickUpLocationIconHolder = pickUpLocationIconHolder;
    this.pickUpPhone = pickUpPhone;
    this.pickUpText = pickUpText;
    this.selfPickUpHowTo = selfPickUpHowTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root. When
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.include_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the views in the order listed and throws on the first id that is absent. Because of that
   * order, only the first missing view is reported.
   */
  @NonNull
  public static IncludePickUpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_calendar;
      TextView addCalendar = rootView.findViewById(id);
      if (addCalendar == null) {
        break missingId;
      }

      id = R.id.location_info_container;
      LinearLayout locationInfoContainer = rootView.findViewById(id);
      if (locationInfoContainer == null) {
        break missingId;
      }

      id = R.id.pick_up_address;
      TextView pickUpAddress = rootView.findViewById(id);
      if (pickUpAddress == null) {
        break missingId;
      }

      id = R.id.pick_up_date;
      TextView pickUpDate = rootView.findViewById(id);
      if (pickUpDate == null) {
        break missingId;
      }

      id = R.id.pick_up_expand;
      TextView pickUpExpand = rootView.findViewById(id);
      if (pickUpExpand == null) {
        break missingId;
      }

      // The holder id sits on the root, so the holder is obtained by a cast instead of a lookup.
      // The cast runs before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even when later views are also missing.
      LinearLayout pickUpHolder = (LinearLayout) rootView;

      id = R.id.pick_up_location;
      TextView pickUpLocation = rootView.findViewById(id);
      if (pickUpLocation == null) {
        break missingId;
      }

      id = R.id.pick_up_location_icon;
      ImageView pickUpLocationIcon = rootView.findViewById(id);
      if (pickUpLocationIcon == null) {
        break missingId;
      }

      id = R.id.pick_up_location_icon_holder;
      LinearLayout pickUpLocationIconHolder = rootView.findViewById(id);
      if (pickUpLocationIconHolder == null) {
        break missingId;
      }

      id = R.id.pick_up_phone;
      TextView pickUpPhone = rootView.findViewById(id);
      if (pickUpPhone == null) {
        break missingId;
      }

      id = R.id.pick_up_text;
      TextView pickUpText = rootView.findViewById(id);
      if (pickUpText == null) {
        break missingId;
      }

      id = R.id.self_pick_up_how_to;
      LinearLayout selfPickUpHowTo = rootView.findViewById(id);
      if (selfPickUpHowTo == null) {
        break missingId;
      }

      // Both the rootView cast and pickUpHolder refer to the same object.
      return new IncludePickUpBinding((LinearLayout) rootView, addCalendar, locationInfoContainer,
          pickUpAddress, pickUpDate, pickUpExpand, pickUpHolder, pickUpLocation, pickUpLocationIcon,
          pickUpLocationIconHolder, pickUpPhone, pickUpText, selfPickUpHowTo);
    }
    // Reports the missing view by resource name, in package:id/entry form. The error is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
