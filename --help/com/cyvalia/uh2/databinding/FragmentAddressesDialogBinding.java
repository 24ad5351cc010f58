package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binding for fragment_addresses_dialog: a LinearLayout root holding a single ListView.
 */
public final class FragmentAddressesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView singleChoiceList;

  private FragmentAddressesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView singleChoiceList) {
    this.rootView = rootView;
    this.singleChoiceList = singleChoiceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_addresses_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reports the name of the view id that was not
    // found.
    missingId: {
      id = R.id.single_choice_list;
      ListView singleChoiceList = rootView.findViewById(id);
      if (singleChoiceList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new FragmentAddressesDialogBinding((LinearLayout) rootView, singleChoiceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
