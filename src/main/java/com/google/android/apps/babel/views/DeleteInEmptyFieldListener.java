package com.google.android.apps.babel.views;

/**
 * Told when the keyboard deletes in an AudienceView's empty text field, so the last chip goes.
 */
public interface DeleteInEmptyFieldListener {
    void onDeleteInEmptyField();
}
