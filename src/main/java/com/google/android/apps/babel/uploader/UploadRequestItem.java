/*
 * Holds one pending upload in memory, mirroring a row of the uploads table, plus an error counter
 * that is not stored. The database sets mRowId on insert or restore. The uploader advances
 * progress through the setters, and shouldRetry counts each failure and decides from the error
 * code whether to try again.
 */
package com.google.android.apps.babel.uploader;

import java.util.Locale;

public class UploadRequestItem {

    /**
     * Primary key of the matching database row; it stays 0 until the database assigns it.
     */
    public long mRowId;

    public String mAccount;
    public String mConversationId;
    public String mMessageId;
    public String mContentUrl;
    public String mStreamId;
    public String mAlbumId;

    public String mUploadUrl;
    public long mBytesTotal;
    public long mBytesUploaded;
    public long mCreationTime;

    // number of times this request has failed
    public int mFailCount;
    /**
     * Kept only in memory and reset to 0 in the constructor, so an item restored from the database
     * starts a fresh count.
     */
    public int mUnexpectedErrorCount;

    public UploadRequestItem(String account, String conversationId,
            String messageId, String contentUrl, String streamId, String albumId,
            String uploadUrl, long bytesTotal, long bytesUploaded,
            int failCount, long creationTime) {
        mAccount = account;
        mConversationId = conversationId;
        mMessageId = messageId;
        mContentUrl = contentUrl;
        mStreamId = streamId;
        mAlbumId = albumId;
        mUploadUrl = uploadUrl;
        mBytesTotal = bytesTotal;
        mBytesUploaded = bytesUploaded;
        mFailCount = failCount;
        mCreationTime = creationTime;
        mUnexpectedErrorCount = 0;
    }

    /**
     * Counts the failure and returns whether the request should be retried,
     * according to the error code.
     * @return boolean
     */
    public boolean shouldRetry(UploaderException e) {
        // Every call counts as a failure, including calls whose code is then not retried.
        mFailCount++;

        int errorCode = e.getErrorCode();
        switch (errorCode) {
            // With code 104 the first three calls return true. The fourth raises the count to 4,
            // which is greater than 3, so it returns false.
            case 104:
                // gives up after more than three unexpected errors
                ++mUnexpectedErrorCount;
                if (mUnexpectedErrorCount > 3) {
                    return false;
                }
                return true;
            case 101:
            case 102:
            // These codes are never retried; any code not listed is retried with no limit imposed
            // here.
            case 106:
                return false;
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        // Locale.US keeps the number formatting the same whatever the device locale.
        return String.format(Locale.US,
                "UPLOAD[con:%s; msg:%s; url:%s fc:%d; creat:%d]",
                mConversationId, mMessageId, mContentUrl, mFailCount, mCreationTime);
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

    public long getBytesTotal() {
        return mBytesTotal;
    }

    public long getBytesUploaded() {
        return mBytesUploaded;
    }

    public long getCreationTime() {
        return mCreationTime;
    }

    /**
     * Sets the number of bytes uploaded so far.
     * @param bytesUploaded number of bytes uploaded so far
     */
    public void setBytesUploaded(long bytesUploaded) {
        // This value and the one set by setUploadUrl are written back, with fail_count, by
        // UploadDatabase.update.
        mBytesUploaded = bytesUploaded;
    }

    /**
     * Sets the upload url.
     * @param uploadUrl the upload url
     */
    public void setUploadUrl(String uploadUrl) {
        this.mUploadUrl = uploadUrl;
    }

    private static boolean sInitialized = false;

}
