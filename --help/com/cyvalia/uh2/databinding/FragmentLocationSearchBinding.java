package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for fragment_location_search. Every field except activityLocationSearch is found by id,
 * and all are required.
 */
public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLocationSearch;

  @NonNull
  public final CheckBox checkBoxHitches;

  @NonNull
  public final CheckBox checkBoxMoving;

  @NonNull
  public final CheckBox checkBoxPropane;

  @NonNull
  public final CheckBox checkBoxReturns;

  @NonNull
  public final CheckBox checkBoxSelfStorage;

  @NonNull
  public final CheckBox checkBoxTrailers;

  @NonNull
  public final CheckBox checkBoxTruckSales;

  @NonNull
  public final CheckBox checkBoxTrucks;

  @NonNull
  public final CheckBox checkBoxUbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final AutoCompleteTextView location;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RelativeLayout searchButtonContainer;

  @NonNull
  public final TextView tooManyLocations;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final SwitchCompat useMyLocation;

  private FragmentLocationSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLocationSearch, @NonNull CheckBox checkBoxHitches,
      @NonNull CheckBox checkBoxMoving, @NonNull CheckBox checkBoxPropane,
      @NonNull CheckBox checkBoxReturns, @NonNull CheckBox checkBoxSelfStorage,
      @NonNull CheckBox checkBoxTrailers, @NonNull CheckBox checkBoxTruckSales,
      @NonNull CheckBox checkBoxTrucks, @NonNull CheckBox checkBoxUbox,
      @NonNull TextView description, @NonNull AutoCompleteTextView location,
      @NonNull ScrollView scrollLayout, @NonNull TextView searchButton,
      @NonNull RelativeLayout searchButtonContainer, @NonNull TextView tooManyLocations,
      @NonNull LinearLayout topContainer, @NonNull SwitchCompat useMyLocation) {
    this.rootView = rootView;
    this.activityLocationSearch = activityLocationSearch;
    this.checkBoxHitches = checkBoxHitches;
    this.checkBoxMoving = checkBoxMoving;
    this.checkBoxPropane = checkBoxPropane;
    this.checkBoxReturns = checkBoxReturns;
    this.checkBoxSelfStorage = checkBoxSelfStorage;
    this.checkBoxTrailers = checkBoxTrailers;
    this.checkBoxTruckSales = checkBoxTruckSales;
    this.checkBoxTrucks = checkBoxTrucks;
    this.checkBoxUbox = checkBoxUbox;
    this.description = description;
    this.location = location;
    this.scrollLayout = scrollLayout;
    this.searchButton = searchButton;
    this.searchButtonContainer = searchButtonContainer;
    this.tooManyLocations = tooManyLocations;
    this.topContainer = topContainer;
    this.useMyLocation = useMyLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching to parent
    // happens after.
    View root = inflater.inflate(R.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so a failed one can be named after the block.
    int id;
    // Each check leaves the block on the first null. With several views absent, only the earliest
    // in this order is reported.
    missingId: {
      // The root RelativeLayout is itself the activityLocationSearch view. It is taken by cast
      // rather than looked up, so it can never be the one reported missing.
      RelativeLayout activityLocationSearch = (RelativeLayout) rootView;

      id = R.id.checkBoxHitches;
      CheckBox checkBoxHitches = rootView.findViewById(R.id.checkBoxHitches);
      if (checkBoxHitches == null) {
        break missingId;
      }

      id = R.id.checkBoxMoving;
      CheckBox checkBoxMoving = rootView.findViewById(R.id.checkBoxMoving);
      if (checkBoxMoving == null) {
        break missingId;
      }

      id = R.id.checkBoxPropane;
      CheckBox checkBoxPropane = rootView.findViewById(R.id.checkBoxPropane);
      if (checkBoxPropane == null) {
        break missingId;
      }

      id = R.id.checkBoxReturns;
      CheckBox checkBoxReturns = rootView.findViewById(R.id.checkBoxReturns);
      if (checkBoxReturns == null) {
        break missingId;
      }

      id = R.id.checkBoxSelfStorage;
      CheckBox checkBoxSelfStorage = rootView.findViewById(R.id.checkBoxSelfStorage);
      if (checkBoxSelfStorage == null) {
        break missingId;
      }

      id = R.id.checkBoxTrailers;
      CheckBox checkBoxTrailers = rootView.findViewById(R.id.checkBoxTrailers);
      if (checkBoxTrailers == null) {
        break missingId;
      }

      id = R.id.checkBoxTruckSales;
      CheckBox checkBoxTruckSales = rootView.findViewById(R.id.checkBoxTruckSales);
      if (checkBoxTruckSales == null) {
        break missingId;
      }

      id = R.id.checkBoxTrucks;
      CheckBox checkBoxTrucks = rootView.findViewById(R.id.checkBoxTrucks);
      if (checkBoxTrucks == null) {
        break missingId;
      }

      id = R.id.checkBoxUbox;
      CheckBox checkBoxUbox = rootView.findViewById(R.id.checkBoxUbox);
      if (checkBoxUbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.location;
      AutoCompleteTextView location = rootView.findViewById(R.id.location);
      if (location == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = rootView.findViewById(R.id.scrollLayout);
      if (scrollLayout == null) {
        break missingId;
      }

      // search_button must be a TextView in this layout. The options layout binds the same id as a
      // Button, so each binding's type has to match its own layout.
      id = R.id.search_button;
      TextView searchButton = rootView.findViewById(R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_button_container;
      RelativeLayout searchButtonContainer = rootView.findViewById(R.id.search_button_container);
      if (searchButtonContainer == null) {
        break missingId;
      }

      id = R.id.too_many_locations;
      TextView tooManyLocations = rootView.findViewById(R.id.too_many_locations);
      if (tooManyLocations == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = rootView.findViewById(R.id.top_container);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.useMyLocation;
      SwitchCompat useMyLocation = rootView.findViewById(R.id.useMyLocation);
      if (useMyLocation == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityLocationSearch; both refer
      // to the same object.
      return new FragmentLocationSearchBinding((RelativeLayout) rootView, activityLocationSearch,
          checkBoxHitches, checkBoxMoving, checkBoxPropane, checkBoxReturns, checkBoxSelfStorage,
          checkBoxTrailers, checkBoxTruckSales, checkBoxTrucks, checkBoxUbox, description, location,
          scrollLayout, searchButton, searchButtonContainer, tooManyLocations, topContainer,
          useMyLocation);
    }
    // Converts the numeric id to its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
