/*
 * Binding for an orders menu header layout that exposes no child views, so it carries only its
 * RelativeLayout root. inflate creates the layout without attaching it to the parent, adds it
 * afterwards if asked, then calls bind, which wraps the view after a null check.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class OrdersMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OrdersMenuHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersMenuHeaderBinding bind(@NonNull View rootView) {
    // The check runs despite the @NonNull annotation because annotations are not enforced at run
    // time; a null argument gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new OrdersMenuHeaderBinding((RelativeLayout) rootView);
  }
}
