package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed views for activity_associate_order, rooted in a LinearLayout; every field is non-null
 * after bind.
 */
public final class ActivityAssociateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button associateButton;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText orderNumber;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ActivityAssociateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button associateButton, @NonNull EditText lastName, @NonNull EditText orderNumber,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.associateButton = associateButton;
    this.lastName = lastName;
    this.orderNumber = orderNumber;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  @NonNull
  public static ActivityAssociateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_associate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociateOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on failure the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.associate_button;
      Button associateButton = rootView.findViewById(id);
      if (associateButton == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.order_number;
      EditText orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      // findViewById returns the first view in the subtree carrying this id; if text or title
      // repeats in nested layouts, that first one is bound.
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

      return new ActivityAssociateOrderBinding((LinearLayout) rootView, associateButton, lastName,
          orderNumber, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
