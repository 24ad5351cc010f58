package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Binding for common_toolbar_layout, whose root is an AppBarLayout. Screens that include this
 * toolbar also use it as a nested binding.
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

  /**
   * Every reference is resolved once in bind, and the fields are final, so the binding never
   * changes afterwards.
   */
  private CommonToolbarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull View appBarBorder,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout frameLayoutHeaderBar,
      @NonNull FrameLayout frameLayoutTitleLogoContainer,
      @NonNull FrameLayout frameLayoutUnderToolbar, @NonNull ImageView imageFenvotorLogo,
      @NonNull ImageView imgBackButton, @NonNull TextView textHeader, @NonNull Toolbar toolbar,
      @NonNull ProgressBar toolbarProgressBar, @NonNull View topLine, @NonNull TextView tvCustomTitle,
      @NonNull ImageView uhaualFullLogo) {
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
    // Inflation never attaches here, and the root is added to the parent afterwards. bind
    // therefore always gets this layout's AppBarLayout root.
    View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a failure reports the first missing view in this
    // order. The labelled break sends every miss to the single error path below.
    missingId: {
      id = R.id.app_bar_border;
      View appBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (appBarBorder == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView. The root's own alias is therefore taken by
      // casting, and a non-AppBarLayout root throws ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.frameLayout_header_bar;
      FrameLayout frameLayoutHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutHeaderBar == null) {
        break missingId;
      }

      id = R.id.frameLayout_title_logo_container;
      FrameLayout frameLayoutTitleLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTitleLogoContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout_under_toolbar;
      FrameLayout frameLayoutUnderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutUnderToolbar == null) {
        break missingId;
      }

      id = R.id.image_fenvotor_logo;
      ImageView imageFenvotorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageFenvotorLogo == null) {
        break missingId;
      }

      id = R.id.imgBackButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress_bar;
      ProgressBar toolbarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProgressBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.uhaual_full_logo;
      ImageView uhaualFullLogo = ViewBindings.findChildViewById(rootView, id);
      if (uhaualFullLogo == null) {
        break missingId;
      }

      return new CommonToolbarLayoutBinding((AppBarLayout) rootView, appBarBorder, appBarLayout,
          frameLayoutHeaderBar, frameLayoutTitleLogoContainer, frameLayoutUnderToolbar,
          imageFenvotorLogo, imgBackButton, textHeader, toolbar, toolbarProgressBar, topLine,
          tvCustomTitle, uhaualFullLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
