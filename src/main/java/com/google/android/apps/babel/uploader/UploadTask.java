/*
 * Copies the fields of a GDataRequest into an UploadRequestItem and runs it through a new
 * GDataUploader that has no upload database. It then copies the upload URL and byte count back
 * onto the GDataRequest. cleanup() disconnects the uploader of the latest upload.
 */
package com.google.android.apps.babel.uploader;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.GDataRequest;
import com.google.android.apps.babel.realtimechat.RequestStore;

import java.io.IOException;

/**
 * Uploads the photo of a GDataRequest from RequestWriter's "photo_queue" through GDataUploader.
 * The request stays in RequestWriter's store until RequestWriter drops it.
 */
public class UploadTask {
    private final RequestStore mRequestStore;
    private GDataUploader mUploader;

    public UploadTask(RequestStore requestStore) {
        mRequestStore = requestStore;
    }

    public void upload(long requestId, GDataRequest request) throws IOException,
            Uploader.MediaFileUnavailableException, Uploader.RestartException,
            Uploader.UnauthorizedException, Uploader.PicasaQuotaException, Uploader.LocalIoException {
        UploadRequestItem item = new UploadRequestItem(request.getAccount(),
                request.getConversationId(), request.getMessageId(), request.getContentUrl(),
                request.getStreamId(), request.getAlbumId(), request.getUploadUrl(),
                request.getBytesTotal(), request.getBytesUploaded(), 0, request.getCreationTime());
        // With a null database the progress is not stored; the result comes back only through the
        // item.
        mUploader = new GDataUploader(EsApplication.getContext(), null);
        mUploader.upload(item);
        // These lines run only when upload returned normally, so an exception leaves the request's
        // URL and byte count unchanged.
        request.setUploadUrl(item.mUploadUrl);
        request.setBytesUploaded(item.mBytesUploaded);
    }

    /**
     * Clears the field, so a second call does nothing.
     */
    public void cleanup() {
        if (mUploader != null) {
            mUploader.close();
            mUploader = null;
        }
    }
}
