package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_my_profile: a LinearLayout root and five child views, all required.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleImageProfilePhoto;

  @NonNull
  public final ImageView imageProfilePlaceholder;

  @NonNull
  public final RecyclerView menuItemRecycler;

  @NonNull
  public final LinearLayout strengthMeterContainer;

  @NonNull
  public final TextView textName;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleImageProfilePhoto,
      @NonNull ImageView imageProfilePlaceholder, @NonNull RecyclerView menuItemRecycler,
      @NonNull LinearLayout strengthMeterContainer, @NonNull TextView textName) {
    this.rootView = rootView;
    this.circleImageProfilePhoto = circleImageProfilePhoto;
    this.imageProfilePlaceholder = imageProfilePlaceholder;
    this.menuItemRecycler = menuItemRecycler;
    this.strengthMeterContainer = strengthMeterContainer;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the parent's layout params on the root and
    // leaves attachment to the flag. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so after a break it still names the view that was
    // not found.
    missingId: {
      id = R.id.circle_image_profile_photo;
      CircleImageView circleImageProfilePhoto = rootView.findViewById(id);
      if (circleImageProfilePhoto == null) {
        break missingId;
      }

      id = R.id.image_profile_placeholder;
      ImageView imageProfilePlaceholder = rootView.findViewById(id);
      if (imageProfilePlaceholder == null) {
        break missingId;
      }

      id = R.id.menu_item_recycler;
      RecyclerView menuItemRecycler = rootView.findViewById(id);
      if (menuItemRecycler == null) {
        break missingId;
      }

      id = R.id.strength_meter_container;
      LinearLayout strengthMeterContainer = rootView.findViewById(id);
      if (strengthMeterContainer == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityMyProfileBinding((LinearLayout) rootView, circleImageProfilePhoto,
          imageProfilePlaceholder, menuItemRecycler, strengthMeterContainer, textName);
    }
    // The message carries the resource name, so it names text_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
