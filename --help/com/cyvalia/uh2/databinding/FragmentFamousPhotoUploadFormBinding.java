package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;

/**
 * Binds the fragment_famous_photo_upload_form layout, whose root must be a ScrollView. bind fails
 * on any other root type, or at the first required view that is missing.
 */
public final class FragmentFamousPhotoUploadFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final TextInputEditText editTextMemory;

  @NonNull
  public final TextInputEditText editTextPhotoCity;

  @NonNull
  public final TextInputEditText editTextPhotoDate;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final LinearLayout loadingLocationIndicator;

  @NonNull
  public final LinearLayout locationInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerStates;

  @NonNull
  public final TextView tAndCAgreeText;

  @NonNull
  public final TextInputLayout textInputLayoutCity;

  private FragmentFamousPhotoUploadFormBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonUpload,
      @NonNull TextInputEditText editTextMemory, @NonNull TextInputEditText editTextPhotoCity,
      @NonNull TextInputEditText editTextPhotoDate, @NonNull ImageView imagePhoto,
      @NonNull LinearLayout loadingLocationIndicator, @NonNull LinearLayout locationInfoContainer,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerStates,
      @NonNull TextView tAndCAgreeText, @NonNull TextInputLayout textInputLayoutCity) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonUpload = buttonUpload;
    this.editTextMemory = editTextMemory;
    this.editTextPhotoCity = editTextPhotoCity;
    this.editTextPhotoDate = editTextPhotoDate;
    this.imagePhoto = imagePhoto;
    this.loadingLocationIndicator = loadingLocationIndicator;
    this.locationInfoContainer = locationInfoContainer;
    this.progressBar = progressBar;
    this.spinnerStates = spinnerStates;
    this.tAndCAgreeText = tAndCAgreeText;
    this.textInputLayoutCity = textInputLayoutCity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are dropped. Pass a parent when placing the
   * form in a container.
   */
  @NonNull
  public static FragmentFamousPhotoUploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPhotoUploadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below so that bind receives the
    // ScrollView, not the parent.
    View root = inflater.inflate(R.layout.fragment_famous_photo_upload_form, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPhotoUploadFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_upload;
      Button buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.edit_text_memory;
      TextInputEditText editTextMemory = rootView.findViewById(id);
      if (editTextMemory == null) {
        break missingId;
      }

      id = R.id.edit_text_photo_city;
      TextInputEditText editTextPhotoCity = rootView.findViewById(id);
      if (editTextPhotoCity == null) {
        break missingId;
      }

      id = R.id.edit_text_photo_date;
      TextInputEditText editTextPhotoDate = rootView.findViewById(id);
      if (editTextPhotoDate == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.loading_location_indicator;
      LinearLayout loadingLocationIndicator = rootView.findViewById(id);
      if (loadingLocationIndicator == null) {
        break missingId;
      }

      id = R.id.location_info_container;
      LinearLayout locationInfoContainer = rootView.findViewById(id);
      if (locationInfoContainer == null) {
        break missingId;
      }

      // This id constant comes from com.stepstone.stepper.R rather than the app's R, yet the
      // search still runs over this form's own views. The layout's progress bar must carry that
      // exact id.
      id = com.stepstone.stepper.R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_states;
      Spinner spinnerStates = rootView.findViewById(id);
      if (spinnerStates == null) {
        break missingId;
      }

      id = R.id.t_and_c_agree_text;
      TextView tAndCAgreeText = rootView.findViewById(id);
      if (tAndCAgreeText == null) {
        break missingId;
      }

      id = R.id.text_input_layout_city;
      TextInputLayout textInputLayoutCity = rootView.findViewById(id);
      if (textInputLayoutCity == null) {
        break missingId;
      }

      return new FragmentFamousPhotoUploadFormBinding((ScrollView) rootView, buttonCancel,
          buttonUpload, editTextMemory, editTextPhotoCity, editTextPhotoDate, imagePhoto,
          loadingLocationIndicator, locationInfoContainer, progressBar, spinnerStates,
          tAndCAgreeText, textInputLayoutCity);
    }
    // Names the first view not found. For example, if edit_text_photo_city is absent, the message
    // names that entry even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
