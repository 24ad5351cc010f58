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
import androidx.viewbinding.ViewBinding;

import com.cyvalia.uh2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one contracts_list_row. content is the root RelativeLayout itself, so getRoot() and
 * content return the same object.
 */
public final class ContractsListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView contractListArrowImage;

  @NonNull
  public final CircleImageView contractListCircleImage;

  @NonNull
  public final TextView contractListContractText;

  @NonNull
  public final TextView contractListDateText;

  @NonNull
  public final ImageView contractListImage;

  @NonNull
  public final FrameLayout contractListImageFrameLayout;

  @NonNull
  public final TextView contractListInfoText;

  @NonNull
  public final TextView contractListStatusText;

  private ContractsListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ImageView contractListArrowImage,
      @NonNull CircleImageView contractListCircleImage,
      @NonNull TextView contractListContractText, @NonNull TextView contractListDateText,
      @NonNull ImageView contractListImage, @NonNull FrameLayout contractListImageFrameLayout,
      @NonNull TextView contractListInfoText, @NonNull TextView contractListStatusText) {
    this.rootView = rootView;
    this.content = content;
    this.contractListArrowImage = contractListArrowImage;
    this.contractListCircleImage = contractListCircleImage;
    this.contractListContractText = contractListContractText;
    this.contractListDateText = contractListDateText;
    this.contractListImage = contractListImage;
    this.contractListImageFrameLayout = contractListImageFrameLayout;
    this.contractListInfoText = contractListInfoText;
    this.contractListStatusText = contractListStatusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the row gets no layout params; inside a list, use the three-argument inflate
   * with the list as parent and leave attaching to the list.
   */
  @NonNull
  public static ContractsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contracts_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight children in field order and reports only the first one missing.
   */
  @NonNull
  public static ContractsListRowBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a RelativeLayout throws ClassCastException before
    // any child is checked.
    RelativeLayout content = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.contract_list_arrow_image;
      ImageView contractListArrowImage = rootView.findViewById(id);
      if (contractListArrowImage == null) {
        break missingId;
      }

      id = R.id.contract_list_circle_image;
      // findViewById casts its result to the assigned type, so a view under this id that is not a
      // CircleImageView throws ClassCastException at this assignment, not at the null check.
      CircleImageView contractListCircleImage = rootView.findViewById(id);
      if (contractListCircleImage == null) {
        break missingId;
      }

      id = R.id.contract_list_contract_text;
      TextView contractListContractText = rootView.findViewById(id);
      if (contractListContractText == null) {
        break missingId;
      }

      id = R.id.contract_list_date_text;
      TextView contractListDateText = rootView.findViewById(id);
      if (contractListDateText == null) {
        break missingId;
      }

      id = R.id.contract_list_image;
      ImageView contractListImage = rootView.findViewById(id);
      if (contractListImage == null) {
        break missingId;
      }

      id = R.id.contract_list_image_frameLayout;
      FrameLayout contractListImageFrameLayout = rootView.findViewById(id);
      if (contractListImageFrameLayout == null) {
        break missingId;
      }

      id = R.id.contract_list_info_text;
      TextView contractListInfoText = rootView.findViewById(id);
      if (contractListInfoText == null) {
        break missingId;
      }

      id = R.id.contract_list_status_text;
      TextView contractListStatusText = rootView.findViewById(id);
      if (contractListStatusText == null) {
        break missingId;
      }

      return new ContractsListRowBinding((RelativeLayout) rootView, content,
          contractListArrowImage, contractListCircleImage, contractListContractText,
          contractListDateText, contractListImage, contractListImageFrameLayout,
          contractListInfoText, contractListStatusText);
    }
    // Reached only through a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
