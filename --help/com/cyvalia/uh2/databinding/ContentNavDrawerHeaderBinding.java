package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for content_nav_drawer_header; navDrawerHeaderLayout and getRoot() return the same
 * ConstraintLayout.
 */
public final class ContentNavDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout navDrawerHeaderLayout;

  @NonNull
  public final ImageView navMenuHeaderImage;

  @NonNull
  public final TextView navMenuHeaderText;

  private ContentNavDrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navDrawerHeaderLayout, @NonNull ImageView navMenuHeaderImage,
      @NonNull TextView navMenuHeaderText) {
    this.rootView = rootView;
    this.navDrawerHeaderLayout = navDrawerHeaderLayout;
    this.navMenuHeaderImage = navMenuHeaderImage;
    this.navMenuHeaderText = navMenuHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNavDrawerHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // either child is checked. It needs no null check because it is rootView itself.
    ConstraintLayout navDrawerHeaderLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.nav_menu_header_image;
      ImageView navMenuHeaderImage = rootView.findViewById(id);
      if (navMenuHeaderImage == null) {
        break missingId;
      }

      id = R.id.nav_menu_header_text;
      TextView navMenuHeaderText = rootView.findViewById(id);
      if (navMenuHeaderText == null) {
        break missingId;
      }

      return new ContentNavDrawerHeaderBinding((ConstraintLayout) rootView, navDrawerHeaderLayout,
          navMenuHeaderImage, navMenuHeaderText);
    }
    // Names the first missing child, checking the image before the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
