package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivitySelfReturnPaymentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardOnFileText;

  @NonNull
  public final Button makePayment;

  @NonNull
  public final EditText newCardCcvInput;

  @NonNull
  public final TextView newCardCcvLabel;

  @NonNull
  public final LinearLayout newCardContainer;

  @NonNull
  public final EditText newCardExpirationInput;

  @NonNull
  public final TextView newCardExpirationLabel;

  /**
   * Only a TextView is required here, unlike the other new-card inputs, which must be EditText. A
   * layout that declares an EditText still satisfies this field.
   */
  @NonNull
  public final TextView newCardNameInput;

  @NonNull
  public final TextView newCardNameLabel;

  @NonNull
  public final EditText newCardNumberInput;

  @NonNull
  public final TextView newCardNumberLabel;

  @NonNull
  public final EditText newCardZipInput;

  @NonNull
  public final TextView newCardZipLabel;

  @NonNull
  public final RelativeLayout paymentContainer;

  @NonNull
  public final ListView paymentOptionsList;

  @NonNull
  public final RelativeLayout refundContainer;

  @NonNull
  public final ListView refundOptionsList;

  @NonNull
  public final TextView totalDue;

  private ActivitySelfReturnPaymentAuthorizationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardOnFileText, @NonNull Button makePayment,
      @NonNull EditText newCardCcvInput, @NonNull TextView newCardCcvLabel,
      @NonNull LinearLayout newCardContainer, @NonNull EditText newCardExpirationInput,
      @NonNull TextView newCardExpirationLabel, @NonNull TextView newCardNameInput,
      @NonNull TextView newCardNameLabel, @NonNull EditText newCardNumberInput,
      @NonNull TextView newCardNumberLabel, @NonNull EditText newCardZipInput,
      @NonNull TextView newCardZipLabel, @NonNull RelativeLayout paymentContainer,
      @NonNull ListView paymentOptionsList, @NonNull RelativeLayout refundContainer,
      @NonNull ListView refundOptionsList, @NonNull TextView totalDue) {
    this.rootView = rootView;
    this.cardOnFileText = cardOnFileText;
    this.makePayment = makePayment;
    this.newCardCcvInput = newCardCcvInput;
    this.newCardCcvLabel = newCardCcvLabel;
    this.newCardContainer = newCardContainer;
    this.newCardExpirationInput = newCardExpirationInput;
    this.newCardExpirationLabel = newCardExpirationLabel;
    this.newCardNameInput = newCardNameInput;
    this.newCardNameLabel = newCardNameLabel;
    this.newCardNumberInput = newCardNumberInput;
    this.newCardNumberLabel = newCardNumberLabel;
    this.newCardZipInput = newCardZipInput;
    this.newCardZipLabel = newCardZipLabel;
    this.paymentContainer = paymentContainer;
    this.paymentOptionsList = paymentOptionsList;
    this.refundContainer = refundContainer;
    this.refundOptionsList = refundOptionsList;
    this.totalDue = totalDue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the same object whether or not inflate attached
    // it.
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnPaymentAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnPaymentAuthorizationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. The inflater then returns this layout's
    // root rather than the parent, which bind requires for its cast.
    View root = inflater.inflate(R.layout.activity_self_return_payment_authorization, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnPaymentAuthorizationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order. When several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.card_on_file_text;
      TextView cardOnFileText = rootView.findViewById(id);
      if (cardOnFileText == null) {
        break missingId;
      }

      id = R.id.make_payment;
      Button makePayment = rootView.findViewById(id);
      if (makePayment == null) {
        break missingId;
      }

      // Each lookup fails if no view has the id, and a ClassCastException follows if the view
      // found is not the declared type.
      id = R.id.new_card_ccv_input;
      EditText newCardCcvInput = rootView.findViewById(id);
      if (newCardCcvInput == null) {
        break missingId;
      }

      id = R.id.new_card_ccv_label;
      TextView newCardCcvLabel = rootView.findViewById(id);
      if (newCardCcvLabel == null) {
        break missingId;
      }

      id = R.id.new_card_container;
      LinearLayout newCardContainer = rootView.findViewById(id);
      if (newCardContainer == null) {
        break missingId;
      }

      id = R.id.new_card_expiration_input;
      EditText newCardExpirationInput = rootView.findViewById(id);
      if (newCardExpirationInput == null) {
        break missingId;
      }

      id = R.id.new_card_expiration_label;
      TextView newCardExpirationLabel = rootView.findViewById(id);
      if (newCardExpirationLabel == null) {
        break missingId;
      }

      id = R.id.new_card_name_input;
      TextView newCardNameInput = rootView.findViewById(id);
      if (newCardNameInput == null) {
        break missingId;
      }

      id = R.id.new_card_name_label;
      TextView newCardNameLabel = rootView.findViewById(id);
      if (newCardNameLabel == null) {
        break missingId;
      }

      id = R.id.new_card_number_input;
      EditText newCardNumberInput = rootView.findViewById(id);
      if (newCardNumberInput == null) {
        break missingId;
      }

      id = R.id.new_card_number_label;
      TextView newCardNumberLabel = rootView.findViewById(id);
      if (newCardNumberLabel == null) {
        break missingId;
      }

      id = R.id.new_card_zip_input;
      EditText newCardZipInput = rootView.findViewById(id);
      if (newCardZipInput == null) {
        break missingId;
      }

      id = R.id.new_card_zip_label;
      TextView newCardZipLabel = rootView.findViewById(id);
      if (newCardZipLabel == null) {
        break missingId;
      }

      id = R.id.payment_container;
      RelativeLayout paymentContainer = rootView.findViewById(id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.payment_options_list;
      ListView paymentOptionsList = rootView.findViewById(id);
      if (paymentOptionsList == null) {
        break missingId;
      }

      id = R.id.refund_container;
      RelativeLayout refundContainer = rootView.findViewById(id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.refund_options_list;
      ListView refundOptionsList = rootView.findViewById(id);
      if (refundOptionsList == null) {
        break missingId;
      }

      id = R.id.total_due;
      TextView totalDue = rootView.findViewById(id);
      if (totalDue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example a view from
      // another layout that shares ids such as make_payment.
      return new ActivitySelfReturnPaymentAuthorizationBinding((RelativeLayout) rootView,
          cardOnFileText, makePayment, newCardCcvInput, newCardCcvLabel, newCardContainer,
          newCardExpirationInput, newCardExpirationLabel, newCardNameInput, newCardNameLabel,
          newCardNumberInput, newCardNumberLabel, newCardZipInput, newCardZipLabel, paymentContainer,
          paymentOptionsList, refundContainer, refundOptionsList, totalDue);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
