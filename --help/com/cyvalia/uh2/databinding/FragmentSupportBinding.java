package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds every view with an id in R.layout.fragment_support, each found once in bind. All fields
 * are final and non-null, so callers need no null checks. Holding this instance keeps the whole
 * view tree reachable, so it should not be kept past the life of that tree.
 */
public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardToolbarDetails;

  @NonNull
  public final FrameLayout frameLayoutChild;

  @NonNull
  public final AppCompatImageView imageIconCallUs;

  @NonNull
  public final AppCompatImageView imageIconCallUsArrow;

  @NonNull
  public final AppCompatImageView imageIconEmailUs;

  @NonNull
  public final AppCompatImageView imageIconEmailUsArrow;

  @NonNull
  public final AppCompatImageView imageIconFaqs;

  @NonNull
  public final AppCompatImageView imageIconFaqsArrow;

  @NonNull
  public final AppCompatImageView imageIconLiveChat;

  @NonNull
  public final AppCompatImageView imageIconLiveChatArrow;

  /**
   * The notifications, privacy policy, release note and terms rows bind only an arrow icon. The
   * other rows also bind a leading icon.
   */
  @NonNull
  public final AppCompatImageView imageIconNotificationsArrow;

  @NonNull
  public final AppCompatImageView imageIconPrivacyPolicyArrow;

  @NonNull
  public final AppCompatImageView imageIconReleaseNoteArrow;

  @NonNull
  public final AppCompatImageView imageIconRequestRecording;

  @NonNull
  public final AppCompatImageView imageIconRequestRecordingArrow;

  /**
   * These two are plain ImageView, unlike the other icons. The view in the layout must be an
   * ImageView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageIconResources;

  @NonNull
  public final ImageView imageIconResourcesArrow;

  @NonNull
  public final AppCompatImageView imageIconRoadsideAssistance;

  @NonNull
  public final AppCompatImageView imageIconRoadsideAssistanceArrow;

  @NonNull
  public final AppCompatImageView imageIconTermsArrow;

  @NonNull
  public final RelativeLayout relCallUs;

  @NonNull
  public final RelativeLayout relEmailUs;

  @NonNull
  public final RelativeLayout relFaqs;

  @NonNull
  public final RelativeLayout relLiveChat;

  @NonNull
  public final RelativeLayout relNotifications;

  @NonNull
  public final RelativeLayout relPrivacyPolicy;

  @NonNull
  public final RelativeLayout relReleaseNote;

  @NonNull
  public final RelativeLayout relRequestRecording;

  /**
   * Typed ConstraintLayout, not RelativeLayout like the other rel* rows. The layout tag and this
   * type must change together, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relResourcesItems;

  @NonNull
  public final RelativeLayout relRoadsideAssistance;

  @NonNull
  public final RelativeLayout relTerms;

  @NonNull
  public final TextView textCallUs;

  @NonNull
  public final TextView textEmailUs;

  @NonNull
  public final TextView textFaqs;

  @NonNull
  public final TextView textLiveChat;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textReleaseNote;

  @NonNull
  public final TextView textRequestRecording;

  @NonNull
  public final TextView textRoadsideAssistance;

  @NonNull
  public final TextView textSupport;

  @NonNull
  public final TextView textTerms;

  /**
   * Typed as plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View topLine;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardToolbarDetails, @NonNull FrameLayout frameLayoutChild,
      @NonNull AppCompatImageView imageIconCallUs, @NonNull AppCompatImageView imageIconCallUsArrow,
      @NonNull AppCompatImageView imageIconEmailUs,
      @NonNull AppCompatImageView imageIconEmailUsArrow, @NonNull AppCompatImageView imageIconFaqs,
      @NonNull AppCompatImageView imageIconFaqsArrow, @NonNull AppCompatImageView imageIconLiveChat,
      @NonNull AppCompatImageView imageIconLiveChatArrow,
      @NonNull AppCompatImageView imageIconNotificationsArrow,
      @NonNull AppCompatImageView imageIconPrivacyPolicyArrow,
      @NonNull AppCompatImageView imageIconReleaseNoteArrow,
      @NonNull AppCompatImageView imageIconRequestRecording,
      @NonNull AppCompatImageView imageIconRequestRecordingArrow,
      @NonNull ImageView imageIconResources, @NonNull ImageView imageIconResourcesArrow,
      @NonNull AppCompatImageView imageIconRoadsideAssistance,
      @NonNull AppCompatImageView imageIconRoadsideAssistanceArrow,
      @NonNull AppCompatImageView imageIconTermsArrow, @NonNull RelativeLayout relCallUs,
      @NonNull RelativeLayout relEmailUs, @NonNull RelativeLayout relFaqs,
      @NonNull RelativeLayout relLiveChat, @NonNull RelativeLayout relNotifications,
      @NonNull RelativeLayout relPrivacyPolicy, @NonNull RelativeLayout relReleaseNote,
      @NonNull RelativeLayout relRequestRecording, @NonNull ConstraintLayout relResourcesItems,
      @NonNull RelativeLayout relRoadsideAssistance, @NonNull RelativeLayout relTerms,
      @NonNull TextView textCallUs, @NonNull TextView textEmailUs, @NonNull TextView textFaqs,
      @NonNull TextView textLiveChat, @NonNull TextView textNotifications,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textReleaseNote,
      @NonNull TextView textRequestRecording, @NonNull TextView textRoadsideAssistance,
      @NonNull TextView textSupport, @NonNull TextView textTerms, @NonNull View topLine) {
    this.rootView = rootView;
    this.cardToolbarDetails = cardToolbarDetails;
    this.frameLayoutChild = frameLayoutChild;
    this.imageIconCallUs = imageIconCallUs;
    this.imageIconCallUsArrow = imageIconCallUsArrow;
    this.imageIconEmailUs = imageIconEmailUs;
    this.imageIconEmailUsArrow = imageIconEmailUsArrow;
    this.imageIconFaqs = imageIconFaqs;
    this.imageIconFaqsArrow = imageIconFaqsArrow;
    this.imageIconLiveChat = imageIconLiveChat;
    this.imageIconLiveChatArrow = imageIconLiveChatArrow;
    this.imageIconNotificationsArrow = imageIconNotificationsArrow;
    this.imageIconPrivacyPolicyArrow = imageIconPrivacyPolicyArrow;
    this.imageIconReleaseNoteArrow = imageIconReleaseNoteArrow;
    this.imageIconRequestRecording = imageIconRequestRecording;
    this.imageIconRequestRecordingArrow = imageIconRequestRecordingArrow;
    this.imageIconResources = imageIconResources;
    this.imageIconResourcesArrow = imageIconResourcesArrow;
    this.imageIconRoadsideAssistance = imageIconRoadsideAssistance;
    this.imageIconRoadsideAssistanceArrow = imageIconRoadsideAssistanceArrow;
    this.imageIconTermsArrow = imageIconTermsArrow;
    this.relCallUs = relCallUs;
    this.relEmailUs = relEmailUs;
    this.relFaqs = relFaqs;
    this.relLiveChat = relLiveChat;
    this.relNotifications = relNotifications;
    this.relPrivacyPolicy = relPrivacyPolicy;
    this.relReleaseNote = relReleaseNote;
    this.relRequestRecording = relRequestRecording;
    this.relResourcesItems = relResourcesItems;
    this.relRoadsideAssistance = relRoadsideAssistance;
    this.relTerms = relTerms;
    this.textCallUs = textCallUs;
    this.textEmailUs = textEmailUs;
    this.textFaqs = textFaqs;
    this.textLiveChat = textLiveChat;
    this.textNotifications = textNotifications;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textReleaseNote = textReleaseNote;
    this.textRequestRecording = textRequestRecording;
    this.textRoadsideAssistance = textRoadsideAssistance;
    this.textSupport = textSupport;
    this.textTerms = textTerms;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the view bind received, cast to ConstraintLayout. Never null.
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root. The layout_* attributes
    // on the layout's root element are then ignored until the view is added to a parent that
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way inflate returns the layout's root, not
    // parent, and passing parent still lets its layout params be built from the XML.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      // addView with no index appends root as the last child of parent.
      parent.addView(root);
    }
    return FragmentSupportBinding.bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout, and every required id
   * must be in its subtree. Lookups run in the order below and stop at the first miss. If several
   * views are missing, only the first is named, and reordering changes only which id is reported.
   */
  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardToolbarDetails;
      CardView cardToolbarDetails = rootView.findViewById(id);
      if (cardToolbarDetails == null) {
        break missingId;
      }

      id = R.id.frameLayoutChild;
      FrameLayout frameLayoutChild = rootView.findViewById(id);
      if (frameLayoutChild == null) {
        break missingId;
      }

      id = R.id.imageIconCallUs;
      AppCompatImageView imageIconCallUs = rootView.findViewById(id);
      if (imageIconCallUs == null) {
        break missingId;
      }

      id = R.id.imageIconCallUsArrow;
      AppCompatImageView imageIconCallUsArrow = rootView.findViewById(id);
      if (imageIconCallUsArrow == null) {
        break missingId;
      }

      id = R.id.imageIconEmailUs;
      AppCompatImageView imageIconEmailUs = rootView.findViewById(id);
      if (imageIconEmailUs == null) {
        break missingId;
      }

      id = R.id.imageIconEmailUsArrow;
      AppCompatImageView imageIconEmailUsArrow = rootView.findViewById(id);
      if (imageIconEmailUsArrow == null) {
        break missingId;
      }

      id = R.id.imageIconFaqs;
      AppCompatImageView imageIconFaqs = rootView.findViewById(id);
      if (imageIconFaqs == null) {
        break missingId;
      }

      id = R.id.imageIconFaqsArrow;
      AppCompatImageView imageIconFaqsArrow = rootView.findViewById(id);
      if (imageIconFaqsArrow == null) {
        break missingId;
      }

      id = R.id.imageIconLiveChat;
      AppCompatImageView imageIconLiveChat = rootView.findViewById(id);
      if (imageIconLiveChat == null) {
        break missingId;
      }

      id = R.id.imageIconLiveChatArrow;
      AppCompatImageView imageIconLiveChatArrow = rootView.findViewById(id);
      if (imageIconLiveChatArrow == null) {
        break missingId;
      }

      id = R.id.imageIconNotificationsArrow;
      AppCompatImageView imageIconNotificationsArrow = rootView.findViewById(id);
      if (imageIconNotificationsArrow == null) {
        break missingId;
      }

      id = R.id.imageIconPrivacyPolicyArrow;
      AppCompatImageView imageIconPrivacyPolicyArrow = rootView.findViewById(id);
      if (imageIconPrivacyPolicyArrow == null) {
        break missingId;
      }

      id = R.id.imageIconReleaseNoteArrow;
      AppCompatImageView imageIconReleaseNoteArrow = rootView.findViewById(id);
      if (imageIconReleaseNoteArrow == null) {
        break missingId;
      }

      id = R.id.imageIconRequestRecording;
      AppCompatImageView imageIconRequestRecording = rootView.findViewById(id);
      if (imageIconRequestRecording == null) {
        break missingId;
      }

      id = R.id.imageIconRequestRecordingArrow;
      AppCompatImageView imageIconRequestRecordingArrow = rootView.findViewById(id);
      if (imageIconRequestRecordingArrow == null) {
        break missingId;
      }

      id = R.id.imageIconResources;
      ImageView imageIconResources = rootView.findViewById(id);
      if (imageIconResources == null) {
        break missingId;
      }

      id = R.id.imageIconResourcesArrow;
      ImageView imageIconResourcesArrow = rootView.findViewById(id);
      if (imageIconResourcesArrow == null) {
        break missingId;
      }

      id = R.id.imageIconRoadsideAssistance;
      AppCompatImageView imageIconRoadsideAssistance = rootView.findViewById(id);
      if (imageIconRoadsideAssistance == null) {
        break missingId;
      }

      id = R.id.imageIconRoadsideAssistanceArrow;
      AppCompatImageView imageIconRoadsideAssistanceArrow = rootView.findViewById(id);
      if (imageIconRoadsideAssistanceArrow == null) {
        break missingId;
      }

      id = R.id.imageIconTermsArrow;
      AppCompatImageView imageIconTermsArrow = rootView.findViewById(id);
      if (imageIconTermsArrow == null) {
        break missingId;
      }

      id = R.id.relCallUs;
      RelativeLayout relCallUs = rootView.findViewById(id);
      if (relCallUs == null) {
        break missingId;
      }

      id = R.id.relEmailUs;
      RelativeLayout relEmailUs = rootView.findViewById(id);
      if (relEmailUs == null) {
        break missingId;
      }

      id = R.id.relFaqs;
      RelativeLayout relFaqs = rootView.findViewById(id);
      if (relFaqs == null) {
        break missingId;
      }

      id = R.id.relLiveChat;
      RelativeLayout relLiveChat = rootView.findViewById(id);
      if (relLiveChat == null) {
        break missingId;
      }

      id = R.id.relNotifications;
      RelativeLayout relNotifications = rootView.findViewById(id);
      if (relNotifications == null) {
        break missingId;
      }

      id = R.id.relPrivacyPolicy;
      RelativeLayout relPrivacyPolicy = rootView.findViewById(id);
      if (relPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.relReleaseNote;
      RelativeLayout relReleaseNote = rootView.findViewById(id);
      if (relReleaseNote == null) {
        break missingId;
      }

      id = R.id.relRequestRecording;
      RelativeLayout relRequestRecording = rootView.findViewById(id);
      if (relRequestRecording == null) {
        break missingId;
      }

      id = R.id.relResourcesItems;
      ConstraintLayout relResourcesItems = rootView.findViewById(id);
      if (relResourcesItems == null) {
        break missingId;
      }

      id = R.id.relRoadsideAssistance;
      RelativeLayout relRoadsideAssistance = rootView.findViewById(id);
      if (relRoadsideAssistance == null) {
        break missingId;
      }

      id = R.id.relTerms;
      RelativeLayout relTerms = rootView.findViewById(id);
      if (relTerms == null) {
        break missingId;
      }

      id = R.id.textCallUs;
      TextView textCallUs = rootView.findViewById(id);
      if (textCallUs == null) {
        break missingId;
      }

      id = R.id.textEmailUs;
      TextView textEmailUs = rootView.findViewById(id);
      if (textEmailUs == null) {
        break missingId;
      }

      id = R.id.textFaqs;
      TextView textFaqs = rootView.findViewById(id);
      if (textFaqs == null) {
        break missingId;
      }

      id = R.id.textLiveChat;
      TextView textLiveChat = rootView.findViewById(id);
      if (textLiveChat == null) {
        break missingId;
      }

      id = R.id.textNotifications;
      TextView textNotifications = rootView.findViewById(id);
      if (textNotifications == null) {
        break missingId;
      }

      id = R.id.textPrivacyPolicy;
      TextView textPrivacyPolicy = rootView.findViewById(id);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.textReleaseNote;
      TextView textReleaseNote = rootView.findViewById(id);
      if (textReleaseNote == null) {
        break missingId;
      }

      id = R.id.textRequestRecording;
      TextView textRequestRecording = rootView.findViewById(id);
      if (textRequestRecording == null) {
        break missingId;
      }

      id = R.id.textRoadsideAssistance;
      TextView textRoadsideAssistance = rootView.findViewById(id);
      if (textRoadsideAssistance == null) {
        break missingId;
      }

      id = R.id.textSupport;
      TextView textSupport = rootView.findViewById(id);
      if (textSupport == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = rootView.findViewById(id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing view is reported before a wrong
      // root type. A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentSupportBinding((ConstraintLayout) rootView, cardToolbarDetails,
          frameLayoutChild, imageIconCallUs, imageIconCallUsArrow, imageIconEmailUs,
          imageIconEmailUsArrow, imageIconFaqs, imageIconFaqsArrow, imageIconLiveChat,
          imageIconLiveChatArrow, imageIconNotificationsArrow, imageIconPrivacyPolicyArrow,
          imageIconReleaseNoteArrow, imageIconRequestRecording, imageIconRequestRecordingArrow,
          imageIconResources, imageIconResourcesArrow, imageIconRoadsideAssistance,
          imageIconRoadsideAssistanceArrow, imageIconTermsArrow, relCallUs, relEmailUs, relFaqs,
          relLiveChat, relNotifications, relPrivacyPolicy, relReleaseNote, relRequestRecording,
          relResourcesItems, relRoadsideAssistance, relTerms, textCallUs, textEmailUs, textFaqs,
          textLiveChat, textNotifications, textPrivacyPolicy, textReleaseNote, textRequestRecording,
          textRoadsideAssistance, textSupport, textTerms, topLine);
    }
    // Reached only through break, with id holding the first id not found. getResourceName turns it
    // into the full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked exception, so callers get no null result to test for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
