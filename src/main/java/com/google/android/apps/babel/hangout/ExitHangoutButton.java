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
        exitTimer = (Chronometer)findViewById(R.id.count_down_timer);
    }

    @Override
    public final void onCallStateChanged(int nextState) {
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

    final void updateCountdown() {
        if (hangoutData.status.stateCode == 2 &&
            callManager.getCurrentCall() != null) {
            long countdownMillis = callManager.getCurrentCall().getCountdownMillis();
            if (countdownMillis > 0) {
                exitTimer.setVisibility(View.VISIBLE);
                long realtimeCountDownMillis =
                    countdownMillis - (System.currentTimeMillis() - SystemClock.elapsedRealtime());
                exitTimer.setBase(realtimeCountDownMillis);
                exitTimer.start();
            }
        }
    }

}
