package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * The root must be a ScrollView, or bind fails with ClassCastException. linear_cards_container is
 * required.
 */
public final class ActivitySelfReturnPaymentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearCardsContainer;

  private ActivitySelfReturnPaymentPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearCardsContainer) {
    this.rootView = rootView;
    this.linearCardsContainer = linearCardsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnPaymentPreferencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnPaymentPreferencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets the parent supply layout params. If attachToParent is true
    // and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_self_return_payment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnPaymentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out leaves it naming the missing view for the
    // exception message.
    missingId: {
      id = R.id.linear_cards_container;
      LinearLayout linearCardsContainer = (LinearLayout) rootView.findViewById(id);
      if (linearCardsContainer == null) {
        break missingId;
      }

      return new ActivitySelfReturnPaymentPreferencesBinding((ScrollView) rootView,
          linearCardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
