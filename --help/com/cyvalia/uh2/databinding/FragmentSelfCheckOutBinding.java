package com.cyvalia.uh2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvalia.uh2.R;

/**
 * Typed handles to the views of R.layout.fragment_self_check_out. Instances are made only through
 * inflate or bind, so every field is non-null once one exists. A layout that lacks any of these
 * ids fails inside bind; no object with a null field is ever created.
 */
public final class FragmentSelfCheckOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final TextView scanAndGoIndex1;

  @NonNull
  public final TextView scanAndGoIndex2;

  @NonNull
  public final TextView scanAndGoIndex3;

  @NonNull
  public final View scanAndGoLine1;

  @NonNull
  public final LinearLayout scanAndGoLine1Container;

  @NonNull
  public final View scanAndGoLine2;

  @NonNull
  public final LinearLayout scanAndGoLine2Container;

  @NonNull
  public final LinearLayout scanAndGoLine3Container;

  @NonNull
  public final TextView scanAndGoLocationAddress;

  @NonNull
  public final ImageView scanAndGoLocationIcon;

  @NonNull
  public final ConstraintLayout scanAndGoLocationLayout;

  @NonNull
  public final TextView scanAndGoLocationName;

  @NonNull
  public final View scanAndGoLocationSeparator;

  /**
   * A ConstraintLayout Group. Visibility set on it is applied to each view it references, so it
   * can override visibility set on those views one by one.
   */
  @NonNull
  public final Group scanAndGoPlaceholderGroup;

  @NonNull
  public final EditText scanAndGoSearch;

  @NonNull
  public final TextView scanAndGoText;

  @NonNull
  public final TextView scanAndGoText1;

  @NonNull
  public final TextView scanAndGoText2;

  @NonNull
  public final TextView scanAndGoText3;

  @NonNull
  public final TextView scanAndGoText4;

  @NonNull
  public final FrameLayout scanAndGoWebFragContainer;

  @NonNull
  public final FloatingActionButton scanItem;

  @NonNull
  public final TextView skipTheLineText;

  /**
   * Holds the included toolbar's own binding, not the raw view found under the vToolbarLayout id.
   * Its child views are reached through that binding.
   */
  @NonNull
  public final CommonToolbarLayoutBinding vToolbarLayout;

  /**
   * Private, because bind is the only caller and it null-checks every view before getting here.
   */
  private FragmentSelfCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cart,
      @NonNull TextView scanAndGoIndex1, @NonNull TextView scanAndGoIndex2,
      @NonNull TextView scanAndGoIndex3, @NonNull View scanAndGoLine1,
      @NonNull LinearLayout scanAndGoLine1Container, @NonNull View scanAndGoLine2,
      @NonNull LinearLayout scanAndGoLine2Container, @NonNull LinearLayout scanAndGoLine3Container,
      @NonNull TextView scanAndGoLocationAddress, @NonNull ImageView scanAndGoLocationIcon,
      @NonNull ConstraintLayout scanAndGoLocationLayout,
      @NonNull TextView scanAndGoLocationName, @NonNull View scanAndGoLocationSeparator,
      @NonNull Group scanAndGoPlaceholderGroup, @NonNull EditText scanAndGoSearch,
      @NonNull TextView scanAndGoText, @NonNull TextView scanAndGoText1,
      @NonNull TextView scanAndGoText2, @NonNull TextView scanAndGoText3,
      @NonNull TextView scanAndGoText4, @NonNull FrameLayout scanAndGoWebFragContainer,
      @NonNull FloatingActionButton scanItem, @NonNull TextView skipTheLineText,
      @NonNull CommonToolbarLayoutBinding vToolbarLayout) {
    this.rootView = rootView;
    this.cart = cart;
    this.scanAndGoIndex1 = scanAndGoIndex1;
    this.scanAndGoIndex2 = scanAndGoIndex2;
    this.scanAndGoIndex3 = scanAndGoIndex3;
    this.scanAndGoLine1 = scanAndGoLine1;
    this.scanAndGoLine1Container = scanAndGoLine1Container;
    this.scanAndGoLine2 = scanAndGoLine2;
    this.scanAndGoLine2Container = scanAndGoLine2Container;
    this.scanAndGoLine3Container = scanAndGoLine3Container;
    this.scanAndGoLocationAddress = scanAndGoLocationAddress;
    this.scanAndGoLocationIcon = scanAndGoLocationIcon;
    this.scanAndGoLocationLayout = scanAndGoLocationLayout;
    this.scanAndGoLocationName = scanAndGoLocationName;
    this.scanAndGoLocationSeparator = scanAndGoLocationSeparator;
    this.scanAndGoPlaceholderGroup = scanAndGoPlaceholderGroup;
    this.scanAndGoSearch = scanAndGoSearch;
    this.scanAndGoText = scanAndGoText;
    this.scanAndGoText1 = scanAndGoText1;
    this.scanAndGoText2 = scanAndGoText2;
    this.scanAndGoText3 = scanAndGoText3;
    this.scanAndGoText4 = scanAndGoText4;
    this.scanAndGoWebFragContainer = scanAndGoWebFragContainer;
    this.scanItem = scanItem;
    this.skipTheLineText = skipTheLineText;
    this.vToolbarLayout = vToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against, so the
    // caller must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not
    // parent, which is the view bind needs. Passing parent still turns the root's layout_*
    // attributes into params for that parent.
    View root = inflater.inflate(R.layout.fragment_self_check_out, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the next line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfCheckOutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. On the first miss, the break leaves it set to that id for the
    // error message.
    int id;
    // Lookups run in field order and stop at the first missing view. Only one id is reported even
    // when several are absent.
    missingId: {
      id = R.id.cart;
      ImageView cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.scan_and_go_index_1;
      TextView scanAndGoIndex1 = rootView.findViewById(id);
      if (scanAndGoIndex1 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_index_2;
      TextView scanAndGoIndex2 = rootView.findViewById(id);
      if (scanAndGoIndex2 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_index_3;
      TextView scanAndGoIndex3 = rootView.findViewById(id);
      if (scanAndGoIndex3 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_line_1;
      View scanAndGoLine1 = rootView.findViewById(id);
      if (scanAndGoLine1 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_line_1_container;
      LinearLayout scanAndGoLine1Container = rootView.findViewById(id);
      if (scanAndGoLine1Container == null) {
        break missingId;
      }

      id = R.id.scan_and_go_line_2;
      View scanAndGoLine2 = rootView.findViewById(id);
      if (scanAndGoLine2 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_line_2_container;
      LinearLayout scanAndGoLine2Container = rootView.findViewById(id);
      if (scanAndGoLine2Container == null) {
        break missingId;
      }

      id = R.id.scan_and_go_line_3_container;
      LinearLayout scanAndGoLine3Container = rootView.findViewById(id);
      if (scanAndGoLine3Container == null) {
        break missingId;
      }

      id = R.id.scan_and_go_location_address;
      TextView scanAndGoLocationAddress = rootView.findViewById(id);
      if (scanAndGoLocationAddress == null) {
        break missingId;
      }

      id = R.id.scan_and_go_location_icon;
      ImageView scanAndGoLocationIcon = rootView.findViewById(id);
      if (scanAndGoLocationIcon == null) {
        break missingId;
      }

      id = R.id.scan_and_go_location_layout;
      ConstraintLayout scanAndGoLocationLayout = rootView.findViewById(id);
      if (scanAndGoLocationLayout == null) {
        break missingId;
      }

      id = R.id.scan_and_go_location_name;
      TextView scanAndGoLocationName = rootView.findViewById(id);
      if (scanAndGoLocationName == null) {
        break missingId;
      }

      id = R.id.scan_and_go_location_separator;
      View scanAndGoLocationSeparator = rootView.findViewById(id);
      if (scanAndGoLocationSeparator == null) {
        break missingId;
      }

      id = R.id.scan_and_go_placeholder_group;
      Group scanAndGoPlaceholderGroup = rootView.findViewById(id);
      if (scanAndGoPlaceholderGroup == null) {
        break missingId;
      }

      id = R.id.scan_and_go_search;
      EditText scanAndGoSearch = rootView.findViewById(id);
      if (scanAndGoSearch == null) {
        break missingId;
      }

      id = R.id.scan_and_go_text;
      TextView scanAndGoText = rootView.findViewById(id);
      if (scanAndGoText == null) {
        break missingId;
      }

      id = R.id.scan_and_go_text_1;
      TextView scanAndGoText1 = rootView.findViewById(id);
      if (scanAndGoText1 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_text_2;
      TextView scanAndGoText2 = rootView.findViewById(id);
      if (scanAndGoText2 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_text_3;
      TextView scanAndGoText3 = rootView.findViewById(id);
      if (scanAndGoText3 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_text_4;
      TextView scanAndGoText4 = rootView.findViewById(id);
      if (scanAndGoText4 == null) {
        break missingId;
      }

      id = R.id.scan_and_go_web_frag_container;
      FrameLayout scanAndGoWebFragContainer = rootView.findViewById(id);
      if (scanAndGoWebFragContainer == null) {
        break missingId;
      }

      id = R.id.scan_item;
      FloatingActionButton scanItem = rootView.findViewById(id);
      if (scanItem == null) {
        break missingId;
      }

      id = R.id.skip_the_line_text;
      TextView skipTheLineText = rootView.findViewById(id);
      if (skipTheLineText == null) {
        break missingId;
      }

      // Only the include's root id is checked here. Its children are looked up separately by
      // CommonToolbarLayoutBinding.bind.
      id = R.id.vToolbarLayout;
      View vToolbarLayout = rootView.findViewById(id);
      if (vToolbarLayout == null) {
        break missingId;
      }
      CommonToolbarLayoutBinding binding_vToolbarLayout = CommonToolbarLayoutBinding.bind(vToolbarLayout);

      // The cast requires the layout root to be a ConstraintLayout. Calling bind on any other view
      // that happens to contain these ids throws ClassCastException here.
      return new FragmentSelfCheckOutBinding((ConstraintLayout) rootView, cart, scanAndGoIndex1,
          scanAndGoIndex2, scanAndGoIndex3, scanAndGoLine1, scanAndGoLine1Container, scanAndGoLine2,
          scanAndGoLine2Container, scanAndGoLine3Container, scanAndGoLocationAddress,
          scanAndGoLocationIcon, scanAndGoLocationLayout, scanAndGoLocationName,
          scanAndGoLocationSeparator, scanAndGoPlaceholderGroup, scanAndGoSearch, scanAndGoText,
          scanAndGoText1, scanAndGoText2, scanAndGoText3, scanAndGoText4, scanAndGoWebFragContainer,
          scanItem, skipTheLineText, binding_vToolbarLayout);
    }
    // Example: if cart is missing, the message reads "Missing required view with ID: " followed by
    // getResourceName's package:type/entry form, ending in id/cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
