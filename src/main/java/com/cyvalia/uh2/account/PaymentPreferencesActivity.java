/*
 * Lists the signed-in customer's saved payment cards as inflated card views. onStart asks the base
 * class for a token and shows the progress bar; executeTokenTask then requests the cards for the
 * customer's GUID from the customer service. onNext rebuilds mCardsContainer with one card per
 * entry, putting a default card first, or shows the empty-state text when the list is empty.
 * Tapping a card opens CreditCardEditActivity with that card attached, and the floating action
 * button opens it without one. mSubscription holds the request so onStop can cancel it.
 */
package com.cyvalia.uh2.account;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.FenvoTorAppBarActivity;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.models.customer.PaymentInformation;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentPreferencesActivity extends FenvoTorAppBarActivity {
    private LinearLayout mCardsContainer;
    private View mEmptyStateText;
    /**
     * Set in executeTokenTask, then unsubscribed and cleared in onStop, so no result is delivered
     * to a stopped screen.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCardsContainer = findViewById(R.id.linear_cards_container);
        mEmptyStateText = findViewById(R.id.empty_state_text);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The token request repeats on every start, so a return from the card editor leads to a
        // new card request once the token arrives.
        refreshToken();
        showToolbarProgressBar(true);
    }

    @Override
    protected void onStop() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onStop();
    }

    @Override
    public void executeTokenTask(String token, String tokenType) {
        Customer customer = AccountManager.getInstance().getCustomer(true);

        // GetCustomerPaymentInformation takes the customer GUID as a quoted JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "\"" + customer.getCustomerGuid() + "\"");
        mSubscription = ServiceGenerator.provideCustomerService()
                .GetCustomerPaymentInformation(body, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PaymentInformation>>() {
                    @Override
                    public void onCompleted() {
                        hideToolbarProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only stops the progress bar; the container keeps any cards from
                        // an earlier fetch.
                        hideToolbarProgressBar();
                    }

                    @Override
                    public void onNext(List<PaymentInformation> paymentInformation) {
                        // Clear any previously added cards
                        mCardsContainer.removeAllViews();

                        // To properly align the cards, use this default to all cards.
                        if (!paymentInformation.isEmpty()) {
                            mEmptyStateText.setVisibility(View.GONE);

                            // Margins follow each card's index in the response, not its final
                            // place after a default card moves: index 0 gets none, later cards get
                            // a normal top margin, and the last of two or more cards also gets a
                            // micro bottom margin.
                            for (int i = 0; i < paymentInformation.size(); ++i) {
                                LinearLayout.LayoutParams cardContainerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                final PaymentInformation cardInfo = paymentInformation.get(i);

                                // Non-primary cards, add also a top margin (leave first card alone)
                                if (i > 0) {
                                    cardContainerParams.topMargin = getResources()
                                            .getDimensionPixelSize(R.dimen.spacing_normal);
                                    // don't allow last card to hug the add button
                                    if (i == paymentInformation.size() - 1) {
                                        cardContainerParams.bottomMargin = getResources()
                                                .getDimensionPixelSize(R.dimen.spacing_micro);
                                    }
                                }
                                final View cardView = inflateCardView(cardInfo);
                                // Move the default card to the first position
                                if (cardInfo.isDefault()) {
                                    // Inserting at index 0 places the card above those already
                                    // added, so [A, B default, C] displays as B, A, C; if several
                                    // are default, the last one ends up first.
                                    mCardsContainer.addView(cardView, 0, cardContainerParams);
                                } else {
                                    mCardsContainer.addView(cardView, cardContainerParams);
                                }
                            }
                        } else {
                            mEmptyStateText.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onFetchTokenFailed() {
        // Without a token no request is made, so only the progress bar shown in onStart needs
        // clearing.
        hideToolbarProgressBar();
    }

    /**
     * Layout and toolbar settings for the base activity, matching the profile screen apart from
     * this layout and title.
     */
    @Override
    protected int getContentLayoutResId() {
        return R.layout.activity_payment_preferences;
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

    @Override
    protected Integer getFloatingActionButtonIconResId() {
        // The add icon for the floating action button, whose click handler below opens the
        // new-card editor.
        return R.drawable.ic_add_48dp;
    }

    @Override
    public void onFloatingActionButtonClick(View view) {
        onAddNewCardClick(view);
    }

    /**
     * Inflates with attachToRoot false, so the caller chooses the card's index and layout params
     * when adding it.
     */
    private View inflateCardView(final PaymentInformation paymentInformation) {
        final View cardView = getLayoutInflater()
                .inflate(R.layout.credit_card_card_view, mCardsContainer, false);

        // Nickname
        if (!GenUtils.isEmptyOrWhitespaceOnly(paymentInformation.getNickname())) {
            final TextView textCardNickName = cardView.findViewById(R.id.text_card_nick_name);
            textCardNickName.setText(paymentInformation.getNickname());
            textCardNickName.setVisibility(View.VISIBLE);
        }

        // Card number (don't show full number).
        final TextView textCardNumber = cardView.findViewById(R.id.text_card_number);
        textCardNumber.setText(GenUtils.maskCreditCardNumber(paymentInformation.getAccountNumber(),
                this));

        // Expiry date
        final TextView textCardExpiry = cardView.findViewById(R.id.text_card_expiry);
        // Month and year are joined with a slash exactly as returned; no zero padding is added
        // here.
        textCardExpiry.setText(paymentInformation.getExpirationMonth() + "/" +
                paymentInformation.getExpirationYear());

        // Primary card
        if (paymentInformation.isDefault()) {
            cardView.findViewById(R.id.text_primary_card).setVisibility(View.VISIBLE);
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(PaymentPreferencesActivity.this,
                        CreditCardEditActivity.class);
                // Passing the card as an extra requires PaymentInformation to be Parcelable or
                // Serializable.
                intent.putExtra("EXTRA_CARD_INFO", paymentInformation);
                PaymentPreferencesActivity.this.startActivity(intent);
            }
        });

        // View.setForeground exists only from API 23, so older devices get no foreground drawable
        // on cards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cardView.setForeground(getDrawable(R.drawable.button_bg_borderless));
        }

        return cardView;
    }

    public void onAddNewCardClick(View view) {
        // Hides the empty-state text at once and opens the editor without the EXTRA_CARD_INFO
        // extra that card taps pass.
        mEmptyStateText.setVisibility(View.GONE);
        Intent intent = new Intent(this, CreditCardEditActivity.class);
        startActivity(intent);
    }
}
