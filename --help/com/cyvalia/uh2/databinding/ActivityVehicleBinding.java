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
 * Direct references to the three views of R.layout.activity_vehicle under a ScrollView root. All
 * of them are non-null once bind returns.
 */
public final class ActivityVehicleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearVehicle;

  @NonNull
  public final TextView noRecordText;

  private ActivityVehicleBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearVehicle,
      @NonNull TextView noRecordText) {
    this.rootView = rootView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearVehicle = linearVehicle;
    this.noRecordText = noRecordText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the first missing one in id for the
    // message below.
    missingId: {
      id = R.id.linear_layout_container;
      LinearLayout linearLayoutContainer = rootView.findViewById(id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linear_vehicle;
      LinearLayout linearVehicle = rootView.findViewById(id);
      if (linearVehicle == null) {
        break missingId;
      }

      id = R.id.no_record_text;
      TextView noRecordText = rootView.findViewById(id);
      if (noRecordText == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-ScrollView root with every id
      // present fails here with ClassCastException.
      return new ActivityVehicleBinding((ScrollView) rootView, linearLayoutContainer, linearVehicle,
          noRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
