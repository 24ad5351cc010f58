package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.cyvalia.uh2.R;

/**
 * Typed references to the views of the activity_locations layout. Only bind reaches the private
 * constructor, and it throws before constructing if any view is missing.
 */
public final class ActivityLocationsBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final RelativeLayout dragHandle;

  @NonNull
  public final AutoCompleteTextView locationInput;

  @NonNull
  public final ConstraintLayout placeHolder;

  @NonNull
  public final RelativeLayout placeHolderContainer;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tooManyLocations;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final FloatingActionButton userLocation;

  private ActivityLocationsBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull RelativeLayout dragHandle, @NonNull AutoCompleteTextView locationInput,
      @NonNull ConstraintLayout placeHolder, @NonNull RelativeLayout placeHolderContainer,
      @NonNull SlidingUpPanelLayout slidingLayout, @NonNull TextView tooManyLocations,
      @NonNull ConstraintLayout topContainer, @NonNull FloatingActionButton userLocation) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.locationInput = locationInput;
    this.placeHolder = placeHolder;
    this.placeHolderContainer = placeHolderContainer;
    this.slidingLayout = slidingLayout;
    this.tooManyLocations = tooManyLocations;
    this.topContainer = topContainer;
    this.userLocation = userLocation;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here so the layout root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_locations, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, so the error names
    // the first one absent.
    missingId: {
      id = R.id.drag_handle;
      // The assignment casts the found view. A layout view of a different class throws
      // ClassCastException instead of reaching the missing-ID path.
      RelativeLayout dragHandle = rootView.findViewById(id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.location_input;
      AutoCompleteTextView locationInput = rootView.findViewById(id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.place_holder;
      ConstraintLayout placeHolder = rootView.findViewById(id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.place_holder_container;
      RelativeLayout placeHolderContainer = rootView.findViewById(id);
      if (placeHolderContainer == null) {
        break missingId;
      }

      // No lookup here: slidingLayout is the root itself, so it and getRoot() return the same
      // object. The cast fails if the root is another type.
      SlidingUpPanelLayout slidingLayout = (SlidingUpPanelLayout) rootView;

      id = R.id.too_many_locations;
      TextView tooManyLocations = rootView.findViewById(id);
      if (tooManyLocations == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = rootView.findViewById(id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.user_location;
      FloatingActionButton userLocation = rootView.findViewById(id);
      if (userLocation == null) {
        break missingId;
      }

      return new ActivityLocationsBinding((SlidingUpPanelLayout) rootView, dragHandle,
          locationInput, placeHolder, placeHolderContainer, slidingLayout, tooManyLocations,
          topContainer, userLocation);
    }
    // The resource name of the missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
