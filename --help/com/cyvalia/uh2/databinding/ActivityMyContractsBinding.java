package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

/**
 * Typed handles to the views of activity_my_contracts, resolved once in bind so callers skip
 * repeated lookups. Every field is non-null once constructed.
 */
public final class ActivityMyContractsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout additionalOrderList;

  @NonNull
  public final RelativeLayout contractContainer;

  @NonNull
  public final View fullListDivider;

  @NonNull
  public final RelativeLayout fullOrderList;

  @NonNull
  public final RelativeLayout linkOrders;

  @NonNull
  public final TextView noContracts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityMyContractsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout additionalOrderList, @NonNull RelativeLayout contractContainer,
      @NonNull View fullListDivider, @NonNull RelativeLayout fullOrderList,
      @NonNull RelativeLayout linkOrders, @NonNull TextView noContracts,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.additionalOrderList = additionalOrderList;
    this.contractContainer = contractContainer;
    this.fullListDivider = fullListDivider;
    this.fullOrderList = fullOrderList;
    this.linkOrders = linkOrders;
    this.noContracts = noContracts;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContractsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and the flag below decides
    // attachment. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_contracts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContractsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID.
    // Views are checked in this order and later ones are not examined.
    missingId: {
      id = R.id.additional_order_list;
      RelativeLayout additionalOrderList = rootView.findViewById(id);
      if (additionalOrderList == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it can never be missing.
      RelativeLayout contractContainer = (RelativeLayout) rootView;

      id = R.id.full_list_divider;
      View fullListDivider = rootView.findViewById(id);
      if (fullListDivider == null) {
        break missingId;
      }

      id = R.id.full_order_list;
      RelativeLayout fullOrderList = rootView.findViewById(id);
      if (fullOrderList == null) {
        break missingId;
      }

      id = R.id.link_orders;
      RelativeLayout linkOrders = rootView.findViewById(id);
      if (linkOrders == null) {
        break missingId;
      }

      id = R.id.no_contracts;
      TextView noContracts = rootView.findViewById(id);
      if (noContracts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMyContractsBinding((RelativeLayout) rootView, additionalOrderList,
          contractContainer, fullListDivider, fullOrderList, linkOrders, noContracts, recyclerView,
          swipeRefresh);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
