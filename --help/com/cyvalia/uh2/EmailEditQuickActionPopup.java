package com.cyvalia.uh2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

/**
 * Quick action shown under an email being edited: a "primary" toggle reported through EmailPopupListener.
 * Dismissed by the user it stays down until show is called again.
 */
public class EmailEditQuickActionPopup {

    public interface EmailPopupListener {
        void onPrimaryStatusChange(boolean isPrimary);
    }

    private final PopupWindow mPopup;
    private final CheckBox mPrimary;
    private boolean mManuallyDismissed = true;

    public EmailEditQuickActionPopup(Context context, EmailPopupListener listener) {
        mPrimary = new CheckBox(context);
        mPrimary.setText(R.string.primary_email);
        mPrimary.setOnClickListener(v -> listener.onPrimaryStatusChange(mPrimary.isChecked()));
        mPopup = new PopupWindow(mPrimary, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show(View anchor, boolean isPrimary) {
        mPrimary.setChecked(isPrimary);
        mManuallyDismissed = false;
        if (!mPopup.isShowing()) {
            mPopup.showAsDropDown(anchor);
        }
    }

    public void dismissManually() {
        mManuallyDismissed = true;
        mPopup.dismiss();
    }

    public boolean isManuallyDimissed() {
        return mManuallyDismissed;
    }
}
