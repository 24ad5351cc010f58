/*
 * Implements the credit card binding: it finds the views once at construction, keeps dirty flags
 * that record what must be rebound, and routes clicks on three controls to the current
 * AddCreditCardFragment. The constructor maps the views, creates three click callbacks and calls
 * invalidateAll, whose flag makes the first executeBindings attach those callbacks to the
 * continue, add-manually and scan controls. At click time _internalCallbackOnClick reads the
 * fragment field afresh, so setAddCreditCardFragment only has to store the fragment and request a
 * rebind. Every method guards mDirtyFlags with the object's lock, since setters and
 * executeBindings share it.
 */
package com.cyvalia.uh2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.generated.callback.OnClickListener;

public class FragmentAddCreditCardBindingImpl extends FragmentAddCreditCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each ID-only view to its slot in the bindings array, slots 4 to 19; slots 0 to 3
        // are left for the root and the three clickable views that the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_info_text_view, 4);
        sViewsWithIds.put(R.id.step_desc_text_view, 5);
        sViewsWithIds.put(R.id.credit_cards_lnr, 6);
        sViewsWithIds.put(R.id.txt_scan_card, 7);
        sViewsWithIds.put(R.id.inputs_lnr, 8);
        sViewsWithIds.put(R.id.txt_description, 9);
        sViewsWithIds.put(R.id.scan_success_layout, 10);
        sViewsWithIds.put(R.id.txt_scan_success, 11);
        sViewsWithIds.put(R.id.cldivider, 12);
        sViewsWithIds.put(R.id.vDivider, 13);
        sViewsWithIds.put(R.id.txt_divider, 14);
        sViewsWithIds.put(R.id.img_camera, 15);
        sViewsWithIds.put(R.id.card_information_rel, 16);
        sViewsWithIds.put(R.id.card_information_text, 17);
        sViewsWithIds.put(R.id.billing_information_rel, 18);
        sViewsWithIds.put(R.id.billing_information_text, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentAddCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates twenty slots, one per mapped view, and fills them from the root before
        // delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAddCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; the casts assume the layout's views have these types.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            );
        // Clears the tag values on the bound views and on the root once mapping is done.
        this.btnAddCardManually.setTag(null);
        this.btnContinue.setTag(null);
        this.btnScan.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given to each callback is the sourceId that _internalCallbackOnClick switches
        // on: 1 for continue, 2 for add manually, 3 for scan.
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Without this, executeBindings would never see flag 0x4 and no click listener would be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending flags, including the all-ones start
            // value of mDirtyFlags, with the initial-binding flag; the 0x4 branch sets every
            // listener, so nothing pending is lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: addCreditCardFragment, 7: viewModel
        if (1 == variableId) {
            setAddCreditCardFragment((com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel) variable);
        }
        else {
            // Any other ID is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks flag 0x1, notifies observers of property 1 and requests a rebind;
     * the click handlers pick up the new fragment on their next call.
     */
    public void setAddCreditCardFragment(@Nullable com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment AddCreditCardFragment) {
        this.mAddCreditCardFragment = AddCreditCardFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyvalia.uh2.profile.creditcard.addmanual.AddManualCreditCardViewModel ViewModel) {
        // Only stores the value: no dirty flag is set, no rebind is requested and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during binding marks a
        // fresh flag that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment addCreditCardFragment = mAddCreditCardFragment;

        // Listeners are set only on the initial binding or a full invalidation; a new fragment
        // alone (flag 0x1) changes nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddCardManually.setOnClickListener(mCallback6);
            this.btnContinue.setOnClickListener(mCallback5);
            this.btnScan.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on btnContinue carries sourceId 1 and calls continueToNextPageAfterScan;
        // when no fragment has been set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment addCreditCardFragment = mAddCreditCardFragment;
                // addCreditCardFragment != null
                boolean addCreditCardFragmentJavaLangObjectNull = false;

                addCreditCardFragmentJavaLangObjectNull = (addCreditCardFragment) != (null);
                if (addCreditCardFragmentJavaLangObjectNull) {
                    addCreditCardFragment.continueToNextPageAfterScan();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment addCreditCardFragment = mAddCreditCardFragment;
                // addCreditCardFragment != null
                boolean addCreditCardFragmentJavaLangObjectNull = false;

                addCreditCardFragmentJavaLangObjectNull = (addCreditCardFragment) != (null);
                if (addCreditCardFragmentJavaLangObjectNull) {
                    addCreditCardFragment.startManuallyAddCreditCardInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cyvalia.uh2.profile.creditcard.AddCreditCardFragment addCreditCardFragment = mAddCreditCardFragment;
                // addCreditCardFragment != null
                boolean addCreditCardFragmentJavaLangObjectNull = false;

                addCreditCardFragmentJavaLangObjectNull = (addCreditCardFragment) != (null);
                if (addCreditCardFragmentJavaLangObjectNull) {
                    addCreditCardFragment.startScanCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addCreditCardFragment
        flag 2 (0x4L): initial binding of the click listeners
    flag mapping end*/
}
