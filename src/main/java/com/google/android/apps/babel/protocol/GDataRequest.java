/*
 * Holds the state of one gdata request tied to an account, conversation and message, with the
 * content URL, stream and album ids it refers to. useGData returns true and the queue signature is
 * the fixed string "photo_queue". buildProtobuf and getUrlSuffix return null, so this request
 * supplies no protobuf body and no URL suffix. Every field is final except the upload URL and the
 * byte counters, which are the only values that change after construction.
 */
package com.google.android.apps.babel.protocol;

public class GDataRequest extends ServerRequest {

    private final String mAccount;

    private final String mConversationId;

    private final String mMessageId;

    private final String mContentUrl;

    private final String mStreamId;

    private final String mAlbumId;

    /**
     * Starts as null whatever the constructor is given, and only setUploadUrl changes it.
     */
    private String mUploadUrl;

    private final long mCreationTime;

    private long mBytesTotal;

    /**
     * Only setBytesUploaded updates this, and it is not checked against mBytesTotal.
     */
    private long mBytesUploaded;

    public GDataRequest(String account, String conversationId, String messageId, String contentUrl,
            String streamId, String albumId, long creationTime, long bytesTotal, long bytesUploaded) {
        mAccount = account;
        mConversationId = conversationId;
        mMessageId = messageId;
        mContentUrl = contentUrl;
        mStreamId = streamId;
        mAlbumId = albumId;
        mUploadUrl = null;
        mCreationTime = creationTime;
        mBytesTotal = bytesTotal;
        mBytesUploaded = bytesUploaded;
    }

    @Override
    public boolean useGData() {
        return true;
    }

    @Override
    public String getQueueSignature() {
        return "photo_queue";
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String rankingSessionId, int requestTimeoutMs) {
        // Both arguments are ignored.
        return null;
    }

    @Override
    public String getUrlSuffix() {
        return null;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getConversationId() {
        return mConversationId;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public String getUploadUrl() {
        return mUploadUrl;
    }

    public long getCreationTime() {
        return mCreationTime;
    }

    public long getBytesTotal() {
        return mBytesTotal;
    }

    public long getBytesUploaded() {
        return mBytesUploaded;
    }

    public void setUploadUrl(String url) {
        mUploadUrl = url;
    }

    public void setBytesUploaded(long bytesUploaded) {
        mBytesUploaded = bytesUploaded;
    }

}
