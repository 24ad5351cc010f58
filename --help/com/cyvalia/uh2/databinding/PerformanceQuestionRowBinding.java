package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Binds one performance_question_row under a LinearLayout root: a title, the question text, yes/no
 * radio buttons in a group, and a text input.
 */
public final class PerformanceQuestionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup performanceAnswerGroup;

  @NonNull
  public final RadioButton performanceAnswerNo;

  @NonNull
  public final RadioButton performanceAnswerYes;

  @NonNull
  public final TextView performanceText;

  @NonNull
  public final TextView performanceTitle;

  @NonNull
  public final EditText performanceUserFixInput;

  private PerformanceQuestionRowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup performanceAnswerGroup, @NonNull RadioButton performanceAnswerNo,
      @NonNull RadioButton performanceAnswerYes, @NonNull TextView performanceText,
      @NonNull TextView performanceTitle, @NonNull EditText performanceUserFixInput) {
    this.rootView = rootView;
    this.performanceAnswerGroup = performanceAnswerGroup;
    this.performanceAnswerNo = performanceAnswerNo;
    this.performanceAnswerYes = performanceAnswerYes;
    this.performanceText = performanceText;
    this.performanceTitle = performanceTitle;
    this.performanceUserFixInput = performanceUserFixInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind sees the row's own root rather than parent. parent is
   * needed only when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static PerformanceQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.performance_question_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six views in declaration order. The exception names only the first one missing,
   * so a layout lacking several views reports them one at a time.
   */
  @NonNull
  public static PerformanceQuestionRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.performance_answer_group;
      RadioGroup performanceAnswerGroup = rootView.findViewById(id);
      if (performanceAnswerGroup == null) {
        break missingId;
      }

      // The radio buttons are searched from the root, not from the group, so they only need to sit
      // somewhere under the root.
      id = R.id.performance_answer_no;
      RadioButton performanceAnswerNo = rootView.findViewById(id);
      if (performanceAnswerNo == null) {
        break missingId;
      }

      id = R.id.performance_answer_yes;
      RadioButton performanceAnswerYes = rootView.findViewById(id);
      if (performanceAnswerYes == null) {
        break missingId;
      }

      id = R.id.performance_text;
      TextView performanceText = rootView.findViewById(id);
      if (performanceText == null) {
        break missingId;
      }

      id = R.id.performance_title;
      TextView performanceTitle = rootView.findViewById(id);
      if (performanceTitle == null) {
        break missingId;
      }

      id = R.id.performance_user_fix_input;
      EditText performanceUserFixInput = rootView.findViewById(id);
      if (performanceUserFixInput == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, and only after all six
      // lookups have passed.
      return new PerformanceQuestionRowBinding((LinearLayout) rootView, performanceAnswerGroup,
          performanceAnswerNo, performanceAnswerYes, performanceText, performanceTitle,
          performanceUserFixInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
