package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

/**
 * Binding for fragment_location_search_options: a ConstraintLayout root and 23 required views.
 * Most are a FloatingActionButton and TextView pair per search option, plus clearSearch,
 * searchButton and textView.
 */
public final class FragmentLocationSearchOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton boxReturnButton;

  @NonNull
  public final TextView boxReturnText;

  @NonNull
  public final TextView clearSearch;

  @NonNull
  public final FloatingActionButton hitchesButton;

  @NonNull
  public final TextView hitchesText;

  @NonNull
  public final FloatingActionButton movingSuppliesButton;

  @NonNull
  public final TextView movingSuppliesText;

  @NonNull
  public final FloatingActionButton plasticBoxButton;

  @NonNull
  public final TextView plasticBoxText;

  @NonNull
  public final FloatingActionButton propaneButton;

  @NonNull
  public final TextView propaneText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final FloatingActionButton selfStorageButton;

  @NonNull
  public final TextView selfStorageText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FloatingActionButton trailersButton;

  @NonNull
  public final TextView trailersText;

  @NonNull
  public final FloatingActionButton truckButton;

  @NonNull
  public final FloatingActionButton truckSalesButton;

  @NonNull
  public final TextView truckSalesText;

  @NonNull
  public final TextView truckText;

  @NonNull
  public final FloatingActionButton uboxButton;

  @NonNull
  public final TextView uboxText;

  /**
   * All arguments are positional and several neighbours share a type, such as boxReturnText and
   * clearSearch. A swapped pair in the call from bind still compiles but binds the wrong view.
   */
  private FragmentLocationSearchOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton boxReturnButton, @NonNull TextView boxReturnText,
      @NonNull TextView clearSearch, @NonNull FloatingActionButton hitchesButton,
      @NonNull TextView hitchesText, @NonNull FloatingActionButton movingSuppliesButton,
      @NonNull TextView movingSuppliesText, @NonNull FloatingActionButton plasticBoxButton,
      @NonNull TextView plasticBoxText, @NonNull FloatingActionButton propaneButton,
      @NonNull TextView propaneText, @NonNull Button searchButton,
      @NonNull FloatingActionButton selfStorageButton, @NonNull TextView selfStorageText,
      @NonNull TextView textView, @NonNull FloatingActionButton trailersButton,
      @NonNull TextView trailersText, @NonNull FloatingActionButton truckButton,
      @NonNull FloatingActionButton truckSalesButton, @NonNull TextView truckSalesText,
      @NonNull TextView truckText, @NonNull FloatingActionButton uboxButton,
      @NonNull TextView uboxText) {
    this.rootView = rootView;
    this.boxReturnButton = boxReturnButton;
    this.boxReturnText = boxReturnText;
    this.clearSearch = clearSearch;
    this.hitchesButton = hitchesButton;
    this.hitchesText = hitchesText;
    this.movingSuppliesButton = movingSuppliesButton;
    this.movingSuppliesText = movingSuppliesText;
    this.plasticBoxButton = plasticBoxButton;
    this.plasticBoxText = plasticBoxText;
    this.propaneButton = propaneButton;
    this.propaneText = propaneText;
    this.searchButton = searchButton;
    this.selfStorageButton = selfStorageButton;
    this.selfStorageText = selfStorageText;
    this.textView = textView;
    this.trailersButton = trailersButton;
    this.trailersText = trailersText;
    this.truckButton = truckButton;
    this.truckSalesButton = truckSalesButton;
    this.truckSalesText = truckSalesText;
    this.truckText = truckText;
    this.uboxButton = uboxButton;
    this.uboxText = uboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned and bound; attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_location_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSearchOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order, not button and label pairs; truck_sales_button comes
    // before truck_text. With several ids absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.box_return_button;
      FloatingActionButton boxReturnButton = rootView.findViewById(R.id.box_return_button);
      if (boxReturnButton == null) {
        break missingId;
      }

      id = R.id.box_return_text;
      TextView boxReturnText = rootView.findViewById(R.id.box_return_text);
      if (boxReturnText == null) {
        break missingId;
      }

      id = R.id.clear_search;
      TextView clearSearch = rootView.findViewById(R.id.clear_search);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.hitches_button;
      FloatingActionButton hitchesButton = rootView.findViewById(R.id.hitches_button);
      if (hitchesButton == null) {
        break missingId;
      }

      id = R.id.hitches_text;
      TextView hitchesText = rootView.findViewById(R.id.hitches_text);
      if (hitchesText == null) {
        break missingId;
      }

      id = R.id.moving_supplies_button;
      FloatingActionButton movingSuppliesButton = rootView.findViewById(R.id.moving_supplies_button);
      if (movingSuppliesButton == null) {
        break missingId;
      }

      id = R.id.moving_supplies_text;
      TextView movingSuppliesText = rootView.findViewById(R.id.moving_supplies_text);
      if (movingSuppliesText == null) {
        break missingId;
      }

      id = R.id.plastic_box_button;
      FloatingActionButton plasticBoxButton = rootView.findViewById(R.id.plastic_box_button);
      if (plasticBoxButton == null) {
        break missingId;
      }

      id = R.id.plastic_box_text;
      TextView plasticBoxText = rootView.findViewById(R.id.plastic_box_text);
      if (plasticBoxText == null) {
        break missingId;
      }

      id = R.id.propane_button;
      FloatingActionButton propaneButton = rootView.findViewById(R.id.propane_button);
      if (propaneButton == null) {
        break missingId;
      }

      id = R.id.propane_text;
      TextView propaneText = rootView.findViewById(R.id.propane_text);
      if (propaneText == null) {
        break missingId;
      }

      id = R.id.search_button;
      // findViewById takes its type from the variable, so if search_button is any other widget in
      // this layout, this assignment throws ClassCastException instead of reporting a missing id.
      Button searchButton = rootView.findViewById(R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.self_storage_button;
      FloatingActionButton selfStorageButton = rootView.findViewById(R.id.self_storage_button);
      if (selfStorageButton == null) {
        break missingId;
      }

      id = R.id.self_storage_text;
      TextView selfStorageText = rootView.findViewById(R.id.self_storage_text);
      if (selfStorageText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.trailers_button;
      FloatingActionButton trailersButton = rootView.findViewById(R.id.trailers_button);
      if (trailersButton == null) {
        break missingId;
      }

      id = R.id.trailers_text;
      TextView trailersText = rootView.findViewById(R.id.trailers_text);
      if (trailersText == null) {
        break missingId;
      }

      id = R.id.truck_button;
      FloatingActionButton truckButton = rootView.findViewById(R.id.truck_button);
      if (truckButton == null) {
        break missingId;
      }

      id = R.id.truck_sales_button;
      FloatingActionButton truckSalesButton = rootView.findViewById(R.id.truck_sales_button);
      if (truckSalesButton == null) {
        break missingId;
      }

      id = R.id.truck_sales_text;
      TextView truckSalesText = rootView.findViewById(R.id.truck_sales_text);
      if (truckSalesText == null) {
        break missingId;
      }

      id = R.id.truck_text;
      TextView truckText = rootView.findViewById(R.id.truck_text);
      if (truckText == null) {
        break missingId;
      }

      id = R.id.ubox_button;
      FloatingActionButton uboxButton = rootView.findViewById(R.id.ubox_button);
      if (uboxButton == null) {
        break missingId;
      }

      id = R.id.ubox_text;
      TextView uboxText = rootView.findViewById(R.id.ubox_text);
      if (uboxText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentLocationSearchOptionsBinding((ConstraintLayout) rootView, boxReturnButton,
          boxReturnText, clearSearch, hitchesButton, hitchesText, movingSuppliesButton,
          movingSuppliesText, plasticBoxButton, plasticBoxText, propaneButton, propaneText,
          searchButton, selfStorageButton, selfStorageText, textView, trailersButton, trailersText,
          truckButton, truckSalesButton, truckSalesText, truckText, uboxButton, uboxText);
    }
    // getResourceName yields the package:type/entry name, so the message shows which id was absent
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
