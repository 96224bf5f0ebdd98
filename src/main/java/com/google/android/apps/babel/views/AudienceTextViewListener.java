package com.google.android.apps.babel.views;

/**
 * Removes the last chip of an AudienceView when the keyboard deletes in its empty field.
 */
final class AudienceTextViewListener implements DeleteInEmptyFieldListener {
    private final AudienceView view;

    AudienceTextViewListener(AudienceView view) {
        this.view = view;
    }

    @Override
    public void onDeleteInEmptyField() {
        AudienceView.removeLastRecipient(view);
    }
}
