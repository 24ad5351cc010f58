package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * The root must be a RelativeLayout holding link_storage_banner, which is itself a RelativeLayout.
 */
public final class ActivityStorageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linkStorageBanner;

  private ActivityStorageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linkStorageBanner) {
    this.rootView = rootView;
    this.linkStorageBanner = linkStorageBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. If attachToParent is true, the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the exception below names link_storage_banner when it is
    // missing.
    missingId: {
      id = R.id.link_storage_banner;
      RelativeLayout linkStorageBanner = (RelativeLayout) rootView.findViewById(id);
      if (linkStorageBanner == null) {
        break missingId;
      }

      return new ActivityStorageBinding((RelativeLayout) rootView, linkStorageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
