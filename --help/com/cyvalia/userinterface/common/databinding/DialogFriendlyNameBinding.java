package com.cyvalia.userinterface.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvalia.userinterface.common.R;

/**
 * Binds R.layout.dialog_friendly_name. All four fields are non-null after bind returns; otherwise
 * bind throws.
 */
public final class DialogFriendlyNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogFriendlyNameCancel;

    @NonNull
    public final Button dialogFriendlyNameOk;

    @NonNull
    public final EditText dialogFriendlyNameText;

    @NonNull
    public final TextView textView;

    private DialogFriendlyNameBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogFriendlyNameCancel, @NonNull Button dialogFriendlyNameOk,
            @NonNull EditText dialogFriendlyNameText, @NonNull TextView textView) {
        this.rootView = rootView;
        this.dialogFriendlyNameCancel = dialogFriendlyNameCancel;
        this.dialogFriendlyNameOk = dialogFriendlyNameOk;
        this.dialogFriendlyNameText = dialogFriendlyNameText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFriendlyNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendlyNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate returns the layout root instead of parent. parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_friendly_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFriendlyNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID before searching, so a break leaves id pointing at the first
        // missing view. For example, a layout lacking both buttons reports only
        // dialog_friendly_name_cancel.
        missingId: {
            id = R.id.dialog_friendly_name_cancel;
            Button dialogFriendlyNameCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogFriendlyNameCancel == null) {
                break missingId;
            }

            id = R.id.dialog_friendly_name_ok;
            Button dialogFriendlyNameOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogFriendlyNameOk == null) {
                break missingId;
            }

            id = R.id.dialog_friendly_name_text;
            // This must be an EditText in the layout. A plain TextView with this ID fails the
            // assignment with ClassCastException.
            EditText dialogFriendlyNameText = ViewBindings.findChildViewById(rootView, id);
            if (dialogFriendlyNameText == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a LinearLayout.
            return new DialogFriendlyNameBinding((LinearLayout) rootView, dialogFriendlyNameCancel,
                    dialogFriendlyNameOk, dialogFriendlyNameText, textView);
        }
        // The message holds the full resource name, not the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
