package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * A binding for fragment_resources.xml.
*/
public final class FragmentResourcesBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout. The same object is also exposed as
   * layoutAddPaymentMethod.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardToolbarDetails;

  @NonNull
  public final TextView damageCoverage;

  /**
   * This is not found by id. It is the root itself, so it is always present and is the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutAddPaymentMethod;

  @NonNull
  public final LinearLayout lnrBackResources;

  @NonNull
  public final TextView movingTips;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View topLine;

  private FragmentResourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardToolbarDetails, @NonNull TextView damageCoverage,
      @NonNull ConstraintLayout layoutAddPaymentMethod, @NonNull LinearLayout lnrBackResources,
      @NonNull TextView movingTips, @NonNull TextView textTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.cardToolbarDetails = cardToolbarDetails;
    this.damageCoverage = damageCoverage;
    this.layoutAddPaymentMethod = layoutAddPaymentMethod;
    this.lnrBackResources = lnrBackResources;
    this.movingTips = movingTips;
    this.textTitle = textTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first missing view. The root cast sets no id, so a
    // wrong root type throws ClassCastException and never reaches the missing-view error.
    missingId: {
      id = R.id.cardToolbarDetails;
      CardView cardToolbarDetails = rootView.findViewById(id);
      if (cardToolbarDetails == null) {
        break missingId;
      }

      id = R.id.damageCoverage;
      TextView damageCoverage = rootView.findViewById(id);
      if (damageCoverage == null) {
        break missingId;
      }

      // The root view itself is the payment-method layout.
      ConstraintLayout layoutAddPaymentMethod = (ConstraintLayout) rootView;

      id = R.id.lnrBackResources;
      LinearLayout lnrBackResources = rootView.findViewById(id);
      if (lnrBackResources == null) {
        break missingId;
      }

      id = R.id.movingTips;
      TextView movingTips = rootView.findViewById(id);
      if (movingTips == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The first argument and layoutAddPaymentMethod are the same root view instance.
      return new FragmentResourcesBinding((ConstraintLayout) rootView, cardToolbarDetails,
          damageCoverage, layoutAddPaymentMethod, lnrBackResources, movingTips, textTitle, topLine);
    }
    // id always holds one of the five looked-up ids, the first one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
