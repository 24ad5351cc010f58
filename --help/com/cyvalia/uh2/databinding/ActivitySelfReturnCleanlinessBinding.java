package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of the cleanliness layout, rooted at a ScrollView. There are two answer groups,
 * each with yes and no buttons, a scrolling image container and ten ImageView slots, plus seven
 * step views. That makes 48 views in all, each required by bind.
 */
public final class ActivitySelfReturnCleanlinessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup cleanlinessAnswerGroup;

  @NonNull
  public final RadioButton cleanlinessAnswerNo;

  @NonNull
  public final RadioButton cleanlinessAnswerYes;

  @NonNull
  public final TextView cleanlinessText;

  @NonNull
  public final TextView cleanlinessTitle;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final HorizontalScrollView imageContainer;

  @NonNull
  public final TextView imageHelpText;

  /**
   * The ten image slots are separate fields with no array over them. Adding an eleventh needs a
   * field, a constructor parameter, a lookup in bind and an argument in the constructor call, all
   * in matching positions.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * imageView10 sits between imageView1 and imageView2 because the order follows the names as
   * text. The constructor, its assignments and bind all use this same order.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RadioGroup secondaryAnswerGroup;

  @NonNull
  public final RadioButton secondaryAnswerNo;

  @NonNull
  public final RadioButton secondaryAnswerYes;

  @NonNull
  public final RelativeLayout secondaryContainer;

  @NonNull
  public final HorizontalScrollView secondaryImageContainer;

  @NonNull
  public final ImageView secondaryImageView1;

  @NonNull
  public final ImageView secondaryImageView10;

  @NonNull
  public final ImageView secondaryImageView2;

  @NonNull
  public final ImageView secondaryImageView3;

  @NonNull
  public final ImageView secondaryImageView4;

  @NonNull
  public final ImageView secondaryImageView5;

  @NonNull
  public final ImageView secondaryImageView6;

  @NonNull
  public final ImageView secondaryImageView7;

  @NonNull
  public final ImageView secondaryImageView8;

  @NonNull
  public final ImageView secondaryImageView9;

  @NonNull
  public final TextView secondaryPhotoText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView secondaryTitle;

  /**
   * The step fields are typed as plain View, so the layout may use any view class for these ids
   * without a cast failing.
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

  @NonNull
  public final RelativeLayout takePhotoHolder;

  @NonNull
  public final TextView takePhotoText;

  /**
   * Every parameter is stored as passed. The constructor is private, so bind is its only caller,
   * and bind has already rejected every null.
   */
  private ActivitySelfReturnCleanlinessBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup cleanlinessAnswerGroup, @NonNull RadioButton cleanlinessAnswerNo,
      @NonNull RadioButton cleanlinessAnswerYes, @NonNull TextView cleanlinessText,
      @NonNull TextView cleanlinessTitle, @NonNull Button continueButton,
      @NonNull HorizontalScrollView imageContainer, @NonNull TextView imageHelpText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView10, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull RelativeLayout mainContainer,
      @NonNull RadioGroup secondaryAnswerGroup, @NonNull RadioButton secondaryAnswerNo,
      @NonNull RadioButton secondaryAnswerYes, @NonNull RelativeLayout secondaryContainer,
      @NonNull HorizontalScrollView secondaryImageContainer,
      @NonNull ImageView secondaryImageView1, @NonNull ImageView secondaryImageView10,
      @NonNull ImageView secondaryImageView2, @NonNull ImageView secondaryImageView3,
      @NonNull ImageView secondaryImageView4, @NonNull ImageView secondaryImageView5,
      @NonNull ImageView secondaryImageView6, @NonNull ImageView secondaryImageView7,
      @NonNull ImageView secondaryImageView8, @NonNull ImageView secondaryImageView9,
      @NonNull TextView secondaryPhotoText, @NonNull TextView secondaryText,
      @NonNull TextView secondaryTitle, @NonNull View step1, @NonNull View step2,
      @NonNull View step3, @NonNull View step4, @NonNull View step5, @NonNull View step6,
      @NonNull View step7, @NonNull RelativeLayout stepContainer, @NonNull TextView stepCounter,
      @NonNull RelativeLayout takePhotoHolder, @NonNull TextView takePhotoText) {
    this.rootView = rootView;
    this.cleanlinessAnswerGroup = cleanlinessAnswerGroup;
    this.cleanlinessAnswerNo = cleanlinessAnswerNo;
    this.cleanlinessAnswerYes = cleanlinessAnswerYes;
    this.cleanlinessText = cleanlinessText;
    this.cleanlinessTitle = cleanlinessTitle;
    this.continueButton = continueButton;
    this.imageContainer = imageContainer;
    this.imageHelpText = imageHelpText;
    this.imageView1 = imageView1;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mainContainer = mainContainer;
    this.secondaryAnswerGroup = secondaryAnswerGroup;
    this.secondaryAnswerNo = secondaryAnswerNo;
    this.secondaryAnswerYes = secondaryAnswerYes;
    this.secondaryContainer = secondaryContainer;
    this.secondaryImageContainer = secondaryImageContainer;
    this.secondaryImageView1 = secondaryImageView1;
    this.secondaryImageView10 = secondaryImageView10;
    this.secondaryImageView2 = secondaryImageView2;
    this.secondaryImageView3 = secondaryImageView3;
    this.secondaryImageView4 = secondaryImageView4;
    this.secondaryImageView5 = secondaryImageView5;
    this.secondaryImageView6 = secondaryImageView6;
    this.secondaryImageView7 = secondaryImageView7;
    this.secondaryImageView8 = secondaryImageView8;
    this.secondaryImageView9 = secondaryImageView9;
    this.secondaryPhotoText = secondaryPhotoText;
    this.secondaryText = secondaryText;
    this.secondaryTitle = secondaryTitle;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step4 = step4;
    this.step5 = step5;
    this.step6 = step6;
    this.step7 = step7;
    this.stepContainer = stepContainer;
    this.stepCounter = stepCounter;
    this.takePhotoHolder = takePhotoHolder;
    this.takePhotoText = takePhotoText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfReturnCleanlinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params from the XML are dropped. Use the
    // three-argument form when the view goes into a container whose sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfReturnCleanlinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. The parent, if
    // any, still decides which layout params are built.
    View root = inflater.inflate(R.layout.activity_self_return_cleanliness, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 48 lookups under rootView in a fixed order and stops at the first that finds nothing. A
   * layout missing several of these views reports only the earliest in this order. A layout
   * variant that leaves out any one id always makes bind throw.
   */
  @NonNull
  public static ActivitySelfReturnCleanlinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block before the return, so control falls through to the throw with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.cleanliness_answer_group;
      // findViewById searches the whole subtree under rootView, including rootView itself, so
      // nesting depth does not matter. If an id occurs more than once, the first match found is
      // used.
      RadioGroup cleanlinessAnswerGroup = rootView.findViewById(id);
      if (cleanlinessAnswerGroup == null) {
        break missingId;
      }

      id = R.id.cleanliness_answer_no;
      RadioButton cleanlinessAnswerNo = rootView.findViewById(id);
      if (cleanlinessAnswerNo == null) {
        break missingId;
      }

      id = R.id.cleanliness_answer_yes;
      RadioButton cleanlinessAnswerYes = rootView.findViewById(id);
      if (cleanlinessAnswerYes == null) {
        break missingId;
      }

      id = R.id.cleanliness_text;
      TextView cleanlinessText = rootView.findViewById(id);
      if (cleanlinessText == null) {
        break missingId;
      }

      id = R.id.cleanliness_title;
      TextView cleanlinessTitle = rootView.findViewById(id);
      if (cleanlinessTitle == null) {
        break missingId;
      }

      // The charges details layout uses the same id name. The search is confined to rootView, so
      // only this layout's button is returned.
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      HorizontalScrollView imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_help_text;
      TextView imageHelpText = rootView.findViewById(id);
      if (imageHelpText == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      // Checked before imageView2, so if both are missing the error names imageView10.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.secondary_answer_group;
      RadioGroup secondaryAnswerGroup = rootView.findViewById(id);
      if (secondaryAnswerGroup == null) {
        break missingId;
      }

      id = R.id.secondary_answer_no;
      RadioButton secondaryAnswerNo = rootView.findViewById(id);
      if (secondaryAnswerNo == null) {
        break missingId;
      }

      id = R.id.secondary_answer_yes;
      RadioButton secondaryAnswerYes = rootView.findViewById(id);
      if (secondaryAnswerYes == null) {
        break missingId;
      }

      id = R.id.secondary_container;
      RelativeLayout secondaryContainer = rootView.findViewById(id);
      if (secondaryContainer == null) {
        break missingId;
      }

      id = R.id.secondary_image_container;
      HorizontalScrollView secondaryImageContainer = rootView.findViewById(id);
      if (secondaryImageContainer == null) {
        break missingId;
      }

      id = R.id.secondary_imageView1;
      ImageView secondaryImageView1 = rootView.findViewById(id);
      if (secondaryImageView1 == null) {
        break missingId;
      }

      // Like the first group, slot 10 is looked up second, right after slot 1.
      id = R.id.secondary_imageView10;
      ImageView secondaryImageView10 = rootView.findViewById(id);
      if (secondaryImageView10 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView2;
      ImageView secondaryImageView2 = rootView.findViewById(id);
      if (secondaryImageView2 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView3;
      ImageView secondaryImageView3 = rootView.findViewById(id);
      if (secondaryImageView3 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView4;
      ImageView secondaryImageView4 = rootView.findViewById(id);
      if (secondaryImageView4 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView5;
      ImageView secondaryImageView5 = rootView.findViewById(id);
      if (secondaryImageView5 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView6;
      ImageView secondaryImageView6 = rootView.findViewById(id);
      if (secondaryImageView6 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView7;
      ImageView secondaryImageView7 = rootView.findViewById(id);
      if (secondaryImageView7 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView8;
      ImageView secondaryImageView8 = rootView.findViewById(id);
      if (secondaryImageView8 == null) {
        break missingId;
      }

      id = R.id.secondary_imageView9;
      ImageView secondaryImageView9 = rootView.findViewById(id);
      if (secondaryImageView9 == null) {
        break missingId;
      }

      id = R.id.secondary_photo_text;
      TextView secondaryPhotoText = rootView.findViewById(id);
      if (secondaryPhotoText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.secondary_title;
      TextView secondaryTitle = rootView.findViewById(id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.step1;
      // Assigned to a plain View, so for the step ids only absence can fail; no type mismatch can.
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

      id = R.id.take_photo_holder;
      RelativeLayout takePhotoHolder = rootView.findViewById(id);
      if (takePhotoHolder == null) {
        break missingId;
      }

      id = R.id.take_photo_text;
      TextView takePhotoText = rootView.findViewById(id);
      if (takePhotoText == null) {
        break missingId;
      }

      // Arguments are positional and many are ImageView or TextView. Swapping imageView10 and
      // imageView2 here would still compile but bind each field to the other's view.
      return new ActivitySelfReturnCleanlinessBinding((ScrollView) rootView, cleanlinessAnswerGroup,
          cleanlinessAnswerNo, cleanlinessAnswerYes, cleanlinessText, cleanlinessTitle,
          continueButton, imageContainer, imageHelpText, imageView1, imageView10, imageView2,
          imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9,
          mainContainer, secondaryAnswerGroup, secondaryAnswerNo, secondaryAnswerYes,
          secondaryContainer, secondaryImageContainer, secondaryImageView1, secondaryImageView10,
          secondaryImageView2, secondaryImageView3, secondaryImageView4, secondaryImageView5,
          secondaryImageView6, secondaryImageView7, secondaryImageView8, secondaryImageView9,
          secondaryPhotoText, secondaryText, secondaryTitle, step1, step2, step3, step4, step5,
          step6, step7, stepContainer, stepCounter, takePhotoHolder, takePhotoText);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing step7 is
    // reported with a name ending in :id/step7.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise. A caller that wants to
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
