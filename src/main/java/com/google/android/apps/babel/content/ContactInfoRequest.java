/*
 * Works like a ContactImageRequest but passes a null callback to the superclass and reports
 * results to its own listener. Each override runs the superclass method first and then tells the
 * listener.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.widget.ImageView;

/**
 * A ContactImageRequest that also tells its listener the avatar URL found for the contact, a
 * failed lookup, or a cancel.
 */
public class ContactInfoRequest extends ContactImageRequest {
    private final ContactInfoListener mListener;

    public ContactInfoRequest(Context context, EsAccount account, String contactKey, ImageView view,
            ContactInfoListener listener) {
        super(context, account, contactKey, view, null);
        mListener = listener;
    }

    @Override
    public void setContactInfo(String name, String avatarUrl, ContactRequest request,
            String firstName, Context context, EsAccount account) {
        super.setContactInfo(name, avatarUrl, request, firstName, context, account);
        // The listener is told only after the superclass has handled the contact info.
        mListener.onContactInfoSet(this, avatarUrl);
    }

    @Override
    public void onContactInfoFailed(ContactRequest contactRequest) {
        super.onContactInfoFailed(contactRequest);
        mListener.onLoadFailed(this);
    }

    @Override
    public void cancel() {
        super.cancel();
        // A cancel is reported to the listener as an aborted load.
        mListener.onLoadAborted(this);
    }
}
