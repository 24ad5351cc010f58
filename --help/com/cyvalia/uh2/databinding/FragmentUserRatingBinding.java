package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the nine views with ids in R.layout.fragment_user_rating. Fields are non-null because bind
 * builds an instance only after every lookup succeeds.
 */
public final class FragmentUserRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView laterFeedback;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView noFeedback;

  /**
   * The layout id is orange_header, as used in bind, not the field's name. A rename in the layout
   * must be matched in bind.
   */
  @NonNull
  public final RelativeLayout orangeHeader;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yesFeedback;

  private FragmentUserRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView laterFeedback, @NonNull ImageView logo, @NonNull TextView noFeedback,
      @NonNull RelativeLayout orangeHeader, @NonNull RatingBar ratingBar, @NonNull TextView text,
      @NonNull TextView title, @NonNull View view, @NonNull TextView yesFeedback) {
    this.rootView = rootView;
    this.laterFeedback = laterFeedback;
    this.logo = logo;
    this.noFeedback = noFeedback;
    this.orangeHeader = orangeHeader;
    this.ratingBar = ratingBar;
    this.text = text;
    this.title = title;
    this.view = view;
    this.yesFeedback = yesFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. attachToParent true needs
    // a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_user_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentUserRatingBinding.bind(root);
  }

  @NonNull
  public static FragmentUserRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.laterFeedback;
      TextView laterFeedback = rootView.findViewById(id);
      if (laterFeedback == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.noFeedback;
      TextView noFeedback = rootView.findViewById(id);
      if (noFeedback == null) {
        break missingId;
      }

      id = R.id.orange_header;
      RelativeLayout orangeHeader = rootView.findViewById(id);
      if (orangeHeader == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yesFeedback;
      TextView yesFeedback = rootView.findViewById(id);
      if (yesFeedback == null) {
        break missingId;
      }

      // The cast runs after all lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentUserRatingBinding((ConstraintLayout) rootView, laterFeedback, logo,
          noFeedback, orangeHeader, ratingBar, text, title, view, yesFeedback);
    }
    // id holds the first id not found, and getResourceName gives its "package:type/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
