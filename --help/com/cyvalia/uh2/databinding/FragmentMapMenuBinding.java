package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views with ids in fragment_map_menu. Every field is non-null after bind().
 */
public final class FragmentMapMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBar;

  @NonNull
  public final GridView viewMenu;

  private FragmentMapMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch,
      @NonNull TextView txtClear, @NonNull TextView txtTitle, @NonNull View viewBar,
      @NonNull GridView viewMenu) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.txtClear = txtClear;
    this.txtTitle = txtTitle;
    this.viewBar = viewBar;
    this.viewMenu = viewMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is bound only after it has been added to the parent, so a failed bind still leaves
   * the view attached.
   */
  @NonNull
  public static FragmentMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view and reports its resource name. The root must be a
   * ConstraintLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentMapMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Three of these ids come from another package's R class. Each one finds its view only if it
      // equals the id the layout uses.
      id = com.fenvotor.android.myuhaul.R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = rootView.findViewById(id);
      if (txtClear == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.view_menu;
      GridView viewMenu = rootView.findViewById(id);
      if (viewMenu == null) {
        break missingId;
      }

      return new FragmentMapMenuBinding((ConstraintLayout) rootView, btnSearch, txtClear, txtTitle,
          viewBar, viewMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
