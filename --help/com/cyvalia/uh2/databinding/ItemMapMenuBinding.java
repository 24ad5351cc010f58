package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

/**
 * Holds the two views of item_map_menu. Instances come only from inflate or bind, so every field
 * is non-null once built.
 */
public final class ItemMapMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnOption;

  @NonNull
  public final TextView txtOption;

  private ItemMapMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnOption, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is never attached here. It is added below
    // only on request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the current lookup, so after a break it names the first missing view.
    // Later views are not looked up.
    missingId: {
      id = com.fenvotor.android.myuhaul.R.id.btn_option;
      FloatingActionButton btnOption = (FloatingActionButton) rootView.findViewById(id);
      if (btnOption == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_option;
      TextView txtOption = (TextView) rootView.findViewById(id);
      if (txtOption == null) {
        break missingId;
      }

      return new ItemMapMenuBinding((ConstraintLayout) rootView, btnOption, txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
