package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binds the list and switch of the dialog_address_type layout. Both must be present under the
 * root.
 */
public final class DialogAddressTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView singleChoiceList;

  @NonNull
  public final Switch switchPrimary;

  private DialogAddressTypeBinding(@NonNull LinearLayout rootView, @NonNull ListView singleChoiceList,
      @NonNull Switch switchPrimary) {
    this.rootView = rootView;
    this.singleChoiceList = singleChoiceList;
    this.switchPrimary = switchPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static DialogAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root rather than parent. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_address_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      id = R.id.single_choice_list;
      ListView singleChoiceList = rootView.findViewById(id);
      if (singleChoiceList == null) {
        break missingId;
      }

      id = R.id.switch_primary;
      Switch switchPrimary = rootView.findViewById(id);
      if (switchPrimary == null) {
        break missingId;
      }

      // Views are searched only under rootView, so switch_primary, also used by the email and
      // phone dialogs, cannot pick up another layout's view. The root must be a LinearLayout.
      return new DialogAddressTypeBinding((LinearLayout) rootView, singleChoiceList, switchPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
