/*
 * Inflates or wraps a layout whose root view is itself the fragment container, and exposes that
 * view through two fields. inflate builds the view, then passes it to bind, which checks and casts
 * it.
 */
package com.fenvotor.android.myuhaul.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import com.fenvotor.android.myuhaul.feature.profile.R;

public final class InboxFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public static InboxFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching is done on its own, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inbox_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private InboxFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static InboxFragmentContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other type throws ClassCastException, and
    // rootView and fragmentContainer are the same object.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new InboxFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
