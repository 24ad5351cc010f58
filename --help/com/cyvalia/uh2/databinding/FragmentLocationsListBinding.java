package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the four views with ids in fragment_locations_list. All of them are non-null once bind()
 * returns.
 */
public final class FragmentLocationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView locationsRecycler;

  @NonNull
  public final TextView locationsServices;

  @NonNull
  public final TextView locationsTitle;

  @NonNull
  public final TextView selectServices;

  private FragmentLocationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView locationsRecycler, @NonNull TextView locationsServices,
      @NonNull TextView locationsTitle, @NonNull TextView selectServices) {
    this.rootView = rootView;
    this.locationsRecycler = locationsRecycler;
    this.locationsServices = locationsServices;
    this.locationsTitle = locationsTitle;
    this.selectServices = selectServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params only, then adds the root to it if asked. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_locations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, checked in field order. The root
   * must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentLocationsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.locations_recycler;
      RecyclerView locationsRecycler = rootView.findViewById(id);
      if (locationsRecycler == null) {
        break missingId;
      }

      id = R.id.locations_services;
      TextView locationsServices = rootView.findViewById(id);
      if (locationsServices == null) {
        break missingId;
      }

      id = R.id.locations_title;
      TextView locationsTitle = rootView.findViewById(id);
      if (locationsTitle == null) {
        break missingId;
      }

      id = R.id.select_services;
      TextView selectServices = rootView.findViewById(id);
      if (selectServices == null) {
        break missingId;
      }

      return new FragmentLocationsListBinding((ConstraintLayout) rootView, locationsRecycler,
          locationsServices, locationsTitle, selectServices);
    }
    // id still holds the lookup that broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
