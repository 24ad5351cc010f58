package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed views for activity_address_book; the layout's root must be a ScrollView or bind throws
 * ClassCastException.
 */
public final class ActivityAddressBookBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView noAddressText;

  private ActivityAddressBookBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearAddress, @NonNull LinearLayout linearLayoutContainer,
      @NonNull TextView noAddressText) {
    this.rootView = rootView;
    this.linearAddress = linearAddress;
    this.linearLayoutContainer = linearLayoutContainer;
    this.noAddressText = noAddressText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from XML.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches manually after inflating so the parent's layout params apply; a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view is reported by name; the first
    // absent one wins.
    int id;
    missingId: {
      id = R.id.linear_address;
      LinearLayout linearAddress = rootView.findViewById(id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linear_layout_container;
      LinearLayout linearLayoutContainer = rootView.findViewById(id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.no_address_text;
      TextView noAddressText = rootView.findViewById(id);
      if (noAddressText == null) {
        break missingId;
      }

      return new ActivityAddressBookBinding((ScrollView) rootView, linearAddress,
          linearLayoutContainer, noAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
