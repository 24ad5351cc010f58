/*
 * Declares the abstract data-binding type for the benefit list bottom sheet, exposing the benefit
 * button container and the sheet's LinearLayout. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with this layout's id, which builds the concrete binding for
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;

public abstract class FragmentBenefitListBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBenefitButton;

  @NonNull
  public final LinearLayout standardBottomSheet;

  protected FragmentBenefitListBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBenefitButton, LinearLayout standardBottomSheet) {
    // _localFieldCount is the number of observed field slots the subclass uses;
    // FragmentBenefitListBottomSheetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBenefitButton = clBenefitButton;
    this.standardBottomSheet = standardBottomSheet;
  }

  @NonNull
  public static FragmentBenefitListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenefitListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_benefit_list_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenefitListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenefitListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBenefitListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_benefit_list_bottom_sheet, null, false, component);
  }

  public static FragmentBenefitListBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenefitListBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_benefit_list_bottom_sheet; the base
    // bind returns the binding made for that layout id.
    return (FragmentBenefitListBottomSheetBinding)bind(component, view, R.layout.fragment_benefit_list_bottom_sheet);
  }
}
