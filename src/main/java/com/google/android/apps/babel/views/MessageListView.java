package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The conversation's message list. While a new message animates in, the list is scrolled so the
 * row at the animated position sits at the given top.
 */
public class MessageListView extends ListView {

    public MessageListView(Context context) {
        super(context);
    }

    public MessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemOffset(int position, int top) {
        setSelectionFromTop(position, top);
    }
}
