/*
 * Builds data-binding objects for this module's seven layouts. getDataBinder turns a resource
 * layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag
 * is the expected layout key, and then constructs the matching generated binding class.
 * getLayoutId does the reverse, from a tag string back to the layout id. convertBrIdToString names
 * binding variable ids. Both lookups read static tables that are built once. collectDependencies
 * returns the mappers of three other modules, which handle layouts this class answers with null.
 */
package com.cyvalia.uh2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.databinding.FragmentAddCreditCardBindingImpl;
import com.cyvalia.uh2.databinding.FragmentAddManualCreditCardBillingBindingImpl;
import com.cyvalia.uh2.databinding.FragmentAddManualCreditCardInformationBindingImpl;
import com.cyvalia.uh2.databinding.FragmentBenefitListBottomSheetBindingImpl;
import com.cyvalia.uh2.databinding.FragmentProfileCreateContactBindingImpl;
import com.cyvalia.uh2.databinding.FragmentProfileCreateNameBindingImpl;
import com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * only "layout not owned here".
   */
  private static final int LAYOUT_FRAGMENTADDCREDITCARD = 1;

  private static final int LAYOUT_FRAGMENTADDMANUALCREDITCARDBILLING = 2;

  private static final int LAYOUT_FRAGMENTADDMANUALCREDITCARDINFORMATION = 3;

  private static final int LAYOUT_FRAGMENTBENEFITLISTBOTTOMSHEET = 4;

  private static final int LAYOUT_FRAGMENTPROFILECREATECONTACT = 5;

  private static final int LAYOUT_FRAGMENTPROFILECREATENAME = 6;

  private static final int LAYOUT_PROFILESETUPITEMBENEFIT = 7;

  /**
   * Maps each R.layout id to one of the indices above. It is filled once in the static block below
   * and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_add_credit_card, LAYOUT_FRAGMENTADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_add_manual_credit_card_billing, LAYOUT_FRAGMENTADDMANUALCREDITCARDBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_add_manual_credit_card_information, LAYOUT_FRAGMENTADDMANUALCREDITCARDINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_benefit_list_bottom_sheet, LAYOUT_FRAGMENTBENEFITLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_profile_create_contact, LAYOUT_FRAGMENTPROFILECREATECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.fragment_profile_create_name, LAYOUT_FRAGMENTPROFILECREATENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvalia.uh2.R.layout.profile_setup_item_benefit, LAYOUT_PROFILESETUPITEMBENEFIT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, which skips the whole branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to a layout. A view without one is a hard error, not a null
      // result, because the layout id was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTADDCREDITCARD: {
          // The tag must match the layout key exactly, as in the InnerLayoutIdLookup table. For
          // example, the tag "layout/fragment_add_credit_card_0" builds the binding, while any
          // other string throws IllegalArgumentException.
          if ("layout/fragment_add_credit_card_0".equals(tag)) {
            return new FragmentAddCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMANUALCREDITCARDBILLING: {
          if ("layout/fragment_add_manual_credit_card_billing_0".equals(tag)) {
            return new FragmentAddManualCreditCardBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_manual_credit_card_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMANUALCREDITCARDINFORMATION: {
          if ("layout/fragment_add_manual_credit_card_information_0".equals(tag)) {
            return new FragmentAddManualCreditCardInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_manual_credit_card_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITLISTBOTTOMSHEET: {
          if ("layout/fragment_benefit_list_bottom_sheet_0".equals(tag)) {
            return new FragmentBenefitListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefit_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECREATECONTACT: {
          if ("layout/fragment_profile_create_contact_0".equals(tag)) {
            return new FragmentProfileCreateContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_create_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILECREATENAME: {
          if ("layout/fragment_profile_create_name_0".equals(tag)) {
            return new FragmentProfileCreateNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_create_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETUPITEMBENEFIT: {
          if ("layout/profile_setup_item_benefit_0".equals(tag)) {
            return new ProfileSetupItemBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setup_item_benefit is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // None of the seven layouts has a case in this multi-root overload. A known layout is only
    // checked for a tag on its first view, and the method then returns null like an unknown one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/profile_setup_item_benefit_0" returns
    // R.layout.profile_setup_item_benefit. A missing key gives a null Integer, which is turned
    // into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 7 map to the names in InnerBrLookup. Any other id returns null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is built fresh on each call, with one new instance of each of the three dependency
    // mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    result.add(new com.cyvalia.userinterface.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the Java class-initialisation rules build its table only on first
   * access from convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addCreditCardFragment");
      sKeys.put(2, "addManualCreditCardBillingInformationFragment");
      sKeys.put(3, "addManualCreditCardInformationFragment");
      sKeys.put(4, "profileCreateNameFragment");
      sKeys.put(5, "profileSetupContactFragment");
      sKeys.put(6, "title");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares, mapped to their R.layout ids.
   * It is initialised lazily on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_add_credit_card_0", com.cyvalia.uh2.R.layout.fragment_add_credit_card);
      sKeys.put("layout/fragment_add_manual_credit_card_billing_0", com.cyvalia.uh2.R.layout.fragment_add_manual_credit_card_billing);
      sKeys.put("layout/fragment_add_manual_credit_card_information_0", com.cyvalia.uh2.R.layout.fragment_add_manual_credit_card_information);
      sKeys.put("layout/fragment_benefit_list_bottom_sheet_0", com.cyvalia.uh2.R.layout.fragment_benefit_list_bottom_sheet);
      sKeys.put("layout/fragment_profile_create_contact_0", com.cyvalia.uh2.R.layout.fragment_profile_create_contact);
      sKeys.put("layout/fragment_profile_create_name_0", com.cyvalia.uh2.R.layout.fragment_profile_create_name);
      sKeys.put("layout/profile_setup_item_benefit_0", com.cyvalia.uh2.R.layout.profile_setup_item_benefit);
    }
  }
}
