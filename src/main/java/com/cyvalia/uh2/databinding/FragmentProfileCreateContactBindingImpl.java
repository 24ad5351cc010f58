/*
 * Concrete binding for the contact step. It maps the inflated views into the base fields and
 * copies the view model's email and phone LiveData values into the two edit texts. It also routes
 * the continue button to the fragment. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the instance lock, and each call requests a rebind. executeBindings takes the
 * mask and clears it, then touches only the views whose bits are set. Clicks reach
 * _internalCallbackOnClick through a single listener created with source id 1.
 */
package com.cyvalia.uh2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileCreateContactBindingImpl extends FragmentProfileCreateContactBinding implements com.cyvalia.uh2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots in the bindings array (4 to
     * 7). Slots 0 to 3 are the views found by their binding tags: the container, the phone input,
     * the email input and the button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvalia.uh2.R.id.step_info_text_view, 4);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.step_desc_text_view, 5);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.phone_text_input_layout, 6);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.email_text_input_layout, 7);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): profileSetupContactFragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public FragmentProfileCreateContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 slots, indices 0 to 7, matching
        // the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCreateContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the local field count. Slot 0 is the email LiveData and slot 1 the phone
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout's binding tags once the views are mapped.
        this.constraintLayout.setTag(null);
        this.continueButton.setTag(null);
        this.emailEditText.setTag(null);
        this.phoneEditText.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.cyvalia.uh2.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass, which is the only pass that installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it replaces any pending bits. 0x10 alone
                // is enough because both text masks, 0x19 and 0x1a, include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for the fragment alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids declared by this layout are accepted; any other id returns
        // false so the caller knows it was not set here.
        if (5 == variableId) {
            setProfileSetupContactFragment((com.cyvalia.uh2.profile.create.ui.ProfileCreateContactFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.cyvalia.uh2.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileSetupContactFragment(@Nullable com.cyvalia.uh2.profile.create.ui.ProfileCreateContactFragment ProfileSetupContactFragment) {
        // No mask in executeBindings tests 0x4, so a fragment change refreshes no view. The field
        // is read only when a click happens.
        this.mProfileSetupContactFragment = ProfileSetupContactFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyvalia.uh2.profile.ProfileViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new model makes the next pass re-read and
        // re-register both the email and phone LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for email, 1 for
        // phone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // LiveData reports its changes with field id 0. Returning true tells the base class a
        // rebind is needed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvalia.uh2.profile.create.ui.ProfileCreateContactFragment profileSetupContactFragment = mProfileSetupContactFragment;
        com.cyvalia.uh2.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;

        // 0x19 is email (0x1), model (0x8) and full refresh (0x10). When the email LiveData emits,
        // the flags are 0x1: 0x1 & 0x19 is nonzero, but 0x1 & 0x1a is 0, so only the email field
        // is rebound.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                // This runs even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        // 0x1a is phone (0x2), model (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        // The listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is null when there is no model or no value yet. Data flows one way only:
            // typing in the field is not written back to the model here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileSetupContactFragment
        com.cyvalia.uh2.profile.create.ui.ProfileCreateContactFragment profileSetupContactFragment = mProfileSetupContactFragment;
        // profileSetupContactFragment != null
        boolean viewModelJavaLangObjectNull = false;



        // The fragment is read at click time, so the latest one set receives the call; with no
        // fragment, the click is ignored.
        viewModelJavaLangObjectNull = (profileSetupContactFragment) != (null);
        if (viewModelJavaLangObjectNull) {




            profileSetupContactFragment.continueProfileSetup();
        }
    }
}
