package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvalia.uh2.R;

/**
 * Binding for fragment_location_details: the LinearLayout root plus eleven views that bind
 * requires to exist.
 */
public final class FragmentLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLocationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout container, @NonNull TextView distance, @NonNull View divider,
      @NonNull TextView phoneNumber, @NonNull RatingBar rating, @NonNull TextView ratingLabel,
      @NonNull TextView storeHours, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.address = address;
    this.container = container;
    this.distance = distance;
    this.divider = divider;
    this.phoneNumber = phoneNumber;
    this.rating = rating;
    this.ratingLabel = ratingLabel;
    this.storeHours = storeHours;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself; attaching to parent is a separate step
    // after.
    View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so leaving the block early reports the first view that was not
    // found. Later views are not looked up at all.
    missingId: {
      // address, distance, rating and storeHours use ids from the second R class named in full,
      // not this package's R. Those ids must still resolve to views inside this layout, or bind
      // fails.
      id = com.fenvotor.android.myuhaul.R.id.address;
      TextView address = rootView.findViewById(com.fenvotor.android.myuhaul.R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.distance;
      TextView distance = rootView.findViewById(com.fenvotor.android.myuhaul.R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = rootView.findViewById(R.id.phoneNumber);
      if (phoneNumber == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.rating;
      RatingBar rating = rootView.findViewById(com.fenvotor.android.myuhaul.R.id.rating);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = rootView.findViewById(R.id.ratingLabel);
      if (ratingLabel == null) {
        break missingId;
      }

      id = com.fenvotor.android.myuhaul.R.id.storeHours;
      TextView storeHours = rootView.findViewById(com.fenvotor.android.myuhaul.R.id.storeHours);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentLocationDetailsBinding((LinearLayout) rootView, address, container,
          distance, divider, phoneNumber, rating, ratingLabel, storeHours, tabLayout, title,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
