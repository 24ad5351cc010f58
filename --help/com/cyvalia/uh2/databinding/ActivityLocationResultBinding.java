package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed references to the views of the activity_location_result layout. The constructor is private
 * and only bind calls it. bind throws before constructing if any view is missing, so every field
 * is non-null on a live instance.
 */
public final class ActivityLocationResultBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final PercentRelativeLayout fragmentContainer;

  @NonNull
  public final RelativeLayout mapHolder;

  @NonNull
  public final View mapSeparator;

  @NonNull
  public final ImageView mapsGoImage;

  @NonNull
  public final ImageView mapsShowImage;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityLocationResultBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull PercentRelativeLayout fragmentContainer,
      @NonNull RelativeLayout mapHolder, @NonNull View mapSeparator,
      @NonNull ImageView mapsGoImage, @NonNull ImageView mapsShowImage,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.mapHolder = mapHolder;
    this.mapSeparator = mapSeparator;
    this.mapsGoImage = mapsGoImage;
    this.mapsShowImage = mapsShowImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_location_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports the first missing view in
    // lookup order.
    missingId: {
      id = R.id.empty_view;
      // findViewById searches rootView and its descendants. Assigning the result casts it, so a
      // view of another type throws ClassCastException.
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This is the root itself, not a child. The cast throws ClassCastException if the root is
      // not a PercentRelativeLayout.
      PercentRelativeLayout fragmentContainer = (PercentRelativeLayout) rootView;

      id = R.id.map_holder;
      RelativeLayout mapHolder = rootView.findViewById(id);
      if (mapHolder == null) {
        break missingId;
      }

      id = R.id.map_separator;
      View mapSeparator = rootView.findViewById(id);
      if (mapSeparator == null) {
        break missingId;
      }

      id = R.id.maps_go_image;
      ImageView mapsGoImage = rootView.findViewById(id);
      if (mapsGoImage == null) {
        break missingId;
      }

      id = R.id.maps_show_image;
      ImageView mapsShowImage = rootView.findViewById(id);
      if (mapsShowImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLocationResultBinding((PercentRelativeLayout) rootView, emptyView,
          fragmentContainer, mapHolder, mapSeparator, mapsGoImage, mapsShowImage, recyclerView);
    }
    // Turns the int ID into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
