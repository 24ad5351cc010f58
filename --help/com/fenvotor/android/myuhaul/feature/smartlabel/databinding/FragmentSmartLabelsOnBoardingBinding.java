package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed handles to the views of fragment_smart_labels_on_boarding, set once in bind. No field is
 * ever null after construction.
 */
public final class FragmentSmartLabelsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyLabels;

  @NonNull
  public final TextView findItemsText;

  @NonNull
  public final TextView findItemsTitle;

  @NonNull
  public final TextView inputMethodText;

  @NonNull
  public final TextView inputMethodTitle;

  @NonNull
  public final TextView labelPlacingText;

  @NonNull
  public final TextView labelPlacingTitle;

  @NonNull
  public final TextView qrCodeScanningText;

  @NonNull
  public final TextView qrScanningTitle;

  @NonNull
  public final TextView smartLabelsTitle;

  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyLabels, @NonNull TextView findItemsText, @NonNull TextView findItemsTitle,
      @NonNull TextView inputMethodText, @NonNull TextView inputMethodTitle,
      @NonNull TextView labelPlacingText, @NonNull TextView labelPlacingTitle,
      @NonNull TextView qrCodeScanningText, @NonNull TextView qrScanningTitle,
      @NonNull TextView smartLabelsTitle, @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.buyLabels = buyLabels;
    this.findItemsText = findItemsText;
    this.findItemsTitle = findItemsTitle;
    this.inputMethodText = inputMethodText;
    this.inputMethodTitle = inputMethodTitle;
    this.labelPlacingText = labelPlacingText;
    this.labelPlacingTitle = labelPlacingTitle;
    this.qrCodeScanningText = qrCodeScanningText;
    this.qrScanningTitle = qrScanningTitle;
    this.smartLabelsTitle = smartLabelsTitle;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartLabelsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters from the layout file have nothing to be
    // resolved against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the inflated layout itself.
    // Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_smart_labels_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup. When a lookup returns null, the break leaves id on that
    // view, so the message names the first missing one in this order.
    missingId: {
      id = R.id.buy_labels;
      Button buyLabels = ViewBindings.findChildViewById(rootView, id);
      if (buyLabels == null) {
        break missingId;
      }

      id = R.id.find_items_text;
      TextView findItemsText = ViewBindings.findChildViewById(rootView, id);
      if (findItemsText == null) {
        break missingId;
      }

      id = R.id.find_items_title;
      TextView findItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (findItemsTitle == null) {
        break missingId;
      }

      id = R.id.input_method_text;
      TextView inputMethodText = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodText == null) {
        break missingId;
      }

      id = R.id.input_method_title;
      TextView inputMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputMethodTitle == null) {
        break missingId;
      }

      id = R.id.label_placing_text;
      TextView labelPlacingText = ViewBindings.findChildViewById(rootView, id);
      if (labelPlacingText == null) {
        break missingId;
      }

      id = R.id.label_placing_title;
      TextView labelPlacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelPlacingTitle == null) {
        break missingId;
      }

      id = R.id.qr_code_scanning_text;
      TextView qrCodeScanningText = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanningText == null) {
        break missingId;
      }

      id = R.id.qr_scanning_title;
      TextView qrScanningTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrScanningTitle == null) {
        break missingId;
      }

      id = R.id.smart_labels_title;
      TextView smartLabelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (smartLabelsTitle == null) {
        break missingId;
      }

      // Bound through the included layout's own binding class. That call can fail on its own
      // missing children after this check passes.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentSmartLabelsOnBoardingBinding((LinearLayout) rootView, buyLabels,
          findItemsText, findItemsTitle, inputMethodText, inputMethodTitle, labelPlacingText,
          labelPlacingTitle, qrCodeScanningText, qrScanningTitle, smartLabelsTitle,
          binding_vToolbarLayout);
    }
    // Only a missing view gets here. getResourceName throws Resources.NotFoundException if the id
    // is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
