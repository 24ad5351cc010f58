package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binding for dialog_zebra_pair_instructions. It holds the root ScrollView and eight required
 * child views, all resolved once in bind().
 */
public final class DialogZebraPairInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText dialogPairBtAddress;

  @NonNull
  public final Button dialogPairCancel;

  @NonNull
  public final TextView dialogPairClick;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtNavigateBtAddress;

  private DialogZebraPairInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull EditText dialogPairBtAddress, @NonNull Button dialogPairCancel,
      @NonNull TextView dialogPairClick, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView txtNavigateBtAddress) {
    this.rootView = rootView;
    this.dialogPairBtAddress = dialogPairBtAddress;
    this.dialogPairCancel = dialogPairCancel;
    this.dialogPairClick = dialogPairClick;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtNavigateBtAddress = txtNavigateBtAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZebraPairInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZebraPairInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML layout params are resolved. Attaching is done
    // separately, so the returned root is always the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_zebra_pair_instructions, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZebraPairInstructionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first one found missing
      // is named in the exception.
      id = R.id.dialog_pair_bt_address;
      EditText dialogPairBtAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogPairBtAddress == null) {
        break missingId;
      }

      id = R.id.dialog_pair_cancel;
      Button dialogPairCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPairCancel == null) {
        break missingId;
      }

      id = R.id.dialog_pair_click;
      TextView dialogPairClick = ViewBindings.findChildViewById(rootView, id);
      if (dialogPairClick == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_navigate_bt_address;
      TextView txtNavigateBtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigateBtAddress == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ScrollView fails
      // here with ClassCastException instead of the missing-view message.
      return new DialogZebraPairInstructionsBinding((ScrollView) rootView, dialogPairBtAddress,
          dialogPairCancel, dialogPairClick, textView2, textView4, textView5, textView6,
          txtNavigateBtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // <package>:id/textView4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
