/*
 * Gives typed access to the item_service_details layout, a ConstraintLayout root that holds one
 * text view. inflate creates the views and forwards them to bind. bind finds the text view by ID,
 * then either constructs the binding or throws NullPointerException with the resource name of the
 * missing ID.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ItemServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtService;

  private ItemServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtService) {
    this.rootView = rootView;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.txt_service;
      // findViewById searches the root and all its descendants. If a view has this ID but is not a
      // TextView, the cast throws ClassCastException instead of reporting a missing view.
      TextView txtService = (TextView) rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      return new ItemServiceDetailsBinding((ConstraintLayout) rootView, txtService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
