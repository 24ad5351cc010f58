package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of express_checkin_stop_by_location. A binding is only built when all ten views
 * are found under the root.
 */
public final class ExpressCheckinStopByLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLocation;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView imageLocationIcon;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView textAddress1;

  @NonNull
  public final TextView textAddress2;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ExpressCheckinStopByLocationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLocation, @NonNull ImageButton btnMenu,
      @NonNull ImageView imageLocationIcon, @NonNull LinearLayout locationContainer,
      @NonNull TextView textAddress1, @NonNull TextView textAddress2, @NonNull TextView textHeader,
      @NonNull TextView textName, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.btnMenu = btnMenu;
    this.imageLocationIcon = imageLocationIcon;
    this.locationContainer = locationContainer;
    this.textAddress1 = textAddress1;
    this.textAddress2 = textAddress2;
    this.textHeader = textHeader;
    this.textName = textName;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCheckinStopByLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCheckinStopByLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching later. With true, inflate would return
    // the parent instead of the layout root, and bind would search the wrong view. Passing parent
    // still lets the root take its layout params.
    View root = inflater.inflate(R.layout.express_checkin_stop_by_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCheckinStopByLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. id is left holding that view's id, so
    // the exception names the first missing view only.
    missingId: {
      id = R.id.btn_add_location;
      Button btnAddLocation = rootView.findViewById(id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.image_location_icon;
      ImageView imageLocationIcon = rootView.findViewById(id);
      if (imageLocationIcon == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = rootView.findViewById(id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.text_address1;
      TextView textAddress1 = rootView.findViewById(id);
      if (textAddress1 == null) {
        break missingId;
      }

      id = R.id.text_address2;
      TextView textAddress2 = rootView.findViewById(id);
      if (textAddress2 == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ExpressCheckinStopByLocationBinding((LinearLayout) rootView, btnAddLocation,
          btnMenu, imageLocationIcon, locationContainer, textAddress1, textAddress2, textHeader,
          textName, viewLineBottom, viewLineTop);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
