/*
 * Binds the activity_famous_photo_details layout: a ScrollView root with an ImageView and two
 * TextViews found by image_photo, text_date and text_location. Both inflate methods delegate to
 * bind, which checks those three IDs in that order. On success it builds the binding; otherwise it
 * throws a NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivityFamousPhotoDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLocation;

  private ActivityFamousPhotoDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imagePhoto, @NonNull TextView textDate, @NonNull TextView textLocation) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.textDate = textDate;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done on the next lines, which need
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_famous_photo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPhotoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      // Example: with image_photo present but text_date absent, this lookup breaks out with id set
      // to R.id.text_date, and text_location is never checked.
      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs the root to be a ScrollView.
      return new ActivityFamousPhotoDetailsBinding((ScrollView) rootView, imagePhoto, textDate,
          textLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
