package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binding for fragment_device_status. It holds a ConstraintLayout root, two ConstraintLayout
 * sections (scanner and terminal), two name labels, two images and two further labels, all
 * resolved once in bind().
 */
public final class FragmentDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceStatusBarcodeImage;

  @NonNull
  public final ConstraintLayout deviceStatusScanner;

  @NonNull
  public final TextView deviceStatusScannerName;

  @NonNull
  public final ConstraintLayout deviceStatusTerminal;

  @NonNull
  public final ImageView deviceStatusTerminalImage;

  @NonNull
  public final TextView deviceStatusTerminalName;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView9;

  private FragmentDeviceStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceStatusBarcodeImage,
      @NonNull ConstraintLayout deviceStatusScanner,
      @NonNull TextView deviceStatusScannerName,
      @NonNull ConstraintLayout deviceStatusTerminal,
      @NonNull ImageView deviceStatusTerminalImage,
      @NonNull TextView deviceStatusTerminalName, @NonNull TextView textView21,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.deviceStatusBarcodeImage = deviceStatusBarcodeImage;
    this.deviceStatusScanner = deviceStatusScanner;
    this.deviceStatusScannerName = deviceStatusScannerName;
    this.deviceStatusTerminal = deviceStatusTerminal;
    this.deviceStatusTerminalImage = deviceStatusTerminalImage;
    this.deviceStatusTerminalName = deviceStatusTerminalName;
    this.textView21 = textView21;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so the returned
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.fragment_device_status, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStatusBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    missingId: {
      // Lookups run in field order. The first absent view ends the search and is the only id named
      // in the exception.
      id = R.id.device_status_barcode_image;
      ImageView deviceStatusBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusBarcodeImage == null) {
        break missingId;
      }

      id = R.id.device_status_scanner;
      ConstraintLayout deviceStatusScanner = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusScanner == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below the root, so this label is found whether or not
      // it sits inside deviceStatusScanner.
      id = R.id.device_status_scanner_name;
      TextView deviceStatusScannerName = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusScannerName == null) {
        break missingId;
      }

      id = R.id.device_status_terminal;
      ConstraintLayout deviceStatusTerminal = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTerminal == null) {
        break missingId;
      }

      id = R.id.device_status_terminal_image;
      ImageView deviceStatusTerminalImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTerminalImage == null) {
        break missingId;
      }

      id = R.id.device_status_terminal_name;
      TextView deviceStatusTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTerminalName == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentDeviceStatusBinding((ConstraintLayout) rootView, deviceStatusBarcodeImage,
          deviceStatusScanner, deviceStatusScannerName, deviceStatusTerminal,
          deviceStatusTerminalImage, deviceStatusTerminalName, textView21, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, e.g. "Missing required view with ID:
    // <package>:id/textView9".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
