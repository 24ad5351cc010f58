package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binds activity_payment_preferences: a ScrollView root holding an empty-state text and a card
 * container.
 */
public final class ActivityPaymentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final LinearLayout linearCardsContainer;

  private ActivityPaymentPreferencesBinding(@NonNull ScrollView rootView,
      @NonNull TextView emptyStateText, @NonNull LinearLayout linearCardsContainer) {
    this.rootView = rootView;
    this.emptyStateText = emptyStateText;
    this.linearCardsContainer = linearCardsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required, and the first absent one in the order below is the ID reported.
    missingId: {
      id = R.id.empty_state_text;
      TextView emptyStateText = rootView.findViewById(id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.linear_cards_container;
      LinearLayout linearCardsContainer = rootView.findViewById(id);
      if (linearCardsContainer == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new ActivityPaymentPreferencesBinding((ScrollView) rootView, emptyStateText,
          linearCardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
