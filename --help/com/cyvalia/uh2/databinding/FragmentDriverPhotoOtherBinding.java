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
 * Holds the views of R.layout.fragment_driver_photo_other, the same set of ids as the headshot
 * layout. Fields are non-null because bind throws when any one is absent.
 */
public final class FragmentDriverPhotoOtherBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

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
  public final LinearLayout topPortion;

  private FragmentDriverPhotoOtherBinding(@NonNull ScrollView rootView,
      @NonNull Button continueButton, @NonNull ImageView reviewImage,
      @NonNull LinearLayout seeExample, @NonNull LinearLayout takePhoto,
      @NonNull TextView textAgentComment, @NonNull TextView textButtonTakePhoto,
      @NonNull TextView textPrompt, @NonNull LinearLayout topPortion) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.reviewImage = reviewImage;
    this.seeExample = seeExample;
    this.takePhoto = takePhoto;
    this.textAgentComment = textAgentComment;
    this.textButtonTakePhoto = textButtonTakePhoto;
    this.textPrompt = textPrompt;
    this.topPortion = topPortion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverPhotoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverPhotoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not the parent; parent only supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_driver_photo_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverPhotoOtherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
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

      id = R.id.top_portion;
      LinearLayout topPortion = (LinearLayout) rootView.findViewById(id);
      if (topPortion == null) {
        break missingId;
      }

      return new FragmentDriverPhotoOtherBinding((ScrollView) rootView, continueButton,
          reviewImage, seeExample, takePhoto, textAgentComment, textButtonTakePhoto, textPrompt,
          topPortion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
