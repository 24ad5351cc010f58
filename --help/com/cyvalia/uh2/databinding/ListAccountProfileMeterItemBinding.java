package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of list_account_profile_meter_item: an image, a title and the strength meter
 * parts under a RelativeLayout root.
 */
public final class ListAccountProfileMeterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accountItemImage;

  @NonNull
  public final TextView accountItemTitle;

  @NonNull
  public final LinearLayout mainItemContents;

  @NonNull
  public final LinearLayout strengthMeter;

  @NonNull
  public final View strengthMeterBg;

  @NonNull
  public final ImageView strengthMeterFill;

  private ListAccountProfileMeterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accountItemImage, @NonNull TextView accountItemTitle,
      @NonNull LinearLayout mainItemContents, @NonNull LinearLayout strengthMeter,
      @NonNull View strengthMeterBg, @NonNull ImageView strengthMeterFill) {
    this.rootView = rootView;
    this.accountItemImage = accountItemImage;
    this.accountItemTitle = accountItemTitle;
    this.mainItemContents = mainItemContents;
    this.strengthMeter = strengthMeter;
    this.strengthMeterBg = strengthMeterBg;
    this.strengthMeterFill = strengthMeterFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAccountProfileMeterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountProfileMeterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether the parent gains the
    // view. A null parent with true throws.
    View root = inflater.inflate(R.layout.list_account_profile_meter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountProfileMeterItemBinding bind(@NonNull View rootView) {
    // On a break id still holds the lookup that failed. If strength_meter is absent,
    // strength_meter_bg and strength_meter_fill are never looked up, and strength_meter is named.
    int id;
    missingId: {
      id = R.id.account_item_image;
      ImageView accountItemImage = (ImageView) rootView.findViewById(id);
      if (accountItemImage == null) {
        break missingId;
      }

      id = R.id.account_item_title;
      TextView accountItemTitle = (TextView) rootView.findViewById(id);
      if (accountItemTitle == null) {
        break missingId;
      }

      id = R.id.main_item_contents;
      LinearLayout mainItemContents = (LinearLayout) rootView.findViewById(id);
      if (mainItemContents == null) {
        break missingId;
      }

      id = R.id.strength_meter;
      LinearLayout strengthMeter = (LinearLayout) rootView.findViewById(id);
      if (strengthMeter == null) {
        break missingId;
      }

      id = R.id.strength_meter_bg;
      // Typed as plain View, so any kind of view with this id is accepted and no cast can fail
      // here.
      View strengthMeterBg = rootView.findViewById(id);
      if (strengthMeterBg == null) {
        break missingId;
      }

      id = R.id.strength_meter_fill;
      ImageView strengthMeterFill = (ImageView) rootView.findViewById(id);
      if (strengthMeterFill == null) {
        break missingId;
      }

      return new ListAccountProfileMeterItemBinding((RelativeLayout) rootView, accountItemImage,
          accountItemTitle, mainItemContents, strengthMeter, strengthMeterBg, strengthMeterFill);
    }
    // Reports the missing view by full resource name. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
