package com.cyvalia.uh2.selfreturn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cyvalia.uh2.MainActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.models.selfreturn.Notes;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;

import io.realm.RealmList;

/**
 * Lets the customer name a different payment option. The choice is saved as a customer note and
 * the return is put on hold.
 */
public class SelfReturnDisputeChargesActivity extends FenvoTorAppBarActivity {

    private SelfReturn mSelfReturn;
    /**
     * Note type code given to the note added on submit.
     */
    private static final int CUSTOMER = 19;
    public static final String BILLING_TEXT = "Customer selected this payment option - ";

    private RealmList<Notes> mNotesList;
    private String mBillingNote;

    private EditText mDifferentPayment;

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

        mNotesList = mSelfReturn.getNotes();

        mDifferentPayment = findViewById(R.id.other_payment_text);

        Button submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input shows an error on the field and saves nothing.
                if (!TextUtils.isEmpty(mDifferentPayment.getText())) {

                    mSelfReturn.setOnHold(true);
                    // For example, the input "cash" gives "Customer selected this payment option -
                    // cash". The note is appended to the existing notes rather than replacing
                    // them, and the whole self return is stored before the thank-you screen opens.
                    mBillingNote = BILLING_TEXT + mDifferentPayment.getText().toString();
                    Notes note = new Notes();
                    note.setNoteTypeCodeId(CUSTOMER);
                    note.setNoteText(mBillingNote);
                    mNotesList.add(note);
                    mSelfReturn.setNotes(mNotesList);
                    SelfReturnRepository.storeSelfReturn(mSelfReturn);
                    Intent intent = new Intent(SelfReturnDisputeChargesActivity.this, SelfReturnThankYouActivity.class);
                    intent.putExtra("origin", getIntent().getIntExtra("origin", 0));
                    startActivity(intent);
                } else {
                    mDifferentPayment.setError(getString(R.string.empty_other_payment));
                }

            }
        });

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
    public void executeTokenTask(String accessToken, String refreshToken) {

    }

    @Override
    public void onFetchTokenFailed() {

    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_self_return_dispute_charges;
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
