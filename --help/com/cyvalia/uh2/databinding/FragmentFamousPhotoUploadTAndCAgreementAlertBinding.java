package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * The layout's root is itself the message TextView, so there are no child views to look up.
 */
public final class FragmentFamousPhotoUploadTAndCAgreementAlertBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMessage;

  private FragmentFamousPhotoUploadTAndCAgreementAlertBinding(@NonNull TextView rootView,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousPhotoUploadTAndCAgreementAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousPhotoUploadTAndCAgreementAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_famous_photo_upload_t_and_c_agreement_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousPhotoUploadTAndCAgreementAlertBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds in Java. Without this check, a null
    // argument would yield a binding holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView, so both fields point to one TextView. A root of any other type
    // throws ClassCastException here.
    TextView textMessage = (TextView) rootView;

    return new FragmentFamousPhotoUploadTAndCAgreementAlertBinding((TextView) rootView,
        textMessage);
  }
}
