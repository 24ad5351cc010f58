package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of the charges details layout, rooted at a ScrollView. bind reports a missing
 * view by throwing, never by leaving a field null, so callers can use every field without checks.
 */
public final class ActivitySelfReturnChargesDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountTotal;

  @NonNull
  public final TextView certificateAmount;

  @NonNull
  public final TextView certificateDescription;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout giftCardContainer;

  @NonNull
  public final TextView processCertificate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final RelativeLayout totalContainer;

  private ActivitySelfReturnChargesDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView amountTotal, @NonNull TextView certificateAmount,
      @NonNull TextView certificateDescription, @NonNull Button continueButton,
      @NonNull RelativeLayout giftCardContainer, @NonNull TextView processCertificate,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTotal,
      @NonNull RelativeLayout totalContainer) {
    this.rootView = rootView;
    this.amountTotal = amountTotal;
    this.certificateAmount = certificateAmount;
    this.certificateDescription = certificateDescription;
    this.continueButton = continueButton;
    this.giftCardContainer = giftCardContainer;
    this.processCertificate = processCertificate;
    this.recyclerView = recyclerView;
    this.textTotal = textTotal;
    this.totalContainer = totalContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnChargesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root element are not applied; use the
    // three-argument form when the root's size inside a container matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnChargesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_self_return_charges_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnChargesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return, so control reaches the throw with id holding the lookup that
    // failed. Only the first missing view is named.
    missingId: {
      id = R.id.amount_total;
      TextView amountTotal = rootView.findViewById(id);
      if (amountTotal == null) {
        break missingId;
      }

      id = R.id.certificate_amount;
      TextView certificateAmount = rootView.findViewById(id);
      if (certificateAmount == null) {
        break missingId;
      }

      id = R.id.certificate_description;
      TextView certificateDescription = rootView.findViewById(id);
      if (certificateDescription == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.gift_card_container;
      RelativeLayout giftCardContainer = rootView.findViewById(id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.process_certificate;
      TextView processCertificate = rootView.findViewById(id);
      if (processCertificate == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The declared type is applied on assignment, so a view of another class under this id
      // raises ClassCastException, not the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.total_container;
      RelativeLayout totalContainer = rootView.findViewById(id);
      if (totalContainer == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, so their order must match the
      // constructor's parameters or fields receive the wrong views.
      return new ActivitySelfReturnChargesDetailsBinding((ScrollView) rootView, amountTotal,
          certificateAmount, certificateDescription, continueButton, giftCardContainer,
          processCertificate, recyclerView, textTotal, totalContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
