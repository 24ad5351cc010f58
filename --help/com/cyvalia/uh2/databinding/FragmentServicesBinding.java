package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed handles to the views of R.layout.fragment_services. All fields are non-null, because only
 * bind constructs an instance.
 */
public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout childViewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webView;

  private FragmentServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout childViewContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.childViewContainer = childViewContainer;
    this.progressBar = progressBar;
    this.swipeLayout = swipeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_view_container;
      RelativeLayout childViewContainer = rootView.findViewById(id);
      if (childViewContainer == null) {
        break missingId;
      }

      // The id comes from another library's R class, not this module's, so the progress bar in the
      // layout must carry that exact id value.
      id = com.stepstone.stepper.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so nested views are found as well as
      // direct children. The root must be a ConstraintLayout for the cast.
      return new FragmentServicesBinding((ConstraintLayout) rootView, childViewContainer,
          progressBar, swipeLayout, webView);
    }
    // The message names only the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
