package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for activity_self_return_dispute_charges. bind fails unless both otherPaymentText and
 * submit exist under a LinearLayout root.
 */
public final class ActivitySelfReturnDisputeChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText otherPaymentText;

  @NonNull
  public final Button submit;

  private ActivitySelfReturnDisputeChargesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText otherPaymentText, @NonNull Button submit) {
    this.rootView = rootView;
    this.otherPaymentText = otherPaymentText;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnDisputeChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnDisputeChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_return_dispute_charges, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnDisputeChargesBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id naming it. other_payment_text is checked first, so it
    // is the one reported when both are absent.
    missingId: {
      id = R.id.other_payment_text;
      EditText otherPaymentText = rootView.findViewById(id);
      if (otherPaymentText == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelfReturnDisputeChargesBinding((LinearLayout) rootView, otherPaymentText,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
