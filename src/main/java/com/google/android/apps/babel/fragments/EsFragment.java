/*
 * Base for fragments whose layout holds a list (android:id/list), a progress view and an empty
 * view, switching which of the three is visible. Each show method sets one of them VISIBLE and the
 * other two GONE. A null root view or a missing child is skipped rather than failing. Subclasses
 * report whether they have data through isEmpty and may react to a side panel opening or closing.
 */
package com.google.android.apps.babel.fragments;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;

/**
 * A fragment whose view shows either its content, a progress indicator while the content loads,
 * or an empty view (android:id/empty) when there is nothing to show.
 */
public abstract class EsFragment extends Fragment {

    protected abstract boolean isEmpty();

    public void panelOpened(View menu) {
    }

    public void panelClosed(View menu) {
    }

    protected void showEmptyView(View view) {
        setVisible(view, android.R.id.empty, View.VISIBLE);
        setVisible(view, R.id.progress_view, View.GONE);
        setVisible(view, android.R.id.list, View.GONE);
    }

    protected void showEmptyViewProgress(View view) {
        // Delegates to doShowEmptyViewProgress, which subclasses may override.
        doShowEmptyViewProgress(view);
    }

    protected void doShowEmptyViewProgress(View view) {
        setVisible(view, R.id.progress_view, View.VISIBLE);
        setVisible(view, android.R.id.empty, View.GONE);
        setVisible(view, android.R.id.list, View.GONE);
    }

    protected void setupEmptyView(View view, int emptyTextResId) {
        // The text is set only when the empty view is a TextView; with a null root or any other
        // view type, nothing changes.
        View emptyView = view != null ? view.findViewById(android.R.id.empty) : null;
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyTextResId);
        }
    }

    protected void showContent(View view) {
        setVisible(view, android.R.id.list, View.VISIBLE);
        setVisible(view, android.R.id.empty, View.GONE);
        setVisible(view, R.id.progress_view, View.GONE);
    }

    private static void setVisible(View view, int id, int visibility) {
        View child = view != null ? view.findViewById(id) : null;
        if (child != null) {
            child.setVisibility(visibility);
        }
    }
}
