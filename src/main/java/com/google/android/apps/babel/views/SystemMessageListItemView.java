/*
 * A conversation row filled from an inflated layout: the two text views are looked up once
 * inflation finishes, and the text setters write straight into them, while the type and timestamp
 * are only held on the row for callers to read.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * A system message in the conversation (someone joined, left, renamed it ...): one line of text
 * and the time it happened.
 */
public class SystemMessageListItemView extends LinearLayout implements ListItemView {
    private TextView textView;
    private TextView timeView;
    private int type;
    private long timestamp;

    public SystemMessageListItemView(Context context) {
        this(context, null);
    }

    public SystemMessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups need the inflated children, so setText or setTimeSince called before
        // inflation finishes would find null views.
        textView = (TextView) findViewById(R.id.system_message_text);
        timeView = (TextView) findViewById(R.id.system_message_time);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setTimeSince(String timeSince) {
        timeView.setText(timeSince);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns whatever setTimestamp last stored, or 0 if it was never called.
     */
    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public View getView() {
        return this;
    }
}
