package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * The root must be a RelativeLayout. All twelve child views are required, and the first one that
 * is absent stops binding.
 */
public final class ActivitySelfReturnPerformanceQuestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ScrollView questionsContainers;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The step indicators are plain View, so any widget with ids step1 to step7 binds without a
   * cast.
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

  private ActivitySelfReturnPerformanceQuestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull ScrollView questionsContainers,
      @NonNull RecyclerView recyclerView, @NonNull View step1, @NonNull View step2,
      @NonNull View step3, @NonNull View step4, @NonNull View step5, @NonNull View step6,
      @NonNull View step7, @NonNull RelativeLayout stepContainer, @NonNull TextView stepCounter) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.questionsContainers = questionsContainers;
    this.recyclerView = recyclerView;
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
  public static ActivitySelfReturnPerformanceQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnPerformanceQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. If attachToParent is true, the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_self_return_performance_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfReturnPerformanceQuestionsBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order. If several views are missing, only the first one in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.continue_button;
      // findViewById searches depth-first from rootView, so a repeated id binds the first match. A
      // view of another type throws ClassCastException here.
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.questions_containers;
      ScrollView questionsContainers = (ScrollView) rootView.findViewById(id);
      if (questionsContainers == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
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
      RelativeLayout stepContainer = (RelativeLayout) rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_counter;
      TextView stepCounter = (TextView) rootView.findViewById(id);
      if (stepCounter == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, so each field is non-null as
      // annotated.
      return new ActivitySelfReturnPerformanceQuestionsBinding((RelativeLayout) rootView,
          continueButton, questionsContainers, recyclerView, step1, step2, step3, step4, step5,
          step6, step7, stepContainer, stepCounter);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
