package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of list_account_item under a RelativeLayout root. All three fields are set once
 * and are never null after bind.
 */
public final class ListAccountItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountItemImage;

  @NonNull
  public final TextView accountItemSubTitle;

  @NonNull
  public final TextView accountItemTitle;

  private ListAccountItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountItemImage, @NonNull TextView accountItemSubTitle,
      @NonNull TextView accountItemTitle) {
    this.rootView = rootView;
    this.accountItemImage = accountItemImage;
    this.accountItemSubTitle = accountItemSubTitle;
    this.accountItemTitle = accountItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView runs only when attachToParent is true,
    // and then a null parent throws.
    View root = inflater.inflate(R.layout.list_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_item_image;
      // findViewById also matches the root itself and returns the first depth-first match, so a
      // repeated id binds only its first occurrence.
      ImageView accountItemImage = (ImageView) rootView.findViewById(id);
      if (accountItemImage == null) {
        break missingId;
      }

      id = R.id.account_item_sub_title;
      TextView accountItemSubTitle = (TextView) rootView.findViewById(id);
      if (accountItemSubTitle == null) {
        break missingId;
      }

      id = R.id.account_item_title;
      TextView accountItemTitle = (TextView) rootView.findViewById(id);
      if (accountItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ListAccountItemBinding((RelativeLayout) rootView, accountItemImage,
          accountItemSubTitle, accountItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
