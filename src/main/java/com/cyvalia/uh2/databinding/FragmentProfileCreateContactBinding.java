/*
 * Abstract binding for the contact-details layout, R.layout.fragment_profile_create_contact. It
 * holds final references to the layout's container, the continue button, the email and phone
 * inputs with their wrapping layouts, and the two step text views, plus two bindable variables:
 * the profile view model and the contact fragment. The static inflate and bind methods create an
 * instance through ViewDataBinding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the setters, which store a variable
 * and schedule a rebind so the views refresh on the next binding pass.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.profile.ProfileViewModel;
import com.cyvalia.uh2.profile.create.ui.ProfileCreateContactFragment;

public abstract class FragmentProfileCreateContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepInfoTextView;

  /**
   * Read by getViewModel. It is written through setViewModel, which also marks it dirty; it stays
   * null until set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Fragment that receives the continue click; while it is null, clicks on the continue button do
   * nothing.
   */
  @Bindable
  protected ProfileCreateContactFragment mProfileSetupContactFragment;

  /**
   * The view references arrive already resolved from the root by the subclass. _localFieldCount is
   * how many observable values the binding can track (two here: the email and phone LiveData).
   */
  protected FragmentProfileCreateContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Button continueButton,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText phoneEditText, TextInputLayout phoneTextInputLayout,
      TextView stepDescTextView, TextView stepInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.stepDescTextView = stepDescTextView;
    this.stepInfoTextView = stepInfoTextView;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the email and
   * phone fields are refilled from its LiveData.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProfileSetupContactFragment(
      @Nullable ProfileCreateContactFragment profileSetupContactFragment);

  @Nullable
  public ProfileCreateContactFragment getProfileSetupContactFragment() {
    return mProfileSetupContactFragment;
  }

  /**
   * With attachToRoot false, the inflated view is returned unattached and root is used only for
   * its layout parameters.
   */
  @NonNull
  public static FragmentProfileCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentProfileCreateContactBinding>inflateInternal(inflater, R.layout.fragment_profile_create_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentProfileCreateContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCreateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCreateContactBinding>inflateInternal(inflater, R.layout.fragment_profile_create_contact, null, false, component);
  }

  /**
   * Binds a view that has already been inflated; the view must be the root of this layout.
   */
  public static FragmentProfileCreateContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCreateContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns the general ViewDataBinding type, so the result is cast to this
    // binding.
    return (FragmentProfileCreateContactBinding)bind(component, view, R.layout.fragment_profile_create_contact);
  }
}
