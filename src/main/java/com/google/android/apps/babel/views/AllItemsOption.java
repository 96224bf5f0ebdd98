package com.google.android.apps.babel.views;

/**
 * The spinner entry that shows the items hidden because they duplicate a text-message item;
 * picking it lists every item.
 */
class AllItemsOption {
    private final TransportSpinner spinner;

    AllItemsOption(TransportSpinner spinner) {
        this.spinner = spinner;
    }

    void select() {
        spinner.refreshItemsUnfiltered();
    }

    @Override
    public String toString() {
        return spinner.getContext().getString(com.google.android.apps.babel.R.string.transport_show_all);
    }
}
