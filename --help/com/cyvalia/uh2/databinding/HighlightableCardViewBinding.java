package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.grantland.widget.AutofitTextView;

/**
 * Holds a direct reference to every view with an id in the highlightable_card_view layout, so
 * callers avoid repeated findViewById lookups. Instances are created only by bind, which checks
 * every view first, so every field is non-null for the life of the binding. The fields are final
 * and belong to one inflated tree; a new tree needs a new bind call.
 */
public final class HighlightableCardViewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highlightableCardContract;

  @NonNull
  public final View highlightableCardFirstDivider;

  @NonNull
  public final View highlightableCardSecondDivider;

  @NonNull
  public final View highlightableCardThirdDivider;

  @NonNull
  public final TextView highlightableCardTitle;

  @NonNull
  public final RelativeLayout highlightableFourthCard;

  /**
   * Typed as CircleImageView, so bind casts the found view to that type. The layout must declare
   * it as CircleImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView highlightableFourthCardCircleImage;

  @NonNull
  public final ImageView highlightableFourthCardImage;

  @NonNull
  public final FrameLayout highlightableFourthCardImageHolder;

  @NonNull
  public final TextView highlightableFourthCardTextCaption;

  @NonNull
  public final TextView highlightableFourthCardTextTitle;

  @NonNull
  public final RelativeLayout highlightableMainCard;

  /**
   * The main card is the only card with address, date and location views. Address and location are
   * typed as AutofitTextView, so the layout must declare them as that type or a subclass.
   */
  @NonNull
  public final AutofitTextView highlightableMainCardAddress;

  @NonNull
  public final CircleImageView highlightableMainCardCircleImage;

  @NonNull
  public final TextView highlightableMainCardDate;

  @NonNull
  public final ImageView highlightableMainCardImage;

  @NonNull
  public final FrameLayout highlightableMainCardImageHolder;

  @NonNull
  public final AutofitTextView highlightableMainCardLocation;

  @NonNull
  public final TextView highlightableMainCardTextCaption;

  @NonNull
  public final TextView highlightableMainCardTextTitle;

  @NonNull
  public final RelativeLayout highlightableSecondCard;

  @NonNull
  public final CircleImageView highlightableSecondCardCircleImage;

  @NonNull
  public final ImageView highlightableSecondCardImage;

  @NonNull
  public final FrameLayout highlightableSecondCardImageHolder;

  /**
   * Only the second card has a learn-more view. Code that handles all four cards alike has to
   * treat this view separately.
   */
  @NonNull
  public final TextView highlightableSecondCardLearnMore;

  @NonNull
  public final TextView highlightableSecondCardTextCaption;

  @NonNull
  public final TextView highlightableSecondCardTextTitle;

  @NonNull
  public final RelativeLayout highlightableThirdCard;

  @NonNull
  public final CircleImageView highlightableThirdCardCircleImage;

  @NonNull
  public final ImageView highlightableThirdCardImage;

  @NonNull
  public final FrameLayout highlightableThirdCardImageHolder;

  @NonNull
  public final TextView highlightableThirdCardTextCaption;

  @NonNull
  public final TextView highlightableThirdCardTextTitle;

  /**
   * Private, so bind is the only caller and has already checked that no argument is null. The
   * argument order must match the call in bind exactly. Several adjacent parameters share a type
   * (TextView, View, FrameLayout), so swapping two of them would still compile and would bind the
   * wrong view.
   */
  private HighlightableCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView highlightableCardContract, @NonNull View highlightableCardFirstDivider,
      @NonNull View highlightableCardSecondDivider, @NonNull View highlightableCardThirdDivider,
      @NonNull TextView highlightableCardTitle, @NonNull RelativeLayout highlightableFourthCard,
      @NonNull CircleImageView highlightableFourthCardCircleImage,
      @NonNull ImageView highlightableFourthCardImage,
      @NonNull FrameLayout highlightableFourthCardImageHolder,
      @NonNull TextView highlightableFourthCardTextCaption,
      @NonNull TextView highlightableFourthCardTextTitle,
      @NonNull RelativeLayout highlightableMainCard,
      @NonNull AutofitTextView highlightableMainCardAddress,
      @NonNull CircleImageView highlightableMainCardCircleImage,
      @NonNull TextView highlightableMainCardDate, @NonNull ImageView highlightableMainCardImage,
      @NonNull FrameLayout highlightableMainCardImageHolder,
      @NonNull AutofitTextView highlightableMainCardLocation,
      @NonNull TextView highlightableMainCardTextCaption,
      @NonNull TextView highlightableMainCardTextTitle,
      @NonNull RelativeLayout highlightableSecondCard,
      @NonNull CircleImageView highlightableSecondCardCircleImage,
      @NonNull ImageView highlightableSecondCardImage,
      @NonNull FrameLayout highlightableSecondCardImageHolder,
      @NonNull TextView highlightableSecondCardLearnMore,
      @NonNull TextView highlightableSecondCardTextCaption,
      @NonNull TextView highlightableSecondCardTextTitle,
      @NonNull RelativeLayout highlightableThirdCard,
      @NonNull CircleImageView highlightableThirdCardCircleImage,
      @NonNull ImageView highlightableThirdCardImage,
      @NonNull FrameLayout highlightableThirdCardImageHolder,
      @NonNull TextView highlightableThirdCardTextCaption,
      @NonNull TextView highlightableThirdCardTextTitle) {
    this.rootView = rootView;
    this.highlightableCardContract = highlightableCardContract;
    this.highlightableCardFirstDivider = highlightableCardFirstDivider;
    this.highlightableCardSecondDivider = highlightableCardSecondDivider;
    this.highlightableCardThirdDivider = highlightableCardThirdDivider;
    this.highlightableCardTitle = highlightableCardTitle;
    this.highlightableFourthCard = highlightableFourthCard;
    this.highlightableFourthCardCircleImage = highlightableFourthCardCircleImage;
    this.highlightableFourthCardImage = highlightableFourthCardImage;
    this.highlightableFourthCardImageHolder = highlightableFourthCardImageHolder;
    this.highlightableFourthCardTextCaption = highlightableFourthCardTextCaption;
    this.highlightableFourthCardTextTitle = highlightableFourthCardTextTitle;
    this.highlightableMainCard = highlightableMainCard;
    this.highlightableMainCardAddress = highlightableMainCardAddress;
    this.highlightableMainCardCircleImage = highlightableMainCardCircleImage;
    this.highlightableMainCardDate = highlightableMainCardDate;
    this.highlightableMainCardImage = highlightableMainCardImage;
    this.highlightableMainCardImageHolder = highlightableMainCardImageHolder;
    this.highlightableMainCardLocation = highlightableMainCardLocation;
    this.highlightableMainCardTextCaption = highlightableMainCardTextCaption;
    this.highlightableMainCardTextTitle = highlightableMainCardTextTitle;
    this.highlightableSecondCard = highlightableSecondCard;
    this.highlightableSecondCardCircleImage = highlightableSecondCardCircleImage;
    this.highlightableSecondCardImage = highlightableSecondCardImage;
    this.highlightableSecondCardImageHolder = highlightableSecondCardImageHolder;
    this.highlightableSecondCardLearnMore = highlightableSecondCardLearnMore;
    this.highlightableSecondCardTextCaption = highlightableSecondCardTextCaption;
    this.highlightableSecondCardTextTitle = highlightableSecondCardTextTitle;
    this.highlightableThirdCard = highlightableThirdCard;
    this.highlightableThirdCardCircleImage = highlightableThirdCardCircleImage;
    this.highlightableThirdCardImage = highlightableThirdCardImage;
    this.highlightableThirdCardImageHolder = highlightableThirdCardImageHolder;
    this.highlightableThirdCardTextCaption = highlightableThirdCardTextCaption;
    this.highlightableThirdCardTextTitle = highlightableThirdCardTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout_* attributes on
   * the layout root are dropped. Use the three-argument form when the target parent is known.
   */
  @NonNull
  public static HighlightableCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightableCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. Attachment is always
    // false here, so the inflater returns the layout root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.highlightable_card_view, parent, false);
    // Attaching here instead of in the inflater keeps root pointing at the layout root. A null
    // parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in the order listed and stops at the first one that is
   * absent. Any tree with these ids can be bound, not only one produced by inflate.
   */
  @NonNull
  public static HighlightableCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById also checks rootView itself, not just its descendants. If an id appears more
      // than once, the first match it returns is the one that is bound.
      id = R.id.highlightable_card_contract;
      TextView highlightableCardContract = rootView.findViewById(id);
      if (highlightableCardContract == null) {
        break missingId;
      }

      id = R.id.highlightable_card_first_divider;
      View highlightableCardFirstDivider = rootView.findViewById(id);
      if (highlightableCardFirstDivider == null) {
        break missingId;
      }

      id = R.id.highlightable_card_second_divider;
      View highlightableCardSecondDivider = rootView.findViewById(id);
      if (highlightableCardSecondDivider == null) {
        break missingId;
      }

      id = R.id.highlightable_card_third_divider;
      View highlightableCardThirdDivider = rootView.findViewById(id);
      if (highlightableCardThirdDivider == null) {
        break missingId;
      }

      id = R.id.highlightable_card_title;
      TextView highlightableCardTitle = rootView.findViewById(id);
      if (highlightableCardTitle == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card;
      RelativeLayout highlightableFourthCard = rootView.findViewById(id);
      if (highlightableFourthCard == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card_circle_image;
      CircleImageView highlightableFourthCardCircleImage = rootView.findViewById(id);
      if (highlightableFourthCardCircleImage == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card_image;
      ImageView highlightableFourthCardImage = rootView.findViewById(id);
      if (highlightableFourthCardImage == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card_image_holder;
      FrameLayout highlightableFourthCardImageHolder = rootView.findViewById(id);
      if (highlightableFourthCardImageHolder == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card_text_caption;
      TextView highlightableFourthCardTextCaption = rootView.findViewById(id);
      if (highlightableFourthCardTextCaption == null) {
        break missingId;
      }

      id = R.id.highlightable_fourth_card_text_title;
      TextView highlightableFourthCardTextTitle = rootView.findViewById(id);
      if (highlightableFourthCardTextTitle == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card;
      RelativeLayout highlightableMainCard = rootView.findViewById(id);
      if (highlightableMainCard == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_address;
      AutofitTextView highlightableMainCardAddress = rootView.findViewById(id);
      if (highlightableMainCardAddress == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_circle_image;
      CircleImageView highlightableMainCardCircleImage = rootView.findViewById(id);
      if (highlightableMainCardCircleImage == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_date;
      TextView highlightableMainCardDate = rootView.findViewById(id);
      if (highlightableMainCardDate == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_image;
      ImageView highlightableMainCardImage = rootView.findViewById(id);
      if (highlightableMainCardImage == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_image_holder;
      FrameLayout highlightableMainCardImageHolder = rootView.findViewById(id);
      if (highlightableMainCardImageHolder == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_location;
      AutofitTextView highlightableMainCardLocation = rootView.findViewById(id);
      if (highlightableMainCardLocation == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_text_caption;
      TextView highlightableMainCardTextCaption = rootView.findViewById(id);
      if (highlightableMainCardTextCaption == null) {
        break missingId;
      }

      id = R.id.highlightable_main_card_text_title;
      TextView highlightableMainCardTextTitle = rootView.findViewById(id);
      if (highlightableMainCardTextTitle == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card;
      RelativeLayout highlightableSecondCard = rootView.findViewById(id);
      if (highlightableSecondCard == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_circle_image;
      CircleImageView highlightableSecondCardCircleImage = rootView.findViewById(id);
      if (highlightableSecondCardCircleImage == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_image;
      ImageView highlightableSecondCardImage = rootView.findViewById(id);
      if (highlightableSecondCardImage == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_image_holder;
      FrameLayout highlightableSecondCardImageHolder = rootView.findViewById(id);
      if (highlightableSecondCardImageHolder == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_learn_more;
      TextView highlightableSecondCardLearnMore = rootView.findViewById(id);
      if (highlightableSecondCardLearnMore == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_text_caption;
      TextView highlightableSecondCardTextCaption = rootView.findViewById(id);
      if (highlightableSecondCardTextCaption == null) {
        break missingId;
      }

      id = R.id.highlightable_second_card_text_title;
      TextView highlightableSecondCardTextTitle = rootView.findViewById(id);
      if (highlightableSecondCardTextTitle == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card;
      RelativeLayout highlightableThirdCard = rootView.findViewById(id);
      if (highlightableThirdCard == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card_circle_image;
      CircleImageView highlightableThirdCardCircleImage = rootView.findViewById(id);
      if (highlightableThirdCardCircleImage == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card_image;
      ImageView highlightableThirdCardImage = rootView.findViewById(id);
      if (highlightableThirdCardImage == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card_image_holder;
      FrameLayout highlightableThirdCardImageHolder = rootView.findViewById(id);
      if (highlightableThirdCardImageHolder == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card_text_caption;
      TextView highlightableThirdCardTextCaption = rootView.findViewById(id);
      if (highlightableThirdCardTextCaption == null) {
        break missingId;
      }

      id = R.id.highlightable_third_card_text_title;
      TextView highlightableThirdCardTextTitle = rootView.findViewById(id);
      if (highlightableThirdCardTextTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that is not a
      // LinearLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new HighlightableCardViewBinding((LinearLayout) rootView, highlightableCardContract,
          highlightableCardFirstDivider, highlightableCardSecondDivider,
          highlightableCardThirdDivider, highlightableCardTitle, highlightableFourthCard,
          highlightableFourthCardCircleImage, highlightableFourthCardImage,
          highlightableFourthCardImageHolder, highlightableFourthCardTextCaption,
          highlightableFourthCardTextTitle, highlightableMainCard, highlightableMainCardAddress,
          highlightableMainCardCircleImage, highlightableMainCardDate, highlightableMainCardImage,
          highlightableMainCardImageHolder, highlightableMainCardLocation,
          highlightableMainCardTextCaption, highlightableMainCardTextTitle, highlightableSecondCard,
          highlightableSecondCardCircleImage, highlightableSecondCardImage,
          highlightableSecondCardImageHolder, highlightableSecondCardLearnMore,
          highlightableSecondCardTextCaption, highlightableSecondCardTextTitle,
          highlightableThirdCard, highlightableThirdCardCircleImage, highlightableThirdCardImage,
          highlightableThirdCardImageHolder, highlightableThirdCardTextCaption,
          highlightableThirdCardTextTitle);
    }
    // Turns the numeric id into its resource name in package:id/entry form, for example ending in
    // id/highlightable_card_title, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so callers that catch a missing-view failure must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
