/*
 * Keeps the add-card form's views in step with an AddManualCreditCardViewModel and sends the
 * continue button's clicks to the hosting AddManualCreditCardInformationFragment. The constructor
 * maps the inflated layout into a sixteen-slot array and pulls out the bound views. It then calls
 * invalidateAll, so the first executeBindings pass fills every view and attaches the click
 * listener. Five LiveData sources (card number, default flag, nickname, holder name, expiry) are
 * observed in slots 0 to 4. A change reaches onFieldChange, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings takes those bits and rewrites only the views whose bits are
 * set, with all flag access synchronized on the binding.
 */
package com.cyvalia.uh2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;

/**
 * Implements the click listener interface so that the continue button's callback, built with
 * source id 1 in the constructor, ends up in _internalCallbackOnClick.
 */
public class FragmentAddManualCreditCardInformationBindingImpl extends FragmentAddManualCreditCardInformationBinding implements com.cyvalia.uh2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views this class never writes to are found by id and placed in slots 7 to 15. Slots 0 to
        // 6 hold the root ScrollView and the six input and button views the bindings touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_info_text_view, 7);
        sViewsWithIds.put(R.id.step_desc_text_view, 8);
        sViewsWithIds.put(R.id.credit_cards_lnr, 9);
        sViewsWithIds.put(R.id.scan_information_rel, 10);
        sViewsWithIds.put(R.id.scan_information_text, 11);
        sViewsWithIds.put(R.id.scan_card_text_view, 12);
        sViewsWithIds.put(R.id.inputs_lnr, 13);
        sViewsWithIds.put(R.id.billing_information_rel, 14);
        sViewsWithIds.put(R.id.billing_information_text, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddManualCreditCardInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddManualCreditCardInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed field slots, matching cases 0 to 4 in onFieldChange.
        // Each cast must match the view type at that index in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Resets each bound view's tag to null once its reference has been taken from the array.
        this.cardHolderNameText.setTag(null);
        this.cardNicknameText.setTag(null);
        this.continueButton.setTag(null);
        this.creditCardNumberText.setTag(null);
        this.defaultPaymentCheck.setTag(null);
        this.expDateText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cyvalia.uh2.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with just the full-refresh bit, so the first
        // pass reads every source and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Bits 0x1 to 0x10 are the five LiveData slots, 0x20
                // is the fragment and 0x40 is the view model. Every mask in executeBindings
                // includes 0x80, so overwriting rather than ORing loses nothing: this one bit
                // already triggers every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone fragment bit that rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to the fragment setter and 7 to the view model setter, the same ids those
        // setters pass to notifyPropertyChanged. Passing an object of the wrong type under a known
        // id throws ClassCastException.
        if (3 == variableId) {
            setAddManualCreditCardInformationFragment((com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddManualCreditCardInformationFragment(@Nullable com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment AddManualCreditCardInformationFragment) {
        this.mAddManualCreditCardInformationFragment = AddManualCreditCardInformationFragment;
        synchronized(this) {
            // The fragment bit is in no mask that rewrites views. The click handler reads the
            // field at click time, so a replaced fragment takes effect on the next click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every view model mask (0xc1 to 0xd0), so a new view model re-reads
            // all five LiveData sources and re-registers their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreditCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDefaultCard((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCardNickName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardHolderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCardExpDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditCardNumber, int fieldId) {
        // Only fieldId 0 marks the number dirty; any other id returns false and triggers no
        // rebind. The four handlers below follow the same rule for bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDefaultCard(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDefaultCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNickName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardExpDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardExpDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultCardGetValue = null;
        java.lang.String viewModelCardHolderNameValue = null;
        java.lang.String viewModelCreditCardNumberValue = null;
        com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment addManualCreditCardInformationFragment = mAddManualCreditCardInformationFragment;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDefaultCard = null;
        java.lang.String viewModelCardExpDateValue = null;
        com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCardNickNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCreditCardNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardHolderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardNickName = null;
        boolean viewModelDefaultCardGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCardExpDate = null;

        // 0xdf is every bit except the fragment bit 0x20. Example: a new holder name sets only
        // 0x8, so only the 0xc8 block runs and the other four fields are neither read nor
        // rewritten.
        if ((dirtyFlags & 0xdfL) != 0) {


                if ((dirtyFlags & 0xc1L) != 0) {



                        // With a null view model the LiveData stays null. Null is then registered,
                        // which drops any earlier observer on slot 0 and leaves the text value
                        // null.
                        if (viewModel != null) {
                            // read viewModel.creditCardNumber
                            viewModelCreditCardNumber = viewModel.getCreditCardNumber();
                        }
                        // Registering on every pass moves the observer to whichever LiveData the
                        // current view model returns. Later changes to it arrive as slot 0 in
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelCreditCardNumber);


                        if ((dirtyFlags & 0xc1L) != 0) {
                            if (viewModelCreditCardNumber != null) {
                                // read viewModel.creditCardNumber.getValue()
                                viewModelCreditCardNumberValue = viewModelCreditCardNumber.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.defaultCard
                            viewModelDefaultCard = viewModel.getDefaultCard();
                        }
                        updateLiveDataRegistration(1, viewModelDefaultCard);


                        if ((dirtyFlags & 0xc2L) != 0) {
                            if (viewModelDefaultCard != null) {
                                // read viewModel.defaultCard.getValue()
                                androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultCardGetValue = viewModelDefaultCard.getValue();
                            }


                            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.defaultCard.getValue())
                            viewModelDefaultCardGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultCardGetValue);
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cardNickName
                            viewModelCardNickName = viewModel.getCardNickName();
                        }
                        updateLiveDataRegistration(2, viewModelCardNickName);


                        if ((dirtyFlags & 0xc4L) != 0) {
                            if (viewModelCardNickName != null) {
                                // read viewModel.cardNickName.getValue()
                                viewModelCardNickNameValue = viewModelCardNickName.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cardHolderName
                            viewModelCardHolderName = viewModel.getCardHolderName();
                        }
                        updateLiveDataRegistration(3, viewModelCardHolderName);


                        if ((dirtyFlags & 0xc8L) != 0) {
                            if (viewModelCardHolderName != null) {
                                // read viewModel.cardHolderName.getValue()
                                viewModelCardHolderNameValue = viewModelCardHolderName.getValue();
                            }
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.cardExpDate
                            viewModelCardExpDate = viewModel.getCardExpDate();
                        }
                        updateLiveDataRegistration(4, viewModelCardExpDate);


                        if ((dirtyFlags & 0xd0L) != 0) {
                            if (viewModelCardExpDate != null) {
                                // read viewModel.cardExpDate.getValue()
                                viewModelCardExpDateValue = viewModelCardExpDate.getValue();
                            }
                        }
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text, which keeps the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHolderNameText, viewModelCardHolderNameValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNicknameText, viewModelCardNickNameValue);
        }
        // The listener is attached only on a full refresh. It looks up the fragment when clicked,
        // so a later fragment change needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditCardNumberText, viewModelCreditCardNumberValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultPaymentCheck, viewModelDefaultCardGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expDateText, viewModelCardExpDateValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyvalia.uh2.profile.creditcard.addmanual.ui.AddManualCreditCardInformationFragment addManualCreditCardInformationFragment = mAddManualCreditCardInformationFragment;
        boolean addManualCreditCardInformationFragmentJavaLangObjectNull = false;



        addManualCreditCardInformationFragmentJavaLangObjectNull = (addManualCreditCardInformationFragment) != (null);
        // With no fragment set, the click is dropped. sourceId is not checked because mCallback1
        // is the only callback.
        if (addManualCreditCardInformationFragmentJavaLangObjectNull) {


            addManualCreditCardInformationFragment.continueAddManualCard();
        }
    }
}
