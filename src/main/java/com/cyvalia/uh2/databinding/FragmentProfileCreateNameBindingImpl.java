/*
 * Concrete binding for the name step. It maps the inflated views into the base fields and fills
 * the first and last name inputs from the view model's LiveData. It also sends continue and
 * sign-in clicks to the fragment. Setters and LiveData callbacks set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings snapshots and clears those bits, then
 * updates only the matching views. The two buttons share one callback method, told apart by source
 * ids 1 and 2.
 */
package com.cyvalia.uh2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileCreateNameBindingImpl extends FragmentProfileCreateNameBinding implements com.cyvalia.uh2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5 to 8 of the bindings array to the step texts and input layouts. Slots 0 to 4
     * hold the tagged views: the container, the first name input, the last name input, the
     * continue button and the sign-in text.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvalia.uh2.R.id.step_info_text_view, 5);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.step_desc_text_view, 6);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.first_name_text_input_layout, 7);
        sViewsWithIds.put(com.cyvalia.uh2.R.id.last_name_text_input_layout, 8);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lastName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): profileCreateNameFragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Both listeners call _internalCallbackOnClick: mCallback3 with id 1 (continue) and mCallback4
     * with id 2 (sign-in).
     */
    private final android.view.View.OnClickListener mCallback4;

    public FragmentProfileCreateNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCreateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is last name and slot 1 is first name, in that order, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags from the mapped views once they are resolved.
        this.constraintLayout.setTag(null);
        this.continueButton.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.signInButton.setTag(null);
        // Records this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.cyvalia.uh2.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cyvalia.uh2.generated.callback.OnClickListener(this, 2);
        // The first pass carries 0x10, which binds both name fields and installs both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits rather than adding to them. 0x10 is part of both
                // 0x19 and 0x1a, so every view is refreshed anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the fragment-only 0x4, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this layout's two variable ids and returns false for any other.
        if (4 == variableId) {
            setProfileCreateNameFragment((com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment) variable);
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
    public void setProfileCreateNameFragment(@Nullable com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment ProfileCreateNameFragment) {
        // Bit 0x4 is tested by no mask in executeBindings, so this setter triggers a pass that
        // changes nothing visible.
        this.mProfileCreateNameFragment = ProfileCreateNameFragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyvalia.uh2.profile.ProfileViewModel ViewModel) {
        // Bit 0x8 falls in both masks, so a new model re-reads and re-registers both names.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is last name and slot 1 is first name, the reverse of the on-screen order of the
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastName, int fieldId) {
        // LiveData changes arrive with field id 0. Returning true makes the base class schedule a
        // rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        // Sets bit 0x2, which only the 0x1a mask covers, so only the first name field is rebound.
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
        long dirtyFlags = 0;
        // The bits are taken and zeroed atomically, so an update arriving mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment profileCreateNameFragment = mProfileCreateNameFragment;
        com.cyvalia.uh2.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLastName = null;

        // 0x19 is last name (0x1), model (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.getLastName();
                }
                // This runs even with a null LiveData, so a cleared or replaced model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelLastName);


                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
        }
        // 0x1a is first name (0x2), model (0x8) and full refresh (0x10). When the first name
        // LiveData emits, the flags are 0x2: 0x2 & 0x1a is nonzero, but 0x2 & 0x19 is 0, so last
        // name is left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(1, viewModelFirstName);


                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueButton.setOnClickListener(mCallback3);
            this.signInButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The text is null when there is no model or no value. Edits typed by the user are not
            // pushed back to the model here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // profileCreateNameFragment
        com.cyvalia.uh2.profile.create.ui.ProfileCreateNameFragment profileCreateNameFragment = mProfileCreateNameFragment;

        // profileCreateNameFragment != null
        viewModelJavaLangObjectNull = (profileCreateNameFragment) != (null);
        // The fragment is read once per click, so the most recently set one handles it. When it is
        // null, both cases do nothing.
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    profileCreateNameFragment.continueProfileCreate();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    profileCreateNameFragment.signInOptionClicked();
                }
                break;
            }
        }
    }
}
