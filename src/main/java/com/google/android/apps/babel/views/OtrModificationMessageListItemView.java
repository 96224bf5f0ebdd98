/*
 * Shows the system line saying that history was turned on or off. setStatusAndAuthorName picks one
 * of four strings from who made the change and the status. updateContentDescription copies the
 * resulting text for accessibility, so it must be called after the text is set. The timestamp is
 * only stored and returned through the list item interface.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * The line telling that history was turned on or off in the conversation, and by whom.
 * Status 0 means history is now off (off the record), 1 that it is on.
 */
public class OtrModificationMessageListItemView extends LinearLayout implements ListItemView {
    private TextView textView;
    private int status;
    private long timestamp;

    public OtrModificationMessageListItemView(Context context) {
        this(context, null);
    }

    public OtrModificationMessageListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // textView is found here, so both setters depend on inflation having finished first.
        textView = (TextView) findViewById(R.id.otr_message_text);
    }

    public void setStatusAndAuthorName(int status, int messageStatus, String authorName,
            boolean messageFromMe) {
        this.status = status;
        Resources res = getResources();
        // Any status other than 0 is treated as on. The author's name is filled into the string
        // only when someone else made the change.
        if (messageFromMe) {
            textView.setText(status == 0 ? res.getString(R.string.otr_modification_self_off)
                    : res.getString(R.string.otr_modification_self_on));
        } else {
            textView.setText(status == 0
                    ? res.getString(R.string.otr_modification_other_off, authorName)
                    : res.getString(R.string.otr_modification_other_on, authorName));
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void updateContentDescription() {
        setContentDescription(textView.getText());
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public View getView() {
        return this;
    }
}
