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
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed references to the views of activity_self_return_disconnect_trailer, looked up once in bind
 * so callers need no findViewById. Every field is non-null because bind throws rather than build a
 * binding with a missing view.
 */
public final class ActivitySelfReturnDisconnectTrailerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout pagerIndicator;

  @NonNull
  public final ImageView selfReturnDisconnectTrailerImages;

  @NonNull
  public final TextView selfReturnDisconnectTrailerText;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  @NonNull
  public final View step4;

  @NonNull
  public final View step5;

  @NonNull
  public final View step6;

  @NonNull
  public final View step7;

  @NonNull
  public final RelativeLayout stepContainer;

  @NonNull
  public final TextView stepCounter;

  private ActivitySelfReturnDisconnectTrailerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnContinue, @NonNull LinearLayout pagerIndicator,
      @NonNull ImageView selfReturnDisconnectTrailerImages,
      @NonNull TextView selfReturnDisconnectTrailerText, @NonNull View step1,
      @NonNull View step2, @NonNull View step3, @NonNull View step4, @NonNull View step5,
      @NonNull View step6, @NonNull View step7, @NonNull RelativeLayout stepContainer,
      @NonNull TextView stepCounter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.pagerIndicator = pagerIndicator;
    this.selfReturnDisconnectTrailerImages = selfReturnDisconnectTrailerImages;
    this.selfReturnDisconnectTrailerText = selfReturnDisconnectTrailerText;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stepContainer = stepContainer;
    this.stepCounter = stepCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnDisconnectTrailerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy or set it as the
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnDisconnectTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without adding it. The add happens below, only on request.
    View root = inflater.inflate(R.layout.activity_self_return_disconnect_trailer, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnDisconnectTrailerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that view's ID, so the
    // exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      LinearLayout pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.self_return_disconnect_trailer_images;
      ImageView selfReturnDisconnectTrailerImages = rootView.findViewById(id);
      if (selfReturnDisconnectTrailerImages == null) {
        break missingId;
      }

      id = R.id.self_return_disconnect_trailer_text;
      TextView selfReturnDisconnectTrailerText = rootView.findViewById(id);
      if (selfReturnDisconnectTrailerText == null) {
        break missingId;
      }

      // step1 through step7 are plain Views, so any widget type in the layout satisfies them.
      id = R.id.step1;
      View step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      View step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step3;
      View step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.step4;
      View step4 = rootView.findViewById(id);
      if (step4 == null) {
        break missingId;
      }

      id = R.id.step5;
      View step5 = rootView.findViewById(id);
      if (step5 == null) {
        break missingId;
      }

      id = R.id.step6;
      View step6 = rootView.findViewById(id);
      if (step6 == null) {
        break missingId;
      }

      id = R.id.step7;
      View step7 = rootView.findViewById(id);
      if (step7 == null) {
        break missingId;
      }

      id = R.id.step_container;
      RelativeLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_counter;
      TextView stepCounter = rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivitySelfReturnDisconnectTrailerBinding((RelativeLayout) rootView, btnBack,
          btnContinue, pagerIndicator, selfReturnDisconnectTrailerImages,
          selfReturnDisconnectTrailerText, step1, step2, step3, step4, step5, step6, step7,
          stepContainer, stepCounter);
    }
    // Turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
