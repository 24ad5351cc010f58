/*
 * Uploads one picture's encoded image to the media service in three chained stages: register a
 * media item to get its id, send the image bytes in chunks of at most MAX_SIZE, then finalize.
 * Each stage is an Rx call that runs on a new thread and reports on the Android main thread, and
 * the next stage is started from the previous stage's onNext. The media id, the remaining chunk
 * count and the queue of pending chunks live in fields shared by those callbacks. Any stage's
 * onError calls the listener's onFailed. After finalize, the stored self return gets the updated
 * picture, and onCompleted fires once its request count reaches its picture count.
 */
package com.cyvalia.uh2.selfreturn;

import android.util.Log;

import com.cyvalia.uh2.models.media.FinalizeMediaUploadRequest;
import com.cyvalia.uh2.models.media.FinalizeMediaUploadResponse;
import com.cyvalia.uh2.models.media.MediaFile;
import com.cyvalia.uh2.models.media.UploadChunkRequest;
import com.cyvalia.uh2.models.media.UploadChunkResponse;
import com.cyvalia.uh2.models.media.UploadMediaFileRequest;
import com.cyvalia.uh2.models.media.UploadMediaFileResponse;
import com.cyvalia.uh2.models.media.UserId;
import com.cyvalia.uh2.models.selfreturn.Picture;
import com.cyvalia.uh2.models.selfreturn.SelfReturn;
import com.cyvalia.uh2.repository.SelfReturnRepository;
import com.cyvalia.uh2.services.ServiceGenerator;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelfReturnUploadMediaProcess {

    /**
     * Used both as the length limit checked against the encoded image and as the span of each byte
     * range copied into a chunk.
     */
    private static final int MAX_SIZE = 10000;  //Max size of Chunk

    private ImageUploadListener mListener;
    /**
     * Number of chunk responses still awaited; set once the media id arrives and decremented per
     * chunk response, with zero starting finalize.
     */
    private int mChunkCounter;
    /**
     * Server id from the first stage; every chunk and the finalize request carry it.
     */
    private int mMediaId;
    private Picture mPicture;
    private SelfReturn mSelfReturn;
    /**
     * Filled up front for large images; FIFO order keeps chunks sent in image order, one per
     * completed response.
     */
    private final Queue<byte[]> mPendingChunks = new ArrayDeque<>();

    /**
     * Listener and picture are stored before the first request because every later callback reads
     * them from fields.
     */
    void createTask(String AccessToken, Picture picture, ImageUploadListener listener) {
        mListener = listener;
        mPicture = picture;
        UploadMediaFile(AccessToken, picture);
    }

    /**
     * The request carries the picture's name, description and original file name, with the
     * extension fixed to ".jpg" and empty tags.
     */
    private void UploadMediaFile(final String accessToken, final Picture picture) {
        UserId id = new UserId();
        id.setUserName("SampleMobileApp");
        id.setUserId("12345678-1234-2345-4567-123456789123");

        MediaFile file = new MediaFile();
        file.setName(picture.getName());
        file.setDescription(picture.getDescription());
        file.setOriginalFileName(picture.getOriginalFileName());
        file.setFileExtension(".jpg");
        file.setTags("");

        final UploadMediaFileRequest request = new UploadMediaFileRequest();
        request.setUserId(id);
        request.setMediaFile(file);

        Observable<UploadMediaFileResponse> picResponse = ServiceGenerator.provideMediaService().UploadMediaFile(request, accessToken);

        // Subscribing on a new thread keeps the network call off the main thread, while observing
        // on the main thread makes every field update and listener call happen there.
        picResponse.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadMediaFileResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP failures also log the status code; any other error is logged with
                        // its message only.
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + code);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot get picture id: " + e.getLocalizedMessage());
                        }
                        mListener.onFailed();
                    }

                    @Override
                    public void onNext(UploadMediaFileResponse response) {
                        // A result of 0 is treated as no media id: nothing further is uploaded or
                        // finalized, and the listener hears of the failure.
                        if (response.getUploadMediaFileResult() != 0) {
                            // The id goes on the picture as well, so the picture later written
                            // back in finalize carries its server id.
                            mMediaId = response.getUploadMediaFileResult();
                            mPicture.setServerId(mMediaId);
                            mMediaId = response.getUploadMediaFileResult();
                            int size = (picture.getEncodedImage().length());
                            if (size > MAX_SIZE) {
                                // The count rounds up, e.g. a size of 25000 gives ceil(2.5) = 3
                                // chunks.
                                mChunkCounter = (int) Math.ceil(size / (double) MAX_SIZE);
                                int startCounter = 0;
                                int endCounter = MAX_SIZE;
                                // Tracing 25000: ranges are [0,10000), [10000,20000), then end
                                // becomes 30000 and is clamped to 25000, giving [20000,25000).
                                for (int i = 0; i < mChunkCounter; i++) {
                                    byte[] pictureArray = Arrays.copyOfRange(picture.getEncodedImage().getBytes(), startCounter, endCounter);
                                    mPendingChunks.add(pictureArray);
                                    startCounter = startCounter + MAX_SIZE;
                                    endCounter = endCounter + MAX_SIZE;
                                    // Without this clamp the last range would run past the image
                                    // length.
                                    if(endCounter > size)
                                        endCounter = size;
                                }
                                // Only the first chunk is sent here; each chunk response sends the
                                // next one, so chunks go out strictly one at a time.
                                UploadMediaChunk(accessToken, mPendingChunks.poll());
                            } else {
                                // An image of at most MAX_SIZE, including exactly 10000, goes as
                                // one chunk; the queue stays empty and the first response starts
                                // finalize.
                                mChunkCounter = 1;
                                UploadMediaChunk(accessToken, picture.getEncodedImage().getBytes());
                            }
                        } else {
                            mListener.onFailed();
                        }
                    }
                });
    }

    /**
     * Sends one chunk tagged with the media id; the onNext below drives the rest of the sequence.
     */
    private void UploadMediaChunk(final String accessToken, final byte[] pictureArray) {
        final UploadChunkRequest request = new UploadChunkRequest();
        request.setMediaItemId(mMediaId);
        request.setData(pictureArray);

        Observable<UploadChunkResponse> picResponse = ServiceGenerator.provideMediaService().UploadChunk(request, accessToken);

        picResponse.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadChunkResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + code);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot upload chunk: " + e.getLocalizedMessage());
                        }
                        mListener.onFailed();
                    }

                    @Override
                    public void onNext(UploadChunkResponse response) {
                        // Counts down one per successful chunk response, sends the next chunk in
                        // order, and finalize is sent only when all have answered. A failed chunk
                        // reaches onError instead, which tells the listener.
                        mChunkCounter--;
                        if (mChunkCounter == 0) {
                            FinalizeMediaUpload(accessToken);
                        } else {
                            // Takes the next queued chunk in order; it is only reached while the
                            // counter is still above zero.
                            UploadMediaChunk(accessToken, mPendingChunks.poll());
                        }
                    }
                });
    }

    /**
     * Closes the upload for the media id after all chunks have been answered.
     */
    private void FinalizeMediaUpload(final String accessToken) {
        final FinalizeMediaUploadRequest request = new FinalizeMediaUploadRequest();
        request.setMediaItemId(mMediaId);

        Observable<FinalizeMediaUploadResponse> picResponse = ServiceGenerator.provideMediaService().FinalizeMediaUpload(request, accessToken);

        picResponse.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FinalizeMediaUploadResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            Log.e("TAG", "Error: " + e.getLocalizedMessage() + "Error Code: " + code);
                        } else {
                            Log.e("TAG", "Response Body empty, cannot finalize upload: " + e.getLocalizedMessage());
                        }
                        mListener.onFailed();
                    }

                    @Override
                    public void onNext(FinalizeMediaUploadResponse response) {
                        // The self return is reloaded from the repository; when none is stored,
                        // nothing is saved and the listener is not called.
                        mSelfReturn = SelfReturnRepository.getUnmanagedSelfReturn();
                        if (mSelfReturn != null) {
                            if (response != null) {
                                mSelfReturn.setRequestCount(mSelfReturn.getRequestCount() + 1);
                                // The picture at index getPictureId is replaced by mPicture, which
                                // now holds its server id, and the change is persisted.
                                mSelfReturn.getPictures().set(mPicture.getPictureId(), mPicture);
                                SelfReturnRepository.storeSelfReturn(mSelfReturn);
                            }
                            // Each finished picture adds one to the request count; with 3
                            // pictures, the third finalize brings it to 3 and triggers
                            // onCompleted. This check runs even when the response is null.
                            if (mSelfReturn.getRequestCount() >= mSelfReturn.getPictures().size()) {
                                mListener.onCompleted();
                            }
                        }
                    }
                });
    }
}
