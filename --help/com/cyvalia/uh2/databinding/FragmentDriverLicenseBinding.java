package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of R.layout.fragment_driver_license: the same ids as the headshot layout plus
 * current_dl_confirm_button and text_qualification_header. Fields are non-null because bind throws
 * when any one is absent.
 */
public final class FragmentDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button currentDlConfirmButton;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final LinearLayout seeExample;

  @NonNull
  public final LinearLayout takePhoto;

  @NonNull
  public final TextView textAgentComment;

  @NonNull
  public final TextView textButtonTakePhoto;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView textQualificationHeader;

  @NonNull
  public final LinearLayout topPortion;

  private FragmentDriverLicenseBinding(@NonNull ScrollView rootView, @NonNull Button continueButton,
      @NonNull Button currentDlConfirmButton, @NonNull ImageView reviewImage,
      @NonNull LinearLayout seeExample, @NonNull LinearLayout takePhoto,
      @NonNull TextView textAgentComment, @NonNull TextView textButtonTakePhoto,
      @NonNull TextView textPrompt, @NonNull TextView textQualificationHeader,
      @NonNull LinearLayout topPortion) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.currentDlConfirmButton = currentDlConfirmButton;
    this.reviewImage = reviewImage;
    this.seeExample = seeExample;
    this.takePhoto = takePhoto;
    this.textAgentComment = textAgentComment;
    this.textButtonTakePhoto = textButtonTakePhoto;
    this.textPrompt = textPrompt;
    this.textQualificationHeader = textQualificationHeader;
    this.topPortion = topPortion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not the parent; parent only supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.current_dl_confirm_button;
      Button currentDlConfirmButton = (Button) rootView.findViewById(id);
      if (currentDlConfirmButton == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = (ImageView) rootView.findViewById(id);
      if (reviewImage == null) {
        break missingId;
      }

      id = R.id.see_example;
      LinearLayout seeExample = (LinearLayout) rootView.findViewById(id);
      if (seeExample == null) {
        break missingId;
      }

      id = R.id.take_photo;
      LinearLayout takePhoto = (LinearLayout) rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.text_agent_comment;
      TextView textAgentComment = (TextView) rootView.findViewById(id);
      if (textAgentComment == null) {
        break missingId;
      }

      id = R.id.text_button_take_photo;
      TextView textButtonTakePhoto = (TextView) rootView.findViewById(id);
      if (textButtonTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = (TextView) rootView.findViewById(id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.text_qualification_header;
      TextView textQualificationHeader = (TextView) rootView.findViewById(id);
      if (textQualificationHeader == null) {
        break missingId;
      }

      id = R.id.top_portion;
      LinearLayout topPortion = (LinearLayout) rootView.findViewById(id);
      if (topPortion == null) {
        break missingId;
      }

      return new FragmentDriverLicenseBinding((ScrollView) rootView, continueButton,
          currentDlConfirmButton, reviewImage, seeExample, takePhoto, textAgentComment,
          textButtonTakePhoto, textPrompt, textQualificationHeader, topPortion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
