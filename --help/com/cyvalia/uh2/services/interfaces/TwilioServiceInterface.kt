package com.cyvalia.uh2.services.interfaces

import com.cyvalia.uh2.models.twilio.RegisterTwilio
import com.cyvalia.uh2.models.twilio.RemoveTwilio
import com.cyvalia.uh2.models.twilio.TwilioResponse
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface TwilioServiceInterface {
    /**
     * The leading slash makes Retrofit resolve this against the base URL's host root, dropping any
     * base path.
     */
    @POST("/binding/register")
    fun RegisterTwilio(@Body body: RegisterTwilio): Observable<TwilioResponse?>

    @POST("/binding/remove")
    fun RemoveTwilio(@Body body: RemoveTwilio): Observable<TwilioResponse?>
}
