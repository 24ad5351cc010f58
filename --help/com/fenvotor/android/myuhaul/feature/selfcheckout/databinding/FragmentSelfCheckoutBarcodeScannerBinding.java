package com.fenvotor.android.myuhaul.feature.selfcheckout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvotor.android.myuhaul.feature.selfcheckout.R;

/**
 * Holds typed references into fragment_self_checkout_barcode_scanner, whose root is itself the
 * scanner view.
 */
public final class FragmentSelfCheckoutBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentBarcodeScannerView;

  private FragmentSelfCheckoutBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentBarcodeScannerView) {
    this.rootView = rootView;
    this.fragmentBarcodeScannerView = fragmentBarcodeScannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfCheckoutBarcodeScannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfCheckoutBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.fragment_self_checkout_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfCheckoutBarcodeScannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and fragmentBarcodeScannerView are the same view; a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout fragmentBarcodeScannerView = (ConstraintLayout) rootView;

    return new FragmentSelfCheckoutBarcodeScannerBinding((ConstraintLayout) rootView,
        fragmentBarcodeScannerView);
  }
}
