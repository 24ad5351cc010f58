package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of self_return_charges_row. Its root must be a RelativeLayout with six required
 * text fields.
 */
public final class SelfReturnChargesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView taxAmount;

  @NonNull
  public final TextView taxDescription;

  private SelfReturnChargesRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView description, @NonNull TextView fee, @NonNull TextView feeAmount,
      @NonNull TextView taxAmount, @NonNull TextView taxDescription) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.fee = fee;
    this.feeAmount = feeAmount;
    this.taxAmount = taxAmount;
    this.taxDescription = taxDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfReturnChargesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfReturnChargesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done explicitly below and fails if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.self_return_charges_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfReturnChargesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out with id still set, so the message names the first one absent in
    // the order amount, description, fee, fee_amount, tax_amount, tax_description.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_amount;
      TextView feeAmount = rootView.findViewById(id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = rootView.findViewById(id);
      if (taxAmount == null) {
        break missingId;
      }

      id = R.id.tax_description;
      TextView taxDescription = rootView.findViewById(id);
      if (taxDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new SelfReturnChargesRowBinding((RelativeLayout) rootView, amount, description, fee,
          feeAmount, taxAmount, taxDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
