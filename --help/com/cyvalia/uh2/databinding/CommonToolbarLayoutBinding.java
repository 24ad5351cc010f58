package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvalia.uh2.R;

/**
 * Binding for common_toolbar_layout. The root AppBarLayout is exposed twice, through getRoot() and
 * through appBarLayout, and both refer to the same object.
 */
public final class CommonToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View appBarBorder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayoutHeaderBar;

  @NonNull
  public final FrameLayout frameLayoutTitleLogoContainer;

  @NonNull
  public final FrameLayout frameLayoutUnderToolbar;

  @NonNull
  public final ImageView imageFenvotorLogo;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final ImageView uhaualFullLogo;

  private CommonToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull View appBarBorder,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayoutHeaderBar,
      @NonNull FrameLayout frameLayoutTitleLogoContainer,
      @NonNull FrameLayout frameLayoutUnderToolbar, @NonNull ImageView imageFenvotorLogo,
      @NonNull ImageView imgBackButton, @NonNull TextView textHeader, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarProgressBar, @NonNull View topLine,
      @NonNull TextView tvCustomTitle, @NonNull ImageView uhaualFullLogo) {
    this.rootView = rootView;
    this.appBarBorder = appBarBorder;
    this.appBarLayout = appBarLayout;
    this.frameLayoutHeaderBar = frameLayoutHeaderBar;
    this.frameLayoutTitleLogoContainer = frameLayoutTitleLogoContainer;
    this.frameLayoutUnderToolbar = frameLayoutUnderToolbar;
    this.imageFenvotorLogo = imageFenvotorLogo;
    this.imgBackButton = imgBackButton;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
    this.toolbarProgressBar = toolbarProgressBar;
    this.topLine = topLine;
    this.tvCustomTitle = tvCustomTitle;
    this.uhaualFullLogo = uhaualFullLogo;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up twelve child views in field order and stops at the first missing one; the id left in
   * id is the one named in the exception.
   */
  @NonNull
  public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_border;
      View appBarBorder = rootView.findViewById(id);
      if (appBarBorder == null) {
        break missingId;
      }

      // appBarLayout is the root itself, taken by cast rather than by lookup, so it needs no null
      // check. A root that is not an AppBarLayout throws ClassCastException here, but only after
      // app_bar_border was found, so a missing border is reported first.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.frameLayout_header_bar;
      FrameLayout frameLayoutHeaderBar = rootView.findViewById(id);
      if (frameLayoutHeaderBar == null) {
        break missingId;
      }

      id = R.id.frameLayout_title_logo_container;
      FrameLayout frameLayoutTitleLogoContainer = rootView.findViewById(id);
      if (frameLayoutTitleLogoContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_under_toolbar;
      FrameLayout frameLayoutUnderToolbar = rootView.findViewById(id);
      if (frameLayoutUnderToolbar == null) {
        break missingId;
      }

      id = R.id.image_fenvotor_logo;
      ImageView imageFenvotorLogo = rootView.findViewById(id);
      if (imageFenvotorLogo == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = rootView.findViewById(id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = rootView.findViewById(id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.uhaual_full_logo;
      ImageView uhaualFullLogo = rootView.findViewById(id);
      if (uhaualFullLogo == null) {
        break missingId;
      }

      // The first two arguments are the same view, so a change made through appBarLayout also
      // shows through getRoot().
      return new CommonToolbarLayoutBinding((AppBarLayout) rootView, appBarBorder, appBarLayout,
          frameLayoutHeaderBar, frameLayoutTitleLogoContainer, frameLayoutUnderToolbar,
          imageFenvotorLogo, imgBackButton, textHeader, toolbar, toolbarProgressBar, topLine,
          tvCustomTitle, uhaualFullLogo);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
