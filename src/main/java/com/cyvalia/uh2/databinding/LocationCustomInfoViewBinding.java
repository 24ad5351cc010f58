/*
 * Binds the location_custom_info_view layout under a RelativeLayout root. Its views are a title
 * and subtitle, an image, a divider held as a plain View, and a GridLayout meant as a container
 * for service entries. The inflate overloads create the views and pass the root to bind. bind
 * resolves the five children in a fixed order and either builds the binding or throws
 * NullPointerException with the resource name of the first absent ID.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class LocationCustomInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  /**
   * This is the platform android.widget.GridLayout. A view of another GridLayout class under this
   * ID would fail the cast in bind.
   */
  @NonNull
  public final GridLayout servicesHolder;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LocationCustomInfoViewBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull GridLayout servicesHolder, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.servicesHolder = servicesHolder;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationCustomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationCustomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.location_custom_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationCustomInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id on the failing
    // view, and the message after this block names that view.
    missingId: {
      id = R.id.divider;
      // No cast is applied, so any view type is accepted as the divider.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.services_holder;
      GridLayout servicesHolder = (GridLayout) rootView.findViewById(id);
      if (servicesHolder == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is a
      // different type.
      return new LocationCustomInfoViewBinding((RelativeLayout) rootView, divider, image,
          servicesHolder, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
