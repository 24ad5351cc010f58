package com.fenvotor.android.myuhaul.feature.smartlabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvotor.android.myuhaul.feature.smartlabel.R;

/**
 * Typed references into activity_smart_labels_main. bind throws as soon as a required child view
 * is absent.
 */
public final class ActivitySmartLabelsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FragmentContainerView navFragment;

  private ActivitySmartLabelsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull FragmentContainerView navFragment) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.navFragment = navFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartLabelsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartLabelsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added to the parent by hand afterwards. This
    // way bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_smart_labels_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartLabelsMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContainer is the root itself, so it is cast rather than looked up. A root of another
      // type throws ClassCastException.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.navFragment;
      FragmentContainerView navFragment = ViewBindings.findChildViewById(rootView, id);
      if (navFragment == null) {
        break missingId;
      }

      return new ActivitySmartLabelsMainBinding((ConstraintLayout) rootView, flContainer,
          navFragment);
    }
    // id still holds the id that was being searched for, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
