package com.cyvalia.uh2.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.account.cookie.CookieUtils;
import com.cyvalia.uh2.contract.ContractCombo;
import com.cyvalia.uh2.contract.ContractUtils;
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.customer.Address;
import com.cyvalia.uh2.models.customer.AuthenticateCustomerRequest;
import com.cyvalia.uh2.models.customer.AuthenticationReturnValue;
import com.cyvalia.uh2.models.customer.Customer;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in customer of the legacy module: kept in the account realm while signed in, with per-customer
 * preferences.
 */
public class AccountManager {
    private static final String CUSTOMER_PREFERENCES = "CUSTOMER_PREFERENCES";
    private static final AccountManager instance = new AccountManager();
    /** AuthenticationResultId of AuthenticateCustomer (the registration screen reads the same ids). */
    static final int AUTH_RESULT_AUTHENTICATED = 1;
    static final int AUTH_RESULT_NOT_FOUND = 2;
    static final int AUTH_RESULT_WRONG_PASSWORD = 3;
    static final int AUTH_RESULT_NOT_VERIFIED = 4;
    static final int AUTH_RESULT_NOT_VERIFIED_PHONE = 5;
    /** Contracts fetched by a sign-in this long ago or less are not fetched again by the dashboard. */
    private static final long CONTRACT_REFRESH_SUPPRESS_MS = 60_000;

    private volatile long lastSignInContractFetch;

    /** Progress and outcome of a sign-in, as the sign-in screens follow it. */
    public interface LoginListener {
        void onLoginStarted();

        void onLoginError();

        void onLoginEmailError();

        void onLoginPasswordError(String message);

        void onFailedLoginNoFeedback();

        /** Only the screens that offer verification react to an unverified account. */
        default void onFailedLoginNotVerified() {
        }

        void onInitError();

        void onFetchContractError();

        void onFetchContractCompleted();

        void onFingerprintError();
    }

    public static AccountManager getInstance() {
        return instance;
    }

    private AccountManager() {
    }

    /** The stored customer (a detached copy when unmanaged), or null when signed out. */
    public Customer getCustomer(boolean unmanaged) {
        RealmHelper<Customer> helper = new RealmHelper<>(Customer.class);
        return unmanaged ? helper.getUnmanagedFirstRecord() : helper.getFirstRecord();
    }

    public boolean isSignedIn() {
        return RealmHelper.isRealmInitialized() && getCustomer(true) != null;
    }

    public void storeCustomer(Customer customer) {
        new RealmHelper<>(Customer.class).storeData(customer);
    }

    public SharedPreferences getCustomerPreferences(Context context) {
        return context.getSharedPreferences(CUSTOMER_PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The signed-in customer's addresses (empty when signed out). */
    public List<Address> getBillingAddresses() {
        Customer customer = getCustomer(true);
        return customer == null || customer.getAddresses() == null ? new ArrayList<>() : new ArrayList<>(customer.getAddresses());
    }

    /**
     * Forgets the signed-in customer: clears both realms but keeps the account info and the web sign-in cookie,
     * which the fingerprint sign-in reads after a sign-out (the sign-in screen clears them when it fails).
     */
    public void signOut() {
        lastSignInContractFetch = 0;
        AccountInfo accountInfo = new RealmHelper<>(AccountInfo.class).getUnmanagedFirstRecord();
        AuthCookieResponse cookie = new RealmHelper<>(AuthCookieResponse.class).getUnmanagedFirstRecord();
        RealmHelper.deleteAll();
        if (accountInfo != null) new RealmHelper<>(AccountInfo.class).storeData(accountInfo);
        if (cookie != null) new RealmHelper<>(AuthCookieResponse.class).storeData(cookie);
    }

    /**
     * Signs in with what the customer typed (email or phone and password): AuthenticateCustomer on the routing
     * service, then init with the customer it returns. The listener hears the outcome on the main thread.
     */
    public void attemptLogin(final Context context, final String token, final String username, final String password,
                             final LoginListener listener) {
        listener.onLoginStarted();
        AuthenticateCustomerRequest request = new AuthenticateCustomerRequest();
        request.setUsername(username);
        request.setPassword(password);
        ServiceGenerator.provideCustomerService().AuthenticateCustomer(request, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AuthenticationReturnValue>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onLoginError();
                    }

                    @Override
                    public void onNext(AuthenticationReturnValue result) {
                        int id = result.getAuthenticationResultId() == null ? 0 : result.getAuthenticationResultId();
                        if (id == AUTH_RESULT_AUTHENTICATED && result.getCustomer() != null) {
                            init(context, username, password, token, result.getCustomer(), listener);
                        } else if (id == AUTH_RESULT_NOT_FOUND) {
                            listener.onLoginEmailError();
                        } else if (id == AUTH_RESULT_WRONG_PASSWORD) {
                            listener.onLoginPasswordError(context.getString(R.string.error_incorrect_email_password));
                        } else if (id == AUTH_RESULT_NOT_VERIFIED || id == AUTH_RESULT_NOT_VERIFIED_PHONE) {
                            listener.onFailedLoginNotVerified();
                        } else {
                            listener.onLoginError();
                        }
                    }
                });
    }

    /**
     * Starts the session of an authenticated customer: stores it, gets the web sign-in cookie (from the
     * credentials, or the stored one for a fingerprint sign-in, which has none), then fetches the contracts.
     */
    public void init(final Context context, final String username, final String password, final String token,
                     final Customer customer, final LoginListener listener) {
        try {
            storeCustomer(customer);
        } catch (RuntimeException e) {
            listener.onInitError();
            return;
        }
        CookieUtils.CookieCallback cookieCallback = new CookieUtils.CookieCallback() {
            private boolean done;

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // Without a cookie the web pages ask for the sign-in themselves; the session goes on.
                next();
            }

            @Override
            public void onNotExist() {
                signOut();
                listener.onFingerprintError();
            }

            @Override
            public void onRequireSignOut() {
                signOut();
                listener.onFingerprintError();
            }

            @Override
            public void onSuccess(AuthCookieResponse cookie) {
                next();
            }

            private void next() {
                if (!done) {
                    done = true;
                    fetchContracts(listener);
                }
            }
        };
        if (username != null && password != null) {
            CookieUtils.createFullCookie(username, password, cookieCallback);
        } else {
            CookieUtils.getFullCookie(cookieCallback);
        }
    }

    private void fetchContracts(final LoginListener listener) {
        ContractUtils.refreshContracts(true, new Subscriber<List<ContractCombo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GenUtils.logE("AccountManager", "Contract fetch after sign-in failed", e);
                listener.onFetchContractError();
            }

            @Override
            public void onNext(List<ContractCombo> contractCombos) {
                lastSignInContractFetch = System.currentTimeMillis();
                listener.onFetchContractCompleted();
            }
        });
    }

    /** True right after a sign-in fetched the contracts: the dashboard then shows the stored ones. */
    public boolean shouldSuppressContractRefresh() {
        return System.currentTimeMillis() - lastSignInContractFetch < CONTRACT_REFRESH_SUPPRESS_MS;
    }
}
