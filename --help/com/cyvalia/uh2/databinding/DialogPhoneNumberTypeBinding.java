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
 * Binding for dialog_phone_number_type. It holds the same two views as the address type dialog but
 * comes from a different layout.
 */
public final class DialogPhoneNumberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView singleChoiceList;

  @NonNull
  public final Switch switchPrimary;

  private DialogPhoneNumberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView singleChoiceList, @NonNull Switch switchPrimary) {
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
  public static DialogPhoneNumberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogPhoneNumberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. Attaching, when asked for, follows
    // below.
    View root = inflater.inflate(R.layout.dialog_phone_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneNumberTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The ListView is checked before the switch, so if both are missing the error names
      // single_choice_list.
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

      // The root must be a LinearLayout, or this cast throws.
      return new DialogPhoneNumberTypeBinding((LinearLayout) rootView, singleChoiceList,
          switchPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
