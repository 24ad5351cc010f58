package com.cyvalia.uh2.fingerprint;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;

import com.cyvalia.uh2.R;

/**
 * Asks for a fingerprint with the given crypto object and hands the authenticated object to the host
 * activity (a FingerprintAuthListener); an error or a cancel just closes the prompt.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    public interface FingerprintAuthListener {
        void onAuthenticated(FingerprintManagerCompat.CryptoObject crypto);
    }

    private FingerprintManagerCompat.CryptoObject mCryptoObject;
    private CancellationSignal mCancellationSignal;

    public void setCryptoObject(FingerprintManagerCompat.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)
                .setTitle(R.string.sign_in_w_fingerprint)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.from(requireContext()).authenticate(mCryptoObject, 0, mCancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        dismissAllowingStateLoss();
                        ((FingerprintAuthListener) requireActivity()).onAuthenticated(result.getCryptoObject());
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        dismissAllowingStateLoss();
                    }
                }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        mCancellationSignal.cancel();
    }
}
