package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for express_checkin_driver_item: a TableLayout of driver texts plus the row that holds
 * the alternate phone.
 */
public final class ExpressCheckinDriverItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow alternatePhoneContainer;

  @NonNull
  public final TextView textAlternatePhone;

  @NonNull
  public final TextView textDob;

  @NonNull
  public final TextView textExpDate;

  @NonNull
  public final TextView textLicenseNumber;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  private ExpressCheckinDriverItemBinding(@NonNull TableLayout rootView,
      @NonNull TableRow alternatePhoneContainer, @NonNull TextView textAlternatePhone,
      @NonNull TextView textDob, @NonNull TextView textExpDate,
      @NonNull TextView textLicenseNumber, @NonNull TextView textName,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.alternatePhoneContainer = alternatePhoneContainer;
    this.textAlternatePhone = textAlternatePhone;
    this.textDob = textDob;
    this.textExpDate = textExpDate;
    this.textLicenseNumber = textLicenseNumber;
    this.textName = textName;
    this.textState = textState;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressCheckinDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressCheckinDriverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, is what gets bound. Passing
    // parent still applies its layout params.
    View root = inflater.inflate(R.layout.express_checkin_driver_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressCheckinDriverItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // findViewById finds views whatever their visibility, so this row must exist in the layout
      // even while hidden.
      id = R.id.alternate_phone_container;
      TableRow alternatePhoneContainer = rootView.findViewById(id);
      if (alternatePhoneContainer == null) {
        break missingId;
      }

      id = R.id.text_alternate_phone;
      TextView textAlternatePhone = rootView.findViewById(id);
      if (textAlternatePhone == null) {
        break missingId;
      }

      id = R.id.text_dob;
      TextView textDob = rootView.findViewById(id);
      if (textDob == null) {
        break missingId;
      }

      id = R.id.text_exp_date;
      TextView textExpDate = rootView.findViewById(id);
      if (textExpDate == null) {
        break missingId;
      }

      id = R.id.text_license_number;
      TextView textLicenseNumber = rootView.findViewById(id);
      if (textLicenseNumber == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = rootView.findViewById(id);
      if (textState == null) {
        break missingId;
      }

      // The root must be a TableLayout, or this cast throws.
      return new ExpressCheckinDriverItemBinding((TableLayout) rootView, alternatePhoneContainer,
          textAlternatePhone, textDob, textExpDate, textLicenseNumber, textName, textState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
