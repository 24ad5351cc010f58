/*
 * Declares the data binding type for the fragment_add_credit_card layout: nineteen view fields
 * plus two bindable variables, the manual-entry view model and the add-credit-card fragment.
 * Instances come from the inflate and bind factories, which pass the layout ID to ViewDataBinding
 * so the data binding runtime builds the concrete subclass for that layout. setViewModel and
 * setAddCreditCardFragment are left abstract for that subclass, which decides whether a change
 * triggers a rebind. The plain factories use the default data binding component, while the
 * deprecated overloads take one explicitly.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment;
import com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel;

/**
 * Base data binding class for the layout fragment_add_credit_card.
 */
public abstract class FragmentAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout billingInformationRel;

  @NonNull
  public final TextView billingInformationText;

  @NonNull
  public final Button btnAddCardManually;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final RelativeLayout cardInformationRel;

  @NonNull
  public final TextView cardInformationText;

  @NonNull
  public final ConstraintLayout cldivider;

  @NonNull
  public final LinearLayout creditCardsLnr;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final LinearLayout inputsLnr;

  @NonNull
  public final ConstraintLayout scanSuccessLayout;

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepInfoTextView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextView txtScanCard;

  @NonNull
  public final TextView txtScanSuccess;

  @NonNull
  public final View vDivider;

  /**
   * Add Manual credit card view model.
   */
  @Bindable
  protected AddManualCreditCardViewModel mViewModel;

  /**
   * Add credit card fragment.
   */
  @Bindable
  protected AddCreditCardFragment mAddCreditCardFragment;

  /**
   * Receives views the subclass has already located and forwards the component, root and count of
   * observed fields to ViewDataBinding; the argument order must match the order in which the
   * subclass passes its views.
   */
  protected FragmentAddCreditCardBinding(Object localVariablesInterfaces, View root,
      int localFieldCount, RelativeLayout billingInformationRel, TextView billingInformationText,
      Button btnAddCardManually, Button btnContinue, RelativeLayout btnScan,
      RelativeLayout cardInformationRel, TextView cardInformationText,
      ConstraintLayout cldivider, LinearLayout creditCardsLnr, ImageView imgCamera,
      LinearLayout inputsLnr, ConstraintLayout scanSuccessLayout, TextView stepDescTextView,
      TextView stepInfoTextView, TextView txtDescription, TextView txtDivider, TextView txtScanCard,
      TextView txtScanSuccess, View vDivider) {
    super(localVariablesInterfaces, root, localFieldCount);
    this.billingInformationRel = billingInformationRel;
    this.billingInformationText = billingInformationText;
    this.btnAddCardManually = btnAddCardManually;
    this.btnContinue = btnContinue;
    this.btnScan = btnScan;
    this.cardInformationRel = cardInformationRel;
    this.cardInformationText = cardInformationText;
    this.cldivider = cldivider;
    this.creditCardsLnr = creditCardsLnr;
    this.imgCamera = imgCamera;
    this.inputsLnr = inputsLnr;
    this.scanSuccessLayout = scanSuccessLayout;
    this.stepDescTextView = stepDescTextView;
    this.stepInfoTextView = stepInfoTextView;
    this.txtDescription = txtDescription;
    this.txtDivider = txtDivider;
    this.txtScanCard = txtScanCard;
    this.txtScanSuccess = txtScanSuccess;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the given value, which getViewModel then returns; null is accepted and
   * stored as well.
   */
  public abstract void setViewModel(
      @Nullable AddManualCreditCardViewModel viewModel);
  public abstract void setAddCreditCardFragment(
      @Nullable AddCreditCardFragment addCreditCardFragment);

  /**
   * Returns whatever the last setViewModel stored, or null if nothing was set.
   */
  @Nullable
  public AddManualCreditCardViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AddCreditCardFragment getAddCreditCardFragment() {
    return mAddCreditCardFragment;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource ID and lets the data binding runtime build and return the
    // matching binding object, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddCreditCardBinding>inflateInternal(inflater, R.layout.fragment_add_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCreditCardBinding>inflateInternal(inflater, R.layout.fragment_add_credit_card, null, false, component);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from fragment_add_credit_card; the static
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (FragmentAddCreditCardBinding)bind(component, view, R.layout.fragment_add_credit_card);
  }
}
