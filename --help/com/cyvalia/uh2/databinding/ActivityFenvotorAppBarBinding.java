package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

import io.github.cfva14.navigationbar.NavigationBar;

/**
 * Holds direct references to the views of R.layout.activity_fenvotor_app_bar, so callers skip
 * repeated findViewById lookups. Every field is non-null because bind throws before building an
 * instance if any listed id is absent.
 */
public final class ActivityFenvotorAppBarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View appBarBorder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NavigationBar bottomBar;

  @NonNull
  public final View bottomBarBorder;

  /**
   * This is the same object that getRoot returns. bind takes it from the root itself rather than
   * looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView drawerMenuList;

  @NonNull
  public final LinearLayout embeddedEnteredProgressBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayoutContainerMain;

  @NonNull
  public final FrameLayout frameLayoutHeaderBar;

  @NonNull
  public final FrameLayout frameLayoutTitleLogoContainer;

  @NonNull
  public final FrameLayout frameLayoutUnderToolbar;

  @NonNull
  public final ImageView imageFenvotorLogo;

  /**
   * Wraps the included header view in its own binding, so the header's children are reached
   * through that object rather than as fields here.
   */
  @NonNull
  public final ContentNavDrawerHeaderBinding navHeaderSubMenu;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final TextView textBackAsUpButton;

  @NonNull
  public final TextView textEmbeddedEnteredProgressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textToolbarRightButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarProgressBar;

  @NonNull
  public final ProgressBar toolbarProgressWebView;

  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final ImageView fenvotorFullLogo;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityFenvotorAppBarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View appBarBorder, @NonNull AppBarLayout appBarLayout,
      @NonNull NavigationBar bottomBar, @NonNull View bottomBarBorder,
      @NonNull CoordinatorLayout coordinatorRootLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ExpandableListView drawerMenuList,
      @NonNull LinearLayout embeddedEnteredProgressBar, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout footer, @NonNull FrameLayout frameLayoutContainerMain,
      @NonNull FrameLayout frameLayoutHeaderBar,
      @NonNull FrameLayout frameLayoutTitleLogoContainer,
      @NonNull FrameLayout frameLayoutUnderToolbar, @NonNull ImageView imageFenvotorLogo,
      @NonNull ContentNavDrawerHeaderBinding navHeaderSubMenu,
      @NonNull LinearLayout navigationLayout, @NonNull FrameLayout rlRoot,
      @NonNull TextView textBackAsUpButton, @NonNull TextView textEmbeddedEnteredProgressBar,
      @NonNull TextView textHeader, @NonNull TextView textToolbarRightButton,
      @NonNull Toolbar toolbar, @NonNull ProgressBar toolbarProgressBar,
      @NonNull ProgressBar toolbarProgressWebView, @NonNull View topLineView,
      @NonNull TextView tvCustomTitle, @NonNull ImageView fenvotorFullLogo) {
    this.rootView = rootView;
    this.appBarBorder = appBarBorder;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.bottomBarBorder = bottomBarBorder;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.drawerLayout = drawerLayout;
    this.drawerMenuList = drawerMenuList;
    this.embeddedEnteredProgressBar = embeddedEnteredProgressBar;
    this.fab = fab;
    this.footer = footer;
    this.frameLayoutContainerMain = frameLayoutContainerMain;
    this.frameLayoutHeaderBar = frameLayoutHeaderBar;
    this.frameLayoutTitleLogoContainer = frameLayoutTitleLogoContainer;
    this.frameLayoutUnderToolbar = frameLayoutUnderToolbar;
    this.imageFenvotorLogo = imageFenvotorLogo;
    this.navHeaderSubMenu = navHeaderSubMenu;
    this.navigationLayout = navigationLayout;
    this.rlRoot = rlRoot;
    this.textBackAsUpButton = textBackAsUpButton;
    this.textEmbeddedEnteredProgressBar = textEmbeddedEnteredProgressBar;
    this.textHeader = textHeader;
    this.textToolbarRightButton = textToolbarRightButton;
    this.toolbar = toolbar;
    this.toolbarProgressBar = toolbarProgressBar;
    this.toolbarProgressWebView = toolbarProgressWebView;
    this.topLineView = topLineView;
    this.tvCustomTitle = tvCustomTitle;
    this.fenvotorFullLogo = fenvotorFullLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenvotorAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFenvotorAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new root itself and lets the parent supply
    // layout params; attaching is done separately below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_fenvotor_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenvotorAppBarBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup. After a break it therefore still names the first
    // missing view, which the error message below reports.
    int id;
    // Any missing view breaks out of this block to the throw, so only a complete set reaches the
    // constructor. Lookups run in this order, so with several ids absent only the earliest is
    // named.
    missingId: {
      id = R.id.app_bar_border;
      View appBarBorder = rootView.findViewById(id);
      if (appBarBorder == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      NavigationBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_border;
      View bottomBarBorder = rootView.findViewById(id);
      if (bottomBarBorder == null) {
        break missingId;
      }

      // Cast without a check. A root that is not a CoordinatorLayout throws ClassCastException
      // here, before the later ids are checked.
      CoordinatorLayout coordinatorRootLayout = (CoordinatorLayout) rootView;

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_menu_list;
      ExpandableListView drawerMenuList = rootView.findViewById(id);
      if (drawerMenuList == null) {
        break missingId;
      }

      id = R.id.embedded_entered_progress_bar;
      LinearLayout embeddedEnteredProgressBar = rootView.findViewById(id);
      if (embeddedEnteredProgressBar == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayout_container_main;
      FrameLayout frameLayoutContainerMain = rootView.findViewById(id);
      if (frameLayoutContainerMain == null) {
        break missingId;
      }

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

      id = R.id.nav_header_sub_menu;
      View navHeaderSubMenu = rootView.findViewById(id);
      if (navHeaderSubMenu == null) {
        break missingId;
      }
      // The include's root is found by its id and handed to the nested binding, which looks up its
      // own children inside it.
      ContentNavDrawerHeaderBinding binding_navHeaderSubMenu = ContentNavDrawerHeaderBinding.bind(navHeaderSubMenu);

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = rootView.findViewById(id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      FrameLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.text_back_as_up_button;
      TextView textBackAsUpButton = rootView.findViewById(id);
      if (textBackAsUpButton == null) {
        break missingId;
      }

      id = R.id.text_embedded_entered_progress_bar;
      TextView textEmbeddedEnteredProgressBar = rootView.findViewById(id);
      if (textEmbeddedEnteredProgressBar == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_toolbar_right_button;
      TextView textToolbarRightButton = rootView.findViewById(id);
      if (textToolbarRightButton == null) {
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

      id = R.id.toolbarProgressWebView;
      ProgressBar toolbarProgressWebView = rootView.findViewById(id);
      if (toolbarProgressWebView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = rootView.findViewById(id);
      if (topLineView == null) {
        break missingId;
      }

      id = R.id.tv_custom_title;
      TextView tvCustomTitle = rootView.findViewById(id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.fenvotor_full_logo;
      ImageView fenvotorFullLogo = rootView.findViewById(id);
      if (fenvotorFullLogo == null) {
        break missingId;
      }

      return new ActivityFenvotorAppBarBinding((CoordinatorLayout) rootView, appBarBorder, appBarLayout,
          bottomBar, bottomBarBorder, coordinatorRootLayout, drawerLayout, drawerMenuList,
          embeddedEnteredProgressBar, fab, footer, frameLayoutContainerMain, frameLayoutHeaderBar,
          frameLayoutTitleLogoContainer, frameLayoutUnderToolbar, imageFenvotorLogo,
          binding_navHeaderSubMenu, navigationLayout, rlRoot, textBackAsUpButton,
          textEmbeddedEnteredProgressBar, textHeader, textToolbarRightButton, toolbar,
          toolbarProgressBar, toolbarProgressWebView, topLineView, tvCustomTitle, fenvotorFullLogo);
    }
    // getResourceName gives the full name, in the form "package:id/fab", so the message names the
    // view id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
