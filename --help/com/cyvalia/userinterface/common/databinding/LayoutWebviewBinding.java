package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of layout_webview. Every field is non-null once bind returns.
 */
public final class LayoutWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView internalWebview;

  @NonNull
  public final ProgressBar webviewProgress;

  @NonNull
  public final SwipeRefreshLayout webviewSwipeRefresh;

  private LayoutWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView internalWebview, @NonNull ProgressBar webviewProgress,
      @NonNull SwipeRefreshLayout webviewSwipeRefresh) {
    this.rootView = rootView;
    this.internalWebview = internalWebview;
    this.webviewProgress = webviewProgress;
    this.webviewSwipeRefresh = webviewSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs the same way for both paths. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_webview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checked in order: web view, progress bar, then swipe-refresh layout. The first one missing
    // is the one named in the error.
    missingId: {
      id = R.id.internal_webview;
      WebView internalWebview = ViewBindings.findChildViewById(rootView, id);
      if (internalWebview == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      ProgressBar webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      id = R.id.webview_swipe_refresh;
      SwipeRefreshLayout webviewSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (webviewSwipeRefresh == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LayoutWebviewBinding((ConstraintLayout) rootView, internalWebview,
          webviewProgress, webviewSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
