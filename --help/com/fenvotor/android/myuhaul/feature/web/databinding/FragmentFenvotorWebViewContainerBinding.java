package com.fenvotor.android.myuhaul.feature.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.web.R;

public final class FragmentFenvotorWebViewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeTabBar;

  @NonNull
  public final ComposeView composeTimeComponent;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final FrameLayout webFragmentContainer;

  private FragmentFenvotorWebViewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeTabBar, @NonNull ComposeView composeTimeComponent,
      @NonNull ComposeView composeTopBar, @NonNull FrameLayout webFragmentContainer) {
    this.rootView = rootView;
    this.composeTabBar = composeTabBar;
    this.composeTimeComponent = composeTimeComponent;
    this.composeTopBar = composeTopBar;
    this.webFragmentContainer = webFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenvotorWebViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFenvotorWebViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fenvotor_web_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenvotorWebViewContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in field order, and the first missing one ends the search. The
    // exception names only that view, even if later ones are absent too. id always holds the view
    // that failed.
    missingId: {
      id = R.id.compose_tab_bar;
      ComposeView composeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTabBar == null) {
        break missingId;
      }

      id = R.id.compose_time_component;
      ComposeView composeTimeComponent = ViewBindings.findChildViewById(rootView, id);
      if (composeTimeComponent == null) {
        break missingId;
      }

      id = R.id.compose_top_bar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.web_fragment_container;
      FrameLayout webFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webFragmentContainer == null) {
        break missingId;
      }

      // Reached only when all four children were found. Throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentFenvotorWebViewContainerBinding((ConstraintLayout) rootView, composeTabBar,
          composeTimeComponent, composeTopBar, webFragmentContainer);
    }
    // Resolves the failing ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
