package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed handles to the views of fragment_smart_labels_search. Every field is non-null once bind
 * returns.
 */
public final class FragmentSmartLabelsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listSearchResult;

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
    // attach is always false here, so the returned view is the layout root. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_smart_labels_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup that just ran, so a break reports the first view found
    // missing.
    missingId: {
      id = R.id.list_search_result;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.no_boxes;
      TextView noBoxes = ViewBindings.findChildViewById(rootView, id);
      if (noBoxes == null) {
        break missingId;
      }

      id = R.id.search_default;
      TextView searchDefault = ViewBindings.findChildViewById(rootView, id);
      if (searchDefault == null) {
        break missingId;
      }

      // The included toolbar gets its own binding. Its bind may throw for views missing inside the
      // toolbar.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // Requires a ConstraintLayout root, else ClassCastException.
      return new FragmentSmartLabelsSearchBinding((ConstraintLayout) rootView, listSearchResult,
          noBoxes, searchDefault, binding_vToolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
