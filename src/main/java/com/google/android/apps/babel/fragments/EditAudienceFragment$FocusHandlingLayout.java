/*
 * Moves D-pad focus among six audience buttons using a fixed table rather than the default focus
 * search. The table is keyed by this view's id and gives neighbour indices into
 * EditAudienceFragment.buttonIds, with -1 meaning no neighbour. It describes two rows of three:
 * indices 0 to 2 above and 3 to 5 below. On a move, the target button is looked up three ancestors
 * above this view and focused, and any enclosing EsListView is reset to position 0. A down press
 * with no neighbour hands focus to that list instead, and every other key goes to the superclass.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.android.apps.babel.views.EsListView;
import com.google.android.apps.babel.views.ProportionalFrameLayout;

import java.util.HashMap;

public class EditAudienceFragment$FocusHandlingLayout extends ProportionalFrameLayout {
    /**
     * Values are indices into EditAudienceFragment.buttonIds, not view ids, so the arrays and the
     * button order must change together.
     */
    private static HashMap<Integer, int[]> focusMap = new HashMap<Integer, int[]>();
    static {
        // this order is corresponding to : left, right, up, down
        focusMap.put(EditAudienceFragment.buttonIds[0], new int[]{-1, 1, -1, 3});
        focusMap.put(EditAudienceFragment.buttonIds[1], new int[]{0, 2, -1, 4});
        focusMap.put(EditAudienceFragment.buttonIds[2], new int[]{1, -1, -1, 5});
        focusMap.put(EditAudienceFragment.buttonIds[3], new int[]{-1, 4, 0, -1});
        focusMap.put(EditAudienceFragment.buttonIds[4], new int[]{3, 5, 1, -1});
        focusMap.put(EditAudienceFragment.buttonIds[5], new int[]{4, -1, 2, -1});
    }

    public EditAudienceFragment$FocusHandlingLayout(Context context) {
        super(context);
    }

    public EditAudienceFragment$FocusHandlingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditAudienceFragment$FocusHandlingLayout(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For D-pad keys the lookup result is dereferenced directly, so this view's id must be one
        // of the six button ids.
        int layoutId = getId();
        int nextFocusIdx = -1;
        ViewGroup nextHandler = null;
        EsListView listView = null;

        // Walks up the ancestors to find the nearest EsListView; listView stays null when there is
        // none.
        ViewGroup parent = (ViewGroup) getParent();
        while (parent != null) {
            if (parent instanceof EsListView) {
                listView = (EsListView) parent;
                break;
            }

            parent = (ViewGroup) parent.getParent();
        }

        // Any key other than the four D-pad directions leaves nextFocusIdx at -1.
        switch(keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                nextFocusIdx = focusMap.get(layoutId)[1];
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                nextFocusIdx = focusMap.get(layoutId)[0];
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                nextFocusIdx = focusMap.get(layoutId)[2];
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                nextFocusIdx = focusMap.get(layoutId)[3];
                break;
        }

        if (nextFocusIdx >= 0) {
            // Assumes all six buttons sit under the ancestor three levels up, since findViewById
            // only searches that subtree.
            nextHandler = (ViewGroup) getParent().getParent().getParent();
            nextHandler.findViewById(EditAudienceFragment.buttonIds[nextFocusIdx]).requestFocus();
            if (listView != null) {
                // Moving between buttons also sets the enclosing list's selection to position 0.
                listView.setSelection(0);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && listView != null) {
            // for people picker button layout moving downward
            listView.requestFocus();
            // Example: the button at index 4 has down = -1, so down lands here. When
            // EditAudienceFragment inflates the button header itself, it adds that header and the
            // footer as list headers, so position 2 is the first adapter row.
            listView.setSelection(2);
            return true;
        }

        // The true returns above consume the key; everything else, including sideways moves with
        // no neighbour, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
