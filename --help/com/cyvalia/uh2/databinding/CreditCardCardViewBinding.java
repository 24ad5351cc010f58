package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of the credit_card_card_view layout. Each field is set once by bind and is never
 * null afterwards.
 */
public final class CreditCardCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textCardExpiry;

  @NonNull
  public final TextView textCardNickName;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textPrimaryCard;

  private CreditCardCardViewBinding(@NonNull CardView rootView, @NonNull TextView textCardExpiry,
      @NonNull TextView textCardNickName, @NonNull TextView textCardNumber,
      @NonNull TextView textPrimaryCard) {
    this.rootView = rootView;
    this.textCardExpiry = textCardExpiry;
    this.textCardNickName = textCardNickName;
    this.textCardNumber = textCardNumber;
    this.textPrimaryCard = textPrimaryCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static CreditCardCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.credit_card_card_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.text_card_expiry;
      TextView textCardExpiry = rootView.findViewById(id);
      if (textCardExpiry == null) {
        break missingId;
      }

      id = R.id.text_card_nick_name;
      TextView textCardNickName = rootView.findViewById(id);
      if (textCardNickName == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = rootView.findViewById(id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_primary_card;
      TextView textPrimaryCard = rootView.findViewById(id);
      if (textPrimaryCard == null) {
        break missingId;
      }

      // The root must be a CardView. Any other view type fails this cast with ClassCastException.
      return new CreditCardCardViewBinding((CardView) rootView, textCardExpiry, textCardNickName,
          textCardNumber, textPrimaryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
