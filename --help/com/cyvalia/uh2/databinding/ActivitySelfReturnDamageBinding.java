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
 * Holds one reference for each view with an id in the activity_self_return_damage layout, whose
 * root is a ScrollView. Instances come only from bind, which throws unless every view is found, so
 * no field is ever null.
 */
public final class ActivitySelfReturnDamageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioGroup damageAnswerGroup;

  @NonNull
  public final RadioButton damageAnswerNo;

  @NonNull
  public final RadioButton damageAnswerYes;

  @NonNull
  public final TextView damageText;

  @NonNull
  public final TextView damageTitle;

  @NonNull
  public final HorizontalScrollView imageContainer;

  @NonNull
  public final TextView imageHelpText;

  @NonNull
  public final ImageView imageView1;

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
  public final RadioGroup overheadAnswerGroup;

  @NonNull
  public final RadioButton overheadAnswerNo;

  @NonNull
  public final RadioButton overheadAnswerYes;

  @NonNull
  public final TextView overheadText;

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
   * Parameters are positional and many share a type, so swapping two ImageView or TextView
   * arguments still compiles but points fields at the wrong views. The order follows the id names
   * sorted as text, which is why imageView10 comes right after imageView1 and secondaryImageView10
   * right after secondaryImageView1.
   */
  private ActivitySelfReturnDamageBinding(@NonNull ScrollView rootView,
      @NonNull Button continueButton, @NonNull RadioGroup damageAnswerGroup,
      @NonNull RadioButton damageAnswerNo, @NonNull RadioButton damageAnswerYes,
      @NonNull TextView damageText, @NonNull TextView damageTitle,
      @NonNull HorizontalScrollView imageContainer, @NonNull TextView imageHelpText,
      @NonNull ImageView imageView1, @NonNull ImageView imageView10, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull RelativeLayout mainContainer,
      @NonNull RadioGroup overheadAnswerGroup, @NonNull RadioButton overheadAnswerNo,
      @NonNull RadioButton overheadAnswerYes, @NonNull TextView overheadText,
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
    this.continueButton = continueButton;
    this.damageAnswerGroup = damageAnswerGroup;
    this.damageAnswerNo = damageAnswerNo;
    this.damageAnswerYes = damageAnswerYes;
    this.damageText = damageText;
    this.damageTitle = damageTitle;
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
    this.overheadAnswerGroup = overheadAnswerGroup;
    this.overheadAnswerNo = overheadAnswerNo;
    this.overheadAnswerYes = overheadAnswerYes;
    this.overheadText = overheadText;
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

  /**
   * Returns the view that bind received. Every other field is that view or one of its descendants.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that need a parent to resolve are not applied, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivitySelfReturnDamageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still handed to the inflater so the root gets layout parameters from it, while
   * attaching is always done by the code below. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivitySelfReturnDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root. With true it would return
    // parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_self_return_damage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a view throws here even when attachToParent is true and the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every id in a fixed order and null-checks each result. When several views are
   * missing, only the first in this order is named. findViewById also matches rootView itself and
   * returns the first hit, so an id used twice under the root binds only one of those views.
   */
  @NonNull
  public static ActivitySelfReturnDamageBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still set.
    int id;
    // Every break must come right after id is set to the view just looked up, or the message at
    // the end names an earlier view. Java also needs id definitely assigned on each path that
    // leaves this block, which the assignment before each lookup provides.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.damage_answer_group;
      RadioGroup damageAnswerGroup = rootView.findViewById(id);
      if (damageAnswerGroup == null) {
        break missingId;
      }

      id = R.id.damage_answer_no;
      RadioButton damageAnswerNo = rootView.findViewById(id);
      if (damageAnswerNo == null) {
        break missingId;
      }

      id = R.id.damage_answer_yes;
      RadioButton damageAnswerYes = rootView.findViewById(id);
      if (damageAnswerYes == null) {
        break missingId;
      }

      id = R.id.damage_text;
      TextView damageText = rootView.findViewById(id);
      if (damageText == null) {
        break missingId;
      }

      id = R.id.damage_title;
      TextView damageTitle = rootView.findViewById(id);
      if (damageTitle == null) {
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

      id = R.id.overhead_answer_group;
      RadioGroup overheadAnswerGroup = rootView.findViewById(id);
      if (overheadAnswerGroup == null) {
        break missingId;
      }

      id = R.id.overhead_answer_no;
      RadioButton overheadAnswerNo = rootView.findViewById(id);
      if (overheadAnswerNo == null) {
        break missingId;
      }

      id = R.id.overhead_answer_yes;
      RadioButton overheadAnswerYes = rootView.findViewById(id);
      if (overheadAnswerYes == null) {
        break missingId;
      }

      id = R.id.overhead_text;
      TextView overheadText = rootView.findViewById(id);
      if (overheadText == null) {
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

      // The step views are bound as plain View, so the layout may use any view type for them
      // without failing the lookup.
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

      // The cast happens only after all lookups, so a root of another type passes every check and
      // then throws ClassCastException instead of the missing-view error.
      return new ActivitySelfReturnDamageBinding((ScrollView) rootView, continueButton,
          damageAnswerGroup, damageAnswerNo, damageAnswerYes, damageText, damageTitle,
          imageContainer, imageHelpText, imageView1, imageView10, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, mainContainer,
          overheadAnswerGroup, overheadAnswerNo, overheadAnswerYes, overheadText,
          secondaryAnswerGroup, secondaryAnswerNo, secondaryAnswerYes, secondaryContainer,
          secondaryImageContainer, secondaryImageView1, secondaryImageView10, secondaryImageView2,
          secondaryImageView3, secondaryImageView4, secondaryImageView5, secondaryImageView6,
          secondaryImageView7, secondaryImageView8, secondaryImageView9, secondaryPhotoText,
          secondaryText, secondaryTitle, step1, step2, step3, step4, step5, step6, step7,
          stepContainer, stepCounter, takePhotoHolder, takePhotoText);
    }
    // id here always holds one of the R.id values above, and the name is looked up through the
    // root view's resources. The label and this local share a name but live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException to handle a layout lacking one of these ids. The
    // message carries the full resource name, in the form package:id/take_photo_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
