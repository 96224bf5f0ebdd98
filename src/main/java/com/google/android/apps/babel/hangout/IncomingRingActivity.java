package com.google.android.apps.babel.hangout;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * The ring screen of an incoming hangout: who calls, answer or decline. Closes at once when no ring is
 * active (for example when the ring notification is tapped after the ring ended).
 */
public class IncomingRingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (IncomingRing.getActiveRing() == null) {
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.hangout_incoming_ring_activity);
        IncomingRing.getActiveRing().setScreen(this);
        showCaller(IncomingRing.getActiveRing());
        findViewById(R.id.hangout_ring_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IncomingRing ring = IncomingRing.getActiveRing();
                if (ring != null) {
                    ring.answer(IncomingRingActivity.this);
                }
                finish();
            }
        });
        findViewById(R.id.hangout_ring_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IncomingRing ring = IncomingRing.getActiveRing();
                if (ring != null) {
                    ring.decline();
                }
                finish();
            }
        });
    }

    /** Names the ring's inviter, as its notification does. */
    void showCaller(IncomingRing ring) {
        String name = ring.getInviterName();
        ((TextView) findViewById(R.id.hangout_ring_caller)).setText(
                name != null ? name : getString(R.string.hangout_anonymous_person));
    }
}
