/*
 * Builds a dialog whose content depends on boolean arguments: a legal panel or a fingerprint
 * opt-in. The fingerprint branch's buttons save the choice in customer preferences and log it to
 * analytics. They then call the listener and either store the current customer's GUIDs in the
 * cached AccountInfo or clear that cache. setListener must be called before a fingerprint button
 * is tapped. With both flags set both branches run on the same view, and with neither the dialog
 * has no view.
 */
package com.cyvalia.uh2.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.AccountInfo;
import com.cyvalia.uh2.account.AccountManager;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.utils.AppCenterAnalyticsUtils;
import com.cyvalia.uh2.utils.BiometricsChangedStatus;

public class SettingsDialogFragment extends DialogFragment {

    public static final String VERSION_SETTINGS = "VERSION";
    public static final String LEGALS_SETTINGS = "LEGAL";
    public static final String FINGERPRINT_DISCLAIMER = "FINGERPRINT";
    private FingerprintActivateListener listener;
    /**
     * Fetched in onCreateDialog and used by the button handlers.
     */
    private SharedPreferences mSettings;

    public interface FingerprintActivateListener {
        void onActivate();

        void onNotNow();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_settings_dialog, null);

        mSettings = AccountManager.getInstance().getCustomerPreferences(getContext());

        TextView title1 = view.findViewById(R.id.title1);
        TextView title2 = view.findViewById(R.id.title2);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        View divider = view.findViewById(R.id.divider);

        // The legal panel hides the second title and lists the terms and privacy texts under one
        // heading.
        if (arguments.getBoolean(LEGALS_SETTINGS)) {
            title1.setText(getString(R.string.legal));
            title2.setVisibility(View.GONE);
            text1.setText(getString(R.string.terms_of_service));
            text2.setText(getString(R.string.privacy_policy));

            // The OK label sits on the negative button, which only dismisses.
            builder.setView(view).setNegativeButton(R.string.ok, null);
        }

        // Hides everything but text1, which carries the disclaimer.
        if (arguments.getBoolean(FINGERPRINT_DISCLAIMER)) {
            title1.setVisibility(View.GONE);
            title2.setVisibility(View.GONE);
            text2.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            text1.setText(R.string.fingerprint_disclaimer);

            // One helper shared by both buttons' handlers.
            final RealmHelper<AccountInfo> accountInfoRealmHelper = new RealmHelper<>(AccountInfo.class);

            builder.setView(view).setPositiveButton(R.string.activate_fingerprint, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean(getString(R.string.pref_fingerprint_preference), true);
                    // commit() writes synchronously, so the preference is saved before the
                    // listener runs.
                    editor.commit();
                    AppCenterAnalyticsUtils.INSTANCE.logBiometricsChanged(BiometricsChangedStatus.ENABLED);
                    listener.onActivate();

                    // Reuses the first cached record or creates one, then overwrites its GUIDs
                    // with the current customer's.
                    AccountInfo cachedAccountInfo = accountInfoRealmHelper.getUnmanagedFirstRecord();
                    if (cachedAccountInfo == null) {
                        cachedAccountInfo = new AccountInfo();
                    }
                    Customer cachedCustomer = AccountManager.getInstance().getCustomer(true);
                    cachedAccountInfo.setCustomerGuid(cachedCustomer.getCustomerGuid());
                    cachedAccountInfo.setAuthGuid(cachedCustomer.getAuthenticationGuid());
                    accountInfoRealmHelper.storeData(cachedAccountInfo);

                    SettingsDialogFragment.this.dismiss();
                }
            });
            builder.setView(view).setNegativeButton(R.string.not_now, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean(getString(R.string.pref_fingerprint_preference), false);
                    editor.commit();
                    AppCenterAnalyticsUtils.INSTANCE.logBiometricsChanged(BiometricsChangedStatus.DISABLED);
                    listener.onNotNow();

                    // Declining removes the cached account info.
                    accountInfoRealmHelper.clearData();

                    SettingsDialogFragment.this.dismiss();
                }
            });
        }

        return builder.create();
    }

    public void setListener(FingerprintActivateListener listener) {
        this.listener = listener;
    }
}
