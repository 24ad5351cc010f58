/*
 * Fills the benefit list bottom sheet with six included benefit rows and sets each row's title
 * from string resources. The static tables tell mapBindings that slot 1, the sheet's LinearLayout,
 * holds six profile_setup_item_benefit includes in slots 2 to 7, and that clBenefitButton sits in
 * slot 8. The layout has no variables and no observed fields, so its single dirty bit is set only
 * by invalidateAll. Refresh, pending checks, lifecycle owner and binding passes are all forwarded
 * to the six row bindings, which keep their own dirty state.
 */
package com.cyvalia.uh2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;

public class FragmentBenefitListBottomSheetBindingImpl extends FragmentBenefitListBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the sheet at 1, the six rows at 2 to 7 and the button
        // container at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three arrays line up index by index as layout name, target slot and layout resource;
        // all six entries use the same row layout.
        sIncludes.setIncludes(1, 
            new String[] {"profile_setup_item_benefit", "profile_setup_item_benefit", "profile_setup_item_benefit", "profile_setup_item_benefit", "profile_setup_item_benefit", "profile_setup_item_benefit"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.cyvalia.uh2.R.layout.profile_setup_item_benefit,
                com.cyvalia.uh2.R.layout.profile_setup_item_benefit,
                com.cyvalia.uh2.R.layout.profile_setup_item_benefit,
                com.cyvalia.uh2.R.layout.profile_setup_item_benefit,
                com.cyvalia.uh2.R.layout.profile_setup_item_benefit,
                com.cyvalia.uh2.R.layout.profile_setup_item_benefit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBenefitButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView1;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView11;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView12;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView13;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView14;
    @NonNull
    private final com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding mboundView15;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBenefitListBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBenefitListBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a slot to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each row's binding comes out of the mapped array; setContainedBinding links it to this
        // binding as its parent.
        this.mboundView1 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.cyvalia.uh2.databinding.ProfileSetupItemBenefitBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.standardBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Each row also gets a full refresh, because executeBindings here only sets titles and
        // leaves the rows' own views to their bindings.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the rows in order and stops at the first pending one. It returns false only when
        // this binding and all six rows are clean.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each row gets the same owner, so any observations inside the rows follow the sheet's
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, every id is answered with true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are set only on a full refresh. The strings come from the root's resources at
        // bind time, so they follow the configuration in effect then.
        if ((dirtyFlags & 0x1L) != 0) {

                mboundView1.setTitle(getRoot().getResources().getString(R.string.we_will_never_sell_or_share_info));
                mboundView11.setTitle(getRoot().getResources().getString(R.string.skip_the_line_when_you_pick_up));
                mboundView12.setTitle(getRoot().getResources().getString(R.string.edit_your_reservation));
                mboundView13.setTitle(getRoot().getResources().getString(R.string.manage_storage_accounts));
                mboundView14.setTitle(getRoot().getResources().getString(R.string.return_your_truck));
                mboundView15.setTitle(getRoot().getResources().getString(R.string.manage_additional_charges));
        }
        // Runs after the titles are set, so each row applies its new title in this same pass. It
        // runs on every pass, so a row's own pending changes are applied even when this binding's
        // bit is clear.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
}
