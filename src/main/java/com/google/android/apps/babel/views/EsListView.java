/*
 * ListView that can take its theme from a "theme" attribute in the layout. When
 * VideoChatSupport.isSupported() is false, it also keeps its own EsListDataObserver registered on
 * whichever adapter is set. Touch handling swallows ArrayIndexOutOfBoundsException from ListView
 * unless VideoChatSupport.shouldRethrow() is true, and refreshFastScroll rebuilds the fast
 * scroller in place.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.videochat.util.VideoChatSupport;

public class EsListView extends ListView {
    private final DataSetObserver adapterObserver = new EsListDataObserver(this);

    public EsListView(final Context context) {
        super(context);
    }

    public EsListView(final Context context, final AttributeSet attrs) {
        super(themedContext(context, attrs), attrs);
    }

    public EsListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(themedContext(context, attrs), attrs, defStyle);
    }

    /**
     * Static because it runs before the super constructor; it reads the un-namespaced "theme"
     * attribute as a resource id and wraps the context only when it is nonzero.
     */
    private static Context themedContext(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            final int styleId = attrs.getAttributeResourceValue(null, "theme", 0);
            if (styleId != 0) {
                return new ContextThemeWrapper(context, styleId);
            }
        }
        return context;
    }

    @Override
    public void setAdapter(final ListAdapter adapter) {
        if (VideoChatSupport.isSupported()) {
            super.setAdapter(adapter);
        } else {
            // The observer leaves the old adapter before joining the new one, so it is registered
            // on one adapter at most.
            ListAdapter oldAdapter = getAdapter();
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(adapterObserver);
            }
            if (adapter != null) {
                adapter.registerDataSetObserver(adapterObserver);
            }
            super.setAdapter(adapter);
        }
    }

    /**
     * Switching fast scroll off and on recreates the scroller, and replaying the unchanged size
     * passes the current dimensions to the new one.
     */
    protected final void refreshFastScroll() {
        if (isFastScrollEnabled()) {
            setFastScrollEnabled(false);
            setFastScrollEnabled(true);
            final int w = getWidth();
            final int h = getHeight();
            onSizeChanged(w, h, w, h);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Starts as true so a swallowed exception still reports the event as handled.
        boolean result = true;
        try {
            result = super.onTouchEvent(ev);
        } catch (ArrayIndexOutOfBoundsException e) {
            if (VideoChatSupport.shouldRethrow()) {
                throw e;
            }
            // still eat the event
        }
        return result;
    }
}
