package com.google.android.apps.babel.phone;

/**
 * Re-throws a background thread's uncaught exception on the main thread, where the default
 * handler ends the process.
 */
class MainThreadExceptionRunnable implements Runnable {

    private final EsApplication application;
    private final Thread thread;
    private final Throwable throwable;

    MainThreadExceptionRunnable(EsApplication application, Thread thread, Throwable throwable) {
        this.application = application;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        application.defaultExceptionHandler.uncaughtException(thread, throwable);
    }
}
