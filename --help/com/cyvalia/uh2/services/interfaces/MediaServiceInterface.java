package com.cyvalia.uh2.services.interfaces;

import com.cyvalia.uh2.models.media.FinalizeMediaUploadRequest;
import com.cyvalia.uh2.models.media.FinalizeMediaUploadResponse;
import com.cyvalia.uh2.models.media.UploadChunkRequest;
import com.cyvalia.uh2.models.media.UploadChunkResponse;
import com.cyvalia.uh2.models.media.UploadMediaFileRequest;
import com.cyvalia.uh2.models.media.UploadMediaFileResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * These calls share Rest/ and the MediaService routing header and differ only in
 * urn-routing-method.
 */
public interface MediaServiceInterface {
    /**
     * Each call runs only when its Observable is subscribed. The order of UploadChunk and
     * FinalizeMediaUpload requests follows the order the caller subscribes, not the order of these
     * declarations.
     */
    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: MediaService", "urn-routing-method: FinalizeMediaUpload" })
    Observable<FinalizeMediaUploadResponse> FinalizeMediaUpload(@Body FinalizeMediaUploadRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: MediaService", "urn-routing-method: UploadChunk" })
    Observable<UploadChunkResponse> UploadChunk(@Body UploadChunkRequest value, @Header("urn-routing-Authorization") String login);

    @POST("Rest/")
    @Headers({ "Content-Type: application/json", "urn-routing-service: MediaService", "urn-routing-method: UploadMediaFile" })
    Observable<UploadMediaFileResponse> UploadMediaFile(@Body UploadMediaFileRequest value, @Header("urn-routing-Authorization") String login);
}
