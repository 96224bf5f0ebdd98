/*
 * A debug TextView that becomes visible and posts its refresh runnable once, at construction, only
 * when the hangout_overlay log tag is loggable; otherwise it is left as the layout set it.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.videochat.util.VideoChatLog;

public class DebugOverlayTextView extends TextView
{
    final Handler handler;
    final HangoutState localStateManager;
    final Runnable refreshRunnable;

    public DebugOverlayTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        localStateManager = GlobalCallStateMonitor.getInstance().getHangoutState();
        handler = new Handler();
        refreshRunnable = new DebugOverlayRefresher(this);
        // Without the log tag, no refresh is posted and the visibility is not changed.
        if (VideoChatLog.isLoggable("hangout_overlay"))
        {
            setVisibility(View.VISIBLE);
            handler.post(refreshRunnable);
        }
    }
}
