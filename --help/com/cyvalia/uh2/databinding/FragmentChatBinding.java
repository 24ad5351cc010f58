package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Holds the views of R.layout.fragment_chat, looked up once in bind. Every field is non-null
 * because bind throws instead of building a binding with a view absent.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chatMainContent;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EditText edittextMessage;

  @NonNull
  public final FrameLayout movingTipsBanner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button send;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final TextView textMovingTip;

  private FragmentChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chatMainContent,
      @NonNull Button continueButton, @NonNull EditText edittextMessage,
      @NonNull FrameLayout movingTipsBanner, @NonNull ScrollView scrollView, @NonNull Button send,
      @NonNull LinearLayout sendContainer, @NonNull TextView textMovingTip) {
    this.rootView = rootView;
    this.chatMainContent = chatMainContent;
    this.continueButton = continueButton;
    this.edittextMessage = edittextMessage;
    this.movingTipsBanner = movingTipsBanner;
    this.scrollView = scrollView;
    this.send = send;
    this.sendContainer = sendContainer;
    this.textMovingTip = textMovingTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the call returns the layout root rather than the parent; parent
    // still supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.chat_main_content;
      LinearLayout chatMainContent = (LinearLayout) rootView.findViewById(id);
      if (chatMainContent == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edittext_message;
      EditText edittextMessage = (EditText) rootView.findViewById(id);
      if (edittextMessage == null) {
        break missingId;
      }

      id = R.id.moving_tips_banner;
      FrameLayout movingTipsBanner = (FrameLayout) rootView.findViewById(id);
      if (movingTipsBanner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = (Button) rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_container;
      LinearLayout sendContainer = (LinearLayout) rootView.findViewById(id);
      if (sendContainer == null) {
        break missingId;
      }

      id = R.id.text_moving_tip;
      TextView textMovingTip = (TextView) rootView.findViewById(id);
      if (textMovingTip == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, chatMainContent, continueButton,
          edittextMessage, movingTipsBanner, scrollView, send, sendContainer, textMovingTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
