package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of fragment_smart_labels_on_boarding: one button, the title and text views, and
 * the toolbar binding. All of them must exist for bind to return.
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

  /**
   * A nested binding for the included toolbar. Its views are reached through its fields, not
   * through this class.
   */
  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  private FragmentSmartLabelsOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buyLabels, @NonNull TextView findItemsText,
      @NonNull TextView findItemsTitle, @NonNull TextView inputMethodText,
      @NonNull TextView inputMethodTitle, @NonNull TextView labelPlacingText,
      @NonNull TextView labelPlacingTitle, @NonNull TextView qrCodeScanningText,
      @NonNull TextView qrScanningTitle, @NonNull TextView smartLabelsTitle,
      @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLabelsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The root is added to parent below, never by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_smart_labels_on_boarding, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLabelsOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable always holds the id being checked. On a break it names the first view
    // missing in field order, and later gaps are not reported.
    missingId: {
      id = R.id.buy_labels;
      Button buyLabels = rootView.findViewById(id);
      if (buyLabels == null) {
        break missingId;
      }

      id = R.id.find_items_text;
      TextView findItemsText = rootView.findViewById(id);
      if (findItemsText == null) {
        break missingId;
      }

      id = R.id.find_items_title;
      TextView findItemsTitle = rootView.findViewById(id);
      if (findItemsTitle == null) {
        break missingId;
      }

      id = R.id.input_method_text;
      TextView inputMethodText = rootView.findViewById(id);
      if (inputMethodText == null) {
        break missingId;
      }

      id = R.id.input_method_title;
      TextView inputMethodTitle = rootView.findViewById(id);
      if (inputMethodTitle == null) {
        break missingId;
      }

      id = R.id.label_placing_text;
      TextView labelPlacingText = rootView.findViewById(id);
      if (labelPlacingText == null) {
        break missingId;
      }

      id = R.id.label_placing_title;
      TextView labelPlacingTitle = rootView.findViewById(id);
      if (labelPlacingTitle == null) {
        break missingId;
      }

      id = R.id.qr_code_scanning_text;
      TextView qrCodeScanningText = rootView.findViewById(id);
      if (qrCodeScanningText == null) {
        break missingId;
      }

      id = R.id.qr_scanning_title;
      TextView qrScanningTitle = rootView.findViewById(id);
      if (qrScanningTitle == null) {
        break missingId;
      }

      id = R.id.smart_labels_title;
      TextView smartLabelsTitle = rootView.findViewById(id);
      if (smartLabelsTitle == null) {
        break missingId;
      }

      // The toolbar root is located first, and its children are bound only after it is known to be
      // non-null.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // The root of the view passed to bind must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentSmartLabelsOnBoardingBinding((LinearLayout) rootView, buyLabels,
          findItemsText, findItemsTitle, inputMethodText, inputMethodTitle, labelPlacingText,
          labelPlacingTitle, qrCodeScanningText, qrScanningTitle, smartLabelsTitle,
          binding_vToolbarLayout);
    }
    // Turns the failing id into a resource name for the exception. An id absent from these
    // resources throws while doing so.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
