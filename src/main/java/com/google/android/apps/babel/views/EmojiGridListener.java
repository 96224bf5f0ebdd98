package com.google.android.apps.babel.views;

/**
 * Told which cell of an EmojiGridView the user picked.
 */
public interface EmojiGridListener {
    void onSelected(int index);
}
