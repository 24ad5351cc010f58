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
 * Holds the result list, two text views and the toolbar binding of fragment_smart_labels_search.
 * All are non-null once constructed.
 */
public final class FragmentSmartLabelsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSearchResult;

  /**
   * Uses the same R.id.no_boxes constant as the boxes layout. Binding each layout looks only
   * inside its own root.
   */
  @NonNull
  public final TextView noBoxes;

  @NonNull
  public final TextView searchDefault;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listSearchResult, @NonNull TextView noBoxes,
      @NonNull TextView searchDefault, @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.listSearchResult = listSearchResult;
    this.noBoxes = noBoxes;
    this.searchDefault = searchDefault;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Whether the root is added to it depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_smart_labels_search, parent, false);
    // Calling this with a null parent and attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only the first missing id is reported, in the order of the checks below.
    missingId: {
      id = R.id.list_search_result;
      RecyclerView listSearchResult = rootView.findViewById(id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.no_boxes;
      TextView noBoxes = rootView.findViewById(id);
      if (noBoxes == null) {
        break missingId;
      }

      id = R.id.search_default;
      TextView searchDefault = rootView.findViewById(id);
      if (searchDefault == null) {
        break missingId;
      }

      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      // Binds the included toolbar only after its root was found.
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // The root passed in must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSmartLabelsSearchBinding((ConstraintLayout) rootView, listSearchResult,
          noBoxes, searchDefault, binding_vToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
