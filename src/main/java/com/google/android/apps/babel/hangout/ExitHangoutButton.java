/*
 * Provides the end-hangout button, which appears once media starts and leaves the current call
 * when tapped. It can also run a chronometer that counts toward the end of an outgoing invite.
 * Nothing is wired until onHangoutDataReady stores the hangout data, registers a CallStateListener
 * with the CallManager singleton and installs the click listener. onActivityStop stops the timer
 * and unregisters that listener. updateCountdown reads hangoutData, so it must not run before
 * onHangoutDataReady.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import com.google.android.apps.babel.R;

public class ExitHangoutButton extends FrameLayout implements HangoutStateListener {
    private final CallManager callManager;
    private CallStateListener stateListener;
    private HangoutData hangoutData;
    Chronometer exitTimer;

    public ExitHangoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.callManager = CallManager.getInstance();
        TypedArray atts = context.obtainStyledAttributes(attrs, R.styleable.ExitHangoutButton);

        // The exitButtonLayout attribute chooses the layout: 1 selects the xhdpi variant, and any
        // other value, or a missing attribute read as 0, selects the standard one. The attributes
        // are recycled as soon as the value is read.
        int layout = atts.getInteger(R.styleable.ExitHangoutButton_exitButtonLayout, 0);
        atts.recycle();
        if (layout == 1) {
            layout = R.layout.end_hangout_button_xhdpi;
        } else {
            layout = R.layout.end_hangout_button;
        }
        LayoutInflater inflater = (LayoutInflater)
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layout, this, true);
        // exitTimer is used later without null checks, so the inflated layout needs a Chronometer
        // with this id.
        exitTimer = (Chronometer)findViewById(R.id.count_down_timer);
    }

    @Override
    public final void onCallStateChanged(int nextState) {
        // Only state 2 has an effect: it shows the button, and nothing in this class hides it
        // again.
        if (nextState == 2) {
            this.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public final void onHangoutDataReady(HangoutData hangoutData) {
        this.hangoutData = hangoutData;
        stateListener = new CallStateListener(this);
        callManager.addListener(stateListener);
        setOnClickListener(new ExitClickListener(this, hangoutData));
        updateCountdown();
    }

    @Override
    public final void onActivityStop() {
        exitTimer.stop();
        if (stateListener != null) {
            callManager.removeListener(stateListener);
            stateListener = null;
        }
    }

    /**
     * Starts the countdown only when the status code is 2, a current call exists and its countdown
     * is positive. Otherwise the timer is left as it is.
     */
    final void updateCountdown() {
        if (hangoutData.status.stateCode == 2 &&
            callManager.getCurrentCall() != null) {
            long countdownMillis = callManager.getCurrentCall().getCountdownMillis();
            if (countdownMillis > 0) {
                exitTimer.setVisibility(View.VISIBLE);
                // A Chronometer base is on the elapsedRealtime clock, so the countdown is shifted
                // by the gap between wall-clock time and that clock. Example: currentTimeMillis
                // 1,000,000, elapsedRealtime 400,000 and countdownMillis 1,060,000 give a base of
                // 460,000, which is 60 seconds after now.
                long realtimeCountDownMillis =
                    countdownMillis - (System.currentTimeMillis() - SystemClock.elapsedRealtime());
                exitTimer.setBase(realtimeCountDownMillis);
                exitTimer.start();
            }
        }
    }

    /** Shows the button once in the hangout, and keeps the countdown to the invite's end. */
    static class CallStateListener extends GlobalCallStateMonitor.HangoutStateListener {
        private final ExitHangoutButton mButton;

        CallStateListener(ExitHangoutButton button) {
            mButton = button;
        }

        @Override
        public void onMediaStarted(com.google.android.videochat.CallState newState) {
            mButton.onCallStateChanged(2);
        }

        @Override
        public void onInHangoutOutgoingInviteCreated(java.util.List<com.google.android.apps.babel.protocol.ParticipantEntity> list) {
            mButton.updateCountdown();
        }

        @Override
        public void onOutgoingInviteEnded(boolean canceled) {
            // Stops and hides the timer whether the invite was canceled or ran out.
            mButton.exitTimer.stop();
            mButton.exitTimer.setVisibility(View.GONE);
        }
    }

    /** Leaves the hangout. */
    static class ExitClickListener implements View.OnClickListener {
        private final ExitHangoutButton mButton;
        private final HangoutData mHangoutData;

        ExitClickListener(ExitHangoutButton button, HangoutData hangoutData) {
            mButton = button;
            mHangoutData = hangoutData;
        }

        @Override
        public void onClick(View view) {
            // Exits with code 17 only while a current call exists and the status of the data
            // passed at registration reads 2. Taps at any other time do nothing.
            HangoutState hangoutState = mButton.callManager.getCurrentCall();
            if (hangoutState != null && mHangoutData.status.stateCode == 2) {
                hangoutState.exit(17);
            }
        }
    }
}
