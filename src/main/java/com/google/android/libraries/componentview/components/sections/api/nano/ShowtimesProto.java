package com.google.android.libraries.componentview.components.sections.api.nano;

/**
 * Contains all extensions for Showtimes.
 */
public interface ShowtimesProto {
}
