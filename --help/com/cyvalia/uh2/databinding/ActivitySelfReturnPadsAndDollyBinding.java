package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

public final class ActivitySelfReturnPadsAndDollyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioGroup dollyAnswerGroup;

  @NonNull
  public final RadioButton dollyAnswerNo;

  @NonNull
  public final RadioButton dollyAnswerYes;

  @NonNull
  public final TextView dollyText;

  @NonNull
  public final TextView dollyTitle;

  @NonNull
  public final RadioGroup padsAnswerGroup;

  @NonNull
  public final RadioButton padsAnswerNo;

  @NonNull
  public final RadioButton padsAnswerYes;

  @NonNull
  public final TextView padsText;

  @NonNull
  public final TextView padsTitle;

  /**
   * The step views are typed as plain View, so any view class in the layout satisfies them.
   * Callers needing a subclass must cast it themselves.
   */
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

  private ActivitySelfReturnPadsAndDollyBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull RadioGroup dollyAnswerGroup,
      @NonNull RadioButton dollyAnswerNo, @NonNull RadioButton dollyAnswerYes,
      @NonNull TextView dollyText, @NonNull TextView dollyTitle,
      @NonNull RadioGroup padsAnswerGroup, @NonNull RadioButton padsAnswerNo,
      @NonNull RadioButton padsAnswerYes, @NonNull TextView padsText, @NonNull TextView padsTitle,
      @NonNull View step1, @NonNull View step2, @NonNull View step3, @NonNull View step4,
      @NonNull View step5, @NonNull View step6, @NonNull View step7,
      @NonNull RelativeLayout stepContainer, @NonNull TextView stepCounter) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dollyAnswerGroup = dollyAnswerGroup;
    this.dollyAnswerNo = dollyAnswerNo;
    this.dollyAnswerYes = dollyAnswerYes;
    this.dollyText = dollyText;
    this.dollyTitle = dollyTitle;
    this.padsAnswerGroup = padsAnswerGroup;
    this.padsAnswerNo = padsAnswerNo;
    this.padsAnswerYes = padsAnswerYes;
    this.padsText = padsText;
    this.padsTitle = padsTitle;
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
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, so it is the same view whether or not it was
    // attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnPadsAndDollyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnPadsAndDollyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching. Otherwise the inflater would return the parent
    // instead of the layout root, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_self_return_pads_and_dolly, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnPadsAndDollyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in field order, so an error always names the earliest missing id in this
    // sequence.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dolly_answer_group;
      RadioGroup dollyAnswerGroup = rootView.findViewById(id);
      if (dollyAnswerGroup == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from their group. They are found
      // wherever they sit in the subtree, but if an id repeats, findViewById returns only the
      // first match.
      id = R.id.dolly_answer_no;
      RadioButton dollyAnswerNo = rootView.findViewById(id);
      if (dollyAnswerNo == null) {
        break missingId;
      }

      id = R.id.dolly_answer_yes;
      RadioButton dollyAnswerYes = rootView.findViewById(id);
      if (dollyAnswerYes == null) {
        break missingId;
      }

      id = R.id.dolly_text;
      TextView dollyText = rootView.findViewById(id);
      if (dollyText == null) {
        break missingId;
      }

      id = R.id.dolly_title;
      TextView dollyTitle = rootView.findViewById(id);
      if (dollyTitle == null) {
        break missingId;
      }

      id = R.id.pads_answer_group;
      RadioGroup padsAnswerGroup = rootView.findViewById(id);
      if (padsAnswerGroup == null) {
        break missingId;
      }

      id = R.id.pads_answer_no;
      RadioButton padsAnswerNo = rootView.findViewById(id);
      if (padsAnswerNo == null) {
        break missingId;
      }

      id = R.id.pads_answer_yes;
      RadioButton padsAnswerYes = rootView.findViewById(id);
      if (padsAnswerYes == null) {
        break missingId;
      }

      id = R.id.pads_text;
      TextView padsText = rootView.findViewById(id);
      if (padsText == null) {
        break missingId;
      }

      id = R.id.pads_title;
      TextView padsTitle = rootView.findViewById(id);
      if (padsTitle == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a LinearLayout, for example when bind is
      // handed a view from another layout that uses the same ids.
      return new ActivitySelfReturnPadsAndDollyBinding((LinearLayout) rootView, continueButton,
          dollyAnswerGroup, dollyAnswerNo, dollyAnswerYes, dollyText, dollyTitle, padsAnswerGroup,
          padsAnswerNo, padsAnswerYes, padsText, padsTitle, step1, step2, step3, step4, step5, step6,
          step7, stepContainer, stepCounter);
    }
    // getResourceName turns the numeric id back into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
