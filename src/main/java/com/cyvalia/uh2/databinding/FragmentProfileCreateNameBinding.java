/*
 * Abstract binding for the name-entry layout, R.layout.fragment_profile_create_name. It exposes
 * the container, the continue button, the first and last name inputs with their wrapping layouts,
 * a sign-in TextView and the two step text views as final fields. It also holds two bindable
 * variables, the profile view model and the name fragment. The static inflate and bind methods
 * build an instance for that layout through ViewDataBinding, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The subclass implements the setters, which record the
 * variable, mark it dirty and request a rebind.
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
import com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment;

public abstract class FragmentProfileCreateNameBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  /**
   * A TextView rather than a Button, though it receives a click listener in the same way.
   */
  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView stepDescTextView;

  @NonNull
  public final TextView stepInfoTextView;

  /**
   * Source of the first and last name LiveData; null until setViewModel is called.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Fragment that handles both the continue and the sign-in clicks; while it is null, both clicks
   * are ignored.
   */
  @Bindable
  protected ProfileCreateNameFragment mProfileCreateNameFragment;

  /**
   * The views come in already resolved by the subclass. _localFieldCount is the number of tracked
   * observables (two here: the last name and first name LiveData).
   */
  protected FragmentProfileCreateNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, Button continueButton,
      TextInputEditText firstNameEditText, TextInputLayout firstNameTextInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameTextInputLayout,
      TextView signInButton, TextView stepDescTextView, TextView stepInfoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.signInButton = signInButton;
    this.stepDescTextView = stepDescTextView;
    this.stepInfoTextView = stepInfoTextView;
  }

  /**
   * The implementation flags the model dirty so both name fields are refilled from its LiveData on
   * the next pass.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Storing the fragment changes no view; it is consulted only when a click happens.
   */
  public abstract void setProfileCreateNameFragment(
      @Nullable ProfileCreateNameFragment profileCreateNameFragment);

  @Nullable
  public ProfileCreateNameFragment getProfileCreateNameFragment() {
    return mProfileCreateNameFragment;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentProfileCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed name layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<FragmentProfileCreateNameBinding>inflateInternal(inflater, R.layout.fragment_profile_create_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentProfileCreateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCreateNameBinding>inflateInternal(inflater, R.layout.fragment_profile_create_name, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of the name layout.
   */
  public static FragmentProfileCreateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCreateNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this binding type.
    return (FragmentProfileCreateNameBinding)bind(component, view, R.layout.fragment_profile_create_name);
  }
}
