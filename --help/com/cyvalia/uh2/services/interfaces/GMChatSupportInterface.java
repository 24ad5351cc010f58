package com.cyvalia.uh2.services.interfaces;

import retrofit2.http.GET;

import rx.Observable;

public interface GMChatSupportInterface {

    /**
     * Plain GET without routing or authorization headers; the reply is read as a string array.
     */
    @GET("Native/ChatLocations/")
    Observable<String[]> GetLocations();
}
