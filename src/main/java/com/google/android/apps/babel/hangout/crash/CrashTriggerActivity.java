package com.google.android.apps.babel.hangout.crash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Activity to help facilitate crash tests.
 */
public class CrashTriggerActivity extends Activity {
    private static class NativeCrashException extends RuntimeException {
    }

    private static class JavaCrashOnNativeThreadException extends RuntimeException {
        JavaCrashOnNativeThreadException(String signature) {
            super(signature);
        }
    }

    /**
     * Intent extra holding the message of the Java exception to throw. If the
     * extra is not found, a {@link NativeCrashException} is thrown instead.
     */
    private static final String JAVA_CRASH_SIGNATURE_INTENT_EXTRA
            = "com.google.android.apps.babel.hangout.java_crash_signature";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handler is bound to the main thread's looper, so the crash happens there as an uncaught
        // exception 1000 ms after onCreate returns.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                triggerCrash();
            }
        }, 1000);
    }

    private void triggerCrash()  {
        String crashSignature = null;
        // getExtras() is null when the intent has no extras; that case and a missing extra both
        // fall through to NativeCrashException.
        if (getIntent().getExtras() != null) {
            crashSignature = getIntent().getExtras().getString(JAVA_CRASH_SIGNATURE_INTENT_EXTRA);
        }
        if (crashSignature == null) {
            throw new NativeCrashException();
        }
        // The extra's value becomes the exception message.
        throw new JavaCrashOnNativeThreadException(crashSignature);
    }
}
