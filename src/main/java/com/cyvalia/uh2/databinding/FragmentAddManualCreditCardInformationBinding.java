/*
 * Holds typed references to the views of the card-details form layout, plus its two bindable
 * variables: an AddManualCreditCardViewModel and the information fragment. Callers get an instance
 * through the static inflate or bind methods. All of them end in ViewDataBinding with the
 * fragment_add_manual_credit_card_information layout id and the default component from
 * DataBindingUtil, unless one is given. A concrete subclass implements the abstract setters, which
 * store the variables in the protected fields that the getters return.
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
import com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment;

/**
 * Abstract so that a concrete binding supplies the setters and view updates, while callers depend
 * only on these fields and factory methods.
 */
public abstract class FragmentAddManualCreditCardInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it always refers to the view of
   * the layout instance this binding was created for.
   */
  @NonNull
  public final RelativeLayout billingInformationRel;

  @NonNull
  public final TextView billingInformationText;

  @NonNull
  public final EditText cardHolderNameText;

  @NonNull
  public final EditText cardNicknameText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText creditCardNumberText;

  @NonNull
  public final LinearLayout creditCardsLnr;

  @NonNull
  public final CheckBox defaultPaymentCheck;

  @NonNull
  public final EditText expDateText;

  @NonNull
  public final LinearLayout inputsLnr;

  @NonNull
  public final TextView scanCardTextView;

  @NonNull
  public final RelativeLayout scanInformationRel;

  @NonNull
  public final TextView scanInformationText;

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepInfoTextView;

  /**
   * Protected so the subclass setter can assign it; it stays null until setViewModel is called.
   */
  @Bindable
  protected AddManualCreditCardViewModel mViewModel;

  /**
   * Stays null until setAddManualCreditCardInformationFragment is called.
   */
  @Bindable
  protected AddManualCreditCardInformationFragment mAddManualCreditCardInformationFragment;

  /**
   * _localFieldCount tells the base class how many observable objects the concrete binding may
   * track.
   */
  protected FragmentAddManualCreditCardInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout billingInformationRel, TextView billingInformationText,
      EditText cardHolderNameText, EditText cardNicknameText, Button continueButton,
      EditText creditCardNumberText, LinearLayout creditCardsLnr, CheckBox defaultPaymentCheck,
      EditText expDateText, LinearLayout inputsLnr, TextView scanCardTextView,
      RelativeLayout scanInformationRel, TextView scanInformationText, TextView stepDescTextView,
      TextView stepInfoTextView) {
    // The super call must come first, so the base class is ready before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.billingInformationRel = billingInformationRel;
    this.billingInformationText = billingInformationText;
    this.cardHolderNameText = cardHolderNameText;
    this.cardNicknameText = cardNicknameText;
    this.continueButton = continueButton;
    this.creditCardNumberText = creditCardNumberText;
    this.creditCardsLnr = creditCardsLnr;
    this.defaultPaymentCheck = defaultPaymentCheck;
    this.expDateText = expDateText;
    this.inputsLnr = inputsLnr;
    this.scanCardTextView = scanCardTextView;
    this.scanInformationRel = scanInformationRel;
    this.scanInformationText = scanInformationText;
    this.stepDescTextView = stepDescTextView;
    this.stepInfoTextView = stepInfoTextView;
  }

  /**
   * Implementations store the value and schedule a rebind of the form.
   */
  public abstract void setViewModel(@Nullable AddManualCreditCardViewModel viewModel);

  @Nullable
  public AddManualCreditCardViewModel getViewModel() {
    // Returns the last view model set, or null if none was set.
    return mViewModel;
  }

  public abstract void setAddManualCreditCardInformationFragment(@Nullable AddManualCreditCardInformationFragment addManualCreditCardInformationFragment);

  @Nullable
  public AddManualCreditCardInformationFragment getAddManualCreditCardInformationFragment() {
    // Returns the last fragment set, or null if none was set.
    return mAddManualCreditCardInformationFragment;
  }

  @NonNull
  public static FragmentAddManualCreditCardInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddManualCreditCardInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters, and the inflated view is only added to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddManualCreditCardInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the sibling below, both bound to the same layout
    // resource id.
    return ViewDataBinding.<FragmentAddManualCreditCardInformationBinding>inflateInternal(inflater, R.layout.fragment_add_manual_credit_card_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddManualCreditCardInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false gives a detached view that takes no layout parameters from a parent.
    return ViewDataBinding.<FragmentAddManualCreditCardInformationBinding>inflateInternal(inflater, R.layout.fragment_add_manual_credit_card_information, null, false, component);
  }

  public static FragmentAddManualCreditCardInformationBinding bind(@NonNull View view) {
    // Binds a view hierarchy that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddManualCreditCardInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding, chosen by the
    // layout id passed in.
    return (FragmentAddManualCreditCardInformationBinding)bind(component, view, R.layout.fragment_add_manual_credit_card_information);
  }
}
