package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.authcookie.AuthCookieResponse;
import com.cyvalia.uh2.models.authcookie.CreateFullAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.CreatePartialAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.RefreshAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.ValidateAuthCookieRequest;
import com.cyvalia.uh2.models.authcookie.ValidateAuthCookieResponse;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Interface for the auth cookie service
 */
public interface AuthCookieServiceInterface {

    /**
     * These calls post straight to their own paths under the base URL and carry no routing or
     * authorization headers, unlike the Rest/ services. Nothing is sent until the Observable is
     * subscribed.
     */
    @Headers({
            "Content-Type: application/json"
    })

    @POST("ValidateAuthCookie")
    Observable<ValidateAuthCookieResponse> validateAuthCookie(@Body ValidateAuthCookieRequest request);

    @Headers({
            "Content-Type: application/json"
    })

    @POST("CreateFullAuthCookie")
    Observable<AuthCookieResponse> createFullAuthCookie(@Body CreateFullAuthCookieRequest request);

    @Headers({
            "Content-Type: application/json"
    })

    @POST("CreatePartialAuthCookie")
    Observable<AuthCookieResponse> createPartialAuthCookie(@Body CreatePartialAuthCookieRequest request);

    /**
     * Uses the same JSON body convention as the create calls above; only the path changes.
     */
    @Headers({
            "Content-Type: application/json"
    })

    @POST("RefreshAuthCookie")
    Observable<AuthCookieResponse> refreshAuthCookie(@Body RefreshAuthCookieRequest request);
}
