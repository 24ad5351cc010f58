/*
 * Keeps the billing-address form in step with an AddManualCreditCardViewModel and sends
 * continue-button clicks to the billing fragment. The setters and the LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock. It then re-reads only the values whose own bit, the view-model bit 0x40 or
 * the full-refresh bit 0x80 is set, re-registers observers on the current LiveData objects, and
 * writes the values into the views. The five LiveData observers use local field ids 0 to 4,
 * matching dirty bits 0x1 to 0x10, and clicks arrive through _internalCallbackOnClick.
 */
package com.cyvalia.uh2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvalia.uh2.R;

/**
 * Implementing Listener lets a single callback object route a click back here with a source id,
 * instead of a separate anonymous listener per view.
 */
public class FragmentAddManualCreditCardBillingBindingImpl extends FragmentAddManualCreditCardBillingBinding implements com.cyvalia.uh2.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have ids but no binding
     * expressions; views with expressions, slots 0 to 6, are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example R.id.state_spinner goes to slot 16, which the constructor casts to
        // ValidatableSpinner and passes as stateSpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_info_text_view, 7);
        sViewsWithIds.put(R.id.step_desc_text_view, 8);
        sViewsWithIds.put(R.id.credit_cards_lnr, 9);
        sViewsWithIds.put(R.id.scan_information_rel, 10);
        sViewsWithIds.put(R.id.scan_information_text, 11);
        sViewsWithIds.put(R.id.card_information_rel, 12);
        sViewsWithIds.put(R.id.card_information_text, 13);
        sViewsWithIds.put(R.id.billing_information_text_view, 14);
        sViewsWithIds.put(R.id.inputs_lnr, 15);
        sViewsWithIds.put(R.id.state_spinner, 16);
    }
    /**
     * The root ScrollView in slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created once with source id 1, so a click on the continue button reaches
     * _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddManualCreditCardBillingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16 used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddManualCreditCardBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData this binding observes; the casts must follow the
        // superclass parameter order, for example bindings[1] is the checkbox and bindings[6] the
        // button.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.cyvalia.uh2.view.ValidatableSpinner) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing the tags used to find these views leaves the tag slot free once the binding has
        // mapped them.
        this.aptOrSuitText.setTag(null);
        this.cityText.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.streetAddressText.setTag(null);
        this.useAddressFromLicenseCheck.setTag(null);
        this.zipEditText.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyvalia.uh2.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback2 is created, because the first executeBindings, triggered by
        // the full-refresh bit, attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is contained in every mask tested in
                // executeBindings, for example 0x80 & 0xc2 is non-zero, so every view is rewritten
                // and the listener attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match those passed to notifyPropertyChanged in the two setters; any other id
        // returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setAddManualCreditCardBillingInformationFragment((com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddManualCreditCardBillingInformationFragment(@Nullable com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment AddManualCreditCardBillingInformationFragment) {
        this.mAddManualCreditCardBillingInformationFragment = AddManualCreditCardBillingInformationFragment;
        synchronized(this) {
            // Bit 0x20 is outside the 0xdf read mask, so setting only the fragment rebinds without
            // touching any view; the click handler reads the field when the click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, 0xc1 to 0xd0, so a new view model makes all
            // five LiveData be looked up, re-observed and written again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; returning
        // true makes the base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUseAddressFromLicense((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAptOrSuit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStreetAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelZipOrPostal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUseAddressFromLicense(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUseAddressFromLicense, int fieldId) {
        // Only fieldId 0, meaning the LiveData value as a whole changed, marks the checkbox bit;
        // any other id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAptOrSuit(androidx.lifecycle.LiveData<java.lang.String> ViewModelAptOrSuit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.LiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetAddress(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipOrPostal(androidx.lifecycle.LiveData<java.lang.String> ViewModelZipOrPostal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and get a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZipOrPostalGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelZipOrPostal = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseAddressFromLicense = null;
        com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment addManualCreditCardBillingInformationFragment = mAddManualCreditCardBillingInformationFragment;
        java.lang.String viewModelAptOrSuitGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel viewModel = mViewModel;
        java.lang.String viewModelStreetAddressGetValue = null;
        java.lang.Boolean viewModelUseAddressFromLicenseGetValue = null;
        boolean safeUnboxViewModelUseAddressFromLicenseGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAptOrSuit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStreetAddress = null;

        // 0xdf is every bit except 0x20, so no view-model values are read when only the fragment
        // changed.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 combines full refresh 0x80, view model 0x40 and the checkbox LiveData bit 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.useAddressFromLicense
                    viewModelUseAddressFromLicense = viewModel != null ? viewModel.getUseAddressFromLicense() : null;
                    // Moves the observer to the current LiveData, or drops it when the result is
                    // null, so changes from an old view model stop triggering rebinds.
                    updateLiveDataRegistration(0, viewModelUseAddressFromLicense);


                    // With a null view model or LiveData the value stays null, and safeUnbox then
                    // gives false, so the checkbox ends up unchecked.
                    if (viewModelUseAddressFromLicense != null) {
                        // read viewModel.useAddressFromLicense.getValue()
                        viewModelUseAddressFromLicenseGetValue = viewModelUseAddressFromLicense.getValue();
                    }


                    // read safeUnbox(viewModel.useAddressFromLicense.getValue())
                    safeUnboxViewModelUseAddressFromLicenseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseAddressFromLicenseGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.aptOrSuit
                    viewModelAptOrSuit = viewModel != null ? viewModel.getAptOrSuit() : null;
                    updateLiveDataRegistration(1, viewModelAptOrSuit);


                    // If either the view model or its LiveData is null, the value stays null and
                    // the text field is set from null.
                    if (viewModelAptOrSuit != null) {
                        // read viewModel.aptOrSuit.getValue()
                        viewModelAptOrSuitGetValue = viewModelAptOrSuit.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.city
                    viewModelCity = viewModel != null ? viewModel.getCity() : null;
                    updateLiveDataRegistration(2, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.streetAddress
                    viewModelStreetAddress = viewModel != null ? viewModel.getStreetAddress() : null;
                    updateLiveDataRegistration(3, viewModelStreetAddress);


                    if (viewModelStreetAddress != null) {
                        // read viewModel.streetAddress.getValue()
                        viewModelStreetAddressGetValue = viewModelStreetAddress.getValue();
                    }
            }
            // 0xd0 is 0x80, 0x40 and the zip bit 0x10; the other masks differ only in that low
            // bit, 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.zipOrPostal
                    viewModelZipOrPostal = viewModel != null ? viewModel.getZipOrPostal() : null;
                    updateLiveDataRegistration(4, viewModelZipOrPostal);


                    if (viewModelZipOrPostal != null) {
                        // read viewModel.zipOrPostal.getValue()
                        viewModelZipOrPostalGetValue = viewModelZipOrPostal.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is only touched when its
        // value was re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aptOrSuitText, viewModelAptOrSuitGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModelCityGetValue);
        }
        // Only the full-refresh bit attaches the listener, so it is set once per invalidateAll and
        // not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddressText, viewModelStreetAddressGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the unboxed value, so a null LiveData value unchecks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useAddressFromLicenseCheck, safeUnboxViewModelUseAddressFromLicenseGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEditText, viewModelZipOrPostalGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time, so a fragment set after the last rebind still receives
        // the click.
        com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardBillingInformationFragment addManualCreditCardBillingInformationFragment = mAddManualCreditCardBillingInformationFragment;
        // addManualCreditCardBillingInformationFragment != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (addManualCreditCardBillingInformationFragment) != (null);
        // With no fragment set the click is ignored; sourceId is not checked because this binding
        // creates only one callback.
        if (viewModelJavaLangObjectNull) {



            addManualCreditCardBillingInformationFragment.continueAddBillingInformation();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.useAddressFromLicense
        flag 1 (0x2L): viewModel.aptOrSuit
        flag 2 (0x4L): viewModel.city
        flag 3 (0x8L): viewModel.streetAddress
        flag 4 (0x10L): viewModel.zipOrPostal
        flag 5 (0x20L): addManualCreditCardBillingInformationFragment
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
