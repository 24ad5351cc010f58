/*
 * Builds the settings screen in code as one vertical column and opens SettingsDialogFragment for
 * the legal pages and the fingerprint disclaimer. Each dialog learns its mode from a boolean
 * argument named after it, and for the fingerprint switch the dialog's answer decides the switch
 * state.
 */
package com.cyvalia.uh2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.fragments.SettingsDialogFragment;

/**
 * The shell's settings tab (also hosted by DeviceSettingActivity): the version, the legal links and the
 * fingerprint sign-in switch, whose disclaimer and stored preference SettingsDialogFragment handles.
 */
public class SettingsFragment extends Fragment {

    private boolean mSwappedIn = true;

    public void setSwappedIn(boolean swappedIn) {
        mSwappedIn = swappedIn;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TextView version = new TextView(getContext());
        // The version line fills the string's two placeholders with the build's version name and
        // version code.
        version.setText(getString(R.string.version_number, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE));
        root.addView(version);

        TextView legal = new TextView(getContext());
        legal.setText(R.string.legal);
        legal.setOnClickListener(v -> showDialog(SettingsDialogFragment.LEGALS_SETTINGS, null));
        root.addView(legal);

        // Signed-in customers only: the disclaimer stores the customer's ids for the fingerprint sign-in.
        if (AccountManager.getInstance().isSignedIn()) {
            final SharedPreferences preferences = AccountManager.getInstance().getCustomerPreferences(getContext());
            final SwitchCompat fingerprint = new SwitchCompat(getContext());
            fingerprint.setText(R.string.allow_fenvotor_to_use_finger_id);
            // The switch starts from the stored preference, and is off when that key was never
            // written.
            fingerprint.setChecked(preferences.getBoolean(getString(R.string.pref_fingerprint_preference), false));
            // A tap flips the switch at once; the listener then sets it to the dialog's answer, on
            // after activate and off after not now.
            fingerprint.setOnClickListener(v -> showDialog(SettingsDialogFragment.FINGERPRINT_DISCLAIMER,
                    new SettingsDialogFragment.FingerprintActivateListener() {
                        @Override
                        public void onActivate() {
                            fingerprint.setChecked(true);
                        }

                        @Override
                        public void onNotNow() {
                            fingerprint.setChecked(false);
                        }
                    }));
            root.addView(fingerprint);
        }
        return root;
    }

    /**
     * Each call makes a new dialog, shown on the child fragment manager so it belongs to this
     * fragment; the legal link passes a null listener.
     */
    private void showDialog(String mode, SettingsDialogFragment.FingerprintActivateListener listener) {
        Bundle arguments = new Bundle();
        // The mode goes in as the key of a true flag rather than as a value.
        arguments.putBoolean(mode, true);
        SettingsDialogFragment dialog = new SettingsDialogFragment();
        dialog.setArguments(arguments);
        dialog.setListener(listener);
        dialog.show(getChildFragmentManager(), SettingsDialogFragment.class.getSimpleName());
    }
}
