package com.google.android.apps.babel.content;

/**
 * Told how a ContactInfoRequest ended: the avatar URL found for the contact, a failed lookup, or
 * a cancel.
 */
public interface ContactInfoListener {
    void onContactInfoSet(ContactInfoRequest request, String imageUri);

    void onLoadFailed(ContactInfoRequest request);

    void onLoadAborted(ContactInfoRequest request);
}
