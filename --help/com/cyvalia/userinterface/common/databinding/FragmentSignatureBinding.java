package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.cyvalia.userinterface.common.R;

/**
 * Holds the views of the fragment_signature layout. Every field is assigned once in the
 * constructor and never reassigned.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final Button spCancelButton;

  @NonNull
  public final Button spClearButton;

  @NonNull
  public final TextView spDescription;

  @NonNull
  public final ConstraintLayout spRoot;

  @NonNull
  public final Button spSaveButton;

  @NonNull
  public final View spSeparator;

  protected FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SignaturePad signaturePad, Button spCancelButton, Button spClearButton,
      TextView spDescription, ConstraintLayout spRoot, Button spSaveButton, View spSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signaturePad = signaturePad;
    this.spCancelButton = spCancelButton;
    this.spClearButton = spClearButton;
    this.spDescription = spDescription;
    this.spRoot = spRoot;
    this.spSaveButton = spSaveButton;
    this.spSeparator = spSeparator;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so this behaves like the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built, so the result always matches fragment_signature.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a parent
    // itself.
    return ViewDataBinding.<FragmentSignatureBinding>inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_signature layout, because the layout id passed here
    // decides which binding class is built.
    return (FragmentSignatureBinding)bind(component, view, R.layout.fragment_signature);
  }
}
