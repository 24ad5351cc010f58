/*
 * Obtains, creates and deletes the stored authentication cookie and reports each outcome through a
 * CookieCallback. getFullCookie reads the first stored AuthCookieResponse, then either validates
 * it with the auth cookie service or, when it is within a day of expiry, refreshes it;
 * createFullCookie trades a username and password for a new cookie. Every remote call runs on a
 * new thread and delivers its results on the Android main thread. Cookies returned by create, and
 * valid ones returned by refresh, are written back through RealmHelper, which is where
 * getFullCookie reads from.
 */
package com.cyvalia.uh2.account.cookie;

import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.authcookie.CreateFullAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.RefreshAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.ValidateAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.ValidateAuthCookieResponse;
import com.cyvalia.uh2.repository.RealmHelper;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.AuthCookieServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import java.text.ParseException;
import java.util.Date;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CookieUtils {

    /**
     * Receives the result of getFullCookie or createFullCookie on the main thread. onNotExist
     * fires only when no cookie is stored, and onRequireSignOut only when a refresh returns a
     * response whose isValidCookie is false; onComplete may arrive before or after onSuccess
     * depending on the path taken.
     */
    public interface CookieCallback {
        void onComplete();
        void onError(Throwable e);
        void onNotExist();
        void onRequireSignOut();
        void onSuccess(AuthCookieResponse cookie);
    }

    private static final String TAG = CookieUtils.class.getSimpleName();
    // grace period for cookie expiration.  Number is in milliseconds
    private static final long EXPIRY_BUFFER = 86400000;

    /**
     * Reads the first stored cookie as an unmanaged record; with none stored, onNotExist is the
     * only callback made and no request is sent.
     */
    public static void getFullCookie(final CookieCallback callback) {
        final RealmHelper<AuthCookieResponse> helper = new RealmHelper<>(AuthCookieResponse.class);
        AuthCookieResponse cookie = helper.getUnmanagedFirstRecord();
        if(null != cookie) {
            // A cookie still outside the one-day buffer is first checked with the server;
            // otherwise it goes straight to refresh without validation.
            if(!needsRefresh(cookie)) {
                // Validate
                final AuthCookieServiceInterface service = ServiceGenerator.provideAuthCookieService();
                ValidateAuthCookieRequest request = new ValidateAuthCookieRequest();
                request.setAuthCookie(cookie.getAuthCookie());
                // The stored cookie that both the valid path and the validation error path hand to
                // onSuccess.
                final AuthCookieResponse finalCookie = cookie;
                service.validateAuthCookie(request)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ValidateAuthCookieResponse>() {
                            // Left empty: on this path onComplete is raised from onNext or
                            // onError, or by the refresh subscriber.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure of the validation call is not reported as an error;
                                // the stored cookie is returned as if it were valid, with
                                // onComplete first.
                                callback.onComplete();
                                callback.onSuccess(finalCookie);
                            }

                            @Override
                            public void onNext(ValidateAuthCookieResponse response) {
                                // When valid, onComplete comes before onSuccess. On the refresh
                                // branch, a valid response is stored and returned, an invalid one
                                // asks for sign out, and onComplete follows it.
                                if(response.isValid()) {
                                    callback.onComplete();
                                    callback.onSuccess(finalCookie);
                                } else {
                                    GenUtils.logI(TAG, "Auth cookie is invalid. Refreshing...");
                                    RefreshAuthCookieRequest refreshRequest = new RefreshAuthCookieRequest();
                                    refreshRequest.setAuthCookie(finalCookie.getAuthCookie());
                                    service.refreshAuthCookie(refreshRequest)
                                            .subscribeOn(Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<AuthCookieResponse>() {
                                                @Override
                                                public void onCompleted() {
                                                    callback.onComplete();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    callback.onError(e);
                                                }

                                                @Override
                                                public void onNext(AuthCookieResponse response) {
                                                    if(response.isValidCookie()) {
                                                        // Persisting the refreshed cookie lets later calls
                                                        // read it instead of the stale one.
                                                        helper.storeData(response);
                                                        callback.onSuccess(response);
                                                    } else {
                                                        // Need to sign in
                                                        callback.onRequireSignOut();
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            } else {
                GenUtils.logI(TAG, "Auth cookie is expired. Refreshing...");
                AuthCookieServiceInterface service = ServiceGenerator.provideAuthCookieService();
                RefreshAuthCookieRequest revalidateCookieRequest = new RefreshAuthCookieRequest();
                revalidateCookieRequest.setAuthCookie(cookie.getAuthCookie());
                // The refresh sends the current cookie value; the response is stored only when
                // isValidCookie is true, otherwise the caller is asked to sign out and storage is
                // left as it was.
                service.refreshAuthCookie(revalidateCookieRequest)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<AuthCookieResponse>() {
                            @Override
                            public void onCompleted() {
                                callback.onComplete();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Refresh failures go to onError, and onComplete is then not
                                // called, since an RxJava subscriber receives either onCompleted
                                // or onError.
                                callback.onError(e);
                            }

                            @Override
                            public void onNext(AuthCookieResponse response) {
                                if(response.isValidCookie()) {
                                    helper.storeData(response);
                                    callback.onSuccess(response);
                                } else {
                                    // Need to sign in
                                    callback.onRequireSignOut();
                                }
                            }
                        });
            }
        } else {
            callback.onNotExist();
        }
    }

    /**
     * Returns true when the cookie has no expiry, when the expiry fails to parse, or once the
     * current time reaches expiry minus EXPIRY_BUFFER. Example: for an expiry at noon on day 2, a
     * check at 11:00 on day 1 returns false and one at 13:00 on day 1 returns true.
     */
    public static boolean needsRefresh(AuthCookieResponse existingCookie) {
        // Defaulting to true means a missing or unreadable expiry forces a refresh.
        boolean needsRefresh = true;
        String expiresUtc = existingCookie.getExpiresUtc();
        if(null != expiresUtc) {
            Date date;
            try {
                date = GenUtils.convertCookieUtcToEpoch(expiresUtc);
                needsRefresh = System.currentTimeMillis() >= date.getTime() - EXPIRY_BUFFER;
            } catch (ParseException pe) {
                // A parse failure is only printed; needsRefresh keeps its default of true.
                pe.printStackTrace();
            }
        }
        return  needsRefresh;
    }

    /**
     * Stores every response it receives, without the isValidCookie check the refresh paths apply,
     * then passes it to onSuccess; errors are logged and passed to onError.
     */
    public static void createFullCookie(String username, String password, final CookieCallback callback) {
        final RealmHelper<AuthCookieResponse> helper = new RealmHelper<>(AuthCookieResponse.class);
        AuthCookieServiceInterface service = ServiceGenerator.provideAuthCookieService();
        CreateFullAuthCookieRequest request = new CreateFullAuthCookieRequest();
        request.setUsername(username);
        request.setPassword(password);
        service.createFullAuthCookie(request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AuthCookieResponse>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        GenUtils.logE(TAG, "Error creating full cookie", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(AuthCookieResponse response) {
                        helper.storeData(response);
                        callback.onSuccess(response);
                    }
                });
    }

    /**
     * Unlike the other methods, makes no service call and reports nothing; removal goes through
     * RealmHelper.clearData.
     */
    public static void deleteCookie() {
        RealmHelper<AuthCookieResponse> helper = new RealmHelper<>(AuthCookieResponse.class);
        helper.clearData();
    }
}
