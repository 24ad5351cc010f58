/*
 * Shows one saved card read-only from the parcelable EXTRA_CARD_INFO or, when the intent carries
 * none, forwards to AddCreditCardActivity and closes itself. The remaining overrides give the
 * app-bar base class its layout, the payment title and fixed flags; this screen uses no token
 * callbacks.
 */
package com.cyvalia.uh2.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.customer.PaymentInformation;
import com.cyvalia.uh2.profile.creditcard.addmanual.AddCreditCardActivity;
import com.cyvalia.uh2.utils.GenUtils;

/**
 * A saved payment card opened from PaymentPreferencesActivity: the card in EXTRA_CARD_INFO (nickname, masked number,
 * expiry, primary flag). Without the extra ("+", a new card) the card is entered in the module's card stepper.
 */
public class CreditCardEditActivity extends FenvoTorAppBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentInformation card = getIntent().getParcelableExtra("EXTRA_CARD_INFO");
        // A null card, e.g. when the screen is opened for a new card, goes to the add flow; the
        // return after finish() keeps every view lookup below from running.
        if (card == null) {
            startActivity(new Intent(this, AddCreditCardActivity.class));
            finish();
            return;
        }
        TextView nickName = findViewById(R.id.text_card_nick_name);
        // The nickname row is revealed only for a non-blank nickname; otherwise its visibility
        // stays as the layout declares it.
        if (!GenUtils.isEmptyOrWhitespaceOnly(card.getNickname())) {
            nickName.setText(card.getNickname());
            nickName.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.text_card_number)).setText(GenUtils.maskCreditCardNumber(card.getAccountNumber(), this));
        ((TextView) findViewById(R.id.text_card_expiry)).setText(card.getExpirationMonth() + "/" + card.getExpirationYear());
        // The primary label follows the same rule and is shown only when isDefault is true.
        if (card.isDefault()) {
            findViewById(R.id.text_primary_card).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both token callbacks are empty, so any token result reaching this screen is ignored.
     */
    @Override
    public void executeTokenTask(String token, String tokenType) {
    }

    @Override
    public void onFetchTokenFailed() {
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.credit_card_card_view;
    }

    @Override
    protected int getUnderToolbarLayoutResId() {
        return 0;
    }

    @Override
    protected CharSequence getCustomTitle() {
        return getString(R.string.payment_header);
    }

    @Override
    protected CharSequence getHeader() {
        return null;
    }

    @Override
    protected boolean suppressUpButton() {
        return false;
    }

    @Override
    protected CharSequence getBackAsUpButtonText() {
        return null;
    }

    @Override
    protected boolean showSignInOption() {
        return false;
    }

    @Override
    protected boolean displayFenvotorLogo() {
        return false;
    }

    @Override
    protected boolean suppressFooter() {
        return true;
    }
}
