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
 * Typed handles to the views of R.layout.fragment_self_check_out_location_select. Every field is
 * non-null, because only bind constructs an instance, and only after all four lookups succeed.
 */
public final class FragmentSelfCheckOutLocationSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView locationsRecycler;

  @NonNull
  public final TextView selectLocationText;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSelfCheckOutLocationSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView locationsRecycler,
      @NonNull TextView selectLocationText, @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.locationsRecycler = locationsRecycler;
    this.selectLocationText = selectLocationText;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfCheckOutLocationSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfCheckOutLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root and not parent. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_self_check_out_location_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfCheckOutLocationSelectBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing view and leaves id set to it for the exception message.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.locations_recycler;
      RecyclerView locationsRecycler = rootView.findViewById(id);
      if (locationsRecycler == null) {
        break missingId;
      }

      id = R.id.select_location_text;
      TextView selectLocationText = rootView.findViewById(id);
      if (selectLocationText == null) {
        break missingId;
      }

      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      // The field keeps the toolbar's own binding, not the included view.
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSelfCheckOutLocationSelectBinding((ConstraintLayout) rootView, divider,
          locationsRecycler, selectLocationText, binding_vToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
