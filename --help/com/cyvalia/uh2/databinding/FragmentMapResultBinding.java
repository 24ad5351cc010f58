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
 * Holds the views with ids in fragment_map_result. All of them are non-null after bind().
 */
public final class FragmentMapResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSelectServices;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final RecyclerView viewResult;

  private FragmentMapResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSelectServices, @NonNull TextView txtService, @NonNull TextView txtTitle,
      @NonNull View viewBar, @NonNull RecyclerView viewResult) {
    this.rootView = rootView;
    this.txtSelectServices = txtSelectServices;
    this.txtService = txtService;
    this.txtTitle = txtTitle;
    this.viewBar = viewBar;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException before any view is
   * bound.
   */
  @NonNull
  public static FragmentMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id, in field order. The root view must be a ConstraintLayout.
   */
  @NonNull
  public static FragmentMapResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Four of the five ids here come from another package's R class. Each must equal the id the
      // layout assigns, or the lookup returns null.
      id = com.fenvotor.android.myuhaul.R.id.txt_select_services;
      TextView txtSelectServices = rootView.findViewById(id);
      if (txtSelectServices == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_service;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this id comes from this package's R class.
      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.view_result;
      RecyclerView viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      return new FragmentMapResultBinding((ConstraintLayout) rootView, txtSelectServices, txtService,
          txtTitle, viewBar, viewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
