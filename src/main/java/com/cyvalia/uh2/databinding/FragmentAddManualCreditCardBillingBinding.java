/*
 * Holds typed references to the views of the billing-address form layout, plus its two bindable
 * variables: a view model and the billing fragment. Callers get an instance through the static
 * inflate or bind methods. Each of them ends in ViewDataBinding with the
 * fragment_add_manual_credit_card_billing layout id and the default binding component, unless a
 * component is passed in. A concrete subclass implements the two abstract setters, which store the
 * variables in the protected fields that the getters here return.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel;
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment;
import com.cyvalia.uh2.view.ValidatableSpinner;

/**
 * Abstract so that the concrete binding can supply the setters and the view-updating logic while
 * callers depend only on this type.
 */
public abstract class FragmentAddManualCreditCardBillingBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding always refers to
   * the views of the layout instance it was built from.
   */
  @NonNull
  public final EditText aptOrSuitText;

  @NonNull
  public final TextView billingInformationTextView;

  @NonNull
  public final RelativeLayout cardInformationRel;

  @NonNull
  public final TextView cardInformationText;

  @NonNull
  public final EditText cityText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout creditCardsLnr;

  @NonNull
  public final LinearLayout inputsLnr;

  @NonNull
  public final RelativeLayout scanInformationRel;

  @NonNull
  public final TextView scanInformationText;

  @NonNull
  public final ValidatableSpinner stateSpinner;

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepInfoTextView;

  @NonNull
  public final EditText streetAddressText;

  @NonNull
  public final CheckBox useAddressFromLicenseCheck;

  @NonNull
  public final EditText zipEditText;

  /**
   * Protected so the subclass setter can assign it directly; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected AddManualCreditCardViewModel mViewModel;

  /**
   * Read at click time by the subclass, so it can be set or replaced after the views are bound.
   */
  @Bindable
  protected AddManualCreditCardBillingInformationFragment mAddManualCreditCardBillingInformationFragment;

  /**
   * The _localFieldCount tells the base class how many observable objects it may track; the
   * concrete billing binding passes 5, one per LiveData it watches.
   */
  protected FragmentAddManualCreditCardBillingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText aptOrSuitText, TextView billingInformationTextView,
      RelativeLayout cardInformationRel, TextView cardInformationText, EditText cityText,
      Button continueButton, LinearLayout creditCardsLnr, LinearLayout inputsLnr,
      RelativeLayout scanInformationRel, TextView scanInformationText,
      ValidatableSpinner stateSpinner, TextView stepDescTextView, TextView stepInfoTextView,
      EditText streetAddressText, CheckBox useAddressFromLicenseCheck, EditText zipEditText) {
    // The base class must be set up before the view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptOrSuitText = aptOrSuitText;
    this.billingInformationTextView = billingInformationTextView;
    this.cardInformationRel = cardInformationRel;
    this.cardInformationText = cardInformationText;
    this.cityText = cityText;
    this.continueButton = continueButton;
    this.creditCardsLnr = creditCardsLnr;
    this.inputsLnr = inputsLnr;
    this.scanInformationRel = scanInformationRel;
    this.scanInformationText = scanInformationText;
    this.stateSpinner = stateSpinner;
    this.stepDescTextView = stepDescTextView;
    this.stepInfoTextView = stepInfoTextView;
    this.streetAddressText = streetAddressText;
    this.useAddressFromLicenseCheck = useAddressFromLicenseCheck;
    this.zipEditText = zipEditText;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null leaves the form without
   * view-model data.
   */
  public abstract void setViewModel(@Nullable AddManualCreditCardViewModel viewModel);

  @Nullable
  public AddManualCreditCardViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if it was never called.
    return mViewModel;
  }

  public abstract void setAddManualCreditCardBillingInformationFragment(@Nullable AddManualCreditCardBillingInformationFragment addManualCreditCardBillingInformationFragment);

  @Nullable
  public AddManualCreditCardBillingInformationFragment getAddManualCreditCardBillingInformationFragment() {
    // Returns the last fragment set, or null, in which case the continue button click does
    // nothing.
    return mAddManualCreditCardBillingInformationFragment;
  }

  @NonNull
  public static FragmentAddManualCreditCardBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, so most callers need
    // not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddManualCreditCardBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters and, only when attachToRoot is true, as the parent
    // the new view is added to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddManualCreditCardBillingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate overloads end here or in the sibling below, both tied to the same layout
    // resource id.
    return ViewDataBinding.<FragmentAddManualCreditCardBillingBinding>inflateInternal(inflater, R.layout.fragment_add_manual_credit_card_billing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddManualCreditCardBillingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentAddManualCreditCardBillingBinding>inflateInternal(inflater, R.layout.fragment_add_manual_credit_card_billing, null, false, component);
  }

  public static FragmentAddManualCreditCardBillingBinding bind(@NonNull View view) {
    // For a view hierarchy that already exists, for example one inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddManualCreditCardBillingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding chosen by the
    // layout id passed in.
    return (FragmentAddManualCreditCardBillingBinding)bind(component, view, R.layout.fragment_add_manual_credit_card_billing);
  }
}
