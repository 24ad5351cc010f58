package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds every view with an id in fragment_locations_details. Once bind() returns, every field is
 * non-null, so callers need no null checks.
 */
public final class FragmentLocationsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RecyclerView availableServices;

  @NonNull
  public final Button callButton;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView hoursTitle;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationsList;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView servicesAvailableTitle;

  @NonNull
  public final Button showDirectionButton;

  @NonNull
  public final Button showPhotosButton;

  @NonNull
  public final Button showReviewsButton;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private FragmentLocationsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull RecyclerView availableServices,
      @NonNull Button callButton, @NonNull TextView distance, @NonNull TextView hours,
      @NonNull TextView hoursTitle, @NonNull TextView locationName,
      @NonNull TextView locationsList, @NonNull TextView phoneNumber, @NonNull RatingBar rating,
      @NonNull TextView servicesAvailableTitle, @NonNull Button showDirectionButton,
      @NonNull Button showPhotosButton, @NonNull Button showReviewsButton, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.address = address;
    this.availableServices = availableServices;
    this.callButton = callButton;
    this.distance = distance;
    this.hours = hours;
    this.hoursTitle = hoursTitle;
    this.locationName = locationName;
    this.locationsList = locationsList;
    this.phoneNumber = phoneNumber;
    this.rating = rating;
    this.servicesAvailableTitle = servicesAvailableTitle;
    this.showDirectionButton = showDirectionButton;
    this.showPhotosButton = showPhotosButton;
    this.showReviewsButton = showReviewsButton;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate() only so the root gets matching layout params; it is attached
   * by hand afterwards. Passing attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_locations_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order and stops at the first one that is absent. Only that first
   * id is reported, even if several are missing. The root must be a ConstraintLayout, or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static FragmentLocationsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the lookup that
    // failed.
    missingId: {
      // This id comes from another package's R class. The lookup only succeeds if its value equals
      // the id the layout assigns to this view.
      id = com.fenvotor.android.myuhaul.R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.available_services;
      RecyclerView availableServices = rootView.findViewById(id);
      if (availableServices == null) {
        break missingId;
      }

      id = R.id.call_button;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.hours_title;
      TextView hoursTitle = rootView.findViewById(id);
      if (hoursTitle == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locations_list;
      TextView locationsList = rootView.findViewById(id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.services_available_title;
      TextView servicesAvailableTitle = rootView.findViewById(id);
      if (servicesAvailableTitle == null) {
        break missingId;
      }

      id = R.id.show_direction_button;
      Button showDirectionButton = rootView.findViewById(id);
      if (showDirectionButton == null) {
        break missingId;
      }

      id = R.id.show_photos_button;
      Button showPhotosButton = rootView.findViewById(id);
      if (showPhotosButton == null) {
        break missingId;
      }

      id = R.id.show_reviews_button;
      Button showReviewsButton = rootView.findViewById(id);
      if (showReviewsButton == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      return new FragmentLocationsDetailsBinding((ConstraintLayout) rootView, address,
          availableServices, callButton, distance, hours, hoursTitle, locationName, locationsList,
          phoneNumber, rating, servicesAvailableTitle, showDirectionButton, showPhotosButton,
          showReviewsButton, view2, view3);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know. In
    // that case that exception escapes instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
