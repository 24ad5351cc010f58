package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.ValidatableTextInputEditText;

/**
 * Holds typed references to the views of fragment_express_checkin_estimator. Instances are created
 * only through bind, so all eight view fields are non-null.
 */
public final class FragmentExpressCheckinEstimatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ValidatableTextInputEditText editTextNumOfMiles;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llLocationList;

  @NonNull
  public final TextView textEstimatedTotal;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleEstimator;

  private FragmentExpressCheckinEstimatorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ValidatableTextInputEditText editTextNumOfMiles,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llLocationList,
      @NonNull TextView textEstimatedTotal, @NonNull TextView textRate, @NonNull TextView textTitle,
      @NonNull ToggleButton toggleEstimator) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editTextNumOfMiles = editTextNumOfMiles;
    this.frameLayout = frameLayout;
    this.llLocationList = llLocationList;
    this.textEstimatedTotal = textEstimatedTotal;
    this.textRate = textRate;
    this.textTitle = textTitle;
    this.toggleEstimator = toggleEstimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressCheckinEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so the returned view is the layout's own root
   * rather than the parent. Passing parent still lets the inflater build layout params for that
   * root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentExpressCheckinEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_express_checkin_estimator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressCheckinEstimatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_text_num_of_miles;
      ValidatableTextInputEditText editTextNumOfMiles = rootView.findViewById(id);
      if (editTextNumOfMiles == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_location_list;
      LinearLayout llLocationList = rootView.findViewById(id);
      if (llLocationList == null) {
        break missingId;
      }

      id = R.id.text_estimated_total;
      TextView textEstimatedTotal = rootView.findViewById(id);
      if (textEstimatedTotal == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toggle_estimator;
      ToggleButton toggleEstimator = rootView.findViewById(id);
      if (toggleEstimator == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. If it is not, this cast throws ClassCastException,
      // and only after every child was found.
      return new FragmentExpressCheckinEstimatorBinding((LinearLayout) rootView, btnContinue,
          editTextNumOfMiles, frameLayout, llLocationList, textEstimatedTotal, textRate, textTitle,
          toggleEstimator);
    }
    // getResourceName turns the int id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
