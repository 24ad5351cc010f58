/*
 * Wraps the famous_photo_under_toolbar_tablayout layout, whose only bound view is its root
 * TabLayout; inflate builds the layout and passes it to bind, which checks the root for null and
 * casts it.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.cyvalia.uh2.R;

/**
 * View binding for the layout famous_photo_under_toolbar_tablayout.xml, whose root is a TabLayout.
 */
public final class FamousPhotoUnderToolbarTablayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same object as the root view, exposed under its own name for callers.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FamousPhotoUnderToolbarTablayoutBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPhotoUnderToolbarTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousPhotoUnderToolbarTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the inflated TabLayout is returned instead of the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.famous_photo_under_toolbar_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an already inflated view; the root view itself is the tab layout.
   */
  @NonNull
  public static FamousPhotoUnderToolbarTablayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TabLayout fails here with ClassCastException.
    TabLayout tabLayout = (TabLayout) rootView;

    return new FamousPhotoUnderToolbarTablayoutBinding((TabLayout) rootView, tabLayout);
  }
}
