package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of fragment_express_checkin_charge_summary, all checked for presence in bind
 * before any instance exists.
 */
public final class FragmentExpressCheckinChargeSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioButton radioBtnPayLater;

  @NonNull
  public final RadioButton radioBtnPayNow;

  @NonNull
  public final RadioGroup radioGrpPayOption;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TableLayout tlChargeSummaryContainer;

  private FragmentExpressCheckinChargeSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull FrameLayout frameLayout,
      @NonNull RadioButton radioBtnPayLater, @NonNull RadioButton radioBtnPayNow,
      @NonNull RadioGroup radioGrpPayOption, @NonNull TextView textTitle,
      @NonNull TableLayout tlChargeSummaryContainer) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.frameLayout = frameLayout;
    this.radioBtnPayLater = radioBtnPayLater;
    this.radioBtnPayNow = radioBtnPayNow;
    this.radioGrpPayOption = radioGrpPayOption;
    this.textTitle = textTitle;
    this.tlChargeSummaryContainer = tlChargeSummaryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressCheckinChargeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressCheckinChargeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. Attaching happens below only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_express_checkin_charge_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressCheckinChargeSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Same scheme as the other binding: id is set before each lookup, and a null result breaks out
    // with id naming the missing view.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.radio_btn_pay_later;
      RadioButton radioBtnPayLater = rootView.findViewById(id);
      if (radioBtnPayLater == null) {
        break missingId;
      }

      id = R.id.radio_btn_pay_now;
      RadioButton radioBtnPayNow = rootView.findViewById(id);
      if (radioBtnPayNow == null) {
        break missingId;
      }

      id = R.id.radio_grp_pay_option;
      RadioGroup radioGrpPayOption = rootView.findViewById(id);
      if (radioGrpPayOption == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tl_charge_summary_container;
      TableLayout tlChargeSummaryContainer = rootView.findViewById(id);
      if (tlChargeSummaryContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentExpressCheckinChargeSummaryBinding((LinearLayout) rootView, btnContinue,
          frameLayout, radioBtnPayLater, radioBtnPayNow, radioGrpPayOption, textTitle,
          tlChargeSummaryContainer);
    }
    // Reached only after a failed lookup. The message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
