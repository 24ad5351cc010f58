package com.cyvalia.uh2.selfreturn;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.certificateservice.CertificateResponse;
import com.cyvalia.uh2.models.certificateservice.GetCertificateRequest;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Self-return gift card step, opened from the charges details: the customer enters a certificate
 * number, its balance is looked up, and number and balance are stored on the self return, where
 * the charges and payment screens subtract it from the total.
 */
public class SelfReturnCertificatesActivity extends FenvoTorAppBarActivity {
    private SelfReturn mSelfReturn;
    private EditText mUserInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
        if (mSelfReturn == null) {
            Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return;
        }
        mUserInput = findViewById(R.id.user_input);
        Button apply = findViewById(R.id.apply_certificate_button);
        apply.setOnClickListener(v -> {
            if (GenUtils.isEmptyOrWhitespaceOnly(mUserInput.getText().toString())) {
                mUserInput.setError(getString(R.string.error_field_required));
                return;
            }
            refreshToken();
        });
    }

    @Override
    public void executeTokenTask(String accessToken, String tokenType) {
        final String number = mUserInput.getText().toString().trim();
        GetCertificateRequest request = new GetCertificateRequest();
        request.setCertificateNumber(number);
        showCenteredProgressBar(getString(R.string.validating));
        ServiceGenerator.provideCertificateService().GetCertificate(request, accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CertificateResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideCenteredProgressBar();
                        Toast.makeText(SelfReturnCertificatesActivity.this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(CertificateResponse response) {
                        hideCenteredProgressBar();
                        if (response == null || response.getBalance() == null || response.getBalance() <= 0) {
                            mUserInput.setError(getString(R.string.invalid_certificate));
                            return;
                        }
                        mSelfReturn.setGiftCardName(number);
                        mSelfReturn.setGiftCardAmount(response.getBalance());
                        SelfReturnRepository.storeSelfReturn(mSelfReturn);
                        finish();
                    }
                });
    }

    @Override
    public void onFetchTokenFailed() {
        Toast.makeText(this, R.string.error_unexpected_try_again, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_certificates;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return null;
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return true;
    }
}
