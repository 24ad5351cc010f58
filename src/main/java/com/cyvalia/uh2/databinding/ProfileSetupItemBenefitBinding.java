/*
 * Abstract data binding for a profile benefit item with a check box image and a title text view,
 * whose title is held in the bindable mTitle property. A concrete subclass implements setTitle.
 * Callers get an instance only through inflate or bind, which delegate to ViewDataBinding with
 * this layout's ID and a binding component. The overloads that take no component pass the default
 * component from DataBindingUtil, and the deprecated ones accept it explicitly.
 */
package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;

public abstract class ProfileSetupItemBenefitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckBox;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  protected ProfileSetupItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckBox, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckBox = imgCheckBox;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProfileSetupItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSetupItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, and attachToRoot has the same
    // meaning as in LayoutInflater.
    return ViewDataBinding.<ProfileSetupItemBenefitBinding>inflateInternal(inflater, R.layout.profile_setup_item_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSetupItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSetupItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<ProfileSetupItemBenefitBinding>inflateInternal(inflater, R.layout.profile_setup_item_benefit, null, false, component);
  }

  @NonNull
  public static ProfileSetupItemBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSetupItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding for the given view and this layout ID, and the cast
    // relies on that layout producing this type.
    return (ProfileSetupItemBenefitBinding)bind(component, view, R.layout.profile_setup_item_benefit);
  }
}
