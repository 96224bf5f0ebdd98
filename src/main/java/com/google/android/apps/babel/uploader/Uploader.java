package com.google.android.apps.babel.uploader;

/**
 * The failures of a photo upload that its callers (UploadService, RequestWriter) tell apart.
 */
public final class Uploader {

    private Uploader() {
    }

    /** The photo to upload can't be read (gone or unreadable). */
    public static class MediaFileUnavailableException extends Exception {
        private static final long serialVersionUID = 1L;

        public MediaFileUnavailableException(Throwable cause) {
            super(cause);
        }
    }

    /** A passing server failure: the upload starts again later. */
    public static class RestartException extends Exception {
        private static final long serialVersionUID = 1L;

        public RestartException(String message) {
            super(message);
        }
    }

    /** The server did not accept the account's token. */
    public static class UnauthorizedException extends Exception {
        private static final long serialVersionUID = 1L;

        public UnauthorizedException(String message) {
            super(message);
        }

        public UnauthorizedException(Throwable cause) {
            super(cause);
        }
    }

    /** The account has no room left for photos. */
    public static class PicasaQuotaException extends Exception {
        private static final long serialVersionUID = 1L;

        public PicasaQuotaException(String message) {
            super(message);
        }
    }

    /** Reading the photo failed part way. */
    public static class LocalIoException extends Exception {
        private static final long serialVersionUID = 1L;

        public LocalIoException(Throwable cause) {
            super(cause);
        }
    }
}
