package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.view.HighlightableCardView;

/**
 * Holds the views of R.layout.fragment_dashboard. The root is a SwipeRefreshLayout and is also
 * exposed as swipeRefresh, so getRoot() and swipeRefresh are always the same object. All other
 * fields are non-null because bind throws when one is absent.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ScrollView activityMain;

  @NonNull
  public final HighlightableCardView cardExpCheckIn;

  @NonNull
  public final HighlightableCardView cardMyProfile;

  @NonNull
  public final HighlightableCardView cardOrderHistory;

  @NonNull
  public final HighlightableCardView cardPickUp;

  @NonNull
  public final HighlightableCardView cardReservation;

  @NonNull
  public final HighlightableCardView cardSelfReturn;

  @NonNull
  public final HighlightableCardView cardSelfServiceContainer;

  @NonNull
  public final HighlightableCardView cardSmartLabels;

  @NonNull
  public final HighlightableCardView cardStorage;

  @NonNull
  public final HighlightableCardView scanAndGo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView userHello;

  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollView activityMain, @NonNull HighlightableCardView cardExpCheckIn,
      @NonNull HighlightableCardView cardMyProfile, @NonNull HighlightableCardView cardOrderHistory,
      @NonNull HighlightableCardView cardPickUp, @NonNull HighlightableCardView cardReservation,
      @NonNull HighlightableCardView cardSelfReturn,
      @NonNull HighlightableCardView cardSelfServiceContainer,
      @NonNull HighlightableCardView cardSmartLabels, @NonNull HighlightableCardView cardStorage,
      @NonNull HighlightableCardView scanAndGo, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView userHello) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.cardExpCheckIn = cardExpCheckIn;
    this.cardMyProfile = cardMyProfile;
    this.cardOrderHistory = cardOrderHistory;
    this.cardPickUp = cardPickUp;
    this.cardReservation = cardReservation;
    this.cardSelfReturn = cardSelfReturn;
    this.cardSelfServiceContainer = cardSelfServiceContainer;
    this.cardSmartLabels = cardSmartLabels;
    this.cardStorage = cardStorage;
    this.scanAndGo = scanAndGo;
    this.swipeRefresh = swipeRefresh;
    this.userHello = userHello;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root, not the parent; parent only supplies
    // layout params. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.activity_main;
      ScrollView activityMain = (ScrollView) rootView.findViewById(id);
      if (activityMain == null) {
        break missingId;
      }

      id = R.id.card_exp_check_in;
      HighlightableCardView cardExpCheckIn = (HighlightableCardView) rootView.findViewById(id);
      if (cardExpCheckIn == null) {
        break missingId;
      }

      id = R.id.card_my_profile;
      HighlightableCardView cardMyProfile = (HighlightableCardView) rootView.findViewById(id);
      if (cardMyProfile == null) {
        break missingId;
      }

      id = R.id.card_order_history;
      HighlightableCardView cardOrderHistory = (HighlightableCardView) rootView.findViewById(id);
      if (cardOrderHistory == null) {
        break missingId;
      }

      id = R.id.card_pick_up;
      HighlightableCardView cardPickUp = (HighlightableCardView) rootView.findViewById(id);
      if (cardPickUp == null) {
        break missingId;
      }

      id = R.id.card_reservation;
      HighlightableCardView cardReservation = (HighlightableCardView) rootView.findViewById(id);
      if (cardReservation == null) {
        break missingId;
      }

      id = R.id.card_self_return;
      HighlightableCardView cardSelfReturn = (HighlightableCardView) rootView.findViewById(id);
      if (cardSelfReturn == null) {
        break missingId;
      }

      id = R.id.card_self_service_container;
      HighlightableCardView cardSelfServiceContainer = (HighlightableCardView) rootView.findViewById(id);
      if (cardSelfServiceContainer == null) {
        break missingId;
      }

      id = R.id.card_smart_labels;
      HighlightableCardView cardSmartLabels = (HighlightableCardView) rootView.findViewById(id);
      if (cardSmartLabels == null) {
        break missingId;
      }

      id = R.id.card_storage;
      HighlightableCardView cardStorage = (HighlightableCardView) rootView.findViewById(id);
      if (cardStorage == null) {
        break missingId;
      }

      id = R.id.scan_and_go;
      HighlightableCardView scanAndGo = (HighlightableCardView) rootView.findViewById(id);
      if (scanAndGo == null) {
        break missingId;
      }

      // swipeRefresh is the root itself, not looked up, so it needs no null check. A root of any
      // other type throws ClassCastException here, before user_hello is looked up.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.user_hello;
      TextView userHello = (TextView) rootView.findViewById(id);
      if (userHello == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, activityMain,
          cardExpCheckIn, cardMyProfile, cardOrderHistory, cardPickUp, cardReservation,
          cardSelfReturn, cardSelfServiceContainer, cardSmartLabels, cardStorage, scanAndGo,
          swipeRefresh, userHello);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view from the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
