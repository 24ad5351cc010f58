package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for activity_self_return_key_drop with a ScrollView root. All eleven child fields are
 * non-null, since bind throws rather than leave one unset.
 */
public final class ActivitySelfReturnKeyDropBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView dropBox;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView fuelText;

  @NonNull
  public final TextView fuelTitle;

  @NonNull
  public final TextView padsDolliesText;

  @NonNull
  public final TextView padsDolliesTitle;

  @NonNull
  public final TextView parking;

  @NonNull
  public final TextView thankYouText;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final TextView wrongLocationText;

  @NonNull
  public final TextView wrongLocationTitle;

  private ActivitySelfReturnKeyDropBinding(@NonNull ScrollView rootView, @NonNull TextView dropBox,
      @NonNull Button exit, @NonNull TextView fuelText, @NonNull TextView fuelTitle,
      @NonNull TextView padsDolliesText, @NonNull TextView padsDolliesTitle,
      @NonNull TextView parking, @NonNull TextView thankYouText, @NonNull TextView thankYouTitle,
      @NonNull TextView wrongLocationText, @NonNull TextView wrongLocationTitle) {
    this.rootView = rootView;
    this.dropBox = dropBox;
    this.exit = exit;
    this.fuelText = fuelText;
    this.fuelTitle = fuelTitle;
    this.padsDolliesText = padsDolliesText;
    this.padsDolliesTitle = padsDolliesTitle;
    this.parking = parking;
    this.thankYouText = thankYouText;
    this.thankYouTitle = thankYouTitle;
    this.wrongLocationText = wrongLocationText;
    this.wrongLocationTitle = wrongLocationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnKeyDropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnKeyDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is done separately, so the view is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_self_return_key_drop, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnKeyDropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id left at that view. Only one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.drop_box;
      // The generic findViewById casts on assignment. The layout entry must be a TextView or a
      // subclass, or this line throws ClassCastException.
      TextView dropBox = rootView.findViewById(id);
      if (dropBox == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fuel_text;
      TextView fuelText = rootView.findViewById(id);
      if (fuelText == null) {
        break missingId;
      }

      id = R.id.fuel_title;
      TextView fuelTitle = rootView.findViewById(id);
      if (fuelTitle == null) {
        break missingId;
      }

      id = R.id.pads_dollies_text;
      TextView padsDolliesText = rootView.findViewById(id);
      if (padsDolliesText == null) {
        break missingId;
      }

      id = R.id.pads_dollies_title;
      TextView padsDolliesTitle = rootView.findViewById(id);
      if (padsDolliesTitle == null) {
        break missingId;
      }

      id = R.id.parking;
      TextView parking = rootView.findViewById(id);
      if (parking == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      TextView thankYouText = rootView.findViewById(id);
      if (thankYouText == null) {
        break missingId;
      }

      id = R.id.thank_you_title;
      TextView thankYouTitle = rootView.findViewById(id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.wrong_location_text;
      TextView wrongLocationText = rootView.findViewById(id);
      if (wrongLocationText == null) {
        break missingId;
      }

      id = R.id.wrong_location_title;
      TextView wrongLocationTitle = rootView.findViewById(id);
      if (wrongLocationTitle == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is not a ScrollView fails
      // here with ClassCastException.
      return new ActivitySelfReturnKeyDropBinding((ScrollView) rootView, dropBox, exit, fuelText,
          fuelTitle, padsDolliesText, padsDolliesTitle, parking, thankYouText, thankYouTitle,
          wrongLocationText, wrongLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
