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

/**
 * Holds item_map_result_service, whose only bound child is txtService under a ConstraintLayout
 * root.
 */
public final class ItemMapResultServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtService;

  private ItemMapResultServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMapResultServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapResultServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The parent gives layout params, and attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_map_result_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapResultServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.txt_service;
      TextView txtService = (TextView) rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemMapResultServiceBinding((ConstraintLayout) rootView, txtService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
